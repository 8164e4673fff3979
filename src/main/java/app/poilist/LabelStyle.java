/*
 * A mutable bundle of values for drawing one label: offsets, style, text size, color and the text
 * itself.
 */
package app.poilist;

import kotlin.jvm.internal.Intrinsics;

public final class LabelStyle {
    public float offsetX;
    public float offsetY;
    public int style;
    public String label;
    public int textColor;
    public int textHeight;
    public int textWidth;

    /**
     * Takes textHeight before textWidth, so callers must pass them in that order. A null label
     * throws at once.
     */
    public LabelStyle(int style, float offsetX, float offsetY, int textHeight, int textWidth, int textColor, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.style = style;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.textHeight = textHeight;
        this.textWidth = textWidth;
        this.textColor = textColor;
        this.label = label;
    }
}
