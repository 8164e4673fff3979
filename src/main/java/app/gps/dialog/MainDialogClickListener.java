/*
 * Runs the action behind a button in one of several dialogs of the main activity, selected by
 * kind. The actions are recreating the activity, two ways of calibrating pitch and roll, calling
 * deleteAidingData or injectXtraData and recreating, restarting a purchase, or opening the app's
 * system settings page; any other kind resets calibration. Calibration offsets live in static
 * fields of SettingsHelper and are persisted with saveCalibrationPrefs after each change.
 */
package app.gps.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.GPSStatusApp;
import com.torretia.gpsstatus2.R;

import app.measurement.startup.CollectionsBase;
import app.measurement.startup.SettingsHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.compat.PoiFormatter;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GPSStatus activity;

    public MainDialogClickListener(GPSStatus activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        GPSStatus activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.recreate();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "$this_showCalibratePitchRollDialog");
                // The activity's current pitch plus the stored offset becomes the new offset when
                // its magnitude stays under 80; pitch 5 with offset 2 gives 7. A larger result
                // keeps the old offset.
                float pitch = activity.pitch + SettingsHelper.pitchCalibration;
                if (Math.abs(pitch) < 80.0f) {
                    SettingsHelper.pitchCalibration = pitch;
                }
                // Roll is checked separately, so one axis can update while the other is rejected.
                float roll = activity.roll + SettingsHelper.rollCalibration;
                if (Math.abs(roll) < 80.0f) {
                    SettingsHelper.rollCalibration = roll;
                }
                SettingsHelper.saveCalibrationPrefs(activity);
                PoiFormatter.showToast(activity, R.string.toast_accel_calibrated);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "$this_showCalibratePitchRollDialog");
                // This kind moves only halfway. Pitch 4 with offset 2 gives a candidate of 6, and
                // the new offset becomes (6 + 2) / 2 = 4.
                float newPitch = activity.pitch + SettingsHelper.pitchCalibration;
                if (Math.abs(newPitch) < 80.0f) {
                    SettingsHelper.pitchCalibration = (newPitch + SettingsHelper.pitchCalibration) / 2;
                }
                float newRoll = activity.roll + SettingsHelper.rollCalibration;
                if (Math.abs(newRoll) < 80.0f) {
                    SettingsHelper.rollCalibration = (newRoll + SettingsHelper.rollCalibration) / 2;
                }
                SettingsHelper.saveCalibrationPrefs(activity);
                PoiFormatter.showToast(activity, R.string.toast_accel_calibrated);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "$this_showManageGPSXTRADialog");
                PoiFormatter.deleteAidingData(activity);
                activity.recreate();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "$this_showManageGPSXTRADialog");
                PoiFormatter.injectXtraData(activity);
                activity.recreate();
                break;
            case 5:
                // Relaunches the purchase with the label after_purchase_cancel, then closes the
                // dialog.
                GPSStatusApp app = GPSStatusApp.instance;
                CollectionsBase.getApp().getBillingManager().launchPurchase(activity, "after_purchase_cancel");
                dialogInterface.dismiss();
                break;
            case 6:
                // Builds a data URI of the form package:<name> for this app's details page in
                // system settings, starts it and finishes the activity.
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", packageName, null));
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                // Any other kind clears both offsets and saves them, without a toast.
                Intrinsics.checkNotNullParameter(activity, "$this_showCalibratePitchRollDialog");
                SettingsHelper.pitchCalibration = 0.0f;
                SettingsHelper.rollCalibration = 0.0f;
                SettingsHelper.saveCalibrationPrefs(activity);
                break;
        }
    }
}
