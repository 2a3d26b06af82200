/*
 * Plain data holders for NTRIP network results, each pairing a success flag or status with the
 * values the device reported. NetConfigNtripNotify builds and posts them on EventBus, and
 * subscribers read them through getters. Fields are package-private, so only code in this package
 * can change them after construction. DeviceCMCCEvent is the one type that carries an int status
 * instead of a boolean flag.
 */
package com.garnovex.library.device.gnss.event;

import com.garnovex.library.device.gnss.cors.point.AccessPoint;

import java.util.ArrayList;

public class NetConfigNtripEvent {

    /**
     * Holds the work parameters exactly as passed; port is kept as an int with no range check, and
     * string fields may be null if the sender passes null.
     */
    public static class DeviceNTRIPWorkParaEvent {
        boolean success;
        String mode;
        String ip;
        int port;
        String userName;
        String passWord;
        String acceptPoint;

        public  DeviceNTRIPWorkParaEvent(boolean bSuccess, String strMode, String strIP,int port,String strUserName,String strPassWord,String strAcceptPoint)
        {
            success = bSuccess;
            mode = strMode;
            ip =  strIP;
            this.port = port;
            userName = strUserName;
            passWord = strPassWord;
            acceptPoint = strAcceptPoint;
        }

        public String getAcceptPoint() {
            return acceptPoint;
        }

        public boolean getStatus() {
            return success;
        }

        public String getMode() {
            return mode;
        }

        public String getIp() {
            return ip;
        }

        public int getPort() {
            return port;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassWord() {
            return passWord;
        }
    }

    /**
     * The list reference is stored as given, not copied, so later changes the sender makes to that
     * list are visible to subscribers, and a null list stays null.
     */
    public static class DeviceNTRIPAcceptPointEvent {
        boolean success;
        boolean end;
        ArrayList<AccessPoint> list_data;

        public  DeviceNTRIPAcceptPointEvent(boolean bSuccess,boolean bEnd,ArrayList<AccessPoint> list_src)
        {
            success = bSuccess;
            end = bEnd;
            list_data = list_src;
        }

        public ArrayList<AccessPoint> getListData()
        {
            return list_data;
        }
        /**
         * Inverts the end flag: an event built with bEnd false reports true here, and one built
         * with bEnd true reports false.
         */
        public boolean getRunning()
        {
            return !end;
        }

        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceNTRIPConnectEvent {
        boolean success;

        public  DeviceNTRIPConnectEvent(boolean bSuccess)
        {
            success = bSuccess;
        }
        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceNTRIPDisConnectEvent {
        boolean success;

        public  DeviceNTRIPDisConnectEvent(boolean bSuccess)
        {
            success = bSuccess;
        }
        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceNTRIPLogInEvent {
        boolean success;

        public  DeviceNTRIPLogInEvent(boolean bSuccess)
        {
            success = bSuccess;
        }
        public boolean getStatus() {
            return success;
        }
    }

    public static class DeviceCMCCEvent {
        /**
         * The constructor replaces the -1 initializer with its argument, so getStatus returns
         * nSuccess exactly as passed.
         */
        int success = -1;

        public  DeviceCMCCEvent(int nSuccess)
        {
            success = nSuccess;
        }
        public int getStatus() {
            return success;
        }
    }

}
