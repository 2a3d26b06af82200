/*
 * Keeps a registry of data heads keyed by unique name, plus one head configuration and one data
 * provider per module source. The constructor adds one system head for each PointLibraryHeadType
 * value and then registers the SYSTEM source with those heads and a SurveyDataResolver provider.
 * Later modules call register or registerWithSystemHeads, and every head name they pass must
 * already have been added through addHead. preloadAll, releaseAll and notifyCacheUpdate pass
 * lifecycle calls on to each registered provider in ModuleSource order. Only the creation of the
 * single instance is synchronized; the maps themselves are plain HashMaps.
 */
package com.garnovex.daldelin.datamanager.data;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadBean;
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadConfigManager;
import com.garnovex.daldelin.datamanager.data.dataheadconfig.DataHeadTypeSource;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryHeadType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataHeadManager {
    private static final String TAG = "a";

    /**
     * addHead writes this map and the two maps below together under the same key, so all three
     * share one key set.
     */
    private Map<String, DataHeadBean> headBeans = new HashMap<>();//所有注册过的数据头
    private Map<String, Integer> headNameResIds = new HashMap<>();//数据头名称资源ID
    private Map<String, Integer> headExtraValues = new HashMap<>();//数据头附加值

    /**
     * Keyed by ModuleSource value. The first register call for a source creates the config, and
     * later calls keep that config while still replacing the provider.
     */
    private Map<String, DataHeadConfigManager> headConfigs = new HashMap<>();//数据头配置对象
    private Map<String, DataProvider> providers = new HashMap<>();//数据提供者
    /**
     * Holds the names in PointLibraryHeadType declaration order; registerWithSystemHeads puts them
     * in front of a module's own heads.
     */
    private List<String> systemHeadKeys = new ArrayList<>();//系统点库数据头

    /**
     * volatile is what makes the double-checked check in getInstance see a fully built instance
     * from other threads.
     */
    private static volatile DataHeadManager instance;

    public static DataHeadManager getInstance() {
        if (instance == null) {
            synchronized (DataHeadManager.class) {
                if (instance == null) {
                    instance = new DataHeadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Building the instance registers the SYSTEM source, so any getInstance caller finds system
     * heads and the SYSTEM provider already in place.
     */
    private DataHeadManager() {
        synchronized (DataHeadManager.class) {
            initSystemHeads();
        }
    }

    private void initSystemHeads() {
        for (PointLibraryHeadType libraryHeadType : PointLibraryHeadType.values()) {
            DataHeadBean dataHead = new DataHeadBean(libraryHeadType.name(), ModuleSource.SYSTEM.getValue(),
                    DataHeadTypeSource.SYSTEM.getValue(), true, false);
            systemHeadKeys.add(libraryHeadType.name());
            addHead(libraryHeadType.getNameResId(), libraryHeadType.getExtraValue(), dataHead);
        }

        SurveyDataResolver surveyDataResolver = new SurveyDataResolver();
        // A fresh mutable list is passed because registerWithSystemHeads inserts into it in place;
        // the result is a SYSTEM config holding only the system heads.
        registerWithSystemHeads(ModuleSource.SYSTEM, new ArrayList<String>(), surveyDataResolver.getDataProvider());
    }

    public DataHeadConfigManager getHeadConfig(ModuleSource source) {
        return getHeadConfigByKey(source.getValue());
    }


    public DataHeadConfigManager getHeadConfigByKey(String sourceValue) {
        return headConfigs.get(sourceValue);
    }

    public DataProvider getProvider(ModuleSource source) {
        return getProviderByKey(source.getValue());
    }

    public DataProvider getProviderByKey(String sourceValue) {
        return providers.get(sourceValue);
    }

    /**
     * 获取数据头标题
     *
     * @param uniqueHeadName 数据头唯一名称，一般为PointLibraryHeadType的name
     */
    public String getHeadTitle(String uniqueHeadName) {
        // An unregistered name yields an empty title instead of failing the resource lookup.
        Integer resId = headNameResIds.get(uniqueHeadName);
        return resId == null ? "" : Utils.getApp().getString(resId);
    }

    public int getHeadTitleResId(String uniqueHeadName) {
        Integer resId = headNameResIds.get(uniqueHeadName);
        return resId == null ? 0 : resId;
    }

    /**
     * 获取数据头附加值
     *
     * @param uniqueHeadName 数据头唯一名称，一般为PointLibraryHeadType的name
     */
    public int getHeadExtraValue(String uniqueHeadName) {
        Integer value = headExtraValues.get(uniqueHeadName);
        return value == null ? 0 : value;
    }

    /**
     * Every name is resolved before any map is touched, so an unknown name throws and leaves the
     * registry unchanged. The selected beans keep the caller's order, and the full headBeans map
     * is handed to the config as well. Otherwise the method always returns true.
     */
    public boolean register(ModuleSource source, List<String> uniqueHeadNames, DataProvider dataProvider) {
        String sourceName = source.getValue();
        List<DataHeadBean> dataHeadBeans = new ArrayList<>();
        for (String uniqueHeadName : uniqueHeadNames) {
            DataHeadBean headBean = headBeans.get(uniqueHeadName);
            if (headBean == null) {
                throw new RuntimeException("数据头：【" + uniqueHeadName + "】未注册，请先注册！！!");
            }
            dataHeadBeans.add(headBean);
        }

        // A second registration for the same source keeps the existing config, so its head list
        // cannot be changed this way.
        if (!headConfigs.containsKey(sourceName)) {
            headConfigs.put(sourceName, new DataHeadConfigManager(source, headBeans, dataHeadBeans));
        }
        providers.put(sourceName, dataProvider);
        return true;
    }

    /**
     * The caller's list is changed in place and must support addAll; for example ["X"] becomes
     * [every system key in enum order, "X"].
     */
    public boolean registerWithSystemHeads(ModuleSource source, List<String> uniqueHeadNames, DataProvider dataProvider) {
        uniqueHeadNames.addAll(0, systemHeadKeys);
        return register(source, uniqueHeadNames, dataProvider);
    }

    /**
     * Sources without a registered provider are skipped; the same skip applies in releaseAll and
     * notifyCacheUpdate.
     */
    public void preloadAll() {
        for (ModuleSource moduleSource : ModuleSource.values()) {
            DataProvider dataProvider = getProvider(moduleSource);
            if (dataProvider != null) {
                dataProvider.onPreloadingData();
            }
        }
    }

    public void releaseAll() {
        for (ModuleSource moduleSource : ModuleSource.values()) {
            DataProvider dataProvider = getProvider(moduleSource);
            if (dataProvider != null) {
                dataProvider.onReleaseThePreloadedData();
            }
        }
    }

    public void notifyCacheUpdate(long surveyBaseId) {
        // An id of -1 is ignored and reaches no provider.
        if (surveyBaseId != -1) {
            for (ModuleSource moduleSource : ModuleSource.values()) {
                DataProvider dataProvider = getProvider(moduleSource);
                if (dataProvider != null) {
                    dataProvider.onCacheDataUpdate(surveyBaseId);
                }
            }
        }
    }

    /**
     * The first registration of a name wins: a duplicate returns false and leaves the stored bean,
     * title resource and extra value untouched.
     */
    public boolean addHead(@StringRes int headNameResId, int extraValue, DataHeadBean dataHeadBean) {
        String uniqueHeadName = dataHeadBean.getUniqueDataHeadName();
        if (headBeans.containsKey(uniqueHeadName)) {
            return false;
        }
        headBeans.put(uniqueHeadName, dataHeadBean);
        headNameResIds.put(uniqueHeadName, headNameResId);
        headExtraValues.put(uniqueHeadName, extraValue);
        return true;
    }
}
