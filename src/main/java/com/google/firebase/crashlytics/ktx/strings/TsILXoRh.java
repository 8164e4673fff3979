package com.google.firebase.crashlytics.ktx.strings;

public class TsILXoRh {
    public static String merVrGNHHGmRXo = "<this>";
    public static String RjJR = "android.intent.category.OPENABLE";
    public static String TCZCJm = "getString(...)";
}
