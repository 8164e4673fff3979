package tasks;

/** A part of a future that completes from outside. */
public final class WaiterEntry {
}
