package com.google.common.collect;

public final class AdTypeStrings {
    /** The ad unit id when none is configured. */
    public static String defaultAdUnitId = "";

    /** The name of the primitive boolean class. */
    public static String booleanTypeName = "boolean";
}
