/*
 * Acts on a button press in one of several informational dialogs, chosen by kind. The kinds start
 * a purchase labelled whats_new, open the store URL, open pro-key help, or record eula_accepted;
 * any other kind starts a purchase labelled poi_limit_reached. Every branch except the last also
 * dismisses the dialog.
 */
package app.gps.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.GPSStatusApp;
import com.torretia.gpsstatus2.R;

import app.measurement.startup.CollectionsBase;
import billing.ProLicenseManager;
import kotlin.jvm.internal.Intrinsics;
import platform.compat.PoiFormatter;

public final class InfoDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GPSStatus activity;

    public InfoDialogClickListener(GPSStatus activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        GPSStatus activity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$this_showWhatsNewDialog");
                GPSStatusApp app = GPSStatusApp.instance;
                CollectionsBase.getApp().getBillingManager().launchPurchase(activity, "whats_new");
                dialogInterface.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "$this_showWhatsNewDialog");
                // A VIEW intent on the URL from the playstore_url string resource;
                // FLAG_ACTIVITY_NO_USER_ACTION keeps the current activity from receiving
                // onUserLeaveHint.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(activity.getString(R.string.playstore_url)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                activity.startActivity(intent);
                dialogInterface.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "$this_showProKeyProblemDialog");
                GPSStatusApp app2 = GPSStatusApp.instance;
                CollectionsBase.getApp().getBillingManager().openProKeyHelp(activity);
                dialogInterface.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "$this_showEULADialogIfNeeded");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so code reading them after recreate() sees the flag as true.
                PoiFormatter.getPreferences(activity).edit().putBoolean("eula_accepted", true).apply();
                dialogInterface.dismiss();
                GPSStatusApp app3 = GPSStatusApp.instance;
                ProLicenseManager licenseManager = CollectionsBase.getApp().getBillingManager();
                // The billing manager is pointed at this activity before it queries owned
                // purchases, and only then is the activity recreated.
                licenseManager.container = activity;
                licenseManager.queryOwnedPurchases();
                activity.recreate();
                return;
            default:
                // Unlike the other branches, this one does not dismiss the dialog.
                Intrinsics.checkNotNullParameter(activity, "$this_showPOILimitProDialog");
                GPSStatusApp app4 = GPSStatusApp.instance;
                CollectionsBase.getApp().getBillingManager().launchPurchase(activity, "poi_limit_reached");
                return;
        }
    }
}
