/*
 * Converts lengths, areas and volumes between meters and the length unit held in the software's
 * system configuration, formats them as text with the configured digit count, and parses loosely
 * typed objects into numbers. The ByConfig methods read the unit from SoftwareConfigManager on
 * every call, so a configuration change applies on the next call. Unit code 6 is handled apart:
 * values in it are written and read as feet-inch text with fractions through
 * meterToFtConversionDisplay and ftToMeterConversion, while other codes go through GeoUtils or the
 * factor tables in the area and volume methods.
 */
package com.garnovex.library.util;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterUtils {

    /**
     * Euclid's algorithm by recursion: returns m once n reaches zero, so calculateGCD(0, 12) is 12
     * and calculateGCD(50, 12) steps through (12, 2) and (2, 0) to give 2.
     */
    private static int calculateGCD(int m,int n){  // 求m和n的最大公约数
        if(n==0){
            return m;
        }
        return calculateGCD(n,m%n);
    }

    public static List<Map<String, Object>> converterForMapList(List<Object> dataList) {
        List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
        for (Object objTmp : dataList) {
            // Each element must be a HashMap or the cast throws ClassCastException; a null element
            // passes the cast and is added as null, and the maps themselves are added, not copied.
            HashMap<String, Object> dataMap = (HashMap<String, Object>) objTmp;
            listData.add(dataMap);
        }
        return listData;
    }

    public static double doubleValueOf(String dValue){
        // Trims before parsing, so a null string throws NullPointerException before NumberParser
        // is reached.
        return NumberParser.parseDouble(dValue.trim());
    }
    //将脚英制转化为米，文本格式如11'4-3/16"
    public static double ftToMeterConversion(String strValues){
        double values = 0.0;
        try {
            // Splitting on the four marks turns 11'4-3/16" into [11, 4, 3, 16]; the trailing quote
            // leaves an empty last piece that split drops, and a bare 11' gives one piece and
            // stays at 132 inches.
            String[] stringList = strValues.split("['-/\"]"); //按 ' - / " 分隔
            int feet = Integer.parseInt(stringList[0]);
            int inchesTotal = feet*12;
            int inches = 0;
            int numerator = 0;
            int denominator = 1;
            values = inchesTotal;
            if(stringList.length >= 2){
                inches = Integer.parseInt(stringList[1]);
                if(stringList.length == 4)
                    inches = Integer.parseInt(stringList[2]);
                if(stringList.length == 3)
                    denominator = Integer.parseInt(stringList[2]);
                if(stringList.length == 4)
                    denominator = Integer.parseInt(stringList[3]);
                if(stringList.length == 4){
                    numerator = Integer.parseInt(stringList[1]);
                }
                // With four pieces the second is the whole inches and the last two the fraction:
                // 4*16 + 3 = 67 sixteenths, so values = 132 + 67/16 = 136.1875 inches; with two
                // pieces such as 11'4" the denominator stays 1 and the result is 136.
                numerator = numerator * denominator + inches;
                values = inchesTotal + numerator/(double)denominator;
            }
        }
        catch (Exception e){
            // Any malformed piece, a non-numeric part or a null string makes the whole value 0.0
            // instead of throwing.
            return 0.0;
        }
        // Inches times 0.0254 gives meters, so 136.1875 inches becomes about 3.4592 m.
        return values * 0.0254;
    }

    public static double getAreaFromSqMeterByConfig(double dArea){
        return getAreaFromSqMeter(dArea,SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
    }

    public static String getAreaFromSqMeterByConfigValue(double dArea){

        return getValueStringByConfig(getAreaFromSqMeterByConfig(dArea));
    }

    public static double getAreaFromSqSys(double dArea){
        // Inverse of getAreaFromSqMeterByConfig: takes an area in the configured unit back to
        // square meters.
        return getAreaToSqMeter(dArea,SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
    }

    public static double getLengthFromMeterByConfig(double dLength){
        return GeoUtils.metersToUnit( dLength, SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
    }

    public static String getLengthFromMeterByConfigValue(double dLength){
        // Unit code 6 bypasses numeric formatting and returns feet-inch text such as 11'4-1/6".
        if(isFtFractionUnit()){
            return meterToFtConversionDisplay(dLength);
        }else{
            return getValueStringByConfig(getLengthFromMeterByConfig(dLength));
        }
    }

    /**
     * Same as the one-argument form, but lengthDigit sets the decimal places instead of the
     * configured count; feet-inch text ignores it.
     */
    public static String getLengthFromMeterByConfigValue(double dLength,int lengthDigit){
        if(isFtFractionUnit()){
            return meterToFtConversionDisplay(dLength);
        }else{
            return GeoUtils.formatWithPrecision(getLengthFromMeterByConfig(dLength),lengthDigit);
        }
    }

    public static String getLengthFromMeterValue(double dLength,int nUnitType){
        if(isFtFractionUnit(nUnitType)){
            return meterToFtConversionDisplay(dLength);
        }else{
            return GeoUtils.formatLengthWithUnit(dLength,nUnitType);
        }
    }

    public static String getLengthFromMeterWithUnit(double nLen){
        if(isFtFractionUnit()){
            return meterToFtConversionDisplay(nLen) + " ft";
        }else{
            return  getValueStringByConfig(getLengthFromMeterByConfig(nLen)) + " " +
                    getUnitLengthStringByConfig();
        }
    }

    public static double getMeterFromOtherUnit(String value,int unit){
        if(isFtFractionUnit(unit)){
            return ftToMeterConversion(value);
        }else{
            return GeoUtils.unitToMeters(toDouble(value),unit);
        }
    }


    public static double getMeterFromSysUnitByConfig(String value){
        if(isFtFractionUnit()){
            return ftToMeterConversion(value);
        }else{
            return GeoUtils.unitToMeters(toDouble(value),SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
        }
    }

    public static String getTSLengthFromMeterWithUnit(double nLen,int lengthDigit){
        if(isFtFractionUnit()){
            return meterToFtConversionDisplay(nLen) + " ft";
        }else{
            return  GeoUtils.formatWithPrecision(getLengthFromMeterByConfig(nLen),lengthDigit) + " " +
                    getUnitLengthStringByConfig();
        }
    }

    public static String getUnitLengthStringByConfig(){
        String unitTmp = "";
        if(isFtFractionUnit()){
            unitTmp = "ft";
        }else{
            unitTmp = GeoUtils.unitSymbol(
                    SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
        }

        return unitTmp;
    }

    public static String getValueStringByConfig(double dValue){
        return GeoUtils.formatWithPrecision(dValue,
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthDigit());
    }

    public static double getVolumeFromCubicMeterByConfig(double dVolume){
        return getVolumeFromCubicMeter(dVolume,
                SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
    }

    public static String getVolumeFromCubicMeterByConfigValue(double dVolume){
        return getValueStringByConfig(getVolumeFromCubicMeterByConfig(dVolume));
    }

    public static int integerValueOf(String dValue){
        return NumberParser.parseInteger(dValue.trim());
    }

    public static int integerValueOf(String dValue, int defaultValue){
        // Unlike the one-argument form, the text is not trimmed and fallback to defaultValue is
        // left to NumberParser.
        return NumberParser.parseInteger(dValue,defaultValue);
    }

    public static boolean isFtFractionUnit(){
        // Code 6 is the only unit treated as feet-inch fractions.
        return SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit() == 6;
    }

    public static String meterToFtConversionDisplay(double dM){
        String strDisplay = "";
        double feetTmp = dM*3.2808333333333;
        int feet = (int)feetTmp;
        // The integer part of the scaled value is the feet count; the remainder times 144 is
        // rounded to twelfths of an inch, so a remainder of 0.5 gives 72.
        int inches = (int)Math.round((feetTmp - feet)*12*12);
        // Dividing by the GCD with 12 reduces the count to a fraction over 12: 72 gives 6/1, 50
        // gives 25/6, 3 gives 1/4, and 0 gives 0/1.
        int divisor = calculateGCD(inches,12);
        int numerator = inches/divisor;
        int denominator = 12/divisor;
        if(denominator == 1){
            // 144 twelfths, from a remainder that rounds up to a full foot, becomes 12/1 and is
            // carried into the feet, printing as the next foot with 0".
            if (numerator >= 12) {
                feet += numerator / 12;
                numerator = numerator % 12;
            }
           strDisplay = feet  + "'" + numerator  + "\"";
        }else {
            // Above 1 the fraction splits into whole inches and a remainder, so 25/6 prints as
            // 4-1/6; below 1, such as 1/4, it prints alone after the feet mark.
            if(numerator > denominator)
               strDisplay = feet + "'" + numerator/denominator + "-" + numerator%denominator + "/"+denominator+"\"";
            else
               strDisplay = feet + "'" + numerator + "/"+denominator+"\"";
        }

        return strDisplay;
    }

    public static double getAreaFromSqMeter(double dArea, int nUnitType){

        // 各长度单位与米的换算系数
        double dUnitLength = 1.0;
        switch (nUnitType){
            case 1:
                dUnitLength = 0.0254;
                break;
            case 2:
                dUnitLength = 0.3048;
                break;
            case 3:
                dUnitLength = 100.0;
                break;
            case 4:
                dUnitLength = 1000.0;
                break;
            case 5:
                dUnitLength = 0.30480061;
                break;
        }
        // Codes 1, 2 and 5 divide by the factor twice and codes 3 and 4 multiply by it twice; any
        // other code keeps the factor 1.0, so the area comes back unchanged, code 6 included.
        if(nUnitType>=1 && nUnitType<=2)
            dArea = dArea / dUnitLength / dUnitLength;
        else if(nUnitType == 5)
            dArea = dArea / dUnitLength / dUnitLength;
        else if(nUnitType>2 )
            dArea = dArea * dUnitLength * dUnitLength;

        return dArea;
    }

    private static double getAreaToSqMeter(double dArea, int nUnitType){

        // 各长度单位与米的换算系数
        double dUnitLength = 1.0;
        switch (nUnitType){
            case 1:
                dUnitLength = 0.0254;
                break;
            case 2:
                dUnitLength = 0.3048;
                break;
            case 3:
                dUnitLength = 100.0;
                break;
            case 4:
                dUnitLength = 1000.0;
                break;
            case 5:
                dUnitLength = 0.30480061;
                break;
        }
        // Each code gets the opposite operation to getAreaFromSqMeter, so the two round-trip: for
        // code 3, 2.0 becomes 20000.0 there and 2.0 again here.
        if(nUnitType>=1 && nUnitType<=2)
            dArea = dArea * dUnitLength * dUnitLength;
        else if(nUnitType == 5)
            dArea = dArea * dUnitLength * dUnitLength;
        else if(nUnitType>2 )
            dArea = dArea / dUnitLength / dUnitLength;

        return dArea;
    }

    public static double getVolumeFromCubicMeter(double dVolume, int nUnitType){

        // 各长度单位与米的换算系数
        double dUnitLength = 1.0;
        switch (nUnitType){
            case 1:
                dUnitLength = 0.0254;
                break;
            case 2:
                dUnitLength = 0.3048;
                break;
            case 3:
                dUnitLength = 100.0;
                break;
            case 4:
                dUnitLength = 1000.0;
                break;
            case 5:
                dUnitLength = 0.30480061;
                break;

        }

        // Same factor table as the area methods applied three times, so for code 4 an input of 1.0
        // becomes 1.0e9.
        if(nUnitType>=1 && nUnitType<=2)
            dVolume = dVolume / dUnitLength / dUnitLength / dUnitLength;
        else if(nUnitType == 5)
            dVolume = dVolume / dUnitLength / dUnitLength / dUnitLength;
        else if(nUnitType>2 )
            dVolume = dVolume * dUnitLength * dUnitLength * dUnitLength;

        return dVolume;
    }

    public static double toDouble(Object obj) {
        return toDouble(obj, 0.0d);
    }

    public static Double toDouble(Object obj, Double defaultVal) {
        try {
            return Double.parseDouble(obj.toString());
        } catch (Exception e) {
        }
        return defaultVal;
    }

    public static Float toFloat(Object obj) {
        return toFloat(obj, 0.0f);
    }

    public static Float toFloat(Object obj, float defaultVal) {
        if (obj != null) {
            try {
                return Float.parseFloat(toString(obj, "0"));
            } catch (Exception e) {
            }
        }
        return defaultVal;
    }

    public static Integer toInt(Object obj) {
        return toInt(obj, 0);
    }

    /**
     * Null or text Integer.parseInt rejects, such as 3.5, returns defaultVal; toInteger passes
     * null as that default so callers can tell a failure from a real 0.
     */
    public static Integer toInt(Object obj, Integer defaultVal) {
        int v = 0;
        try {
            if(obj != null)
                v = Integer.parseInt(toString(obj, "0"));
            else
                return defaultVal;
        } catch (Exception e) {
            return defaultVal;
        }
        return v;
    }

    public static Integer toInteger(Object obj) {
        return toInt(obj, null);
    }

    public static Long toLong(Object obj) {
        return toLong(obj, 0L);
    }

    public static Long toLong(Object obj, long defaultVal) {
        if (obj != null) {
            // Text Long.parseLong rejects is not caught here, so NumberFormatException reaches the
            // caller; only null gets the default.
            return Long.valueOf(Long.parseLong(toString(obj)));
        }
        return Long.valueOf(defaultVal);
    }

    public static String toString(Object obj) {
        return toString(obj, "");
    }

    public static String toString(Object obj, String defaultVal) {
        return obj == null ? defaultVal : obj.toString();
    }

    public static boolean isFtFractionUnit(int lengthUnit){
        return lengthUnit == 6;
    }
}
