/*
 * Variant of BaseParser for a wider set of frame markers. It extracts the fields itself and
 * converts them with the codec's formatAngle, formatDistance, formatCoordinate, angleUnit and
 * lengthUnit helpers, without calling the codec's frame parsers. It reuses the inherited buffer,
 * codec, dataType and results, and processes the buffer only once one of its seven start markers
 * is present. Each line is sorted into an angle, distance or coordinate branch, and its fields are
 * taken by splitting on markers or with splitFields. As in BaseParser, decoded lines are reported
 * through GlobleManage, removed from the buffer and returned keyed by type.
 */
package device.protocol;

import com.belretec.manage.GlobleManage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExtendedParser extends BaseParser {

    @Override
    public HashMap<Integer, String[]> parse(int count, byte[] bytes) {
        String rawInput = new String(bytes, 0, count);
        HashMap<Integer, String[]> parsedResults = new HashMap<>();

        if (buffer.length() > 1028) buffer = "";
        if (rawInput.compareTo("") == 0) rawInput = "";
        buffer += rawInput;

        // Everything below runs only when a start marker is present. Otherwise the chunk stays
        // buffered and an empty map is returned.
        if (buffer.contains("") || buffer.contains("") || buffer.contains("") ||
                buffer.contains("") || buffer.contains("") ||
                buffer.contains("") || buffer.contains("")) {
            int[] indices = new int[]{buffer.indexOf(""), buffer.indexOf(""), buffer.indexOf(""),
                    buffer.indexOf(""), buffer.indexOf(""), buffer.indexOf(""), buffer.indexOf("")};
            Arrays.sort(indices);
            for (int i = 0; i < indices.length; i++) {
                if (indices[i] != -1) {
                    buffer = buffer.substring(indices[i]);
                    break;
                }
            }

            if (GlobleManage.getInstance(null).isDebug()) {
                // noop
            }
            buffer = buffer.replaceAll("", "");
            String[] dataSegments = buffer.split("\r\n");

            for (String line : dataSegments) {
                if (line.compareToIgnoreCase("") != 0) {
                    int[] idxs = new int[]{line.indexOf(""), line.indexOf(""),
                            line.indexOf(""), line.indexOf(""),
                            line.indexOf(""), line.indexOf(""), line.indexOf("")};
                    Arrays.sort(idxs);
                    for (int i = 0; i < idxs.length; i++) {
                        if (idxs[i] != -1) {
                            line = line.substring(idxs[i]);
                            break;
                        }
                    }

                    if (line.contains("") || line.contains("")) {
                        int expected = 25;
                        if (line.length() >= expected) {
                            dataType = 0;

                            // How the fields are used: parts[0] has two markers stripped and
                            // becomes the first value, and parts[1] becomes the second value. The
                            // character at index 4 of parts[2] selects the unit, so parts[2] needs
                            // at least five characters or substring throws.
                            String[] parts = line.split("");
                            if (parts.length >= 3) {
                                String heightRaw = parts[0];
                                heightRaw = heightRaw.replace("", "").replace("", "");
                                String std = parts[1];
                                String heightCoeff = parts[2].substring(4, 5);

                                // The format mode depends only on the cleaned first field: exactly
                                // 7 characters gives mode 1, any other length gives mode 2. Both
                                // values use the same mode and unit.
                                int value = heightRaw.length() == 7 ? 1 : 2;

                                String interpH = codec.formatAngle(value, codec.angleUnit(heightCoeff), heightRaw);
                                String interpS = codec.formatAngle(value, codec.angleUnit(heightCoeff), std);

                                results = new String[]{interpH, interpS};
                            }
                        } else {
                            buffer = buffer.replace(line, "");
                        }
                    } else if (line.contains("") || line.contains("") || line.contains("")) {
                        // A distance line carries both angle and distance values. The angle pair
                        // is reported at once as type 0, then replaced by the distance triple.
                        int expectedMin = 48;
                        if (line.length() >= expectedMin) {
                            dataType = 1;
                            // splitFields cuts at each '+' or '-'. For example, "X+12-3+4" yields
                            // "+12", "-3" and "+4".
                            String[] parts = splitFields(line);
                            if (parts.length >= 4) {
                                String ch = parts[0].split("")[0];
                                String s = parts[1].substring(1, parts[1].length() - 1);
                                String m = parts[0].split("")[1];
                                String coeffChar = parts[2].split("")[0];
                                String heightValue = parts[0].substring(ch.length(), ch.length() + 1);
                                // Uses distance mode 2 when the line contains the tested marker,
                                // and mode 1 otherwise.
                                int distanceMode = line.contains("") ? 2 : 1;

                                int value = m.length() == 7 ? 1 : 2;

                                // Both angle values take their unit from the last character of the
                                // second field. s is the text between that field's first and last
                                // characters.
                                String interpCorr = codec.formatAngle(value, codec.angleUnit(parts[1].substring(parts[1].length() - 1, parts[1].length())), m);
                                String interpStd = codec.formatAngle(value, codec.angleUnit(parts[1].substring(parts[1].length() - 1, parts[1].length())), s);
                                results = new String[]{interpCorr, interpStd};

                                if (GlobleManage.getInstance(null).getIoInterface() != null) {
                                    GlobleManage.getInstance(null).getIoInterface().callBakcDealData(0, results);
                                }

                                // Lines starting with the marker fill slots 0 and 1 and leave slot
                                // 2 empty. Other lines leave slot 0 empty and fill slots 1 and 2,
                                // so the pattern of slots tells the two frame kinds apart.
                                if (line.startsWith("")) {
                                    results = new String[]{codec.formatDistance(distanceMode, codec.lengthUnit(heightValue), coeffChar, 0), codec.formatDistance(distanceMode, codec.lengthUnit(heightValue), ch, 0), ""};
                                } else {
                                    results = new String[]{"", codec.formatDistance(distanceMode, codec.lengthUnit(heightValue), ch, 0), codec.formatDistance(distanceMode, codec.lengthUnit(heightValue), coeffChar, 0)};
                                }
                            } else {
                                // Lines with fewer than four fields are removed. Lines shorter
                                // than 48 characters are left in the buffer.
                                buffer = buffer.replace(line, "");
                            }
                        }
                    } else if (line.contains("") || line.contains("")) {
                        int expectedMin2 = 41;
                        if (line.length() >= expectedMin2) {
                            dataType = 2;
                            String[] parts = splitFields(line);
                            if (parts.length >= 3) {
                                String degCorr = parts[0];
                                String strCorr = parts[1];
                                // The last character of the third field is split off as the unit
                                // character. For example, "+00123u" gives the value "+00123" and
                                // the unit character "u".
                                String stdCorr = parts[2].substring(0, parts[2].length() - 1);
                                String coeffChar = parts[2].substring(stdCorr.length(), stdCorr.length() + 1);

                                int value = line.contains("") ? 2 : 1;

                                results = new String[]{codec.formatCoordinate(value, codec.lengthUnit(coeffChar), degCorr), codec.formatCoordinate(value, codec.lengthUnit(coeffChar), strCorr), codec.formatCoordinate(value, codec.lengthUnit(coeffChar), stdCorr)};
                            }
                        }
                    }

                    // A distance line reaches this point after its type 0 callback above, so it
                    // produces two callbacks in total.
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

    // Splits the payload into fields that each start with '+' or '-'; text before the first sign is skipped.
    public String[] splitFields(String payload) {
        List<String> tokens = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean started = false;
        for (char c : payload.toCharArray()) {
            if (c == '+' || c == '-') {
                // A sign directly after another sign closes the first field, so "+-5" yields "+"
                // and "-5".
                if (current.length() > 0) {
                    tokens.add(current.toString());
                    current.setLength(0);
                } else {
                    started = true;
                }
            }
            if (started) current.append(c);
        }
        // A payload with no '+' or '-' yields an empty array, which the callers' length checks
        // reject.
        if (current.length() > 0) tokens.add(current.toString());
        return tokens.toArray(new String[0]);
    }
}
