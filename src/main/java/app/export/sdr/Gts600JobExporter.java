/*
 * Writes the project's points to a text job file in the GTS-600 v3.1 layout given in the class
 * comment. exportFile hands off to writeCoordinates, which writes a header from buildHeader and
 * then turns each stored point for the base path into one or more keyword records padded by
 * padCode. Station points are remembered in lastBs, and later backsight points read it, so a
 * backsight is written only after some station appears earlier in the list. findStation and
 * queryStationById supply the station configuration that gives instrument height, azimuth and
 * target height.
 */
package app.export.sdr;

import android.text.TextUtils;

import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import app.export.driver.FileExporter;
import app.export.format.AngleFormatHelper;
import config.AppConfig;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import java.io.UnsupportedEncodingException;

/**
 * JOB 格式导出：GTS-600 v3.1
 * 输出格式：
 * GTS-600 v3.1
 * JOB     <PROJECT>,V <VERSION>
 * DATE    <DATE>,<TIME>
 * NAME    <OPERATOR>
 * INST    <INST>
 * UNITS   <LENGTH_UNIT>,<ANG>
 * SCALE   <SCALE_FACTOR>,<SEA_LEVEL_FACTOR>,<ELEVATION_FACTOR>
 * ATMOS   <PRESS>,<TEMP>
 * SS      <POINT>,<TARGET_H>,<CODE>
 * SD      <HA>,<VA>,<SD>
 * STN     <POINT>,<DEVICE_H>,
 * XYZ     <NORTH>,<EAST>,<HIGH>
 * BKB     <POINT>,<AZIMUTH>,<AZIMUTH>
 * BS      <POINT>,<TARGET_H>
 */
public class Gts600JobExporter extends FileExporter {

    @Override
    public boolean exportFile(String filePath, ExportContext context) {
        // Coordinates are selected by the base path, and the decimals value serves as the angle
        // format index for every angle field and for the header's UNITS line.
        int coorCount = writeCoordinates(context.getFormat(), context.getFilter(), context.getBasePath(),
            context.getDecimals());

        // writeCoordinates returns the number of points that failed and were skipped, so this
        // reports true only when every point was handled.
        return coorCount == 0;
    }

    /**
     * 按 JOB 结构输出坐标记录
     */
    private int writeCoordinates(final FileFormatBean format, final String filter, final String basePath,
                                 final int deg) {
        // Holds the latest station point; it stays set across later points, so every backsight
        // until the next station reuses its coordinates and its station configuration.
        Coordinate lastBs = null;
        int failed = 0;
        // For example, filter "job1" with suffix "txt" gives "job1.txt".
        String fullName = filter + "." + format.getSuffix();
        CWriterFile file = new CWriterFile();
        file.CreateFile(fullName);

        // 写入文件头信息
        String headerInfo = buildHeader(deg);
        // If UTF-8 encoding is unavailable, the header is skipped but the points are still
        // written.
        byte[] bufHeader = null;
        try {
            bufHeader = headerInfo.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bufHeader = null;
        }
        if (bufHeader != null && bufHeader.length > 0)
            file.Write(bufHeader, bufHeader.length);

        // The list order is the record order in the file, and it decides which station each
        // backsight is paired with.
        java.util.List<Coordinate> coorList = GreenDaoManager.getInstance().getCoordinateByFilter(basePath);

        for (int i = 0; i < coorList.size(); i++) {

            String recordInfo = "";
            try {
                Coordinate coor = coorList.get(i);
                // Points whose device marker is 0 produce no record and are not counted as
                // failures.
                if (coor.getDeviceOfCoor() == 0)
                    continue;

                // Modes other than 0, 2, 9 and 10 leave recordInfo empty, so nothing is written
                // for them.
                switch (coor.getModeOfCoor()) {
                    case 0:
                    case 2://观测记录：SS/SD
                        // An observation gives two lines: SS holds the name, target height and
                        // code, and SD holds the reversed horizontal angle, the rounded vertical
                        // angle and the slope distance.
                        recordInfo = padCode("SS") + coor.getPointName() + ","
                            + StationSettings.formatValue(coor.getTargetH()) + "," + coor.getCode();
                        recordInfo += "\r\n" + padCode("SD")
                            + FileExportUtils.formatAngle(StationSettings.reverseAngle(coor.getHA()), deg) + ","
                            + FileExportUtils.formatAngle(StationSettings.roundAngle(coor.getVA()), deg) + ","
                            + StationSettings.formatValue(coor.getSD());
                        break;
                    case 9://测站点：STN 记录
                        lastBs = coor;
                        // If the lookup yields null, the next line throws, and the catch counts
                        // the point as failed.
                        BradeLioNewStationItem stationItem = findStation(basePath, coor);
                        recordInfo = padCode("STN") + coor.getPointName() + ","
                            + StationSettings.formatValue(stationItem.getDeviceH()) + ",";
                        break;
                    case 10://后视点：XYZ/BKB/BS 记录
                        // A backsight with a null or empty name, or with no earlier station,
                        // writes nothing and is not counted as a failure.
                        if (coor.getPointName() == null || coor.getPointName().compareTo("") == 0) {
                            break;
                        }
                        if (null == lastBs) {
                            break;
                        }
                        // XYZ carries the remembered station's coordinates, not the backsight's
                        // own coordinates.
                        recordInfo = padCode("XYZ") + StationSettings
                            .formatValue(lastBs.getNorth()) + ","
                            + StationSettings.formatValue(lastBs.getEast()) + ","
                            + StationSettings.formatValue(lastBs.getHigh());
                        // BKB writes the station's azimuth twice, first through reverseAngle and
                        // then through roundAngle; BS takes the target height from the same
                        // configuration.
                        BradeLioNewStationItem newBsStationItem = findStation(basePath, lastBs);
                        recordInfo += "\r\n" + padCode("BKB") + coor.getPointName() + "," +
                            FileExportUtils.formatAngle(StationSettings.reverseAngle(newBsStationItem.getAzimuth()),deg) + "," +
                            FileExportUtils.formatAngle(StationSettings.roundAngle(newBsStationItem.getAzimuth()),deg);
                        recordInfo += "\r\n" + padCode("BS") + coor.getPointName() + "," + StationSettings
                            .formatValue(newBsStationItem.getTargetH());
                        break;
                }

                if (!recordInfo.isEmpty()) {
                    recordInfo += "\r\n";
                    byte[] bufRecord = recordInfo.getBytes();
                    if (bufRecord != null && bufRecord.length > 0)
                        file.Write(bufRecord, bufRecord.length);
                }
            } catch (Exception e) {
                // An exception on one point is logged and counted, and the loop moves on, so one
                // bad point does not stop the file.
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
        // When several rows share the id, the last one is returned; when none match, null is
        // returned.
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
        // Lookup order is the station id on the point's survey exit record, then a base-path
        // station whose build site name and exact north and east match the point, and finally the
        // latest station item. A null coordinate goes straight to the last step.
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
                // North and east are compared with ==, so a station that differs by any rounding
                // does not match.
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
     * JOB 关键字固定占 8 位后补空格
     */
    private String padCode(String code) {
        // For example, "SS" becomes "SS" plus six spaces; codes longer than eight characters are
        // kept whole.
        return String.format("%-8s", code);
    }

    /**
     * 构建文件头信息
     */
    private String buildHeader(int deg) {
        final UnitSettings settings = StationSettings.unitConfig;

        String lengthUnit = StationSettings.getLengthUnitName();

        String degreeMode = AngleFormatHelper.angleName(deg);

        // The text before the first space becomes the date and the second part becomes the time.
        // With no space the time is empty, text of only spaces leaves both empty, and any parts
        // after the second are dropped.
        String[] dhParts = ProjectConfigManager.getInstance().getConfig()
            .getCreationDate().split(" ");
        String headerDate = (dhParts.length == 0) ? ""
            : ((dhParts.length == 1) ? dhParts[0] : dhParts[0]);
        String headerTime = (dhParts.length == 0) ? ""
            : ((dhParts.length == 1) ? "" : dhParts[1]);

        // The first line keeps a trailing space after the version, and every header line ends in
        // CRLF.
        return "GTS-600 v3.1 \r\n"
            + padCode("JOB") + ProjectConfigManager.getInstance().getConfig().getProjectName()
            + ",V " + AppContextHelper.getVersionName() + "\r\n"
            + padCode("DATE") + headerDate + "," + headerTime + "\r\n"
            + padCode("NAME") + ProjectConfigManager.getInstance().getConfig().getOperator() + "\r\n"
            + padCode("INST") + AppConfig.INSTANCE.getInstrumentName() + "\r\n"
            + padCode("UNITS") + lengthUnit + "," + degreeMode + "\r\n"
            + padCode("SCALE") + settings.scaleFactor + "," + settings.seaLevelFactor + "," + settings.elevationFactor + "\r\n"
            + padCode("ATMOS") + settings.pressure + "," + settings.temperature + "\r\n";
    }
}
