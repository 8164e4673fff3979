/*
 * Extension functions on GPSStatus that build and show the main screen's dialogs through
 * DialogBuilder, each button handing the activity and an int code to a listener class. The licence
 * dialog depends on the eula_accepted preference. Once that is true, a stored versionCode is
 * compared with the installed one so that showWhatsNewDialog runs once per version. The location
 * source list offers the GPS provider and Messages.secondLocationSource.
 */
package com.torretia.gpsstatus2

import android.location.LocationManager
import app.gps.dialog.DialogCancelListener
import app.gps.dialog.InfoDialogClickListener
import app.gps.dialog.LocationSourceClickListener
import app.gps.dialog.MainDialogClickListener
import app.messages.Messages
import app.poilist.DialogButtonHandler
import app.task.DialogBuilder
import platform.compat.PoiFormatter

// The main screen's dialogs. Each button's action sits in the listener named at it.

/** Shows the licence agreement until it is accepted; after that, what's new once per version. */
fun GPSStatus.showEULADialogIfNeeded() {
    val prefs = PoiFormatter.getPreferences(this)
    if (!prefs.getBoolean("eula_accepted", false)) {
        val dialog = DialogBuilder(this).setTitle(R.string.eula_title).setMessage(R.string.eula_text)
            .setPositiveButton(R.string.eula_accept, InfoDialogClickListener(this, 3))
            .setNegativeButton(R.string.eula_decline, DialogButtonHandler(5)).create()
        // Cancelling the dialog goes to DialogCancelListener, a path separate from the decline
        // button's DialogButtonHandler.
        dialog.setOnCancelListener(DialogCancelListener(this, 0))
        dialog.show()
        // Returning here means the version check only runs on a later call, after the agreement
        // has been accepted.
        return
    }
    val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
    // A missing key reads as 0. With an installed versionCode of 5, the first call after
    // acceptance stores 5 and shows what's new. Later calls with 5 stored show nothing until an
    // update raises the version.
    if (prefs.getInt("versionCode", 0) < versionCode) {
        // The version is stored before the dialog is shown, so it appears once per version even if
        // it is dismissed without a choice.
        prefs.edit().putInt("versionCode", versionCode).apply()
        showWhatsNewDialog()
    }
}

fun GPSStatus.showWhatsNewDialog() {
    DialogBuilder(this).setTitle(R.string.whats_new_title).setMessage(R.string.whats_new_text)
        .setPositiveButton(R.string.whats_new_go_pro, InfoDialogClickListener(this, 0))
        .setNeutralButton(R.string.whats_new_rate, InfoDialogClickListener(this, 1))
        .setNegativeButton(android.R.string.ok, DialogButtonHandler(1)).show()
}

fun GPSStatus.showProKeyProblemDialog() {
    DialogBuilder(this).setTitle(R.string.pro_key_problem_title).setMessage(R.string.pro_key_problem_text)
        .setPositiveButton(R.string.pro_key_problem_help, InfoDialogClickListener(this, 2))
        .setNegativeButton(android.R.string.cancel, DialogButtonHandler(1)).show()
}

fun GPSStatus.showLocationSourceDialog() {
    val builder = DialogBuilder(this).setTitle(R.string.location_source_title)
    // The item order gives GPS the first position and the second source the next one; the builder
    // itself is also passed to the listener.
    val sources = arrayOf<CharSequence>(LocationManager.GPS_PROVIDER, Messages.secondLocationSource)
    builder.setItems(sources, LocationSourceClickListener(PoiFormatter.getPreferences(this), this, builder))
    builder.show()
}

/**
 * The three calibration choices map to MainDialogClickListener codes 1, 2 and 7.
 */
fun GPSStatus.showCalibratePitchRollDialog() {
    DialogBuilder(this).setTitle(R.string.calibrate_pitch_roll_title).setMessage(R.string.calibrate_pitch_roll_desc)
        .setPositiveButton(R.string.calibrate_pitch_roll_set, MainDialogClickListener(this, 1))
        .setNeutralButton(R.string.calibrate_pitch_roll_average, MainDialogClickListener(this, 2))
        .setNegativeButton(R.string.calibrate_pitch_roll_reset, MainDialogClickListener(this, 7)).show()
}

/**
 * Download and delete map to MainDialogClickListener codes 4 and 3.
 */
fun GPSStatus.showManageGPSXTRADialog() {
    DialogBuilder(this).setTitle(R.string.manage_gpsxtra_title).setMessage(R.string.manage_gpsxtra_desc)
        .setPositiveButton(R.string.manage_gpsxtra_download, MainDialogClickListener(this, 4))
        .setNegativeButton(R.string.manage_gpsxtra_delete, MainDialogClickListener(this, 3)).show()
}
