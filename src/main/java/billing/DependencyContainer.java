package billing;

/** Gives components their dependencies. */
public interface DependencyContainer {
}
