package modules;

import android.content.Context;

/** Module versions: no module is installed here, so both are 0. */
public final class ModuleVersions {
    public static int readLocalVersion(Context context, String moduleId) {
        return 0;
    }

    public static int readRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
