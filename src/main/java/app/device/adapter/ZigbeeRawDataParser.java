/*
 * Unwraps text framed with DEVICE, and ,TAIL markers before handing it to an NtsBradeLioParser:
 * bytes become chars, are logged to zigbee_raw.txt while LogWriter.busy is set, every marker is
 * removed, and the rest is encoded back to bytes.
 */
package app.device.adapter;

import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;

import java.nio.charset.StandardCharsets;

import app.common.LogWriter;
import app.bradelio.parser.NtsBradeLioParser;

public class ZigbeeRawDataParser extends DataParser {
    public NtsBradeLioParser parser;

    public ZigbeeRawDataParser(Device device) {
        parser = new NtsBradeLioParser(device, null);
    }

    @Override
    public DataObservable getData() {
        return parser.getData();
    }

    @Override
    public void parse(byte[] buffer, int length) throws Exception {
        StringBuilder builder = new StringBuilder();

        // Each byte is mapped to the char of the same unsigned value (0x00–0xFF), so every
        // byte keeps its value.
        for (int i = 0; i < length; i++) {
            builder.append((char) (buffer[i] & 0xFF));
        }
        String rawString = builder.toString();

        if (LogWriter.busy) {
            LogWriter.logAsyncSecondary("", rawString, "zigbee_raw.txt");
        }


        // Neither pattern contains regex metacharacters, so each matches literally wherever it
        // appears in the text.
        String text = rawString.replaceAll("DEVICE,", "").replaceAll(",TAIL", "");
        // ISO-8859-1 maps each char 0 to 255 back to the same byte value, so bytes untouched by
        // the marker removal reach the inner parser unchanged.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        parser.parse(bytes, bytes.length);
    }
}
