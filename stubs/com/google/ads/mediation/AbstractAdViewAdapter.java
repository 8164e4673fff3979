// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (not on Maven Central): the mediation
// adapter type, with no members the app calls.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
