package components;

import billing.DependencyContainer;

/** Makes a component from its dependencies. */
public interface ComponentCreator {
    Object create(DependencyContainer container);
}
