package com.garnovex.device.bradelio.parser.facade.server;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.garnovex.device.Device;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.imp.surveymodel.DirectionalRotateModel;
import com.garnovex.register.RegisterManager2;
import com.garnovex.register.RegisterManager3;

import app.bradelio.BaseDevice;
import app.common.LogWriter;
import app.bradelio.calc.DistanceCorrection;
import com.garnovex.device.bradelio.data.AngleData2;
import com.garnovex.device.bradelio.data.AngleResult;
import com.garnovex.device.bradelio.data.CoordinateData;
import com.garnovex.device.bradelio.data.TSDistanceData;
import com.garnovex.device.bradelio.data.MeasurementHolder;
import protocol.DataModels;
import app.device.session.BradeLioDevice3;
import app.survey2.DeviceSettings;
import app.device2.SurveyBradeLioDevice;
import app.bradelio.calc.AtmosphereCorrection;
import app.errors.FrameCodec;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FacadeServerParserLeiCa extends DataParser {
    public LinkedTransferQueue<StatueEnum> statusQueue = new LinkedTransferQueue<>();
    public Device device;
    public Device peerDevice;
    private final String startMarker = "%R1Q";
    private final String replyPrefix = "%R1P,0,";
    private final String lineEnding = "\r\n";
    private CommandQueue commandQueue;
    private boolean awaitingReply = false;
    private String buffer;
    private String lastReceived = "";
    private DeviceSettings prismSettings;
    private ParserListener listener;
    private SurveyBradeLioDevice controller;
    private MeasurementHolder dataModel;
    private ScheduledExecutorService scheduler;
    private final Handler handler = new Handler();

    public class CommandQueue {
        public LinkedTransferQueue<String> pending = new LinkedTransferQueue<>();
        private long lastActivityTime;
        private int timeoutSeconds = 10;

        private CommandQueue() {
        }

        public void enqueue(String command) {
            pending.add(command);
        }

        public void startWorker() {
            new Thread(new QueueConsumer(pending)).start();
        }

        public class QueueConsumer implements Runnable {
            private final LinkedTransferQueue<String> queue;

            public QueueConsumer(LinkedTransferQueue<String> queue) {
                this.queue = queue;
            }

            @Override
            public void run() {
                while (true) {
                    try {
                        String command = queue.take();
                        if (!command.isEmpty()) {
                            lastActivityTime = System.currentTimeMillis();
                            FacadeServerParserLeiCa.this.processIncoming(command);
                            // wait until a reply was sent, otherwise report a timeout
                            while (!awaitingReply) {
                                long waitTime = System.currentTimeMillis() - lastActivityTime;
                                if (waitTime > timeoutSeconds * 1000L) {
                                    statusQueue.put(StatueEnum.outTime);
                                    String[] headerAndBody = command.split(":");
                                    String[] header = headerAndBody[0].split(",");
                                    int code = 0;
                                    if (header.length == 3) {
                                        code = Integer.parseInt(header[2]);
                                    }
                                    FacadeServerParserLeiCa.this.sendToDevice("%R1P,0," + code + ":3077\r\n");
                                    awaitingReply = true;
                                    break;
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        System.out.println("Consumer interrupted");
                        break;
                    }
                }
            }
        }
    }

    private String vendorName = "leica";

    public FacadeServerParserLeiCa(Device curDevice, Device peerSocketDevice) {
        commandQueue = new CommandQueue();
        commandQueue.startWorker();
        if(curDevice instanceof BradeLioDevice3)
        {
            BradeLioDevice3 sdv = (BradeLioDevice3)(curDevice);
            device = sdv.createDevice();
            controller = sdv.getSurveyDevice();
        }
        else {
            device = curDevice;
            controller = (SurveyBradeLioDevice)curDevice;
        }
        peerDevice = peerSocketDevice;
        if(curDevice!=null) {
            prismSettings = (DeviceSettings) (((BaseDevice) (curDevice)).getContent());
            dataModel = controller.getData();

            dataModel.motorStatus.observeForever(new Observer<BradeLioEnum.RobotMotorStatue>() {
                @Override
                public void onChanged(BradeLioEnum.RobotMotorStatue motorStatue) {
                    if (motorStatue == BradeLioEnum.RobotMotorStatue.rotate_target_success || motorStatue == BradeLioEnum.RobotMotorStatue.rotate_to_angle_success || motorStatue == BradeLioEnum.RobotMotorStatue.search_target_success) {
                        statusQueue.put(StatueEnum.success);
                    }

                    if (motorStatue == BradeLioEnum.RobotMotorStatue.rotate_target_fail || motorStatue == BradeLioEnum.RobotMotorStatue.rotate_to_angle_fail || motorStatue == BradeLioEnum.RobotMotorStatue.search_target_fail) {
                        statusQueue.put(StatueEnum.fail);
                    }
                }
            });

            dataModel.distanceResult.observeForever(new Observer<TSDistanceData>() {
                @Override
                public void onChanged(TSDistanceData distanceData) {
                    statusQueue.put(StatueEnum.success);
                }
            });

            dataModel.lockingStatus.observeForever(new Observer<BradeLioEnum.RobotLockingStatue>() {
                @Override
                public void onChanged(BradeLioEnum.RobotLockingStatue pointStatue) {
                    if (pointStatue == BradeLioEnum.RobotLockingStatue.locking_target || pointStatue == BradeLioEnum.RobotLockingStatue.target_in_view) {
                        statusQueue.put(StatueEnum.success);
                    }

                    if (pointStatue == BradeLioEnum.RobotLockingStatue.start_tracking_fail) {
                        statusQueue.put(StatueEnum.fail);
                    }
                }
            });
        }
    }

    public enum StatueEnum {
        fail(0),
        success(1),
        outTime(2);
        private int value;

        private StatueEnum(int value) {
            this.value = value;
        }

        public static StatueEnum fromValue(int value) {
            for (StatueEnum statue : StatueEnum.values()) {
                if (statue.getValue2() == value) {
                    return statue;
                }
            }
            return fail;
        }

        public int getValue2() {
            return this.value;
        }
    }

    @Override
    public DataObservable getData() {
        return null;
    }

    public void setListener(ParserListener listener) {
        this.listener = listener;
    }

    @Override
    public void parse(byte[] buffer, int length) throws Exception {
        String chunk = new String(buffer, 0, length);
        this.buffer = this.buffer + chunk;

        if (this.buffer.contains(startMarker)) {
            int endIndex = this.buffer.indexOf(lineEnding);
            while (endIndex != -1) {
                // 提取完整指令
                int startIndex = this.buffer.indexOf(startMarker);
                String fullCommand = startIndex >= 0 && startIndex <= endIndex
                        ? this.buffer.substring(startIndex, endIndex) : "";

                // 更新缓冲区，移除已处理的指令
                this.buffer = this.buffer.substring(endIndex + 2);
                endIndex = this.buffer.indexOf(lineEnding);

                // 验证指令是否完整
                if (fullCommand.startsWith(startMarker)) {
                    fullCommand += lineEnding; // 补全结尾

                    // 处理完整指令
                    commandQueue.enqueue(fullCommand);
                }
            }
        }
    }

    private void processIncoming(String message) {
        this.awaitingReply = false;
        String responseMessage = "";
        boolean shouldSend = false;
        // the reply is only sent when it is not empty
        boolean skipIfEmpty = false;
        Exception failure = null;

        if (this.listener != null) {
            this.listener.onReceived(message);
        }
        LogWriter.logAsync("leica", "recieve:" + message, "Leica.txt");
        lastReceived = message;

        try {
            // 分割命令和参数
            String[] parts = message.replaceAll("\r", "").replaceAll("\n", "").split(":");
            String[] commandAndParams = parts[0].split(",");
            int commandId = Integer.parseInt(commandAndParams[1]);
            int serial = commandAndParams.length == 3 ? Integer.parseInt(commandAndParams[2]) : 0;
            String data = parts.length > 1 ? parts[1] : "";
            int delayTime;

            shouldSend = true;
            switch (commandId) {
                case 111:
                    responseMessage = buildPlainReply(serial);
                    break;
                case 112:
                    rebootDevice(serial);
                    responseMessage = "%R1P,0,0:1\r\n";
                    break;
                case 1004:
                    responseMessage = setLaserIndicationCommand(serial, data);
                    break;
                case 1058:
                    responseMessage = buildEmptyReplyR2(serial);
                    break;
                case 1099:
                    responseMessage = setReticleCommand(serial, data);
                    break;
                case 2003:
                    responseMessage = buildAngleDetailReply(serial);
                    break;
                case 2006:
                    responseMessage = setBubbleModeCommand(serial, data);
                    break;
                case 2007:
                    responseMessage = buildPrismFlagReply(serial);
                    break;
                case 2008:
                    responseMessage = setTrackingModeCommand(serial, data);
                    skipIfEmpty = true;
                    break;
                case 2009:
                    responseMessage = buildInclinationReply(serial);
                    break;
                case 2010:
                    responseMessage = setTargetCoordinates(serial, data);
                    break;
                case 2011:
                    responseMessage = buildTemperatureReply(serial);
                    break;
                case 2012:
                    responseMessage = setReflectorHeight(serial, data);
                    break;
                case 2016:
                    responseMessage = "%R1P,0,0:0\r\n";
                    break;
                case 2020:
                    responseMessage = setSurveyModeCommand(serial, data);
                    break;
                case 2021:
                    responseMessage = buildSurveyStateReply(serial);
                    break;
                case 2023:
                    responseMessage = buildDistanceScaleReply(serial);
                    break;
                case 2024:
                    responseMessage = setAimOffsetCommand(serial, data);
                    break;
                case 2026:
                    responseMessage = buildSwitchReply(serial);
                    break;
                case 2028:
                    responseMessage = setAtmosphereCommand(serial, data);
                    break;
                case 2029:
                    responseMessage = buildEmptyReplyR(serial);
                    break;
                case 2082:
                    if (!data.isEmpty()) {
                        delayTime = Integer.parseInt(data.split(",")[0]);
                        try {
                            if (controller.getData().distanceResult.getValue() != null) {
                                responseMessage = buildTimedCoordinateReply(serial);
                            } else if (delayTime > 0) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String msg = buildTimedCoordinateReply(serial);
                                        sendMessage(msg);
                                    }
                                }, delayTime);
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        responseMessage = buildTimedCoordinateReply(serial);
                    }
                    break;
                case 2107:
                    responseMessage = buildAngleOnlyReply(serial);
                    break;
                case 2108:
                    if (!data.isEmpty()) {
                        delayTime = Integer.parseInt(data.split(",")[1]);
                        if (controller.getData().distanceResult.getValue() != null) {
                            responseMessage = buildAngleDistanceReply(serial);
                        } else if (delayTime > 0) {
                            try {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String msg = buildAngleDistanceReply(serial);
                                        sendMessage(msg);
                                    }
                                }, delayTime);
                            } catch (Exception e) {
                                failure = e;
                            }
                        } else {
                            responseMessage = "%R1P,0,0:1\r\n";
                        }
                    } else {
                        responseMessage = buildAngleDistanceReply(serial);
                    }
                    break;
                case 2113:
                    responseMessage = setHorizontalAngleCommand(serial, data);
                    break;
                case 2116:
                    if (!data.isEmpty()) {
                        delayTime = Integer.parseInt(data.split(",")[0]);
                        try {
                            if (controller.getData().coordinate.getValue() != null) {
                                responseMessage = buildDistanceReply(serial);
                            } else if (delayTime > 0) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String msg = buildDistanceReply(serial);
                                        sendMessage(msg);
                                    }
                                }, delayTime);
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        responseMessage = buildDistanceReply(serial);
                    }
                    break;
                case 2126:
                    responseMessage = buildPrismInfoReply(serial);
                    break;
                case 2148:
                    responseMessage = setScaleCommand(serial, data);
                    break;
                case 2151:
                    responseMessage = buildPrismOffsetReply(serial);
                    break;
                case 2167:
                    if (!data.isEmpty()) {
                        delayTime = Integer.parseInt(data.split(",")[0]);
                        try {
                            if (controller.getData().distanceResult.getValue() != null) {
                                responseMessage = buildMeasureDetailReply(serial);
                            } else if (delayTime > 0) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        String msg = buildMeasureDetailReply(serial);
                                        sendMessage(msg);
                                    }
                                }, delayTime);
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        responseMessage = buildMeasureDetailReply(serial);
                    }
                    break;
                case 5003:
                    responseMessage = buildSerialNumberReply(serial);
                    break;
                case 5004:
                    responseMessage = buildModelNameReply(serial);
                    break;
                case 5009:
                    responseMessage = "%R1P,0," + serial + ":0,0\r\n";
                    break;
                case 5011:
                    responseMessage = buildEmptyReplyN(serial);
                    break;
                case 5034:
                    String versionName = "0.0.000000";
                    try {
                        versionName = Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        // keeps the default version name
                    }
                    String[] verName = versionName.replace(".beta", "").replace(".cus", "").split("[.]");
                    responseMessage = "%R1P,0,0:0,8,0,1591\r\n";
                    break;
                case 5035:
                    responseMessage = "%R1P,0," + serial + ":0,203,3742\r\n";
                    break;
                case 5039:
                    sendBatteryReply(serial);
                    responseMessage = "%R1P,0,0:1\r\n";
                    shouldSend = false;
                    break;
                case 6001:
                    responseMessage = setMotorStateCommand(serial, data);
                    break;
                case 6002:
                    responseMessage = stopMotorCommand(serial);
                    break;
                case 6004:
                    responseMessage = buildRangeCheckReply(serial, data);
                    break;
                case 6021:
                    responseMessage = buildStatusReply(serial);
                    break;
                case 7918:
                    responseMessage = buildTiltReply(serial);
                    break;
                case 9007:
                    responseMessage = setDirectionAnglesCommand(serial, data);
                    break;
                case 9008:
                    responseMessage = buildNullReply(serial);
                    break;
                case 9011:
                    responseMessage = setSearchRangeCommand(serial, data);
                    break;
                case 9013:
                    responseMessage = buildHomeReply(serial);
                    break;
                case 9027:
                    responseMessage = rotateToAngleReply(serial, data);
                    skipIfEmpty = true;
                    break;
                case 9028:
                    responseMessage = waitForStatusReply(serial);
                    skipIfEmpty = true;
                    break;
                case 9029:
                    responseMessage = rotateToDirectionCommand(serial, data);
                    skipIfEmpty = true;
                    break;
                case 9030:
                    responseMessage = buildVersionReply(serial);
                    break;
                case 9031:
                    responseMessage = buildResolutionReply(serial);
                    break;
                case 9037:
                    responseMessage = rotateToAngleCommand(serial, data);
                    skipIfEmpty = true;
                    break;
                case 9040:
                    responseMessage = buildPrismAngleReply(serial);
                    break;
                case 9041:
                    responseMessage = setDirectionAnglesCommandAlt(serial, data);
                    break;
                case 9043:
                    responseMessage = setPrismEnabledCommandAlt(serial, data);
                    break;
                case 9047:
                    responseMessage = setCoordinateCommandAlt(serial, data);
                    break;
                case 9051:
                    responseMessage = setTrackingCommand(serial, data);
                    skipIfEmpty = true;
                    break;
                case 9052:
                    responseMessage = homeAndWaitReply(serial);
                    skipIfEmpty = true;
                    break;
                case 11003:
                    responseMessage = buildAckReply(serial);
                    break;
                case 11004:
                    responseMessage = buildPlainOkReply(serial);
                    break;
                case 17008:
                    responseMessage = setPrismTypeCommand(serial, data);
                    break;
                case 17009:
                    responseMessage = buildPrismTypeIdReply(serial);
                    break;
                case 17017:
                    responseMessage = setLaserTrackingCommandAlt(serial, data);
                    skipIfEmpty = true;
                    break;
                case 17018:
                    responseMessage = buildPrismModeReply(serial);
                    break;
                case 17019:
                    responseMessage = setPrismTypeCommandAlt(serial, data);
                    break;
                case 17020:
                    responseMessage = rotateToPrismAngle(serial);
                    skipIfEmpty = true;
                    break;
                case 17021:
                    responseMessage = setEdmTypeCommand(serial, data);
                    break;
                case 17022:
                    responseMessage = buildEdmStateReply(serial);
                    break;
                case 17030:
                    responseMessage = setPrismConstantByType(serial, data);
                    break;
                case 17031:
                    responseMessage = buildPrismNameReply(serial);
                    break;
                case 17032:
                    responseMessage = setCustomPrismCommand(serial, data);
                    break;
                case 17033:
                    responseMessage = buildIdleReply(serial, data);
                    break;
                case 18005:
                    responseMessage = setCheckLockCommand(serial, data);
                    break;
                case 18006:
                    responseMessage = buildReflectorFlagReply(serial);
                    break;
                case 18007:
                    responseMessage = setPrismEnabledCommand(serial, data);
                    break;
                case 18008:
                    responseMessage = buildTrackingFlagReply(serial);
                    break;
                case 50005:
                    sendOk(serial);
                    responseMessage = "%R1P,0,0:1\r\n";
                    shouldSend = false;
                    break;
                case 50009:
                    responseMessage = setLaserDownPointCommand(serial, data);
                    break;
                case 50011:
                    responseMessage = setEdmModeCommand(serial, data);
                    break;
                case 50012:
                    responseMessage = buildTrackingStateReply(serial);
                    break;
                case 50022:
                    responseMessage = handleMeasureCommand(serial, data);
                    shouldSend = false;
                    break;
                case 50023:
                    responseMessage = stopTrackingCommand(serial);
                    break;
                case 50024:
                    responseMessage = buildVersionStatusReply(serial, data);
                    break;
                case 50041:
                    responseMessage = setRotationCommand(serial, data);
                    break;
                case 90002:
                    responseMessage = buildDateReply(serial, data);
                    skipIfEmpty = true;
                    break;
                case 90003:
                    responseMessage = buildNoReply(serial);
                    skipIfEmpty = true;
                    break;
                case 90004:
                    responseMessage = buildEmptyReplyZ(serial);
                    skipIfEmpty = true;
                    break;
                case 90005:
                    responseMessage = buildBusyStatusReply(serial);
                    skipIfEmpty = true;
                    break;
                case 90006:
                    responseMessage = startMeasureCommand(serial);
                    skipIfEmpty = true;
                    break;
                case 90007:
                    responseMessage = rotateByAnglesCommand(serial, data);
                    skipIfEmpty = true;
                    break;
                case 90008:
                    if (!data.isEmpty()) {
                        delayTime = Integer.parseInt(data.split(",")[0]);
                        skipIfEmpty = true;
                        try {
                            if (controller.getData().distanceResult.getValue() != null) {
                                if (delayTime > 0) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            String msg = buildFullDetailReply(serial);
                                            sendMessage(msg);
                                        }
                                    }, delayTime);
                                } else {
                                    responseMessage = buildFullDetailReply(serial);
                                }
                            } else {
                                responseMessage = buildFullDetailReply(serial);
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    } else {
                        responseMessage = buildFullDetailReply(serial);
                    }
                    break;
                case 90009:
                    responseMessage = setAtmosphericCorrectionCommand(serial, data);
                    break;
                case 100006:
                    responseMessage = "%R1P,0," + serial + ":1\r\n";
                    break;
                case 510000:
                    responseMessage = buildAngleErrorReply(serial);
                    break;
                default:
                    responseMessage = "%R1P,0,0:1\r\n";
                    break;
            }

        } catch (Exception e) {
            failure = e;
            responseMessage = "%R1P,0,0:1\r\n";
        }
        if (failure == null) {
            try {
                if (skipIfEmpty) {
                    shouldSend = !TextUtils.isEmpty(responseMessage);
                }
                if (!shouldSend) {
                    return;
                }
                this.awaitingReply = true;
                sendMessage(responseMessage);
                return;
            } catch (Exception e) {
                failure = e;
            }
        }
        LogWriter.logAsync("leica", "error:" + failure.getMessage(), "Leica.txt");
        sendMessage(responseMessage);
    }

    private void sendOk(int serial) {
        sendMessage("%R1P,0," + serial + ":0," + FacadeServerParser.batteryReceiver.getLevelPercent() + "\r\n");
    }

    private void sendBatteryReply(int serial) {
        int currentPower = FacadeServerParser.batteryReceiver.getLevelPercent();
        int localBatteryPercent = FacadeServerParser.batteryReceiver.getPlugged();
        sendMessage(currentPower <= 1 ? "%R1P,0," + serial + ":18," + currentPower + "," + localBatteryPercent + ",0\r\n"
                : currentPower <= 30 ? "%R1P,0," + serial + ":16," + currentPower + "," + localBatteryPercent + ",0\r\n"
                : "%R1P,0," + serial + ":0," + currentPower + "," + localBatteryPercent + ",0\r\n");
    }

    private String rotateToAngleCommand(int serial, String data) {
        String[] metrics = data.split(",");
        try {
            double angleX = Double.parseDouble(metrics[0]);
            double angleY = Double.parseDouble(metrics[1]);
            double dAngleX = Math.toDegrees(angleX);
            double dAngleY = Math.toDegrees(angleY);
            if (dAngleX > 180 || dAngleX < 0 || dAngleY > 90 || dAngleY < 0) {
                return "%R1P,0," + serial + ":1\r\n";
            }
            controller.setStakeOffset(dAngleX, dAngleY);
            StatueEnum statue = statusQueue.take();

            if (statue == StatueEnum.success) {
                return "%R1P,0," + serial + ":0\r\n";
            } else if (statue == StatueEnum.fail) {
                return "%R1P,0," + serial + ":8710\r\n";
            }

        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9037抛出异常：").append(e.getMessage());
            return "%R1P,0," + serial + ":1\r\n";
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return "";

    }

    private String setPrismTypeCommand(int serial, String data) {
        int statusCode = 1;
        try {
            int prismType = Integer.parseInt(data);
            float offset = 0;
            if (prismType == 0 || prismType == 1 || prismType == 3 || prismType == 7) {
                offset = (prismType == 0) ? (-34.4f) : (prismType == 1) ? (-17.5f) : (prismType == 3) ? (-11.3f) : (prismType == 7) ? (-4.4f) : offset;
                prismSettings.setPrismConstance(offset);
                statusCode = 0;
            }
        } catch (Exception e) {
            new StringBuilder().append("指令抛出异常").append(e.getMessage());
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private void sendToDevice(String message) {
        byte[] msgBytes = message.getBytes();
        device.write(msgBytes);
    }

    private void sendMessage(String message) {
        byte[] msgBytes = message.getBytes();
        peerDevice.write(msgBytes);
        ParserListener listener = this.listener;
        if (listener != null) {
            listener.onSent(message);
        }
    }

    private String setLaserDownPointCommand(int serial, String data) {
        int statusCode = 1;

        try {
            int laserEnabled = Integer.parseInt(data);
            BradeLioEnum.laserDownPointEnum laserState = laserEnabled == 1 ?
                    BradeLioEnum.laserDownPointEnum.open :
                    BradeLioEnum.laserDownPointEnum.close;
            controller.setLaserDownPoint(BradeLioEnum.laserDownPointEnum.fromValue(laserState.getValue()));
            statusCode = 0;

        } catch (NumberFormatException e) {
            new StringBuilder().append("指令50009抛出异常").append(e.getMessage());
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String waitForStatusReply(int serial) {
        controller.finishSurvey();
        StatueEnum statue = null;
        try {
            statue = statusQueue.take();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (statue == StatueEnum.success) {
            return "%R1P,0," + serial + ":0\r\n";
        } else if (statue == StatueEnum.fail) {
            return "%R1P,0," + serial + ":8710\r\n";
        }
        return "";
    }

    private String buildVersionStatusReply(int serial, String data) {
        String result = "%R1P,0," + serial + ":1,0,0,0,0\r\n";
        try {
            int index = Integer.parseInt(data.split(",")[0]);
            if (index == 0) {
                result = "%R1P,0," + serial + ":0,0,3," + (prismSettings.isAtrEnable() ? 1 : 0) + ",0\r\n";
            } else if (index == 1) {
                result = "%R1P,0," + serial + ":0,0,3," + (prismSettings.isLockEnable() ? 1 : 0) + ",1\r\n";
            } else if (index == 2) {
                result = "%R1P,0," + serial + ":0,0,3,0,2\r\n";
            } else if (index == 3) {
                result = "%R1P,0," + serial + ":0,0,3," + (prismSettings.isAtrEnable() ? 1 : 0) + ",3\r\n";
            }
        } catch (Exception e) {
            new StringBuilder().append("指令50024抛出异常").append(e.getMessage());
        }
        return result;
    }

    private String rotateByAnglesCommand(int serial, String data) {
        String[] metrics = data.split(",");
        String result = "%R1P,0," + serial + ":1\r\n";
        if (metrics.length >= 4) {
            double dx = Math.toDegrees(Double.parseDouble(metrics[0]));
            double dy = Math.toDegrees(Double.parseDouble(metrics[1]));
            int deviceMode = Integer.parseInt(metrics[2]);
            int motorMode = Integer.parseInt(metrics[3]);
            double temp = 0;
            temp = (dy >= 0 && dy <= 90) ? 90 : 450;
            dy = temp - dy;
            if ((AngleData2) dataModel.angle.getValue() != null) {
                DirectionalRotateModel directionalRotateModel = new DirectionalRotateModel(device, prismSettings, DirectionalRotateModel.RotateTypeEnum.ROTATE_ANGLE);
                directionalRotateModel.setAngles(dx, dy, DirectionalRotateModel.directionEnum.fromCode(deviceMode), DirectionalRotateModel.directionEnum.fromCode(motorMode));
                directionalRotateModel.startObserving();
                StatueEnum statue = null;
                try {
                    statue = statusQueue.take();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                if (statue == StatueEnum.success) {
                    result = "%R1P,0," + serial + ":0\r\n";
                } else if (statue == StatueEnum.fail) {
                    result = "%R1P,0," + serial + ":8710\r\n";
                }
            }
        }
        return result;
    }

    private String setPrismEnabledCommand(int serial, String data) {
        int statusCode = 0;
        try {
            int enabled = Integer.parseInt(data);
            controller.setPowerOn(false);
            if (enabled == 1) {
                controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(2));
                prismSettings.setLockEnable(true);
            } else if (enabled == 0) {
                prismSettings.setLockEnable(false);
                controller.stopStake();
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令18007抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String buildRangeCheckReply(int serial, String data) {
        String result;
        try {
            double rangeLimit = Double.parseDouble(data.split(",")[0]);
            result = rangeLimit > 0.0 && rangeLimit <= 255.0 ? "%R1P,0," + serial + ":0\r\n" : "%R1P,0," + serial + ":2\r\n";
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令6004抛出异常：").append(e.getLocalizedMessage());
            result = "%R1P,0," + serial + ":2\r\n";
        }
        return result;
    }


    private String setTrackingCommand(int serial, String data) {
        String rs = "";
        try {
            String[] metrics = data.split(",");
            int mode = Integer.parseInt(metrics[0]);
            if (mode == 1) {
                mode = 0;
            } else {
                mode = 1;
            }

            controller.setSurveyMode(mode, false);
            StatueEnum statue = statusQueue.take();

            if (statue == StatueEnum.success) {
                rs = "%R1P,0," + serial + ":0\r\n";
            } else if (statue == StatueEnum.fail) {
                rs = "%R1P,0," + serial + ":8710\r\n";
            }

        } catch (Exception e) {
            new StringBuilder().append("指令9051抛出异常").append(e.getMessage());
            rs = "%R1P,0," + serial + ":1\r\n";
        }
        return rs;
    }

    private String setCheckLockCommand(int serial, String data) {
        int statusCode = 0;
        try {
            int enabled = Integer.parseInt(data);
            if (enabled != 0) {
                controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(2));
                prismSettings.setAtrEnable(true);
            } else {
                prismSettings.setAtrEnable(false);
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令18005抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String handleMeasureCommand(int serial, String data) {
        try {
            int measureType = Integer.parseInt(data);
            String result = "";
            if (measureType == 0) {

                sendToDevice(FrameCodec.buildDigitFrame("0430", String.valueOf(1)));
                StatueEnum status = statusQueue.take();
                long stamp = System.currentTimeMillis();
                result = "%R1P,0," + serial + ":1292,0,0," + stamp + "\r\n";
                if (status == StatueEnum.success) {
                    AngleData2 ad = dataModel.angle.getValue();
                    TSDistanceData dt = dataModel.distanceResult.getValue();
                    if (ad != null) {
                        double vx = ad.horizontalAngle;
                        double vy = ad.verticalAngle;
                        vy = adjustAngle(vy);
                        vx = Math.toRadians(vx);
                        vy = Math.toRadians(vy);
                        result = "%R1P,0," + serial + ":" + 0 + "," + formatNumber(vx) + "," + formatNumber(vy) + "," + stamp + "\r\n";
                    }
                    sendMessage(result);
                    result = "%R1P,0," + serial + ":1290,0," + stamp + "\r\n";
                    if (dt != null && dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                        result = "%R1P,0," + serial + ":0," + formatNumber(dt.slopeDistance) + "," + stamp + "\r\n";
                    }
                    sendMessage(result);
                }


            } else if (measureType == 1) {
                sendToDevice(FrameCodec.buildDigitFrame("0470", String.valueOf(0)));
                resetScheduler();
                scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        StatueEnum status = StatueEnum.fail;
                        try {
                            status = statusQueue.take();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                        long stamp = System.currentTimeMillis();
                        String result = "%R1P,0," + serial + ":1292,0,0," + stamp + "\r\n";
                        if (status == StatueEnum.success) {
                            AngleData2 ad = dataModel.angle.getValue();
                            TSDistanceData dt = dataModel.distanceResult.getValue();
                            if (ad != null) {
                                double vx = ad.horizontalAngle;
                                double vy = ad.verticalAngle;
                                vy = adjustAngle(vy);
                                vx = Math.toRadians(vx);
                                vy = Math.toRadians(vy);
                                result = "%R1P,0," + serial + ":" + 0 + "," + formatNumber(vx) + "," + formatNumber(vy) + "," + stamp + "\r\n";
                            }
                            sendMessage(result);
                            result = "%R1P,0," + serial + ":1290,0," + stamp + "\r\n";
                            if (dt != null && dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                                result = "%R1P,0," + serial + ":1," + formatNumber(dt.slopeDistance) + "," + stamp + "\r\n";
                            }
                            sendMessage(result);
                        }
                    }
                }, 0, 50, TimeUnit.MILLISECONDS);
            }
            return "";
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令50022抛出异常：").append(e.getMessage());
            return "";
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }


    private String buildFullDetailReply(int serial) {
        String result = "%R1P,0," + serial + ":1290,0,0,0,0,0,0,0,0\r\n";
        TSDistanceData dt = dataModel.distanceResult.getValue();
        CoordinateData ec = dataModel.coordinate.getValue();
        AngleData2 ad = dataModel.angle.getValue();
        boolean isSuccess = (dt != null && dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS);
        if (ad != null) {
            double temp = 0;
            temp = ad.verticalAngle;
            temp = adjustAngle(temp);
            double x = Math.toRadians(ad.horizontalAngle);
            double y = Math.toRadians(temp);
            result = "%R1P,0," + serial + ":" + (isSuccess ? 0 : 1285) + "," + formatNumber(x) + "," + formatNumber(y) + "," + (isSuccess ? formatNumber(dt.slopeDistance) : 0) + "," + (isSuccess ? formatNumber(dt.horizontalDistance) : 0) + "," + (isSuccess ? formatNumber(dt.verticalDistance) : 0) + "," + (isSuccess ? formatNumber(ec.y) : 0) + "," + (isSuccess ? formatNumber(ec.x) : 0) + "," + (isSuccess ? formatNumber(ec.z) : 0) + "\r\n";

        }
        return result;
    }

    private String buildTrackingStateReply(int serial) {
        int edmState = controller.getEdmType().getValue();

        int symbol = -1;
        switch (edmState) {
            case 2:
                symbol = 0;
                break;
            case 0:
                symbol = 1;
                break;
            case 1:
                symbol = 2;
                break;
        }
        if (symbol == -1) {
            return "%R1P,0," + serial + ":1,0\r\n";
        } else
            return "%R1P,0," + serial + ":0," + symbol + "\r\n";
    }

    private String buildAngleErrorReply(int serial) {
        String result = "%R1P,0," + serial + ":1,0,0,0,0,0,0,0,0,0\r\n";
        AngleResult ad = controller.getData().angle.getValue();
        DataModels.Coefficients coef = controller.getSetting();
        if (ad != null) {
            try {
                double a = (ad.tiltX - coef.epsilon) / 36000.0;
                double b = (ad.tiltY - coef.delta) / 36000.0;
                a = Math.toRadians(a);
                b = Math.toRadians(b);

                double degree = Math.toRadians(0.06666666);
                boolean ocerLf = Math.abs(a) > degree || Math.abs(b) > degree;

                result = "%R1P,0," + serial + ":0," + formatNumber(a) + "," + formatNumber(b) + "," + formatNumber(degree) + "," + formatNumber(degree) + "," + (ocerLf ? "1" : "0") + "\r\n";

            } catch (Exception e) {
                new StringBuilder().append("指令510000抛出异常：").append(e.getMessage());
            }
        }
        return result;
    }

    private String setLaserIndicationCommand(int deviceId, String state) {
        int statusCode = 1;
        try {
            int value = Integer.parseInt(state);
            BradeLioEnum.laserIndicationEnum con;
            con = (value == 1) ? BradeLioEnum.laserIndicationEnum.open : BradeLioEnum.laserIndicationEnum.close;
            controller.setLaserIndication(BradeLioEnum.laserIndicationEnum.fromValue(con.getValue()));
            statusCode = 0;
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令1004抛出异常").append(e.getMessage());
        }
        return "%R1P,0," + deviceId + ":" + statusCode + "\r\n";
    }


    private String setTargetCoordinates(int serial, String data) {
        int statusCode = 0;
        try {
            String[] metrics = data.split(",");
            if (metrics.length > 3) {
                double x = Double.parseDouble(metrics[0]);
                double y = Double.parseDouble(metrics[1]);
                double z = Double.parseDouble(metrics[2]);
                double height = Double.parseDouble(metrics[3]);
                prismSettings.setSurveyPointNorth(y);
                prismSettings.setSurveyPointEast(x);
                prismSettings.setSurveyPointHeight(z);
                prismSettings.setSurveyDeviceHeight(height);
            } else {
                statusCode = 1;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2010抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String buildHomeReply(int serial) {
        controller.setPointOffset(0.0, 0.0);
        StatueEnum status;
        try {
            status = statusQueue.take();
            if (status == StatueEnum.success) {
                return "%R1P,0," + serial + ":0\r\n";
            } else if (status == StatueEnum.fail) {

                return "%R1P,0," + serial + ":517\r\n";
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return "";
    }

    private String buildTiltReply(int serial) {
        DataModels.Coefficients coef = controller.getSetting();
        double verticalOffset = coef.alpha;
        double horizontalOffset = coef.gamma;
        return "%R1P,0," + serial + ":0," + formatNumber(verticalOffset) + "," + formatNumber(horizontalOffset) + "\r\n";
    }

    private String homeAndWaitReply(int serial) {
        controller.setSurveyMode(0, true);
        StatueEnum status;
        try {
            status = statusQueue.take();
            if (status == StatueEnum.success) {
                return "%R1P,0," + serial + ":0\r\n";
            } else if (status == StatueEnum.fail) {
                return "%R1P,0," + serial + ":8710\r\n";
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return "";
    }

    private String buildReflectorFlagReply(int serial) {
        int enabled = prismSettings.isAtrEnable() ? 1 : 0;
        return "%R1P,0," + serial + ":0," + enabled + "\r\n";
    }

    private String buildTrackingFlagReply(int serial) {
        int enabled = prismSettings.isLockEnable() ? 1 : 0;
        return "%R1P,0," + serial + ":0," + enabled + "\r\n";
    }

    private String buildBusyStatusReply(int serial) {
        String flag = awaitingReply ? "1" : "0";
        return "%R1P,0," + serial + ":0," + flag + "\r\n";
    }

    private String buildAckReply(int deviceId) {
        return "%R1P,0," + deviceId + ":0\r\n";
    }


    private String buildMeasureDetailReply(int fk) {
        String result = "%R1P,0," + fk + ":1290,0,0,0,0,0,0,0,0\r\n";
        TSDistanceData dt = controller.getData().distanceResult.getValue();
        AngleResult ad = controller.getData().angle.getValue();
        DataModels.Coefficients coefficients = controller.getSetting();
        boolean isSuccess = (dt != null && dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS);
        if (ad != null) {
            double angle = DistanceCorrection.round(ad.verticalAngle * 36000.0, 1) / 36000.0;
            double x = Math.toRadians(ad.horizontalAngle);
            double y = Math.toRadians(angle);

            double a = (ad.tiltX - coefficients.epsilon) / 36000.0;
            double b = (ad.tiltY - coefficients.delta) / 36000.0;
            a = Math.toRadians(a);
            b = Math.toRadians(b);

            result = "%R1P,0," + fk + ":" + (isSuccess ? 0 : 1285) + "," + formatNumber(x) + "," + formatNumber(y) + "," + 0 + "," + formatNumber(a) + "," + formatNumber(b) + "," + 0 + "," + (isSuccess ? formatNumber(dt.slopeDistance) : 0) + "\r\n";
        }
        return result;
    }

    private String buildTimedCoordinateReply(int deviceId) {
        long stamp = System.currentTimeMillis();
        String result = "%R1P,0," + deviceId + ":1290,0,0,0," + stamp + ",0,0,0," + stamp + "\r\n";
        TSDistanceData dt = controller.getData().distanceResult.getValue();
        CoordinateData ec = controller.getData().coordinate.getValue();
        if (dt != null) {
            boolean isSuccess = (dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS);
            result = "%R1P,0," + deviceId + ":" + (isSuccess ? 0 : 1292) + "," + (isSuccess ? formatNumber(ec.y) : 0) + "," + (isSuccess ? formatNumber(ec.x) : 0) + "," + (isSuccess ? formatNumber(ec.z) : 0) + "," + stamp + ",0,0,0," + stamp + "\r\n";
        }
        return result;
    }

    private String buildIdleReply(int fk, String data) {
        return "%R1P,0," + fk + ":1,0,0,0\r\n";
    }

    private String startMeasureCommand(int serial) {
        awaitingReply = true;
        String statusCode = "%R1P,0," + serial + ":0\r\n";
        controller.stopStake();
        return statusCode;
    }

    private String buildNullReply(int fk) {
        return "";
    }

    private String setAimOffsetCommand(int fk, String data) {
        try {
            double offsetValue = Float.parseFloat(data) * 1000f;
            if (offsetValue >= -100.0 && offsetValue <= 100) {
                controller.setTemperature((float) offsetValue);
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2024抛出异常").append(e.getMessage());
        }
        return "%R1P,0," + fk + ":1\r\n";
    }

    private String setAtmosphereCommand(int fk, String data) {
        int statusCode = 1;
        try {
            String[] metrics = data.split(",");
            double humidity = Float.parseFloat(metrics[1]);
            double pressure = Float.parseFloat(metrics[2]);
            double ppm = 278.44 - 0.294922 * humidity / (1 + 0.0036610 * pressure);

            if (pressure >= -30.0f && pressure <= 60.0f && humidity >= 560.0f && humidity <= 1066.0f) {
                prismSettings.setPpm((float) ppm);
                statusCode = 0;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2028抛出异常").append(e.getMessage());
        }
        return "%R1P,0," + fk + ":" + statusCode + "\r\n";
    }

    private String setScaleCommand(int serial, String data) {
        int statusCode = 0;
        try {
            float scaleValue = Float.parseFloat(data);
            prismSettings.setPpm(scaleValue);
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2148抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String buildStatusReply(int serial) {
        int lockState = dataModel.lockingStatus.getValue().getValue();
        int code;
        if (lockState == 0) {
            code = 0;
        } else if (lockState == 1) {
            code = 1;
        } else if (lockState == 2) {
            code = 3;
        } else if (lockState == 3) {
            code = 1;
        } else if (lockState == 4) {
            code = 2;
        } else {
            code = -1;
        }
        if (code == -1) {
            return "%R1P,0," + serial + ":1,0\r\n";
        }
        return "%R1P,0," + serial + ":0," + code + "\r\n";
    }

    private String buildResolutionReply(int serial) {
        return "%R1P,0," + serial + ":0\r\n";
    }


    private String setPrismConstantByType(int deviceId, String data) {
        int statusCode = 0;

        try {
            String[] metrics = data.split(",");
            int prismType = Integer.parseInt(metrics[0]);
            String icsId = metrics[1].replace("\"\"", "");
            float offset = 0;
            if (prismType != 2) {
                if (prismType == 0) {
                    offset = -34.4f;
                } else if (prismType == 1) {
                    offset = -17.5f;
                } else if (prismType == 3) {
                    offset = -11.3f;
                } else if (prismType == 7) {
                    offset = -4.4f;
                }
                prismSettings.setPrismConstance(offset);
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令17030抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + deviceId + ":" + statusCode + "\r\n";
    }

    private String setCustomPrismCommand(int serial, String data) {
        int statusCode = 0;
        try {
            String[] metrics = data.split(",");
            if (metrics.length >= 4) {
                float offset = (Float.parseFloat(metrics[1]) * 1000.0F - 34.4F) / 1000.0F;
                if (offset >= -100.0F && offset <= 100.0F) {
                    // only validates the numeric field
                    Integer.parseInt(metrics[2]);
                    prismSettings.setPrismConstance(offset);
                } else {
                    statusCode = 1;
                }
            } else {
                statusCode = 1;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令17032抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }


    private String rotateToDirectionCommand(int deviceId, String state) {
        String result = "";
        String[] metrics = state.split(",");
        try {
            double angleX = Double.parseDouble(metrics[0]);
            double angleY = Double.parseDouble(metrics[1]);
            double horizontalAngle = Math.toDegrees(angleX);
            double verticalAngle = Math.toDegrees(angleY);
            if (horizontalAngle > 180 || horizontalAngle < 0 || verticalAngle > 90 || verticalAngle < 0) {
                result = "%R1P,0," + deviceId + ":1\r\n";
                return result;
            }
            controller.setStakeOffset(horizontalAngle, verticalAngle);

            StatueEnum status = statusQueue.take();

            if (status == StatueEnum.success) {
                result = "%R1P,0," + deviceId + ":0\r\n";
            } else if (status == StatueEnum.fail) {
                result = "%R1P,0," + deviceId + ":8710\r\n";
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9029抛出异常：").append(e.getMessage());
            result = "%R1P,0," + deviceId + ":1\r\n";
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    private String buildPrismFlagReply(int fk) {
        String result = "%R1P,0," + fk + ":0," + (prismSettings.getCompensateState() == 0 ? 0 : 1);
        result = result + "\r\n";
        return result;
    }

    private String setReflectorHeight(int deviceId, String state) {
        int result = 1;

        try {
            double height = Double.parseDouble(state);
            controller.setTargetHeight(height);
            result = 0;
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2012抛出异常").append(e.getMessage());
        }
        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

    private String setBubbleModeCommand(int deviceId, String state) {
        int result = 0;
        try {
            int bubbleType = Integer.parseInt(state) == 0 ? 0 : 2;
            controller.setBubble(BradeLioEnum.bubbleTypeEnum.fromValue(bubbleType));
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2006抛出异常").append(e.getMessage());
            result = 1;
        }
        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

    private String setTrackingModeCommand(int deviceId, String state) {
        String result;
        try {
            int trackingState = Integer.parseInt(state.split(",")[0]);
            if (trackingState == 0 || trackingState == 3) {
                stopRotation();
                result = "%R1P,0," + deviceId + ":0\r\n";
            } else {
                if (trackingState == 1) {
                    controller.setPowerOn(true);
                    controller.setPowerOn(true);
                    if (statusQueue.take() == StatueEnum.success) {
                        return "%R1P,0," + deviceId + ":0\r\n";
                    }
                } else {
                    if (trackingState != 4) {
                        return "%R1P,0," + deviceId + ":1\r\n";
                    }
                    sendToDevice(FrameCodec.buildDigitFrame("0430", String.valueOf(1)));
                    controller.setPowerOn(true);
                    if (statusQueue.take() == StatueEnum.success) {
                        return "%R1P,0," + deviceId + ":0\r\n";
                    }
                }
                result = "";
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2008抛出异常：").append(e.getMessage());
            result = "%R1P,0," + deviceId + ":1\r\n";
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    private String buildDistanceScaleReply(int serial) {

        String vod = "" + formatNumber((controller.getHumidity() / 1000.0));
        return "%R1P,0," + serial + ":0," + vod + "\r\n";

    }

    private String setReticleCommand(int deviceId, String state) {
        int statusCode = 1;

        try {
            int reticleState = Integer.parseInt(state);
            BradeLioEnum.ReticleEnum reticle = (reticleState == 1) ?
                    BradeLioEnum.ReticleEnum.open :
                    BradeLioEnum.ReticleEnum.close;
            controller.setReticle(BradeLioEnum.ReticleEnum.fromValue(reticle.getValue()));
            statusCode = 0;
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令1099抛出异常").append(e.getMessage());
        }

        return "%R1P,0," + deviceId + ":" + statusCode + "\r\n";
    }

    private String setRotationCommand(int deviceId, String state) {

        String result = "%R1P,0," + deviceId + ":1\r\n";
        String[] metrics = state.split(",");

        if (metrics.length >= 7) {
            int horizontalAxis = Integer.parseInt(metrics[0]) == 0 ? 1 : 0;
            int positiveDirection = Integer.parseInt(metrics[1]) == 0 ? 1 : 0;
            int speed = (int) Double.parseDouble(metrics[2]);
            if (Integer.parseInt(metrics[3]) != 0) {
                controller.stopStake();
            } else {
                int signedSpeed = positiveDirection != 0 ? speed : -speed;
                int verticalSpeed = horizontalAxis == 0 ? signedSpeed : 0;
                int horizontalSpeed = (horizontalAxis != 0 ? signedSpeed : 0) / 255 * 450;
                verticalSpeed = verticalSpeed / 255 * 450;
                controller.setOrigin(new double[]{horizontalSpeed, verticalSpeed});
            }
            result = "%R1P,0," + deviceId + ":0\r\n";
        }

        return result;
    }

    private void resetScheduler() {
        ScheduledExecutorService scheduler = this.scheduler;
        if (scheduler != null) {
            scheduler.shutdownNow();
            this.scheduler = null;
        }
        this.scheduler = Executors.newScheduledThreadPool(1);
    }

    private void stopRotation() {
        controller.setPowerOn(false);
    }

    private String stopTrackingCommand(int deviceId) {
        resetScheduler();
        stopRotation();
        return "%R1P,0," + deviceId + ":0\r\n";
    }

    private String setMotorStateCommand(int deviceId, String state) {
        int motorState = Integer.parseInt(state);
        int result = 0;
        if (motorState == 1) {
            controller.setOrigin(new double[]{100.0, 100.0});
        } else if (motorState == 3) {
            controller.setPointOffset(0.0, 0.0);
            try {
                StatueEnum status = statusQueue.take();
                if (status != StatueEnum.success) {
                    result = status == StatueEnum.fail ? 517 : 5;
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } else {
            controller.stopStake();
        }
        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

    private String buildAngleOnlyReply(int deviceId) {
        String result = "%R1P,0," + deviceId + ":1,0,0\r\n";
        AngleData2 ad = controller.getData().angle.getValue();
        if (ad != null) {
            try {
                double y = adjustAngle(ad.verticalAngle);
                result = "%R1P,0," + deviceId + ":0," + formatNumber(Math.toRadians(ad.horizontalAngle)) + "," + formatNumber(Math.toRadians(y)) + "\r\n";
            } catch (Exception e) {
                new StringBuilder().append("指令2107抛出异常：").append(e.getMessage());
            }
        }
        return result;
    }

    private String buildAngleDistanceReply(int deviceId) {
        String result = "%R1P,0," + deviceId + ":1292,0,0,0\r\n";

        TSDistanceData dt = controller.getData().distanceResult.getValue();
        AngleData2 ad = controller.getData().angle.getValue();

        if (ad != null && dt != null) {
            boolean isSuccess = (dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS);
            double x = (ad.horizontalAngle);
            double y = ad.verticalAngle;
            y = adjustAngle(y);
            x = Math.toRadians(x);
            y = Math.toRadians(y);
            result = "%R1P,0," + deviceId + ":" + (isSuccess ? 0 : 1285) + "," + formatNumber(x) + "," + formatNumber(y) + "," + (isSuccess ? formatNumber(dt.slopeDistance) : 0) + "\r\n";

        }

        return result;
    }


    private String buildEmptyReplyR(int deviceId) {
        return "";
    }

    private String buildEmptyReplyN(int deviceId) {
        return "";
    }

    private String buildEmptyReplyR2(int deviceId) {
        return "%R1P,0," + deviceId + ":1,0\r\n";
    }

    private String buildInclinationReply(int serial) {
        double[] inclineVals = controller.getCoordinates();
        String x = formatNumber(inclineVals[0]);
        String y = formatNumber(inclineVals[1]);
        String z = formatNumber(inclineVals[2]);
        String w = formatNumber(inclineVals[3]);
        return "%R1P,0," + serial + ":0," + y + "," + x + "," + z + "," + w + "\r\n";
    }

    private String buildSerialNumberReply(int deviceId) {
        RegisterManager3 manager = RegisterManager3.getInstance(Utils.getApp());
        String serial = manager.getMachineId();
        String result = serial.substring(serial.length() - 6);
        return "%R1P,0," + deviceId + ":0," + result + "\r\n";
    }

    private String buildSurveyStateReply(int serial) {

        int code = 0;
        int edmState = controller.getEdmType().getValue();
        int state = controller.getSurveyType().getValue();
        switch (state) {
            case 0:
                if (edmState == 2) {
                    code = 10;
                } else if (edmState == 0) {
                    code = 11;
                }
                break;

            case 1:
                if (edmState == 2) {
                    code = 6;
                } else {
                    code = 0;
                }
                break;

            case 2:
                if (edmState == 0) {
                    code = 8;
                } else if (edmState == 2) {
                    code = 9;
                } else {
                    code = 0;
                }
                break;

            case 3:
                if (edmState == 0) {
                    code = 5;
                } else if (edmState == 1) {
                    code = 1;
                } else if (edmState == 2) {
                    code = 3;

                } else {
                    code = 0;
                }
                break;

            default:
                code = 0;
                break;
        }

        return "%R1P,0," + serial + ":0," + code + "\r\n";
    }

    private String setDirectionAnglesCommand(int serial, String data) {
        int statusCode = 0;
        try {
            String[] metrics = data.split(",");
            if (metrics.length >= 2) {
                double leftHeight = Math.toDegrees(Double.parseDouble(metrics[0]));
                double rightHeight = Math.toDegrees(Double.parseDouble(metrics[1]));
                controller.computeCoordinate(leftHeight, rightHeight);
            } else {
                statusCode = 1;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9007抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String setSearchRangeCommand(int serial, String data) {
        int statusCode = 0;
        try {
            String[] metrics = data.split(",");
            if (metrics.length >= 2) {
                double first = Double.parseDouble(metrics[0]);
                double second = Double.parseDouble(metrics[1]);
                controller.computeDistance(first, second);
            } else {
                statusCode = 1;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9011抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + serial + ":" + statusCode + "\r\n";
    }

    private String rotateToAngleReply(int serial, String data) {
        String result = "";
        String[] metrics = data.split(",");
        if (metrics.length >= 4) {
            double angleX = Double.parseDouble(metrics[0]);
            double angleY = Double.parseDouble(metrics[1]);

            double dAngleX = Math.toDegrees(angleX);
            double dAngleY = Math.toDegrees(angleY);
            controller.setCoordinateOffset(dAngleX, dAngleY);
            StatueEnum status;

            try {
                status = statusQueue.take();
                if (status == StatueEnum.success) {
                    result = "%R1P,0," + serial + ":0\r\n";
                } else if (status == StatueEnum.fail) {
                    result = "%R1P,0," + serial + ":8710\r\n";
                }
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    public String buildPrismModeReply(int serial) {
        String result = "%R1P,0," + serial + ":0,";
        int prismState = prismSettings.getSurveyMode();
        int distanceState = prismSettings.getEdm();
        if (prismState == 3 && distanceState == 2) {
            result += "0";
        } else if (prismState == 1 && distanceState == 2) {
            result += "1";
        } else if (prismState == 3 && distanceState == 0) {
            result += "3";
        } else if (prismState == 2 && distanceState == 2) {
            result += "4";
        } else if (prismState == 2 && distanceState == 0) {
            result += "6";
        } else if (prismState == 0 && distanceState == 2) {
            result += "7";
        } else {
            result += "9";
        }
        result += "\r\n";
        return result;
    }

    public String buildPrismTypeIdReply(int serial) {
        String result = "%R1P,0," + serial + ":0,";
        double preSetPrismValue = prismSettings.getPrismConstance();
        if (preSetPrismValue == -4.4f) {
            result += "7";
        } else if (preSetPrismValue == -17.5f) {
            result += "1";
        } else if (preSetPrismValue == -11.3f) {
            result += "3";
        } else if (preSetPrismValue == -34.4f) {
            result += "0";
        } else {
            result += "9";
        }
        result += "\r\n";
        return result;
    }

    private String buildTemperatureReply(int serial) {

        String temperature = formatNumber(prismSettings.getTemp());
        return "%R1P,0," + serial + ":0," + temperature + "\r\n";
    }


    private String buildEdmStateReply(int deviceId) {
        int symbol = controller.getEdmType().getValue() == 2 ? 0 : 1;
        return "%R1P,0," + deviceId + ":0," + symbol + "\r\n";

    }

    private String buildDistanceReply(int deviceId) {

        String result = "%R1P,0," + deviceId + ":1290,0,0,0\r\n";

        TSDistanceData dt = controller.getData().distanceResult.getValue();
        CoordinateData ec = controller.getData().coordinate.getValue();

        if (dt != null) {
            boolean isSuccess = (dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS);
            result = "%R1P,0," + deviceId + ":" + (isSuccess ? 0 : 1292) + "," + (isSuccess ? formatNumber(ec.y) : 0) + "," + (isSuccess ? formatNumber(ec.x) : 0) + "," + (isSuccess ? formatNumber(ec.z) : 0) + "\r\n";

        }
        return result;
    }

    private String buildNoReply(int deviceId) {
        return "";
    }

    private String buildPrismOffsetReply(int deviceId) {
        return "%R1P,0," + deviceId + ":0," + formatNumber(prismSettings.getPpm()) + "\r\n";
    }

    private String buildPrismInfoReply(int deviceId) {
        double hour = prismSettings.getPpm();
        String temperature = formatNumber(prismSettings.getPrismConstance() / 1000.0);
        return "%R1P,0," + deviceId + ":0," + formatNumber(hour) + "," + temperature + "\r\n";
    }

    private String buildPlainReply(int deviceId) {
        return "%R1P,0," + deviceId + ":0\r\n";
    }

    private String buildPrismAngleReply(int deviceId) {
        double targetWidth = Math.toRadians(prismSettings.getAtrWidth());
        double targetHeight = Math.toRadians(prismSettings.getAtrHeight());
        return "%R1P,0," + deviceId + ":0," + formatNumber(targetWidth) + "," + formatNumber(targetHeight) + "\r\n";
    }

    private String buildAngleDetailReply(int deviceId) {
        String result = "%R1P,0," + deviceId + ":1,0,0,0,0,0,0,0,0,0\r\n";
        AngleResult ad = controller.getData().angle.getValue();
        DataModels.Coefficients coef = controller.getSetting();
        if (ad != null) {
            try {
                double y = adjustAngle(ad.verticalAngle);
                double a = Math.toRadians((ad.tiltX - coef.epsilon) / 36000.0);
                double b = Math.toRadians((ad.tiltY - coef.delta) / 36000.0);
                long stamp = System.currentTimeMillis();
                int compensatorFlag = 1;
                if (ad.compensatorState == 1) {
                    compensatorFlag = 0;
                }
                result = "%R1P,0," + deviceId + ":0," + formatNumber(Math.toRadians(ad.horizontalAngle)) + "," + formatNumber(Math.toRadians(y)) + ",0," + stamp + "," + formatNumber(a) + "," + formatNumber(b) + ",0," + stamp + "," + compensatorFlag + "\r\n";
            } catch (Exception e) {
                new StringBuilder().append("指令2003抛出异常：").append(e.getMessage());
            }
        }
        return result;
    }

    private double adjustAngle(double y) {
        double temp = 0;
        temp = (y >= 0 && y <= 90) ? 90 : 450;
        y = temp - y;
        return y;
    }

    public static String formatNumber(double value) {
        return new DecimalFormat("#0.##########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value)
                .replaceAll(",", ".");
    }


    private String buildSwitchReply(int serial) {
        String result = "%R1P,0," + serial + ":1,0\r\n";
        AngleResult ad2 = controller.getData().angle.getValue();
        if (ad2 != null) {
            int errorCode = ad2.compensatorState == 1 ? 0 : 1;
            result = "%R1P,0," + serial + ":0," + errorCode + "\r\n";
        }
        return result;
    }

    public String setDirectionAnglesCommandAlt(int deviceId, String state) {
        String result = "";
        String[] metrics = state.split(",");

        try {
            double highHigh = Double.parseDouble(metrics[0]);
            double highWidth = Double.parseDouble(metrics[1]);
            double height = Math.toDegrees(highHigh);
            double width = Math.toDegrees(highWidth);
            if (height > 180 || height < 0 || width > 90 || width < 0) {
                result = "%R1P,0," + deviceId + ":1\r\n";
                return result;
            }
            prismSettings.setAtrSize(height, width);
            result = "%R1P,0," + deviceId + ":0\r\n";
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9041抛出异常：").append(e.getMessage());
            result = "%R1P,0," + deviceId + ":1\r\n";
        }
        return result;
    }

    private String setCoordinateCommandAlt(int deviceId, String state) {
        int result = 0;
        try {
            String[] metrics = state.split(",");
            if (metrics.length >= 2) {
                double first = Double.parseDouble(metrics[0]);
                double second = Double.parseDouble(metrics[1]);
                controller.computeAngle(first, second);
            } else {
                result = 1;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9047抛出异常").append(e.getMessage());
            result = 1;
        }
        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

    private String setPrismEnabledCommandAlt(int deviceId, String state) {

        int result = 0;

        try {
            String[] metrics = state.split(",");
            if (metrics.length >= 5) {
                double first = Double.parseDouble(metrics[0]);
                double second = Double.parseDouble(metrics[1]);
                double third = Double.parseDouble(metrics[2]);
                double fourth = Double.parseDouble(metrics[3]);
                controller.computeStake(first, second, third, fourth);
            } else {
                result = 1;
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令9047抛出异常").append(e.getMessage());
            result = 1;
        }
        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

    private String measureAfterAim(int serial) throws InterruptedException {
        controller.setPowerOn(true);
        StatueEnum status = statusQueue.take();
        String prefix = "%R1P,0," + serial + ":";
        String result;
        if (status == StatueEnum.success) {
            AngleData2 ad = dataModel.angle.getValue();
            TSDistanceData dt = dataModel.distanceResult.getValue();
            if (dt != null && dt.result == TSDistanceData.DistanceResultEnum.DISTANCE_SUCCESS) {
                if (ad == null) {
                    result = prefix + "8706,0,0,0,2\r\n";
                } else {
                    double y = adjustAngle(ad.verticalAngle);
                    result = prefix + "0," + formatNumber(Math.toRadians(ad.horizontalAngle)) + "," + formatNumber(Math.toRadians(y)) + "," + formatNumber(dt.slopeDistance)
                            + ",2\r\n";
                }
            } else {
                result = prefix + "1292,0,0,0,2\r\n";
            }
        } else {
            result = "";
        }
        return result;
    }

    private String setLaserTrackingCommandAlt(int deviceId, String state) {
        String result;

        try {
            int trackingState = Integer.parseInt(state);
            switch (trackingState) {
                case 0:
                    result = "%R1P,0," + deviceId + ":0,0,0,0,0\r\n";
                    break;
                case 1:
                    AngleData2 value = controller.getData().angle.getValue();
                    if (value == null) {
                        result = "%R1P,0," + deviceId + ":8706,0,0,0,1\r\n";
                    } else {
                        double y = adjustAngle(value.verticalAngle);
                        result = "%R1P,0," + deviceId + ":0," + formatNumber(Math.toRadians(value.horizontalAngle)) + "," + formatNumber(Math.toRadians(y))
                                + ",0,1\r\n";
                    }
                    break;
                case 2:
                    int mode = prismSettings.getSurveyMode();
                    if (mode == BradeLioEnum.surveyTypeEnum.survey_single.getValue()) {
                        if (prismSettings.isAtrEnable()) {
                            double height = prismSettings.getAtrWidth();
                            double width = prismSettings.getAtrHeight();
                            controller.setStakeOffset(height, width);
                            result = statusQueue.take() == StatueEnum.success ? measureAfterAim(deviceId) : "";
                        } else {
                            result = measureAfterAim(deviceId);
                        }
                    } else {
                        result = "%R1P,0," + deviceId + ":0,0,0,0,0\r\n";
                    }
                    break;
                case 3:
                case 4:
                    controller.setPowerOn(false);
                    result = "%R1P,0," + deviceId + ":0,0,0,0," + trackingState + "\r\n";
                    break;
                default:
                    result = "%R1P,0," + deviceId + ":1,0,0,0,0\r\n";
                    break;
            }

        } catch (NumberFormatException e) {
            result = "%R1P,0," + deviceId + ":1,0,0,0,0\r\n";
            new StringBuilder().append("指令17017抛出异常：").append(e.getMessage());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        return result;
    }

    private String setSurveyModeCommand(int fk, String data) {

        int statusCode = 0;
        try {
            int prismType = Integer.parseInt(data);
            int state;
            switch (prismType) {
                case 1:
                case 14:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(1));
                    state = 1;
                    break;
                case 2:
                case 3:
                case 4:
                case 13:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(2));
                    state = 1;
                    break;
                case 5:
                case 11:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_single);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(0));
                    state = 1;
                    break;
                case 6:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_track);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(2));
                    state = 1;
                    break;
                case 7:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_track);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(1));
                    state = 1;
                    break;
                case 8:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_track);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(0));
                    state = 1;
                    break;
                case 9:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_continute);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(2));
                    state = 1;
                    break;
                case 10:
                case 12:
                    controller.setSurveyType(BradeLioEnum.surveyTypeEnum.survey_n);
                    controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(2));
                    state = 1;
                    break;
                default:
                    state = -1;
                    break;
            }

            if (state == -1) {
                statusCode = 1;
            }

        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2020抛出异常").append(e.getMessage());
            statusCode = 1;
        }
        return "%R1P,0," + fk + ":" + statusCode + "\r\n";
    }

    public String buildPrismNameReply(int serial) {

        String result = "%R1P,0," + serial + ":0,";
        String typeName = "Custom Prism";
        double selectedPrismValue = prismSettings.getPrismConstance();
        double systemPrismValue = selectedPrismValue;


        int prismId = 9; // Default value in case none of the conditions match

        if (systemPrismValue == -4.4f) {
            prismId = 7;
            typeName = "Leica Mini 360º Prism";
        } else if (systemPrismValue == -17.5f) {
            prismId = 1;
            typeName = "Leica Mini Prism";
        } else if (systemPrismValue == -11.3f) {
            prismId = 3;
            typeName = "Leica 360º Prism";
        } else if (systemPrismValue == -34.4f) {
            prismId = 0;
            typeName = "Leica Circular Prism";
        }
        result = result + prismId + "," + typeName + "\r\n";
        return result;
    }


    private String setEdmModeCommand(int deviceId, String state) {
        int resultCode = 0;
        try {
            int measureMode = Integer.parseInt(state);
            if (measureMode < 0 || measureMode > 3) {
                resultCode = 1;
            } else {
                int edmMode = 2;
                if (measureMode == 1) {
                    edmMode = 0;
                } else if (measureMode == 2) {
                    edmMode = 1;
                }
                controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(edmMode));
            }
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令50011抛出异常").append(e.getMessage());
            resultCode = 1;
        }
        return "%R1P,0," + deviceId + ":" + resultCode + "\r\n";
    }

    public String rotateToPrismAngle(int deviceId) {
        String result = "";
        try {
            double dValue = prismSettings.getAtrWidth();
            double dValue1 = prismSettings.getAtrHeight();
            controller.setStakeOffset(dValue, dValue1);

            StatueEnum status = null;
            try {
                status = statusQueue.take();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (status == StatueEnum.success) {
                result = "%R1P,0," + deviceId + ":0\r\n";
            } else if (status == StatueEnum.fail) {
                result = "%R1P,0," + deviceId + ":8710\r\n";
            }
        } catch (NumberFormatException e) {
            result = "%R1P,0," + deviceId + ":1\r\n";
        }
        return result;
    }

    public String setPrismTypeCommandAlt(int deviceId, String state) {
        String result = "%R1P,0," + deviceId + ":0\r\n";
        String[] metrics = state.split(",");
        int selectedEdm = 0;

        try {
            int prismId = Integer.parseInt(metrics[0]);
            int selectedType = 3;
            switch (prismId) {
                case 1:
                    selectedEdm = 1;
                    // falls through
                case 7:
                case 8:
                    selectedType = selectedEdm;
                    // falls through
                default:
                    selectedEdm = 2;
                    break;
                case 2:
                case 3:
                    break;
                case 4:
                    selectedEdm = 2;
                    // falls through
                case 9:
                case 10:
                case 11:
                    selectedType = selectedEdm;
                    break;
                case 5:
                case 6:
                    selectedType = 2;
                    break;
            }

            prismSettings.setEdm(selectedEdm);
            prismSettings.setSurveyMode(selectedType);
            prismSettings.setDistanceLeast(2);

            controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(selectedEdm));

        } catch (NumberFormatException e) {
            new StringBuilder().append("指令17019抛出异常：").append(e.getMessage());
            result = "%R1P,0," + deviceId + ":1\r\n";
        }

        return result;
    }

    private String setHorizontalAngleCommand(int fk, String data) {

        int statusCode = 0;

        try {
            double radians = Double.parseDouble(data);
            double degrees = Math.toDegrees(radians);
            controller.setPrismConstantValue(degrees);
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令2113抛出异常").append(e.getMessage());
            statusCode = 1;
        }

        return "%R1P,0," + fk + ":" + statusCode + "\r\n";
    }

    private String stopMotorCommand(int fk) {
        controller.stopStake();
        return "%R1P,0," + fk + ":0\r\n";
    }


    private String buildDateReply(int deviceId, String data) {

        String[] metrics = data.split(",");
        String registrationCode = metrics[0];
        String result;
        if (RegisterManager2.getInstance(Utils.getApp()).applyRegCode(registrationCode)) {
            String formattedDate = String.format(Locale.ENGLISH, "%04d-%02d-%02d", RegisterManager2.getInstance(null).getRegYear(), RegisterManager2.getInstance(null).getRegMonth(), RegisterManager2.getInstance(null).getRegDay());
            result = "%R1P,0," + deviceId + ":0," + formattedDate + "\r\n";
        } else {
            result = "%R1P,0," + deviceId + ":" + RegisterManager2.getInstance(null).getErrorCode() + "\r\n";
        }
        return result;
    }

    private String buildVersionReply(int deviceId) {


        return "%R1P,0," + deviceId + ":27,0\r\n";
    }

    private String buildPlainOkReply(int deviceId) {

        return "%R1P,0," + deviceId + ":0\r\n";
    }

    private String buildModelNameReply(int deviceId) {
        String model = "NTS-591R10";
        if (Build.DISPLAY.startsWith("CT2-B")) {
            String str = RegisterManager2.getInstance(null).getMachineId();
            if (str.startsWith("ST59") || str.startsWith("KT59") || str.startsWith("HT59") || str.startsWith("TT59")) {
                String tempSubStr = str.substring(7, 7 + 2);
                if (0 == tempSubStr.compareTo("SA")
                        || 0 == tempSubStr.compareTo("KA")) {
                    model = "NT10";
                } else if (0 == tempSubStr.compareTo("HA")) {
                    model = "GS05P";
                } else if (0 == tempSubStr.compareTo("ET")) {
                    model = "R120";
                } else if (0 == tempSubStr.compareTo("EH")) {
                    model += ("GT");
                }
            }
        } else if (Build.DISPLAY.startsWith("CT3") && Build.DISPLAY.endsWith("5006")) {
            model = "R120";
        } else if (Build.DISPLAY.endsWith("5003")) {
            model = "NS30";
        }
        return "%R1P,0," + deviceId + ":0,"
                + model + "\r\n";
    }

    private String setEdmTypeCommand(int deviceId, String state) {

        int result = 0;
        try {
            int measureMethodId = Integer.parseInt(state);
            if (measureMethodId < 0 || measureMethodId > 3) {
                result = 1;
                return "%R1P,0," + deviceId + ":" + result + "\r\n";
            }

            int methodId = 2;
            if (measureMethodId == 1) {
                methodId = 0;
            } else if (measureMethodId == 2) {
                methodId = 1;
            }

            controller.setEdmType(BradeLioEnum.edmTypeEnum.fromValue(methodId));
        } catch (NumberFormatException e) {
            new StringBuilder().append("指令17021抛出异常").append(e.getMessage());
            result = 1;
        }


        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

    private String buildEmptyReplyZ(int deviceId) {
        return "";
    }

    private void rebootDevice(int deviceId) {
        Timer dh = new Timer();

        dh.schedule(new TimerTask() {

            @Override
            public void run() {
                try {
                    Runtime.getRuntime().exec("reboot -p");
                    sendToDevice("%R1P,0," + deviceId + ":0\r\n");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, 10000);//10秒后启动定时器
    }

    private String setAtmosphericCorrectionCommand(int deviceId, String state) {
        int result = 1;
        try {

            AtmosphereCorrection.calculate(0.68, 20.0, 101300.0,
                    0.5, 450.0);
            String[] metrics = state.split(",");
            float pressure = Float.parseFloat(metrics[1]);
            AtmosphereCorrection.calculate(0.68, Float.parseFloat(metrics[2]), pressure,
                    Float.parseFloat(metrics[3]) / 100.0F, 450.0);


            result = 0;

        } catch (NumberFormatException e) {
            new StringBuilder().append("指令90009抛出异常").append(e.getMessage());
            result = 1;
        }
        return "%R1P,0," + deviceId + ":" + result + "\r\n";
    }

}
