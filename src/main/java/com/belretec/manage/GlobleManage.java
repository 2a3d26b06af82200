/*
 * Holds the app-wide device link: a singleton that opens a Bluetooth connection, writes
 * device-specific commands, and forwards every received buffer to DataRecieveAnaliyse. The integer
 * deviceType, set in blueToothConnect, selects both the command text each send method writes and
 * the parsing mode for incoming data. Hex commands are written as space-separated two-digit pairs
 * and converted by HexCommandtoByte before writing. Until blueToothConnect has run, the send
 * methods return false and the stop methods do nothing.
 */
package com.belretec.manage;

import android.content.Context;
import android.os.SystemClock;

import bluetooth.BluetoothIOManager;

import com.belretec.top.IOCallBack;
import com.belretec.top.IoInterface;

public class GlobleManage{

    /**
     * volatile so the unlocked null check in getInstance sees a fully built object.
     */
    public static volatile GlobleManage instance;
    /**
     * Set only when the singleton is first created; later getInstance calls with another Context
     * do not replace it.
     */
    public static Context context;
    /**
     * Chosen in blueToothConnect; the send and stop methods switch on it, and it is passed as the
     * parsing mode for received data.
     */
    public int deviceType = 0;
    public boolean debug = true; //调试开关

    /**
     * These two flags are only stored and read here, and the stop methods clear them.
     */
    public boolean continueOutputAngle;  //是否连续输出角度
    public boolean continueSurvey;  //是否连续测量

    public BluetoothIOManager bluetoothIOManager = null;
    public IoInterface ioInterface = null;

    public static GlobleManage getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobleManage.class) {
                if (instance == null) {
                    instance = new GlobleManage();
                    GlobleManage.context = context;
                }
            }
        }
        return instance;
    }

    public void registIO(IoInterface ioInterface) {
        this.ioInterface = ioInterface;
    }

    public IoInterface getIoInterface() {
        return ioInterface;
    }

    public static Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public BluetoothIOManager getBluetoothIOManager() {
        return bluetoothIOManager;
    }

    /**
     * Needs bluetoothIOManager to exist, so blueToothConnect calls it after building the manager.
     */
    public final void setupIOCallback() {
        IOCallBack ioCallBack = new IOCallBack() {
            @Override
            public void OnIOCallBack(int len, byte[] buf) {

                // Reads deviceType when each buffer arrives, so the parser mode follows the
                // current device. The parsed map is not used here; it is read later through
                // DataRecieveAnaliyse's getters.
                DataRecieveAnaliyse.GetInstance(getDeviceType(GlobleManage.this), getContext()).data(len, buf);
            }
        };
        bluetoothIOManager.setIOCallBack(ioCallBack);
    }

    public static int getDeviceType(GlobleManage manage) {
        return manage.deviceType;
    }

    /**
     * Replaces any earlier connection: the old manager is closed before a new one is built, so
     * only one stays open.
     */
    public void blueToothConnect(int type, String mac, String name) {
        this.deviceType = type;
        if (null != bluetoothIOManager) {
            bluetoothIOManager.close();
        }
        bluetoothIOManager = new BluetoothIOManager();
        // Example: mac m and name n give the text "m|n".
        String stringMuilt = String.format("%s|%s", mac, name);
        /**创建连接*/

        bluetoothIOManager.createConnection(stringMuilt);

        /**打开蓝牙*/
        bluetoothIOManager.open();

        // Installs a fresh receive callback on the new manager at each reconnect.
        setupIOCallback();
    }

    /**
     * Assumes a manager exists; onDestroy checks for null before calling this.
     */
    public void blueToothDisconnect() {
        bluetoothIOManager.close();
    }

    /**
     * Drops the singleton, so the next getInstance creates a new one with default flags and no
     * connection.
     */
    public void onDestroy() {
        if (null != bluetoothIOManager) {
            blueToothDisconnect();
        }
        instance = null;
    }

    /**
     * Sends the text's bytes in the platform default charset, unchanged. Returns false when not
     * connected, otherwise the result of the write.
     */
    public boolean sendCommand(String command) {

        if (null == bluetoothIOManager) {
            return false;
        }

        byte[] buf = command.getBytes();
        if (buf == null) {
            return false;
        }

        return bluetoothIOManager.write(buf.length, buf);
    }

    /**
     * Returns false for device types without a coordinate command, which includes 7.
     */
    public boolean sendCoordinateCommand() {
        if (null == bluetoothIOManager) {
            return false;
        }
        byte[] buf = null;
        switch (deviceType) {
            case 0:
            case 4:
                // Sixteen hex pairs, so HexCommandtoByte produces a 16-byte command.
                buf = HexCommandtoByte("5A 36 34 30 38 38 03 0d 0a 43 30 36 37 03 0d 0a".getBytes());
                break;
            case 1:
                buf = "Ed<cr>\r\n".getBytes();
                break;
            case 2:
            case 3:
                buf = "TS,CRCL,DISTANCE,0\r\n".getBytes();
                break;
            // Type 5 writes one command, waits 100 ms, then writes a second; only the second
            // write's result is returned.
            case 5:
                buf = "Xa\r\n".getBytes();
                bluetoothIOManager.write(buf.length, buf);
                SystemClock.sleep(100);
                buf = "Ed\r\n".getBytes();
                break;
            case 6:
                buf = "GET/M/WI82/WI81/WI83\r\n".getBytes();
                break;

        }

        // 没有对应命令的设备类型
        if (buf == null) {
            return false;
        }

        return bluetoothIOManager.write(buf.length, buf);
    }

    /**
     * Type 7 builds its command from two commandRTS850 results and sends them through the hex
     * path.
     */
    public boolean sendAngleCommand() {
        if (null == bluetoothIOManager) {
            return false;
        }
        byte[] buf = null;
        switch (deviceType) {
            case 0:
            case 1:
            case 4:
                buf = HexCommandtoByte("5A 31 30 30 39 31 03 43 30 36 37 03 0d 0a".getBytes());
                break;

            case 2:
            case 3:
                buf = "TS,CRCL,ANGLE,0\r\n".getBytes();
                break;
            case 5:
                buf = "Ee\r\n".getBytes();
                break;
            case 6:
                buf = "GET/M/WI21/WI22\r\n".getBytes();
                break;
            case 7:
                String allCommand = "";
                allCommand += StringToAscii.commandRTS850("?HAN");
                allCommand += StringToAscii.commandRTS850("?VAN");
                // The joined text must be space-separated two-digit hex pairs; otherwise
                // HexCommandtoByte returns null and this returns false.
                return sendHexCommand(allCommand);
        }
        return bluetoothIOManager.write(buf.length, buf);
    }

    /**
     * Returns false when not connected or when the text is not valid hex pairs.
     */
    public boolean sendHexCommand(String stringMulti) {
        if (null != bluetoothIOManager) {
            byte[] buf = HexCommandtoByte(stringMulti.getBytes());
            if (null != buf) {
                return bluetoothIOManager.write(buf.length, buf);
            }
        }
        return false;
    }


    /**
     * Converts text such as "06 30 30 36 03 0d 0a" into bytes. It drops trailing newlines,
     * carriage returns and spaces, splits on single spaces, and parses each two-character token as
     * base 16, giving 7 bytes here. A token that is not exactly two characters long, such as the
     * empty token from a double space, returns null, and so does a token that is not valid hex.
     */
    public byte[] HexCommandtoByte(byte[] commandbyte) {
        if (commandbyte == null) return null;

        final int len = commandbyte.length;
        int pos = len - 1;

        // 去掉末尾的换行、回车和空格
        while (commandbyte[pos] == '\n' || commandbyte[pos] == '\r' || commandbyte[pos] == ' ') {
            pos--;
            // Only input with trailing whitespace reaches this check. Example: "06 0d" followed by
            // CR and LF has length 7; dropping LF leaves pos at 5, which is below 7, so null is
            // returned.
            if (pos < 7) return null;
        }

        String hexText = new String(commandbyte, 0, pos + 1);
        String[] commands = hexText.split(" ");
        int commandLength = commands.length;

        byte[] buf = new byte[commandLength];
        for (int i = 0; i < commandLength; i++) {
            if (commands[i].length() == 2) {
                try {
                    buf[i] = (byte) (Integer.parseInt(commands[i], 16));
                } catch (Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        }

        return buf;
    }


    public void setContinueSurvey(boolean isContinueSurvey) {
        this.continueSurvey = isContinueSurvey;
    }


    public void setContinueOutputAngle(boolean isContinueOutPutAngle) {
        this.continueOutputAngle = isContinueOutPutAngle;
    }

    public boolean isContinueAngle(){
        return continueOutputAngle;
    }
    public boolean isContinueSurvey(){
        return continueSurvey;
    }


    /**
     * Clears continueSurvey even for device types that send no stop command here, such as 5 and 6.
     */
    public void stopOutputDistance() {
        if (null == bluetoothIOManager) {
            return;
        }

        continueSurvey = false;

        switch (deviceType) {
            case 0:
            case 1:
            case 4:
                // Types 0, 1 and 4 use the same stop sequence here as in stopOutputAngle.
                sendHexCommand("06 30 30 36 03 0d 0a");
                break;
            case 2:
            case 3:
                sendCommand("TS,CRCL,DISTANCE,1\r\n");
                break;
            case 7:
                String allCommand = "";
                allCommand += StringToAscii.commandRTS850("$DOF");
                sendHexCommand(allCommand);
        }
    }


    /**
     * Mirrors stopOutputDistance, but clears continueOutputAngle and sends the ANGLE variant for
     * types 2 and 3.
     */
    public void stopOutputAngle() {
        if (null == bluetoothIOManager) {
            return;
        }

        continueOutputAngle = false;

        switch (deviceType) {
            case 0:
            case 1:
            case 4:
                sendHexCommand("06 30 30 36 03 0d 0a");
                break;
            case 2:
            case 3:
                sendCommand("TS,CRCL,ANGLE,1\r\n");
                break;
            case 7:
                String allCommand = "";
                allCommand += StringToAscii.commandRTS850("$DOF");
                sendHexCommand(allCommand);
        }
    }
}
