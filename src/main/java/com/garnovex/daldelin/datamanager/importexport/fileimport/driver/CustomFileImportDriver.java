/*
 * Imports survey points from a delimited text file whose column layout comes from a
 * FileFormatBean, and stores them in the database. importWithParams passes the format, path,
 * coordinate mode and angle style to importRecords. importRecords reads the file line by line and
 * splits each line into fields. It maps the fields to point attributes by the configured column
 * indices and fills in whichever coordinate set (grid or geodetic) is missing by transformation.
 * Records are inserted in batches of 100 through GreenDaoManager.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import android.text.TextUtils;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class CustomFileImportDriver extends ImporterBase {
    public static final String TAG = "CustomImportDriver";

    /**
     * Null or empty text yields 0.0 rather than an error; otherwise the text is read in the angle
     * style selected by index.
     */
    private double parseAngle(String text, int index) {
        if (text == null || text.isEmpty()) {
            return 0.0;
        }
        return AngleData.Companion.fromAppointFormat(text, AngleData.AngleStyle.Companion.fromStyle(index), false);
    }

    /**
     * Returns true when at least one line became a record, and false on any rejected precondition
     * or on any exception while reading or inserting.
     */
    private boolean importRecords(FileFormatBean fileFormat, String filePath, int modeOfCoor, int formatIndex) {

        if (TextUtils.isEmpty(filePath) || fileFormat == null)
            return false;

        File file = new File(filePath);
        if (!file.exists() || file.isDirectory() || file.length() == 0)
            return false;

        // Only the path is lowercased, so a match needs the configured suffix to be lowercase as
        // well.
        if (!filePath.toLowerCase().endsWith(fileFormat.getSuffix()))
            return false;

        String dataIndexList = fileFormat.getDataIndexList();
        // Entries that do not parse as integers are dropped, so the k-th parsed index is later
        // applied to column k of each line; for example "0,5,6,7" maps column 0 to the name and
        // columns 1 to 3 to northing, easting and elevation.
        String[] dataIndexArray = dataIndexList.split(",");
        List<Integer> dataIndexs = new ArrayList<>();
        for (String itemIndex : dataIndexArray) {
            try {
                dataIndexs.add(Integer.parseInt(itemIndex));
            } catch (Exception ignored) {
            }
        }

        // Index 1 and 2 are latitude and longitude and 5 and 6 are northing and easting, as the
        // switch below assigns them; a format needs one complete pair or nothing can be
        // positioned.
        boolean isBlhExist = dataIndexs.contains(1) && dataIndexs.contains(2);
        boolean isNehExist = dataIndexs.contains(5) && dataIndexs.contains(6);
        if (!(isBlhExist || isNehExist))
            return false;

        String splitChars = fileFormat.getSeparator();

        boolean isTxtFile = file.getName().toLowerCase(Locale.ENGLISH).endsWith(".txt");
        Charset charset = FileIOUtils.getTextFileCharset(file);

        try (InputStreamReader isr = new InputStreamReader(new FileInputStream(filePath), charset)) {
            BufferedReader br = new BufferedReader(isr);
            boolean isSaveRecords = false;
            String point_line;
            List<SurveyBaseItem> recordItems = new ArrayList<>();
            HashMap<Integer, SurveyExtItem> recordExtItems = new HashMap<>();
            HashMap<Integer, TiltSurveyItem> recordTiltItems = new HashMap<>();

            String splitString = splitChars;
            // Whitespace normalisation applies only to .txt files using a comma, space or tab
            // separator; a tab then becomes a space because the collapse below turns tabs into
            // single spaces.
            boolean isSimpleSplit = ((isTxtFile && ((",".equals(splitChars)) || splitChars.equals(" ") || splitChars.equals("\t"))));
            if (isSimpleSplit && splitString.equals("\t")) {
                splitString = " ";
            }

            while ((point_line = br.readLine()) != null) {
                // A line containing NaN anywhere after its first character is skipped.
                if (point_line.indexOf("NaN") > 0)
                    continue;

                if (isSimpleSplit) {
                    // Runs of whitespace become one space, so "P1   100.5\t200.3" becomes "P1
                    // 100.5 200.3" before splitting on a space.
                    point_line = point_line.trim().replaceAll("\\s+", " ");
                }

                // The separator is matched literally, so characters such as "|" or "." are not
                // treated as regex syntax.
                String[] line_arry = point_line.split(Pattern.quote(splitString));
                for (int i = 0; i < line_arry.length; i++)
                    line_arry[i] = line_arry[i].trim();

                // This branch only runs when a tab separator survives, i.e. for non-.txt files; an
                // empty field at the point-code column position is removed from the split line.
                if (splitString.equals("\t") && dataIndexs.contains(4)) {
                    List<String> dataList = new ArrayList<String>(Arrays.asList(line_arry));
                    if (dataIndexs.indexOf(4) < dataList.size() && dataList.get(dataIndexs.indexOf(4)).isEmpty()) {
                        dataList.remove(dataIndexs.indexOf(4));
                    }
                    line_arry = dataList.toArray(new String[]{});
                }
                // fall back to full-width separators
                if (",".equals(splitChars) && line_arry.length == 1) {
                    line_arry = point_line.split("，");
                }
                if (";".equals(splitChars) && line_arry.length == 1) {
                    line_arry = point_line.split("；");
                }
                // a trailing separator means an empty last field
                if (point_line.endsWith(splitChars) ||
                        (",".equals(splitChars) && line_arry.length == 1 && point_line.endsWith("，")) ||
                        (";".equals(splitChars) && line_arry.length == 1 && point_line.endsWith("；"))) {
                    String[] tmpLine = new String[line_arry.length + 1];
                    System.arraycopy(line_arry, 0, tmpLine, 0, line_arry.length);
                    tmpLine[tmpLine.length - 1] = "";
                    line_arry = tmpLine;
                }

                // The count is compared with the raw configured list, including unparsable
                // entries, which keeps every line_arry[k] below in range.
                if (line_arry.length < dataIndexArray.length)
                    continue;

                String PointName = "", PointCode = "", Note = "";
                // Numeric fields default to "0" so that columns the format does not map still
                // parse in the try block.
                String Northing = "0", Easting = "0", Altitude = "0";
                String Longitude = "0", Latitude = "0", Elevation = "0";


                for (int k = 0; k < dataIndexs.size(); k++) {
                    switch (dataIndexs.get(k)) {
                        case 0:
                            PointName = line_arry[k];
                            break;
                        case 1:
                            Latitude = line_arry[k];
                            break;
                        case 2:
                            Longitude = line_arry[k];
                            break;
                        case 3:
                            Altitude = line_arry[k];
                            break;
                        case 4:
                            PointCode = line_arry[k];
                            break;
                        case 5:
                            Northing = line_arry[k];
                            break;
                        case 6:
                            Easting = line_arry[k];
                            break;
                        case 7:
                            Elevation = line_arry[k];
                            break;
                        case 8:
                            Note = line_arry[k];
                            break;
                    }
                }

                // Any value that fails to parse, including altitude in the geodetic branches,
                // skips only this line.
                try {
                    double northing = Double.parseDouble(Northing);
                    double easting = Double.parseDouble(Easting);
                    double elevation = Double.parseDouble(Elevation);
                    // Values are converted from the configured system unit to metres; the database
                    // stores metres.
                    double NorthingInMeter = ConverterUtils.getMeterFromSysUnitByConfig(String.valueOf(northing));
                    double EastingInMeter = ConverterUtils.getMeterFromSysUnitByConfig(String.valueOf(easting));
                    double ElevationInMeter = ConverterUtils.getMeterFromSysUnitByConfig(String.valueOf(elevation));

                    double[] recordDatas = new double[3];

                    SurveyBaseItem surveyItem;
                    surveyItem = new SurveyBaseItem();

                    clearOceanographyFlag(surveyItem);

                    SurveyExtItem surveyExtItem = new SurveyExtItem();
                    TiltSurveyItem tiltSurveyItem = new TiltSurveyItem();
                    surveyItem.setPointName(PointName);
                    surveyItem.setCode(PointCode != null ? PointCode : "");
                    // With grid coordinates only, latitude, longitude and altitude are computed
                    // from them and the coordinate type is 0.
                    if (isNehExist && !isBlhExist) {

                        recordDatas[0] = NorthingInMeter;
                        recordDatas[1] = EastingInMeter;
                        recordDatas[2] = ElevationInMeter;
                        recordDatas = CoordTransformManager.getInstance().neh2blhArray(recordDatas[0], recordDatas[1], recordDatas[2]);

                        surveyItem.setNorth(NorthingInMeter);
                        surveyItem.setEast(EastingInMeter);
                        surveyItem.setHigh(ElevationInMeter);

                        surveyItem.setLatitude(recordDatas[0]);
                        surveyItem.setLongitude(recordDatas[1]);
                        surveyItem.setAltitude(recordDatas[2]);
                        surveyItem.setTypeOfCoor(0);

                    } else if (!isNehExist && isBlhExist) {

                        recordDatas[0] = parseAngle(Latitude, formatIndex);
                        recordDatas[1] = parseAngle(Longitude, formatIndex);
                        recordDatas[2] = Double.parseDouble(Altitude);
                        recordDatas = CoordTransformManager.getInstance().blh2nehArray(recordDatas[0], recordDatas[1], recordDatas[2]);

                        surveyItem.setNorth(recordDatas[0]);
                        surveyItem.setEast(recordDatas[1]);
                        surveyItem.setHigh(recordDatas[2]);

                        surveyItem.setLatitude(parseAngle(Latitude, formatIndex));
                        surveyItem.setLongitude(parseAngle(Longitude, formatIndex));
                        surveyItem.setAltitude(Double.parseDouble(Altitude));
                        surveyItem.setTypeOfCoor(1);

                    } else if (isNehExist && isBlhExist) {

                        // both coordinate sets are given, so no transformation is needed
                        double latitude = parseAngle(Latitude, formatIndex);
                        double longitude = parseAngle(Longitude, formatIndex);
                        double altitude = Double.parseDouble(Altitude);

                        surveyItem.setNorth(NorthingInMeter);
                        surveyItem.setEast(EastingInMeter);
                        surveyItem.setHigh(ElevationInMeter);

                        surveyItem.setLatitude(latitude);
                        surveyItem.setLongitude(longitude);
                        surveyItem.setAltitude(altitude);
                        surveyItem.setTypeOfCoor(0);
                    }
                    surveyItem.setLocalTime(new Date().getTime());
                    // UTC is derived by subtracting the zone's raw offset, which ignores daylight
                    // saving; with a +8 h zone a local 12:00 becomes 04:00.
                    surveyItem.setUtcTime((new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset())).getTime());


                    surveyItem.setTypeOfSave(0);

                    surveyItem.setModeOfCoor(modeOfCoor);
                    surveyItem.setNote(Note);

                    recordItems.add(surveyItem);
                    // The extension and tilt maps are keyed by the record's position in the
                    // current batch, so they line up with recordItems and restart at 0 after each
                    // flush.
                    recordExtItems.put(recordItems.size() - 1, surveyExtItem);
                    if (surveyExtItem.getIsUseTiltSurvey())
                        recordTiltItems.put(recordItems.size() - 1, tiltSurveyItem);

                    // The list and both maps are cleared together after each insert of 100
                    // records, so the position keys stay valid.
                    if (recordItems.size() == 100) {
                        GreenDaoManager.getInstance().insertRecordData(recordItems, recordExtItems, recordTiltItems);

                        recordItems.clear();
                        recordExtItems.clear();
                        recordTiltItems.clear();
                    }
                    // Set once any record is built, even if it is still waiting in an unflushed
                    // batch.
                    isSaveRecords = true;

                } catch (NumberFormatException e) {
                    // skip lines with unparsable values
                    continue;
                }
            }

            // Flushes the final partial batch, for example the last 50 records of a 250-line file.
            if (recordItems.size() > 0) {
                GreenDaoManager.getInstance().insertRecordData(recordItems, recordExtItems, recordTiltItems);
            }

            br.close();
            isr.close();

            return isSaveRecords;

        } catch (Exception e) {
            // Batches inserted before the failure are not rolled back here.
            return false;
        }
    }

    /**
     * The path is taken from params; fullPath is not read.
     */
    @Override
    public boolean importWithParams(String fullPath, ImportParams params) {
        return importRecords(
                params.getFormat(),
                params.getFilePath(),
                params.getModeOfCoor(),
                params.getFormatIndex());
    }
}
