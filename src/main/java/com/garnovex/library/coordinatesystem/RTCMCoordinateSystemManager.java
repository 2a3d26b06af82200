/*
 * Turns coordinate-system parameters that a GNSS device received in RTCM messages into
 * CoordinateReferenceSystem parts. Each getter first fetches the device's current _Rtcm_Projection
 * from TopDeviceManage. It then fills a reused object or a new array and sets its isHave flag to
 * whether the received values are non-zero. Each flag reflects only the last call to its getter.
 * The projection and seven-parameter getters write into the same rtcmCRS instance, so each call
 * overwrites the object returned by the previous one.
 */
package com.garnovex.library.coordinatesystem;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.southdecodegnss._Rtcm31_1021_1022;
import com.garnovex.southdecodegnss._Rtcm31_1023;
import com.garnovex.southdecodegnss._Rtcm31_1024;
import com.garnovex.southdecodegnss._Rtcm31_1025;
import com.garnovex.southdecodegnss._Rtcm_Projection;

public class RTCMCoordinateSystemManager {
    private CoordinateReferenceSystem rtcmCRS = new CoordinateReferenceSystem();
    /**
     * The project system, read once at construction; only its ellipsoid name is used, to label the
     * RTCM ellipsoid.
     */
    private CoordinateReferenceSystem prjCRS = CoordinateSystemManager.getInstance().getConfig();

    private CoordinateReferenceSystem.Ellipsoid projRTCMEllipsoid = new CoordinateReferenceSystem.Ellipsoid();
    /**
     * On first use this and projRTCMSevenParam are replaced by rtcmCRS's own parts, so the initial
     * instances only serve until then.
     */
    private CoordinateReferenceSystem.Projection projRTCMProjection = new CoordinateReferenceSystem.Projection();
    private CoordinateReferenceSystem.SevenParam projRTCMSevenParam = new CoordinateReferenceSystem.SevenParam();

    private static volatile RTCMCoordinateSystemManager manager = null;

    public static RTCMCoordinateSystemManager getInstance() {
        if (manager == null) {
            manager = new RTCMCoordinateSystemManager();
        }
        return manager;
    }

    /**
     * Static holder that every getter replaces with the device's current RTCM projection data.
     */
    private static _Rtcm_Projection m_Rtcm_Projection = new _Rtcm_Projection();

    /**
     * Each flag is set by its getter and can also be forced by the matching setter.
     */
    private boolean isHaveEllipsoid = false;
    private boolean isHaveProjection = false;
    private boolean isHaveSevenParam = false;
    private boolean isHaveGeoid = false;
    private boolean isHavePlaneGrid = false;


    /**
     * Fills the reused ellipsoid from message 1021/1022. For example, an AddAt of 8137.0 gives A =
     * 6378137.0. When both offsets are 0 the ellipsoid counts as absent, although A and B are
     * still set to the base values.
     */
    public CoordinateReferenceSystem.Ellipsoid getProjRTCMEllipsoid() {
        m_Rtcm_Projection = TopDeviceManage.getInstance().get_Rtcm_Projection();
        _Rtcm31_1021_1022 ellipsoid = m_Rtcm_Projection.getM_Rtcm31_1021_1022();
        // RTCM sends the semi-axes as offsets from fixed base values
        projRTCMEllipsoid.setA(ellipsoid.getAddAt() + 6370000.000000);
        projRTCMEllipsoid.setB(ellipsoid.getAddBt() + 6350000.000000);
        projRTCMEllipsoid.setName(prjCRS.getEllipsoid().getName());
        if (ellipsoid.getAddAt() == 0.0 && ellipsoid.getAddBt() == 0.0) {
            isHaveEllipsoid = false;
        } else {
            isHaveEllipsoid = true;
        }
        return projRTCMEllipsoid;
    }

    /**
     * Marks rtcmCRS as PT_UTM and fills its projection from message 1025: scale, longitude of
     * origin, and false northing and easting. Latitude of origin and project height are set to 0.
     * A longitude of origin of exactly 0.0 is read as no projection received.
     */
    public CoordinateReferenceSystem.Projection getProjRTCMProjection() {
        m_Rtcm_Projection = TopDeviceManage.getInstance().get_Rtcm_Projection();
        _Rtcm31_1025 projection = m_Rtcm_Projection.getM_Rtcm31_1025();
        rtcmCRS.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_UTM.getValue());
        projRTCMProjection.setProjectType(0);
        projRTCMProjection = rtcmCRS.getProjection();
        projRTCMProjection.setK0(projection.getSNO());
        projRTCMProjection.setLon0(projection.getLoNo());
        projRTCMProjection.setProjectHeight(0.0);
        projRTCMProjection.setLat0(0.0);
        projRTCMProjection.setFalseNorth(projection.getFN());
        projRTCMProjection.setFalseEast(projection.getFE());
        if (projRTCMProjection.getLon0() == 0.0) {
            isHaveProjection = false;
        } else {
            isHaveProjection = true;
        }
        return projRTCMProjection;
    }

    /**
     * First sets the latitude and longitude origin and the east-west and north-south extent to 0
     * on the 1021/1022 record supplied by the device. Then it copies the record's origin point,
     * translations, rotations and scale into rtcmCRS's seven-parameter set, which is marked valid
     * with type 1. The parameters count as present when any of the ten copied values is non-zero.
     */
    public CoordinateReferenceSystem.SevenParam getProjRTCMSevenParam() {
        m_Rtcm_Projection = TopDeviceManage.getInstance().get_Rtcm_Projection();
        _Rtcm31_1021_1022 param = m_Rtcm_Projection.getM_Rtcm31_1021_1022();
        if(m_Rtcm_Projection.getM_Rtcm31_1021_1022().getLatOri() != 0.0) {
            m_Rtcm_Projection.getM_Rtcm31_1021_1022().setLatOri(0.0);
        }
        if(m_Rtcm_Projection.getM_Rtcm31_1021_1022().getLonOri() != 0.0) {
            m_Rtcm_Projection.getM_Rtcm31_1021_1022().setLonOri(0.0);
        }
        if(m_Rtcm_Projection.getM_Rtcm31_1021_1022().getEWExt() != 0.0) {
            m_Rtcm_Projection.getM_Rtcm31_1021_1022().setEWExt(0.0);
        }
        if(m_Rtcm_Projection.getM_Rtcm31_1021_1022().getNSExt() != 0.0) {
            m_Rtcm_Projection.getM_Rtcm31_1021_1022().setNSExt(0.0);
        }
        projRTCMSevenParam = rtcmCRS.getSevenParam();
        projRTCMSevenParam.setValid(true);
        projRTCMSevenParam.setX0(param.getXp());
        projRTCMSevenParam.setY0(param.getYp());
        projRTCMSevenParam.setZ0(param.getZp());
        projRTCMSevenParam.setDx(param.getDX());
        projRTCMSevenParam.setDy(param.getDY());
        projRTCMSevenParam.setDz(param.getDZ());
        projRTCMSevenParam.setRx(param.getR1());
        projRTCMSevenParam.setRy(param.getR2());
        projRTCMSevenParam.setRz(param.getR3());
        projRTCMSevenParam.setK(param.getDS());
        projRTCMSevenParam.setType(1);
        if(projRTCMSevenParam.getK() != 0.0 || projRTCMSevenParam.getDx() != 0.0
                || projRTCMSevenParam.getDy() != 0.0 || projRTCMSevenParam.getDz() != 0.0
                || projRTCMSevenParam.getRx() != 0.0 || projRTCMSevenParam.getRz() != 0.0
                || projRTCMSevenParam.getRy() != 0.0 || projRTCMSevenParam.getX0() != 0.0
                || projRTCMSevenParam.getY0() != 0.0 || projRTCMSevenParam.getZ0() != 0.0) {
            isHaveSevenParam = true;
        } else {
            isHaveSevenParam = false;
        }

        return projRTCMSevenParam;
    }

    /**
     * Returns {latitude offset, longitude offset, height offset} from message 1023. Each pair is
     * filled only when its shift indicator is 1, and horizontal offsets become radians. For
     * example, 3.6 arc seconds becomes toRadians(0.001), about 1.745e-5. A null message or cleared
     * indicators leave zeros and clear isHaveGeoid.
     */
    public double[] getProjRTCMGeoid() {
        double[] rtcmGeoidParam = new double[3];
        m_Rtcm_Projection = TopDeviceManage.getInstance().get_Rtcm_Projection();
        _Rtcm31_1023 geoid = m_Rtcm_Projection.getM_Rtcm31_1023();
        if(geoid != null) {
            if(geoid.getHorShiInd() == 1) {
                // Offsets are in arc seconds
                rtcmGeoidParam[0] = Math.toRadians(geoid.getMeaLatOff() / 3600);
                rtcmGeoidParam[1] = Math.toRadians(geoid.getMeaLonOff() / 3600);

            }
            if(geoid.getVerShiInd() == 1) {
                rtcmGeoidParam[2] = geoid.getMeaHeiOff();
            }
        }
        if(rtcmGeoidParam[0] != 0.0 || rtcmGeoidParam[1] != 0.0 || rtcmGeoidParam[2] != 0.0) {
            isHaveGeoid = true;
        } else {
            isHaveGeoid = false;
        }
        return rtcmGeoidParam;
    }

    /**
     * Follows the same pattern for message 1024: returns {north, east, height} offsets in the
     * message's own units, each filled only when its indicator is 1.
     */
    public double[] getProjRTCMPlaneGrid() {
        double[] planeGridparam = new double[3];
        m_Rtcm_Projection = TopDeviceManage.getInstance().get_Rtcm_Projection();
        _Rtcm31_1024 planeGrid = m_Rtcm_Projection.getM_Rtcm31_1024();
        if(planeGrid != null) {
            if(planeGrid.getHorShiInd() == 1) {
                planeGridparam[0] = planeGrid.getNOff();
                planeGridparam[1] = planeGrid.getEOff();
            }
            if(planeGrid.getVerShiInd() == 1) {
                planeGridparam[2] = planeGrid.getHOff();
            }

        }
        if(planeGridparam[0] != 0.0 || planeGridparam[1] != 0.0 || planeGridparam[2] != 0.0) {
            isHavePlaneGrid = true;
        } else {
            isHavePlaneGrid = false;
        }
        return planeGridparam;
    }

    public boolean getIsHaveEllipsoid() {
        return isHaveEllipsoid;
    }
    public boolean getIsHaveProjection() {
        return isHaveProjection;
    }
    public boolean getIsHaveSevenParam() {
        return isHaveSevenParam;
    }
    public boolean getIsHaveGeoid() {
        return isHaveGeoid;
    }
    public boolean getIsHavePlaneGrid() {
        return isHavePlaneGrid;
    }

    public void setIsHaveEllipsoid(boolean isHaveEllipsoid){
        this.isHaveEllipsoid = isHaveEllipsoid;
    }
    public void setIsHaveProjection(boolean isHaveProjection){
        this.isHaveProjection = isHaveProjection;
    }
    public void setIsHaveSevenParam(boolean isHaveSevenParam){
        this.isHaveSevenParam = isHaveSevenParam;
    }
    public void setIsHaveGeoid(boolean isHaveGeoid){
        this.isHaveGeoid = isHaveGeoid;
    }
    public void setIsHavePlaneGrid(boolean isHavePlaneGrid){
        this.isHavePlaneGrid = isHavePlaneGrid;
    }

}
