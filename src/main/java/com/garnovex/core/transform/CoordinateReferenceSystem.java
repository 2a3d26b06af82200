/*
 * Holds one coordinate reference system: identity strings, an optional numeric code and nine
 * parameter blocks (ellipsoid, projection, seven-parameter, geoid, four-parameter, correction,
 * fit, vertical and plane grid), each persisted under an XStream alias. Every block extends
 * OwnedParam and keeps a transient reference back to the system that owns it. Each block setter
 * calls notifyOwner, which reaches onChanged and then computeHash, so a cached hash follows every
 * edit. Most getters first call refresh, which re-attaches blocks that lost their owner and
 * recomputes a hash that reads zero. Two enums turn stored integers into length units with metre
 * factors and into projection kinds.
 */
package com.garnovex.core.transform;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;
import com.garnovex.core.transform.ChangeListener;

/**
 * Implements ChangeListener so that its own blocks can report edits back to it. The only state
 * onChanged updates is the hash cache.
 */
@XStreamAlias("CoordinateReferenceSystem_1_0_0")
public class CoordinateReferenceSystem implements Serializable, Cloneable, ChangeListener {
    /**
     * Both strings hold the same value as the suffix of the XStream alias on this class.
     */
    public static final String VERSION = "1_0_0";
    public static final String DEFAULT_VERSION = "1_0_0";

    /**
     * Integer codes on the same scale as SevenParam.type. A new SevenParam starts at TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    /**
     * Match the literals used for SevenParam.type2: a new block takes 1 (TYPE2_ALTERNATE) when
     * useAltSevenParamType is set, and 0 (TYPE2_DEFAULT) otherwise.
     */
    public static final int TYPE2_DEFAULT = 0;
    public static final int TYPE2_ALTERNATE = 1;
    /**
     * Read only while a SevenParam is being constructed. Changing it affects blocks created
     * afterwards and leaves existing ones as they are.
     */
    public static boolean useAltSevenParamType = false;
    /**
     * When set, a disabled seven-parameter block of paramType 0 is not attached as an all-zero set.
     */
    public static boolean skipZeroSevenParam = false;

    static {
        // Runs once, when the class is initialized. If the native library cannot be loaded,
        // UnsatisfiedLinkError propagates from that first use, and later uses get
        // NoClassDefFoundError, so no instance can be created.
        System.loadLibrary("CoordTfLib");
    }

    /**
     * Transient, so it is not serialized, and it takes no part in equals or the hash.
     */
    public transient String remark = "";
    @XStreamAlias("Country")
    private String country = "";
    @XStreamAlias("CoordinateSysName")
    private String coordinateSysName = "default";
    @XStreamAlias("WorkPath")
    private String workPath = "";
    @XStreamAlias("DatumName")
    private String datumName = "";
    @XStreamAlias("GeodeticName")
    private String geodeticName = "";

    /**
     * Zero means no code. Any nonzero value makes the hash depend on the code alone, and so does
     * equals when the other side also has a nonzero code.
     */
    @XStreamAlias("Code")
    private long code;

    /**
     * Transient, so it reads 0 after deserialization, and refresh treats 0 as not yet computed. A
     * genuine hash of 0 is simply recomputed on every refresh.
     */
    private transient int hashCache = 0;
    /**
     * Unlike the other blocks, this one is created without attach. The constructor's computeHash
     * attaches it through attachParams.
     */
    @XStreamAlias("Ellipsoid")
    private Ellipsoid ellipsoid = new Ellipsoid("CGCS2000", 6378137.0, 6356752.314140356);
    /**
     * attach returns the block itself, typed by OwnedParam's parameter, so creating and
     * registering a block fit in one initializer. Passing this from a field initializer only
     * stores the reference.
     */
    @XStreamAlias("Projection")
    private Projection projection = new Projection().attach(this);
    /**
     * type2 in this block comes from useAltSevenParamType as it stands when the system is created.
     */
    @XStreamAlias("SevenParam")
    private SevenParam sevenParam = new SevenParam().attach(this);
    @XStreamAlias("Geoid")
    private Geoid geoid = new Geoid().attach(this);
    @XStreamAlias("FourParam")
    private FourParam fourParam = new FourParam().attach(this);
    @XStreamAlias("CorrectParam")
    private CorrectParam correctParam = new CorrectParam().attach(this);
    @XStreamAlias("FitParam")
    private FitParam fitParam = new FitParam().attach(this);
    @XStreamAlias("VerBalanParm")
    private VerBalanParm verBalanParm = new VerBalanParm().attach(this);
    @XStreamAlias("PlaneGrid")
    private PlaneGrid planeGrid = new PlaneGrid().attach(this);
    /**
     * Feeds the content hash only; equals does not compare it.
     */
    @XStreamAlias("ellpsExpansionM")
    private int ellpsExpansionM = 0;

    /**
     * Field initializers have already run here, so computeHash sees non-null blocks. It attaches
     * the ellipsoid and, since code is still 0, hashes the full contents.
     */
    public CoordinateReferenceSystem() {
        computeHash();
    }

    /**
     * Repairs state that deserialization drops: transient owners come back null and the transient
     * cache comes back 0. Re-attaching has to come first, because computeHash reads the blocks.
     */
    private void refresh() {
        attachParams();
        if (hashCache == 0)
            computeHash();
    }

    /**
     * Attaches only blocks that have no owner. A block that another system has since attached
     * through its setter therefore keeps reporting to that system and is not pulled back. Any null
     * block makes this throw NullPointerException.
     */
    private void attachParams() {
        if (ellipsoid.owner == null)
            ellipsoid.attach(this);
        if (geoid.owner == null)
            geoid.attach(this);
        if (fourParam.owner == null)
            fourParam.attach(this);
        if (correctParam.owner == null)
            correctParam.attach(this);
        if (fitParam.owner == null)
            fitParam.attach(this);
        if (verBalanParm.owner == null)
            verBalanParm.attach(this);
        if (planeGrid.owner == null)
            planeGrid.attach(this);
        if (projection.owner == null)
            projection.attach(this);
        if (sevenParam.owner == null)
            sevenParam.attach(this);
    }

    /**
     * Scalar setters rehash directly, because they have no block that could notify through
     * onChanged.
     */
    public void setEllpsExpansionM(int ellpsExpansionM) {
        this.ellpsExpansionM = ellpsExpansionM;
        computeHash();
    }

    /**
     * Shared pattern of the block setters: attach first, so later edits to the block reach
     * onChanged, then rehash. A null argument is stored and computeHash then throws
     * NullPointerException. Attaching replaces the block's previous owner, so a block taken from
     * another system stops notifying that system.
     */
    public void setFitParam(FitParam fitParam) {
        this.fitParam = fitParam;
        if (this.fitParam != null) this.fitParam.attach(this);
        computeHash();
    }

    public void setFourParam(FourParam fourParam) {
        this.fourParam = fourParam;
        if (this.fourParam != null) this.fourParam.attach(this);
        computeHash();
    }

    public void setGeodeticName(String geodeticName) {
        this.geodeticName = geodeticName;
        computeHash();
    }

    public void setGeoid(Geoid geoid) {
        this.geoid = geoid;
        if (this.geoid != null) this.geoid.attach(this);
        computeHash();
    }

    public void setPlaneGrid(PlaneGrid planeGrid) {
        this.planeGrid = planeGrid;
        if (this.planeGrid != null) this.planeGrid.attach(this);
        computeHash();
    }

    public void setProjection(Projection projection) {
        this.projection = projection;
        if (this.projection != null) this.projection.attach(this);
        computeHash();
    }

    public void setSevenParam(SevenParam sevenParam) {
        this.sevenParam = sevenParam;
        if (this.sevenParam != null) this.sevenParam.attach(this);
        computeHash();
    }

    public void setVerBalanParm(VerBalanParm verBalanParm) {
        this.verBalanParm = verBalanParm;
        if (this.verBalanParm != null) this.verBalanParm.attach(this);
        computeHash();
    }

    public void setWorkPath(String workPath) {
        this.workPath = workPath;
        computeHash();
    }

    /**
     * Every attached block reaches this through notifyOwner. While code is 0, each single field
     * edit triggers a full rehash that builds the toString of all nine blocks.
     */
    @Override
    public void onChanged() {
        computeHash();
    }

    /**
     * Recomputes and caches the hash, from the code alone when it is nonzero, otherwise from the
     * identity fields and the toString() of every parameter block, so a field added to a block's
     * toString() changes this hash. Re-attaches
     * blocks first so that later edits to them keep notifying this object. Every block must be
     * non-null here, or a NullPointerException is thrown. Since hashCode() returns this cache,
     * changing an instance while it is a key in a hash-based collection strands the entry.
     */
    public int computeHash() {
        attachParams();
        // Worked example: code 4490 gives Objects.hash(4490L) = 31 * 1 + Long.hashCode(4490) =
        // 4521, whatever the blocks hold.
        if (code != 0)
            return hashCache = Objects.hash(code);
        // Includes country, datumName, geodeticName and ellpsExpansionM, which equals does not
        // compare. workPath and remark are in neither.
        return hashCache = Objects.hash(
                code, country, coordinateSysName,
                datumName, geodeticName,
                ellipsoid.toString(), projection.toString(), sevenParam.toString(),
                geoid.toString(), fourParam.toString(), correctParam.toString(), fitParam.toString(),
                verBalanParm.toString(),
                planeGrid.toString(),
                ellpsExpansionM);
    }

    /**
     * Also refreshes. Because equals calls that.getCode(), comparing two systems repairs the other
     * instance as a side effect.
     */
    public long getCode() {
        refresh();
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoordinateReferenceSystem that = (CoordinateReferenceSystem) o;
        // Codes 4490 and 4490 return true even when the names or blocks differ, and 4490 against
        // 4491 returns false. If either code is 0, the content comparison below decides.
        if (this.code != 0 && that.getCode() != 0) {
            return this.code == that.getCode();
        }
        // Compares the name, with null read as empty, and all nine blocks through their own
        // equals. The ellipsoids match within 1e-6 on the axes, and the other blocks match field
        // by field with exact double comparison. country, datumName, geodeticName, workPath and
        // ellpsExpansionM are not compared.
        return this.getCoordinateSysName().equals(that.getCoordinateSysName())
                &&
                this.ellipsoid.equals(that.ellipsoid)
                && this.projection.equals(that.projection)
                && this.sevenParam.equals(that.sevenParam)
                && this.geoid.equals(that.geoid)
                && this.fourParam.equals(that.fourParam)
                && this.correctParam.equals(that.correctParam)
                && this.fitParam.equals(that.fitParam)
                && this.verBalanParm.equals(that.verBalanParm)
                && this.planeGrid.equals(that.planeGrid)
                ;
    }

    /**
     * A null name reads as empty, so a system with a null name and one with an empty name compare
     * equal on this field.
     */
    public String getCoordinateSysName() {
        refresh();
        return coordinateSysName == null ? "" : coordinateSysName;
    }

    public CorrectParam getCorrectParam() {
        refresh();
        return correctParam;
    }

    public String getCountry() {
        refresh();
        return country;
    }

    /**
     * Returns the cache instead of hashing on each call. It stays current only because every
     * scalar setter, block setter and block edit reruns computeHash.
     */
    @Override
    public int hashCode() {
        refresh();
        return hashCache;
    }

    public String getDatumName() {
        refresh();
        return datumName;
    }

    public Ellipsoid getEllipsoid() {
        refresh();
        return ellipsoid;
    }

    public int getEllpsExpansionM() {
        refresh();
        return ellpsExpansionM;
    }

    public FitParam getFitParam() {
        refresh();
        return fitParam;
    }

    public FourParam getFourParam() {
        refresh();
        return fourParam;
    }

    public String getGeodeticName() {
        refresh();
        return geodeticName;
    }

    public Geoid getGeoid() {
        refresh();
        return geoid;
    }

    /**
     * Replaces a null plane grid with an empty block before refresh, because attachParams would
     * otherwise throw on it. The new block has no owner, so refresh then attaches it.
     */
    public PlaneGrid getPlaneGrid() {
        if (this.planeGrid == null) {
            this.planeGrid = new PlaneGrid();
        }
        refresh();
        return planeGrid;
    }

    public Projection getProjection() {
        refresh();
        return projection;
    }

    public SevenParam getSevenParam() {
        refresh();
        return sevenParam;
    }

    public VerBalanParm getVerBalanParm() {
        return verBalanParm;
    }

    /**
     * A null path reads as empty.
     */
    public String getWorkPath() {
        refresh();
        return workPath == null ? "" : workPath;
    }

    /**
     * A nonzero code switches the hash to code-only. Setting 0 returns to content hashing.
     */
    public void setCode(long code) {
        this.code = code;
        computeHash();
    }

    public void setCoordinateSysName(String coordinateSysName) {
        this.coordinateSysName = coordinateSysName;
        computeHash();
    }

    public void setCorrectParam(CorrectParam correctParam) {
        this.correctParam = correctParam;
        if (this.correctParam != null) this.correctParam.attach(this);
        computeHash();
    }

    public void setCountry(String country) {
        this.country = country;
        computeHash();
    }

    public void setDatumName(String datumName) {
        this.datumName = datumName;
        computeHash();
    }

    public void setEllipsoid(Ellipsoid ellipsoid) {
        this.ellipsoid = ellipsoid;
        if (this.ellipsoid != null) this.ellipsoid.attach(this);
        computeHash();
    }

    /**
     * Base of every parameter block. It holds one owner at a time and forwards edits to it. The
     * owner is transient, so serialized forms carry no back reference, and the owning system
     * re-attaches on refresh.
     */
    public static abstract class OwnedParam<T> {
        transient ChangeListener owner;
        public T attach(ChangeListener owner) {
            this.owner = owner;
            // Unchecked cast. It holds only because each block names itself as T, as in PlaneGrid
            // extends OwnedParam<PlaneGrid>.
            return (T) this;
        }

        /**
         * Does nothing for a detached block. Edits made before attaching are picked up only by the
         * owner's next computeHash.
         */
        void notifyOwner() {
            if (owner != null) {
                owner.onChanged();
            }
        }
    }

    /**
     * Names a grid file by path and name, with a validity flag. Each setter notifies the owner.
     */
    public static class PlaneGrid extends OwnedParam<PlaneGrid> implements Serializable {
        private String path = "";
        private String name = "";
        private boolean valid;

        public String getPath() {
            return path;
        }

        public boolean isValid() {
            return valid;
        }

        public void setName(String name) {
            this.name = name;
            notifyOwner();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PlaneGrid planeGrid = (PlaneGrid) o;
            // path and name are compared with String.equals, so a null path set through setPath
            // makes this throw NullPointerException. The getClass test excludes subclasses, unlike
            // the instanceof test in the other blocks.
            return valid == planeGrid.valid && path.equals(planeGrid.path) && name.equals(planeGrid.name);
        }

        public void setPath(String path) {
            this.path = path;
            notifyOwner();
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        public String getName() {
            return name;
        }


        @Override
        public int hashCode() {
            return Objects.hash(path, name, valid);
        }

        @Override
        public String toString() {
            return "PlaneGrid{" +
                    "path='" + path + '\'' +
                    ", name='" + name + '\'' +
                    ", valid=" + valid +
                    '}';
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * getFilePath reads the path, while setFileName writes the name, not the path.
         */
        public String getFilePath() { return getPath(); }
        /**
         * unit is outside equals, hashCode and toString. setUnit still notifies the owner, but the
         * recomputed hash comes out the same.
         */
        private String unit; public String getUnit() { return unit; } public void setUnit(String v) { unit = v; notifyOwner(); }
        public void setFileName(String v) { setName(v); }
    }

    /**
     * Stores a mode, an origin (orgN, orgE), a height h and north and east slopes, plus a validity
     * flag. equals, hashCode and toString cover exactly these seven fields.
     */
    public static class VerBalanParm extends OwnedParam<VerBalanParm> implements Serializable {
        private boolean valid;


        private int mode;
        private double orgN;
        private double orgE;
        private double h;
        private double northSlope;
        private double eastSlope;


        public double getEastSlope() {
            return eastSlope;
        }

        public double getHeight() {
            return h;
        }

        public int getMode() {
            return mode;
        }

        @Override
        public boolean equals(Object o) {
            // instanceof also accepts subclasses, and doubles are compared exactly, with no
            // tolerance.
            if (o != null && o instanceof VerBalanParm) {
                VerBalanParm p = (VerBalanParm) o;
                return valid == p.valid && mode == p.mode && orgN == p.orgN && orgE == p.orgE
                        && h == p.h
                        && northSlope == p.northSlope
                        && eastSlope == p.eastSlope;
            }
            return false;
        }

        public double getNorthSlope() {
            return northSlope;
        }

        public double getOrgE() {
            return orgE;
        }

        public double getOrgN() {
            return orgN;
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, mode, orgN, orgE, h, northSlope, eastSlope);
        }

        public boolean isValid() {
            return valid;
        }

        public void setEastSlope(double eastSlope) {
            this.eastSlope = eastSlope;
            notifyOwner();
        }

        public void setHeight(double h) {
            this.h = h;
            notifyOwner();
        }

        public void setMode(int mode) {
            this.mode = mode;
            notifyOwner();
        }

        public void setNorthSlope(double northSlope) {
            this.northSlope = northSlope;
            notifyOwner();
        }

        public void setOrgE(double orgE) {
            this.orgE = orgE;
            notifyOwner();
        }

        public void setOrgN(double orgN) {
            this.orgN = orgN;
            notifyOwner();
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        @Override
        public String toString() {
            return "VerBalanParm{" +
                    "valid=" + valid +
                    ", mode=" + mode +
                    ", orgN=" + orgN +
                    ", orgE=" + orgE +
                    ", h=" + h +
                    ", northSlope=" + northSlope +
                    ", eastSlope=" + eastSlope +
                    '}';
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * getA0 returns h, and getA1 and getA2 return the north and east slopes. getDx and getDy
         * below return the origin values orgN and orgE, not separate offsets.
         */
        public double getA0() { return getHeight(); }
        public double getA1() { return getNorthSlope(); }
        public double getA2() { return getEastSlope(); }
        public double getDx() { return getOrgN(); }
        public double getDy() { return getOrgE(); }
        public void setH(double v) { setHeight(v); }
        /**
         * ConstantOffset, Height and H all address the single field h.
         */
        public double getConstantOffset() { return getHeight(); }
        public void setConstantOffset(double v) { setHeight(v); }
        public double getSlopeNorth() { return getNorthSlope(); }
        public void setSlopeNorth(double v) { setNorthSlope(v); }
        public double getSlopeEast() { return getEastSlope(); }
        public void setSlopeEast(double v) { setEastSlope(v); }
        public double getOriginNorth() { return getOrgN(); }
        public void setOriginNorth(double v) { setOrgN(v); }
        public double getOriginEast() { return getOrgE(); }
        /**
         * Type is another name for mode.
         */
        public int getType() { return getMode(); } public void setType(int v) { setMode(v); }
        /**
         * offsetX through scale and originHeight are separate fields outside equals, hashCode and
         * toString. Their setters notify the owner, yet the owner's content hash does not change.
         */
        private double offsetX; public double getOffsetX() { return offsetX; } public void setOffsetX(double v) { offsetX = v; notifyOwner(); }
        private double offsetY; public double getOffsetY() { return offsetY; } public void setOffsetY(double v) { offsetY = v; notifyOwner(); }
        private double offsetZ; public double getOffsetZ() { return offsetZ; } public void setOffsetZ(double v) { offsetZ = v; notifyOwner(); }
        private double rotation; public double getRotation() { return rotation; } public void setRotation(double v) { rotation = v; notifyOwner(); }
        private double scale; public double getScale() { return scale; } public void setScale(double v) { scale = v; notifyOwner(); }
        public void setOriginEast(double v) { setOrgE(v); }
        /**
         * originHeight is its own field. getOriginNorth and getOriginEast read orgN and orgE, but
         * getOriginHeight does not read h.
         */
        private double originHeight; public double getOriginHeight() { return originHeight; } public void setOriginHeight(double v) { originHeight = v; notifyOwner(); }
    }

    /**
     * Holds six coefficients a0 to a5, an origin x0, y0 and a validity flag. equals, hashCode and
     * toString cover exactly these nine fields.
     */
    public static class FitParam extends OwnedParam<FitParam> implements Serializable {
        private boolean valid;
        private double a0, a1, a2, a3, a4, a5, x0, y0;

        public double getA0() {
            return a0;
        }

        public double getA1() {
            return a1;
        }

        public double getA2() {
            return a2;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof FitParam) {
                FitParam p = (FitParam) o;
                return valid == p.valid && a0 == p.a0 && a1 == p.a1
                        && a2 == p.a2 && a3 == p.a3 && a4 == p.a4 && a5 == p.a5
                        && x0 == p.x0 && y0 == p.y0;
            }
            return false;
        }

        public double getA3() {
            return a3;
        }

        public double getA4() {
            return a4;
        }

        public double getA5() {
            return a5;
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, a0, a1, a2, a3, a4, a5, x0, y0);
        }

        public double getX0() {
            return x0;
        }

        public double getY0() {
            return y0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setA0(double a0) {
            this.a0 = a0;
            notifyOwner();
        }

        public void setA1(double a1) {
            this.a1 = a1;
            notifyOwner();
        }

        public void setA2(double a2) {
            this.a2 = a2;
            notifyOwner();
        }

        public void setA3(double a3) {
            this.a3 = a3;
            notifyOwner();
        }

        public void setA4(double a4) {
            this.a4 = a4;
            notifyOwner();
        }

        public void setA5(double a5) {
            this.a5 = a5;
            notifyOwner();
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        public void setX0(double x0) {
            this.x0 = x0;
            notifyOwner();
        }

        public void setY0(double y0) {
            this.y0 = y0;
            notifyOwner();
        }

        @Override
        public String toString() {
            return "FitParam{" +
                    "valid=" + valid +
                    ", a0=" + a0 +
                    ", a1=" + a1 +
                    ", a2=" + a2 +
                    ", a3=" + a3 +
                    ", a4=" + a4 +
                    ", a5=" + a5 +
                    ", x0=" + x0 +
                    ", y0=" + y0 +
                    '}';
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * Dx and Dy here map onto the origin x0 and y0.
         */
        public double getDx() { return getX0(); }
        public double getDy() { return getY0(); }
        public void setDx(double v) { setX0(v); } public void setDy(double v) { setY0(v); }
        /**
         * dz, rx, ry, rz, scale and scaleFactor are separate fields outside equals, hashCode and
         * toString, so editing them leaves the owner's hash unchanged.
         */
        private double dz; public double getDz() { return dz; } public void setDz(double v) { dz = v; notifyOwner(); }
        private double rx; public double getRx() { return rx; } public void setRx(double v) { rx = v; notifyOwner(); }
        private double ry; public double getRy() { return ry; } public void setRy(double v) { ry = v; notifyOwner(); }
        private double rz; public double getRz() { return rz; } public void setRz(double v) { rz = v; notifyOwner(); }
        private double scale; public double getScale() { return scale; } public void setScale(double v) { scale = v; notifyOwner(); }
        private double scaleFactor; public double getScaleFactor() { return scaleFactor; } public void setScaleFactor(double v) { scaleFactor = v; notifyOwner(); }
    }

    /**
     * Holds offsets dx, dy and dh with a validity flag. equals, hashCode and toString cover these
     * four, compared exactly.
     */
    public static class CorrectParam extends OwnedParam<CorrectParam> implements Serializable {
        private boolean valid;
        private double dx, dy, dh;
        /** Rotation of the correction, as read from and written to Trimble DC files. */
        private double rotation;

        public double getDh() {
            return dh;
        }

        public double getDx() {
            return dx;
        }

        public double getDy() {
            return dy;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof CorrectParam) {
                CorrectParam p = (CorrectParam) o;
                return valid == p.valid && dx == p.dx && dy == p.dy && dh == p.dh;
            }
            return false;
        }

        public boolean isValid() {
            return valid;
        }

        public void setDh(double dh) {
            this.dh = dh;
            notifyOwner();
        }

        public void setDx(double dx) {
            this.dx = dx;
            notifyOwner();
        }


        @Override
        public int hashCode() {
            return Objects.hash(valid, dh, dx, dy);
        }

        public void setDy(double dy) {
            this.dy = dy;
            notifyOwner();
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        @Override
        public String toString() {
            return "CorrectParam{" +
                    "valid=" + valid +
                    ", dh=" + dh +
                    ", dx=" + dx +
                    ", dy=" + dy +
                    '}';
        }

        /**
         * rotation takes part in none of equals, hashCode or toString. setRotation notifies the
         * owner but leaves its computed hash unchanged.
         */
        public double getRotation() {
            return rotation;
        }

        public void setRotation(double rotation) {
            this.rotation = rotation;
            notifyOwner();
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * OffsetX and OffsetY map to dx and dy, and both OffsetZ and Height map to dh.
         */
        public double getOffsetX() { return getDx(); }
        public void setOffsetX(double v) { setDx(v); }
        public double getOffsetY() { return getDy(); }
        public void setOffsetY(double v) { setDy(v); }
        public double getOffsetZ() { return getDh(); }
        public void setOffsetZ(double v) { setDh(v); }
        public double getHeight() { return getDh(); }
        public void setHeight(double v) { setDh(v); }
    }

    /**
     * Holds translations dx and dy, a rotation R, an origin x0, y0, a scale k and a validity flag.
     */
    public static class FourParam extends OwnedParam<FourParam> implements Serializable {
        private boolean valid;
        /**
         * k starts at 1 and the rest at 0, so a fresh block is not equal to one with every field
         * set to zero.
         */
        private double dx, dy, R, x0, y0, k = 1;

        public double getDx() {
            return dx;
        }

        public double getDy() {
            return dy;
        }

        public double getK() {
            return k;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof FourParam) {
                FourParam p = (FourParam) o;
                return valid == p.valid && dx == p.dx && dy == p.dy && R == p.R
                        && x0 == p.x0 && y0 == p.y0 && k == p.k;
            }
            return false;
        }

        public double getR() {
            return R;
        }

        public double getX0() {
            return x0;
        }

        public double getY0() {
            return y0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, dx, dy, R, x0, y0, k);
        }

        public boolean isValid() {
            return valid;
        }

        public void setDx(double dx) {
            this.dx = dx;
            notifyOwner();
        }

        public void setDy(double dy) {
            this.dy = dy;
            notifyOwner();
        }

        public void setK(double k) {
            this.k = k;
            notifyOwner();
        }

        public void setR(double r) {
            this.R = r;
            notifyOwner();
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        public void setX0(double x0) {
            this.x0 = x0;
            notifyOwner();
        }

        public void setY0(double y0) {
            this.y0 = y0;
            notifyOwner();
        }


        @Override
        public String toString() {
            return "FourParam{" +
                    "valid=" + valid +
                    ", dx=" + dx +
                    ", dy=" + dy +
                    ", R=" + R +
                    ", x0=" + x0 +
                    ", y0=" + y0 +
                    ", k=" + k +
                    '}';
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * Base and Origin names read x0 and y0, Translation names read dx and dy, Rotation reads R
         * and Scale reads k.
         */
        public double getBaseX() { return getX0(); }
        public double getBaseY() { return getY0(); }
        public double getOriginNorth() { return getX0(); }
        public void setOriginNorth(double v) { setX0(v); }
        public double getOriginEast() { return getY0(); }
        public void setOriginEast(double v) { setY0(v); }
        public double getTranslationNorth() { return getDx(); }
        public void setTranslationNorth(double v) { setDx(v); }
        public double getTranslationEast() { return getDy(); }
        public void setTranslationEast(double v) { setDy(v); }
        public double getRotation() { return getR(); }
        public void setRotation(double v) { setR(v); }
        public double getScale() { return getK(); }
        public void setScale(double v) { setK(v); }
        /**
         * skewX and skewY are outside equals, hashCode and toString, so editing them leaves the
         * owner's hash unchanged.
         */
        private double skewX; public double getSkewX() { return skewX; } public void setSkewX(double v) { skewX = v; notifyOwner(); }
        private double skewY; public double getSkewY() { return skewY; } public void setSkewY(double v) { skewY = v; notifyOwner(); }
    }

    /**
     * Names a geoid by path and name, with an integer method and a validity flag.
     */
    public static class Geoid extends OwnedParam<Geoid> implements Serializable {
        private String path = "";
        private int method;
        private String name = "";
        private boolean valid;

        public int getMethod() {
            return method;
        }

        public String getPath() {
            return path;
        }

        public boolean isValid() {
            return valid;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof Geoid) {
                Geoid g = (Geoid) o;
                // Uses Objects.equals, so a null path or name compares without throwing, unlike
                // PlaneGrid.
                return valid == g.valid && method == g.method && Objects.equals(name, g.name)
                        && Objects.equals(path, g.path);
            }
            return false;
        }

        public void setMethod(int method) {
            this.method = method;
            notifyOwner();
        }

        public void setName(String name) {
            this.name = name;
            notifyOwner();
        }

        public String getName() {
            return name;
        }

        public void setPath(String path) {
            this.path = path;
            notifyOwner();
        }

        @Override
        public int hashCode() {
            return Objects.hash(path, method, name, valid);
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        @Override
        public String toString() {
            return "Geoid{" +
                    "path='" + path + '\'' +
                    ", method=" + method +
                    ", name='" + name + '\'' +
                    ", valid=" + valid +
                    '}';
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * getFilePath reads path, and setFileName writes name.
         */
        public String getFilePath() { return getPath(); }
        public void setFileName(String v) { setName(v); }
        public int getCalcMethod() { return getMethod(); }
        /**
         * epochYear and modelName are outside equals, hashCode and toString. modelName starts
         * null, while name starts empty.
         */
        private int epochYear; public int getEpochYear() { return epochYear; } public void setEpochYear(int v) { epochYear = v; notifyOwner(); }
        private String modelName; public String getModelName() { return modelName; } public void setModelName(String v) { modelName = v; notifyOwner(); }
    }

    /**
     * Holds two integer kinds (type and type2), translations Dx to Dz, rotations Rx to Rz, a scale
     * k, an origin X0 to Z0 and a validity flag. All thirteen fields take part in equals, hashCode
     * and toString.
     */
    public static class SevenParam extends OwnedParam<SevenParam> implements Serializable {
        private boolean valid;
        private int type = TYPE_NONE;
        /**
         * Taken from the static flag when the block is constructed: true gives 1 and false gives
         * 0.
         */
        private int type2 = useAltSevenParamType ? 1 : 0;

        /**
         * k starts at 0 here, unlike FourParam, where it starts at 1.
         */
        private double Dx, Dy, Dz, Rx, Ry, Rz, k, X0, Y0, Z0;

        public SevenParam() {
        }

        public void setY0(double y0) {
            Y0 = y0;
            notifyOwner();
        }

        public void setZ0(double z0) {
            Z0 = z0;
            notifyOwner();
        }

        public double getDx() {
            return Dx;
        }

        public double getDy() {
            return Dy;
        }

        public double getDz() {
            return Dz;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof SevenParam) {
                SevenParam p = (SevenParam) o;
                return valid == p.valid && type == p.type && type2 == p.type2 && Dx == p.Dx
                        && Dy == p.Dy
                        && Dz == p.Dz
                        && Rx == p.Rx
                        && Ry == p.Ry
                        && Rz == p.Rz
                        && k == p.k
                        && X0 == p.X0
                        && Y0 == p.Y0
                        && Z0 == p.Z0;
            }
            return false;
        }

        public double getK() {
            return k;
        }

        public double getRx() {
            return Rx;
        }

        public double getRy() {
            return Ry;
        }

        @Override
        public int hashCode() {
            return Objects.hash(valid, type, type2, Dx, Dy, Dz, Rx, Ry, Rz, k, X0, Y0, Z0);
        }

        public double getRz() {
            return Rz;
        }

        public int getType() {
            return type;
        }

        public int getType2() {
            return type2;
        }

        public double getX0() {
            return X0;
        }

        public double getY0() {
            return Y0;
        }

        public double getZ0() {
            return Z0;
        }

        public boolean isValid() {
            return valid;
        }

        public void setDx(double dx) {
            Dx = dx;
            notifyOwner();
        }

        public void setDy(double dy) {
            Dy = dy;
            notifyOwner();
        }

        public void setDz(double dz) {
            Dz = dz;
            notifyOwner();
        }

        public void setK(double k) {
            this.k = k;
            notifyOwner();
        }

        public void setRx(double rx) {
            Rx = rx;
            notifyOwner();
        }

        @Override
        public String toString() {
            return "SevenParam{" +
                    "valid=" + valid +
                    ", type=" + type +
                    ", type2=" + type2 +
                    ", Dx=" + Dx +
                    ", Dy=" + Dy +
                    ", Dz=" + Dz +
                    ", Rx=" + Rx +
                    ", Ry=" + Ry +
                    ", Rz=" + Rz +
                    ", k=" + k +
                    ", X0=" + X0 +
                    ", Y0=" + Y0 +
                    ", Z0=" + Z0 +
                    '}';
        }

        public void setRy(double ry) {
            Ry = ry;
            notifyOwner();
        }

        public void setRz(double rz) {
            Rz = rz;
            notifyOwner();
        }

        public void setType(int type) {
            this.type = type;
            notifyOwner();
        }

        public void setType2(int type2) {
            this.type2 = type2;
            notifyOwner();
        }

        public void setValid(boolean valid) {
            this.valid = valid;
            notifyOwner();
        }

        public void setX0(double x0) {
            X0 = x0;
            notifyOwner();
        }

        // Names the callers use for the fields above.
        public boolean isEnabled() { return isValid(); }
        public void setEnabled(boolean v) { setValid(v); }
        /**
         * getMode and setMode address type. getParamType, getModel and setModel all address type2.
         */
        public int getMode() { return getType(); }
        public void setMode(int v) { setType(v); }
        public int getParamType() { return getType2(); }
        public int getModel() { return getType2(); }
        public void setModel(int v) { setType2(v); }
        /**
         * The Base getters and the Center setters both address X0, Y0 and Z0.
         */
        public double getBaseX() { return getX0(); }
        public double getBaseY() { return getY0(); }
        public double getBaseZ() { return getZ0(); }
        public void setCenterX(double v) { setX0(v); }
        public void setCenterY(double v) { setY0(v); }
        public void setCenterZ(double v) { setZ0(v); }
        public double getTranslationX() { return getDx(); }
        public void setTranslationX(double v) { setDx(v); }
        public double getTranslationY() { return getDy(); }
        public void setTranslationY(double v) { setDy(v); }
        public double getTranslationZ() { return getDz(); }
        public void setTranslationZ(double v) { setDz(v); }
        public double getRotationX() { return getRx(); }
        public void setRotationX(double v) { setRx(v); }
        public double getRotationY() { return getRy(); }
        public void setRotationY(double v) { setRy(v); }
        public double getRotationZ() { return getRz(); }
        public void setRotationZ(double v) { setRz(v); }
        public double getScale() { return getK(); }
        public void setScale(double v) { setK(v); }
        /**
         * The sigma fields are outside equals, hashCode and toString, so editing them leaves the
         * owner's hash unchanged.
         */
        private double sigmaDx; public double getSigmaDx() { return sigmaDx; } public void setSigmaDx(double v) { sigmaDx = v; notifyOwner(); }
        private double sigmaDy; public double getSigmaDy() { return sigmaDy; } public void setSigmaDy(double v) { sigmaDy = v; notifyOwner(); }
        private double sigmaDz; public double getSigmaDz() { return sigmaDz; } public void setSigmaDz(double v) { sigmaDz = v; notifyOwner(); }
    }

    /**
     * Holds the parameters of one projection, with projectType as a ProjectType integer, together
     * with a length unit. The defaults are projectType 0, lon0 114, falseEast 500000 and k0 1.
     */
    public static class Projection extends OwnedParam<Projection> implements Serializable {
        private int projectType = 0;
        private double lon0 = 114.0;
        private double lat0 = 0.0;
        private double falseEast = 500000.0;
        private double falseNorth = 0.0;
        private double k0 = 1.0;
        private double projectHeight = 0.0;
        private double cuttingRadius = 0.0;
        private double lat1 = 0.0; //双标准纬线1
        private double lat2 = 0.0; //双标准纬线2
        private double lon1 = 0.0; //第一点经度
        private double lon2 = 0.0; // 第二点经度
        private double alpha = 0.0; //等角角度
        private double gridAngle = 0.0;
        /**
         * Stores the integer of a UnitType. The default is 0 (Undefined), which getUnitScale
         * treats as metres.
         */
        private int unitType = UnitType.Undefined.getValue();
        /**
         * Read only when unitType is UserDefined. A value of 0 there means a factor of 1.
         */
        private double unitFactor = 0.0;
        private double averageLat = 0.0;
        private boolean useEGStartProjHeightAlg = false;

        public Projection() {
        }

        public void setK0(double k0) {
            this.k0 = k0;
            notifyOwner();
        }

        public void setLat0(double lat0) {
            this.lat0 = lat0;
            notifyOwner();
        }

        public void setLat1(double lat1) {
            this.lat1 = lat1;
            notifyOwner();
        }

        public void setLat2(double lat2) {
            this.lat2 = lat2;
            notifyOwner();
        }

        public void setLon0(double lon0) {
            this.lon0 = lon0;
            notifyOwner();
        }

        public void setLon1(double lon1) {
            this.lon1 = lon1;
            notifyOwner();
        }

        public void setLon2(double lon2) {
            this.lon2 = lon2;
            notifyOwner();
        }

        public void setProjectHeight(double h) {
            this.projectHeight = h;
            notifyOwner();
        }

        public void setProjectType(int type) {
            this.projectType = type;
            notifyOwner();
        }

        public void setUnitFactor(double unitFactor) {
            this.unitFactor = unitFactor;
            notifyOwner();
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
            notifyOwner();
        }

        public void setUseEGStartProjHeightAlg(boolean useEGStartProjHeightAlg) {
            this.useEGStartProjHeightAlg = useEGStartProjHeightAlg;
            notifyOwner();
        }

        public double getAlpha() {
            return alpha;
        }

        public double getAverageLat() {
            return averageLat;
        }

        public double getCuttingRadius() {
            return cuttingRadius;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof Projection) {
                Projection p = (Projection) o;
                // Compares the effective unit scale rather than unitFactor, so unitFactor matters
                // only for UserDefined. hashCode does the same, so the two stay consistent.
                return projectType == p.projectType && lon0 == p.lon0 && lat0 == p.lat0
                        && k0 == p.k0
                        && falseEast == p.falseEast
                        && falseNorth == p.falseNorth
                        && projectHeight == p.projectHeight
                        && cuttingRadius == p.cuttingRadius
                        && lat1 == p.lat1
                        && lat2 == p.lat2
                        && lon1 == p.lon1
                        && lon2 == p.lon2
                        && alpha == p.alpha
                        && gridAngle == p.gridAngle
                        && unitType == p.unitType
                        && getUnitScale() == p.getUnitScale()
                        && averageLat == p.averageLat
                        && useEGStartProjHeightAlg == p.useEGStartProjHeightAlg;
            }
            return false;
        }

        public double getFalseEast() {
            return falseEast;
        }

        public double getFalseNorth() {
            return falseNorth;
        }

        public double getGridAngle() {
            return gridAngle;
        }

        @Override
        public int hashCode() {
            return Objects.hash(projectType, lon0, lat0, falseEast, falseNorth, k0, projectHeight, cuttingRadius,
                    lat1, lat2, lon1, lon2, alpha, gridAngle,
                    unitType, getUnitScale(),
                    averageLat,
                    useEGStartProjHeightAlg);
        }

        public double getK0() {
            return k0;
        }

        public double getLat0() {

            return lat0;
        }

        public double getLat1() {
            return lat1;
        }

        public double getLat2() {
            return lat2;
        }

        public double getLon0() {
            return lon0;
        }

        public double getLon1() {
            return lon1;
        }

        public double getLon2() {
            return lon2;
        }

        public double getProjectHeight() {
            return projectHeight;
        }

        public int getProjectType() {
            return projectType;
        }

        /**
         * Worked examples: unitType 8 goes through fromValue to Foot and gives 0.3048. UserDefined
         * (22) with unitFactor 0.5 gives 0.5, and with unitFactor 0 gives 1.0. An unknown value
         * such as 99 falls to UserDefined in fromValue and yields that constant's factor 1.0,
         * ignoring unitFactor.
         */
        public double getUnitScale() {
            if (unitType == UnitType.Undefined.getValue() || unitType == UnitType.Meters.getValue())
                return 1.0;
            if (unitType == UnitType.UserDefined.getValue()) {
                return unitFactor == 0.0 ? 1.0 : unitFactor;
            }
            return UnitType.fromValue(unitType).getFactor();
        }

        public int getUnitType() {
            return unitType;
        }

        public boolean isUseEGStartProjHeightAlg() {
            return useEGStartProjHeightAlg;
        }

        @Override
        public String toString() {
            // Prints the raw unitFactor, so the owner's content hash moves with unitFactor even
            // when unitType keeps it from affecting the scale.
            return "Projection{" +
                    "projectType=" + projectType +
                    ", lon0=" + lon0 +
                    ", lat0=" + lat0 +
                    ", falseEast=" + falseEast +
                    ", falseNorth=" + falseNorth +
                    ", k0=" + k0 +
                    ", projectHeight=" + projectHeight +
                    ", cuttingRadius=" + cuttingRadius +
                    ", lat1=" + lat1 +
                    ", lat2=" + lat2 +
                    ", lon1=" + lon1 +
                    ", lon2=" + lon2 +
                    ", alpha=" + alpha +
                    ", gridAngle=" + gridAngle +
                    ", unitType=" + unitType +
                    ", unitFactor=" + unitFactor +
                    ", averageLat=" + averageLat +
                    ", useEGStartProjHeightAlg=" + useEGStartProjHeightAlg +
                    '}';
        }

        public void setAlpha(double alpha) {
            this.alpha = alpha;
            notifyOwner();
        }

        public void setAverageLat(double averageLat) {
            this.averageLat = averageLat;
            notifyOwner();
        }

        public void setCuttingRadius(double cuttingRadius) {
            this.cuttingRadius = cuttingRadius;
            notifyOwner();
        }

        public void setFalseEast(double falseEast) {
            this.falseEast = falseEast;
            notifyOwner();
        }

        public void setFalseNorth(double falseNorth) {
            this.falseNorth = falseNorth;
            notifyOwner();
        }

        public void setGridAngle(double gridAngle) {
            this.gridAngle = gridAngle;
            notifyOwner();
        }

        // Names the callers use for the fields above.
        public int getValue() { return getProjectType(); }
        /**
         * getValue and getType both return projectType. getEquatorRadius returns cuttingRadius.
         */
        public int getType() { return getProjectType(); }
        public double getEquatorRadius() { return getCuttingRadius(); }
        public void setType(int v) { setProjectType(v); }
        /**
         * getScale is the unit scale from getUnitScale, while getScaleFactor is k0. The two are
         * separate values.
         */
        public double getScale() { return getUnitScale(); }
        public double getScaleFactor() { return getK0(); }
        public void setScaleFactor(double v) { setK0(v); }
        public double getCentralMeridian() { return getLon0(); }
        public void setCentralMeridian(double v) { setLon0(v); }
        public double getFalseEasting() { return getFalseEast(); }
        public void setFalseEasting(double v) { setFalseEast(v); }
        public double getFalseNorthing() { return getFalseNorth(); }
        public void setFalseNorthing(double v) { setFalseNorth(v); }
        /**
         * OriginLatitude and LatitudeOrigin address lat0. StandardParallel1, StandardParallel and
         * setTrueScaleLatitude address lat1. StandardParallel2 and Parallel2 address lat2.
         */
        public double getOriginLatitude() { return getLat0(); }
        public void setOriginLatitude(double v) { setLat0(v); }
        public double getLatitudeOrigin() { return getLat0(); }
        public void setLatitudeOrigin(double v) { setLat0(v); }
        public double getStandardParallel1() { return getLat1(); }
        public void setStandardParallel1(double v) { setLat1(v); }
        public double getStandardParallel2() { return getLat2(); }
        public void setStandardParallel2(double v) { setLat2(v); }
        public void setTrueScaleLatitude(double v) { setLat1(v); }
        /**
         * enabled, zoneType and p1 to p4 are separate fields outside equals, hashCode and
         * toString.
         */
        private boolean enabled; public boolean isEnabled() { return enabled; } public void setEnabled(boolean v) { enabled = v; notifyOwner(); }
        public double getAzimuth() { return getAlpha(); }
        public void setAzimuth(double v) { setAlpha(v); }
        public double getRectifiedAngle() { return getGridAngle(); }
        public void setRectifiedAngle(double v) { setGridAngle(v); }
        /**
         * getProjHeight and getProjectionHeight both read projectHeight.
         */
        public double getProjHeight() { return getProjectHeight(); }
        public double getProjectionHeight() { return getProjectHeight(); }
        public double getAvgLat() { return getAverageLat(); }
        public boolean isProHeightCompatibleWithEGStar() { return isUseEGStartProjHeightAlg(); }
        public double getStandardParallel() { return getLat1(); } public void setStandardParallel(double v) { setLat1(v); }
        public double getParallel2() { return getLat2(); } public void setParallel2(double v) { setLat2(v); }
        private int zoneType; public int getZoneType() { return zoneType; } public void setZoneType(int v) { zoneType = v; notifyOwner(); }
        private double p1; public double getP1() { return p1; } public void setP1(double v) { p1 = v; notifyOwner(); }
        private double p2; public double getP2() { return p2; } public void setP2(double v) { p2 = v; notifyOwner(); }
        private double p3; public double getP3() { return p3; } public void setP3(double v) { p3 = v; notifyOwner(); }
        private double p4; public double getP4() { return p4; } public void setP4(double v) { p4 = v; notifyOwner(); }
    }

    /**
     * Described by the semi-axes a and b, with f stored as a / (a - b), the inverse flattening.
     * Setters and lazy getters keep the three values in step. Equality and hashing use only a and
     * b.
     */
    public static class Ellipsoid extends OwnedParam<Ellipsoid> implements Serializable {
        // 椭球名称
        @XStreamAlias("name")
        private String name = "CGCS2000";
        // 椭球长半轴
        @XStreamAlias("a")
        private double a = 6378137.0;
        // 椭球短半轴
        @XStreamAlias("b")
        private double b = 6356752.314140356;

        @XStreamAlias("description")
        private String description = "";
        // 扁率倒数
        @XStreamAlias("f")
        private double f = 298.2572236;


        public Ellipsoid() {
        }

        /**
         * Rounds to six decimals, so 6356752.314140356 becomes 6356752.31414. Math.round yields a
         * long, and dividing by the double 1.0E6 restores the fraction.
         */
        private double round6(double val) {
            return Math.round(val * (1.0E6)) / (1.0E6);
        }

        /**
         * Worked example: a = 6378137.0 and b = 6356752.314140356 give a - b = 21384.685859644 and
         * f of about 298.2572. Equal axes describe a sphere, and f is stored as NaN because the
         * ratio would divide by zero.
         */
        public Ellipsoid(String name, double a, double b) {
            this.name = name;
            this.a = a;
            this.b = b;
            if (a != b) {
                f = a / (a - b);
            } else {
                f = Double.NaN;
            }
        }

        public double getA() {
            return a;
        }

        public double getB() {
            // Fills in b lazily when it is 0. For example, a = 6400000 and f = 320 give b =
            // 6400000 - 20000 = 6380000. This writes the field, so equals and hashCode, which call
            // getB, can change it.
            if (b == 0.0 && a != 0 && f != 0) {
                b = a - a / f;
            }
            return b;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public boolean equals(Object o) {
            if (o != null && o instanceof Ellipsoid) {
                Ellipsoid e = (Ellipsoid) o;
                // Uses a tolerance of 1e-6 on each axis, and ignores name, description and f.
                return Math.abs(getA() - (e.getA())) < 1e-6 && Math.abs(getB() - (e.getB())) < 1e-6;
            }
            return false;
        }

        public double getF() {
            // Derives f lazily when it is stored as 0 and the axes differ: a = 6400000 and b =
            // 6380000 give 6400000 / 20000 = 320. A NaN f stays NaN.
            if (f == 0.0 && a != 0 && b != 0 && a != b) {
                f = a / (a - b);
            }
            return f;
        }

        public String getName() {
            return name;
        }

        /**
         * Leaves b and f unchanged. Set a before calling setB or setF, because each of those
         * derives the other value from the current a.
         */
        public void setA(double a) {
            this.a = a;
            notifyOwner();
        }

        @Override
        public int hashCode() {
            // Hashes a and b after round6, the same two values that equals compares.
            return Objects.hash(round6(getA()), round6(getB()));
        }

        public void setB(double b) {
            this.b = b;
            // Derives f again from the current a: with a = 6400000 and b = 6380000, f becomes 320.
            // Equal axes give NaN.
            if (this.a != b) {
                f = a / (a - b);
            } else {
                f = Double.NaN;
            }
            notifyOwner();
        }

        public void setDescription(String description) {
            this.description = description;
            notifyOwner();
        }

        public void setF(double f) {
            this.f = f;
            // A NaN or 0 f makes the ellipsoid a sphere with b = a. Otherwise b = a - a / f, so a
            // = 6400000 with f = 320 gives 6380000.
            if (Double.isNaN(f) || f == 0.0)
                this.b = this.a;
            else
                this.b = a - a / this.f;
            notifyOwner();
        }

        public void setName(String name) {
            this.name = name;
            notifyOwner();
        }

        @Override
        public String toString() {
            return "Ellipsoid{" +
                    "name='" + name + '\'' +
                    ", a=" + a +
                    ", b=" + b +
                    ", description='" + description + '\'' +
                    ", f=" + f +
                    '}';
        }


        // Names the callers use for the fields above.
        public double getSemiMajorAxis() { return getA(); }
        /**
         * The semi-major and semi-minor axis names address a and b, and the inverse flattening
         * names address f, through the same deriving setters.
         */
        public void setSemiMajorAxis(double v) { setA(v); }
        public double getSemiMinorAxis() { return getB(); }
        public void setSemiMinorAxis(double v) { setB(v); }
        public double getInverseFlattening() { return getF(); }
        public void setInverseFlattening(double v) { setF(v); }
    }

    /**
     * Each constant carries its stored integer, its length in metres and a short abbreviation.
     * Projection keeps only the integer and resolves it through fromValue.
     */
    public enum UnitType {
        Undefined(0, 1., "m"),
        Kilometers(1, 1000, "km"),
        Meters(2, 1, "m"),
        Decimeters(3, 0.1, "dm"),
        Centimeters(4, 0.01, "cm"),
        Millimeters(5, 0.001, "mm"),
        NauticalMile(6, 1852., "kmi"),
        Inches(7, 0.0254, "in"),
        Foot(8, 0.3048, "ft"),
        Yards(9, 0.9144, "yd"),
        Miles(10, 1609.344, "mi"),
        Fathom(11, 1.8288, "fath"),
        Chain(12, 20.1168, "ch"),
        Link(13, 0.201168, "link"),
        USSurveyInch(14, 0.025400050800101603, "us-in"),
        USSurveyFoot(15, 0.304800609601219, "us-ft"),
        USSurveyYard(16, 0.914401828803658, "us-yd"),
        USSurveyChain(17, 20.11684023368047, "us-ch"),
        USSurveyMile(18, 1609.347218694437, "us-mi"),
        IndiaYard(19, 0.91439523, "ind-yd"),
        IndiaFoot(20, 0.30479841, "ind-ft"),
        IndiaChain(21, 20.11669506, "ind-ch"),
        UserDefined(22, 1., ""),;

        /**
         * Maps each stored integer to the constant declared with it, except that 0 returns Meters
         * rather than Undefined; both have factor 1. Any value outside 0 to 22 returns
         * UserDefined, whose factor is 1. For example, 7 gives Inches at 0.0254 metres.
         */
        public static UnitType fromValue(int value) {
            switch (value) {
                case 0:
                case 2:
                    return Meters;
                case 1:
                    return Kilometers;
                case 3:
                    return Decimeters;
                case 4:
                    return Centimeters;
                case 5:
                    return Millimeters;
                case 6:
                    return NauticalMile;
                case 7:
                    return Inches;
                case 8:
                    return Foot;
                case 9:
                    return Yards;
                case 10:
                    return Miles;
                case 11:
                    return Fathom;
                case 12:
                    return Chain;
                case 13:
                    return Link;
                case 14:
                    return USSurveyInch;
                case 15:
                    return USSurveyFoot;
                case 16:
                    return USSurveyYard;
                case 17:
                    return USSurveyChain;
                case 18:
                    return USSurveyMile;
                case 19:
                    return IndiaYard;
                case 20:
                    return IndiaFoot;
                case 21:
                    return IndiaChain;
                case 22:
                    return UserDefined;
                default:
                    return UserDefined;
            }
        }

        private int value;
        private double factor;
        private String abbr;

        UnitType(int value, double factor, String abbr) {
            this.value = value;
            this.factor = factor;
            this.abbr = abbr;
        }

        public String getAbbr() {
            return abbr;
        }

        /**
         * For UserDefined, a factor of 0 reads as 1. The constant is declared with 1, and the enum
         * has no setter.
         */
        public double getFactor() {
            if (this == UserDefined)
                return factor == 0 ? 1 : factor;
            else
                return factor;
        }

        public int getValue() {
            return value;
        }
    };


    /**
     * Maps the stored projection integers 0 to 24 to named kinds. Projection keeps the integer in
     * projectType.
     */
    public enum ProjectType {
        PT_GAUSS(0), PT_UTM(1), PT_MKT_TANG(2), PT_MKT_CUT(3),
        PT_OBLIQUE_MERCATOR_RSO(4), PT_STEREO_GRAPHIC_3070(5),
        PT_STEREO_GRAPHIC(6), PT_DUAL_STEREO(7), PT_LAMBERT(8),
        PT_LAMBERT_DUAL_LAT(9), PT_OBLIQUE_MERCATOR_TWO(10),
        PT_CASSINI(11), PT_MERCATOR_MALAYSIA(12), PT_TMERCATOR(13),
        PT_STEREO_GRAPHIC_70(14), PT_STEREO_GRAPHIC_30(15),
        PT_CZECH_REPUBLIC(16), PT_HT_MKT(17), PT_KROVAK(18),
        PT_TMERCATOR_SOUTH(19), PT_UTM_SOUTH(20), PT_LONLAT(21),
        PT_GEOCENT(22), PT_HT_MKT_variantB(23), PT_MKT_variantB(24);

        /**
         * Each value from 0 to 24 returns the constant declared with it. Any other value, such as
         * -1 or 25, falls back to PT_GAUSS, the same result as 0.
         */
        public static ProjectType fromValue(int value) {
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
                    return PT_MERCATOR_MALAYSIA;
                case 13:
                    return PT_TMERCATOR;
                case 14:
                    return PT_STEREO_GRAPHIC_70;
                case 15:
                    return PT_STEREO_GRAPHIC_30;
                case 16:
                    return PT_CZECH_REPUBLIC;
                case 17:
                    return PT_HT_MKT;
                case 18:
                    return PT_KROVAK;
                case 19:
                    return PT_TMERCATOR_SOUTH;
                case 20:
                    return PT_UTM_SOUTH;
                case 21:
                    return PT_LONLAT;
                case 22:
                    return PT_GEOCENT;
                case 23:
                    return PT_HT_MKT_variantB;
                case 24:
                    return PT_MKT_variantB;
                default:
                    return PT_GAUSS;
            }
        }

        private int value = 0;

        ProjectType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
