/*
 * Closeable contract that toggles write-ahead logging and returns a writable SQLiteWrapper.
 */
package data.sqlite;

import java.io.Closeable;

import sqlite.SQLiteWrapper;

public interface SupportOpenHelper extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    SQLiteWrapper getWritableDatabase();
}
