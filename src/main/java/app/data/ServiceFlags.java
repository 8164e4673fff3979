package app.data;

/** A boolean flag. */
public final class ServiceFlags {
    public static final Flag flag = new Flag(Boolean.FALSE);
}
