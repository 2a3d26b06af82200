/*
 * Builds Coordinate records for saving survey points, either by averaging a list of sampled
 * coordinates or from a single position given as latitude, longitude and height, or as north, east
 * and height. The single-position builders convert through the CoordTransformManager singleton to
 * fill in the other coordinate form. They then copy receiver state such as times, solution status,
 * precision values and base station data from the shared SouthLocation instance. Antenna type and
 * input antenna height come from the SoftwareConfigManager configuration. Both singletons are read
 * at call time, so each result reflects whatever receiver state and settings are current when the
 * method runs.
 */
package com.garnovex.library.data;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.StringUtil;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Holder of static factory methods only; each call creates and returns a new Coordinate and keeps
 * no reference to it.
 */
public class CoordinateUtils {

    /**
     * Returns one Coordinate whose position, precision, depth and base values are the arithmetic
     * means of the samples, while status, time, satellite and attitude fields are copied from the
     * first sample; for latitudes 30.0, 30.2 and 30.4 the stored latitude is 90.6 / 3 = 30.2.
     */
    public static Coordinate average(ArrayList<Coordinate> coordinates){
        // A null or empty list gives null rather than an empty Coordinate, so callers must check
        // the result; this also stops the later get(0) and the divisions by size from running on
        // zero samples.
        if(coordinates == null || coordinates.size() <= 0){
            return null;
        }
        Coordinate averageCoord = new Coordinate();

        // Running totals, one per averaged field, are filled in a single pass over the list and
        // each is divided by the same sample count afterwards.
        float sumHdop = 0;
        float sumVdop = 0;
        float sumPdop = 0;
        float sumBaseDist = 0;
        float sumBaseSpaceDist = 0;
        double sumAltitude = 0;
        double sumLatitude = 0;
        double sumLongitude = 0;
        double sumBaseLatitude = 0;
        double sumBaseLongitude = 0;
        double sumBaseAltitude = 0;
        double sumHeight = 0;
        double sumNorth = 0;
        double sumEast = 0;
        double sumOriginalAltitude = 0;
        double sumDAtuh = 0;
        double sumDbtuh = 0;
        double sumDBotomElevationH = 0;
        double sumDBotomElevationB = 0;
        float sumHrms = 0;
        float sumVrmsd = 0;
        for (int i = 0; i < coordinates.size(); i++) {
            Coordinate coord = coordinates.get(i);
            sumLatitude += coord.getLatitude();
            sumLongitude += coord.getLongitude();
            sumAltitude += coord.getAltitude();
            sumNorth += coord.getNorth();
            sumEast += coord.getEast();
            sumHeight += coord.getHigh();
            sumHrms += coord.getHRMS();
            sumVrmsd += coord.getVRMS();
            sumPdop += coord.getPDOP();
            sumHdop += coord.getHDOP();
            sumVdop += coord.getVDOP();
            sumBaseDist += coord.getBaseDist();
            sumBaseSpaceDist += coord.getBaseSpaceDist();
            sumBaseAltitude += coord.getBaseAltitude();
            sumBaseLatitude += coord.getBaseLatitude();
            sumBaseLongitude += coord.getBaseLongitude();
            sumOriginalAltitude += coord.getOriginalAltitude();
            sumDAtuh += coord.getDepthHigh();
            sumDbtuh += coord.getDepthLow();
            sumDBotomElevationH += coord.getBottomElevationHeight();
            sumDBotomElevationB += coord.getBottomElevationLow();
        }
        // Solution type, timestamps, differential age and satellite counts are not averaged but
        // taken from the first sample in list order.
        averageCoord.setSolutionType(coordinates.get(0).getSolutionType());
        averageCoord.setLocalTime(coordinates.get(0).getLocalTime());
        averageCoord.setUtcTime(coordinates.get(0).getUtcTime());
        averageCoord.setAgeOfDiff(coordinates.get(0).getAgeOfDiff());

        averageCoord.setSatInSolution(coordinates.get(0).getSatInSolution());
        averageCoord.setSatInView(coordinates.get(0).getSatInView());
        averageCoord.setHeightOfAntenna(coordinates.get(0).getHeightOfAntenna());

        averageCoord.setBaseStationId(coordinates.get(0).getBaseStationId());
        // These base distances from the first sample are overwritten further down by the averaged
        // values.
        averageCoord.setBaseDist(coordinates.get(0).getBaseDist());
        averageCoord.setBaseSpaceDist(coordinates.get(0).getBaseSpaceDist());
        averageCoord.setSatSoluDetails(coordinates.get(0).getSatSoluDetails());

        averageCoord.setLatitude(sumLatitude / coordinates.size());
        averageCoord.setLongitude(sumLongitude / coordinates.size());
        // The altitude sum is cast to float before the division, so this mean is computed in float
        // precision, and the high value is handled the same way; latitude, longitude, north and
        // east stay in double.
        averageCoord.setAltitude((float)sumAltitude / coordinates.size());
        averageCoord.setNorth(sumNorth / coordinates.size());
        averageCoord.setEast(sumEast / coordinates.size());
        averageCoord.setHigh((float)sumHeight / coordinates.size());
        averageCoord.setHRMS(sumHrms / coordinates.size());
        averageCoord.setVRMS(sumVrmsd / coordinates.size());
        averageCoord.setPDOP(sumPdop / coordinates.size());
        averageCoord.setHDOP(sumHdop / coordinates.size());
        averageCoord.setVDOP(sumVdop / coordinates.size());

        averageCoord.setBaseDist(sumBaseDist / coordinates.size());
        averageCoord.setBaseSpaceDist(sumBaseSpaceDist / coordinates.size());

        averageCoord.setBaseAltitude(sumBaseAltitude / coordinates.size());
        averageCoord.setBaseLatitude(sumBaseLatitude / coordinates.size());
        averageCoord.setBaseLongitude(sumBaseLongitude / coordinates.size());
        averageCoord.setOriginalAltitude(sumOriginalAltitude / coordinates.size());

        // The averaged point is always tagged as a topography save with coordinate type 1 and mode
        // 0, whatever the samples carried.
        averageCoord.setTypeOfSave(SavePointType.SaveType.Topography.getDbMethod());
        // Records how many samples were averaged; the count is cast to short, so a list of 40000
        // samples would be stored as -25536.
        averageCoord.setSmoothTimes((short)coordinates.size());
        averageCoord.setModeOfCoor(0);
        averageCoord.setTypeOfCoor(1);
        // Antenna type and input height come from the current configuration, not from the samples.
        averageCoord.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
        averageCoord.setInputHeightOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        averageCoord.setGroundEllipsoidHigh(coordinates.get(0).getGroundEllipsoidHigh());
        averageCoord.setUseTiltSurvey(coordinates.get(0).isUseTiltSurvey());

        //测量类型
        averageCoord.setOceanography(coordinates.get(0).isOceanography());
        // Depth and bottom elevation values are stored as the averages of all samples.
        averageCoord.setDepthHigh(sumDAtuh / coordinates.size());
        averageCoord.setDepthLow(sumDbtuh / coordinates.size());

        averageCoord.setBottomElevationHeight(sumDBotomElevationH / coordinates.size());
        averageCoord.setBottomElevationLow(sumDBotomElevationB / coordinates.size());

        // Standard deviations and the two antenna values are read from the live SouthLocation
        // state rather than averaged, so they describe the receiver at the moment averaging runs.
        averageCoord.setDLatStd(SouthLocation.GetInstance().getdLatStd());
        averageCoord.setDLonStd(SouthLocation.GetInstance().getdLonStd());
        averageCoord.setDAltStd(SouthLocation.GetInstance().getdAltStd());

        averageCoord.setMdAntennaInfoHL1(SouthLocation.GetInstance().getmdAntennaHL1());
        averageCoord.setMdAntennaInfoHL2(SouthLocation.GetInstance().getmdAntennaHL2());


        // Source position and the pitch, roll and heading angles are copied from the first sample
        // only.
        averageCoord.setSourceLatitude(coordinates.get(0).getSourceLatitude());
        averageCoord.setSourceLongitude(coordinates.get(0).getSourceLongitude());
        averageCoord.setSourceAltitude(coordinates.get(0).getSourceAltitude());
        averageCoord.setPitch(coordinates.get(0).getPitch());
        averageCoord.setRoll(coordinates.get(0).getRoll());
        averageCoord.setHeading(coordinates.get(0).getHeading());

        return averageCoord;
    }

    /**
     * Builds a Coordinate from latitude, longitude and ellipsoid height, derives north, east and
     * high through the transform manager, and fills the receiver metadata from SouthLocation; it
     * sets save type 0 and a smoothing count of 1.
     */
    public static Coordinate fromBlh(double dSurveyB, double dSurveyL, double dSurveyH) {
        Coordinate coordinate = new Coordinate();

        // The returned array is read as north, east and height at indexes 0, 1 and 2.
        double neh[] = CoordTransformManager.getInstance().blh2nehArray(dSurveyB, dSurveyL, dSurveyH);

        coordinate.setNorth(neh[0]);
        coordinate.setEast(neh[1]);
        coordinate.setHigh(neh[2]);

        coordinate.setLatitude(dSurveyB);
        coordinate.setLongitude(dSurveyL);
        // The altitude passes through a float cast, which drops any digits beyond float precision.
        coordinate.setAltitude((float) dSurveyH);

        // A receiver UTC time of zero is treated as having no receiver time, and the device clock
        // then supplies local time, with UTC derived from the configured time zone.
        if (SouthLocation.GetInstance().getUtcTime() != 0) {

            coordinate.setUtcTime(SouthLocation.GetInstance().getUtcTime());
            coordinate.setLocalTime(SouthLocation.GetInstance().getLocalTime());

        } else {

            coordinate.setLocalTime(System.currentTimeMillis());
            double dTimeZone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
            // The configured zone's raw offset, which excludes daylight saving, is subtracted from
            // the clock reading; with an offset of 28,800,000 ms, a reading of 1,000,000,000 ms
            // gives a UTC value of 971,200,000 ms.
            coordinate.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(dTimeZone)).getRawOffset());
        }

        coordinate.setAgeOfDiff((short) SouthLocation.GetInstance().getAgeOfDiff());
        coordinate.setTypeOfCoor(1);
        coordinate.setSolutionType(SouthLocation.GetInstance().getStatusType());

        coordinate.setOriginalAltitude(SouthLocation.GetInstance().getOriginalAltitude());


        // PPP latitude, longitude and altitude are copied only when SouthLocation reports a save
        // type of 1; otherwise they keep whatever Coordinate starts with.
        if (SouthLocation.GetInstance().getSaveType() == 1) {
            coordinate.setPppLongitude(SouthLocation.GetInstance().getdPPPLongitude());
            coordinate.setPppLatitude(SouthLocation.GetInstance().getdPPPLatitude());
            coordinate.setPppAltitude(SouthLocation.GetInstance().getdPPPeAltitude());
        }

        coordinate.setEngine(SouthLocation.GetInstance().getEngine());

        coordinate.setSatSoluDetails(SouthLocation.GetInstance().getLockGnssString());
        coordinate.setHRMS(SouthLocation.GetInstance().getHrms());
        coordinate.setVRMS(SouthLocation.GetInstance().getVrms());
        coordinate.setPDOP(SouthLocation.GetInstance().getPdop());
        coordinate.setHeightOfAntenna(SouthLocation.GetInstance().getAntennaHigh());

        coordinate.setSatInSolution(SouthLocation.GetInstance().getLockGnssCount());
        coordinate.setSatInView(SouthLocation.GetInstance().getVisibleGnssCount());

        // Base distances are computed only when both base latitude and base longitude are
        // non-zero; if either is exactly zero, both distance fields are left unset.
        if (SouthLocation.GetInstance().getBaseLatitude() != 0 && SouthLocation.GetInstance().getBaseLongitude() != 0) {

            // Both distances use the receiver's current position from SouthLocation, not the
            // method arguments; this call passes zero for both heights to give a horizontal
            // distance, and the next one includes the receiver and base altitudes to give a
            // spatial distance.
            coordinate.setBaseDist(GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), 0, SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), 0));
            coordinate.setBaseSpaceDist(GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getAltitude(), SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), SouthLocation.GetInstance().getBaseAltitude()));
        }

        coordinate.setTypeOfSave(0);
        coordinate.setSmoothTimes((short) 1);
        coordinate.setModeOfCoor(0);

        coordinate.setBaseLatitude(SouthLocation.GetInstance().getBaseLatitude());
        coordinate.setBaseLongitude(SouthLocation.GetInstance().getBaseLongitude());
        coordinate.setBaseAltitude(SouthLocation.GetInstance().getBaseAltitude());
        coordinate.setBaseStationId(SouthLocation.GetInstance().getBaseId() + "");
        coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
        coordinate.setInputHeightOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh());
        // The ground ellipsoid height is the stored altitude plus the antenna height read from
        // SouthLocation, for example 50.0 + 1.8 = 51.8.
        coordinate.setGroundEllipsoidHigh(coordinate.getAltitude() + coordinate.getHeightOfAntenna());

        // Tilt survey is flagged when either the equalize flag or the INS tilt flag is set on
        // SouthLocation.
        coordinate.setUseTiltSurvey(SouthLocation.GetInstance().mbUseEqualize || SouthLocation.GetInstance().mbUseINSTilt);

        coordinate.setDLatStd(SouthLocation.GetInstance().getdLatStd());
        coordinate.setDLonStd(SouthLocation.GetInstance().getdLonStd());
        coordinate.setDAltStd(SouthLocation.GetInstance().getdAltStd());

        coordinate.setMdAntennaInfoHL1(SouthLocation.GetInstance().getmdAntennaHL1());
        coordinate.setMdAntennaInfoHL2(SouthLocation.GetInstance().getmdAntennaHL2());


        return coordinate;
    }

    /**
     * Builds a Coordinate from north, east and high and derives latitude, longitude and altitude
     * through the transform manager; unlike fromBlh, it copies only times, differential age, base
     * distances and solution status from SouthLocation, and it tags the point as a topography save
     * with coordinate type 1.
     */
    public static Coordinate fromNeh(double dSurveyN, double dSurveyE, double dSurveyH) {
        Coordinate coordinate = new Coordinate();

        coordinate.setNorth(dSurveyN);
        coordinate.setEast(dSurveyE);
        coordinate.setHigh(dSurveyH);

        // The result is read as latitude, longitude and height at indexes 0 to 2.
        double blh[] = CoordTransformManager.getInstance().neh2blhArray(dSurveyN, dSurveyE, dSurveyH);
        coordinate.setLatitude(blh[0]);
        coordinate.setLongitude(blh[1]);
        // A NaN height from the conversion is stored as 0.0, while the latitude and longitude
        // values are stored as returned, even if they are NaN.
        if(Double.isNaN(blh[2])){
            coordinate.setAltitude(0.0);
        }else{
            coordinate.setAltitude(blh[2]);
        }

        if (SouthLocation.GetInstance().getUtcTime() != 0) {

            coordinate.setUtcTime(SouthLocation.GetInstance().getUtcTime());
            coordinate.setLocalTime(SouthLocation.GetInstance().getLocalTime());

        } else {

            coordinate.setLocalTime(System.currentTimeMillis());
            double dTimeZone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
            coordinate.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(dTimeZone)).getRawOffset());
        }

        coordinate.setAgeOfDiff((short) SouthLocation.GetInstance().getAgeOfDiff());

        // Applies the same non-zero base rule as fromBlh, but each distance is cast to float
        // before it is stored.
        if (SouthLocation.GetInstance().getBaseLatitude() != 0 && SouthLocation.GetInstance().getBaseLongitude() != 0) {

            coordinate.setBaseDist((float) GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), 0, SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), 0));
            coordinate.setBaseSpaceDist((float) GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getAltitude(), SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), SouthLocation.GetInstance().getBaseAltitude()));
        }

        coordinate.setSolutionType(SouthLocation.GetInstance().getStatusType());
        coordinate.setTypeOfSave(SavePointType.SaveType.Topography.getDbMethod());
        coordinate.setModeOfCoor(0);
        coordinate.setTypeOfCoor(1);

        return coordinate;
    }

    /**
     * Runs exactly the same steps as fromNeh, so for the same inputs and receiver state it returns
     * an equivalent Coordinate.
     */
    public static Coordinate fromNehCopy(double dSurveyN, double dSurveyE, double dSurveyH) {
        Coordinate coordinate = new Coordinate();

        coordinate.setNorth(dSurveyN);
        coordinate.setEast(dSurveyE);
        coordinate.setHigh(dSurveyH);

        double blh[] = CoordTransformManager.getInstance().neh2blhArray(dSurveyN, dSurveyE, dSurveyH);
        coordinate.setLatitude(blh[0]);
        coordinate.setLongitude(blh[1]);
        if(Double.isNaN(blh[2])){
            coordinate.setAltitude(0.0);
        }else{
            coordinate.setAltitude(blh[2]);
        }

        if (SouthLocation.GetInstance().getUtcTime() != 0) {

            coordinate.setUtcTime(SouthLocation.GetInstance().getUtcTime());
            coordinate.setLocalTime(SouthLocation.GetInstance().getLocalTime());

        } else {

            coordinate.setLocalTime(System.currentTimeMillis());
            double dTimeZone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
            coordinate.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(dTimeZone)).getRawOffset());
        }

        coordinate.setAgeOfDiff((short) SouthLocation.GetInstance().getAgeOfDiff());

        if (SouthLocation.GetInstance().getBaseLatitude() != 0 && SouthLocation.GetInstance().getBaseLongitude() != 0) {

            coordinate.setBaseDist((float) GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), 0, SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), 0));
            coordinate.setBaseSpaceDist((float) GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getAltitude(), SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), SouthLocation.GetInstance().getBaseAltitude()));
        }

        coordinate.setSolutionType(SouthLocation.GetInstance().getStatusType());
        coordinate.setTypeOfSave(SavePointType.SaveType.Topography.getDbMethod());
        coordinate.setModeOfCoor(0);
        coordinate.setTypeOfCoor(1);

        return coordinate;
    }

    /**
     * Follows the same steps as fromNeh, except that it sets the coordinate type to 0 and also
     * sets a device value of 1.
     */
    public static Coordinate fromNehWithDevice(double dSurveyN, double dSurveyE, double dSurveyH) {
        Coordinate coordinate = new Coordinate();

        coordinate.setNorth(dSurveyN);
        coordinate.setEast(dSurveyE);
        coordinate.setHigh(dSurveyH);
        double blh[] = CoordTransformManager.getInstance().neh2blhArray(dSurveyN, dSurveyE, dSurveyH);
        coordinate.setLatitude(blh[0]);
        coordinate.setLongitude(blh[1]);
        if(Double.isNaN(blh[2])){
            coordinate.setAltitude(0.0);
        }else{
            coordinate.setAltitude(blh[2]);
        }

        if (SouthLocation.GetInstance().getUtcTime() != 0) {

            coordinate.setUtcTime(SouthLocation.GetInstance().getUtcTime());
            coordinate.setLocalTime(SouthLocation.GetInstance().getLocalTime());

        } else {

            coordinate.setLocalTime(System.currentTimeMillis());
            double dTimeZone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
            coordinate.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(dTimeZone)).getRawOffset());
        }

        coordinate.setAgeOfDiff((short) SouthLocation.GetInstance().getAgeOfDiff());

        if (SouthLocation.GetInstance().getBaseLatitude() != 0 && SouthLocation.GetInstance().getBaseLongitude() != 0) {

            coordinate.setBaseDist((float) GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), 0, SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), 0));
            coordinate.setBaseSpaceDist((float) GeoUtils.distance3DGeodetic(SouthLocation.GetInstance().getLatitude(), SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getAltitude(), SouthLocation.GetInstance().getBaseLatitude(), SouthLocation.GetInstance().getBaseLongitude(), SouthLocation.GetInstance().getBaseAltitude()));
        }

        coordinate.setSolutionType(SouthLocation.GetInstance().getStatusType());
        coordinate.setTypeOfSave(SavePointType.SaveType.Topography.getDbMethod());
        coordinate.setModeOfCoor(0);
        coordinate.setTypeOfCoor(0);

        coordinate.setDeviceOfCoor(1);

        return coordinate;
    }
}
