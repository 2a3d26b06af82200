/*
 * Backs a screen that starts or stops a demo GNSS device. It holds the entered position and motion
 * values as LiveData and tracks whether the position is shown as latitude/longitude or as
 * projected XY, converting between them with CoordinateTransformHelper. connectDemo saves the
 * values into the stored demo config, builds the device content and connects the shared gnss
 * device. deviceListener relays connection events and sends the init command unless manualStart is
 * set. deviceListener is added in the constructor when a device is connecting or connected, and
 * again in connectDemo; it and pointSelectListener are removed in onCleared.
 */
package com.garnovex.app.component.device.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnovex.app.component.device.DeviceConnectHelper2;
import com.garnovex.app.component.device.config.ConnectConfigInfo2;
import com.garnovex.app.component.device.config.ConnectConfigStore;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;

import org.locationtech.jts.geom.Coordinate;

import static com.garnovex.device.DeviceManager.gnss;

public class ConnectDemoFragmentViewModel extends AndroidViewModel {
    public enum MessageType {
        POINT_SELECT_OK,
        POINT_SELECT_FAIL,
        FUNCTION_NOT_IMPLEMENTED
    }

    private MutableLiveData<DeviceEvent> eventLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> modeLiveData = new MutableLiveData<>();
    private MutableLiveData<Double> latitudeLiveData = new MutableLiveData<>();
    private MutableLiveData<Double> longitudeLiveData = new MutableLiveData<>();
    private MutableLiveData<Double> heightLiveData = new MutableLiveData<>();
    private MutableLiveData<Double> speedLiveData = new MutableLiveData<>();
    private MutableLiveData<Double> azimuthLiveData = new MutableLiveData<>();
    private MutableLiveData<MessageType> messageLiveData = new MutableLiveData<>();
    /**
     * true shows geographic values in the position fields and false shows projected XY;
     * buildDemoContent reads it to decide whether to inverse-transform before storing.
     */
    private boolean latLonMode;
    /**
     * When true, the next DEVICE_CONNECTED does not send the init command; the constructor sets it
     * for a connect already in progress, and it is cleared on connect failure or disconnect.
     */
    private boolean manualStart = false;

    private DeviceListener deviceListener = new DeviceListener() {
        @Override
        public void onEvent(DeviceEvent deviceEvent, DeviceInfo deviceInfo, String s, int i, Object... args) {
            // Listeners of the app's own DeviceManager are told about gnss first, then the init
            // command goes out unless manualStart is set.
            if (deviceEvent == DeviceEvent.DEVICE_CONNECTED) {
                com.garnovex.app.component.device.DeviceManager.getInstance().notifyDeviceListeners(gnss);
                if(!manualStart) {
                    gnss.getSource().sendInitCommand();
                }
            }
            else if (deviceEvent == DeviceEvent.DEVICE_CONNECT_FAILED || deviceEvent == DeviceEvent.DEVICE_DISCONNECTED) {
                setManualStart(false);
            }
            // Every event is forwarded, handled above or not; postValue lets the callback arrive
            // off the main thread.
            eventLiveData.postValue(deviceEvent);
        }
    };

    private com.garnovex.app.component.device.DeviceManager.SettingsListener pointSelectListener = new com.garnovex.app.component.device.DeviceManager.SettingsListener() {
        @Override
        public void onPositionSelected(com.garnovex.app.component.device.DeviceManager.PositionInfo positionInfo) {
            onPointSelected(positionInfo);
        }
    };

    public ConnectDemoFragmentViewModel(Application application) {
        super(application);

        // Attaching to a device that is already connecting or connected lets this ViewModel
        // receive its later events; manualStart is set only in the connecting case, so the
        // DEVICE_CONNECTED that follows sends no init command.
        if (gnss.isConnecting() || isDeviceRunning()) {
            if (gnss.isConnecting()) {
                setManualStart(true);
            }
            gnss.addListener(deviceListener);
        }
        com.garnovex.app.component.device.DeviceManager.getInstance().addSettingsListener(pointSelectListener);

        latLonMode = true;
        modeLiveData.postValue(latLonMode);

        ConnectConfigInfo2.DemoConfig demoConfig = ConnectConfigStore.getInstance().getConfig().getDemoConfig();
        latitudeLiveData.postValue(demoConfig.getLatitude());
        longitudeLiveData.postValue(demoConfig.getLongitude());
        heightLiveData.postValue(demoConfig.getHeight());
        // The speed field is filled from the stored noise level and the azimuth field from the
        // stored speed; connectDemo passes its speed and azimuth on as buildDemoContent's noise
        // and speed, so a value read into the speed field and passed back as speed is stored again
        // as the noise level.
        speedLiveData.postValue(demoConfig.getNoiseLevel());
        azimuthLiveData.postValue(demoConfig.getSpeed());

        // On creation, a missing pending action is only reported; a present one runs only through
        // executeFunction.
        if (com.garnovex.app.component.device.DeviceManager.getInstance().getPendingAction() == null) {
            messageLiveData.postValue(MessageType.FUNCTION_NOT_IMPLEMENTED);
        }
    }

    /**
     * Also writes the same values into the stored demo config and saves it, so the next ViewModel
     * starts from them. In XY mode, latitude and longitude are taken as the y and x of a projected
     * point and inverse-transformed, so DEMO_B, DEMO_L and DEMO_H always hold geographic values.
     */
    private DefaultContentStore buildDemoContent(double latitude, double longitude, double height, double noise, double speed) {
        DefaultContentStore contentStore = new DefaultContentStore();

        ConnectConfigInfo2.DemoConfig demoConfig = ConnectConfigStore.getInstance().getConfig().getDemoConfig();
        if (!latLonMode) {
            Coordinate coordinate = new Coordinate(longitude, latitude, height);
            Coordinate coordinate1 = CoordinateTransformHelper.inverseTransformCopy(coordinate);
            contentStore.put("DEMO_B", coordinate1.y);
            contentStore.put("DEMO_L", coordinate1.x);
            contentStore.put("DEMO_H", coordinate1.z);

            demoConfig.setLatitude(coordinate1.y);
            demoConfig.setLongitude(coordinate1.x);
            demoConfig.setHeight(coordinate1.z);

        } else {
            contentStore.put("DEMO_B", latitude);
            contentStore.put("DEMO_L", longitude);
            contentStore.put("DEMO_H", height);
            demoConfig.setLatitude(latitude);
            demoConfig.setLongitude(longitude);
            demoConfig.setHeight(height);
        }
        contentStore.put("DEMO_S", noise);
        contentStore.put("DEMO_A", speed);
        demoConfig.setNoiseLevel(noise);
        demoConfig.setSpeed(speed);

        ConnectConfigStore.getInstance().save();

        DeviceConnectHelper2.fillDecoderConfig(contentStore);

        return contentStore;
    }

    /**
     * Puts y in the latitude field, x in longitude and z in height, matching how Coordinate is
     * built here with longitude as x.
     */
    private void postCoordinate(Coordinate coordinate) {
        latitudeLiveData.postValue(coordinate.y);
        longitudeLiveData.postValue(coordinate.x);
        heightLiveData.postValue(coordinate.z);
    }

    /**
     * Switches to lat-lon display and converts the inputs with inverseTransformCopy, the same
     * conversion buildDemoContent uses to turn XY entries into B/L/H.
     */
    public void applyLatLon(double latitude, double longitude, double altitude) {
        latLonMode = true;
        modeLiveData.postValue(latLonMode);

        Coordinate coordinate = new Coordinate(longitude, latitude, altitude);
        Coordinate coordinate1 = CoordinateTransformHelper.inverseTransformCopy(coordinate);
        postCoordinate(coordinate1);
    }

    /**
     * Switches to XY display and converts the inputs with transformCoordinate, using east as x and
     * north as y; postCoordinate then puts the result's y in the latitude field.
     */
    public void applyXy(double north, double east, double altitude) {
        latLonMode = false;
        modeLiveData.postValue(latLonMode);

        Coordinate coordinate = new Coordinate(east, north, altitude);
        Coordinate coordinate1 = CoordinateTransformHelper.transformCoordinate(coordinate);
        postCoordinate(coordinate1);
    }

    public void connectDemo(DeviceManager.DeviceKey key, double latitude, double longitude, double height, double speed, double azimuth) {
        // a second call while connected disconnects instead
        if (gnss.isConnected()) {
            gnss.disconnect();
            return;
        }

        // The entered values are saved to the demo config before connecting, even if the
        // connection later fails.
        DefaultContentStore contentStore = buildDemoContent(latitude, longitude, height, speed, azimuth);

        gnss.connect(new DeviceManager.DeviceBuilder()
                .withContent(contentStore)
                .withKey(key)
                .withName("South")
                .withCategory(DeviceType.Gnss)
                .withSubType(DeviceType.Demo));

        // The key is recorded globally, and the listener is attached before the no-argument
        // connect() call.
        DeviceManager.selectedKey = key;

        gnss.addListener(deviceListener);
        gnss.connect();
    }

    public LiveData<DeviceEvent> getEventLiveData() {
        return eventLiveData;
    }

    public LiveData<Boolean> getModeLiveData() {
        return modeLiveData;
    }

    public LiveData<Double> getLatitudeLiveData() {
        return latitudeLiveData;
    }

    public LiveData<Double> getLongitudeLiveData() {
        return longitudeLiveData;
    }

    public LiveData<Double> getHeightLiveData() {
        return heightLiveData;
    }

    public LiveData<Double> getSpeedLiveData() {
        return speedLiveData;
    }

    public LiveData<Double> getAzimuthLiveData() {
        return azimuthLiveData;
    }

    public LiveData<MessageType> getMessageLiveData() {
        return messageLiveData;
    }

    @Override
    protected void onCleared() {
        // Both listeners are anonymous inner objects that hold this ViewModel, so leaving them
        // registered on gnss or the app DeviceManager would keep it reachable after it is cleared.
        super.onCleared();

        // 反注册
        gnss.removeListener(deviceListener);
        com.garnovex.app.component.device.DeviceManager.getInstance().removeSettingsListener(pointSelectListener);
    }

    public void onPointSelected(com.garnovex.app.component.device.DeviceManager.PositionInfo position) {
        // A null or unfixed position only reports failure and leaves the fields unchanged.
        if (position == null || !position.isFixed()) {
            messageLiveData.postValue(MessageType.POINT_SELECT_FAIL);

            return;
        }

        messageLiveData.postValue(MessageType.POINT_SELECT_OK);
        // For a valid position, latitude, longitude and altitude are shown directly in lat-lon
        // mode, or transformed to XY otherwise.
        if (position.isValid()) {
            if (latLonMode) {
                latitudeLiveData.postValue(position.getLatitude());
                longitudeLiveData.postValue(position.getLongitude());
                heightLiveData.postValue(position.getAltitude());
                return;
            }
            Coordinate coordinate = new Coordinate(position.getLongitude(), position.getLatitude(), position.getAltitude());
            Coordinate coordinate1 = CoordinateTransformHelper.transformCoordinate(coordinate);
            postCoordinate(coordinate1);
            return;
        }
        // For a position that is not valid, speed, hdop and heading take the place of the
        // coordinates: in lat-lon mode they form x, y and z and are inverse-transformed; in XY
        // mode hdop goes to latitude, speed to longitude and heading to height, untransformed.
        if (latLonMode) {
            Coordinate coordinate2 = new Coordinate(position.getSpeed(), position.getHdop(), position.getHeading());
            Coordinate coordinate3 = CoordinateTransformHelper.inverseTransformCopy(coordinate2);
            postCoordinate(coordinate3);
            return;
        }
        latitudeLiveData.postValue(position.getHdop());
        longitudeLiveData.postValue(position.getSpeed());
        heightLiveData.postValue(position.getHeading());
    }

    public boolean isLatLonMode() {
        return latLonMode;
    }

    public boolean isDeviceRunning() {
        return gnss.isConnected();
    }

    public boolean isDeviceBusy() {
        return gnss.isConnecting();
    }

    /**
     * Runs the pending action from the app's DeviceManager, or reports FUNCTION_NOT_IMPLEMENTED
     * when there is none.
     */
    public void executeFunction() {
        if (com.garnovex.app.component.device.DeviceManager.getInstance().getPendingAction() == null) {
            messageLiveData.postValue(MessageType.FUNCTION_NOT_IMPLEMENTED);
        } else {
            com.garnovex.app.component.device.DeviceManager.getInstance().getPendingAction().execute();
        }
    }

    /**
     * deviceListener clears this on connect failure or disconnect.
     */
    public void setManualStart(boolean mode) {
        manualStart = mode;
    }

}
