/*
 * Base for Binder services: the constructor attaches this object under its descriptor so
 * same-process lookups return it, and onTransact filters calls before dispatchTransaction.
 */
package ads.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String token) {
        attachInterface(this, token);
    }

    public abstract boolean dispatchTransaction(int transactionType, Parcel parcel, Parcel parcel2) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder's built-in handling first and reach
        // dispatchTransaction only if unhandled; lower codes need a matching interface token or
        // enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }
}
