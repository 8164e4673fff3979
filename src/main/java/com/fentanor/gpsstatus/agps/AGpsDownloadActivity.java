/*
 * Activity whose onCreate hands itself and the saved-state bundle to an externally held invocable
 * with a null receiver, wrapping any failure so it propagates unchecked. The argument order
 * matches the static onCreate(AGpsDownloadActivity, Bundle) in AGpsDownloadInjector. The public
 * static helpers are thin one-line wrappers over platform calls. callSuperOnCreate together with
 * the private superOnCreate is the way to reach Activity.onCreate from outside the instance.
 */
package com.fentanor.gpsstatus.agps;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.github.dart_lang.jni_flutter.SkiK.jWaw.lgVLvPsVWWXPq;

import unnamed.AGpsManager;
import unnamed.InjectionResult;

public final class AGpsDownloadActivity extends Activity {

    public static void applyEdits(SharedPreferences.Editor prefEditor) {
        prefEditor.apply();
    }

    public static InjectionResult runInjection(AGpsManager aGpsManager) {
        return aGpsManager.inject();
    }

    public static SharedPreferences.Editor editPreferences(SharedPreferences preferences) {
        return preferences.edit();
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    public static Context applicationContextOf(Context context) {
        return context.getApplicationContext();
    }

    public static Class classOf(Object object) {
        return object.getClass();
    }

    public static SharedPreferences sharedPreferencesOf(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    /**
     * The cast fails with ClassCastException for any other Activity type. Calling
     * activity.onCreate here would re-enter the final override below, not reach the platform
     * implementation.
     */
    public static void callSuperOnCreate(Activity activity, Bundle savedInstanceState) {
        ((AGpsDownloadActivity) activity).superOnCreate(savedInstanceState);
    }

    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }

    public static SharedPreferences.Editor putLongValue(SharedPreferences.Editor editor, String key, long value) {
        return editor.putLong(key, value);
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Delegates to the handler method held by lgVLvPsVWWXPq.
        try {
            Object[] args = {this, savedInstanceState};
            // The null first argument means the target is invoked statically, with the activity as
            // its first parameter.
            lgVLvPsVWWXPq.LFhCxOrljncpdcZ.invoke(null, args);
        } catch (Throwable error) {
            // Wrapping the call in throw lets the compiler treat this path as ending. The helper
            // itself never returns normally.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked. The original throwable, checked or not, leaves
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Private, and reached only through callSuperOnCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
