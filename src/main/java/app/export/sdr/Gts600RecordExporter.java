/*
 * Writes the project's points as fixed-width GSI-style word records, one line per point, using a
 * station, backsight or observation layout chosen by the point's mode. writeRecords picks an
 * angle-unit digit from the angle index and a distance-unit digit from the configured distance
 * unit, then builds zero-padded 16-digit words for each stored point. convertDistance,
 * formatDistance, toUnitValue and formatValue do the unit conversion and digit packing. Station
 * points also read instrument height through findStation and queryStationById. Points that throw
 * are counted, and the export reports success only when that count is zero.
 */
package app.export.sdr;

import android.text.TextUtils;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.utils.GeoUtils;
import app.export.driver.FileExporter;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * RECORD 格式导出：GSI 记录格式
 * 输出格式：
 * 测站点：*41....+0000000000OCUPAR <GSI42><GSI43><GSI44><GSI84><GSI85><GSI86><GSI88>
 * 后视点：<GSI42><GSI43><GSI44>
 * 其他点：*11<GSI21><GSI22><GSI31><GSI41><GSI81><GSI82><GSI83><GSI87>
 */
public class Gts600RecordExporter extends FileExporter {

    @Override
    public boolean exportFile(String filePath, ExportContext context) {
        int ret = writeRecords(context.getFormat(), context.getFilter(), context.getBasePath(), context.getDecimals());
        // writeRecords returns the number of points that failed and were skipped, so this
        // reports true only when every point was handled.
        return ret == 0;
    }

    private int writeRecords(final FileFormatBean format, final String filter, final String basePath, final int deg) {
        // wi and id are scratch values reused across iterations, and each branch sets wi before
        // reading it.
        double wi = 0.0;
        String id = "";
        String fullName = filter + "." + format.getSuffix();
        CWriterFile file = new CWriterFile();
        file.CreateFile(fullName);
        final UnitSettings settings = StationSettings.unitConfig;

        // 角度单位标识
        String wi_str = "6";
        // Angle indices 0 to 5 map to the digits shown, and any other index, including 6, gets
        // "5". This digit fills the unit position of the GSI21 and GSI22 words.
        if (deg == 0)
            wi_str = "6";
        else if (deg == 1)
            wi_str = "7";
        else if (deg == 2)
            wi_str = "4";
        else if (deg == 3)
            wi_str = "3";
        else if (deg == 4)
            wi_str = "8";
        else if (deg == 5)
            wi_str = "2";
        else
            wi_str = "5";

        // 距离单位标识：单位 1~4 为 "1"，其余为 "0"
        int distUnit = settings.distanceUnit;
        String distType = "0";
        // Negative indices and indices above 4 also give "0". convertDistance, however, scales
        // every index other than 0, so the digit and the scaling are decided separately.
        if(distUnit == 0)
            distType = "0";
        else if(distUnit == 1 || distUnit == 2 || distUnit == 3 || distUnit == 4)
            distType = "1";

        java.util.List<Coordinate> coorList = GreenDaoManager.getInstance().getCoordinateByFilter(basePath);
        int failed = 0;

        for (int i = 0; i < coorList.size(); i++) {

            try {
                // Skipped points write no line, but i still advances, so the *11 sequence numbers
                // can have gaps.
                if (coorList.get(i).getDeviceOfCoor() == 0)
                    continue;
                Coordinate coor = coorList.get(i);
                // A null point name throws on id.length() below, and the point is counted as
                // failed.
                id = coor.getPointName();
                String code = coor.getCode();

                StringBuilder builder = null;
                switch (coor.getModeOfCoor()) {
                    case 9://测站点
                        // 模块名 *41
                        builder = new StringBuilder();
                        // The name word that follows is left-padded with zeros to 16 characters,
                        // so "P7" becomes fourteen zeros then "P7"; names of 16 or more characters
                        // are written unpadded.
                        builder.append("*41....+0000000000OCUPAR" + " ");
                        // 点名 GSI42，GSI43、GSI44 置零
                        builder = builder.append("42...." + "+" + (id.length() < 16 ? String.format(Locale.ENGLISH, "%0" + (16 - id.length()) + "d", 0) : "") + id + " ");
                        builder = builder.append("43...." + "+" + "0000000000000000" + " " + "44...." + "+" + "0000000000000000" + " ");

                        // 测站点东 GSI84
                        wi = convertDistance(coor.getEast(), distUnit);
                        // The sign is taken from wi here because formatDistance formats only the
                        // absolute value.
                        builder = builder.append("84.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + " ");

                        // 测站点北 GSI85
                        wi = convertDistance(coor.getNorth(), distUnit);
                        builder = builder.append("85.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + " ");

                        // 测站点高 GSI86
                        wi = convertDistance(coor.getHigh(), distUnit);
                        builder = builder.append("86.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + " ");

                        // 仪器高 GSI88
                        wi = convertDistance(findStation(basePath, coor).getDeviceH(), distUnit);
                        // The instrument height comes from findStation; if the lookup result is
                        // null, the call above throws and the point is counted as failed.
                        builder = builder.append("88.." + "1" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + "\r\n");
                        break;
                    // A backsight writes only its name word and two zero words, with no
                    // coordinates.
                    case 10://后视点
                        String pad42 = "";
                        if (16 - id.length() > 0) {
                            pad42 = String.format(Locale.ENGLISH, "%0" + (16 - id.length()) + "d", 0);
                        }
                        builder = new StringBuilder();
                        // 点名 GSI42，GSI43、GSI44 置零
                        builder = builder.append("42...." + "+" + pad42 + id + " ");
                        builder = builder.append("43...." + "+" + "0000000000000000" + " " + "44...." + "+" + "0000000000000000" + "\r\n");
                        break;
                    // Every mode other than 9 and 10 lands here, including the observation modes.
                    default:
                        // For names longer than 16 characters the loop runs zero times and no
                        // zeros are added.
                        int zeroName = 16 - id.length();
                        String inm11 = "";
                        for (int i1 = 0; i1 < zeroName; i1++) {
                            inm11 += "0";
                        }

                        // 模块名 *11：序号 + 点名
                        builder = new StringBuilder();
                        builder.append("*11");
                        // The sequence number is the point's position in the full list, so the
                        // fourth point gives "0003".
                        builder = builder.append(String.format(Locale.ENGLISH, "%04d", i) + "+" + inm11 + id + " ");
                        // 水平角 GSI21
                        wi = toUnitValue(coor.getHA() * 36000.0, deg);
                        // The horizontal angle was scaled by 36000 because toUnitValue expects
                        // that unit, and the sign is always written as "+".
                        builder = builder.append("21." + "30" + wi_str + "+" + formatValue(16, wi, deg) + " ");
                        // 竖直角 GSI22
                        wi = BradeLioCalculator.getInstance().convertAngle(coor.getVA() * 36000.0, settings.verticalAngleMode) / 36000.0 * 36000.0;
                        wi = toUnitValue(wi, deg);
                        builder = builder.append("22." + "30" + wi_str + "+" + formatValue(16, wi, deg) + " ");
                        // 斜距 GSI31
                        wi = convertDistance(coor.getSD(), distUnit);
                        // Slope distance is always written with "+".
                        builder = builder.append("31.." + "0" + distType + "+" + formatDistance(wi) + " ");
                        // 编码 GSI41
                        int zero = 16 - code.length();
                        String inm41 = "";
                        for (int i1 = 0; i1 < zero; i1++) {
                            inm41 += "0";
                        }
                        // The code word reuses the sequence number, and the code is zero-padded to
                        // 16 like the name. A null code has already thrown on code.length(), which
                        // fails the point.
                        builder = builder.append("41.." + String.format(java.util.Locale.ENGLISH, "%04d", i) + "+" + inm41 + code + " ");
                        // 东 GSI81
                        wi = convertDistance(coor.getEast(), distUnit);
                        builder = builder.append("81.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + " ");
                        // 北 GSI82
                        wi = convertDistance(coor.getNorth(), distUnit);
                        builder = builder.append("82.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + " ");
                        // 高 GSI83
                        wi = convertDistance(coor.getHigh(), distUnit);
                        builder = builder.append("83.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + " ");
                        // 目标高 GSI87
                        wi = convertDistance(coor.getTargetH(), distUnit);
                        builder = builder.append("87.." + "0" + distType + ((wi < 0.0) ? "-" : "+") + formatDistance(wi) + "\r\n");

                        break;
                }
                byte[] bufRecord = null;
                try {
                    // If UTF-8 encoding is unavailable, the line is skipped without counting a
                    // failure.
                    bufRecord = builder.toString().getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    bufRecord = null;
                }
                if (bufRecord != null && bufRecord.length > 0)
                    file.Write(bufRecord, bufRecord.length);
            } catch (Exception e) {
                // A failing point is logged and counted without stopping the loop.
                e.printStackTrace();
                failed++;
                continue;
            }
        }
        file.CloseFile();
        return failed;
    }

    /**
     * 根据 ID 查询测站配置
     */
    private BradeLioNewStationItem queryStationById(long stationId) {
        java.util.List<BradeLioNewStationItem> stationList = GreenDaoManager.getInstance()
            .getBradeLioNewStationItemDao().queryBuilder()
            .where(BradeLioNewStationItemDao.Properties.Id.eq(stationId)).list();
        if (stationList == null || stationList.isEmpty()) {
            return null;
        }
        return stationList.get(stationList.size() - 1);
    }

    /**
     * 获取当前点所使用的测站配置
     */
    private BradeLioNewStationItem findStation(final String basePath, final Coordinate coordinate) {
        if (coordinate != null) {
            BradeLioSurveyExitItem surveyExitItem = GreenDaoManager.getInstance()
                .queryBradeLioExit(coordinate.getSurveyBaseId(), -1);
            if (surveyExitItem != null) {
                BradeLioNewStationItem stationItem = queryStationById(surveyExitItem.getStationId());
                if (stationItem != null) {
                    return stationItem;
                }
            }

            java.util.List<BradeLioNewStationItem> stationList = GreenDaoManager.getInstance()
                .loadBradeLioNewStationItem(basePath);
            for (final BradeLioNewStationItem item : stationList) {
                if (TextUtils.equals(item.getBuildSiteName(), coordinate.getPointName())
                    && item.getBuildSiteNorth() == coordinate.getNorth()
                    && item.getBuildSiteEast() == coordinate.getEast()) {
                    return item;
                }
            }
        }
        return GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
    }

    /**
     * Index 0 keeps the value as it is, and any other index, including unknown ones, multiplies by
     * the fixed factor, so 10 becomes 32.808333333333.
     */
    private double convertDistance(double meters, int unitIndex) {
        if (unitIndex == 0) {
            return meters;
        }
        return meters * 3.2808333333333;
    }

    /**
     * For indices 0 to 2, a zero is appended to the five-place text and the point is removed, so a
     * text of 12.30000 becomes 12300000. Indices 3 to 5 scale by 100000 and index 6 by 1000,
     * truncating toward zero, and any other index gives 0. Precision 8 pads to eight digits, and
     * anything else pads to sixteen.
     */
    private String formatValue(int precision, double value, int deg) {
        int ret = 0;
        double wi = 0;
        String formatted = "";
        switch (deg) {
            case 0:
            case 1:
            case 2:
                wi = value;
                formatted = GeoUtils.formatWithPrecision(wi, 5) + "0";
                ret = Integer.parseInt(formatted.replace(".", ""));
                break;
            case 3:
                wi = value * 100000;
                ret = (int) wi;
                break;
            case 4:
                wi = value * 100000;
                ret = (int) wi;
                break;
            case 5:
                wi = value * 100000;
                ret = (int) wi;
                break;
            case 6:
                wi = value * 1000;
                ret = (int) wi;
                break;
            default:
                break;
        }
        if (precision == 8) {
            return String.format(java.util.Locale.ENGLISH, "%08d", ret);
        } else {
            return String.format(java.util.Locale.ENGLISH, "%016d", ret);
        }
    }

    /**
     * Rounds the absolute value to three decimals and packs it into 16 digits with no point: 13
     * zero-padded integer digits followed by three decimals, so 12.3456 gives "0000000000012346".
     * An integer part beyond int range throws, which fails the point.
     */
    private String formatDistance(double data) {
        double mdata = Math.abs(data);
        String strResult = String.format(java.util.Locale.ENGLISH, "%.3f", mdata).replaceAll(",", ".");
        String[] strArray = strResult.split("\\.");
        if (strArray.length >= 2) {
            strResult = String.format(java.util.Locale.ENGLISH, "%0" + (16 - strArray[1].length()) + "d%s", Integer.parseInt(strArray[0]), strArray[1]);
        } else {
            strResult = String.format(java.util.Locale.ENGLISH, "%0" + (16 - strArray[0].length()) + "d", Integer.parseInt(strArray[0]));
        }
        return strResult;
    }

    /**
     * Input is degrees times 36000. For indices 0 to 2 it is divided by 10 to get seconds and
     * split into d.mmss, so 12.5 degrees gives 450000, then 45000 s, then 12°30'0", then 12.3,
     * with seconds truncated. Index 3 returns degrees, index 4 radians, and indices 5 and 6 apply
     * fixed factors. Any other index returns 0.
     */
    private double toUnitValue(double lDeg, int cUnit) {
        double value = 0.0f;
        String dms;
        int ddd = 0;
        int mm = 0;
        int ss = 0;
        switch (cUnit) {
            case 0://D.MS
            case 1://D:M:S
            case 2://DMS
                lDeg = lDeg / 10;
                ddd = (int) (lDeg / 3600);
                lDeg -= ddd * 3600;

                mm = (int) (lDeg / 60);
                lDeg -= mm * 60;

                ss = (int) lDeg;

                dms = String.format("%d.%02d%02d", ddd, mm, ss);

                return Double.parseDouble(dms);
            case 3://DEG
                value = lDeg / 36000.0;
                return value;
            case 4://RAD
                value = Math.toRadians(lDeg / 36000.0);
                return value;
            case 5://GON
                value = (lDeg / 100000.0) * 3.0864197530864197;
                return value;
            case 6://MIL
                value = (lDeg / 1000.0) * 0.49382716049382713;
                return value;
        }
        return value;
    }
}
