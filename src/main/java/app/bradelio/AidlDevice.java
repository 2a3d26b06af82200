/*
 * Connects to a service through the shared IMLibClient singleton and exposes typed
 * function-service proxies once the link is up. The constructor registers a client name when one
 * is given. connect() installs a listener whose connected() callback fills the public service
 * fields and then raises DEVICE_CONNECTED, while disConnected() clears the flag and raises
 * DEVICE_DISCONNECTED. The connected field is written only by these callbacks, whereas isReady()
 * asks the library directly. Device info and content both come from the Ns10DeviceFactory passed
 * in.
 */
package app.bradelio;

import com.rentalix.aidl.IMConnectListener;
import com.rentalix.aidl.func.IAUSService;
import com.rentalix.aidl.func.IAUTService;
import com.rentalix.aidl.func.IBaseFuncService;
import com.rentalix.aidl.func.ICSVService;
import com.rentalix.aidl.func.IComService;
import com.rentalix.aidl.func.IEDMService;
import com.rentalix.aidl.func.IMOTService;
import com.rentalix.aidl.func.ITMCService;
import com.rentalix.lib.IMLibClient;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;

import com.garnovex.device.Device2;

public class AidlDevice extends BaseDevice {

    private String clientName = "";
    private boolean connected = false;
    public IMOTService motService;
    public ITMCService tmcService;
    public ICSVService csvService;
    public IAUSService ausService;
    public IAUTService autService;
    public IComService comService;
    public IEDMService edmService;
    public IBaseFuncService baseFuncService;
    /**
     * Supplies both the model used in device info and the session returned by getContent().
     */
    private Ns10DeviceFactory config;
    public BradeLioEnum.BradeLioModelEnum modelType;


    public AidlDevice(Ns10DeviceFactory cf, String name) {
        this.config = cf;
        this.clientName = name;
        // An empty name skips client registration, but connect() still connects through the
        // shared IMLibClient instance.
        if (!name.isEmpty()) {
            IMLibClient.getInstance().registerClient(name);
        }
    }

    /**
     * Builds a new DeviceInfo on every call. The model is the factory model's getValue() turned
     * into text by concatenating an empty string, and it stays unset when the factory has no
     * model.
     */
    private DeviceInfo buildDeviceInfo() {
        DeviceInfo rs = new DeviceInfo();
        if (config.model != null) {
            rs.model = config.model.getValue() + "";
        }
        rs.name = "Ns10-Aidl";
        return rs;
    }

    @Override
    public void connect() {
        // The Application is taken from the current top activity found by ActivityUtils.
        IMLibClient.getInstance().connect(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getApplication(), new IMConnectListener() {
            @Override
            public void connected() {
                connected = true;
                tmcService = IMLibClient.getInstance().buildClientFunc(ITMCService.class);
                ausService = IMLibClient.getInstance().buildClientFunc(IAUSService.class);
                autService = IMLibClient.getInstance().buildClientFunc(IAUTService.class);
                comService = IMLibClient.getInstance().buildClientFunc(IComService.class);
                edmService = IMLibClient.getInstance().buildClientFunc(IEDMService.class);
                motService = IMLibClient.getInstance().buildClientFunc(IMOTService.class);
                baseFuncService = IMLibClient.getInstance().buildClientFunc(IBaseFuncService.class);
                csvService = IMLibClient.getInstance().buildClientFunc(ICSVService.class);

                // The proxies are built before the event is raised, so listeners reacting to
                // DEVICE_CONNECTED find the service fields set.
                notifyEvent(DeviceEvent.DEVICE_CONNECTED, null, "DEVICE CONNECTED");
            }

            @Override
            public void disConnected() {
                // Only the flag is reset; the service fields keep the proxies from the last
                // connection.
                connected = false;
                notifyEvent(DeviceEvent.DEVICE_DISCONNECTED, null, "DEVICE DISCONNECTED");
            }
        });
    }

    @Override
    public void disconnect() {
        // The connected field is not reset here; only the disConnected() callback clears it.
        IMLibClient.getInstance().clearImConnect();
    }

    @Override
    public Device2 getSource() {
        // Device2's single abstract method is satisfied by buildDeviceInfo, so each
        // getDeviceInfo() call on the result builds a fresh DeviceInfo.
        return this::buildDeviceInfo;
    }

    @Override
    public boolean isConnected() {
        // Reflects the last connect callback. This can differ from isReady(), which queries
        // IMLibClient's connect state on each call.
        return connected;
    }

    @Override
    public DefaultContentStore getContent() {
        return config.session;
    }

    @Override
    public boolean write(byte[] data) {
        // Sends nothing and always reports failure.
        return false;
    }

    @Override
    public boolean isReady() {
        return IMLibClient.getInstance().getConnectState();
    }

    public DataObservable getData() {
        return null;
    }

}
