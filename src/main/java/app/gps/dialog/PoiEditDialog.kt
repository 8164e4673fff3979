/*
 * Builds and shows a dialog for adding a point of interest, editing one, or setting one as the
 * current target, then turns the entered name, location and chosen color into a Waypoint. show
 * stores the mode flags, inflates and checks the layout, and builds the dialog through
 * DialogBuilder. It then calls initViews and initLocationField to bind the fields, the listeners
 * and sixteen color swatches. Listener objects receive this dialog and a small integer code, while
 * the nameValid and locationValid flags gate updateButtons, saveAsPoi and setTarget. saveAsPoi
 * writes to PoiStore, and setTarget leaves the waypoint on the activity.
 */
package app.gps.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import alert.AppDialog
import app.task.DialogBuilder
import com.torretia.gpsstatus2.GPSStatus
import com.torretia.gpsstatus2.R
import com.torretia.gpsstatus2.poiprovider.POIProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import extras.keys.ExtraKeys
import platform.compat.PoiFormatter
import app.ui.CompatUtils
import app.poi.contract.Waypoint
import app.measurement.startup.SettingsHelper
import store.PoiStore
import com.torretia.gpsstatus2.view.ColorSelectorView
import tasks.DelayedFocusRunnable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PoiEditDialog(@JvmField val activity: GPSStatus) {

    companion object {
        /**
         * Mutable and shared by every instance; it preselects the matching swatch only when no
         * waypoint is given and the dialog is not for a selection.
         */
        @JvmField
        var defaultColor = Color.YELLOW
        /**
         * One color per swatch, in order: indices 0 to 7 fill the top row and 8 to 15 the bottom
         * row. initViews reads exactly 16 entries, and since all entries differ, at most one
         * swatch can match a color.
         */
        @JvmField
        val swatchColors = intArrayOf(-256, -1762269, -1499549, -6543440, -10011977, -12627531, -11110404, -16537100, -16728876, -16738680, -14312668, -7617718, -3285959, -5317, -26624, -10453621)
    }

    /**
     * Set by show; when true, show reads the name from poi, so poi must be non-null in that case.
     */
    @JvmField
    var isEditing: Boolean = false
    @JvmField
    var poi: Waypoint? = null
    /**
     * Written into the waypoint extras by saveAsPoi and setTarget, and together with isEditing
     * decides which extra buttons show adds.
     */
    @JvmField
    var isSelection: Boolean = false
    /** The stored POI's row id. */
    @JvmField
    var poiId: Long = 0
    @JvmField
    var isNew: Boolean = true
    /**
     * Read by saveAsPoi and setTarget once both validity flags pass; being lateinit, it must be
     * assigned before either of them proceeds.
     */
    lateinit var newLocation: Location
    @JvmField
    var changeTime: Long = 0
    lateinit var clearLocationButton: ImageView
    lateinit var poi_location_dialog_my_location: ImageView
    lateinit var poi_location_dialog_location: TextInputLayout
    lateinit var poi_location_dialog_name: TextInputLayout
    lateinit var poi_location_dialog_colors_top: LinearLayout
    lateinit var poi_location_dialog_colors_bottom: LinearLayout
    lateinit var alertDialog: AppDialog
    /**
     * Together with locationValid, this enables the positive and neutral buttons and lets
     * saveAsPoi and setTarget proceed; both flags start false.
     */
    @JvmField
    var nameValid: Boolean = false
    @JvmField
    var locationValid: Boolean = false
    /**
     * Assigned in show before initViews runs, because initViews looks up every view through it.
     */
    lateinit var root: View
    /**
     * Its color becomes the waypoint color; initViews assigns it only when a swatch color matches
     * the rule for the current mode.
     */
    lateinit var selectedView: ColorSelectorView

    /**
     * Must run after show has set root, poi and isSelection, since the lookups and the swatch
     * preselection read them.
     */
    fun initViews() {
        poi_location_dialog_name = root.findViewById(R.id.poi_location_dialog_name)
        poi_location_dialog_location = root.findViewById(R.id.poi_location_dialog_location)
        clearLocationButton = root.findViewById(R.id.poi_location_dialog_clear_location)
        poi_location_dialog_my_location = root.findViewById(R.id.poi_location_dialog_my_location)
        poi_location_dialog_colors_top = root.findViewById(R.id.poi_location_dialog_colors_top)
        poi_location_dialog_colors_bottom = root.findViewById(R.id.poi_location_dialog_colors_bottom)
        val editText = poi_location_dialog_name.editText
        // The name field gets code 0 and the location field code 1, both for the text listeners
        // and for the focus listeners.
        editText!!.addTextChangedListener(TextChangeListener(0, this))
        val locationLabel = activity.getString(R.string.poi_edit_dialog_location)
        val exampleLabel = activity.getString(R.string.poi_edit_dialog_eg)
        val formatExample = activity.resources.getStringArray(R.array.location_format_examples)[SettingsHelper.locationFormat]
        // The example is picked from the string array using SettingsHelper.locationFormat as the
        // index, so the hint follows the chosen format.
        poi_location_dialog_location.hint = "$locationLabel ($exampleLabel $formatExample)"
        poi_location_dialog_location.isHintAnimationEnabled = true
        poi_location_dialog_location.isHintEnabled = true
        val locationEditText = poi_location_dialog_location.editText
        locationEditText!!.addTextChangedListener(TextChangeListener(1, this))
        poi_location_dialog_name.editText!!.onFocusChangeListener = PoiFocusChangeListener(this, 0)
        poi_location_dialog_location.editText!!.onFocusChangeListener = PoiFocusChangeListener(this, 1)
        // This code-0 click listener is shared by all sixteen swatches, while the clear and
        // my-location buttons get their own listeners with codes 1 and 2.
        val dialogActionListener = PoiDialogActionListener(this, 0)

        for (index in 0 until 16) {
            val swatch = ColorSelectorView(activity)
            swatch.fillPaint = Paint().apply { isAntiAlias = true }
            val fillPaint = swatch.fillPaint!!
            fillPaint.style = Paint.Style.FILL
            swatch.strokePaint = Paint().apply { isAntiAlias = true }
            val theme = swatch.context.theme
            val typedValue = TypedValue()
            theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
            val attrs = intArrayOf(android.R.attr.textColorPrimary)

            // Reads the resolved value's data back as a color; if textColorPrimary is not found
            // there, the outline falls back to white.
            val typedArray = swatch.context.obtainStyledAttributes(typedValue.data, attrs)
            val primaryColor = typedArray.getColor(0, Color.WHITE)

            typedArray.recycle()

            val strokePaint = swatch.strokePaint!!
            strokePaint.color = primaryColor
            strokePaint.style = Paint.Style.STROKE
            // The stroke is 2 dp truncated to whole pixels: 480 dpi gives 480 / 160 * 2 = 6, and
            // 420 dpi gives 5.25, which becomes 5.
            strokePaint.strokeWidth = (swatch.resources.displayMetrics.densityDpi / 160.0f * 2).toInt().toFloat()
            // Weight 1.0 spreads the eight swatches of a row evenly. Height is 30 dp, so 90 px at
            // 480 dpi.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (root.resources.displayMetrics.densityDpi / 160.0f * 30).toInt(),
                1.0f
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            swatch.layoutParams = layoutParams
            swatch.setOnClickListener(dialogActionListener)
            swatch.setColor(swatchColors[index])
            // An existing waypoint selects the swatch with its own color, a new selection selects
            // a fixed entry, and otherwise defaultColor decides; with no match, no swatch is
            // marked.
            val waypoint = poi
            if (waypoint != null) {
                if (swatchColors[index] == waypoint.getColor()) {
                    selectedView = swatch
                    swatch.setSelected(true)
                }
            } else if (isSelection) {
                if (swatchColors[index] == -14312668) {
                    selectedView = swatch
                    swatch.setSelected(true)
                }
            } else if (swatchColors[index] == defaultColor) {
                selectedView = swatch
                swatch.setSelected(true)
            }
            // The first eight swatches go to the top row and the rest to the bottom row.
            if (index < 8) {
                poi_location_dialog_colors_top.addView(swatch)
            } else {
                poi_location_dialog_colors_bottom.addView(swatch)
            }
        }
        clearLocationButton.setOnClickListener(PoiDialogActionListener(this, 1))
        poi_location_dialog_my_location.setOnClickListener(PoiDialogActionListener(this, 2))
    }

    /**
     * Returns false only when a field is invalid; it still returns true when the store limit
     * blocks the save and the limit dialog is shown instead.
     */
    fun saveAsPoi(): Boolean {
        if (!nameValid || !locationValid) return false
        val waypoint = Waypoint(newLocation).apply {
            setColor(selectedView.getColor())
            setName(poi_location_dialog_name.editText!!.text.toString())
            extras!!.putBoolean(ExtraKeys.flagKey, isSelection)
        }
        val uriMatcher = POIProvider.uriMatcher
        val count = PoiStore.count()
        val poiLimit = GPSStatus.poiLimit
        val isSignatureValid = CompatUtils.isSignatureValid()
        val gpsStatus = activity
        // Saving is allowed with a valid signature, or while fewer than 3 POIs exist: a count of 2
        // saves, but a count of 3 without a valid signature only shows the limit dialog.
        if (isSignatureValid || count < 3) {
            // A name already in the store replaces that entry in place. A new name gets the
            // current count as its id, so with 5 stored the new POI gets id 5.
            val indexOfName = PoiStore.indexOfName(waypoint.getName())
            if (indexOfName == -1) {
                waypoint.setId(count)
                PoiStore.add(waypoint)
                Toast.makeText(gpsStatus, R.string.toast_target_saved, Toast.LENGTH_SHORT).show()
            } else {
                PoiStore.update(indexOfName, waypoint)
                // The {0} placeholder in the message is replaced by the waypoint name.
                Toast.makeText(gpsStatus, gpsStatus.resources.getString(R.string.toast_target_updated).replace("{0}", waypoint.getName()), Toast.LENGTH_SHORT).show()
            }
        } else {
            CompatUtils.showPoiLimitDialog(gpsStatus)
        }
        return true
    }

    fun updateButtons() {
        // A button can be null before the dialog is shown or when it was never added. The neutral
        // button exists only when editing a selection.
        if (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            // Both buttons use the same condition, so they are enabled or disabled together.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = nameValid && locationValid
        }
        if (alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null) {
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).isEnabled = nameValid && locationValid
        }
    }

    /**
     * Builds the same waypoint as saveAsPoi but under the literal extras key "selection" rather
     * than ExtraKeys.flagKey. It stores nothing and leaves the result in the activity's
     * pendingWaypoint.
     */
    fun setTarget(): Boolean {
        if (!nameValid || !locationValid) return false
        val waypoint = Waypoint(newLocation).apply {
            setColor(selectedView.getColor())
            setName(poi_location_dialog_name.editText!!.text.toString())
            extras!!.putBoolean("selection", isSelection)
        }
        val gpsStatus = activity
        gpsStatus.pendingWaypoint = waypoint
        // Logs an analytics event with no parameters each time a target is set.
        FirebaseAnalytics.getInstance(gpsStatus).logEvent("app_open", null)
        return true
    }

    fun initLocationField() {
        val value = SettingsHelper.locationFormat
        // Only these four format values change the input type; any other value keeps what the
        // layout declares.
        if (value == 4 || value == 3 || value == 6 || value == 7) {
            // capital letters, no suggestions
            poi_location_dialog_location.editText!!.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        // Pre-fills the location from the given waypoint; for a new POI the field stays empty.
        if (poi != null) {
            val editText = poi_location_dialog_location.editText!!
            editText.setText(PoiFormatter.formatLocation(poi!!, false))
        }
    }

    fun requestFocusDelayed(editText: EditText?) {
        val handler = Handler(Looper.getMainLooper())
        // The focus request runs on the main thread after 100 ms instead of during the current
        // call.
        handler.postDelayed(DelayedFocusRunnable(editText, 4, this), 100)
    }

    /**
     * Order matters here. root and alertDialog are assigned before initViews, and the name and
     * location texts are set after initViews attaches the text listeners, so the listeners see the
     * initial values.
     */
    fun show(poi: Waypoint?, isEditing: Boolean, isSelection: Boolean) {
        this.isEditing = isEditing
        this.poi = poi
        this.isSelection = isSelection
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.poi_edit_dialog, activity.binding.pager as ViewPager, false)
        this.root = view
        // the layout must contain every view the dialog uses
        val missingId: Int? = run {
            if (ViewBindings.findChildViewById<EditText>(view, R.id.et_location_dialog_location) == null) {
                return@run R.id.et_location_dialog_location
            }
            // The root must itself be a ScrollView; otherwise this cast throws ClassCastException
            // before the remaining checks run.
            view as ScrollView
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.poi_location_dialog_clear_location) == null) {
                return@run R.id.poi_location_dialog_clear_location
            }
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.poi_location_dialog_colors_bottom) == null) {
                return@run R.id.poi_location_dialog_colors_bottom
            }
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.poi_location_dialog_colors_top) == null) {
                return@run R.id.poi_location_dialog_colors_top
            }
            if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.poi_location_dialog_location) == null) {
                return@run R.id.poi_location_dialog_location
            }
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.poi_location_dialog_my_location) == null) {
                return@run R.id.poi_location_dialog_my_location
            }
            if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.poi_location_dialog_name) == null) {
                return@run R.id.poi_location_dialog_name
            }
            if (ViewBindings.findChildViewById<EditText>(view, R.id.poiname_edit) == null) {
                return@run R.id.poiname_edit
            }
            null
        }
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // No waypoint means adding a location; with a waypoint, isEditing chooses between the edit
        // and set-target titles.
        val title = activity.getString(
            if (poi == null) R.string.menu_pois_add_location
            else if (isEditing) R.string.poi_edit_target_dialog_title
            else R.string.poi_set_target_dialog_title
        )
        val builder = DialogBuilder(activity)
        builder.params.let {
            it.iconId = R.drawable.ic_edit_location_tinted
            it.title = title
            it.view = root
            it.viewLayoutResId = 0
        }
        builder.setPositiveButton(android.R.string.ok, null)
        builder.setNegativeButton(android.R.string.cancel, null)
        // When editing a selection, setNegativeButton is called again with the save-as-POI label,
        // and a delete button is added as the neutral button.
        if (isEditing && isSelection) {
            builder.setNegativeButton(R.string.save_as_poi, null)
            builder.setNeutralButton(R.string.delete, null)
        }
        val dialog = builder.create()
        dialog.setOnShowListener(
            PoiDialogShowListener(
                dialog,
                this,
                isSelection,
                isEditing
            )
        )
        this.alertDialog = dialog
        initViews()
        val name: String =
            if (this.isEditing) {
                this.poi!!.getName()
            } else {
                // New entries get a timestamp name in yyMMdd HH:mm:ss, with Locale.US so the
                // digits do not depend on the device locale.
                SimpleDateFormat("yyMMdd HH:mm:ss", Locale.US).format(Date())
            }
        poi_location_dialog_name.editText!!.setText(name)
        initLocationField()
        // Turns on error display for both fields so validation messages can appear under them.
        poi_location_dialog_name.isErrorEnabled = true
        poi_location_dialog_location.isErrorEnabled = true
        // The dialog position comes from the activity's dialogX and dialogY, truncated to Int.
        SettingsHelper.addDecorLayoutListener(alertDialog, activity.dialogX.toInt(), activity.dialogY.toInt())
        alertDialog.show()
    }


}
