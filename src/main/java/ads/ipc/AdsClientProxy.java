/*
 * Client-side proxy whose two calls each send a request holding only the interface token, read one
 * strong binder from the reply and turn it into a typed interface. When the binder's owner lives
 * in this process and was attached under the same descriptor, queryLocalInterface returns that
 * object and it is used as is. Otherwise a new wrapper is built around the binder. A null binder
 * yields null, and the reply is recycled on every path, always after the binder has been read from
 * it.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.client.VideoControllerInterface;
import ads.client.VideoControllerProxy;

public final class AdsClientProxy extends RemoteProxy {
    public AdsClientProxy(IBinder remote, String interfaceDescriptor, int version) {
        super(remote, interfaceDescriptor, version);
    }

    public final AttributionInfo getAttributionInfo() {
        IBinder readStrongBinder;
        IInterface queryLocalInterface;
        AttributionInfo iAttributionInfo;

        Parcel newVersionedParcel = newVersionedParcel();
        // Transaction code 14; a remote exception written into the reply is rethrown here
        // unchecked, so nothing below runs in that case.
        Parcel transactForReplyOrRecycle = transactForReplyOrRecycle(newVersionedParcel, 14);
        readStrongBinder = transactForReplyOrRecycle.readStrongBinder();
        iAttributionInfo = null;

        if (readStrongBinder == null) {
            iAttributionInfo = null;
        }
        else {
            // The descriptor given to queryLocalInterface and to the new wrapper must match the
            // one the remote side attached, or a same-process object is not found and gets wrapped
            // instead.
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (!(queryLocalInterface instanceof AttributionInfo)) {
                iAttributionInfo = new AttributionInfo(readStrongBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo", 0);
            }
            else {
                iAttributionInfo = (AttributionInfo) queryLocalInterface;
            }
            // Recycling hands the parcel back to the pool, so the binder has to be read before
            // this point.
            transactForReplyOrRecycle.recycle();
            return iAttributionInfo;
        }
        transactForReplyOrRecycle.recycle();
        return iAttributionInfo;
    }


    public final VideoControllerInterface getVideoController() {
        VideoControllerInterface videoControllerInterface;
        IBinder readStrongBinder;
        IInterface queryLocalInterface;

        Parcel newVersionedParcel = newVersionedParcel();
        // Transaction code 11; same flow as getAttributionInfo, with VideoControllerProxy as the
        // fallback wrapper.
        Parcel transactForReplyOrRecycle = transactForReplyOrRecycle(newVersionedParcel, 11);
        readStrongBinder = transactForReplyOrRecycle.readStrongBinder();
        // the value is unused; the read only touches VersionHolder
        int defaultFlags = VersionHolder.DEFAULT_FLAGS;

        videoControllerInterface = null;

        if (readStrongBinder == null) {
            videoControllerInterface = null;
        }
        else {
            queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
            if (queryLocalInterface instanceof VideoControllerInterface) {
                videoControllerInterface = (VideoControllerInterface)queryLocalInterface;
            }
            else {
                videoControllerInterface = new VideoControllerProxy(readStrongBinder);
            }
            transactForReplyOrRecycle.recycle();
            return videoControllerInterface;
        }
        transactForReplyOrRecycle.recycle();
        return videoControllerInterface;
    }
   
}
