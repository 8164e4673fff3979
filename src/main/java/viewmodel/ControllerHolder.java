package viewmodel;

import java.util.Map;

/**
 * Gives the view model of a class from a store, made by the factory the first time.
 */
public class ControllerHolder {
    public interface Factory {
        Object create(Class<?> modelClass);
    }

    private final Map<Class<?>, Object> store;
    private final Factory factory;

    public ControllerHolder(Map<Class<?>, Object> store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public Object get(Class<?> modelClass) {
        Object model = store.get(modelClass);
        if (model == null) {
            model = factory.create(modelClass);
            store.put(modelClass, model);
        }
        return model;
    }
}
