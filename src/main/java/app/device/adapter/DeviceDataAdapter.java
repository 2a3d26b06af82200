/*
 * Feeds each new command text from a DeviceDataStore into an NtsBradeLioParser and exposes that
 * parser's observable through fetchData. The constructor registers this object as a listener on
 * config.command and points the parser's live-data cache at the store's resultCache.
 */
package app.device.adapter;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;

import device.data.DeviceDataStore;
import app.bradelio.Zm8258Device;
import app.bradelio.parser.NtsBradeLioParser;

public class DeviceDataAdapter implements DataObservable.DataChangeListener {
    public NtsBradeLioParser parser;
    public Zm8258Device status;
    private DeviceDataStore config;

    public DeviceDataAdapter(Device device, DeviceDataStore config) {
        this.config = config;
        config.command.addListener(this);
        parser = new NtsBradeLioParser(device, null);
        parser.liveData.cache = this.config.resultCache;
    }

    public DataObservable fetchData() {
        return parser.getData();
    }

    public void parseText(String raw) throws Exception {
        // getBytes uses the platform default charset, so a non-ASCII character may become several
        // bytes.
        byte[] bytes = raw.getBytes();
        parser.parse(bytes, bytes.length);
    }

    @Override
    public void onDataChanged() {
        try {
            // Parse errors are printed and not rethrown to whatever fired the change.
            parseText(config.command.text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
