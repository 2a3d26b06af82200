/*
 * Contract for the device parsers: turn received chunks into results keyed by type, expose live
 * data and report the last type.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public interface DataParser {
    HashMap<Integer, String[]> parse(int byteCount, byte[] packet);

    MutableLiveData<String> getLiveData();

    int getDataType();
}
