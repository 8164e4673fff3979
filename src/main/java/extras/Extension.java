package extras;

/** Marks a class that extends a library. */
public interface Extension {
}
