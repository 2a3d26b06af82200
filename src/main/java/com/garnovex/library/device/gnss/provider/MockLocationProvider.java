/*
 * Feeds the receiver's position into Android's mock location system so that apps using
 * LocationManager see it as the device location. startMockLocation replaces each enabled
 * non-passive provider with a test provider, updateMockLocation then pushes a Location built from
 * SouthLocation into each of those providers, and stopMockLocation removes them again. Static
 * flags record whether start and stop succeeded and gate later calls. The LocationManager is
 * fetched lazily from the current activity and shared by all methods. Updates have effect only
 * after a successful start, because updateMockLocation checks isMockSettingsON, and that method
 * needs isMockLocationAllowed to be set.
 */
package com.garnovex.library.device.gnss.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.Toast;

import com.garnovex.baseLibrary.R;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;

import java.util.List;

public class MockLocationProvider {
    private static volatile MockLocationProvider instance = null;
    /**
     * The LocationManager is cached statically, and each method that needs it fetches it from
     * AppContextHelper.currentActivity while it is still null.
     */
    private static LocationManager locationManager;
    /**
     * Set true only by a start that raised no SecurityException, and cleared only by a stop whose
     * removal raised none. Start returns at once while it is true, and stop returns at once while
     * it is false.
     */
    public static boolean isStartMock = false;
    /**
     * Set by startMockLocation and read by isMockSettingsON. Every stop attempt that passes its
     * guards clears it, even one whose removal failed.
     */
    private static boolean isMockLocationAllowed = false;

    /**
     * skipOnRotation is only stored and returned here, and no method in this class reads it.
     */
    private boolean skipOnRotation = false;

    /**
     * Lists the enabled providers with getProviders(true). Each non-passive provider is first
     * removed, then re-added as a test provider and enabled. A SecurityException from the platform
     * propagates to startMockLocation.
     */
    private void addTestProvider(){
        if(locationManager == null){
            locationManager = (LocationManager)AppContextHelper.currentActivity.getSystemService(Context.LOCATION_SERVICE);
        }
        final List<String> providers = locationManager
                .getProviders(true);

        for (String provider : providers) {

            // The passive provider only relays fixes produced by other providers, so it gets no
            // test provider.
            if (provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                continue;
            }
            // Any earlier test provider with the same name is removed first, so the add below
            // starts from a fresh registration.
            removeOneProvider(provider);

            // The flags are requiresNetwork, requiresSatellite, requiresCell, hasMonetaryCost,
            // supportsAltitude, supportsSpeed and supportsBearing. GPS requires network and
            // satellite and supports altitude, speed and bearing. Network requires network and
            // cell and supports none of the three. Any other provider requires network only and
            // supports all three.
            if (provider.equals(LocationManager.GPS_PROVIDER)) {
                locationManager.addTestProvider(provider, true, true, false, false, true, true, true,
                        Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            } else if (provider.equals(LocationManager.NETWORK_PROVIDER)) {
                locationManager.addTestProvider(provider, true, false, true, false, false, false, false,
                        Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            } else {
                locationManager.addTestProvider(provider, true, false, false, false, true, true, true,
                        Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            }

            // Enabling the test provider makes it report as enabled to location clients, so fixes
            // set on it are delivered.
            locationManager.setTestProviderEnabled(provider, true);
        }
    }

    public static MockLocationProvider getInstance(){
        if(instance == null){
            synchronized (MockLocationProvider.class){
                if(instance == null){
                    instance = new MockLocationProvider();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the extras attached to each mock Location. Apps reading Location.getExtras get the
     * receiver's full fix data, such as DOPs, satellite counts, PPP coordinates and differential
     * age, beyond the standard Location fields.
     */
    private static Bundle getNmeaBundle() {
        Bundle nmeaUtil = new Bundle();
        nmeaUtil.putDouble("oAlt", SouthLocation.GetInstance().getOriginalAltitude());
        nmeaUtil.putDouble("lon", SouthLocation.GetInstance().getLongitude());
        nmeaUtil.putDouble("lat", SouthLocation.GetInstance().getLatitude());
        nmeaUtil.putDouble("alt", SouthLocation.GetInstance().getAltitude());
        nmeaUtil.putDouble("e", SouthLocation.GetInstance().getEast());
        nmeaUtil.putDouble("n", SouthLocation.GetInstance().getNorth());
        nmeaUtil.putDouble("h", SouthLocation.GetInstance().getHight());
        nmeaUtil.putLong("utcTime", SouthLocation.GetInstance().getUtcTime());
        nmeaUtil.putInt("solutionState", SouthLocation.GetInstance().getStatusType());
        nmeaUtil.putDouble("hrms", SouthLocation.GetInstance().getHrms());
        nmeaUtil.putDouble("vrms", SouthLocation.GetInstance().getVrms());
        nmeaUtil.putDouble("pdop", SouthLocation.GetInstance().getPdop());
        nmeaUtil.putDouble("hdop", SouthLocation.GetInstance().getHdop());
        nmeaUtil.putDouble("vdop", SouthLocation.GetInstance().getVdop());
        nmeaUtil.putInt("viewSatNum", SouthLocation.GetInstance().getVisibleGnssCount());
        nmeaUtil.putInt("lockSatNum", SouthLocation.GetInstance().getLockGnssCount());
        nmeaUtil.putInt("engine", SouthLocation.GetInstance().getEngine());
        nmeaUtil.putDouble("pppLat", SouthLocation.GetInstance().getdPPPLatitude());
        nmeaUtil.putDouble("pppLon", SouthLocation.GetInstance().getdPPPLongitude());
        nmeaUtil.putDouble("pppAlt", SouthLocation.GetInstance().getdPPPeAltitude());
        nmeaUtil.putDouble("diffAge", SouthLocation.GetInstance().getAgeOfDiff());
        return nmeaUtil;
    }

    /**
     * True only when developer options are on and the last start raised no SecurityException,
     * with no stop since. An unset setting reads as 0, which counts as off.
     */
    public static boolean isMockSettingsON(Context context) {
        return (Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1)
                && isMockLocationAllowed;
    }

    /**
     * From API level P on, removal happens only when getProvider finds the name, so an unknown
     * name is skipped instead of being passed to removeTestProvider.
     */
    private void removeOneProvider(String provider) {
        if(locationManager == null){
            locationManager = (LocationManager)AppContextHelper.currentActivity.getSystemService(Context.LOCATION_SERVICE);
        }

        // Below API level P a name that is not a registered test provider is rejected with
        // IllegalArgumentException, so that case is ignored on those versions.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            try {
                locationManager.removeTestProvider(provider);
            } catch (IllegalArgumentException e) {
                // Not a test provider, nothing to remove.
            }
            return;
        }


        if (locationManager.getProvider(provider) != null) {
            locationManager.removeTestProvider(provider);
        }
    }

    /**
     * Only providers that are enabled at the time of the call are visited, and the passive
     * provider is skipped, as it was when the test providers were added.
     */
    private void removeTestProvider() {

        if(locationManager == null){
            locationManager = (LocationManager)AppContextHelper.currentActivity.getSystemService(Context.LOCATION_SERVICE);
        }

        final List<String> providers = locationManager
                .getProviders(true);
        for (String provider : providers) {

            if (provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                continue;
            }
            removeOneProvider(provider);
        }
    }

    /**
     * Static, so it can be called without getInstance. It does nothing when the config switch is
     * off or isMockSettingsON is false. Each call builds a fresh Location for every enabled
     * non-passive provider, so every provider reports the same fix.
     */
    public static void updateMockLocation(){
        if(!SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isbEnableMockLocation()){
            return;
        }
        if(isMockSettingsON(AppContextHelper.currentActivity)){
            if(locationManager == null){
                locationManager = (LocationManager)AppContextHelper.currentActivity.getSystemService(Context.LOCATION_SERVICE);
            }
            final List<String> providers = locationManager
                    .getProviders(true);

            for (String provider : providers) {

                if (provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                    continue;
                }

                Location location = new Location(provider);
                location.setLongitude(SouthLocation.GetInstance().getLongitude());
                location.setLatitude(SouthLocation.GetInstance().getLatitude());
                location.setAltitude(SouthLocation.GetInstance().getAltitude());
                location.setSpeed(SouthLocation.GetInstance().getSpeed());
                // Hrms is used as the horizontal accuracy of the mock fix.
                location.setAccuracy(SouthLocation.GetInstance().getHrms());
                location.setBearing(SouthLocation.GetInstance().getBearing());
                // Both wall-clock time and elapsed realtime are set because Android rejects a mock
                // Location that lacks either as incomplete.
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                location.setExtras(getNmeaBundle());

                locationManager.setTestProviderLocation(provider, location);
            }
        }
    }

    public boolean isSkipOnRotation() {
        return skipOnRotation;
    }

    public void setSkipOnRotation(boolean skipOnRotation) {
        this.skipOnRotation = skipOnRotation;
    }

    /**
     * Checks run in a fixed order: with developer options off, a toast is shown and the method
     * returns; a repeated start returns without doing anything; otherwise the test providers are
     * added. A SecurityException, which Android raises when the app is not the selected mock
     * location app, is caught, shown as a toast and logged. In that case isStartMock stays false,
     * so a later start tries again.
     */
    @SuppressLint("WrongConstant")
    public void startMockLocation(){
        boolean isMock = Settings.Secure.getInt(AppContextHelper.currentActivity
                .getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
        if(!isMock){
            Toast.makeText(AppContextHelper.currentActivity, R.string.sthlib_app_ErrorNoOpenTestLocationProvider, Toast.LENGTH_LONG).show();
            return;
        }

        if(isStartMock){
            return;
        }

        if(locationManager == null){
            locationManager = (LocationManager)AppContextHelper.currentActivity.getSystemService(Context.LOCATION_SERVICE);
        }

        // Holding the exception in a local lets both flags be set once, after the try block.
        SecurityException ex = null;
        try {
            addTestProvider();
        }catch (SecurityException e)
        {
            ex = e;
            Toast.makeText(AppContextHelper.currentActivity, R.string.sthlib_app_ErrorNoOpenTestLocationProvider, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        if(ex != null){
            isMockLocationAllowed = false;
        }else{
            isMockLocationAllowed = true;
            isStartMock = true;
        }
    }

    /**
     * Returns without changing anything when developer options are off or no start has succeeded.
     * isMockLocationAllowed is cleared unconditionally, so updates stop even if removal fails.
     * isStartMock stays true after a failure, so a later stop can retry the removal.
     */
    public void stopMockLocation(){
        boolean isMock = Settings.Secure.getInt(AppContextHelper.currentActivity
                .getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
        if(!isMock){
            return;
        }

        if(!isStartMock){
            return;
        }

        if(locationManager == null){
            locationManager = (LocationManager)AppContextHelper.currentActivity.getSystemService(Context.LOCATION_SERVICE);
        }
        SecurityException ex = null;
        try {
            removeTestProvider();
        }catch (SecurityException e)
        {
            ex = e;
            e.printStackTrace();
        }

        isMockLocationAllowed = false;
        if(ex == null){
            isStartMock = false;
        }
    }
}
