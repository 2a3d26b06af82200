/*
 * Shows a tabbed settings screen whose pages and titles are copied from the SurveySettingTabs map
 * before the base activity builds its pager. The base then reads them back through
 * getFragmentCount, getFragment and getFragmentTitle. An optional index in the launching intent
 * picks the first tab and page shown. Reset asks for confirmation and affects only the current
 * page. Save all asks each page to save in turn and closes with RESULT_OK only when every page
 * succeeds.
 */
package com.renvalor.daldelin_general.stake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.survey.setting.BaseSettingLayoutActivity;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.SettingSaveable;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Settings screen whose tabs come from the shared SurveySettingTabs instance. It is filled when
 * the screen starts and cleared when it is finished.
 */
@Route(path = "/general/stake/StakeSettingActivity")
public class StakeSettingActivity extends BaseSettingLayoutActivity {
    /**
     * Intent extra for the tab to open on; when it is absent the index stays 0 and the base's own
     * first page is kept.
     */
    private static final String EXTRA_INDEX = "extra_index";
    /**
     * Filled together with pageNames by initData, so the fragment and title at the same index
     * belong to the same page.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private String[] pageNames;

    /**
     * Only a page that implements ResettableSetting is reset; any other current page is left as it
     * is.
     */
    private void resetCurrentFragment() {
        CustomFragment fragment = getCurrentFragment();
        if (fragment instanceof ResettableSetting) {
            ((ResettableSetting) fragment).onReset();
        }
    }

    /**
     * Pages keep the map's iteration order. With an empty map, fragments stays empty and pageNames
     * stays null, which is harmless because the count reported to the base is then 0.
     */
    private void initData() {
        Map<String, Fragment> fragmentMap = SurveySettingTabs.getInstance().getFragments();
        if (!fragmentMap.isEmpty()) {
            pageNames = new String[fragmentMap.size()];
            int index = 0;
            for (Map.Entry<String, Fragment> entry : fragmentMap.entrySet()) {
                String key = entry.getKey();
                Fragment value = entry.getValue();
                fragments.add(value);
                pageNames[index] = key;
                index++;
            }
        }
    }

    @Override
    public void onResetConfirmed() {
        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
        builder.setMessage(R.string.point_setting_rest_tip);
        // The reset runs only from the dialog's confirm action, never straight away.
        builder.setOnConfirmListener(this::resetCurrentFragment);
        builder.show();
    }

    @Override
    public void onSaveAll() {
        // Each page must implement SettingSaveable because of the cast. Saving stops at the first
        // page that returns false. For example, with three pages where the second fails, the first
        // has already saved, the third is not asked, no result is set and the screen stays open.
        boolean saved = true;
        for (int i = 0; i < fragments.size(); i++) {
            saved = ((SettingSaveable) fragments.get(i)).onSave();
            if (!saved) {
                break;
            }
        }
        if (!saved) {
            return;
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public int getFragmentCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public String getFragmentTitle(int index) {
        return pageNames[index];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages must be known before the base sets up its pager.
        initData();
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.menu_setting);
        Intent intent = getIntent();
        // A non-zero index moves both the tab strip and the pager so that they stay in step.
        currentIndex = intent.getIntExtra(EXTRA_INDEX, currentIndex);
        if (currentIndex != 0) {
            selectTab(currentIndex);
            selectPage(currentIndex);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared tab set so the next launch does not keep these fragments; a re-created
        // screen (a configuration change) reads it again in initData.
        if (isFinishing()) {
            SurveySettingTabs.getInstance().clear();
        }
    }
}
