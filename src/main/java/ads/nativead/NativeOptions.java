/*
 * Mutable set of native ad request options held in public fields, built empty or copied from
 * another instance.
 */
package ads.nativead;

import options.AdHolder;

public final class NativeOptions {
    public boolean requestMultipleImages;
    public int adChoicesPlacement;
    public int mediaAspectRatio;
    public boolean returnUrlsForImageAssets;
    public int imageOrientation;
    public AdHolder videoOptions;
    public boolean requestCustomMuteThisAd;

    /**
     * Shallow copy: videoOptions is shared with the source, and a null source throws
     * NullPointerException.
     */
    public NativeOptions(NativeOptions nativeOptions) {
        requestMultipleImages = nativeOptions.requestMultipleImages;
        adChoicesPlacement = nativeOptions.adChoicesPlacement;
        mediaAspectRatio = nativeOptions.mediaAspectRatio;
        returnUrlsForImageAssets = nativeOptions.returnUrlsForImageAssets;
        imageOrientation = nativeOptions.imageOrientation;
        videoOptions = nativeOptions.videoOptions;
        requestCustomMuteThisAd = nativeOptions.requestCustomMuteThisAd;
    }

    /**
     * Leaves every field at its Java default: false, 0 or null.
     */
    public NativeOptions() {}
}
