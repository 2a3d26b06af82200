/*
 * Holds one coordinate-system definition as a name, a country and nine nested parameter groups,
 * laid out for XStream through the alias annotations, and copies it to and from
 * CoordinateReferenceSystem. The two static converters walk every group field by field, filling
 * the target by calling setters on the groups its getters return. The only value derived on the
 * way is the semi-minor axis, computed from the semi-major axis and inverse flattening when
 * converting out. Equality and hashing look at eight of the groups and ignore the name, country
 * and plane grid.
 */
package com.garnovex.core.transform.compatible;

import com.google.gson.annotations.SerializedName;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.Objects;

/**
 * 坐标系统配置类
 */
@XStreamAlias(value = "CoordinateSystem")
class CoordinateSystemConfig {

    /**
     * 平面格网参数
     */
    @XStreamAlias(value = "PlaneGrid")
    private PlaneGrid planeGrid;

    /**
     * 国家地区
     */
    @XStreamAlias(value = "country")
    private String country = "";

    /**
     * 坐标系统名称
     */
    @XStreamAlias(value = "CoordinateSysName")
    private String coordinateSysName = "default";

    /**
     * 椭球参数
     */
    @XStreamAlias(value = "Ellipsoid")
    private Ellipsoid2 ellipsoid = new Ellipsoid2();

    /**
     * 投影参数
     */
    @XStreamAlias(value = "Projection")
    private ProjectionParams projection = new ProjectionParams();

    /**
     * 七参数转换
     */
    @XStreamAlias(value = "SevenParam")
    private SevenParams sevenParam = new SevenParams();

    /**
     * Geoid参数
     */
    @XStreamAlias(value = "Geoid")
    private Geoid geoid = new Geoid();

    /**
     * 四参数转换
     */
    @XStreamAlias(value = "FourParam")
    private FourParams fourParam = new FourParams();

    /**
     * 改正参数
     */
    @XStreamAlias(value = "CorrectParam")
    private CorrectParams correctParam = new CorrectParams();

    /**
     * 拟合参数
     */
    @XStreamAlias(value = "FitParam")
    private FitParams fitParam = new FitParams();

    /**
     * 垂直基准参数
     */
    @XStreamAlias(value = "VerBalanParm")
    private VerticalBalanceParams verBalanParm = new VerticalBalanceParams();

    /**
     * Builds a config whose groups all hold their field defaults, except the plane grid, which
     * stays null until getPlaneGrid or setPlaneGrid runs.
     */
    public CoordinateSystemConfig() {}

    /**
     * 椭球参数
     */
    public static class Ellipsoid2 {
        /**
         * Under Gson these three fields use the short keys a, b and c rather than their field
         * names, so renaming a field leaves the JSON unchanged while changing a key does not.
         */
        @SerializedName("a")
        private String name = "CGCS2000";

        /**
         * Defaults to 6378137.0; toReferenceSystem copies it unchanged and also uses it to derive
         * the semi-minor axis.
         */
        @SerializedName("b")
        private double semiMajorAxis = 6378137.0;

        /**
         * Inverse flattening, default 298.257222101; zero is accepted and toReferenceSystem then
         * treats the body as a sphere.
         */
        @SerializedName("c")
        private double inverseFlattening = 298.257222101;

        /**
         * The name is carried across by both converters but plays no part in equals or hashCode.
         */
        public void setName(String name) { this.name = name; }
        public String getName() { return name; }
        public void setSemiMajorAxis(double a) { this.semiMajorAxis = a; }
        public double getSemiMajorAxis() { return semiMajorAxis; }
        public void setInverseFlattening(double f) { this.inverseFlattening = f; }
        public double getInverseFlattening() { return inverseFlattening; }

        @Override
        public boolean equals(Object obj) {
            // Two ellipsoids are equal when the semi-major axis and inverse flattening match
            // exactly by ==; the name is ignored, so a renamed copy of the default still equals
            // it.
            if (obj != null && obj instanceof Ellipsoid2) {
                Ellipsoid2 ellipsoid = (Ellipsoid2)obj;
                return semiMajorAxis == ellipsoid.semiMajorAxis &&
                        inverseFlattening == ellipsoid.inverseFlattening;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields equals compares, so equal ellipsoids land in the same
            // hash bucket.
            return Objects.hash(semiMajorAxis, inverseFlattening);
        }

    }

    /**
     * 投影参数
     */
    public static class ProjectionParams {
        /**
         * Defaults are zone type 1, central meridian 114.0, false easting 500000.0 and scale
         * factor 1.0, with every other value at 0.0; both converters copy all fourteen fields.
         */
        private int zoneType = 1;
        private double centralMeridian = 114.0;
        private double latitudeOrigin = 0.0;
        private double falseEasting = 500000.0;
        private double falseNorthing = 0.0;
        private double scaleFactor = 1.0;
        private double standardParallel = 0.0;
        private double parallel2 = 0.0;
        private double azimuth = 0.0;
        private double rectifiedAngle = 0.0;
        /**
         * p1 to p4 have no meaning fixed in this class; they are only stored, compared and copied.
         */
        private double p1 = 0.0;
        private double p2 = 0.0;
        private double p3 = 0.0;
        private double p4 = 0.0;

        public void setZoneType(int zoneType) { this.zoneType = zoneType; }
        public int getZoneType() { return zoneType; }
        public void setCentralMeridian(double centralMeridian) { this.centralMeridian = centralMeridian; }
        public double getCentralMeridian() { return centralMeridian; }
        public void setLatitudeOrigin(double latitudeOrigin) { this.latitudeOrigin = latitudeOrigin; }
        public double getLatitudeOrigin() { return latitudeOrigin; }
        public void setFalseEasting(double falseEasting) { this.falseEasting = falseEasting; }
        public double getFalseEasting() { return falseEasting; }
        public void setFalseNorthing(double falseNorthing) { this.falseNorthing = falseNorthing; }
        public double getFalseNorthing() { return falseNorthing; }
        public void setScaleFactor(double scaleFactor) { this.scaleFactor = scaleFactor; }
        public double getScaleFactor() { return scaleFactor; }
        public void setStandardParallel(double standardParallel) { this.standardParallel = standardParallel; }
        public double getStandardParallel() { return standardParallel; }
        public void setParallel2(double parallel2) { this.parallel2 = parallel2; }
        public double getParallel2() { return parallel2; }
        public void setAzimuth(double azimuth) { this.azimuth = azimuth; }
        public double getAzimuth() { return azimuth; }
        public void setRectifiedAngle(double angle) { this.rectifiedAngle = angle; }
        public double getRectifiedAngle() { return rectifiedAngle; }
        public void setP1(double p1) { this.p1 = p1; }
        public double getP1() { return p1; }
        public void setP2(double p2) { this.p2 = p2; }
        public double getP2() { return p2; }
        public void setP3(double p3) { this.p3 = p3; }
        public double getP3() { return p3; }
        public void setP4(double p4) { this.p4 = p4; }
        public double getP4() { return p4; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof ProjectionParams) {
                ProjectionParams projection = (ProjectionParams)obj;
                // All fourteen fields must match exactly with ==, so a value that differs only
                // after rounding, such as 114.0 against 114.00000000001, makes two projections
                // unequal.
                return zoneType == projection.zoneType &&
                        centralMeridian == projection.centralMeridian &&
                        latitudeOrigin == projection.latitudeOrigin &&
                        falseEasting == projection.falseEasting &&
                        falseNorthing == projection.falseNorthing &&
                        scaleFactor == projection.scaleFactor &&
                        standardParallel == projection.standardParallel &&
                        parallel2 == projection.parallel2 &&
                        azimuth == projection.azimuth &&
                        rectifiedAngle == projection.rectifiedAngle &&
                        p1 == projection.p1 &&
                        p2 == projection.p2 &&
                        p3 == projection.p3 &&
                        p4 == projection.p4;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same fourteen fields equals compares, so a field added to one must also
            // be added to the other to keep them consistent.
            return Objects.hash(zoneType, centralMeridian, latitudeOrigin, falseEasting, falseNorthing, scaleFactor, standardParallel, parallel2, azimuth, rectifiedAngle, p1, p2, p3, p4);
        }
    }

    /**
     * 七参数
     */
    public static class SevenParams {
        /**
         * valid starts false and each number, scale included, starts at 0.
         */
        private boolean valid;
        /**
         * type is an int whose values are not interpreted here; it is only stored, compared and
         * copied.
         */
        private int type;
        private double dx;
        private double dy;
        private double dz;
        private double rx;
        private double ry;
        private double rz;
        private double scale;

        /**
         * The three sigma values are stored and compared like the other fields and copied by both
         * converters.
         */
        private double sigmaDx;
        private double sigmaDy;
        private double sigmaDz;

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setType(int value) { this.type = value; }
        public int getType() { return type; }
        public void setDx(double dx) { this.dx = dx; }
        public double getDx() { return dx; }
        public void setDy(double dy) { this.dy = dy; }
        public double getDy() { return dy; }
        public void setDz(double dz) { this.dz = dz; }
        public double getDz() { return dz; }
        public void setRx(double rx) { this.rx = rx; }
        public double getRx() { return rx; }
        public void setRy(double ry) { this.ry = ry; }
        public double getRy() { return ry; }
        public void setRz(double rz) { this.rz = rz; }
        public double getRz() { return rz; }
        public void setScale(double scale) { this.scale = scale; }
        public double getScale() { return scale; }
        public void setSigmaDx(double sigmaDx) { this.sigmaDx = sigmaDx; }
        public double getSigmaDx() { return sigmaDx; }
        public void setSigmaDy(double sigmaDy) { this.sigmaDy = sigmaDy; }
        public double getSigmaDy() { return sigmaDy; }
        public void setSigmaDz(double sigmaDz) { this.sigmaDz = sigmaDz; }
        public double getSigmaDz() { return sigmaDz; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof SevenParams) {
                SevenParams sevenParams = (SevenParams)obj;
                // All twelve fields take part, the valid flag and type included, so two sets with
                // the same numbers but different flags are unequal.
                return valid == sevenParams.valid &&
                        type == sevenParams.type &&
                        dx == sevenParams.dx &&
                        dy == sevenParams.dy &&
                        dz == sevenParams.dz &&
                        rx == sevenParams.rx &&
                        ry == sevenParams.ry &&
                        rz == sevenParams.rz &&
                        scale == sevenParams.scale &&
                        sigmaDx == sevenParams.sigmaDx &&
                        sigmaDy == sevenParams.sigmaDy &&
                        sigmaDz == sevenParams.sigmaDz;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes exactly the twelve fields equals compares.
            return Objects.hash(valid, type, dx, dy, dz, rx, ry, rz, scale, sigmaDx, sigmaDy, sigmaDz);
        }
    }

    /**
     * 四参数
     */
    public static class FourParams {
        /**
         * Starts false; the shifts, rotation and the two skew values start at 0.0.
         */
        private boolean valid;
        private double dx;
        private double dy;
        private double rotation;
        private double skewX;
        private double skewY;
        /**
         * Unlike the scale in SevenParams and FitParams, which starts at 0.0, this scale starts at
         * 1.0.
         */
        private double scale = 1.0;

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setDx(double dx) { this.dx = dx; }
        public double getDx() { return dx; }
        public void setDy(double dy) { this.dy = dy; }
        public double getDy() { return dy; }
        public void setRotation(double angle) { this.rotation = angle; }
        public double getRotation() { return rotation; }
        public void setSkewX(double skewX) { this.skewX = skewX; }
        public double getSkewX() { return skewX; }
        public void setSkewY(double skewY) { this.skewY = skewY; }
        public double getSkewY() { return skewY; }
        public void setScale(double scale) { this.scale = scale; }
        public double getScale() { return scale; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof FourParams) {
                FourParams fourParams = (FourParams)obj;
                // All seven fields must match by ==, the valid flag included.
                return valid == fourParams.valid &&
                        dx == fourParams.dx &&
                        dy == fourParams.dy &&
                        rotation == fourParams.rotation &&
                        skewX == fourParams.skewX &&
                        skewY == fourParams.skewY &&
                        scale == fourParams.scale;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields equals compares.
            return Objects.hash(valid, dx, dy, rotation, skewX, skewY, scale);
        }
    }

    /**
     * 拟合参数
     */
    public static class FitParams {
        /**
         * Carries the same shift, rotation and scale fields as SevenParams but no type or sigma
         * values, plus a separate scaleFactor; every field starts at false or 0.0.
         */
        private boolean valid;
        private double dx;
        private double dy;
        private double dz;
        private double rx;
        private double ry;
        private double rz;
        private double scale;
        private double scaleFactor; // 比例尺因子

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setDx(double dx) { this.dx = dx; }
        public double getDx() { return dx; }
        public void setDy(double dy) { this.dy = dy; }
        public double getDy() { return dy; }
        public void setDz(double dz) { this.dz = dz; }
        public double getDz() { return dz; }
        public void setRx(double rx) { this.rx = rx; }
        public double getRx() { return rx; }
        public void setRy(double ry) { this.ry = ry; }
        public double getRy() { return ry; }
        public void setRz(double rz) { this.rz = rz; }
        public double getRz() { return rz; }
        public void setScale(double scale) { this.scale = scale; }
        public double getScale() { return scale; }
        public void setScaleFactor(double factor) { this.scaleFactor = factor; }
        public double getScaleFactor() { return scaleFactor; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof FitParams) {
                FitParams fitParams = (FitParams)obj;
                // Nine fields are compared; scale and scaleFactor are checked separately, so two
                // instances with those two values swapped are unequal.
                return valid == fitParams.valid &&
                        dx == fitParams.dx &&
                        dy == fitParams.dy &&
                        dz == fitParams.dz &&
                        rx == fitParams.rx &&
                        ry == fitParams.ry &&
                        rz == fitParams.rz &&
                        scale == fitParams.scale &&
                        scaleFactor == fitParams.scaleFactor;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same nine fields equals compares.
            return Objects.hash(valid, dx, dy, dz, rx, ry, rz, scale, scaleFactor);
        }
    }

    /**
     * 改正参数
     */
    public static class CorrectParams {
        /**
         * valid starts false and the three offsets start at 0.0.
         */
        private boolean valid;
        private double offsetX;
        private double offsetY;
        private double offsetZ;

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setOffsetX(double offsetX) { this.offsetX = offsetX; }
        public double getOffsetX() { return offsetX; }
        public void setOffsetY(double offsetY) { this.offsetY = offsetY; }
        public double getOffsetY() { return offsetY; }
        public void setOffsetZ(double offsetZ) { this.offsetZ = offsetZ; }
        public double getOffsetZ() { return offsetZ; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof CorrectParams) {
                CorrectParams correctParams = (CorrectParams)obj;
                // Compares Y, Z and then X; the order only decides which mismatch ends the check
                // first, not the result.
                return valid == correctParams.valid &&
                        offsetY == correctParams.offsetY &&
                        offsetZ == correctParams.offsetZ &&
                        offsetX == correctParams.offsetX;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields equals compares.
            return Objects.hash(valid, offsetX, offsetY, offsetZ);
        }
    }

    /**
     * 垂直基准参数
     */
    public static class VerticalBalanceParams {
        /**
         * type is an int not interpreted here; every field starts at false, 0 or 0.0.
         */
        private boolean valid;
        private int type;
        private double scale;
        private double offsetX;
        private double offsetY;
        private double offsetZ;
        private double rotation; // 旋转角度

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setType(int type) { this.type = type; }
        public int getType() { return type; }
        public void setScale(double scale) { this.scale = scale; }
        public double getScale() { return scale; }
        public void setOffsetX(double offsetX) { this.offsetX = offsetX; }
        public double getOffsetX() { return offsetX; }
        public void setOffsetY(double offsetY) { this.offsetY = offsetY; }
        public double getOffsetY() { return offsetY; }
        public void setOffsetZ(double offsetZ) { this.offsetZ = offsetZ; }
        public double getOffsetZ() { return offsetZ; }
        public void setRotation(double rotation) { this.rotation = rotation; }
        public double getRotation() { return rotation; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof VerticalBalanceParams) {
                VerticalBalanceParams other = (VerticalBalanceParams)obj;
                // All seven fields, rotation included, must match exactly.
                return valid == other.valid &&
                        type == other.type &&
                        scale == other.scale &&
                        offsetX == other.offsetX &&
                        offsetY == other.offsetY &&
                        offsetZ == other.offsetZ &&
                        rotation == other.rotation;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same seven fields equals compares.
            return Objects.hash(valid, type, scale, offsetX, offsetY, offsetZ, rotation);
        }
    }

    /**
     * Geoid参数
     */
    public static class Geoid {
        /**
         * valid starts false; the two string fields start empty rather than null.
         */
        private boolean valid;
        private String modelName = "";
        /**
         * Starts at 0 and is copied as a plain int by both converters.
         */
        private int epochYear;
        /**
         * toReferenceSystem sends this path into the target geoid's name, and fromReferenceSystem
         * fills it back from that name, so path and name share one slot across a round trip.
         */
        private String filePath = "";

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setModelName(String name) { this.modelName = name; }
        public String getModelName() { return modelName; }
        public void setEpochYear(int year) { this.epochYear = year; }
        public int getEpochYear() { return epochYear; }
        public void setFilePath(String path) { this.filePath = path; }
        public String getFilePath() { return filePath; }

        @Override
        public boolean equals(Object obj) {
            if (obj != null && obj instanceof Geoid) {
                Geoid geoid = (Geoid)obj;
                // Strings are compared with Objects.equals, so two null paths or names count as
                // equal and a null set through the setters never throws here.
                return valid == geoid.valid &&
                        epochYear == geoid.epochYear &&
                        Objects.equals(filePath, geoid.filePath) &&
                        Objects.equals(modelName, geoid.modelName);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields equals compares; their order differs from equals, which
            // does not affect consistency.
            return Objects.hash(modelName, epochYear, filePath, valid);
        }
    }

    /**
     * 平面格网参数
     */
    public static class PlaneGrid {
        /**
         * PlaneGrid has no equals or hashCode of its own, so it compares by identity; the outer
         * equals and hashCode leave it out entirely.
         */
        private boolean valid;
        /**
         * Both strings start empty, so a grid created on demand has valid false with empty unit
         * and name.
         */
        private String unit = "";
        private String name = "";

        public void setValid(boolean valid) { this.valid = valid; }
        public boolean isValid() { return valid; }
        public void setUnit(String unit) { this.unit = unit; }
        public String getUnit() { return unit; }
        public void setName(String name) { this.name = name; }
        public String getName() { return name; }

    }

    // Getter和Setter
    public String getCoordinateSysName() { return coordinateSysName; }
    /**
     * Name and country are copied by both converters but ignored by equals and hashCode, so two
     * configs differing only there are equal.
     */
    public void setCoordinateSysName(String name) { this.coordinateSysName = name; }

    /**
     * Each group getter returns the held instance rather than a copy, so callers, the converters
     * included, change this config by calling setters on what they get back.
     */
    public ProjectionParams getProjection() { return projection; }
    /**
     * Group setters store the given reference as is; a null group makes toReferenceSystem throw
     * NullPointerException when it reaches that group and makes equals return false.
     */
    public void setProjection(ProjectionParams projection) { this.projection = projection; }

    public Ellipsoid2 getEllipsoid() { return ellipsoid; }
    public void setEllipsoid(Ellipsoid2 ellipsoid) { this.ellipsoid = ellipsoid; }

    public SevenParams getSevenParam() { return sevenParam; }
    /**
     * Assigns the same field as setSevenParam below, with the same effect.
     */
    public void setSevenParamAlias(SevenParams sevenParam) {
        this.sevenParam = sevenParam;
    }

    public void setSevenParam(SevenParams sevenParams) { this.sevenParam = sevenParams; }

    public FourParams getFourParam() { return fourParam; }
    public void setFourParam(FourParams fourParam) { this.fourParam = fourParam; }

    public FitParams getFitParam() { return fitParam; }
    public void setFitParam(FitParams fitParam) { this.fitParam = fitParam; }

    public CorrectParams getCorrectParam() { return correctParam; }
    public void setCorrectParam(CorrectParams correctParam) { this.correctParam = correctParam; }

    public VerticalBalanceParams getVerBalanParm() { return verBalanParm; }
    public void setVerBalanParm(VerticalBalanceParams verBalanParm) { this.verBalanParm = verBalanParm; }

    public Geoid getGeoid() { return geoid; }
    public void setGeoid(Geoid geoid) { this.geoid = geoid; }

    public PlaneGrid getPlaneGrid() {
        // Creates an empty grid on first access, so this never returns null even though the field
        // has no initializer and setPlaneGrid may have stored null; both converters rely on this
        // when they read or fill the grid.
        if (planeGrid == null)
            planeGrid = new CoordinateSystemConfig.PlaneGrid();
        return planeGrid;
    }

    /**
     * A null stored here is replaced by a fresh empty grid on the next getPlaneGrid call.
     */
    public void setPlaneGrid(PlaneGrid planeGrid) { this.planeGrid = planeGrid; }

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }

    @Override
    public boolean equals(Object obj) {
        // Starts false and turns true only when every checked group matches.
        boolean isEqual = false;
        if (obj != null && obj instanceof CoordinateSystemConfig) {
            CoordinateSystemConfig coordinateSystemConfig = (CoordinateSystemConfig)obj;
            // Checks projection, ellipsoid, seven-parameter, fit, four-parameter, correction,
            // vertical and geoid groups in that order, each only after confirming this side is
            // non-null; the other side's group goes to the group's own equals, which returns false
            // for null. Name, country and plane grid are not compared.
            if (this.projection != null &&
                    this.getProjection().equals(coordinateSystemConfig.getProjection()) && ellipsoid != null &&
                    this.ellipsoid.equals(coordinateSystemConfig.ellipsoid) && sevenParam != null
                    && this.sevenParam.equals(coordinateSystemConfig.sevenParam) && fitParam != null
                    && this.fitParam.equals(coordinateSystemConfig.fitParam) && fourParam != null
                    && this.fourParam.equals(coordinateSystemConfig.fourParam) && correctParam != null
                    && this.correctParam.equals(coordinateSystemConfig.correctParam) && verBalanParm != null
                    && this.verBalanParm.equals(coordinateSystemConfig.verBalanParm) && geoid != null
                    && this.geoid.equals(coordinateSystemConfig.geoid))
                isEqual = true;
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight groups equals compares, which keeps the two consistent;
        // Objects.hash uses each group's own hashCode and counts a null group as 0.
        return Objects.hash(ellipsoid, projection, sevenParam, geoid, fourParam, correctParam, fitParam, verBalanParm);
    }

    public static CoordinateReferenceSystem toReferenceSystem(CoordinateSystemConfig coordinateSystemConfig)
    {
        // A null config gives a null result instead of an exception.
        if(coordinateSystemConfig==null)
            return null;

        // The new target supplies the nested groups that the following lines fill through its
        // getters.
        CoordinateReferenceSystem coordinateReferenceSystem = new CoordinateReferenceSystem();
        coordinateReferenceSystem.setCoordinateSysName( coordinateSystemConfig.getCoordinateSysName());
        // This config has no code field, so the target always gets 0 here.
        coordinateReferenceSystem.setCode(0);
        coordinateReferenceSystem.setCountry( coordinateSystemConfig.getCountry());
        // Copies each seven-parameter field from this config's live group, the valid flag, type
        // and the three sigma values included.
        coordinateReferenceSystem.getSevenParam().setValid(coordinateSystemConfig.getSevenParam().isValid());
        coordinateReferenceSystem.getSevenParam().setType(coordinateSystemConfig.getSevenParam().getType());
        coordinateReferenceSystem.getSevenParam().setDx(coordinateSystemConfig.getSevenParam().getDx());
        coordinateReferenceSystem.getSevenParam().setDy(coordinateSystemConfig.getSevenParam().getDy());
        coordinateReferenceSystem.getSevenParam().setDz(coordinateSystemConfig.getSevenParam().getDz());
        coordinateReferenceSystem.getSevenParam().setRx(coordinateSystemConfig.getSevenParam().getRx());
        coordinateReferenceSystem.getSevenParam().setRy(coordinateSystemConfig.getSevenParam().getRy());
        coordinateReferenceSystem.getSevenParam().setRz(coordinateSystemConfig.getSevenParam().getRz());
        coordinateReferenceSystem.getSevenParam().setScale(coordinateSystemConfig.getSevenParam().getScale());
        coordinateReferenceSystem.getSevenParam().setSigmaDx(coordinateSystemConfig.getSevenParam().getSigmaDx());
        coordinateReferenceSystem.getSevenParam().setSigmaDy(coordinateSystemConfig.getSevenParam().getSigmaDy());
        coordinateReferenceSystem.getSevenParam().setSigmaDz(coordinateSystemConfig.getSevenParam().getSigmaDz());
        // SevenParams has no mode field, so the target's mode is always set to 0 rather than
        // carried over.
        coordinateReferenceSystem.getSevenParam().setMode(0);
        // All fourteen projection fields are copied unchanged; the call order differs from the
        // field order but each value reaches its own setter.
        coordinateReferenceSystem.getProjection().setZoneType(coordinateSystemConfig.getProjection().getZoneType());
        coordinateReferenceSystem.getProjection().setStandardParallel(coordinateSystemConfig.getProjection().getStandardParallel());
        coordinateReferenceSystem.getProjection().setCentralMeridian(coordinateSystemConfig.getProjection().getCentralMeridian());
        coordinateReferenceSystem.getProjection().setP1(coordinateSystemConfig.getProjection().getP1());
        coordinateReferenceSystem.getProjection().setP2( coordinateSystemConfig.getProjection().getP2());
        coordinateReferenceSystem.getProjection().setLatitudeOrigin(coordinateSystemConfig.getProjection().getLatitudeOrigin());
        coordinateReferenceSystem.getProjection().setAzimuth(coordinateSystemConfig.getProjection().getAzimuth());
        coordinateReferenceSystem.getProjection().setRectifiedAngle(coordinateSystemConfig.getProjection().getRectifiedAngle());
        coordinateReferenceSystem.getProjection().setScaleFactor((coordinateSystemConfig.getProjection().getScaleFactor()));
        coordinateReferenceSystem.getProjection().setFalseNorthing((coordinateSystemConfig.getProjection().getFalseNorthing()));
        coordinateReferenceSystem.getProjection().setFalseEasting((coordinateSystemConfig.getProjection().getFalseEasting()));
        coordinateReferenceSystem.getProjection().setParallel2((coordinateSystemConfig.getProjection().getParallel2()));
        coordinateReferenceSystem.getProjection().setP3((coordinateSystemConfig.getProjection().getP3()));
        coordinateReferenceSystem.getProjection().setP4((coordinateSystemConfig.getProjection().getP4()));
        // Name and semi-major axis are copied directly; inverse flattening is not passed on but
        // turned into a semi-minor axis below.
        coordinateReferenceSystem.getEllipsoid().setName(coordinateSystemConfig.getEllipsoid().getName());
        // With the defaults, a = 6378137.0 and an inverse flattening of 298.257222101 give a / f ≈
        // 21384.6859 and so b ≈ 6356752.3141; the zero test below avoids dividing by 0.0, which in
        // double arithmetic would yield Infinity and a semi-minor axis of negative infinity.
        coordinateReferenceSystem.getEllipsoid().setSemiMajorAxis(coordinateSystemConfig.getEllipsoid().getSemiMajorAxis());
        // 短半轴 b = a - a / f，扁率倒数为 0 时按圆球处理
        if(coordinateSystemConfig.getEllipsoid().getInverseFlattening()!=0)
            coordinateReferenceSystem.getEllipsoid().setSemiMinorAxis((coordinateSystemConfig.getEllipsoid().getSemiMajorAxis()-coordinateSystemConfig.getEllipsoid().getSemiMajorAxis()/coordinateSystemConfig.getEllipsoid().getInverseFlattening()));
        else
            coordinateReferenceSystem.getEllipsoid().setSemiMinorAxis(coordinateSystemConfig.getEllipsoid().getSemiMajorAxis());

        // The four-parameter, correction, fit, geoid, vertical and plane-grid groups are then
        // copied one to one with no conversion.
        coordinateReferenceSystem.getFourParam().setValid(coordinateSystemConfig.getFourParam().isValid());
        coordinateReferenceSystem.getFourParam().setSkewX(coordinateSystemConfig.getFourParam().getSkewX());
        coordinateReferenceSystem.getFourParam().setSkewY(coordinateSystemConfig.getFourParam().getSkewY());
        coordinateReferenceSystem.getFourParam().setDx(coordinateSystemConfig.getFourParam().getDx());
        coordinateReferenceSystem.getFourParam().setDy(coordinateSystemConfig.getFourParam().getDy());
        coordinateReferenceSystem.getFourParam().setRotation(coordinateSystemConfig.getFourParam().getRotation());
        coordinateReferenceSystem.getFourParam().setScale(coordinateSystemConfig.getFourParam().getScale());
        coordinateReferenceSystem.getCorrectParam().setValid(coordinateSystemConfig.getCorrectParam().isValid());
        coordinateReferenceSystem.getCorrectParam().setOffsetY(coordinateSystemConfig.getCorrectParam().getOffsetY());
        coordinateReferenceSystem.getCorrectParam().setOffsetZ(coordinateSystemConfig.getCorrectParam().getOffsetZ());
        coordinateReferenceSystem.getCorrectParam().setOffsetX(coordinateSystemConfig.getCorrectParam().getOffsetX());
        coordinateReferenceSystem.getFitParam().setValid(coordinateSystemConfig.getFitParam().isValid());
        coordinateReferenceSystem.getFitParam().setDx(coordinateSystemConfig.getFitParam().getDx());
        coordinateReferenceSystem.getFitParam().setDy(coordinateSystemConfig.getFitParam().getDy());
        coordinateReferenceSystem.getFitParam().setDz(coordinateSystemConfig.getFitParam().getDz());
        coordinateReferenceSystem.getFitParam().setRx(coordinateSystemConfig.getFitParam().getRx());
        coordinateReferenceSystem.getFitParam().setRy(coordinateSystemConfig.getFitParam().getRy());
        coordinateReferenceSystem.getFitParam().setRz(coordinateSystemConfig.getFitParam().getRz());
        coordinateReferenceSystem.getFitParam().setScale(coordinateSystemConfig.getFitParam().getScale());
        coordinateReferenceSystem.getFitParam().setScaleFactor(coordinateSystemConfig.getFitParam().getScaleFactor());
        coordinateReferenceSystem.getGeoid().setValid(coordinateSystemConfig.getGeoid().isValid());
        coordinateReferenceSystem.getGeoid().setEpochYear(coordinateSystemConfig.getGeoid().getEpochYear());
        // The geoid file path goes into the target's name; fromReferenceSystem reads that name
        // back into filePath.
        coordinateReferenceSystem.getGeoid().setName(coordinateSystemConfig.getGeoid().getFilePath());
        coordinateReferenceSystem.getGeoid().setModelName(coordinateSystemConfig.getGeoid().getModelName());
        coordinateReferenceSystem.getVerBalanParm().setValid(coordinateSystemConfig.getVerBalanParm().isValid());
        coordinateReferenceSystem.getVerBalanParm().setRotation(coordinateSystemConfig.getVerBalanParm().getRotation());
        coordinateReferenceSystem.getVerBalanParm().setOffsetZ(coordinateSystemConfig.getVerBalanParm().getOffsetZ());
        coordinateReferenceSystem.getVerBalanParm().setType(coordinateSystemConfig.getVerBalanParm().getType());
        coordinateReferenceSystem.getVerBalanParm().setOffsetY(coordinateSystemConfig.getVerBalanParm().getOffsetY());
        coordinateReferenceSystem.getVerBalanParm().setOffsetX(coordinateSystemConfig.getVerBalanParm().getOffsetX());
        coordinateReferenceSystem.getVerBalanParm().setScale(coordinateSystemConfig.getVerBalanParm().getScale());
        // If no grid was set, getPlaneGrid creates an empty one here, so the target receives valid
        // false with empty name and unit.
        coordinateReferenceSystem.getPlaneGrid().setValid(coordinateSystemConfig.getPlaneGrid().isValid());
        coordinateReferenceSystem.getPlaneGrid().setName(coordinateSystemConfig.getPlaneGrid().getName());
        coordinateReferenceSystem.getPlaneGrid().setUnit( coordinateSystemConfig.getPlaneGrid().getUnit());
        return coordinateReferenceSystem;
    }

    public static CoordinateSystemConfig fromReferenceSystem(CoordinateReferenceSystem coordinateReferenceSystem)
    {
        // A null system gives a null result instead of an exception.
        if(coordinateReferenceSystem==null)
            return null;

        // The new config starts with all defaults; each of its fields is then overwritten from the
        // source by calling setters on the live groups its getters return.
        CoordinateSystemConfig coordinateSystemConfig = new CoordinateSystemConfig();
        coordinateSystemConfig.setCoordinateSysName(coordinateReferenceSystem.getCoordinateSysName());
        coordinateSystemConfig.setCountry( coordinateReferenceSystem.getCountry());
        // Copies all twelve seven-parameter fields; the target's mode has no counterpart here and
        // is not read.
        coordinateSystemConfig.getSevenParam().setValid(coordinateReferenceSystem.getSevenParam().isValid());
        coordinateSystemConfig.getSevenParam().setType(coordinateReferenceSystem.getSevenParam().getType());
        coordinateSystemConfig.getSevenParam().setDx( coordinateReferenceSystem.getSevenParam().getDx());
        coordinateSystemConfig.getSevenParam().setDy( coordinateReferenceSystem.getSevenParam().getDy());
        coordinateSystemConfig.getSevenParam().setDz(coordinateReferenceSystem.getSevenParam().getDz());
        coordinateSystemConfig.getSevenParam().setRx( coordinateReferenceSystem.getSevenParam().getRx());
        coordinateSystemConfig.getSevenParam().setRy(coordinateReferenceSystem.getSevenParam().getRy());
        coordinateSystemConfig.getSevenParam().setRz(coordinateReferenceSystem.getSevenParam().getRz());
        coordinateSystemConfig.getSevenParam().setScale( coordinateReferenceSystem.getSevenParam().getScale());
        coordinateSystemConfig.getSevenParam().setSigmaDx( coordinateReferenceSystem.getSevenParam().getSigmaDx());
        coordinateSystemConfig.getSevenParam().setSigmaDy( coordinateReferenceSystem.getSevenParam().getSigmaDy());
        coordinateSystemConfig.getSevenParam().setSigmaDz( coordinateReferenceSystem.getSevenParam().getSigmaDz());
        // All fourteen projection fields are copied back unchanged.
        coordinateSystemConfig.getProjection().setZoneType( coordinateReferenceSystem.getProjection().getZoneType());
        coordinateSystemConfig.getProjection().setStandardParallel( coordinateReferenceSystem.getProjection().getStandardParallel());
        coordinateSystemConfig.getProjection().setCentralMeridian(coordinateReferenceSystem.getProjection().getCentralMeridian());
        coordinateSystemConfig.getProjection().setP1( coordinateReferenceSystem.getProjection().getP1());
        coordinateSystemConfig.getProjection().setP2( coordinateReferenceSystem.getProjection().getP2());
        coordinateSystemConfig.getProjection().setLatitudeOrigin( coordinateReferenceSystem.getProjection().getLatitudeOrigin());
        coordinateSystemConfig.getProjection().setAzimuth(coordinateReferenceSystem.getProjection().getAzimuth());
        coordinateSystemConfig.getProjection().setRectifiedAngle( coordinateReferenceSystem.getProjection().getRectifiedAngle());
        coordinateSystemConfig.getProjection().setScaleFactor( coordinateReferenceSystem.getProjection().getScaleFactor());
        coordinateSystemConfig.getProjection().setFalseNorthing( coordinateReferenceSystem.getProjection().getFalseNorthing());
        coordinateSystemConfig.getProjection().setFalseEasting( coordinateReferenceSystem.getProjection().getFalseEasting());
        coordinateSystemConfig.getProjection().setParallel2( coordinateReferenceSystem.getProjection().getParallel2());
        coordinateSystemConfig.getProjection().setP3( coordinateReferenceSystem.getProjection().getP3());
        coordinateSystemConfig.getProjection().setP4( coordinateReferenceSystem.getProjection().getP4());
        // The ellipsoid name is copied back even though equals ignores it.
        coordinateSystemConfig.getEllipsoid().setName(coordinateReferenceSystem.getEllipsoid().getName());
        coordinateSystemConfig.getEllipsoid().setSemiMajorAxis(coordinateReferenceSystem.getEllipsoid().getSemiMajorAxis());
        // Unlike toReferenceSystem, which derives a semi-minor axis, this reads inverse flattening
        // straight from the source ellipsoid; the semi-minor axis is not read.
        coordinateSystemConfig.getEllipsoid().setInverseFlattening(coordinateReferenceSystem.getEllipsoid().getInverseFlattening());
        // The four-parameter, correction and fit groups are copied field by field with no
        // conversion.
        coordinateSystemConfig.getFourParam().setValid( coordinateReferenceSystem.getFourParam().isValid());
        coordinateSystemConfig.getFourParam().setSkewX( coordinateReferenceSystem.getFourParam().getSkewX());
        coordinateSystemConfig.getFourParam().setSkewY( coordinateReferenceSystem.getFourParam().getSkewY());
        coordinateSystemConfig.getFourParam().setDx( coordinateReferenceSystem.getFourParam().getDx());
        coordinateSystemConfig.getFourParam().setDy( coordinateReferenceSystem.getFourParam().getDy());
        coordinateSystemConfig.getFourParam().setRotation( coordinateReferenceSystem.getFourParam().getRotation());
        coordinateSystemConfig.getFourParam().setScale( coordinateReferenceSystem.getFourParam().getScale());
        coordinateSystemConfig.getCorrectParam().setValid( coordinateReferenceSystem.getCorrectParam().isValid());
        coordinateSystemConfig.getCorrectParam().setOffsetY( coordinateReferenceSystem.getCorrectParam().getOffsetY());
        coordinateSystemConfig.getCorrectParam().setOffsetZ( coordinateReferenceSystem.getCorrectParam().getOffsetZ());
        coordinateSystemConfig.getCorrectParam().setOffsetX( coordinateReferenceSystem.getCorrectParam().getOffsetX());
        coordinateSystemConfig.getFitParam().setValid( coordinateReferenceSystem.getFitParam().isValid());
        coordinateSystemConfig.getFitParam().setDx( coordinateReferenceSystem.getFitParam().getDx());
        coordinateSystemConfig.getFitParam().setDy( coordinateReferenceSystem.getFitParam().getDy());
        coordinateSystemConfig.getFitParam().setDz( coordinateReferenceSystem.getFitParam().getDz());
        coordinateSystemConfig.getFitParam().setRx( coordinateReferenceSystem.getFitParam().getRx());
        coordinateSystemConfig.getFitParam().setRy( coordinateReferenceSystem.getFitParam().getRy());
        coordinateSystemConfig.getFitParam().setRz( coordinateReferenceSystem.getFitParam().getRz());
        coordinateSystemConfig.getFitParam().setScale( coordinateReferenceSystem.getFitParam().getScale());
        coordinateSystemConfig.getFitParam().setScaleFactor( coordinateReferenceSystem.getFitParam().getScaleFactor());
        coordinateSystemConfig.getGeoid().setValid( coordinateReferenceSystem.getGeoid().isValid());
        coordinateSystemConfig.getGeoid().setEpochYear( coordinateReferenceSystem.getGeoid().getEpochYear());
        // The source geoid's name becomes filePath, the reverse of the mapping in
        // toReferenceSystem.
        coordinateSystemConfig.getGeoid().setFilePath( coordinateReferenceSystem.getGeoid().getName());
        coordinateSystemConfig.getGeoid().setModelName( coordinateReferenceSystem.getGeoid().getModelName());
        // All seven vertical fields are copied back unchanged, rotation included.
        coordinateSystemConfig.getVerBalanParm().setValid( coordinateReferenceSystem.getVerBalanParm().isValid());
        coordinateSystemConfig.getVerBalanParm().setRotation( coordinateReferenceSystem.getVerBalanParm().getRotation());
        coordinateSystemConfig.getVerBalanParm().setOffsetZ( coordinateReferenceSystem.getVerBalanParm().getOffsetZ());
        coordinateSystemConfig.getVerBalanParm().setType( coordinateReferenceSystem.getVerBalanParm().getType());
        coordinateSystemConfig.getVerBalanParm().setOffsetY( coordinateReferenceSystem.getVerBalanParm().getOffsetY());
        coordinateSystemConfig.getVerBalanParm().setOffsetX( coordinateReferenceSystem.getVerBalanParm().getOffsetX());
        coordinateSystemConfig.getVerBalanParm().setScale( coordinateReferenceSystem.getVerBalanParm().getScale());
        // A new config has no plane grid, so getPlaneGrid creates one here before the three fields
        // are copied into it.
        coordinateSystemConfig.getPlaneGrid().setValid( coordinateReferenceSystem.getPlaneGrid().isValid());
        coordinateSystemConfig.getPlaneGrid().setName( coordinateReferenceSystem.getPlaneGrid().getName());
        coordinateSystemConfig.getPlaneGrid().setUnit( coordinateReferenceSystem.getPlaneGrid().getUnit());
        // The source's code and seven-parameter mode are not read, since this config has no field
        // for either.
        return coordinateSystemConfig;
    }
}
