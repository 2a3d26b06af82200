/*
 * Shared location state; lastUpdateTime is volatile, so a write on one thread is visible to
 * readers on other threads.
 */
package location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class LocationState {

    public static LocationState instance;

    public LocationManager locationManager;
    public LocationListener locationListener;
    public volatile long lastUpdateTime = 0;
    public Location lastLocation;

}
