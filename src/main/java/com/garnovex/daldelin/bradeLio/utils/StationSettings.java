/*
 * Keeps the total station's unit settings in the static unitConfig and uses them to turn typed
 * text into meters or degrees and numbers back into display strings. loadUnits and loadLengthDigit
 * copy the stored system codes into unitConfig's indices, and saveUnits and saveLengthDigit write
 * them back. Parsing and formatting only reflect stored settings after a load. Angles are
 * multiplied by 36000, rounded by BradeLioCalculator.convertAngle, then divided back. sendToDevice
 * forwards a command through a service found by its route, but only while a device is connected.
 */
package com.garnovex.daldelin.bradeLio.utils;

import com.garnovex.daldelin.bradeLio.utils.UnitSettings;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.library.common.DeviceFlags;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.arouter.ITsServiceProvider;

/**
 * 里面存储全站仪的变量
 */
public class StationSettings {
    /**
     * Shared unit configuration that every method below reads without a null check; it holds the
     * defaults until the stored settings are loaded over it.
     */
    public static UnitSettings unitConfig = new UnitSettings();
    /** Reconnect to the last total station when the TS module starts. */
    public static boolean autoConnectEnabled = false;

    /**
     * The provider is looked up by route on every call. If the lookup returns null, the command is
     * dropped without notice. When no device is connected, the ConnectDeviceTips toast is shown
     * instead.
     */
    public static void sendToDevice(String command){
        //判断是否连接设备
        if (BradeLioDeviceHelper.getInstance().isConnected()) {
            ITsServiceProvider tsServiceProvider = (ITsServiceProvider) ARouter.getInstance().build("/bradeLio/TsServiceProvider").navigation();
            if (tsServiceProvider != null) {
                tsServiceProvider.sendCommand(command);
            }
        }else{
            String tip = Utils.getApp().getString(R.string.ConnectDeviceTips);
            ToastUtils.showShort(tip);
        }
    }

    /**
     * Converts typed length text to meters using lengthUnitIndex; for example "12.5" with index 0
     * is parsed to 12.5, then passed to convertToMeters(12.5, 0). Null or non-numeric text throws
     * inside the try, is caught, and returns 0 because dDist has not been assigned yet.
     */
    public static double parseLength(String value){
        double dDist = 0;
        try{
            if(value.length()>0&&value.compareTo("")!=0) {
                if(unitConfig.lengthUnitIndex==3){
                    dDist=BradeLioCalculator.getInstance().parseDecimalAngle(value);
                }else if(unitConfig.lengthUnitIndex==4){
                    dDist = ConverterUtils.ftToMeterConversion(value);
                    // Returns early so the feet-to-meter result is not converted a second time by
                    // convertToMeters.
                    return dDist;
                }else{
                    dDist=Double.valueOf(value);
                }
                dDist=  BradeLioCalculator.getInstance().convertToMeters(dDist,unitConfig.lengthUnitIndex);
            }else{
                dDist=0;
            }
        }catch (Exception ex){
            String text= ex.toString();
        }
        return dDist;
    }

    /**
     * Indices 2 and 4 both show "ft"; any index not listed gives an empty label.
     */
    public static String getLengthUnitName(){
        String units="";
        if(unitConfig.lengthUnitIndex==0){
            units="m";
        }else if(unitConfig.lengthUnitIndex==1){
            units="usft";
        }else if(unitConfig.lengthUnitIndex==2){
            units="ft";
        }else if(unitConfig.lengthUnitIndex==3){
            units="fi";
        }else if(unitConfig.lengthUnitIndex==4){
            units="ft";
        }
        return units;
    }

    public static String getTemperatureUnitName(){
        String units="";
        if(unitConfig.temperatureUnitIndex==0){
            units="℃";
        }else if(unitConfig.temperatureUnitIndex==1){
            units="℉";
        }
        return units;
    }

    public static String getPressureUnitName(){
        String units="";
        if(unitConfig.pressureUnitIndex==0){
            units="hPa";
        }else if(unitConfig.pressureUnitIndex==1){
            units="mmHg";
        }else if(unitConfig.pressureUnitIndex==2){
            units="inHg";
        }
        return units;
    }

    /**
     * Indices 3 and 5, and any index not listed, give an empty label.
     */
    public static String getAngleUnitName(){
        String units="";
        if(unitConfig.angleUnitIndex==0){
            units="Deg";
        }else if(unitConfig.angleUnitIndex==1){
            units="Gon";
        }else if(unitConfig.angleUnitIndex==2){
            units="Mil";
        }else if(unitConfig.angleUnitIndex==3){
            units="";
        }else if(unitConfig.angleUnitIndex==4){
            units="dd.mmssss";
        }else if(unitConfig.angleUnitIndex==5){
            units="";
        }else if(unitConfig.angleUnitIndex==6){
            units="Radian";
        }
        return units;
    }

    /**
     * NaN gives an empty string; otherwise the output depends on both lengthUnitIndex and
     * lengthDigitIndex.
     */
    public static String formatValue(double value) {
        if (Double.isNaN(value)) return "";
        BradeLioCalculator cal = BradeLioCalculator.getInstance();
        return cal.formatDistance(value, unitConfig.lengthUnitIndex,unitConfig.lengthDigitIndex);
    }

    public static String formatDouble(double value) {
        return BradeLioCalculator.getInstance().formatAngle(value);
    }

    /**
     * Rounds at angleDigit precision on the 36000-scaled value before formatting; roundAngle does
     * the same but returns the number, and formatAngleRaw uses precision 0.
     */
    public static String formatAngle(double value){
        double angle=BradeLioCalculator.getInstance().convertAngle(value*36000.0, unitConfig.angleDigit) / 36000.0;
        return formatDouble(angle);
    }

    public static double roundAngle(double value){
        return BradeLioCalculator.getInstance().convertAngle(value*36000.0, unitConfig.angleDigit) / 36000.0;
    }

    public static String formatAngleRaw(double value){
        double angle=BradeLioCalculator.getInstance().convertAngle(value*36000.0,0) / 36000.0;
        return formatDouble(angle);
    }

    /**
     * Unlike formatValue, the unit here comes from ConverterUtils' config, not from unitConfig.
     */
    public static String formatLength(double value){
        String units="";
        if (Double.isNaN(value)) return units;
        return ConverterUtils.getLengthFromMeterByConfigValue(value);
    }

    /**
     * Empty text gives 0; null text throws, since length() is called with no guard or catch.
     */
    public static double parseAngle(String value){
        double dAngle=0;
        if(value.length()>0){
            dAngle= AngleData.Companion.fromSysFormat(value,false);
        }else{
            dAngle=0;
        }
        return dAngle;
    }

    /**
     * secondsToDegrees is its inverse; each round trip through this pair divides out the same
     * 36000 factor.
     */
    public static double degreesToSeconds(double degrees) {
        return degrees * 36000.0;
    }

    public static double secondsToDegrees(double seconds) {
        return seconds / 36000.0;
    }

    /**
     * Stored digit 3 maps to index 0 and 4 maps to index 1; any other stored value leaves the
     * index unchanged.
     */
    public static void loadLengthDigit(){
        int lengthDigit=SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthDigit();
        if(lengthDigit==3){
            unitConfig.lengthDigitIndex=0;
        }else if(lengthDigit==4) {
            unitConfig.lengthDigitIndex = 1;
        }
    }

    /**
     * Stored angle codes map 3→0, 2→3, 5→1, 6→2, 0→4, 1→5, 4→6, and unknown codes to 3. For
     * length, stored codes map 1→3, 2→2, 5→1, 6→4, and all others to 0. For example, stored length
     * code 6 gives index 4, so parseLength uses ftToMeterConversion and the label is "ft".
     */
    public static void loadUnits(){
        int angleUnit=SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit();
        if(angleUnit==3){
            unitConfig.angleUnitIndex=0;
        }else if(angleUnit==2){
            unitConfig.angleUnitIndex=3;
        }else if(angleUnit==5){
            unitConfig.angleUnitIndex=1;
        }else if(angleUnit==6){
            unitConfig.angleUnitIndex=2;
        }else if(angleUnit==0){
            unitConfig.angleUnitIndex=4;
        }else if(angleUnit==1){
            unitConfig.angleUnitIndex=5;
        }else if(angleUnit==4){
            unitConfig.angleUnitIndex=6;
        }else{
            unitConfig.angleUnitIndex=3;
        }

        int lengthUnit=SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit();
        if(lengthUnit==1){
            unitConfig.lengthUnitIndex=3;
        }else if(lengthUnit==2){
            unitConfig.lengthUnitIndex=2;
        }else if(lengthUnit==5){
            unitConfig.lengthUnitIndex=1;
        }else if(lengthUnit==6){
            unitConfig.lengthUnitIndex=4;
        }else{
            unitConfig.lengthUnitIndex=0;
        }
    }

    /**
     * Mirrors the angle only on airborne full-keyboard devices with a nonzero angleDirection; for
     * example 30 becomes 330. In every other case the angle comes back unchanged.
     */
    public static double reverseAngle(double angle){
        if (!DeviceFlags.Companion.isAirborneFullKeyBoard()) {
            return angle;
        }
        if(StationSettings.unitConfig.angleDirection==0)
        {
            return angle;
        }
        return 360-angle;
    }

    /**
     * Index 1 saves 4 digits; any other index saves 3.
     */
    public static void saveLengthDigit(){
        int lengthDigit=3;
        if(unitConfig.lengthDigitIndex==1){
            lengthDigit=4;
        }
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setLengthDigit(lengthDigit);
    }

    /**
     * Inverse of loadUnits, so a saved code loads back to the same index. An angle index not
     * listed saves code 3, and a length index not listed saves 0.
     */
    public static void saveUnits(){
        int angleUnit=3;
        if(unitConfig.angleUnitIndex==0){
            angleUnit=3;
        }else if(unitConfig.angleUnitIndex==3){
            angleUnit=2;
        }else if(unitConfig.angleUnitIndex==1){
            angleUnit=5;
        }else if(unitConfig.angleUnitIndex==2){
            angleUnit=6;
        }else if(unitConfig.angleUnitIndex==4){
            angleUnit=0;
        }else if(unitConfig.angleUnitIndex==5){
            angleUnit=1;
        }else if(unitConfig.angleUnitIndex==6){
            angleUnit=4;
        }
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setAngleUnit(angleUnit);

        int lengthUnit=0;
        if(unitConfig.lengthUnitIndex==0){
            lengthUnit=0;
        }else if(unitConfig.lengthUnitIndex==2){
            lengthUnit=2;
        }else if(unitConfig.lengthUnitIndex==1){
            lengthUnit=5;
        }else if(unitConfig.lengthUnitIndex==3){
            lengthUnit=1;
        }else if(unitConfig.lengthUnitIndex==4){
            lengthUnit=6;
        }
        SoftwareConfigManager.getInstance().getConfig().getSystemConfig().setLengthUnit(lengthUnit);
    }

    public static double roundParsedAngle(String value){
        double degrees=parseAngle(value);
        // The absolute value is taken before rounding, so the result is never negative; for
        // example, a parsed -12.5 returns a positive value.
        double seconds=Math.abs(degrees)*36000.0;
        double roundedSeconds=BradeLioCalculator.getInstance().convertAngle(seconds,unitConfig.angleDigit);
        return roundedSeconds/36000;
    }
}
