/*
 * Loads a module by its id, consulting a version source for its versions.
 */
package app.compat;

import android.content.Context;

public interface ModuleLoader {

    ModuleLoadResult loadModule(Context context, String moduleId, ModuleVersionSource versionSource);
}
