package com.google.common.collect.PDNP;

public final class nZqdtGxKyGwwI {
    /** The ad unit id when none is configured. */
    public static String ciB = "";

    /** The name of the primitive boolean class. */
    public static String RdSHg = "boolean";
}
