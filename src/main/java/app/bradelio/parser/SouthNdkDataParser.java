/*
 * Reads raw bytes from the instrument as text and turns complete records into angle, distance and
 * coordinate values. Each read is appended to the inherited buffer, the buffer is cut to start at
 * the earliest record marker, and then it is split into CRLF-terminated lines. Each line is
 * matched against the angle, distance, longer-distance and coordinate markers. The native helper
 * splits a matched record into string fields, which pass through the inherited parseAngle,
 * formatDistance or convertLength before being posted to dataHolder. Consumed records are removed
 * from the buffer, so a record without its terminator waits for the next call.
 */
package app.bradelio.parser;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.parser.facade.SouthNdkSupport;

import app.common.LogWriter;
import app.device.session.BradeLioDevice;
import com.garnovex.device.bradelio.data.AngleData2;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;

import java.util.Arrays;

public class SouthNdkDataParser extends BradeLioDataParser {
    /**
     * Native helper that splits a raw record into string fields; each reply's length is checked
     * before its fields are used.
     */
    public SouthNdkSupport ndkSupport;

    public SouthNdkDataParser(BradeLioDevice device, BradeLioEnum.BradeLioModelEnum model) {
        super(device, model);

        ndkSupport = new SouthNdkSupport();
    }

    @Override
    public DataObservable getData() {
        return super.getData();
    }

    @Override
    public void parse(byte[] buffer, int len) throws Exception {
        // Decodes only the first len bytes, using the platform default charset.
        String readData = new String(buffer, 0, len);
        LogWriter.logAsyncSecondary("data", readData, "340.txt");
        // Before appending, a buffer longer than 1028 characters is dropped whole, which bounds
        // its growth when no record ever completes.
        if (this.buffer.length() > 1028) {
            this.buffer = "";
        }

        if (!readData.contentEquals("")) {
            this.buffer += readData;
        } else {
            this.buffer += "";
        }

        if (this.buffer.contains("") ||
                this.buffer.contains("") ||
                this.buffer.contains("") ||
                this.buffer.contains("")) {
            int[] nPositions = new int[4];
            nPositions[0] = this.buffer.indexOf("");
            nPositions[1] = this.buffer.indexOf("");
            nPositions[2] = this.buffer.indexOf("");
            nPositions[3] = this.buffer.indexOf("");
            // Sorting puts the -1 of absent markers first, and the loop skips them, so the first
            // non-negative entry is the earliest marker and any noise before it is cut. Example:
            // {-1, 12, -1, 5} sorts to {-1, -1, 5, 12}, and the buffer is cut at 5.
            Arrays.sort(nPositions);
            for (int i = 0; i < nPositions.length; i++) {
                int nStart = nPositions[i];
                if (nStart == -1) {
                    continue;
                }

                this.buffer = this.buffer.substring(nStart);
                break;
            }
        }

        // Worked out once per call from the whole buffer. It needs at least seven split fields,
        // with the seventh splitting into exactly two parts whose second is at least three
        // characters. It gates the coordinate branch.
        boolean bIncludeGrade = false;
        String[] gsiarray = this.buffer.split("");
        if (this.buffer.contains("") && 7 <= gsiarray.length) {
            String[] stationarray = gsiarray[6].split("");
            if (2 == stationarray.length && 3 <= stationarray[1].length()) {
                bIncludeGrade = true;
            }
        }

        this.buffer = this.buffer.replaceAll("", "");
        String[] newlineParser = this.buffer.split("\r\n");
        if (!this.buffer.endsWith("\r\n")) {
            // the last record has not reached its "\r\n" yet: it stays in the buffer for the next read
            newlineParser = Arrays.copyOf(newlineParser, newlineParser.length - 1);
        }
        // Each line reaches at most one branch, through the continue ending each branch. A break
        // leaves the loop, and lines not yet handled stay in the buffer for the next call.
        for (String parser : newlineParser) {
            // A line equal to the compared text, ignoring case, is deleted from the buffer and not
            // parsed.
            if (0 == parser.compareToIgnoreCase("")) {
                this.buffer = this.buffer.replace(parser, "");
                continue;
            }

            // The same earliest-marker trim as above, applied to each line.
            int[] nPositions = new int[4];
            nPositions[0] = parser.indexOf("");
            nPositions[1] = parser.indexOf("");
            nPositions[2] = parser.indexOf("");
            nPositions[3] = parser.indexOf("");
            Arrays.sort(nPositions);
            for (int i = 0; i < nPositions.length; i++) {
                int nStart = nPositions[i];
                if (nStart == -1) {
                    continue;
                }

                parser = parser.substring(nStart);
                break;
            }

            //check is there any angle record
            if (parser.contains("")) {
                int nStart = parser.indexOf("");
                String rawParser = parser.substring(nStart);
                if (rawParser.startsWith("")) {
                    // Only records of 25 characters or more are parsed; shorter ones are removed
                    // from the buffer without posting.
                    if (25 <= rawParser.length()) {
                        // Fields used: [0] the raw horizontal angle, [1] the raw vertical angle,
                        // [2] the unit letter and [3] the precision. parseAngle returns "-1.0" for
                        // a unit or precision it does not handle.
                        String[] strAngleNDKConversionReturn = ndkSupport.getAngle(1, rawParser);
                        //not enough data returned
                        if (4 > strAngleNDKConversionReturn.length) {
                            this.buffer = this.buffer.replace(rawParser, "");
                            break;
                        }

                        double strHorizontal = Double.parseDouble(parseAngle(Integer.parseInt(strAngleNDKConversionReturn[3]),
                                angleUnitIndex(strAngleNDKConversionReturn[2]),
                                strAngleNDKConversionReturn[0]));
                        double strVerical = Double.parseDouble(parseAngle(Integer.parseInt(strAngleNDKConversionReturn[3]),
                                angleUnitIndex(strAngleNDKConversionReturn[2]),
                                strAngleNDKConversionReturn[1]));

                        // postValue hands the value to observers on the main thread, so parse may
                        // run on a reader thread.
                        AngleData2 angleData = new AngleResult();
                        angleData.vertical = strVerical;
                        angleData.horizontal = strHorizontal;
                        ((MutableLiveData) dataHolder.angleData).postValue(angleData);
                    }
                    // Removing the consumed text leaves only unparsed data in the buffer.
                    this.buffer = this.buffer.replace(rawParser, "");
                }
                continue;
            }

            //check is there any distance record
            if (parser.contains("")) {
                int nStart = parser.indexOf("");
                String rawParser = parser.substring(nStart);
                // A record in which the marker occurs again after its first two characters is
                // removed from the buffer without parsing.
                if (rawParser.substring(2).contains("")) {
                    this.buffer = this.buffer.replace(rawParser, "");
                    continue;
                }

                if (rawParser.startsWith("")) {
                    if (48 <= rawParser.length()) {
                        // Fields used: [0] the horizontal distance, [1] the slope distance, [2]
                        // the unit letter for distanceUnitIndex, [4] the precision and [5] the
                        // slope_distance digit count for formatDistance.
                        String[] strAngleNDKConversionReturn = ndkSupport.getDistance(1, rawParser);
                        //not enough data returned
                        if (6 > strAngleNDKConversionReturn.length) {
                            this.buffer = this.buffer.replace(rawParser, "");
                            break;
                        }

                        double strHorizontal = Double.parseDouble(formatDistance(Integer.parseInt(strAngleNDKConversionReturn[4]),
                                distanceUnitIndex(strAngleNDKConversionReturn[2]),
                                strAngleNDKConversionReturn[0],
                                Integer.parseInt(strAngleNDKConversionReturn[5])));
                        double strDistance = Double.parseDouble(formatDistance(Integer.parseInt(strAngleNDKConversionReturn[4]),
                                distanceUnitIndex(strAngleNDKConversionReturn[2]),
                                strAngleNDKConversionReturn[1],
                                Integer.parseInt(strAngleNDKConversionReturn[5])));

                        TSDistanceData distanceData = new TSDistanceData();
                        distanceData.slopeDistance = strDistance;
                        // No vertical distance is derived; it is set to 0.
                        distanceData.verticalDistance = 0;
                        distanceData.horizontalDistance = strHorizontal;
                        dataHolder.distanceData.postValue(distanceData);
                    }

                    this.buffer = this.buffer.replace(rawParser, "");
                }
                continue;
            }

            //check is there any longer distance record
            if (parser.contains("")) {
                int nStart = parser.indexOf("");
                String rawParser = parser.substring(nStart);
                // Unlike the distance branch, a repeated marker here skips the line but leaves it
                // in the buffer.
                if (rawParser.substring(2).contains("")) {
                    continue;
                }

                if (rawParser.startsWith("")) {
                    // Handled like the distance branch, but the record must be at least 57
                    // characters.
                    if (57 <= rawParser.length()) {
                        String[] strAngleNDKConversionReturn = ndkSupport.getDistance(1, rawParser);
                        //not enough data returned
                        if (6 > strAngleNDKConversionReturn.length) {
                            this.buffer = this.buffer.replace(rawParser, "");
                            break;
                        }

                        double strHorizontal = Double.parseDouble(formatDistance(Integer.parseInt(strAngleNDKConversionReturn[4]),
                                distanceUnitIndex(strAngleNDKConversionReturn[2]),
                                strAngleNDKConversionReturn[0],
                                Integer.parseInt(strAngleNDKConversionReturn[5])));
                        double strDistance = Double.parseDouble(formatDistance(Integer.parseInt(strAngleNDKConversionReturn[4]),
                                distanceUnitIndex(strAngleNDKConversionReturn[2]),
                                strAngleNDKConversionReturn[1],
                                Integer.parseInt(strAngleNDKConversionReturn[5])));

                        TSDistanceData distanceData = new TSDistanceData();
                        distanceData.slopeDistance = strDistance;
                        distanceData.verticalDistance = 0;
                        distanceData.horizontalDistance = strHorizontal;
                        dataHolder.distanceData.postValue(distanceData);
                    }

                    this.buffer = this.buffer.replace(rawParser, "");
                }
                continue;
            }

            //check is there any coordinate record
            if (parser.contains("")) {
                int nStart = parser.indexOf("");
                String rawParser = parser.substring(nStart);
                if (rawParser.startsWith("")) {
                    // Coordinates are posted only when bIncludeGrade was set for this call;
                    // otherwise the record is still removed below.
                    if (bIncludeGrade) {
                        // The reply needs at least seven fields, of which [4], [5] and [6] hold X,
                        // Y and Z.
                        String[] strAngleNDKConversionReturn = ndkSupport.getCoords(1, rawParser, 1);
                        //not enough data returned
                        if (7 > strAngleNDKConversionReturn.length) {
                            this.buffer = this.buffer.replace(rawParser, "");
                            break;
                        }

                        // The record's third character picks the convertLength unit: 1 keeps the
                        // value, 2 divides by the feet-per-metre factor, 3 reads feet-inch-eighths
                        // and any other digit gives 0. A non-digit there makes parse throw
                        // NumberFormatException.
                        int nDecinmal = Integer.parseInt(rawParser.substring(2, 3));
                        double strX = convertLength(Double.parseDouble(strAngleNDKConversionReturn[4]), nDecinmal);
                        double strY = convertLength(Double.parseDouble(strAngleNDKConversionReturn[5]), nDecinmal);
                        double strZ = convertLength(Double.parseDouble(strAngleNDKConversionReturn[6]), nDecinmal);

                        CoordinateData coordinateData = new CoordinateData();
                        coordinateData.x = convertLength(strX, nDecinmal);
                        coordinateData.y = convertLength(strY, nDecinmal);
                        coordinateData.z = convertLength(strZ, nDecinmal);
                        dataHolder.coordinateData.postValue(coordinateData);
                    }

                    this.buffer = this.buffer.replace(rawParser, "");
                }
            }

        }
    }

}
