/*
 * Turns source-table text into paired StreamDetails and AccessPoint records, kept in two static
 * lists that every instance and the static getters share. Both parse methods first call Clear()
 * and then add exactly one of each record per "STR;" entry, so index i in one list matches index i
 * in the other. parse also measures each point's distance from the device position, which
 * getCurrentCoordinate reads from SouthLocation. parseWiseLink instead copies the address and
 * distance text from the record.
 */
package com.garnovex.library.device.gnss.cors.point;

import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

public class SoureceTableManage {

    /**
     * Static, so a parse on any instance replaces what all callers see. The getters return these
     * live lists, not copies.
     */
    private static List<StreamDetails> mStreamDetailList = new ArrayList<>();
    private static ArrayList<AccessPoint> sAccessPoints = new ArrayList<>();

    public static ArrayList<AccessPoint> getAccessPoints() {
        return sAccessPoints;
    }

    /**
     * Longitude goes to x, latitude to y and altitude to z, then the coordinate is transformed in
     * place from WGS84 into the active CRS.
     */
    public static Coordinate getCurrentCoordinate() {
        com.garnovex.library.data.Coordinate coordinate = SouthLocation.GetInstance().toCoordinate();
        Coordinate localCoor = new Coordinate();
        localCoor.setX(coordinate.getLongitude());
        localCoor.setY(coordinate.getLatitude());
        localCoor.setZ(coordinate.getAltitude());
        CoordinateTransformManager.transformCoordinate(localCoor, CoordinateTransformManager.wgs84, CoordinateTransformManager.getActiveCrs());
        return localCoor;
    }

    public static List<StreamDetails> getmStreamDetailList() {
        return mStreamDetailList;
    }

    /**
     * Unparsable or null text yields 0.0, which AccessPoint treats as an unknown value.
     */
    private static double stringToDouble(String text) {
        double dRet = 0.0;
        try {
            dRet = Double.parseDouble(text);
        } catch (Exception e) {
        }
        return dRet;
    }

    private static float stringToFloat(String text) {
        float dRet = 0.0f;
        try {
            dRet = Float.parseFloat(text);
        } catch (Exception e) {
        }
        return dRet;
    }

    /**
     * Empties both the access points and the stream details from earlier parses.
     */
    public void Clear() {
        if (!sAccessPoints.isEmpty()) {
            sAccessPoints.clear();
        }
        mStreamDetailList.clear();
    }

    public void add(AccessPoint accessPoint) {
        if (accessPoint == null) return;
        sAccessPoints.add(accessPoint);
    }

    public void add(StreamDetails streamDetail) {
        if (streamDetail != null) {
            mStreamDetailList.add(streamDetail);
        }
    }

    /**
     * Counts stream details only; after a parse this equals the access point count.
     */
    public int getSize() {
        return mStreamDetailList.size();
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public StreamDetails getStreamDetails(int nIndex) {
        if ((nIndex < 0) || (nIndex >= mStreamDetailList.size())) {
            return null;
        } else {
            return mStreamDetailList.get(nIndex);
        }
    }

    public void parse(String strDataString) {

        Clear();
        final Coordinate currentCoordinate = getCurrentCoordinate();
        // The active-CRS position is inverse-transformed on a fresh copy. Its y and x are later
        // passed where the record's field 8 and field 9 values go.
        final Coordinate convertSimpleCoordinate
                = CoordinateTransformHelper.inverseTransformCopy(
                                new Coordinate(currentCoordinate.x, currentCoordinate.y, currentCoordinate.z));

        // Element 0 is whatever precedes the first record, so the loop starts at 1. For example,
        // "HDR\nSTR;MP1;..." splits into ["HDR\n", "MP1;..."].
        String[] strDataBlock = strDataString.split("STR;");
        for (int index = 1; index < strDataBlock.length; index++) {
            StreamDetails streamDetails = new StreamDetails();
            String[] strRecordBlock = strDataBlock[index].split(";");
            streamDetails.strMountpoint = strRecordBlock[0];
            AccessPoint accessPoint = new AccessPoint(strRecordBlock[0]);

            double dEast, dNorth;
            // Fields 8 and 9 exist only when there are at least ten fields; String.split drops
            // trailing empty fields. Shorter records keep x, y and distance at 0, so they read as
            // unknown distance.
            if (strRecordBlock.length > 9) {
                dEast = stringToDouble(strRecordBlock[9 ]);
                dNorth = stringToDouble(strRecordBlock[8 ]);
                accessPoint.mX = stringToFloat(strRecordBlock[9]);
                accessPoint.mY = stringToFloat(strRecordBlock[8]);
                // Field 8 becomes north/mY and field 9 becomes east/mX. Both heights are passed as
                // 0, and the double result is narrowed to float.
                accessPoint.mDistance = (float) GeoUtils.distance3DGeodetic(convertSimpleCoordinate.y,
                        convertSimpleCoordinate.x,
                        0,
                        dNorth,
                        dEast,
                        0);
            }
            add(streamDetails);
            add(accessPoint);
        }
    }

    public void parseWiseLink(String strDataString) {

        Clear();
        String[] strDataBlock = strDataString.split("STR;");
        for (int index = 1; index < strDataBlock.length; index++) {
            StreamDetails streamDetails = new StreamDetails();
            // Needs at least seven fields. A shorter record throws ArrayIndexOutOfBoundsException
            // after Clear() has run, leaving only the records added before it.
            String[] strRecordBlock = strDataBlock[index].split(";");
            streamDetails.strMountpoint = strRecordBlock[0];
            streamDetails.ipAndPort = strRecordBlock[1];
            streamDetails.distance = strRecordBlock[6];
            add(streamDetails);
            // No coordinates are parsed here, so every such point reports unknown distance.
            add(new AccessPoint(strRecordBlock[0]));
        }
    }

}
