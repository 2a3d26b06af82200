/*
 * Writes the points of a database filter to a text file as lines of fixed-width fields, each field
 * opened by a two-digit code. exportToFile reads the shared StationSettings.unitConfig and picks
 * the unit codes once. It then turns each coordinate into a station line (mode 9), a back-sight
 * line (mode 10) or an observation line. Angles go through convertAngle and then formatAngle, and
 * distances through convertDistance and then formatDistance. Station lines get their instrument
 * height from findStationForCoordinate, which may use findStationById. Failed points are counted,
 * and exportFile reports success only when that count is zero.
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
import com.garnovex.library.util.NumberUtil;
import com.garnovex.daldelin.bradeLio.utils.UnitSettings;
import app.export.driver.FileExporter;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

public class BradeLioExporter extends FileExporter {
    @Override
    public boolean exportFile(String sTargetFile, ExportContext cContext) {
        // The file written is named from the context's filter plus the format suffix. The
        // context's decimals value is passed on as the angle unit selector. The method returns
        // true only when no point threw while its line was being built.
        return exportToFile(cContext.getFormat(), cContext.getFilter(), cContext.getBasePath(), cContext.getDecimals()) == 0;
    }

    /**
     * Returns how many points threw. The file is created before the loop and closed after it, so a
     * run with failures still leaves a file holding the lines that succeeded.
     */
    private int exportToFile(FileFormatBean fileFormat,String coordinateFilePath,String databasePath, int angle){
        String sSdrFilePath = coordinateFilePath+"."+fileFormat.getSuffix();
        final CWriterFile writerFile = new CWriterFile();
        writerFile.CreateFile(sSdrFilePath);

        // The distance unit and the vertical angle mode come from this shared static
        // configuration, not from the export context.
        UnitSettings unitsConfig = StationSettings.unitConfig;

        // angle unit code written into the 21 and 22 records
        String angleUnitStr = "5";
        // Selectors 0 to 5 each map to their own code. Any other value, including 6, which
        // convertAngle and formatAngle treat as mil, keeps the default "5".
        switch (angle){
            case 0:
                angleUnitStr = "6";
                break;
            case 1:
                angleUnitStr = "7";
                break;
            case 2:
                angleUnitStr = "4";
                break;
            case 3:
                angleUnitStr = "3";
                break;
            case 4:
                angleUnitStr = "8";
                break;
            case 5:
                angleUnitStr = "2";
                break;
        }

        // Distance unit 0 gives "0", units 1 to 4 give "1", and any other value keeps "0". This
        // digit goes into every distance field.
        String p31StdInStr = "0";
        switch (unitsConfig.distanceUnit){
            case 0:
                p31StdInStr = "0";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                p31StdInStr = "1";
                break;
        }

        List<Coordinate> listCoordinate = GreenDaoManager.getInstance().getCoordinateByFilter(databasePath);
        int failed = 0;
        // i counts every listed coordinate, including the deleted ones skipped below, so the
        // four-digit point numbers in observation lines can have gaps.
        for (int i = 0; i < listCoordinate.size(); i++) {
            try {
                // Deleted points are not exported.
                if (listCoordinate.get(i).isDelete())
                    continue;

                String sFormat = "";

                byte[] bWrite = null;
                if (listCoordinate.get(i).getModeOfCoor() == 9) {//occupy station
                    String stationName = listCoordinate.get(i).getPointName();
                    // The name is clipped to 8 characters and then padded on the left with zeros.
                    // "%0Nd" of 0 yields N zeros, so "ST1" has a supplement of 5 and becomes
                    // "00000ST1".
                    if (stationName.length() >= 8)
                        stationName = stationName.substring(0, 8);
                    int supplement = 8 - stationName.length();
                    if (supplement > 0)
                        sFormat = String.format(Locale.ENGLISH, "%0" + supplement + "d", 0);
                    sFormat = "41....+00OCUPAR" + " " + "42....+" + sFormat + stationName + " "
                            + "43....+00000000" + " " + "44....+00000000" + " ";
                    double constDist = convertDistance(listCoordinate.get(i).getEast(), unitsConfig.distanceUnit);
                    sFormat +=  "84.." + "1" + p31StdInStr+ (constDist<0?"-":"+") + formatDistance(constDist) + " ";
                    constDist = convertDistance(listCoordinate.get(i).getNorth(), unitsConfig.distanceUnit);
                    sFormat +=  "85.." + "1" + p31StdInStr + (constDist<0?"-":"+") + formatDistance(constDist) + " ";
                    constDist = convertDistance(listCoordinate.get(i).getHigh(), unitsConfig.distanceUnit);
                    sFormat +=  "86.." + "1" + p31StdInStr + (constDist<0?"-":"+") + formatDistance(constDist) + " ";
                    // If the station lookup yields null, this call throws and the outer catch
                    // counts the point as failed. The write is the last step, so no partial line
                    // reaches the file.
                    double stationHigh = findStationForCoordinate(databasePath, listCoordinate.get(i)).getDeviceH();
                    stationHigh = convertDistance(stationHigh, unitsConfig.distanceUnit);
                    sFormat += "88.." + "1" + p31StdInStr + (stationHigh<0?"-":"+") + formatDistance(stationHigh) + "\r\n";
                    try {
                        // If encoding fails, bWrite stays null, and the line is skipped without
                        // being counted as a failure.
                        bWrite = sFormat.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    if (bWrite != null && bWrite.length > 0) {
                        writerFile.Write(bWrite, bWrite.length);
                    }
                } else if (listCoordinate.get(i).getModeOfCoor() == 10) {//back-sight
                    // Back-sight lines use the same clip-and-pad name rule but carry no coordinate
                    // fields.
                    String stationName = listCoordinate.get(i).getPointName();
                    if (stationName.length() >= 8)
                        stationName = stationName.substring(0, 8);
                    int supplement = 8 - stationName.length();
                    if (supplement > 0)
                        sFormat = String.format(Locale.ENGLISH, "%0" + supplement + "d", 0);
                    sFormat = "41....+000000RE" + " " + "42....+" + sFormat + stationName + " "
                            + "43....+00000000 44....+00000000" + "\r\n";
                    try {
                        bWrite = sFormat.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    if (bWrite != null && bWrite.length > 0) {
                        writerFile.Write(bWrite, bWrite.length);
                    }
                } else {

                    String stationName = listCoordinate.get(i).getPointName();
                    String supplementStr = "";
                    // Names are not clipped here. A name longer than 8 characters makes supplement
                    // negative, the loop adds nothing, and the full name is written.
                    int supplement = 8 - stationName.length();
                    for (int index = 0; index < supplement; index++) {
                        supplementStr += "0";
                    }
                    sFormat = "11";
                    // "%04d" pads the index to four digits. From 10000 on, it takes five digits.
                    sFormat = sFormat +  String.format(Locale.ENGLISH, "%04d",i) + "+";
                    sFormat +=supplementStr +stationName + " ";
                    // Multiplying by 36000 puts the angle into the unit convertAngle expects,
                    // where 36000 is one degree (its case 3 divides by exactly that).
                    double p21 = convertAngle((listCoordinate.get(i).getHA()*36000),  angle);
                    sFormat +="21." + "30" + angleUnitStr + "+" + formatAngle(8, p21,  angle) + " ";
                    // vertical angle adjusted to the configured vertical angle mode
                    double verticalAngle = listCoordinate.get(i).getVA();
                    // The calculator reworks the scaled vertical angle for the configured vertical
                    // angle mode before the same unit conversion runs.
                    double p22 = convertAngle(BradeLioCalculator.getInstance().convertAngle(verticalAngle * 36000.0, unitsConfig.verticalAngleMode) / 36000.0 * 36000.0,  angle);
                    sFormat +="22." + "30" + angleUnitStr + "+" + formatAngle(8, p22, angle) + " ";

                    double constDist = convertDistance(listCoordinate.get(i).getSD(),  unitsConfig.distanceUnit);
                    // The sign is always "+" here, because formatDistance writes only the absolute
                    // value.
                    sFormat +="31.." + "0" + p31StdInStr + "+" + formatDistance(constDist) + " ";
                    String stationNumb = listCoordinate.get(i).getCode();
                    supplement = 8 - stationNumb.length();
                    supplementStr = "";
                    for (int index = 0; index < supplement; index++) {
                        supplementStr += "0";
                    }
                    // The point code is zero-padded like the name, and it too is not clipped when
                    // longer than 8 characters.
                    sFormat +="41.." + String.format(Locale.ENGLISH, "%04d",i) + "+" + supplementStr + stationNumb + " ";

                    constDist = convertDistance(listCoordinate.get(i).getEast(),  unitsConfig.distanceUnit);
                    sFormat +="81.." + "0" + p31StdInStr + (constDist<0?"-":"+") + formatDistance(constDist) + " ";
                    constDist = convertDistance(listCoordinate.get(i).getNorth(),  unitsConfig.distanceUnit);
                    sFormat +="82.." + "0" + p31StdInStr + (constDist<0?"-":"+") + formatDistance(constDist) + " ";
                    constDist = convertDistance(listCoordinate.get(i).getHigh(),  unitsConfig.distanceUnit);
                    sFormat +="83.." + "0" + p31StdInStr + (constDist<0?"-":"+") + formatDistance(constDist) + " ";
                    constDist = convertDistance(listCoordinate.get(i).getTargetH(),  unitsConfig.distanceUnit);
                    sFormat +="87.." + "0" + p31StdInStr + (constDist<0?"-":"+") + formatDistance(constDist) + "\r\n";
                    try {
                        bWrite = sFormat.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    if (bWrite != null && bWrite.length > 0) {
                        writerFile.Write(bWrite, bWrite.length);
                    }
                }
            } catch (Exception e) {
                // Any exception while building this point's line is printed and counted, and the
                // loop goes on with the next point.
                e.printStackTrace();
                failed++;
            }
        }
        writerFile.CloseFile();
        return failed;
    }

    /**
     * Scales the converted angle to an integer and zero-pads it to 8 digits when p31PrecisionStd
     * is 8, the only value passed here, otherwise to 16. Cases 0 to 2 round the d.mmss value to 5
     * decimals, append "0", remove the dot and parse the result. Mil is scaled by 1000 and cases 3
     * to 5 by 1E5, with the cast cutting off any fraction. For example, 12.5 in case 3 becomes
     * 1250000 and then "01250000". An unknown selector leaves 0, which gives "00000000".
     */
    private String formatAngle(int p31PrecisionStd, double data, int angle){
        String sStr = "";
        int reverseInt = 0;
        switch (angle){
            case 6:
                reverseInt = (int) (data * 1000);
                break;
            case 0:
            case 1:
            case 2:
                sStr = NumberUtil.round(data, 5) + "0";
                sStr = sStr.replace(".", "");
                reverseInt = Integer.parseInt(sStr);
                break;
            case 3:
                reverseInt = (int) (data * 1E5);
                break;
            case 4:
            case 5:
                reverseInt = (int) (data * 1E5);
                break;
        }
        if(p31PrecisionStd == 8)
            return String.format(Locale.ENGLISH, "%08d", reverseInt);
        return String.format(Locale.ENGLISH, "%016d", reverseInt);
    }

    /**
     * Returns the absolute value as 8 digits with three implied decimals and no decimal point.
     * Callers add the sign.
     */
    private String formatDistance(double data){
        String sStr = String.format("%.3f", Math.abs(data));
        // "%.3f" uses the default locale, which may write a comma as the decimal separator.
        // Turning it back into a dot lets the split below find the decimals.
        sStr = sStr.replaceAll(",", ".");
        String[] sStrs = sStr.split("\\.");
        // An integer part of 8 or more digits keeps only its first 8 digits and drops the
        // decimals. For example, 123456789.5 gives "12345678".
        if (sStrs[0].length() >= 8) {
            sStr = sStrs[0].substring(0, 8);
        } else if (sStrs.length >= 2) {
            // The integer part is zero-padded so that the integer and the three decimals total 8
            // digits. For example, 12.345 becomes "00012345" and 0 becomes "00000000". A longer
            // result keeps only its first 8 digits.
            int i31Supplement = 8 - sStrs[1].length();
            sStr = String.format(Locale.ENGLISH, "%0" + (i31Supplement) + "d%s", Integer.parseInt(sStrs[0]), sStrs[1]);
            if (sStr.length() > 8)
                sStr = sStr.substring(0, 8);
        } else {
            int i31Supplement = 8 - sStrs[0].length();
            sStr = String.format(Locale.ENGLISH, "%0" + (i31Supplement) + "d", Integer.parseInt(sStrs[0]));
        }

        sStr = sStr.replaceAll(",", "");
        return sStr;
    }

    private double convertDistance(double data, int nUnit)
    {
        // Unit 0 returns the value unchanged. Every other unit multiplies by the same fixed
        // factor, so units 1 to 4 produce identical numbers.
        if(nUnit == 0)
        {
            return data;
        }

        return data * 3.2808333333333;
    }

    /**
     * The input uses a scale where 36000 is one degree. Cases 0 to 2 divide by 10 to get whole
     * seconds, dropping any fraction, and build a d.mmss number. For example, 450000 gives 45000
     * seconds, so d is 12, the remainder is 1800, m is 30 and f is 0; "12.3000" then parses to
     * 12.3. An unknown unit returns 0.0.
     */
    private double convertAngle(double data, int nUnit)
    {
        int d, f, m;
        long cvtAngle;
        double fAngle = 0.0;

        switch (nUnit) {
            case 0:
            case 1:
            case 2:
                // degrees, minutes and seconds written as d.mmss
                cvtAngle = (long)(data / 10);
                d = (int)(cvtAngle / 3600);
                f = (int)(cvtAngle - d * 3600);
                m = f / 60;
                f = f - m * 60;
                fAngle = Double.parseDouble(String.format("%d.%02d%02d", d, m, f));
                break;
            case 3://decimal degrees
                fAngle = data / 36000.0;
                break;
            case 4://radians
                fAngle = Math.toRadians(data / 36000.0);
                break;
            case 5://gon
                fAngle = data / 100000.0 * 3.0864197530864197;
                break;
            case 6://mil
                fAngle = data / 1000.0 * 0.49382716049382713;
                break;
        }

        return fAngle;
    }

    /**
     * Tries three sources in order: the station referenced by the survey exit record of the
     * point's base id, then a station whose build-site name and coordinates match the point, then
     * the most recent station item. A null coordinate goes straight to the last of these.
     */
    private BradeLioNewStationItem findStationForCoordinate(String coordinateFilePath, Coordinate coordinate) {
        BradeLioNewStationItem stationItem = null;
        if (coordinate != null) {
            BradeLioSurveyExitItem exitItem = GreenDaoManager.getInstance().queryBradeLioExit(coordinate.getSurveyBaseId(), -1);
            if (exitItem != null) {
                stationItem = findStationById(exitItem.getStationId());
                if (stationItem != null) {
                    return stationItem;
                }
            }

            List<BradeLioNewStationItem> stations = GreenDaoManager.getInstance().loadBradeLioNewStationItem(coordinateFilePath);
            for (BradeLioNewStationItem item : stations) {
                // North and east are compared with exact double equality, so even tiny rounding
                // differences skip the match.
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
     * Queries stations by primary id and returns the last match, or null if there is none.
     */
    private BradeLioNewStationItem findStationById(long stationId) {
        List<BradeLioNewStationItem> stations = GreenDaoManager.getInstance().getBradeLioNewStationItemDao()
                .queryBuilder()
                .where(BradeLioNewStationItemDao.Properties.Id.eq(stationId))
                .list();
        if (stations != null && !stations.isEmpty()) {
            return stations.get(stations.size() - 1);
        }

        return null;
    }
}
