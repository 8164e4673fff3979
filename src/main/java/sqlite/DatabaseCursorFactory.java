/*
 * Serves as the cursor factory for rawQueryWithFactory. Before each cursor is made, the callback
 * receives the query program, wrapped as a program-kind SQLiteWrapper. A plain SQLiteCursor over
 * that query is then returned.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import data.sqlite.DatabaseCallback;

public final class DatabaseCursorFactory implements SQLiteDatabase.CursorFactory {
    
    /**
     * Query whose arguments are bound to the program of every new cursor.
     */
    public final DatabaseCallback callback;
    
    public DatabaseCursorFactory(DatabaseCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable,
        SQLiteQuery query) {
        // Kind 1 routes the wrapper's bind and close calls to the SQLiteProgram, so the callback
        // binds its arguments straight into this query.
        callback.onCreate(new SQLiteWrapper(query, 1));
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
