/*
 * Marker extending IInterface with no members, implemented by BaseListenerStub and
 * ListenerRemoteProxy.
 */
package ads.ipc;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {

}
