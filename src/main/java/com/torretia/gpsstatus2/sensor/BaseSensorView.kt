/*
 * Shows one hardware sensor as a list row and checks whether it delivers changing data. Subclasses
 * supply the sensor type, title, value format, value count, suffix and help text. onFinishInflate
 * looks up the sensor, builds the status icon and schedules a ten-second check, while attaching
 * and detaching register and unregister the listener. Each event rewrites the subtitle and passes
 * the values to updateValues, which marks the view activated once any value differs from the
 * previous event. The enabled, selected and activated flags are the shared state behind the icon,
 * the click behaviour and the malfunction message.
 */
package com.torretia.gpsstatus2.sensor

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.torretia.gpsstatus2.R

import drawable.TintedDrawables

import status.DefaultStatusDrawable

import theme.ThemeSettings

import java.util.Locale

abstract class BaseSensorView : LinearLayout, SensorEventListener {

    val sensorManager: SensorManager
    var sensor: Sensor? = null
    /**
     * Reused for every event so the subtitle is rebuilt without allocating a new builder;
     * onSensorChanged clears it first.
     */
    val textBuilder = StringBuilder()

    /**
     * Created on the first showDialog call and reused afterwards; updateValues dismisses it if it
     * is showing when the sensor starts working.
     */
    var dialog: AlertDialog? = null

    /**
     * Copy of the previous event's values, compared element by element in updateValues; null until
     * the first event arrives.
     */
    private var lastValues: FloatArray? = null

    /**
     * Delegates with R.style.Default, which the other constructor hands to the LinearLayout super
     * constructor as its third argument.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.style.Default
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        themeResId: Int
    ) : super(context, attrs, themeResId) {

        val service = context.getSystemService(Context.SENSOR_SERVICE)
        sensorManager = service as SensorManager
        // Inflates the shared row layout into this view so the title, subtitle and status views
        // exist before onFinishInflate looks them up.
        inflate(context, R.layout.item_sensor_view, this)
    }

    private fun getDialogTitle(): String {
        val dialogDiagnoseTitle = resources.getString(R.string.dialog_diagnose_title)

        // For example, a title reading "Gyroscope" becomes "gyroscope" in the default locale
        // before it is put into the title format.
        val sensorName = resources.getString(title_res_id)
        val displaySensorName = sensorName.lowercase(Locale.getDefault())
        return String.format(dialogDiagnoseTitle, displaySensorName)
    }

    fun showDialog() {
        if (dialog == null) {
            val builder = AlertDialog.Builder(context)
            builder.setIcon(R.drawable.ic_error_outline_tinted)
            val title = getDialogTitle()
            builder.setTitle(title)
            val instructions = dialogInstructions
            builder.setMessage(instructions)
            builder.setCancelable(true)
            builder.setPositiveButton(android.R.string.ok, NoOpClickListener)
            dialog = builder.create()
        }

        // Non-null here because the branch above fills it on first use.
        dialog!!.show()
    }

    /*
       The sensor counts as working once any of its values changes between events.
    */
    fun updateValues(values: FloatArray) {
        // Once activated the verdict is final, so later events skip the comparison.
        if (isActivated)
            return

        // On the first event, or when the value count changes, the baseline becomes a copy of the
        // current values, so that event never counts as a change.
        if (lastValues == null || lastValues!!.size != values.size) {
            lastValues = FloatArray(values.size)
            System.arraycopy(values, 0, lastValues, 0, values.size)
        }

        var changed = false
        for (i in values.indices) {
            // Stops at the first difference; earlier values were already copied into the baseline.
            // Example: previous [1, 2, 3] and current [1, 5, 3] set changed at index 1.
            if (lastValues!![i] != values[i]) {
                changed = true
                break
            }
            lastValues!![i] = values[i]
        }

        if (changed) {
            if (dialog != null && dialog!!.isShowing)
                dialog!!.dismiss()

            // Turning clicks off stops the dialog from opening, clearing selected removes the red
            // icon, and activated shows the green check.
            isClickable = false
            isSelected = false
            isActivated = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disabled rows have no sensor, so nothing is registered; onDetachedFromWindow checks the
        // same flag.
        if (isEnabled) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isEnabled) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        isActivated = false
        // Null when the device has no default sensor of this type; the branch below then disables
        // the row.
        sensor = sensorManager.getDefaultSensor(type)
        val title: TextView = findViewById(R.id.tv_item_sensor_title)
        title.setText(title_res_id)

        val subTitle: TextView = findViewById(R.id.tv_item_sensor_subtitle)
        val typeFaceTwo =
            Typeface.createFromAsset(context.assets, "RobotoMono-Regular.ttf")
        subTitle.typeface = typeFaceTwo

        val res: Resources = context.resources
        // The first matching state wins: disabled shows a grey dash, selected a red error icon,
        // activated a green check, and the empty state set is the fallback.
        var theStatesList = StateListDrawable()
        theStatesList.addState(
            intArrayOf(-android.R.attr.state_enabled),
            TintedDrawables.create(res, R.drawable.ic_remove_white_24dp, R.color.grey_500)
        )
        theStatesList.addState(
            intArrayOf(android.R.attr.state_selected),
            TintedDrawables.create(res, R.drawable.ic_error_outline_white_24dp, R.color.red_500)
        )
        theStatesList.addState(
            intArrayOf(android.R.attr.state_activated),
            TintedDrawables.create(res, R.drawable.ic_check_white_24dp, R.color.green_500)
        )
        theStatesList.addState(
            IntArray(0), DefaultStatusDrawable(context)
        )
        val statusImage: ImageView = findViewById(R.id.iv_item_sensor_status)
        statusImage.setImageDrawable(theStatesList)

        if (sensor == null) {
            // Disabling selects the grey icon and keeps onAttachedToWindow from registering a
            // listener.
            isEnabled = false
            val statusText: TextView = findViewById(R.id.tv_item_sensor_subtitle)
            val string = resources.getString(R.string.diagnos_sensors_not_available)
            statusText.setText(string)
        } else {
            val currentStyle = ThemeSettings.getStyle(context)
            // The ripple colour follows the current theme style.
            val colorRes = when (currentStyle) {
                R.style.Daylight -> R.color.amber_100
                R.style.Default -> R.color.orange_100
                R.style.Night -> R.color.red_100
                else -> 0
            }

            val color = resources.getColor(colorRes)
            // The pressed and default states get the same colour.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), IntArray(0)),
                intArrayOf(color, color)
            )
            val content = if (Color.alpha(0) > 0) ColorDrawable(0) else null
            // The rectangular mask keeps the ripple inside the view.
            val mask = ShapeDrawable(RectShape())
            val rippleDrawable = RippleDrawable(colorStateList, content, mask)
            background = rippleDrawable

            // Once the sensor works, updateValues turns clicking off again.
            this.setOnClickListener(View.OnClickListener {
                showDialog()
            })

            /* Om 10 sekunder validerer vi at vi har data, dvs sjekk om sensor funker */
            postDelayed({
                // Runs ten seconds after inflation; if no change was seen by then, the row is
                // selected, which shows the red icon, and the subtitle reports a malfunction.
                if (!isActivated) {
                    isSelected = true
                    val status: TextView = findViewById(R.id.tv_item_sensor_subtitle)
                    val string = resources.getString(R.string.diagnos_sensors_malfunction)
                    status.text = string
                }
            }, 1000L * 10)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (textBuilder.isNotEmpty())
            textBuilder.delete(0, textBuilder.length)

        val values = event.values
        // Formats at most numberOfValues entries, each followed by a space. Example: with
        // numberOfValues 1 and values [9.81, 0.1, 0.2], only the first is shown before the suffix.
        for (i in values.indices) {
            val value = values[i]
            val text = String.format(format, value)
            textBuilder.append(text).append(' ')
            if (i == numberOfValues - 1)
                break
        }

        textBuilder.append(suffix)
        val subTitle: TextView = findViewById(R.id.tv_item_sensor_subtitle)
        subTitle.text = textBuilder
        // All values are compared for change, not only the displayed ones.
        updateValues(values)
    }

    /**
     * Sensor type constant passed to getDefaultSensor.
     */
    abstract val type: Int

    abstract val title_res_id: Int

    /**
     * Applied with String.format to each float value.
     */
    abstract val format: String

    /**
     * Number of leading values shown in the subtitle.
     */
    abstract val numberOfValues: Int

    abstract val suffix: String

    /**
     * Message shown in the diagnose dialog.
     */
    abstract val dialogInstructions: String
}
