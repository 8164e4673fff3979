/*
 * Handles incoming binder transactions for an event handler. Code 1 reads an event from the parcel
 * and passes it to the wrapped EventHandler through onEvent. Code 2 replies with the handler's
 * identity hash, which identityHash also returns. Any other code returns false.
 */
package app.data;

import android.os.Bundle;
import android.os.Parcel;
import app.event.EventHandler;

/** Stub wrapper to expose handler. */
public final class EventHandlerStub extends RemoteStub implements VersionHolder {
  public final EventHandler handler;

  public EventHandlerStub(EventHandler handler) {
    // The interface descriptor is given to the base stub.
    super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    this.handler = handler;
  }

  @Override
  public final int identityHash() {
    return System.identityHashCode(handler);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    if (code == 1) {
      // The fields are read in this order: name, origin, Bundle, long. The sender must write them
      // in the same order, or each field gets the wrong value.
      String eventName = data.readString();
      String originName = data.readString();
      Bundle bundle = (Bundle) PurchaseResult.readParcelable(data, Bundle.CREATOR);
      long readLong = data.readLong();
      // Checks that the parcel holds no data after the last field.
      PurchaseResult.enforceNoDataAvail(data);
      onEvent(readLong, bundle, eventName, originName);
      reply.writeNoException();
    } else {
      if (code != 2) {
        return false;
      }
      // The identity hash of the wrapped handler lets two stubs around the same handler be
      // recognized as matching.
      int hash = System.identityHashCode(handler);
      reply.writeNoException();
      reply.writeInt(hash);
    }
    return true;
  }

  @Override
  public final void onEvent(long timestamp, Bundle eventParams, String eventName, String originName) {
    // Note the order of arguments: the timestamp comes first here, unlike in the parcel.
    handler.handle(timestamp, eventParams, eventName, originName);
  }
}
