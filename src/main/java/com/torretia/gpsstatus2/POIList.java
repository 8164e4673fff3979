/*
 * Shows the stored points of interest from a content provider in a multi-choice list. Tapping a
 * row opens the radar start screen with that point's name and coordinates, the row's edit button
 * opens a dialog to change its name and location, and the options menu checks all rows, clears all
 * checks or confirms deletion. On pause, the checked rows become PoiLocation objects in
 * RadarActivity.selectedPois, and their ids go into a static array that onCreate uses to restore
 * the checks. GPS updates are requested on start and resume and removed on stop, or on pause when
 * the screen is off.
 */
package com.torretia.gpsstatus2;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.InputType;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

import common.ActivityRegistry;
import common.AppSettings;
import common.PoiContract;
import common.PoiDeleteCancelListener;
import common.PoiDeleteOkListener;
import common.PoiEditCancelListener;
import common.PoiEditOkListener;
import common.PoiListAdapter;
import common.PoiViewBinder;
import common.UiUtils;

public class POIList extends ListActivity implements LocationListener {
	private Cursor cursor;

	/**
	 * Columns fetched for the list and for loadPoi; the PoiLocation cursor constructor reads
	 * latitude, longitude, altitude, range and name by column name, so those must stay in this
	 * array.
	 */
	private static final String[] projection = {
			"_id", "name", "description",
			"latitude", "longitude", "altitude",
			"url",
			"range", "datum",
			"color", "selection",
			"state", "user_order", "created_on",
			"modified_on",
	};
	
	/**
	 * Static, so it outlives a recreated activity in the same process; null until the first
	 * onPause, and matched by row id rather than position in onCreate.
	 */
	private static long checkedIds[];

	/**
	 * The radius stored in the range column becomes the location's accuracy, and the point's name
	 * is carried in the extras bundle.
	 */
	public static final class PoiLocation extends Location {
		
		public PoiLocation() {
			super(LocationManager.GPS_PROVIDER);
			// Location has no extras by default, so a bundle is set here to keep getExtras()
			// non-null for the name in both constructors and in updatePoi.
			setExtras(new Bundle());
		}

		/**
		 * Reads whatever row the cursor is currently on, so the caller must position it first.
		 */
		public PoiLocation(Cursor cur) {
			this();
			setLatitude(cur.getDouble(cur.getColumnIndex("latitude")));
			setLongitude(cur.getDouble(cur.getColumnIndex("longitude")));
			setAltitude(cur.getDouble(cur.getColumnIndex("altitude")));
			setAccuracy(cur.getFloat(cur.getColumnIndex("range")));
			String name = cur.getString(cur.getColumnIndex("name"));
			this.getExtras().putString("name", name);
		}
	}

	@Override 
	public void onCreate(android.os.Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it applies to the views inflated below.
		this.setTheme(UiUtils.getThemeResId(this));
		super.onCreate(savedInstanceState); 

		setContentView(R.layout.poilist);
	    this.getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
	    this.getListView().setEmptyView(findViewById(R.id.no_pois_message));
	    
	    // managedQuery ties the cursor's lifecycle to this activity, and getCursor hands the same
	    // cursor out.
	    cursor = managedQuery(PoiContract.POIs.CONTENT_URI, projection, null, null, null);
		
		SimpleCursorAdapter adapter = new PoiListAdapter(this, this,
				R.layout.poilist_item_multichoice, cursor, 
				new String[]{"name", "description"}, 
				new int[]{android.R.id.text1, android.R.id.text2});
		adapter.setViewBinder(new PoiViewBinder(this));
		this.setListAdapter(adapter);
		
		// For example, if checkedIds is {7, 12} and the row at position 0 has id 12, position 0 is
		// checked and every row with another id is unchecked, even if rows were added, removed or
		// reordered since the ids were saved.
		if (checkedIds != null) {
			/*
			 * Reset the checked/selected state of the items.
			 */
			for (int i = 0; i < this.getListView().getCount(); i++) {
				long id = this.getListView().getItemIdAtPosition(i);
				boolean itemChecked = false;
				for (int j = 0; j < checkedIds.length; j++) {
					if (checkedIds[j] == id) {
						itemChecked = true;
						break;
					}
				}
				this.getListView().setItemChecked(i, itemChecked);
			}
		}
	}
	
	/**
	 * The clicked view sits inside the list row, so the row's position is looked up from its
	 * parent view.
	 */
	public void onItemClick(View v) {
		View parent = (View) (v.getParent());
		int position = this.getListView().getPositionForView(parent);
		
		long poiId = this.getListAdapter().getItemId(position);

		PoiLocation poi = loadPoi(poiId);
		
		Intent i = new Intent();
		// Reorder-to-front brings an existing radar start instance forward instead of stacking a
		// new one; the coordinates are narrowed to float for the extras.
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		i.setClass(this, RadarStartActivity.class);
        String name = poi.getExtras().getString("name");
        i.putExtra("name", name != null ? name : "");
        i.putExtra("longitude", (float) poi.getLongitude());
        i.putExtra("latitude", (float) poi.getLatitude());
        startActivity(i);
	}

	/**
	 * Builds the edit dialog from the row's stored point: its name goes in one field and its
	 * location, formatted by UiUtils, in the other.
	 */
	public void onEditClick(View v) {
		View parent = (View) (v.getParent());
		int position = this.getListView().getPositionForView(parent);
		
		LayoutInflater factory = LayoutInflater.from(this);
		final View view = factory.inflate(R.layout.poi_edit_dialog, null);

		EditText nameText = (EditText) view.findViewById(R.id.poiname_edit);
		
		long poiId = this.getListAdapter().getItemId(position);
		final PoiLocation poi = loadPoi(poiId);
		String name = poi.getExtras().getString("name");
		nameText.setText(name != null ? name : "");
		
	    EditText locText = (EditText) view.findViewById(R.id.poilocation_edit);
	    /*
	     * Coordinate formats 3 and 4 are entered as free text without suggestions.
	     */
	    if (AppSettings.Values.coordinateFormat == 4 || AppSettings.Values.coordinateFormat == 3) {
	        // Upper-case free text with no suggestions replaces the layout's default input type
	        // for these two formats.
	        locText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
	    }
	    if (poi != null) {
	        locText.setText(UiUtils.formatLocation(poi, false));
	    }
		
		// The OK listener gets both text fields, the row id and the loaded point, so it has what
		// it needs to write the edited values back.
		new AlertDialog.Builder(POIList.this)
			.setIcon(android.R.drawable.ic_menu_edit)
			.setTitle(R.string.poi_edit_dialog_title)
			.setView(view)
			.setPositiveButton(android.R.string.ok, new PoiEditOkListener(POIList.this, locText, poiId, poi, nameText))
			.setNegativeButton(android.R.string.cancel, new PoiEditCancelListener(POIList.this))
			.show();						
	}	
	
	/**
	 * Each found item gets an intent, so choosing it starts that screen through the default menu
	 * handling without a case in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.locations, menu);

		Intent intent = new Intent();
		intent.setClass(this, PreferencesActivity.class);
		MenuItem settingsItem = menu.findItem(R.id.settings);
		if (settingsItem != null) {
			settingsItem.setIntent(intent);
		}

		Intent radarIntent = new Intent();
		radarIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		radarIntent.setClass(this, RadarActivity.class);
		MenuItem radarItem = menu.findItem(R.id.radar);
		if (radarItem != null) {
			radarItem.setIntent(radarIntent);
		}

		Intent statusIntent = new Intent();
		statusIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		statusIntent.setClass(this, GPSStatus.class);
		MenuItem statusItem = menu.findItem(R.id.status);
		if (statusItem != null) {
			statusItem.setIntent(statusIntent);
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Unchecked items stay in the array with a false value, so count only the checked ones
		SparseBooleanArray checkedPositions = this.getListView().getCheckedItemPositions();
		int checkedCount = 0;
		for (int i = 0; i < checkedPositions.size(); i++) {
			if (checkedPositions.valueAt(i)) {
				checkedCount++;
			}
		}
		MenuItem deleteItem = menu.findItem(R.id.pois_delete);
		if (deleteItem != null) {
			deleteItem.setEnabled(checkedCount > 0);
		}
		MenuItem selectNoneItem = menu.findItem(R.id.pois_select_none);
		if (selectNoneItem != null) {
			selectNoneItem.setEnabled(checkedCount > 0);
		}
		MenuItem selectAllItem = menu.findItem(R.id.pois_select_all);
		if (selectAllItem != null) {
			// With no rows, 0 < 0 fails, so select all is disabled along with delete and select
			// none.
			selectAllItem.setEnabled(checkedCount < this.getListView().getCount());
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Select all and select none change check states directly; delete only opens a
		// confirmation whose OK and cancel listeners receive this activity.
		switch(item.getItemId()) {
		case R.id.pois_select_all:
			for (int i = 0; i < this.getListView().getCount(); i++) {
				this.getListView().setItemChecked(i, true);
			}
			break;
		case R.id.pois_select_none:
			for (int i = 0; i < this.getListView().getCount(); i++) {
				this.getListView().setItemChecked(i, false);
			}
			break;
		case R.id.pois_delete:
			new AlertDialog.Builder(this)
				.setTitle(R.string.delete_location_title)
				.setPositiveButton(android.R.string.ok, new PoiDeleteOkListener(this))
				.setNegativeButton(android.R.string.cancel, new PoiDeleteCancelListener(this))
				.show();
			break;
		}
		
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Queries a single row through the id-appended URI; the cursor is not managed, so it is closed
	 * here after PoiLocation copies the values out.
	 */
	private PoiLocation loadPoi(long poiId) {
		Uri poiUri = ContentUris.withAppendedId(PoiContract.POIs.CONTENT_URI, poiId);
		Cursor cur = this.getContentResolver().query(poiUri, projection, null, null, null);
		cur.moveToFirst();
		PoiLocation location = new PoiLocation(cur);
		cur.close();
		return location;
	}
	/**
	 * Gives code outside the activity the managed list cursor without a getter on the instance.
	 */
	public static Cursor getCursor(POIList poiList) {
		return poiList.cursor;
	}
	
	/**
	 * Deletes one row by appending the id to the content URI.
	 */
	public static void deletePoi(POIList poiList, long id) {
		Uri uri = ContentUris.withAppendedId(PoiContract.POIs.CONTENT_URI, id);
		poiList.getContentResolver().delete(uri, null, null);
	}

	/**
	 * Writes latitude, longitude, altitude, accuracy as range, and the name from the extras; a
	 * missing name is stored as an empty string.
	 */
	public static void updatePoi(POIList poiList, long id, PoiLocation loc) {
		Uri uri = ContentUris.withAppendedId(PoiContract.POIs.CONTENT_URI, id);
		ContentResolver contentResolver = poiList.getContentResolver();
		ContentValues values = new ContentValues(3);
		values.put("latitude", Double.valueOf(loc.getLatitude()));
		values.put("longitude", Double.valueOf(loc.getLongitude()));
		values.put("altitude", Double.valueOf(loc.getAltitude()));
		values.put("range", Float.valueOf(loc.getAccuracy()));
		String name = loc.getExtras().getString("name");
		values.put("name", name != null ? name : "");
		contentResolver.update(uri, values, null, null);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The activity registers with ActivityRegistry here and unregisters in onStop.
		ActivityRegistry.getInstance().register(this);
		LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Asks for GPS fixes at most every 1000 ms with no minimum distance.
		mgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UiUtils.applyPreferences(this);
		LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Requested again on resume because onPause may have removed the updates when the screen
		// went off.
		mgr.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);		
	}

	@Override
	protected void onPause() {
		// Runs before super.onPause so the selection is published before the radar screen can read
		// it.
		ArrayList<PoiLocation> selectedPois = new ArrayList<PoiLocation>();
		for (int i = 0; i < this.getListView().getCount(); i++) {
			if (this.getListView().isItemChecked(i)) {
				// Get the cursor, positioned to the corresponding row in the result set
				Cursor cursor = (Cursor) this.getListAdapter().getItem(i);
				PoiLocation poi = new PoiLocation(cursor);
				selectedPois.add(poi);
			}
		}
		RadarActivity.selectedPois = selectedPois;
		checkedIds = this.getListView().getCheckedItemIds();

		PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		boolean screenIsOn = powerManager.isScreenOn();
		// With the screen still on, updates stay registered until onStop removes them.
		if (!screenIsOn) {
			LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			mgr.removeUpdates(this);		
		}
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		LocationManager mgr = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		mgr.removeUpdates(this);		
		ActivityRegistry.getInstance().unregister(this);
		super.onStop();
	}

	/**
	 * Updates are requested, but this and the other listener callbacks ignore every event.
	 */
	public void onLocationChanged(Location location) {
	}

	public void onProviderDisabled(String provider) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
