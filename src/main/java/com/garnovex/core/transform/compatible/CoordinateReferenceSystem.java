/*
 * Holds a coordinate reference system as a tree of mutable parameter objects that XStream can read
 * and write under the aliases given, and converts it into the core transform package's class of
 * the same simple name. Initialising the class first loads the native library CoordTfLib. Each
 * nested class pairs plain fields with an equals and hashCode over its own fields. The outer
 * equals and hashCode either use the numeric code alone or, when a code is zero, chain those part
 * comparisons. toCoreCrs walks the parts in a fixed order and copies each one field by field into
 * a fresh core object.
 */
package com.garnovex.core.transform.compatible;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;

/**
 * The alias fixes the element name, so renaming the Java class does not change the XML that
 * XStream writes or expects when it processes these annotations.
 */
@XStreamAlias("CoordinateReferenceSystem")
class CoordinateReferenceSystem implements Serializable, Cloneable {

    static {
        // Runs once, when the class is initialised. If the library cannot be found,
        // System.loadLibrary throws UnsatisfiedLinkError, initialisation fails, and later uses of
        // the class fail as well.
        System.loadLibrary("CoordTfLib");
    }

    /**
     * Three offsets and a valid flag, starting at zero and false. equals needs all four to match
     * exactly.
     */
    public static class CorrectParam implements Serializable {
        private double dh = 0.0;
        private double dx = 0.0;
        private double dy = 0.0;
        private boolean valid = false;

        public double getDh() {
            return this.dh;
        }

        public double getDx() {
            return this.dx;
        }

        public double getDy() {
            return this.dy;
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setDh(double dh) {
            this.dh = dh;
        }

        /**
         * The instanceof test already rejects null. Doubles are compared with ==, so no tolerance
         * applies: 0.1 + 0.2 and 0.3 count as different.
         */
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof CorrectParam)) {
                return false;
            }
            CorrectParam correctParam = (CorrectParam) obj;
            if (this.valid == correctParam.valid && this.dx == correctParam.dx && this.dy == correctParam.dy && this.dh == correctParam.dh) {
                return true;
            }
            return false;
        }

        public void setDx(double dx) {
            this.dx = dx;
        }

        public void setDy(double dy) {
            this.dy = dy;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        /**
         * Covers the same four fields as equals, so objects that equals accepts also get the same
         * hash.
         */
        public int hashCode() {
            return Objects.hash(this.valid, Double.valueOf(this.dh), Double.valueOf(this.dx), Double.valueOf(this.dy));
        }
    }

    /**
     * f is derived from a and b as a/(a-b). The constructor, setB and setF keep b and f in step
     * with each other. setA changes a alone.
     */
    public static class Ellipsoid implements Serializable {
        @XStreamAlias("a")
        private double a = 6378137.0d;
        @XStreamAlias("b")
        private double b = 6356752.31414d;
        @XStreamAlias("f")
        private double f = 298.2572236d;
        @XStreamAlias("name")
        private String name = "CGCS2000";

        /**
         * For a=10 and b=9, f = 10/(10-9) = 10. When a equals b the division would be by zero, so
         * f becomes NaN instead. This is the only constructor, and it replaces all four field
         * initial values.
         */
        public Ellipsoid(String name, double a, double b) {
            this.name = name;
            this.a = a;
            this.b = b;
            if (a != b) {
                this.f = a / (a - b);
            } else {
                this.f = Double.NaN;
            }
        }

        public double getA() {
            return this.a;
        }

        public double getB() {
            return this.b;
        }

        public double getF() {
            return this.f;
        }

        /**
         * Only a changes. f still reflects the old a and b until setB or setF runs, so set a
         * before calling either of them.
         */
        public void setA(double a) {
            this.a = a;
        }

        /**
         * Derives f from the current a, so a must already hold its new value. With a=10, setB(8)
         * gives f = 10/(10-8) = 5.
         */
        public void setB(double b) {
            this.b = b;
            double a = this.a;
            if (a != b) {
                this.f = a / (a - b);
            } else {
                this.f = Double.NaN;
            }
        }

        /**
         * Only a and b are compared. Two ellipsoids with different names but the same a and b are
         * equal, and f is not checked.
         */
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof Ellipsoid)) {
                return false;
            }
            Ellipsoid ellipsoid = (Ellipsoid) obj;
            if (this.a == ellipsoid.a && this.b == ellipsoid.b) {
                return true;
            }
            return false;
        }

        /**
         * Inverts setB's formula as b = a - a/f. With a=10 and f=10, b = 10 - 1 = 9, and setB(9)
         * would give back f=10. A NaN f sets b equal to a, matching what the constructor and setB
         * store when a equals b.
         */
        public void setF(double f) {
            this.f = f;
            if (!Double.isNaN(f)) {
                this.b = this.a - (this.a / this.f);
            } else {
                this.b = this.a;
            }
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Hashes the same two fields that equals compares, leaving name and f out.
         */
        public int hashCode() {
            return Objects.hash(Double.valueOf(this.a), Double.valueOf(this.b));
        }
    }

    /**
     * Six coefficients, x0, y0 and a valid flag, all starting at zero and false. equals and
     * hashCode cover all nine fields with exact comparison.
     */
    public static class FitParam implements Serializable {
        private double a0;
        private double a1;
        private double a2;
        private double a3;
        private double a4;
        private double a5;
        private boolean valid = false;
        private double x0;
        private double y0;

        public double getA0() {
            return this.a0;
        }

        public double getA1() {
            return this.a1;
        }

        public double getA2() {
            return this.a2;
        }

        public double getA3() {
            return this.a3;
        }

        public double getA4() {
            return this.a4;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof FitParam)) {
                return false;
            }
            FitParam fitParam = (FitParam) obj;
            if (this.valid == fitParam.valid && this.a0 == fitParam.a0 && this.a1 == fitParam.a1 && this.a2 == fitParam.a2 && this.a3 == fitParam.a3 && this.a4 == fitParam.a4 && this.a5 == fitParam.a5 && this.x0 == fitParam.x0 && this.y0 == fitParam.y0) {
                return true;
            }
            return false;
        }

        public double getA5() {
            return this.a5;
        }

        public double getX0() {
            return this.x0;
        }

        public double getY0() {
            return this.y0;
        }

        public int hashCode() {
            return Objects.hash(this.valid, Double.valueOf(this.a0), Double.valueOf(this.a1), Double.valueOf(this.a2), Double.valueOf(this.a3), Double.valueOf(this.a4), Double.valueOf(this.a5), Double.valueOf(this.x0), Double.valueOf(this.y0));
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setA0(double a0) {
            this.a0 = a0;
        }

        public void setA1(double a1) {
            this.a1 = a1;
        }

        public void setA2(double a2) {
            this.a2 = a2;
        }

        public void setA3(double a3) {
            this.a3 = a3;
        }

        public void setA4(double a4) {
            this.a4 = a4;
        }

        public void setA5(double a5) {
            this.a5 = a5;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public void setX0(double x0) {
            this.x0 = x0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
        }
    }

    /**
     * k starts at 1 while every other number starts at 0, so a fresh instance is not equal to one
     * whose fields were all set to zero. equals and hashCode cover all seven fields.
     */
    public static class FourParam implements Serializable {
        private double R;
        private double dx;
        private double dy;
        private boolean valid = false;
        private double x0;
        private double y0;
        private double k = 1.0d;

        public double getDx() {
            return this.dx;
        }

        public double getDy() {
            return this.dy;
        }

        public double getK() {
            return this.k;
        }

        public double getR() {
            return this.R;
        }

        public double getX0() {
            return this.x0;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof FourParam)) {
                return false;
            }
            FourParam fourParam = (FourParam) obj;
            if (this.valid == fourParam.valid && this.dx == fourParam.dx && this.dy == fourParam.dy && this.R == fourParam.R && this.x0 == fourParam.x0 && this.y0 == fourParam.y0 && this.k == fourParam.k) {
                return true;
            }
            return false;
        }

        public double getY0() {
            return this.y0;
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setDx(double dx) {
            this.dx = dx;
        }

        public int hashCode() {
            return Objects.hash(Boolean.valueOf(this.valid), Double.valueOf(this.dx), Double.valueOf(this.dy), Double.valueOf(this.R), Double.valueOf(this.x0), Double.valueOf(this.y0), Double.valueOf(this.k));
        }

        public void setDy(double dy) {
            this.dy = dy;
        }

        public void setK(double k) {
            this.k = k;
        }

        public void setR(double r) {
            this.R = r;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public void setX0(double x0) {
            this.x0 = x0;
        }

        public void setY0(double y0) {
            this.y0 = y0;
        }
    }

    /**
     * path and name start as empty strings, not null. equals compares them with Objects.equals, so
     * null and "" differ while two nulls match.
     */
    public static class Geoid implements Serializable {
        private int method;
        private String path = "";
        private boolean valid = false;
        private String name = "";

        public int getMethod() {
            return this.method;
        }

        public String getPath() {
            return this.path;
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof Geoid)) {
                return false;
            }
            Geoid geoid = (Geoid) obj;
            if (this.valid == geoid.valid && this.method == geoid.method && Objects.equals(this.name, geoid.name) && Objects.equals(this.path, geoid.path)) {
                return true;
            }
            return false;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public String getName() {
            return this.name;
        }

        public int hashCode() {
            // Uses the same four fields as equals. Their order here differs from equals, which
            // does not affect consistency.
            return Objects.hash(this.path, Integer.valueOf(this.method), this.name, Boolean.valueOf(this.valid));
        }
    }

    /**
     * Each constant carries the integer code that Projection stores in projectType. The codes run
     * from 0 to 17 and then jump to 998 and 999.
     */
    public enum ProjectType {
        PT_GAUSS(0),
        PT_UTM(1),
        PT_MKT_TANG(2),
        PT_MKT_CUT(3),
        PT_OBLIQUE_MERCATOR_RSO(4),
        PT_STEREO_GRAPHIC_3070(5),
        PT_STEREO_GRAPHIC(6),
        PT_DUAL_STEREO(7),
        PT_LAMBERT(8),
        PT_LAMBERT_DUAL_LAT(9),
        PT_OBLIQUE_MERCATOR_TWO(10),
        PT_CASSINI(11),
        PT_MERCATOR(12),
        PT_UTM_MERCATOR(13),
        PT_STEREO_GRAPHIC_70(14),
        PT_STEREO_GRAPHIC_30(15),
        PT_CZECH_REPUBLIC(16),
        PT_HT_MKT(17),
        PT_LONLAT(998),
        PT_GEOCENT(999);
        
        private int value;

        private ProjectType(int value) {
            this.value = 0;
            this.value = value;
        }

        /**
         * 998 and 999 are handled before the switch. Any code with no constant, such as 18 or -1,
         * falls back to PT_GAUSS instead of failing, so an unknown code cannot be told apart from
         * 0 after conversion.
         */
        public static ProjectType fromValue(int value) {
            if (value != 998) {
                if (value == 999) {
                    return PT_GEOCENT;
                }
                switch (value) {
                    case 0:
                        return PT_GAUSS;
                    case 1:
                        return PT_UTM;
                    case 2:
                        return PT_MKT_TANG;
                    case 3:
                        return PT_MKT_CUT;
                    case 4:
                        return PT_OBLIQUE_MERCATOR_RSO;
                    case 5:
                        return PT_STEREO_GRAPHIC_3070;
                    case 6:
                        return PT_STEREO_GRAPHIC;
                    case 7:
                        return PT_DUAL_STEREO;
                    case 8:
                        return PT_LAMBERT;
                    case 9:
                        return PT_LAMBERT_DUAL_LAT;
                    case 10:
                        return PT_OBLIQUE_MERCATOR_TWO;
                    case 11:
                        return PT_CASSINI;
                    case 12:
                        return PT_MERCATOR;
                    case 13:
                        return PT_UTM_MERCATOR;
                    case 14:
                        return PT_STEREO_GRAPHIC_70;
                    case 15:
                        return PT_STEREO_GRAPHIC_30;
                    case 16:
                        return PT_CZECH_REPUBLIC;
                    case 17:
                        return PT_HT_MKT;
                    default:
                        return PT_GAUSS;
                }
            } else {
                return PT_LONLAT;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Stores the type as the int code from ProjectType rather than the enum itself, so any int can
     * be held. The defaults are lon0 114, falseEast 500000, k0 1 and zero elsewhere. equals and
     * hashCode cover all fourteen fields exactly.
     */
    public static class Projection implements Serializable {
        private double lon0 = 114.0d;
        private double lat0 = 0.0d;
        private double falseEast = 500000.0d;
        private double falseNorth = 0.0d;
        private double k0 = 1.0d;
        private double projectHeight = 0.0d;
        private double cuttingRadius = 0.0d;
        private double lat1 = 0.0d;
        private double lat2 = 0.0d;
        private double lon1 = 0.0d;
        private double lon2 = 0.0d;
        private double alpha = 0.0d;
        private double gridAngle = 0.0d;
        private int projectType = 0;

        public void setProjectHeight(double projectHeight) {
            this.projectHeight = projectHeight;
        }

        /**
         * No check against ProjectType is made here. Pass ProjectType.getValue() to store a known
         * code; toCoreCrs rewrites only 998 and 999.
         */
        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }

        public double getAlpha() {
            return this.alpha;
        }

        public double getCuttingRadius() {
            return this.cuttingRadius;
        }

        public double getFalseEast() {
            return this.falseEast;
        }

        public double getFalseNorth() {
            return this.falseNorth;
        }

        public double getGridAngle() {
            return this.gridAngle;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof Projection)) {
                return false;
            }
            Projection projection = (Projection) obj;
            if (this.projectType == projection.projectType && this.lon0 == projection.lon0 && this.lat0 == projection.lat0 && this.falseEast == projection.falseEast && this.falseNorth == projection.falseNorth && this.k0 == projection.k0 && this.projectHeight == projection.projectHeight && this.cuttingRadius == projection.cuttingRadius && this.lat1 == projection.lat1 && this.lat2 == projection.lat2 && this.lon1 == projection.lon1 && this.lon2 == projection.lon2 && this.alpha == projection.alpha && this.gridAngle == projection.gridAngle) {
                return true;
            }
            return false;
        }

        public double getK0() {
            return this.k0;
        }

        public double getLat0() {
            return this.lat0;
        }

        public double getLat1() {
            return this.lat1;
        }

        public int hashCode() {
            return Objects.hash(Integer.valueOf(this.projectType), Double.valueOf(this.lon0), Double.valueOf(this.lat0), Double.valueOf(this.falseEast), Double.valueOf(this.falseNorth), Double.valueOf(this.k0), Double.valueOf(this.projectHeight), Double.valueOf(this.cuttingRadius), Double.valueOf(this.lat1), Double.valueOf(this.lat2), Double.valueOf(this.lon1), Double.valueOf(this.lon2), Double.valueOf(this.alpha), Double.valueOf(this.gridAngle));
        }

        public double getLat2() {
            return this.lat2;
        }

        public double getLon0() {
            return this.lon0;
        }

        public double getLon1() {
            return this.lon1;
        }

        public double getLon2() {
            return this.lon2;
        }

        public double getProjectHeight() {
            return this.projectHeight;
        }

        public int getProjectType() {
            return this.projectType;
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
        }

        public void setCuttingRadius(double cuttingRadius) {
            this.cuttingRadius = cuttingRadius;
        }

        public void setFalseEast(double falseEast) {
            this.falseEast = falseEast;
        }

        public void setFalseNorth(double falseNorth) {
            this.falseNorth = falseNorth;
        }

        public void setGridAngle(double gridAngle) {
            this.gridAngle = gridAngle;
        }

        public void setK0(double k0) {
            this.k0 = k0;
        }

        public void setLat0(double lat0) {
            this.lat0 = lat0;
        }

        public void setLat1(double lat1) {
            this.lat1 = lat1;
        }

        public void setLat2(double lat2) {
            this.lat2 = lat2;
        }

        public void setLon0(double lon0) {
            this.lon0 = lon0;
        }

        public void setLon1(double lon1) {
            this.lon1 = lon1;
        }

        public void setLon2(double lon2) {
            this.lon2 = lon2;
        }
    }

    /**
     * Ten doubles, an int type and a valid flag, all starting at zero or false. Unlike FourParam,
     * k starts at zero here. equals and hashCode cover all twelve fields.
     */
    public static class SevenParam implements Serializable {
        private double Dx;
        private double Dy;
        private double Dz;
        private double Rx;
        private double Ry;
        private double Rz;
        private double X0;
        private double Y0;
        private double Z0;
        private double k;
        private int type;
        private boolean valid = false;

        public double getDx() {
            return this.Dx;
        }

        public double getDy() {
            return this.Dy;
        }

        public double getDz() {
            return this.Dz;
        }

        public double getK() {
            return this.k;
        }

        public double getRx() {
            return this.Rx;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof SevenParam)) {
                return false;
            }
            SevenParam sevenParam = (SevenParam) obj;
            if (this.valid == sevenParam.valid && this.type == sevenParam.type && this.Dx == sevenParam.Dx && this.Dy == sevenParam.Dy && this.Dz == sevenParam.Dz && this.Rx == sevenParam.Rx && this.Ry == sevenParam.Ry && this.Rz == sevenParam.Rz && this.k == sevenParam.k && this.X0 == sevenParam.X0 && this.Y0 == sevenParam.Y0 && this.Z0 == sevenParam.Z0) {
                return true;
            }
            return false;
        }

        public double getRy() {
            return this.Ry;
        }

        public double getRz() {
            return this.Rz;
        }

        public int getType() {
            return this.type;
        }

        public int hashCode() {
            return Objects.hash(Boolean.valueOf(this.valid), Integer.valueOf(this.type), Double.valueOf(this.Dx), Double.valueOf(this.Dy), Double.valueOf(this.Dz), Double.valueOf(this.Rx), Double.valueOf(this.Ry), Double.valueOf(this.Rz), Double.valueOf(this.k), Double.valueOf(this.X0), Double.valueOf(this.Y0), Double.valueOf(this.Z0));
        }

        public double getX0() {
            return this.X0;
        }

        public double getY0() {
            return this.Y0;
        }

        public double getZ0() {
            return this.Z0;
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setDx(double dx) {
            this.Dx = dx;
        }

        public void setDy(double dy) {
            this.Dy = dy;
        }

        public void setDz(double dz) {
            this.Dz = dz;
        }

        public void setK(double k) {
            this.k = k;
        }

        public void setRx(double rx) {
            this.Rx = rx;
        }

        public void setRy(double ry) {
            this.Ry = ry;
        }

        public void setRz(double rz) {
            this.Rz = rz;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public void setX0(double x0) {
            this.X0 = x0;
        }

        public void setY0(double y0) {
            this.Y0 = y0;
        }

        public void setZ0(double z0) {
            this.Z0 = z0;
        }
    }

    /**
     * Five doubles, an int mode and a valid flag, all starting at zero or false. equals and
     * hashCode cover all seven fields.
     */
    public static class VerBalanParm implements Serializable {
        private double eastSlope;
        private double h;
        private int mode;
        private double northSlope;
        private double orgE;
        private double orgN;
        private boolean valid = false;

        public double getEastSlope() {
            return this.eastSlope;
        }

        public double getH() {
            return this.h;
        }

        public int getMode() {
            return this.mode;
        }

        public double getNorthSlope() {
            return this.northSlope;
        }

        public double getOrgE() {
            return this.orgE;
        }

        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof VerBalanParm)) {
                return false;
            }
            VerBalanParm verBalanParm = (VerBalanParm) obj;
            if (this.valid == verBalanParm.valid && this.mode == verBalanParm.mode && this.orgN == verBalanParm.orgN && this.orgE == verBalanParm.orgE && this.h == verBalanParm.h && this.northSlope == verBalanParm.northSlope && this.eastSlope == verBalanParm.eastSlope) {
                return true;
            }
            return false;
        }

        public double getOrgN() {
            return this.orgN;
        }

        public boolean isValid() {
            return this.valid;
        }

        public void setEastSlope(double eastSlope) {
            this.eastSlope = eastSlope;
        }

        public int hashCode() {
            return Objects.hash(Boolean.valueOf(this.valid), Integer.valueOf(this.mode), Double.valueOf(this.orgN), Double.valueOf(this.orgE), Double.valueOf(this.h), Double.valueOf(this.northSlope), Double.valueOf(this.eastSlope));
        }

        public void setH(double h) {
            this.h = h;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setNorthSlope(double northSlope) {
            this.northSlope = northSlope;
        }

        public void setOrgE(double orgE) {
            this.orgE = orgE;
        }

        public void setOrgN(double orgN) {
            this.orgN = orgN;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

    /**
     * Zero means no code. When both systems have a nonzero code, the codes alone decide equality.
     */
    @XStreamAlias("code")
    private long code;
    /**
     * Each part starts as a fresh default instance, so the getters return non-null until a setter
     * stores null.
     */
    @XStreamAlias("geoid")
    private Geoid geoid = new Geoid();
    @XStreamAlias("correctParam")
    private CorrectParam correctParam = new CorrectParam();
    @XStreamAlias("fitParam")
    private FitParam fitParam = new FitParam();
    @XStreamAlias("fourParam")
    private FourParam fourParam = new FourParam();
    /**
     * country and coordinateSysName are carried by toCoreCrs but take no part in equals or
     * hashCode.
     */
    @XStreamAlias("country")
    private String country = "";
    @XStreamAlias("coordinateSysName")
    private String coordinateSysName = "default";
    /**
     * The constructor derives f from this explicit b rather than taking the Ellipsoid field
     * default.
     */
    @XStreamAlias("ellipsoid")
    private Ellipsoid ellipsoid = new Ellipsoid("CGCS2000", 6378137.0d, 6356752.314140356d);
    @XStreamAlias("projection")
    private Projection projection = new Projection();
    @XStreamAlias("sevenParam")
    private SevenParam sevenParam = new SevenParam();
    @XStreamAlias("verBalanParm")
    private VerBalanParm verBalanParm = new VerBalanParm();

    public CoordinateReferenceSystem() {
    }

    /**
     * Returns null for null input. Otherwise it fills a new core object by reading every part of
     * crs through its getters without null checks, so any null part throws NullPointerException
     * partway through. The input is only read, never changed.
     */
    public static com.garnovex.core.transform.CoordinateReferenceSystem toCoreCrs(CoordinateReferenceSystem crs) {

        if (crs == null) {
            return null;
        }
        com.garnovex.core.transform.CoordinateReferenceSystem coordinateReferenceSystem = new com.garnovex.core.transform.CoordinateReferenceSystem();
        coordinateReferenceSystem.setCoordinateSysName(crs.getCoordinateSysName());
        coordinateReferenceSystem.setCode(crs.getCode());
        coordinateReferenceSystem.setCountry(crs.getCountry());

        //七参转换七参
        coordinateReferenceSystem.getSevenParam().setValid(crs.getSevenParam().isValid());
        coordinateReferenceSystem.getSevenParam().setType(crs.getSevenParam().getType());
        coordinateReferenceSystem.getSevenParam().setDx(crs.getSevenParam().getDx());
        coordinateReferenceSystem.getSevenParam().setDy(crs.getSevenParam().getDy());
        coordinateReferenceSystem.getSevenParam().setDz(crs.getSevenParam().getDz());
        coordinateReferenceSystem.getSevenParam().setRx(crs.getSevenParam().getRx());
        coordinateReferenceSystem.getSevenParam().setRy(crs.getSevenParam().getRy());
        coordinateReferenceSystem.getSevenParam().setRz(crs.getSevenParam().getRz());
        coordinateReferenceSystem.getSevenParam().setK(crs.getSevenParam().getK());
        coordinateReferenceSystem.getSevenParam().setX0(crs.getSevenParam().getX0());
        coordinateReferenceSystem.getSevenParam().setY0(crs.getSevenParam().getY0());
        coordinateReferenceSystem.getSevenParam().setZ0(crs.getSevenParam().getZ0());
        // This class has no mode field to copy from, so the target's mode is always set to 0.
        coordinateReferenceSystem.getSevenParam().setMode(0);

        //投影转换
        coordinateReferenceSystem.getProjection().setProjectType(crs.getProjection().getProjectType());
        if (crs.getProjection().getProjectType() == ProjectType.PT_LONLAT.getValue()) {
            coordinateReferenceSystem.getProjection().setProjectType(com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType.PT_LONLAT.getValue());
        } else if (crs.getProjection().getProjectType() == ProjectType.PT_GEOCENT.getValue()) {
            coordinateReferenceSystem.getProjection().setProjectType(com.garnovex.core.transform.CoordinateReferenceSystem.ProjectType.PT_GEOCENT.getValue());
        }
        coordinateReferenceSystem.getProjection().setProjectHeight(crs.getProjection().getProjectHeight());
        coordinateReferenceSystem.getProjection().setLon0(crs.getProjection().getLon0());
        coordinateReferenceSystem.getProjection().setLon1(crs.getProjection().getLon1());
        coordinateReferenceSystem.getProjection().setLon2(crs.getProjection().getLon2());
        coordinateReferenceSystem.getProjection().setLat0(crs.getProjection().getLat0());
        coordinateReferenceSystem.getProjection().setLat1(crs.getProjection().getLat1());
        coordinateReferenceSystem.getProjection().setLat2(crs.getProjection().getLat2());
        coordinateReferenceSystem.getProjection().setK0(crs.getProjection().getK0());
        coordinateReferenceSystem.getProjection().setFalseNorth(crs.getProjection().getFalseNorth());
        coordinateReferenceSystem.getProjection().setFalseEast(crs.getProjection().getFalseEast());
        coordinateReferenceSystem.getProjection().setCuttingRadius(crs.getProjection().getCuttingRadius());
        coordinateReferenceSystem.getProjection().setAlpha(crs.getProjection().getAlpha());
        coordinateReferenceSystem.getProjection().setGridAngle(crs.getProjection().getGridAngle());
        //椭球转换
        coordinateReferenceSystem.getEllipsoid().setName(crs.getEllipsoid().getName());
        // a is written before b, and name is copied as well. f is not copied; the target gets only
        // a and b, in that order.
        coordinateReferenceSystem.getEllipsoid().setA(crs.getEllipsoid().getA());
        coordinateReferenceSystem.getEllipsoid().setB(crs.getEllipsoid().getB());

        //四参转换
        coordinateReferenceSystem.getFourParam().setValid(crs.getFourParam().isValid());
        coordinateReferenceSystem.getFourParam().setX0(crs.getFourParam().getX0());
        coordinateReferenceSystem.getFourParam().setY0(crs.getFourParam().getY0());
        coordinateReferenceSystem.getFourParam().setDx(crs.getFourParam().getDx());
        coordinateReferenceSystem.getFourParam().setDy(crs.getFourParam().getDy());
        coordinateReferenceSystem.getFourParam().setR(crs.getFourParam().getR());
        coordinateReferenceSystem.getFourParam().setK(crs.getFourParam().getK());

        //校正转换
        coordinateReferenceSystem.getCorrectParam().setValid(crs.getCorrectParam().isValid());
        coordinateReferenceSystem.getCorrectParam().setDx(crs.getCorrectParam().getDx());
        coordinateReferenceSystem.getCorrectParam().setDy(crs.getCorrectParam().getDy());
        coordinateReferenceSystem.getCorrectParam().setDh(crs.getCorrectParam().getDh());
        //拟合参数
        coordinateReferenceSystem.getFitParam().setValid(crs.getFitParam().isValid());
        coordinateReferenceSystem.getFitParam().setA0(crs.getFitParam().getA0());
        coordinateReferenceSystem.getFitParam().setA1(crs.getFitParam().getA1());
        coordinateReferenceSystem.getFitParam().setA2(crs.getFitParam().getA2());
        coordinateReferenceSystem.getFitParam().setA3(crs.getFitParam().getA3());
        coordinateReferenceSystem.getFitParam().setA4(crs.getFitParam().getA4());
        coordinateReferenceSystem.getFitParam().setA5(crs.getFitParam().getA5());
        coordinateReferenceSystem.getFitParam().setX0(crs.getFitParam().getX0());
        coordinateReferenceSystem.getFitParam().setY0(crs.getFitParam().getY0());
        //大地水准面
        coordinateReferenceSystem.getGeoid().setValid(crs.getGeoid().isValid());
        coordinateReferenceSystem.getGeoid().setMethod(crs.getGeoid().getMethod());
        coordinateReferenceSystem.getGeoid().setName(crs.getGeoid().getName());
        coordinateReferenceSystem.getGeoid().setPath(crs.getGeoid().getPath());
        //垂直基准面
        coordinateReferenceSystem.getVerBalanParm().setValid(crs.getVerBalanParm().isValid());
        coordinateReferenceSystem.getVerBalanParm().setEastSlope(crs.getVerBalanParm().getEastSlope());
        coordinateReferenceSystem.getVerBalanParm().setNorthSlope(crs.getVerBalanParm().getNorthSlope());
        coordinateReferenceSystem.getVerBalanParm().setMode(crs.getVerBalanParm().getMode());
        coordinateReferenceSystem.getVerBalanParm().setH(crs.getVerBalanParm().getH());
        coordinateReferenceSystem.getVerBalanParm().setOrgE(crs.getVerBalanParm().getOrgE());
        coordinateReferenceSystem.getVerBalanParm().setOrgN(crs.getVerBalanParm().getOrgN());
        // This class holds no plane grid, so the target's grid is switched off explicitly instead
        // of being left as it was.
        coordinateReferenceSystem.getPlaneGrid().setValid(false);

        return coordinateReferenceSystem;
    }

    public long getCode() {
        return this.code;
    }

    public String getCoordinateSysName() {
        return this.coordinateSysName;
    }

    public CorrectParam getCorrectParam() {
        return this.correctParam;
    }

    public String getCountry() {
        return this.country;
    }

    /**
     * When both codes are nonzero, only the codes are compared: two systems with code 7 are equal
     * even if every part differs. Otherwise the eight parts are compared in turn, and the first
     * mismatch returns false.
     */
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj != null) {
            if (!(obj instanceof CoordinateReferenceSystem)) {
                return false;
            }
            CoordinateReferenceSystem coordinateReferenceSystem = (CoordinateReferenceSystem) obj;
            // Reached when either code is 0, for example 0 against 7. The parts then decide, so a
            // coded system and an uncoded one can still be equal.
            if (!(this.code == 0 || coordinateReferenceSystem.getCode() == 0)) {
                return this.code == coordinateReferenceSystem.getCode();
            }
            Projection projection = this.projection;
            // A null part on this side returns false even when the other side's part is also null.
            // A null part only on the other side is rejected by that part's own equals.
            if (projection != null && projection.equals(coordinateReferenceSystem.projection)) {
                Ellipsoid ellipsoid = this.ellipsoid;
                if (ellipsoid != null && ellipsoid.equals(coordinateReferenceSystem.ellipsoid)) {
                    SevenParam sevenParam = this.sevenParam;
                    if (sevenParam != null && sevenParam.equals(coordinateReferenceSystem.sevenParam)) {
                        FitParam fitParam = this.fitParam;
                        if (fitParam != null && fitParam.equals(coordinateReferenceSystem.fitParam)) {
                            FourParam fourParam = this.fourParam;
                            if (fourParam != null && fourParam.equals(coordinateReferenceSystem.fourParam)) {
                                CorrectParam correctParam = this.correctParam;
                                if (correctParam != null && correctParam.equals(coordinateReferenceSystem.correctParam)) {
                                    VerBalanParm verBalanParm = this.verBalanParm;
                                    if (verBalanParm != null && verBalanParm.equals(coordinateReferenceSystem.verBalanParm)) {
                                        Geoid geoid = this.geoid;
                                        if (geoid != null && geoid.equals(coordinateReferenceSystem.geoid)) {
                                            z = true;
                                        }
                                        return z;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public Ellipsoid getEllipsoid() {
        return this.ellipsoid;
    }

    public FitParam getFitParam() {
        return this.fitParam;
    }

    public FourParam getFourParam() {
        return this.fourParam;
    }

    /**
     * Mirrors the first branch of equals by hashing only the code when it is nonzero.
     */
    public int hashCode() {
        long code = this.code;
        if (code != 0) {
            return Objects.hashCode(Long.valueOf(code));
        }
        // With no code, the hash covers every part. A null part hashes as 0
        // inside Objects.hash.
        return Objects.hash(Long.valueOf(this.code), this.ellipsoid, this.projection, this.sevenParam, this.geoid, this.fourParam, this.correctParam, this.fitParam, this.verBalanParm);
    }

    public Geoid getGeoid() {
        return this.geoid;
    }

    /**
     * Returns the live object, not a copy, so changes made through it change this system and its
     * equality.
     */
    public Projection getProjection() {
        return this.projection;
    }

    public SevenParam getSevenParam() {
        return this.sevenParam;
    }

    public VerBalanParm getVerBalanParm() {
        return this.verBalanParm;
    }

    /**
     * Setting a nonzero code switches equals and hashCode from comparing parts to comparing codes
     * alone.
     */
    public void setCode(long code) {
        this.code = code;
    }

    public void setCoordinateSysName(String coordinateSysName) {
        this.coordinateSysName = coordinateSysName;
    }

    public void setCorrectParam(CorrectParam correctParam) {
        this.correctParam = correctParam;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Accepts null. A null ellipsoid makes equals return false and makes toCoreCrs throw.
     */
    public void setEllipsoid(Ellipsoid ellipsoid) {
        this.ellipsoid = ellipsoid;
    }

    public void setFitParam(FitParam fitParam) {
        this.fitParam = fitParam;
    }

    public void setFourParam(FourParam fourParam) {
        this.fourParam = fourParam;
    }

    public void setGeoid(Geoid geoid) {
        this.geoid = geoid;
    }

    /**
     * Accepts null as well, with the same effect on equals and toCoreCrs as a null ellipsoid.
     */
    public void setProjection(Projection projection) {
        this.projection = projection;
    }

    public void setSevenParam(SevenParam sevenParam) {
        this.sevenParam = sevenParam;
    }

    public void setVerBalanParm(VerBalanParm verBalanParm) {
        this.verBalanParm = verBalanParm;
    }
}
