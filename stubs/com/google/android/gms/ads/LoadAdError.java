// Stand-in for Google Mobile Ads' LoadAdError (not on Maven Central): tells that an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}
