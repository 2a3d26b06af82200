/*
 * Requests an angle reading and decodes the first matching reply into horizontal and vertical
 * angles before stopping. onReady opens the gate that onPoll checks, so no frame is sent before
 * it. onData accepts one reply, guarded by anglesReceived, then calls stopObserving, which clears
 * the poller callback and resets both flags, so a later start must see onReady again.
 */
package app.common;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class AngleLogicModel extends PollingModel {
    public boolean anglesReceived = false;
    private boolean sendEnabled = false;

    public AngleLogicModel(Device device) {
        super(device);

        command = new TextResponse(FrameCodec.buildIntFrame("902b", 0));


    }


    @Override
    public void onPoll() {
        if (!sendEnabled) {
            return;
        }
        sendCommand(command);
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        //移除观察者
        BradeLioPoller.getInstance().clearCallback();
        anglesReceived = false;
        sendEnabled = false;
        try {
            this.finalize();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Override
    public void onData(String data) {
        super.onData(data);

        // Tokens are space-separated lowercase hex, and only the first reply with this prefix is
        // decoded.
        if(data.startsWith("55 aa 2b 90") && anglesReceived==false) {
            String[] gpsInfo = data.split(" ");

            // Tokens 4 to 7 are joined in reverse, turning little-endian bytes into one hex
            // string: "01 02 03 04" becomes "04030201".
            String stringValue = String.format("%s%s%s%s", gpsInfo[7], gpsInfo[6], gpsInfo[5], gpsInfo[4]);
            double value = BasicDataLogicModel.parseHexAngle(stringValue);

            BigDecimal bigValue = new BigDecimal(value);
            // Rounded to five decimal places, half up, before narrowing to float.
            float horizontalAngle = bigValue.setScale(5, RoundingMode.HALF_UP).floatValue();

            stringValue = String.format("%s%s%s%s", gpsInfo[11], gpsInfo[10], gpsInfo[9], gpsInfo[8]);
            value = BasicDataLogicModel.parseHexAngle(stringValue);


            bigValue = new BigDecimal(value);
            float verticalAngle = bigValue.setScale(5, RoundingMode.HALF_UP).floatValue();


            anglesReceived = true;


            stopObserving();


        }


    }



    // lets onPoll send the angle request
    @Override
    public void onReady(){
        sendEnabled = true;



    }



}
