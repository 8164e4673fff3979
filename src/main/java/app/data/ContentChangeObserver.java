/*
 * Routes Android content-change notifications to one of four owner kinds chosen by an int. Kind 0
 * sets a flag, and kind 1 clears an ObservableTask's cached value and runs its invalidator. Kind 2
 * restarts a CursorLoader's load, or marks a change as pending when the loader is not started. Any
 * other kind requeries a CursorSource's open cursor. The two typed constructors attach a Handler,
 * so their callbacks are posted to the creating thread's Looper; the generic constructor passes no
 * Handler.
 */
package app.data;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import java.util.Iterator;

import app.loader.CursorLoader;
import app.loader.LoadTask;
import app.widget.CursorSource;

public final class ContentChangeObserver extends ContentObserver {

    // Selects which kind of owner is notified in onChange; target is cast accordingly.
    public final int kind;
    public final Object target;

    /**
     * With no Handler, onChange runs on whichever thread dispatches the change. kind must match
     * target's runtime type, or the cast in onChange throws ClassCastException.
     */
    public ContentChangeObserver(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    public ContentChangeObserver(CursorLoader owner) {
        // new Handler() binds to the current thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 2;
        this.target = owner;
    }

    public ContentChangeObserver(CursorSource owner) {
        super(new Handler());
        this.kind = 3;
        this.target = owner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Loaders and cursor sources also react to changes this process reports itself; the other
        // kinds keep the platform default.
        switch (kind) {
            case 2:
                return true;
            case 3:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                ((ChangeFlag) target).changed.set(true);
                return;
            case 1: {
                ObservableTask owner = (ObservableTask) target;
                Object obj = owner.lock;
                // The cache reset and the invalidator run together under owner.lock, so other code
                // holding that lock never sees one step without the other.
                synchronized (obj) {
                    owner.cachedValue = null;
                    owner.invalidator.run();
                }
                synchronized (owner) {
                    Iterator it = owner.listeners.iterator();
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 2: {
                CursorLoader owner = (CursorLoader) target;
                // A started loader drops its current task and runs a fresh LoadTask at once.
                // Otherwise only pendingChange records that data moved.
                if (owner.started) {
                    owner.cancelTask();
                    owner.task = new LoadTask(owner);
                    owner.runTask();
                    return;
                }
                owner.pendingChange = true;
                return;
            }
            default: {
                CursorSource owner = (CursorSource) target;
                // The cursor is requeried only if autoRequery is on and the cursor is open; valid
                // takes requery's result, which is false when it fails.
                if (owner.autoRequery) {
                    Cursor cursor = owner.cursor;
                    if(cursor != null && !cursor.isClosed()) {
                        owner.valid = owner.cursor.requery();
                        return;
                    }
                }
                return;
            }
        }
    }
}
