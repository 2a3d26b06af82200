/*
 * Implements an NTRIP client on top of a socket device. It writes HTTP-style GET requests, either
 * for a mount point or for the source table, and interprets what the caster sends back. The
 * constructor attaches three parsers to the socket device: an anonymous response parser that
 * derives loggedIn, a result code and events; a raw data parser that passes correction data on;
 * and a source table parser that collects mount points. setDataFilter gates the two data parsers.
 * loggedIn is cleared on disconnect, or whenever a dispatched event leaves the device unconnected.
 */
package com.garnovex.device.imp.ntrip.imp;

import android.text.TextUtils;
import android.util.Base64;

import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.DeviceInfo;
import com.garnovex.device.DeviceType;
import com.garnovex.device.base.data.DataObservable;
import com.garnovex.device.base.data.DataParser;
import com.garnovex.device.imp.ntrip.NtripDeviceInfo;
import com.garnovex.device.imp.ntrip.base.NtripDeviceBase;
import com.garnovex.device.imp.ntrip.data.MountPointsData;
import com.garnovex.device.imp.ntrip.parser.NtripRawDataParser;
import com.garnovex.device.imp.ntrip.parser.NtripResponseParser;
import com.garnovex.device.imp.ntrip.parser.NtripSourceTableParser;

import app.device.rawdata.RawPacketData;

import java.net.URLDecoder;
import java.util.Locale;

import com.garnovex.device.Device2;
import com.garnovex.device.NtripDeviceApi;
import com.garnovex.device.SocketControl;

class NtripDeviceImpl extends NtripDeviceBase implements NtripDeviceApi {
    private NtripDeviceConfig config;
    private Device device;

    /**
     * Set when the reply contains ICY 200 OK. Cleared on login errors, on disconnect and on loss
     * of connection. The raw parser's filter depends on it.
     */
    private boolean loggedIn = false;
    private String userAgent = "Garnovex/1.0.0";
    private NtripRawDataParser rawParser;
    private NtripSourceTableParser sourceTableParser;
    /**
     * Last outcome written by the response parser. It starts at 3099, the same value written when
     * a reply matches none of the checked markers.
     */
    private int resultCode = 3099;

    /**
     * When null, the filters of both data parsers report true. Otherwise only the filter of the
     * parser whose class equals this value does.
     */
    private Class<? extends DataParser> dataFilter;

    public NtripDeviceImpl(final NtripDeviceConfig config) {
        this.config = config;
        ntripInfo = new NtripDeviceInfo();
        this.device = config.socketDevice.create();
        userAgent = this.config.clientName;

        // Links this device to the socket device, then turns keep-alive on for that device's
        // source. The cast requires the source to implement SocketControl.
        setParent(device);
        ((SocketControl) device.getSource()).setKeepAlive(true);

        // super.parse fills the shared static flags, then the checks run in order. A later
        // matching check overrides an earlier one. Example: a reply with both "ICY 200 OK" and
        // "401 Unauthorized" first sets loggedIn and 2001, then clears loggedIn and ends at 3009.
        device.addDataParser(new NtripResponseParser() {
            @Override
            public void parse(byte[] buffer, int length) throws Exception {
                super.parse(buffer, length);
                String response = NtripResponseParser.response;
                int result = 3099;
                if (NtripResponseParser.icyOk) {
                    result = 2001;
                    notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                            "NTRIP MOUNTPOINT LOGIN SUCCESS", 1);
                    loggedIn = true;

                    // The CMCC event repeats the outcome, using the result code as its flag.
                    if (NtripDeviceImpl.this.config.isCmcc) {
                        notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                                "DEVICE.CMCC.RESULT", 2001);
                    }
                }
                if (NtripResponseParser.unauthorized || NtripResponseParser.badUser
                        || response.contains("ERROR - Bad Password")) {
                    //用户名、密码错误
                    loggedIn = false;
                    result = 3009;
                    notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                            "NTRIP MOUNTPOINT LOGIN FAILED", -1);

                    if (NtripDeviceImpl.this.config.isCmcc) {
                        notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                                "DEVICE.CMCC.RESULT", 3009);
                    }
                }
                // Gives the same result, 3009, as bad credentials, but the failure event carries
                // flag -4 instead of -1.
                if(response.contains("The login command is incorrectly formatted")){
                    // 用户名、密码有非法字符，与上面的错误合并
                    loggedIn = false;
                    result = 3009;
                    notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                            "NTRIP MOUNTPOINT LOGIN FAILED", -4);

                    if (NtripDeviceImpl.this.config.isCmcc) {
                        notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                                "DEVICE.CMCC.RESULT", 3009);
                    }
                }
                // Runs last, so a source table reply ends with 3016 whatever the earlier checks
                // set.
                if (NtripResponseParser.sourceTableOk) {
                    result = 3016;
                    notifyEvent(DeviceEvent.DEVICE_DEFINED_EVENT, getNtripDeviceInfo(),
                            "NTRIP MOUNTPOINTS FETCH SUCCESS", 2);
                }
                // While parsed stays true, super.parse returns early. Later chunks therefore
                // re-evaluate the same stored flags and write the same result again.
                resultCode = result;
            }

            @Override
            public DataObservable getData() {
                return null;
            }
        });

        rawParser = new NtripRawDataParser(this);
        device.addDataParser(rawParser);
        // This filter reports true only while loggedIn is set and dataFilter is null or
        // NtripRawDataParser.
        rawParser.registerFilter(new DataParser.DataFilter() {
            @Override
            public boolean isFiltered() {
                return loggedIn && (
                        (dataFilter == null) ||
                                (dataFilter != null && dataFilter == NtripRawDataParser.class));
            }
        });

        sourceTableParser = new NtripSourceTableParser(this);
        device.addDataParser(sourceTableParser);
        // This filter does not depend on loggedIn, so a source table can be collected before any
        // mount point login.
        sourceTableParser.registerFilter(new DataParser.DataFilter() {
            @Override
            public boolean isFiltered() {
                return (dataFilter == null) ||
                        (dataFilter != null && dataFilter == NtripSourceTableParser.class);
            }
        });
    }

    @Override
    public void sendRequest(String mountPoint) {
        String authorization = config.username + ":" + config.password;
        String encodedAuthorization = "";
        try {
            if (!TextUtils.isEmpty(config.authorization)) {
                encodedAuthorization = URLDecoder.decode(config.authorization, "UTF-8");
            } else {
                encodedAuthorization = Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty mount point requests the root path, which an NTRIP caster answers with its
        // source table. Otherwise the path is the mount point name.
        String request = TextUtils.isEmpty(mountPoint) ? "GET / HTTP/1.1\r\n" : "GET /" + mountPoint + " HTTP/1.1\r\n";
        request += "Host: " + config.host + ":" + config.port + "\r\n";
        request += String.format(Locale.ENGLISH, "User-Agent: NTRIP %s\r\n", this.userAgent);
        request += "Accept: */*\r\n";
        request += "Connection: close\r\n";
        request += "Authorization: Basic ";
        // Each branch ends the headers with a blank line. When the encoded value is empty, a fixed
        // fallback string is sent in its place.
        if (TextUtils.isEmpty(mountPoint)) {
            if (TextUtils.isEmpty(encodedAuthorization)) {
                request += "MDE5MzowNzEw" + "\r\n\r\n";
            } else {
                String base64 = encodedAuthorization;
                request += ((base64.isEmpty() ? "MDE5MzowNzEw" : base64) + "\r\n\r\n");
            }
        } else {
            request += ((encodedAuthorization.isEmpty() ? "MDE5MzowNzEw" : encodedAuthorization) + "\r\n\r\n");
        }

        // The request is encoded with the platform default charset and written through the
        // inherited write.
        write(request.getBytes());
    }

    @Override
    public void disconnect() {
        // loggedIn is cleared before the base disconnect runs, so the raw parser's filter stops
        // reporting true at once.
        loggedIn = false;
        super.disconnect();
    }

    @Override
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public MountPointsData getMountPoints() {
        // Returns the parser's single data object, which each later source table updates in place.
        return sourceTableParser.getData();
    }

    @Override
    public void dispatchEvent(DeviceEvent event, DeviceInfo info, String message, int flag, Object... args) {
        // After the base class dispatches the event, an unconnected state clears loggedIn. This
        // covers connection losses that do not go through disconnect.
        super.dispatchEvent(event, info, message, flag, args);
        if (isUnconnected()) {
            loggedIn = false;
        }
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return getNtripDeviceInfo();
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public RawPacketData getRawData() {
        return rawParser.getData();
    }

    @Override
    public void setDataFilter(Class<? extends DataParser> parserClass) {
        dataFilter = parserClass;
    }

    @Override
    public boolean isParamsValid() {
        return config.isAvailable();
    }

    @Override
    public NtripDeviceInfo getNtripDeviceInfo() {
        // Refreshes the shared info object on every call. Example: host "caster" and port 2101
        // give "Ntrip:(caster:2101)". A set filter appends ":" and the class's toString, such as
        // "class ...NtripRawDataParser", before the ")".
        this.ntripInfo.device = this;
        this.ntripInfo.type = DeviceType.Ntrip;
        this.ntripInfo.name = "Ntrip:(" + config.host + ":" + config.port;

        if (dataFilter != null) this.ntripInfo.name += ":" + dataFilter.toString();
        this.ntripInfo.name += ")";
        return this.ntripInfo;
    }

    @Override
    public Device2 getSource() {
        // Returns this object rather than the socket device. NtripSourceTableParser therefore
        // reads device info from the NTRIP layer through getSource.
        return this;
    }
}
