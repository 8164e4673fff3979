/*
 * Holds one text value, equal to BehaviorStrings.OfKzRLbMEi.
 */
package com.google.android.material.carousel;

public class PoiDialogStrings {
    public static String poiLocationDialogLocation = "poi_location_dialog_location";
}
