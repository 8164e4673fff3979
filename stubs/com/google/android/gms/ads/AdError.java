// Stand-in for Google Mobile Ads' AdError (not on Maven Central): tells that an ad did not show.
package com.google.android.gms.ads;

public class AdError {
}
