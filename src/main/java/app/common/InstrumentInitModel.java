/*
 * Runs instrument start-up checks as a chain of child models and republishes their results. Once
 * ready, it starts a SensorStatusModel after 200 ms and forwards its status map to statusLive. On
 * non-590 devices that first map ends the run. The 590 model goes on to a FirmwareVersionModel,
 * whose records are forwarded to deviceInfoLive until one arrives with every field filled.
 * stopObserving detaches both observers and turns polling off.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.util.HashMap;

public class InstrumentInitModel extends PollingModel {

    public MutableLiveData<HashMap<Integer, Boolean>> statusLive = new MutableLiveData<>();
    public MutableLiveData<StationDataBeans.StringRecord> deviceInfoLive = new MutableLiveData<>();

    private StateObserver commandModel;
    private DeviceInfoObserver deviceInfoObserver;
    private SensorStatusModel sensorStatusModel;
    private FirmwareVersionModel firmwareVersionModel;

    public InstrumentInitModel(Device device) {
        super(device);
        // Polling is switched on at construction, before any startObserving call.
        BradeLioPoller.getInstance().setPolling(true);
        this.logFileName = "InitInstrumentModel.txt";
        log("", "InitInstrumentModel Start");
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        // Guarded because stopObserving can run before the delayed start has created either child
        // model.
        if (sensorStatusModel != null) sensorStatusModel.statusMapLive.removeObserver(commandModel);
        if (firmwareVersionModel != null) firmwareVersionModel.firmwareLive.removeObserver(deviceInfoObserver);
        //在Poller前
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        BradeLioPoller.getInstance().setPolling(false);
        log("", "InitInstrumentModel END");
    }

    @Override
    public void onReady() {
        // Both observers must exist before scheduleInit's runnable fetches commandModel through
        // the static getter.
        commandModel = new StateObserver();
        deviceInfoObserver = new DeviceInfoObserver();
        scheduleInit(200);
    }

    private void scheduleInit(int time) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The child is kept in sensorStatusModel so stopObserving can detach commandModel
                // from it.
                SensorStatusModel model = new SensorStatusModel(device);
                sensorStatusModel = model;
                model.statusMapLive.observeForever(getCommandModel(InstrumentInitModel.this));
                model.startObserving();
            }
        }, time);
    }

    public class StateObserver implements Observer<HashMap<Integer, Boolean>> {

        @Override
        public void onChanged(HashMap<Integer, Boolean> data) {
            statusLive.postValue(data);
            //查询设备信息
            if (!is590Model()) {
                stopObserving();
            } else {
                FirmwareVersionModel model = new FirmwareVersionModel(device);
                firmwareVersionModel = model;
                model.firmwareLive.observeForever(getDeviceInfoObserver(InstrumentInitModel.this));
                model.startObserving();
            }
        }
    }

    public class DeviceInfoObserver implements Observer<StationDataBeans.StringRecord> {

        @Override
        public void onChanged(StationDataBeans.StringRecord data) {
            deviceInfoLive.postValue(data);
            // Partial records are still posted, but the chain keeps observing until code, type,
            // label, remark, name and unit are all non-empty.
            if (!data.code.isEmpty() && !data.type.isEmpty() && !data.label.isEmpty()
                    && !data.remark.isEmpty() && !data.name.isEmpty() && !data.unit.isEmpty()) {
                stopObserving();
            }
        }
    }

    /**
     * Static accessors return the observer held by the given model, which is null until onReady
     * has run on it.
     */
    public static StateObserver getCommandModel(InstrumentInitModel model) {
        return model.commandModel;
    }

    public static DeviceInfoObserver getDeviceInfoObserver(InstrumentInitModel model) {
        return model.deviceInfoObserver;
    }
}
