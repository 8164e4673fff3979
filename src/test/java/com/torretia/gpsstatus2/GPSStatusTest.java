/*
 * Checks that the activity starts with the app instance as its application, a visible toolbar
 * titled with the app name and a closed navigation drawer. It then checks that the home menu item
 * opens the drawer at the start edge.
 */
package com.torretia.gpsstatus2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPSStatusTest {
    @Test
    public void startsWithToolbarPagerAndDrawer() {
        GPSStatus activity = Robolectric.buildActivity(GPSStatus.class).setup().get();
        // GPSStatusApp.getInstance must return the same application object the activity runs in.
        assertSame(activity.getApplication(), GPSStatusApp.getInstance());
        GPSStatus.Binding binding = activity.getBinding();
        assertEquals(View.VISIBLE, binding.toolbar.getVisibility());
        assertEquals(activity.getString(R.string.app_name), binding.toolbar.getTitle().toString());
        assertFalse(binding.drawerLayout.isDrawerOpen(Gravity.START));
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START));
    }
}
