/*
 * Builds SIC-format command text and hands each line to GnssSettingCommands.send, wrapped in a
 * SicCommand tagged RTKSettingType.TOTAL. The init methods send fixed sequences of lines to seed
 * base station, UHF radio, feature and data link state. These lines take three shapes: GET replies
 * that carry values, SET acknowledgements, and $PSIC sentences. The set methods format a caller's
 * value into one SET line, or into a short fixed sequence of lines. No state is kept besides the
 * lazily created shared instance from GetInstance, so lines reach send in exactly the order the
 * methods are called.
 */
package com.garnovex.library.device.gnss.state;

import com.garnovex.device.imp.gnss.command.GnssCommand;
import com.garnovex.device.imp.gnss.command.SicCommand;
import com.garnovex.device.imp.gnss.command.GnssSettingCommands;

import java.util.Locale;

public class DemoModeManage {

    private static volatile DemoModeManage demoModeManage = null;

    /**
     * Same double-checked locking as the other manager: the volatile field plus a second check
     * under the class lock create the instance once.
     */
    public static DemoModeManage GetInstance() {
        if (demoModeManage == null) {
            synchronized (DemoModeManage.class) {
                if (demoModeManage == null) {
                    demoModeManage = new DemoModeManage();
                }
            }
        }
        return demoModeManage;
    }

    /**
     * Sends a device-info sentence whose work-mode field reads BASE. It then sends one GET reply
     * per base setting: available and chosen differential formats, interval, PDOP, cut angle,
     * start mode and position, antenna method and height, recording, and data links.
     */
    public void initBaseStationData() {
        String sicLine = "$PSIC,DEV,SG50C6148641768,RTK,SOUTH,G2-1,1.09.220914.RG50PY,SIC_2.0,FALSE,BASE,STATIC|ROVER|BASE,BLUETOOTH,NO_DATALINK|UHF|CELLULAR_NET|EXT|BLUETOOTH|WIFI,,S32352K803,A0:ED:FB:39:25:70,AP,10.1.1.1";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "@SIC,,GET,GNSS.AVAILABLE_DIFFTYPE,OK,RTCA|RTCM23|RTD|RTCM30|CMR|RTCM32";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,GNSS.BASE.DIFFTYPE,OK,RTCM32";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,GNSS.BASE.INTERVAL,OK,1";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,GNSS.BASE.PDOP,OK,6.0";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,GNSS.CUTANGLE,OK,10";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,GNSS.BASE.START_MODE,OK,MANUAL";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        // The start position is three '|'-separated numbers in the order latitude, longitude,
        // altitude, the same layout setBaseStartInfo writes.
        sicLine = "@SIC,,GET,GNSS.BASE.START_POSITION,OK,23.1815767222|113.4169461111|56.8060";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        // Method 16 and height 1800 match what the setters below produce for input 2 and for 1.8
        // metres.
        sicLine = "@SIC,,GET,ANTENNA.MEASUREMENT.METHOD,OK,16";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,ANTENNA.MEASUREMENT.HEIGHT,OK,1800";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,DEVICE.RECORD.RTK_RECORD,OK,ON";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "@SIC,,GET,DEVICE.CUR_DATALINK,OK,NO_DATALINK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,DEVICE.AVAILABLE_DATALINK,OK,NO_DATALINK|CELLULAR_NET|EXT|DUAL|WIFI";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * Seeds UHF radio state as GET replies: channel count, current channel, power, protocols, air
     * baud rate, frequency table, module model and base settings. It ends with a $PSIC DAL
     * sentence for the UHF link.
     */
    public void initInRSData() {
        String sicLine = "@SIC,,GET,UHF.CHANNEL_NUM,OK,60";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.CUR_CHANNEL,OK,1";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.POWER,OK,low";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.AVAILABLE_PROTOCOL,OK,TRIMTALK|SOUTH|HUACE|SATEL|HI-TARGET|FarLink|KOLIDA";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.PROTOCOL,OK,FarLink";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.BAUDRATE.AIR,OK,9600";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        // All frequencies share one '|'-separated field, so the whole table travels in a single
        // reply.
        sicLine = "@SIC,,GET,UHF.FREQUENCY,OK,463.125|464.125|465.125|466.125|463.625|464.625|465.625|466.625|460.125|460.625|461.125|461.625|462.125|462.625|467.125|467.625";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.INFO.MODEL,OK,BERS04";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.PERFORMANCE_MODE,OK,OFF";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.BASE_FIX,OK,ON";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,GET,UHF.BASE_ID,OK,1111";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        // Unlike the other replies here, this key carries a channel index field before OK.
        sicLine = "@SIC,,GET,UHF.CH_FREQUENCY,1,OK,450.000";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "$PSIC,DAL,UHF,0,1,115200,9600,FarLink,low";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * Sends a $PSIC DEW sentence whose later field lists features as '|'-separated names, then
     * acknowledges the SIC version setting.
     */
    public void initAvaiilablFunctio() {
        String sicLine = "$PSIC,DEW,0912040348641768,00W0GN000000008003135G048G50,610T5-22AO2-1,BERS04.1.0.220803,M8-2_V20211229,0,20250622,0912040348641768,0,0,0,0,1,WIFI|SENSOR|VOICE|RADIO_ROUTE|RADIO_REPEATER|WIS|TCM,0,0,0,0,0";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "@SIC,,SET,DEVICE.SIC_VERSION,SIC_2.0,OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * Sends only the device-info sentence, with work mode ROVER where initBaseStationData sends
     * BASE.
     */
    public void initDataLink() {
        String sicLine = "$PSIC,DEV,SG50C6148641768,RTK,SOUTH,G2-1,1.09.230323.RG50PY,SIC_2.0,FALSE,ROVER,STATIC|ROVER|BASE,BLUETOOTH,NO_DATALINK|UHF|CELLULAR_NET|EXT|BLUETOOTH|WIFI,,S32352K803,A0:ED:FB:39:25:70,AP,10.1.1.1";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * Enables GNSS.PSIC.SICDAL first, then reports device info with WIFI as the current link in
     * CLIENT mode. Next come the Wi-Fi link and upgrade sentences, and last the acknowledgements
     * of the NTRIP parameters and of the connection start.
     */
    public void initNetApnConnect() {
        String sicLine = "@SIC,,SET,GNSS.PSIC.SICDAL,1,OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "$PSIC,DEV,SG50C6148641768,RTK,SOUTH,G2-1,1.09.230323.RG50PY,SIC_2.0,FALSE,ROVER,STATIC|ROVER|BASE,WIFI,NO_DATALINK|UHF|CELLULAR_NET|EXT|BLUETOOTH|WIFI,,S32352K803,A0:ED:FB:39:25:70,CLIENT,172.16.98.46";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "$PSIC,DAL,WIFI,Client,ExampleWifi,172.16.98.46,3,2,7";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "$PSIC,UPG,SG50C6148641768,0,1.09.230323.RG50PY,0,0";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "@SIC,,SET,TRANSPORTATION.NTRIP.WORKPARA,WISELINK|||||S48176117217633,OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        sicLine = "@SIC,,SET,TRANSPORTATION.NTRIP.START_CONNECT,OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置天线高测量类型和杆高
     *
     * @param nAntennaMethod 天线高测量类型
     * @param dAntennaHeight 杆高，从天线平面到测杆接地点的高度，单位：米
     */
    public void setAntennaMethodAndHeight(int nAntennaMethod, double dAntennaHeight) {
        // The method line goes out first. If the type is unmapped, nothing is sent for it, but the
        // height line below is still sent.
        setAntennaMethodAndHeightType(nAntennaMethod);

        // Metres become whole millimetres: 1.8 gives 1800, and the int cast drops any remaining
        // fraction, so 1.2345 gives 1234.
        String sicLine = String.format("@SIC,,SET,ANTENNA.MEASUREMENT.HEIGHT,%s,OK", String.valueOf((int) (dAntennaHeight * 1000)));
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置天线高测量类型
     *
     * @param nAntennaMethod 天线高测量类型
     */
    public void setAntennaMethodAndHeightType(int nAntennaMethod) {
        int type;

        // Maps the caller's index to the device code: 0→1, 1→2, 2→16 and 3→8. Any other value
        // returns without sending anything.
        switch (nAntennaMethod) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 3:
                type = 8;
                break;

            case 2:
                type = 16;
                break;
            default:
                return;
        }

        String sicLine = String.format("@SIC,,SET,ANTENNA.MEASUREMENT.METHOD,%s,OK", String.valueOf(type));
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * strDataLink must be non-null, since equalsIgnoreCase is called on it. CELLULAR_NET and WIFI,
     * matched in any case, first send a branch of link-specific lines; any other value goes
     * straight to the final SET line.
     */
    public void setBaseCurDataLink(String strDataLink) {
        if (strDataLink.equalsIgnoreCase("CELLULAR_NET")) {
            // The cellular branch sends GET replies for operator info, NTRIP parameters, APN name,
            // user and password, connection type, SIM choice and radio routing. It ends with a
            // $PSIC DAL sentence for the cellular link.
            String sicLine = "@SIC,,GET,SPECIFIC.CMCC_INFO,OK,SG50C6148641768|0|20230529|";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = "@SIC,,GET,TRANSPORTATION.NTRIP.WORKPARA,OK,WISELINK|||||SG50C6148641768";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = "@SIC,,GET,NETWORK.CELLULAR_NET.APN,OK,CMNET";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
            sicLine = "@SIC,,GET,NETWORK.CELLULAR_NET.APN_USER,OK,CARD";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
            sicLine = "@SIC,,GET,NETWORK.CELLULAR_NET.APN_PASSWORD,OK,CARD";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
            sicLine = "@SIC,,GET,NETWORK.CELLULAR_NET.CONNECT_TYPE,OK,UNKNOWN";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
            sicLine = "@SIC,,GET,NETWORK.CELLULAR_NET.SIM_CHOOSE,OK,EXTERNAL";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
            sicLine = "@SIC,,GET,DEVICE.RADIO_ROUTE,OK,OFF|INNER";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = " $PSIC,DAL,CELLULAR_NET,0,0,NONE,0,0,0,2,0.0.0.0,0,0";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        } else if (strDataLink.equalsIgnoreCase("WIFI")) {
            // The Wi-Fi branch switches Wi-Fi to client mode, then replies with NTRIP parameters,
            // client network settings and radio routing, and ends with a $PSIC STA status
            // sentence.
            String sicLine = "@SIC,,SET,NETWORK.WIFI.WORKMODE,CLIENT,OK";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = "@SIC,,GET,TRANSPORTATION.NTRIP.WORKPARA,OK,WISELINK|||||SG50C6148641768";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = "@SIC,,GET,NETWORK.WIFI.CLIENT.WORKPARA,OK,ON|0.0.0.0|255.255.255.0|0.0.0.0|ExampleWifi|ExampleWifi.example|ON";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = "@SIC,,GET,DEVICE.RADIO_ROUTE,OK,OFF|INNER";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

            sicLine = "$PSIC,STA,SG50C6148641768,INTERNAL,100,36.8,0.0,ROM,7440.0,4651.0,0,,0,1,";
            GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        }
        // Sent for every input, after any branch, using strDataLink exactly as given with its case
        // unchanged: "wifi" produces DEVICE.CUR_DATALINK,wifi.
        String sicLine = String.format("@SIC,,SET,DEVICE.CUR_DATALINK,%s,OK", strDataLink);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置基站输出的差分数据格式
     *
     * @param strDiffFormat 基站输出的差分数据格式
     */
    public void setBaseDiffFormat(String strDiffFormat) {
        // The format name is written verbatim, for example RTCM32, one of the names
        // initBaseStationData lists as available.
        String sicLine = String.format("@SIC,,SET,GNSS.BASE.DIFFTYPE,%s,OK", strDiffFormat);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置基站差分数据发送间隔
     *
     * @param nBaseSendInterval 基站差分数据发送间隔
     */
    public void setBaseSendInterval(int nBaseSendInterval) {
        String sicLine = String.format("@SIC,,SET,GNSS.BASE.INTERVAL,%s,OK", String.valueOf(nBaseSendInterval));
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置基站开始信息
     *
     * @param bRepeat      基站开始模式
     * @param dLatitude    纬度
     * @param dLongtitude  经度
     * @param dAltitude    高度，单位：米
     */
    public void setBaseStartInfo(String bRepeat, double dLatitude, double dLongtitude, double dAltitude) {
        // Locale.ENGLISH keeps '.' as the decimal separator, so numbers cannot collide with the
        // ',' field separator. Latitude and longitude get ten decimals and altitude four, so
        // 56.806 becomes 56.8060.
        String sicLine = String.format(Locale.ENGLISH, "@SIC,,SET,GNSS.BASE.START_POSITION,%.10f|%.10f|%.4f,OK",
                dLatitude, dLongtitude, dAltitude);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
        // Start mode follows the position. This format uses only %s, so the default locale does
        // not change the text.
        sicLine = String.format("@SIC,,SET,GNSS.BASE.START_MODE,%s,OK", bRepeat);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置基站PDOP值
     *
     * @param dBaseStationPDOP 基站PDOP值
     */
    public void setBaseStationPDOP(double dBaseStationPDOP) {
        // Two decimals with a '.' separator: 6 becomes 6.00.
        String sicLine = String.format(Locale.ENGLISH, "@SIC,,SET,GNSS.BASE.PDOP,%.2f,OK", dBaseStationPDOP);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置基站开始/结束，true:开始，false:结束
     *
     * @param bBaseStationStart 基站开始/结束标志
     */
    public void setBaseStationStart(boolean bBaseStationStart) {
        String sicLine;
        // true sends START_BASE and false sends STOP_BASE; neither line carries a value.
        if (bBaseStationStart) {
            sicLine = "@SIC,,SET,GNSS.BASE.START_BASE,OK";
        } else {
            sicLine = "@SIC,,SET,GNSS.BASE.STOP_BASE,OK";
        }
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置卫星截止角
     *
     * @param nMaskAngle 卫星截止角
     */
    public void setMaskAngle(int nMaskAngle) {
        // The angle is written as a decimal integer, for example 10 gives GNSS.CUTANGLE,10,OK.
        String sicLine = "@SIC,,SET,GNSS.CUTANGLE," + String.valueOf(nMaskAngle) + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置静态点名称
     *
     * @param name 静态点名称
     */
    public void setPointName(String name) {
        // The name is placed as given between the key and OK fields.
        String sicLine = "@SIC,,SET,DEVICE.RECORD.POINT_NAME," + name + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置静态数据采集间隔
     *
     * @param dInterval 静态数据采集间隔，单位：秒
     */
    public void setStaticCollectInterval(double dInterval) {
        // Formats to two decimals, then strips trailing zeros and a bare point: 1.5 gives "1.50"
        // and then 1.5, 2 gives "2.00" and then 2, and 0 gives "0.00" and then 0.
        String s = String.format(Locale.ENGLISH, "%.2f", dInterval);
        int i;
        // The loop has an empty body and moves i left past trailing '0' characters. The
        // two-decimal format always contains a point, so the scan stops there at the latest, and
        // 10 keeps its integer zero.
        for (i = s.length() - 1; s.charAt(i) == '0'; i--) ;
        // If only the point remains after the zeros, it is dropped too, so whole numbers carry no
        // decimal point.
        if (s.charAt(i) == '.') {
            i -= 1;
        }
        s = s.substring(0, i + 1);
        String sicLine = String.format("@SIC,,SET,DEVICE.RECORD.INTERVAL,%s,OK", s);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * Each UHF setter places its value unchanged in one SET line; setUhfCurChannel writes its int
     * in decimal.
     */
    public void setUhfBaseID(String strValue) {
        String sicLine = "@SIC,,SET,UHF.BASE_ID," + strValue + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    public void setUhfBaudrateAir(String strValue) {
        String sicLine = "@SIC,,SET,UHF.BAUDRATE.AIR," + strValue + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    public void setUhfCurChannel(int index) {
        String sicLine = "@SIC,,SET,UHF.CUR_CHANNEL," + String.valueOf(index) + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    public void setUhfCurProtocol(String strValue) {
        String sicLine = "@SIC,,SET,UHF.PROTOCOL," + strValue + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    public void setUhfPower(String strValue) {
        String sicLine = "@SIC,,SET,UHF.POWER," + strValue + ",OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }

    /**
     * 设置工作模式工作参数
     *
     * @param strWorkParaMode       工作模式
     * @param strWorkParaIP         IP地址
     * @param nWorkParaPort         端口号
     * @param strWorkParaUserName   用户名
     * @param strWorkParaPassword   密码
     * @param strWorkParaMountPoint 挂载点
     */
    public void setWorkPara(String strWorkParaMode, String strWorkParaIP, int nWorkParaPort, String strWorkParaUserName, String strWorkParaPassword, String strWorkParaMountPoint) {
        // The six fields are joined with '|' in the order mode, IP, port, user, password, mount
        // point, and the port is written as a plain decimal via %d.
        String sicLine = String.format(Locale.ENGLISH, "@SIC,,SET,TRANSPORTATION.NTRIP.WORKPARA,%s|%s|%d|%s|%s|%s,OK",
                strWorkParaMode, strWorkParaIP, nWorkParaPort, strWorkParaUserName, strWorkParaPassword, strWorkParaMountPoint);
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        // After the parameters come the SICDAL enable and then START_CONNECT, the same pair that
        // initNetApnConnect uses around its reports.
        sicLine = "@SIC,,SET,GNSS.PSIC.SICDAL,1,OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));

        sicLine = "@SIC,,SET,TRANSPORTATION.NTRIP.START_CONNECT,OK";
        GnssSettingCommands.send(new SicCommand(sicLine, GnssCommand.RTKSettingType.TOTAL));
    }
}
