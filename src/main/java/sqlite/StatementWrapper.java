/*
 * Program-kind wrapper that keeps the SQLiteStatement typed, so update and delete statements run
 * through executeUpdateDelete and the affected-row count is dropped.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class StatementWrapper extends SQLiteWrapper {
    public final SQLiteStatement statement;
    
    public StatementWrapper(SQLiteStatement statement) {
        super(statement, 1);
        this.statement = statement;
    }
    
    public final void executeUpdateDelete() {
        statement.executeUpdateDelete();
    }
}
