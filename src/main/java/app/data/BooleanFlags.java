/*
 * Two final flags, each holding Boolean.FALSE for good.
 */
package app.data;

/** Boolean flags. */
public final class BooleanFlags {
    public static final Flag primaryFlag = new Flag(Boolean.FALSE);
    public static final Flag secondaryFlag = new Flag(Boolean.FALSE);
}
