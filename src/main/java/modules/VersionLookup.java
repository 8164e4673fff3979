package modules;

import android.content.Context;

/** Looks up a module's local and remote versions. */
public interface VersionLookup {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
