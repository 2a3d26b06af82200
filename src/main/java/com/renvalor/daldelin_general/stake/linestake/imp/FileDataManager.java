/*
 * Supplies string resource ids for the column headers the line stake import screen shows: one map
 * from each ImportDataType to its label, and two ordered lists for point files in two column
 * orders. Each getter builds its collection on the first call and afterwards returns that same
 * static, mutable instance, so a caller that edits it changes what every later caller gets.
 */
package com.renvalor.daldelin_general.stake.linestake.imp;

import com.renvalor.daldelin_general.R;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 用户数据导入管理
 */
public class FileDataManager {

    /**
     * A LinkedHashMap keeps insertion order, so values() lists labels in the column order the 4103
     * parser reads: name, start N, E, H, end N, E, H, mileage, then the optional start and end
     * names.
     */
    private static Map<FileDataManager.ImportDataType, Integer> dataTypeLabels;
    /**
     * Column order of the 4104 point format: name, N, E, H, code; the parser reads only the first
     * four.
     */
    private static LinkedList<Integer> conversionLabels;
    /**
     * Column order of the 4105 point format: name, code, E, N, H; the parser does not read the
     * code column at index 1.
     */
    private static LinkedList<Integer> alternateConversionLabels;

    /**
     * A null field is the only trigger for building, and each of the three getters follows this
     * build-once pattern.
     */
    public static Map<FileDataManager.ImportDataType, Integer> getDataTypeLabels() {
        if (dataTypeLabels == null) {
            initDataTypeLabels();
        }
        return dataTypeLabels;
    }

    public static LinkedList<Integer> getConversionLabels() {
        if (conversionLabels == null) {
            initConversionLabels();
        }
        return conversionLabels;
    }

    public static LinkedList<Integer> getAlternateConversionLabels() {
        if (alternateConversionLabels == null) {
            initAlternateConversionLabels();
        }
        return alternateConversionLabels;
    }

    private static void initDataTypeLabels() {
        dataTypeLabels = new LinkedHashMap<>();
        dataTypeLabels.put(FileDataManager.ImportDataType.Line_Name, R.string.line_stake_line_name);
        dataTypeLabels.put(FileDataManager.ImportDataType.Start_Point_Northing, R.string.LineStakeListItemInfoStartNorth);
        dataTypeLabels.put(FileDataManager.ImportDataType.Start_Point_Easting, R.string.LineStakeListItemInfoStartEast);
        dataTypeLabels.put(FileDataManager.ImportDataType.Start_Point_Elevation, R.string.LineStakeListItemInfoStartHeight);
        dataTypeLabels.put(FileDataManager.ImportDataType.End_Point_Northing, R.string.LineStakeListItemInfoEndNorth);
        dataTypeLabels.put(FileDataManager.ImportDataType.End_Point_Easting, R.string.LineStakeListItemInfoEndEast);
        dataTypeLabels.put(FileDataManager.ImportDataType.End_Point_Elevation, R.string.LineStakeListItemInfoEndHeight);
        dataTypeLabels.put(FileDataManager.ImportDataType.Station, R.string.line_stake_mileage);
        dataTypeLabels.put(FileDataManager.ImportDataType.Start_Point_Name, R.string.ToolCalculateLengthStartName);
        dataTypeLabels.put(FileDataManager.ImportDataType.End_Point_Name, R.string.ToolCalculateLengthEndName);
    }

    private static void initConversionLabels() {
        conversionLabels = new LinkedList<>();
        conversionLabels.add(R.string.compute_conversion_name);
        conversionLabels.add(R.string.compute_conversion_n);
        conversionLabels.add(R.string.compute_conversion_e);
        conversionLabels.add(R.string.compute_conversion_h);
        conversionLabels.add(R.string.GeoInfoPointCode);
    }

    private static void initAlternateConversionLabels() {
        alternateConversionLabels = new LinkedList<>();
        alternateConversionLabels.add(R.string.compute_conversion_name);
        alternateConversionLabels.add(R.string.GeoInfoPointCode);
        alternateConversionLabels.add(R.string.compute_conversion_e);
        alternateConversionLabels.add(R.string.compute_conversion_n);
        alternateConversionLabels.add(R.string.compute_conversion_h);
    }

    public static enum ImportDataType {
        Line_Name,
        Start_Point_Northing,
        Start_Point_Easting,
        Start_Point_Elevation,
        End_Point_Northing,
        End_Point_Easting,
        End_Point_Elevation,
        Station,
        Start_Point_Name,
        End_Point_Name
    }
}
