/*
 * Contract a module gives DataHeadManager: it turns a survey record and a unique head name into
 * display text or an icon resource id, and it reacts to the preload, per-record update and release
 * calls that the manager passes on.
 */
package com.garnovex.daldelin.datamanager.data;

import androidx.annotation.StringRes;

import com.garnovex.library.database.greendao.SurveyBaseItem;

public interface DataProvider {

    /**
     * 通过数据头的key，提取对应的数据(列表数据调用)
     *
     * @param uniqueHeadName  数据头的唯一key
     * @param surveyBaseItems 数据对象
     * @return 数据
     */
    String getDataValue(String uniqueHeadName, SurveyBaseItem surveyBaseItems);

    /**
     * 获取对应数据头字段icon
     */
    @StringRes
    int getDataResId(String uniqueHeadName, SurveyBaseItem surveyBaseItems);
    /**
     * 预加载数据
     */
    void onPreloadingData();

    /**
     * 缓存数据更新
     */
    void onCacheDataUpdate(long baseId);

    /**
     * 释放掉预加载的数据
     */
    void onReleaseThePreloadedData();

    boolean hasLinkData(SurveyBaseItem surveyBaseItems);
}
