package ads.ipc;

import android.os.RemoteException;

/**
 * The ads service's side of a mediated ad's events.
 */
public interface AdService {
    void notifyAdOpened() throws RemoteException;

    void notifyAdClosed() throws RemoteException;
}
