/*
 * Runs two NTRIP connections built from the same builder credentials. One uses the configured
 * mount point, carries raw data parsed by NtripRawDataParser and is set as this device's parent.
 * The other has an empty mount point and fetches the source table through NtripSourceTableParser.
 * Connect, disconnect and destroy go through super first and then to the source-table connection.
 * When that connection reports DEVICE_CONNECTED, its listener requests the table, which
 * getMountPoints later reads. Selecting a non-empty mount point sends it on the data connection,
 * and an empty one requests the table again.
 */
package com.garnovex.device.imp.cors.imp;

import android.text.TextUtils;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceListener;
import com.garnovex.device.DeviceType;
import com.garnovex.device.imp.cors.CorsDeviceInfo;
import com.garnovex.device.imp.cors.base.CorsDevice;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.device.imp.ntrip.imp.NtripDeviceConfig;
import com.garnovex.device.imp.ntrip.parser.NtripRawDataParser;
import com.garnovex.device.imp.ntrip.parser.NtripSourceTableParser;

import com.garnovex.device.NtripDeviceApi;
import com.garnovex.device.Device2;
import app.device.rawdata.RawPacketData;

/**
 * NTRIP的CORS设备中从NTRIP读取数据部分，实现并隐藏相关逻辑
 * 作为查找差分源的相关API的外观对象的实现类
 * 1. 从NTRIP获获取数据的接口
 * 2. 从NTRIP Server查询关联的源的列表的接口
 */
class NtripCorsDevice extends CorsDevice {
    /**
     * dataClient serves status, login state and raw data, and mountPointClient serves the parsed
     * source table. Both are the getSource results of the two connections, cast to NtripDeviceApi.
     */
    NtripDeviceApi dataClient, mountPointClient;

    //原始数据流的连接方式
    Device dataNtripDevice;

    //源列表查询的连接方式
    Device mountPointNtripDevice;

    /**
     * Starts as the builder's mount point and is replaced by setMountPoint or selectMountPoint.
     * connectServer sends this value.
     */
    String mountPoint;
    CorsDeviceBuilder config;

    public NtripCorsDevice(CorsDeviceBuilder config) {
        this.config = config;
        this.mountPoint = config.mountPoint;
        this.deviceInfo = new CorsDeviceInfo();

        //<editor-fold desc="1. 数据连接的初始化和逻辑处理">
        NtripDeviceConfig dataDeviceBuilder
                = new NtripDeviceConfig(config.host, config.port,
                config.username, config.password,
                config.authorization, config.clientName, config.mountPoint,
                config.isCmcc);
        dataNtripDevice = dataDeviceBuilder.configure(config.settings).create();
        // The parser class set on this client decides what getRawData and getResultCode later
        // report for the data connection.
        dataClient = (NtripDeviceApi) dataNtripDevice.getSource();
        //指定原始数据的Parser
        dataClient.setDataFilter(NtripRawDataParser.class);
        //需要设置原始数据连接的通知和日志转发
        setParent(dataNtripDevice);
        //</editor-fold>

        //<editor-fold desc="2. 定义源表连接的初始化">
        //维持两个连接，一个查询源列表，一个获得原始数据。但是需要使用同一套密码
        NtripDeviceConfig sourceDeviceBuilder
                = new NtripDeviceConfig(config.host, config.port,
                config.username, config.password,
                config.authorization, config.clientName,
                "", // 这里未指定挂载点连接的是源表
                config.isCmcc);
        mountPointNtripDevice = sourceDeviceBuilder.configure(config.settings).create();

        //为获取源列表也添加监听
        mountPointNtripDevice.addListener(new DeviceListener() {
            @Override
            public void onEvent(DeviceEvent event, DeviceInfo deviceInfo, String host,
                                int port, Object... extras) {
                // mountPointClient is assigned only further down in this constructor, so this
                // handler depends on the connected event arriving after construction has finished.
                if (event == DeviceEvent.DEVICE_CONNECTED) {
                    //进行源表的查询
                    mountPointClient.sendRequest("");
                }
                // Custom events are re-sent with this CORS device's info instead of the source
                // connection's, and their extras are not passed on.
                if (event == DeviceEvent.DEVICE_DEFINED_EVENT) {
                    //转发连接事件
                    notifyEvent(event, getTypedDeviceInfo(),host,port);
                }
            }
        });
        //</editor-fold>

        //<editor-fold desc="3.监听源表">
        mountPointClient = (NtripDeviceApi) mountPointNtripDevice.getSource();
        //指定NTRIP源列表的Parser
        mountPointClient.setDataFilter(NtripSourceTableParser.class);
        //</editor-fold>
    }

    @Override
    public void connect() {
        // Only the source-table connection is started explicitly here. The data connection is left
        // to super.
        super.connect();
        //这里只需要获取挂载点，为此只需要启动连接和获取以下原始数据
        mountPointNtripDevice.connect();
    }

    @Override
    public void destroy() {
        super.destroy();
        mountPointNtripDevice.destroy();
    }

    @Override
    public void disconnect() {
        super.disconnect();
        mountPointNtripDevice.disconnect();
    }

    @Override
    public DeviceType getConnectedDeviceType() {
        return DeviceType.Ntrip;
    }

    @Override
    public int getServerStatus() {
        // The reported server status comes from the data connection alone, not from the
        // source-table connection.
        return dataClient.getResultCode();
    }

    @Override
    public MountPointsData getMountPoints() {
        return mountPointClient.getMountPoints();
    }

    @Override
    public boolean isParamsValid() {
        return this.config.isAvailable();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getTypedDeviceInfo();
    }

    /**
     * Each call rewrites the same shared deviceInfo object. With isCmcc true, host h and port
     * 2101, the name becomes "Cors:Ntrip:(CMCC:h:2101)".
     */
    public CorsDeviceInfo getTypedDeviceInfo() {
        this.deviceInfo.device = this;
        this.deviceInfo.type = DeviceType.Cors;
        this.deviceInfo.name =
                "Cors:Ntrip:(" + (config.isCmcc ? "CMCC:" : "")
                        + config.host + ":" + config.port
                        + ")";
        return this.deviceInfo;
    }

    @Override
    public Device2 getSource() {
        return this;
    }

    @Override
    public boolean isActive() {
        // The device counts as active only while the data connection is logged in.
        return dataClient.isLoggedIn();
    }

    @Override
    public void writeString(String ggaMessage) {
        // Messages written while not logged in are dropped without an error. The bytes use the
        // platform default charset.
        if (isActive()) {
            write(ggaMessage.getBytes());
        }
    }

    @Override
    public RawPacketData getOptions() {
        return dataClient.getRawData();
    }

    @Override
    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    @Override
    public String getMountPoint() {
        return mountPoint;
    }

    @Override
    public void selectMountPoint(String mountPoint) {
        //应用挂载点配置
        if (TextUtils.isEmpty(mountPoint)) {
            //如果挂载点为空，也需要移除
            setMountPoint(mountPoint);
            // An empty request on the source-table connection is the same request the connected
            // handler sends, so the list is fetched again.
            this.mountPointClient.sendRequest("");
        } else {
            // A non-empty name is stored in mountPoint and goes straight to the data connection.
            setMountPoint(mountPoint);
            this.dataClient.sendRequest(mountPoint);
        }
    }

    @Override
    public void connectServer() {
        //应用挂载点配置
        if (!TextUtils.isEmpty(mountPoint)) {
            // With no stored mount point, nothing is sent and the data connection is left as it
            // is.
            this.dataClient.sendRequest(mountPoint);
        }
    }

    /** The caster account; it applies to the connections made after it is set. */
    @Override
    public void setUsername(String username) {
        config.username = username;
    }

    @Override
    public void setPassword(String password) {
        config.password = password;
    }

    @Override
    public String getUsername() {
        return config.username;
    }
}
