/*
 * Feeds Location updates from an external location service to one LocationListener. start stores
 * the listener and binds to the service component. Once the binding connects, onServiceConnected
 * registers a broadcast receiver, and each broadcast carrying a Location extra is passed to the
 * listener. stop and onServiceDisconnected undo this in turn. The bound and connected flags track
 * which of the two steps are active, so each is undone at most once.
 */
package com.torretia.gpsstatus2.source;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.IBinder;

import location.LocationSource;

import java.util.Objects;

public final class DdkLocationSource implements LocationSource, ServiceConnection {

    public final Context context;

    public LocationListener listener;

    /**
     * True only while locationReceiver is registered; unregistering a receiver that is not
     * registered throws IllegalArgumentException, which this flag prevents.
     */
    public boolean connected;
    /**
     * Tracks the bindService call so that stop does not call unbindService twice, which would
     * throw IllegalArgumentException.
     */
    private boolean bound;
    public static final String TAG = DdkLocationSource.class.getSimpleName();

    public final BroadcastReceiver locationReceiver;

    public DdkLocationSource(Context context) {
        this.context = context;
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Location location = intent.getParcelableExtra(
                        "com.ddkpositioning.locationprovider.location");
                String message = "BroadcastReceiver.onReceive: " + this + " " + location;
                if (location != null) {
                    // Reads the field once so the null check and the call see the same listener,
                    // even if stop clears it in between.
                    LocationListener current = listener;
                    if (current != null) {
                        current.onLocationChanged(location);
                    }
                } else {
                    Objects.requireNonNull(DdkLocationSource.this);
                }
            }
        };
    }

    /**
     * Starts location service
     */
    @Override
    public void start(LocationListener locationListener) {
        listener = locationListener;
        Intent ddkLocationService = new Intent();
        ddkLocationService.setComponent(
                new ComponentName(
                        "com.ddkpositioning.locationprovider",
                        "com.ddkpositioning.locationprovider.DDKLocationService"
                )
        );
        context.bindService(
                ddkLocationService,
                this,
                Context.BIND_AUTO_CREATE
        );
        bound = true;
    }


    /**
     * Stops location service
     */
    @Override
    public void stop() {
        // Unbinding first and then unregistering leaves no receiver behind, and clearing the
        // listener last means broadcasts that are already queued are dropped.
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
        if (connected) {
            connected = false;
            context.unregisterReceiver(locationReceiver);
        }
        listener = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connected = true;
        // The broadcast comes from another app, so from Android 13 the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                    locationReceiver,
                    new IntentFilter("com.ddkpositioning.locationprovider.broadcast"),
                    Context.RECEIVER_EXPORTED
            );
        } else {
            // Below Android 13 the two-argument form is used; receivers registered at runtime
            // there accept broadcasts from other apps by default.
            context.registerReceiver(
                    locationReceiver,
                    new IntentFilter("com.ddkpositioning.locationprovider.broadcast")
            );
        }
    }

    /**
     * The binding stays active when the service process dies, so bound is left true and a later
     * stop still unbinds; if the service restarts, onServiceConnected registers the receiver
     * again.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        // After stop() the receiver is already unregistered.
        if (connected) {
            connected = false;
            context.unregisterReceiver(locationReceiver);
        }
    }
}
