/*
 * Fluent builder for dialogs. Each setter resolves string resources against the stored context,
 * saves them in the shared DialogParams, and returns this so calls can chain. create then turns
 * the collected params into a new AppDialog, and build and show both go through it.
 */
package app.task;

import android.content.DialogInterface;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import alert.AppDialog;
import alert.DialogParams;

/**
 * Collects a dialog's title, message, icon, view and buttons in params and builds an AppDialog
 * from them.
 */
public class DialogBuilder {
    /**
     * This is the only state the builder has. The setters write to it and create reads it, so a
     * value set after create only affects dialogs made later.
     */
    public final DialogParams params;

    public DialogBuilder(Context context) {
        this.params = new DialogParams(context);
    }

    /**
     * getText keeps any styling in the string resource, unlike getString.
     */
    public DialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = params.context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        params.neutralButtonText = params.context.getText(textId);
        params.neutralButtonListener = listener;
        return this;
    }

    public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        params.items = items;
        params.itemsListener = listener;
        return this;
    }

    /**
     * Builds a new AppDialog from params on every call. Options whose params are unset are
     * skipped, except the title and cancelable flag, which are always applied.
     */
    public AppDialog create() {
        DialogParams p = params;
        AppDialog dialog = new AppDialog(p.context);
        // Resource id 0 means no icon was set.
        if (p.iconId != 0) {
            dialog.setIcon(p.iconId);
        }
        dialog.setTitle(p.title);
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        // An explicit view takes priority over a layout id; the layout is only inflated when no
        // view object was given.
        if (p.view != null) {
            dialog.setView(p.view);
        } else if (p.viewLayoutResId != 0) {
            // Inflates with a null parent, so no parent layout params apply to the inflated root.
            dialog.setView(LayoutInflater.from(p.context).inflate(p.viewLayoutResId, null));
        }
        // Items are handled after the custom view, so when both are set, setView runs again with
        // the list.
        if (p.items != null) {
            ListView list = new ListView(p.context);
            list.setAdapter(new ArrayAdapter<>(p.context, android.R.layout.simple_list_item_1, p.items));
            // The click passes the tapped row index and the dialog to itemsListener; the lambda
            // itself does not dismiss the dialog.
            list.setOnItemClickListener((parent, view, position, id) -> p.itemsListener.onClick(dialog, position));
            dialog.setView(list);
        }
        // A button is added only when its text was set; its listener may still be null.
        if (p.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveButtonText, p.positiveButtonListener);
        }
        if (p.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener);
        }
        if (p.neutralButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralButtonText, p.neutralButtonListener);
        }
        dialog.setCancelable(p.cancelable);
        return dialog;
    }

    public AppDialog build() {
        return create();
    }

    /**
     * Calling show twice makes and shows two separate dialogs.
     */
    public AppDialog show() {
        AppDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
