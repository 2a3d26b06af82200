/*
 * Detects which optional instrument features are present: a sensor, IHTM, a guiding light and a
 * newer tilt version. startObserving sends status queries in rounds, each only while its statusMap
 * entry is still false, and reschedules itself until retryCount runs out. It then posts statusMap
 * to statusMapLive. onDataReceived decodes the replies, updates the feature LiveData and
 * statusMap, and for tilt also sets the device's legacy-tilt mode. On the 590 model the sensor is
 * assumed present and only the tilt query is sent.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.NTSSerialPortDeviceImp;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.util.HashMap;
import java.util.Locale;

import app.command.TextResponse;
import app.device.session.BradeLioDevice3;
import app.device.adapter.BradeLioDataParser;
import app.errors.CommandCodes;
import app.errors.FrameCodec;

public class SensorStatusModel extends BasicDataLogicModel {

    /**
     * These are updated with setValue, so onDataReceived must run on the main thread.
     */
    public MutableLiveData<Boolean> newTiltVersion = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasSensor = new MutableLiveData<>();
    public MutableLiveData<Coordinate> coordinateLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasIHTM = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasGuidingLight = new MutableLiveData<>();

    /**
     * 使用HashMap来存储sensors的状态
     */
    public HashMap<Integer, Boolean> statusMap = new HashMap<>();
    /**
     * Receives the statusMap instance itself rather than a copy, so later writes to statusMap are
     * visible to holders of the posted value.
     */
    public MutableLiveData<HashMap<Integer, Boolean>> statusMapLive = new MutableLiveData<>();

    public boolean busy = false;

    /**
     * Number of query rounds; with 2, startObserving runs two rounds and posts the map on its
     * third call.
     */
    public int retryCount = 2;
    /**
     * Keys into statusMap. All four start false in the constructor, and a false entry is what
     * triggers a re-query.
     */
    public int sensorIndex = 1;
    public int ihtmIndex = 2;
    public int guidingIndex = 3;
    public int tiltIndex = 4;

    /**
     * Holder of two doubles, the type carried by coordinateLive.
     */
    public class Coordinate {
        public double x;
        public double y;

        public Coordinate(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    public SensorStatusModel(Device device) {
        super(device);
        this.logFileName = "AvoidBoardTypeModel.txt";
        statusMap.put(sensorIndex, false);
        statusMap.put(ihtmIndex, false);
        statusMap.put(guidingIndex, false);
        statusMap.put(tiltIndex, false);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();

        BradeLioPoller.getInstance().clearCallback();

        //在Poller前
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        BradeLioPoller.getInstance().setPolling(false);
    }

    /**
     * Frames use the same layout as in EnvironmentModel: four skipped tokens, then the
     * little-endian command, sequence, 32-byte payload, flags and checksum. Output without a frame
     * header is checked only for the 07 70 prefix.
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
                if (Integer.parseInt(frame.payload[0], 16) == 115) {
                    // Payload bytes 1 and 2 are ASCII codes of two hex digits. Example: 32 30 give
                    // "20" = 32, padded to "00100000"; charAt(2) is '1', so hasIHTM is true, and
                    // charAt(3) is '0', so hasSensor is false. Index 3 tests the value-16 bit and
                    // index 2 the value-32 bit.
                    char first = (char) Integer.parseInt(frame.payload[1], 16);
                    char second = (char) Integer.parseInt(frame.payload[2], 16);
                    boolean hasSensorParam;
                    String bin1 = String.format(Locale.ENGLISH, "%8s", Integer.toBinaryString(Integer.parseInt("" + first + second, 16))).replace(' ', '0');
                    hasSensorParam = bin1.charAt(3) == '1';
                    hasSensor.setValue(hasSensorParam);
                    hasIHTM.setValue(bin1.charAt(2) == '1');
                    log("", output);
                    log("", "hasSensor :" + hasSensor.getValue() + "\n " + "hasIHTM :" + hasIHTM.getValue());
                    statusMap.put(sensorIndex, hasSensor.getValue());
                    statusMap.put(ihtmIndex, hasIHTM.getValue());
                }
            } else if (frame.command == CommandCodes.frameCodeI) {
                if (Integer.parseInt(frame.payload[0], 16) == 69) {
                    // The guiding light counts as present only when the decoded value is exactly
                    // 1.
                    final int guiding = parseHex(frame.payload, 1, frame.flags);
                    hasGuidingLight.setValue(guiding == 1);
                    log("", "hasGuidingLight :" + hasGuidingLight.getValue());
                    statusMap.put(guidingIndex, hasGuidingLight.getValue());
                }
            } else if (frame.command == CommandCodes.frameCodeO) {
                if (Integer.parseInt(frame.payload[0], 16) == 116) {
                    int tiltStatus = parseHex(frame.payload, 1, frame.flags);
                    // A tilt value of 6 or more marks the newer version, and legacy tilt is
                    // enabled exactly when the value is below 6. For a BradeLioDevice3, the flag
                    // goes to the object returned by its createDevice.
                    newTiltVersion.setValue(tiltStatus >= 6);
                    log("", "isNewTiltVersion :" + newTiltVersion.getValue());
                    boolean openTock = true;
                    if (device instanceof BradeLioDevice3) {
                        openTock = !(tiltStatus >= 6);
                        ((NTSSerialPortDeviceImp) ((BradeLioDevice3) device).createDevice()).setLegacyTilt(openTock);
                    } else if (device instanceof NTSSerialPortDeviceImp) {
                        ((NTSSerialPortDeviceImp) device).setLegacyTilt(!(tiltStatus >= 6));
                    }
                    statusMap.put(tiltIndex, newTiltVersion.getValue());
                }
            }

        } else if (output.startsWith("55 aa 07 70")) {
            String[] splitString = output.split(" ");
            int guidingParam = Integer.parseInt(splitString[4], 16);
            hasGuidingLight.setValue(guidingParam == 1);
            log("", "hasGuidingLight :" + hasGuidingLight.getValue());
            statusMap.put(guidingIndex, hasGuidingLight.getValue());
        }
    }

    @Override
    public void startObserving() {
        super.startObserving();

        // Each call also reruns super.startObserving. Once the rounds are used up, the map is
        // posted whether or not every feature was confirmed.
        if (retryCount <= 0) {
            statusMapLive.postValue(statusMap);
            return;
        }

        if (!is590Model()) {
            BradeLioPoller.getInstance().setPolling(true);
            // The command field hands requests between the delayed tasks: each task sends what the
            // previous one left, then stores the next request. So the 200 ms task sends this
            // frame, the 400 ms task the readErrorCode frame and the 600 ms task the readTimeTwo
            // frame. A skipped send still advances the chain.
            command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeR, 0, CommandCodes.readStatusComma));

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Boolean.FALSE.equals(statusMap.get(sensorIndex))) {
                        sendCommand(command);
                    }
                    command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeH, 0, CommandCodes.readErrorCode));
                }
            }, 200);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Boolean.FALSE.equals(statusMap.get(guidingIndex))) {
                        sendCommand(command);
                    }
                    command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeN, 0, CommandCodes.readTimeTwo));
                }
            }, 400);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Boolean.FALSE.equals(statusMap.get(tiltIndex))) {
                        sendCommand(command);
                    }
                }
            }, 600);
            // Decremented now, before the tasks run; the next round starts 800 ms later, after all
            // three sends.
            retryCount--;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startObserving();
                }
            }, 800);
        } else {
            // On the 590 model the sensor is taken as present without a query. Only the tilt
            // request is sent, 200 ms in, and the next round starts at 500 ms.
            hasSensor.setValue(true);
            statusMap.put(sensorIndex, true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    command = new TextResponse(FrameCodec.buildIntFrame("7007", 0));
                    if (Boolean.FALSE.equals(statusMap.get(tiltIndex))) {
                        sendCommand(command);
                    }
                }
            }, 200);
            retryCount--;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startObserving();
                }
            }, 500);
        }
    }


    /**
     * Builds digits as EnvironmentModel.parseHex does but parses the string as decimal, so bytes
     * 31 32 give 12 and any letter digit makes parseInt throw. There is no handling of negative
     * values.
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
        return Integer.parseInt(value);
    }

}
