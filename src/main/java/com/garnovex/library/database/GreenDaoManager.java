/*
 * Stores and reads survey points in a greenDAO SQLite database. A singleton keeps one DaoSession,
 * opened lazily by getDaoSession through openSurveyPoint on the current project's data file. It
 * also keeps a newest-first cache of non-deleted SurveyBaseItem rows, which inserts, updates,
 * deletes and reloads keep aligned with the table. Inserting a point turns a Coordinate into base,
 * ext, process, tilt and image rows linked by the new surveyBaseId, calls listeners around the
 * base insert and can send an encoded backup line to a connected device. Export methods open other
 * files by path in short-lived sessions and apply static filters that callers set first.
 */
package com.garnovex.library.database;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.TimeUtils;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.BaseStationItemDao;
import com.garnovex.library.database.greendao.DaoMaster;
import com.garnovex.library.database.greendao.DaoSession;
import com.garnovex.library.database.greendao.GISFeatureAttrsDao;
import com.garnovex.library.database.greendao.GISFeaturesDao;
import com.garnovex.library.database.greendao.GISGeometryDao;
import com.garnovex.library.database.greendao.GisProcessSurveyItem;
import com.garnovex.library.database.greendao.GisProcessSurveyItemDao;
import com.garnovex.library.database.greendao.GisSurveyBaseItemDao;
import com.garnovex.library.database.greendao.GraphCodeBoxEntity;
import com.garnovex.library.database.greendao.GraphCodeBoxEntityDao;
import com.garnovex.library.database.greendao.GraphGeometryEntityDao;
import com.garnovex.library.database.greendao.GraphLayerEntityDao;
import com.garnovex.library.database.greendao.GraphLineEntityDao;
import com.garnovex.library.database.greendao.GreenDaoDatabaseHelper;
import com.garnovex.library.database.greendao.ImageItem;
import com.garnovex.library.database.greendao.ImageItemDao;
import com.garnovex.library.database.greendao.LayerItemDataDao;
import com.garnovex.library.database.greendao.ProcessSurveyItem;
import com.garnovex.library.database.greendao.ProcessSurveyItemDao;
import com.garnovex.library.database.greendao.SimpleGeometryDao;
import com.garnovex.library.database.greendao.SimpleGeometryPointDao;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.SurveyExtItemDao;
import com.garnovex.library.database.greendao.SurveyLaserEntity;
import com.garnovex.library.database.greendao.SurveyLaserEntityDao;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.database.greendao.TiltSurveyItemDao;
import com.garnovex.library.database.greendao.BradeLioNewStationItem;
import com.garnovex.library.database.greendao.BradeLioNewStationItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.definition.DeviceType;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.ThreadPoolManager;

import app.project.ProjectManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.LazyList;
import org.greenrobot.greendao.query.QueryBuilder;

public class GreenDaoManager {
    public final static String TAG = "GreenDaoManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads before they see a non-null reference.
     */
    private static volatile GreenDaoManager mInstance;
    /**
     * Static context taken from the application object on first getInstance, and again by
     * getDaoSession if still null; both ContextWrapper subclasses below are built on it, so any
     * database open needs it set.
     */
    private static Context mContext = null;
    /**
     * Comma-separated list of integer ModeOfCoor values, parsed on every filtered query. It must
     * be non-null whenever mDataExportIsFilter is true, because split is called on it without a
     * check.
     */
    private static String pointFilter = null;
    /**
     * Inclusive upper bound of the LocalTime export window in milliseconds; the window applies
     * only when this and mStartTimeDataExport are both non-zero.
     */
    private static long mEndTimeDataExport = 0;
    /**
     * Inclusive lower bound of the LocalTime export window; a zero here switches the time filter
     * off even if the end time is set.
     */
    private static long mStartTimeDataExport = 0;
    /**
     * Substring matched against PointName with LIKE. Only the empty string switches it off:
     * TextUtils.equals(null, "") is false, so a null value becomes the pattern %null%.
     */
    private static String mPointNameFilter = null;
    /**
     * Substring matched against Code, with the same rule as the point name filter: "" disables it,
     * null turns into the literal pattern %null%.
     */
    private static String mCodeFilter = null;
    /**
     * Ids of the base rows chosen for export; an empty set means no id restriction. The field is
     * replaced wholesale by setDatabaseSelectSet and must not be null when the filtered exports
     * run, since they call isEmpty on it directly.
     */
    private static Set<Long> sDatabaseSelectSet = new HashSet<>();
    /**
     * Master switch for the mode, time, name and code filters; the selected-id restriction in
     * sDatabaseSelectSet applies whether this is on or off.
     */
    private static boolean mDataExportIsFilter = false;
    /**
     * Session on the current project's data file. It stays null until openSurveyPoint succeeds,
     * and every DAO getter goes through getDaoSession, which triggers that open on first use.
     */
    private DaoSession mDaoSession = null;
    /**
     * In-memory copy of the non-deleted base rows, newest at index 0. GetLastPtName,
     * GetLastPtCode, getLastPointFromList and the distance math in coordinate2SurveyExtItem all
     * read the head, so every write path must keep this order.
     */
    private List<SurveyBaseItem> surveyBaseItems = new ArrayList<>();

    /**
     * Listeners called around each single-point insert, in registration order;
     * setOnInsertPointDataListener refuses duplicates, so each listener runs at most once per
     * insert.
     */
    private final List<OnInsertPointDataListener> onInsertPointDataListener = new ArrayList<>();

    /**
     * Sends one text line describing the new point to the device for backup. It returns without
     * doing anything when the RTK backup option is off, when there is no device manager, for one
     * excluded device type, when the BradeLio helper reports its device, or when the connection
     * check fails.
     */
    private void deviceBackups(Coordinate mCoordinate, String pointName) {
        if (!SoftwareConfigManager.getInstance().getConfig().getSystemConfig().isBackupRTK()) {
            return;
        }
        if (TopDeviceManage.getInstance() == null
                || TopDeviceManage.getInstance().getDeviceType() == DeviceType.South_S82_S86T
                || BradeLioDeviceHelper.getInstance().isBradeLio()) {
            return;
        }

        if (!TopDeviceManage.getInstance().isConnectRTKA5()) {
            return;
        }
        // Line layout is name,north,east,high,latitude,longitude,altitude,date,time followed by a
        // newline; plane values and altitude use the configured formatting, and latitude and
        // longitude are fixed at 8 decimal places.
        StringBuffer strbuffer = new StringBuffer();
        strbuffer.append(pointName).append(",");
        strbuffer.append(ConverterUtils.getValueStringByConfig(mCoordinate.getNorth())).append(",");
        strbuffer.append(ConverterUtils.getValueStringByConfig(mCoordinate.getEast())).append(",");
        strbuffer.append(ConverterUtils.getValueStringByConfig(mCoordinate.getHigh())).append(",");
        strbuffer.append(GeoUtils.formatWithPrecision(mCoordinate.getLatitude(), 8)).append(",");
        strbuffer.append(GeoUtils.formatWithPrecision(mCoordinate.getLongitude(), 8)).append(",");
        strbuffer.append(ConverterUtils.getValueStringByConfig(mCoordinate.getAltitude())).append(",");

        // Date and time both come from the coordinate's local time in milliseconds, split into a
        // yyyyMMdd field and an HHmmss field.
        long cordLocalTime = mCoordinate.getLocalTime();
        String dateString = TimeUtils.millis2String(cordLocalTime, "yyyyMMdd");
        String timeString = TimeUtils.millis2String(cordLocalTime, "HHmmss");
        strbuffer.append(dateString).append(",");
        strbuffer.append(timeString).append("\n");
        // Base64.DEFAULT breaks its output into lines every 76 characters; stripping every "\n"
        // leaves one continuous string, so long records stay a single token for the device call.
        String base64Encoded = Base64.encodeToString(strbuffer.toString().getBytes(), Base64.DEFAULT).replaceAll("\n", "");
        // The MD5 is computed over the Base64 text, not over the raw CSV line, and both are passed
        // together to writeDataBackups.
        String md5 = StringUtil.calculateMD5WithEncoding(base64Encoded, null);
        DeviceParManage.GetInstance().writeDataBackups(base64Encoded, md5);
    }

    /**
     * Runs the export query for one batch of ids on the given session and returns a Coordinate for
     * each row. Ext data is fetched afterwards through getSurveyExtItemMap, which reads from the
     * singleton's current project session rather than the session passed in here.
     */
    private List<Coordinate> getCoordinateByFilterInner(final DaoSession daoSession, final HashSet<Long> sDatabaseSelectSet) {
        List<Coordinate> result = new ArrayList<>();
        QueryBuilder<SurveyBaseItem> queryBuilder = daoSession.getSurveyBaseItemDao().queryBuilder();

        // Soft-deleted rows are excluded first; every later where call adds an AND condition to
        // this one.
        queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        // An empty or null set adds no id condition, so the query then covers the whole table
        // subject to the other filters.
        if (sDatabaseSelectSet != null && !sDatabaseSelectSet.isEmpty())
            queryBuilder.where(SurveyBaseItemDao.Properties.SurveyBaseId.in(sDatabaseSelectSet));

        if (mDataExportIsFilter) {
            Set<Integer> coorModeSet = new HashSet<>();
            // Tokens that do not parse as integers are printed and skipped, so "0,3,x" yields the
            // mode set {0, 3} and the query still runs with the valid values.
            String[] coorModeStrArray = pointFilter.split(",");
            for (String s : coorModeStrArray) {
                try {
                    coorModeSet.add(Integer.parseInt(s));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            queryBuilder.where(SurveyBaseItemDao.Properties.ModeOfCoor.in(coorModeSet));
            // Both bounds must be non-zero; the two conditions make an inclusive range, so a point
            // stamped exactly at the start or end time is kept.
            if (mStartTimeDataExport != 0 && mEndTimeDataExport != 0) {
                queryBuilder.where(SurveyBaseItemDao.Properties.LocalTime.ge(mStartTimeDataExport), SurveyBaseItemDao.Properties.LocalTime.le(mEndTimeDataExport));
            }
            // The filter text is wrapped in % on both sides and not escaped, so any % or _ typed
            // by the user acts as a LIKE wildcard.
            if (!TextUtils.equals(mPointNameFilter, "")) {
                queryBuilder.where(SurveyBaseItemDao.Properties.PointName.like("%" + mPointNameFilter + "%"));
            }
            if (!TextUtils.equals(mCodeFilter, "")) {
                queryBuilder.where(SurveyBaseItemDao.Properties.Code.like("%" + mCodeFilter + "%"));
            }
        }
        List<SurveyBaseItem> baseItemList = queryBuilder.list();
        // One batched lookup for all ext rows of this result, instead of one query per point.
        HashMap<Long, SurveyExtItem> extItemMap = getSurveyExtItemMap(baseItemList);

        // A base row without an ext row gets null here, and surveyBaseItem2Coordinate then leaves
        // all ext-derived fields at their Coordinate defaults.
        for (SurveyBaseItem baseItem : baseItemList) {
            result.add(surveyBaseItem2Coordinate(baseItem, extItemMap.get(baseItem.getSurveyBaseId())));
        }
        return result;
    }

    /**
     * Lazily creates the single instance under a class lock; the context is captured in the same
     * locked block, so the first caller fixes mContext to the application object.
     */
    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                    mContext = AppContextHelper.application;
                }
            }
        }
        return mInstance;
    }

    /**
     * Same filtering as getCoordinateByFilterInner but returns the raw rows with no ext lookup.
     * The filter steps are written out here, in getCoordinateByFilterInner and in
     * getCountByFilter, so any change to them has to be made in all three places to keep counts
     * and exports consistent.
     */
    private List<SurveyBaseItem> getSurveyBaseItemByFilterInner(final DaoSession daoSession, @Nullable final HashSet<Long> sDatabaseSelectSet) {
        QueryBuilder<SurveyBaseItem> queryBuilder = daoSession.getSurveyBaseItemDao().queryBuilder();

        queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        if (sDatabaseSelectSet != null && !sDatabaseSelectSet.isEmpty()) {
            queryBuilder.where(SurveyBaseItemDao.Properties.SurveyBaseId.in(sDatabaseSelectSet));
        }
        if (mDataExportIsFilter) {
            Set<Integer> coorModeSet = new HashSet<>();
            String[] coorModeStrArray = pointFilter.split(",");
            for (String s : coorModeStrArray) {
                try {
                    coorModeSet.add(Integer.parseInt(s));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            queryBuilder.where(SurveyBaseItemDao.Properties.ModeOfCoor.in(coorModeSet));
            if (mStartTimeDataExport != 0 && mEndTimeDataExport != 0) {
                queryBuilder.where(SurveyBaseItemDao.Properties.LocalTime.ge(mStartTimeDataExport), SurveyBaseItemDao.Properties.LocalTime.le(mEndTimeDataExport));
            }
            if (!TextUtils.equals(mPointNameFilter, "")) {
                queryBuilder.where(SurveyBaseItemDao.Properties.PointName.like("%" + mPointNameFilter + "%"));
            }
            if (!TextUtils.equals(mCodeFilter, "")) {
                queryBuilder.where(SurveyBaseItemDao.Properties.Code.like("%" + mCodeFilter + "%"));
            }
        }

        return queryBuilder.list();
    }

    /**
     * Builds a surveyBaseId to SurveyExtItem map for the given rows by querying the ext table in
     * batches of 200 ids. If two ext rows share one surveyBaseId, the one returned later replaces
     * the earlier in the map.
     */
    private static HashMap<Long, SurveyExtItem> getSurveyExtItemMap(List<SurveyBaseItem> baseItemList) {
        LinkedList<Long> listId = new LinkedList<>();
        for (SurveyBaseItem baseItem : baseItemList) {
            listId.add(baseItem.getSurveyBaseId());
        }

        HashMap<Long, SurveyExtItem> itemHashMap = new HashMap<>();
        // query the ext items in batches of 200 ids
        for (int i = 0; i < listId.size(); ) {
            int next = i + 200;
            // end is clamped to the list size, so the final batch can be shorter than 200 and
            // subList never runs past the end.
            int end = Math.min(next, listId.size());
            List<Long> longList = listId.subList(i, end);
            // Copying into a HashSet drops duplicate ids within the batch before they go into the
            // IN clause.
            HashSet<Long> extSet = new HashSet<>(longList);
            if (!extSet.isEmpty()) {
                // Always reads through getInstance(), that is the current project database,
                // whichever session the base rows came from.
                List<SurveyExtItem> extItemList = GreenDaoManager.getInstance().getSurveyExtItemDao().queryBuilder().where(SurveyExtItemDao.Properties.SurveyBaseId.in(extSet)).list();
                if (extItemList != null && !extItemList.isEmpty()) {
                    for (SurveyExtItem extItem : extItemList) {
                        if (extItem == null) {
                            continue;
                        }
                        itemHashMap.put(extItem.getSurveyBaseId(), extItem);
                    }
                }
            }
            // Setting i to next may push it past the size, which ends the loop after the last
            // partial batch.
            i = next;
        }
        return itemHashMap;
    }

    /**
     * Writes one base row and its optional ext row. NaN coordinates become 0, listeners are called
     * before and after, the row goes to the head of the cache, the ext row takes the new id, and a
     * backup line is attempted. Returns the id the DAO gave the base row.
     */
    private long insertPointData(SurveyBaseItem baseItem, SurveyExtItem extItem) {
        if (Double.isNaN(baseItem.getNorth()))
            baseItem.setNorth(0);
        if (Double.isNaN(baseItem.getEast()))
            baseItem.setEast(0);
        if (Double.isNaN(baseItem.getHigh()))
            baseItem.setHigh(0);
        if (Double.isNaN(baseItem.getLatitude()))
            baseItem.setLatitude(0);
        if (Double.isNaN(baseItem.getLongitude()))
            baseItem.setLongitude(0);
        if (Double.isNaN(baseItem.getAltitude()))
            baseItem.setAltitude(0);

        // Before-listeners see the item after NaN cleanup but before the insert, so any field they
        // change is what gets stored.
        for (OnInsertPointDataListener listener : onInsertPointDataListener) {
            listener.beforeInsertPointDataToDB(baseItem);
        }
        // greenDAO insert returns the new row id; the ext link and the return value both depend on
        // it.
        long surveyBaseId = getSurveyBaseItemDao().insert(baseItem);
        // Putting the item at index 0 keeps the cache newest-first, so the next call to
        // coordinate2SurveyExtItem measures its distances from this point.
        surveyBaseItems.add(0, baseItem);
        if (extItem != null) {
            // Only the spatial distances are cleaned of NaN here; the plain LastDist and
            // CumulativeDist are stored as computed.
            if (Double.isNaN(extItem.getLastSpatialDist()))
                extItem.setLastSpatialDist(0);
            if (Double.isNaN(extItem.getCumulatSpatialDist()))
                extItem.setCumulatSpatialDist(0);
            // The ext row can only be linked after the base insert, because the id does not exist
            // before it.
            extItem.setSurveyBaseId(surveyBaseId);
            getSurveyExtItemDao().insert(extItem);
        }
        // The backup is built from the cleaned rows, so NaN coordinates go out as 0 and not as NaN
        // text.
        deviceBackups(surveyBaseItem2Coordinate(baseItem, extItem), baseItem.getPointName());
        // After-listeners run only once the base row, any ext row and the backup attempt are done;
        // an exception earlier in the method skips them.
        for (OnInsertPointDataListener listener : onInsertPointDataListener) {
            listener.afterInsertPointDataToDB(baseItem);
        }
        return surveyBaseId;
    }

    /**
     * Copies the fields a ProcessSurveyItem holds into a new Coordinate; surveyBaseId, satellites
     * in view and other fields the process table does not carry stay at their Coordinate defaults.
     */
    private Coordinate processSurveyItem2Coordinate(ProcessSurveyItem processItem) {
        Coordinate coordinate = new Coordinate();
        coordinate.setPointName(processItem.getPointName());
        coordinate.setLatitude(processItem.getLatitude());
        coordinate.setLongitude(processItem.getLongitude());
        coordinate.setAltitude(processItem.getAltitude());
        coordinate.setCode(processItem.getCode());
        coordinate.setNorth(processItem.getNorth());
        coordinate.setEast(processItem.getEast());
        coordinate.setHigh(processItem.getHigh());
        coordinate.setHeightOfAntenna(processItem.getHeightOfAntenna());
        coordinate.setSolutionType(processItem.getSolutionType());
        coordinate.setUtcTime(processItem.getUtcTime());
        coordinate.setLocalTime(processItem.getLocalTime());
        coordinate.setBaseSpaceDist(processItem.getBaseSpaceDist());
        coordinate.setBaseDist(processItem.getBaseDist());
        coordinate.setAgeOfDiff(processItem.getAgeOfDiff());
        coordinate.setHRMS(processItem.getHRMS());
        coordinate.setVRMS(processItem.getVRMS());
        coordinate.setPDOP(processItem.getPDOP());
        coordinate.setSatInSolution(processItem.getSatInSolution());
        coordinate.setTypeOfSave(processItem.getTypeOfSave());
        coordinate.setModeOfCoor(processItem.getModeOfCoor());
        coordinate.setTypeOfCoor(processItem.getTypeOfCoor());

        coordinate.setTypeOfAntenna(processItem.getTypeOfAntenna());
        coordinate.setInputHeightOfAntenna(processItem.getInputHeightOfAntenna());
        coordinate.setGroundEllipsoidHigh(processItem.getGroundEllipsoidHigh());

        coordinate.setOffset(processItem.getOffset());
        coordinate.setHeightDifferenc(processItem.getHeightDifferenc());

        coordinate.setMileage(processItem.getMileage());
        coordinate.setPileMileage(processItem.getPileMileage());
        coordinate.setPileHigh(processItem.getPileHigh());
        coordinate.setPileDesignHigh(processItem.getPileDesignHigh());
        coordinate.setPileDesignHighDiff(processItem.getPileDesignHighDiff());
        coordinate.setTypeOfSaveparamet1(processItem.getTypeOfSaveRelated1());
        coordinate.setTypeOfSaveparamet2(processItem.getTypeOfSaveRelated2());
        coordinate.setTypeOfSaveparamet3(processItem.getTypeOfSaveRelated3());

        coordinate.setUseTiltSurvey(processItem.getIsUseTiltSurvey());

        coordinate.setStakeoutPointXDifferenc(processItem.getStakeoutPointXDifferenc());
        coordinate.setStakeoutPointYDifferenc(processItem.getStakeoutPointYDifferenc());
        return coordinate;
    }

    /**
     * Stores all export filter values in static fields shared by every caller; they take effect on
     * the next filtered query. The parameter order puts the end time before the start time.
     */
    public static void setDataExportFilterItem(String pointFilter, long mEndTimeDataExport, long mStartTimeDataExport, String mPointNameFilter, String mCodeFilter) {
        GreenDaoManager.pointFilter = pointFilter;
        GreenDaoManager.mEndTimeDataExport = mEndTimeDataExport;
        GreenDaoManager.mStartTimeDataExport = mStartTimeDataExport;
        GreenDaoManager.mPointNameFilter = mPointNameFilter;
        GreenDaoManager.mCodeFilter = mCodeFilter;
    }

    /**
     * Turns the stored mode, time, name and code filters on or off for the filtered export and
     * count methods; set pointFilter before enabling, since it is split unchecked.
     */
    public static void setDataExportIsFilter(boolean mDataExportIsFilter) {
        GreenDaoManager.mDataExportIsFilter = mDataExportIsFilter;
    }

    /**
     * Keeps the caller's set itself, so later changes the caller makes to that set show up in the
     * next export; passing null would fail in the filtered exports.
     */
    public static void setDatabaseSelectSet(Set<Long> sDatabaseSelectSet) {
        GreenDaoManager.sDatabaseSelectSet = sDatabaseSelectSet;
    }

    /**
     * Returns the code of the newest cached point, even one marked as base GNSS info, or "" when
     * the cache is empty or that code is null or empty.
     */
    public String GetLastPtCode() {
        if (getAllSurveyBaseItem().isEmpty()) {
            return "";
        } else {
            String code = getAllSurveyBaseItem().get(0).getCode();
            if (TextUtils.isEmpty(code)) {
                return "";
            } else {
                return code;
            }
        }
    }

    /**
     * Walks the cache from newest to oldest and returns the name of the first point not flagged as
     * base GNSS info; "" when the cache is empty or every point carries the flag.
     */
    public String GetLastPtName() {
        if (getAllSurveyBaseItem().isEmpty()) {
            return "";
        } else {
            for (int i = 0; i < getAllSurveyBaseItem().size(); i++) {
                if (!getAllSurveyBaseItem().get(i).getIsBaseGnssInfo()) {
                    return getAllSurveyBaseItem().get(i).getPointName();
                }
            }
            return "";
        }
    }

    @WorkerThread
    public boolean checkPPKPointNameRepeated(String pointName) {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        builder.where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(3));
        builder.where(SurveyBaseItemDao.Properties.PointName.eq(pointName));
        return !builder.list().isEmpty();
    }

    @WorkerThread
    public boolean checkPhotoPointNameRepeated(String pointName) {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        builder.where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(6));
        builder.where(SurveyBaseItemDao.Properties.PointName.eq(pointName));
        return !builder.list().isEmpty();
    }

    @WorkerThread
    public boolean checkPointNameRepeated(String pointName) {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        builder.where(SurveyBaseItemDao.Properties.ModeOfCoor.eq(0));
        builder.where(SurveyBaseItemDao.Properties.PointName.eq(pointName));
        return !builder.list().isEmpty();
    }

    /**
     * Drops every registered listener, so later inserts call none until new ones are added.
     */
    public void clearOnInsertPointDataListener() {
        onInsertPointDataListener.clear();
    }

    /**
     * Copies a Coordinate into a new process row. surveyBaseId is not set here; insertPointData
     * sets it after the base row exists, and it also renames the row and replaces NaN values.
     */
    public ProcessSurveyItem coordinate2ProcessSurveyItem(Coordinate result) {
        ProcessSurveyItem item = new ProcessSurveyItem();

        item.setPointName(result.getPointName());
        item.setSolutionType(result.getSolutionType());
        item.setCode(result.getCode());

        item.setNorth(result.getNorth());
        item.setEast(result.getEast());
        item.setHigh(result.getHigh());
        item.setLatitude(result.getLatitude());
        item.setLongitude(result.getLongitude());
        item.setAltitude(result.getAltitude());

        item.setAgeOfDiff(result.getAgeOfDiff());
        item.setHRMS(result.getHRMS());
        item.setVRMS(result.getVRMS());
        item.setPDOP(result.getPDOP());
        item.setHeightOfAntenna(result.getHeightOfAntenna());
        item.setLocalTime(result.getLocalTime());
        item.setUtcTime(result.getUtcTime());
        item.setSatInSolution(result.getSatInSolution());
        item.setSatInView(result.getSatInView());
        item.setBaseDist(result.getBaseDist());
        item.setBaseSpaceDist(result.getBaseSpaceDist());
        item.setTypeOfCoor(result.getTypeOfCoor());

        item.setModeOfCoor(result.getModeOfCoor());

        item.setTypeOfSave(result.getTypeOfSave());
        item.setTypeOfAntenna(result.getTypeOfAntenna());
        item.setInputHeightOfAntenna(result.getInputHeightOfAntenna());
        item.setGroundEllipsoidHigh(result.getGroundEllipsoidHigh());

        item.setOffset(result.getOffset());
        item.setHeightDifferenc(result.getHeightDifferenc());

        item.setMileage(result.getMileage());
        item.setPileMileage(result.getPileMileage());
        item.setPileHigh(result.getPileHigh());
        item.setPileDesignHigh(result.getPileDesignHigh());
        item.setPileDesignHighDiff(result.getPileDesignHighDiff());
        item.setTypeOfSaveRelated1(result.getTypeOfSaveparamet1());
        item.setTypeOfSaveRelated2(result.getTypeOfSaveparamet2());
        item.setTypeOfSaveRelated3(result.getTypeOfSaveparamet3());

        item.setIsUseTiltSurvey(result.isUseTiltSurvey());
        item.setIsUseTPI(result.isUseTPI());

        item.setStakeoutPointXDifferenc(result.getStakeoutPointXDifferenc());
        item.setStakeoutPointYDifferenc(result.getStakeoutPointYDifferenc());

        return item;
    }

    /**
     * Copies a Coordinate into a new base row. IsDelete, photo path and video path are not set
     * here; insertPointData(Coordinate) copies the delete flag and the list overloads set the
     * video path.
     */
    public SurveyBaseItem coordinate2SurveyBaseItem(Coordinate result) {
        SurveyBaseItem baseItem = new SurveyBaseItem();
        baseItem.setPointName(result.getPointName());
        baseItem.setSolutionType(result.getSolutionType());
        baseItem.setCode(result.getCode());

        baseItem.setNorth(result.getNorth());
        baseItem.setEast(result.getEast());
        baseItem.setHigh(result.getHigh());
        baseItem.setLatitude(result.getLatitude());
        baseItem.setLongitude(result.getLongitude());
        baseItem.setAltitude(result.getAltitude());

        baseItem.setAgeOfDiff(result.getAgeOfDiff());
        baseItem.setHRMS(result.getHRMS());
        baseItem.setVRMS(result.getVRMS());
        baseItem.setPDOP(result.getPDOP());
        baseItem.setHeightOfAntenna(result.getHeightOfAntenna());
        baseItem.setLocalTime(result.getLocalTime());
        baseItem.setUtcTime(result.getUtcTime());
        baseItem.setSatInSolution(result.getSatInSolution());
        baseItem.setSatInView(result.getSatInView());
        baseItem.setBaseDist(result.getBaseDist());
        baseItem.setBaseSpaceDist(result.getBaseSpaceDist());
        baseItem.setTypeOfCoor(result.getTypeOfCoor());

        baseItem.setModeOfCoor(result.getModeOfCoor());
        baseItem.setTypeOfSave(result.getTypeOfSave());

        // The boolean is stored as the int 1 or 0; surveyBaseItem2Coordinate turns it back by
        // testing for exactly 1.
        baseItem.setIsOceanography(result.isOceanography() ? 1 : 0);
        baseItem.setDepthHigh(result.getDepthHigh());
        baseItem.setDepthLow(result.getDepthLow());

        baseItem.setBottomElevationHeight(result.getBottomElevationHeight());
        baseItem.setBottomElevationLow(result.getBottomElevationLow());
        baseItem.setIsBaseGnssInfo(result.isBaseGnssInfo());

        baseItem.setDeviceOfCoor(result.getDeviceOfCoor());

        baseItem.setTargetH(result.getTargetH());
        baseItem.setHA(result.getHA());
        baseItem.setVA(result.getVA());
        baseItem.setSD(result.getSD());
        baseItem.setHD(result.getHD());
        baseItem.setVD(result.getVD());
        baseItem.setDLatStd(result.getDLatStd());
        baseItem.setDLonStd(result.getDLonStd());
        baseItem.setDAltStd(result.getDAltStd());
        baseItem.setMdAntennaInfoHL1(result.getMdAntennaInfoHL1());
        baseItem.setMdAntennaInfoHL2(result.getMdAntennaInfoHL2());
        baseItem.setNote(result.getNote());

        return baseItem;
    }

    /**
     * Builds the ext row with distances from the previous point. It must run before the new base
     * row enters the cache, because the previous point is read from the cache head; running it
     * afterwards would measure the point against itself.
     */
    public SurveyExtItem coordinate2SurveyExtItem(Coordinate result) {

        SurveyExtItem item = new SurveyExtItem();
        // The cache head gives the previous point's north, east and high for the leg distances.
        SurveyBaseItem lastBaseItem = getLastPointFromList();
        item.setTypeOfAntenna(result.getTypeOfAntenna());
        item.setInputHeightOfAntenna(result.getInputHeightOfAntenna());
        item.setSmoothTimes(result.getSmoothTimes());
        item.setGroundEllipsoidHigh(result.getGroundEllipsoidHigh());

        double cumulativeDist;
        double cumulatSpatialDist;
        // The running totals come from the last ext row in table order, which loads the whole ext
        // table and may belong to a point that was since soft-deleted.
        SurveyExtItem lastExtItem = getLastSurveyExtItemFromDB();
        if (lastBaseItem != null) {
            // Leg values compare the new point with the previous one; LastdH is previous height
            // minus new height, so previous 10 and new 12 give -2.
            item.setLastDist(GeoUtils.distance2D(result.getNorth(), result.getEast(), lastBaseItem.getNorth(), lastBaseItem.getEast()));
            item.setLastSpatialDist(CalculateUtil.getSpatialDistance(result.getNorth(), result.getEast(), result.getHigh(), lastBaseItem.getNorth(), lastBaseItem.getEast(), lastBaseItem.getHigh()));
            // With a previous point but no ext rows at all, both totals start from 0, so the first
            // leg's distance becomes the total.
            cumulativeDist = (lastExtItem != null) ? lastExtItem.getCumulativeDist() : 0;
            cumulatSpatialDist = (lastExtItem != null) ? lastExtItem.getCumulatSpatialDist() : 0;
            item.setLastdH(lastBaseItem.getHigh() - result.getHigh());
        } else {
            item.setLastDist(0.0);
            item.setLastSpatialDist(0.0);
            cumulativeDist = 0.0;
            cumulatSpatialDist = 0.0;
        }

        // Running totals add the current leg to the previous total: a previous CumulativeDist of
        // 20 plus a LastDist of 5 stores 25.
        item.setCumulativeDist(cumulativeDist + item.getLastDist());
        item.setCumulatSpatialDist(cumulatSpatialDist + item.getLastSpatialDist());

        item.setSatSoluDetails(result.getSatSoluDetails());
        item.setBaseStationId(result.getBaseStationId());
        item.setBaseAltitude(result.getBaseAltitude());
        item.setBaseLatitude(result.getBaseLatitude());
        item.setBaseLongitude(result.getBaseLongitude());
        item.setOffset(result.getOffset());
        item.setHeightDifferenc(result.getHeightDifferenc());

        item.setMileage(result.getMileage());
        item.setPileMileage(result.getPileMileage());
        item.setPileHigh(result.getPileHigh());
        item.setPileDesignHigh(result.getPileDesignHigh());
        item.setPileDesignHighDiff(result.getPileDesignHighDiff());

        item.setTypeOfSaveRelated1(result.getTypeOfSaveparamet1());
        item.setTypeOfSaveRelated2(result.getTypeOfSaveparamet2());
        item.setTypeOfSaveRelated3(result.getTypeOfSaveparamet3());

        item.setIsUseTiltSurvey(result.isUseTiltSurvey());
        item.setIsUseTPI(result.isUseTPI());

        item.setStakeoutPointXDifferenc(result.getStakeoutPointXDifferenc());
        item.setStakeoutPointYDifferenc(result.getStakeoutPointYDifferenc());

        return item;
    }

    /**
     * Soft delete: the row stays in the table with IsDelete true, so every query using notEq(true)
     * skips it afterwards. The cache entry is removed with List.remove, which relies on equals
     * matching the loaded entity.
     */
    @WorkerThread
    public void deleteSurveyBaseItem(long surveyBaseId) {
        SurveyBaseItem item = getSurveyBaseItemDao().load(surveyBaseId);
        surveyBaseItems.remove(item);
        item.setIsDelete(true);
        getSurveyBaseItemDao().update(item);
    }

    /**
     * Opens the data file at the given full path in a throwaway session and returns every graph
     * code box row, or null if the open step throws.
     */
    public List<GraphCodeBoxEntity> getALLGraphCodeBoxEntity(String dataFileName) {
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            // Only the part after the last '/' is handed to the helper as the database name, for
            // example "/x/y/job.data" gives "job.data"; GreenDaoContextWrapper ignores that name
            // and opens the full path anyway.
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return activeSession.getGraphCodeBoxEntityDao().queryBuilder().list();
    }

    /**
     * Opens the file at the given path and returns all BradeLioNewStationItem rows in table order;
     * null when opening fails.
     */
    public List<BradeLioNewStationItem> getALLBradeLioNewStationItem(String dataFileName) {
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return activeSession.getBradeLioNewStationItemDao().queryBuilder().list();
    }

    /**
     * Opens the file at the given path and returns all BradeLioSurveyExitItem rows in table order;
     * null when opening fails.
     */
    public List<BradeLioSurveyExitItem> getALLBradeLioSurveyExitItem(String dataFileName) {
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return activeSession.getBradeLioSurveyExitItemDao().queryBuilder().list();
    }

    /**
     * Returns a Coordinate for every base row in the file at the given path, with no IsDelete
     * filter, so soft-deleted points are included. The file's database is closed before returning,
     * and null is returned when opening fails.
     */
    public List<Coordinate> getAllCoordinate(String dataFileName) {
        List<Coordinate> result = new ArrayList<>();
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        for (SurveyBaseItem baseItem : activeSession.getSurveyBaseItemDao().queryBuilder().list()) {
            // Each ext row is looked up by key through getInstance(), the current project's
            // session, not through the file's own session, with the base row's id as the key.
            result.add(surveyBaseItem2Coordinate(baseItem, getInstance().getSurveyExtItemDao().load(baseItem.getSurveyBaseId())));
        }
        activeSession.getDatabase().close();
        return result;
    }

    /**
     * Never returns null: a missing list is replaced with an empty one. The live cache list is
     * returned, so changes made by the caller change the cache.
     */
    public List<SurveyBaseItem> getAllSurveyBaseItem() {
        if (surveyBaseItems == null) {
            surveyBaseItems = new ArrayList<>();
        }
        return surveyBaseItems;
    }

    @WorkerThread
    public List<Coordinate> getAllSurveyBaseItemWithCode(String queryCode) {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        builder.where(SurveyBaseItemDao.Properties.Code.eq(queryCode));
        List<Coordinate> result = new ArrayList<>();
        for (SurveyBaseItem baseItem : builder.list()) {
            result.add(surveyBaseItem2Coordinate(baseItem, getInstance().getSurveyExtItemDao().load(baseItem.getSurveyBaseId())));
        }
        return result;
    }

    /**
     * Opens the file at the given path and returns coordinates for rows whose ModeOfCoor is in the
     * given list, with no IsDelete filter; null when opening fails.
     */
    public List<Coordinate> getAllTragetModeCoordinate(String dataFileName, List<Integer> Mode) {
        List<Coordinate> result = new ArrayList<>();
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Ext rows are again loaded from the current project's session by id, not from the opened
        // file's session.
        for (SurveyBaseItem baseItem : activeSession.getSurveyBaseItemDao().queryBuilder().where(SurveyBaseItemDao.Properties.ModeOfCoor.in(Mode)).list()) {
            result.add(surveyBaseItem2Coordinate(baseItem, getInstance().getSurveyExtItemDao().load(baseItem.getSurveyBaseId())));
        }
        return result;
    }

    public BaseStationItemDao getBaseStationItemDao() {
        return getDaoSession().getBaseStationItemDao();
    }

    /**
     * Export read of a file at a path, with the selected ids and the static filters applied.
     * Returns null if opening fails and closes the file's database on success.
     */
    public List<Coordinate> getCoordinateByFilter(final String dataFileName) {
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }

        List<Coordinate> result = new ArrayList<>();
        // Selected ids are queried in batches of 500, each with the full filter set: 1200 ids give
        // batches of 500, 500 and 200, run as three queries whose results are appended in batch
        // order.
        if (!sDatabaseSelectSet.isEmpty()) {
            // The list is built from a HashSet, so batch order, and therefore result order,
            // follows hash iteration and not id order.
            LinkedList<Long> idList = new LinkedList<>(sDatabaseSelectSet);
            // query the selected ids in batches of 500
            for (int i = 0, next; i < idList.size(); i = next) {
                next = i + 500;
                int end = Math.min(next, idList.size());
                List<Long> longList = idList.subList(i, end);
                HashSet<Long> set = new HashSet<>(longList);
                result.addAll(getCoordinateByFilterInner(activeSession, set));
            }
        } else {
            // With nothing selected, one query runs with no id restriction and only the static
            // filters apply.
            result.addAll(getCoordinateByFilterInner(activeSession, new HashSet<>()));
        }
        activeSession.getDatabase().close();
        return result;
    }

    /**
     * Counts the non-deleted rows in the file that pass the static filters, for example to size an
     * export. Unlike getCoordinateByFilter it ignores sDatabaseSelectSet, and it returns 0 when
     * opening fails.
     */
    public long getCountByFilter(final String dataFileName) {
        DaoSession activeSession;

        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return 0;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            return 0;
        }

        QueryBuilder<SurveyBaseItem> builder = activeSession.getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        if (mDataExportIsFilter) {
            Set<Integer> coorModeSet = new HashSet<>();
            String[] coorModeStrArray = pointFilter.split(",");
            for (String s : coorModeStrArray) {
                try {
                    coorModeSet.add(Integer.parseInt(s));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
            builder.where(SurveyBaseItemDao.Properties.ModeOfCoor.in(coorModeSet));
            if (mStartTimeDataExport != 0 && mEndTimeDataExport != 0) {
                builder.where(SurveyBaseItemDao.Properties.LocalTime.ge(mStartTimeDataExport), SurveyBaseItemDao.Properties.LocalTime.le(mEndTimeDataExport));
            }
            if (!TextUtils.equals(mPointNameFilter, "")) {
                builder.where(SurveyBaseItemDao.Properties.PointName.like("%" + mPointNameFilter + "%"));
            }
            if (!TextUtils.equals(mCodeFilter, "")) {
                builder.where(SurveyBaseItemDao.Properties.Code.like("%" + mCodeFilter + "%"));
            }
        }
        // count() runs a COUNT query instead of loading rows; the file's database is closed after
        // it.
        long count = builder.count();
        activeSession.getDatabase().close();
        return count;
    }

    /**
     * Returns the current session, opening the current project's data file on first use. If
     * openSurveyPoint fails, mDaoSession stays null and null is returned, so every DAO getter
     * below would then throw.
     */
    public DaoSession getDaoSession() {
        DaoSession daoSession = mDaoSession;
        if (daoSession == null) {
            // openSurveyPoint builds its ContextWrapper on mContext, so the context must be set
            // before that call.
            if (mContext == null) {
                mContext = AppContextHelper.application;
            }
            GreenDaoManager.getInstance().openSurveyPoint(ProjectManager.getInstance().getSurveyDir(), ProjectManager.getInstance().getProjectName2());
            daoSession = GreenDaoManager.getInstance().mDaoSession;
        }
        return daoSession;
    }

    public GISFeatureAttrsDao getGISFeatureAttrsDao() {
        return getDaoSession().getGISFeatureAttrsDao();
    }

    public GISFeaturesDao getGISFeaturesDao() {
        return getDaoSession().getGISFeaturesDao();
    }

    public GISGeometryDao getGISGeometryDao() {
        return getDaoSession().getGISGeometryDao();
    }

    public GisProcessSurveyItemDao getGisProcessSurveyItemDao() {
        return getDaoSession().getGisProcessSurveyItemDao();
    }

    /**
     * Process rows of one point, copied into a new ArrayList the caller may change freely.
     */
    public List<GisProcessSurveyItem> getGisProcessSurveyItems(long surveyBaseId) {
        QueryBuilder<GisProcessSurveyItem> builder = getGisProcessSurveyItemDao().queryBuilder();
        builder.where(GisProcessSurveyItemDao.Properties.SurveyBaseId.eq(surveyBaseId));
        return new ArrayList<>(builder.list());
    }

    public GisSurveyBaseItemDao getGisSurveyBaseItemDao() {
        return getDaoSession().getGisSurveyBaseItemDao();
    }

    public GraphCodeBoxEntityDao getGraphCodeBoxEntityDao() {
        return getDaoSession().getGraphCodeBoxEntityDao();
    }

    public GraphGeometryEntityDao getGraphGeometryDao() {
        return getDaoSession().getGraphGeometryEntityDao();
    }

    public GraphLayerEntityDao getGraphLayerDao() {
        return getDaoSession().getGraphLayerEntityDao();
    }

    public GraphLineEntityDao getGraphLineEntityDao() {
        return getDaoSession().getGraphLineEntityDao();
    }

    public ImageItemDao getImageItemDao() {
        return getDaoSession().getImageItemDao();
    }

    /**
     * Returns the last base station row in table order, using a lazy list so rows are read from an
     * open cursor. finally closes the cursor on both paths; an empty table gives a new blank item,
     * never null.
     */
    public BaseStationItem getLastBaseStationItem() {
        LazyList<BaseStationItem> builder = getBaseStationItemDao().queryBuilder().listLazy();
        try {
            if (!builder.isEmpty()) {
                return builder.get(builder.size() - 1);
            }
        } finally {
            builder.close();
        }
        return new BaseStationItem();
    }

    /**
     * Loads all non-deleted rows from the database and returns the last one in query order, or
     * null. Unlike getLastPointFromList, this reads the table and not the cache.
     */
    public SurveyBaseItem getLastPointFromDB() {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        List<SurveyBaseItem> baseItems = builder.list();
        if (!baseItems.isEmpty()) {
            return baseItems.get(baseItems.size() - 1);
        }
        return null;
    }

    /**
     * Head of the cache, that is the newest point, or null when the cache is empty; points flagged
     * as base GNSS info are not skipped.
     */
    public SurveyBaseItem getLastPointFromList() {
        if (!surveyBaseItems.isEmpty()) {
            return surveyBaseItems.get(0);
        }
        return null;
    }

    /**
     * Like getLastPointFromList but never null: an empty cache gives a new blank item.
     */
    public SurveyBaseItem getLastSurveyBaseItem() {
        SurveyBaseItem baseItem = new SurveyBaseItem();
        if (!getAllSurveyBaseItem().isEmpty()) {
            baseItem = getAllSurveyBaseItem().get(0);
        }
        return baseItem;
    }

    /**
     * Last ext row in table order, or null; the whole ext table is loaded to find it.
     */
    public SurveyExtItem getLastSurveyExtItemFromDB() {
        List<SurveyExtItem> baseItems = getSurveyExtItemDao().queryBuilder().list();
        if (!baseItems.isEmpty()) {
            return baseItems.get(baseItems.size() - 1);
        }
        return null;
    }

    public LayerItemDataDao getLayerItemDataDao() {
        return getDaoSession().getLayerItemDataDao();
    }

    /**
     * Next point name built from the newest cached name not flagged as base GNSS info, using the
     * configured step; with no such point the configured default name is returned as is.
     */
    public String getNextPtName() {
        String defaultPtName = SurveyConfigManager.getInstance().getConfig().getDefaultPointName();
        String lastPointName = GetLastPtName();
        if (lastPointName != null && !lastPointName.isEmpty()) {
            defaultPtName = PointNameUtil.getNextName(lastPointName, SurveyConfigManager.getInstance().getConfig().getPointNameStepLength());
        }
        return defaultPtName;
    }

    /**
     * Same as getNextPtName but always advances by a step of 1, whatever step is configured.
     */
    public String getNextPtNameByStep1() {
        String defaultPtName = SurveyConfigManager.getInstance().getConfig().getDefaultPointName();
        String lastPointName = GetLastPtName();
        if (lastPointName != null && !lastPointName.isEmpty()) {
            defaultPtName = PointNameUtil.getNextName(lastPointName, 1);
        }
        return defaultPtName;
    }

    /**
     * Next name for points flagged as base GNSS info: it starts from the newest flagged cached
     * point, or uses its own configured default when there is none.
     */
    public String getNextSettingPageGnssPtName() {
        String defaultPtName = SurveyConfigManager.getInstance().getConfig().getDefaultSettingPageGnssPointName();
        String settingPageGnssPointName = getSettingPageGnssPtName();
        if (settingPageGnssPointName != null && !settingPageGnssPointName.isEmpty()) {
            defaultPtName = PointNameUtil.getNextName(settingPageGnssPointName, SurveyConfigManager.getInstance().getConfig().getPointNameStepLength());
        }
        return defaultPtName;
    }

    /**
     * Looks up by id with no IsDelete filter, so a soft-deleted point is still returned; null when
     * no row has this id.
     */
    public SurveyBaseItem getPointFromDBById(long pointId) {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.SurveyBaseId.eq(pointId));
        List<SurveyBaseItem> baseItems = builder.list();
        if (!baseItems.isEmpty()) {
            return baseItems.get(baseItems.size() - 1);
        }
        return null;
    }

    public ProcessSurveyItemDao getProcessSurveyItemDao() {
        return getDaoSession().getProcessSurveyItemDao();
    }

    /**
     * Process rows of one point by surveyBaseId, copied into a new list.
     */
    public List<ProcessSurveyItem> getProcessSurveyItems(long surveyBaseId) {
        QueryBuilder<ProcessSurveyItem> builder = getProcessSurveyItemDao().queryBuilder();
        builder.where(ProcessSurveyItemDao.Properties.SurveyBaseId.eq(surveyBaseId));
        return new ArrayList<>(builder.list());
    }

    /**
     * Name of the newest cached point flagged as base GNSS info, or "" when the cache is empty or
     * none is flagged.
     */
    public String getSettingPageGnssPtName() {
        if (getAllSurveyBaseItem().size() > 0) {
            for (int i = 0; i < getAllSurveyBaseItem().size(); i++) {
                if (getAllSurveyBaseItem().get(i).getIsBaseGnssInfo()) {
                    return getAllSurveyBaseItem().get(i).getPointName();
                }
            }
            return "";
        } else {
            return "";
        }
    }

    public SimpleGeometryDao getSimpleGeometryDao() {
        return getDaoSession().getSimpleGeometryDao();
    }

    public SimpleGeometryPointDao getSimpleGeometryPointDao() {
        return getDaoSession().getSimpleGeometryPointDao();
    }

    /**
     * Same id batching and filters as getCoordinateByFilter, but it returns the raw base rows with
     * no ext data. null when opening fails; the file's database is closed on success.
     */
    @Nullable
    public List<SurveyBaseItem> getSurveyBaseItemByFilter(final String dataFileName) {
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }

        List<SurveyBaseItem> result = new ArrayList<>();
        // Batches of 500 selected ids, each queried separately, with results appended in batch
        // order.
        if (!sDatabaseSelectSet.isEmpty()) {
            LinkedList<Long> idList = new LinkedList<>(sDatabaseSelectSet);
            // query the selected ids in batches of 500
            for (int i = 0, next; i < idList.size(); i = next) {
                next = i + 500;
                int end = Math.min(next, idList.size());
                List<Long> longList = idList.subList(i, end);
                HashSet<Long> set = new HashSet<>(longList);
                result.addAll(getSurveyBaseItemByFilterInner(activeSession, set));
            }
        } else {
            result.addAll(getSurveyBaseItemByFilterInner(activeSession, new HashSet<>()));
        }
        activeSession.getDatabase().close();
        return result;
    }

    public SurveyBaseItemDao getSurveyBaseItemDao() {
        return getDaoSession().getSurveyBaseItemDao();
    }

    public SurveyExtItemDao getSurveyExtItemDao() {
        return getDaoSession().getSurveyExtItemDao();
    }

    public SurveyLaserEntityDao getSurveyLaserItemDao() {
        return getDaoSession().getSurveyLaserEntityDao();
    }

    public TiltSurveyItemDao getTiltSurveyItemDao() {
        return getDaoSession().getTiltSurveyItemDao();
    }

    public BradeLioNewStationItemDao getBradeLioNewStationItemDao() {
        return getDaoSession().getBradeLioNewStationItemDao();
    }

    public BradeLioSurveyExitItemDao getBradeLioSurveyExitItemDao() {
        return getDaoSession().getBradeLioSurveyExitItemDao();
    }

    public void insertBaseStationData(BaseStationItem baseStationItem) {
        StringBuilder builder = new StringBuilder();
        builder.append("insertBaseStationData: ");
        builder.append(baseStationItem.getBaseStationId()).append(" ");
        builder.append(SouthLocation.GetInstance().getStatus());
        // Inserts the station row as given; the base station rows are not cached, so
        // getLastBaseStationItem reads them back from the table.
        getBaseStationItemDao().insert(baseStationItem);
    }

    /**
     * Inserts the item at once on the calling thread, then runs the callback on a pool thread
     * after a 500 ms pause. A null item skips both the insert and the callback.
     */
    public void insertNewBuildSite(BradeLioNewStationItem bradeLioNewStationItem, final Runnable runnable) {
        if (bradeLioNewStationItem != null) {
            getBradeLioNewStationItemDao().insert(bradeLioNewStationItem);
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The callback runs on the pool thread, not on the caller's thread, so code in
                    // it that needs the UI thread must switch back itself.
                    SystemClock.sleep(500);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        }
    }

    /**
     * 插入点数据
     */
    public void insertRecordData(List<SurveyBaseItem> dataItemList, Map<Integer, SurveyExtItem> dataExtList, Map<Integer, TiltSurveyItem> tiltItemMap) {
        // Inserts all base rows in one transaction; greenDAO then assigns each entity its id,
        // which the ext and tilt links below read back.
        getSurveyBaseItemDao().insertInTx(dataItemList);

        if (dataExtList != null && !dataExtList.isEmpty()) {
            // The maps are keyed by position in dataItemList: with {0: e0, 2: e2} for three rows,
            // e0 gets row 0's id and e2 gets row 2's, and row 1 has no ext row.
            for (int index = 0; index < dataItemList.size(); index++) {
                SurveyExtItem extItem = dataExtList.get(index);
                if (extItem != null) {
                    extItem.setSurveyBaseId(dataItemList.get(index).getSurveyBaseId());
                }
            }
            // Every map value is inserted, including any whose key lies outside the list and so
            // was not linked by the loop above.
            getSurveyExtItemDao().insertInTx(dataExtList.values());
        }

        if (tiltItemMap != null && !tiltItemMap.isEmpty()) {
            for (int index = 0; index < dataItemList.size(); index++) {
                TiltSurveyItem tiltSurveyItem = tiltItemMap.get(index);
                if (tiltSurveyItem != null) {
                    tiltSurveyItem.setSurveyBaseId(dataItemList.get(index).getSurveyBaseId());
                }
            }
            getTiltSurveyItemDao().insertInTx(tiltItemMap.values());
        }
        // Reverses the caller's list in place so the newest row comes first, then prepends it:
        // cache [x] plus input [a, b, c] becomes [c, b, a, x], and the caller's list stays
        // reversed. Unlike insertPointData, no NaN cleanup, listeners or backup happen here.
        Collections.reverse(dataItemList);
        surveyBaseItems.addAll(0, dataItemList);
    }

    /**
     * For each given coordinate, in order, queries the file at the given path for process rows
     * with that surveyBaseId and returns them as a list of coordinate lists. A point without
     * process rows gets an empty inner list; null when opening fails.
     */
    public List<List<Coordinate>> loadProcessData(List<Coordinate> dataItem, final String dataFileName) {
        List<List<Coordinate>> result = new ArrayList<>();
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        for (Coordinate baseItem : dataItem) {
            QueryBuilder<ProcessSurveyItem> builder = activeSession.getProcessSurveyItemDao().queryBuilder();
            builder.where(ProcessSurveyItemDao.Properties.SurveyBaseId.eq(baseItem.getSurveyBaseId()));
            List<ProcessSurveyItem> processSurveyItemList = builder.list();
            List<Coordinate> coordinatesList = new ArrayList<>();
            for (ProcessSurveyItem processItem : processSurveyItemList) {
                coordinatesList.add(processSurveyItem2Coordinate(processItem));
            }
            result.add(coordinatesList);
        }
        return result;
    }

    /**
     * Opens the file at the given path and returns all BradeLioNewStationItem rows; null when
     * opening fails.
     */
    public List<BradeLioNewStationItem> loadBradeLioNewStationItem(final String dataFileName) {
        DaoSession activeSession;
        try {
            GreenDaoContextWrapper greenDaoContextWrapper = new GreenDaoContextWrapper(mContext, dataFileName);
            String[] strings = dataFileName.split("/");
            String fileNameShort = strings[strings.length - 1];
            SQLiteOpenHelper devOpenHelper = new GreenDaoDatabaseHelper(greenDaoContextWrapper, fileNameShort, null);
            DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
            activeSession = daoMaster.newSession();
            if (activeSession == null) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return activeSession.getBradeLioNewStationItemDao().queryBuilder().list();
    }

    /**
     * Opens or creates the data file and makes it the current session, then reloads the cache from
     * it. Returns 0 on success and 1 if any step throws; on failure the previous session and cache
     * are left unchanged.
     */
    public int openSurveyPoint(final String dataFileDirectory, String dataFileName) {
        try {
            String realDataFileName = dataFileName;
            // Adds the ".data" suffix when missing, so "job" and "job.data" open the same file.
            if (!realDataFileName.endsWith(DBUtil.getDBSuffix())) {
                realDataFileName = realDataFileName + DBUtil.getDBSuffix();
            }
            // Routes the helper's database lookups into the project directory instead of the app's
            // private database folder.
            ContextWrapper wrapper = new ContextWrapper(mContext) {
                @Override
                public File getDatabasePath(String name) {
                    // When the directory argument itself ends in ".data", it is treated as the
                    // database file: an existing file is used directly, otherwise the current
                    // project's file is opened instead and null is returned.
                    if (dataFileDirectory.endsWith(DBUtil.getDBSuffix())) {
                        File dotDataFile = new File(dataFileDirectory);
                        if (dotDataFile.exists()) {
                            return dotDataFile;
                        } else {
                            GreenDaoManager.getInstance().openSurveyPoint(ProjectManager.getInstance().getSurveyDir(), ProjectManager.getInstance().getProjectName2());
                            return null;
                        }
                    }

                    // Without mounted external storage no path is returned.
                    if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        return null;
                    }

                    String path;
                    // The database sits directly in the given directory: directory "/x/proj" with
                    // name "job.data" gives "/x/proj/job.data".
                    path = dataFileDirectory + "/" + name;

                    File dir = new File(dataFileDirectory);
                    // Missing parent directories are created first so createNewFile below can
                    // succeed.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    boolean isFileCreateSuccess = false;
                    File dbFile = new File(path);
                    // An empty file is created when none exists so SQLite can open it; if creation
                    // fails or throws, the path falls back to the default app database location
                    // for that name.
                    if (!dbFile.exists()) {
                        try {
                            isFileCreateSuccess = dbFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        isFileCreateSuccess = true;
                    }
                    if (isFileCreateSuccess) {
                        return dbFile;
                    } else {
                        return super.getDatabasePath(name);
                    }
                }

                @Override
                public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
                                                           DatabaseErrorHandler errorHandler) {
                    // Both openOrCreateDatabase overloads send the name through getDatabasePath
                    // and ignore mode, cursor factory and error handler.
                    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                }

                @Override
                public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
                    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
                }
            };
            GreenDaoDatabaseHelper dao = new GreenDaoDatabaseHelper(wrapper, realDataFileName, null);
            DaoMaster daoMaster = new DaoMaster(dao.getWritableDatabase());
            mDaoSession = daoMaster.newSession();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
        // The cache is rebuilt only after a successful open; the failure path returns 1 before
        // this line.
        updateSurveyBaseItems();
        return 0;
    }

    @WorkerThread
    @Nullable
    public BradeLioNewStationItem queryLatestBradeLioNewStationItem() {
        final AbstractDao newStationItemDao = getBradeLioNewStationItemDao();
        BradeLioNewStationItem bradeLioNewStationItem = null;
        if (newStationItemDao != null) {
            final List<BradeLioNewStationItem> bradeLioNewStationItems = newStationItemDao.queryBuilder().orderDesc(BradeLioNewStationItemDao.Properties.Id).list();
            if (bradeLioNewStationItems != null && !bradeLioNewStationItems.isEmpty()) {
                bradeLioNewStationItem = bradeLioNewStationItems.get(0);
            } else {
                // The default item is not inserted, so callers get these values again each time
                // until a real station row is stored.
                bradeLioNewStationItem = new BradeLioNewStationItem();
                bradeLioNewStationItem.setDeviceH(0d);
                bradeLioNewStationItem.setTargetH(0d);

                bradeLioNewStationItem.setBuildSiteCode("");
                bradeLioNewStationItem.setBuildSiteName("");

                bradeLioNewStationItem.setBuildSiteNorth(0d);
                bradeLioNewStationItem.setBuildSiteEast(0d);
                bradeLioNewStationItem.setBuildSiteHigh(0d);
                bradeLioNewStationItem.setStationSide(0);
                bradeLioNewStationItem.setBuildType(1);
                bradeLioNewStationItem.setAzimuth(0.0);
            }
        }
        return bradeLioNewStationItem;
    }

    /**
     * Finds the first non-deleted point by name. With isFilter it matches a substring of either
     * the lower-case or the upper-case form of the input; otherwise the match is exact. The query
     * is run once for the empty check and again for the result.
     */
    public SurveyBaseItem queryPointByName(String pointName, boolean isFilter) {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        if (isFilter) {
            Property pointNameProperty = SurveyBaseItemDao.Properties.PointName;
            // For input "Pt" the two patterns are %pt% and %PT%, joined with OR.
            builder.whereOr(pointNameProperty.like("%" + pointName.toLowerCase() + "%"),
                    pointNameProperty.like("%" + pointName.toUpperCase() + "%"));
        } else {
            builder.where(SurveyBaseItemDao.Properties.PointName.eq(pointName));
        }
        if (!builder.list().isEmpty()) {
            return builder.list().get(0);
        } else {
            return null;
        }
    }

    @WorkerThread
    @Nullable
    public SurveyBaseItem querySurveyBaseItem(Long surveyBaseId) {
        return getSurveyBaseItemDao().queryBuilder().where(SurveyBaseItemDao.Properties.IsDelete.notEq(true),
                SurveyBaseItemDao.Properties.SurveyBaseId.eq(surveyBaseId)).unique();
    }

    @WorkerThread
    @Nullable
    public SurveyLaserEntity querySurveyLaserItem(Long surveyBaseId) {
        return getSurveyLaserItemDao().queryBuilder().where(SurveyLaserEntityDao.Properties.SurveyBaseId.eq(surveyBaseId)).unique();
    }

    /**
     * First exit row for the point. A statusCoor of -1 matches any station side, any other value
     * also requires StationSide to equal it; null when nothing matches.
     */
    public BradeLioSurveyExitItem queryBradeLioExit(Long airId, int statusCoor) {
        List<BradeLioSurveyExitItem> bradeLioSurveyExitItems;
        if (statusCoor == -1) {
            bradeLioSurveyExitItems = getBradeLioSurveyExitItemDao().queryBuilder().where(BradeLioSurveyExitItemDao.Properties.SurveyBaseId.eq(airId)).list();
        } else {
            bradeLioSurveyExitItems = getBradeLioSurveyExitItemDao().queryBuilder().where(BradeLioSurveyExitItemDao.Properties.SurveyBaseId.eq(airId)).where(BradeLioSurveyExitItemDao.Properties.StationSide.eq(statusCoor)).list();
        }
        if (bradeLioSurveyExitItems != null && !bradeLioSurveyExitItems.isEmpty()) {
            return bradeLioSurveyExitItems.get(0);
        }
        return null;
    }

    /**
     * Laser row with the highest SurveyBaseId, found by sorting the whole table in descending
     * order; null when the table is empty or the DAO is null.
     */
    public SurveyLaserEntity querylastSurveyLaserEntity() {
        final AbstractDao laserItemDao = getSurveyLaserItemDao();
        SurveyLaserEntity surveyLaserEntity = null;
        if (laserItemDao != null) {
            final List<SurveyLaserEntity> surveyLaserEntities = laserItemDao.queryBuilder().orderDesc(SurveyLaserEntityDao.Properties.SurveyBaseId).list();
            if (surveyLaserEntities != null && !surveyLaserEntities.isEmpty()) {
                surveyLaserEntity = surveyLaserEntities.get(0);
            }
        }
        return surveyLaserEntity;
    }

    /**
     * Writes the rows back, then reloads the cache. updateSurveyBaseItems leaves the cache newest
     * first.
     */
    @WorkerThread
    public void recoverSurveyBaseItems(List<SurveyBaseItem> dataItemList) {
        // All rows are written back in one transaction, then the cache is rebuilt from the table
        // so it reflects whatever IsDelete values the rows now carry.
        getSurveyBaseItemDao().updateInTx(dataItemList);
        updateSurveyBaseItems();
    }

    /**
     * Adds a listener once; a second registration of the same object is ignored, so it will not
     * run twice per insert.
     */
    public void setOnInsertPointDataListener(OnInsertPointDataListener listener) {
        if (onInsertPointDataListener.contains(listener))
            return;
        onInsertPointDataListener.add(listener);
    }

    public void removeOnInsertPointDataListener(OnInsertPointDataListener listener) {
        // Removes the listener if present; nothing happens when it was never registered.
        onInsertPointDataListener.remove(listener);
    }

    /**
     * Builds a Coordinate from a base row and an optional ext row. With a null ext row,
     * ext-derived fields such as distances, base station data and stake-out differences keep their
     * Coordinate defaults. Tilt rows are not read here.
     */
    public Coordinate surveyBaseItem2Coordinate(SurveyBaseItem baseItem, SurveyExtItem extItem) {
        Coordinate coordinate = new Coordinate();
        coordinate.setSurveyBaseId(baseItem.getSurveyBaseId());
        coordinate.setPointName(baseItem.getPointName());
        coordinate.setLatitude(baseItem.getLatitude());
        coordinate.setLongitude(baseItem.getLongitude());
        coordinate.setAltitude(baseItem.getAltitude());
        coordinate.setCode(baseItem.getCode());
        coordinate.setNorth(baseItem.getNorth());
        coordinate.setEast(baseItem.getEast());
        coordinate.setHigh(baseItem.getHigh());
        coordinate.setHeightOfAntenna(baseItem.getHeightOfAntenna());
        coordinate.setSolutionType(baseItem.getSolutionType());
        coordinate.setUtcTime(baseItem.getUtcTime());
        coordinate.setLocalTime(baseItem.getLocalTime());
        coordinate.setBaseSpaceDist(baseItem.getBaseSpaceDist());
        coordinate.setBaseDist(baseItem.getBaseDist());
        coordinate.setAgeOfDiff(baseItem.getAgeOfDiff());
        coordinate.setHRMS(baseItem.getHRMS());
        coordinate.setVRMS(baseItem.getVRMS());
        coordinate.setPDOP(baseItem.getPDOP());
        coordinate.setSatInSolution(baseItem.getSatInSolution());
        coordinate.setSatInView(baseItem.getSatInView());
        coordinate.setTypeOfSave(baseItem.getTypeOfSave());
        coordinate.setModeOfCoor(baseItem.getModeOfCoor());
        coordinate.setTypeOfCoor(baseItem.getTypeOfCoor());
        coordinate.setDelete(baseItem.getIsDelete());
        coordinate.setPhotoPath(baseItem.getPhotoPath());

        // Only the stored value 1 counts as oceanography; 0 or any other int gives false.
        coordinate.setOceanography(baseItem.getIsOceanography() == 1);
        coordinate.setDepthHigh(baseItem.getDepthHigh());
        coordinate.setDepthLow(baseItem.getDepthLow());

        coordinate.setBottomElevationHeight(baseItem.getBottomElevationHeight());
        coordinate.setBottomElevationLow(baseItem.getBottomElevationLow());
        coordinate.setBaseGnssInfo(baseItem.getIsBaseGnssInfo());

        coordinate.setDeviceOfCoor(baseItem.getDeviceOfCoor());

        coordinate.setTargetH(baseItem.getTargetH());
        coordinate.setHA(baseItem.getHA());
        coordinate.setVA(baseItem.getVA());
        coordinate.setVD(baseItem.getVD());
        coordinate.setHD(baseItem.getHD());
        coordinate.setSD(baseItem.getSD());
        coordinate.setDLatStd(baseItem.getDLatStd());
        coordinate.setDLonStd(baseItem.getDLonStd());
        coordinate.setDAltStd(baseItem.getDAltStd());
        coordinate.setMdAntennaInfoHL1(baseItem.getMdAntennaInfoHL1());
        coordinate.setMdAntennaInfoHL2(baseItem.getMdAntennaInfoHL2());
        coordinate.setNote(baseItem.getNote());
        // Ext fields are copied only when an ext row exists; callers pass null for points stored
        // without one.
        if (null != extItem) {
            coordinate.setTypeOfAntenna(extItem.getTypeOfAntenna());
            coordinate.setInputHeightOfAntenna(extItem.getInputHeightOfAntenna());
            coordinate.setSmoothTimes(extItem.getSmoothTimes());
            coordinate.setGroundEllipsoidHigh(extItem.getGroundEllipsoidHigh());
            coordinate.setLastDist(extItem.getLastDist());
            coordinate.setCumulativeDist(extItem.getCumulativeDist());
            coordinate.setLastSpatialDist(extItem.getLastSpatialDist());
            coordinate.setCumulatSpatialDist(extItem.getCumulatSpatialDist());
            coordinate.setLastdH(extItem.getLastdH());
            coordinate.setSatSoluDetails(extItem.getSatSoluDetails());
            coordinate.setBaseStationId(extItem.getBaseStationId());
            coordinate.setBaseLatitude(extItem.getBaseLatitude());
            coordinate.setBaseLongitude(extItem.getBaseLongitude());
            coordinate.setBaseAltitude(extItem.getBaseAltitude());
            coordinate.setOffset(extItem.getOffset());
            coordinate.setHeightDifferenc(extItem.getHeightDifferenc());
            coordinate.setMileage(extItem.getMileage());
            coordinate.setPileMileage(extItem.getPileMileage());
            coordinate.setPileHigh(extItem.getPileHigh());
            coordinate.setPileDesignHigh(extItem.getPileDesignHigh());
            coordinate.setPileDesignHighDiff(extItem.getPileDesignHighDiff());
            coordinate.setTypeOfSaveparamet1(extItem.getTypeOfSaveRelated1());
            coordinate.setTypeOfSaveparamet2(extItem.getTypeOfSaveRelated2());
            coordinate.setTypeOfSaveparamet3(extItem.getTypeOfSaveRelated3());
            coordinate.setUseTiltSurvey(extItem.getIsUseTiltSurvey());
            coordinate.setUseTPI(extItem.getIsUseTPI());
            coordinate.setStakeoutPointXDifferenc(extItem.getStakeoutPointXDifferenc());
            coordinate.setStakeoutPointYDifferenc(extItem.getStakeoutPointYDifferenc());
        }

        return coordinate;
    }

    public void updateExtItem(SurveyExtItem extItem) {
        // Updates the ext row in the database only; the cache holds base rows, so nothing in it
        // changes.
        getSurveyExtItemDao().update(extItem);
    }

    /**
     * Updates only a station item that already has an Id, then runs the callback on a pool thread
     * after 500 ms; a null item or missing Id skips both the update and the callback.
     */
    public void updateNewBuildSite(BradeLioNewStationItem bradeLioNewStationItem, final Runnable runnable) {
        if (bradeLioNewStationItem != null && bradeLioNewStationItem.getId() != null) {
            getBradeLioNewStationItemDao().update(bradeLioNewStationItem);
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(500);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        }
    }

    /**
     * Replaces NaN only in latitude, longitude and altitude before updating; north, east and high
     * are stored as given. The first cache entry with the same id is then replaced by this object.
     */
    public void updateSurveyBaseItem(SurveyBaseItem baseItem) {
        if (Double.isNaN(baseItem.getLatitude()))
            baseItem.setLatitude(0);
        if (Double.isNaN(baseItem.getLongitude()))
            baseItem.setLongitude(0);
        if (Double.isNaN(baseItem.getAltitude()))
            baseItem.setAltitude(0);

        getSurveyBaseItemDao().update(baseItem);

        long preId = baseItem.getSurveyBaseId();
        for (int i = 0; i < surveyBaseItems.size(); i++) {
            // If the id is not in the cache, as for a soft-deleted point, the database row is
            // updated and the cache stays as it was.
            if (surveyBaseItems.get(i).getSurveyBaseId() == preId) {
                surveyBaseItems.set(i, baseItem);
                break;
            }
        }
    }

    /**
     * Reloads every non-deleted base row and reverses the query order, so the row the query
     * returns last ends up at index 0 of the cache.
     */
    public void updateSurveyBaseItems() {
        QueryBuilder<SurveyBaseItem> builder = getSurveyBaseItemDao().queryBuilder();
        builder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        surveyBaseItems = builder.list();
        Collections.reverse(surveyBaseItems);
    }

    /**
     * Process rows for all given point ids in one IN query, copied into a new list.
     */
    public List<ProcessSurveyItem> getProcessSurveyItems(List<Long> list) {
        QueryBuilder<ProcessSurveyItem> builder = getProcessSurveyItemDao().queryBuilder();
        builder.where(ProcessSurveyItemDao.Properties.SurveyBaseId.in(list));
        return new ArrayList<>(builder.list());
    }

    /**
     * Same as the three-argument form with no video mark path.
     */
    public long insertPointData(Coordinate result, List<Coordinate> processCoordinateList) {
        return insertPointData(result, processCoordinateList, null);
    }

    /**
     * Stores a point with its process readings and an optional tilt row, all linked to the new
     * surveyBaseId, and returns that id. Both conversions run before the insert so the ext
     * distances are measured from the previous cached point.
     */
    public long insertPointData(Coordinate result, List<Coordinate> processCoordinateList, @Nullable String videoMarkPath) {
        SurveyBaseItem baseItem = coordinate2SurveyBaseItem(result);
        SurveyExtItem extItem = coordinate2SurveyExtItem(result);
        baseItem.setVideoMarkPath(videoMarkPath);
        long surveyBaseId = insertPointData(baseItem, extItem);
        List<ProcessSurveyItem> processSurveyItems = new ArrayList<>();
        for (int i = 0; i < processCoordinateList.size(); i++) {
            Coordinate processCoordinate = processCoordinateList.get(i);
            ProcessSurveyItem processItem = coordinate2ProcessSurveyItem(processCoordinate);
            processItem.setSurveyBaseId(surveyBaseId);
            // Unless typeOfSave is 1, each process row is renamed after the point with a 1-based
            // index: point "A7" with three readings gives A7_1, A7_2 and A7_3.
            if (result.getTypeOfSave() != 1) {
                processItem.setPointName(String.format(Locale.ENGLISH, "%s_%d", result.getPointName(), i + 1));
            }

            // Process rows get the same NaN-to-zero cleanup that insertPointData(baseItem,
            // extItem) applies to the base row.
            if (Double.isNaN(processItem.getNorth()))
                processItem.setNorth(0);
            if (Double.isNaN(processItem.getEast()))
                processItem.setEast(0);
            if (Double.isNaN(processItem.getHigh()))
                processItem.setHigh(0);
            if (Double.isNaN(processItem.getLatitude()))
                processItem.setLatitude(0);
            if (Double.isNaN(processItem.getLongitude()))
                processItem.setLongitude(0);
            if (Double.isNaN(processItem.getAltitude()))
                processItem.setAltitude(0);
            processSurveyItems.add(processItem);
        }
        // All process rows go in one transaction, after the base row, because each needs the new
        // surveyBaseId.
        getProcessSurveyItemDao().insertInTx(processSurveyItems);

        if (result.isUseTiltSurvey()) {
            TiltSurveyItem tiltSurveyItem = new TiltSurveyItem();
            tiltSurveyItem.setSurveyBaseId(surveyBaseId);
            tiltSurveyItem.setPitch(result.getPitch());
            tiltSurveyItem.setRoll(result.getRoll());
            tiltSurveyItem.setHeading(result.getHeading());
            tiltSurveyItem.setSourceLatitude(result.getSourceLatitude());
            tiltSurveyItem.setSourceLongitude(result.getSourceLongitude());
            tiltSurveyItem.setSourceAltitude(result.getSourceAltitude());
            // Here the tilt altitude is taken from the incoming coordinate as given, while
            // insertPointData(Coordinate) uses the base row's value after NaN cleanup.
            tiltSurveyItem.setAltitude(result.getAltitude());
            getTiltSurveyItemDao().insert(tiltSurveyItem);
        }
        return surveyBaseId;
    }

    @WorkerThread
    public long insertPointData(Coordinate result, List<Coordinate> processCoordinateList, byte[] img, String videoMarkPath) {
        long surveyBaseId = insertPointData(result, processCoordinateList, videoMarkPath);
        if (null != img) {
            ImageItem imageItem = new ImageItem();
            imageItem.setSurveyBaseId(surveyBaseId);
            imageItem.setImg(img);
            getImageItemDao().insert(imageItem);
        }
        return surveyBaseId;
    }

    /**
     * Stores a single point without process rows, copying the coordinate's delete flag; a tilt row
     * is added when tilt survey is used.
     */
    public long insertPointData(Coordinate result) {
        SurveyBaseItem baseItem = coordinate2SurveyBaseItem(result);
        baseItem.setIsDelete(result.isDelete());
        long surveyBaseId = insertPointData(baseItem, coordinate2SurveyExtItem(result));
        if (result.isUseTiltSurvey()) {
            TiltSurveyItem tiltSurveyItem = new TiltSurveyItem();
            tiltSurveyItem.setSurveyBaseId(surveyBaseId);
            tiltSurveyItem.setPitch(result.getPitch());
            tiltSurveyItem.setRoll(result.getRoll());
            tiltSurveyItem.setHeading(result.getHeading());
            tiltSurveyItem.setSourceLatitude(result.getSourceLatitude());
            tiltSurveyItem.setSourceLongitude(result.getSourceLongitude());
            tiltSurveyItem.setSourceAltitude(result.getSourceAltitude());
            // baseItem was cleaned in place by insertPointData, so a NaN altitude is stored here
            // as 0.
            tiltSurveyItem.setAltitude(baseItem.getAltitude());
            getTiltSurveyItemDao().insert(tiltSurveyItem);
        }
        return surveyBaseId;
    }

    /**
     * Loads the base and ext rows by the same id from the current session; the ext lookup by key
     * uses surveyBaseId as that key.
     */
    public Coordinate surveyBaseItem2Coordinate(long surveyBaseId) {
        SurveyBaseItem baseItem = getSurveyBaseItemDao().load(surveyBaseId);
        SurveyExtItem extItem = getSurveyExtItemDao().load(surveyBaseId);
        return surveyBaseItem2Coordinate(baseItem, extItem);
    }

    /**
     * Small helpers for the data file: the open file comes from the project manager's path, and
     * the suffix is appended by openSurveyPoint to names that lack it.
     */
    public static class DBUtil {
        public static File getOpenDBFile() {
            return new File(ProjectManager.getInstance().getSurveyDataFile());
        }

        public static String getDBSuffix() {
            return ".data";
        }
    }

    /**
     * Context whose database lookups always return one fixed full path, whatever name the helper
     * asks for; the file-based export and import methods use it to open any data file.
     */
    private static class GreenDaoContextWrapper extends ContextWrapper {
        private final String mDatabasePath;

        public GreenDaoContextWrapper(Context base, String databasePath) {
            super(base);
            this.mDatabasePath = databasePath;
        }

        @Override
        public File getDatabasePath(String name) {
            // The name argument is ignored; every lookup returns the path given to the
            // constructor.
            return new File(mDatabasePath);
        }

        @Override
        public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
                                                   DatabaseErrorHandler errorHandler) {
            // Both overloads open or create the fixed file directly, ignoring mode, cursor factory
            // and error handler.
            return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        }

        @Override
        public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
            return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        }
    }

    /**
     * Callbacks around a single-point insert through insertPointData; the batch insertRecordData
     * does not call them.
     */
    public interface OnInsertPointDataListener {
        /**
         * Called after the base row, any ext row and the backup attempt are done.
         */
        @WorkerThread
        void afterInsertPointDataToDB(SurveyBaseItem currentItem);

        /**
         * Called with the NaN-cleaned item before it is stored; changes made here are saved with
         * it.
         */
        @WorkerThread
        void beforeInsertPointDataToDB(SurveyBaseItem currentItem);
    }

}
