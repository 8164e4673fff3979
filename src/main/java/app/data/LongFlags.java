package app.data;

/** A long flag. */
public final class LongFlags {
    public static final Flag flag = new Flag(0L);
}
