/*
 * Keeps one stake point chosen from the survey point list in the database and mirrors it into
 * StakeCurveManager as the manager's only node. A point can be chosen directly with setStakeItem,
 * or by list position with selectItem and the previous/next methods, which wrap at the list ends.
 * locateNearest instead sorts a copy of the list by horizontal distance to the current or station
 * position on a computation thread, then applies the closest point on the main thread. currentItem
 * and currentNode hold the selection, and reset clears both along with the manager's nodes.
 */
package com.garnovex.daldelin.stake;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ConnectConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.R;
import com.garnovex.utils.GeoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 点放样帮助类
 */
public class PointStakeHelper {
    private static final String TAG = "PointStakeHelper";

    // 双重检查锁实现单例（线程安全）
    private static volatile PointStakeHelper instance;

    /**
     * The selected survey point; null before any choice and after reset.
     */
    private SurveyBaseItem currentItem;
    /**
     * The node built from currentItem and placed in StakeCurveManager.
     */
    private tagCurveNode currentNode = null;

    public static PointStakeHelper getInstance() {
        if (instance == null) {
            synchronized (PointStakeHelper.class) {
                if (instance == null) {
                    instance = new PointStakeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Orders two points by their 2D distance to the given north/east position, nearest first.
     */
    private static int compareByDistance(double north, double east, SurveyBaseItem a, SurveyBaseItem b) {
        double distanceA = GeoUtils.distance2D(a.getNorth(), a.getEast(), north, east);
        double distanceB = GeoUtils.distance2D(b.getNorth(), b.getEast(), north, east);
        return Double.compare(distanceA, distanceB);
    }

    /**
     * Sorts the list in place, nearest first, and emits its first element. Any exception,
     * including one from an empty list, goes to emitter.onError instead.
     */
    private static void findNearest(ArrayList<SurveyBaseItem> filteredList, double north, double east, SingleEmitter emitter) throws Exception {
        try {
            Collections.sort(filteredList, (a, b) -> PointStakeHelper.compareByDistance(north, east, a, b));
            emitter.onSuccess(filteredList.get(0));
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    // 查找最近点失败时忽略
    private static void onError(Throwable throwable) throws Exception {
    }

    /**
     * A null item is ignored; otherwise it becomes the selection and the callback runs.
     */
    private void onNearestFound(StakeNodeCallback callback, SurveyBaseItem item) throws Exception {
        if (item != null) {
            setStakeItem(item, callback);
        }
    }

    /**
     * The order of this list defines the positions used by getCurrentIndex, indexOfSurveyBaseId
     * and selectItem.
     */
    private List<SurveyBaseItem> getAllItems() {
        return GreenDaoManager.getInstance().getAllSurveyBaseItem();
    }

    public void reset() {
        StakeCurveManager.getInstance().clearFile();
        currentItem = null;
        currentNode = null;
    }

    public long getCurrentSurveyBaseId() {
        return currentItem != null ? currentItem.getSurveyBaseId() : -1;
    }

    /**
     * Finds the selected point's position by surveyBaseId. Returns -10 when nothing is selected or
     * the id is no longer in the list; the move methods treat -10 as no selection.
     */
    public int getCurrentIndex() {
        if (currentItem == null) {
            return -10;
        }

        int suggestCurrentIndex = -10;
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).getSurveyBaseId().equals(currentItem.getSurveyBaseId())) {
                suggestCurrentIndex = i;
                break;
            }
        }
        return suggestCurrentIndex;
    }

    /**
     * Returns the first position with this id, or -1 when it is absent.
     */
    public int indexOfSurveyBaseId(Long surveyBaseId) {
        int surveyBaseIdIndex = -1;
        for (int i = 0; i < getAllItems().size(); i++) {
            if (getAllItems().get(i).getSurveyBaseId().equals(surveyBaseId)) {
                surveyBaseIdIndex = i;
                break;
            }
        }
        return surveyBaseIdIndex;
    }

    @Nullable
    public SurveyBaseItem getCurrentItem() {
        return currentItem;
    }

    @Nullable
    public tagCurveNode getCurrentNode() {
        return currentNode;
    }

    /**
     * Does nothing when the list is empty, or when the device type is RTK or SLAM and the current
     * location is not valid. The reference position is the latest station record when BradeLio is
     * in use, with an early return if none exists, or the current location otherwise.
     */
    public void locateNearest(StakeNodeCallback callback) {

        if (getAllItems().isEmpty()) {
            return;
        }
        if (!SouthLocation.GetInstance().isVaild() && (ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == DeviceConnectType.RTK.getValue()
                || ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getDeviceType() == DeviceConnectType.SLAM.getValue())) {
            return;
        }

        List<SurveyBaseItem> items = getAllItems();
        ArrayList<SurveyBaseItem> filteredList = new ArrayList<>(items);

        double north;
        double east;
        if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
            BradeLioNewStationItem item = GreenDaoManager.getInstance().queryLatestBradeLioNewStationItem();
            if (item == null) {
                return;
            }
            north = item.getBuildSiteNorth();
            east = item.getBuildSiteEast();
        } else {
            north = SouthLocation.GetInstance().getNorth();
            east = SouthLocation.GetInstance().getEast();
        }

        // Effectively final copies so the lambda below can capture them.
        double finalNorth = north;
        double finalEast = east;
        // The sort runs on the computation scheduler and the result is delivered on the main
        // thread. Errors reach onError, which ignores them.
        Single.<SurveyBaseItem>create(emitter -> {
            findNearest(filteredList, finalNorth, finalEast, emitter);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items1 -> {
                    onNearestFound(callback, items1);
                }, throwable -> {
                    onError(throwable);
                });
    }

    /**
     * Index -1 wraps to the last point and an index equal to the size wraps to the first; this is
     * how the move methods cycle. Other out-of-range values are not adjusted. The chosen item is
     * copied before it is stored, and no callback runs.
     */
    public void selectItem(int index) {
        if (getAllItems().isEmpty()) {
            ToastUtils.showShort(AppContextHelper.application.getString(R.string.point_list_is_empty));
            return;
        }
        if (index == -1) {
            index = getAllItems().size() - 1;
        } else if (index == getAllItems().size()) {
            index = 0;
        }
        currentItem = getAllItems().get(index).copy();
        setStakeItem(currentItem,null);
    }

    /**
     * Replaces the manager's nodes with a single node for this item, selects it at index 0, then
     * passes it to the callback if one is given. item must not be null.
     */
    public void setStakeItem(SurveyBaseItem item, StakeNodeCallback callback) {
        StakeCurveManager.getInstance().clearFile();
        this.currentItem = item;
        currentNode = new tagCurveNode();
        currentNode.setName(this.currentItem.getPointName());
        currentNode.setCode(this.currentItem.getCode());
        currentNode.setNorth(this.currentItem.getNorth());
        currentNode.setEast(this.currentItem.getEast());
        currentNode.setHeight(this.currentItem.getHigh());
        StakeCurveManager.getInstance().addStakeNodeItem(currentNode);
        StakeCurveManager.getInstance().setIndex(0);
        if (callback != null) {
            callback.accept(currentNode);
        }
    }

    /**
     * With no selection, goes to the last point; otherwise steps back one, wrapping from the first
     * to the last.
     */
    public void moveToPrevious() {
        int suggestCurrentIndex = -10;
        if ((suggestCurrentIndex = getCurrentIndex()) == -10) {
            selectItem(-1);
        } else {
            selectItem(suggestCurrentIndex - 1);
        }
    }

    /**
     * With no selection, goes to the first point; otherwise steps forward one, wrapping from the
     * last to the first.
     */
    public void moveToNext() {
        int suggestCurrentIndex = -10;
        if ((suggestCurrentIndex = getCurrentIndex()) == -10) {
            selectItem(0);
        } else {
            selectItem(suggestCurrentIndex + 1);
        }
    }

    /**
     * Receives the node built for the chosen point.
     */
    public interface StakeNodeCallback {
        void accept(tagCurveNode item);
    }

}
