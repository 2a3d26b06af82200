/*
 * Network connection settings that NetworkConfigStore persists under the NetworkConfigInfo
 * element. They are one set of server, device, timeout, credential, protocol and retry fields,
 * plus a list of NetworkItem entries that each carry their own address, credentials, mode and
 * cloud-service fields. Every String field starts empty rather than null, autoConnect starts true
 * and the numeric fields start at 0. The list is reached through a public field and through a
 * getter that return the same object. It has no setter, so entries are added and removed on that
 * list directly.
 */
package com.garnovex.app.component.device.config;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;

@XStreamAlias("NetworkConfigInfo")
public class NetworkConfigInfo2 {

    /**
     * Fields without an alias are written under their Java field names, so renaming one changes
     * the XML element.
     */
    private String serverAddress = ""; //连接的服务器
    private String deviceName = ""; //连接的设备
    /**
     * Plain int with no unit or range enforced here; 0 is the default.
     */
    private int timeout=0;
    private String userName = "";
    private String password = "";
    private String protocolType = "";
    private boolean autoConnect = true;
    private int retryCount = 0;

    /**
     * Aliased to NetworkItemList; NetworkConfigStore puts ArrayList in its type whitelist so this
     * list can be read back.
     */
    @XStreamAlias("NetworkItemList")
    public ArrayList<NetworkItem> networkItems = new ArrayList<NetworkItem>();

    public String getProtocolType() {
        return protocolType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it are seen by the next save.
     */
    public ArrayList<NetworkItem> getNetworkItems() {
        return networkItems;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setServerAddress(String serverAddress ) {
        this.serverAddress = serverAddress ;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Static nested, unlike the groups in ConnectConfigInfo2, so entries are made with new
     * NetworkItem() and need no enclosing object.
     */
    public static class NetworkItem{
        /**
         * Each alias equals its field name, which pins the element name so a Java rename leaves
         * stored files readable.
         */
        @XStreamAlias("name")
        private String name = "";
        @XStreamAlias("ip")
        private String ip = "";
        @XStreamAlias("port")
        private String port = "";
        @XStreamAlias("userName")
        private String userName = "";
        @XStreamAlias("userPasswd")
        private String userPasswd = "";
        @XStreamAlias("acceptPoint")
        private String acceptPoint = "";
        @XStreamAlias("mode")
        private String mode = "";

        //***************云服务
        @XStreamAlias("appServer")
        private String appServer = "";
        @XStreamAlias("appUserName")
        private String appUserName = "";
        @XStreamAlias("appUserPasswd")
        private String appUserPasswd = "";

        public String getAcceptPoint() {
            return acceptPoint;
        }

        public String getAppServer() {
            return appServer;
        }

        public String getAppUserName() {
            return appUserName;
        }

        public String getAppUserPasswd() {
            return appUserPasswd;
        }

        public String getIp() {
            return ip;
        }

        public String getMode() {
            return mode;
        }

        public String getName() {
            return name;
        }

        public String getPort() {
            return port;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPasswd() {
            return userPasswd;
        }

        public void setAcceptPoint(String acceptPoint) {
            this.acceptPoint = acceptPoint;
        }

        public void setAppServer(String appServer) {
            this.appServer = appServer;
        }

        public void setAppUserName(String appUserName) {
            this.appUserName = appUserName;
        }

        public void setAppUserPasswd(String appUserPasswd) {
            this.appUserPasswd = appUserPasswd;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        /**
         * Stores the given value unchecked, like every setter here.
         */
        public void setMode(String value) {
            this.mode = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPasswd(String userPasswd) {
            this.userPasswd = userPasswd;
        }
    }
}
