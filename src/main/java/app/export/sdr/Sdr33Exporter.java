/*
 * Writes recorded survey data to an SDR33 text file in two phases: a header block, then one block
 * per measured coordinate in the order the database returns them. The header holds the
 * version/units record, the job name, the distance unit, the instrument height, every keyed-in
 * coordinate and an elevation record. Each mode-9 coordinate becomes the current setup in
 * lastCoordinate, and later mode 10, 11 and 0 records resolve their station through
 * findStationForCoordinate from it. All text is encoded as UTF-8 and passed to CWriterFile, which
 * is closed in a finally block; exportFile only adapts the export context to exportSdr33.
 */
package app.export.sdr;

import android.text.TextUtils;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.util.StringUtil;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.utils.GeoUtils;
import app.export.driver.FileExporter;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Exports coordinate and total-station survey data in SDR33 format.
 */
public class Sdr33Exporter extends FileExporter {
    /**
     * Returns the first mode-10 record whose north and east exactly equal (double ==) the
     * station's back-view north and east, or null when the station is null or nothing matches.
     */
    private SurveyBaseItem findSurveyBaseItem(BradeLioNewStationItem orientation) {
        if(orientation == null)
            return null;

        // mode 10: orientation (back sight) points
        List<SurveyBaseItem> orientationItems = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder()
                .where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(10)).list();
        for (SurveyBaseItem item : orientationItems)
            if (orientation.getBackViewNorth() == item.getNorth() && orientation.getBackViewEast() == item.getEast())
                return item;

        return null;
    }

    /**
     * Queries stations by id and returns the last row of the result, or null when there are none.
     */
    private BradeLioNewStationItem findStationById(long stationId){
        List<BradeLioNewStationItem> items = GreenDaoManager.getInstance().getBradeLioNewStationItemDao().queryBuilder()
                .where(BradeLioNewStationItemDao.Properties.Id.eq(stationId)).list();
        if(items == null || items.isEmpty())
            return null;
        return items.get(items.size() - 1);
    }

    /**
     * Resolves the station for a coordinate in three tiers: the station linked to the coordinate's
     * survey exit record, then a station whose build-site name, north and east all equal the
     * coordinate's, then the latest station. A null coordinate skips straight to the latest
     * station, which is what happens for measurements recorded before any mode-9 setup.
     */
    private BradeLioNewStationItem findStationForCoordinate(String absoluteDataBasePath, Coordinate coordinate){
        if(coordinate != null) {
            BradeLioSurveyExitItem sourceExit = GreenDaoManager.getInstance().queryBradeLioExit(coordinate.getSurveyBaseId(), -1);
            if (sourceExit != null) {
                BradeLioNewStationItem sourceStation = findStationById(sourceExit.getStationId());
                if (sourceStation != null)
                    return sourceStation;
            }

            List<BradeLioNewStationItem> stations = GreenDaoManager.getInstance().loadBradeLioNewStationItem(absoluteDataBasePath);
            for(BradeLioNewStationItem station : stations){
                if(TextUtils.equals(station.getBuildSiteName(), coordinate.getPointName()) && station.getBuildSiteNorth() == coordinate.getNorth() &&
                        station.getBuildSiteEast() == coordinate.getEast())
                    return station;
            }
        }

        return GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
    }

    /**
     * Builds every record in a StringBuilder and flushes it in two places: once for the whole
     * header block and once per non-keyed-in coordinate. The returned result starts at 0 and is
     * what exportFile tests.
     */
    private int exportSdr33(FileFormatBean fileFormatBean, String fileFullName, String absoluteDataBasePath, int unitAngle) {
        // The suffix is appended here and stripped again from the file name when the job name
        // record is written.
        String fileExportPath = fileFullName + "." + fileFormatBean.getSuffix();
        File file = new File(fileExportPath);
        int result = 0;
        CWriterFile cWriterFile = new CWriterFile();

        cWriterFile.CreateFile(fileExportPath);
        // CreateFile runs before the try, so the finally block closes a file that has already been
        // created. An exception thrown in between still propagates to the caller after the close.
        try {

        // Units come from the static StationSettings.unitConfig, so the export reflects whatever
        // configuration is current when it runs.
        UnitSettings privateUnitSettings = StationSettings.unitConfig;

        int decimals = privateUnitSettings.decimals;
        // A stored value of 0 is written as 2 in the header's decimals digit.
        if(decimals == 0)
            decimals = 2;

        StringBuilder builder = new StringBuilder();
        String libVersionString = AppContextHelper.getVersionName();
        // Only a name ending in ".beta" is altered; for example "3.2.beta" becomes "3.2" before it
        // is padded to 11 characters.
        if(libVersionString.endsWith(".beta"))
            libVersionString = libVersionString.replaceAll(".beta", "");

        // Maps the angle-unit index to the header's one-character angle code. For example, index 4
        // gives "7", and any index outside 0–6 keeps the default "1".
        String angleUnitString = "1";
        if (unitAngle == 0) {
            angleUnitString = "4";
        } else if (unitAngle == 1) {
            angleUnitString = "5";
        } else if (unitAngle == 2) {
            angleUnitString = "6";
        } else if (unitAngle == 3) {
            angleUnitString = "1";
        } else if (unitAngle == 4) {
            angleUnitString = "7";
        } else if (unitAngle == 5) {
            angleUnitString = "2";
        } else if (unitAngle == 6) {
            angleUnitString = "3";
        }

        // Length-unit indexes 0–3 map to codes "1"–"4"; any other index keeps "1".
        String lengthUnitString = "1";
        int lengthUnit = privateUnitSettings.lengthUnitIndex;
        if (lengthUnit == 0) {
            lengthUnitString = "1";
        } else if (lengthUnit == 1) {
            lengthUnitString = "2";
        } else if (lengthUnit == 2) {
            lengthUnitString = "3";
        } else if (lengthUnit == 3) {
            lengthUnitString = "4";
        }

        // The 13DU record uses its own numbering, which differs from the header code. For example,
        // index 1 writes code "2" in the header but "3:US Feet:" here, and any index above 3 falls
        // through to the inch entry.
        String unitString;
        if(lengthUnit == 0)
            unitString = "1:Meters:";
        else if(lengthUnit == 1)
            unitString = "3:US Feet:";
        else if(lengthUnit == 2)
            unitString = "2:Feet:";
        else if(lengthUnit == 3)
            unitString = "4:US Inch:";
        else
            unitString = "5: Inch:";

        // Header record layout: the literal tag, two spaces, the version padded to 11, two spaces,
        // the 12-character timestamp padded to 16, then single characters for the angle code,
        // length code, decimals, point format, coordinate order, and a trailing "1".
        builder.append("00EDSDR33").append("  ").append(String.format("%-11s",  libVersionString)).append("  ").
                append(String.format("%-16s", StringUtil.getCurrentDataTime("yyyyMMddHHmm"))).append(angleUnitString).append(lengthUnitString).append(decimals).
                append(privateUnitSettings.pointFormat == 0 ? "1" : "2").
                append(SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0 ? "1" : "2").append("1").append("\n");


        // Job name record: the file name with the suffix pattern removed (for example "job1.sdr"
        // with suffix "sdr" gives "job1"), padded to 16, followed by the digits "122211".
        builder.append("10NM").append(String.format("%-16s", file.getName().replaceAll("." + fileFormatBean.getSuffix(), ""))).append(1222).
                append(11).append("\n");

        builder.append("13DU").append(unitString).append("\n");

        builder.append("06NM").append(String.format("%-15s", String.valueOf(privateUnitSettings.instrumentHeight))).append("\n");

        // The same list drives both the keyed-in section here and the measurement loop below, so
        // both sections follow the same order.
        List<Coordinate> coordinates = GreenDaoManager.getInstance().getCoordinateByFilter(absoluteDataBasePath);
        // device 0: keyed-in coordinates
        for(int i = 0; i < coordinates.size(); ++i){
            Coordinate coordinate = coordinates.get(i);
            // Only keyed-in coordinates (device 0) are written in the header. The display-order
            // setting decides whether north or east comes first; %-16s pads short values but never
            // truncates long ones.
            if(coordinate.getDeviceOfCoor() == 0){
                builder.append("08KI");
                if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(), StationSettings.formatValue(coordinate.getNorth()),
                            StationSettings.formatValue(coordinate.getEast()), StationSettings.formatValue(coordinate.getHigh()),
                            coordinate.getCode())).append("\n");
                } else {
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(), StationSettings.formatValue(coordinate.getEast()),
                            StationSettings.formatValue(coordinate.getNorth()), StationSettings.formatValue(coordinate.getHigh()),
                            coordinate.getCode())).append("\n");
                }
            }
        }

        // Elevation record: 46 blanks, a height-format flag, 32 blanks, then the configured
        // elevation in a 16-character field.
        builder. append("01NM").append(String.format("%-46s", "")).
                append(privateUnitSettings.heightFormat == 0 ? "1" : "2").
                append(String.format("%-32s", "")).append(String.format("%-16s", GeoUtils.formatMeters(privateUnitSettings.elevation))).
                append("\n");

        byte[] fileHeaderBuffer = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the empty catch is not
            // reached in practice and the buffer is then non-null.
            fileHeaderBuffer = builder.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        if (fileHeaderBuffer != null && fileHeaderBuffer.length > 0){
            cWriterFile.Write(fileHeaderBuffer, fileHeaderBuffer.length);
        }

        // Holds the most recent mode-9 setup coordinate; it stays null until the first setup, so
        // earlier measurements resolve to the latest station.
        Coordinate lastCoordinate = null;
        for(int i = 0; i < coordinates.size(); ++i){
            Coordinate coordinate = coordinates.get(i);
            // Keyed-in coordinates were already written in the header block, so they are skipped
            // here.
            if(coordinate.getDeviceOfCoor() == 0)
                continue;

            // Clears the shared builder so that each iteration writes only its own block.
            builder.setLength(0);
            // mode 9: station setup
            if(coordinate.getModeOfCoor() == 9){
                BradeLioNewStationItem stationItem = findStationForCoordinate(absoluteDataBasePath, coordinate);
                // The 02TP setup record always writes north then east whatever the display-order
                // setting, with the station's device height as the fifth field.
                builder.append("02TP");
                builder.append(String.format("%-16s%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(),
                        StationSettings.formatValue(coordinate.getNorth()), StationSettings.formatValue(coordinate.getEast()),
                        StationSettings.formatValue(coordinate.getHigh()), StationSettings.formatValue(stationItem.getDeviceH()), coordinate.getCode()));
                builder.append("\n");

                // For build type 2 the back-sight point is looked up by coordinates. When it is
                // found, a 07TP record is written with the reversed station azimuth and reversed
                // back-sight horizontal angle, followed by an 08RS record with the station's own
                // coordinates.
                if(stationItem.getBuildType() == 2){
                    SurveyBaseItem backView = findSurveyBaseItem(stationItem);
                    if(backView != null){
                        builder.append("07TP");
                        builder.append(String.format("%-16s%-16s%-16s%-16s",
                                stationItem.getBuildSiteName(), backView.getPointName(), FileExportUtils.formatAngle(StationSettings.reverseAngle(stationItem.getAzimuth()), unitAngle),
                                FileExportUtils.formatAngle(StationSettings.reverseAngle(backView.getHA()), unitAngle)));
                        builder.append("\n");

                        builder.append("08RS");
                        if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                            builder.append(String.format("%-16s%-16s%-16s%-16s%-16s",
                                    stationItem.getBuildSiteName(), StationSettings.formatValue(stationItem.getBuildSiteNorth()),
                                    StationSettings.formatValue(stationItem.getBuildSiteEast()), StationSettings.formatValue(stationItem.getBuildSiteHigh()),
                                    coordinate.getCode()));
                        } else {
                            builder.append(String.format("%-16s%-16s%-16s%-16s%-16s",
                                    stationItem.getBuildSiteName(), StationSettings.formatValue(stationItem.getBuildSiteEast()),
                                    StationSettings.formatValue(stationItem.getBuildSiteNorth()), StationSettings.formatValue(stationItem.getBuildSiteHigh()),
                                    coordinate.getCode()));
                        }
                        builder.append("\n");
                    }
                }
                // Updated after the setup block, so the measurements that follow are tied to this
                // station.
                lastCoordinate = coordinate;

            // mode 10: orientation point
            } else if(coordinate.getModeOfCoor() == 10){
                // Orientation points use the station of the preceding setup. Build type 2 writes a
                // 09F1 observation (blank first field, slope distance, rounded vertical angle,
                // reversed horizontal angle) plus an 08MA coordinate record; other types write
                // only a 07TP back-sight record.
                BradeLioNewStationItem stationItem = findStationForCoordinate(absoluteDataBasePath, lastCoordinate);
                if(stationItem.getBuildType() == 2){
                    builder.append("09F1");
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s%-16s", "", coordinate.getPointName(),
                            StationSettings.formatValue(coordinate.getSD()), FileExportUtils.formatAngle(StationSettings.roundAngle(coordinate.getVA()), unitAngle),
                            FileExportUtils.formatAngle(StationSettings.reverseAngle(coordinate.getHA()), unitAngle), coordinate.getCode()));
                    builder.append("\n");
                    builder.append("08MA");
                    if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                        builder.append(String.format("%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(),
                                StationSettings.formatValue(coordinate.getNorth()), StationSettings.formatValue(coordinate.getEast()),
                                StationSettings.formatValue(coordinate.getHigh()), coordinate.getCode()));
                    } else {
                        builder.append(String.format("%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(),
                                StationSettings.formatValue(coordinate.getEast()), StationSettings.formatValue(coordinate.getNorth()),
                                StationSettings.formatValue(coordinate.getHigh()), coordinate.getCode()));
                    }
                    builder.append("\n");

                } else {
                    builder.append("07TP");
                    // Each findStationForCoordinate call runs its database lookups again, so this
                    // record queries twice for the same station.
                    builder.append(String.format("%-16s%-16s%-16s%-16s",
                            findStationForCoordinate(absoluteDataBasePath, lastCoordinate).getBuildSiteName(), coordinate.getPointName(), FileExportUtils.formatAngle(StationSettings.reverseAngle(findStationForCoordinate(absoluteDataBasePath, lastCoordinate).getAzimuth()), unitAngle),
                            FileExportUtils.formatAngle(StationSettings.reverseAngle(coordinate.getHA()), unitAngle)));
                    builder.append("\n");
                }
            // mode 11: point measured on both faces
            } else if(coordinate.getModeOfCoor() == 11){
                // The target height is compared with the station's value, not with the previous
                // point's. For example, with a station height of 1.5, every point measured at 1.8
                // gets its own 03NM record carrying 1.8.
                if(findStationForCoordinate(absoluteDataBasePath, lastCoordinate).getTargetH() != coordinate.getTargetH()){
                    builder.append("03NM");
                    builder.append(String.format("%-16s", StationSettings.formatValue(coordinate.getTargetH())));
                    builder.append("\n");
                }

                // Exit lookups with 1 and 2 give the face-one and face-two observations. Each is
                // written only if present, and the 08MA coordinate record follows in either case.
                BradeLioSurveyExitItem firstExit = GreenDaoManager.getInstance().queryBradeLioExit(coordinate.getSurveyBaseId(), 1);
                if(firstExit != null){
                    builder.append("09");
                    builder.append("F1");
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s%-16s", "", coordinate.getPointName(),
                            StationSettings.formatValue(firstExit.getSD()), FileExportUtils.formatAngle(StationSettings.roundAngle(firstExit.getVA()), unitAngle),
                            FileExportUtils.formatAngle(StationSettings.reverseAngle(firstExit.getHA()), unitAngle), coordinate.getCode()));
                    builder.append("\n");
                }

                BradeLioSurveyExitItem secondExit = GreenDaoManager.getInstance().queryBradeLioExit(coordinate.getSurveyBaseId(), 2);
                if(secondExit != null){
                    builder.append("09");
                    builder.append("F2");
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s%-16s", "", coordinate.getPointName(),
                            StationSettings.formatValue(secondExit.getSD()), FileExportUtils.formatAngle(StationSettings.roundAngle(secondExit.getVA()), unitAngle),
                            FileExportUtils.formatAngle(StationSettings.reverseAngle(secondExit.getHA()), unitAngle), coordinate.getCode()));
                    builder.append("\n");
                }

                builder.append("08");
                builder.append("MA");
                if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(),
                            StationSettings.formatValue(coordinate.getNorth()), StationSettings.formatValue(coordinate.getEast()),
                            StationSettings.formatValue(coordinate.getHigh()), coordinate.getCode()));
                } else {
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s", coordinate.getPointName(),
                            StationSettings.formatValue(coordinate.getEast()), StationSettings.formatValue(coordinate.getNorth()),
                            StationSettings.formatValue(coordinate.getHigh()), coordinate.getCode()));
                }
                builder.append("\n");

            // mode 0: single-face measurement
            } else if(coordinate.getModeOfCoor() == 0){
                // A single-face point emits the same conditional 03NM record, then one observation
                // whose face label comes from the exit's station side (1 gives F1, anything else
                // F2). No 08MA record is written for this mode.
                if(findStationForCoordinate(absoluteDataBasePath, lastCoordinate).getTargetH() != coordinate.getTargetH()){
                    builder.append("03NM");
                    builder.append(String.format("%-16s", StationSettings.formatValue(coordinate.getTargetH())));
                    builder.append("\n");
                }

                BradeLioSurveyExitItem exitItem = GreenDaoManager.getInstance().queryBradeLioExit(coordinate.getSurveyBaseId(), -1);
                if(exitItem != null){
                    String face = exitItem.getStationSide() == 1 ? "F1" : "F2";
                    builder.append("09");
                    builder.append(face);
                    builder.append(String.format("%-16s%-16s%-16s%-16s%-16s%-16s", "", coordinate.getPointName(),
                            StationSettings.formatValue(exitItem.getSD()), FileExportUtils.formatAngle(StationSettings.roundAngle(exitItem.getVA()), unitAngle),
                            FileExportUtils.formatAngle(StationSettings.reverseAngle(exitItem.getHA()), unitAngle), coordinate.getCode()));
                    builder.append("\n");
                }
            }

            // Any mode other than 9, 10, 11 or 0 leaves the builder empty, and the length check
            // below then skips the write.
            fileHeaderBuffer = null;
            try {
                fileHeaderBuffer = builder.toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
            }

            if (fileHeaderBuffer != null && fileHeaderBuffer.length > 0){
                cWriterFile.Write(fileHeaderBuffer, fileHeaderBuffer.length);
            }
        }

        } finally {
            // The file is closed here, whether or not every coordinate was written.
            cWriterFile.CloseFile();
        }
        return result;
    }

    /**
     * The input file argument is not used. The context's filter value becomes the output path
     * without its suffix, and its decimals value is passed as the angle-unit index.
     */
    @Override
    public boolean exportFile(String inputFile, FileExporter.ExportContext context) {
        int result = exportSdr33(context.getFormat(), context.getFilter(), context.getBasePath(), context.getDecimals());
        // Success means exportSdr33 returned 0; an exception from the export propagates instead of
        // producing false.
        return result == 0;
    }
}
