/*
 * Reports a module's version by id; one variant also takes an update flag.
 */
package app.compat;

import android.content.Context;

public interface ModuleVersionSource {

    int queryVersion(Context context, String moduleId);

    int queryVersionWithUpdate(Context context, String moduleId, boolean shouldUpdate);
}
