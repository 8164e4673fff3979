/*
 * Groups one-line static forwarders to Android framework members: display cutouts, PrecomputedText
 * parameters, Typeface weight, async Handlers, JobScheduler jobs and accessibility nodes. Each
 * method calls the framework member directly, with no API-level or null check. The caller must
 * therefore run on a platform version that has the member and must pass non-null receivers, or the
 * call throws (a null receiver raises NullPointerException). The class is abstract and has no
 * state, so the methods are used without any instance and in any order.
 */
package platform.compat;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ApiCompatHelper {
    public static int cutoutHashCode(DisplayCutout displayCutout) {
        return displayCutout.hashCode();
    }

    public static DisplayCutout getDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.getDisplayCutout();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getWeight(Typeface typeface) {
        return typeface.getWeight();
    }

    /**
     * Returns the same builder passed in, so calls such as setBreakStrategy and
     * setHyphenationFrequency can be chained before building.
     */
    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int i) {
        return builder.setBreakStrategy(i);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int i) {
        return builder.setHyphenationFrequency(i);
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        return builder.setTextDirection(textDirectionHeuristic);
    }

    /**
     * The new builder takes its starting parameters from the given TextPaint; the setters above
     * then override single values.
     */
    public static PrecomputedText.Params.Builder createBuilderFromTextPaint(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Messages posted to the returned Handler are asynchronous, so synchronization barriers on the
     * looper do not hold them back.
     */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true; this helper offers no way to clear the flag once it is set on the
        // builder.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static Network getNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    /**
     * Returns the shared framework action constant, not a new object, so the same instance is
     * added to every node that uses it.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    /**
     * Typeface objects are immutable, so this creates a derived typeface with weight i2 and italic
     * flag z, leaving the argument unchanged; callers must use the returned value.
     */
    public static Typeface setWeight(Typeface typeface, int i2, boolean z) {
        return Typeface.create(typeface, i2, z);
    }

    /**
     * Returns insets with the cutout marked as consumed; the result must be used, since this
     * method does not alter the insets the caller holds.
     */
    public static WindowInsets consumeDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.consumeDisplayCutout();
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static CharSequence getTooltipText(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getTooltipText();
    }

    public static void setPaneTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setPaneTitle(charSequence);
    }

    public static void setHeading(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setHeading(z);
    }

    public static void setScreenReaderFocusable(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setScreenReaderFocusable(z);
    }
}
