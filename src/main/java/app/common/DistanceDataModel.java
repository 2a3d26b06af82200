/*
 * startObserving switches the poller on and schedules the measure frame 200 ms later through
 * handler. onDataReceived splits the reply into tokens and reads a little-endian frame code. For
 * frameCodeQ it checks the checksum, classifies the payload into a TSDistanceData result posted on
 * distanceData, and then stops. stopObserving clears the poller callback and switches polling off.
 * A reply with another frame code leaves observing running, while a checksum mismatch stops it
 * without posting.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import app.util.StringCodec;
import app.command.TextResponse;
import app.errors.CommandCodes;
import com.garnovex.device.bradelio.data.TSDistanceData;
import app.device.adapter.BradeLioDataParser;

/**
 * One-shot distance read. Start sends a single measure command, the first frameCodeQ reply is
 * parsed into a TSDistanceData and posted, and then observing stops.
 */
public class DistanceDataModel extends BasicDataLogicModel {
    public MutableLiveData<TSDistanceData> distanceData = new MutableLiveData<>();

    public DistanceDataModel(Device device) {
        super(device);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        //移除观察者
        BradeLioPoller.getInstance().clearCallback();

        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        BradeLioPoller.getInstance().setPolling(false);
    }

    @Override
    public void onDataReceived(String data) {
        super.onDataReceived(data);

        String[] gpsInfo = new String[48];
        // The upper-case copy is used only to find the header. Everything after it parses the
        // original string, so the payload comparisons below are case-sensitive against the raw
        // tokens.
        String recvDataString = data.toUpperCase();

        if (recvDataString.contains(CommandCodes.frameHeader)) {
            // The hash covers the text after the header and its following space, minus the last 24
            // characters of the reply.
            int hashCode = StringCodec.hash(data.substring(CommandCodes.frameHeader.length() + 1, data.length() - 24));
            String[] strArays = data.split(" ");
            // Token layout from index 4 is: 0-3 frame code, 4-7 sequence, 8-39 payload, 40-43
            // flags, 44-47 checksum. A reply with fewer than 52 tokens throws here.
            System.arraycopy(strArays, 4, gpsInfo, 0, 48);

            int frameCode = Integer.parseInt(String.format("%s%s%s%s", gpsInfo[3], gpsInfo[2], gpsInfo[1], gpsInfo[0]), 16);

            if (frameCode == CommandCodes.frameCodeQ) {
                BradeLioDataParser.Frame frame = new BradeLioDataParser.Frame();
                frame.command = frameCode;

                String[] sequence = new String[4];
                System.arraycopy(gpsInfo, 4, sequence, 0, 4);
                frame.sequence = Integer.parseInt(String.format("%s%s%s%s", sequence[3], sequence[2], sequence[1], sequence[0]), 16);

                String[] payload = new String[32];
                System.arraycopy(gpsInfo, 8, payload, 0, 32);
                frame.payload = payload;

                String[] flags = new String[4];
                System.arraycopy(gpsInfo, 40, flags, 0, 4);
                frame.flags = Integer.parseInt(String.format("%s%s%s%s", flags[3], flags[2], flags[1], flags[0]), 16);

                // Parsed as long and then cast, so a value above the int range such as "FFFFFFFF"
                // becomes -1 instead of throwing, which matches the signed int hash.
                frame.checksum = (int) Long.parseLong(String.format("%s%s%s%s", gpsInfo[47], gpsInfo[46], gpsInfo[45], gpsInfo[44]), 16);
                //校验CRC码
                int recvcrcValue = frame.checksum;
                int crcValue = hashCode;
                if (recvcrcValue != crcValue) {
                    stopObserving();
                    return;
                }
                // Both reply kinds need payload token 9 equal to "0D". Token 0 picks between a
                // status reply ("65") and a distance reply ("69"), and anything else posts
                // DISTANCE_ERROR.
                if (frame.payload[0].compareTo("65") == 0 && frame.payload[9].compareTo("0D") == 0) {
                    // reply carrying only a signal status
                    TSDistanceData tsDistanceData = new TSDistanceData();
                    if (frame.payload[2].compareTo("46") == 0) {
                        tsDistanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_SINGLE_WEAK;
                    } else if (frame.payload[2].compareTo("45") == 0) {
                        tsDistanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_SINGLE_STRONG;
                    } else if (frame.payload[2].compareTo("44") == 0 || frame.payload[2].compareTo("43") == 0) {
                        tsDistanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR_OUTSIDE_WORK_SPACE;
                    } else {
                        tsDistanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR;
                    }
                    distanceData.postValue(tsDistanceData);
                } else if (frame.payload[0].compareTo("69") == 0 && frame.payload[9].compareTo("0D") == 0) {
                    // reply carrying a distance value
                    TSDistanceData tsDistanceData = new TSDistanceData();
                    String[] measuredValues = new String[8];
                    System.arraycopy(frame.payload, 1, measuredValues, 0, 8);
                    for (int i = 0; i < 8; i++) {
                        // Each of payload tokens 1 to 8 is turned into one character, giving eight
                        // hex digits.
                        measuredValues[i] = BradeLioDataParser.hexToChar(measuredValues[i]);
                    }

                    // The digit pairs are reversed, so digits "12345678" become "78563412".
                    String strValue = String.format("%s%s%s%s%s%s%s%s", measuredValues[6], measuredValues[7], measuredValues[4], measuredValues[5],
                            measuredValues[2], measuredValues[3], measuredValues[0], measuredValues[1]);

                    // Read as hex and divided by 10000: "000186A0" is 100000, giving 10.0. Eight
                    // digits above 7FFFFFFF throw.
                    tsDistanceData.horizontalDistance = Integer.parseInt(strValue, 16) / 10000.0;
                    tsDistanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS;

                    distanceData.postValue(tsDistanceData);
                } else {
                    TSDistanceData tsDistanceData = new TSDistanceData();
                    tsDistanceData.result = TSDistanceData.DistanceResultEnum.DISTANCE_ERROR;
                    distanceData.postValue(tsDistanceData);
                }

                stopObserving();
            }
        }
    }

    @Override
    public void startObserving() {
        super.startObserving();
        BradeLioPoller.getInstance().setPolling(true);

        command = new TextResponse(CommandCodes.buildFrame(CommandCodes.frameCodeP, 0, CommandCodes.moveInit));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendCommand(command);
            }
        }, 200);
    }
}
