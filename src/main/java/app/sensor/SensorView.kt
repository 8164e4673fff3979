/*
 * Shows live readings of one sensor type plus a status icon that tells whether the sensor really
 * delivers changing data. onFinishInflate looks up the default sensor and builds the icon's state
 * drawable. If a sensor exists, it also sets a ripple background, a click that opens a diagnose
 * dialog and a 10-second timeout; if not, the view is disabled. While attached and enabled,
 * onSensorChanged writes formatted values into textBuilder and passes them to updateValues, which
 * sets activated once a reading differs from the stored one. The enabled, selected and activated
 * flags choose the icon, and the shared dialog may be dismissed by updateValues or the timeout.
 */
package app.sensor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import app.databinding.ItemSensorViewBinding
import alert.AppDialog
import app.measurement.startup.CollectionsBase
import app.poilist.DialogButtonHandler
import app.task.DialogBuilder
import com.torretia.gpsstatus2.R
import platform.compat.PoiFormatter

/**
 * Displays the current value of a sensor.
 */
abstract class SensorView : LinearLayout, SensorEventListener {

    lateinit var binding: ItemSensorViewBinding

    private val sensorManager: SensorManager
    var sensor: Sensor? = null
    var dialog: AppDialog? = null
    val textBuilder = StringBuilder()
    /**
     * Copy of the first reading, or of the first one after a change in array length; later
     * readings are compared against it index by index.
     */
    private var lastValues: FloatArray? = null

    /**
     * Fills the dialog_diagnose_title pattern with the lowercased sensor title; it is read only
     * when the dialog is first built.
     */
    private val dialogTitle: String
        get() = String.format(
            resources.getString(R.string.dialog_diagnose_title),
            resources.getString(titleResId).lowercase()
        )

    abstract val titleResId: Int
    abstract val type: Int
    abstract val dialogInstructions: String

    /**
     * The number of values to display.
     */
    abstract val numberOfValues: Int

    /**
     * Will be added to the end of [.textBuilder].
     */
    abstract val suffix: String

    /**
     * Used to format each value in [.textBuilder].
     */
    abstract val format: String

    /**
     * Inflates item_sensor_view into this layout and binds it, so binding is ready before
     * onFinishInflate reads it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        View.inflate(context, R.layout.item_sensor_view, this)
        binding = ItemSensorViewBinding.bind(this)
    }

    fun updateValues(values: FloatArray) {
        // Once activated, the sensor has proven it delivers data, so no more comparisons are made.
        if (isActivated) {
            return
        }

        // Copying when no array is stored or the length changed keeps lastValues the same size as
        // values for the loop. On the first reading the copy equals values, so nothing activates
        // yet.
        lastValues?.let {
            if (it.size != values.size) {
                lastValues = values.copyOf()
            }
        }
                ?: run { lastValues = values.copyOf() }

        for (i in values.indices) {
            // Example: stored [0.0, 9.8] and new [0.0, 9.7]; index 0 matches, index 1 differs, so
            // the view activates and the loop stops.
            if (lastValues!![i] == values[i]) {
                lastValues!![i] = values[i]
            } else {
                // the values change, so the sensor delivers data:
                // close the diagnose dialog if it currently is visible
                dialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                // Clearing selected and setting activated switches the icon to the green check and
                // stops further clicks.
                isClickable = false
                isSelected = false
                isActivated = true
                break
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val res = context.resources

        // Starts not activated, so the icon shows the three dots until data arrives or the timeout
        // fires.
        isActivated = false
        sensor = sensorManager.getDefaultSensor(type)

        val typeface = Typeface.createFromAsset(
                context.assets,
                "RobotoMono-Regular.ttf"
        )
        binding.titleText.setText(titleResId)
        binding.valueText.typeface = typeface

        // States are matched in the order added: disabled shows grey remove, selected red error,
        // activated green check, and the empty set matches anything else with the three dots.
        binding.statusIcon.setImageDrawable(
                StateListDrawable().apply {
                    addState(
                            intArrayOf(-android.R.attr.state_enabled),
                            CollectionsBase.createTintedDrawable(res, R.drawable.ic_remove_white_24dp, R.color.grey_500)
                    )
                    addState(
                            intArrayOf(android.R.attr.state_selected),
                            CollectionsBase.createTintedDrawable(res, R.drawable.ic_error_outline_white_24dp, R.color.red_500)
                    )
                    addState(
                            intArrayOf(android.R.attr.state_activated),
                            CollectionsBase.createTintedDrawable(res, R.drawable.ic_check_white_24dp, R.color.green_500)
                    )
                    addState(intArrayOf(), ThreeDotsDrawable(context))
                }
        )

        sensor?.let {
            val styleId: Int = PoiFormatter.getStyle(context)
            var colorResId = 0
            // The ripple colour depends on the current style from PoiFormatter.getStyle.
            when (styleId) {
                R.style.Default -> colorResId = R.color.orange_100

                R.style.Daylight -> colorResId = R.color.amber_100

                R.style.Night -> colorResId = R.color.red_100
            }

            val color = resources.getColor(colorResId, null)
            val pressedColor = color
            val normalColor = color
            val stateList = ColorStateList(
                    arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf()
                    ), intArrayOf(
                    pressedColor, normalColor
            )
            )

            // Color.TRANSPARENT has alpha 0, so mask is null here.
            val mask = if (Color.alpha(Color.TRANSPARENT) > 0) ColorDrawable(Color.TRANSPARENT) else null
            background = RippleDrawable(
                    stateList,
                    mask,
                    ShapeDrawable(RectShape())
            )

            setOnClickListener {
                showDiagnoseDialog(this)
            }

            // Check in some seconds if the sensor is delivering any events.
            // If not, it's placed inactive which will display a different icon.
            postDelayed({
                // After 10000 ms, a view that has neither activated nor already timed out becomes
                // selected (red icon) and unclickable, and any open diagnose dialog is closed.
                if (!isActivated && !isSelected) {
                    // waited too long - disable this sensor
                    isClickable = false
                    isSelected = true
                    dialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }
            }, 10000L)
        }
                ?: run {
                    // Without a default sensor of this type, being disabled shows the grey icon
                    // and keeps the attach and detach hooks from touching the listener.
                    isEnabled = false
                    binding.valueText.text = resources.getString(R.string.diagnos_sensors_not_available)
                }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isEnabled) {
            // Only enabled views, which have a sensor, register, at the SENSOR_DELAY_UI rate.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isEnabled) {
            // Same enabled check as registration, so only registered views unregister.
            sensorManager.unregisterListener(this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values

        textBuilder.run {
            // The builder is reused, so it is emptied to let each reading replace the previous
            // text.
            if (length > 0) {
                delete(0, length)
            }
            for (i in values.indices) {
                append(String.format(format, values[i])).append(' ')
                // Stops after numberOfValues values even if the event carries more; with
                // numberOfValues 1 and a 3-value event only the first is shown.
                if (i == numberOfValues - 1) {
                    break
                }
            }
            append(suffix)
        }

        binding.valueText.text = textBuilder
        // Text is written before this call, so readings keep updating after activation; only the
        // comparison stops.
        updateValues(values)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    companion object {

        const val DEFAULT_STATE = 0

        fun showDiagnoseDialog(sensorView: SensorView) {
            sensorView.run {
                // The dialog is built once per view and reused on later clicks.
                if (dialog == null) {
                    val builder = DialogBuilder(context)
                    builder.params.apply {
                        iconId = R.drawable.ic_error_outline_tinted
                        title = dialogTitle
                        message = dialogInstructions
                        cancelable = true
                    }
                    builder.setPositiveButton(android.R.string.ok, DialogButtonHandler(9))

                    dialog = builder.build()
                }
                dialog!!.show()
            }
        }
    }

}
