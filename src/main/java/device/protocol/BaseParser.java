/*
 * Parses byte chunks from a serial device into angle, distance and coordinate results. It keeps a
 * text buffer across calls, so a frame split over several reads can be joined. Each parse call
 * appends the chunk, cuts the buffer at its earliest known start marker, splits it into CRLF lines
 * and hands matching lines to the FrameBuilder codec. Each decoded line is reported through
 * GlobleManage's io interface, removed from the buffer and stored in the returned map under its
 * data type. Some frames also send a hex command back to the device, chosen by GlobleManage's
 * continue flags. The singleton and the public buffer, codec, dataType and results fields are
 * shared with subclasses that call or replace parse.
 */
package device.protocol;

import androidx.lifecycle.MutableLiveData;

import com.belretec.manage.GlobleManage;

import java.util.Arrays;
import java.util.HashMap;

public class BaseParser implements DataParser {
    /**
     * Created lazily. volatile together with the double check in getInstance stops two threads
     * from both constructing it.
     */
    public static volatile BaseParser instance = null;
    /**
     * Carries unconsumed text between parse calls. It is cleared once it grows beyond 1028
     * characters, dropping any partial frame.
     */
    public String buffer = "";
    public FrameBuilder codec = null;
    /**
     * Type code of the last decoded frame, as set in parse: 0 for angle, 1 for distance, 2 for
     * coordinate.
     */
    public int dataType = 0;
    /**
     * Last decoded values. parse sets it to null at the start of each call.
     */
    public String[] results;

    public BaseParser() {
        codec = new FrameBuilder();
    }

    public static BaseParser getInstance() {
        if (instance == null) {
            synchronized (BaseParser.class) {
                if (instance == null) {
                    instance = new BaseParser();
                }
            }
        }
        return instance;
    }

    @Override
    public HashMap<Integer, String[]> parse(int count, byte[] bytes) {
        // Decodes only the first count bytes, using the platform default charset, so count must
        // not exceed bytes.length.
        String rawInput = new String(bytes, 0, count);
        HashMap<Integer, String[]> parsedResults = new HashMap<>();
        results = null;

        // The size check runs before appending, so the buffer can exceed 1028 characters by one
        // chunk until the next call clears it.
        if (buffer.length() > 1028) buffer = "";
        if (rawInput.compareTo("") == 0) rawInput = "";
        buffer += rawInput;

        if (buffer.contains("") || buffer.contains("") ||
                buffer.contains("") || buffer.contains("")) {
            // Sorting puts any -1 (a missing marker) first. The loop skips those and cuts the
            // buffer at the earliest marker that is present, discarding any text before it.
            int[] indices = new int[]{buffer.indexOf(""), buffer.indexOf(""),
                    buffer.indexOf(""), buffer.indexOf("")};
            Arrays.sort(indices);
            for (int i = 0; i < indices.length; i++) {
                if (indices[i] != -1) {
                    buffer = buffer.substring(indices[i]);
                    break;
                }
            }
        }

        if (GlobleManage.getInstance(null).isDebug()) {
            // noop
        }

        String[] segments = buffer.split("");
        boolean isAngle = false;

        // isAngle becomes true only when the buffer's seventh field splits into exactly two parts
        // and the second part has at least three characters. It controls whether coordinate lines
        // are decoded later in the loop.
        if (buffer.contains("")) {
            if (segments.length >= 7) {
                String value = segments[6];
                String[] vArr = value.split("");
                if (vArr.length == 2) {
                    if (vArr[1].length() >= 3) {
                        isAngle = true;
                    }
                }
            }
        }
        buffer = buffer.replaceAll("", "");
        String[] dataSegments = buffer.split("\r\n");

        for (String line : dataSegments) {
            if (line.compareToIgnoreCase("") != 0) {
                int[] idxs = new int[]{line.indexOf(""), line.indexOf(""), line.indexOf(""), line.indexOf("")};
                Arrays.sort(idxs);
                for (int i = 0; i < idxs.length; i++) {
                    if (idxs[i] != -1) {
                        line = line.substring(idxs[i]);
                        break;
                    }
                }

                if (line.contains("")) {
                    int pos = line.indexOf("");
                    String payload = line.substring(pos); // ensure line reflects payload
                    line = payload;
                    if (line.startsWith("")) {
                        // Angle lines shorter than 25 characters are removed from the buffer
                        // rather than kept for more input.
                        int expectedLen = 25;
                        if (line.length() >= expectedLen) {
                            dataType = 0;
                            results = codec.parseAngleFrame(1, line);
                            // After an angle frame is decoded, a hex command is sent only when
                            // continuous angle mode is on.
                            if (GlobleManage.getInstance(null).isContinueAngle()) {
                                GlobleManage.getInstance(null).sendHexCommand("");
                            }
                        } else {
                            buffer = buffer.replace(line, "");
                        }
                    }
                } else if (line.contains("")) {
                    int pos = line.indexOf("");
                    line = line.substring(pos);
                    // If the marker appears again after the first two characters, the whole line
                    // is removed from the buffer and skipped.
                    if (line.substring(2).contains("")) {
                        buffer = buffer.replace(line, "");
                        continue;
                    }
                    if (line.startsWith("")) {
                        int expectedLen = 48;
                        if (line.length() >= expectedLen) {
                            dataType = 1;
                            results = codec.parseDistanceFrame(1, line);
                            // A decoded distance frame always sends one of two commands, chosen by
                            // the continuous survey flag.
                            if (GlobleManage.getInstance(null).isContinueSurvey()) {
                                GlobleManage.getInstance(null).sendHexCommand("");
                            } else {
                                GlobleManage.getInstance(null).sendHexCommand("");
                            }
                        } else {
                            buffer = buffer.replace(line, "");
                        }
                    }
                } else if (line.contains("")) {
                    int pos = line.indexOf("");
                    line = line.substring(pos);
                    // Unlike the previous branch, a repeated marker here skips the line but leaves
                    // it in the buffer.
                    if (line.substring(2).contains("")) continue;
                    if (line.startsWith("")) {
                        // Accepts distance lines of at least 57 characters and decodes them with
                        // the same codec call as the 48-character branch.
                        int expectedLen = 57;
                        if (line.length() >= expectedLen) {
                            dataType = 1;
                            results = codec.parseDistanceFrame(1, line);
                            if (GlobleManage.getInstance(null).isContinueSurvey()) {
                                GlobleManage.getInstance(null).sendHexCommand("");
                            } else {
                                GlobleManage.getInstance(null).sendHexCommand("");
                            }
                        } else {
                            buffer = buffer.replace(line, "");
                        }
                    }
                } else if (line.contains("")) {
                    int pos = line.indexOf("");
                    line = line.substring(pos);
                    if (line.startsWith("")) {
                        // Coordinate lines are decoded only if isAngle was set from this call's
                        // buffer; otherwise they are removed.
                        if (isAngle) {
                            dataType = 2;
                            results = codec.parseCoordinateFrame(1, line, 1);
                        } else {
                            buffer = buffer.replace(line, "");
                        }
                    }
                }

                // The decoded values are reported first, then the consumed line is removed so the
                // next call does not decode it again. A later line of the same type overwrites the
                // earlier map entry.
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
        return parsedResults;
    }

    @Override
    public MutableLiveData<String> getLiveData() {
        // No live stream here; LiveDataParser overrides this.
        return null;
    }

    @Override
    public int getDataType() {
        return dataType;
    }
}
