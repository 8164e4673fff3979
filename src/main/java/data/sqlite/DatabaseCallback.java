/*
 * Contract with a hook called with the database on creation and a getter for an identity hash
 * string.
 */
package data.sqlite;

import sqlite.SQLiteWrapper;

public interface DatabaseCallback {
    void onCreate(SQLiteWrapper db);

    String getIdentityHash();
}
