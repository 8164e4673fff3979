// Stand-in for the DDK location provider app's service (another app, not on Maven Central): while
// bound, it sends each fix of the GPS provider as the provider's broadcast.
package com.ddkpositioning.locationprovider;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;

public class DDKLocationService extends Service implements LocationListener {
    @Override
    public IBinder onBind(Intent intent) {
        ((LocationManager) getSystemService(LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        return false;
    }

    @Override
    public void onLocationChanged(Location location) {
        sendBroadcast(new Intent("com.ddkpositioning.locationprovider.broadcast")
                .putExtra("com.ddkpositioning.locationprovider.location", location));
    }
}
