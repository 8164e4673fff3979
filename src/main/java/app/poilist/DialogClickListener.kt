/*
 * Handles dialog button clicks for three actions chosen by kind: deleting the POIs selected in a
 * PoiListFragment, saving a flag that turns off the compass warning, and exporting a dialog's
 * items. The export path reads two radio groups. The format group picks a FileExporter mode and
 * MIME type, and the type group picks file or text output, each run by an ExportTask with a
 * matching mode.
 */
package app.poilist

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.RadioGroup
import app.common.Exporter
import app.controller.ControllerHolder
import app.export.ExportTask
import app.export.FileExporter
import app.export.ItemsAndPreferences
import app.export.ItemsAndSettings
import app.poi.contract.PoiLocations
import app.task.TaskCallback
import com.torretia.gpsstatus2.R
import export.AdWrapper
import store.PoiStore

class DialogClickListener(val kind: Int, val target: Any) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {

        when (kind) {
            // Удаление выбранных точек из провайдера
            0 -> {
                val screen = target as PoiListFragment
                for (point in screen.adapter.getSelectedItems()) {
                    // Points for which PoiStore.findId returns -1 are skipped; each other point is
                    // deleted through a URI made from PoiLocations.CONTENT_URI and its id.
                    val id = PoiStore.findId(point.poiId())
                    if (id != -1) screen.gpsAct.contentResolver.delete(ContentUris.withAppendedId(PoiLocations.CONTENT_URI, id.toLong()), null, null)
                }

                // The selection is cleared only after the loop has issued every delete.
                screen.clearSelection()
            }
            // Больше не показывать предупреждение о компасе
            1 -> {
                val preferences = target as SharedPreferences
                preferences.edit().putBoolean("no_compass_warning", true).apply()
                di.dismiss()
            }
            // Экспорт в выбранном формате: в файл или как текст
            else -> {

                val dialog = target as AdWrapper
                val formatGroup = (di as AlertDialog).findViewById<RadioGroup>(R.id.rg_export_format)
                val typeGroup = di.findViewById<RadioGroup>(R.id.rg_export_type)

                // If no format button is checked, this stays null, and checkNotNull in either
                // export branch throws IllegalStateException.
                var chosenExporter: Exporter? = null

                when (formatGroup!!.checkedRadioButtonId) {
                    R.id.rb_gpx -> {
                        // The second FileExporter argument selects the format: 1 for GPX, 2 for
                        // KML, 0 for CSV, each paired with its MIME type on the wrapper.
                        chosenExporter = FileExporter(dialog.activity as Activity, 1)
                        dialog.mimeType = "application/gpx+xml"
                    }
                    R.id.rb_kml -> {
                        chosenExporter = FileExporter(dialog.activity as Activity, 2)
                        dialog.mimeType = "application/vnd.google-earth.kml+xml"
                    }
                    R.id.rb_csv -> {
                        chosenExporter = FileExporter(dialog.activity as Activity, 0)
                        dialog.mimeType = "text/csv"
                    }

                }

                val exporter: Exporter? = chosenExporter
                val items = dialog.items as List<*>

                when (typeGroup!!.checkedRadioButtonId) {

                    R.id.rb_file -> {
                        checkNotNull(exporter)
                        val callback = TaskCallback(18, dialog)
                        // An empty item list starts neither the progress dialog nor the task.
                        if (items.isNotEmpty()) {
                            (exporter.progressDialog as ProgressDialog).show()
                            ExportTask(0, exporter).execute(ItemsAndSettings(items, callback))
                        }
                    }
                    R.id.rb_text -> {
                        checkNotNull(exporter)
                        // Text export differs from file export in its task mode, its input holder
                        // and its callback type.
                        val callback = ControllerHolder(17, dialog)
                        if (items.isNotEmpty()) {
                            (exporter.progressDialog as ProgressDialog).show()
                            ExportTask(1, exporter).execute(ItemsAndPreferences(items, callback))
                        }
                    }
                }
            }
        }
    }
}
