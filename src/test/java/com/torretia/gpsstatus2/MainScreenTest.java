/*
 * Robolectric tests of the main screen. They cover the built-in banner shown when the ad fails and
 * the purchase started from it. They also cover the home button ending POI selection, the
 * first-start hints timed on the main looper, and the backup agent's helpers. The backup test
 * reads private fields of the platform backup dispatcher and helpers by reflection. This shows
 * which preferences file and which database file are backed up.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.backup.BackupHelper;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;

import com.torretia.gpsstatus2.backup.GPSStatusBackupAgent;

import app.poilist.VisibilityAction;
import billing.ProLicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void failedBannerAdShowsTheBuiltinBanner() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        // In the test environment the banner ad fails, so the ad view is gone and the built-in
        // banner shows in its place.
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().builtinBanner.getVisibility());
    }

    @Test
    public void builtinBannerTapStartsThePurchase() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        activity.getBinding().builtinBanner.performClick();
        // The click's work is posted, so the looper is idled first. The billing manager then holds
        // this activity as its container, and pro stays false since nothing was bought.
        ShadowLooper.idleMainLooper();
        ProLicenseManager manager = GPSStatusApp.getInstance().getBillingManager();
        assertSame(activity, manager.container);
        assertFalse(manager.pro);
    }

    @Test
    public void upInSelectionModeClearsThePoiSelection() {
        PoiListTest.store("Home", 47.5, 8.25);
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        // A long press on a row enters selection mode. Home then only ends the selection and
        // leaves the drawer closed.
        PoiListTest.row(activity, 0).performLongClick();
        assertTrue(activity.selectionMode);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertFalse(activity.selectionMode);
        assertFalse(activity.getBinding().drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void failedAdLeavesTheBuiltinBannerHiddenInAdStates2And3() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        View banner = activity.getBinding().builtinBanner;
        for (int state : new int[]{2, 3}) {
            // The banner is hidden before each pass, so a failure handler that showed it would
            // fail the check. In adState 2 and 3 it must stay gone.
            banner.setVisibility(View.GONE);
            activity.adState = state;
            new VisibilityAction(activity, 0).onAdFailedToLoad(null);
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void firstStartShowsTheHintsOnce() {
        // setup() runs the animation frames: the toolbar flash and the pager peek are over, and
        // the fake drag ends a second later.
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        GPSStatus.Binding binding = activity.getBinding();
        // Still dragging right after setup. Idling 1.5 s ends the drag, the next second opens the
        // drawer and one more second closes it.
        assertTrue(binding.viewPager.isFakeDragging());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(binding.viewPager.isFakeDragging());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(binding.drawerLayout.isDrawerOpen(Gravity.START));

        // The hints are shown only once, so a second activity does no fake drag.
        GPSStatus second = Robolectric.buildActivity(GPSStatus.class).setup().get();
        assertFalse(second.getBinding().viewPager.isFakeDragging());
    }

    @Test
    public void backupAgentBacksUpPreferencesAndDatabase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest must name this class as the application's backup agent.
        assertEquals(GPSStatusBackupAgent.class.getName(), app.getApplicationInfo().backupAgentName);
        GPSStatusBackupAgent agent = Robolectric.buildBackupAgent(GPSStatusBackupAgent.class).create().get();
        // The prefs helper must cover only the default preferences file. The db_locations helper
        // stores a directory plus a file name, so canonical files are compared with the path of
        // locations.db.
        Map<String, BackupHelper> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");
        assertArrayEquals(new String[]{PreferenceManager.getDefaultSharedPreferencesName(app)},
                ReflectionHelpers.getField(helpers.get("prefs"), "mPrefGroups"));
        BackupHelper db = helpers.get("db_locations");
        String[] files = ReflectionHelpers.getField(db, "mFiles");
        assertEquals(app.getDatabasePath("locations.db").getCanonicalFile(),
                new File((File) ReflectionHelpers.getField(db, "mFilesDir"), files[0]).getCanonicalFile());
    }
}
