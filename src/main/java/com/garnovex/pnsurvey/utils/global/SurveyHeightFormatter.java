/*
 * Turns stored height and buried-depth values into three-decimal strings. Each method adds or
 * subtracts the depth in one survey mode and returns the plain height in any other mode. The two
 * double-based methods key on FutuType.HOU, while the four entity-based ones key on FutuType.QIAN
 * and read height, depth and mode from PointOrgData or SPointOrgData. Callers reach it through the
 * single shared instance from getInstance.
 */
package com.garnovex.pnsurvey.utils.global;

import android.text.TextUtils;

import com.garnovex.pnsurvey.business.FutuType;

import app.db.entity.PointOrgData;
import app.db.entity.SPointOrgData;

import java.util.Locale;

public class SurveyHeightFormatter {
    /**
     * The instance is built when this holder class is first loaded, on the first getInstance call,
     * and JVM class initialization makes that creation happen once across threads.
     */
    private static class InstanceHolder {
        private static SurveyHeightFormatter instance = new SurveyHeightFormatter();
    }

    public static SurveyHeightFormatter getInstance() {
        return SurveyHeightFormatter.InstanceHolder.instance;
    }

    //目标高+
    public String formatHeightPlusDepth(double doubleHeight,String strSurveyMode,double doubleBuriedDepth) {
        // Example: height 10.5 and depth 1.2 give "10.500" in HOU mode and "11.700" in any other
        // mode. Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
        // strSurveyMode must not be null.
        if (strSurveyMode.equals(FutuType.HOU.getValue()))
            return String.format(Locale.ENGLISH, "%.03f",doubleHeight);
        else
            return String.format(Locale.ENGLISH, "%.03f", doubleHeight+doubleBuriedDepth);
    }

    //目标高-
    public String formatHeightMinusDepth(double doubleHeight,String strSurveyMode,double doubleBuriedDepth) {
        // Mirror of the plus variant: here HOU mode subtracts, so 10.5 and 1.2 give "9.300", and
        // other modes give "10.500".
        if (strSurveyMode.equals(FutuType.HOU.getValue()))
            return String.format(Locale.ENGLISH, "%.03f",doubleHeight-doubleBuriedDepth);
        else
            return String.format(Locale.ENGLISH, "%.03f", doubleHeight);
    }

    //点高程和
    public String formatShotElevationSum(PointOrgData pEntity) {
        String strSurveyMode = pEntity.getSurveyMode();
        // A null height, or a null or empty mode, yields null instead of a string. In QIAN mode
        // the buried depth must also parse as a number, otherwise parseDouble throws.
        if(pEntity.getHeight() == null)
            return null;
        else if (TextUtils.isEmpty(strSurveyMode))
            return null;
        else if(strSurveyMode.equals(FutuType.QIAN.getValue())) {
            return String.format(Locale.ENGLISH, "%.03f",
                    Double.parseDouble(pEntity.getHeight()) + Double.parseDouble(pEntity.getBuriedDepth()));
        } else {
            return String.format(Locale.ENGLISH, "%.03f",Double.parseDouble(pEntity.getHeight()));
        }
    }

    //点高程差
    public String formatShotElevationDiff(PointOrgData pEntity) {
        String strSurveyMode = pEntity.getSurveyMode();
        if(pEntity.getHeight() == null)
            return null;
        else if (TextUtils.isEmpty(strSurveyMode))
            return null;
        else if(strSurveyMode.equals(FutuType.QIAN.getValue())) {
            return String.format(Locale.ENGLISH, "%.03f",
                    Double.parseDouble(pEntity.getHeight()));
        } else {
            // Any non-empty mode other than QIAN lands here, e.g. height "5" and depth "0.25" give
            // "4.750".
            return String.format(Locale.ENGLISH, "%.03f",Double.parseDouble(pEntity.getHeight()) - Double.parseDouble(pEntity.getBuriedDepth()));
        }
    }

    //测站高程和
    public String formatStationElevationSum(SPointOrgData pEntity) {
        String strSurveyMode = pEntity.getSurveyMode();
        // Unlike the shot methods, an empty height string also returns null here. The mode is not
        // checked, so it must be non-null before equals is reached.
        if(TextUtils.isEmpty(pEntity.getHeight()))
            return null;
        else if(strSurveyMode.equals(FutuType.QIAN.getValue()))
            return String.format(Locale.ENGLISH, "%.03f", Double.parseDouble(pEntity.getHeight()) + Double.parseDouble(pEntity.getBuriedDepth()));
        else
            return String.format(Locale.ENGLISH, "%.03f",Double.parseDouble(pEntity.getHeight()));
    }

    //测站高程差
    public String formatStationElevationDiff(SPointOrgData pEntity) {
        String strSurveyMode = pEntity.getSurveyMode();
        if(TextUtils.isEmpty(pEntity.getHeight()))
            return null;
        else if(strSurveyMode.equals(FutuType.QIAN.getValue()))
            return String.format(Locale.ENGLISH, "%.03f", Double.parseDouble(pEntity.getHeight()));
        else
            return String.format(Locale.ENGLISH, "%.03f",Double.parseDouble(pEntity.getHeight()) - Double.parseDouble(pEntity.getBuriedDepth()));
    }

}
