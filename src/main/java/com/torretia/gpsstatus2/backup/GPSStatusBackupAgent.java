/*
 * Registers two backup helpers when the agent is created: one for the shared preferences file
 * named from the package name and "_preferences", and one for the locations database file.
 */
package com.torretia.gpsstatus2.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import storage.DatabaseBackupHelper;

import common.Enums;

public final class GPSStatusBackupAgent extends BackupAgentHelper {

    @Override
    public final void onCreate() {

        // Each key tags its helper's data in the backup set, so renaming one separates it from
        // data already backed up.
        addHelper(
                "prefs",
                new SharedPreferencesBackupHelper(this, Enums.buildPreferencesName(getPackageName(), "_preferences"))
        );
        addHelper(
                "db_locations",
                new DatabaseBackupHelper(
                        this, new String[]{
                            String.format("../databases/%s", new Object[]{"locations.db"})
                        }
                )
        );
    }
}
