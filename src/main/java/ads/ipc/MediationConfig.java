/*
 * Holds the settings of a mediation request: the constructor keeps keywords, flags, id and
 * settings as passed and sorts the hint strings into plain hints and boolean custom parameters.
 * The interface getters return the stored values unchanged.
 */
package ads.ipc;

import android.support.v4.app.CMef.SupportAppStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import mediation.MediationExtras;

public final class MediationConfig implements MediationExtras {
    public final boolean debugMode;
    /**
     * Stored by reference and may be null; getKeywords returns this same set.
     */
    public final HashSet keywords;
    public final boolean childDirected;
    public final int mediationId;
    public final MediationSettings settings;
    public final ArrayList extraHints;
    public final HashMap customParams;

    public MediationConfig(HashSet keywords, boolean childDirected, int mediationId, MediationSettings settings, ArrayList hints, boolean debugMode) {
        this.keywords = keywords;
        this.childDirected = childDirected;
        this.mediationId = mediationId;
        this.settings = settings;
        this.debugMode = debugMode;
        // Both collections start empty, so a null hints list leaves them empty rather than null.
        this.extraHints = new ArrayList();
        this.customParams = new HashMap();
        if (hints != null) {
            Iterator iterator = hints.iterator();
            while (iterator.hasNext()) {
                // A null entry throws NullPointerException at startsWith.
                String entry = (String) iterator.next();
                // "custom:" entries carry a boolean custom parameter, all others are kept as hints
                if (entry.startsWith("custom:")) {
                    // With a limit of 3 the third part keeps any later separators; an entry that
                    // does not split into exactly three parts is skipped.
                    String[] parts = entry.split(SupportAppStrings.colon, 3);
                    if (parts.length != 3) {
                        continue;
                    } else {
                        // Only the exact lowercase strings "true" and "false" are kept and other
                        // values drop the entry; a repeated key keeps the last value.
                        if ("true".equals(parts[2])) {
                            this.customParams.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(parts[2])) {
                            this.customParams.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    // Plain hints keep the order they had in the input list.
                    this.extraHints.add(entry);
                }
            }
        }
    }

    @Override
    public final boolean isDebugMode() {
        return this.debugMode;
    }

    @Override
    public final boolean isChildDirected() {
        return this.childDirected;
    }

    @Override
    public final Set getKeywords() {
        return this.keywords;
    }

    @Override
    public final int getMediationId() {
        return this.mediationId;
    }
}
