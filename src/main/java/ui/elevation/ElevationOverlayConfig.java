/*
 * Reads the elevation overlay theme attributes from a context once, at construction. The fields
 * hold whether the overlay is enabled, three colours and the display density. The helpers are
 * given false and 0 as fallbacks.
 */
package ui.elevation;

import android.content.Context;

import com.torretia.gpsstatus2.R;

import app.measurement.startup.CollectionsBase;

import store.PoiStore;

public final class ElevationOverlayConfig {
    /**
     * Math.round of 5.1000000000000005 gives 5.
     */
    public static final int DEFAULT_ELEVATION = ((int) Math.round(5.1000000000000005d));
    public final int accentColor;
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        boolean shouldUseElevationOverlay = PoiStore.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.enabled = shouldUseElevationOverlay;
        this.overlayColor = CollectionsBase.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = CollectionsBase.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = CollectionsBase.resolveColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
