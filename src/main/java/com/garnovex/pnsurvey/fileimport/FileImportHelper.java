package com.garnovex.pnsurvey.fileimport;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.library.util.AngleData;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.utils.object.NumberParser;

import app.db.entity.SPointOrgData;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.TimeZone;

import org.locationtech.jts.geom.Coordinate;

public class FileImportHelper {
    public static boolean importFile(int nFlag, String strPathName, boolean isControlPoint ) {
        // Dispatch uses the flag and the last four characters, ignoring case. Flags 0 and 1 need
        // ".dat"; flags 2 to 4 need ".txt". For example, "pts.TXT" with flag 3 goes to
        // importTxtFile. A null or empty path, one shorter than four characters, or any other
        // pairing returns false without reading.
        if (!TextUtils.isEmpty(strPathName) && strPathName.length() >= 4) {
            String strSuffix = strPathName.substring(strPathName.length() - 4);
            if ((nFlag == 0 || nFlag == 1) &&
                    strSuffix.equalsIgnoreCase(".dat")) {
                return importDatFile(nFlag, strPathName, isControlPoint);
            } else if ((nFlag == 2 || nFlag == 3 || nFlag == 4) &&
                    strSuffix.equalsIgnoreCase(".txt")) {
                return importTxtFile(nFlag, strPathName);
            }
        }
        return false;
    }

    /**
     * Reads comma-separated point lines from a GB2312 text file and inserts each point not already
     * stored.
     */
    public static boolean importTxtFile(int nFlag, String strPathName) {
        boolean bResult = false;


        PnSurveyDatabase pnSurveyDatabase = PnSurveyDatabase.getInstance();

        double[] arrNEH = new double[3];
        try {
            InputStreamReader stream = new InputStreamReader(new FileInputStream(strPathName), "GB2312");
            BufferedReader br = new BufferedReader(stream);
            String line = null;
            while ((line = br.readLine()) != null) {
                // Lines containing "NaN" after their first character are skipped.
                if (line.indexOf("NaN") > 0) continue;
                // Fields are split on ASCII commas; if that yields a single field, the full-width
                // comma is tried. Lines with fewer than three fields are skipped.
                String[] baseField = line.split(",");
                if (baseField.length == 1) {
                    baseField = line.split("，");
                }
                if (baseField.length < 3) continue;
                SPointOrgData baseSurveyPoint;
                try {
                    baseSurveyPoint = new SPointOrgData();
                    // The id is the current maximum plus one, read again for every line. When a
                    // line is skipped as a duplicate, the next line gets the same id.
                    baseSurveyPoint.setRecordId(pnSurveyDatabase.pointOrgDataDao().getLatestId() + 1);
                    switch (nFlag) {
                        case 2:
                            baseSurveyPoint.setPointName(new String(baseField[0].getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            // Layout 2: name, northing, easting, optional height. These values are
                            // stored as given, and lat/lng come from inverseTransformCopy with
                            // northing passed as x.
                            arrNEH[0] = Double.valueOf(baseField[1]);
                            arrNEH[1] = Double.valueOf(baseField[2]);

                            if (baseField.length >= 4) {
                                arrNEH[2] = Double.valueOf(baseField[3]);
                            } else {
                                arrNEH[2] = 0.0;
                            }

                            Coordinate coorDinate = new Coordinate();
                            coorDinate.x = arrNEH[0];
                            coorDinate.y = arrNEH[1];
                            coorDinate.z = arrNEH[2];
                            Coordinate blhCoorDinate = CoordinateTransformHelper.inverseTransformCopy(coorDinate);
                            baseSurveyPoint.setNorthing(arrNEH[0] + "");
                            baseSurveyPoint.setEasting(arrNEH[1] + "");
                            baseSurveyPoint.setHeight(arrNEH[2] + "");
                            baseSurveyPoint.setLat(blhCoorDinate.y + "");
                            baseSurveyPoint.setLng(blhCoorDinate.x + "");
                            baseSurveyPoint.setEllipsoidH(blhCoorDinate.z + "");

                            // Subtracts the default zone's raw offset from the current epoch
                            // milliseconds; daylight saving is not included. In UTC+8 this removes
                            // 28,800,000 ms. The result is stored as a string of milliseconds.
                            baseSurveyPoint.setUtcTime(String.valueOf(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime()));
                            baseSurveyPoint.setLocation(10);
                            break;
                        case 3:
                            baseSurveyPoint.setPointName(new String(baseField[0].getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            // Layout 3: name, latitude and longitude in the DSpotMMSS angle style,
                            // optional ellipsoid height. The angles are stored as lat/lng, and the
                            // transform output, with latitude passed as y, fills northing, easting
                            // and height.
                            arrNEH[0] = AngleData.Companion.fromAppointFormat(baseField[1], AngleData.AngleStyle.DSpotMMSS, false);
                            arrNEH[1] = AngleData.Companion.fromAppointFormat(baseField[2], AngleData.AngleStyle.DSpotMMSS, false);

                            if (baseField.length >= 4) {
                                arrNEH[2] = Double.valueOf(baseField[3]);
                            } else {
                                arrNEH[2] = 0.0;
                            }

                            Coordinate coorDinate1 = new Coordinate();
                            coorDinate1.y = arrNEH[0];
                            coorDinate1.x = arrNEH[1];
                            coorDinate1.z = arrNEH[2];
                            Coordinate blhCoorDinate1 = CoordinateTransformHelper.inverseTransformCopy(coorDinate1);
                            baseSurveyPoint.setNorthing(blhCoorDinate1.y + "");
                            baseSurveyPoint.setEasting(blhCoorDinate1.x + "");
                            baseSurveyPoint.setHeight(blhCoorDinate1.z + "");

                            baseSurveyPoint.setLat(arrNEH[0] + "");
                            baseSurveyPoint.setLng(arrNEH[1] + "");
                            baseSurveyPoint.setEllipsoidH(arrNEH[2] + "");

                            baseSurveyPoint.setUtcTime(String.valueOf(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime()));
                            baseSurveyPoint.setLocation(10);
                            break;
                        case 4:
                            baseSurveyPoint.setPointName(new String(baseField[0].getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            // Layout 4 matches layout 3 but reads the angles as plain decimal
                            // numbers.
                            arrNEH[0] = Double.parseDouble(baseField[1]);
                            arrNEH[1] = Double.parseDouble(baseField[2]);
                            if (baseField.length >= 4) {
                                arrNEH[2] = Double.valueOf(baseField[3]);
                            } else {
                                arrNEH[2] = 0.0;
                            }

                            Coordinate coorDinate2 = new Coordinate();
                            coorDinate2.y = arrNEH[0];
                            coorDinate2.x = arrNEH[1];
                            coorDinate2.z = arrNEH[2];
                            Coordinate blhCoorDinate2 = CoordinateTransformHelper.inverseTransformCopy(coorDinate2);

                            baseSurveyPoint.setNorthing(blhCoorDinate2.y + "");
                            baseSurveyPoint.setEasting(blhCoorDinate2.x + "");
                            baseSurveyPoint.setHeight(blhCoorDinate2.z + "");

                            baseSurveyPoint.setLat(arrNEH[0] + "");
                            baseSurveyPoint.setLng(arrNEH[1] + "");
                            baseSurveyPoint.setEllipsoidH(arrNEH[2] + "");
                            baseSurveyPoint.setUtcTime(String.valueOf(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime()));
                            baseSurveyPoint.setLocation(10);
                            break;
                        default:
                            break;
                    }
                } catch (NumberFormatException e) {
                    // A bad number skips only this line but sets the result to false. A later
                    // inserted line sets it back to true, so the returned value follows whichever
                    // of the two happened last.
                    bResult = false;
                    continue;
                }

                // The new point is inserted only if the lookup finds nothing within plus or minus
                // 0.00000002 of its latitude and longitude. For latitude 22.5 the window runs from
                // 22.49999998 to 22.50000002. A duplicate leaves bResult unchanged.
                double dControlPointDiffenence = 0.00000002;
                String templatLatGreaterthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getLat()) - dControlPointDiffenence);
                String templatLatLessthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getLat()) + dControlPointDiffenence);
                String templatLngGreaterthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getLng()) - dControlPointDiffenence);
                String templatLngLessthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getLng()) + dControlPointDiffenence);
                if (pnSurveyDatabase.pointOrgDataDao().findNearestByLatLngAndLocation(templatLatGreaterthan, templatLngGreaterthan, templatLatLessthan, templatLngLessthan,
                        10) == null) {
                    pnSurveyDatabase.pointOrgDataDao().insert(baseSurveyPoint);
                    bResult = true;
                }
            }
            br.close();
            stream.close();
        } catch (Exception e) {
            bResult = false;
        }
        return bResult;
    }

    /**
     * Reads a GB2312 .dat point file into the survey table. isControlPoint is not read here.
     */
    private static boolean importDatFile(int nFlag, String strPathName, boolean isControlPoint) {
        boolean bResult = false;
        String templatStr = null;

        PnSurveyDatabase pnSurveyDatabase = PnSurveyDatabase.getInstance();

        InputStreamReader stream = null;
        try {
            stream = new InputStreamReader(new FileInputStream(strPathName), "GB2312");
            BufferedReader br = new BufferedReader(stream);
            double[] arrNEH = new double[3];
            while ((templatStr = br.readLine()) != null) {
                if (templatStr.indexOf("NaN") > 0) continue;
                String[] baseField = templatStr.split(",");
                if (baseField.length == 1) {
                    baseField = templatStr.split("，");
                }
                if (baseField.length < 3) continue;
                try {
                    SPointOrgData baseSurveyPoint = new SPointOrgData();
                    baseSurveyPoint.setRecordId(pnSurveyDatabase.pointOrgDataDao().getLatestId() + 1);
                    // Points imported from .dat files start as not surveyed.
                    baseSurveyPoint.setSurveyed(false);

                    // Both known layouts set bResult to true before the duplicate check, so the
                    // earlier value is saved here and put back when a matching point already
                    // exists.
                    boolean bPreviousResult = bResult;
                    switch (nFlag) {
                        case 0:
                            baseSurveyPoint.setPointName(new String(baseField[0].getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            arrNEH[0] = Double.valueOf(baseField[1]);
                            arrNEH[1] = Double.valueOf(baseField[2]);

                            if (baseField.length >= 4) {
                                arrNEH[2] = Double.valueOf(baseField[3]);
                            } else {
                                arrNEH[2] = 0.0;
                            }

                            Coordinate coorDinate = new Coordinate();
                            coorDinate.x = arrNEH[0];
                            coorDinate.y = arrNEH[1];
                            coorDinate.z = arrNEH[2];
                            Coordinate blhCoorDinate = CoordinateTransformHelper.inverseTransformCopy(coorDinate);
                            baseSurveyPoint.setNorthing(arrNEH[0] + "");
                            baseSurveyPoint.setEasting(arrNEH[1] + "");
                            baseSurveyPoint.setHeight(arrNEH[2] + "");
                            baseSurveyPoint.setLat(blhCoorDinate.y + "");
                            baseSurveyPoint.setLng(blhCoorDinate.x + "");
                            baseSurveyPoint.setEllipsoidH(blhCoorDinate.z + "");
                            new StringBuilder().append("baseItem: arrNEH[0] = ").append(arrNEH[0]).append("arrNEH[1] = ").append(arrNEH[1]).append("arrNEH[2] = ").append(arrNEH[2])
                                    .append("blhCoorDinate.x = ").append(blhCoorDinate.x).append("blhCoorDinate.y = ").append(blhCoorDinate.y);

                            baseSurveyPoint.setUtcTime(String.valueOf(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime()));
                            baseSurveyPoint.setLocation(10);

                            bResult = true;
                            break;
                        case 1:
                            baseSurveyPoint.setPointName(new String(baseField[0].getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                            // Layout 1 takes northing from field 3, easting from field 2 and an
                            // optional height from field 4. A line with only three fields throws
                            // an index error, which the outer catch turns into false, ending the
                            // read.
                            arrNEH[0] = NumberParser.parseDouble(baseField[3]);
                            arrNEH[1] = NumberParser.parseDouble(baseField[2]);

                            if (baseField.length >= 5) {
                                arrNEH[2] = NumberParser.parseDouble(baseField[4]);
                            } else {
                                arrNEH[2] = 0.0;
                            }

                            Coordinate coorDinate1 = new Coordinate();
                            coorDinate1.x = arrNEH[0];
                            coorDinate1.y = arrNEH[1];
                            coorDinate1.z = arrNEH[2];
                            Coordinate blhCoorDinate1 = CoordinateTransformHelper.inverseTransformCopy(coorDinate1);
                            new StringBuilder().append("baseItem: arrNEH[0] = ").append(arrNEH[0]).append("arrNEH[1] = ").append(arrNEH[1]).append("arrNEH[2] = ").append(arrNEH[2])
                                    .append("blhCoorDinate.x = ").append(blhCoorDinate1.x).append("blhCoorDinate.y = ").append(blhCoorDinate1.y);
                            baseSurveyPoint.setNorthing(arrNEH[0] + "");
                            baseSurveyPoint.setEasting(arrNEH[1] + "");
                            baseSurveyPoint.setHeight(arrNEH[2] + "");
                            baseSurveyPoint.setLat(blhCoorDinate1.y + "");
                            baseSurveyPoint.setLng(blhCoorDinate1.x + "");
                            baseSurveyPoint.setEllipsoidH(blhCoorDinate1.z + "");
                            new StringBuilder().append("importOutSideDatFile: blhCoorDinate.y = ").append(blhCoorDinate1.y)
                                    .append("blhCoorDinate.x = ").append(blhCoorDinate1.x).append("blhCoorDinate.z").append(blhCoorDinate1.z);
                            String dateUtc = String.valueOf(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime());
                            baseSurveyPoint.setUtcTime(dateUtc);
                            baseSurveyPoint.setLocation(10);
                            bResult = true;
                            break;
                        default:
                            // Any other flag counts as a success without setting coordinates.
                            bResult = true;
                            break;
                    }

                    {
                        String templateEastGreaterthan;
                        String templateEastLessthan;
                        String templateNorthGreaterthan;
                        String templateNorthLessthan;

                        double dEastDiffenence = 0.02;
                        double dNorthDiffenence = 0.02;

                        templateEastGreaterthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getEasting()) - dEastDiffenence);
                        templateEastLessthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getEasting()) + dEastDiffenence);
                        templateNorthGreaterthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getNorthing()) - dNorthDiffenence);
                        templateNorthLessthan = String.valueOf(NumberParser.parseDouble(baseSurveyPoint.getNorthing()) + dNorthDiffenence);

                        // Duplicates are judged on plane coordinates. A stored point found with
                        // the same 10 used in setLocation, within 0.02 in both easting and
                        // northing, blocks the insert. For example, easting 500000.00 is checked
                        // from 499999.98 to 500000.02.
                        if (pnSurveyDatabase.pointOrgDataDao().findNearestByENAndLocation(templateEastGreaterthan, templateNorthGreaterthan, templateEastLessthan,
                                templateNorthLessthan, 10) == null)
                            pnSurveyDatabase.pointOrgDataDao().insert(baseSurveyPoint);
                        else
                            // a point already stored within the tolerance keeps the previous result
                            bResult = bPreviousResult;
                    }
                } catch (NumberFormatException e) {
                    // A bad number drops this line and sets the result to false until a later line
                    // is inserted. The loop goes on with the next line.
                    bResult = false;
                }
            }
            br.close();
            stream.close();
        } catch (Exception e) {
            bResult = false;
        }
        return bResult;
    }

}
