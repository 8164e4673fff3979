package app.data;

/** A boolean flag. */
public final class PayloadFlags {
    public static final Flag flag = new Flag(Boolean.FALSE);
}
