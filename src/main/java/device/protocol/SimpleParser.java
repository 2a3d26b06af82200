/*
 * Standalone parser like BaseParser. It decodes angle, distance and coordinate frames through
 * FrameBuilder with mode argument 0 and sends no commands back to the device. It keeps its own
 * buffer and singleton and trims the buffer at the earliest of three start markers. Each CRLF line
 * is then handled, and decoded values go to GlobleManage's io interface, are removed from the
 * buffer and are returned keyed by type.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import com.belretec.manage.GlobleManage;

import java.util.Arrays;
import java.util.HashMap;

public class SimpleParser implements DataParser {
    public static volatile SimpleParser instance = null;
    public String buffer = "";
    public FrameBuilder codec = null;
    public int dataType = 0;
    public String[] results;

    public SimpleParser() {
        codec = new FrameBuilder();
    }

    public static SimpleParser getInstance() {
        if (instance == null) {
            synchronized (SimpleParser.class) {
                if (instance == null) {
                    instance = new SimpleParser();
                }
            }
        }
        return instance;
    }

    @Override
    public HashMap<Integer, String[]> parse(int count, byte[] bytes) {
        String rawInput = new String(bytes, 0, count);
        HashMap<Integer, String[]> parsedResults = new HashMap<>();

        // Empty input returns null rather than an empty map, before the buffer is touched.
        if (rawInput.isEmpty() || rawInput.equalsIgnoreCase("")) return null;

        if (buffer.length() > 1028) buffer = "";
        if (rawInput.compareTo("") == 0) rawInput = "";
        buffer += rawInput;

        if (GlobleManage.getInstance(null).isDebug()) {
            // noop
        }

        if (buffer.contains("") || buffer.contains("") || buffer.contains("")) {
            int[] indices = new int[]{buffer.indexOf(""), buffer.indexOf(""), buffer.indexOf("")};
            Arrays.sort(indices);
            for (int i = 0; i < indices.length; i++) {
                if (indices[i] != -1) {
                    buffer = buffer.substring(indices[i]);
                    break;
                }
            }
        }

        String[] dataSegments = buffer.split("\r\n");

        for (String line : dataSegments) {
            int[] idxs = new int[]{line.indexOf(""), line.indexOf(""), line.indexOf("")};
            Arrays.sort(idxs);
            for (int i = 0; i < idxs.length; i++) {
                if (idxs[i] != -1) {
                    line = line.substring(idxs[i]);
                    break;
                }
            }

            if (line.contains("")) {
                int pos = line.indexOf("");
                line = line.substring(pos);
                if (line.startsWith("")) {
                    // Angle lines need more than 24 characters, which means at least 25, the same
                    // threshold as BaseParser.
                    if (line.length() > 24) {
                        dataType = 0;
                        results = codec.parseAngleFrame(0, line);
                    } else {
                        buffer = buffer.replace(line, "");
                    }
                }
            } else if (line.contains("")) {
                int pos = line.indexOf("");
                line = line.substring(pos);
                // A distance line with the marker repeated after its first two characters is
                // skipped and left in the buffer.
                if (line.substring(2).contains("")) continue;
                if (line.startsWith("")) {
                    int expectedLen = 48;
                    if (line.length() >= expectedLen) {
                        dataType = 1;
                        results = codec.parseDistanceFrame(0, line);
                    } else {
                        buffer = buffer.replace(line, "");
                    }
                }
            } else if (line.contains("")) {
                int pos = line.indexOf("");
                line = line.substring(pos);
                if (line.startsWith("")) {
                    // Coordinate lines need at least 41 characters. Unlike BaseParser, they do not
                    // depend on an isAngle check.
                    if (line.length() >= 41) {
                        dataType = 2;
                        results = codec.parseCoordinateFrame(0, line, 1);
                    } else {
                        buffer = buffer.replace(line, "");
                    }
                }
            }

            if (results != null) {
                // No null check here, so an io interface must be registered before any frame
                // decodes.
                GlobleManage.getInstance(null).getIoInterface().callBakcDealData(dataType, results);
                buffer = buffer.replace(line, "");
                parsedResults.put(dataType, results);
            }
        }
        return parsedResults;
    }

    @Deprecated
    @Override
    public MutableLiveData<String> getLiveData() {
        // Always returns null; this parser has no live stream.
        return null;
    }

    @Override
    public int getDataType() {
        return dataType;
    }
}
