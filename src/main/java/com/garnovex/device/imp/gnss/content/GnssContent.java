/*
 * Wraps one position fix in the nested Fix class: latitude, longitude, altitude and satellite
 * count, plus an enabled flag, which is the only value with a public setter. The fields are
 * package-private, so after construction only code in this package can change the coordinates.
 */
package com.garnovex.device.imp.gnss.content;

public class GnssContent {

    public static class Fix {
        boolean enabled = false;
        double latitude;
        double longitude;
        double altitude;
        int satelliteCount;

        public double getAltitude() {
            return altitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public int getSatelliteCount() {
            return satelliteCount;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * The parameters run latitude, satelliteCount, longitude, altitude, which differs from the
         * field order. For example, new Fix(48.1, 9, 11.5, 520.0) gives latitude 48.1, nine
         * satellites and longitude 11.5, and enabled stays false.
         */
        public Fix(double latitude, int satelliteCount, double longitude, double altitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.altitude = altitude;
            this.satelliteCount = satelliteCount;
        }

        /**
         * Leaves all four numbers at 0, so only the flag carries information.
         */
        public Fix(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
