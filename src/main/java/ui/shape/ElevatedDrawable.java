package ui.shape;

import android.graphics.drawable.GradientDrawable;

/** A shape drawable that tints itself by the elevation of its view. */
public class ElevatedDrawable extends GradientDrawable {
    public final State builder = new State();

    public void updateElevation() {
        invalidateSelf();
    }

    /** The drawable's elevation state. */
    public static final class State {
        public Overlay elevationOverlay;
        public float elevationOffset;
    }

    /** Whether an elevation overlay is drawn. */
    public static final class Overlay {
        public boolean enabled;
    }
}
