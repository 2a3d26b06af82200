/*
 * Turns the face-left and face-right observations of one round into per-point results. Points are
 * appended with addPoint, and updateAverageMap then splits them by face, folds a closing
 * observation of the starting direction into the first one, and pairs each left-face point with a
 * right-face point of the same name. Each pair fills the raw per-face maps, the combined maps, the
 * 2C and index-angle maps and a PeriodCalBean in periodMap, all keyed by point name. Getters hand
 * out the live collections, so callers see the results of the latest updateAverageMap run;
 * clearRound and deletePoint remove observations before a re-run.
 */
package com.garnovex.bradelio.monitor.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;

/**
 * 变形监测-单个测回数据
 **/
public class MonitorRoundSurvey {
    /**
     * Observations in the order they were added; updateAverageMap reads them through getPoint, and
     * deletePoint trims them from the end or clears them.
     */
    private final List<MeasuredPointBean> pointBeans = new ArrayList<>();
    private final List<String> limitList = new ArrayList<>();
    /**
     * Combined left/right values per point name, filled by refreshMaps for each matched pair, so
     * insertion order follows the left-face order.
     */
    private final Map<String, Double> averageHa = new LinkedHashMap<>();
    private final Map<String, Double> averageVa = new LinkedHashMap<>();
    private final Map<String, Double> averageHD = new LinkedHashMap<>();
    private final Map<String, Double> averageSD = new LinkedHashMap<>();
    private final Map<String, Double> averageVD = new LinkedHashMap<>();

    /**
     * 2C and index angle of each matched pair, from MonitorToolsKt.getTwoC and getIAngle with the
     * right-face value passed first.
     */
    private final Map<String, Double> pt2CMap = new LinkedHashMap<>();
    private final Map<String, Double> ptIAngleMap = new LinkedHashMap<>();

    //测回内盘左、盘右起始方向归零差的平均值
    private double haZeroDiff = 0;
    /**
     * Built from the last right-face and the last left-face point; replaced only when a run finds
     * at least two right-face points, otherwise the previous object stays.
     */
    private PeriodCalBean haZeroPeriod = new PeriodCalBean();

    /**
     * PeriodCalBean per point from the pairing loop; a later pair with the same name replaces the
     * earlier entry.
     */
    private final Map<String, PeriodCalBean> periodMap = new LinkedHashMap<>();
    /**
     * Absolute difference between left-face and right-face slope distance per point, e.g. 25.0012
     * and 25.0008 give 0.0004.
     */
    private final Map<String, Double> leftRightSD = new LinkedHashMap<>();
    private int backTime = 0;
    /**
     * Target height of the last pair matched in updateAverageMap.
     */
    private double prismH = 0;

    /**
     * Raw per-face values of each matched pair, stored before averaging.
     */
    private final Map<String, Double> averageHaL = new LinkedHashMap<>();
    private final Map<String, Double> averageHaR = new LinkedHashMap<>();
    private final Map<String, Double> averageVaL = new LinkedHashMap<>();
    private final Map<String, Double> averageVaR = new LinkedHashMap<>();
    private final Map<String, Double> averageHDL = new LinkedHashMap<>();
    private final Map<String, Double> averageHDR = new LinkedHashMap<>();
    private final Map<String, Double> averageSDL = new LinkedHashMap<>();
    private final Map<String, Double> averageSDR = new LinkedHashMap<>();
    private final Map<String, Double> averageVDL = new LinkedHashMap<>();
    private final Map<String, Double> averageVDR = new LinkedHashMap<>();
    private List<MonitorDataShowBean> showList = new ArrayList<>();

    String TAG = "cal ave";

    /**
     * 获取测回内首尾两次起始方向观测的水平角差值
     *
     * @param left  首次观测
     * @param right 末次观测
     * @return 差值，范围 -180° ~ 180°
     */
    private double getAverageHaZeroDiff(MeasuredPointBean left, MeasuredPointBean right) {
        double l;
        double r;
        // The subtraction order depends on the face of the first point: a left-face first point
        // gives closing minus first, a right-face one gives first minus closing.
        if (left.isLeft()) {
            l = right.getHa();
            r = left.getHa();
        } else {
            l = left.getHa();
            r = right.getHa();
        }
        double diff = l - r;
        // Wraps across the 0°/360° seam: first 359.9990 and closing 0.0010 on the left face give
        // 0.0010 - 359.9990 = -359.998, plus 360 = 0.002. Exactly ±180 is returned unchanged.
        if (diff > 180) {
            diff -= 360;
        } else if (diff < -180) {
            diff += 360;
        }
        return diff;
    }

    /**
     * Writes the combined results of one pair; a repeated name overwrites the earlier values.
     * averageVD is filled separately in the pairing loop.
     */
    private void refreshMaps(String name, double ha, double va, double HD, double SD, double twoC, double iAngle) {
        averageHa.put(name, ha);
        averageVa.put(name, va);
        averageHD.put(name, HD);
        averageSD.put(name, SD);
        pt2CMap.put(name, twoC);
        ptIAngleMap.put(name, iAngle);
    }

    public void addLimitStr(String limitStr) {
        limitList.add(limitStr);
    }

    public void addPoint(MeasuredPointBean measuredPoint) {
        pointBeans.add(measuredPoint);
    }


    /**
     * Empties the observations and every result collection except limitList and periodMap; the
     * scalar fields keep their values.
     */
    public void clearRound() {
        pointBeans.clear();
        averageHa.clear();
        averageVa.clear();
        averageHD.clear();
        averageSD.clear();
        pt2CMap.clear();
        ptIAngleMap.clear();
        leftRightSD.clear();
        averageHaL.clear();
        averageHaR.clear();
        averageVaL.clear();
        averageVaR.clear();
        averageHDL.clear();
        averageHDR.clear();
        averageSDR.clear();
        averageSDL.clear();
        averageVDL.clear();
        averageVDR.clear();
        averageVD.clear();
        showList.clear();
    }

    public void deleteLastPoint() {
        // Throws IndexOutOfBoundsException when no observation has been added; unlike deletePoint
        // it does not delete any stored record.
        pointBeans.remove(pointBeans.size() - 1);
    }

    /**
     * true drops the whole round, false only the observations after the last left-face one; in
     * both cases the distinct non-null record ids of the dropped points are deleted through the
     * config DAO before the list is trimmed.
     */
    public void deletePoint(boolean isLeft) {
        if (isLeft) {
            List<Long> list = new ArrayList<>();
            for (MeasuredPointBean point : pointBeans) {
                if (point.getRecordId() != null && !list.contains(point.getRecordId())) {
                    list.add(point.getRecordId());
                }
            }
            if (!list.isEmpty()) {
                MonitorDatabaseManager.INSTANCE.getConfigDao().deleteByIds(list);
            }
            pointBeans.clear();
        } else {
            //删除右边数据
            int index = 0;
            // Scans backwards for the last left-face point; index is the position after it, or 0
            // when none exists, so then every point is dropped. Example: L, L, R, R gives index 2
            // and removes the two R points.
            for (int i = pointBeans.size() - 1; i >= 0; i--) {
                if (pointBeans.get(i).isLeft()) {
                    index = i + 1;
                    break;
                }
            }

            if (pointBeans.size() > index) {
                ArrayList<MeasuredPointBean> temp = new ArrayList<>(pointBeans.subList(index, pointBeans.size()));
                List<Long> list = new ArrayList<>();
                for (MeasuredPointBean point : temp) {
                    if (point.getRecordId() != null && !list.contains(point.getRecordId())) {
                        list.add(point.getRecordId());
                    }
                }
                if (!list.isEmpty()) {
                    MonitorDatabaseManager.INSTANCE.getConfigDao().deleteByIds(list);
                }
                pointBeans.subList(index, pointBeans.size()).clear();
            }
        }
    }

    public Map<String, Double> getAverageHD() {
        return averageHD;
    }

    public Map<String, Double> getAverageHDL() {
        return averageHDL;
    }

    public Map<String, Double> getAverageHDR() {
        return averageHDR;
    }

    public Map<String, Double> getAverageHa() {
        return averageHa;
    }

    public Map<String, Double> getAverageHaL() {
        return averageHaL;
    }

    public Map<String, Double> getAverageHaR() {
        return averageHaR;
    }

    public Map<String, Double> getAverageSD() {
        return averageSD;
    }

    public Map<String, Double> getAverageSDL() {
        return averageSDL;
    }

    public Map<String, Double> getAverageSDR() {
        return averageSDR;
    }

    public Map<String, Double> getAverageVD() {
        return averageVD;
    }

    public Map<String, Double> getAverageVDL() {
        return averageVDL;
    }

    public Map<String, Double> getAverageVDR() {
        return averageVDR;
    }

    public Map<String, Double> getAverageVa() {
        return averageVa;
    }

    public Map<String, Double> getAverageVaL() {
        return averageVaL;
    }

    public Map<String, Double> getAverageVaR() {
        return averageVaR;
    }

    public int getBackTime() {
        return backTime;
    }

    public double getHaZeroDiff() {
        return haZeroDiff;
    }

    public PeriodCalBean getHaZeroPeriod() {
        return haZeroPeriod;
    }

    public Map<String, Double> getLeftRightSD() {
        return leftRightSD;
    }

    public List<String> getLimitList() {
        return limitList;
    }

    public Map<String, PeriodCalBean> getPeriodMap() {
        return periodMap;
    }

    public List<MeasuredPointBean> getPointBeans() {
        return pointBeans;
    }

    public double getPrismH() {
        return prismH;
    }

    public Map<String, Double> getPt2CMap() {
        return pt2CMap;
    }

    public Map<String, Double> getPtIAngleMap() {
        return ptIAngleMap;
    }

    public List<MonitorDataShowBean> getShowList() {
        return showList;
    }

    public void setBackTime(int backTime) {
        this.backTime = backTime;
    }

    /**
     * Appends to the existing list instead of replacing it; updateAverageMap and clearRound empty
     * it.
     */
    public void setShowList(List<MonitorDataShowBean> showList) {
        this.showList.addAll(showList);
    }

    /**
     * Recomputes the results from pointBeans; the result collections are cleared first so points
     * removed since the last run leave no entries behind, while periodMap is not cleared.
     */
    public void updateAverageMap() {
        this.averageHa.clear();
        this.averageVa.clear();
        this.averageHD.clear();
        this.averageSD.clear();
        this.pt2CMap.clear();
        this.ptIAngleMap.clear();
        this.leftRightSD.clear();

        this.averageHaL.clear();
        this.averageHaR.clear();
        this.averageVaL.clear();
        this.averageVaR.clear();
        this.averageHDL.clear();
        this.averageHDR.clear();
        this.averageSDR.clear();
        this.averageSDL.clear();
        this.averageVDL.clear();
        this.averageVDR.clear();
        this.averageVD.clear();
        this.showList.clear();

        saveLog("---------开始计算--------------");
        if (pointBeans.size() > 0) {
            saveLog("---------第" + pointBeans.get(0).getRoundNo() + "测回--------------");
        }
        List<MeasuredPointBean> leftList = new ArrayList<>();
        List<MeasuredPointBean> rightList = new ArrayList<>();
        for (int i = 0; i < pointBeans.size(); i++) {
            MeasuredPointBean point = pointBeans.get(i).getPoint();
            if (point.isLeft()) {
                leftList.add(point);
            } else {
                rightList.add(point);
            }
        }
        saveLog("---------盘左盘右数据量：" + leftList.size() + "  " + rightList.size());
        // Requires at least one left-face point, otherwise get(-1) throws
        // IndexOutOfBoundsException. Taken before the closing observation is removed, so it is the
        // last left-face observation as read.
        MeasuredPointBean lastLeft = leftList.get(leftList.size() - 1);

        //盘左首尾观测为同一方向时，计算测回内起始方向dHA
        double haZeroDiffL = 0;
        // The closing point is merged into the first and removed, so the starting direction takes
        // part only once in the pairing below.
        if (leftList.size() >= 2) {
            MeasuredPointBean haZeroL = leftList.get(0);
            MeasuredPointBean haZeroR = leftList.get(leftList.size() - 1);
            if (haZeroL.getFaceId().equals(haZeroR.getFaceId())) {
                // The difference is taken between the first and the closing observation before
                // they are averaged.
                haZeroDiffL = getAverageHaZeroDiff(haZeroL, haZeroR);
                haZeroL.setHa(MonitorToolsKt.getAverageSameSideH(haZeroL.getHa(), haZeroR.getHa()));
                haZeroL.setVa(MonitorToolsKt.getAverageSameSideV(haZeroL.getVa(), haZeroR.getVa()));
                haZeroL.setHD(MonitorToolsKt.getAverageSd(haZeroL.getHD(), haZeroR.getHD()));
                haZeroL.setSD(MonitorToolsKt.getAverageSd(haZeroL.getSD(), haZeroR.getSD()));
                haZeroL.setVD(MonitorToolsKt.getAverageSd(haZeroL.getVD(), haZeroR.getVD()));
                leftList.remove(haZeroR);
            }
        }

        double haZeroDiffR = 0;
        // Same closing check for the right face; here the first point is right-face, so
        // getAverageHaZeroDiff returns first minus closing.
        if (rightList.size() >= 2) {
            MeasuredPointBean haZeroL = rightList.get(0);
            MeasuredPointBean haZeroR = rightList.get(rightList.size() - 1);
            // Built from the last right-face point as read; the averaging below writes into the
            // first one and leaves this point unchanged.
            haZeroPeriod = new PeriodCalBean();
            haZeroPeriod.setPointName(haZeroR.getPointName());
            haZeroPeriod.setSd(MonitorToolsKt.getAverageSd(haZeroR.getSD(), lastLeft.getSD()));
            haZeroPeriod.setTwoC(MonitorToolsKt.getTwoC(haZeroR.getHa(),lastLeft.getHa()));
            haZeroPeriod.setHaL(MonitorToolsKt.getAverageSideLRH(lastLeft.getHa(), haZeroR.getHa()));
            // Ha1 is the left-face angle corrected by half the 2C value, e.g. lastLeft Ha 10.0000
            // with twoC 0.0040 gives 9.9980.
            haZeroPeriod.setHa1(lastLeft.getHa()-haZeroPeriod.getTwoC()/2);
            saveLog("haZeroPeriod.setHa1 :"+haZeroPeriod.getHa1() + " " + haZeroR.getPointName()+ " " + lastLeft.getPointName());
            if (haZeroL.getFaceId().equals(haZeroR.getFaceId())) {
                haZeroDiffR = getAverageHaZeroDiff(haZeroL, haZeroR);
                haZeroL.setHa(MonitorToolsKt.getAverageSameSideH(haZeroL.getHa(), haZeroR.getHa()));
                haZeroL.setVa(MonitorToolsKt.getAverageSameSideV(haZeroL.getVa(), haZeroR.getVa()));
                haZeroL.setHD(MonitorToolsKt.getAverageSd(haZeroL.getHD(), haZeroR.getHD()));
                haZeroL.setSD(MonitorToolsKt.getAverageSd(haZeroL.getSD(), haZeroR.getSD()));
                haZeroL.setVD(MonitorToolsKt.getAverageSd(haZeroL.getVD(), haZeroR.getVD()));
                rightList.remove(haZeroR);
            }
        }

        // A face without a closing observation contributes 0 yet still counts in the halving: a
        // left drift of 0.002 with no right closing gives 0.001.
        haZeroDiff = (haZeroDiffL + haZeroDiffR) / 2.0;

        // Pairs each left-face point with a right-face point of the same name, searching rightList
        // from its end; left points with no partner produce no entries. Example: right names A, B,
        // A pair the left A with the second A.
        for (int i = 0; i < leftList.size(); i++) {
            for (int j = rightList.size() - 1; j >= 0; j--) {
                MeasuredPointBean left = leftList.get(i);
                MeasuredPointBean right = rightList.get(j);
                if (left.getPointName().equals(right.getPointName())) {
                    averageHaL.put(left.getPointName(), left.getHa());
                    averageVaL.put(left.getPointName(), left.getVa());
                    averageHaR.put(right.getPointName(), right.getHa());
                    averageVaR.put(right.getPointName(), right.getVa());
                    averageSDL.put(left.getPointName(), left.getSD());
                    averageSDR.put(right.getPointName(), right.getSD());
                    averageHDL.put(left.getPointName(), left.getHD());
                    averageHDR.put(right.getPointName(), right.getHD());
                    averageVDL.put(left.getPointName(), left.getVD());
                    averageVDR.put(right.getPointName(), right.getVD());
                    double ha = MonitorToolsKt.getAverageSideLRH(left.getHa(), right.getHa());
                    double va = MonitorToolsKt.getAverageSideLRV(left.getVa(), right.getVa());
                    double HD = MonitorToolsKt.getAverageSd(left.getHD(), right.getHD());
                    double SD = MonitorToolsKt.getAverageSd(left.getSD(), right.getSD());
                    averageVD.put(left.getPointName(), MonitorToolsKt.getAverageSd(left.getVD(), right.getVD()));
                    leftRightSD.put(left.getPointName(), Math.abs(left.getSD() - right.getSD()));

                    double twoC = MonitorToolsKt.getTwoC(right.getHa(), left.getHa());
                    double iAngle = MonitorToolsKt.getIAngle(right.getVa(), left.getVa());

                    PeriodCalBean period = new PeriodCalBean();
                    period.setPointName(left.getPointName());
                    period.setTwoC(twoC);
                    period.setHaL(left.getHa());
                    period.setHa1(left.getHa()-twoC/2);
                    saveLog("period.setHa1 :"+period.getHa1());
                    period.setTargetH(left.getTargetHeight());
                    period.setLoopTime(left.getLoopTime());
                    period.setCreateTime(left.getCreateTime());
                    // The left-face vertical angle, passed through zenithZeroAngle, minus the
                    // index angle of the pair.
                    double zenithDistance = MonitorToolsKt.zenithZeroAngle(left.getVa()) - iAngle;
                    period.setZenithDistance(zenithDistance);
                    periodMap.put(left.getPointName(), period);
                    prismH = left.getTargetHeight();

                    saveLog("---------" + left.getPointName() + "---------");
                    refreshMaps(left.getPointName(), ha, va, HD, SD, twoC, iAngle);
                    // The matched right point is removed so it cannot pair again; removing inside
                    // the loop works only because the break ends the inner loop at once.
                    rightList.remove(right);
                    break;
                }
            }
        }
    }

    private void saveLog(String msg) {
    }
}
