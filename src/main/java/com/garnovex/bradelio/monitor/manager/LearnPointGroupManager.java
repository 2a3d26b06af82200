/*
 * Singleton that holds the learned-point groups of one project and saves them as JSON in that
 * project's monitor directory. setCurrentProject must run first: it sets projectName, loads the
 * groups, creates a "default" group if there are none, and points currentPoints at the first
 * group's list. Until then most edit methods dereference a null currentPoints. Because
 * currentPoints is the group's own list, edits change groupBeans in place, and each save writes
 * the whole groupBeans list. Horizontal and vertical angles come from
 * MonitorToolsKt.calMonitorAngle, using the station object that MonitorDatabaseManager returns
 * from getBradeLio.
 */
package com.garnovex.bradelio.monitor.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.project.ProjectManager;

import com.google.gson.Gson;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.map.MapCoordConverterKt;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

public class LearnPointGroupManager {
    public final static String FILE_NAME = "learPointGroup.json";
    private static LearnPointGroupManager groupManager;
    /**
     * All groups of the current project, and the exact object that save serializes.
     */
    private List<LearnPointGroupBean> groupBeans = null;
    /**
     * Same list object as one group's points, not a copy. It is null until setCurrentProject or
     * getLearnPointsByName assigns it.
     */
    private List<LearnPointBean> currentPoints = null;
    private LearnPointBean currentPoint = null;
    /**
     * First group's points of another project, loaded by setTempPointsByProjectName and never
     * saved.
     */
    private List<LearnPointBean> tempPoints = null;
    private String projectName;
    /**
     * Index in groupBeans of the group that currentPoints came from.
     */
    private int indexWork;

    private LearnPointGroupManager() {
        groupBeans = new ArrayList<>();


    }

    /**
     * Formats the time from getTSUtcTime as "yyyy-MM-dd HH:mm:ss.SSS" in GMT+08. turnToLearnPoint
     * uses it as the point ID, so two points made in the same millisecond get the same ID.
     */
    private static String getCurrentTimeMil() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return dateFormat.format(SouthLocation.GetInstance().getTSUtcTime());
    }

    public static LearnPointGroupManager getInstance() {
        if (groupManager == null) {
            groupManager = new LearnPointGroupManager();
        }

        return groupManager;
    }


    /**
     * Reordering depends on the project's isStartPointNot flag, and bubbleSort saves at the end.
     */
    public void addPoint(LearnPointBean learnPointBean) {
        currentPoints.add(learnPointBean);

        bubbleSort(MonitorDatabaseManager.INSTANCE.getCurProjectEntity().isStartPointNot());
    }

    /**
     * Appends without reordering, unlike addPoint, and saves once.
     */
    public void addPoints(List<LearnPointBean> learnPointBeans) {
        currentPoints.addAll(learnPointBeans);
        save();
    }


    /**
     * With ifStartNot, the point at index 0 is kept as the start and the list is sorted by ha and
     * rotated so the start comes first, keeping the cyclic order. Example: ha [200, 50, 300, 100]
     * sorts to [50, 100, 200, 300]; the start is at index 2, so the result is [200, 300, 50, 100].
     * An empty list throws on get(0).
     */
    public void bubbleSort(boolean ifStartNot) {
        if (ifStartNot) {
            LearnPointBean startBean = currentPoints.get(0);
            Collections.sort(currentPoints, new Comparator<LearnPointBean>() {
                @Override
                public int compare(LearnPointBean o1, LearnPointBean o2) {
                    return Double.compare(o1.getHa(), o2.getHa());
                }
            });
            // indexOf finds the same object, because LearnPointBean keeps Object's equals.
            int index = currentPoints.indexOf(startBean);
            List<LearnPointBean> resultList = new ArrayList<>();
            resultList.addAll(currentPoints.subList(index,currentPoints.size()));
            resultList.addAll(currentPoints.subList(0,index));
            currentPoints.clear();
            currentPoints.addAll(resultList);
        } else {
            // Plain ascending bubble sort on ha. The swaps pass false so the file is written only
            // once, after the loop.
            for (int i = 0; i < currentPoints.size() - 1; i++) {
                for (int j = 0; j < currentPoints.size() - i - 1; j++) {
                    if (currentPoints.get(j).getHa() > currentPoints.get(j + 1).getHa()) {
                        swapPoints(j, j + 1, false);
                    }
                }
            }
        }
        save();
    }


    /**
     * Sorts the caller's list in place into descending order, so each removal leaves the lower
     * indices still to be removed unshifted. Example: [1, 3] removes index 3, then index 1.
     * Out-of-range indices are skipped.
     */
    public void delete(ArrayList<Integer> selectIndex) {
        Collections.sort(selectIndex);
        Collections.reverse(selectIndex);
        for (int i = 0; i < selectIndex.size(); i++) {
            int num = selectIndex.get(i);
            if (num >= 0 && num < currentPoints.size()) {
                currentPoints.remove(num);
            }
        }
        save();
    }

    public void deletePoint(int index) {
        // Only the upper bound is checked. An index at or past the size is ignored, but a save
        // still happens.
        if (index < currentPoints.size()) {
            currentPoints.remove(index);
        }
        save();
    }


    /**
     * Out-of-range indices are skipped. The set call stores the same object back into its slot.
     */
    public void editPointType(ArrayList<Integer> selectIndex, int type) {
        for (int i = 0; i < selectIndex.size(); i++) {
            int index = selectIndex.get(i);
            if (index >= 0 && index < currentPoints.size()) {
                LearnPointBean bean = currentPoints.get(index);
                bean.setPointType(type);
                currentPoints.set(index, bean);
            }
        }
        save();
    }

    /**
     * Sets prism type, name and constant together on each valid selected index, then saves once.
     */
    public void editReflectionType(ArrayList<Integer> selectIndex, int prismType, String prismId, double prismValue) {
        for (int i = 0; i < selectIndex.size(); i++) {
            int index = selectIndex.get(i);
            if (index >= 0 && index < currentPoints.size()) {
                LearnPointBean bean = currentPoints.get(index);
                bean.setPrismType(prismType);
                bean.setPrism(prismId);
                bean.setPrismValue(prismValue);
                currentPoints.set(index, bean);
            }
        }
        save();

    }

    @Nullable
    public LearnPointBean getCurrentPoint() {
        return currentPoint;
    }

    @Nullable
    public List<LearnPointBean> getCurrentPoints() {
        return currentPoints;
    }

    public List<LearnPointGroupBean> getGroupBeans() {
        return groupBeans;
    }

    /**
     * The group is chosen without looking at name. The first group with a non-empty groupName wins
     * and sets indexWork. Unnamed groups before it only assign currentPoints when their list is
     * non-null, so with no named group the last non-null unnamed list is used. If groupBeans is
     * null or empty, a fresh empty list is returned.
     */
    public List<LearnPointBean> getLearnPointsByName(String name) {
        currentPoints = new ArrayList<>();

        if (groupBeans != null) {
            for (int i = 0; i < groupBeans.size(); i++) {
                LearnPointGroupBean groupBean = groupBeans.get(i);
                if (!TextUtils.isEmpty(groupBean.getGroupName())) {
                    indexWork = i;
                    currentPoints = groupBean.getLearnPointBeans();
                    break;
                } else if (groupBean.getLearnPointBeans() != null) {
                    currentPoints = groupBean.getLearnPointBeans();
                }
            }
        }

        return currentPoints;
    }


    /**
     * Fills the single-element arrays with the latitude/longitude bounds of the points. As a side
     * effect, getLearnPointsByName replaces currentPoints. It returns the point count, or -1 when
     * all four bounds are 0. With no points the arrays are left untouched, so -1 then depends on
     * the caller passing zeros.
     */
    public int getMapRange(double[] minN, double[] minE, double[] maxN, double[] maxE) {
        List<LearnPointBean> beans = getLearnPointsByName("default");
        List<SurveyBaseItem> surveyPoints = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            LearnPointBean pointBean = beans.get(i);

            //北东高转为经纬度高
            double[] dBLH = MapCoordConverterKt.convertNehToBlh(new double[]{pointBean.getNorth(),pointBean.getEarth(),pointBean.getHeight()});

            SurveyBaseItem baseItem = new SurveyBaseItem();
            // The converter returns longitude at [0], latitude at [1] and altitude at [2].
            baseItem.setLatitude(dBLH[1]);
            baseItem.setLongitude(dBLH[0]);
            baseItem.setAltitude(dBLH[2]);
            surveyPoints.add(baseItem);
        }

        for (int i = 0; i < surveyPoints.size(); i++) {
            SurveyBaseItem baseItem = surveyPoints.get(i);
            // The first point sets all four bounds; each later point can only widen them.
            if (i != 0) {
                minN[0] = Math.min(minN[0], baseItem.getLatitude());
                minE[0] = Math.min(minE[0], baseItem.getLongitude());
                maxN[0] = Math.max(maxN[0], baseItem.getLatitude());
                maxE[0] = Math.max(maxE[0], baseItem.getLongitude());
            } else {
                minN[0] = baseItem.getLatitude();
                minE[0] = baseItem.getLongitude();
                maxN[0] = baseItem.getLatitude();
                maxE[0] = baseItem.getLongitude();
            }
        }

        if (minE[0] == 0 && maxE[0] == 0 && minN[0] == 0 && maxN[0] == 0) {
            return -1;
        }
        return beans.size();
    }

    public List<LearnPointBean> getTempPoints() {
        return tempPoints;
    }


    /**
     * The loaded list may be null, which setCurrentProject checks for. currentPoints is not
     * updated here and keeps pointing at the old list.
     */
    public void refreshList() {
        groupBeans = MonitorToolsKt.loadLearnPointGroups(projectName);
    }

    public void reverse() {
        Collections.reverse(currentPoints);
        save();
    }

    /**
     * Returns without writing if the project directory is missing. Otherwise it deletes the old
     * file and writes all of groupBeans. An IOException is only printed, so callers cannot detect
     * a failed write, and the deleted file may not be replaced.
     */
    public void save() {
        File monitorDir = new File(ProjectManager.getInstance().getMonitorDataDir() + File.separator + projectName);
        if (!monitorDir.exists()) {
            return;
        }
        File saveFile = new File(monitorDir, FILE_NAME);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        Gson gson = new Gson();
        String resultJson = gson.toJson(groupBeans);

        try (FileOutputStream outputStream = new FileOutputStream(saveFile)) {
            // getBytes uses the platform default charset.
            outputStream.write(resultJson.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setCurrentPoint(LearnPointBean currentPoint) {
        this.currentPoint = currentPoint;
    }

    /**
     * Returns the ID of the last group, while currentPoints is set to the first group's list.
     */
    public String setCurrentProject(String projectName) {
        this.projectName = projectName;
        File monitorDir = new File(ProjectManager.getInstance().getMonitorDataDir() + File.separator + projectName);
        // mkdir returns false both when the directory already exists and when creation fails. The
        // second call simply retries, and neither result is checked.
        if (!monitorDir.mkdir()) {
            monitorDir.mkdir();
        }
        refreshList();
        if (groupBeans == null) {
            groupBeans = new ArrayList<>();
        }
        // A new or empty project gets one "default" group, with an ID from
        // StringUtil.getCurrentTime, and is saved at once.
        if (groupBeans.isEmpty()) {
            LearnPointGroupBean temBean = new LearnPointGroupBean("default", new ArrayList<>(), StringUtil.getCurrentTime());
            groupBeans.add(temBean);
            save();
        }

        indexWork = 0;
        currentPoints = groupBeans.get(indexWork).getLearnPointBeans();
        return groupBeans.get(groupBeans.size() - 1).getGroupId();
    }

    /**
     * The local list hides the field, so groupBeans and currentPoints stay as they are. tempPoints
     * becomes null when the other project has no groups.
     */
    public void setTempPointsByProjectName(String projectName) {
        List<LearnPointGroupBean> groupBeans = MonitorToolsKt.loadLearnPointGroups(projectName);
        if (groupBeans == null || groupBeans.size() == 0) {
            tempPoints = null;
        } else {
            tempPoints = groupBeans.get(0).getLearnPointBeans();
        }

    }

    /**
     * Passing false lets batch callers such as bubbleSort save only once, at the end.
     */
    public void swapPoints(int index1, int index2, boolean wetherSave) {
        LearnPointBean temBean = currentPoints.get(index1);
        currentPoints.set(index1, currentPoints.get(index2));
        currentPoints.set(index2, temBean);
        if (wetherSave) {
            save();
        }
    }


    /**
     * The angle array's [0] becomes ha and [1] becomes va. The Coordinate's east value is stored
     * as earth.
     */
    public LearnPointBean turnToLearnPoint(Coordinate coordinate) {
        double[] dAngle = MonitorToolsKt.calMonitorAngle(coordinate.getNorth(),
                coordinate.getEast(), coordinate.getHigh(),
                coordinate.getTargetH(), MonitorDatabaseManager.INSTANCE.getBradeLio());
        return new LearnPointBean(coordinate.getPointName(),coordinate.getTargetH(), dAngle[0], dAngle[1], coordinate.getNorth(),
                coordinate.getEast(),coordinate.getHigh(),coordinate.getSD(),
                getCurrentTimeMil());
    }

    /**
     * The sort that follows can move the updated point away from index, and the sort saves the
     * list.
     */
    public void updatePoint(int index, LearnPointBean learnPointBean) {
        currentPoints.set(index, learnPointBean);
        bubbleSort(MonitorDatabaseManager.INSTANCE.getCurProjectEntity().isStartPointNot());
    }


    /**
     * Recomputes ha and va for every current point from its stored N/E/H and target height against
     * the current station, leaving the coordinates unchanged. It saves even when currentPoints is
     * null.
     */
    public void updatePointByStation() {
        if (currentPoints != null) {
            for (LearnPointBean learnPointBean : currentPoints) {
                double[] dAngle = MonitorToolsKt.calMonitorAngle(learnPointBean.getNorth(),
                        learnPointBean.getEarth(), learnPointBean.getHeight(),
                        learnPointBean.getTargetH(), MonitorDatabaseManager.INSTANCE.getBradeLio());
                learnPointBean.setHa(dAngle[0]);
                learnPointBean.setVa(dAngle[1]);
            }
        }
        save();
    }


    /**
     * Same conversion as the Coordinate overload, reading the SurveyBaseItem's fields. The ID is
     * again the current millisecond timestamp.
     */
    public LearnPointBean turnToLearnPoint(SurveyBaseItem surveyBaseItem) {
        double[] dAngle = MonitorToolsKt.calMonitorAngle(surveyBaseItem.getNorth(),
                surveyBaseItem.getEast(), surveyBaseItem.getHigh(),
                surveyBaseItem.getTargetH(), MonitorDatabaseManager.INSTANCE.getBradeLio());
         return new LearnPointBean(surveyBaseItem.getPointName(),surveyBaseItem.getTargetH(), dAngle[0], dAngle[1], surveyBaseItem.getNorth(),
                 surveyBaseItem.getEast(),surveyBaseItem.getHigh(),surveyBaseItem.getSD(),
                 getCurrentTimeMil());
    }


}
