/*
 * Abstract activity base that gathers GPS fixes, NMEA sentences, orientation, accelerometer,
 * magnetic and light sensor readings and battery broadcasts into protected fields, and offers
 * helpers that turn them into display strings in the units and coordinate format chosen in the
 * shared preferences. onCreate loads the system services, the localized strings and the themed
 * layout. onResume rereads every setting and registers all listeners, and onPause removes them and
 * saves the mode and calibration, so changed settings take effect on the next resume. Each
 * callback stores its values and then calls invalidate. The share menu fills a text template from
 * the same fields and formatters.
 */
package com.torretia.gpsstatus2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.text.format.DateFormat;
import android.util.FloatMath;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torretia.gpsstatus2.datum.GridConverter;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;

public abstract class SensorActivity extends BaseActivity implements SensorEventListener, LocationListener {

	
	protected SharedPreferences sp;
	private Display display;
	protected LocationManager lm;
	protected NmeaForwarderProxy nmeaForwarder;
	protected SensorManager sm;
	protected boolean disableGpsForThisSession = false;

	protected boolean oruxmapsInstalled;
	protected boolean zxingInstalled;
	protected boolean locusInstalled;
	protected boolean rmapsInstalled;

	/**
	 * One of MODE_FREE, MODE_ADSUPPORTED or MODE_DONATE, chosen in setupContent; onPause stores it
	 * in app_mode_pref so the next setupContent can tell whether it changed.
	 */
	int mode = 1;
	static final int MODE_FREE = 0;
	static final int MODE_ADSUPPORTED = 1;
	static final int MODE_DONATE = 2;
	
	private int themeId = 0;
	boolean landscape = false;

	// Settings data
	protected int locFormat = 1;
	protected int distUnit = 0;
	protected int speedUnit = 0;
	protected int temperatureUnit = 0;
	protected int headingUnit = 0;
	protected int pitchrollUnit = 0;
	protected int refreshPeriod;
	protected int xtraTimeout;
	protected float filterAlpha;
	protected boolean useGpsSpeed;
	protected boolean showPitch;
	protected boolean filterSpeed = true;
	protected boolean showLeveling;
	protected boolean showTimeInUTC;
	protected boolean showFirstFixTime;
	protected boolean keepScreenOn;
	protected boolean zerobasedAcc;
	protected boolean gpsRequired;
	protected boolean compassEnabled;
	protected float pitch_calibration;
	protected float roll_calibration;
	/**
	 * Seconds since the epoch of the last AGPS injection, 0 when none is recorded. It is static so
	 * the static downloadGPSXtra and clearGPSXtra can update it, and it is persisted under
	 * last_gpsxtra_download_pref.
	 */
	protected static int lastXtraDownload;
	
	// internal sensor values
	protected int compassAccuracy;
	/**
	 * A negative value means no filtered bearing exists yet, so the next orientation event adopts
	 * its reading directly instead of easing toward it; onResume and onConfigurationChanged reset
	 * it to -1.
	 */
	protected float compassBearing = -1;
	/**
	 * Degrees, added to the compass bearing. The value 0 doubles as "not computed yet", so
	 * onSensorChanged keeps retrying from the last GPS fix while it is 0.
	 */
	protected float magneticDeclination;
	protected float heading;
	protected boolean headingBasedOnGps;
	protected float gridRotation;
	protected float pitch;
	protected float roll;

	protected Location location;
	
	/**
	 * Metres taken from field 12 of GGA sentences; the share text subtracts it from the fix
	 * altitude.
	 */
	protected float nmea_geoid_height;
	/**
	 * Position, horizontal and vertical dilution of precision from GSA sentences; any reading
	 * above 9.9 is stored as 0.
	 */
	protected float nmea_dop;
	protected float nmea_hdop;
	protected float nmea_vdop;

	protected float acceleration;
	
	protected int measuredMagneticField;
	/**
	 * Microtesla expected from the geomagnetic model at the last GPS fix; 50 is used until a fix
	 * lets onSensorChanged compute it.
	 */
	protected int calculatedMagneticField = 50;

	/**
	 * Raw light sensor value, -1 until the first light event arrives.
	 */
	protected float brightness = -1;
	/**
	 * Percent charge, -1 until the first battery broadcast.
	 */
	protected int battery = -1;
	protected int battery_temp=-1;
	protected int battery_voltage=-1;
	protected int battery_plugged=0;

	protected boolean showNotificationBar = false;
	protected boolean optionalInstrumentRow1=false;
	
	protected String orientation;

	protected Calendar time;

	protected Location targetLocation;
	protected String targetName;
	
	protected View fixProgressView;

	protected PolarView polarView;
	
	// Menu
	private MenuItem shareMenu;
	private MenuItem settingsMenu;

	// Strings
	protected String STR_M;
	protected String STR_KM;
	protected String STR_MILE;
	protected String STR_FT;
	protected String STR_KMPH;
	protected String STR_MPH;
	protected String STR_KNOTS;
	protected String STR_MPS;
	protected String STR_DAY_AM;
	protected String STR_DAY_PM;
	protected String STR_UP;
	protected String STR_DOWN;
	protected String STR_LEFT;
	protected String STR_RIGHT;
	protected String STR_ERROR;
	protected String STR_LATITUDE;
	protected String STR_LONGITUDE;
	protected String STR_GRID;
	protected String STR_EASTING;
	protected String STR_NORTHING;
	protected String STR_HEADING;
	protected String STR_HEADING_GPS;
	protected String STR_TARGET_BEARING;
	protected String STR_ORIENTATION;
	protected String STR_SATNO;
	protected String STR_AGPS_AGE;
	protected String STR_PITCHROLL;
	protected String STR_MAGFIELD;
	protected String STR_ACCEL;
	protected String STR_SPEED;
	protected String STR_ALTITUDE;
	protected String STR_LAST_FIX;
	protected String STR_BATTERY;
	protected String STR_BATTERY_AC;
	protected String STR_BATTERY_USB;
	protected String STR_BRIGHTNESS;
	protected String STR_DOP;
	protected String STR_TARGET;
	protected String[] STR_BEARING_LABELS;
	
	protected String STR_POSITION;
	protected String STR_DISTANCE;
	
	// Handlers
	protected final static int POI_EDIT_DIALOG = 0;
	protected final static int GPS_SETTINGS_RESULTCODE = 1;

	// UNITS
	static final int UNIT_DIST_METER_KM = 0;
	static final int UNIT_DIST_FOOT_MILE_STAT = 1;
	static final int UNIT_DIST_FOOT_MILE_NAUT = 2;
	static final int UNIT_DIST_METER_MILE_STAT = 3;
	static final int UNIT_DIST_METER_MILE_NAUT = 4;
	static final int UNIT_SPEED_KMPH = 0;
	static final int UNIT_SPEED_MPH = 1;
	static final int UNIT_SPEED_MPS = 2;
	static final int UNIT_SPEED_KNOTS = 3;
	static final int UNIT_TEMPERATURE_CELSIUS = 0;
	static final int UNIT_TEMPERATURE_FAHRENHEIT = 1;
	static final int UNIT_TEMPERATURE_KELVIN = 2;
	static final int UNIT_ANGLE_DEG = 0;
	static final int UNIT_ANGLE_MIL = 1;
	static final int UNIT_ANGLE_PERCENT = 2;
		
	static final int DATUM_WGS84_DDD = 0;		
	static final int DATUM_WGS84_DMM = 1;
	static final int DATUM_WGS84_DMS = 2;
	static final int DATUM_UTM = 3;
	static final int DATUM_MGRS = 4;
	static final int DATUM_CH1903 = 5;
	static final int DATUM_OSGRID = 6;
	static final int DATUM_MAIDENHEAD = 7;

	protected final static float MAX_SPEED_CHANGE = 20f;

	protected final static float SPEED_THRESHOLD = 1.388889f; // 5 km/h
	
	/**
	 * Plain notation with at most six decimals, used by unitFormat for very small values, which
	 * would otherwise be printed in exponent form.
	 */
	static DecimalFormat df = new DecimalFormat("#.######");

	/**
	 * Every sensor, location, NMEA and battery callback ends here; the fix progress view stays
	 * visible until the first location arrives and is hidden after that.
	 */
	protected void invalidate() {
		polarView.setVisibility(View.VISIBLE);

		fixProgressView
				.setVisibility(location==null ? View.VISIBLE : View.GONE);
	}

	public void onNmeaReceived(long timestamp, String nmea) {
		if (nmea.startsWith("$GPGGA")) {
			// StringTokenizer skips empty fields, so each comma becomes ", " to turn an empty
			// field into a blank token and keep the field count aligned; a blank token then fails
			// Float.parseFloat and is ignored. The "*" delimiter splits off the checksum.
			StringTokenizer st = new StringTokenizer(nmea.replaceAll(",", ", "), ",*");
			int i = 0;
			while (st.hasMoreTokens()) {
				i++;
				String token = st.nextToken();
				if (i == 12) {// 12. Geoidal separation, the difference between the WGS-84 earth ellipsoid and mean sea level. '-' = mean sea level above ellipsoid
					try {
						nmea_geoid_height = Float.parseFloat(token);
					} catch (NumberFormatException e) {
					}
				}
			}
		}

		if (nmea.startsWith("$GPGSA")) {
			StringTokenizer st = new StringTokenizer(nmea.replaceAll(",", ", "), ",*");
			int i=0;
			while(st.hasMoreTokens()) {
				i++;
				String token = st.nextToken();
				// In a GSA sentence token 1 is the sentence id, 2 the mode, 3 the fix type and 4
				// to 15 the twelve satellite slots, so PDOP, HDOP and VDOP are tokens 16, 17 and
				// 18. Values over 9.9 are stored as 0, and unparsable ones leave the previous
				// value.
				switch (i) {
				case 16:
					try {
						nmea_dop = Float.parseFloat(token);
						if (nmea_dop>9.9) 
							nmea_dop=0;
					} catch (NumberFormatException e) {
					}
					break;
				case 17:
					try {
						nmea_hdop = Float.parseFloat(token);
						if (nmea_hdop>9.9) 
							nmea_hdop=0;
					} catch (NumberFormatException e) {
					}
					break;
				case 18:
					try {
						nmea_vdop = Float.parseFloat(token);
						if (nmea_vdop>9.9) 
							nmea_vdop=0;
					} catch (NumberFormatException e) {
					}
					break;
				}				
			}
		}

		invalidate();
	}

	@Override
	public void onLocationChanged(Location location) {
		// Kept for the heading choice in onSensorChanged, the share menu and the fix progress
		// view.
		this.location = location;
		
		invalidate();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// A Surface.ROTATION_* constant, used below to map the raw axes to the current screen
		// orientation.
		int rotation = display.getOrientation();
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
			// Length of the acceleration vector in units of g; with zerobasedAcc one g is
			// subtracted, so a device at rest reading about 9.81 m/s² gives |1 - 1| = 0 instead of
			// 1.
			acceleration = Math.abs(FloatMath.sqrt(event.values[0]*event.values[0]
					+ event.values[1]*event.values[1] + event.values[2]*event.values[2]) / SensorManager.GRAVITY_EARTH
					- (zerobasedAcc ? 1 : 0));
			// Readings below 0.1 g are shown as 0 to suppress sensor noise at rest.
			if (acceleration < 0.1f)
				acceleration = 0;
			break;
		case Sensor.TYPE_MAGNETIC_FIELD:
			// Total field strength as the vector length of the three axis readings, or 0 when the
			// compass is off.
			measuredMagneticField = compassEnabled
					? (int) Math.sqrt(event.values[0]*event.values[0] + event.values[1]*event.values[1]
							+ event.values[2]*event.values[2]) : 0;
			break;
		case Sensor.TYPE_ORIENTATION:
			// compute declination once a gps position is known
			if (magneticDeclination == 0) {
				// Uses the GPS provider's last fix rather than the location field, so a fix from
				// an earlier session is enough; without one the declination stays 0 and is retried
				// on the next event.
				Location lastLoc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (lastLoc != null) {
					GeomagneticField gmfield = new GeomagneticField((float) lastLoc.getLatitude(),
							(float) lastLoc.getLongitude(), (float) lastLoc.getAltitude(), System.currentTimeMillis());
					magneticDeclination = gmfield.getDeclination();
					// GeomagneticField reports nanotesla, so dividing by 1000 gives microtesla,
					// the unit of the measured field above.
					calculatedMagneticField = (int) (gmfield.getFieldStrength() / 1000f);
				}
			}
			// compensate for screen rotation
			float newPitch = (rotation == Surface.ROTATION_90 ? event.values[2]
					: rotation == Surface.ROTATION_270 ? -event.values[2]
					: rotation == Surface.ROTATION_180 ? event.values[1] : -event.values[1])
					- pitch_calibration;
			// Pitch and roll swap axes and signs with screen rotation so they stay relative to the
			// screen as held; the stored calibration offsets are subtracted afterwards.
			float newRoll = (rotation == Surface.ROTATION_90 ? event.values[1]
					: rotation == Surface.ROTATION_270 ? -event.values[1]
					: rotation == Surface.ROTATION_180 ? -event.values[2] : event.values[2])
					- roll_calibration;
			// Exponential low-pass filter: with filterAlpha 0.2, a pitch of 10 and a new reading
			// of 20 give 10 + 0.2 × 10 = 12.
			pitch += filterAlpha * (newPitch - pitch);
			roll += filterAlpha * (newRoll - roll);
			if (compassEnabled) {
				// Adds the screen rotation so the bearing refers to the top of the screen rather
				// than the device's natural orientation.
				int rotationOffset = rotation == Surface.ROTATION_90 ? 90
						: rotation == Surface.ROTATION_270 ? 270
						: rotation == Surface.ROTATION_180 ? 180 : 0;
				float newCompassBearing = event.values[0] + rotationOffset;
				if (compassBearing < 0) {
					compassBearing = newCompassBearing;
				}
				// take the shortest way around the circle
				float diff = newCompassBearing - compassBearing;
				if (diff > 180) {
					diff -= 360;
				}
				if (diff < -180) {
					diff += 360;
				}
				// Filters along the shorter arc and wraps into 0–360: from 350 with a new reading
				// of 10, diff is -340 and becomes 20, so with alpha 0.2 the result is (350 + 4 +
				// 360) % 360 = 354 rather than a swing through south.
				compassBearing = (compassBearing + filterAlpha * diff + 360) % 360;
			} else {
				compassBearing = 0;
			}
			// Above 5 km/h the GPS course is used as heading, since course from movement is
			// independent of magnetic disturbance; below it the declination-corrected compass
			// bearing is used.
			headingBasedOnGps = useGpsSpeed && location != null && location.getSpeed() > SPEED_THRESHOLD;
			heading = headingBasedOnGps ? location.getBearing()
					: compassEnabled ? (compassBearing + magneticDeclination + 360) % 360 : 0;
			// Picks one of 16 sectors of 22.5°, offset by half a sector: heading 0 gives 371.25 /
			// 22.5 = 16.5, so index 0, and heading 11.25 gives 17, so index 1. The labels array
			// must have 16 entries.
			orientation = STR_BEARING_LABELS[(int) ((371.25 + heading) / 22.5) % 16];
			compassAccuracy = event.accuracy;
			break;
		case Sensor.TYPE_LIGHT:
			brightness = event.values[0];
			break;
		}
		invalidate();
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ErrorReporter.getInstance().checkErrorAndSendMail(this);
		
		// Kept for the rotation lookup in onSensorChanged and the screen size checks in
		// setupContent.
		display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();

		time = GregorianCalendar.getInstance();

		// With readAgain false the defaults from the preferences XML are applied only if they were
		// not applied before, so user choices are not overwritten.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
		sp = PreferenceManager.getDefaultSharedPreferences(this);

		sm = (SensorManager) getSystemService(SENSOR_SERVICE);

		lm = (LocationManager) getSystemService(LOCATION_SERVICE);
		
		nmeaForwarder = new NmeaForwarderProxy(this, lm);

		// Override locale if forced
		Configuration c = new Configuration(getResources().getConfiguration());
		// The forced locale has to be in place before the getString calls below, or the strings
		// would come from the device locale.
		c.locale = sp.getBoolean("force_english_pref", false) ? Locale.US : Locale.getDefault();
		getResources().updateConfiguration(c, null);

		// Get Strings
		STR_M = getString(R.string.m);
		STR_KM = getString(R.string.km);
		STR_FT = getString(R.string.ft);
		STR_MILE = getString(R.string.mile);
		STR_KMPH = getString(R.string.kmph);
		STR_MPH = getString(R.string.mph);
		STR_KNOTS = getString(R.string.knots);
		STR_MPS = getString(R.string.mps);
		STR_DAY_AM = getString(R.string.day_am);
		STR_DAY_PM = getString(R.string.day_pm);
		STR_LATITUDE = getString(R.string.Latitude);
		STR_LONGITUDE = getString(R.string.Longitude);
		STR_EASTING = getString(R.string.easting);
		STR_NORTHING = getString(R.string.northing);
		STR_GRID = getString(R.string.grid);
		STR_HEADING = getString(R.string.heading);
		STR_HEADING_GPS = getString(R.string.heading_gps);
		STR_ORIENTATION = getString(R.string.orientation);
		STR_SATNO = getString(R.string.satno);
		STR_UP = getString(R.string.dir_up);
		STR_DOWN = getString(R.string.dir_down);
		STR_LEFT = getString(R.string.dir_left);
		STR_RIGHT = getString(R.string.dir_right);
		STR_PITCHROLL = getString(R.string.pitchtilt);
		STR_MAGFIELD = getString(R.string.magfield);
		STR_ACCEL = getString(R.string.accel);
		STR_SPEED = getString(R.string.speed);
		STR_ALTITUDE = getString(R.string.altitude);
		STR_LAST_FIX = getString(R.string.last_fix);
		STR_ERROR = getString(R.string.error);
		STR_DOP = getResources().getString(R.string.dop);
		STR_BATTERY=getResources().getString(R.string.battery);
		STR_BATTERY_AC=getResources().getString(R.string.battery_ac);
		STR_BATTERY_USB=getResources().getString(R.string.battery_usb);
		STR_BRIGHTNESS=getResources().getString(R.string.brightness);
		STR_TARGET=getString(R.string.target);
		STR_TARGET_BEARING = getString(R.string.target_bearing);
		STR_POSITION = getString(R.string.position);
		STR_DISTANCE = getString(R.string.distance);
		STR_AGPS_AGE = getString(R.string.agps_age);
		STR_BEARING_LABELS = getResources().getStringArray(R.array.bearings);


		// Must come before setContentView, which setupContent calls next; the framework rejects
		// window features requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setupContent();		
		
		trackVersionChange();
		
		polarView.bearingLabels = STR_BEARING_LABELS;

	}

	@Override
	protected void onResume() {
		super.onResume();

		// adjust window in case theme changed
		if (getThemeIdFromPreferences() != themeId) {
			setupContent();
		}
		
		Configuration c = getResources().getConfiguration();
		landscape = (c.orientation == Configuration.ORIENTATION_LANDSCAPE);

		compassEnabled = true;
		// Forces the next orientation event to seed the compass filter instead of easing from a
		// stale bearing.
		compassBearing = -1;

		// read preferences
		setRequestedOrientation(sp.getBoolean("autoorientation_pref", false) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
				: ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

		useGpsSpeed = sp.getBoolean("use_gps_speed_pref", true);
		showPitch = sp.getBoolean("show_pitch_pref", true);
		showLeveling = sp.getBoolean("show_leveling_pref", true);
		keepScreenOn = sp.getBoolean("nosleep_pref", false);
		zerobasedAcc = sp.getBoolean("zerobased_acc_pref", true);
		gpsRequired = sp.getBoolean("require_gps_pref", true);
		showTimeInUTC = sp.getBoolean("show_time_in_utc_pref", false);
		showFirstFixTime = sp.getBoolean("show_first_fix_time_pref", false);
		filterSpeed = sp.getBoolean("filter_speed_pref", true);
		// These keys, including their spelling, must match the ones written in onPause, or
		// calibration would be lost between sessions.
		pitch_calibration = sp.getFloat("pitch_calibrartion_pref", 0);
		roll_calibration = sp.getFloat("roll_calibrartion_pref", 0);
				
		try {
			// List preferences store strings, so each numeric setting is parsed with a fallback
			// for unparsable values; the refresh period falls back to 0, not to the 200 default.
			refreshPeriod = Integer.parseInt(sp.getString("refreshrate_pref",
					"200"));
		} catch (Exception e) {
			refreshPeriod = 0;
		}

		try {
			filterAlpha = Float.parseFloat(sp.getString("filter_pref",
					"0.2"));
		} catch (Exception e) {
			filterAlpha = 0.2f;
		}

		try {
			distUnit = Integer.parseInt(sp.getString(
					"distance_unit_pref", Integer.toString(UNIT_DIST_METER_KM)));
		} catch (Exception e) {
			distUnit = UNIT_DIST_METER_KM;
		}
		try {
			speedUnit = Integer.parseInt(sp.getString(
					"speed_unit_pref", Integer.toString(UNIT_SPEED_KMPH)));
		} catch (Exception e) {
			speedUnit = UNIT_SPEED_KMPH;
		}
		try {
			temperatureUnit = Integer.parseInt(sp.getString(
					"temperature_unit_pref", Integer.toString(UNIT_TEMPERATURE_CELSIUS)));
		} catch (Exception e) {
			temperatureUnit = UNIT_TEMPERATURE_CELSIUS;
		}
		try {
			headingUnit = Integer.parseInt(sp.getString(
					"heading_unit_pref", Integer.toString(UNIT_ANGLE_DEG)));
		} catch (Exception e) {
			headingUnit = UNIT_ANGLE_DEG;
		}
		try {
			pitchrollUnit = Integer.parseInt(sp.getString(
					"pitchroll_unit_pref", Integer.toString(UNIT_ANGLE_DEG)));
		} catch (Exception e) {
			pitchrollUnit = UNIT_ANGLE_DEG;
		}
		try {
			locFormat = Integer.parseInt(sp.getString("location_format_pref",	Integer.toString(DATUM_WGS84_DMM)));
		} catch (Exception e) {
			locFormat = DATUM_WGS84_DMM;
		}
		try {
			// Any value that is not a plain integer, including this default string, makes parseInt
			// throw, so the timeout then becomes 86400 seconds.
			xtraTimeout = Integer.parseInt(sp.getString("gpsxtra_validity_pref","86400s"));
		} catch (Exception e) {
			xtraTimeout = 86400;
		}
		lastXtraDownload = sp.getInt("last_gpsxtra_download_pref",0);

		// request gps updates
		if (isGpsEnabled()) {
			// Updates at most once per second with no minimum distance; NMEA forwarding is started
			// together with location updates and stopped together in onPause.
			lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
			nmeaForwarder.startForwarding();
		} else {
			// Set in onActivityResult when the user returns from the location settings without
			// enabling GPS, so later resumes in this session neither prompt again nor download
			// AGPS data.
			if (!disableGpsForThisSession){
				if (gpsRequired) {
					Toast.makeText(this, R.string.toast_gps_disabled, Toast.LENGTH_LONG).show();
					Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivityForResult(gpsOptionsIntent, GPS_SETTINGS_RESULTCODE);
				} else {
					Toast.makeText(this, R.string.toast_gps_disabled_use_as_compass, Toast.LENGTH_LONG).show();								
				}
			}
		}

		// Check status of help apps
		zxingInstalled = isInstalled("com.google.zxing.client.android");
		rmapsInstalled = isInstalled("com.robert.maps");
		oruxmapsInstalled = isInstalled("com.orux.oruxmaps");
		locusInstalled = isInstalled("menion.android.locus");

		// The shared Calendar used by timeFormat gets its zone here, so formatted times follow the
		// UTC setting from this resume on.
		time.setTimeZone(showTimeInUTC ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());

		// All four sensors share this listener; onSensorChanged dispatches on sensor type, and one
		// unregisterListener call in onPause removes them all.
		sm.registerListener(this,
				sm.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_UI);
		sm.registerListener(this,
				sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
		sm.registerListener(this,
				sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
				SensorManager.SENSOR_DELAY_NORMAL);
		sm.registerListener(this,
				sm.getDefaultSensor(Sensor.TYPE_LIGHT),
				SensorManager.SENSOR_DELAY_NORMAL);
		
		// Battery changes are a sticky broadcast, so the receiver is called with the current state
		// right after registering.
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	
		// download new agps data if needed
		if (!disableGpsForThisSession && xtraTimeout!=0 && (int)(System.currentTimeMillis()/1000)-lastXtraDownload>xtraTimeout)
			try {
				// Reached only when a timeout is set and more than xtraTimeout seconds have passed
				// since the last injection; with lastXtraDownload 0 this is always true, so the
				// first resume downloads.
				downloadGPSXtra(this);
			} catch (Exception e) {} //ignore all exceptions, should only be security exceptions
	}
	
	private int getThemeIdFromPreferences(){
		String theme = sp.getString("theme_pref", "Default");
		// getIdentifier returns 0 for an unknown style name, which falls back to the default
		// theme.
		int id = getResources().getIdentifier(theme, "style", getPackageName());
		if (id == 0) {
			id = R.style.Default;
		}
		return id;
	}
	private void setupContent() {
		themeId = getThemeIdFromPreferences();
		// The theme must be set before the layout is inflated, otherwise views take their
		// attributes from the previous theme.
		setTheme(themeId);
		setContentView(R.layout.main);

		fixProgressView = findViewById(R.id.fix_progress);
		polarView = (PolarView) findViewById(R.id.polarview);
		polarView.bearingLabels = STR_BEARING_LABELS;


		// Handle monetization
		boolean landscape = display.getHeight()<display.getWidth();
		// For a display 480 high and 320 wide this gives 480 × 320 / 320 = 480, the height budget
		// checked below.
		int tmpHeight = (int) (((float) display.getHeight())*display.getWidth()/320);
		if (isDonationInstalled(this)) {
			mode = MODE_DONATE;
		} else {
			// Ads only appear in portrait with a budget of at least 480 and no ad-free key or
			// package; the ad takes 50 of the budget, and the Night_fs theme gets no ad view.
			if (!landscape && tmpHeight>=480 && !isAdRemoverInstalled(this)) {
				mode = MODE_ADSUPPORTED;
				trackStart(this);

				if (themeId!=R.style.Night_fs) {
					attachAdvertisemet((RelativeLayout)findViewById(R.id.main));
				}
				tmpHeight-=50;
			} else {
				mode = MODE_FREE;
				trackStart(this);
			}
		}
		// app_mode_pref holds the mode saved by the last onPause, -1 before any; a different mode
		// records a conversion event.
		int old_mode = sp.getInt("app_mode_pref", -1);
		if (old_mode!=mode) {
			trackStart(this); // track app version on initial start and when it changes
			if (mode==MODE_ADSUPPORTED)
				track("/conversion/adsupported");
			else if (mode==MODE_FREE)
				track("/conversion/free");
			else if (mode==MODE_DONATE) {
				// checkSignatures returns a non-negative value only when both packages are signed
				// with the same certificate.
				if (getPackageManager().checkSignatures(getPackageName(), "com.torretia.gpstoolbox.pro")>=0)
					track("/conversion/donate/market");
				else
					track("/conversion/donate/paypal");
			}
		}
		
		if (!landscape) {
			// Find out how much vertical space we have
			tmpHeight -= 416;
			// After the 416 reserved for the main layout, spare height first buys the optional
			// instrument row (38) and then the notification bar (26). Example: 480 with no ad
			// leaves 64, so the row fits and the remaining 26 shows the bar; with an ad, 480 - 50
			// - 416 = 14 fits neither.
			if (tmpHeight>=38) {
				optionalInstrumentRow1=true;
				tmpHeight-=38;
			}
			if (tmpHeight>=26 && !sp.getBoolean("force_fullscreen_pref", false)) {
				showNotificationBar=true;
				tmpHeight-=26;
			}
		}
		// Show or hide statusbar
		if (themeId != R.style.Night_fs && showNotificationBar) {			
			// The Night_fs theme always runs fullscreen, whatever the height budget allowed.
			getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN); // removes fullscreen flag
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // add fullscreen flag
		}
		// Adjust brightness to theme
		float newBrightness= -1;
		// -1 lets the system brightness apply; Night_fs dims the window to 10 percent.
		if (themeId == R.style.Night_fs) newBrightness=.10f;

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.screenBrightness = newBrightness;
		getWindow().setAttributes(lp);
	}
	
	@Override
	protected void onPause() {
		// Undoes every registration made in onResume so sensors, GPS and the receiver stop when
		// the activity is not visible.
		sm.unregisterListener(this);

		lm.removeUpdates(this);
		nmeaForwarder.stopForwarding();
		try {
			// unregisterReceiver throws if the receiver is not registered, which is ignored here.
			unregisterReceiver(batteryReceiver);
		} catch (Exception e) {}
		track("/");
		trackStop();
		SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(this).edit();
		// The saved mode is what setupContent compares against, and the calibration values are
		// what onResume reads back.
		spe.putInt("app_mode_pref", mode);
        spe.putFloat("pitch_calibrartion_pref",pitch_calibration);
        spe.putFloat("roll_calibrartion_pref",roll_calibration);
		spe.commit();
		
		super.onPause();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Return from the location settings opened in onResume; if GPS is still off the app runs
	    // as a compass for the rest of the session.
	    if (requestCode == GPS_SETTINGS_RESULTCODE) {
	    	if (isGpsEnabled()) {
	    		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
	    		nmeaForwarder.startForwarding();
	    	} else {
				Toast.makeText(this, R.string.toast_gps_disabled_use_as_compass, Toast.LENGTH_LONG).show();
				disableGpsForThisSession = true;	    		
	    	}
	    }
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		landscape = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

		// A rotation change shifts the rotation offset in onSensorChanged, so the filter is
		// reseeded rather than sweeping across the jump.
		compassBearing = -1;
		
		invalidate();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.options, menu);
        // Kept so onPrepareOptionsMenu can enable sharing only once a location exists.
        shareMenu = menu.findItem(R.id.share);
        settingsMenu = menu.findItem(R.id.settings);
        Intent settingsIntent = new Intent();
        settingsIntent.setClass(this, PreferencesActivity.class);
        // Attaching an intent lets the framework open the settings screen when
        // onOptionsItemSelected returns false for this item.
        settingsMenu.setIntent(settingsIntent);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		shareMenu.setEnabled(location!=null);
        menu.findItem(R.id.share_qrcode).setVisible(zxingInstalled);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Shares the current fix under the "my location" name; items the helper does not handle
	    // return false.
	    return handleShareMenuSelection(item, location, getString(R.string.my_location));
	}
	
	protected boolean handleShareMenuSelection(MenuItem item, Location loc, String name) {
        // replaceAll treats the replacement as a regex replacement string, so a "$" or "\" in a
        // formatted value is interpreted, not copied. The target name is inserted literally.
        String template = sp.getString("share_template_pref", getString(R.string.share_template_pref_default_value));

        // replace inserts the text literally, unlike the replaceAll calls that follow.
        template = template.replace("%targetname%", (targetName != null ? targetName : ""));
        
        if (targetLocation != null) {
        	// Coordinates are printed with five decimals by unitFormat, which truncates rather
        	// than rounds.
        	String targeturl = "http://maps.google.com/maps?q=loc:"+
				unitFormat((float)targetLocation.getLatitude(), 5, false, "")+","+
				unitFormat((float)targetLocation.getLongitude(), 5, false, "");
        	template = template.replaceAll("%targeturl%", targeturl);
        	// Degree and minute symbols become spaces and second marks are dropped, so the text
        	// stays plain: 47°30'29.8"N becomes 47 30 29.8N.
        	String targetlocation = loc2string(targetLocation, true)
        		.replaceAll("[\u00b0']", " ")
        		.replaceAll("\"", "");
        	template = template.replaceAll("%targetloc%", targetlocation);
        } else {
        	template = template.replaceAll("%targeturl%", "");	
        	template = template.replaceAll("%targetloc%", "");	
        }

        // Only the number part of the formatted heading is used; it already carries the degree
        // sign in degree mode.
        template = template.replaceAll("%heading%", headingFormat(heading)[0]);
        
        String[] pitchStr = pitchRollFormat(pitch, STR_DOWN, STR_UP);
        String[] rollStr = pitchRollFormat(roll, STR_RIGHT, STR_LEFT);
        // Pitch and roll each come as a signed value plus unit, joined with one space between
        // them.
        template = template.replaceAll("%level%", pitchStr[0]+pitchStr[1]+" "+rollStr[0]+rollStr[1]);
        template = template.replaceAll("%magneticfield%", String.valueOf(measuredMagneticField));
        
        template = template.replaceAll("%date%", DateFormat.getDateFormat(this).format(new Date()));
        template = template.replaceAll("%time%", DateFormat.getTimeFormat(this).format(new Date()));

		// Maps url
		if (loc!=null) {
	        
		// The URL, position, altitude and speed placeholders, and the share itself, are handled
		// only with a location; without one the method returns false and those placeholders stay
		// in the text.
		String url = "http://maps.google.com/maps?q=loc:"+
			
			unitFormat((float)loc.getLatitude(), 5, false, "")+","+
			unitFormat((float)loc.getLongitude(), 5, false, "");
		template = template.replaceAll("%url%", url);	        

		String locstr=loc2string(location, true)
			.replaceAll("[\u00b0']", " ")
			.replaceAll("\"", "");
		template = template.replaceAll("%loc%", locstr);
		// Subtracting the geoid separation from GGA turns the fix altitude into height above mean
		// sea level.
		String[] altStr = distanceFormat((float)location.getAltitude()-nmea_geoid_height,false);
		template = template.replaceAll("%altitude%", altStr[0]+altStr[1]);

		String[] speedStr = speedFormat(location.getSpeed());
		template = template.replaceAll("%speed%", speedStr[0]+speedStr[1]);
			

		// add target
			switch (item.getItemId()) {
			// Each share item returns true after acting; any other item falls through to return
			// false.
			case R.id.share_system:
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, template);
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, name);
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, null));
				return true;
			case R.id.share_clipboard:
				ClipboardManager cbmgr = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				cbmgr.setText(template);
				Toast.makeText(this, R.string.toast_location_to_clipboard, Toast.LENGTH_LONG).show();
				return true;
			case R.id.share_qrcode:
				// Hands the coordinates to the barcode scanner's encode intent as a location
				// bundle; the item is shown only when that app is installed.
				Intent qrCodeIntent = new Intent("com.google.zxing.client.android.ENCODE");
				qrCodeIntent.putExtra("ENCODE_TYPE", "LOCATION_TYPE");
				Bundle bundle = new Bundle();
				bundle.putFloat("LAT", (float)loc.getLatitude());
				bundle.putFloat("LONG", (float)loc.getLongitude());
				qrCodeIntent.putExtra("ENCODE_DATA", bundle);
				startActivity(qrCodeIntent);
				return true;
		}
        }
		return false;
	}


	protected boolean isGpsEnabled() {
		// Only providers the user has enabled are listed, so this is true only when GPS is
		// switched on.
		for (String provider : lm.getProviders(true)) {
			if (LocationManager.GPS_PROVIDER.equals(provider)) {
				return true;
			}
		}
		return false;
	}
	
	boolean isInstalled(String packageName) {
	    boolean installed = false;
	    try {
	        // getPackageInfo throws NameNotFoundException for a package that is not installed,
	        // which becomes false.
	        getPackageManager().getPackageInfo(packageName, PackageManager.MATCH_DEFAULT_ONLY);
	        installed = true;
	    } catch (PackageManager.NameNotFoundException e) {
	        installed = false;
	    }
	    return installed;
	}
	
	/**
	 * True when the ad-free key preference contains "42", ignoring case, or when the app shares
	 * its signature with the package checked below; setupContent then picks the donate mode.
	 */
	static boolean isDonationInstalled(Context cxt) {
		// allow override by key
		if (PreferenceManager.getDefaultSharedPreferences(cxt).getString("ad_free_key_pref", "").toLowerCase().contains("42"))
			return true;

		// check apk signature
		return (cxt.getPackageManager().checkSignatures(cxt.getPackageName(), "com.torretia.gpstoolbox.pro") >= 0);
	}
	
	/**
	 * True when the ad-free key contains "thanks", ignoring case, or the signature matches the
	 * package below; it suppresses ads without switching to the donate mode.
	 */
	static boolean isAdRemoverInstalled(Context cxt) {
		// allow override by key
		if (PreferenceManager.getDefaultSharedPreferences(cxt).getString("ad_free_key_pref", "").toLowerCase().contains("thanks"))
			return true;

		// check apk signature
		return (cxt.getPackageManager().checkSignatures(cxt.getPackageName(), "com.torretia.gpstoolbox.crack") >= 0);
	}
	
	/**
	 * Asks the GPS engine to delete its aiding data and resets the stored download time to 0, so
	 * the next onResume downloads fresh AGPS data if the timeout and network allow it.
	 */
	public static void clearGPSXtra(final Context ctx) {
		try {
			LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
			locationManager.sendExtraCommand(
					LocationManager.GPS_PROVIDER, 
					"delete_aiding_data", 
					null); 
			Toast.makeText(ctx, R.string.toast_manage_gps_reset, Toast.LENGTH_LONG).show();
			lastXtraDownload=0;
			SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
			spe.putInt("last_gpsxtra_download_pref",lastXtraDownload).commit();
		} catch (NullPointerException npe) { }

	}

	/**
	 * Does nothing without a connection, so the stored time is only updated when the injection
	 * commands were actually sent.
	 */
	public static void downloadGPSXtra(final Context ctx) {
		if (isNetworkAvailable(ctx)) {
			LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
			Bundle bundle = new Bundle();
			locationManager.sendExtraCommand(
					LocationManager.GPS_PROVIDER, 
					"force_xtra_injection", 
					bundle); 
			// The same empty bundle is reused for the time injection command.
			locationManager.sendExtraCommand(LocationManager.GPS_PROVIDER, "force_time_injection", bundle);
			Toast.makeText(ctx, R.string.toast_manage_gps_downloaded, Toast.LENGTH_LONG).show();
			// Seconds since the epoch, the unit onResume compares with xtraTimeout.
			lastXtraDownload= (int)(System.currentTimeMillis()/1000);
			SharedPreferences.Editor spe = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
			spe.putInt("last_gpsxtra_download_pref",lastXtraDownload).commit();
		}
	}
	
	/**
	 * A connection that is still being set up also counts as available.
	 */
	public static boolean isNetworkAvailable(final Context ctx) {                 
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
        }
        return false;              
	}
	
	/**
	 * Parses text in the current location format into a GPS-provider Location with latitude and
	 * longitude only; altitude, time and accuracy stay unset.
	 */
	protected Location string2loc(String locstr) {
		double[] coords= {0,0};
		switch (locFormat) {
		case DATUM_MAIDENHEAD:
			coords = GridConverter.MAIDEANHEADtoWGS84(locstr);
			break;
		case DATUM_OSGRID:
			coords = GridConverter.OSGridToWGS84(locstr);
			break;
		case DATUM_CH1903:
			String[] parts = locstr.split(" ");
			// CH1903 text is split on spaces into easting, northing and an optional third part,
			// which defaults to "0".
			coords = GridConverter.CH1903toWGS84(parts[0], parts[1], parts.length>2 ? parts[2] : "0");
			break;
		case DATUM_MGRS:
			coords = GridConverter.MGRStoWGS84(locstr);
			break;
		case DATUM_UTM:
			coords = GridConverter.UTMtoWGS84(locstr);
			break;
		default:
			// The WGS84 formats expect two space-separated values in the colon form that
			// degConvert reads, the same form loc2string writes when fancy is false.
			String[] xy = locstr.split(" ");
			coords[0] = degConvert(xy[0]);
			coords[1] = degConvert(xy[1]);
			break;
		}
		Location loc = new Location(LocationManager.GPS_PROVIDER);
		loc.setLatitude(coords[0]);
		loc.setLongitude(coords[1]);
		return loc;
	}
	
	/**
	 * With fancy false, the WGS84 formats use "-" for negative values and colons, which string2loc
	 * can read back; with fancy true they use degree symbols and bearing labels for display.
	 */
	protected String loc2string(Location loc, boolean fancy) {
		String retval;
		String[] coords;
		switch (locFormat) {
		case DATUM_UTM:
			coords = GridConverter.WGS84toUTM(loc.getLatitude(), loc.getLongitude());
			retval = coords[0]+" "+coords[1]+" "+coords[2];
			break;
		case DATUM_MGRS:
			coords = GridConverter.WGS84toMGRS(loc.getLatitude(), loc.getLongitude());
			retval = coords[0]+coords[1]+coords[2];
			break;
		case DATUM_CH1903:
			coords = GridConverter.WGS84toCH1903(loc.getLatitude(), loc.getLongitude(), loc.getAltitude());
			retval = coords[0]+coords[1];
			break;
		case DATUM_OSGRID:
			coords = GridConverter.WGS84toOSGrid(loc.getLatitude(), loc.getLongitude());
			retval = coords[0]+coords[1]+coords[2];
			break;
		case DATUM_MAIDENHEAD:
			coords = GridConverter.WGS84toMAIDENHEAD(loc.getLatitude(), loc.getLongitude());
			retval = coords[0]+" "+coords[1];
			break;
		case DATUM_WGS84_DDD:
		case DATUM_WGS84_DMM:
		case DATUM_WGS84_DMS:
		default:
			if (fancy) {
				// Bearing labels 0 and 8 mark positive and negative latitude, 4 and 12 positive
				// and negative longitude.
				retval = degFormat(loc.getLatitude(), true, STR_BEARING_LABELS[0], STR_BEARING_LABELS[8])+
					" "+degFormat(loc.getLongitude(), true, STR_BEARING_LABELS[4], STR_BEARING_LABELS[12]);
			} else {
				retval = degFormat(loc.getLatitude(), false, "", "-")+" "+degFormat(loc.getLongitude(), false, "", "-");
			}
			break;
		}
		return retval;
	}
	

	
	/**
	 * Returns label and value pairs: index 0 and 2 are labels, 1 and 3 values. CH1903 and
	 * Maidenhead return only one pair each.
	 */
	protected String[] loc2instruments(Location loc) {
		String[] retval;
		String[] coords;
		switch (locFormat) {
		case DATUM_UTM:
			coords = GridConverter.WGS84toUTM(loc.getLatitude(), loc.getLongitude());
			retval = new String[] {
					"UTM "+coords[0], coords[1],
					"UTM "+coords[0], coords[2]
			};
			break;
		case DATUM_MGRS:
			coords = GridConverter.WGS84toMGRS(loc.getLatitude(), loc.getLongitude());
			retval = new String[] {
					"MGRS "+STR_GRID, coords[0],
					"MGRS "+STR_BEARING_LABELS[4]+"/"+STR_BEARING_LABELS[0], coords[1]+" "+coords[2]
			};
			break;
		case DATUM_OSGRID:
			coords = GridConverter.WGS84toOSGrid(loc.getLatitude(), loc.getLongitude());
			retval = new String[] {
				"OS "+STR_GRID, coords[0],
				"OS "+STR_GRID+" "+STR_BEARING_LABELS[4]+"/"+STR_BEARING_LABELS[0], coords[1]+" "+coords[2]
			};
			break;
		case DATUM_CH1903:
			coords = GridConverter.WGS84toCH1903(loc.getLatitude(), loc.getLongitude(), loc.getAltitude());
			retval = new String[] {
				"CH1903 "+STR_NORTHING, coords[0],
				"CH1903 "+STR_EASTING, coords[1]};
			break;
		case DATUM_MAIDENHEAD:
			coords = GridConverter.WGS84toMAIDENHEAD(loc.getLatitude(), loc.getLongitude());
			retval = new String[] {
				"Maidenhead", coords[0],
				"Extended", coords[1]};
			break;
		case DATUM_WGS84_DDD:
		case DATUM_WGS84_DMM:
		case DATUM_WGS84_DMS:
		default:
			retval = new String[] {
				STR_LATITUDE,
				degFormat(loc.getLatitude(), true, STR_BEARING_LABELS[0], STR_BEARING_LABELS[8]),
				STR_LONGITUDE,
				degFormat(loc.getLongitude(), true, STR_BEARING_LABELS[4], STR_BEARING_LABELS[12])
			};
			break;
		}
		return retval;
	}
	
	/**
	 * Example in DMM: 47.5083 gives 47 degrees and 30.498 minutes, shown as 47°30.498' plus the
	 * sign label; in DMS the 0.498 minutes become 29.88 seconds, shown as 29.8. Any other
	 * locFormat gives "???".
	 */
	private String degFormat(double loc, boolean fancy, String signLabelPlus, String signLabelMinus) {
		String sign = (loc < 0 ? signLabelMinus : signLabelPlus);
		loc = Math.abs(loc);
		// The sign is taken before the absolute value, so minutes and seconds are computed on a
		// positive number.
		double min = (loc-(int)loc)*60;
		double sec = (min-(int)min)*60;
		
		StringBuilder retBuf = new StringBuilder();
		
		if (fancy) {
			if (locFormat == DATUM_WGS84_DDD) {
				retBuf.append(unitFormat((float)loc, 5, false, "\u00b0"+sign));
				return retBuf.toString();
			} else if (locFormat == DATUM_WGS84_DMS) {
				retBuf.append((int)loc).append('\u00b0').append((int)min).append('\'').append(unitFormat((float)sec, 1, false, "\""+sign));
				return  retBuf.toString();
			} else if (locFormat == DATUM_WGS84_DMM) {
				retBuf.append((int)loc).append('\u00b0').append(unitFormat((float)min, 3, false, "'"+sign));
				return retBuf.toString();
			}
		} else {
			retBuf.append(sign);
			if (locFormat == DATUM_WGS84_DDD) {
				retBuf.append(unitFormat((float)loc, 5, false, ""));
				return retBuf.toString();
			} else if (locFormat == DATUM_WGS84_DMS) {
				retBuf.append((int)loc).append(':').append((int)min).append(':').append(unitFormat((float)sec, 1, false, ""));
				return  retBuf.toString();
			} else if (locFormat == DATUM_WGS84_DMM) {
				retBuf.append((int)loc).append(':').append(unitFormat((float)min, 3, false, ""));
				return retBuf.toString();
			}
		}
		return "???";
	}
	
	/**
	 * Reads "D", "D:M" or "D:M:S", with a leading "-" for negative values. Example: "-122:30:36"
	 * gives (122 × 3600 + 30 × 60 + 36) / 3600 = 122.51, returned as -122.51.
	 */
	protected static double degConvert(String coordinate)
	{
		if (coordinate == null)
			throw new NullPointerException("coordinate");

		double secs = 0.0D;
		boolean negative = false;
		if (coordinate.charAt(0) == '-') {
			negative = true;
			coordinate = coordinate.substring(negative ? 1 : 0);
		}
		// A lone "-" leaves no tokens and is rejected with IllegalArgumentException.
		StringTokenizer st = new StringTokenizer(coordinate, ":");
		int tokens = st.countTokens();
		if (tokens < 1)
			throw new IllegalArgumentException("coordinate=" + coordinate);
		try {
			String degrees = st.nextToken();
			// A single token is read as decimal degrees and skips the range checks below.
			if (tokens == 1) {
				double val = Double.parseDouble(degrees);
				return negative ? -val : val;
			}
			String minutes = st.nextToken();
			int deg = Integer.parseInt(degrees);
			double min;
			double sec = 0.0D;
			
			if (st.hasMoreTokens()) {
				min = Integer.parseInt(minutes);
				String seconds = st.nextToken();
				sec = Double.parseDouble(seconds);
			} else {
				min = Double.parseDouble(minutes);
			}

			// Degrees must be below 180 and minutes and seconds below 60; the only exception is
			// exactly -180:00:00.
			boolean isNegative180 = (negative) && (deg == 180) && (min == 0.0D) && (sec == 0.0D);

			if ((deg < 0.0D) || ((deg >= 180) && (!isNegative180)))
				throw new IllegalArgumentException("coordinate=" + coordinate);
			if ((min < 0.0D) || (min >= 60.0D))
				throw new IllegalArgumentException("coordinate=" + coordinate);
			if ((sec < 0.0D) || (sec >= 60.0D)) {
				throw new IllegalArgumentException("coordinate=" + coordinate);
			}
			secs = deg*3600.0D + min*60 + sec;
			
			double d = secs / 3600.0D;
			return negative ? -d : d;
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("coordinate=" + coordinate);
		}
	}
	
	/**
	 * Uses the shared Calendar whose zone onResume sets. Example: 13:05:07 gives "13:05:07" in
	 * 24-hour mode and "1:05:07" plus the PM string in 12-hour mode; hours are never zero-padded.
	 */
	protected String timeFormat(long timeInMillis, boolean is12Hour) {
		this.time.setTimeInMillis(timeInMillis);
		// Calendar.HOUR runs 0 to 11, so noon and midnight show as 0 in 12-hour mode.
		int hours = is12Hour ? this.time.get(Calendar.HOUR) : this.time.get(Calendar.HOUR_OF_DAY);
		int minutes = this.time.get(Calendar.MINUTE);
		int seconds = this.time.get(Calendar.SECOND);

		StringBuilder buf = new StringBuilder();
		buf.append(hours);
		buf.append(minutes < 10 ? ":0" : ":").append(minutes);
		buf.append(seconds < 10 ? ":0" : ":").append(seconds);

		if (is12Hour) {
			boolean am = this.time.get(Calendar.AM_PM) == Calendar.AM;
			buf.append(am ? STR_DAY_AM : STR_DAY_PM);
		}

		return buf.toString();
	}
	
	/**
	 * Takes m/s and returns number and unit; an unknown unit leaves both null. Example: 2.5 m/s is
	 * 9.0 km/h, shown with one decimal as "9.0", while 5 m/s is 18 km/h, shown as "18".
	 */
	protected String[] speedFormat(float speed) {
		String[] retVals = new String[2];
		float tmpVal;
		switch(speedUnit) {
		case UNIT_SPEED_MPH:
			tmpVal = speed * 2.2369363f;
			retVals[0] = unitFormat(tmpVal, tmpVal < 10 ? 1 : 0, false, "");
			retVals[1] = STR_MPH;
			break;
		case UNIT_SPEED_MPS:
			retVals[0] = unitFormat(speed, 1, false, "");
			retVals[1] = STR_MPS;
			break;
		case UNIT_SPEED_KNOTS:
			tmpVal = speed * 1.9438444f;
			retVals[0] = unitFormat(tmpVal, 1, false, "");
			retVals[1] = STR_KNOTS;
			break;
		case UNIT_SPEED_KMPH:
			tmpVal = speed * 3.6f;
			retVals[0] = unitFormat(tmpVal, tmpVal < 10 ? 1 : 0, false, "");
			retVals[1] = STR_KMPH;
			break;
		default:
			break;
		}
		return retVals;
	}
	
	/**
	 * Takes metres and returns number and unit; with useBigUnits a value at or above one big unit
	 * is converted. Example in metric: 2500 m becomes 2.5, shown as "2.50" km.
	 */
	protected String[] distanceFormat(float distance, boolean useBigUnits){
		float limit;
		String unit, bigunit;
		String[] retVals = new String[2];
		switch(distUnit) {
		case UNIT_DIST_FOOT_MILE_STAT:
		case UNIT_DIST_FOOT_MILE_NAUT:
			// Converts to feet first, so the limits are feet per statute mile or per nautical
			// mile; both use the same mile label.
			distance *= 3.28084f;
			if (distUnit==UNIT_DIST_FOOT_MILE_STAT) {
				limit = 5280.0107f;
			} else {
				limit = 6076.1157f;
			}
			unit = STR_FT;
			bigunit = STR_MILE;
			break;
		case UNIT_DIST_METER_MILE_STAT:
		case UNIT_DIST_METER_MILE_NAUT:
			if (distUnit==UNIT_DIST_METER_MILE_STAT) {
				limit = 1609.3472f;
			} else {
				limit = 1852f;
			}
			unit = STR_M;
			bigunit = STR_MILE;
			break;
		case UNIT_DIST_METER_KM:
		default:
			limit = 1000f;
			unit = STR_M;
			bigunit = STR_KM;
			break;
		}
		// Small units are truncated to whole numbers; big units get two decimals below 10, one
		// below 100, and none above.
		if (distance<limit || !useBigUnits) {
			retVals[0] = String.valueOf((int)distance);
			retVals[1] = unit;
		} else {
			distance = distance/limit;
			retVals[1] = bigunit;
			if (distance < 10) {
				retVals[0] = unitFormat(distance, 2, false, "");
			} else if (distance < 100) {
				retVals[0] = unitFormat(distance, 1, false, "");
			} else {
				retVals[0] = String.valueOf((int)distance);
			}
		}
		return retVals;
	}
	
	/**
	 * Mils divide the circle into 6400, so 90° gives 1600. In degree mode the number already
	 * includes the degree sign and the unit slot repeats it.
	 */
	protected String[] headingFormat(float heading) {
		String[] retVals = new String[2];
		switch (headingUnit) {
		case UNIT_ANGLE_MIL:
			retVals[0] = String.valueOf((int)((heading * 6400 / 360)));
			retVals[1] = "mils";
			break;
		case UNIT_ANGLE_DEG:
		default:
			retVals[0] = String.valueOf((int)((heading))) + "\u00b0";
			retVals[1] = "\u00b0";
			break;
		}
		return retVals;
	}
	
	/**
	 * The input is treated as Celsius and truncated after conversion: 25 gives 77 °F or 298 K.
	 */
	protected String[] temperatureFormat(float temperature) {
		String[] retVals = new String[2];
		switch (temperatureUnit) {
		case UNIT_TEMPERATURE_FAHRENHEIT:
			retVals[0] = String.valueOf((int)((temperature * 1.8 + 32)));
			retVals[1] = "\u00b0F";
			break;
		case UNIT_TEMPERATURE_KELVIN:
			retVals[0] = String.valueOf((int)((temperature + 273)));
			retVals[1] = "K";
			break;
		case UNIT_TEMPERATURE_CELSIUS:
		default:
			retVals[0] = String.valueOf((int)((temperature)));
			retVals[1] = "\u00b0C";
			break;
		}
		return retVals;
	}
	
	/**
	 * The magnitude is formatted and the sign is shown by a label instead of a minus. Example:
	 * pitch -3.7 in degrees gives "03" with the negative label in front.
	 */
	protected String[] pitchRollFormat(float pitchroll, String negSign, String posSign) {
		float val = (float)Math.abs(pitchroll);
		String[] retVals = new String[2];
		switch (pitchrollUnit) {
		case UNIT_ANGLE_PERCENT:
			if (val>89)
				retVals[0]="???";
			else {
				// Percent grade is tan(angle) × 100, so 45° gives 100; angles over 89° and grades
				// over 999 show question marks.
				val = ((float)Math.tan(Math.toRadians(val)))*100f;
				if (val>999) {
					retVals[0]="?";
				} else {
					retVals[0] = ((int)val<10 ? "0" : "")+((int)val);
				}
			}
			retVals[1] = "%";
			break;
		case UNIT_ANGLE_DEG:
		default:
			retVals[0] = ((int)val<10 ? "0" : "")+((int)val);
			retVals[1] = "\u00b0";
			break;
		}
		// val holds the percent value in percent mode, so this check uses the displayed number; a
		// value truncating to 0 gets a plain "0" prefix instead of a direction.
		retVals[0] = ((int)val==0 ? "0" : (pitchroll<0 ? negSign : posSign))+retVals[0];
		return retVals;
	}
	
	/**
	 * Truncates instead of rounding: with precision 2, 12.3456 prints as "12.3456", the point is
	 * at index 2, and everything from index 5 on is replaced by the unit, giving "12.34" and the
	 * unit. A precision below 1 just truncates to an integer.
	 */
	protected static String unitFormat(final float value, final int precision, final boolean adjust, final String unit) {
		final StringBuilder sb = new StringBuilder();
		if (precision<1) {
			sb.append((int)value);
			sb.append(unit);
		} else {
			// Very small values would print in exponent notation such as "1.0E-4", which the cut
			// at the decimal point below cannot handle.
			if (precision>=4 && value<0.001) { //use fixed format for very small nrs
				sb.append(df.format(value));
			} else {
				sb.append(value);
			}
			// Padding with zeros gives a fixed width: 1.5 with precision 3 becomes "1.500" instead
			// of "1.5".
			if (adjust) sb.append("0000000000");
			final int idx = sb.lastIndexOf(".");
			// Math.min keeps the cut inside the text when fewer decimals exist than requested.
			sb.replace(Math.min(sb.length(), idx+precision+1), sb.length(), unit);
		}
		return sb.toString();
	}
	
	private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Converts level and scale to percent: level 50 of scale 200 gives 25. With no level
			// extra the result is -1, the same value as before any broadcast.
			battery = (100 * intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)) / intent
					.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			battery_temp=intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
			battery_voltage=intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
			battery_plugged=intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			invalidate();
		}
	};
}
