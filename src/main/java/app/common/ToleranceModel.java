/*
 * Reads two angle pairs in sequence while running, which onReady() enables. In stage 0 each poll
 * sends the "9027" request until a "55 aa 27 90" reply gives valid angles, which are stored in
 * LogWriter.lastPosition. In stage 1 each poll sends "902b" until a "55 aa 2b 90" reply, which is
 * stored in LogWriter.lastAngles, and then the model stops itself. stopObserving() sets stage to
 * -1 and running to false, so later polls do nothing.
 */
package app.common;

import com.garnovex.device.Device;
import com.garnovex.device.bradelio.imp.surveymodel.BasicDataLogicModel;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.math.BigDecimal;

import app.command.TextResponse;
import app.errors.FrameCodec;

public class ToleranceModel extends PollingModel {
    public TextResponse atrToleranceRequest;
    public int stage = 0;
    public TextResponse toleranceRequest;
    /**
     * Allows 20 sends before the first reply. Every matching reply resets it to 10, whether or not
     * that reply is used.
     */
    public int retryCount = 20;
    private boolean running = false;

    public ToleranceModel(Device device) {
        super(device);
        logFileName = "tolerance.txt";

        log("", "GetToleranceModel Start");
        atrToleranceRequest = new TextResponse(FrameCodec.buildIntFrame("9027",
                        0
                ));

        toleranceRequest = new TextResponse(FrameCodec.buildIntFrame("902b",
                        0
                ));
    }

    @Override
    public void onPoll() {
        if (!running) {
            return;
        }
        if (stage == 1) {
            // When retries run out, stopObserving() is posted to the handler and not called
            // inline. For example, 20 unanswered stage 0 polls send 20 requests, and the 21st poll
            // posts the stop.
            if (retryCount <= 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopObserving();
                    }
                });
                return;
            }
            sendCommand(toleranceRequest);
            retryCount--;
        } else if (stage == 0) {
            if (retryCount <= 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopObserving();
                    }
                });
                return;
            }
            sendCommand(atrToleranceRequest);
            retryCount--;
        }
    }

    @Override
    public void stopObserving() {
        super.stopObserving();
        stage = -1;
        running = false;
        BradeLioPoller.getInstance().setPolling(false);
        log("", "GetTolerance END.");
        try {
            this.finalize();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onData(String data) {
        super.onData(data);

        // A "27 90" reply that arrives after stage 0 only refreshes the retry budget.
        if (data.startsWith("55 aa 27 90")) {
            retryCount = 10;
            if (this.stage == 0) {
                String[] multiBuff = data.split(" ");

                //校验多余的反馈
                String strVr = String.format("%s%s%s%s", multiBuff[7], multiBuff[6], multiBuff[5],
                        multiBuff[4]);
                // An all-"ff" value is skipped, so stage 0 keeps polling for a valid reply.
                if (strVr.compareTo("ffffffff") == 0) {
                    return;
                }
                double angleVr = BasicDataLogicModel.parseHexAngle(strVr);
                BigDecimal bVr = new BigDecimal(angleVr);
                // Rounds half up to 5 decimals and then narrows to float. For example, 12.345678
                // becomes 12.34568, stored as the nearest float.
                double roundedVr = bVr.setScale(5, BigDecimal.ROUND_HALF_UP).floatValue();

                String strHr = String.format("%s%s%s%s", multiBuff[11], multiBuff[10], multiBuff[9],
                        multiBuff[8]);
                if (strHr.compareTo("ffffffff") == 0) {
                    return;
                }
                double angleHz = BasicDataLogicModel.parseHexAngle(strHr);
                BigDecimal bHz = new BigDecimal(angleHz);
                double roundedHz = bHz.setScale(5, BigDecimal.ROUND_HALF_UP).floatValue();

                // Published as {vertical, horizontal}, the same order used for lastAngles.
                LogWriter.lastPosition = new float[]{(float) roundedVr, (float) roundedHz};

                this.stage = 1;
                log("", "GetATRToleranceModel Success:" + roundedVr + "," + roundedHz);
            }
        }

        if (data.startsWith("55 aa 2b 90")) {
            retryCount = 10;
            // Stage 1 accepts the reply without the all-"ff" check used in stage 0.
            if (this.stage == 1) {
                String[] multiBuffetc2 = data.split(" ");

                String strVr = String.format("%s%s%s%s", multiBuffetc2[7], multiBuffetc2[6],
                        multiBuffetc2[5],
                        multiBuffetc2[4]);
                double angleVr = BasicDataLogicModel.parseHexAngle(strVr);
                BigDecimal bVr = new BigDecimal(angleVr);
                double roundedVr = bVr.setScale(5, BigDecimal.ROUND_HALF_UP).floatValue();

                String strHr = String.format("%s%s%s%s", multiBuffetc2[11], multiBuffetc2[10],
                        multiBuffetc2[9],
                        multiBuffetc2[8]);
                double angleHz = BasicDataLogicModel.parseHexAngle(strHr);
                BigDecimal bHz = new BigDecimal(angleHz);
                double roundedHz = bHz.setScale(5, BigDecimal.ROUND_HALF_UP).floatValue();

                // The stage 1 result is published as {vertical, horizontal}.
                LogWriter.lastAngles = new float[]{(float) roundedVr, (float) roundedHz};
                log("", "GetToleranceModel Success:" + roundedVr + "," + roundedHz);

                this.stage = 2;
                // Success stops the model directly on the thread that delivered the reply.
                stopObserving();
            }
        }
    }

    @Override
    public void onReady() {
        running = true;
    }
}
