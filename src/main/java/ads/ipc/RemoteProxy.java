/*
 * Base for client-side Binder proxies: it keeps the remote binder, the interface descriptor and a
 * version number, builds request parcels that begin with the descriptor as interface token, and
 * sends them synchronously. A subclass creates a parcel, writes its arguments, then passes it with
 * a transaction code to one of the transact methods. Every transact method recycles the request
 * parcel, so it must not be touched afterwards; those returning a reply hand it to the caller, who
 * must recycle it. Variants without a throws clause let RemoteException and other checked
 * exceptions escape unchecked through sneakyThrow.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    /**
     * Stored, but it changes neither what asBinder returns nor what the parcel builders produce.
     */
    public final int version;
    public final IBinder remote;
    public final String interfaceDescriptor;

    public RemoteProxy(IBinder remote, String interfaceDescriptor, int version) {
        this.version = version;
        this.remote = remote;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (version) {
            case 0: return remote;
            case 1: return remote;
            case 2: return remote;
            case 3: return remote;
            case 4: return remote;
            default: return remote;
        }
    }

    /**
     * All three builders give the same result: a fresh pooled parcel holding only the interface
     * token, which a receiving RemoteStub checks with enforceInterface.
     */
    public Parcel newInterfaceParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    public Parcel newVersionedParcel() {
        switch (version) {
            case 0:
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(interfaceDescriptor);
                return parcel;

            default:
                Parcel parcel2 = Parcel.obtain();
                parcel2.writeInterfaceToken(interfaceDescriptor);
                return parcel2;
        }
    }

    public Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    public Parcel transactForReply(Parcel data, int trxCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, and readException rethrows any exception the
            // remote side wrote into the reply.
            remote.transact(trxCode, data, reply, 0);
            reply.readException();
        } catch (RuntimeException re) {
            // On a RuntimeException the reply is recycled before rethrowing, so the caller never
            // receives it; the finally block recycles the request on every path.
            reply.recycle();
            throw re;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Discards the reply: both parcels are recycled whether the call succeeds or throws.
     */
    public void transactVoid(Parcel data, int trxCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(trxCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public Parcel transactForReplyUnchecked(Parcel data, int trxCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(trxCode, data, reply, 0);
                reply.readException();
            } catch (RuntimeException re) {
                reply.recycle();
                throw re;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            // A checked RemoteException leaves here undeclared, so callers get no compiler prompt
            // to handle it.
            throw sneakyThrow(thrown);
        }
    }

    public void transactVoidUnchecked(Parcel data, int trxCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(trxCode, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by AdsClientProxy; same steps as transactForReplyUnchecked, returning a reply the
     * caller must recycle once read.
     */
    public Parcel transactForReplyOrRecycle(Parcel data, int trxCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(trxCode, data, reply, 0);
                reply.readException();
            } catch (RuntimeException re) {
                reply.recycle();
                throw re;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares RemoteException, so a caller must catch or declare it.
     */
    public Parcel transactForReplyStrict(Parcel data, int trxCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(trxCode, data, reply, 0);
            reply.readException();
        } catch (RuntimeException re) {
            reply.recycle();
            throw re;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Same as transactVoid: both parcels are recycled on every path and a remote exception
     * surfaces as a checked RemoteException.
     */
    public void transactVoidChecked(Parcel data, int trxCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(trxCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
