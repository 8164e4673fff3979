/*
 * Builds a two-page pager (the POI list, then the position page), a banner ad backed by a built-in
 * fallback banner, and a navigation drawer. onResume registers the orientation sensor and starts
 * location fixes, either from the DDK source or from the GPS provider. onPause undoes both, and
 * the locationSource field records which source was started so it can be stopped. Each fix is
 * stored in lastLocation and shown on the position page. Each sensor reading updates pitch and
 * roll, adjusted for screen rotation and reduced by the calibration offsets. If the stored style
 * differs from the one onCreate applied, onResume recreates the activity.
 */
package com.torretia.gpsstatus2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torretia.gpsstatus2.source.DdkLocationSource;

import app.poilist.AnimatorCallback;
import app.poilist.ClickHandler;
import app.messages.Messages;
import app.poi.contract.Waypoint;
import app.poilist.GpsAnimatorUpdateListener;
import app.poilist.PositionFragment;
import app.poilist.StatusTask;
import app.poilist.PoiListFragment;
import app.poilist.VisibilityAction;
import app.ui.CompatUtils;
import location.LocationSource;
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

    /**
     * Set in onCreate after setContentView; it is null before that.
     */
    private Binding binding;
    /** The style that the screen was created in. */
    private int themeId;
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
    /**
     * Null until the first fix arrives; onResume shows it again on the position page.
     */
    public Location lastLocation;
    /** The navigation target, and the waypoint that the target dialog hands over. */
    public Waypoint target;
    public Waypoint pendingWaypoint;
    /** The position page, the last fix and the fix marked as a waypoint by a long press. */
    public PositionFragment positionFragment;
    public Waypoint markedWaypoint;
    public FirebaseAnalytics firebaseAnalytics;
    /** The DDK source while it is the chosen one; otherwise fixes come from the GPS provider. */
    private LocationSource locationSource;
    /**
     * The same listener serves both sources, so onPause can remove it from LocationManager when no
     * DDK source is running.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            lastLocation = location;
            positionFragment.showLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final SensorEventListener orientationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // compensate for screen rotation
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            float[] values = event.values;
            // The sensor reports pitch in values[1] and roll in values[2]. When the screen turns,
            // the two axes swap and their signs flip, so each rotation picks an axis and a sign.
            // Example: at ROTATION_0 with values[1] = -20 and pitchCalibration 5, pitch = 20 - 5 =
            // 15.
            pitch = (rotation == Surface.ROTATION_90 ? values[2]
                    : rotation == Surface.ROTATION_270 ? -values[2]
                    : rotation == Surface.ROTATION_180 ? values[1] : -values[1])
                    - SettingsHelper.pitchCalibration;
            // At ROTATION_90, roll takes the sensor's pitch axis: values[1] = 12 with
            // rollCalibration 2 gives roll 10.
            roll = (rotation == Surface.ROTATION_90 ? values[1]
                    : rotation == Surface.ROTATION_270 ? -values[1]
                    : rotation == Surface.ROTATION_180 ? -values[2] : values[2])
                    - SettingsHelper.rollCalibration;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /** The views of the main layout. viewPager and pager are the same pager. */
    public static final class Binding {
        public final DrawerLayout drawerLayout;
        public final Toolbar toolbar;
        public final ViewPager viewPager;
        public final ViewPager pager;
        public final FrameLayout builtinBanner;

        /**
         * Must run after setContentView, or each findViewById returns null.
         */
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
        // The theme is applied before super.onCreate and the inflation, so views are built in it.
        // themeId is kept so onResume can detect a style change.
        themeId = PoiFormatter.getStyle(this);
        setTheme(themeId);
        super.onCreate(savedInstanceState);
        // Loads settings before anything below, or the sensor listener, reads SettingsHelper.
        SettingsHelper.loadPreferences(this);
        // The toolbar is the action bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_gps_status);
        binding = new Binding(this);
        // Needs binding.toolbar, so it runs only after the Binding is built.
        setActionBar(binding.toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        locationsFragment = new PoiListFragment();
        // Inserted at index 0 and followed by the position page, so page 0 is the list and page 1
        // is the position.
        pages.add(0, locationsFragment.createView(this, binding.viewPager));
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        positionFragment = new PositionFragment();
        pages.add(positionFragment.createView(this, binding.viewPager));
        // Below API M the permission is granted at install, so no request is made. onResume checks
        // it again before asking for GPS updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        // The adapter reads pages live. instantiateItem returns the page view itself, which is why
        // isViewFromObject compares by identity.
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
        // The listener is attached before loadAd so the outcome of this load reaches it.
        banner.setAdListener(new VisibilityAction(this, 0));
        binding.builtinBanner.setOnClickListener(new ClickHandler(this, 0));
        banner.loadAd(new AdRequest.Builder().build());
        GPSStatusDialogsKt.showEULADialogIfNeeded(this);
        findViewById(R.id.drawer_sensor_diagnostics).setOnClickListener(
                v -> startActivity(new Intent(this, SensorDiagnosticActivity.class)));
        SharedPreferences preferences = PoiFormatter.getPreferences(this);
        // The flag is written before the hints start, so they appear only on the first start.
        if (!preferences.getBoolean("hints_shown", false)) {
            preferences.edit().putBoolean("hints_shown", true).apply();
            showHints();
        }
    }

    /** First-start hints: the toolbar flashes, the pager peeks at its neighbour, then the drawer. */
    private void showHints() {
        // Fades from the primary colour to the accent colour and back.
        ValueAnimator toolbarColour = ValueAnimator.ofArgb(getColor(R.color.primary), getColor(R.color.accent), getColor(R.color.primary));
        toolbarColour.addUpdateListener(new GpsAnimatorUpdateListener(this, 0));
        // Shifts 10 one way, returns, shifts 10 the other way, then ends at 0.
        ValueAnimator pagerPeek = ValueAnimator.ofFloat(0f, 10f, 0f, -10f, 0f);
        pagerPeek.addUpdateListener(new GpsAnimatorUpdateListener(this, 1));
        pagerPeek.addListener(new AnimatorCallback(0, this));
        AnimatorSet hints = new AnimatorSet();
        // AnimatorSet.setDuration gives each child 1000 ms, so played in sequence the hints take
        // 2000 ms. The task posted below runs at 4000 ms, about 2000 ms after they end.
        hints.setDuration(1000);
        hints.playSequentially(toolbarColour, pagerPeek);
        hints.start();
        new Handler(Looper.getMainLooper()).postDelayed(new StatusTask(this, 1), 4000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme, the settings and keep-screen-on may have changed while another screen showed.
        if (PoiFormatter.getStyle(this) != themeId) {
            // Returns at once, so no listeners are registered on an instance that is about to be
            // replaced.
            recreate();
            return;
        }
        GPSStatusApp.getInstance().reload();
        if (lastLocation != null) {
            positionFragment.showLocation(lastLocation);
        }
        // The mask limits the change to KEEP_SCREEN_ON, so passing 0 clears only that flag.
        getWindow().setFlags(SettingsHelper.noSleep ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(orientationListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        // With no saved choice, the GPS provider is used.
        String source = PoiFormatter.getPreferences(this).getString("locations_source_pref", LocationManager.GPS_PROVIDER);
        if (Messages.secondLocationSource.equals(source)) {
            locationSource = new DdkLocationSource(this);
            locationSource.start(locationListener);
        } else if (checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(orientationListener);
        // locationSource is non-null only when the DDK source was started. Clearing it lets the
        // next onResume choose the source again.
        if (locationSource != null) {
            locationSource.stop();
            locationSource = null;
        } else {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list page is created with new, not attached to the activity, so it is destroyed only
        // through this call.
        locationsFragment.onDestroy();
    }

    /** A tap on the position page's location chooses where locations come from. */
    public void onLocationClick() {
        GPSStatusDialogsKt.showLocationSourceDialog(this);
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
        // The home button reads this flag to decide between the drawer and ClickHandler.
        this.selectionMode = selectionMode;
    }

    public void selectPage(int page) {
        // 0 selects the POI list and 1 the position page, in the order onCreate added them.
        binding.viewPager.setCurrentItem(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The list page adds its items only while it has a menu.
        if (locationsFragment.hasOptionsMenu()) {
            locationsFragment.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.options, menu);
        // The settings item has no case below and the later handlers return false, so the platform
        // starts this intent.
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
            // In selection mode, home acts as a click on the toolbar through ClickHandler type 1
            // instead of toggling the drawer.
            if (selectionMode) {
                new ClickHandler(this, 1).onClick(binding.toolbar);
            } else if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START);
            } else {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
            return true;
        }
        // Items not handled above go to the list page first, then to the platform.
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
