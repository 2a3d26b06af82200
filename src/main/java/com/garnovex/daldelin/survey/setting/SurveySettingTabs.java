/*
 * Keeps one lazily created registry of settings tabs, mapping each tab title to its fragment in
 * insertion order. addTabsForType adds the tab or tabs for the current save point type. Entries
 * persist in the singleton between calls until clear() empties the map. getFragments hands out the
 * live map.
 */
package com.garnovex.daldelin.survey.setting;

import androidx.fragment.app.Fragment;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.data.SavePointType;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an ordered map of setting tabs, keyed by tab name.
 **/
public class SurveySettingTabs {

    /**
     * Putting a title that is already present replaces its fragment but keeps its original
     * position.
     */
    private final Map<String, Fragment> fragments;
    private static SurveySettingTabs instance = null;

    private SurveySettingTabs() {
        fragments = new LinkedHashMap<>();
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static SurveySettingTabs getInstance() {
        if (null == instance) {
            instance = new SurveySettingTabs();
        }
        return instance;
    }

    public SurveySettingTabs addFragment(Fragment fragment, String tabName) {
        fragments.put(tabName, fragment);
        return this;
    }



    /**
     * add the setting tabs according to current save point type
     */
    public SurveySettingTabs addTabsForType(BaseToolBarCover coverInfo) {
        SavePointType.SaveType type = SavePointType.getCurrentSaveType();
        // Each of the listed single-tab types adds one tab titled from string resources; any type
        // not listed adds nothing.
        switch (type) {
            case Topography:
                addFragment(new TopographySettingFragment(), AppContextHelper.getStringById(R.string.SurveySaveTypeTopography));
                break;
            case Control:
                addFragment(new PointSurveyCollectSettingFragment(), AppContextHelper.getStringById(R.string.SurveySaveTypeControl));
                break;
            case Auto:
                addFragment(new AutoCollectSettingFragment(), AppContextHelper.getStringById(R.string.SurveySaveTypeAuto));
                break;
            case Quick:
                addFragment(new QuickSettingFragment(), AppContextHelper.getStringById(R.string.SurveySaveTypeQuick));
                break;
            // Post-differential mode adds two tabs, info bar then tool bar. Both receive
            // coverInfo, and this is the only case that uses it.
            case PostDifferential:
                BottomInfoSettingFragment bottomInfoSettingFragment = new BottomInfoSettingFragment(coverInfo);
                SurveyBtnBarSettingFragment btnBarSettingFragment = new SurveyBtnBarSettingFragment(coverInfo);
                addFragment(bottomInfoSettingFragment, AppContextHelper.getStringById(R.string.setting_tab_info_bar));
                addFragment(btnBarSettingFragment, AppContextHelper.getStringById(R.string.setting_tab_tool_bar));
                break;
            default:
                break;
        }
        return this;
    }

    /**
     * Empties the shared map and returns this for chaining, e.g. clear().addTabsForType(cover).
     */
    public SurveySettingTabs clear() {
        fragments.clear();
        return this;
    }

    /**
     * Returns the map itself, so any change the caller makes alters the registry.
     */
    public Map<String, Fragment> getFragments() {
        return fragments;
    }

}
