package app.work;

/** Tag class of a future whose source is not registered yet. */
public final class Enums {
}
