/*
 * Wraps a radio data link taken from a parent device built by the registered device builder, and
 * forwards each control call to that link when one is bound. setDeviceBuilder, while unconnected,
 * builds the parent, takes its source as the link, mirrors the source's payload and work-rate
 * observables into this object's own copies through change listeners, and shares its key-value
 * store with the local settings. Until a link is bound, the forwarding calls do nothing,
 * getCommandSet returns null and getDeviceInfo reports a placeholder label. setParent calls
 * clear() on the previous source's observables before switching.
 */
package com.garnovex.device.radio;

import android.os.Parcel;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.content.DefaultContentStore;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.radio.command.RadioAirBaudRate;
import com.garnovex.device.radio.command.RadioCommands;
import com.garnovex.device.radio.command.RadioCompatibility;
import com.garnovex.device.radio.command.RadioOutPutPower;
import com.garnovex.device.radio.command.RadioProtocol;
import com.garnovex.device.radio.command.RadioWorkMode;
import com.garnovex.device.radio.data.RadioPayload;
import com.garnovex.device.radio.data.WorkRateData;
import com.garnovex.device.radio.imp.AbstractRadioDevice;
import com.garnovex.utils.content.KeyValueStore;
import com.garnovex.utils.content.MemoryKeyValueStore;

import app.codec.hex.HexParser;

import app.radio2.RadioSettings;

public class RadioDevice extends AbstractRadioDevice {

    /**
     * Source of the parent device; null until setDeviceBuilder binds one, and every forwarding
     * method checks it before use.
     */
    private app.radio.RadioDevice dataLink;

    /**
     * Local mirrors returned by getRadioSettings and getWorkRate, so callers keep the same
     * instances across rebinding; the listeners added in setDeviceBuilder refresh them.
     */
    private final RadioPayload radioData = new RadioPayload();
    private final WorkRateData rateData = new WorkRateData();

    /**
     * Settings start on an in-memory store; setDeviceBuilder later swaps in the link's store when
     * the link has content.
     */
    public RadioDevice() {
        deviceInfo = new RadioDeviceInfo();
        content = new RadioSettings(new MemoryKeyValueStore());
    }

    @Override
    public DeviceType getDeviceType() {
        // The type comes from the parent, so it is None until a builder has produced one.
        Device device = this.parent;
        if (device != null) {
            return device.getDeviceType();
        }
        return DeviceType.None;
    }

    /**
     * This method and the setters below forward only when a link is bound and do nothing
     * otherwise, even where they are declared to throw.
     */
    @Override
    public void loadSettings() throws Exception {
        if (dataLink != null) {
            dataLink.loadSettings();
        }
    }

    @Override
    public RadioPayload getRadioSettings() {
        return radioData;
    }

    @Override
    public void setDeviceName(String name) {
        if (dataLink != null) {
            dataLink.setDeviceName(name);
        }
    }

    @Override
    public void setPowerEnabled(boolean powerEnabled) {
        if (dataLink != null) {
            dataLink.setPowerEnabled(powerEnabled);
        }
    }

    @Override
    public void setWorkMode(RadioWorkMode radioWorkMode) {
        if (dataLink != null) {
            dataLink.setWorkMode(radioWorkMode);
        }
    }

    @Override
    public void resetRadio() {
        if (dataLink != null) {
            dataLink.resetRadio();
        }
    }

    @Override
    public void setOutputPower(RadioOutPutPower radioOutPutPower) {
        if (dataLink != null) {
            dataLink.setOutputPower(radioOutPutPower);
        }
    }

    @Override
    public void setAirBaudRate(RadioAirBaudRate airBaudRate) {
        if (dataLink != null) {
            dataLink.setAirBaudRate(airBaudRate);
        }
    }

    @Override
    public void setWorkRateChannel(WorkRateData.Channel channel) throws Exception {
        if (dataLink != null) {
            dataLink.setWorkRateChannel(channel);
        }
    }

    @Override
    public void setProtocol(RadioProtocol protocol) {
        if (dataLink != null) {
            dataLink.setProtocol(protocol);
        }
    }

    @Override
    public void setNetworkId(String networkId) {
        if (dataLink != null) {
            dataLink.setNetworkId(networkId);
        }
    }

    @Override
    public void setCompatibility(RadioCompatibility compatibility) {
        if (dataLink != null) {
            dataLink.setCompatibility(compatibility);
        }
    }

    @Override
    public void setListener(HexParser hexParser) {
        if (dataLink != null) {
            dataLink.setListener(hexParser);
        }
    }

    @Override
    public WorkRateData getWorkRate() {
        return rateData;
    }

    @Override
    public RadioSettings getContent() {
        return content;
    }

    @Override
    public RadioDeviceInfo getDeviceInfo() {
        // Copies address, sub-type, type and category from the link and prefixes its label, so a
        // link labelled "COM1" gives "GNSSRadioServer:COM1". Without a link, only the label and
        // type are set, and any other fields keep values from an earlier call.
        if (dataLink != null) {
            DeviceInfo info = dataLink.getDeviceInfo();
            deviceInfo.address = info.address;
            deviceInfo.subType = info.subType;
            deviceInfo.label = "GNSSRadioServer:" + info.label;
            deviceInfo.deviceType = info.deviceType;
            deviceInfo.category = info.category;
        } else {
            deviceInfo.label = "GNSSRadioServer(NoDataLink)";
            deviceInfo.deviceType = DeviceType.Gnss;
        }
        deviceInfo.device = this;
        return deviceInfo;
    }


    @Override
    public void disconnect() {
        if (dataLink != null) {
            dataLink.disconnect();
        }
    }


    @Override
    public void save() {
        if (dataLink != null) {
            dataLink.save();
        }
    }


    @Override
    public void clearSettings() {
        if (dataLink != null) {
            dataLink.clearSettings();
        }
    }

    @Override
    public void restart() {
        if (dataLink != null) {
            dataLink.restart();
        }
    }

    @Override
    public void refresh() {
        if (dataLink != null) {
            dataLink.refresh();
        }
    }

    @Override
    public RadioCommands getCommandSet() {
        // Null when no link is bound, so callers must check before building commands.
        return dataLink == null ? null : dataLink.getCommandSet();
    }

    @Override
    public void reset() throws Exception {
        if (dataLink != null) {
            dataLink.reset();
        }
    }

    @Override
    public app.radio.RadioDevice getSource() {
        return this;
    }

    @Override
    public boolean isParamsValid() {
        // True only once a builder has been supplied and reports itself configured; whether a link
        // is bound is not checked.
        return listener != null && listener.isConfigured();
    }

    @Override
    protected synchronized void setParent(Device parent) {
        // Both this method and setDeviceBuilder are synchronized on this object, so a parent
        // change and the rebinding that follows it happen together.
        if (this.parent != null) {
            //清除旧数据源上的数据监听器
            app.radio.RadioDevice radioSource = (app.radio.RadioDevice) this.parent.getSourceAs();
            DataObservable workRate = radioSource.getWorkRate();
            if (workRate != null) {
                workRate.clear();
            }
            DataObservable payload = radioSource.getRadioSettings();
            if (payload != null) {
                payload.clear();
            }
        }
        super.setParent(parent);
    }

    @Override
    public synchronized void setDeviceBuilder(DeviceManager.DeviceBuilder listener) {
        super.setDeviceBuilder(listener);
        // Rebinding happens only while UNCONNECTED; in any other state the builder is recorded
        // only by the superclass.
        if (status == Device.ConnectionStatus.UNCONNECTED) {
            this.listener = listener;
            setParent(listener.build());
            // Cleared first so that a parent without a source leaves no stale link from the
            // previous binding.
            dataLink = null;
            Device parent = this.parent;
            if (parent != null) {
                app.radio.RadioDevice source = (app.radio.RadioDevice) parent.getSourceAs();
                dataLink = source;
            }
            if (dataLink != null) {
                RadioPayload radioSettings = dataLink.getRadioSettings();
                radioSettings.addListener(new DataObservable.DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        // The byte array is taken by reference, not copied, before this object's
                        // own observers are notified.
                        radioData.bytes = radioSettings.bytes;
                        radioData.notifyDataChanged();
                    }
                });
                WorkRateData workRate = dataLink.getWorkRate();
                workRate.addListener(new DataObservable.DataChangeListener() {
                    @Override
                    public void onDataChanged() {
                        // Copies the work-rate by writing it to a Parcel and reading it back into
                        // the local mirror, rewinding to position 0 before each step; the parcel
                        // is recycled after observers are notified.
                        Parcel parcel = Parcel.obtain();
                        parcel.setDataPosition(0);
                        workRate.writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        rateData.readFromParcel(parcel);
                        rateData.notifyDataChanged();
                        parcel.recycle();
                    }
                });

                // Local settings then read and write the link's own store; if the link has no
                // content, the in-memory store stays in place.
                DefaultContentStore radio = dataLink.getContent();
                if (radio != null) {
                    KeyValueStore store = radio.getStore();
                    content.setStore(store);
                }
            }
        }
    }


}
