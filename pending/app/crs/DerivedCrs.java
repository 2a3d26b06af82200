package app.crs;

import java.util.List;

import mil.nga.crs.CRSType;
import mil.nga.crs.common.b_2;
import mil.nga.crs.common.j_2;
import mil.nga.crs.d_2;
import mil.nga.crs.e_2;

/**
 * Derived crs
 */
public class DerivedCrs extends e_2 {
    // Crs
    private d_2 crs = null;
    // crs params
    private BaseCoordinateBinding crsParams = null;

    /**
     * Constructor
     */
    public DerivedCrs() {
        // Leaves crs and params null until the setters are called.
        super(CRSType.DERIVED);
    }
    /**
     * 获取CRS
     * @return
     */
    public d_2 getCrs() {
        return crs;
    }
    /**
     * 获取Axes
     * @return
     */
    public List<j_2> getAxes(){
        // Calls the wrapped CRS, so this throws NullPointerException if setCrs was never called.
        // The same holds for the getters below.
        return getCrs().u();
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
        return getCrs().E();
    }
    /**
     * 获取CRS参数
     * @return
     */
    public BaseCoordinateBinding getParams() {
        return crsParams;
    }
    /**
     * 获取是否派生自投影CRS
     * @return
     */
    public boolean isDerivedFromProjected() { return getCrs().r(); }
    /**
     * 设置CRS
     * @param crs
     */
    public void setCrs(d_2 crs) {
        this.crs = crs;
    }
    /**
     * 设置CRS参数
     * @param params
     */
    public void setParams(BaseCoordinateBinding params) {
        this.crsParams = params;
    }

    /**
     * Equal only for the same concrete class, equal superclass state, and equal crs and params,
     * where two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!super.equals(obj))
            return false;

        if (getClass() != obj.getClass())
            return false;

        DerivedCrs other = (DerivedCrs) obj;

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

    /**
     * Mixes the same fields equals compares, so equal objects hash alike. With both fields null
     * the result is 961 × super.hashCode().
     */
    @Override
    public int hashCode() {

        int prime = 31;
        int result = super.hashCode();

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
    public DerivedCrs(String name, d_2 crs, BaseCoordinateBinding crsParams, b_2 id) {

        // The type is always DERIVED, whatever the caller passes.
        super(name, CRSType.DERIVED, id);

        setCrs(crs);
        setParams(crsParams);
    }

}
