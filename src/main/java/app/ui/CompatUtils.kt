/*
 * Gathers helpers that smooth over Android API-level differences, plus several app dialogs, behind
 * one abstract base class and its companion object. Subclasses supply compare-and-set style hooks
 * for futures' waiter and listener slots, input and font wrappers and two flag setters, while the
 * open methods give default font selection, font-from-resource loading and work enqueueing. The
 * companion's static helpers handle permissions with a pre-Android 13 notification fallback, ad
 * unit ids read from remote config, dialogs that log analytics events, track file import, cached
 * color state lists and completed futures. Shared state is the cached application context and
 * instant-app flag, guarded by a lock on the class, and ColorStateListCache, guarded by its own
 * lock. enqueueWork casts the instance to WorkScheduler, so it only runs on instances that are
 * one.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.callbacks.ActionCallback
import app.gps.dialog.AccuracyMeter
import app.gps.dialog.CalibrationShowListener
import app.gps.dialog.FeatureProClickListener
import app.gps.dialog.InfoDialogClickListener
import app.gps.dialog.MainDialogClickListener
import app.measurement.startup.CollectionsBase
import app.measurement.startup.SettingsHelper
import app.poilist.DialogButtonHandler
import app.poilist.DialogDismissHandler
import app.prefs.FieldFocusListener
import app.task.DialogBuilder
import com.torretia.gpsstatus2.GPSStatus
import com.torretia.gpsstatus2.R
import com.google.android.gms.ads.mediation.customevent.CustomEventStrings
import com.google.common.collect.AdTypeStrings
import com.google.firebase.analytics.FirebaseAnalytics
import compat.res.ColorStateListApi
import compat.res.ColorStateListCache
import compat.res.ColorStateListEntry
import compat.res.ColorStateListInflater
import compat.res.ColorStateListKey
import compat.res.FontFamilyEntry
import compat.text.FontWeightCompat
import config.CommonUtils
import config.remote.ActivateContinuation
import config.remote.ListenerNotifier
import fonts.FontEntry
import fonts.StyleMatcher
import futures.FutureBase
import futures.ListenerNode
import futures.WaiterNode
import gpx.parse.ImportRequest
import gpx.parse.TrackParser
import gpx.task.ImportTask
import graphics.DrawableApi
import m.VX.yUQDLUUYhrRjt
import org.json.JSONException
import permissions.NotificationsApi
import permissions.NotificationsCompat
import permissions.PermissionsApi
import permissions.RequestCodeValidator
import platform.compat.ApiCompatHelper
import platform.compat.PoiFormatter
import pro.ProFeatures
import strings.common.CommonStrings
import tasks.ListenerEntry
import tasks.TaskFuture
import tasks.WaiterEntry
import ui.insets.VersionHolder
import util.NumberUtils
import work.WorkItem
import work.WorkLogger
import work.impl.WorkChain
import work.impl.WorkScheduler
import work.impl.utils.EnqueueTask
import strings.FormatAndListStrings
import java.io.File
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference

/**
 * Subclasses fill in the abstract hooks; onStart and onStop from VersionHolder are overridden with
 * empty bodies, so a subclass only overrides them when it needs lifecycle work.
 */
abstract class CompatUtils : VersionHolder {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The variant argument is accepted but not stored or read by this class.
     */
    constructor(variant: Int)

    abstract fun onItemChanged(waiter: WaiterNode?, next: WaiterNode?)

    abstract fun onItemRangeChanged(waiter: WaiterEntry?, next: WaiterEntry?)

    abstract val isReady: Boolean

    abstract fun onThreadStarted(waiter: WaiterNode?, thread: Thread?)

    abstract fun onThreadFinished(waiter: WaiterEntry?, thread: Thread?)

    /**
     * Three overloads keyed by TaskFuture, one per slot kind: listener entries, arbitrary values
     * and waiter entries, each given the expected value and its replacement and returning a
     * Boolean.
     */
    abstract fun compareValues(future: TaskFuture?, expected: ListenerEntry?, update: ListenerEntry?): Boolean
    abstract fun compareItems(future: TaskFuture?, expected: Any?, update: Any?): Boolean
    abstract fun compareRanges(future: TaskFuture?, expected: WaiterEntry?, update: WaiterEntry?): Boolean

    /**
     * The same three overloads keyed by FutureBase, using ListenerNode and WaiterNode instead of
     * the tasks package entry types.
     */
    abstract fun compareSnapshots(future: FutureBase?, expected: ListenerNode?, update: ListenerNode?): Boolean
    abstract fun compareObjects(future: FutureBase?, expected: Any?, update: Any?): Boolean
    abstract fun compareEntries(future: FutureBase?, expected: WaiterNode?, update: WaiterNode?): Boolean

    abstract fun wrapInputFilters(filters: Array<InputFilter>?): Array<InputFilter>?
    abstract fun wrapTransformation(method: TransformationMethod?): TransformationMethod?
    abstract fun createFontFromEntries(context: Context?, fonts: Array<FontEntry>?, style: Int): Typeface?
    abstract fun createFontFamily(context: Context?, entry: FontFamilyEntry?, resources: Resources?, style: Int): Typeface?
    abstract fun setEnabledFlag(enabled: Boolean)
    abstract fun setVisibleFlag(visible: Boolean)

    override fun onStart() {}

    override fun onStop() {}

    /**
     * Copies the font resource into a temp file from CollectionsBase and builds the Typeface from
     * that file's path; returns null when no temp file is available, when the copy reports
     * failure, or when a RuntimeException is thrown.
     */
    open fun createFontFromResource(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val tempFile: File = CollectionsBase.getTempFile(context) ?: return null
        try {
            if (CollectionsBase.copyToFile(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.path)
            }
        } catch (ignore: RuntimeException) {
            return null
        } finally {
            // Runs on every exit path, including after createFromFile has returned a Typeface, so
            // no temp file is left behind.
            tempFile.delete()
        }
        return null
    }

    /**
     * Wraps the single request in a list and builds a WorkChain for this scheduler; the cast
     * throws ClassCastException when the receiver is not a WorkScheduler.
     */
    open fun enqueueWork(request: WorkItem) {
        val singletonList = Collections.singletonList(request)
        val scheduler = this as WorkScheduler
        require(singletonList.isNotEmpty()) { "enqueue needs at least one WorkRequest." }
        val chain = WorkChain(
            scheduler,
            singletonList
        )
        // A chain not yet enqueued is handed to the scheduler's task executor as an EnqueueTask;
        // an already enqueued chain only logs a warning that lists its ids.
        if (!chain.enqueued) {
            val task = EnqueueTask(chain)
            scheduler.taskExecutor.execute(task)
        } else {
            WorkLogger.get().warning(
                WorkChain.TAG,
                "Already enqueued work ids (" + TextUtils.join(", ", chain.ids) + CustomEventStrings.closeParen,
                arrayOf()
            )
        }
    }

    /**
     * Scores each font against the requested style and keeps the lowest score; ties keep the
     * earlier font because the comparison is strict, and an empty array returns null.
     */
    open fun selectBestFont(style: Int, fonts: Array<FontEntry>): FontEntry? {
        StyleMatcher(6)
        // Bit 0 of the style selects bold (700, otherwise 400) and bit 1 selects italic, as in
        // Typeface style constants.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var matchScore = Integer.MAX_VALUE
        var bestFont: FontEntry? = null
        for (font in fonts) {
            val weightDiff = Math.abs(font.weight - weight)
            val score = if (font.italic == italic) 0 else 1
            // Doubling the weight gap makes any weight difference outweigh an italic mismatch,
            // which costs only 1; for style 3 (bold italic), a 400 italic font scores 600 and a
            // 700 upright font scores 1, so the upright bold one wins.
            val matchScoreForFont = weightDiff * 2 + score
            if (bestFont == null || matchScore > matchScoreForFont) {
                bestFont = font
                matchScore = matchScoreForFont
            }
        }
        return bestFont
    }

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var instantApp: Boolean? = null

        /**
         * Validates the list, drops POST_NOTIFICATIONS on devices below Android 13 and requests
         * the rest; for [CAMERA, POST_NOTIFICATIONS] on API 30 only CAMERA is requested.
         */
        @JvmStatic
        fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
            val unsupportedIndices: HashSet<Int> = HashSet()
            for (i in permissions.indices) {
                // A null or empty entry throws before anything is requested, even if other entries
                // are fine.
                if (TextUtils.isEmpty(permissions[i])) {
                    throw IllegalArgumentException("Permission request for permissions " + Arrays.toString(
                            permissions
                        ) + " must not contain null or empty values")
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(
                        permissions[i],
                        CommonStrings.postNotificationsPermission
                    )
                ) {
                    unsupportedIndices.add(i)
                }
            }
            val size = unsupportedIndices.size
            // Unsupported permissions are left out of the copy that is requested below
            val supportedPermissions: Array<String?> =
                arrayOfNulls(if (size > 0) permissions.size - size else permissions.size)
            if (size > 0) {
                // When every entry was dropped there is nothing to ask for, so the method returns
                // without calling the platform request.
                if (size == permissions.size) {
                    return
                }
                var nextIndex = 0
                for (index in permissions.indices) {
                    if (!unsupportedIndices.contains(index)) {
                        supportedPermissions[nextIndex] = permissions[index]
                        nextIndex++
                    }
                }
            }
            if (activity is RequestCodeValidator) {
                val validator = activity as RequestCodeValidator
            }
            // requireNoNulls holds because the copy loop fills exactly permissions.size minus the
            // dropped count, which is the array's length.
            PermissionsApi.requestPermissions(
                activity,
                if (size > 0) supportedPermissions.requireNoNulls() else permissions,
                requestCode
            )
        }

        /**
         * Below Android 13 POST_NOTIFICATIONS is answered from whether the app's notifications are
         * enabled; every other case asks the context for this process's pid and uid.
         */
        @JvmStatic
        fun checkPermissionCompat(context: Context, permission: String?): Int {
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return if (NotificationsApi.areNotificationsEnabled(NotificationsCompat(context).notificationManager)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }
            return context.checkPermission(
                permission,
                Process.myPid(),
                Process.myUid()
            )
        }

        @JvmStatic
        fun setDrawableTint(drawable: Drawable, tint: Int) {
            DrawableApi.setTint(
                drawable, tint
            )
        }

        /**
         * Reads the remote config string "ad_unit_id_" plus name, falling back to the defaults and
         * then to an empty string, and returns one of its separator-split ids.
         */
        @JvmStatic
        fun getAdUnitId(name: String): String {
            val remoteConfig = CommonUtils.getRemoteConfig()
            val fetched = remoteConfig.fetchedCache.get()
            val activated = remoteConfig.activatedCache.get()
            val allTasks = CollectionsBase.whenAll(fetched, activated)
            // The activation continuation is only scheduled on the remote config executor and not
            // awaited, so the blocking reads below may still see the previously activated values.
            allTasks.continueWithTask(remoteConfig.executor, ActivateContinuation(remoteConfig, fetched, activated, 4))

            val handler = CommonUtils.getRemoteConfig().getHandler
            val key = "ad_unit_id_" + name
            var defaultValue: String? = null
            var value: String?
            val activatedConfig = handler.activatedCache.getBlocking()
            value = if (activatedConfig != null) {
                try {
                    activatedConfig.configs.getString(key)
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }

            // Listeners are notified only when the value came from the activated config, not when
            // it came from defaults or the empty fallback.
            if (value != null) {
                val config = handler.activatedCache.getBlocking()
                if (config != null) {
                    // Iteration holds the listener list's lock so it cannot change mid-loop, while
                    // each notification itself runs later on the handler's executor.
                    synchronized(handler.listeners) {
                        for (listener in handler.listeners) {
                            handler.executor.execute(ListenerNotifier(
                                listener,
                                key,
                                config,
                                2
                            ))
                        }
                    }
                }
            } else {
                val defaultsConfig = handler.defaultsCache.getBlocking()
                if (defaultsConfig != null) {
                    try {
                        defaultValue = defaultsConfig.configs.getString(key)
                    } catch (e: JSONException) {
                    }
                }
                if (defaultValue != null) {
                    value = defaultValue
                } else {
                    Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key '" + key + "'.")
                    // The empty fallback makes the split below yield no ids, so the default ad
                    // unit id from AdTypeStrings is returned.
                    value = ""
                }
            }

            // Trailing empty pieces are dropped, so a value ending in the separator does not add
            // an empty id.
            val ids: Array<String> = value.split(Regex(FormatAndListStrings.adUnitIdSeparator))
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (ids.isEmpty()) {
                return AdTypeStrings.defaultAdUnitId
            }
            if (ids.size == 1) {
                return ids[0]
            }
            // Multiple ids rotate by uptime: with 3 ids and an uptime of 10001 ms, 10001 % 3 = 2
            // selects ids[2].
            return ids[(SystemClock.uptimeMillis() % ids.size).toInt()]
        }

        /**
         * Maps 0 to 5 onto 1 to 6 by adding one; anything else, such as 9 or -1, falls back to 1.
         */
        @JvmStatic
        fun toSupportedValue(value: Int): Int {
            for (dialogThemeIndex in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (dialogThemeIndex - 1 == value) return dialogThemeIndex
            }
            return 1
        }

        /**
         * Wires the inflated icon, bar and text views into an AccuracyMeter, builds a
         * non-cancelable dialog with only an OK button, hooks the meter into the show and dismiss
         * listeners, positions the window from x and y, shows it and logs a view_item event.
         */
        @JvmStatic
        fun showCompassCalibrationDialog(context: Context, x: Int, y: Int) {
            val accuracyMeter = AccuracyMeter(context)
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.compass_calibration_dialog, null, false)
            accuracyMeter.accuracyIcon = dialogView.findViewById<View>(R.id.iv_device) as ImageView
            accuracyMeter.accuracyBar = dialogView.findViewById<View>(R.id.pb_accuracy) as ProgressBar
            accuracyMeter.accuracyText = dialogView.findViewById<View>(R.id.tv_calibration_desc) as TextView
            // The accuracy bar runs from 0 to 300, so values the meter writes to it are read on
            // that scale.
            accuracyMeter.accuracyBar.max = 300

            val builder = DialogBuilder(context)
            val params = builder.params
            params.cancelable = false
            params.iconId = R.drawable.ic_explore_tinted
            builder.setTitle(R.string.calibrate_compass_dialog_title)
            params.view = dialogView
            params.viewLayoutResId = 0

            builder.setPositiveButton(android.R.string.ok, DialogButtonHandler(2))
            val dialog: Dialog = builder.create()
            dialog.setOnShowListener(CalibrationShowListener(0, accuracyMeter))
            dialog.setOnDismissListener(DialogDismissHandler(1, accuracyMeter))
            // The decor layout listener is attached before show so it is in place when the window
            // is first laid out.
            SettingsHelper.addDecorLayoutListener(dialog, x, y)
            dialog.show()
            val bundle = Bundle()
            bundle.putString("item_name", "calibrate_compass")
            FirebaseAnalytics.getInstance(context).logEvent("view_item", bundle)
        }

        /**
         * Builds a cancelable upgrade prompt whose positive button gets itemName through
         * FeatureProClickListener, shows it, and logs view_promotion with the same itemName, which
         * may be null.
         */
        @JvmStatic
        fun showGoProDialog(status: GPSStatus, itemName: String?) {
            val builder = DialogBuilder(status)
            val title: String = status.getString(R.string.get_pro_dialog_title)
            val params = builder.params
            params.title = title
            params.message = status.getString(R.string.get_pro_dialog_desc)
            val positiveButtonText: String = status.getString(R.string.get_pro_button)
            val featureProClickListener = FeatureProClickListener(status, itemName)
            params.positiveButtonText = positiveButtonText
            params.positiveButtonListener = featureProClickListener
            val cancelButtonText: String = status.getString(android.R.string.cancel)
            val cancelHandler = DialogButtonHandler(8)
            params.negativeButtonText = cancelButtonText
            params.negativeButtonListener = cancelHandler
            builder.show()
            val bundle = Bundle()
            bundle.putString("item_name", itemName)
            FirebaseAnalytics.getInstance(status).logEvent("view_promotion", bundle)
        }

        /**
         * Builds the message as one starred line per pro feature, so features "A" and "B" give "★
         * A\n★ B\n", then shows a non-cancelable dialog positioned at the activity's dialogX and
         * dialogY truncated to Int.
         */
        @JvmStatic
        fun showProAdvantagesDialog(status: GPSStatus) {
            var message = ""
            for (feature in ProFeatures.items) {
                message = message + "\u2605 " + feature + "\n"
            }
            val builder = DialogBuilder(status)
            val params = builder.params
            params.iconId = R.mipmap.gpsstatus
            builder.setTitle(R.string.pro_advantages)
            params.message = message
            params.cancelable = false
            builder.setPositiveButton(R.string.menu_go_pro, MainDialogClickListener(status, 5))
            builder.setNegativeButton(android.R.string.cancel, DialogButtonHandler(3))
            val dialog: Dialog = builder.create()
            SettingsHelper.addDecorLayoutListener(dialog, status.dialogX.toInt(), status.dialogY.toInt())
            dialog.show()
            val bundle = Bundle()
            bundle.putString("item_name", "after_purchase_cancel")
            FirebaseAnalytics.getInstance(status).logEvent("view_promotion", bundle)
        }

        /**
         * Derives a file name from the URI, picks a parser from its extension, and only for csv,
         * gpx or kml starts an ImportTask and shows the spinner dialog; other extensions return
         * silently.
         */
        @JvmStatic
        fun importFile(status: GPSStatus, uri: Uri) {
            val dialog = ProgressDialog(status)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setMessage(status.getString(R.string.dialog_import_progress_text))
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            dialog.setTitle(R.string.dialog_import_progress_title)
            val calendar: Calendar = PoiFormatter.calendar
            val fileName: String = when (uri.scheme) {
                "content" -> {
                    // For content URIs the display name is read from the first row and reduced to
                    // its last path segment; no cursor or no row leaves the name empty, so no
                    // parser matches.
                    val cursor = status.contentResolver.query(uri, null, null, null, null)
                    var displayName = ""
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            val nameUri = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")))
                            displayName = nameUri.lastPathSegment.toString()
                        }
                        cursor.close()
                    }
                    displayName
                }
                "file" -> uri.lastPathSegment.toString()
                else -> "_" + uri.lastPathSegment
            }
            // Takes the text after the last dot: "track.gpx" gives "gpx", and a name without a dot
            // gives the whole name because lastIndexOf returns -1.
            val extension = fileName.substring(fileName.lastIndexOf(".") + 1)
            val parser: TrackParser? = when (extension) {
                "csv" -> TrackParser(0)
                "gpx" -> TrackParser(1)
                "kml" -> TrackParser(2)
                else -> null
            }
            if (parser != null) {
                val contentResolver = status.contentResolver
                // The progress dialog is passed into the callback together with the activity, and
                // is shown only after the task has been started.
                val callback = ActionCallback(status, dialog, 27, false)
                val task = ImportTask(2, parser)
                task.execute(ImportRequest(uri, contentResolver, callback))
                dialog.show()
            }
        }

        /**
         * Returns a cached ColorStateList for this resources and theme pair when still valid,
         * otherwise inflates and caches it, and falls back to the platform lookup for plain colors
         * or failed inflation.
         */
        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val key = ColorStateListKey(resources, theme)
            var inflated: ColorStateList? = null
            var result: ColorStateList? = null
            synchronized(ColorStateListCache.lock) {
                val sparseArray = ColorStateListCache.caches[key]
                if (sparseArray != null && sparseArray.size() > 0) {
                    val entry = sparseArray[id]
                    if (entry != null) {
                        // An entry is reused only if it was made under an equal configuration and
                        // the same theme hash, with 0 standing for no theme; a stale entry is
                        // removed so the slow path rebuilds it.
                        if (entry.configuration == resources.configuration &&
                            (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                        ) {
                            result = entry.value
                        } else {
                            sparseArray.remove(id)
                        }
                    }
                }
            }
            if (result == null) {
                // The TypedValue is kept per thread and reused, so each call on that thread
                // resolves into the same object instead of allocating.
                val tempValue = ColorStateListCache.tempValue
                var value = tempValue.get()
                if (value == null) {
                    value = TypedValue()
                    tempValue.set(value)
                }
                resources.getValue(id, value, true)
                val type = value.type
                // Values inside the color-int type range are plain colors and skip XML inflation,
                // going straight to the platform call below.
                if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                    val xml = resources.getXml(id)
                    try {
                        inflated = ColorStateListInflater.createFromXml(resources, xml, theme)
                    } catch (e: Exception) {
                        // Inflation errors are logged and swallowed, leaving inflated null so the
                        // platform lookup handles the id.
                        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    }
                }
                val stateList = inflated
                if (stateList != null) {
                    synchronized(ColorStateListCache.lock) {
                        val caches = ColorStateListCache.caches
                        var sparseArray = caches[key]
                        if (sparseArray == null) {
                            sparseArray = SparseArray()
                            caches[key] = sparseArray
                        }
                        // Stores the list with the current configuration and theme so the validity
                        // check above can compare against them on later calls.
                        sparseArray.append(id, ColorStateListEntry(stateList, key.resources.configuration, theme))
                        result = stateList
                    }
                } else {
                    // Results from this branch are not cached, so plain colors and failed
                    // inflations go through the platform lookup each time.
                    result = ColorStateListApi.getColorStateList(resources, id, theme)
                }
            }
            return result
        }

        /**
         * Requires an already completed future and discards its result; ExecutionException and any
         * other throwable from get are rethrown.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun waitForFuture(future: Future<*>) {
            if (!future.isDone) {
                throw IllegalStateException(CommonUtils.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            // An interruption during get is remembered and the call retried; the thread's
            // interrupt flag is restored before returning or rethrowing, so the interruption is
            // not lost.
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        /**
         * Maps a primitive class to its boxed class, so int gives java.lang.Integer; non-primitive
         * classes are returned unchanged.
         */
        @JvmStatic
        fun getJavaObjectType(type: ClassReference): Class<*> {
            var objectType: Class<*> = (type as ClassBasedDeclarationContainer).jClass
            if (!objectType.isPrimitive) {
                return objectType
            }
            when (objectType.name) {
                "double" -> objectType = java.lang.Double::class.java
                "int" -> objectType = java.lang.Integer::class.java
                "byte" -> objectType = java.lang.Byte::class.java
                "char" -> objectType = java.lang.Character::class.java
                "long" -> objectType = java.lang.Long::class.java
                "void" -> objectType = java.lang.Void::class.java
                // The boolean case is matched through a string constant and maps to
                // java.lang.Boolean.
                AdTypeStrings.booleanTypeName -> objectType = java.lang.Boolean::class.java
                "float" -> objectType = java.lang.Float::class.java
                "short" -> objectType = java.lang.Short::class.java
            }
            return objectType
        }

        // Compares the hash of the stored preference value with a fixed number
        @JvmStatic
        fun isFirstLaunch(activity: Activity): Boolean {
            // Reads the value from the preferences file named by FieldFocusListener.getPrefsName,
            // with an empty default when the key is absent.
            val value = activity.getSharedPreferences(FieldFocusListener.getPrefsName(activity), 0)
                .getString(yUQDLUUYhrRjt.aGqGljFbs, "")
            return value!!.hashCode() == 1662
        }

        // Checks the value computed from the key parts against the stored check value
        @JvmStatic
        fun isSignatureValid(): Boolean {
            // The outcome depends only on the current values of the GPSStatus and SettingsHelper
            // fields read here; keyBase is read twice, once for each term.
            val check = GPSStatus.keyCheck
            val base = GPSStatus.keyBase
            val partial = 46422355215963731L - (714179 * SettingsHelper.keyFactor + 136488177048L) * base
            val sum = GPSStatus.keySalt + GPSStatus.keyOffset
            val base2 = GPSStatus.keyBase
            val factor = SettingsHelper.keyFactor
            val result = factor * 242906542846L + (partial - (191112 + factor) * (base2 * base2 + sum))
            return result == check
        }

        // Whether the pro version has been bought
        @JvmStatic
        fun isUnlocked(): Boolean {
            // Reads the pro flag straight from the application's billing manager each call, with
            // no caching here.
            return CollectionsBase.getApp().getBillingManager().pro
        }

        // Checks the key values against a fixed checksum
        @JvmStatic
        fun isBuildIntact(): Boolean {
            // Combines the same GPSStatus key fields as isSignatureValid with a separate fixed
            // total, so a change to any of them changes both results.
            val sum = GPSStatus.keySalt + GPSStatus.keyCheck + GPSStatus.keyOffset
            val base = GPSStatus.keyBase
            return (714179 + base) * base + sum == 242906121825L
        }

        /**
         * Returns the cached flag when called with the same application context, otherwise queries
         * the package manager and replaces both cached fields.
         */
        @JvmStatic
        fun isInstantApp(context: Context): Boolean {
            synchronized(CompatUtils::class.java) {
                val applicationContext = context.applicationContext
                val cachedContext = appContext
                if (cachedContext != null) {
                    val cached = instantApp
                    if (cached != null && cachedContext === applicationContext) {
                        return cached
                    }
                }
                // The flag is cleared before the query, so if isInstantApp throws, the next call
                // finds no cached result and queries again.
                instantApp = null
                val result = applicationContext.packageManager.isInstantApp
                instantApp = result
                appContext = applicationContext
                return result
            }
        }

        /**
         * On Android 12 and later with a defined, non-zero font weight adjustment, returns a copy
         * of the typeface with the adjustment added; otherwise returns null so the caller keeps
         * the original.
         */
        @JvmStatic
        fun createWeightedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Int.MAX_VALUE is the platform's marker for an undefined adjustment, and a zero
            // adjustment would leave the weight unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                FontWeightCompat.getFontWeightAdjustment(configuration) != Int.MAX_VALUE &&
                FontWeightCompat.getFontWeightAdjustment(configuration) != 0 &&
                typeface != null
            ) {
                val weight = ApiCompatHelper.getWeight(typeface)
                return ApiCompatHelper.setWeight(
                    typeface,
                    NumberUtils.clamp(FontWeightCompat.getFontWeightAdjustment(configuration) + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        /**
         * Shows the upgrade prompt for the POI limit, using its own description and an
         * InfoDialogClickListener on the positive button, and logs view_promotion as
         * poi_limit_reached.
         */
        @JvmStatic
        fun showPoiLimitDialog(status: GPSStatus) {
            val builder = DialogBuilder(status)
            val title: String = status.getString(R.string.get_pro_dialog_title)
            val params = builder.params
            params.title = title
            params.message = status.getString(R.string.get_pro_dialog_poi_desc)
            val positiveButtonText: String = status.getString(R.string.get_pro_button)
            val infoDialogClickListener = InfoDialogClickListener(status, 4)
            params.positiveButtonText = positiveButtonText
            params.positiveButtonListener = infoDialogClickListener
            val cancelButtonText: String = status.getString(android.R.string.cancel)
            val cancelHandler = DialogButtonHandler(7)
            params.negativeButtonText = cancelButtonText
            params.negativeButtonListener = cancelHandler
            builder.show()
            val bundle = Bundle()
            bundle.putString("item_name", "poi_limit_reached")
            FirebaseAnalytics.getInstance(status).logEvent(
                "view_promotion",
                bundle
            )
        }
    }
}
