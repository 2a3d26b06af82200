/*
 * Models a derived coordinate reference system as a base simple CRS plus the conversion that
 * derives it, on top of a CoordinateReferenceSystem whose type is fixed to DERIVED. The
 * convenience getters read through to the base CRS, so setCrs or the four-argument constructor
 * must have supplied one first. equals and hashCode extend the superclass versions with both
 * fields, so equal objects keep equal hashes.
 */
package app.crs;

import java.util.List;

import mil.nga.crs.CRSType;
import mil.nga.crs.CoordinateReferenceSystem;
import mil.nga.crs.SimpleCoordinateReferenceSystem;
import mil.nga.crs.common.Axis;
import mil.nga.crs.common.Identifier;
import mil.nga.crs.derived.DerivingConversion;

/**
 * Derived crs
 */
public class DerivedCrs extends CoordinateReferenceSystem {
    // Crs
    private SimpleCoordinateReferenceSystem crs = null;
    // crs params
    private DerivingConversion crsParams = null;

    /**
     * Constructor
     */
    public DerivedCrs() {
        super(CRSType.DERIVED);
    }
    /**
     * 获取CRS
     * @return
     */
    public SimpleCoordinateReferenceSystem getCrs() {
        return crs;
    }
    /**
     * 获取Axes
     * @return
     */
    public List<Axis> getAxes(){
        // Reads the axes of the base CRS's coordinate system; with no base CRS set this throws
        // NullPointerException, as do the other getters that go through getCrs.
        return getCrs().getCoordinateSystem().getAxes();
    }
    /**
     * 获取CRS名字
     * @return
     */
    public String getCrsName(){
        return getCrs().getName();
    }
    /**
     * 获取CRS类型
     * @return
     */
    public CRSType getCrsType(){
        return getCrs().getType();
    }
    /**
     * 获取CRS参数
     * @return
     */
    public DerivingConversion getParams() {
        return crsParams;
    }
    /**
     * 获取是否派生自投影CRS
     * @return
     */
    public boolean isDerivedFromProjected() { return getCrs().getType() == CRSType.PROJECTED; }
    /**
     * 设置CRS
     * @param crs
     */
    public void setCrs(SimpleCoordinateReferenceSystem crs) {
        this.crs = crs;
    }
    /**
     * 设置CRS参数
     * @param params
     */
    public void setParams(DerivingConversion params) {
        this.crsParams = params;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        // The superclass comparison runs first, and the class and the two fields are compared only
        // if it passes.
        if (!super.equals(obj))
            return false;

        // Requires an exact class match, so an instance of a subclass never equals a DerivedCrs.
        if (getClass() != obj.getClass())
            return false;

        DerivedCrs other = (DerivedCrs) obj;

        // Null-safe comparison: two objects that both lack a base CRS count as equal on this
        // field.
        if (crs == null) {
            if (other.crs != null)
                return false;
        } else if (!crs.equals(other.crs))
            return false;

        if (crsParams == null) {
            if (other.crsParams != null)
                return false;
        } else if (!crsParams.equals(other.crsParams))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        int prime = 31;
        int result = super.hashCode();

        // Combines the fields with multiplier 31; a null field contributes 0, which matches the
        // null handling in equals.
        result = prime * result + (crs == null ? 0 : crs.hashCode());
        result = prime * result + (crsParams == null ? 0 : crsParams.hashCode());

        return result;
    }

    /**
     * Constructor
     *
     * @param name      name
     * @param crs       crs
     * @param crsParams crsParams
     * @param id        id
     */
    public DerivedCrs(String name, SimpleCoordinateReferenceSystem crs, DerivingConversion crsParams, Identifier id) {

        // The type here is always DERIVED whatever the base CRS is; isDerivedFromProjected checks
        // the base CRS's own type instead.
        super(name, CRSType.DERIVED);
        addIdentifier(id);

        setCrs(crs);
        setParams(crsParams);
    }

}
