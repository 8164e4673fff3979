/*
 * Turns a stream of sensor accuracy readings into a smoothed value, shown on a progress bar whose
 * colour reflects the level. AccuracyListener feeds readings into the static updateAccuracy, which
 * keeps the running average in smoothedAccuracy. The progress bar must be assigned before the
 * first reading arrives, or the call throws.
 */
package app.gps.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AccuracyMeter {
    public ImageView accuracyIcon;
    public ProgressBar accuracyBar;
    public TextView accuracyText;
    public SensorManager sensorManager;
    public AccuracyListener sensorListener;
    public AnimatorSet animatorSet;
    public boolean stopped;
    public final Context context;
    public double smoothedAccuracy;

    public AccuracyMeter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The -1 sentinel tells updateAccuracy that no reading has arrived yet.
        this.smoothedAccuracy = -1.0d;
    }

    public static final void updateAccuracy(AccuracyMeter accuracyMeter, int accuracy) {
        // The first reading seeds the average with the raw value, so the weighted step below
        // leaves it unchanged, and the bar is made visible.
        if (accuracyMeter.smoothedAccuracy == -1.0d) {
            accuracyMeter.smoothedAccuracy = accuracy;
            ProgressBar accuracyBar = accuracyMeter.accuracyBar;
            if (accuracyBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pb_accuracy");
                throw null;
            }
            accuracyBar.setVisibility(View.VISIBLE);
        }
        // Exponential smoothing of the reported sensor accuracy
        double smoothed = (accuracy * 0.020000000000000018d) + (accuracyMeter.smoothedAccuracy * 0.98d);
        // The new reading weighs 0.02 and the old average 0.98; with an average of 3 and a new
        // reading of 0, the result is 0.98 × 3 = 2.94.
        accuracyMeter.smoothedAccuracy = smoothed;
        ProgressBar accuracyBar = accuracyMeter.accuracyBar;
        if (accuracyBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pb_accuracy");
            throw null;
        }
        // Progress is the average times 100, truncated, so an average of 2.94 gives 294.
        accuracyBar.setProgress((int) (smoothed * 100));
        double current = accuracyMeter.smoothedAccuracy;
        // Below 1.5 the bar is red, at 2.7 and above it is green, otherwise yellow. Starting from
        // 3 with readings of 0, the average is about 2.71 after five steps and 2.66 after six, so
        // the sixth reading turns the bar yellow.
        if (current < 1.5d) {
            ProgressBar redBar = accuracyMeter.accuracyBar;
            if (redBar != null) {
                redBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pb_accuracy");
                throw null;
            }
        } else if (current >= 2.7d) {
            ProgressBar greenBar = accuracyMeter.accuracyBar;
            if (greenBar != null) {
                greenBar.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pb_accuracy");
                throw null;
            }
        } else {
            ProgressBar yellowBar = accuracyMeter.accuracyBar;
            if (yellowBar != null) {
                yellowBar.getProgressDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_ATOP);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pb_accuracy");
                throw null;
            }
        }
    }
}
