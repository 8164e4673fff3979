package support;

/** Marks a class that answers a capability check. */
public interface Capability {
}
