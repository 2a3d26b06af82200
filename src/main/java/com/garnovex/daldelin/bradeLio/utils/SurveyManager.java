package com.garnovex.daldelin.bradeLio.utils;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;

import java.util.List;

/**
 * The total station's current station: the last station set up in the open project's database
 * (its newest BradeLioNewStationItem), reloaded after stations are added.
 */
public class SurveyManager {
    private static final SurveyManager instance = new SurveyManager();

    private BradeLioNewStationItem lastBradeLioNewStationItem;

    public static SurveyManager getInstance() {
        return instance;
    }

    /** Reads the newest station of the open project; null when it has none. */
    public void loadStationItem() {
        List<BradeLioNewStationItem> list = GreenDaoManager.getInstance().getBradeLioNewStationItemDao().queryBuilder().list();
        lastBradeLioNewStationItem = list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The station the monitoring project set up (MonitorDatabaseManager). */
    public void setStationItem(BradeLioNewStationItem item) {
        lastBradeLioNewStationItem = item;
    }

    public BradeLioNewStationItem getLastBradeLioNewStationItem() {
        return lastBradeLioNewStationItem;
    }
}
