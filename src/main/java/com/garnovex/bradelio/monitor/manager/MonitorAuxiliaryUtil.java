/*
 * Checks survey measurements against tolerance limits and returns readable error messages for
 * them. One shared instance, obtained through getInstance, holds the Context used for localized
 * text and a LimitSettingBean that setLimitBean must supply first; until then every check returns
 * an empty list or string. The round checks compare each point's value in the current round with
 * the same point in every saved round of a MonitorSurvey. The two single-point checks compare one
 * pair of face readings, and checkCoorDiff compares a point's coordinates with a station.
 */
package com.garnovex.bradelio.monitor.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.bradelio.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;

/**
 * Lazily created singleton, so every caller shares the same context and the same limit settings.
 */
public class MonitorAuxiliaryUtil {

    /**
     * Declared volatile so the double-checked locking in getInstance never lets another thread see
     * an instance that is only partly built.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MonitorAuxiliaryUtil limitCalUtil;
    /**
     * Only the Context from the first getInstance call is kept, and later callers' contexts are
     * ignored, so every message is built from that first context's resources.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    /**
     * Null until setLimitBean is called, and every check tests it first and reports nothing while
     * it is null. It is shared by all callers of the singleton, so setting new limits replaces
     * them for everyone.
     */
    private LimitSettingBean limitBean;

    private MonitorAuxiliaryUtil(){

    }

    /**
     * The outer null test skips locking once the instance exists. The inner test stops two threads
     * that both passed the outer test from each creating an instance.
     */
    public static MonitorAuxiliaryUtil getInstance(Context context) {
        if (limitCalUtil == null) {
            synchronized (MonitorAuxiliaryUtil.class) {
                if (limitCalUtil == null) {
                    mContext = context;
                    limitCalUtil = new MonitorAuxiliaryUtil();
                }
            }
        }
        return limitCalUtil;
    }

    /**
     * Builds a bracketed round label by formatting the round number into the monitor_n_back
     * resource with Locale.ENGLISH, so the number is formatted the same way whatever the device
     * locale is.
     */
    private String getRoundStr(int round){
        return "【" + String.format(Locale.ENGLISH, mContext.getString(R.string.monitor_n_back), round) + "】";
    }

    // 计算两测回的2C较差
    public List<String> check2CDiff(int round, MonitorSurvey monitorSurvey, MonitorRoundSurvey roundSurvey){
        List<String> errorStrings = new ArrayList<>();
        if(limitBean == null) {
            return errorStrings;
        }

        // Round numbers count from 1 and include the round being checked, so round 1 has nothing
        // to compare with and yields an empty list.
        if(round < 2) {
            return errorStrings;
        }

        // The saved rounds must be exactly the ones before this round: for round 3 the survey must
        // hold 2 saved rounds. Any other count returns a single not-saved message and makes no
        // comparisons.
        if (round - 1 != monitorSurvey.getRoundSurveys().size()) {
            errorStrings.add(mContext.getString(R.string.monitorDataHadNotSaved));
            return errorStrings;
        }

        // 获取当前测回数据 2C
        Map<String, Double> twoCRound = roundSurvey.getPt2CMap();
        // 获取之前测回数据 2C
        List<MonitorRoundSurvey> hisRound = monitorSurvey.getRoundSurveys();
        int countHis = hisRound.size();
        // Each saved round is compared with the current one, so a point out of limit against
        // several rounds gives several messages. The saved round at index i is labelled as round i
        // + 1.
        for (int i = 0; i < countHis; i++) {
            MonitorRoundSurvey surveyItem = hisRound.get(i);
            Map<String, Double> twoCOtherRound = surveyItem.getPt2CMap();
            if (twoCOtherRound == null) {
                continue;
            }

            // 遍历每个测回 2C 生成差值
            for (Map.Entry<String, Double> entry : twoCOtherRound.entrySet()) {
                // Points that appear only in the saved round are skipped, and points that appear
                // only in the current round are never visited, so neither produces a message.
                String ptName = entry.getKey();
                // 判断当前测回 对应测点
                if (twoCRound.containsKey(ptName)) {
                    // Signed values are compared, so 2C values of equal size but opposite sign
                    // differ by twice that size.
                    double twoCValue = twoCRound.get(ptName);
                    double twoCOtherValue = entry.getValue();
                    double twoCDiff = Math.abs(twoCValue - twoCOtherValue);

                    // 判断是否超限
                    if (twoCDiff > Math.abs(limitBean.get2CLimit())) {
                        String ptDiffError = "";
                        // The message joins the current round label, a connector, the earlier
                        // round label, the point name, the kind of difference, the formatted
                        // difference and a closing tip text.
                        ptDiffError = ptDiffError + getRoundStr(round) + mContext.getString(R.string.monitor_and) + getRoundStr(i + 1) + mContext.getString(R.string.monitor_point)
                                + ptName + mContext.getString(R.string.monitor_2C_diff) + StationSettings.formatDouble(twoCDiff) + mContext.getString(R.string.error_tips_2);
                        errorStrings.add(ptDiffError);
                    }
                }
            }
        }

        return errorStrings;
    }

    // 计算两将平均Ha较差
    public List<String> checkMeasureBackHaDiff(int round, MonitorSurvey monitorSurvey, MonitorRoundSurvey roundSurvey){
        List<String> errorStrings = new ArrayList<>();
        if(limitBean == null) {
            return errorStrings;
        }

        if(round < 2) {
            return errorStrings;
        }

        // Same saved-round count rule as the 2C check: the survey must already hold exactly round
        // - 1 rounds.
        if (round - 1 != monitorSurvey.getRoundSurveys().size()) {
            errorStrings.add(mContext.getString(R.string.monitorDataHadNotSaved));
            return errorStrings;
        }

        // 获取当前测回数据 Ha
        Map<String, Double> twoCRound = roundSurvey.getAverageHa();
        // 获取之前测回数据 Ha
        List<MonitorRoundSurvey> hisRound = monitorSurvey.getRoundSurveys();
        int countHis = hisRound.size();
        for (int i = 0; i < countHis; i++) {
            MonitorRoundSurvey surveyItem = hisRound.get(i);
            Map<String, Double> twoCOtherRound = surveyItem.getAverageHa();
            if (twoCOtherRound == null) {
                continue;
            }

            // 遍历每个测回 Ha 生成差值
            for (Map.Entry<String, Double> entry : twoCOtherRound.entrySet()) {
                String ptName = entry.getKey();
                // 判断当前测回 对应测点
                if (twoCRound.containsKey(ptName)) {
                    double twoCValue = twoCRound.get(ptName);
                    double twoCOtherValue = entry.getValue();
                    double twoCDiff = Math.abs(twoCValue - twoCOtherValue);

                    // 判断是否超限
                    if(twoCDiff >= 180){
                        // Angles wrap at 360, so a raw difference of 180 or more is folded: 359.5
                        // against 0.3 gives 359.2, which is folded to 0.8.
                        twoCDiff = Math.abs(twoCDiff - 360);
                    }

                    // The Ha limit is multiplied by ten and passed through secondsToDegrees before
                    // it is compared with the folded difference. Math.abs makes a negative stored
                    // limit act like a positive one.
                    if (twoCDiff > Math.abs(StationSettings.secondsToDegrees(limitBean.getHaLimit() * 10))) {
                        String ptDiffError = "";
                        ptDiffError = ptDiffError + getRoundStr(round) + mContext.getString(R.string.monitor_and) + getRoundStr(i + 1) + mContext.getString(R.string.monitor_point)
                                + ptName + mContext.getString(R.string.monitor_measure_back_ha_diff) + StationSettings.formatDouble(twoCDiff) + mContext.getString(R.string.error_tips_2);
                        errorStrings.add(ptDiffError);
                    }
                }
            }
        }

        return errorStrings;
    }

    // 计算两将平均Va较差
    public List<String> checkMeasureBackVaDiff(int round, MonitorSurvey monitorSurvey, MonitorRoundSurvey roundSurvey){
        List<String> errorStrings = new ArrayList<>();
        if(limitBean == null) {
            return errorStrings;
        }

        if(round < 2) {
            return errorStrings;
        }

        if (round - 1 != monitorSurvey.getRoundSurveys().size()) {
            errorStrings.add(mContext.getString(R.string.monitorDataHadNotSaved));
            return errorStrings;
        }

        // 获取当前测回数据 Va
        Map<String, Double> twoCRound = roundSurvey.getAverageVa();
        // 获取之前测回数据 Va
        List<MonitorRoundSurvey> hisRound = monitorSurvey.getRoundSurveys();
        int countHis = hisRound.size();
        for (int i = 0; i < countHis; i++) {
            MonitorRoundSurvey surveyItem = hisRound.get(i);
            Map<String, Double> twoCOtherRound = surveyItem.getAverageVa();
            if (twoCOtherRound == null) {
                continue;
            }

            // 遍历每个测回 Va 生成差值
            for (Map.Entry<String, Double> entry : twoCOtherRound.entrySet()) {
                String ptName = entry.getKey();
                // 判断当前测回 对应测点
                if (twoCRound.containsKey(ptName)) {
                    double twoCValue = twoCRound.get(ptName);
                    double twoCOtherValue = entry.getValue();
                    double twoCDiff = Math.abs(twoCValue - twoCOtherValue);

                    // 判断是否超限
                    if(twoCDiff >= 180){
                        twoCDiff = Math.abs(twoCDiff - 360);
                    }

                    // The Va limit gets the same tenfold scaling and conversion as the Ha limit.
                    if (twoCDiff > Math.abs(StationSettings.secondsToDegrees(limitBean.getVaLimit() * 10))) {
                        String ptDiffError = "";
                        ptDiffError = ptDiffError + getRoundStr(round) + mContext.getString(R.string.monitor_and) + getRoundStr(i + 1) + mContext.getString(R.string.monitor_point)
                                + ptName + mContext.getString(R.string.monitor_measure_back_va_diff) + StationSettings.formatDouble(twoCDiff) + mContext.getString(R.string.error_tips_2);
                        errorStrings.add(ptDiffError);
                    }
                }
            }
        }

        return errorStrings;
    }

    // 计算两将平均SD较差
    public List<String> checkSDDiff(int round, MonitorSurvey monitorSurvey, MonitorRoundSurvey roundSurvey){
        List<String> errorStrings = new ArrayList<>();
        if(limitBean == null) {
            return errorStrings;
        }

        if(round < 2) {
            return errorStrings;
        }

        if (round - 1 != monitorSurvey.getRoundSurveys().size()) {
            errorStrings.add(mContext.getString(R.string.monitorDataHadNotSaved));
            return errorStrings;
        }

        // 获取当前测回数据 SD
        Map<String, Double> twoCRound = roundSurvey.getAverageSD();
        // 获取之前测回数据 SD
        List<MonitorRoundSurvey> hisRound = monitorSurvey.getRoundSurveys();
        int countHis = hisRound.size();
        for (int i = 0; i < countHis; i++) {
            MonitorRoundSurvey surveyItem = hisRound.get(i);
            Map<String, Double> twoCOtherRound = surveyItem.getAverageSD();
            if (twoCOtherRound == null) {
                continue;
            }

            // 遍历每个测回 SD 生成差值
            for (Map.Entry<String, Double> entry : twoCOtherRound.entrySet()) {
                String ptName = entry.getKey();
                // 判断当前测回 对应测点
                if (twoCRound.containsKey(ptName)) {
                    // Distances are compared by magnitude, so -10.002 and 10.000 differ by 0.002.
                    // The SD limit is used as stored, without the tenfold scaling and conversion
                    // applied to the angle limits.
                    double twoCValue = Math.abs(twoCRound.get(ptName));
                    double twoCOtherValue = Math.abs(entry.getValue());
                    double twoCDiff = Math.abs(twoCValue - twoCOtherValue);

                    // 判断是否超限
                    if (twoCDiff > Math.abs(limitBean.getSdLimit())) {
                        String ptDiffError = "";
                        ptDiffError = ptDiffError + getRoundStr(round) + mContext.getString(R.string.monitor_and) + getRoundStr(i + 1) + mContext.getString(R.string.monitor_point)
                                + ptName + mContext.getString(R.string.monitor_measure_back_sd_diff) + StationSettings.formatDouble(twoCDiff) + mContext.getString(R.string.error_tips_2);
                        errorStrings.add(ptDiffError);
                    }
                }
            }
        }

        return errorStrings;
    }

    // 计算两将左右角较差
    public String checkSingleHorizontalDiff(MeasuredPointBean pointBean1, MeasuredPointBean pointBean2, int round){
        if(limitBean == null) {
            return "";
        }

        StringBuilder errorString = new StringBuilder();
        double value1;
        double value2;
        // When exactly one of the two beans is left, diff always comes out as the other bean's Ha
        // minus the left bean's Ha, whichever argument holds the left reading.
        if(pointBean1.isLeft()){
            value1 =  pointBean2.getHa();
            value2 =  pointBean1.getHa();
        }else{
            value1  =  pointBean1.getHa();
            value2 =  pointBean2.getHa();
        }

        double diff = value1 - value2;
        if( diff > 180 ){
            // Brings the difference back inside ±180: 359.9990 becomes -0.0010 and -359.9990
            // becomes 0.0010.
            diff = diff - 360;
        }else if( diff < -180){
            diff = diff + 360;
        }

        // The zero limit is scaled by ten and converted like the other angle limits. The reported
        // value keeps its sign, and the label depends only on whether pointBean1 is left.
        if (Math.abs(diff) > Math.abs(StationSettings.secondsToDegrees(limitBean.getHaZeroLimit() * 10))) {
            errorString.append(getRoundStr(round)).append(pointBean1.isLeft() ? mContext.getString(R.string.monitor_left_ha_zero) : mContext.getString(R.string.monitor_right_ha_zero)).append(" ").append(StationSettings.formatDouble(diff)).append(mContext.getString(R.string.error_tips_2));
        }
        return errorString.toString();
    }


    // 计算两将竖盘较差
    @Deprecated
    public String checkVaZeroDiff(MeasuredPointBean pointBean1, MeasuredPointBean pointBean2, int round){
        if(limitBean == null) {
            return "";
        }

        StringBuilder errorString = new StringBuilder();
        double value1  =  pointBean1.getVa();
        double value2 =  pointBean2.getVa();

        // Unlike the horizontal check, the order does not depend on which face is left: the
        // difference is always pointBean2's Va minus pointBean1's, folded into ±180 the same way.
        double diff = value2 - value1 ;
        if( diff > 180 ){
            diff = diff - 360;
        }else if( diff < -180){
            diff = diff + 360;
        }

        // This check uses the same getVaLimit as the between-round Va check rather than a separate
        // zero limit.
        if (Math.abs(diff) > Math.abs(StationSettings.secondsToDegrees(limitBean.getVaLimit() * 10))) {
            errorString.append(getRoundStr(round)).append(pointBean1.isLeft() ? mContext.getString(R.string.monitor_left_va_zero) : mContext.getString(R.string.monitor_right_va_zero)).append(" ").append(StationSettings.formatDouble(diff)).append(mContext.getString(R.string.error_tips_2));
        }
        return errorString.toString();
    }

    /**
     * station must hold at least six values, since indexes 3, 4 and 5 are subtracted from the
     * point's north, east and height. Each difference is the point's value minus the station's.
     */
    public List<String> checkCoorDiff(LearnPointBean pointBean, double[] station) {
        if (limitBean == null) {
            return new ArrayList<>();
        }

        List<String> errorStrings = new ArrayList<>();
        double northDiff = pointBean.getNorth() - station[3];
        double earthDiff = pointBean.getEarth() - station[4];
        double heightDiff = pointBean.getHeight() - station[5];

        // Each axis is tested on its own and adds its own message, so one point can yield up to
        // three. Unlike the other checks, these limits are not passed through Math.abs, so a
        // negative limit flags every difference.
        if (Math.abs(northDiff) > limitBean.getNorthLimit()) {
            errorStrings.add("【" + pointBean.getName() + "△N：" + StationSettings.formatValue(northDiff) + "】");
        }

        if (Math.abs(earthDiff) > limitBean.getEastLimit()) {
            errorStrings.add("【" + pointBean.getName() + "△E：" + StationSettings.formatValue(earthDiff) + "】");
        }

        if (Math.abs(heightDiff) > limitBean.getHeightLimit()) {
            errorStrings.add("【" + pointBean.getName() + "△Z：" + StationSettings.formatValue(heightDiff) + "】");
        }

        return errorStrings;
    }

    // 测回间指标误差较差
    public List<String> checkIAngleDiff(int round, MonitorSurvey monitorSurvey, MonitorRoundSurvey roundSurvey){
        List<String> errorStrings = new ArrayList<>();
        if(limitBean == null) {
            return errorStrings;
        }

        // As in the other round checks, the first round yields no messages, and a saved-round
        // count other than round - 1 yields only the not-saved message.
        if(round < 2) {
            return errorStrings;
        }

        if (round - 1 != monitorSurvey.getRoundSurveys().size()) {
            errorStrings.add(mContext.getString(R.string.monitorDataHadNotSaved));
            return errorStrings;
        }

        // 获取当前测回数据 Ia
        Map<String, Double> twoCRound = roundSurvey.getPtIAngleMap();
        // 获取之前测回数据 Ia
        List<MonitorRoundSurvey> hisRound = monitorSurvey.getRoundSurveys();
        int countHis = hisRound.size();
        for (int i = 0; i < countHis; i++) {
            MonitorRoundSurvey surveyItem = hisRound.get(i);
            Map<String, Double> twoCOtherRound = surveyItem.getPtIAngleMap();
            if (twoCOtherRound == null) {
                continue;
            }

            // 遍历每个测回-生成差值
            for (Map.Entry<String, Double> entry : twoCOtherRound.entrySet()) {
                String ptName = entry.getKey();
                // 判断当前测回 对应测点
                if (twoCRound.containsKey(ptName)) {
                    // Index errors are compared by magnitude, like distances: 0.004 and -0.003
                    // differ by 0.001. The limit is used without the tenfold scaling.
                    double twoCValue = Math.abs(twoCRound.get(ptName));
                    double twoCOtherValue = Math.abs(entry.getValue());
                    double twoCDiff = Math.abs(twoCValue - twoCOtherValue);

                    // 判断是否超限
                    if (twoCDiff > Math.abs(limitBean.getIndexErrorLimit())) {
                        String ptDiffError = "";
                        ptDiffError = ptDiffError + getRoundStr(round) + mContext.getString(R.string.monitor_and) + getRoundStr(i + 1) + mContext.getString(R.string.monitor_point)
                                + ptName + mContext.getString(R.string.monitorIndexErrorDiff) + StationSettings.formatDouble(twoCDiff) + mContext.getString(R.string.error_tips_2);
                        errorStrings.add(ptDiffError);
                    }
                }
            }
        }

        return errorStrings;
    }

    /**
     * Must be called before any check can report a problem, and it affects every holder of the
     * singleton. Passing null turns every check off again.
     */
    public void setLimitBean(LimitSettingBean limitBean) {
        this.limitBean = limitBean;
    }
}
