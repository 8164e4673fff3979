package app.measurement;

/** Gives a value. */
public interface ValueSource {
    Object fetch();
}
