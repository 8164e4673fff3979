/*
 * Draws a filled circle in the chosen color at the center of the view, and adds a ring in the
 * theme's primary text color while the view is selected. The constructor prepares both paints.
 * setColor changes only the fill paint and requests a redraw. onDraw sizes both circles from the
 * first canvas it receives and reuses those sizes on every later draw.
 */
package com.torretia.gpsstatus2.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import util.Dimensions;

/**
 * View that shows a color as a filled circle, outlined when selected
 */
public final class ColorSelectorView extends View {

    public Paint fillPaint;
    public Paint strokePaint;

    public Integer centerX;
    public Integer centerY;

    public Integer circleRadius;
    public Integer selectedRadius;

    public int color;

    public ColorSelectorView(Context context) {
        super(context);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        // Use theme color (text) for stroke.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        TypedArray tArray = getContext().obtainStyledAttributes(
                typedValue.data, new int[]{android.R.attr.textColorPrimary}
        );
        // Falls back to white when the styled lookup yields no color at index 0.
        int textColor = tArray.getColor(0, Color.WHITE);
        tArray.recycle();
        strokePaint.setColor(textColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        Resources resources = getResources();
        // The 2 dp ring width is converted to pixels for the screen density.
        strokePaint.setStrokeWidth(Dimensions.dpToPx(2, resources));
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Compute sizes lazily on the first draw
        if (circleRadius == null || centerX == null || centerY == null || selectedRadius == null) {
            float minSize = Math.min(canvas.getWidth(), canvas.getHeight());
            // Example: a 100 by 80 canvas gives minSize 80, circleRadius 28, selectedRadius 34 and
            // a center of (50, 40), so the ring sits 6 px outside the fill.
            circleRadius = (int) (minSize * 0.35F);
            selectedRadius = (int) (minSize * 0.425F);
            centerX = canvas.getWidth() / 2;
            centerY = canvas.getHeight() / 2;
        }

        canvas.drawCircle(centerX.floatValue(), centerY.floatValue(),
                circleRadius.floatValue(), fillPaint);

        // The ring depends only on the View's own selected state, not on the color.
        if (isSelected()) {
            canvas.drawCircle(
                    centerX.floatValue(), centerY.floatValue(),
                    selectedRadius.floatValue(), strokePaint
            );
        }
    }
}
