package ui.shape;

import android.graphics.drawable.GradientDrawable;

import ui.elevation.ElevationOverlayConfig;

/** A shape drawable that tints itself by the elevation of its view. */
public class ElevatedDrawable extends GradientDrawable {
    public final State builder = new State();

    public void updateElevation() {
        invalidateSelf();
    }

    /** The drawable's elevation state. */
    public static final class State {
        public ElevationOverlayConfig elevationOverlay;
        public float elevationOffset;
    }
}
