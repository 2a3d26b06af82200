/*
 * Defines the string keys the application uses to name configuration and status entries. Most keys
 * follow a dotted scheme grouped by prefixes such as GNSS., DEVICE., UHF., NETWORK.,
 * TRANSPORTATION., CAMERA., ANTENNA. and LASER.; others are flat upper-case tokens, a few are
 * camel-case words, and two use a reverse-domain form. Every field is a public static final String
 * compile-time constant, so Java copies its text into each class that uses it, and a changed value
 * only reaches classes recompiled against it. The class has no state and no methods. Entries are
 * matched by the exact, case-sensitive string, so a writer and a reader must use the same field
 * rather than retyping the text.
 */
package app.config.keys;

/**
 * 软件常用键静态数据
 */
public class ConfigKeys {

    /**
     * The GNSS.BASE.* keys, from here through STOP_BASE, form the base-station group. This class
     * fixes only each key's name, not the type of the value stored under it.
     */
    public static final String baseDiffType =  "GNSS.BASE.DIFFTYPE";
    /**
     * Java's String.split(",") drops trailing empty strings, so the sample value "02,03," splits
     * into exactly two pieces, "02" and "03".
     */
    public static final String sensorInfo = "SENSOR.INFO";                          //Sensor信息，String类型，整型英文逗号,分隔(02,03,)

    /**
     * The SUPPORT_* tokens (TCM, LASER, BD_SHORT_MESSAGE, PHOTO_GRAMMETRY, SLAM) carry no dotted
     * prefix. They therefore sit outside the DEVICE.* group even when they describe device
     * capabilities.
     */
    public static final String supportTcm =  "SUPPORT_TCM";                         //设备号为BB之二代设备支持电子倾斜的标志，boolean类型
    /**
     * The text is identical to wifiWorkModeSetting further down, so a lookup through either field
     * reaches the same single entry.
     */
    public static final String wifiWorkMode =  "NETWORK.WIFI.WORKMODE";                  //WIFI的标志，启动WIFI类型，整型类型，1-ap,2-客户端
    public static final String psicAll =  "GNSS.PSIC.ALL";
    /**
     * Seconds as a float, so a value of 0.5 means two correction messages per second and 2.0 means
     * one message every two seconds.
     */
    public static final String baseInterval =  "GNSS.BASE.INTERVAL";                    //差分格式的标志，差分间隔，浮点型，单位:秒
    public static final String psicSicDal =  "GNSS.PSIC.SICDAL";
    /**
     * Belongs with ENABLE_RTCM_1021, _1023 and _1025 below. Those keys put the message number into
     * the key text itself rather than under a dotted prefix.
     */
    public static final String enableRtcm =  "ENABLE_RTCM";                       //基准站标志，自定义差分协议，布尔类型，true-激活rtcm
    /**
     * Its codes 1 and 2 are a different set from baseStartMode's 0 to 2, so values from one key
     * cannot be stored under the other.
     */
    public static final String baseStatus =  "GNSS.BASE.STATUS";                      //基准站状态，整型，1-静态基准站；2：移动基准站
    public static final String userDefModel =  "DEVICE.USER_DEFMODEL";
    public static final String basePdop =  "GNSS.BASE.PDOP";                        //启动静态基准站，pdop过大阀值，浮点型，单位：pdop
    /**
     * Pairs with ntripStopConnect below. A false here and a true there both describe stopping, so
     * code that handles one key needs to be checked against the other.
     */
    public static final String ntripStartConnect =  "TRANSPORTATION.NTRIP.START_CONNECT";    //连接差分站，布尔型类型，true-启动连接；false-立即停止

    /**
     * One of three camel-case keys, together with isTwoCamera and isThirdCamera. Matching is
     * case-sensitive, so "iscamerauseful" would name a different entry.
     */
    public static final String cameraUseful =  "isCameraUseful"; //相机/视觉标志，布尔类型，true-有宽角相机或者视觉
    public static final String cameraPara =  "CAMERA.PARA";
    /**
     * The DEVICE.RECORD.* keys share one prefix across continuous recording, file time, RTK
     * record, point names, start and stop, status and datalog. The dots are part of the literal
     * text, not a path this class resolves.
     */
    public static final String recordContinuousEnable =  "DEVICE.RECORD.CONTINUOUS_ENABLE";  //RTK打点界面标志，布尔类型，true-连续打点开启，false-连续打点关闭
    /**
     * The integer mode ranges over 0, 1 and 2, so three valid values.
     */
    public static final String baseStartMode =  "GNSS.BASE.START_MODE";                  //启动基准站作业模式，整型：0、1、2
    public static final String ntripStopConnect =  "TRANSPORTATION.NTRIP.STOP_CONNECT";     //停止连接差分站，布尔型类型，true-停止连接

    public static final String twoCamera =  "isTwoCamera";  //相机/视觉标志，布尔类型，true-5路相机/双相机
    public static final String cameraCalibrationPara =  "CAMERA.CALIBRATION.PARA"; //一期摄影手持测图上传摄影标定数据
    public static final String recordContinuousTime =  "DEVICE.RECORD.CONTINUOUS_TIME";  //RTK打点界面标志，整型，自动打点周期，改变后立即修改自动打点timer
    /**
     * A single key carries both latitude and longitude, so its value has to hold two doubles in
     * degrees rather than one number.
     */
    public static final String baseStartPosition =  "GNSS.BASE.START_POSITION";              //启动静态基准站，纬度和经度，double类型，单位：°
    /**
     * baseStopBase below is a separate key. A false stored here is the other way this group's
     * comments describe an immediate stop.
     */
    public static final String baseStartBase =  "GNSS.BASE.START_BASE";                  //启动基准站，布尔型类型，true-启动基准站；false-立即停止

    public static final String thirdCamera =  "isThirdCamera";   //相机/视觉标志，布尔类型
    /**
     * CAMERA.CALIBRATION.PARA, .I2C_PARA and .I2P_PARA differ only in their last segment. Each one
     * is a separate entry, so one wrong letter addresses another key with no error.
     */
    public static final String cameraCalibrationI2cPara =  "CAMERA.CALIBRATION.I2C_PARA"; //一期摄影三件套模组上传摄影标定数据
    public static final String recordFileTime =  "DEVICE.RECORD.FILE_TIME";
    /**
     * Shares the 1 to 4 method range with userAntennaMethod (USER_ANTENNA.METHOD). The two
     * prefixes still make them distinct entries.
     */
    public static final String antennaMeasurementMethod =  "ANTENNA.MEASUREMENT.METHOD";                               //天线信息，天线类型，整型，1、2、3、4
    public static final String baseStopBase =  "GNSS.BASE.STOP_BASE";
    public static final String voiceEnable =  "DEVICE.VOICE_ENABLE";   //全局语音配置静态变量，布尔值，true-启动语音


    public static final String cameraCalibrationI2pPara =  "CAMERA.CALIBRATION.I2P_PARA"; //一期摄影三件套立式上传摄影标定数据
    public static final String uhfWifiAutoMode =  "UHF.WIFIAUTO_MODE";

    /**
     * Height is a double in metres, so an antenna 1.8 m high is stored as 1.8. userAntennaHeight
     * is a separate USER_ANTENNA key.
     */
    public static final String antennaMeasurementHeight =  "ANTENNA.MEASUREMENT.HEIGHT";   //天线信息，天线高，double类型，单位：米
    public static final String wifiEnable =  "NETWORK.WIFI.ENABLE";                   //WIFI的标志，布尔类型，true-启用

    /**
     * The current language is an int. The available choices are stored under the separate key
     * availableLanguage (DEVICE.AVAILABLE_LANGUAGE).
     */
    public static final String curLanguage =  "DEVICE.CUR_LANGUAGE";                //当前语言，整型类型
    public static final String cameraPhotoStart =  "CAMERA.PHOTO.START"; //相机/视觉标志，开始摄影标志，布尔类型，true-启动开始摄影
    public static final String ntripCaster =  "TRANSPORTATION.NTRIP.CASTER";        //差分站信息，差分站信息，String类型

    public static final String rtkRecord =  "DEVICE.RECORD.RTK_RECORD";    //RTK打点界面标志，布尔类型，true-RTK打点界面开启，false-RTK打点界面关闭

    /**
     * This literal is the same as wifiWorkMode's, so both fields address one entry even though
     * their comments describe it differently.
     */
    public static final String wifiWorkModeSetting =  "NETWORK.WIFI.WORKMODE";  //wifi信息，wifi状态，整型类型
    public static final String bdsPppEnable =  "GNSS.BDSPPP_ENABLE";                //北斗PPP状态，布尔型类型，true-启动
    public static final String ionRestrain =  "GNSS.IONRESTRAIN";
    public static final String ntripStatus =  "TRANSPORTATION.NTRIP.STATUS";            //连接差分站返回状态键值对

    public static final String pdop =  "GNSS.PDOP";
    public static final String regi =  "DEVICE.REGI";
    /**
     * The ELECFENCE.* keys (ALARM_ENABLE, AUTH_SCOPE, AUTH_CODE) form the electronic-fence group.
     */
    public static final String elecfenceAlarmEnable =  "ELECFENCE.ALARM_ENABLE";            //电子围栏标志，打开或关闭静态变量，布尔类型，true-打开
    public static final String staticRec =  "STATIC.REC";
    public static final String recordMultiPara =  "DEVICE.RECORD.MULTI_PARA";
    public static final String recordAvailableInterval =  "DEVICE.RECORD.AVAILABLE_INTERVAL";
    public static final String powerFree =  "DEVICE.POWER_FREE";
    public static final String elecfenceAuthScope =  "ELECFENCE.AUTH_SCOPE";
    public static final String encryption =  "DEVICE.ENCRYPTION";                   //加密，加密标志，布尔类型，true-启动加密
    public static final String availableSysMode =  "DEVICE.AVAILABLE_SYSMODE";
    public static final String recordInterval =  "DEVICE.RECORD.INTERVAL";
    public static final String powerBattery2 =  "DEVICE.POWER_BATTERY2";              //电池电量信息，电池二功率，struct，token：batteries——BAT2，status——DEVICE.POWER_BATTERY2

    public static final String elecfenceAuthCode =  "ELECFENCE.AUTH_CODE";
    public static final String eduAccount =  "DEVICE.EDU_ACCOUNT";

    public static final String uhfBandRssi =  "UHF.BAND_RSSI";

    public static final String recordAutoRec =  "DEVICE.RECORD.AUTO_REC";
    public static final String powerSource =  "DEVICE.POWER_SOURCE";
    public static final String diskFormat =  "DISK.FORMAT";                  //U盘格式化广播键值字段，整型，0-初始广播，1-正在格式化，2-拷贝完成
    public static final String rmscEnable =  "GNSS.RMSC.ENABLE";
    public static final String bugSell =  "DEVICE.BUGSELL";
    /**
     * There are two point-name keys: this one uses POINT_NAME, while recordPointNameAdv uses
     * POINTNAME_ADV with no underscore between POINT and NAME. Code has to use the same field as
     * its counterpart.
     */
    public static final String recordPointName =  "DEVICE.RECORD.POINT_NAME";      //打点界面控制标志，打点名字，int型，正整型
    public static final String gnssFirmwareVer =  "GNSS.INFO.FIRMWARE_VER";            //GNSS信息，固件版本信息，String类型
    public static final String recover =  "DEVICE.RECOVER";
    /**
     * The GNSS.RMSC.* keys group push settings: send and receive counters, send control,
     * start-send, start-once and a preset message.
     */
    public static final String rmscSendNumber =  "GNSS.RMSC.SEND_NUMBER";              //推送次数
    public static final String cellularIp =  "NETWORK.CELLULAR_NET.IP";

    public static final String recordBaseRecord =  "DEVICE.RECORD.BASE_RECORD";  //RTK打点界面，配置标志，固定基准站打点标志，值为1时，调用采集点
    public static final String uhfFirmwareVer =  "UHF.INFO.FIRMWARE_VER";        //UHF信息，固件版本信息，String类型
    public static final String startOem =  "GNSS.START_OEM";

    public static final String rmscRcvNumber =  "GNSS.RMSC.RCV_NUMBER";                //接收次数
    public static final String availableUhfPower =  "DEVICE.AVAILABLE_UHFPOWER";
    public static final String recordStart =  "DEVICE.RECORD.START_RECORD";
    public static final String gnssSn =  "GNSS.INFO.SN";
    public static final String fixMode =  "GNSS.FIX_MODE";
    public static final String rmscSendControl =  "GNSS.RMSC.SEND_CONTROL";            //推送控制,true-启动，false-停止推送
    public static final String recordPointNameAdv =  "DEVICE.RECORD.POINTNAME_ADV";  //RTK打点界面，配置标志，打点名字，int型，正整型
    public static final String recordStop =  "DEVICE.RECORD.STOP_RECORD";
    public static final String uhfSn =  "UHF.INFO.SN";                           //UHF信息，序列号，String类型

    public static final String availableLanguage =  "DEVICE.AVAILABLE_LANGUAGE";
    public static final String rmscStartSend =  "GNSS.RMSC.START_SEND";                //启动推送

    public static final String recordStatus =  "DEVICE.RECORD.STATUS";
    /**
     * The NETWORK.CELLULAR_NET.* keys cover IP, ICCID, APN with its user and password, connect
     * type and SIM choice.
     */
    public static final String cellularIccid =  "NETWORK.CELLULAR_NET.ICCID";
    public static final String cleanSatellite =  "GNSS.CLEAN_SATELLITE";
    public static final String rmscStartOnce =  "GNSS.RMSC.START_ONCE";                 //启动推送一次次数
    public static final String xfillEnable =  "GNSS.XFILL.ENABLE";
    public static final String xfillExpireDate =  "GNSS.XFILL.EXPIRE_DATE";
    public static final String cmccInfo =  "SPECIFIC.CMCC_INFO";

    public static final String datalogTime =  "DEVICE.RECORD.DATALOG_TIME";
    public static final String rmscPresetMsg =  "GNSS.RMSC.PRESET_MSG";                 //推送预设内容
    public static final String datalogSwitch =  "DEVICE.RECORD.DATALOG_SWITCH";
    public static final String powerAlarm =  "SPECIFIC.POWER_ALARM";

    public static final String wiselinkRoute =  "DEVICE.WISELINK_ROUTE";
    public static final String cmccRegi =  "SPECIFIC.CMCC_REGI";
    /**
     * Each constellation (GPS, BDS, GLONASS, GALILEO, SBAS, LBAND, QZSS) has a TRACK and an
     * UNTRACK key under GNSS.SATELLITE. Every one except LBAND also has an ENABLE and a DISABLE
     * key further down, all distinct entries.
     */
    public static final String trackGps =  "GNSS.SATELLITE.TRACK.GPS";            //跟踪的GPS卫星信息，整型，1-3的整型形式组合
    public static final String untrackGps =  "GNSS.SATELLITE.UNTRACK.GPS";
    public static final String cpos =  "CPOS";
    public static final String radioRoute =  "DEVICE.RADIO_ROUTE";
    public static final String cmccCs =  "SPECIFIC.CMCC_CS";

    public static final String supportLaser =  "SUPPORT_LASER";                    //激光标志
    public static final String radioRepeater =  "DEVICE.RADIO_REPEATER";
    /**
     * Short flat tokens such as ALR, STA, DEV, DAL, SMC, TPI, ACT, CMC, UPG, TCM, DEW, BD3, MRK
     * and AAT give no value type here. Only their exact text matters.
     */
    public static final String alr =  "ALR";

    public static final String trackBds =  "GNSS.SATELLITE.TRACK.BDS";            //跟踪的北斗卫星信息，整型，1-3的整型形式组合
    public static final String enableRtcm1021 =  "ENABLE_RTCM_1021";
    public static final String uhfBaseFix =  "UHF.BASE_FIX";
    public static final String cmcc =  "CMCC";

    public static final String untrackBds =  "GNSS.SATELLITE.UNTRACK.BDS";
    public static final String enableRtcm1023 =  "ENABLE_RTCM_1023";
    public static final String uhfBaseId =  "UHF.BASE_ID";

    public static final String sta =  "STA";
    public static final String trackGlonass =  "GNSS.SATELLITE.TRACK.GLONASS";
    public static final String enableRtcm1025 =  "ENABLE_RTCM_1025";
    public static final String uhfChannelNum =  "UHF.CHANNEL_NUM";

    public static final String dev =  "DEV";
    public static final String untrackGlonass =  "GNSS.SATELLITE.UNTRACK.GLONASS";
    public static final String datalogStatus =  "DEVICE.RECORD.DATALOG_STATUS";
    public static final String uhfCurChannel =  "UHF.CUR_CHANNEL";

    public static final String dal =  "DAL";
    public static final String trackGalileo =  "GNSS.SATELLITE.TRACK.GALILEO";
    /**
     * The GNSS.PSIC.* keys end in segments such as SICDAL, SICTCM, SICAAT, SICTPI and SICSTA that
     * echo the flat tokens DAL, TCM, AAT, TPI and STA. They are still separate entries.
     */
    public static final String psicSictcm =  "GNSS.PSIC.SICTCM";
    public static final String sicVersion =  "DEVICE.SIC_VERSION";
    public static final String uhfPower =  "UHF.POWER";

    public static final String smc =  "SMC";
    public static final String untrackGalileo =  "GNSS.SATELLITE.UNTRACK.GALILEO";
    public static final String enableSicAesEncryption =  "ENABLE_SIC_AES_ENCRYPTION";

    public static final String curSysMode =  "DEVICE.CUR_SYSMODE";
    public static final String availableProtocol =  "UHF.AVAILABLE_PROTOCOL";            //UHF信息，协议，String类型
    public static final String tpi =  "TPI";
    public static final String trackSbas =  "GNSS.SATELLITE.TRACK.SBAS";            //跟踪的SBAS卫星信息，整型，1-3的整型形式组合
    public static final String enableXfillAvailable =  "ENABLE_XFILL_AVAILABLE";
    /**
     * The GNSS.NMEA.* keys cover ALL plus the sentences GGA, VTG, GSV, ZDA, GST, RMC and GSA.
     * nmeaParseType (NMEA_PARSE_TYPE) is a flat key outside this group.
     */
    public static final String nmeaAll =  "GNSS.NMEA.ALL";

    public static final String uhfProtocol =  "UHF.PROTOCOL";                  //UHF信息，协议，String类型

    public static final String act =  "ACT";
    public static final String untrackSbas =  "GNSS.SATELLITE.UNTRACK.SBAS";
    public static final String supportBdShortMessage =  "SUPPORT_BD_SHORT_MESSAGE";                 //北斗短报文开关
    public static final String psicSicAat =  "GNSS.PSIC.SICAAT";

    public static final String uhfBaudrateAir =  "UHF.BAUDRATE.AIR";

    public static final String cmc =  "CMC";

    public static final String trackLband =  "GNSS.SATELLITE.TRACK.LBAND";            //跟踪的LBAND卫星信息，整型，1-3的整型形式组合
    public static final String supportPhotoGrammetry =  "SUPPORT_PHOTO_GRAMMETRY";
    public static final String psicGroup =  "GNSS.PSIC.GROUP";

    /**
     * UHF.FREQUENCY, UHF.CH_FREQUENCY and UHF.BAND_FREQUENCY are three independent entries. Only
     * the comments set apart the channel list and the band-wide list.
     */
    public static final String uhfFrequency =  "UHF.FREQUENCY";
    public static final String upg =  "UPG";
    public static final String untrackLband =  "GNSS.SATELLITE.UNTRACK.LBAND";

    public static final String supportSlam =  "SUPPORT_SLAM";

    public static final String antennaInfo =  "ANTENNA.INFO";

    public static final String uhfModel =  "UHF.INFO.MODEL";                    //UHF信息，型号，String类型
    public static final String tcm =  "TCM";
    public static final String trackQzss =  "GNSS.SATELLITE.TRACK.QZSS";            //跟踪的QZSS卫星信息，整型，1-3的整型形式组合
    /**
     * USE_GGA_DATA, PARSE_GGA_DATA and USE_GGA_FREQUENCY are flat keys and are not tied to
     * GNSS.NMEA.GGA by any shared prefix.
     */
    public static final String useGgaData =  "USE_GGA_DATA";
    public static final String antennaInfoType =  "ANTENNA.INFO.TYPE";

    public static final String uhfChFrequency =  "UHF.CH_FREQUENCY";                    //电台频率值列表
    public static final String dew =  "DEW";

    public static final String untrackQzss =  "GNSS.SATELLITE.UNTRACK.QZSS";
    public static final String parseGgaData =  "PARSE_GGA_DATA";

    /**
     * ANTENNA.INFO.L, .H, .HL1, .HL2 and .TYPE extend the text of ANTENNA.INFO. Lookup uses the
     * whole string, so the parent key and each child are independent entries.
     */
    public static final String antennaInfoL =  "ANTENNA.INFO.L";
    public static final String uhfBandFrequency =  "UHF.BAND_FREQUENCY";                    //UHF频段内所有频率
    public static final String laser =  "LASER";
    public static final String enableGps =  "GNSS.SATELLITE.ENABLE.GPS";

    public static final String useGgaFrequency =  "USE_GGA_FREQUENCY";
    public static final String antennaInfoH =  "ANTENNA.INFO.H";
    public static final String ntripWorkPara =  "TRANSPORTATION.NTRIP.WORKPARA";
    public static final String bd3 =  "BD3";

    public static final String disableGps =  "GNSS.SATELLITE.DISABLE.GPS";
    public static final String nmeaGga =  "GNSS.NMEA.GGA";
    public static final String antennaInfoHl1 =  "ANTENNA.INFO.HL1";

    public static final String cellularApn =  "NETWORK.CELLULAR_NET.APN";             //APN接入名，String类型
    public static final String mrk =  "MRK";

    public static final String enableBds =  "GNSS.SATELLITE.ENABLE.BDS";

    public static final String alrBasePower =  "ALR_BASE_POWER";                 //基站发送功率
    public static final String antennaInfoHl2 =  "ANTENNA.INFO.HL2";

    public static final String cellularApnUser =  "NETWORK.CELLULAR_NET.APN_USER";

    /**
     * DAL_WIFI and DAL_CELLULAR_NET extend the flat DAL token with an underscore rather than a
     * dot.
     */
    public static final String dalWifi =  "DAL_WIFI";

    public static final String disableBds =  "GNSS.SATELLITE.DISABLE.BDS";
    public static final String cameraCurrentId =  "CAMERA.CURRENTID";
    public static final String deviceInfo =  "DEVICE.INFO";

    public static final String cellularApnPassword =  "NETWORK.CELLULAR_NET.APN_PASSWORD";       //passwd，String类型
    public static final String dalCellularNet =  "DAL_CELLULAR_NET";

    public static final String enableGlonass =  "GNSS.SATELLITE.ENABLE.GLONASS";

    public static final String cmccInfoUser =  "SPECIFIC.CMCC_INFO_USER";
    public static final String posMode =  "GNSS.POS_MODE";
    public static final String deviceSn =  "DEVICE.INFO.SN";

    public static final String wifiClientScan =  "NETWORK.WIFI.CLIENT.SCAN";
    public static final String uiUpdate =  "DEVICE.UI.UPDATE";
    public static final String disableGlonass =  "GNSS.SATELLITE.DISABLE.GLONASS";

    /**
     * The three mode names in this comment are themselves built by appending a segment to this
     * key's own text.
     */
    public static final String slamWorkMode =  "LASER.SLAM.WORK_MODE";               //slam工作模式，int类型(LASER.SLAM.WORK_MODE.MAP-建图定位,LASER.SLAM.WORK_MODE.MEASURE-测绘,LASER.SLAM.WORK_MODE.LOCATION-定位,默认定位)
    public static final String devicePid =  "DEVICE.INFO.PID";

    public static final String cellularConnectType =  "NETWORK.CELLULAR_NET.CONNECT_TYPE";  //网络类型信息，String类型
    /**
     * The four fields are packed into one string separated by colons. For example, "h:2101:u:p"
     * split on ':' gives host "h", port "2101", user "u" and password "p", in that order.
     */
    public static final String corsNtripLogin =  "CORS.NTRIP.LOGIN";               //CORS登入参数，String类型，需要的标志，HOST:PORT:USER:PASSWD
    public static final String enableGalileo =  "GNSS.SATELLITE.ENABLE.GALILEO";

    public static final String slamEnable =  "LASER.SLAM.ENABLE";                    //开启slam算法 true启动
    public static final String deviceHid =  "DEVICE.INFO.HID";                  //设备编码

    public static final String cellularSimChoose =  "NETWORK.CELLULAR_NET.SIM_CHOOSE";
    /**
     * Uses the same HOST:PORT:USER:PASSWD layout as corsNtripLogin, so one parser can serve both
     * keys.
     */
    public static final String corsNtripSourceTable =  "CORS.NTRIP.SOURCETABLE";          //CORS差分源查询参数，String类型，需要的标志，HOST:PORT:USER:PASSWD
    public static final String disableGalileo =  "GNSS.SATELLITE.DISABLE.GALILEO";

    public static final String slamRecord =  "LASER.SLAM.RECORD";                  //开始采集slam数据 true启动
    /**
     * BOOTVER has no underscore, while deviceBootVer below uses BOOT_VER, so these are two entries
     * with the same comment.
     */
    public static final String deviceBootVerShort =  "DEVICE.INFO.BOOTVER";         //启动版本
    public static final String ntripSourceTableEncode =  "TRANSPORTATION.NTRIP.SOURCETABLE_ENCODE";
    public static final String cmccResult =  "DEVICE.CMCC.RESULT";

    public static final String enableSbas =  "GNSS.SATELLITE.ENABLE.SBAS";
    public static final String regiMode =  "DEVICE.REGI.MODE";
    public static final String deviceBootVer =  "DEVICE.INFO.BOOT_VER";         //启动版本
    public static final String wifiClientWorkPara =  "NETWORK.WIFI.CLIENT.WORKPARA";

    public static final String cmccChange =  "DEVICE.CMCC.CHANGE";
    public static final String disableSbas =  "GNSS.SATELLITE.DISABLE.SBAS";
    public static final String regiPaca =  "DEVICE.REGI.PACA";

    public static final String deviceModel =  "DEVICE.INFO.MODEL";
    public static final String wifiClientApList =  "NETWORK.WIFI.CLIENT.APLIST";
    public static final String nmeaParseType =  "NMEA_PARSE_TYPE";

    public static final String enableQzss =  "GNSS.SATELLITE.ENABLE.QZSS";
    public static final String regiDecode =  "DEVICE.REGI.DECODE";

    /**
     * APPVER here and APP_VER in deviceAppVersion are different strings, so the two fields do not
     * reach the same entry.
     */
    public static final String deviceAppVer =  "DEVICE.INFO.APPVER";
    public static final String wifiApWorkPara =  "NETWORK.WIFI.AP.WORKPARA";
    public static final String decoderAuthorization =  "GNSS_DECODER_AUTHORIZATION";

    public static final String disableQzss =  "GNSS.SATELLITE.DISABLE.QZSS";
    public static final String imuCal =  "IMUCAL";
    public static final String deviceAppVersion =  "DEVICE.INFO.APP_VER";       //主机软件版本
    public static final String wifiAp =  "NETWORK.WIFI.AP";

    public static final String decoderSoftwareVer =  "GNSS_DECODER_SOFTWARE_VER";

    public static final String satelliteViewMode =  "GNSS.SATELLITE.VIEW_MODE";
    public static final String powerVoltage =  "DEVICE.POWER_VOLTAGE";
    public static final String expireDate =  "DEVICE.EXPIRE_DATE";
    public static final String aat =  "AAT";
    public static final String positionEngineType =  "POSITION_ENGINE_TYPE";
    /**
     * The SELF_CHECK.*.START keys exist for OEM, UHF, CELLULAR_NET, WIFI and BLUETOOTH.
     */
    public static final String selfCheckOemStart =  "SELF_CHECK.OEM.START";

    public static final String nmeaVtg =  "GNSS.NMEA.VTG";
    public static final String cutAngle =  "GNSS.CUTANGLE";                   //卫星高度截止角
    public static final String psicSicTpi =  "GNSS.PSIC.SICTPI";
    public static final String psicSicSta =  "GNSS.PSIC.SICSTA";
    public static final String positionEngineFilterEnable =  "POSITION_ENGINE_FILTER_ENABLE";     //自适应kalman滤波，布尔型类型

    public static final String selfCheckUhfStart =  "SELF_CHECK.UHF.START";
    public static final String nmeaGsv =  "GNSS.NMEA.GSV";
    /**
     * The range 3 to 7 holds exactly five values, matching the five sources listed.
     * availableDatalink is the separate key for what the device offers.
     */
    public static final String curDatalink =  "DEVICE.CUR_DATALINK";           //当前差分数据链路源(Ntrip、Cors、Inet、Cellular、Uhf)，整型3-7

    /**
     * Uses reverse-domain text instead of the upper-case dotted scheme. softwareNamePackage
     * follows the same form.
     */
    public static final String gnssKeyPackage =  "com.garnovex.gnss.key";              //GNSS信息，主机key值，String类型
    public static final String selfCheckCellularStart =  "SELF_CHECK.CELLULAR_NET.START";
    public static final String nmeaZda =  "GNSS.NMEA.ZDA";

    public static final String availableFunction =  "DEVICE.AVAILABLE_FUNCTION";
    /**
     * Splitting the sample "1.00,1.00,1.00," on ',' gives three pieces, because Java's
     * String.split drops the trailing empty string.
     */
    public static final String sensorAcc =  "SENSOR.ACC";                           //Sensor加速度，String类型，整型英文逗号,分隔(1.00,1.00,1.00,)

    public static final String softwareNamePackage =  "com.garnovex.gnss.software.name";                  //GNSS信息，主机软件名称，String类型
    public static final String selfCheckWifiStart =  "SELF_CHECK.WIFI.START";
    public static final String nmeaGst =  "GNSS.NMEA.GST";

    public static final String availableDatalink =  "DEVICE.AVAILABLE_DATALINK";
    public static final String sensorMag =  "SENSOR.MAG";                           //Sensor磁场，String类型，整型英文逗号,分隔(1.00,1.00,1.00,)
    public static final String userAntennaMethod =  "USER_ANTENNA.METHOD";                           //天线信息，天线类型，整型，1、2、3、4

    public static final String selfCheckBluetoothStart =  "SELF_CHECK.BLUETOOTH.START";
    public static final String nmeaRmc =  "GNSS.NMEA.RMC";
    /**
     * For example, "2,21," splits into "2" and "21". The type stored under baseDiffType is a
     * separate key.
     */
    public static final String availableDiffType =  "GNSS.AVAILABLE_DIFFTYPE";        //差分类型，String类型，整型英文逗号,分隔(2,21,)
    /**
     * The codes are carried inside a String, so a reader either compares the text with "200" or
     * parses it to an int before checking.
     */
    public static final String sensorExitCal =  "SENSOR.EXITCAL";                   //Sensor标定广播，String类型，整型，100-初始，200-成功，500-失败

    public static final String userAntennaHeight =  "USER_ANTENNA.HEIGHT";
    /**
     * The UHF.* keys span model, serial number, firmware, protocols, power, channels, frequencies,
     * baud rate, base fix and ID, RSSI, Wi-Fi auto mode and this performance mode.
     */
    public static final String uhfPerformanceMode =  "UHF.PERFORMANCE_MODE";
    public static final String nmeaGsa =  "GNSS.NMEA.GSA";

}
