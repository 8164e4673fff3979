package storage;

import android.app.backup.FileBackupHelper;
import android.content.Context;

/** Backs up database files, named relative to the app's files folder. */
public class DatabaseBackupHelper extends FileBackupHelper {
    public DatabaseBackupHelper(Context context, String[] files) {
        super(context, files);
    }
}
