/*
 * Extends BaseParser with a fallback that runs only when the base parse decodes nothing. In the
 * fallback, text from the configurable header through the footer is posted whole to a LiveData
 * stream. Other lines are tried against two further frame layouts. super.parse runs first, so the
 * fallback works on the buffer the base method has already trimmed and consumed. Decoded values go
 * to GlobleManage's io interface and into the returned map, as in the base class.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import com.belretec.manage.GlobleManage;

import java.util.Arrays;
import java.util.HashMap;

public class LiveDataParser extends BaseParser {
    /**
     * header and footer are compared against the buffer in each fallback pass. The text from
     * header up to and including the first footer after it is posted as one string.
     */
    public String header = "";
    public String footer = "";
    public MutableLiveData<String> liveData = new MutableLiveData<>();

    @Override
    public HashMap<Integer, String[]> parse(int count, byte[] bytes) {
        // The base parse runs first. The fallback below runs only when it returns an empty map.
        HashMap<Integer, String[]> parsedResults = super.parse(count, bytes);

        if (parsedResults.size() <= 0) {
            if (buffer.contains("") || buffer.contains("")) {
                int[] indices = new int[]{buffer.indexOf(""), buffer.indexOf("")};
                Arrays.sort(indices);
                for (int i = 0; i < indices.length; i++) {
                    if (indices[i] != -1) {
                        buffer = buffer.substring(indices[i]);
                        break;
                    }
                }
            }

            // Whenever the header is present the method returns null instead of a map, whether or
            // not the footer has arrived, so callers must handle null. Without the footer, the
            // buffer is kept from the header onward so the frame can complete on a later call.
            if (buffer.contains(header)) {
                buffer = buffer.substring(buffer.indexOf(header));
                if (buffer.contains(footer)) {
                    buffer = buffer.substring(0, buffer.indexOf(footer) + footer.length());
                    // postValue hands the value to the main thread, so observers may see it after
                    // parse returns. The buffer is then emptied.
                    liveData.postValue(buffer);
                    buffer = "";
                }
                return null;
            }

            buffer = buffer.replaceAll("", "");
            String[] segments = buffer.split("\r\n");

            for (String line : segments) {
                if (!line.contains("")) {
                    int[] idxs = new int[]{line.indexOf(""), line.indexOf("")};
                    Arrays.sort(idxs);
                    for (int i = 0; i < idxs.length; i++) {
                        if (idxs[i] != -1) {
                            line = line.substring(idxs[i]);
                            break;
                        }
                    }
                    if (line.contains("")) {
                        line = line.substring(line.indexOf(""));
                        if (line.startsWith("")) {
                            dataType = 0;
                            String[] parts = line.split("");
                            if (parts.length >= 6) {
                                // The fourth character of the first field is mapped to a unit
                                // code: 0 becomes 1, 1 becomes 3, 2 becomes 2. Other digits pass
                                // through unchanged, and a non-digit throws NumberFormatException.
                                int flag = Integer.parseInt(parts[0].substring(3, 4));
                                switch (flag) {
                                    case 0:
                                        flag = 1;
                                        break;
                                    case 1:
                                        flag = 3;
                                        break;
                                    case 2:
                                        flag = 2;
                                        break;
                                }
                                // The two formatted values are joined with the marker and split on
                                // it again, so results holds them as separate entries.
                                String h = codec.formatAngle(1, flag, parts[4]) + "" + codec.formatAngle(1, flag, parts[5]);
                                results = h.split("");
                            }
                        }
                    }
                    if (line.contains("")) {
                        line = line.substring(line.indexOf(""));
                        if (line.startsWith("")) {
                            dataType = 1;
                            String[] parts = line.split("");
                            if (parts.length >= 7) {
                                // The third character of the first field is passed as the unit
                                // flag to convertDistance, together with the fifth field.
                                int flag = Integer.parseInt(parts[0].substring(2, 3));
                                results = (codec.convertDistance(flag, parts[4]) + "").split("");
                            }
                        }
                    }

                    if (results != null) {
                        if (GlobleManage.getInstance(null).getIoInterface() != null)
                            GlobleManage.getInstance(null).getIoInterface().callBakcDealData(dataType, results);
                        buffer = buffer.replace(line, "");
                        parsedResults.put(dataType, results);
                    }
                } else {
                    buffer = buffer.replace(line, "");
                }
            }
        }
        return parsedResults;
    }

    @Override
    public MutableLiveData<String> getLiveData() {
        // Returns the stream fed by header and footer frames.
        return liveData;
    }
}
