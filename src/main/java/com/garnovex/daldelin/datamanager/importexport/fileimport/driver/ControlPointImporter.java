/*
 * Loads control points from a comma-separated .cot file into a CTransformParameterCalculate,
 * replacing all points it held before. handle unpacks a ControlImportParams and passes its path,
 * angle format and calculator to importControlPoints. That method reads each line into a
 * ControlCoordPar and adds it to the calculator. Lines with fewer than five fields are ignored,
 * and lines that throw while being parsed are skipped one at a time. The result is true when the
 * whole file was read, whether or not any point was added.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.blankj.utilcode.util.StringUtils;
import com.garnovex.coordtransform.CTransformParameterCalculate;
import com.garnovex.coordtransform.ControlCoordPar;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ControlPointImporter implements ImportHandler {
    /**
     * Holder for one import: the .cot path, the angle format for the latitude and longitude
     * columns (0 for DSpotMMSS text, any other value for plain numbers), and the calculator that
     * receives the points.
     */
    public static class ControlImportParams {
        public String filePath;
        public int angleFormat;
        public CTransformParameterCalculate calculate;
    }

    private boolean importControlPoints(int angleFormat, String filePath, CTransformParameterCalculate calculate) {
        if (StringUtils.isEmpty(filePath)) return false;
        final Charset charset = FileIOUtils.getTextFileCharset(new File(filePath));
        boolean flag = false;
        double latitude, longitude;
        // Only the exact endings .cot and .COT are accepted, so a name such as a.Cot returns
        // false.
        if (!(filePath.endsWith(".cot") || filePath.endsWith(".COT"))) {
            return false;
        }

        BufferedReader bufferedReader;
        String lineContent;
        try (InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(filePath), charset)) {
            bufferedReader = new BufferedReader(inputStreamReader);
            lineContent = bufferedReader.readLine();
            // 每次读取控制点文档之前先清空原有控制点
            calculate.RemoveAll();
            while (lineContent != null) {
                String[] dataList = lineContent.split(",");
                // The fields are name, local north, east and height, latitude and longitude, then
                // optional altitude, horizontal and vertical residuals, and the two Y/N use flags.
                // Any exception while filling a point, such as an index past the end or a bad
                // number, skips just that line.
                if (dataList.length >= 5) {
                    ControlCoordPar element = new ControlCoordPar();
                    element.setName(dataList[0]);
                    try {
                        element.setLocalNorth(Double.valueOf(dataList[1]));
                        element.setLocalEast(Double.valueOf(dataList[2]));
                        element.setLocalHigh(Double.valueOf(dataList[3]));
                        String latString = dataList[4];
                        if (!StringUtils.isEmpty(latString)) {
                            // Every 'N' is removed, so 'N30.1530' becomes '30.1530' before it is
                            // parsed; 'E' is removed from the longitude the same way.
                            latString = latString.replace("N", "");
                        }
                        String lngString = dataList[5];
                        if (!StringUtils.isEmpty(lngString)) {
                            lngString = lngString.replace("E", "");
                        }
                        // Format 0 parses the text in the DSpotMMSS style; any other value reads
                        // it with Double.valueOf.
                        if (angleFormat == 0) {
                            latitude = AngleFormatter.parseAngle(latString, AngleData.AngleStyle.DSpotMMSS);
                            longitude = AngleFormatter.parseAngle(lngString, AngleData.AngleStyle.DSpotMMSS);
                        } else {
                            latitude = Double.valueOf(latString);
                            longitude = Double.valueOf(lngString);
                        }
                        element.setLatitude(latitude);
                        element.setLongitude(longitude);
                        if (dataList.length >= 7)
                            element.setAltitude(Double.valueOf(dataList[6]));
                        else
                            element.setAltitude(0.0);
                        // Residuals are 0.0 when absent or empty; with exactly eight fields, the
                        // vertical residual also falls back to 0.0.
                        if (dataList.length > 7) {
                            element.setHorizontalResidual(dataList[7].isEmpty() ? 0.0 : Double.valueOf(dataList[7]));
                            element.setVerticalResidual(dataList.length <= 8 || dataList[8].isEmpty() ? 0.0 : Double.valueOf(dataList[8]));
                        } else {
                            element.setHorizontalResidual(0.0);
                            element.setVerticalResidual(0.0);
                        }
                        if (dataList.length > 9) {
                            // A use flag is true only for an exact uppercase 'Y'; when the flag
                            // columns are absent, both flags default to true.
                            element.setUseHorizontal(dataList[9].compareTo("Y") == 0);
                            element.setUseVertical(dataList[10].compareTo("Y") == 0);
                        } else {
                            element.setUseHorizontal(true);
                            element.setUseVertical(true);
                        }
                    } catch (Exception e) {
                        // The next line has to be read before continue, because the loop only
                        // advances at its end.
                        lineContent = bufferedReader.readLine();
                        continue;
                    }
                    calculate.Add(element);
                }
                lineContent = bufferedReader.readLine();
            }
            bufferedReader.close();
            inputStreamReader.close();
            // This is reached once the whole file has been read, so an empty .cot file still
            // returns true after the points were cleared.
            flag = true;
        } catch (Exception e) {
            return false;
        }
        return flag;
    }

    @Override
    public boolean handle(String filePath, Object params) {
        ControlImportParams cp = (ControlImportParams) params;
        // The filePath argument is not read; the path comes from the params object, which must be
        // a ControlImportParams.
        return importControlPoints(cp.angleFormat, cp.filePath, cp.calculate);
    }
}
