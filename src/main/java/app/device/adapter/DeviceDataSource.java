/*
 * Wires a DeviceDataStore to a parser: the constructor subscribes to config.command and shares the
 * store's resultCache with the parser's live data, onDataChanged passes the current command text
 * through parseText, and fetchData returns the parser's observable.
 */
package app.device.adapter;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;

import device.data.DeviceDataStore;
import app.bradelio.parser.NtsBradeLioParser;

/**
 * Parses every new value of config.command as bytes with its own NtsBradeLioParser.
 */
public class DeviceDataSource implements DataObservable.DataChangeListener {
    public NtsBradeLioParser parser;
    private DeviceDataStore config;

    public DeviceDataSource(Device device, DeviceDataStore config) {
        this.config = config;
        config.command.addListener(this);

        parser = new NtsBradeLioParser(device, null);
        parser.liveData.cache = this.config.resultCache;
    }


    public DataObservable fetchData() {
        return parser.getData();
    }

    public void parseText(String raw) throws Exception {
        byte[] bytes = raw.getBytes();
        parser.parse(bytes, bytes.length);
    }

    @Override
    public void onDataChanged() {
        try {
            // Any exception from parsing is printed and swallowed, so onDataChanged itself never
            // throws.
            parseText(config.command.text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
