package com.torretia.gpsstatus2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.location.Location;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.poilist.AnimatorCallback;
import app.poilist.GpsAnimatorUpdateListener;
import app.poilist.StatusTask;
import app.poi.contract.Waypoint;
import app.poilist.PoiListFragment;
import app.poilist.VisibilityAction;
import app.ui.CompatUtils;
import platform.compat.PoiFormatter;

import com.torretia.gpsstatus2.activity.SensorDiagnosticActivity;

import com.torretia.gpsstatus2.activity.PreferencesActivity;
import app.measurement.startup.SettingsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher activity: a toolbar, the pager with the app's pages, and the navigation drawer.
 */
public class GPSStatus extends Activity {
    public static int initMarker;
    public static int initState;
    /** Licence key parts, read by the licence checks; none is set here. */
    public static long keyCheck;
    public static long keyBase;
    public static long keySalt;
    public static long keyOffset;
    public float dialogX;
    public float dialogY;

    private Binding binding;
    /** The pager's pages, in order. */
    public final List<View> pages = new ArrayList<>();
    /** The device's pitch and roll in degrees, as the sensors last read them. */
    public float pitch;
    public float roll;
    /** The banner ad; the built-in banner stands in for it while no ad has loaded. */
    public View adView;
    public boolean adLoaded;
    public int adState;
    /** The drawer peek's synthetic press. */
    public long touchDownTime;
    public float touchY;
    /** Without a licence, at most this many POIs are stored. */
    public static int poiLimit = 3;
    /** The POI list page. */
    public PoiListFragment locationsFragment;
    public boolean selectionMode;
    public Location lastLocation;
    /** The navigation target, and the waypoint that the target dialog hands over. */
    public Waypoint target;
    public Waypoint pendingWaypoint;

    /** The views of the main layout. viewPager and pager are the same pager. */
    public static final class Binding {
        public final DrawerLayout drawerLayout;
        public final Toolbar toolbar;
        public final ViewPager viewPager;
        public final ViewPager pager;
        public final FrameLayout builtinBanner;

        Binding(Activity activity) {
            drawerLayout = activity.findViewById(R.id.drawer_layout);
            toolbar = activity.findViewById(R.id.toolbar);
            viewPager = activity.findViewById(R.id.pager);
            pager = viewPager;
            builtinBanner = activity.findViewById(R.id.builtin_banner);
        }
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsHelper.loadPreferences(this);
        setContentView(R.layout.activity_gps_status);
        binding = new Binding(this);
        setActionBar(binding.toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        locationsFragment = new PoiListFragment();
        pages.add(0, locationsFragment.createView(this, binding.viewPager));
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public boolean isViewFromObject(View view, Object item) {
                return view == item;
            }
        });
        AdView banner = findViewById(R.id.ad_view);
        adView = banner;
        banner.setAdListener(new VisibilityAction(this, 0));
        banner.loadAd(new AdRequest.Builder().build());
        GPSStatusDialogsKt.showEULADialogIfNeeded(this);
        findViewById(R.id.drawer_sensor_diagnostics).setOnClickListener(
                v -> startActivity(new Intent(this, SensorDiagnosticActivity.class)));
        SharedPreferences preferences = PoiFormatter.getPreferences(this);
        if (!preferences.getBoolean("hints_shown", false)) {
            preferences.edit().putBoolean("hints_shown", true).apply();
            showHints();
        }
    }

    /** First-start hints: the toolbar flashes, the pager peeks at its neighbour, then the drawer. */
    private void showHints() {
        ValueAnimator toolbarColour = ValueAnimator.ofArgb(getColor(R.color.primary), getColor(R.color.accent), getColor(R.color.primary));
        toolbarColour.addUpdateListener(new GpsAnimatorUpdateListener(this, 0));
        ValueAnimator pagerPeek = ValueAnimator.ofFloat(0f, 10f, 0f, -10f, 0f);
        pagerPeek.addUpdateListener(new GpsAnimatorUpdateListener(this, 1));
        pagerPeek.addListener(new AnimatorCallback(0, this));
        AnimatorSet hints = new AnimatorSet();
        hints.setDuration(1000);
        hints.playSequentially(toolbarColour, pagerPeek);
        hints.start();
        new Handler(Looper.getMainLooper()).postDelayed(new StatusTask(this, 1), 4000);
    }

    /** Shows the loaded banner ad in place of the built-in one. */
    public void applyAdLayout() {
        adView.setVisibility(View.VISIBLE);
        binding.builtinBanner.setVisibility(View.GONE);
    }

    public void updateLayout() {
        binding.viewPager.requestLayout();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void selectPage(int page) {
        binding.viewPager.setCurrentItem(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (locationsFragment.hasOptionsMenu()) {
            locationsFragment.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.options, menu);
        menu.findItem(R.id.settings).setIntent(new Intent(this, PreferencesActivity.class));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.location_source) {
            GPSStatusDialogsKt.showLocationSourceDialog(this);
            return true;
        }
        if (item.getItemId() == R.id.calibrate_pitch_roll) {
            GPSStatusDialogsKt.showCalibratePitchRollDialog(this);
            return true;
        }
        if (item.getItemId() == R.id.manage_gpsxtra) {
            GPSStatusDialogsKt.showManageGPSXTRADialog(this);
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START);
            } else {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
            return true;
        }
        return locationsFragment.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3: the document picked for a POI import.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            CompatUtils.importFile(this, data.getData());
        }
    }
}
