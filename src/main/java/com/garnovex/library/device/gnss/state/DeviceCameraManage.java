/*
 * Holds one camera's calibration and pose as plain double fields on a shared instance reached
 * through GetInstance. Intrinsics, distortion, offsets and quaternions arrive as colon-separated
 * strings that the parsing setters split and convert. Position, antenna height, timestamp and the
 * true quaternion come through one-value setters instead. Getters hand the stored values back
 * unchanged, except getCurrentFovy, which derives a vertical field of view from the intrinsics.
 * reset swaps in a fresh all-zero instance for later GetInstance callers.
 */
package com.garnovex.library.device.gnss.state;

public class DeviceCameraManage {

    /**
     * Pinhole intrinsics in fx, fy, u, v order, all 0.0 until setIntrinsics gets a string with at
     * least four fields.
     */
    private double cameraFx;
    private double cameraFy;
    private double cameraU;
    private double cameraV;
    private double cameraRadial1;
    private double cameraRadial2;
    private double cameraTangential1;
    private double cameraTangential2;
    private double radiusImuX;
    private double radiusImuY;
    private double radiusImuZ;
    private double radiusImuW;
    private double cameraLon;
    private double cameraLat;
    private double cameraAlt;
    private double antennaHigh;
    private double cameraQuaterniondX;
    private double cameraQuaterniondY;
    private double cameraQuaterniondZ;
    private double cameraQuaterniondW;
    /**
     * Changed one component at a time through their own setters, apart from the four quaternion
     * fields that setQuaterniond fills.
     */
    private double cameraTrueQuaterniondW;
    private double cameraTrueQuaterniondX;
    private double cameraTrueQuaterniondY;
    private double cameraTrueQuaterniondZ;
    private double cameraTimeStamp;

    private double cameraOffsetX; //静态偏
    private double cameraOffsetY;
    private double cameraOffsetZ;

    private double phaseOffsetX;
    private double phaseOffsetY;
    private double phaseOffsetZ;

    /**
     * Both stay 0.0 until setCcdWidthAndFx runs, and focalLen is only ever derived there, never
     * set on its own.
     */
    private double focalLen = 0.0;//mm 焦距
    private double ccdWidth = 0.0;//mm CCD宽度




    /**
     * volatile so a thread that sees a non-null reference from GetInstance also sees the
     * constructor's finished writes; reset writes this field too.
     */
    static private volatile DeviceCameraManage mCurrentCamera = null;
    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one. The implicit
     * constructor is public, so further copies can still be made with new.
     */
    public static DeviceCameraManage GetInstance()
    {
        if(mCurrentCamera == null)
        {
            synchronized (DeviceCameraManage.class)
            {
                if(mCurrentCamera == null)
                {
                    mCurrentCamera = new DeviceCameraManage();

                }
            }
        }
        return mCurrentCamera;
    }

    public double getAntennaHigh() {
        return antennaHigh;
    }

    public double getCameraAlt() {
        return cameraAlt;
    }

    public double getCameraFx() {
        return cameraFx;
    }

    public double getCameraFy() {
        return cameraFy;
    }

    public double getCameraLat() {
        return cameraLat;
    }

    public double getCameraLon() {
        return cameraLon;
    }

    public double getCameraOffsetX() {
        return cameraOffsetX;
    }

    public double getCameraOffsetY() {
        return cameraOffsetY;
    }

    public double getCameraOffsetZ() {
        return cameraOffsetZ;
    }

    public double getCameraRadial1() {
        return cameraRadial1;
    }

    public double getCameraRadial2() {
        return cameraRadial2;
    }

    public double getCameraTangential1() {
        return cameraTangential1;
    }

    public double getCameraTangential2() {
        return cameraTangential2;
    }

    public double getCameraTimeStamp() {
        return cameraTimeStamp;
    }

    public double getCameraTrueQuaterniondW() {
        return cameraTrueQuaterniondW;
    }

    public double getCameraTrueQuaterniondX() {
        return cameraTrueQuaterniondX;
    }

    public double getCameraTrueQuaterniondY() {
        return cameraTrueQuaterniondY;
    }

    public double getCameraTrueQuaterniondZ() {
        return cameraTrueQuaterniondZ;
    }

    public double getCameraU() {
        return cameraU;
    }

    public double getCameraV() {
        return cameraV;
    }

    public double getCcdWidth() {
        return ccdWidth;
    }

    /**
     * Returns radians as 2·atan(v/fy). Example: v 540 and fy 540 give 2·atan(1) ≈ 1.5708, that is
     * 90 degrees. Before setIntrinsics both are 0.0, and 0.0/0.0 is NaN, so the result is NaN.
     */
    public double getCurrentFovy() {

        return Math.atan(cameraV / cameraFy) * 2;
    }

    public double getFocalLen() {
        return focalLen;
    }

    public double getPhaseOffsetX() {
        return phaseOffsetX;
    }

    public double getPhaseOffsetY() {
        return phaseOffsetY;

    }

    public double getPhaseOffsetZ() {
        return phaseOffsetZ;
    }

    public double getRadiusImuW() {
        return radiusImuW;
    }

    public double getRadiusImuX() {
        return radiusImuX;
    }

    public double getRadiusImuY() {
        return radiusImuY;
    }

    public double getRadiusImuZ() {
        return radiusImuZ;

    }

    /**
     * Replaces the shared instance with a new all-zero one; the object this is called on keeps its
     * values, so references taken from GetInstance earlier still read the old data.
     */
    public void reset()
    {
        mCurrentCamera = new DeviceCameraManage();
    }

    public void setAntennaHigh(double antennaHigh) {
        this.antennaHigh = antennaHigh;
    }

    public void setCameraAlt(double cameraAlt) {
        this.cameraAlt = cameraAlt;
    }

    /**
     * Writes cameraOffsetZ, the same field setOffset fills from its third field, so whichever of
     * the two runs last wins.
     */
    public void setCameraCalibration(double cameraCalibration) {
        this.cameraOffsetZ = cameraCalibration;
    }

    public void setCameraLat(double cameraLat) {
        this.cameraLat = cameraLat;
    }

    public void setCameraLon(double cameraLon) {
        this.cameraLon = cameraLon;
    }

    public void setCameraTimeStamp(double cameraTimeStamp) {
        this.cameraTimeStamp = cameraTimeStamp;
    }

    public void setCameraTrueQuaterniondW(double cameraTrueQuaterniondW) {
        this.cameraTrueQuaterniondW = cameraTrueQuaterniondW;
    }

    public void setCameraTrueQuaterniondX(double cameraTrueQuaterniondX) {
        this.cameraTrueQuaterniondX = cameraTrueQuaterniondX;
    }

    public void setCameraTrueQuaterniondY(double cameraTrueQuaterniondY) {
        this.cameraTrueQuaterniondY = cameraTrueQuaterniondY;
    }

    public void setCameraTrueQuaterniondZ(double cameraTrueQuaterniondZ) {
        this.cameraTrueQuaterniondZ = cameraTrueQuaterniondZ;
    }

    public void setCameraV(double cameraV) {
        this.cameraV = cameraV;
    }

    /**
     * focalLen comes from the fx passed here. Example: fx 1500 and CcdWidth 6.4 give
     * 1500 × 6.4 / 1920 = 5.0.
     */
    public void setCcdWidthAndFx(double CcdWidth,double fx) {
        this.ccdWidth = CcdWidth;
         focalLen=fx*CcdWidth/1920.0;
    }

    /**
     * Expects tangential1:tangential2:radial1:radial2. With fewer than four fields nothing
     * changes, and extra fields are ignored. A field that is not a number throws
     * NumberFormatException after the earlier fields were already stored: "0.1:0.2:x:0.4" sets
     * both tangential terms and then throws.
     */
    public void setDistortion(String distortionData) {
        // String.split drops trailing empty strings, so "1:2:3:" yields three parts and is
        // rejected by the length test.
        String strTemp[]= distortionData.split(":");
        if(strTemp.length<4){
            return;
        }

        cameraTangential1 = Double.parseDouble(strTemp[0]);
        cameraTangential2 = Double.parseDouble(strTemp[1]);
        cameraRadial1 = Double.parseDouble(strTemp[2]);
        cameraRadial2 = Double.parseDouble(strTemp[3]);
    }

    /**
     * Same rules as setDistortion, with the four fields read as w:x:y:z into the radiusImu fields.
     */
    public void setImuQuaterniond(String imuQuaterniondData) {
        String strTemp[]= imuQuaterniondData.split(":");
        if(strTemp.length<4){
            return;
        }
        /*w:x:y:z*/
        radiusImuW = Double.parseDouble(strTemp[0]);
        radiusImuX = Double.parseDouble(strTemp[1]);
        radiusImuY = Double.parseDouble(strTemp[2]);
        radiusImuZ = Double.parseDouble(strTemp[3]);
    }

    public void setIntrinsics(String intrinsicsData) {
        // Same parsing rules, in fx:fy:u:v order. getCurrentFovy reads these values.
        String strTemp[]= intrinsicsData.split(":");
        if(strTemp.length<4){
            return;
        }
        /*fx:fy:u:v*/
        cameraFx = Double.parseDouble(strTemp[0]);
        cameraFy = Double.parseDouble(strTemp[1]);
        cameraU = Double.parseDouble(strTemp[2]);
        cameraV = Double.parseDouble(strTemp[3]);
    }

    /**
     * Needs three fields x:y:z. Fewer leaves the offset unchanged, and a non-number throws after
     * the earlier fields are stored.
     */
    public void setOffset(String offsetData) {
        String strTemp[]= offsetData.split(":");
        if(strTemp.length<3){
            return;
        }
        cameraOffsetX = Double.parseDouble(strTemp[0]);
        cameraOffsetY = Double.parseDouble(strTemp[1]);
        cameraOffsetZ = Double.parseDouble(strTemp[2]);
    }
    /**
     * Same three-field x:y:z format as setOffset, but into the phase offset fields, which nothing
     * here combines with the camera offset.
     */
    public void setPhaseOffset(String offsetData) {
        String strTemp[]= offsetData.split(":");
        if(strTemp.length<3){
            return;
        }
        phaseOffsetX = Double.parseDouble(strTemp[0]);
        phaseOffsetY = Double.parseDouble(strTemp[1]);
        phaseOffsetZ = Double.parseDouble(strTemp[2]);
    }

    /**
     * Fills the quaternion fields in w:x:y:z order, under the same length and parsing rules as the
     * other string setters.
     */
    public void setQuaterniond(String quaterniondData) {
        String strTemp[]= quaterniondData.split(":");
        if(strTemp.length<4){
            return;
        }
        /*w:x:y:z*/
        cameraQuaterniondW = Double.parseDouble(strTemp[0]);
        cameraQuaterniondX = Double.parseDouble(strTemp[1]);
        cameraQuaterniondY = Double.parseDouble(strTemp[2]);
        cameraQuaterniondZ = Double.parseDouble(strTemp[3]);
    }
}
