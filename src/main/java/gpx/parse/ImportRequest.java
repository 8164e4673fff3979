package gpx.parse;

import android.content.ContentResolver;
import android.net.Uri;

import app.callbacks.ActionCallback;

/**
 * What an import reads (the document uri, opened through the resolver) and whom it tells when
 * done.
 */
public final class ImportRequest {
    public final Uri uri;
    public final ContentResolver contentResolver;
    public final ActionCallback callback;

    public ImportRequest(Uri uri, ContentResolver contentResolver, ActionCallback callback) {
        this.uri = uri;
        this.contentResolver = contentResolver;
        this.callback = callback;
    }
}
