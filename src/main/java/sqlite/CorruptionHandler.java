/*
 * Deletes a database's files when SQLite reports corruption. The wrapper for the reporting
 * database is looked up among the connections, and its path is logged. A closed database only has
 * its main file deleted. An open one has its attached list read first and is then closed, and each
 * listed file is deleted; if the list could not be read, only the main file is deleted.
 */
package sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import database.DatabaseErrorCallback;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseErrorCallback callback;
    public final SQLiteWrapper[] connections;
    
    public CorruptionHandler(DatabaseErrorCallback callback, SQLiteWrapper[] connections) {
        this.connections = connections;
        this.callback = callback;
    }
    
    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        SQLiteWrapper dbRef = OpenHelperDelegate.findWrapper(connections, dbObj);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + ((SQLiteDatabase) dbRef.delegate).getPath());
        SQLiteDatabase db = (SQLiteDatabase) dbRef.delegate;
        if (!db.isOpen()) {
            DatabaseErrorCallback.deleteDatabaseFile(db.getPath());
        } else {
            List<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    attachedDbs = db.getAttachedDbs();
                } catch (SQLiteException ignored) {
                    // Without the list only the main database file is deleted below.
                }
                // The database is closed before its files are deleted, and the finally block still
                // deletes them if closing throws.
                dbRef.close();
            } finally {
                if (attachedDbs != null) {
                    // The list from getAttachedDbs includes the main database, so this loop
                    // deletes the main file as well.
                    for (Pair<String, String> pair : attachedDbs) {
                        DatabaseErrorCallback.deleteDatabaseFile(pair.second);
                    }
                } else {
                    DatabaseErrorCallback.deleteDatabaseFile(db.getPath());
                }
            }
        }
    }
    
}
