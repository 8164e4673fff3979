package cursorloader;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Queries a content URI, and tells its listener each time the rows under it change.
 */
public class CursorLoader extends ContentObserver {
    private final Context context;
    private final Uri uri;
    private final String[] projection;
    private Runnable listener;

    public CursorLoader(Context context, Uri uri, String[] projection) {
        super(new Handler(Looper.getMainLooper()));
        this.context = context;
        this.uri = uri;
        this.projection = projection;
    }

    public Cursor loadInBackground() {
        // The rows in the order that they were dragged into (user_order), then in the order added.
        return context.getContentResolver().query(uri, projection, null, null, "user_order, _id");
    }

    public void startLoading(Runnable listener) {
        this.listener = listener;
        context.getContentResolver().registerContentObserver(uri, true, this);
    }

    public void stopLoading() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        listener.run();
    }
}
