package modules;

import android.content.Context;

/** Chooses between a module's local and remote version. */
public interface VersionPolicy {
    VersionSelection select(Context context, String moduleId, VersionLookup lookup);
}
