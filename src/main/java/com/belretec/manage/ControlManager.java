/*
 * Keeps one shared controller that drives a surveying instrument over one of two transports,
 * picked by dataSource: an AIDL station object reached through aidlController, or a Bluetooth link
 * run by GlobleManage. Callers first call getInstance, then setDataSourcesEmun (and
 * setBluetoothParams for Bluetooth), register the callbacks, then call connectDevices, and only
 * after that the command methods such as controlDevices, controlDevicesWithParmas,
 * startRotatingDirection, startRobot and setStationInfo. Incoming angles, distances, coordinates,
 * power, station info and errors go both to the optional IDataRecieveCallback and to liveData as
 * BaseCoordinateBinding values. instrumentType picks the wire format: types 2 and 3 use the
 * "TS,..." text lines parsed in callBackRawData, and the others arrive pre-split through
 * callBakcDealData. The fields lastAngles, lastAngleTime, robotMode and connected carry state from
 * one call to the next.
 */
package com.belretec.manage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

import androidx.lifecycle.MutableLiveData;

import com.belretec.blue.BlueState;
import com.belretec.blue.SendDataState;
import com.belretec.common.CallBackType;
import com.belretec.common.DataSourcesEmun;
import com.belretec.common.TypeEnum;
import com.belretec.top.ConnectListener;

import app.leica.ConnectionListener;
import app.leica.LeicaListener;
import app.leica.LeicaManager;
import app.leica.BradeLio;

import device.protocol.DataParser;
import device.protocol.FrameBuilder;

import survey.settings.SettingsRecord;
import survey.settings.SettingsStore;

import binding.BaseCoordinateBinding;

import bluetooth.BluetoothIOManager;

import com.belretec.top.IoInterface;

import static com.belretec.common.CallBackType.*;

public class ControlManager {
    /**
     * Single shared instance, created lazily in getInstance; it is a public static field, so code
     * outside the class can also replace it.
     */
    public static ControlManager manager;
    /**
     * Gets every measurement, error and status this class reports. postValue may be called from
     * any thread, but LiveData keeps only the last value posted before the main thread runs. So
     * when two values are posted back to back, for example distance then coordinate, an observer
     * may see only the second.
     */
    public MutableLiveData<BaseCoordinateBinding> liveData = new MutableLiveData<>();
    /**
     * Stays null until connectDevices runs with dataSource AIDL, and each such call replaces it
     * with a new instance. Methods that call getStation() without a null check need that connect
     * to have happened.
     */
    public LeicaManager aidlController;
    /**
     * Null until setDataSourcesEmun is called. connectDevices reports a failure when it is null,
     * but disconnect, controlDevices, controlDevicesWithParmas and setStationInfo switch on it
     * directly, and switching on a null enum throws NullPointerException.
     */
    public DataSourcesEmun dataSource;
    public IDataRecieveCallback dataCallback;
    public IConnectStatusCallBack connectStatusCallback;
    public IOperateStatusCallBack operateStatusCallback;
    /**
     * Selects the protocol. Types 2 and 3 pass checkInstrumentSupported and use the TS text
     * commands, type 3 alone may use robot and rotation commands, and types 4 to 7 have their own
     * branches for DISTANCE and Bluetooth AZIMUTH.
     */
    public int instrumentType = 2;
    /**
     * Starts empty, and connectDevices refuses a Bluetooth connect until setBluetoothParams sets a
     * non-empty value.
     */
    public String bluetoothMac = "";
    /**
     * Set only by the first getInstance call; a context passed on any later call is ignored.
     */
    public static Context context;
    /**
     * Copy of the "angle" array from the last AIDL angle update, or null before the first one.
     * setStationInfo reads index 4, so it needs at least five entries.
     */
    public double[] lastAngles = null;
    /**
     * Bound to the main looper, so the Runnables posted from the Bluetooth IO callbacks, and the
     * delayed follow-up commands, run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Time of the last AIDL angle update in SystemClock.elapsedRealtime milliseconds. Only
     * onAngleReceive writes it, so it stays 0 on Bluetooth.
     */
    public long lastAngleTime = 0;
    /**
     * Set by startRobot. switchRobotMode refuses to run while it is false, and the EDM setters
     * accept only prism (2) while it is true.
     */
    public boolean robotMode = false;

    /**
     * Treats the angle stream as live when the last update is at most 1000 ms old. For example,
     * lastAngleTime 5000 with a current time of 5800 gives 800 and returns true, while a current
     * time of 6200 gives 1200 and returns false.
     */
    public boolean isAngleVaild() {
        return SystemClock.elapsedRealtime() - lastAngleTime <= 1000;
    }

    /**
     * Class-level lock, so two threads calling at once cannot both build an instance. The context,
     * and the FrameBuilder construction, happen only on that first creation.
     */
    public static ControlManager getInstance(Context mContext) {
        synchronized (ControlManager.class) {
            if (manager == null) {
                manager = new ControlManager();
                context = mContext;
                new FrameBuilder();
            }
        }
        return manager;
    }

    /**
     * Asks DataRecieveAnaliyse for the parser matching the current instrumentType and hands back
     * that parser's string LiveData. It returns null when no current model exists, so callers must
     * check for null.
     */
    public MutableLiveData<String> startTransferData() {
        DataParser currentModel = DataRecieveAnaliyse.GetInstance(instrumentType, context).getCurrentModel();
        if (currentModel != null) {
            return currentModel.getLiveData();
        }
        return null;
    }

    /**
     * Wires up listeners for the selected transport and starts the connection. Results come back
     * through the callbacks, not a return value. A null dataSource, or an empty MAC on Bluetooth,
     * is reported through onConnectStatus(false, ...) and nothing else happens.
     */
    public void connectDevices() {
        if (dataSource == null) {
            if (connectStatusCallback != null) {
                connectStatusCallback.onConnectStatus(false, "Please make sure current connectType is bluetooth or aidl");
            }
            return;
        }
        switch (dataSource) {
            case AIDL:
                // A new AIDL manager is made on every call, and the connect, raw-string, measure
                // and rotate listeners are attached to that instance.
                aidlController = new LeicaManager(context);
                aidlController.setConnectListener(new ConnectionListener() {

                    @Override
                    public void onConnectCallBack() {
                        // connected is set true only here, so isConnect reflects the AIDL link
                        // state; the Bluetooth listener reports status without touching this
                        // field.
                        connected = true;
                        if (connectStatusCallback != null) {
                            connectStatusCallback.onConnectStatus(true, "Connect Success");
                        }
                    }

                    @Override
                    public void onDisconnectCallBack() {
                        connected = false;
                        if (connectStatusCallback != null) {
                            connectStatusCallback.onDisconnectStatus(true);
                        }
                    }
                });
                aidlController.setLeicaListener(new LeicaListener() {
                    @Override
                    public void onLeicaReceive(String s) {
                        // Raw strings from the AIDL side are passed through unchanged to
                        // onLeicaCallback; nothing is posted to liveData for them.
                        if (connectStatusCallback != null) {
                            connectStatusCallback.onLeicaCallback(s);
                        }
                    }
                });
                // The station listeners below are attached after connectDevice, and getStation()
                // is dereferenced right away, so it must return a station object as soon as
                // connectDevice returns.
                aidlController.connectDevice();
                aidlController.getStation().setMeasureListener(new BradeLio.MeasureListener() {

                    // lastAngles and lastAngleTime are refreshed on every update, whether or not
                    // a data callback is registered. The LiveData value is posted either way.
                    // isAngleVaild, the AIDL AZIMUTH setter and setStationInfo all depend on
                    // these two fields.
                    @Override
                    public void onAngleReceive(Bundle bundle) {
                        lastAngleTime = SystemClock.elapsedRealtime();
                        lastAngles = bundle.getDoubleArray("angle");
                        if (dataCallback != null) {
                            dataCallback.onDataCallback(angle, bundle);
                        }
                        liveData.postValue(new BaseCoordinateBinding(angle, bundle));
                    }

                    @Override
                    public void onDistanceReceive(Bundle bundle) {
                        // Array layout used here: when index 0 is NaN and the array has more than
                        // two entries, index 1 holds an error code. Otherwise indices 3 to 5 are
                        // copied out as the coordinate, which needs at least six entries.
                        double[] donxyz = bundle.getDoubleArray("distance");
                        if (donxyz != null) {
                            if (donxyz.length > 2 && Double.isNaN(donxyz[0])) {
                                String error = "";
                                // The cast truncates the code. 1.0 gives "Signal Weaked", 2.0
                                // gives "Signal Overflow", and any other value, including 0 or 3,
                                // gives "Meas. Failed".
                                switch ((int) donxyz[1]) {
                                    case 1:
                                        error = "Signal Weaked";
                                        break;
                                    case 2:
                                        error = "Signal Overflow";
                                        break;
                                    default:
                                        error = "Meas. Failed";
                                        break;

                                }
                                if (dataCallback != null) {
                                    dataCallback.onErrorCallback(error);
                                }
                                // An error line posts a CallBackType.error binding with the
                                // message string, and no distance or coordinate is emitted for
                                // that update.
                                liveData.postValue(new BaseCoordinateBinding(CallBackType.error, error));
                            } else {
                                if (dataCallback != null) {
                                    dataCallback.onDataCallback(distance, bundle);
                                }
                                // Each good reading is sent twice: the full distance bundle first,
                                // then a separate "coordinate" bundle built from it.
                                liveData.postValue(new BaseCoordinateBinding(distance, bundle));
                                // Takes entries 3, 4 and 5. For example, [120.5, 90.1, 15.2, 10.0,
                                // 20.0, 3.0] gives the coordinate [10.0, 20.0, 3.0].
                                double[] coor = new double[3];
                                System.arraycopy(donxyz, 3, coor, 0, 3);
                                Bundle bundle2 = new Bundle();
                                bundle2.putDoubleArray("coordinate", coor);
                                if (dataCallback != null) {
                                    dataCallback.onDataCallback(coordinate, bundle2);
                                }
                                liveData.postValue(new BaseCoordinateBinding(coordinate, bundle2));

                            }

                        }
                    }

                });
                // Rotation strings are mapped through parseRotateStatus, and status 4, which means
                // the string was not recognised, is never forwarded to operateStatusCallback.
                aidlController.getStation().setRotateListener(new BradeLio.RotateListener() {
                    @Override
                    public void OnRotateCallback(String s) {
                        int status = parseRotateStatus(s);
                        if (status != 4) {
                            if (operateStatusCallback != null && status != 4) {
                                operateStatusCallback.onRotateCallback(status);
                            }
                        }
                    }
                });
                break;
            case BLUETOOTH:
                // Checked before GlobleManage is touched, so no Bluetooth connect is attempted
                // without an address.
                if (bluetoothMac.isEmpty()) {
                    if (connectStatusCallback != null) {
                        connectStatusCallback.onConnectStatus(false, "Please Configure Bluetooth Mac");
                    }
                    return;

                }
                // The connect is started with the instrument type, the MAC and a "bluetooth" tag,
                // and the status listener is attached to the BluetoothIOManager right after.
                GlobleManage.getInstance(context).blueToothConnect(instrumentType, bluetoothMac, "bluetooth");
                GlobleManage.getInstance(context).getBluetoothIOManager().setConnectListener(new ConnectListener() {
                    @Override
                    public void OnConnectStatusCallBack(boolean status) {
                        if (connectStatusCallback != null) {
                            // The boolean is passed through, and the text is picked from it: true
                            // sends "Connect Successed", false sends "Connect Failed".
                            connectStatusCallback.onConnectStatus(status, status ? "Connect Successed" : "Connect Failed");
                        }
                    }

                    @Override
                    public void OnDisConnectCallBack() {
                        if (connectStatusCallback != null) {
                            connectStatusCallback.onDisconnectStatus(true);
                        }
                    }

                    // Adapter-state and send-state events are received but deliberately not
                    // forwarded anywhere.
                    @Override
                    public void OnBlueStatusCallBack(BlueState blueState) {

                    }

                    @Override
                    public void OnSendStatusCallBack(SendDataState sendDataState) {

                    }
                });
                // Two entry points share this registration. callBackRawData handles instrument
                // types 2 and 3, and callBakcDealData handles every other type. Each one returns
                // at once for the other family, so a given instrumentType is handled by only one
                // of them.
                GlobleManage.getInstance(context).registIO(new IoInterface() {
                    @Override
                    public void callBackRawData(byte[] b, int length) {
                        // Non-TS instruments return here; their data comes in through
                        // callBakcDealData instead.
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        // Decodes only the first length bytes, using the platform default charset,
                        // which is UTF-8 on Android.
                        String result = new String(b, 0, length);
                        GlobleManage.getInstance(context).isDebug();
                        // One packet may hold several CRLF-terminated lines, and each one is
                        // parsed in turn.
                        String[] strs = result.split("\r\n");
                        for (int m = 0; m < strs.length; m++) {
                            // The first line containing "ERROR" is reported as an error, and the
                            // return drops every later line in the same packet.
                            if (strs[m].contains("ERROR")) {
                                if (dataCallback != null) {
                                    dataCallback.onErrorCallback(strs[m]);
                                }
                                liveData.postValue(new BaseCoordinateBinding(error, strs[m]));
                                return;
                            }
                            // Comma-separated fields. Lines with three or fewer fields are
                            // skipped, so "TS,POWER,85%" (3 fields) is ignored while
                            // "TS,POWER,85%,X" (4 fields) is processed.
                            final String[] value = strs[m].split(",");
                            if (value.length > 3) {
                                // Default sizing for lines without a TS prefix: the tag in field 0
                                // and the last field are left out. For example,
                                // "TANGLE,120.5,90.2,0.0,X" has 5 fields and yields [120.5, 90.2,
                                // 0.0].
                                double[] angleData = new double[value.length - 2];
                                // Rotation status comes in field 3 as an integer. It is handed to
                                // the main thread, status 4 is suppressed there, and the return
                                // drops any later lines in the packet.
                                if (strs[m].startsWith("TS,Statue,Rotate")) {
                                    GlobleManage.getInstance(context).isDebug();
                                    int rotateStatus = Integer.parseInt(value[3]);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (operateStatusCallback != null && rotateStatus != 4) {
                                                operateStatusCallback.onRotateCallback(rotateStatus);
                                            }
                                        }
                                    });

                                    return;
                                }
                                // TS lines leave out fields 0, 1 and the last field. For example,
                                // "TS,STATION_INFO,1,2,3,4,5,X" has 8 fields and yields 5 values.
                                // POWER instead parses only field 2 with "%" removed, so "85%"
                                // becomes [85.0].
                                if (value[0].compareTo("TS") == 0) {
                                    angleData = new double[value.length - 3];
                                    if (value[1].compareTo("POWER") == 0) {
                                        angleData[0] = Double.parseDouble(value[2].replace("%", ""));
                                    } else {
                                        for (int i = 2; i < value.length - 1; i++) {
                                            angleData[i - 2] = Double.parseDouble(value[i]);
                                        }
                                    }
                                } else {
                                    for (int i = 1; i < value.length - 1; i++) {
                                        angleData[i - 1] = Double.parseDouble(value[i]);
                                    }
                                }
                                // Dispatch by tag: field 0 TANGLE means angle and TDIS means
                                // distance, field 1 POWER means power and STATION_INFO means
                                // station, and anything else is sent as "other".
                                if (value[0].compareTo("TANGLE") == 0) {
                                    Bundle angleBundle = new Bundle();
                                    angleBundle.putDoubleArray("angle", angleData);
                                    // The callback runs on the main thread through handler, and
                                    // postValue is still used inside the Runnable.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (dataCallback != null) {
                                                dataCallback.onDataCallback(angle, angleBundle);
                                            }
                                            liveData.postValue(new BaseCoordinateBinding(angle, angleBundle));
                                        }
                                    });

                                } else if (value[0].compareTo("TDIS") == 0) {
                                    Bundle bundleDis = new Bundle();
                                    bundleDis.putDoubleArray("distance", angleData);
                                    // donxyz is the same array as angleData and follows the same
                                    // layout as the AIDL distance bundle: NaN at index 0 marks an
                                    // error with its code at index 1, and indices 3 to 5 are
                                    // copied as the coordinate on success.
                                    double[] donxyz = angleData;
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (Double.isNaN(donxyz[0])) {
                                                //异常错误
                                                String error = "";
                                                switch ((int) donxyz[1]) {
                                                    case 1:
                                                        error = "Signal Weaked";
                                                        break;
                                                    case 2:
                                                        error = "Signal Overflow";
                                                        break;
                                                    default:
                                                        error = "Meas. Failed";
                                                        break;

                                                }
                                                if (dataCallback != null) {
                                                    dataCallback.onErrorCallback(error);
                                                }
                                                liveData.postValue(new BaseCoordinateBinding(CallBackType.error, error));
                                            } else {
                                                // In this path liveData is updated before the
                                                // callback, which is the reverse of the AIDL order.
                                                liveData.postValue(new BaseCoordinateBinding(distance, bundleDis));
                                                if (dataCallback != null) {
                                                    dataCallback.onDataCallback(distance, bundleDis);
                                                }

                                                double[] coor = new double[3];
                                                System.arraycopy(donxyz, 3, coor, 0, 3);
                                                Bundle bundle2 = new Bundle();
                                                bundle2.putDoubleArray("coordinate", coor);
                                                liveData.postValue(new BaseCoordinateBinding(coordinate, bundle2));
                                                if (dataCallback != null) {
                                                    dataCallback.onDataCallback(coordinate, bundle2);
                                                }

                                            }
                                        }
                                    });


                                } else if (value[1].compareTo("POWER") == 0) {
                                    Bundle powerBundle = new Bundle();
                                    powerBundle.putDoubleArray("power", angleData);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            liveData.postValue(new BaseCoordinateBinding(power, powerBundle));
                                            if (dataCallback != null) {
                                                dataCallback.onDataCallback(power, powerBundle);
                                            }

                                        }
                                    });


                                } else if (value[1].compareTo("STATION_INFO") == 0) {
                                    Bundle powerBundle = new Bundle();
                                    powerBundle.putDoubleArray("stationInfo", angleData);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            liveData.postValue(new BaseCoordinateBinding(station, powerBundle));
                                            if (dataCallback != null) {
                                                dataCallback.onDataCallback(station, powerBundle);
                                            }

                                        }
                                    });

                                } else {
                                    Bundle otherBundle = new Bundle();
                                    // Stores the whole decoded packet, not just this line, so
                                    // every unmatched line in one packet posts the same full text.
                                    otherBundle.putString("otherInfo", result);
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            BaseCoordinateBinding binding = new BaseCoordinateBinding(other, otherBundle);
                                            liveData.postValue(binding);
                                            if (dataCallback != null) {
                                                dataCallback.onDataCallback(other, otherBundle);
                                            }

                                        }
                                    });


                                }

                            }

                        }

                    }

                    @Override
                    public void callBakcDealData(int flag, String[] strs) {
                        if (checkInstrumentSupported()) {
                            return;
                        }
                        if (flag == 0) {
                            // Values are stored in reverse order. For example, strs ["10", "20",
                            // "30"] gives [30.0, 20.0, 10.0]; the coordinate branch below keeps
                            // the original order.
                            double[] angleData = new double[strs.length];
                            int i = 0;
                            for (int j = strs.length - 1; j >= 0; j--) {
                                angleData[i] = Double.parseDouble(strs[j]);
                                i++;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putDoubleArray("angle", angleData);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    liveData.postValue(new BaseCoordinateBinding(angle, bundle));
                                    if (dataCallback != null) {
                                        dataCallback.onDataCallback(angle, bundle);
                                    }

                                }
                            });

                        } else if (flag == 1) {
                            double[] angleData = new double[strs.length];
                            int i = 0;
                            for (int j = strs.length - 1; j >= 0; j--) {
                                angleData[i] = Double.parseDouble(strs[j]);
                                i++;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putDoubleArray("distance", angleData);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    liveData.postValue(new BaseCoordinateBinding(distance, bundle));
                                    if (dataCallback != null) {
                                        dataCallback.onDataCallback(distance, bundle);
                                    }

                                }
                            });

                            // After each distance, the next step is chosen by the
                            // continuous-survey flag. True sends the instrument's measure command
                            // again through controlDevices, so results keep arriving in a loop,
                            // and false sends stopOutputDistance.
                            boolean continueSurvey = GlobleManage.getInstance(null).isContinueSurvey();
                            if (continueSurvey) {
                                controlDevices(TypeEnum.DISTANCE, true);
                            } else {
                                controlDevices(TypeEnum.DISTANCE, false);
                            }

                        } else if (flag == 2) {
                            double[] sdata = new double[strs.length];
                            for (int i = 0; i < strs.length; i++) {
                                sdata[i] = Double.parseDouble(strs[i]);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putDoubleArray("coordinate", sdata);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    liveData.postValue(new BaseCoordinateBinding(coordinate, bundle));
                                    if (dataCallback != null) {
                                        dataCallback.onDataCallback(coordinate, bundle);
                                    }

                                }
                            });

                        }
                    }
                });
                break;
        }
    }

    /**
     * Tears down whichever transport dataSource names. connected is cleared even if aidlController
     * was null.
     */
    public void disconnect() {
        switch (dataSource) {
            case AIDL:
                if (aidlController != null) {
                    aidlController.disconnectDevice();
                }
                break;
            case BLUETOOTH:
                GlobleManage.getInstance(context).blueToothDisconnect();
                break;
        }
        connected = false;
    }

    public boolean connected = false;

    /**
     * Only the AIDL callbacks and disconnect write this flag, so it does not show a Bluetooth link
     * coming up.
     */
    public boolean isConnect() {
        return connected;
    }

    /**
     * Turns a feature on or off. The AIDL and Bluetooth branches translate each TypeEnum into
     * different calls, and a type with no case in the active branch does nothing.
     */
    public void controlDevices(TypeEnum type, boolean isOpen) {
        switch (dataSource) {
            case AIDL:
                if (aidlController == null) {
                    return;
                }
                switch (type) {
                    //激光红点
                    case LASER_POINTER:
                        // On AIDL each type goes to a station method by this mapping:
                        // LASER_POINTER to setEnabled, LASER_PLUMMET to setAutoSearch, RATICAL to
                        // setTracking.
                        aidlController.getStation().setEnabled(isOpen);
                        break;
                    //激光铅直仪

                    case LASER_PLUMMET:
                        aidlController.getStation().setAutoSearch(isOpen);
                        break;

                    case RATICAL:
                        aidlController.getStation().setTracking(isOpen);
                        break;
                    //角度输出
                    case ANGLE:
                        if (isOpen) {
                            aidlController.getStation().startMeasure();
                        } else {
                            aidlController.getStation().stopMeasure();
                        }
                        break;
                    // No break: DISTANCE falls through to COORDINATE, so both call resetHeading
                    // when opening and searchTarget when closing.
                    case DISTANCE:
                        //测距
                    case COORDINATE:
                        //测坐标
                        if (isOpen) {
                            aidlController.getStation().resetHeading();
                        } else {
                            aidlController.getStation().searchTarget();
                        }
                        break;
                    case SHUTDOWN:
                        // Needs aidlController to be set, which the null check at the top of this
                        // branch ensures.
                        sendByteCommand("SHUTDOWN");
                        break;
                    case G_STATION_INFO:
                        Bundle bundle = new Bundle();
                        // Station info is read from the station object at once and delivered here,
                        // without waiting for any reply.
                        bundle.putDoubleArray("stationInfo", aidlController.getStation().getAngles());
                        if (dataCallback != null) {
                            dataCallback.onDataCallback(station, bundle);
                        }
                        liveData.postValue(new BaseCoordinateBinding(station, bundle));
                        break;
                    case G_POWER:
                        //todo unSurport
                        String msg = "Sorry, Current ConnectType Doesn't " + "Support This Command";
                        liveData.postValue(new BaseCoordinateBinding(error, msg));
                        if (dataCallback != null) {
                            dataCallback.onErrorCallback(msg);
                        }
                        break;


                }
                break;
            case BLUETOOTH:
                // The TS text commands are gated by checkInstrumentSupported. ANGLE and COORDINATE
                // are not gated and go to GlobleManage for any instrument type.
                switch (type) {

                    case LASER_POINTER:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        // For example, isOpen true produces "TS,CRCL,LASER_POINTER,1\r\n", and
                        // false produces the same line ending in 0.
                        String laserPointer = String.format("TS,CRCL,LASER_POINTER," +
                                "%d\r\n", isOpen ? 1 : 0);
                        GlobleManage.getInstance(context).sendCommand(laserPointer);
                        break;

                    case LASER_PLUMMET:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        String laserPlummet = String.format("TS,CRCL,LASER_PLUMMET," +
                                "%d\r\n", isOpen ? 1 : 0);
                        GlobleManage.getInstance(context).sendCommand(laserPlummet);
                        break;

                    case RATICAL:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        String raticalStr = String.format("TS,CRCL," +
                                "RATICAL,%d\r\n", isOpen ? 1 : 0);
                        GlobleManage.getInstance(context).sendCommand(raticalStr);
                        break;

                    case ANGLE:
                        if (isOpen) {
                            GlobleManage.getInstance(context).sendAngleCommand();
                        } else {
                            GlobleManage.getInstance(context).stopOutputAngle();
                        }
                        break;

                    // Opening a distance measurement: TS instruments reuse the coordinate command,
                    // and each other type has its own command branch.
                    case DISTANCE:
                        if (isOpen) {
                            if (checkInstrumentSupported()) {
                                GlobleManage.getInstance(context).sendCoordinateCommand();
                            } else {
                                if (instrumentType == 5) {
                                    // Type 5 sends two commands, the second 100 ms later through
                                    // handler, so the second always goes out after the first.
                                    GlobleManage.getInstance(context).sendCommand("Xa\r\n");
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobleManage.getInstance(context).sendCommand("Ea\r\n");
                                        }
                                    }, 100);
                                } else if (instrumentType == 6) {
                                    GlobleManage.getInstance(context).sendCommand("GET/M/WI31/WI32/WI33\r\n");
                                } else if (instrumentType == 7) {
                                    // The two strings built by StringToAscii.commandRTS850 are
                                    // joined and sent as one hex command.
                                    String s = StringToAscii.commandRTS850("$MSR") + StringToAscii.commandRTS850("$REC");
                                    GlobleManage.getInstance(context).sendHexCommand(s);
                                } else {
                                    GlobleManage.getInstance(context).sendHexCommand("5A 33 34 30 39 33 03 0d 0a 43 30 36 37 03 0d 0a");
                                }

                            }
                        } else {
                            // Closing uses the same stop call for every instrument type.
                            GlobleManage.getInstance(context).stopOutputDistance();
                        }
                        break;

                    case COORDINATE:
                        if (isOpen) {
                            GlobleManage.getInstance(context).sendCoordinateCommand();
                        } else {
                            GlobleManage.getInstance(context).stopOutputDistance();
                        }
                        break;

                    case SHUTDOWN:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        String command = "TS,CRCL,SHUTDOWN,0\r\n";
                        GlobleManage.getInstance(context).sendCommand(command);
                        break;

                    case G_STATION_INFO:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        String get_station = "TS,GET,STATION_INFO\r\n";
                        GlobleManage.getInstance(context).sendCommand(get_station);
                        break;
                    case G_POWER:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        String get_power = "TS,GET,POWER\r\n";
                        GlobleManage.getInstance(context).sendCommand(get_power);
                        break;
                }
                break;
        }
    }

    /**
     * Rotation is allowed only on instrumentType 3; any other type gets an error on both channels
     * before dataSource is read. xy is read only for POINT_TO and COOR_POINT_TO, which need at
     * least 2 and 3 values, and extra values are ignored. The AIDL branch calls getStation()
     * without a null check, so an AIDL connect must come first.
     */
    public void startRotatingDirection(TypeEnum type, double[] xy) {
        if (instrumentType != 3) {
            if (dataCallback != null) {
                dataCallback.onErrorCallback("Current instrument is not NTS591");
            }
            liveData.postValue(new BaseCoordinateBinding(error, "Current instrument is not NTS591"));
            return;
        }
        switch (dataSource) {
            case AIDL:
                switch (type) {
                    case POINT_TO:
                        if (xy.length < 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Please input intact params");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Please input intact params"));
                            return;
                        }
                        aidlController.getStation().moveTo(xy[0], xy[1]);
                        break;
                    case COOR_POINT_TO:
                        if (xy.length < 3) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Please input intact params");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Please input intact params"));
                            return;
                        }
                        aidlController.getStation().setPoint(xy[0], xy[1], xy[2]);
                        break;
                    case SWITCH_FACE:
                        aidlController.getStation().goHome();
                        break;
                }
                break;
            case BLUETOOTH:
                switch (type) {
                    case POINT_TO:
                        if (xy.length < 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Please input intact params");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Please input intact params"));
                            return;
                        }
                        // Values are joined with Double.toString. For example, xy {12.5, 30}
                        // produces "TS,CRCL,ROBOT,POINT_TO,12.5,30.0\r\n".
                        String rotateXY = "TS,CRCL,ROBOT,POINT_TO," + xy[0] + "," + xy[1] + "\r\n";
                        GlobleManage.getInstance(context).sendCommand(rotateXY);
                        break;
                    case COOR_POINT_TO:
                        if (xy.length < 3) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Please input intact params");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Please input intact params"));
                            return;
                        }
                        String rotateXYZ = "TS,CRCL,ROBOT,COOR_POINT_TO," + xy[0] + "," + xy[1] + "," + xy[2] + "\r\n";
                        GlobleManage.getInstance(context).sendCommand(rotateXYZ);
                        break;
                    case SWITCH_FACE:
                        String switchFace = "TS,CRCL,ROBOT,SWITCH_F\r\n";
                        GlobleManage.getInstance(context).sendCommand(switchFace);
                        break;
                }

                break;

        }

    }

    /**
     * Bluetooth-only form of the point-to commands. It returns false only for a wrong instrument
     * type or too few values, and returns true otherwise, even when dataSource is not BLUETOOTH or
     * the type has no case and nothing is sent.
     */
    @Deprecated
    public boolean sendBluetoothWithPointTo(TypeEnum type, double[] xyz) {
        if (instrumentType != 3) {
            if (dataCallback != null) {
                dataCallback.onErrorCallback("Current instrument is not NTS591");
            }
            liveData.postValue(new BaseCoordinateBinding(error, "Current instrument is not NTS591"));
            return false;
        }
        if (dataSource == DataSourcesEmun.BLUETOOTH) {
            switch (type) {
                case POINT_TO:
                    if (xyz.length < 2) {
                        if (dataCallback != null) {
                            dataCallback.onErrorCallback("Please input intact params");
                        }
                        liveData.postValue(new BaseCoordinateBinding(error, "Please input intact params"));
                        return false;
                    }
                    String rotateXY = "TS,CRCL,ROBOT,POINT_TO," + xyz[0] + "," + xyz[1] + "\r\n";
                    GlobleManage.getInstance(context).sendCommand(rotateXY);
                    break;
                case COOR_POINT_TO:
                    if (xyz.length < 3) {
                        if (dataCallback != null) {
                            dataCallback.onErrorCallback("Please input intact params");
                        }
                        liveData.postValue(new BaseCoordinateBinding(error, "Please input intact params"));
                        return false;
                    }
                    String rotateXYZ = "TS,CRCL,ROBOT,COOR_POINT_TO," + xyz[0] + "," + xyz[1] + "," + xyz[2] + "\r\n";
                    GlobleManage.getInstance(context).sendCommand(rotateXYZ);
                    break;
            }
        }
        return true;
    }

    /**
     * robotMode is set before any command is sent, and is set even when dataSource is null and no
     * command goes out. On AIDL, sendByteCommand needs a connected aidlController.
     */
    public void startRobot(boolean startRobot) {
        if (instrumentType != 3) {
            if (dataCallback != null) {
                dataCallback.onErrorCallback("Current Instrument Doesn't Robot");
            }
            liveData.postValue(new BaseCoordinateBinding(error, "Current Instrument Doesn't Robot"));
            return;
        }
        robotMode = startRobot;
        if (dataSource == DataSourcesEmun.AIDL) {
            // On AIDL the mode is stored in settings record 1: robotMode 0 on start, -1 on stop,
            // each with its matching power command. switchRobotMode treats a negative robotMode as
            // powered down.
            SettingsStore settingsStore = new SettingsStore(context);
            SettingsRecord settingsRecord = settingsStore.loadSettings(1);
            if (startRobot) {
                settingsRecord.robotMode = 0;
                sendByteCommand("atrUpPower");
            } else {
                settingsRecord.robotMode = -1;
                sendByteCommand("atrDownPower");
            }
            settingsStore.saveSettings(1, settingsRecord);
        } else if (dataSource == DataSourcesEmun.BLUETOOTH) {
            // This local String named robotMode hides the boolean field inside this block. For
            // example, true produces "TS,SET,ROBOT_MODE,0\r\n".
            String robotMode = String.format("TS,SET,ROBOT_MODE,%d\r\n", startRobot ? 0 : -1);
            GlobleManage.getInstance(context).sendCommand(robotMode);
        }


    }

    /**
     * Switches to a new robot mode number, and only after startRobot(true). It then blocks the
     * calling thread for 100 ms and forces EDM to prism (2) through controlDevicesWithParmas. On
     * AIDL that last step does nothing unless the instrument type is 2 or 3.
     */
    public void switchRobotMode(int mode) {
        if (!robotMode) {
            if (dataCallback != null) {
                dataCallback.onErrorCallback("Please startRobotMode first");
            }
            liveData.postValue(new BaseCoordinateBinding(error, "Please startRobotMode first"));
            return;
        }
        if (dataSource == DataSourcesEmun.AIDL) {
            SettingsStore settingsStore = new SettingsStore(context);
            SettingsRecord settingsRecord = settingsStore.loadSettings(1);
            // Nothing is saved or sent on AIDL when the stored mode already equals the requested
            // one, but the sleep and the EDM reset below still run.
            int previousMode = settingsRecord.robotMode;
            if (previousMode != mode) {
                settingsRecord.robotMode = mode;
                settingsStore.saveSettings(1, settingsRecord);
                // Power commands are sent only when the sign of robotMode changes. -1 to 2 sends
                // atrUpPower, 0 to 2 sends nothing, 1 to -1 sends atrDownPower.
                if (previousMode < 0 && mode >= 0) {
                    sendByteCommand("atrUpPower");
                } else if (previousMode >= 0 && mode < 0) {
                    sendByteCommand("atrDownPower");
                }
            }
        } else if (dataSource == DataSourcesEmun.BLUETOOTH) {
            // Bluetooth sends the mode as given, with no comparison to a previous value.
            String robotMode = String.format("TS,SET,ROBOT_MODE,%d\r\n", mode);
            GlobleManage.getInstance(context).sendCommand(robotMode);
        }
        SystemClock.sleep(100);
        // The value 2 passes the robot-mode EDM check, so this call is never refused for being in
        // robot mode.
        controlDevicesWithParmas(TypeEnum.EDM, 2);

    }

    /**
     * Sets one numeric parameter. On AIDL, types other than 2 and 3, or a null aidlController,
     * return silently for every parameter. On Bluetooth the instrument check is made per case, and
     * AZIMUTH skips it. Most range checks test only the upper bound, and casts to int truncate, so
     * 2.7 becomes 2.
     */
    public void controlDevicesWithParmas(TypeEnum type, double param) {
        switch (dataSource) {
            case AIDL:
                if (!checkInstrumentSupported()) {
                    return;
                }
                if (aidlController == null) {
                    return;
                }
                // Opened once for the whole call and used by the cases that keep their value in
                // settings record 1.
                SettingsStore settingsStore = new SettingsStore(context);

                switch (type) {

                    case PRISM_CONSTANCE:
                        // Both -100 and 100 are accepted. The value is stored as a float in record
                        // 1, and no command is sent to the station.
                        if (Math.abs(param) > 100) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("PRISM_CONST,INPUT -100~100");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "PRISM_CONST,INPUT -100~100"));
                            return;
                        }
                        SettingsRecord record = settingsStore.loadSettings(1);
                        record.iPsm = (float) param;
                        settingsStore.saveSettings(1, record);
                        break;

                    case SURVEYMODE:
                        if (param > 3) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Surveymode Just Support 0~3");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Surveymode Just Support 0~3"));
                            return;
                        }
                        // Any value up to 3 is accepted and truncated, so 2.9 sets mode 2.
                        aidlController.getStation().setMode((int) param);
                        break;

                    case SURVEYMODE_P:
                        if (param > 9) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Surveymode_P,INPUT 0-9");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Surveymode_P,INPUT 0-9"));
                            return;
                        }
                        // P and Q write the same fields and differ only in edm: 2 (prism) for
                        // P, 1 for Q. resetHeading is called after the record is saved.
                        record = settingsStore.loadSettings(1);
                        record.surveyMode = 0;
                        record.edm = 2;
                        record.surveyTime = (int) param;
                        settingsStore.saveSettings(1, record);
                        aidlController.getStation().resetHeading();
                        break;

                    case SURVEYMODE_Q:
                        if (param > 9) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Surveymode_Q,INPUT 0-9");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Surveymode_Q,INPUT 0-9"));
                            return;
                        }
                        record = settingsStore.loadSettings(1);
                        record.surveyMode = 0;
                        record.edm = 1;
                        record.surveyTime = (int) param;
                        settingsStore.saveSettings(1, record);
                        aidlController.getStation().resetHeading();
                        break;

                    case COMPENSATOR:
                        if (param > 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Compensator Just Support 0~2");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Compensator Just Support 0~2"));
                            return;
                        }
                        record = settingsStore.loadSettings(1);
                        // The compensator state is saved first, and the "CompensateState" byte
                        // command is sent after the save.
                        record.compensateState = (int) param;

                        settingsStore.saveSettings(1, record);
                        sendByteCommand("CompensateState");
                        break;

                    case PRISM_HIGHT:
                        // The value is passed straight to setDistance with no range check.
                        aidlController.getStation().setDistance(param);
                        break;

                    case AZIMUTH:
                        // Needs an angle update no older than 1000 ms. This check comes before the
                        // range check, so a stale stream reports "Please Start Angle Output" even
                        // for an out-of-range value.
                        if (!isAngleVaild() || lastAngles == null) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Please Start Angle Output");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Please Start Angle Output"));
                            return;
                        }
                        // 0 and 360 are both accepted, and the value goes to setSpeed.
                        if (param > 360 || param < 0) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("AZIMUTH Just Support 0~360");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "AZIMUTH Just Support 0~360"));
                            return;
                        }
                        aidlController.getStation().setSpeed(param);
                        break;

                    case EDM:
                        // In robot mode, any value other than 2 is refused first. For example,
                        // param 1 with robotMode true gives the robot message, while param 3 with
                        // robotMode false gives the 0~2 range message.
                        if (robotMode && param != 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Current is RobotMode,Just Only Use Prism");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Current is RobotMode,Just Only Use Prism"));
                            return;
                        }
                        if (param > 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("EDM Just Support 0~2");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "EDM Just Support 0~2"));
                            return;
                        }
                        aidlController.getStation().setPrism((int) param);
                        break;
                }

                break;
            case BLUETOOTH:
                switch (type) {
                    case PRISM_CONSTANCE:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        if (Math.abs(param) > 100) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("PRISM_CONST,INPUT -100~100");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "PRISM_CONST,INPUT -100~100"));
                            return;
                        }
                        // Locale.US keeps the decimal point as '.', and %.2f rounds. For example,
                        // 17.5 produces "TS,SET,PRISM_CONST,17.50\r\n".
                        String prismCons = String.format(Locale.US, "TS,SET,PRISM_CONST," +
                                "%.2f\r\n", param);
                        GlobleManage.getInstance(context).sendCommand(prismCons);
                        break;
                    case SURVEYMODE:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        if (param > 3) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Surveymode Just Support 0~3");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Surveymode Just Support 0~3"));
                            return;
                        }
                        String surveyMode = String.format("TS,SET,S_MODE," +
                                "%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(surveyMode);
                        break;
                    case SURVEYMODE_P:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        if (param > 9) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Surveymode_P,INPUT 0-9");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Surveymode_P,INPUT 0-9"));
                            return;
                        }
                        String surveyMode_P = String.format("TS,SET," +
                                "S_MODE,P,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(surveyMode_P);
                        // Setting P or Q on Bluetooth also starts a distance measurement right
                        // away through controlDevices.
                        controlDevices(TypeEnum.DISTANCE, true);
                        break;
                    case SURVEYMODE_Q:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        if (param > 9) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Surveymode_Q,INPUT 0-9");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Surveymode_Q,INPUT 0-9"));
                            return;
                        }
                        String surveyMode_Q = String.format("TS,SET,S_MODE," +
                                "Q,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(surveyMode_Q);
                        controlDevices(TypeEnum.DISTANCE, true);
                        break;
                    case COMPENSATOR:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        if (param > 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Compensator Just Support 0~2");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Compensator Just Support 0~2"));
                            return;
                        }
                        String compensatorStr = String.format("TS,SET,TILT,%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(compensatorStr);
                        break;

                    case PRISM_HIGHT:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        // Three decimals. For example, 1.5 produces "TS,SET,PRISM_H,1.500\r\n".
                        String prismStr = String.format(Locale.US, "TS,SET,PRISM_H," +
                                "%.3f\r\n", param);
                        GlobleManage.getInstance(context).sendCommand(prismStr);
                        break;

                    // Only the 0 to 360 range is checked here; there is no instrument gate, so
                    // types 4 to 7 reach their own formats below.
                    case AZIMUTH:
                        if (param > 360 || param < 0) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("AZIMUTH Just Support 0~360");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "AZIMUTH Just Support 0~360"));
                            return;
                        }
                        // Type 4 sends a hex frame built by StringToAscii.create360SetAzimuth, and
                        // nothing restarts angle output afterwards.
                        if (instrumentType == 4) {
                            String s = StringToAscii.create360SetAzimuth(param);
                            GlobleManage.getInstance(context).sendHexCommand(s);
                        } else if (instrumentType == 5) {
                            String azimuth = String.format("/Dc %s\r\n", FrameBuilder.formatDecimal(param, 2));
                            GlobleManage.getInstance(context).sendCommand(azimuth);
                            // For types 5, 6 and 7, angle output is started again on the main
                            // thread 200 ms after the azimuth command is sent.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    controlDevices(TypeEnum.ANGLE, true);
                                }
                            }, 200);
                        } else if (instrumentType == 6) {
                            String azimuth = String.format("PUT/21...4+%s0_\r\n", FrameBuilder.formatDecimal(param, 1));
                            GlobleManage.getInstance(context).sendCommand(azimuth);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    controlDevices(TypeEnum.ANGLE, true);
                                }
                            }, 200);
                        } else if (instrumentType == 7) {
                            String s = StringToAscii.commandRTS850("!HAN" + FrameBuilder.formatDecimal(param, 1));
                            GlobleManage.getInstance(context).sendHexCommand(s);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    controlDevices(TypeEnum.ANGLE, true);
                                }
                            }, 200);
                        } else {
                            // The default branch, which includes types 2 and 3, uses five
                            // decimals. For example, 90 produces "TS,SET,AZIMUTH,90.00000\r\n".
                            String azimuth = String.format(Locale.US, "TS,SET,AZIMUTH," +
                                    "%.5f\r\n", param);

                            GlobleManage.getInstance(context).sendCommand(azimuth);
                        }

                        break;
                    case EDM:
                        if (!checkInstrumentSupported()) {
                            return;
                        }
                        if (robotMode && param != 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("Current is RobotMode,Just Only Use Prism");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "Current is RobotMode,Just Only Use Prism"));
                            return;
                        }
                        if (param > 2) {
                            if (dataCallback != null) {
                                dataCallback.onErrorCallback("EDM Just Support 0~2");
                            }
                            liveData.postValue(new BaseCoordinateBinding(error, "EDM Just Support 0~2"));
                            return;
                        }
                        String edm = String.format("TS,SET,EDM," +
                                "%d\r\n", (int) param);
                        GlobleManage.getInstance(context).sendCommand(edm);
                        break;
                }
                break;
        }
    }

    /**
     * Maps the AIDL rotate strings to status codes: "motorStop" gives 1, "motorOutTime" gives 2,
     * "motorRotateStopSuccess" gives 3, and any other string gives 4. A null string throws, as any
     * switch on a String does.
     */
    public final int parseRotateStatus(String s) {
        int status = 4;
        switch (s) {
            case "motorOutTime":
                status = 2;
                return status;
            case "motorRotateStopSuccess":
                status = 3;
                return status;
            case "motorStop":
                status = 1;
                return status;
        }
        return status;
    }

    /**
     * Turns a status code into text: 1 is "Rotate success.", 2 is "Rotate timeout.", 3 is "Rotate
     * fail.", and anything else, including 4, is "Rotating...".
     */
    public String transRotateStatue2String(int statue) {
        String rotateStatus = "Rotating...";
        if (statue == 1) {
            rotateStatus = "Rotate success.";
        } else if (statue == 2) {
            rotateStatus = "Rotate timeout.";
        } else if (statue == 3) {
            rotateStatus = "Rotate fail.";
        }
        return rotateStatus;
    }

    /**
     * params needs at least five values. On AIDL, the fourth value sent to setOffsets is taken
     * from lastAngles[4] and params[3] is ignored; params[4] goes to setSpeed, and angle measuring
     * is then stopped. The Bluetooth branch has no instrument gate.
     */
    public void setStationInfo(double[] params) {
        switch (dataSource) {
            case AIDL:
                if (aidlController == null) {
                    return;
                }
                if (!isAngleVaild() || lastAngles == null) {
                    if (dataCallback != null) {
                        dataCallback.onErrorCallback("Please Start Angle Output");
                    }
                    liveData.postValue(new BaseCoordinateBinding(error, "Please Start Angle Output"));
                    return;
                }
                double[] stationControl = new double[4];
                // For example, params {1, 2, 3, 7, 90} with lastAngles[4] = 45.0 gives offsets [1,
                // 2, 3, 45.0] and speed 90.
                System.arraycopy(params, 0, stationControl, 0, 3);
                stationControl[3] = lastAngles[4];
                aidlController.getStation().setOffsets(stationControl);
                aidlController.getStation().setSpeed(params[4]);
                aidlController.getStation().stopMeasure();
                break;
            case BLUETOOTH:
                // For example, {1, 2, 3, 0, 90} produces
                // "TS,SET,STATION_INFO,1.000,2.000,3.000,0.000,90.000\r\n"; Locale.US keeps '.' as
                // the decimal mark.
                String power = String.format(Locale.US, "TS,SET,STATION_INFO," +
                                "%.3f,%.3f,%.3f,%.3f," +
                                "%.3f\r\n", params[0],
                        params[1], params[2], params[3], params[4]);
                GlobleManage.getInstance(context).sendCommand(power);
                break;
        }
    }

    /**
     * Returns null unless dataSource is BLUETOOTH.
     */
    public BluetoothIOManager getBluetoothControler() {
        if (dataSource == DataSourcesEmun.BLUETOOTH) {
            GlobleManage instance = GlobleManage.getInstance(context);
            return instance.getBluetoothIOManager();
        }
        return null;
    }

    /**
     * Returns null unless dataSource is AIDL and connectDevices has created aidlController.
     */
    public BradeLio getTSControler() {
        if (dataSource == DataSourcesEmun.AIDL) {
            if (aidlController != null) {
                return aidlController.getStation();
            }
        }
        return null;
    }

    /**
     * dataCallback is also a public field, so assigning it directly has the same effect as this
     * setter.
     */
    @Deprecated
    public void setCallbackListener(IDataRecieveCallback callback) {
        dataCallback = callback;
    }

    public void setBluetoothParams(String macAddress) {
        bluetoothMac = macAddress;
    }


    public void setConnectStatusCallBack(IConnectStatusCallBack statusCallBack) {
        connectStatusCallback = statusCallBack;
    }

    public void setOperateStatusCallBack(IOperateStatusCallBack callBack) {
        operateStatusCallback = callBack;
    }

    public DataSourcesEmun getDataSourcesEmun() {
        return dataSource;
    }

    /**
     * Only assigns the two fields; it neither connects nor disconnects. It has to be called before
     * connectDevices for the new transport to be used.
     */
    public void setDataSourcesEmun(DataSourcesEmun emun, int instrumentCode) {
        dataSource = emun;
        instrumentType = instrumentCode;
    }

    public int getInstrumentType() {
        return instrumentType;
    }

    /**
     * Bundle keys by type: "angle", "distance", "coordinate", "power" and "stationInfo" hold
     * double arrays, and "otherInfo" holds the raw packet string. Calls may come from the AIDL
     * listener thread or from the main thread.
     */
    public interface IDataRecieveCallback {

        void onDataCallback(CallBackType type, Bundle bundle);

        void onErrorCallback(String error);

    }

    public interface IConnectStatusCallBack {

        /**
         * The message text is sent on success as well as on failure. Every call to
         * onDisconnectStatus in this class passes true.
         */
        void onConnectStatus(boolean connectStatus, String errorMessage);

        void onDisconnectStatus(boolean isDisConnact);

        void onLeicaCallback(String leicaCallback);
    }

    public interface IOperateStatusCallBack {
        /**
         * Never called with 4. The value is 1 to 3 on AIDL, and on Bluetooth it is whatever
         * integer the TS rotate line carried.
         */
        void onRotateCallback(int rotateStatus);

    }

    /**
     * Wraps the command's bytes, encoded with the default charset, under the "data" key and sends
     * them to the station object. A null command is ignored, but a null aidlController throws, so
     * an AIDL connect must come first.
     */
    public final void sendByteCommand(String command) {
        if (command == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray("data", command.getBytes());
        aidlController.getStation().sendBundle(bundle);
    }

    // Instrument types 2 and 3 use the "TS,..." text command set
    public final boolean checkInstrumentSupported() {

        // Every other instrumentType, including 4 to 7, returns false. Because callBackRawData and
        // callBakcDealData use opposite results of this method, each incoming packet is handled by
        // only one of them.
        if (instrumentType != 3 && instrumentType != 2) {
            return false;
        }
        return true;
    }


}
