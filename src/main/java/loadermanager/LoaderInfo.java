package loadermanager;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import cursorloader.CursorLoader;

/**
 * A loader and its observers: each observer gets the loader's rows when it starts observing and
 * again each time they change.
 */
public class LoaderInfo implements Runnable {
    public interface Observer {
        void onChanged(Cursor data);
    }

    public final CursorLoader loader;
    public Object lifecycleOwner;
    public Observer observer;
    private final List<Observer> observers = new ArrayList<>();

    public LoaderInfo(CursorLoader loader) {
        this.loader = loader;
        loader.startLoading(this);
    }

    public void observe(Object owner, Observer observer) {
        observers.add(observer);
        observer.onChanged(loader.loadInBackground());
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** The rows changed: every observer gets them again. */
    @Override
    public void run() {
        for (Observer o : new ArrayList<>(observers)) {
            o.onChanged(loader.loadInBackground());
        }
    }
}
