/*
 * Turns survey point records into column text and icons for the system point-library heads. Three
 * caches keyed by surveyBaseId hold image lists, BradeLio extension rows and survey extension
 * rows. Each lookup helper fills its cache lazily with a per-id greenDAO query, while
 * onPreloadingData fills all three in bulk. getDataProvider exposes these helpers through a
 * DataProvider, and DataHeadManager drives its preload, update and release calls, so cached rows
 * stay in use until one of those calls clears them.
 */
package com.garnovex.daldelin.datamanager.data;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.ImageItem;
import com.garnovex.library.database.greendao.ImageItemDao;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.SurveyExtItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryHeadType;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SurveyDataResolver {

    /**
     * Locale.ENGLISH keeps the CreatedTime text in the same form whatever the device locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private Map<Long, List<ImageItem>> imageItemCache = new LinkedHashMap<>();
    /**
     * In this cache and the survey extension cache, a key mapped to null means the query already
     * ran and found no row, so it is not repeated.
     */
    private Map<Long, BradeLioSurveyExitItem> bradeLioItemCache = new LinkedHashMap<>();
    private Map<Long, SurveyExtItem> surveyExtItemCache = new LinkedHashMap<>();

    /**
     * Only the LAT and LON angle types are handled; any other type gives an empty string.
     */
    private String formatAngle(AngleData.AngleType angleType, SurveyBaseItem surveyBaseItem) {
        AngleData angleData = null;
        if (angleType == AngleData.AngleType.LAT) {
            angleData = new AngleData(surveyBaseItem.getLatitude(), angleType);
        } else if (angleType == AngleData.AngleType.LON) {
            angleData = new AngleData(surveyBaseItem.getLongitude(), angleType);
        }

        return angleData == null ? "" : angleData.toSysFormatStr(false);
    }

    /**
     * With no BradeLio row the result is 0, meaning no icon. edm type 0 and 1 each have a fixed
     * icon, and every other value falls through to the icon for the prism template.
     */
    private int getEdmIconResId(long surveyBaseId) {
        BradeLioSurveyExitItem item = getBradeLioItem(surveyBaseId);
        if (item == null) {
            return 0;
        }

        switch (item.getEdmType()) {
            case 0:
                return R.drawable.icon_points_ts_no_prism;
            case 1:
                return R.drawable.icon_points_ts_reflector;
            default:
                return getPrismIconResId(item);
        }
    }

    private String getEdmTypeText(Context context, SurveyBaseItem surveyBaseItem) {
        // The same device and mode test guards getDataResId, so the text column and the icon
        // column are blank for the same records.
        if (surveyBaseItem.getDeviceOfCoor() != 1 ||
                surveyBaseItem.getModeOfCoor() == 9
                || surveyBaseItem.getModeOfCoor() == 10) {
            return "";
        }

        BradeLioSurveyExitItem item = getBradeLioItem(surveyBaseItem.getSurveyBaseId());
        if (item == null) {
            return "";
        }

        switch (item.getEdmType()) {
            case 0:
                return context.getString(R.string.noSelect);
            case 1:
                return context.getString(R.string.ReflectingPlate);
            default:
                return getPrismText(context, item);
        }
    }

    /**
     * The query result is cached even when it is empty, so a point without images is queried only
     * once until its cache entry is removed.
     */
    private List<ImageItem> getImageItems(SurveyBaseItem surveyBaseItem) {
        List<ImageItem> imageItems;
        if (imageItemCache.containsKey(surveyBaseItem.getSurveyBaseId())) {
            imageItems = imageItemCache.get(surveyBaseItem.getSurveyBaseId());
        } else {
            List<ImageItem> cacheItems = GreenDaoManager.getInstance().getImageItemDao().queryBuilder()
                    .where(ImageItemDao.Properties.SurveyBaseId.eq(surveyBaseItem.getSurveyBaseId())).list();
            imageItemCache.put(surveyBaseItem.getSurveyBaseId(), cacheItems);
            imageItems = cacheItems;
        }
        return imageItems;
    }

    private String getImageMarkText(SurveyBaseItem surveyBaseItem) {
        List<ImageItem> imageItems = getImageItems(surveyBaseItem);
        // A null list counts the same as an empty one and shows the "no" text.
        if (imageItems == null) {
            return Utils.getApp().getString(R.string.global_no);
        }
        return Utils.getApp().getString(imageItems.size() > 0 ? R.string.global_yes : R.string.global_no);
    }

    private String getLastPointDistText(SurveyBaseItem surveyBaseItem) {
        SurveyExtItem surveyExtItem = getSurveyExtItem(surveyBaseItem);
        if (surveyExtItem == null) {
            return "";
        }
        return formatLength(surveyExtItem.getLastDist());
    }

    private String getLastPointSpDistText(SurveyBaseItem surveyBaseItem) {
        SurveyExtItem surveyExtItem = getSurveyExtItem(surveyBaseItem);
        if (surveyExtItem == null) {
            return "";
        }
        return formatLength(surveyExtItem.getLastSpatialDist());
    }

    /**
     * Templates 0 to 4 have named prisms and any other value shows the custom label. The prism
     * constant follows after one space, so template 2 gives the Leica 360 name, a space, then
     * getPrismConstant().
     */
    private String getPrismText(Context context, BradeLioSurveyExitItem item) {
        String prismName = "";
        switch (item.getPrismTemplate()) {
            case 0:
                prismName = context.getString(R.string.Southern_circular_prism);
                break;
            case 1:
                prismName = context.getString(R.string.Leica_circular_prism);
                break;
            case 2:
                prismName = context.getString(R.string.Leica360_prism);
                break;
            case 3:
                prismName = context.getString(R.string.L_shaped_small_prism);
                break;
            case 4:
                prismName = context.getString(R.string.south360_prism);
                break;
            default:
                prismName = context.getString(R.string.menu_custom);
                break;
        }
        return prismName + " " + item.getPrismConstant();
    }

    /**
     * Templates 0 and 1 share the round icon, 2 and 4 share the 360 icon, and unknown templates
     * get the customize icon.
     */
    private int getPrismIconResId(BradeLioSurveyExitItem item) {
        int iconResId = 0;
        switch (item.getPrismTemplate()) {
            case 0:
                iconResId = R.drawable.icon_points_ts_prism_round;
                break;
            case 1:
                iconResId = R.drawable.icon_points_ts_prism_round;
                break;
            case 2:
                iconResId = R.drawable.icon_points_ts_prism_360;
                break;
            case 3:
                iconResId = R.drawable.icon_points_ts_prism_l;
                break;
            case 4:
                iconResId = R.drawable.icon_points_ts_prism_360;
                break;
            default:
                iconResId = R.drawable.icon_points_ts_prism_customize;
                break;
        }
        return iconResId;
    }

    private SurveyExtItem getSurveyExtItem(SurveyBaseItem surveyBaseItem) {
        SurveyExtItem surveyExtItem;
        if (surveyExtItemCache.containsKey(surveyBaseItem.getSurveyBaseId())) {
            surveyExtItem = surveyExtItemCache.get(surveyBaseItem.getSurveyBaseId());
        } else {
            List<SurveyExtItem> cacheItems = GreenDaoManager.getInstance().getSurveyExtItemDao().queryBuilder()
                    .where(SurveyExtItemDao.Properties.SurveyBaseId.eq(surveyBaseItem.getSurveyBaseId())).list();
            // A null is stored when no row is found, so the miss is remembered; when several rows
            // match, the first one the query returns is used.
            if (cacheItems == null || cacheItems.size() == 0) {
                surveyExtItem = null;
                surveyExtItemCache.put(surveyBaseItem.getSurveyBaseId(), null);
            } else {
                surveyExtItem = cacheItems.get(0);
                surveyExtItemCache.put(surveyBaseItem.getSurveyBaseId(), surveyExtItem);
            }
        }
        return surveyExtItem;
    }

    private BradeLioSurveyExitItem getBradeLioItem(long surveyBaseId) {
        BradeLioSurveyExitItem cacheItem = null;
        if (bradeLioItemCache.containsKey(surveyBaseId)) {
            cacheItem = bradeLioItemCache.get(surveyBaseId);
        } else {
            List<BradeLioSurveyExitItem> list = GreenDaoManager.getInstance()
                    .getBradeLioSurveyExitItemDao().queryBuilder()
                    .where(BradeLioSurveyExitItemDao.Properties.SurveyBaseId.eq(surveyBaseId)).list();
            // As with the survey extension lookup, the first matching row is used and a miss is
            // cached as null.
            if (list != null && list.size() != 0) {
                cacheItem = list.get(0);
            }
            bradeLioItemCache.put(surveyBaseId, cacheItem);
        }
        return cacheItem;
    }

    /**
     * Values are stored in meters; ConverterUtils converts them to the configured length unit for
     * display.
     */
    private String formatLength(double length) {
        return ConverterUtils.getLengthFromMeterByConfigValue(length);
    }

    public DataProvider getDataProvider() {
        // Each call builds a new provider object, but every one of them reads and clears this
        // resolver's caches.
        return new DataProvider() {

            @Override
            public String getDataValue(String uniqueHeadName, SurveyBaseItem surveyBaseItems) {
                // A name that matches no PointLibraryHeadType, and any type without a case below,
                // gives an empty string.
                PointLibraryHeadType type = PointLibraryHeadType.Companion.fromName(uniqueHeadName);
                if (type == null) {
                    return "";
                }
                switch (type) {
                    case PointName:
                        return surveyBaseItems.getPointName();
                    case East:
                        return formatLength(surveyBaseItems.getEast());
                    case North:
                        return formatLength(surveyBaseItems.getNorth());
                    case High:
                        return formatLength(surveyBaseItems.getHigh());
                    case Longitude:
                        return formatAngle(AngleData.AngleType.LON, surveyBaseItems);
                    case Latitude:
                        return formatAngle(AngleData.AngleType.LAT, surveyBaseItems);
                    case Altitude:
                        return formatLength(surveyBaseItems.getAltitude());
                    case SolutionStatus:
                        // Records with coordinate mode 7 always show status 0 rather than their
                        // stored solution type.
                        if (surveyBaseItems.getModeOfCoor() == 7) {
                            return SouthLocation.GetInstance().getStatus(0);
                        } else {
                            return SouthLocation.GetInstance().getStatus(surveyBaseItems.getSolutionType());
                        }
                    case LastPointDist:
                        return getLastPointDistText(surveyBaseItems);
                    case LastPointSpDist:
                        return getLastPointSpDistText(surveyBaseItems);
                    case Code:
                        return surveyBaseItems.getCode();
                    case CreatedTime:
                        // getLocalTime is treated as epoch milliseconds.
                        return dateFormat.format(new Date(surveyBaseItems.getLocalTime()));
                    case ImgMark:
                        return getImageMarkText(surveyBaseItems);
                    case EdmType:
                        return getEdmTypeText(Utils.getApp(), surveyBaseItems);
                    case TargetHigh:
                        return formatLength(surveyBaseItems.getTargetH());
                    case HAngle:
                        // The horizontal angle uses the display formatter while the vertical angle
                        // uses the device formatter.
                        return BradeLioCalculator.getInstance().formatAngleForDisplay(surveyBaseItems.getHA());
                    case VAngle:
                        return BradeLioCalculator.getInstance().formatAngleForDevice(surveyBaseItems.getVA());
                    case TSSlopeDistance:
                        return formatLength(surveyBaseItems.getSD());
                    case TSHorDistance:
                        return formatLength(surveyBaseItems.getHD());
                    case TSHDifference:
                        return formatLength(surveyBaseItems.getVD());
                    default:
                        return "";
                }
            }

            @Override
            public int getDataResId(String uniqueHeadName, SurveyBaseItem surveyBaseItems) {
                // A result of 0 means no icon. Only the EdmType head can have one, and only for
                // records that pass the same test as getEdmTypeText.
                if (surveyBaseItems.getDeviceOfCoor() != 1 || surveyBaseItems.getModeOfCoor() == 9
                        || surveyBaseItems.getModeOfCoor() == 10) {
                    return 0;
                }
                if (PointLibraryHeadType.EdmType.name().equals(uniqueHeadName)) {
                    return getEdmIconResId(surveyBaseItems.getSurveyBaseId());
                }
                return 0;
            }

            @Override
            public void onCacheDataUpdate(long baseId) {
                // Dropping the id from all three caches makes the next read for that record query
                // the database again.
                imageItemCache.remove(baseId);
                bradeLioItemCache.remove(baseId);
                surveyExtItemCache.remove(baseId);
            }

            @Override
            public void onPreloadingData() {
                // The caches are emptied first so rows from an earlier load are dropped. Ids that
                // get no row during this bulk load are not cached as misses, so a later lookup for
                // them still runs its own query.
                imageItemCache.clear();
                bradeLioItemCache.clear();
                surveyExtItemCache.clear();
                List<ImageItem> allImages = GreenDaoManager.getInstance().getImageItemDao().queryBuilder().list();
                for (ImageItem imageItem : allImages) {
                    List<ImageItem> surveyImages = new ArrayList<>();
                    // Images are grouped by surveyBaseId, and the order inside each list follows
                    // the order of the query results.
                    if (imageItemCache.containsKey(imageItem.getSurveyBaseId())) {
                        surveyImages = imageItemCache.get(imageItem.getSurveyBaseId());
                    }
                    surveyImages.add(imageItem);
                    imageItemCache.put(imageItem.getSurveyBaseId(), surveyImages);
                }

                List<BradeLioSurveyExitItem> bradeLioList = GreenDaoManager.getInstance()
                        .getBradeLioSurveyExitItemDao().queryBuilder().list();
                for (BradeLioSurveyExitItem surveyExitItem : bradeLioList) {
                    // When several rows share an id, the one that comes last in the query results
                    // is kept, unlike the lazy lookup, which keeps the first row.
                    bradeLioItemCache.put(surveyExitItem.getSurveyBaseId(), surveyExitItem);
                }

                List<SurveyExtItem> surveyExtItems = GreenDaoManager.getInstance().getSurveyExtItemDao().queryBuilder().list();
                for (SurveyExtItem surveyExtItem : surveyExtItems) {
                    surveyExtItemCache.put(surveyExtItem.getSurveyBaseId(), surveyExtItem);
                }
            }

            @Override
            public void onReleaseThePreloadedData() {
                // After release, each lookup goes back to per-id queries and caches the results
                // again.
                imageItemCache.clear();
                bradeLioItemCache.clear();
                surveyExtItemCache.clear();
            }

            @Override
            public boolean hasLinkData(SurveyBaseItem surveyBaseItems) {
                // This provider never reports linked data.
                return false;
            }
        };
    }


}
