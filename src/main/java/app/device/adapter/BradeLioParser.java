/*
 * Turns a raw byte stream from a surveying instrument into angle, distance and coordinate updates.
 * parse() hex-encodes incoming bytes into a text buffer, cuts out 48-byte frames between "55 aa"
 * and "aa 55" markers, and passes each one to processFrame(), which decodes it with parseFrame().
 * Each decoded frame publishes corrected angles through publishAngleData(), which also stores them
 * in lastAngle. A distance frame then runs correctDistance() and publishDistance(), which needs
 * that lastAngle and the DeviceSettings state for averaging and coordinate reduction. Results
 * reach listeners through the MeasurementHolder returned by getData().
 */
package app.device.adapter;

import app.common.LogWriter;
import app.errors.FrameCodec;
import app.survey2.DeviceSettings;
import app.util.DataUtils;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.bradelio.calc.DistanceCorrection;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.MeasurementHolder;

public class BradeLioParser extends DataParser {
    public DeviceSettings config;
    /**
     * Every publish method ends in a postValue on one of this holder's fields rather than
     * returning data.
     */
    public MeasurementHolder dataHolder = new MeasurementHolder();
    /**
     * Holds hex text not yet consumed, as lowercase two-digit bytes each followed by a space, so a
     * frame split across parse() calls is completed by a later call.
     */
    public String buffer = "";
    /**
     * Set by publishAngleData() and read by publishDistance(). It stays null until the first
     * decoded frame, and distances arriving before that are dropped.
     */
    private AngleResult lastAngle;

    public BradeLioParser(DeviceSettings config) {
        this.config = config;
    }

    // =========================================================================
    // ANGLE CORRECTION
    // Input:  double[13] built by publishAngleData() (angles in 0.1" units)
    // Output: double[3]  {hz, v, 2 if v lies within 90°..270° else 1}
    // =========================================================================
    private double[] correctAngles(double[] s) {
        // r[0] is horizontal and r[1] vertical, both in 0.1" units, where one full circle is
        // 1.296e7 (360 × 36000).
        double[] r = {0, 0, 0};
        // Validity is computed before s[5] changes. It compares s[1] with s[4] and, for state 2,
        // s[7] with s[8], rejecting a gap over 2400 units. State 1 zeroes the forward horizontal
        // value, and state 0 accepts every frame.
        Boolean tsver = isValidFrame((int) s[9], s[7], s[8], s[1], s[4]);

        s[5] += s[6];         // vertical += index error

        // The vertical compensation term applies only when the compensation state is non-zero and
        // the frame passed validation.
        if (((int) s[9]) != 0 && tsver) {
            s[5] -= (s[7] - s[8]);
        }

        while (s[5] >= 1.296e7) s[5] -= 1.296e7;
        while (s[5] <   0.0)    s[5] += 1.296e7;
        r[1] = s[5];

        // dK is the vertical angle in degrees. Values near 90 and 270 are pushed out to 72/108 or
        // 252/288 so tan and cos below stay finite. For example, 3240000 gives dK 90, which
        // becomes 108, and 3000000 gives about 83.3, which becomes 72.
        double dK = s[5] / 36000.0;
        if (dK >  72.0 && dK  <  90.0) dK =  72.0;
        if (dK >= 90.0 && dK  < 108.0) dK = 108.0;
        if (dK > 252.0 && dK <= 270.0) dK = 252.0;
        if (dK > 270.0 && dK  < 288.0) dK = 288.0;

        // Only state 2 adds (s[1] - s[4]) × tan(dK) to the horizontal angle, and only for a frame
        // that passed validation.
        if (((int) s[9]) == 2) {
            if (tsver) {
                s[0] += (s[1] - s[4]) * Math.tan(dK / 180.0 * 3.14159265358979);
            }
        }

        // With corrections enabled, s[2] is divided by cos(dK) and s[3] multiplied by tan(dK), and
        // both are added to the horizontal angle.
        if (s[10] == 1.0) {
            s[0] = s[0] + s[2] / Math.cos(dK / 180.0 * 3.14159265358979);
            s[0] += s[3] * Math.tan(dK / 180.0 * 3.14159265358979);
        }

        // A single step here handles at most one circle of overshoot; the loops after the azimuth
        // constant do the full wrap.
        if (s[0] >= 1.296e7) s[0] -= 1.296e7;
        if (s[0] < 0.0)      s[0] += 1.296e7;

        s[0] -= s[12];  // horizontal -= azimuth constant

        while (s[0] >= 1.296e7) s[0] -= 1.296e7;
        while (s[0] < 0.0)      s[0] += 1.296e7;
        r[0] = s[0];

        if (s[5] < 3240000.0 || s[5] > 9720000.0) r[2] = 1.0;
        else r[2] = 2.0;

        if (s[11] == 1.0) {
            double hz = s[0];
        }

        return r;
    }

    // =========================================================================
    // DISTANCE CORRECTION
    // Input:  double[6] {distance, ppm, multiple constant, plus constant,
    //                    prism constant, edm}
    // =========================================================================
    private double correctDistance(double[] s) {
        // Readings at or below zero or above 9000 return 0.0, which processFrame() treats as no
        // distance, so nothing is published.
        if (s[0] <= 0.0 || s[0] > 9000.0) return 0.0;
        // ppm and the multiple constant arrive multiplied by 10 and are divided back here. For
        // 1000.0 with ppm 10 and multiple 0, corr = 1000 × 10 / 1e6 = 0.01, giving 1000.01.
        double corr = s[0] * ((s[1] / 10.0) + (s[2] / 10.0)) / 1000000.0;
        s[0] = s[0] + corr;
        // The prism constant counts only when edm equals 2; otherwise only the plus constant is
        // added.
        if (s[5] != 2.0) s[4] = 0.0;
        // Plus and prism constants are divided by 10 and then by 1000. A plus constant of 0 and a
        // prism constant of -30 add -0.03.
        s[0] = s[0] + ((s[3] / 10.0) + (s[4] / 10.0)) / 1000.0;
        return s[0];
    }

    // =========================================================================
    // FRAME VALIDATION
    // =========================================================================
    private boolean isValidFrame(int axisType, double hzFwd, double hzBwd,
                                  double vZFwd, double vZBwd) {
        if (axisType == 1) hzFwd = 0.0;
        if (axisType != 0) {
            if (Math.abs(vZFwd - vZBwd) > 2400.0) return false;
            if (axisType == 2 && Math.abs(hzFwd - hzBwd) > 2400.0) return false;
        }
        return true;
    }

    // =========================================================================
    // publishAngleData — build 13-element array from parsed frame + config,
    // call correctAngles(), convert to degrees, fill AngleResult, push to LiveData
    // =========================================================================
    public void publishAngleData(double[] parsed) {
        // Layout expected by correctAngles(): 0 raw horizontal, 1 and 7 tilt readings from
        // parsed[5] and parsed[4] (divided by 10 unless the compensator is 1S), 5 raw vertical, 9
        // compensation state, 10 and 11 flags, 12 azimuth constant.
        double[] s = {
            parsed[0],
            config.isCompensator1S() ? parsed[5] : parsed[5] / 10.0,
            config.getCorrectViewError(),
            config.getHorizontalError(),
            config.getHorizontalCompensateCorrect(),
            parsed[1],
            config.getCorrectIndexError(),
            config.isCompensator1S() ? parsed[4] : parsed[4] / 10.0,
            config.getVerticalCompensateCorrect(),
            config.getCompensateState(),
            config.isUseCorrectEnable() ? 1.0 : 0.0,
            config.isQuadrantBeepEnable() ? 1.0 : 0.0,
            config.getAzHaConst()
        };

        double[] corrected = correctAngles(s);

        AngleResult angle = new AngleResult();
        // parseFrame stores 1.2960001E07 when the secondary byte is non-zero. Any raw value above
        // 1.296e7 bypasses correction and is converted as it is, giving just over 360 degrees.
        angle.horizontalAngle = (parsed[0] > 1.296e7 ? parsed[0] : corrected[0]) / 36000.0;
        angle.verticalAngle = (parsed[1] > 1.296e7 ? parsed[1] : corrected[1]) / 36000.0;
        angle.face = (int) corrected[2];
        angle.horizontal = parsed[0];
        angle.vertical = parsed[1];
        // Tilt is read from s because it holds the scaled values; correctAngles() changes only
        // s[0] and s[5], so these stay as they were read.
        angle.tiltY = s[1];
        angle.tiltX = s[7];

        // processFrame() publishes angles before distances, so publishDistance() sees the angle
        // from the same frame.
        lastAngle = angle;
        dataHolder.angle.postValue(angle);
    }

    // =========================================================================
    // processFrame — parse a frame, publish its angles and, for command 30,
    // the corrected distance; command 41 reports a distance result code.
    // =========================================================================
    public String processFrame(String frame) {
        // Null means the frame was rejected, malformed or a firmware log, and nothing is
        // published.
        double[] parsed = parseFrame(frame);
        if (parsed == null) return "";
        // -1.0 means no distance was produced; 0.0 means correctDistance() rejected the reading.
        double distanceMeters = -1.0;

        // The command is parsed[8]; values below 30 carry angles only.
        if (parsed[8] < 30.0) {
            // angle only
        } else if (parsed[8] == 30.0) {
            // parsed[9] is in units of 1/10000, so 12345678 becomes 1234.5678. Settings constants
            // are multiplied by 10 here because correctDistance() divides them by 10.
            distanceMeters = correctDistance(new double[]{
                parsed[9] / 10000.0,
                config.getPpm() * 10.0F,
                config.getMultipleConstance() * 10.0,
                config.getPlusConstance() * 10.0,
                config.getPrismConstance() * 10.0F,
                config.getEdm()
            });
            if (distanceMeters != 0.0 && LogWriter.busy) {
                LogWriter.logAsyncSecondary("receiveData", frame, "command.txt");
            }
        } else if (parsed[8] == 41.0) {
            // Command 41 carries only a result code in parsed[9]. Distances are zeroed, and the
            // code goes out on the same distanceResult channel as successful measurements.
            TSDistanceData result = new TSDistanceData();
            result.horizontalDistance = 0.0;
            result.slopeDistance      = 0.0;
            result.verticalDistance   = 0.0;
            result.result = TSDistanceData.DistanceResultEnum.fromValue((int) parsed[9]);
            dataHolder.distanceResult.postValue(result);
            distanceMeters = -1.0;

            if (LogWriter.busy) {
                LogWriter.logAsyncSecondary("receiveData", frame, "command.txt");
            }
        }

        // Always update angle display
        publishAngleData(parsed);

        // Process real distance result
        if (distanceMeters != -1.0 && distanceMeters != 0.0) {
            // accuracy is the same scaled parsed[9] value as the distance itself.
            publishDistance(distanceMeters, parsed[9] / 10000.0);
        }
        // Always returns an empty string; results travel through dataHolder.
        return "";
    }

    // =========================================================================
    // publishDistance — averaging, angle/distance reduction and coordinate compute
    // =========================================================================
    public void publishDistance(double rawDistance, double accuracy) {
        // Without an angle from an earlier or the current frame, no reduction can be done, so the
        // reading is dropped.
        if (lastAngle == null) return;

        double vH = lastAngle.verticalAngle;

        if (rawDistance == 0.0) return;

        double distance = rawDistance;

        // Average the stored distances when survey mode is 0
        if (config.getSurveyMode() == 0 && config.getDistanceList().size() > 0) {
            // With survey mode 0, the average covers only distances stored by earlier calls,
            // because the current reading is added afterwards. For example, stored 100.00 and
            // 100.02 with a new 100.10 yields 100.01. On an empty list the raw value is used.
            double total = 0;
            for (double m : config.getDistanceList()) total += m;
            distance = total / config.getDistanceList().size();
        }

        // The vertical angle returns to 0.1" units (degrees × 36000), matching correctAngles().
        double[] corrected = DistanceCorrection.reduce(
                vH * 36000.0, distance, config.getCorrect2Value());

        // The face number from correctAngles() (1 or 2) is passed to prepare() as an int.
        double edm         = lastAngle.face;
        double angleReading = lastAngle.horizontalAngle * 36000.0;
        double[] setup = DistanceCorrection.prepare(
                config.getSurveySide(), (int) edm, angleReading);

        // Use the corrected distances (corrected[1] = horizontal, corrected[0] = vertical)
        double[] coords = DistanceCorrection.compute(
                setup,
                corrected[1], corrected[0],
                config.getGridFactor(),
                config.isGridFactorEnable() ? 1 : 0,
                config.getSurveyDeviceHeight(),
                config.getSurveyBackTargetHeight(),
                config.getSurveyPointNorth(),
                config.getSurveyPointEast(),
                config.getSurveyPointHeight());

        // Store raw distance in list
        config.getDistanceList().add(rawDistance);

        // Build and push TSDistanceData
        TSDistanceData dsData = new TSDistanceData();
        dsData.horizontalDistance = corrected[1];
        // The reported slope distance is the possibly averaged value, not rawDistance.
        dsData.slopeDistance      = distance;
        dsData.verticalDistance   = corrected[0];
        dsData.zenithAngle        = lastAngle.verticalAngle;
        dsData.horizontalAngle    = lastAngle.horizontalAngle;
        dsData.quality            = lastAngle.face;
        dsData.result             = TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS;
        dsData.accuracy           = accuracy;
        dataHolder.distanceResult.postValue(dsData);

        // Push coordinates
        CoordinateData coord = new CoordinateData();
        coord.x = coords[0]; // Northing
        coord.y = coords[1]; // Easting
        coord.z = coords[2]; // Height
        dataHolder.coordinate.postValue(coord);
    }

    /**
     * Hex 字符串转 ASCII 字符串
     */
    public String hexToAscii(String hex){
        // Each token is a hex byte. Empty tokens from leading or doubled spaces are skipped, so "
        // 48 69" gives "Hi". A non-hex token makes Integer.parseInt throw NumberFormatException.
        String[] sts = hex.split(" ");
        StringBuilder output = new StringBuilder();
        for(String st : sts){
            if(!st.isEmpty()){
              output.append((char)Integer.parseInt(st, 16));
            }
        }
        return output.toString();
    }

    // =========================================================================
    // parseFrame — decode the fields of a 48-byte frame string.
    // =========================================================================
    public double[] parseFrame(String frame) {
        // Locks on the parser instance so concurrent calls decode one frame at a time.
        synchronized (this) {
            String[] ss = frame.split(" ");

            if (ss.length != 48) {
                return null;
            }
            if (frame.startsWith("55 aa db 90") || frame.startsWith("55 aa c0 90") || frame.startsWith("55 aa ff 90")) {
                return null;
            }
            // For a firmware text frame, the markers are removed, the remaining bytes are turned
            // into ASCII and written to firmware_log.txt, and no measurement is returned.
            if (frame.startsWith("55 aa 00 00")) {
                String f = (frame
                        .replace("55 aa 00 00", "")
                        .replace(" aa 55", ""));
                f = hexToAscii(f);
                LogWriter.logLineAsync(f, "firmware_log.txt");
                return null;
            }
            if (!ss[0].equals("55") || !ss[1].equals("aa") || !ss[46].equals("aa") || !ss[47].equals("55")) {
                return null;
            }

            double[] result = new double[10];
            double hzSecond = 0.0;
            double vZenithSecond = 0.0;
            String hzPrimaryHex = "";
            String vPrimaryHex = "";

            // Multi-byte fields are little-endian: bytes 13..16 are concatenated in reverse, so
            // "01 02 03 04" becomes "04030201".
            hzPrimaryHex = ss[16] + ss[15] + ss[14] + ss[13];
            vPrimaryHex = ss[21] + ss[20] + ss[19] + ss[18];

            double hzFirst;
            double vZenithFirst;

            // A non-zero byte 12 replaces the horizontal angle. That byte's text is read as a
            // decimal into result[6], and result[0] becomes 1.2960001E07. Byte 17 does the same
            // for the vertical angle.
            boolean hzSecondary = ss[12].equals("00");
            if (hzSecondary) {
                hzFirst = FrameCodec.parseHexValue(hzPrimaryHex);
            } else {
                hzSecond = Double.parseDouble(ss[12]);
                hzFirst = 1.2960001E07;
            }

            boolean vSecondary = ss[17].equals("00");
            if (vSecondary) {
                vZenithFirst = FrameCodec.parseHexValue(vPrimaryHex);
            } else {
                vZenithSecond = Double.parseDouble(ss[17]);
                vZenithFirst = 1.2960001E07;
            }

            // Bytes 22..25 hold a 32-bit two's complement value; the cast to int reads it as signed.
            String vaHex = ss[25] + ss[24] + ss[23] + ss[22];
            double vaCorr = ((int) Long.parseLong(vaHex, 16)) / 10.0;

            double vcCorr = FrameCodec.parseHexValue(ss[29] + ss[28] + ss[27] + ss[26]) / 10.0;

            String hcHex = ss[33] + ss[32] + ss[31] + ss[30];
            // This uses the same signed 32-bit reading as vaCorr but without dividing by 10;
            // result[4] and result[5] store these values negated.
            double hcCorr = (int) Long.parseLong(hcHex, 16);

            String vcHex = ss[37] + ss[36] + ss[35] + ss[34];
            double vcCom = (int) Long.parseLong(vcHex, 16);

            int isDec = 0;
            result[0] = hzFirst;
            result[1] = vZenithFirst;
            result[2] = vaCorr;
            result[3] = vcCorr;
            result[4] = -hcCorr;
            result[5] = -vcCom;
            result[6] = hzSecond;
            result[7] = vZenithSecond;

            String dataHex = "";
            // Byte 38 is read as decimal digits. Commands 41 to 46 take their data from byte 39
            // alone, read as a decimal; other commands join bytes 42 down to 39.
            if (Integer.parseInt(ss[38]) >= 41 && Integer.parseInt(ss[38]) <= 46) {
                isDec = 1;
            }
            // In the hex case the loop appends ss[42], ss[41], ss[40], ss[39] and skips index 38.
            for (int i = 42; i >= 38; i--) {
                if (isDec == 1) {
                    dataHex = String.valueOf(ss[39]);
                    break;
                }
                if (i != 38) {
                    dataHex += ss[i];
                }
            }

            double dataHexTemp = isDec == 0 ? FrameCodec.parseHexValue(dataHex) : Double.parseDouble(dataHex);

            result[8] = Integer.parseInt(ss[38]);
            result[9] = dataHexTemp;
            return result;
        }
    }

    @Override
    public DataObservable getData() {
        return dataHolder;
    }

    public String toHex(byte b) {
        // Masking with 0xFF stops sign extension, so byte -1 gives "ff"; single digits are padded,
        // so 10 gives "0a".
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() == 1) hex = '0' + hex;
        return hex;
    }

    @Override
    public void parse(byte[] bytes, int size) throws Exception {
        // The timestamp is posted on every call, even when no frame completes.
        LogWriter.lastTimestamp.postValue(System.currentTimeMillis());

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < size; i++) {
            sb.append(toHex(bytes[i]).toUpperCase() + " ");
        }
        // The buffer is kept in lowercase so the "55 aa" and "aa 55" searches match.
        buffer = buffer + sb.toString().toLowerCase();

        while (buffer.contains("55 aa")) {
            buffer = buffer.substring(buffer.indexOf("55 aa"));
            if (!buffer.contains("aa 55")) {
                break;
            }
            int endIndex = buffer.indexOf("aa 55");

            // A full frame is 48 tokens of 3 characters minus the trailing space, which is 143
            // characters, so shorter buffers wait for more bytes.
            if (buffer.length() < 143) {
                break;
            }

            // look for an end marker past position 130, with at most four further searches
            int searchCount = 0;
            // A 48-byte frame's end marker starts at index 138. An "aa 55" found before 130 comes
            // from inside the frame's bytes, so the search moves forward.
            while (endIndex != -1 && endIndex < 130) {
                if (searchCount++ >= 4) {
                    break;
                }
                endIndex = buffer.indexOf("aa 55", endIndex + 5);
            }

            if (endIndex != -1 && endIndex > 130) {
                endIndex += 5;
                String frame = buffer.substring(buffer.indexOf("55 aa"), endIndex);
                // The remainder starts with the space after the end marker. replaceFirst removes
                // the first space, so the next search starts on a byte.
                buffer = buffer.substring(frame.length()).replaceFirst(" ", "");
                // A cut frame that does not have 48 tokens is discarded.
                if (frame.split(" ").length == 48) {
                    LogWriter.lastLogTag.postValue(frame);

                    if (frame.startsWith("55 aa 00 30") || frame.startsWith("55 aa 00 00") || frame.startsWith("55 aa 00 04")) {
                        if(LogWriter.paused) {
                            LogWriter.logAsyncSecondary("receiveData", frame, "angle.txt");
                        }
                    } else {
                        LogWriter.lastLogText.postValue(frame);
                        if(LogWriter.busy) {
                            LogWriter.logAsyncSecondary("receiveData", frame, "command.txt");
                        }
                    }

                    processFrame(frame);
                }
                continue;
            }
            // When four extra searches still end before 130, the text through that marker is cut
            // so the next call starts further on.
            if (endIndex != -1 && searchCount >= 4) {
                // searches used up: drop the data before the last end marker found
                String frame = buffer.substring(buffer.indexOf("55 aa"), endIndex);
                buffer = buffer.substring(frame.length()).replaceFirst(" ", "");
            }
            break;
        }

        // A buffer above 256 characters (about 85 bytes) is cleared entirely, limiting growth when
        // no valid frame appears.
        if (buffer.length() > 256) {
            buffer = "";
        }
    }
}
