/*
 * Stores and reads surveyed GIS points through the shared GreenDaoManager DAOs. Each point becomes
 * a GisSurveyBaseItem tagged with a layer name and a feature id (fid). The four-argument insert
 * also stores a list of raw readings as GisProcessSurveyItem rows linked back by the new base row
 * id. When the caller leaves the name empty, the three-argument insert generates one from the last
 * row the base query returns and the configured step. Both inserts store NaN coordinates as 0, and
 * reads map base rows back to Coordinate objects using a subset of the fields.
 */
package com.garnovex.gissurvey.database;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GisProcessSurveyItem;
import com.garnovex.library.database.greendao.GisSurveyBaseItem;
import com.garnovex.library.database.greendao.GisSurveyBaseItemDao;
import com.garnovex.library.util.PointNameUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

public class GisGreenDaoManager {
    /**
     * Lazily created singleton. It is volatile so that double-checked locking in getInstance
     * publishes a fully constructed object to other threads.
     */
    private volatile static GisGreenDaoManager instance;

    /**
     * 获取instance
     */
    public static GisGreenDaoManager getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (GisGreenDaoManager.class) {
                if (instance == null) {
                    instance = new GisGreenDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the base survey fields from a Coordinate into a new entity, NaN values included. The
     * row id, layer name and fid are left unset for the caller to fill in.
     */
    private GisSurveyBaseItem getGisSurveyBaseItem(Coordinate coordinate) {
        GisSurveyBaseItem gisSurveyBaseItem = new GisSurveyBaseItem();
        gisSurveyBaseItem.setPointName(coordinate.getPointName());
        gisSurveyBaseItem.setSolutionType(coordinate.getSolutionType());
        gisSurveyBaseItem.setCode(coordinate.getCode());
        gisSurveyBaseItem.setNorth(coordinate.getNorth());
        gisSurveyBaseItem.setEast(coordinate.getEast());
        gisSurveyBaseItem.setHigh(coordinate.getHigh());
        gisSurveyBaseItem.setLatitude(coordinate.getLatitude());
        gisSurveyBaseItem.setLongitude(coordinate.getLongitude());
        gisSurveyBaseItem.setAltitude(coordinate.getAltitude());
        gisSurveyBaseItem.setAgeOfDiff(coordinate.getAgeOfDiff());
        gisSurveyBaseItem.setHRMS(coordinate.getHRMS());
        gisSurveyBaseItem.setVRMS(coordinate.getVRMS());
        gisSurveyBaseItem.setPDOP(coordinate.getPDOP());
        gisSurveyBaseItem.setHeightOfAntenna(coordinate.getHeightOfAntenna());
        gisSurveyBaseItem.setLocalTime(coordinate.getLocalTime());
        gisSurveyBaseItem.setUtcTime(coordinate.getUtcTime());
        gisSurveyBaseItem.setSatInSolution(coordinate.getSatInSolution());
        gisSurveyBaseItem.setSatInView(coordinate.getSatInView());
        gisSurveyBaseItem.setBaseDist(coordinate.getBaseDist());
        gisSurveyBaseItem.setBaseSpaceDist(coordinate.getBaseSpaceDist());
        gisSurveyBaseItem.setTypeOfCoor(coordinate.getTypeOfCoor());
        gisSurveyBaseItem.setModeOfCoor(coordinate.getModeOfCoor());
        gisSurveyBaseItem.setTypeOfSave(coordinate.getTypeOfSave());
        return gisSurveyBaseItem;
    }

    /**
     * Builds a reading row with the base fields plus the antenna, mileage, pile, tilt and stakeout
     * difference fields. The coordinate's TypeOfSaveparamet1..3 map to TypeOfSaveRelated1..3, and
     * the caller sets the link to the base row.
     */
    private GisProcessSurveyItem getGisProcessSurveyItem(Coordinate coordinate) {
        GisProcessSurveyItem gisProcessSurveyItem = new GisProcessSurveyItem();
        gisProcessSurveyItem.setPointName(coordinate.getPointName());
        gisProcessSurveyItem.setSolutionType(coordinate.getSolutionType());
        gisProcessSurveyItem.setCode(coordinate.getCode());
        gisProcessSurveyItem.setNorth(coordinate.getNorth());
        gisProcessSurveyItem.setEast(coordinate.getEast());
        gisProcessSurveyItem.setHigh(coordinate.getHigh());
        gisProcessSurveyItem.setLatitude(coordinate.getLatitude());
        gisProcessSurveyItem.setLongitude(coordinate.getLongitude());
        gisProcessSurveyItem.setAltitude(coordinate.getAltitude());
        gisProcessSurveyItem.setAgeOfDiff(coordinate.getAgeOfDiff());
        gisProcessSurveyItem.setHRMS(coordinate.getHRMS());
        gisProcessSurveyItem.setVRMS(coordinate.getVRMS());
        gisProcessSurveyItem.setPDOP(coordinate.getPDOP());
        gisProcessSurveyItem.setHeightOfAntenna(coordinate.getHeightOfAntenna());
        gisProcessSurveyItem.setLocalTime(coordinate.getLocalTime());
        gisProcessSurveyItem.setUtcTime(coordinate.getUtcTime());
        gisProcessSurveyItem.setSatInSolution(coordinate.getSatInSolution());
        gisProcessSurveyItem.setSatInView(coordinate.getSatInView());
        gisProcessSurveyItem.setBaseDist(coordinate.getBaseDist());
        gisProcessSurveyItem.setBaseSpaceDist(coordinate.getBaseSpaceDist());
        gisProcessSurveyItem.setTypeOfCoor(coordinate.getTypeOfCoor());
        gisProcessSurveyItem.setModeOfCoor(coordinate.getModeOfCoor());
        gisProcessSurveyItem.setTypeOfSave(coordinate.getTypeOfSave());
        gisProcessSurveyItem.setTypeOfAntenna(coordinate.getTypeOfAntenna());
        gisProcessSurveyItem.setInputHeightOfAntenna(coordinate.getInputHeightOfAntenna());
        gisProcessSurveyItem.setGroundEllipsoidHigh(coordinate.getGroundEllipsoidHigh());
        gisProcessSurveyItem.setOffset(coordinate.getOffset());
        gisProcessSurveyItem.setMileage(coordinate.getMileage());
        gisProcessSurveyItem.setPileMileage(coordinate.getPileMileage());
        gisProcessSurveyItem.setPileHigh(coordinate.getPileHigh());
        gisProcessSurveyItem.setPileDesignHigh(coordinate.getPileDesignHigh());
        gisProcessSurveyItem.setPileDesignHighDiff(coordinate.getPileDesignHighDiff());
        gisProcessSurveyItem.setTypeOfSaveRelated1(coordinate.getTypeOfSaveparamet1());
        gisProcessSurveyItem.setTypeOfSaveRelated2(coordinate.getTypeOfSaveparamet2());
        gisProcessSurveyItem.setTypeOfSaveRelated3(coordinate.getTypeOfSaveparamet3());
        gisProcessSurveyItem.setIsUseTiltSurvey(coordinate.isUseTiltSurvey());
        gisProcessSurveyItem.setIsUseTPI(coordinate.isUseTPI());
        gisProcessSurveyItem.setStakeoutPointXDifferenc(coordinate.getStakeoutPointXDifferenc());
        gisProcessSurveyItem.setStakeoutPointYDifferenc(coordinate.getStakeoutPointYDifferenc());
        return gisProcessSurveyItem;
    }

    /**
     * Removes the base row for a feature id. If several rows share that fid, only the first one
     * the query returns is deleted; linked reading rows are not touched here.
     */
    public void deleteGisPointDataByFid(long fid) {
        QueryBuilder<GisSurveyBaseItem> queryBuilder = GreenDaoManager.getInstance().getGisSurveyBaseItemDao().queryBuilder();
        queryBuilder.where(GisSurveyBaseItemDao.Properties.FId.eq(fid));
        List<GisSurveyBaseItem> gisSurveyBaseItemList = queryBuilder.list();
        // An empty result means no row has this fid, so nothing is deleted.
        if (!gisSurveyBaseItemList.isEmpty()) {
            GreenDaoManager.getInstance().getGisSurveyBaseItemDao().deleteByKey(gisSurveyBaseItemList.get(0).getSurveyBaseId());
        }
    }

    /**
     * Takes the last row of an unfiltered, unordered full-table query. The name returned can be
     * null if that row has none.
     */
    public String getGisLastPtName() {
        List<GisSurveyBaseItem> list = getGisSurveyBaseItemList();
        String pointName;
        // An empty table yields an empty string, which getGisNextPtName treats as having no
        // previous name.
        if (list.size() <= 0) {
            return "";
        } else {
            pointName = list.get(list.size() - 1).getPointName();
        }

        return pointName;
    }

    /**
     * Starts from the configured default name and replaces it only when a previous name exists. In
     * that case PointNameUtil derives the successor of the last name using the configured step
     * length.
     */
    public String getGisNextPtName() {
        String nextPointName = SurveyConfigManager
                .getInstance()
                .getConfig()
                .getDefaultPointName();
        String lastPtName = getGisLastPtName();
        // A null or empty last name, which is what an empty table gives, keeps the default.
        if (lastPtName != null && !lastPtName.isEmpty()) {
            nextPointName = PointNameUtil.getNextName(lastPtName, SurveyConfigManager
                    .getInstance()
                    .getConfig()
                    .getPointNameStepLength());
        }
        return nextPointName;
    }

    /**
     * 获取全部GisSurveyBaseItem
     */
    public List<GisSurveyBaseItem> getGisSurveyBaseItemList() {
        // Loads every base row with no filter or ordering, so the order of the list follows the
        // database.
        return GreenDaoManager.getInstance().getGisSurveyBaseItemDao().queryBuilder().list();
    }

    /**
     * Maps a stored base row back to a Coordinate, including its database id, delete flag and
     * photo path. Fields not copied here, such as layer name and fid, stay at the Coordinate's
     * defaults.
     */
    public Coordinate gisSurveyBaseItem2Coordinate(GisSurveyBaseItem gisSurveyBaseItem) {
        Coordinate coordinate = new Coordinate();
        coordinate.setSurveyBaseId(gisSurveyBaseItem.getSurveyBaseId());
        coordinate.setPointName(gisSurveyBaseItem.getPointName());
        coordinate.setLatitude(gisSurveyBaseItem.getLatitude());
        coordinate.setLongitude(gisSurveyBaseItem.getLongitude());
        coordinate.setAltitude(gisSurveyBaseItem.getAltitude());
        coordinate.setCode(gisSurveyBaseItem.getCode());
        coordinate.setNorth(gisSurveyBaseItem.getNorth());
        coordinate.setEast(gisSurveyBaseItem.getEast());
        coordinate.setHigh(gisSurveyBaseItem.getHigh());
        coordinate.setHeightOfAntenna(gisSurveyBaseItem.getHeightOfAntenna());
        coordinate.setSolutionType(gisSurveyBaseItem.getSolutionType());
        coordinate.setUtcTime(gisSurveyBaseItem.getUtcTime());
        coordinate.setLocalTime(gisSurveyBaseItem.getLocalTime());
        coordinate.setBaseSpaceDist(gisSurveyBaseItem.getBaseSpaceDist());
        coordinate.setBaseDist(gisSurveyBaseItem.getBaseDist());
        coordinate.setAgeOfDiff(gisSurveyBaseItem.getAgeOfDiff());
        coordinate.setHRMS(gisSurveyBaseItem.getHRMS());
        coordinate.setVRMS(gisSurveyBaseItem.getVRMS());
        coordinate.setPDOP(gisSurveyBaseItem.getPDOP());
        coordinate.setSatInSolution(gisSurveyBaseItem.getSatInSolution());
        coordinate.setSatInView(gisSurveyBaseItem.getSatInView());
        coordinate.setTypeOfSave(gisSurveyBaseItem.getTypeOfSave());
        coordinate.setModeOfCoor(gisSurveyBaseItem.getModeOfCoor());
        coordinate.setTypeOfCoor(gisSurveyBaseItem.getTypeOfCoor());
        coordinate.setDelete(gisSurveyBaseItem.getIsDelete());
        coordinate.setPhotoPath(gisSurveyBaseItem.getPhotoPath());
        return coordinate;
    }

    /**
     * Converts every base row into a Coordinate; an empty table gives an empty list.
     */
    public List<Coordinate> queryAllGisSurveyBaseItem() {
        QueryBuilder<GisSurveyBaseItem> queryBuilder = GreenDaoManager.getInstance().getGisSurveyBaseItemDao().queryBuilder();
        List<Coordinate> coordinateList = new ArrayList<>();
        List<GisSurveyBaseItem> gisSurveyBaseItemList = queryBuilder.list();
        for (GisSurveyBaseItem gisSurveyBaseItem : gisSurveyBaseItemList) {
            coordinateList.add(gisSurveyBaseItem2Coordinate(gisSurveyBaseItem));
        }
        return coordinateList;
    }

    /**
     * Inserts one base row for a feature and returns the new row id that greenDAO's insert
     * reports.
     */
    public long insertGisPoint(Coordinate coordinate, String layerName, long fid) {
        // Only an empty, non-null name is replaced with the next generated name; a null name is
        // stored as null.
        if (coordinate.getPointName() != null && TextUtils.isEmpty(coordinate.getPointName())) {
            coordinate.setPointName(getGisNextPtName());
        }
        GisSurveyBaseItem gisSurveyBaseItem = getGisSurveyBaseItem(coordinate);
        // Each NaN component is stored as 0 so the row holds a number. For example, north NaN with
        // east 512.3 is saved as north 0 and east 512.3.
        if (Double.isNaN(gisSurveyBaseItem.getNorth())) {
            gisSurveyBaseItem.setNorth(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getEast())) {
            gisSurveyBaseItem.setEast(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getHigh())) {
            gisSurveyBaseItem.setHigh(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getLatitude())) {
            gisSurveyBaseItem.setLatitude(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getLongitude())) {
            gisSurveyBaseItem.setLongitude(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getAltitude())) {
            gisSurveyBaseItem.setAltitude(0);
        }
        // Layer name and fid are set after the copy because getGisSurveyBaseItem leaves them
        // unset.
        gisSurveyBaseItem.setLayerName(layerName);
        gisSurveyBaseItem.setFId(fid);
        return GreenDaoManager.getInstance().getGisSurveyBaseItemDao().insert(gisSurveyBaseItem);
    }

    /**
     * Works like the three-argument insert but never generates a point name. It also stores each
     * reading in coordinates as a row linked to the new base row. coordinates must be non-null; an
     * empty list adds only the base row.
     */
    public long insertGisPoint(@NonNull Coordinate coordinate, String layerName, long fid, List<Coordinate> coordinates) {
        GisSurveyBaseItem gisSurveyBaseItem = getGisSurveyBaseItem(coordinate);
        if (Double.isNaN(gisSurveyBaseItem.getNorth())) {
            gisSurveyBaseItem.setNorth(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getEast())) {
            gisSurveyBaseItem.setEast(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getHigh())) {
            gisSurveyBaseItem.setHigh(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getLatitude())) {
            gisSurveyBaseItem.setLatitude(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getLongitude())) {
            gisSurveyBaseItem.setLongitude(0);
        }

        if (Double.isNaN(gisSurveyBaseItem.getAltitude())) {
            gisSurveyBaseItem.setAltitude(0);
        }

        gisSurveyBaseItem.setLayerName(layerName);
        gisSurveyBaseItem.setFId(fid);
        // The base row goes in first because its generated id is needed to link every reading row.
        long surveyBaseId = GreenDaoManager.getInstance().getGisSurveyBaseItemDao().insert(gisSurveyBaseItem);

        List<GisProcessSurveyItem> gisProcessSurveyItems = new ArrayList<>();
        // Each reading is copied, linked and cleared of NaN on its own, and the loop index drives
        // the name suffix.
        for (int index = 0; index < coordinates.size(); index++) {
            GisProcessSurveyItem gisProcessSurveyItem = getGisProcessSurveyItem(coordinates.get(index));
            gisProcessSurveyItem.setSurveyBaseId(surveyBaseId);
            // Unless typeOfSave is 1, readings are renamed from the base name and their 1-based
            // position: base P7 with three readings gives P7_1, P7_2 and P7_3. Locale.ENGLISH
            // keeps the digits ASCII, and with typeOfSave 1 each reading keeps its own name.
            if (coordinate.getTypeOfSave() != 1) {
                gisProcessSurveyItem.setPointName(String.format(Locale.ENGLISH, "%s_%d",
                        coordinate.getPointName(), (index + 1)));
            }

            if (Double.isNaN(gisProcessSurveyItem.getNorth())) {
                gisProcessSurveyItem.setNorth(0);
            }

            if (Double.isNaN(gisProcessSurveyItem.getEast())) {
                gisProcessSurveyItem.setEast(0);
            }

            if (Double.isNaN(gisProcessSurveyItem.getHigh())) {
                gisProcessSurveyItem.setHigh(0);
            }

            if (Double.isNaN(gisProcessSurveyItem.getLatitude())) {
                gisProcessSurveyItem.setLatitude(0);
            }

            if (Double.isNaN(gisProcessSurveyItem.getLongitude())) {
                gisProcessSurveyItem.setLongitude(0);
            }

            if (Double.isNaN(gisProcessSurveyItem.getAltitude())) {
                gisProcessSurveyItem.setAltitude(0);
            }
            gisProcessSurveyItems.add(gisProcessSurveyItem);
        }

        // All reading rows go in one transaction. The base insert above is a separate statement,
        // so an error here leaves the base row already stored.
        GreenDaoManager.getInstance().getGisProcessSurveyItemDao().insertInTx(gisProcessSurveyItems);
        return surveyBaseId;
    }
}
