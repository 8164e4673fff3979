/*
 * Declares the single loadAd call, which takes an AdRequestParcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdRequestInterface
    extends IInterface
{

    public abstract void loadAd(AdRequestParcel adrequestparcel);
}
