package com.google.android.material.carousel.Idg;

public class tQcumNIjIwvrZ {
    public static String XGDlvJeNCHKOf = "poi_location_dialog_location";
}
