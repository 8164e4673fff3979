/*
 * Creates a single OpenHelperDelegate the first time it is needed, guarded by a lock. The database
 * file goes in the no-backup directory when a name is given and that option is on. Close and
 * getWritableDatabase both pass through getOrCreateDelegate. The write-ahead logging flag is
 * stored under the same lock, so a delegate created later starts with the last requested setting.
 */
package sqlite;

import android.content.Context;

import java.io.File;

import data.sqlite.SupportOpenHelper;

import database.DatabaseErrorCallback;

public final class FrameworkOpenHelper implements SupportOpenHelper {
    public final String name;
    public final Context context;
    
    public final boolean useNoBackupDir;
    
    public final DatabaseErrorCallback callback;
    
    public final Object lock;
    
    public OpenHelperDelegate delegate;
    public boolean writeAheadLogging;
    
    public FrameworkOpenHelper(Context context, String name, DatabaseErrorCallback callback,
                        boolean useNoBackupDir) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        lock = new Object();
    }
    
    public final OpenHelperDelegate getOrCreateDelegate() {
        synchronized (lock) {
            if (delegate == null) {
                // A one-element array is handed to the delegate along with the path and error
                // callback.
                SQLiteWrapper[] connections = new SQLiteWrapper[1];
                // A null name skips the no-backup path and is passed through to the delegate as
                // is.
                if (name != null && useNoBackupDir) {
                    final File delegateFile = new File(context.getNoBackupFilesDir(), name);
                    delegate = new OpenHelperDelegate(context, delegateFile.getAbsolutePath(),
                        connections, callback);
                } else {
                    delegate = new OpenHelperDelegate(context, name, connections, callback);
                }
                // The stored flag is applied at creation, so a setting made before the first use
                // is not lost.
                delegate.setWriteAheadLoggingEnabled(writeAheadLogging);
            }
            return delegate;
        }
    }
    
    @Override
    public final void close() {
        // Closing before any use still creates the delegate first and then closes it.
        getOrCreateDelegate().close();
    }
    
    @Override
    public final SQLiteWrapper getWritableDatabase() {
        return getOrCreateDelegate().getWritableWrapper();
    }
    
    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.setWriteAheadLoggingEnabled(enabled);
            }
            // The flag is stored even when no delegate exists yet, so getOrCreateDelegate can
            // apply it later.
            writeAheadLogging = enabled;
        }
    }
    
}
