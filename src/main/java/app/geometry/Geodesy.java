/*
 * Converts positions between geodetic coordinates, earth-centred ECEF, a local east-north-up frame
 * and a vehicle frame, and gives a spherical great-circle distance. Geodetic/ECEF conversion goes
 * through proj4j's GeocentricConverter in radians. The ENU methods build ECEF for the reference
 * and rotate the offset with a 3x3 matrix from the reference's sines and cosines. The vehicle
 * methods build a JOML 4x4 translate-then-rotateZYX transform. Angles are taken in degrees and
 * results are new double[3] arrays; the debug flag gates both printing and zero snapping.
 */
package app.geometry;

import org.joml.Matrix3d;
import org.joml.Matrix4d;
import org.joml.Vector4d;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.datum.GeocentricConverter;

public class Geodesy {
    /**
     * While false, debugLog and normalizeZeros return at once, so neither prints nor alters any
     * array.
     */
    private static boolean debug = false;
    /**
     * Arguments are degrees, longitude before latitude; the sphere radius gives metres. Two
     * equator points 1 degree of longitude apart give 2·r·asin(sin 0.5°) ≈ 111319 m.
     */
    public static double haversineDistance(double lon0, double lat0, double lon1, double lat1){
        double radLat0 = Math.toRadians(lat0);
        double radLat1 = Math.toRadians(lat1);
        double a_lat = radLat0 - radLat1;
        double a_lon = Math.toRadians(lon0) - Math.toRadians(lon1);
        double r = 6378137;

        // WGS84 equatorial
        double distance = 2 * r * Math.asin(
                Math.sqrt(
                        Math.pow(Math.sin(a_lat / 2), 2) +
                                Math.cos(radLat0) * Math.cos(radLat1) * Math.pow(Math.sin(a_lon / 2), 2))
        );
        return distance;
    }
    public static double[] ecefToGeodetic(Ellipsoid ellipsoid, double x, double y, double z){
        // A new converter is built on every call; it reads and writes angles in radians.
        GeocentricConverter converter = new GeocentricConverter(ellipsoid);
        ProjCoordinate p = new ProjCoordinate(x,y,z);
        ProjCoordinate p1 = new ProjCoordinate();
        p1.setValue(p);
        converter.convertGeocentricToGeodetic(p1);
        // The two angular components come back in radians and are turned into degrees; the height
        // is left as computed.
        p1.x = Math.toDegrees(p1.x);
        p1.y = Math.toDegrees(p1.y);
        debugLog("ecef2geodetic");
        double[] geodetic = new double[]{p1.x, p1.y, p1.z};
        Geodesy.normalizeZeros(geodetic);
        return geodetic;
    }
    public static double[] enuToGeodetic(Ellipsoid ellipsoid, double east, double north, double up, double refLat, double refLon, double refHeight) {
        double[] refxyz = Geodesy.geodeticToEcef(ellipsoid, refLat, refLon, refHeight);
        double sLat = Math.sin(Math.toRadians(refLat));
        double cLat = Math.cos(Math.toRadians(refLat));
        double sLon = Math.sin(Math.toRadians(refLon));
        double cLon = Math.cos(Math.toRadians(refLon));
        Matrix3d R = new Matrix3d();

        // Matrix3d.set(double[]) reads column-major, so each printed line of this literal becomes
        // a column of R. Its columns are unit length and mutually perpendicular, so R is a
        // rotation.
        R.set(new double[]{
                -sLat, 	cLat, 		0,
                -sLon*cLat, -sLon*sLat,		cLon,
                cLon*cLat,  cLon*sLat,		sLon
        });

        Vector4d wnu = new Vector4d(east, north, up, 1);
        // With w = 1 and no translation in the 4x4 copy of R, only the rotation applies; the
        // rotated offset is then added to the reference ECEF.
        wnu = new Matrix4d(R).transform(wnu); // ? 矩阵乘法：R*A;

        double[] xyz= Geodesy.ecefToGeodetic(ellipsoid, wnu.x+refxyz[0], wnu.y+refxyz[1], wnu.z+refxyz[2]);
        debugLog("enu2geodetic");
        double[] geodetic = new double[]{xyz[0], xyz[1], xyz[2]};
        Geodesy.normalizeZeros(geodetic);
        return geodetic;
    }
    /**
     * length cancels, so scale is vehicleHeight/pitch: (polarR, azimuth, pitch) is stretched until
     * its third component equals vehicleHeight. Example: (2,4,2) with height 1 gives scale 0.5 and
     * (1,2,1). pitch 0 gives infinite or NaN east and north.
     */
    public static double[] polarToEnu(double polarR, double azimuth, double pitch, double vehicleHeight){
        double[] _solution = new double[3];
        double length = Math.sqrt(polarR*polarR + azimuth*azimuth + pitch*pitch);
        double scale = (length*vehicleHeight)/pitch/length;
        _solution[0] = polarR*scale;
        _solution[1] = azimuth*scale;
        _solution[2] = vehicleHeight;
        return _solution;
    }
    public static double[] enuToVehicle(double east, double north, double sky, double roll, double pitch, double yaw, double vehicleWest, double vehicleNorth, double vehicleZenith){
        double rRoll = Math.toRadians(roll);
        double rPitch = Math.toRadians(pitch);
        double rYaw = Math.toRadians(yaw);
        Vector4d v = new Vector4d(east, north, sky, 1);
        Matrix4d M = new Matrix4d();
        // JOML post-multiplies, so M = T·Rz(yaw)·Ry(pitch)·Rx(roll): the rotation acts first, then
        // the translation. Inverting M maps an ENU point into the vehicle frame. This undoes
        // vehicleToEnuWithOrigin with a zero origin and the same reference and angles.
        M.translate(vehicleWest, vehicleNorth, vehicleZenith);
        M.rotateZYX(rYaw, rPitch, rRoll);
        M.invert();
        M.transform(v);
        debugLog("enu2vehicle");
        double[] funcSolution = new double[]{v.x, v.y, v.z};
        Geodesy.normalizeZeros(funcSolution);
        return funcSolution;
    }
    public static double[] geodeticToEcef(Ellipsoid ellipsoid, double lat, double lon, double height){
        GeocentricConverter converter = new GeocentricConverter(ellipsoid);
        // Degrees become radians here because the converter works in radians.
        ProjCoordinate p = new ProjCoordinate(Math.toRadians(lat), Math.toRadians(lon), height);
        ProjCoordinate p1 = new ProjCoordinate();
        p1.setValue(p);
        converter.convertGeodeticToGeocentric(p1);
        debugLog("geodetic2ecef");
        double[] funcSolution = new double[]{p1.x, p1.y, p1.z};
        Geodesy.normalizeZeros(funcSolution);
        return funcSolution;
    }

    public static double[] geodeticToEnu(Ellipsoid ellipsoid, double lat, double lon, double height, double refLat, double refLon, double refHeight){
        double[] refxyz = Geodesy.geodeticToEcef(ellipsoid, refLat, refLon, refHeight);
        double[] xyz = Geodesy.geodeticToEcef(ellipsoid, lat, lon, height);
        double sLat = Math.sin(Math.toRadians(refLat));
        double cLat = Math.cos(Math.toRadians(refLat));
        double sLon = Math.sin(Math.toRadians(refLon));
        double cLon = Math.cos(Math.toRadians(refLon));
        double dx = xyz[0]-refxyz[0];
        double dy = xyz[1]-refxyz[1];
        double dz = xyz[2]-refxyz[2];

        Matrix3d R = new Matrix3d();

        // R is built the same way as in enuToGeodetic. Being orthonormal, its inverse is its
        // transpose, so the two methods undo each other for the same reference; a point equal to
        // the reference gives (0,0,0).
        R.set(new double[]{-sLat, cLat, 0,
             -sLon*cLat, -sLon*sLat, cLon,
             cLon*cLat, cLon*sLat, sLon
        });
        Matrix4d M = new Matrix4d(R).invert();
        Vector4d v = new Vector4d(dx, dy, dz, 1);
        v = M.transform(v);

        double[] enu = new double[]{v.x, v.y, v.z};
        debugLog("geodetic2enu");
        Geodesy.normalizeZeros(enu);
        return enu;
    }
    private static void debugLog(String msg){
        if(!debug) return;
        System.out.println(msg);
    }
    /**
     * Only when debug is true, magnitudes below 1e-9 snap to signed zero and the array is printed.
     * 3e-12 becomes 0.0, -3e-12 becomes -0.0, and an exact 0.0 is not > 0, so it becomes -0.0.
     */
    private static void normalizeZeros(double[] a){
        if(!debug) return;
        StringBuilder b = new StringBuilder();
        for(int i=0;i<a.length;i++) {
            if(Math.abs(a[i])<1e-9) a[i]=a[i]>0?0.0:-0.0;
            b.append(a[i]).append("  ");
        }
        System.out.println(b.toString());
    }
    public static double[] vehicleToEnuFromOrigin(double vehicleWest, double vehicleNorth, double vehicleZenith, double roll, double pitch, double yaw){
        // With reference and origin both zero, the result is only the rotation
        // Rz(yaw)·Ry(pitch)·Rx(roll) applied to the vehicle point, with no translation.
        return Geodesy.vehicleToEnu(0, 0, 0, vehicleWest, vehicleNorth, vehicleZenith, roll, pitch, yaw);
    }
    public static double[] vehicleToEnu(double vehicleRefWest, double vehicleRefNorth, double vehicleRefZenith, double vehicleWest, double vehicleNorth, double vehicleZenith, double roll, double pitch, double yaw){
        // The origin is fixed at zero, so the result is the reference translation plus the rotated
        // vehicle point.
        double[] vehicleRefEnu = Geodesy.vehicleToEnuWithOrigin(vehicleRefWest, vehicleRefNorth, vehicleRefZenith, 0, 0, 0, vehicleWest, vehicleNorth, vehicleZenith, roll, pitch, yaw);
        debugLog("vehicle2enu");
        Geodesy.normalizeZeros(vehicleRefEnu);
        return vehicleRefEnu;
    }
    public static double[] vehicleToEnuWithOrigin(double vehicleRefWest, double vehicleRefNorth, double vehicleRefZenith, double vehicleOriginWest, double vehicleOriginNorth, double vehicleOriginZenith, double vehicleWest, double vehicleNorth, double vehicleZenith, double roll, double pitch, double yaw){
        double rRoll = Math.toRadians(roll);
        double rPitch = Math.toRadians(pitch);
        double rYaw = Math.toRadians(yaw);
        // The point is taken relative to the origin, rotated, then shifted by the reference. With
        // yaw 90, pitch and roll 0, (1,0,0) and zero origin and reference give (0,1,0) up to
        // rounding.
        Vector4d v = new Vector4d(
                vehicleWest-vehicleOriginWest,
                vehicleNorth-vehicleOriginNorth,
                vehicleZenith-vehicleOriginZenith, 1);
        Matrix4d M = new Matrix4d();
        M.translate(vehicleRefWest, vehicleRefNorth, vehicleRefZenith);
        M.rotateZYX( rYaw, rPitch, rRoll);
        v = M.transform(v);
        double[] vehicleRefEnu = new double[]{v.x, v.y, v.z};
        debugLog("vehicle2enu");
        Geodesy.normalizeZeros(vehicleRefEnu);
        return vehicleRefEnu;
    }

    public static double[] vehicleToGeodetic(Ellipsoid ellipsoid, double refLat, double refLon, double refHeight, double vehicleRefWest, double vehicleRefNorth, double vehicleRefZenith, double vehicleWest, double vehicleNorth, double vehicleZenith, double roll, double pitch, double yaw) {
        // Both points get the same rotation without translation, so the ENU offset passed on is
        // R·(vehicle - vehicleRef), placed at the reference geodetic position.
        double[] vehicleRefEnu = Geodesy.vehicleToEnuFromOrigin(vehicleRefWest, vehicleRefNorth, vehicleRefZenith, roll, pitch, yaw);
        double[] vehicleEnu = Geodesy.vehicleToEnuFromOrigin(vehicleWest, vehicleNorth, vehicleZenith, roll, pitch, yaw);

        double[] funcSolution = Geodesy.enuToGeodetic(ellipsoid, vehicleEnu[0]-vehicleRefEnu[0], vehicleEnu[1]-vehicleRefEnu[1], vehicleEnu[2]-vehicleRefEnu[2], refLat, refLon, refHeight);
        debugLog("vehicle2geodetic");
        Geodesy.normalizeZeros(funcSolution);
        return  funcSolution;
    }
}
