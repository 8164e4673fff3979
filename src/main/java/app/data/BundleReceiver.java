/*
 * Receives a Bundle through a binder call and hands it to a thread waiting for it. A transaction
 * with code 1 reads the bundle and passes it to deliverBundle, which stores it in pending and sets
 * received while holding pending's monitor. awaitBundle holds the same monitor. It returns the
 * stored bundle at once if received is already set, and otherwise waits up to the timeout.
 */
package app.data;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BinderStub implements BundleListener {
    public boolean received;
    public final AtomicReference pending;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.pending = new AtomicReference();
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        synchronized (this.pending) {
            try {
                this.pending.set(bundle);
                this.received = true;
            }
            finally {
                // Wakes a thread waiting in awaitBundle.
                this.pending.notify();
            }
        }
    }

    @Override
    public final boolean handleTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false without reading data or writing a reply.
        if(code == 1) {
            Bundle bundle = (Bundle)PurchaseResult.readTyped(data, Bundle.CREATOR);
            PurchaseResult.enforceNoData(data);
            this.deliverBundle(bundle);
            reply.writeNoException();
            return true;
        }

        return false;
    }

    /**
     * Returns null for a null bundle or a missing value. A value of the wrong type is logged with
     * both type names, and the ClassCastException is rethrown.
     */
    public static Object getTypedValue(Bundle bundle, Class type) {
        if(bundle != null) {
            Object value = bundle.get("");
            if(value != null) {
                try {
                    return type.cast(value);
                }
                catch(ClassCastException e) {
                    Log.w("", "Unexpected object type. Expected, Received: " + type.getCanonicalName() + ", " + value.getClass().getCanonicalName(), e);
                    throw e;
                }
            }
        }

        return null;
    }

    // Waits up to the given time for a bundle; returns null if interrupted.
    public final Bundle awaitBundle(long timeoutMillis) {
        synchronized (this.pending) {
            if(!this.received) {
                try {
                    // A timeout of 0 waits with no limit, as Object.wait does. If the wait ends
                    // with nothing delivered, pending still holds its initial null and null is
                    // returned.
                    this.pending.wait(timeoutMillis);
                }
                catch(InterruptedException e) {
                    return null;
                }
            }

            return (Bundle)this.pending.get();
        }
    }
}
