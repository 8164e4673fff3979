/*
 * A set of small strategy objects that implement many unrelated interfaces. The int kind matters
 * only in fetch, where it picks which flag to read. The other methods ignore kind and share no
 * state, so any instance gives the same trace trimming, settings parsing, version selection, clock
 * and logging results. Settings parsing fills every missing JSON key with a fixed default, and
 * select combines this class's own local and remote version lookups.
 */
package app.heartbeat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.room.misc.RoomStrings;

import com.torretia.gpsstatus2.R;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import coroutine.restricted.SettingKeys;

import java.util.HashMap;

import strings.ReportKeys;

import ui.insets.InsetsController;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.BooleanFlagSupplier;
import app.data.BooleanFlags;
import app.data.LongFlagSupplier;
import app.data.LongFlags;
import app.data.PayloadFlags;
import app.data.PayloadSupplier;
import app.data.ServiceFlagSupplier;
import app.data.ServiceFlags;

import app.measurement.ParseContext;
import app.measurement.ValueSource;

import app.savedstate.KeyStrings;

import billing.DependencyContainer;
import clock.Clock;
import compat.CompatDelegate;
import components.ComponentCreator;
import extras.Extension;
import modules.ModuleVersions;
import modules.VersionLookup;
import modules.VersionPolicy;
import modules.VersionSelection;
import sessions.SessionSettings;
import settings.FeatureSettings;
import settings.Settings;
import settings.SettingsParser;
import summary.SummaryFormatter;
import support.Capability;
import tasks.TaskContinuation;
import tasks.TaskQueue;
import traces.TraceTrimmer;

public class MiscHelper implements SettingsParser, Clock, TraceTrimmer, VersionLookup, VersionPolicy, Capability, ComponentCreator, SummaryFormatter, Extension, TaskContinuation, ValueSource {
    public static MiscHelper sharedInstance;
    /**
     * In fetch, 25 to 28 select specific flags and any other value reads the primary boolean flag.
     * The View and CompatDelegate constructors set 19 and 15, which therefore reach the default
     * branch.
     */
    public final int kind;

    public MiscHelper(int kind) {
        this.kind = kind;
    }

    public MiscHelper(View view) {
        this.kind = 19;

        // API level 30 and above uses InsetsController, and older levels use CompatDelegate.
        if (Build.VERSION.SDK_INT >= 30) {
            new InsetsController(view);
        } else {
            new CompatDelegate(view);
        }
    }

    public MiscHelper(CompatDelegate compat) {
        this.kind = 15;
    }

    /**
     * Returns a path with a single straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Reports every input as non-empty, including null or empty text.
     */
    public boolean isEmptyText(CharSequence text) {
        return false;
    }

    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so this returns false for it.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override // app.measurement.ValueSource
    public Object fetch() {
        switch (this.kind) {
            case 25:
                LongFlagSupplier.INSTANCE.get();
                Long value = (Long) LongFlags.flag.read();
                // getClass() makes a null flag value throw a NullPointerException instead of
                // returning null. The other branches use the same guard.
                value.getClass();
                return value;
            case 26:
                BooleanFlagSupplier.INSTANCE.get();
                Boolean bool = (Boolean) BooleanFlags.secondaryFlag.read();
                bool.getClass();
                return bool;
            case 27:
                PayloadSupplier.INSTANCE.get();
                Object value2 = PayloadFlags.flag.read();
                ((Boolean) value2).getClass();
                return (Boolean) value2;
            case 28:
                ServiceFlagSupplier.INSTANCE.get();
                Boolean bool2 = (Boolean) ServiceFlags.flag.read();
                bool2.getClass();
                return bool2;
            default:
                BooleanFlagSupplier.INSTANCE.get();
                Boolean bool3 = (Boolean) BooleanFlags.primaryFlag.read();
                bool3.getClass();
                return bool3;
        }
    }

    @Override // modules.VersionLookup
    public int getLocalVersion(Context context, String str) {
        return ModuleVersions.readLocalVersion(context, str);
    }

    @Override // tasks.TaskContinuation
    public Object then(TaskQueue taskQueue) {
        // Returns null both on success and after logging a failure, so this continuation never
        // fails itself.
        if (taskQueue.isSuccessful()) {
            return null;
        }
        Log.e("FirebaseCrashlytics", RoomStrings.INSTANCE.getSettingsFetchError(), taskQueue.getException());
        return null;
    }

    // Collapses repeated blocks of frames, keeping a limited number of copies of each repetition
    @Override // traces.TraceTrimmer
    public StackTraceElement[] trim(StackTraceElement[] stackTraceElementArr) {
        // Maps each frame to the index of its latest occurrence, and that index gives the length
        // of a possible repeat.
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[stackTraceElementArr.length];
        int i = 1;
        int i2 = 0;
        int i4 = 0;
        while (i2 < stackTraceElementArr.length) {
            StackTraceElement stackTraceElement = stackTraceElementArr[i2];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            boolean repeated = false;
            int i5 = 0;
            if (num != null) {
                int intValue = num.intValue();
                i5 = i2 - intValue;
                // The candidate block runs from the earlier occurrence to just before this frame.
                // It counts as a repeat only if it fits in what remains and every frame matches.
                if (i2 + i5 <= stackTraceElementArr.length) {
                    repeated = true;
                    for (int i8 = 0; i8 < i5; i8++) {
                        if (!stackTraceElementArr[intValue + i8].equals(stackTraceElementArr[i2 + i8])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            int next;
            if (repeated) {
                // The counter i allows at most nine copied repeats after the first occurrence. For
                // example, eleven back-to-back copies of frames A B (22 frames) give 20 frames:
                // the first pair, then nine repeated pairs, with the eleventh pair skipped.
                if (i < 10) {
                    System.arraycopy(stackTraceElementArr, i2, stackTraceElementArr2, i4, i5);
                    i4 += i5;
                    i++;
                }
                // Skips over the whole block; the -1 balances the +1 applied when the loop
                // advances.
                next = i2 + i5 - 1;
            } else {
                stackTraceElementArr2[i4] = stackTraceElementArr[i2];
                i4++;
                // Any frame that does not repeat resets the counter, so a later run starts
                // counting from one again.
                i = 1;
                next = i2;
            }
            hashMap.put(stackTraceElement, Integer.valueOf(i2));
            i2 = next + 1;
        }
        StackTraceElement[] stackTraceElementArr3 = new StackTraceElement[i4];
        System.arraycopy(stackTraceElementArr2, 0, stackTraceElementArr3, 0, i4);
        // When nothing was removed, the original array is returned instead of the copy.
        return i4 < stackTraceElementArr.length ? stackTraceElementArr3 : stackTraceElementArr;
    }

    @Override
    public CharSequence summarize(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // Null or empty text shows the not_set string resource in place of the value.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.getContext().getString(R.string.not_set) : editTextPreference.getText();
    }

    @Override // settings.SettingsParser
    public Settings parse(ParseContext source, JSONObject jSONObject) throws JSONException {
        FeatureSettings featureSettings;
        SessionSettings sessionSettings;
        jSONObject.optInt("settings_version", 0);
        // Defaults are 3600 seconds of cache, 10.0 uploads per minute, a backoff base of 1.2 and
        // 60-second backoff steps.
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        boolean has = jSONObject.has("session");
        String str = SettingKeys.maxCustomExceptionEventsKey;
        if (has) {
            sessionSettings = new SessionSettings(jSONObject.getJSONObject("session").optInt(str, 8));
        } else {
            // With no session object, an empty JSONObject supplies the default of 8.
            sessionSettings = new SessionSettings(new JSONObject().optInt(str, 8));
        }
        // getJSONObject throws a JSONException when the features object is missing, so that object
        // is required.
        JSONObject jSONObject2 = jSONObject.getJSONObject(KeyStrings.featuresKey);
        boolean optBoolean = jSONObject2.optBoolean(ReportKeys.collectReportsKey, true);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_anrs", false);
        featureSettings = new FeatureSettings(optBoolean, optBoolean2, jSONObject2.optBoolean("collect_build_ids", false));
        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration in
        // milliseconds; the default of 3600 gives now + 3,600,000.
        return new Settings(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : optInt * 1000L + System.currentTimeMillis(), sessionSettings, featureSettings, optDouble, optDouble2, optInt2);
    }

    @Override // clock.Clock
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override // components.ComponentCreator
    public Object create(DependencyContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override // modules.VersionLookup
    public int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.readRemoteVersion(context, str, z);
    }

    @Override // modules.VersionPolicy
    public VersionSelection select(Context context, String str, VersionLookup lookup) {
        VersionSelection selection = new VersionSelection();
        int local = lookup.getLocalVersion(context, str);
        selection.localVersion = local;
        // The remote lookup gets true only when the local version is 0.
        int i = selection.remoteVersion = local != 0 ? lookup.getRemoteVersion(context, str, false) : lookup.getRemoteVersion(context, str, true);
        int i2 = selection.localVersion;
        // Both versions 0 gives 0, local at or above remote gives -1, and otherwise 1. For
        // example, local 3 and remote 5 gives 1, and local 5 and remote 5 gives -1.
        if (i2 == 0 && i == 0) {
            selection.selection = 0;
        } else if (i2 >= i) {
            selection.selection = -1;
        } else {
            selection.selection = 1;
        }
        return selection;
    }
}
