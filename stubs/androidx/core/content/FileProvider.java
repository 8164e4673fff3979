/*
 * Stand-in for AndroidX core's FileProvider (AndroidX is not served by Maven Central): gives
 * files of the app's cache folder a content uri and serves them read-only to the apps the uri is
 * granted to.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = context.getCacheDir().getPath() + "/";
        if (!file.getPath().startsWith(root)) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + file);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(file.getPath().substring(root.length()), "/")).build();
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        File root = getContext().getCacheDir();
        try {
            File file = new File(root, uri.getPath()).getCanonicalFile();
            if (file.getPath().startsWith(root.getCanonicalPath() + "/")) {
                return file;
            }
        } catch (IOException e) {
            // falls through to the refusal below
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // The projection is ignored and both columns are always returned, unlike AndroidX's
        // FileProvider, which returns only the columns requested.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored and the file always opens read-only, whereas AndroidX's
        // FileProvider turns the mode string into the matching open flags.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }
}
