/*
 * Keeps app-wide settings in mutable static fields and bundles them with a set of unrelated static
 * helpers. loadPreferences fills most fields from the app's SharedPreferences once per process,
 * and saveCalibrationPrefs writes a subset back under the same keys. The fields are shared global
 * state read elsewhere, so until loadPreferences has run they hold the initializer values declared
 * here. The other helpers cover SDK-gated view and outline calls, emoji font provider lookup,
 * coroutine context and continuation plumbing, a string interleaver, a Deferred-to-future adapter,
 * and a screen-orientation lock. Subclasses supply the abstract drag, margin and swipe queries at
 * the end.
 */
package app.measurement.startup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.continuations.InterceptedContinuation
import app.continuations.InterceptedSuspendLambda
import app.coroutines.Deferred
import app.defaults.NotificationDefaults
import app.dispatch.DelegatingContinuation
import app.emoji.EmojiFontLoader
import app.emoji.EmojiStrategyApi28
import app.emoji.MediationSettings
import app.fonts.CollectionHelper
import app.futures.ClickListener
import app.futures.FutureBuilder
import app.futures.FutureImpl
import app.heartbeat.MiscHelper
import coroutine.restricted.RestrictedSuspendLambda
import coroutine.restricted.SuspendBlockImpl
import app.constants.MessageStrings
import app.preferencekeys.PreferenceKeys
import app.prefs.FieldFocusListener
import app.util.ParcelWriter
import app.work.Enums
import app.work.FutureCallback
import com.torretia.gpsstatus2.R
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import platform.compat.ViewApiHelper
import ui.CircularRevealOnLayout
import ui.insets.ElevationHelper
import ui.layout.NativeCustomTemplateAd
import ui.outline.OutlineApi29
import ui.outline.OutlineApi30
import ui.shape.ElevatedDrawable
import ui.shape.PhaseModulationBypass
import ui.shape.PhaseModulationLBand

/**
 * Abstract holder whose companion carries all shared state; no companion method calls the abstract
 * members.
 */
abstract class SettingsHelper {

    companion object {
        /**
         * Starts true and is cleared for good by suppressLayoutCompat after a NoSuchMethodError,
         * so later calls below Q skip the attempt.
         */
        @JvmField
        var suppressLayoutSupported: Boolean = true
        /**
         * Set true only as the last step of loadPreferences; after that, later calls re-read
         * nothing, and no shown code resets it.
         */
        @JvmField
        var prefsLoaded: Boolean = false
        /**
         * Initial value 1 matches the default and fallback used by loadPreferences.
         */
        @JvmField
        var locationFormat: Int = 1
        @JvmField
        var pipEnabled: Boolean = true
        @JvmField
        var useGpsSpeed: Boolean = false
        @JvmField
        var showTimeInUtc: Boolean = false
        @JvmField
        var showFirstFixTime: Boolean = false
        @JvmField
        var showPitch: Boolean = false
        @JvmField
        var showLeveling: Boolean = false
        @JvmField
        var showRadarInLauncher: Boolean = false
        @JvmField
        var noSleep: Boolean = false
        @JvmField
        var gpsWhenScreenOff: Boolean = false
        @JvmField
        var zeroBasedAccuracy: Boolean = false
        @JvmField
        var gpsSatelliteLogging: Boolean = false
        /**
         * Parsed from a string preference; any parse failure leaves 0.0f.
         */
        @JvmField
        var altitudeCorrection: Float = 0.0f
        @JvmField
        var pitchCalibration: Float = 0.0f
        @JvmField
        var rollCalibration: Float = 0.0f
        /**
         * Stays null until loadPreferences assigns it.
         */
        @JvmField
        var shareTemplate: String? = null
        @JvmField
        var geoidHeight: Float = 0.0f
        @JvmField
        var filterValue: Float = 0.0f
        @JvmField
        var distanceUnit: Int = 0
        @JvmField
        var speedUnit: Int = 0
        @JvmField
        var temperatureUnit: Int = 0
        @JvmField
        var headingUnit: Int = 0
        @JvmField
        var pitchRollUnit: Int = 0
        @JvmField
        var angularSpeedUnit: Int = 0
        @JvmField
        var brightnessUnit: Int = 0
        @JvmField
        var coordinateFormat: Int = 0
        @JvmField
        var extraSetting: Int = 0
        @JvmField
        var lastGpsxtraDownload: Int = 0
        /**
         * Stored as a string preference, with 86400 as both default and parse fallback in
         * loadPreferences; it stays 0 until then.
         */
        @JvmField
        var gpsxtraValidityDays: Int = 0
        @JvmField
        var stepCountOrigin: Int = 0
        /**
         * Initial value -1 differs from the 0 that loadPreferences uses when the key is absent, so
         * -1 here means the loader has not run yet.
         */
        @JvmField
        var zOffset: Long = -1L
        @JvmField
        var keyFactor: Long = 0L

        /**
         * Writes six fields with apply(), which updates the in-memory preferences at once and
         * persists them asynchronously. The keys, including the "calibrartion" spelling, must stay
         * identical to those in loadPreferences, or saved values will not be read back.
         */
        @JvmStatic
        fun saveCalibrationPrefs(ctx: Context) {
            val preferences = ctx.getSharedPreferences(FieldFocusListener.getPrefsName(ctx), Context.MODE_PRIVATE)
            preferences.edit().putFloat("pitch_calibrartion_pref", pitchCalibration)
                .putFloat("roll_calibrartion_pref", rollCalibration)
                .putFloat("geoid_height_pref", geoidHeight)
                .putInt("last_gpsxtra_download_pref", lastGpsxtraDownload)
                .putInt("step_count_origin", stepCountOrigin)
                .putLong("z_pref", zOffset).apply()
            // A stored value that is not numeric makes parseInt throw; the catch swallows it, so
            // saving is never interrupted.
            try {
                val notifyPref = preferences.getString(
                    "notification_visibility_pref",
                    NotificationDefaults.notificationVisibilityDefault
                )!!
                Integer.parseInt(notifyPref)
            } catch (ignore: Exception) {
            }
        }

        /**
         * Picks the outline path API by SDK level: R and later call OutlineApi30 directly. On Q,
         * an IllegalArgumentException is swallowed and the outline is left unchanged. Below Q,
         * only a convex path is applied, and a concave one is silently skipped.
         */
        @JvmStatic
        fun setOutlinePathCompat(outline: Outline, path: Path) {
            val currentSdk = Build.VERSION.SDK_INT
            if (currentSdk >= Build.VERSION_CODES.R) {
                OutlineApi30.setPath(outline, path)
            } else if (currentSdk >= Build.VERSION_CODES.Q) {
                try {
                    OutlineApi29.setPath(outline, path)
                } catch (ignore: IllegalArgumentException) {
                }
            } else if (path.isConvex) {
                OutlineApi29.setPath(outline, path)
            }
        }

        /**
         * Runs only when the drawable's elevation overlay is enabled. It sums the elevation of
         * every ancestor that is a View and stops at the first non-View parent. For example,
         * parents with elevations 2 and 4 give 6.
         */
        @JvmStatic
        fun updateElevationOffset(v: View, drawable: ElevatedDrawable) {
            if (drawable.builder.elevationOverlay?.enabled == true) {
                var totalElevation = 0.0f
                var parent = (v.parent)
                while (parent is View) {
                    totalElevation += ElevationHelper.getElevation(parent)
                    parent = (parent.parent)
                }
                // The update is applied only when the sum changed, so updateElevation is not
                // re-run for an identical offset.
                if (drawable.builder.elevationOffset != totalElevation) {
                    drawable.builder.elevationOffset = totalElevation
                    drawable.updateElevation()
                }
            }
        }

        /**
         * Q and later call the API unconditionally. Older levels try it only while
         * suppressLayoutSupported is true, and the first NoSuchMethodError turns off every later
         * attempt in this process.
         */
        @JvmStatic
        fun suppressLayoutCompat(viewGroup: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NativeCustomTemplateAd.setLayoutSuppressed(viewGroup, suppress)
            } else if (suppressLayoutSupported) {
                try {
                    NativeCustomTemplateAd.setLayoutSuppressed(viewGroup, suppress)
                } catch (noSuchMethod: NoSuchMethodError) {
                    suppressLayoutSupported = false
                }
            }
        }

        /**
         * Throws if the dialog has no window yet. Each call adds another listener, so calling
         * twice installs two CircularRevealOnLayout instances.
         */
        @JvmStatic
        fun addDecorLayoutListener(dialog: Dialog, centerX: Int, centerY: Int) {
            dialog.window!!.decorView.addOnLayoutChangeListener(
                CircularRevealOnLayout(
                    centerX,
                    centerY
                )
            )
        }

        /**
         * Alternates characters, starting with the first string, which must be the same length or
         * exactly one longer. For example, "ace","bd" gives "abcde" and "ab","xy" gives "axby".
         * Two empty strings give "". A longer second string fails the require with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun interleave(firstSequence: String, secondSequence: String): String {
            val count = firstSequence.length - secondSequence.length
            require(count >= 0 && count <= 1) { "Invalid input received" }
            val capacity = firstSequence.length + secondSequence.length
            val builder = StringBuilder(capacity)
            var index = 0

            while (index < firstSequence.length) {
                builder.append(firstSequence[index])
                // Guards the last step when the first string is one longer and the second has no
                // character left at that index.
                if (secondSequence.length > index) {
                    builder.append(secondSequence[index])
                }
                ++index
            }

            return builder.toString()
        }

        /**
         * Links a FutureBuilder and the FutureImpl built over it in both directions before the
         * completion callback is registered. If registration throws, the returned future is
         * completed with that exception instead of being left pending forever.
         */
        @JvmStatic
        fun deferredToListenableFuture(deferred: Deferred): FutureImpl {
            val builder = FutureBuilder()
            builder.listener = ClickListener()
            val result = FutureImpl(builder)
            builder.future = result
            // The tag holds the Enums class until registration succeeds, and only then is replaced
            // by the descriptive string.
            builder.tag = Enums::class.java
            try {
                deferred.invokeOnCompletion(FutureCallback(builder, 0, deferred))
                builder.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                result.completer.setException(e)
            }

            return result
        }

        /**
         * Single-element version of removing a key: a match yields the empty context, and
         * otherwise the element is returned unchanged.
         */
        @JvmStatic
        fun withoutKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        /**
         * Delegates to CollectionsBase.plus with the element as the left operand.
         */
        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            return CollectionsBase.plus(element, context)
        }

        /**
         * Returns null when no system-installed provider answers the emoji font action or when its
         * package cannot be found. Otherwise it returns settings built from that provider's
         * authority, package and signatures. The 7 passed to both signature readers is kept as
         * given, and API 28 and later use EmojiStrategyApi28.
         */
        @JvmStatic
        fun createEmojiFontConfig(context: Context): MediationSettings? {
            val glyphChecker: MiscHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                EmojiStrategyApi28(7)
            } else {
                MiscHelper(7)
            }

            val packageManager = context.packageManager
            ParcelWriter.checkNotNull(
                packageManager,
                "Package manager required to locate emoji font provider"
            )
            val emojiFontProviderIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")

            // Flags 0 means no extra match filtering is requested from the package manager.
            val providerInfos = packageManager.queryIntentContentProviders(
                emojiFontProviderIntent,
                0
            )

            var providerInfo: ProviderInfo? = null

            // Scans in the order the package manager returns. Entries without providerInfo and
            // non-system entries are skipped, and the first system provider wins. An exhausted
            // list leaves providerInfo null.
            val iterator = providerInfos.iterator()


            // Assigned on every branch below before the final null check reads it.
            var providerConfig: CollectionHelper?

            while (true) {
                if (iterator.hasNext()) {

                    val resolveInfo = iterator.next() as ResolveInfo
                    val info = resolveInfo.providerInfo
                    if (info != null) {
                        val appInfo = info.applicationInfo
                        // Only a provider from a system app is accepted.
                        if (appInfo == null || appInfo.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                            continue
                        }

                        providerInfo = resolveInfo.providerInfo
                        break
                    }
                    continue
                } else {
                    providerInfo = null
                }
                break
            }

            if (providerInfo != null) {
                try {


                    val packageName = providerInfo.packageName
                    val signaturesList = mutableListOf<ByteArray>()
                    for (sig in glyphChecker.getSignatures(
                        packageManager,
                        packageName
                    )) {
                        signaturesList.add(sig.toByteArray())
                    }
                    // All of the package's signatures go into one inner list, so the certificate
                    // list handed to CollectionHelper has a single entry holding every signature.
                    val querySignature = signaturesList
                    providerConfig = CollectionHelper(
                        providerInfo.authority, packageName, "emojicompat-emoji-font",
                        Collections.singletonList(querySignature)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // Logged as a what-a-terrible-failure event, and the method then falls through
                    // to return null rather than propagating.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    providerConfig = null
                }
            } else {
                providerConfig = null
            }

            return if (providerConfig != null) {
                MediationSettings(
                    EmojiFontLoader(
                        context,
                        providerConfig
                    )
                )
            } else {
                null
            }
        }


        /**
         * Loads settings once per process. The prefsLoaded guard makes repeat calls no-ops, so
         * preference changes made later are not re-read here. The XML default initializations run
         * before any value is read.
         */
        @JvmStatic
        fun loadPreferences(ctx: Context) {
            if (prefsLoaded) {
            } else {
                FieldFocusListener.initDefaults(ctx, R.xml.preference_about)
                FieldFocusListener.initDefaults(ctx, R.xml.preference_background)
                FieldFocusListener.initDefaults(ctx, R.xml.preference_display)
                FieldFocusListener.initDefaults(ctx, R.xml.preference_sensors)
                FieldFocusListener.initDefaults(ctx, R.xml.preference_units)
                val preferences = ctx.getSharedPreferences(FieldFocusListener.getPrefsName(ctx), Context.MODE_PRIVATE)

                // Boolean, float, int and long reads are not wrapped in try blocks. A key stored
                // under a different type makes SharedPreferences throw ClassCastException, which
                // escapes before prefsLoaded is set, so the next call starts over.
                useGpsSpeed = preferences.getBoolean("use_gps_speed_pref", true)
                showPitch = preferences.getBoolean("show_pitch_pref", true)
                showLeveling = preferences.getBoolean("show_leveling_pref", true)
                showRadarInLauncher = preferences.getBoolean("show_radar_in_launcher_pref", false)
                noSleep = preferences.getBoolean("nosleep_pref", false)
                gpsWhenScreenOff = preferences.getBoolean("gps_when_screen_off_pref", false)
                zeroBasedAccuracy = preferences.getBoolean("zerobased_acc_pref", true)
                showTimeInUtc = preferences.getBoolean("show_time_in_utc_pref", false)
                showFirstFixTime = preferences.getBoolean("show_first_fix_time_pref", false)
                preferences.getBoolean("nmea_logging_pref", false)
                gpsSatelliteLogging = preferences.getBoolean(
                    PreferenceKeys.gpsSatelliteLoggingKey,
                    true
                )
                pitchCalibration = preferences.getFloat("pitch_calibrartion_pref", 0.0f)
                rollCalibration = preferences.getFloat("roll_calibrartion_pref", 0.0f)
                lastGpsxtraDownload = preferences.getInt("last_gpsxtra_download_pref", 0)
                stepCountOrigin = preferences.getInt("step_count_origin", 0)
                zOffset = preferences.getLong("z_pref", 0L)
                // The !! throws if getString yields null, and like the reads above, that exception
                // escapes the method.
                shareTemplate =
                    preferences.getString("share_template_pref", ctx.getString(R.string.share_template_pref_default_value))!!
                geoidHeight = preferences.getFloat("geoid_height_pref", 0.0f)
                pipEnabled = preferences.getBoolean("pip_pref", true)
                try {
                    val notifyPref = preferences.getString("notification_visibility_pref", "2")!!
                    Integer.parseInt(notifyPref)
                } catch (ignore: Exception) {
                }

                // Numeric choices are stored as strings. Each one is parsed in its own try block
                // whose fallback equals its default, so one bad value affects only its own field.
                // For example, filter_pref "abc" makes toFloat throw, and filterValue becomes 0.2.
                try {
                    val altCorrectionPref =
                        preferences.getString("altitude_correction_pref", "0")!!
                    altitudeCorrection = altCorrectionPref.toFloat()
                } catch (ignore: Exception) {
                    altitudeCorrection = 0.0f
                }

                try {
                    val filterPref =
                        preferences.getString("filter_pref", "0.2")!!
                    filterValue = filterPref.toFloat()
                } catch (ignore: Exception) {
                    filterValue = 0.2f
                }

                try {
                    val distancePref =
                        preferences.getString("distance_unit_pref", "0")!!
                    distanceUnit = distancePref.toInt()
                } catch (ignore: Exception) {
                    distanceUnit = 0
                }

                try {
                    val speedPref = preferences.getString("speed_unit_pref", "0")!!
                    speedUnit = speedPref.toInt()
                } catch (ignore: Exception) {
                    speedUnit = 0
                }

                try {
                    val tempPref =
                        preferences.getString("temperature_unit_pref", "0")!!
                    temperatureUnit = tempPref.toInt()
                } catch (ignore: Exception) {
                    temperatureUnit = 0
                }

                try {
                    val headingPref = preferences.getString("heading_unit_pref", "0")!!
                    headingUnit = headingPref.toInt()
                } catch (ignore: Exception) {
                    headingUnit = 0
                }

                try {
                    val pitchRollPref = preferences.getString("pitchroll_unit_pref", "0")!!
                    pitchRollUnit = pitchRollPref.toInt()
                } catch (ignore: Exception) {
                    pitchRollUnit = 0
                }

                try {
                    val angularSpeedPref =
                        preferences.getString("angular_speed_unit_pref", "0")!!
                    angularSpeedUnit = angularSpeedPref.toInt()
                } catch (ignore: Exception) {
                    angularSpeedUnit = 0
                }

                try {
                    val brightnessPref =
                        preferences.getString("brightness_unit_pref", "0")!!
                    brightnessUnit = brightnessPref.toInt()
                } catch (ignore: Exception) {
                    brightnessUnit = 0
                }

                // Read from the key held in MessageStrings.pressureUnitPref.
                try {
                    val coordinatePref =
                        preferences.getString(MessageStrings.pressureUnitPref, "0")!!
                    coordinateFormat = coordinatePref.toInt()
                } catch (ignore: Exception) {
                    coordinateFormat = 0
                }

                try {
                    val locationFormatPref =
                        preferences.getString("location_format_pref", "1")!!
                    locationFormat = locationFormatPref.toInt()
                } catch (ignore: Exception) {
                    locationFormat = 1
                }

                // The default "86400" and the fallback 86400 keep the field the same whether the
                // key is absent or malformed.
                try {
                    val validityPref =
                        preferences.getString("gpsxtra_validity_pref", "86400")!!
                    gpsxtraValidityDays = Integer.parseInt(validityPref)
                } catch (ignore: Exception) {
                    gpsxtraValidityDays = 86400
                }

                // Set only after every read succeeded, so a failure part-way leaves the flag
                // false.
                prefsLoaded = true
            }
        }


        /**
         * Locks the activity to whatever orientation it currently shows, mapping each rotation
         * according to the device's natural orientation. A rotation value outside the four Surface
         * constants leaves the requested orientation unchanged.
         */
        @JvmStatic
        fun lockScreenOrientation(activity: Activity) {
            val service: Any? = activity.getSystemService("window")
            // The cast throws if the service lookup returns null.
            val windowManager = service as WindowManager

            val configuration: Configuration = activity.resources.configuration
            val rotation = windowManager.defaultDisplay.rotation

            val unusedMask = 5 xor 2
            // True when the device is natural-portrait: rotation 0 or 180 with a portrait
            // configuration, or rotation 90 or 270 with a landscape configuration. A phone held at
            // rotation 90 and landscape takes this branch and gets LANDSCAPE. A tablet at rotation
            // 0 and landscape goes to the else branch and gets LANDSCAPE.
            if ((rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_180 || configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) && (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270 || configuration.orientation != Configuration.ORIENTATION_PORTRAIT)) {
                val currentRotation: Int = activity.windowManager.defaultDisplay.rotation
                if (currentRotation != Surface.ROTATION_0) {
                    if (currentRotation != Surface.ROTATION_90) {
                        if (currentRotation != Surface.ROTATION_180) {
                            if (currentRotation == Surface.ROTATION_270) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                            }
                        } else {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                        }
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    }
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
            } else {
                // Natural-landscape mapping: rotation 0 is landscape and 90 is reverse portrait,
                // so a tablet at rotation 90 showing portrait locks to REVERSE_PORTRAIT.
                val currentRotation: Int = activity.windowManager.defaultDisplay.rotation
                if (currentRotation != Surface.ROTATION_0) {
                    if (currentRotation != Surface.ROTATION_90) {
                        if (currentRotation != Surface.ROTATION_180) {
                            if (currentRotation == Surface.ROTATION_270) {
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            }
                        } else {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                        }
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                    }
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                }
            }
        }

        /**
         * Both null, or the same reference, gives true. A null first argument with a non-null
         * second gives false without calling equals. Otherwise equals decides.
         */
        @JvmStatic
        fun equalsNullable(one: Any?, two: Any?): Boolean {
            return one === two || one != null && one == two
        }

        /**
         * A plain continuation is returned as is. An InterceptedContinuation gets its
         * interceptor-wrapped form built on the first call and cached in its intercepted field, so
         * every later call returns that same object.
         */
        @JvmStatic
        fun getOrCreateIntercepted(continuation: Continuation<*>): Continuation<*> {
            val wrapper = continuation as? InterceptedContinuation
            var result: Continuation<*>? = continuation

            if (wrapper != null) {
                result = wrapper.intercepted
                if (result == null) {

                    val interceptor = wrapper.context[ContinuationInterceptor.Key]
                    val created: Continuation<*>
                    // Without an interceptor in the context, the wrapper itself is cached, so the
                    // lookup is not repeated.
                    if (interceptor != null) {
                        created = DelegatingContinuation(interceptor as ContinuationInterceptor, wrapper)
                    } else {
                        created = wrapper
                    }

                    wrapper.intercepted = created
                    result = created
                }
            }

            // Cannot be null here: the parameter is non-null, and the wrapper path always assigns
            // a non-null value.
            return result!!
        }

        /**
         * Mode 1 selects PhaseModulationLBand. Mode 0 and every other value, such as 2 or -1, fall
         * back to PhaseModulationBypass.
         */
        @JvmStatic
        fun createStrategyForMode(encoderMode: Int): CollectionsBase {
            return when (encoderMode) {
                0 -> {
                    PhaseModulationBypass()
                }

                1 -> {
                    PhaseModulationLBand()
                }

                else -> PhaseModulationBypass()
            }
        }

        /**
         * Takes the context from suspendLambda, not from completion. Blocks that already implement
         * InterceptedSuspendLambda build their own continuation. Otherwise, the context is
         * compared by identity with the singleton EmptyCoroutineContext to pick between
         * RestrictedSuspendLambda and SuspendBlockImpl.
         */
        @JvmStatic
        fun createIntercepted(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            completion: Continuation<Any?>,
            suspendLambda: Continuation<Any?>
        ): Continuation<*> {
            val continuation: Continuation<*>

            if (block is InterceptedSuspendLambda) {
                continuation = block.intercept(suspendLambda, completion)
            } else {

                val context: CoroutineContext = suspendLambda.context
                continuation = if (context === EmptyCoroutineContext) {
                    RestrictedSuspendLambda(block, suspendLambda, completion)
                } else {
                    SuspendBlockImpl(suspendLambda, context, block, completion)
                }
            }

            return continuation
        }

        /**
         * A ColorDrawable becomes a single-color list, and null or any other drawable type gives
         * null.
         */
        @JvmStatic
        fun drawableToColorStateList(drawable: Drawable?): ColorStateList? {
            val result: ColorStateList?
            if (drawable is ColorDrawable) {
                result = ColorStateList.valueOf(drawable.color)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
                result = ViewApiHelper.getColorStateList(ViewApiHelper.toColorStateListDrawable(drawable))
            } else {
                result = null
            }

            return result
        }

        /**
         * Tries the plain column name first, then the name wrapped in backticks. For example,
         * "order" also finds a column literally named `order`. If neither matches,
         * getColumnIndexOrThrow throws IllegalArgumentException.
         */
        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, name: String): Int {
            val index = cursor.getColumnIndex(name)
            return if (index >= 0) {
                index
            } else {
                cursor.getColumnIndexOrThrow("`$name`")
            }
        }

        /**
         * Single-element lookup by key: the element itself on a match, otherwise null.
         */
        @JvmStatic
        fun getElementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key == key) element else null
        }
    }

    /**
     * Abstract hooks with no shared implementation here; each subclass supplies them.
     */
    abstract fun setDragEnabled(enabled: Boolean)

    abstract fun setMarginStart(params: ViewGroup.MarginLayoutParams, marginStart: Int)
    abstract fun setMargins(
        params: ViewGroup.MarginLayoutParams,
        leftMargin: Int,
        rightMargin: Int
    )

    abstract fun getMarginStart(marginLayoutParams: ViewGroup.MarginLayoutParams): Int
    abstract fun getScaleForState(state: Int): Float
    abstract fun getMarginEnd(layoutParams: ViewGroup.MarginLayoutParams): Int
    abstract fun getDragState(): Int
    abstract fun getSwipeDirection(): Int
    abstract fun getSettleState(): Int
    abstract fun getMinimumHeight(): Int
    abstract fun getViewOffset(child: View): Int
    abstract fun getParentWidth(parent: CoordinatorLayout): Int

    abstract fun getPeekHeight(): Int

    abstract fun canSwipeView(view: View, horizontalOffset: Float): Boolean
    abstract fun isDraggableOffset(horizontalOffset: Float): Boolean
    abstract fun setLayoutTouchable(touchable: Boolean)
    abstract fun isViewDraggable(view: View): Boolean
    abstract fun isSettlingVelocity(xVelocity: Float, yVelocity: Float): Boolean
}
