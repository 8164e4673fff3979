package loadermanager;

import android.util.SparseArray;

import viewmodel.ControllerHolder;

/**
 * The loaders of a page by id; creatingLoader is set while one is being made.
 */
public class LoaderViewModel {
    public static final ControllerHolder.Factory FACTORY = modelClass -> new LoaderViewModel();

    public boolean creatingLoader;
    public final SparseArray<LoaderInfo> loaders = new SparseArray<>();
}
