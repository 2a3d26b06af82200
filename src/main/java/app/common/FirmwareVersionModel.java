/*
 * Collects six firmware strings and publishes them as StringRecords on firmwareLive; the
 * constructor turns polling on and onReady calls requestVersion. For an AidlDevice the strings
 * come from one synchronous service call, after which observing stops. For other devices,
 * requestVersion schedules a version frame and a status frame, decrements retryCount, and
 * schedules a one-second check that calls it again while waitingVersion is still set. onData fills
 * the strings from the two reply kinds and publishes after each one, stopping once all six are
 * non-empty. A status reply that arrives while version strings are still missing calls
 * requestVersion directly.
 */
package app.common;

import com.rentalix.aidl.bean.Response;
import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.StationDataBeans;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.util.Locale;

import app.device.ThrottledLiveData;
import app.command.TextResponse;
import app.errors.FrameCodec;
import app.bradelio.AidlDevice;

/**
 * Gathers six firmware strings. With a AidlDevice it asks csvService once; otherwise it
 * sends a version frame and a status frame and parses the replies, retrying a limited number of
 * times. Results are published as a StringRecord on firmwareLive.
 */
public class FirmwareVersionModel extends PollingModel {
    /**
     * Counts the frame rounds left. Each requestVersion call on the frame path takes one, and at
     * zero the current strings are published and observing stops. Starting from 4, four rounds
     * send frames and the fifth call publishes.
     */
    public int retryCount = 4;

    public ThrottledLiveData<StationDataBeans.StringRecord> firmwareLive = new ThrottledLiveData<>();
    public String haVersion = "";
    public String vaVersion = "";
    public String edmVersion = "";
    public String tiltVersion = "";

    public String aprVersion = "";
    public String servoVersion = "";
    /**
     * Set at each frame round and cleared by a status reply; the one-second check repeats the
     * request only while it is still true.
     */
    public boolean waitingVersion = false;

    public boolean firmwareReady = false;
    /**
     * Set by every status reply, even one without ATR strings. From then on requestVersion skips
     * the status frame.
     */
    public boolean atrReady = false;

    public TextResponse versionCommand;
    public TextResponse statusCommand;




    public FirmwareVersionModel(Device device) {
        super(device);
        firmwareLive = new ThrottledLiveData<>();

        haVersion = "";
        vaVersion = "";
        edmVersion = "";
        tiltVersion = "";

        aprVersion = "";
        servoVersion = "";

            // Keeps replies arriving at onData; stopObserving turns polling off again.
            BradeLioPoller.getInstance().setPolling(true);

        logFileName = "firmware.txt";
        log("", "GetFirmwareModel Start");
    }
    /**
     * Static entry that the retry check uses to run the request again on the given model.
     */
    public static void pollVersion(FirmwareVersionModel model) {
          model.requestVersion();
    }


    private void requestVersion() {

        if (device instanceof AidlDevice) {
            Response<String> response = ((AidlDevice) device).csvService.getSoftAndWareVersion();
            if (response.isSuccess()) {
                String[] versionString = response.data.split(",");
                // The first two comma fields are skipped, and later fields are key:value pairs.
                // For "a,b,ha:1.2,edm:3", haVersion becomes "1.2" and edmVersion "3". Empty
                // fields, fields without a colon and unknown keys are ignored, and only the text
                // between the first and second colon is kept.
                for (int versionIndex = 2; versionIndex < versionString.length ; versionIndex++) {
                    if (versionString[versionIndex].isEmpty())
                        continue;
                    String[] info = versionString[versionIndex].split(":");
                    if (info.length < 2)
                        continue;
                    switch (info[0]) {
                        case "ha":
                            haVersion = info[1];
                            break;
                        case "va":
                            vaVersion = info[1];
                            break;
                        case "edm":
                            edmVersion = info[1];
                            break;

                        case "tilt":
                            tiltVersion = info[1];
                            break;
                        case "apr":
                            aprVersion = info[1];
                            break;
                        case "servo":
                            servoVersion = info[1];
                            break;
                    }
                }

                StationDataBeans.StringRecord record=new StationDataBeans.StringRecord();

                record.name = haVersion ;
                record.code = vaVersion;
                record.unit = edmVersion;
                record.type = tiltVersion;

                record.remark = aprVersion;
                record.label = servoVersion;

                // enabled is set here even when some keys were absent and their strings stay
                // empty.
                record.enabled = true;
                firmwareLive.submit(record);
                log("", response.data);
            } else {
                // A failed call publishes an all-empty record, still marked enabled, and logs the
                // error.
                StationDataBeans.StringRecord record=new StationDataBeans.StringRecord();
                record.name ="" ;
                record.code = "";
                record.unit = "";
                record.type = "";

                record.remark = "";
                record.label = "";

                record.enabled = true;
                firmwareLive.submit(record);
                log("", response.isSuccess() + ":" + response.errorMsg);
            }
            stopObserving();
        } else {
            // Once the rounds are used up, whatever strings are filled are published, marked
            // enabled, and observing stops.
            if (retryCount <= 0) {
                StationDataBeans.StringRecord record = new StationDataBeans.StringRecord();

                record.name = haVersion;
                record.code = vaVersion;
                record.unit = edmVersion;
                record.type = tiltVersion;

                record.remark = aprVersion;
                record.label = servoVersion;

                record.enabled = true;
                firmwareLive.submit(record);

                stopObserving();
                return;
            }
            waitingVersion = true;
            versionCommand = new TextResponse(FrameCodec.buildIntFrame("90ff", 0));
            statusCommand = new TextResponse(FrameCodec.buildIntFrame("90c0", 0));

        // While any of the first four strings is empty, the version request goes out at 200 ms.
        // Before atrReady, the status request follows at 600 ms (200 ms if no version request is
        // sent). Once atrReady is set, the status request is not sent.
        int delay = 200;
        if(haVersion.isEmpty() || vaVersion.isEmpty() || edmVersion.isEmpty() || tiltVersion.isEmpty()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCommand(versionCommand);
                    log("", versionCommand.toString());
                }
            }, 200);
            delay = 600;
        }
        if(!atrReady) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendCommand(statusCommand);
                    log("", statusCommand.toString());
                }
            }, delay);
        }
        // A status reply that calls requestVersion directly also uses up a round here.
        retryCount--;
        // One second after the round, a status reply that has not arrived leaves waitingVersion
        // true and triggers the next round.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (waitingVersion)
                    pollVersion(FirmwareVersionModel.this);
                // Retry
            }
        }, 1000);
        }
    }



    @Override
    public void stopObserving() {
        // The order is: log the end, drop the poller callback, then switch polling off.
        super.stopObserving();
        log("", "GetFirmwareModel END.");
        BradeLioPoller.getInstance().clearCallback();
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
        BradeLioPoller.getInstance().setPolling(false);

    }

    @Override
    public void onData(String data) {
        super.onData(data);
        log("", data);



        if (data.startsWith("55 aa ff 90")) {
            String[] versionString = data.split((" "));
            // Each string has its own catch, so a bad hex token leaves only that string unchanged.
            // A reply with fewer than 44 tokens throws out of onData, because index errors are not
            // caught.
            try {
                // Tokens 12 to 19 are written as prefix.t12.t13, then t14 t15 t16 joined, then t17
                // t18 t19 joined. Tokens "01 02 0a 00 01 14 03 1f" give
                // "ROT-MA.01.02.100001.200331.bin". The next three strings use tokens 20-27, 28-35
                // and 36-43 the same way.
                haVersion = "ROT-MA." + formatHexByte(versionString[12]) + "." + formatHexByte(versionString[13]) + "." + formatHexByte(versionString[14]) + formatHexByte(versionString[15]) + formatHexByte(versionString[16]) + "." + formatHexByte(versionString[17]) + formatHexByte(versionString[18]) + formatHexByte(versionString[19]) + ".bin";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                vaVersion = "ROT-MB." + formatHexByte(versionString[20]) + "." + formatHexByte(versionString[21]) + "." + formatHexByte(versionString[22]) + formatHexByte(versionString[23]) + formatHexByte(versionString[24]) + "." + formatHexByte(versionString[25]) + formatHexByte(versionString[26]) + formatHexByte(versionString[27]) + ".hex";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                edmVersion = "ROT-MoA." + formatHexByte(versionString[28]) + "." + formatHexByte(versionString[29]) + "." + formatHexByte(versionString[30]) + formatHexByte(versionString[31]) + formatHexByte(versionString[32]) + "." + formatHexByte(versionString[33]) + formatHexByte(versionString[34]) + formatHexByte(versionString[35]) + ".bin";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                tiltVersion = "ROT-MoB." + formatHexByte(versionString[36]) + "." + formatHexByte(versionString[37]) + "." + formatHexByte(versionString[38]) + formatHexByte(versionString[39]) + formatHexByte(versionString[40]) + "." + formatHexByte(versionString[41]) + formatHexByte(versionString[42]) + formatHexByte(versionString[43]) + ".hex";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            {
                firmwareReady = true;
                StationDataBeans.StringRecord record = new StationDataBeans.StringRecord();

                record.name = haVersion;
                record.code = vaVersion;
                record.unit = edmVersion;
                record.type = tiltVersion;
                record.remark = aprVersion;
                record.label = servoVersion;
                // A partial record is still published, just without enabled being set here.
                if (!haVersion.isEmpty() && !vaVersion.isEmpty() && !edmVersion.isEmpty()
                && !tiltVersion.isEmpty() && !aprVersion.isEmpty() && !servoVersion.isEmpty()) {
                    record.enabled = true;
                    stopObserving();
                }
                firmwareLive.submit(record);
                log("", haVersion + "," + vaVersion + "," + edmVersion + "," + tiltVersion);
            }
        }


        if(data.startsWith("55 aa c0 90")) {
            waitingVersion = false;
            String[] versionString = data.split((" "));
            // Token 8 must be "20" for the ATR strings to be read. Otherwise they keep their
            // earlier values, but atrReady is still set below.
            if (versionString[8].compareTo("20") == 0) {
                // Uses tokens 12-18 and 20-26, with only two tokens in the last group: "01 02 0a
                // 00 01 14 03" gives "ROT-ATRA.01.02.100001.2003".
                aprVersion = "ROT-ATRA." + formatHexByte(versionString[12]) + "." +
                        formatHexByte(versionString[13]) + "." + formatHexByte(versionString[14]) +
                        formatHexByte(versionString[15]) + formatHexByte(versionString[16]) + "." +
                        formatHexByte(versionString[17]) + formatHexByte(versionString[18]);
                servoVersion = "ROT-ATRB." + formatHexByte(versionString[20]) + "." +
                        formatHexByte(versionString[21]) + "." + formatHexByte(versionString[22]) +
                        formatHexByte(versionString[23]) + formatHexByte(versionString[24]) + "." +
                        formatHexByte(versionString[25]) + formatHexByte(versionString[26]);
            }
            {
                atrReady = true;
                StationDataBeans.StringRecord record = new StationDataBeans.StringRecord();

                record.name = haVersion;
                record.code = vaVersion;
                record.unit = edmVersion;
                record.type = tiltVersion;
                record.remark = aprVersion;
                record.label = servoVersion;
                if (!haVersion.isEmpty() && !vaVersion.isEmpty() && !edmVersion.isEmpty()
                        && !tiltVersion.isEmpty() && !aprVersion.isEmpty() && !servoVersion.isEmpty()) {
                    record.enabled = true;
                    stopObserving();
                } else if (haVersion.isEmpty() || vaVersion.isEmpty() || edmVersion.isEmpty()
                        || tiltVersion.isEmpty())
                {
                   // This sets waitingVersion again, and with atrReady now true the round sends
                   // only the version frame.
                   requestVersion(); // 已经获取到 atr 版本号了，但是其他工具类版本号还没获取的话
                }

                firmwareLive.submit(record);
                log("", aprVersion + "," + servoVersion);
            } 


        }
    }


    // starts the version request
    @Override
    public void onReady() {
        requestVersion();
    }


    /**
     * Parses the token as hex and prints it in decimal with at least two digits: "05" gives "05",
     * "0a" gives "10" and "ff" gives "255". A non-hex token throws NumberFormatException.
     */
    public String formatHexByte(String strHex) {
        int iTest;
        iTest = Integer.parseInt(strHex, 16);
        return String.format(Locale.ENGLISH, "%02d", iTest);
    }


    /**
     * All sends go through the handler schedules in requestVersion, so a poll sends nothing.
     */
    @Override
    public void onPoll() {
    }


}
