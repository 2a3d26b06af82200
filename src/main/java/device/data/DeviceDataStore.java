/*
 * Groups observable device data: a nested command text, a sample's validity and count, two
 * throttled caches for text and connection results, and a queue of pending strings.
 */
package device.data;

import java.util.concurrent.LinkedTransferQueue;

import app.device.ThrottledLiveData;
import com.garnovex.device.base.data.DataObservable;
import protocol.DeviceConnection;

public class DeviceDataStore extends DataObservable {
    public static class Command extends DataObservable {
        public String text;
    }

    public static class Sample extends DataObservable {
        public boolean valid;
        public int count;
    }

    public Command command = new Command();
    public Sample sample = new Sample();

    public ThrottledLiveData< String > textCache = new ThrottledLiveData<>(false, 5000);
    public ThrottledLiveData<DeviceConnection> resultCache = new ThrottledLiveData<>(false, 5000);

    /**
     * LinkedTransferQueue is unbounded and thread-safe, so producers and consumers on different
     * threads can share it without extra locking.
     */
    public LinkedTransferQueue<String> pending = new LinkedTransferQueue<>();

}
