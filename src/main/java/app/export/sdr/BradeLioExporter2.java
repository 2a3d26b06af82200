/*
 * Writes the current project's surveyed coordinates to a text file, one comma-separated record per
 * line, each tagged by its kind. exportFile passes the export context to exportToFile. That method
 * writes a header of project details, then walks the coordinates selected by a filter name and
 * picks a record layout from each point's mode and device values. formatPrefixedRecord and
 * formatCoordinateRecord build the shared layouts, while station and backsight records look up a
 * station item through findStationForCoordinate. The loop remembers the last station coordinate
 * for later backsight lines, so the output depends on the order of the coordinate list.
 */
package app.export.sdr;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import config.AppConfig;
import app.export.driver.FileExporter;
import app.export.format.AngleFormatHelper;
import app.project.ProjectManager;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Lines written are a header starting with JOB, then GPS, MP, CC, SS, SO, ST and BKB records.
 * Deleted coordinates produce no line, nor do modes 3, 4, 5, 6 and 8, nor mode 2 with device 0.
 */
public class BradeLioExporter2 extends FileExporter {
    /**
     * Returns the station item whose Id equals stationId, or null when the query finds none; if
     * several rows come back, the last one in query order wins.
     */
    private BradeLioNewStationItem findStationById(long stationId) {
        List<BradeLioNewStationItem> list = GreenDaoManager.getInstance()
                .getBradeLioNewStationItemDao()
                .queryBuilder()
                .where(BradeLioNewStationItemDao.Properties.Id.eq(stationId))
                .list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    /**
     * Tries three sources in turn and returns the first hit: the station named by the survey exit
     * item for the coordinate's survey base id, then a station of the given filter that matches
     * the point, then the latest station item.
     */
    private BradeLioNewStationItem findStationForCoordinate(String calculateconfigurationFileName, Coordinate coordinate) {
        // A null coordinate skips both lookups and goes straight to the latest station item; a
        // backsight seen before any station record reaches this path.
        if (coordinate != null) {
            BradeLioSurveyExitItem exitItem = GreenDaoManager.getInstance()
                    .queryBradeLioExit(coordinate.getSurveyBaseId(), -1);
            if (exitItem != null) {
                BradeLioNewStationItem station = findStationById(exitItem.getStationId());
                if (station != null) {
                    return station;
                }
            }

            List<BradeLioNewStationItem> stations = GreenDaoManager.getInstance()
                    .loadBradeLioNewStationItem(calculateconfigurationFileName);
            for (BradeLioNewStationItem station : stations) {
                // North and east are compared with == on doubles, so 100.0 and 100.0000001 do not
                // match and the search moves on.
                if (TextUtils.equals(station.getBuildSiteName(), coordinate.getPointName())
                        && station.getBuildSiteNorth() == coordinate.getNorth()
                        && station.getBuildSiteEast() == coordinate.getEast()) {
                    return station;
                }
            }
        }
        return GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
    }

    /**
     * Builds the body of an SS line: name, code, target height, the horizontal angle reversed by
     * StationSettings, the vertical angle rounded, slope, horizontal and vertical distances, then
     * the three coordinates unless isGPS is true, and last the local time. Angles go through
     * AngleData in the style chosen by angleFormat, with decimal places from the system config.
     */
    private String formatCoordinateRecord(Coordinate coordinate, boolean isGPS, int angleFormat) {
        // A new formatter is made on each call, so SS lines do not use the one exportToFile shares
        // with the other records.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String normalText = coordinate.getPointName() + "," + coordinate.getCode();
        normalText += "," + StationSettings.formatValue(coordinate.getTargetH());

        AngleData.AngleStyle angleStyle = AngleData.AngleStyle.Companion.fromStyle(angleFormat);
        int decimalPlace = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleDigit();
        normalText += "," + new AngleData(StationSettings.reverseAngle(coordinate.getHA()), AngleData.AngleType.NONE)
                .toStr(angleStyle, false, decimalPlace);
        normalText += "," + new AngleData(StationSettings.roundAngle(coordinate.getVA()), AngleData.AngleType.NONE)
                .toStr(angleStyle, false, decimalPlace);
        normalText += "," + StationSettings.formatValue(coordinate.getSD())
                + "," + StationSettings.formatValue(coordinate.getHD())
                + "," + StationSettings.formatValue(coordinate.getVD());

        if (!isGPS) {
            // Display order 0 writes north, east, height; any other value writes east, north,
            // height. The other record builders follow the same rule.
            if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                normalText += "," + StationSettings.formatValue(coordinate.getNorth())
                        + "," + StationSettings.formatValue(coordinate.getEast())
                        + "," + StationSettings.formatValue(coordinate.getHigh());
            } else {
                normalText += "," + StationSettings.formatValue(coordinate.getEast())
                        + "," + StationSettings.formatValue(coordinate.getNorth())
                        + "," + StationSettings.formatValue(coordinate.getHigh());
            }
        }

        normalText += "," + formatter.format(coordinate.getLocalTime());
        return normalText;
    }


    /**
     * Writes the whole file and returns 0 or -1. The filter name selects both the coordinates to
     * export and the candidate station items for station lookups.
     */
    private int exportToFile(FileFormatBean exportedFileFormat, String fileDirectory, String calculateconfigurationFileName, int angleFormat) {
        // For example, stem out/job1 with suffix txt gives out/job1.txt.
        String fileNameDstAdd = fileDirectory + "." + exportedFileFormat.getSuffix();

        CWriterFile writerFile = new CWriterFile();
        // Opened once; the header and every record go through this writer until CloseFile after
        // the loop.
        writerFile.OpenFile(fileNameDstAdd);

        String exportStr;
        // Shared by every record built in this method; SS lines format their time inside
        // formatCoordinateRecord instead.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String projectDir = ProjectManager.getInstance().getCurrentProjectDir();
        // The header holds the job directory, the project name with the app version, the creation
        // date, the operator, the instrument name and an angle-unit line from AngleFormatHelper.
        // The first line ends in a bare newline and the rest end in CRLF.
        exportStr = "JOB \t" + projectDir + "\n";
        exportStr += ProjectConfigManager.getInstance().getConfig().getProjectName()
                + ",V "
                + AppContextHelper.getVersionName()
                + "\r\nDATE \t"
                + ProjectConfigManager.getInstance().getConfig().getCreationDate()
                + "\r\nNAME \t"
                + ProjectConfigManager.getInstance().getConfig().getOperator()
                + "\r\nINST \t"
                + AppConfig.INSTANCE.getInstrumentName()
                + "\r\n"
                + AngleFormatHelper.buildAngleUnitHeader(angleFormat);

        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run.
        byte[] headerBytes = null;
        try {
            headerBytes = exportStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // Skips the write when encoding gave nothing or the header is empty.
        if (headerBytes != null && headerBytes.length > 0) {
            writerFile.Write(headerBytes, headerBytes.length);
        }

        // Records are written in the order of this list, and backsight lines depend on it because
        // they use the nearest earlier ST record.
        List<Coordinate> coordinates = GreenDaoManager.getInstance().getCoordinateByFilter(calculateconfigurationFileName);

        Coordinate previousReadyExportedCoordinate = null;
        boolean recordFailed = false;
        for (int i = 0; i < coordinates.size(); ++i) {
            // Any exception while building or writing one record drops only that record; the loop
            // goes on with the next, and the export is then reported as failed.
            try {
                Coordinate coordinate = coordinates.get(i);

                // A deleted coordinate writes nothing and does not replace the remembered station.
                if (coordinate.isDelete()) {
                    continue;
                }
                // The mode picks the record kind. For modes 0 and 2 the device value splits it
                // further: device 0 gives a GPS line in mode 0 and no line at all in mode 2.
                int dataSource = coordinate.getModeOfCoor();
                if (dataSource == 0) {
                    if (coordinates.get(i).getDeviceOfCoor() == 0) {
                        // With mode 0, formatPrefixedRecord replaces the empty prefix passed here
                        // with the GPS tag.
                        exportStr = formatPrefixedRecord(coordinate, "", false, simpleDateFormat);

                    } else {
                        exportStr = "SS \t";
                        exportStr += formatCoordinateRecord(coordinate, false, angleFormat);

                    }

                } else if (dataSource == 1) {
                    // Mode 1 makes formatPrefixedRecord write an MP tag.
                    exportStr = formatPrefixedRecord(coordinate, "", false, simpleDateFormat);
                } else if (dataSource == 2) {
                    if (coordinates.get(i).getDeviceOfCoor() == 0) {
                        continue;
                    } else {
                        // SO lines carry the same fields as SS lines, but they format angles with
                        // FileExportUtils.formatAngle instead of AngleData and always include the
                        // coordinates.
                        exportStr = "SO \t";
                        exportStr += coordinate.getPointName() + "," + coordinate.getCode();

                        exportStr += "," + StationSettings.formatValue(coordinate.getTargetH());
                        exportStr += "," + FileExportUtils.formatAngle(StationSettings.reverseAngle(coordinate.getHA()), angleFormat);
                        exportStr += "," + FileExportUtils.formatAngle(StationSettings.roundAngle(coordinate.getVA()), angleFormat);
                        exportStr += "," + StationSettings.formatValue(coordinate.getSD())
                                + "," + StationSettings.formatValue(coordinate.getHD())
                                + "," + StationSettings.formatValue(coordinate.getVD());

                        if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                            exportStr += "," + StationSettings.formatValue(coordinate.getNorth())
                                    + "," + StationSettings.formatValue(coordinate.getEast())
                                    + "," + StationSettings.formatValue(coordinate.getHigh());
                        } else {
                            exportStr += "," + StationSettings.formatValue(coordinate.getEast())
                                    + "," + StationSettings.formatValue(coordinate.getNorth())
                                    + "," + StationSettings.formatValue(coordinate.getHigh());
                        }

                        exportStr += "," + simpleDateFormat.format(coordinate.getLocalTime());
                    }

                } else if (dataSource == 7) {
                    // Mode 7 makes formatPrefixedRecord write a CC tag.
                    exportStr = formatPrefixedRecord(coordinate, "", false, simpleDateFormat);
                } else {
                    if (dataSource == 9) {
                        // remembered even if this station record fails to export
                        previousReadyExportedCoordinate = coordinate;
                        // ST line: name, code, the target height of the resolved station item
                        // rather than the coordinate's own, the coordinates in display order, and
                        // the time.
                        exportStr = "ST \t";
                        exportStr += coordinate.getPointName() + "," + coordinate.getCode();

                        // If the station lookup returns null, this call throws; the catch drops
                        // the line and the export is reported as failed.
                        exportStr += "," + StationSettings.formatValue(findStationForCoordinate(calculateconfigurationFileName, coordinate).getTargetH());

                        if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                            exportStr += "," + StationSettings.formatValue(coordinate.getNorth())
                                    + "," + StationSettings.formatValue(coordinate.getEast())
                                    + "," + StationSettings.formatValue(coordinate.getHigh());
                        } else {
                            exportStr += "," + StationSettings.formatValue(coordinate.getEast())
                                    + "," + StationSettings.formatValue(coordinate.getNorth())
                                    + "," + StationSettings.formatValue(coordinate.getHigh());
                        }

                        exportStr += "," + simpleDateFormat.format(coordinate.getLocalTime());
                    } else if (dataSource == 10) {
                        // BKB line: name, code, the station's target height, the horizontal and
                        // vertical angles, then the time. Unlike in SS and SO lines, the
                        // horizontal angle is written as stored, without reverseAngle.
                        exportStr = "BKB \t";
                        exportStr += coordinate.getPointName() + "," + coordinate.getCode();

                        // The station comes from the last ST coordinate; until a mode 9 record has
                        // been seen, that value is null and the lookup falls back to the latest
                        // station item.
                        exportStr += "," + StationSettings.formatValue(findStationForCoordinate(calculateconfigurationFileName, previousReadyExportedCoordinate).getTargetH());

                        // 12960001.0 marks an angle that was not observed
                        if (coordinate.getHA() == 12960001.0) {
                            exportStr += ",";
                        } else {
                            exportStr += "," + FileExportUtils.formatAngle(coordinate.getHA(), angleFormat);
                        }

                        if (coordinate.getVA() == 12960001.0) {
                            exportStr += ",";
                        } else {
                            exportStr += "," + FileExportUtils.formatAngle(coordinate.getVA(), angleFormat);
                        }

                        exportStr += "," + simpleDateFormat.format(coordinate.getLocalTime());
                    } else if (dataSource == 3
                            || dataSource == 4
                            || dataSource == 5
                            || dataSource == 6
                            || dataSource == 8) {
                        // An empty string makes the write step below skip this coordinate.
                        exportStr = "";
                    } else {
                        // Every mode not handled above, including negative ones, falls back to an
                        // SS line.
                        exportStr = "SS \t";
                        exportStr += formatCoordinateRecord(coordinate, false, angleFormat);
                    }
                }

                // Each non-empty record gets a CRLF terminator before UTF-8 encoding.
                if (!exportStr.isEmpty()) {
                    String exportStr1 = "";
                    exportStr1 += exportStr + "\r\n";

                    byte[] bytes = null;
                    try {
                        bytes = exportStr1.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }

                    if (bytes != null && bytes.length > 0) {
                        writerFile.Write(bytes, bytes.length);
                    }
                }
            } catch (Exception ex) {
                // Only the flag is set and the exception is discarded, so the caller learns only
                // that at least one record failed.
                recordFailed = true;
            }
        }
        writerFile.CloseFile();
        // This returns 0 only when every record was written, so exportFile reports success only then.
        return recordFailed ? -1 : 0;
    }

    /**
     * Builds a tag, name, code, the coordinates in display order unless isGPS is true, and the
     * time. The tag comes from the mode: 1 gives MP, 7 gives CC, -1 gives UP, and 0 or 8 gives
     * GPS; any other mode keeps the prefix argument. For example, mode 7 with point A1 and code X
     * yields CC, a tab, A1,X, then the coordinates and time.
     */
    @NonNull
    private static String formatPrefixedRecord(Coordinate coordinate, String prefix, boolean isGPS, SimpleDateFormat formatter) {
        if (coordinate.getModeOfCoor() == 1) {
            prefix = "MP \t";
        } else if (coordinate.getModeOfCoor() == 7) {
            prefix = "CC \t";
        } else if (coordinate.getModeOfCoor() == -1) {
            prefix = "UP \t";
        } else if (coordinate.getModeOfCoor() == 0
                || coordinate.getModeOfCoor() == 8) {
            prefix = "GPS \t";
        }

        String normalText = prefix + coordinate.getPointName() + "," + coordinate.getCode();
        if (!isGPS) {
            if (SoftwareConfigManager.getInstance().getConfig().getDisplayConfig().getCoordinateDisplayOrder() == 0) {
                normalText += "," + StationSettings.formatValue(coordinate.getNorth())
                        + "," + StationSettings.formatValue(coordinate.getEast())
                        + "," + StationSettings.formatValue(coordinate.getHigh());
            } else {
                normalText += "," + StationSettings.formatValue(coordinate.getEast())
                        + "," + StationSettings.formatValue(coordinate.getNorth())
                        + "," + StationSettings.formatValue(coordinate.getHigh());
            }
        }

        normalText += "," + formatter.format(coordinate.getLocalTime());
        return normalText;
    }

    /**
     * Returns true only when exportToFile returned 0. The context values are passed by position:
     * the format supplies the suffix, the filter value becomes the output path stem, the base path
     * serves as the coordinate and station filter name, and the decimals value is used as the
     * angle format.
     */
    @Override
    public boolean exportFile(String exportedFileNameExt,
                              ExportContext exportContext) {
        int exportResult = exportToFile(exportContext.getFormat(),
                exportContext.getFilter(), exportContext.getBasePath(),
                exportContext.getDecimals());
        return exportResult == 0;
    }
}
