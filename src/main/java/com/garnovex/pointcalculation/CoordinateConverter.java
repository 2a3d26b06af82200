/*
 * Static pass-throughs to the native library that convert between Earth-centred Cartesian
 * coordinates and WGS84 latitude, longitude and altitude, with results written into
 * caller-supplied arrays.
 */
package com.garnovex.pointcalculation;

public class CoordinateConverter {
  public static void ecefToWgs84Lla(double ecef_x, double ecef_y, double ecef_z, double[] lat, double[] lon, double[] alt) {
    PointCalLibJNI.ecef_to_wgs84_lla(ecef_x, ecef_y, ecef_z, lat, lon, alt);
  }

  public static void wgs84LlaToEcef(double lat, double lon, double alt, double[] ecef_x, double[] ecef_y, double[] ecef_z) {
    PointCalLibJNI.wgs84_lla_to_ecef(lat, lon, alt, ecef_x, ecef_y, ecef_z);
  }

}
