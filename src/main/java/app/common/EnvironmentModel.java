/*
 * Reads temperature and pressure and publishes each reading as a Location on weatherData. On most
 * devices the reading comes from the instrument over the polled serial link; on the 590 model it
 * comes from a phone barometer. startObserving prepares the link or registers the sensor, and
 * updateWeather asks for one reading. Link replies arrive asynchronously through onDataReceived,
 * which decodes a 48-token frame and dispatches on its command code. An S-type reply sets
 * tiltFlag, which decides which request updateWeather sends next.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.command.TextResponse;
import app.device.BarometerReader;
import app.device.adapter.BradeLioDataParser;
import app.errors.CommandCodes;
import app.util.DataUtils;

public class EnvironmentModel extends BasicDataLogicModel {
    /**
     * Set only from S-type replies; while false, updateWeather sends the readMode2 request, while
     * true the readStatusComma one.
     */
    public boolean tiltFlag = false;
    /**
     * Each posted Location carries temperature in x and pressure in y; postValue lets both the
     * frame path and the sensor path publish from any thread.
     */
    public MutableLiveData<Location> weatherData = new MutableLiveData<>();

    public EnvironmentModel(Device device) {
        super(device);
    }

    /**
     * Holder of two readings; as an inner class each instance keeps a reference to its
     * EnvironmentModel.
     */
    public class Location {
        public double x;
        public double y;

        public Location(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        BradeLioPoller.getInstance().clearCallback();
        BarometerReader.getInstance(ActivityUtils.getTopActivity()).unregister();
        //在Poller前
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        BradeLioPoller.getInstance().setPolling(false);
    }

    /**
     * Expects space-separated hex tokens. The first four tokens are skipped, so at least 52 are
     * needed or arraycopy throws. The body is little-endian: tokens 0-3 are the command, 4-7 the
     * sequence, 8-39 the payload, 40-43 the flags and 44-47 the checksum.
     */
    @Override
    public void onDataReceived(String output) {
        final String[] outputArray = new String[48];
        String[] FrameArray;
        BradeLioDataParser.Frame frame;
        if (output.toUpperCase().contains(CommandCodes.frameHeader)) {
            FrameArray = output.split(" ");
            frame = new BradeLioDataParser.Frame();
            System.arraycopy(FrameArray, 4, outputArray, 0, 48);
            // Example: body tokens 01 00 00 00 are reassembled as "00000001", giving command 1.
            frame.command = Integer.parseInt(String.format("%s%s%s%s", outputArray[3], outputArray[2], outputArray[1], outputArray[0]), 16);
            String[] array4 = new String[4];
            System.arraycopy(outputArray, 4, array4, 0, 4);
            frame.sequence = Integer.parseInt(String.format("%s%s%s%s", array4[3], array4[2], array4[1], array4[0]), 16);
            String[] array32 = new String[32];
            System.arraycopy(outputArray, 8, array32, 0, 32);
            frame.payload = array32;
            String[] arrFlag = new String[4];
            System.arraycopy(outputArray, 40, arrFlag, 0, 4);
            frame.flags = Integer.parseInt(String.format("%s%s%s%s", arrFlag[3], arrFlag[2], arrFlag[1], arrFlag[0]), 16);
            frame.checksum = Integer.parseInt(String.format("%s%s%s%s", outputArray[47], outputArray[46], outputArray[45], outputArray[44]), 16);
            System.arraycopy(FrameArray, 4, outputArray, 0, 48);
            Integer.parseInt(String.format("%s%s%s%s", outputArray[3], outputArray[2], outputArray[1], outputArray[0]), 16);
            if (frame.command == CommandCodes.frameCodeS) {
                if (frame.payload[0].compareTo("66") == 0) {
                    if (frame.payload[17].compareTo("0D") == 0) {
                        // Only a reply whose payload opens with 66 and has 0D at index 17 counts;
                        // tiltFlag becomes false exactly when payload[6] is 31.
                        tiltFlag = !(frame.payload[6].compareTo("31") == 0);
                    }
                }
            } else if (frame.command == CommandCodes.frameCodeU) {
                //Get Atmosphere
                if (frame.payload[0].compareTo("74") == 0) {
                    if (frame.payload[9].compareTo("70") == 0) {
                        if (frame.payload[18].compareTo("0D") == 0) {
                            // Temperature occupies payload 1-8 and pressure payload 10-17, each
                            // byte passed through hexToChar before the pairs are swapped. The
                            // payload[9] check (70) sits between the two values, and the
                            // payload[18] check (0D) follows them.
                            String[] temperatureArray = new String[8];
                            System.arraycopy(frame.payload, 1, temperatureArray, 0, 8);
                            for (int i = 0; i < 8; i++) {
                                temperatureArray[i] = BradeLioDataParser.hexToChar(temperatureArray[i]);
                            }
                            // Each value is eight characters in little-endian pairs. Characters
                            // '1','2','3','4','0','0','0','0' reorder to "00003412" = 13330, and
                            // the division gives 1333.0. One decimal is kept because the int is
                            // cast to double before dividing. Values above 7FFFFFFF are read as
                            // negative two's complement.
                            double temperatureDouble = (double) (int) Long.parseLong(String.format("%s%s%s%s%s%s%s%s", temperatureArray[6],
                                    temperatureArray[7], temperatureArray[4], temperatureArray[5], temperatureArray[2],
                                    temperatureArray[3], temperatureArray[0], temperatureArray[1]), 16) / 10;
                            String[] pressureArray = new String[8];
                            System.arraycopy(frame.payload, 10, pressureArray, 0, 8);
                            for (int i = 0; i < 8; i++) {
                                pressureArray[i] = BradeLioDataParser.hexToChar(pressureArray[i]);
                            }
                            // Unlike temperature, pressure goes through Integer.parseInt directly,
                            // so a reordered value above 7FFFFFFF throws NumberFormatException
                            // instead of wrapping negative.
                            double pressureDouble = (double) Integer.parseInt(String.format("%s%s%s%s%s%s%s%s", pressureArray[6],
                                    pressureArray[7], pressureArray[4], pressureArray[5], pressureArray[2],
                                    pressureArray[3], pressureArray[0], pressureArray[1]), 16) / 10;
                            Location location = new Location(temperatureDouble, pressureDouble);
                            weatherData.postValue(location);
                        }
                    }
                }
            } else if (frame.command == CommandCodes.frameCodeI) {
                // Here payload[0] is compared as a number: 84 decimal is token 54. The digits run
                // from payload[1] up to index flags - 2, so the flags field decides how many are
                // read.
                if (Integer.parseInt(frame.payload[0], 16) == 84) {
                    int temperature = parseHex(frame.payload, 1, frame.flags);
                    // This reply carries only temperature, so pressure is posted as the fixed
                    // 1013.
                    Location location = new Location(((double) temperature / 10), 1013);
                    weatherData.postValue(location);
                }
            }
        }
    }

    /**
     * On non-590 devices polling is enabled at once, but the read request goes out 200 ms later
     * through the handler. On the 590 model the barometer is registered instead and no frame is
     * sent.
     */
    @Override
    public void startObserving() {
        super.startObserving();
        if (!is590Model()) {
            BradeLioPoller.getInstance().setPolling(true);
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeR, 0, CommandCodes.readFlagZero));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCommand(command);
                }
            }, 200);
        } else {
            BarometerReader.getInstance(ActivityUtils.getTopActivity()).register();
        }
    }

    /**
     * Each token is the code of an ASCII hex digit: codes above 57 drop by 55, so 'A' (65) becomes
     * 10, and the others drop by 48, so '7' (55) becomes 7. Tokens 31 46 thus build "1f" = 31.
     * Reads data[start] up to data[end - 2]; if start >= end - 1 the string stays empty and
     * parseInt throws.
     */
    public int parseHex(String[] data, int start, int end) {
        String value = "";
        for (int i = start; i < end - 1; i++) {
            int ss = Integer.parseInt(data[i], 16);
            if (ss > 57) {
                ss = ss - 55;
            } else {
                ss = ss - 48;
            }
            value += Integer.toHexString(ss);
        }

        //处理负数
        if (value.startsWith("ff")) {
            String bits = DataUtils.hexToBinary(value);
            bits = DataUtils.invertBits(bits);
            int result = Integer.valueOf(bits, 2) + 1;
            return -result;
        }
        return Integer.parseInt(value, 16);
    }

    /**
     * Returns true once a request is sent, although that reading arrives later via onDataReceived.
     * Only the 590 path posts synchronously, returning false when the barometer yields no data;
     * there result[1] goes to x and result[0] to y.
     */
    public boolean updateWeather() {
        if (!is590Model()) {
            if (tiltFlag) {
                command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeT, 0, CommandCodes.readStatusComma));
            } else {
                command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, CommandCodes.readMode2));
            }
            sendCommand(command);
        } else {
            double[] result = BarometerReader.getInstance(ActivityUtils.getTopActivity()).readSensorData();
            if (result == null) {
                return false;
            }
            Location location = new Location(result[1], result[0]);
            weatherData.postValue(location);
        }
        return true;
    }
}
