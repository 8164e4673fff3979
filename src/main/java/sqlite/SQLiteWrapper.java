package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import app.task.StringQuery;

import data.sqlite.DatabaseCallback;

import java.io.Closeable;

/**
 * Delegates all calls to a wrapped {@link SQLiteDatabase} or {@link SQLiteProgram}.
 * @see StatementWrapper
 */
public class SQLiteWrapper implements Closeable {
    /**
     * Passed as selection arguments because the real arguments are bound later by the cursor
     * factory.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    
    /**
     * Wrapped object that handles the requests.
     */
    public final SQLiteClosable delegate;
    /** 0 when the delegate is a database, anything else when it is a program. */
    public final int kind;
    
    /**
     * The kind must match the delegate's type, because the casts below throw ClassCastException
     * otherwise.
     */
    public SQLiteWrapper(SQLiteClosable delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    //// SQLiteDatabase
    
    public void execSQL2(String sql) {
        ((SQLiteDatabase) delegate).execSQL(sql);
    }
    
    /**
     * Each call needs a matching endTransaction2; the work is committed only if
     * setTransactionSuccessful2 is called in between.
     */
    public void beginTransaction2() {
        ((SQLiteDatabase) delegate).beginTransaction();
    }
    
    public void endTransaction2() {
        ((SQLiteDatabase) delegate).endTransaction();
    }
    
    public void setTransactionSuccessful2() {
        ((SQLiteDatabase) delegate).setTransactionSuccessful();
    }
    
    //// SQLiteProgram
    
    public void bindLong2(int index, long value) {
        ((SQLiteProgram) delegate).bindLong(index, value);
    }
    
    /**
     * Takes the value first, unlike the other bind methods, but the program still gets the index
     * first. Indexes are 1-based, as in SQLiteProgram.
     */
    public void bindString2(String value, int index) {
        ((SQLiteProgram) delegate).bindString(index, value);
    }
    
    public void bindBlob2(int index, byte[] value) {
        ((SQLiteProgram) delegate).bindBlob(index, value);
    }
    
    public void bindNull2(int index) {
        ((SQLiteProgram) delegate).bindNull(index);
    }
    
    //// Other
    
    /** Runs the callback's query using {@link SQLiteDatabase#rawQueryWithFactory}; its arguments are bound in the cursor factory. */
    public Cursor query(DatabaseCallback callback) {
        // The SQL text comes from getIdentityHash(), and no edit table is given.
        return ((SQLiteDatabase) delegate).rawQueryWithFactory(new DatabaseCursorFactory(callback),
            callback.getIdentityHash(), EMPTY_ARGS, null);
    }
    
    public Cursor queryString(String query) {
        return query(new StringQuery(query, 1));
    }
    
    @Override
    public final void close() {
        switch (kind) {
            case 0:
                ((SQLiteDatabase) delegate).close();
                break;
            default:
                ((SQLiteProgram) delegate).close();
                break;
        }
    }
    
}
