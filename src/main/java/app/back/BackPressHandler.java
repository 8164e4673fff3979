/*
 * Routes a back press to the topmost enabled BackCallback in a stack, or to a fallback Runnable
 * when none is enabled. On API 33 and later it also registers a platform OnBackInvokedCallback
 * with the dispatcher while at least one stacked callback is enabled, and unregisters it
 * otherwise. Callers toggle callbacks and then call updateEnabledState. That method recomputes the
 * enabled flag and changes the registration only when the flag changes.
 */
package app.back;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import navigation.BackCallback;
import navigation.NavigationController;

import app.collections.CallbackStack;

import java.util.ListIterator;

public final class BackPressHandler {
    public final Runnable fallbackAction;
    public final CallbackStack callbacks;
    /**
     * Null until assigned from outside. While it is null, updateRegistration does nothing and
     * registered stays false.
     */
    public OnBackInvokedDispatcher dispatcher;
    public OnBackInvokedCallback backCallback;
    public boolean enabled;
    public boolean registered;
    public BackCallback activeCallback;

    public BackPressHandler(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.callbacks = new CallbackStack();

        // Below API 33 no platform callback is built, so backCallback stays null and registration
        // is always skipped. API 34 and later get the four-adapter variant, and API 33 gets the
        // single-wrapper one.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                this.backCallback = BackCompatApi34.INSTANCE.createCallback(
                        new BackCallbackAdapter(this, 0), new BackCallbackAdapter(this, 1),
                        new BackCallbackWrapper(this, 0), new BackCallbackWrapper(this, 1));
            } else {
                this.backCallback = BackCompatApi33.INSTANCE.createCallback(new BackCallbackWrapper(this, 2));
            }
        }
    }

    public final void onBackPressed() {
        CallbackStack callbacks = this.callbacks;
        int index = callbacks.size;
        BackCallback active = null;
        // Walks backwards from the end of the stack, so the most recently added enabled callback
        // wins. For [A enabled, B disabled], B is skipped and A is chosen.
        ListIterator iter = callbacks.listIterator(index);
        while (true) {
            if (!iter.hasPrevious()) break;
            Object prev = iter.previous();
            if (((BackCallback) prev).enabled) {
                active = (BackCallback) prev;
                break;
            }
        }

        this.activeCallback = null;
        if (active != null) {
            NavigationController controller = active.controller;
            // Pending actions run before the enabled check, so the check reads the controller's
            // state after them.
            controller.executePendingActions(true);
            if (controller.backCallback.enabled) controller.popBackStackImmediate();
            else controller.backDispatcher.onBackPressed();
        } else {
            this.fallbackAction.run();
        }
    }

    public final void updateRegistration(boolean register) {
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        OnBackInvokedCallback callback = this.backCallback;
        if (dispatcher == null || callback == null) return;

        BackCompatApi33 compat = BackCompatApi33.INSTANCE;
        if (register && !this.registered) {
            compat.registerCallback(dispatcher, 0, callback);
            this.registered = true;
        } else if (!register && this.registered) {
            compat.unregisterCallback(dispatcher, callback);
            this.registered = false;
        }
    }

    public final void updateEnabledState() {
        boolean prev = this.enabled;
        boolean newEnabled = false;
        if (this.callbacks != null && !this.callbacks.isEmpty()) {
            for (Object o : this.callbacks) {
                if (((BackCallback) o).enabled) {
                    newEnabled = true;
                    break;
                }
            }
        }
        this.enabled = newEnabled;
        if (newEnabled != prev && Build.VERSION.SDK_INT >= 33) updateRegistration(newEnabled);
    }
}
