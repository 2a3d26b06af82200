/*
 * Holds one station's survey: metadata set through setMonitorSurvey, the MonitorRoundSurvey
 * objects added with addRound and the per-point averages across those rounds. updateAverageMap
 * reads each round's combined maps, drops zero values from them and stores the per-key mean over
 * the rounds that contain the key. Each round must have run its own updateAverageMap first, since
 * only its stored maps are read here.
 */
package com.garnovex.bradelio.monitor.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.garnovex.bradelio.monitor.database.entity.MonitorStation;

public class MonitorSurvey {

    private String stationName;
    private MonitorStation stationPointBean;
    private String surveyId;
    private String createTime;
    private float temperature;
    private float airPress;
    private float ppm;
    private float psm;
    private Map<String, Double> averageHa = new LinkedHashMap<>();
    private Map<String, Double> averageVa = new LinkedHashMap<>();
    private Map<String, Double> averageSD= new LinkedHashMap<>();
    private Map<String, Double> averageHD= new LinkedHashMap<>();
    private Map<String, Double> averageVD= new LinkedHashMap<>();
    private List<MonitorRoundSurvey> roundSurveys = new ArrayList<>();

    /**
     * Arithmetic mean per key over the maps that contain it, so a point missing from a round is
     * averaged over fewer rounds. Example: 10.000 and 10.002 from two rounds, absent from a third,
     * give 10.001. An empty list yields an empty map; the result is a HashMap, so the input order
     * is not kept.
     */
    private Map<String, Double> calculateAverages(List<Map<String, Double>> listOfMaps) {
        Map<String, Double> sums = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();

        // 求和并统计每个键的出现次数
        for (Map<String, Double> map : listOfMaps) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                String key = entry.getKey();
                Double value = entry.getValue();
                // 累加值
                sums.put(key, sums.getOrDefault(key, 0.0) + value);
                // 计数
                counts.put(key, counts.getOrDefault(key, 0) + 1);
            }
        }

        // 计算平均值
        Map<String, Double> averages = new HashMap<>();
        for (String key : sums.keySet()) {
            averages.put(key, sums.get(key) / counts.get(key));
        }

        return averages;
    }

    public void addRound(MonitorRoundSurvey surveySurvey) {
        roundSurveys.add(surveySurvey);
    }

    public float getAirPress() {
        return airPress;
    }

    public Map<String, Double> getAverageHD() {
        return averageHD;
    }

    public Map<String, Double> getAverageHa() {
        return averageHa;
    }

    public Map<String, Double> getAverageSD() {
        return averageSD;
    }

    public Map<String, Double> getAverageVD() {
        return averageVD;
    }

    public Map<String, Double> getAverageVa() {
        return averageVa;
    }

    public String getCreateTime() {
        return createTime;
    }

    public float getPpm() {
        return ppm;
    }

    public float getPsm() {
        return psm;
    }

    public List<MonitorRoundSurvey> getRoundSurveys() {
        return roundSurveys;
    }

    public String getStationName() {
        return stationName;
    }

    public MonitorStation getStationPointBean() {
        return stationPointBean;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public float getTemperature() {
        return temperature;
    }
    /**
     * Replaces roundSurveys with an empty list, so rounds added before this call are dropped; call
     * it before addRound.
     */
    public void setMonitorSurvey(String surveyId, String stationName, String createTime,
                                 float temperature, float airPress, float ppm, float psm) {
        this.surveyId = surveyId;
        this.stationName = stationName;
        this.createTime = createTime;
        this.temperature = temperature;
        this.airPress = airPress;
        this.ppm = ppm;
        this.psm = psm;
        roundSurveys = new ArrayList<>();
    }

    public void setStationPointBean(MonitorStation stationPointBean) {
        this.stationPointBean = stationPointBean;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Clears the current maps, so callers holding them from the getters see them emptied, then
     * assigns new maps, so those earlier references never receive the new averages.
     */
    public void updateAverageMap() {
        this.averageHa.clear();
        this.averageVa.clear();
        this.averageSD.clear();
        this.averageHD.clear();
        this.averageVD.clear();
        List<Map<String, Double>> listHa = new ArrayList<>();
        List<Map<String, Double>> listVa = new ArrayList<>();
        List<Map<String, Double>> listHD = new ArrayList<>();
        List<Map<String, Double>> listVD = new ArrayList<>();
        List<Map<String, Double>> listSD = new ArrayList<>();

        for (MonitorRoundSurvey surveySurvey : roundSurveys) {
            // getAverageHa returns the round's own map, so removing zero entries here also removes
            // them from the round itself; the same holds for the other four maps.
            Map<String, Double> averageHa = surveySurvey.getAverageHa();
            Iterator<Map.Entry<String, Double>> iterator = averageHa.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> entry = iterator.next();
                // A value of exactly 0.0 is removed so it does not pull the mean toward zero; that
                // point is then averaged over the remaining rounds only.
                if (entry.getValue() == 0.0) {
                    iterator.remove();  // 使用迭代器安全删除
                }
            }
            listHa.add(averageHa);
            Map<String, Double> averageVa = surveySurvey.getAverageVa();
            iterator = averageVa.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> entry = iterator.next();
                if (entry.getValue() == 0.0) {
                    iterator.remove();  // 使用迭代器安全删除
                }
            }
            listVa.add(averageVa);
            Map<String, Double> averageHD = surveySurvey.getAverageHD();
            iterator = averageHD.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> entry = iterator.next();
                if (entry.getValue() == 0.0) {
                    iterator.remove();  // 使用迭代器安全删除
                }
            }
            listHD.add(averageHD);
            Map<String, Double> averageVD = surveySurvey.getAverageVD();
            iterator = averageVD.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> entry = iterator.next();
                if (entry.getValue() == 0.0) {
                    iterator.remove();  // 使用迭代器安全删除
                }
            }
            listVD.add(averageVD);
            Map<String, Double> averageSD = surveySurvey.getAverageSD();
            iterator = averageSD.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Double> entry = iterator.next();
                if (entry.getValue() == 0.0) {
                    iterator.remove();  // 使用迭代器安全删除
                }
            }
            listSD.add(averageSD);
        }

        // Each result map is computed independently, so a point can appear in one map and be
        // missing from another when its value was zero in every round for that quantity.
        this.averageHa = calculateAverages(listHa);
        this.averageVa = calculateAverages(listVa);
        this.averageHD = calculateAverages(listHD);
        this.averageVD = calculateAverages(listVD);
        this.averageSD = calculateAverages(listSD);
    }

}
