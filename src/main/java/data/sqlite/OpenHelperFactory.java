/*
 * Contract for building a SupportOpenHelper from a FlagBuilder configuration.
 */
package data.sqlite;

import app.task.FlagBuilder;

public interface OpenHelperFactory {
    SupportOpenHelper createOpenHelper(FlagBuilder configuration);
}
