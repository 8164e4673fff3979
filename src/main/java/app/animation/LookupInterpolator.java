/*
 * Linearly interpolates an input fraction across a table of evenly spaced samples. Inputs at or
 * past either end return exactly 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // The segment index is capped so min+1 stays in range, which needs at least two samples.
        // For example, 5 samples and input 0.6 give min 2 and fraction 0.4, so the result is
        // values[2] + 0.4·(values[3] − values[2]).
        int min = Math.min((int) (((float) (table.length - 1)) * input), table.length - 2);
        float step = this.step;
        float fraction = (input - (((float) min) * step)) / step;
        float[] samples = this.values;
        float start = samples[min];
        return (samples[min + 1] - start) * fraction + start;
    }
}
