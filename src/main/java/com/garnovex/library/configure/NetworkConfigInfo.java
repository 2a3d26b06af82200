/*
 * Holds network connection settings for XML storage through XStream: one set of top-level
 * connection fields plus a list of NetworkItem entries, each with its own connection fields kept
 * as strings. Both constructors fill every string field with an empty string, so a freshly
 * constructed object returns "" rather than null from its string getters until a setter assigns
 * something else. The item list starts empty and is shared by reference through both the public
 * field and its getter.
 */
package com.garnovex.library.configure;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * When annotations are processed, this alias names the root XML element;
 * NetworkManager.getConfigAlias returns the same string.
 */
@XStreamAlias(value = "NetworkConfigInfo")
public class NetworkConfigInfo implements Serializable {

    /**
     * These top-level fields carry no per-field alias, so XStream writes each under its Java field
     * name, and renaming a field changes the XML element name. Port is an int here but a String
     * inside NetworkItem.
     */
    private String name="";
    private String ip="";
    private int port=0;
    private String userName ="";
    private String userPasswd="";
    private String acceptPoint="";
    private boolean autoConnect = true;
    private int connectType = 0;


    //Network配置列表
    @XStreamAlias(value = "NetworkItemList")
    public ArrayList<NetworkItem> networkItems = new ArrayList<>();

    /**
     * One entry of the networkItems list. Every value, port included, is a String, so nothing here
     * parses or range-checks a port number.
     */
    public static class NetworkItem implements Serializable {

        /**
         * Each alias repeats its field name, so the XML element names stay fixed even if a Java
         * field is later renamed.
         */
        @XStreamAlias(value = "name")
        private String name;

        @XStreamAlias(value = "ip")
        private String ip;

        @XStreamAlias(value = "port")
        private String port;

        @XStreamAlias(value = "userName")
        private String userName;

        @XStreamAlias(value = "userPasswd")
        private String userPasswd;

        @XStreamAlias(value = "acceptPoint")
        private String acceptPoint;

        @XStreamAlias(value = "mode")
        private String mode;

        @XStreamAlias(value = "appServer")
        private String appServer;

        @XStreamAlias(value = "appUserName")
        private String appUserName;

        @XStreamAlias(value = "appUserPasswd")
        private String appUserPasswd;

        /**
         * Sets all ten fields to "" so that toString and the getters never meet a null on a new
         * item.
         */
        public NetworkItem() {
            name = "";
            ip = "";
            port = "";
            userName = "";
            userPasswd = "";
            acceptPoint = "";
            mode = "";
            appServer = "";
            appUserName = "";
            appUserPasswd = "";
        }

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

        public void setMode(String mode) {
            this.mode = mode;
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

        @Override
        public String toString() {
            // Lists all ten fields in declaration order, including both password fields, each
            // wrapped in single quotes.
            return "NetworkItem{" +
                    "name='" + name + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port='" + port + '\'' +
                    ", userName='" + userName + '\'' +
                    ", userPasswd='" + userPasswd + '\'' +
                    ", acceptPoint='" + acceptPoint + '\'' +
                    ", mode='" + mode + '\'' +
                    ", appServer='" + appServer + '\'' +
                    ", appUserName='" + appUserName + '\'' +
                    ", appUserPasswd='" + appUserPasswd + '\'' +
                    '}';
        }
    }

    /**
     * Repeats the field initializer values; networkItems is not touched here and keeps the empty
     * list from its initializer.
     */
    public NetworkConfigInfo() {
        name = "";
        ip = "";
        port = 0;
        userName = "";
        userPasswd = "";
        acceptPoint = "";
        autoConnect = true;
        connectType = 0;
    }

    public String getAcceptPoint() {
        return acceptPoint;
    }

    public int getConnectType() {
        return connectType;
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list rather than a copy, so entries added or removed by a caller are part
     * of this object from then on.
     */
    public ArrayList<NetworkItem> getNetworkItems() {
        return networkItems;
    }

    /**
     * Defaults to 0 from both the initializer and the constructor.
     */
    public int getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPasswd() {
        return userPasswd;
    }

    /**
     * Defaults to true.
     */
    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAcceptPoint(String acceptPoint) {
        this.acceptPoint = acceptPoint;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPasswd(String userPasswd) {
        this.userPasswd = userPasswd;
    }
}
