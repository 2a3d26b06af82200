/*
 * Builds and reads RW5-style survey text files for the current project. The writers put together a
 * job header (getJobStringV2 or getJobStringV3), one block for each stored base station from the
 * GreenDao base-station table, and one block for each measured point. Each block is made of
 * comma-separated fields with two-letter prefixes, plus "--" comment lines. createExportFile
 * writes a complete new file in one pass. writeString appends text to the project's .rw5 file, and
 * when that file is missing it first writes the header and base blocks through createFile.
 * getPointsFromFile goes the other way, turning GPS records back into SurveyBaseItem objects with
 * grid coordinates from CoordTransformManager. Much of the content comes from shared singletons
 * (project, software, network and device settings), so their state at call time decides the
 * output.
 */
package com.garnovex.library.util;

import android.content.Context;

import app.project.ProjectManager;
import com.garnovex.baseLibrary.R;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.NetworkManager;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.utils.GeoUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RW5Util {

    //***********************************开始创建RW5文件***********************************//

    /**
     * @param tm1 2019-01-22 15:41:49
     * @return 01-22-2019, 下标0的位置是日期，下标1的位置是时间
     */
    private static String[] convertDT5(String tm1) {

        // Turns the project creation time into the separate date and time fields that the RW5
        // header writes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

        String[] dateTime = new String[2];

        try {
            //解析tm1为Date类型
            Date date = sdf.parse(tm1);

            //分别格式化日期和时间
            String dateStr = dateFormat.format(date);
            String timeStr = timeFormat.format(date);

            dateTime[0] = dateStr;
            dateTime[1] = timeStr;
        } catch (ParseException e) {
            e.printStackTrace();
        } finally {

            // Because the return sits in finally, any exception from parsing is discarded,
            // including the one thrown for a null input. The array is returned with both slots
            // still null, so callers then append "null" for DT and TM.
            return dateTime;
        }

    }

    /**
     * 创建rw5-list测量文件
     */
    public static int createExportFile(Context context, String fileName, List<Coordinate> point, List<List<Coordinate>> pointValid) {
        // 创建测量文件
        File file = new File(fileName);
        // Return codes: 1 when fileName already exists and nothing is written, 0 after a full
        // write, and -1 when any exception is thrown, which is only logged.
        FileOutputStream fos = null;
        try {
            if (file.exists()) {
                return 1;
            }

            // 创建文件
            file.createNewFile();
            // Append mode changes nothing here because the file was just created empty. The header
            // uses the first point's antenna values, so an empty point list fails at point.get(0)
            // after the file exists, and the method returns -1.
            fos = new FileOutputStream(file, true);
            OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            BufferedWriter bw = new BufferedWriter(osw);

            // 写入 JOB string
            bw.write(getJobStringV2(context, point.get(0))); //获取测量作业信息
            // The query has no filter, so every stored base station is written. listLazy loads the
            // rows from the GreenDao query on demand.
            List<BaseStationItem> baseStationItemList = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().listLazy();

            // 写入历史基点
            if (baseStationItemList != null && baseStationItemList.size() > 0) {
                for (BaseStationItem bItem : baseStationItemList) {
                    // Each base block takes its antenna heights and L1/L2 offsets from
                    // point.get(0), not from the station.
                    bw.write(getBaseString(bItem, point.get(0)));
                }
            }

            // 写入每组数据string
            for (int i = 0; i < point.size(); i++) {
                // point and pointValid are paired by index, so pointValid needs at least
                // point.size() entries. Each inner list is the reading set used for that point's
                // Valid and Fixed counts.
                bw.write(getPointStringV2(point.get(i), pointValid.get(i)));
            }

            // Closing osw flushes the UTF-8 encoder. closeQuietly in finally then closes fos
            // again, which does nothing on a closed FileOutputStream. It also covers the exception
            // path; on the early return fos is still null.
            bw.flush();
            osw.close();
            fos.close();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return -1;
    }

    /**
     * Closes c, ignores a null argument and only logs an exception raised by close.
     */
    static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建文件
     *
     * @param file 创建的文件
     * @return 是否创建成功
     */
    private static boolean createFile(File file) {
        // Writes the RW5 header for the current project settings, then every stored base station.
        // Antenna values come from the software settings and SouthLocation instead of a
        // Coordinate. writeString calls this only when the target file is missing. On any
        // exception it logs and returns false, and the file may already have been created by then.
        try {
            if(!file.exists()){
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file, true);
            OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            BufferedWriter bw = new BufferedWriter(osw);

            // 写入 JOB string
            bw.write(getJobStringV3()); //获取测量作业信息
            List<BaseStationItem> baseStationItemList = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().listLazy();

            // 写入历史基点
            if (baseStationItemList != null && baseStationItemList.size() > 0) {
                for (BaseStationItem bItem : baseStationItemList) {
                    bw.write(getBaseStringV2(bItem));
                }
            }
            bw.flush();
            osw.close();
            fos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取基点string
     */
    public static String getBaseString(BaseStationItem bItem, Coordinate result) {
        // Builds the block for one base station in three parts. First a BP record with geodetic
        // latitude, longitude and altitude. Then a "--GS" comment with the station's stored north,
        // east and height. Last, comment lines with the station time and the antenna parameters.
        StringBuilder sb = new StringBuilder();
        sb.append("BP");
        sb.append(",");
        sb.append("PN");
        // The station's database id is used as the point name, e.g. id 3 gives "PN3" in both the
        // BP and GS lines.
        sb.append(bItem.getId());
        sb.append(",");
        sb.append("LA");
        sb.append(GeoUtils.formatWithPrecision(bItem.getLatitude(), 8));
        sb.append(",");
        sb.append("LN");
        sb.append(GeoUtils.formatWithPrecision(bItem.getLongitude(), 8));
        sb.append(",");
        sb.append("EL");
        sb.append(GeoUtils.formatWithPrecision(bItem.getAltitude(), 4));
        sb.append(",");
        sb.append("AG");
        // AG, PA and the Entered Base HR line all carry the same input antenna height taken from
        // result.
        sb.append(GeoUtils.formatWithPrecision(result.getInputHeightOfAntenna(), 4));
        sb.append(",");

        sb.append("PA");
        sb.append(GeoUtils.formatWithPrecision(result.getInputHeightOfAntenna(), 4));
        sb.append(",");

        sb.append("ATAPC");
        sb.append(",");

        sb.append("SRBASE");
        sb.append(",");

        sb.append("--\n");

        sb.append("--");
        sb.append("GS");
        sb.append(",");
        sb.append("PN");
        sb.append(bItem.getId());
        sb.append(",");
        sb.append("N ");
        sb.append(GeoUtils.formatWithPrecision(bItem.getNorth(), 4));
        sb.append(",");
        sb.append("E ");
        sb.append(GeoUtils.formatWithPrecision(bItem.getEast(), 4));
        sb.append(",");
        sb.append("EL");
        sb.append(GeoUtils.formatWithPrecision(bItem.getHeight(), 4));
        sb.append(",");
        sb.append("--");
        sb.append("Base");
        sb.append("\n");


        sb.append("--Base Configuration by Reading GPS Position");
        sb.append("\n");
        sb.append("--DT");
        // Date and time come from the station's own stored time through StringUtil, unlike the job
        // header, which uses the project creation time.
        sb.append(StringUtil.getCurrentLocationDataTime("MM-dd-yyyy", bItem.getTime()));
        sb.append("\n");
        sb.append("--TM");
        sb.append(StringUtil.getCurrentLocationDataTime("HH:mm:ss", bItem.getTime()));
        sb.append("\n");
        sb.append("--Entered Base HR: ");
        sb.append(GeoUtils.formatWithPrecision(result.getInputHeightOfAntenna(), 4));
        sb.append(" m");
        sb.append(",");
        sb.append(" Height to phase center");
        sb.append("\n");
        sb.append("--Antenna Type:");
        sb.append(" [0.0]");
        sb.append(",");
        sb.append("RA");
        // RA and SHMP are always written as zero; only L1 and L2 vary.
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("SHMP");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("L1");
        sb.append(GeoUtils.formatWithPrecision(result.getMdAntennaInfoHL1(), 4));
        sb.append("m,");
        sb.append("L2");
        sb.append(GeoUtils.formatWithPrecision(result.getMdAntennaInfoHL2(), 4));
        sb.append("m,");
        sb.append("--\n");


        return sb.toString();
    }
    public static String getBaseStringV2(BaseStationItem bItem) {
        // Same layout as getBaseString, except for where the antenna values come from. AG, PA and
        // Entered Base HR come from the software antenna-height setting, and the L1/L2 offsets
        // from the SouthLocation singleton. So it needs no Coordinate and reflects the settings at
        // call time.
        StringBuilder sb = new StringBuilder();
        sb.append("BP");
        sb.append(",");
        sb.append("PN");
        sb.append(bItem.getId());
        sb.append(",");
        sb.append("LA");
        sb.append(GeoUtils.formatWithPrecision(bItem.getLatitude(), 8));
        sb.append(",");
        sb.append("LN");
        sb.append(GeoUtils.formatWithPrecision(bItem.getLongitude(), 8));
        sb.append(",");
        sb.append("EL");
        sb.append(GeoUtils.formatWithPrecision(bItem.getAltitude(), 4));
        sb.append(",");

        // The setting is read once, so all three antenna-height fields in this block agree even if
        // it changes during the call.
        SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();
        sb.append("AG");
        sb.append(GeoUtils.formatWithPrecision(antennaHeightConfig.getAntennaHigh(), 4));
        sb.append(",");

        sb.append("PA");
        sb.append(GeoUtils.formatWithPrecision(antennaHeightConfig.getAntennaHigh(), 4));

        sb.append(",");

        sb.append("ATAPC");
        sb.append(",");

        sb.append("SRBASE");

        sb.append(",");

        sb.append("--\n");

        sb.append("--");
        sb.append("GS");
        sb.append(",");
        sb.append("PN");
        sb.append(bItem.getId());
        sb.append(",");
        sb.append("N ");
        sb.append(GeoUtils.formatWithPrecision(bItem.getNorth(), 4));
        sb.append(",");
        sb.append("E ");
        sb.append(GeoUtils.formatWithPrecision(bItem.getEast(), 4));
        sb.append(",");
        sb.append("EL");
        sb.append(GeoUtils.formatWithPrecision(bItem.getHeight(), 4));
        sb.append(",");
        sb.append("--");
        sb.append("Base");
        sb.append("\n");


        sb.append("--Base Configuration by Reading GPS Position");
        sb.append("\n");
        sb.append("--DT");
        sb.append(StringUtil.getCurrentLocationDataTime("MM-dd-yyyy", bItem.getTime()));
        sb.append("\n");
        sb.append("--TM");
        sb.append(StringUtil.getCurrentLocationDataTime("HH:mm:ss", bItem.getTime()));
        sb.append("\n");
        sb.append("--Entered Base HR: ");
        sb.append(GeoUtils.formatWithPrecision(antennaHeightConfig.getAntennaHigh(), 4));
        sb.append(" m");
        sb.append(",");
        sb.append(" Height to phase center");
        sb.append("\n");
        sb.append("--Antenna Type:");
        sb.append(" [0.0]");
        sb.append(",");
        sb.append("RA");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("SHMP");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("L1");
        sb.append(GeoUtils.formatWithPrecision(SouthLocation.GetInstance().mdAntennaHL1, 4));
        sb.append("m,");
        sb.append("L2");
        sb.append(GeoUtils.formatWithPrecision(SouthLocation.GetInstance().mdAntennaHL2, 4));
        sb.append("m,");
        sb.append("--\n");


        return sb.toString();
    }
    /**
     * 拼接JOB string
     *
     * @param result 主数据
     */
    public static String getJobStringV2(Context context,Coordinate result) {
        // Date and time come from the project creation date via convertDT5, so the JB record and
        // the Base Configuration comment show the same values. A creation date in another format
        // leaves both as "null".
        String creatationDateStr = ProjectConfigManager.getInstance().getConfig().getCreationDate();

        //将日期转换为指定格式
        String[] dateTimeStrs = convertDT5(creatationDateStr);
        String date = dateTimeStrs[0];
        String time = dateTimeStrs[1];

        String job = ProjectConfigManager.getInstance().getConfig().getProjectName();
        String softVersion = "";
        String softName = "SurvStar";
        // With a null context the software name stays "SurvStar" and the version stays empty, so
        // the comment line reads "--SurvStar Version ".
        if (context != null) {
            softName = context.getResources().getString(R.string.app_name);
            softVersion = AppContextHelper.getVersionName();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("JB");
        sb.append(",");
        sb.append("NM");
        sb.append(job);
        sb.append(",");
        sb.append("DT");
        sb.append(date);
        sb.append(",");
        sb.append("TM");
        sb.append(time);
        sb.append("\n");

        // The MO record is fixed text; none of its fields depend on any input.
        sb.append("MO");
        sb.append(",");
        sb.append("AD0");
        sb.append(",");
        sb.append("UN1");
        sb.append(",");
        sb.append("SF1.000000");
        sb.append(",");
        sb.append("EC0");
        sb.append(",");
        sb.append("EO0.0");
        sb.append(",");
        sb.append("AU0");
        sb.append("\n");

        sb.append("--");
        sb.append(softName);
        sb.append(" Version ");
        sb.append(softVersion);
        sb.append("\n");

        sb.append(getSnAndRTKVer());
        sb.append("\n");

        sb.append("--Base Configuration by Reading GPS Position");
        sb.append("\n");
        sb.append("--DT");
        sb.append(date);
        sb.append("\n");
        sb.append("--TM");
        sb.append(time);
        sb.append("\n");
        sb.append("--Entered Base HR: ");
        // The base antenna height and L1/L2 offsets are taken from the Coordinate passed in.
        sb.append(GeoUtils.formatWithPrecision(result.getInputHeightOfAntenna(), 4));
        sb.append(" m");
        sb.append(",");
        sb.append(" Height to phase center");
        sb.append("\n");
        sb.append("--Antenna Type:");
        sb.append(" [0.0]");
        sb.append(",");
        sb.append("RA");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("SHMP");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("L1");
        sb.append(GeoUtils.formatWithPrecision(result.getMdAntennaInfoHL1(), 4));
        sb.append("m,");
        sb.append("L2");
        sb.append(GeoUtils.formatWithPrecision(result.getMdAntennaInfoHL2(), 4));
        sb.append("m,");
        sb.append("--\n");

        // The data-link string chooses the RTK method line. "UHF" (any case) means internal radio
        // and "EXT" means external radio. Any other value is treated as a network link, and its
        // access point name is appended.
        if (DeviceParManage.GetInstance().getCurDataLinkStr().equalsIgnoreCase("UHF")) {
            sb.append("--RTK Method: Auto, Device: Internal Radio, Internal Radio");
            sb.append("\n");
        } else if (DeviceParManage.GetInstance().getCurDataLinkStr().equalsIgnoreCase("EXT")) {
            sb.append("--RTK Method: Auto, Device: External Radio, External Radio");
            sb.append("\n");
        } else {
            sb.append("--RTK Method: Auto, Device: Phone Internet, Phone Internet: ");
            String accessPoint = NetworkManager.getInstance().getConfig().getAcceptPoint();
            // An empty access point is replaced by a fixed default name so the line does not end
            // at the colon. getAcceptPoint must not return null, since isEmpty is called on it.
            if (accessPoint.isEmpty()) {
                accessPoint = "RTCM33_GECEJ";
            }
            sb.append(accessPoint);
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * 拼接JOB string
     */
    public static String getJobStringV3() {
        // Builds the same header as getJobStringV2 without a Coordinate or Context. The software
        // name and version come from AppContextHelper, whose application must be set. The base
        // height and L1/L2 offsets come from the software settings and SouthLocation.
        String creatationDateStr = ProjectConfigManager.getInstance().getConfig().getCreationDate();

        //将日期转换为指定格式
        String[] dateTimeStrs = convertDT5(creatationDateStr);
        String date = dateTimeStrs[0];
        String time = dateTimeStrs[1];

        String job = ProjectConfigManager.getInstance().getConfig().getProjectName();
        String softName = AppContextHelper.application.getResources().getString(R.string.app_name);
        String softVersion = AppContextHelper.getVersionName();
        //引入软件的配置信息
        SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig();


        StringBuilder sb = new StringBuilder();
        sb.append("JB");
        sb.append(",");
        sb.append("NM");
        sb.append(job);
        sb.append(",");
        sb.append("DT");
        sb.append(date);
        sb.append(",");
        sb.append("TM");
        sb.append(time);
        sb.append("\n");

        sb.append("MO");
        sb.append(",");
        sb.append("AD0");
        sb.append(",");
        sb.append("UN1");
        sb.append(",");
        sb.append("SF1.000000");
        sb.append(",");
        sb.append("EC0");
        sb.append(",");
        sb.append("EO0.0");
        sb.append(",");
        sb.append("AU0");
        sb.append("\n");

        sb.append("--");
        sb.append(softName);
        sb.append(" Version ");
        sb.append(softVersion);
        sb.append("\n");

        sb.append(getSnAndRTKVer());
        sb.append("\n");

        sb.append("--Base Configuration by Reading GPS Position");
        sb.append("\n");
        sb.append("--DT");
        sb.append(date);
        sb.append("\n");
        sb.append("--TM");
        sb.append(time);
        sb.append("\n");
        sb.append("--Entered Base HR: ");
        sb.append(GeoUtils.formatWithPrecision(antennaHeightConfig.getAntennaHigh(), 4));
        sb.append(" m");
        sb.append(",");
        sb.append(" Height to phase center");
        sb.append("\n");
        sb.append("--Antenna Type:");
        sb.append(" [0.0]");
        sb.append(",");
        sb.append("RA");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("SHMP");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("L1");
        sb.append(GeoUtils.formatWithPrecision(SouthLocation.GetInstance().mdAntennaHL1, 4));
        sb.append("m,");
        sb.append("L2");
        sb.append(GeoUtils.formatWithPrecision(SouthLocation.GetInstance().mdAntennaHL2, 4));
        sb.append("m,");
        sb.append("--\n");

        // Same data-link choice and access-point default as in getJobStringV2.
        if (DeviceParManage.GetInstance().getCurDataLinkStr().equalsIgnoreCase("UHF")) {
            sb.append("--RTK Method: Auto, Device: Internal Radio, Internal Radio");
            sb.append("\n");
        } else if (DeviceParManage.GetInstance().getCurDataLinkStr().equalsIgnoreCase("EXT")) {
            sb.append("--RTK Method: Auto, Device: External Radio, External Radio");
            sb.append("\n");
        } else {
            sb.append("--RTK Method: Auto, Device: Phone Internet, Phone Internet: ");

            String accessPoint = NetworkManager.getInstance().getConfig().getAcceptPoint();
            if (accessPoint.isEmpty()) {
                accessPoint = "RTCM33_GECEJ";
            }
            sb.append(accessPoint);
            sb.append("\n");
        }

        return sb.toString();
    }


    /**
     * 获取数据string
     *
     * @param result 主数据
     * @param dpList 辅助数据集合
     */
    public static String getPointStringV2(Coordinate result, List<Coordinate> dpList) {

        // countPoint and fixCount feed the Valid and Fixed reading lines. A null or empty dpList
        // counts as one reading that is fixed, so a single-shot point prints "1 of 1" on both
        // lines.
        int countPoint = 0;
        int fixCount = 0;
        if (dpList != null && dpList.size() != 0) {
            for (Coordinate dp : dpList) {
                // Solution type 4 is the code getStatusEnglish names "Fixed". For example, 5
                // readings with 3 of type 4 print "Valid Readings: 5 of 5" and "Fixed Readings: 3
                // of 5".
                if (dp.getSolutionType() == 4) {
                    fixCount++;
                }
            }
            countPoint = dpList.size();
        } else {
            countPoint = 1;
            fixCount = 1;
        }

        long mdate = result.getLocalTime();

        // 计算GPS date和time
        SimpleDateFormat fmtDate = new SimpleDateFormat("MM-dd-yyyy");
        // DT and TM are formatted from the point's local timestamp using the default locale and
        // time zone.
        String date = fmtDate.format(new Date(mdate));
        SimpleDateFormat fmtTime = new SimpleDateFormat("HH:mm:ss");
        String time = fmtTime.format(new Date(mdate));

        long[] gpsTime = GPSTimeConverter.localTimestampToGPSTime(result.getLocalTime());

        long gpsWeek = gpsTime[0];
        long gpsSecond = gpsTime[1];
        // The GT record spans one second ending at the converted GPS second, with both ends in
        // milliseconds: gpsSecond 100 gives ST99000 and ET100000. Both SW and EW use the same
        // gpsWeek, so when gpsSecond is 0 the start is written as -1000.
        long startGpsSecond = gpsSecond - 1;


        StringBuilder sb = new StringBuilder();
        // The GPS record carries geodetic coordinates, with altitude at 6 decimals, and ends with
        // the point code as a comment. The next "--GS" line repeats the point as grid north, east
        // and height.
        sb.append("GPS");
        sb.append(",");
        sb.append("PN");
        sb.append(result.getPointName());
        sb.append(",");
        sb.append("LA");
        sb.append(GeoUtils.formatWithPrecision(result.getLatitude(), 8));
        sb.append(",");
        sb.append("LN");
        sb.append(GeoUtils.formatWithPrecision(result.getLongitude(), 8));
        sb.append(",");
        sb.append("EL");
        sb.append(GeoUtils.formatWithPrecision(result.getAltitude(), 6));

        sb.append(",");
        sb.append("--");
        sb.append(result.getCode());

        sb.append("\n");

        sb.append("--");
        sb.append("GS");
        sb.append(",");
        sb.append("PN");
        sb.append(result.getPointName());
        sb.append(",");
        sb.append("N ");
        sb.append(GeoUtils.formatWithPrecision(result.getNorth(), 4));
        sb.append(",");
        sb.append("E ");
        sb.append(GeoUtils.formatWithPrecision(result.getEast(), 4));
        sb.append(",");
        sb.append("EL");
        sb.append(GeoUtils.formatWithPrecision(result.getHigh(), 4));
        sb.append(",");
        sb.append("--");
        sb.append(result.getCode());
        sb.append("\n");

        sb.append("--GT");
        sb.append(",");
        sb.append("PN");
        sb.append(result.getPointName());
        sb.append(",");
        sb.append("SW");
        sb.append(gpsWeek);
        sb.append(",");
        sb.append("ST");
        sb.append((startGpsSecond) * 1000);
        sb.append(",");
        sb.append("EW");
        sb.append(gpsWeek);
        sb.append(",");
        sb.append("ET");
        sb.append(gpsSecond * 1000);
        sb.append("\n");

        sb.append("--");
        sb.append("DT");
        sb.append(date);
        sb.append("\n");
        sb.append("--");
        sb.append("TM");
        sb.append(time);
        sb.append("\n");

        // The Valid line shows countPoint as both numerator and denominator. This line and the
        // Fixed line end with \r\n, while the rest of the block uses \n.
        sb.append("--");
        sb.append("Valid Readings: ");
        sb.append(countPoint);
        sb.append(" of ");
        sb.append(countPoint);
        sb.append("\r\n");

        sb.append("--");
        sb.append("Fixed Readings: ");
        sb.append(fixCount);
        sb.append(" of ");
        sb.append(countPoint);
        sb.append("\r\n");

        sb.append("--");
        sb.append("HSDV:");
        sb.append(GeoUtils.formatWithPrecision(result.getHRMS(), 4));
        sb.append(",");
        sb.append(" VSDV:");
        sb.append(GeoUtils.formatWithPrecision(result.getVRMS(), 4));

        sb.append(",");
        sb.append(" STATUS:");
        // getSolutionType is passed as the position state and getTypeOfSave as the flag that selects
        // "ppp".
        sb.append(getStatusEnglish(result.getSolutionType(), result.getTypeOfSave()));

        sb.append(",");
        sb.append(" SATS:");
        // SATS and AGE are appended exactly as returned, without precision formatting.
        sb.append(result.getSatInSolution());

        sb.append(",");
        sb.append(" AGE:");
        sb.append(result.getAgeOfDiff());

        sb.append(",");
        sb.append(" PDOP:");
        sb.append(GeoUtils.formatWithPrecision(result.getPDOP(), 4));

        sb.append(",");
        sb.append(" HDOP:");
        sb.append(GeoUtils.formatWithPrecision(result.getHDOP(), 4));

        sb.append(",");
        sb.append(" VDOP:");
        sb.append(GeoUtils.formatWithPrecision(result.getVDOP(), 4));

        sb.append(",");
        sb.append(" NSDV:");
        // NSDV and ESDV are filled from the latitude and longitude standard deviations.
        sb.append(GeoUtils.formatWithPrecision(result.getDLatStd(), 4));

        sb.append(",");
        sb.append(" ESDV:");
        sb.append(GeoUtils.formatWithPrecision(result.getDLonStd(), 4));

        sb.append("\n");


        sb.append("--Entered Rover HR: ");
        // The Rover HR line uses getHeightOfAntenna, but the closing LS record uses
        // getInputHeightOfAntenna. The antenna type label in between is fixed text.
        sb.append(GeoUtils.formatWithPrecision(result.getHeightOfAntenna(), 4));
        sb.append(" m");
        sb.append(",");
        sb.append(" Height to phase center");
        sb.append("\n");

        sb.append("--Antenna Type: ");
        sb.append("[RAMA1-B]");
        sb.append(",");
        sb.append("RA");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("SHMP");
        sb.append(GeoUtils.formatWithPrecision(0.0, 4));
        sb.append("m,");
        sb.append("L1");
        sb.append(GeoUtils.formatWithPrecision(result.getMdAntennaInfoHL1(), 4));
        sb.append("m,");
        sb.append("L2");
        sb.append(GeoUtils.formatWithPrecision(result.getMdAntennaInfoHL2(), 4));
        sb.append("m,");
        sb.append("--");
        sb.append("\n");

        sb.append("LS,HR");
        sb.append(GeoUtils.formatWithPrecision(result.getInputHeightOfAntenna(), 4));
        sb.append("\n");
        return sb.toString();
    }

    private static String getSnAndRTKVer() {
        // Builds the "--Gnss Device" comment from DeviceParManage's model, current equipment and
        // firmware strings. It adds no trailing newline; both header builders append one.
        StringBuilder sb = new StringBuilder();
        sb.append("--Gnss Device: Model=");
        sb.append(DeviceParManage.GetInstance().getRTKModel());
        sb.append(",");
        sb.append("Serial=");
        sb.append(DeviceParManage.GetInstance().getCurrentEquipment());
        sb.append(", ");
        sb.append("FirmwareVer=");
        sb.append(DeviceParManage.GetInstance().getRTKAppVer());
        return sb.toString();
    }

    /**
     * 根据定位点的参数获取对应的状态代码
     * 检测到如果是PPP状态，则直接返回PPP,否则继续拼接
     *
     * @param star   定位状态代码
     * @param stream 解状态代码
     * @return 对应的英文状态信息
     */
    private static String getStatusEnglish(int star, int stream) {
        // The PPP check runs before the switch. With stream 1, states 0, 1 and 5 all return "ppp",
        // while any other state keeps its own name.
        if ((star == 0 || star == 1 || star == 5) && stream == 1) {
            return "ppp";
        }

        String statusStr = "";
        // Codes 2 and 3 both map to "DGPS". Code 6 and any other unlisted code fall to default and
        // are written as the number itself, e.g. 6 gives "6".
        switch (star) { //NONE, Single, DGPS, Float, Fixed, Base, RTX Fixed, Mixed
            case 0:
                statusStr = "NONE";
                break;
            case 1:
                statusStr = "Single";
                break;
            case 2:
            case 3:
                statusStr = "DGPS";
                break;
            case 4:
                statusStr = "Fixed";
                break;
            case 5:
                statusStr = "Float";
                break;
            case 7:
                statusStr = "Base";
                break;
            case 8:
                statusStr = "RTX Fixed";
                break;
            case 9:
                statusStr = "Mixed";
                break;
            default:
                statusStr = star + "";
                break;
        }

        return statusStr;
    }

    public static List<SurveyBaseItem> getPointsFromFile(String filePath, int modeOfCoor) {
        File file = new File(filePath);
        // Returns null when the file fails FileIOUtils.isValidTextFile. It also returns null when
        // any exception occurs while reading, so one malformed GPS line discards every point
        // already parsed.
        if (!FileIOUtils.isValidTextFile(file)) {
            return null;
        }

        List<SurveyBaseItem> baseItemList = new ArrayList<>();
        // Lines are decoded with the charset FileIOUtils detects for this file rather than a fixed
        // one.
        Charset charset = FileIOUtils.getTextFileCharset(file);
        String line;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis, charset));
            while ((line = br.readLine()) != null) {
                // All spaces are removed before splitting. A "--GS" line becomes "--GS,PN..." and
                // is skipped, because only records whose first field is exactly "GPS" are read.
                line = line.replace(" ", "");
                String[] dataGroup = line.split(",");
                if (dataGroup[0].equals("GPS")) {
                    SurveyBaseItem pointItem = new SurveyBaseItem();
                    // Fields are taken by position, each after dropping a two-character prefix: 1
                    // is the name, 2 latitude, 3 longitude, 4 altitude. For example,
                    // "GPS,PNP1,LA30.5,LN120.25,EL12.0" gives name "P1" and latitude 30.5; any
                    // later fields such as the code are ignored.
                    pointItem.setPointName(dataGroup[1].substring(2)); //点名去掉PN
                    pointItem.setLatitude(Double.parseDouble(dataGroup[2].substring(2))); //纬度去掉LA
                    pointItem.setLongitude(Double.parseDouble(dataGroup[3].substring(2))); //经度去掉LN
                    pointItem.setAltitude(Double.parseDouble(dataGroup[4].substring(2))); //高程去掉EL

                    //计算N/E/H
                    double[] nehArray = CoordTransformManager.getInstance().blh2nehArray(pointItem.getLatitude(), pointItem.getLongitude(), pointItem.getAltitude());
                    // blh2nehArray returns north, east and height at indexes 0, 1 and 2.
                    pointItem.setNorth(nehArray[0]);
                    pointItem.setEast(nehArray[1]);
                    pointItem.setHigh(nehArray[2]);

                    pointItem.setLocalTime(new Date().getTime()); //点采集时间,导入的为当前时间
                    pointItem.setUtcTime(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime()); //当前时间换算为UTC

                    // Imported points get save type 0 and coordinate type 0; only the coordinate
                    // mode comes from the caller.
                    pointItem.setTypeOfSave(0);
                    pointItem.setModeOfCoor(modeOfCoor); //当前坐标系类别
                    pointItem.setTypeOfCoor(0);

                    baseItemList.add(pointItem);
                }
            }
            br.close();
            fis.close();
            return baseItemList;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fis);
        }
        return null;
    }

    /**
     * Converts a millisecond timestamp to a GPS week and a second within that week, using plain
     * arithmetic from the GPS epoch constant.
     */
    public static class GPSTimeConverter {
        /**
         * GPS 起始时间戳（1980年1月6日 00:00:00 UTC 对应的毫秒数）
         */
        private static final long GPS_EPOCH_MILLIS = 315964800000L;

        /**
         * 将本地时间戳转换为 GPS 周数和 GPS 周内秒（如果当前时间戳是GPS时间）
         * @param localTimestampMillis 本地时间戳（毫秒）
         * @return long[2]，第一个元素是 GPS 周数，第二个元素是 GPS 周内秒
         */
        public static long[] localTimestampToGPSTime(long localTimestampMillis) {
            // 计算从 GPS 起始时间戳到本地时间戳的毫秒数差值
            long millisDiff = localTimestampMillis - GPS_EPOCH_MILLIS;

            // 计算 GPS 周数和 GPS 周内秒
            long gpsWeek = millisDiff / (1000 * 60 * 60 * 24 * 7);
            // One week is 604800 seconds (604800000 ms, which fits in int arithmetic). For
            // example, a difference of two weeks plus 5000 ms gives week 2 and second 5, and
            // leftover milliseconds are dropped. Timestamps before the epoch give negative values,
            // since Java division truncates toward zero.
            long gpsSecond = (millisDiff / 1000) % (60 * 60 * 24 * 7);

            return new long[]{gpsWeek, gpsSecond};
        }
    }

    /**
     * 写入字符串到rw5文件
     *
     * @param RTKResult 要追加的内容
     */
    public static void writeString(String RTKResult) {
        // Appends RTKResult to the file <survey dir>/<project name>.rw5. The project name is read
        // from ProjectConfigManager at call time, so changing projects changes the target file.
        String name = ProjectConfigManager.getInstance().getConfig().getProjectName();
        String path = ProjectManager.getInstance().getSurveyDir() + "/" + name+".rw5";
        File file = new File(path);
        try {
            //if file doesnt exists, then create it
            if (!file.exists()) {
                // A missing file first gets the header and base blocks from createFile. If that
                // fails, the text is dropped without any signal to the caller.
                if(!createFile(file)){
                    return;
                }
            }
            // Each call opens the file in append mode and closes it after writing, and exceptions
            // are only logged.
            FileOutputStream fos = new FileOutputStream(file, true);
            OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(osw);
            bufferedWriter.write(RTKResult);
            bufferedWriter.flush();
            osw.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
