/*
 * Hosts the survey setting pages as tabs, taking both the pages and their titles from the shared
 * SurveySettingTabs registry. It can open on a page index given in the launching intent. Reset
 * asks for confirmation in a dialog and applies only to the current page. Save-all runs each
 * page's save in order and closes the screen when every save succeeds. Activity results are
 * forwarded to every page, and the registry is cleared when the screen finishes.
 */
package com.garnovex.daldelin.survey.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.dialog.CustomTipDialog;

import java.util.ArrayList;
import java.util.Map;

public class PointSurveySettingActivity extends BaseSettingLayoutActivity {
    public static final String TAG = "PointSurveySettingActivity";

    /**
     * Intent extra holding the page index to open; onCreate reads it with 0 as the default.
     */
    private static final String EXTRA_INDEX = "extra_index";

    private String[] tabTitles;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;

    private void resetCurrentFragment() {
        CustomFragment fragment = getCurrentFragment();
        // Pages that do not implement ResettableSetting are left untouched.
        if (fragment instanceof ResettableSetting) {
            ResettableSetting toBeReset = (ResettableSetting) fragment;
            toBeReset.onReset();
        }
    }

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PointSurveySettingActivity.class);
    }

    public static Intent createIntentWithIndex(@NonNull Context context, int i) {
        Intent intent = new Intent(context, PointSurveySettingActivity.class);
        intent.putExtra(EXTRA_INDEX, i);
        return intent;
    }

    private void initData() {
        // Titles and fragments are filled in the map's iteration order, so tab i shows key i with
        // fragment i. An empty map leaves tabTitles null and the fragment list empty.
        Map<String, Fragment> map = SurveySettingTabs.getInstance().getFragments();
        if (!(map.isEmpty())) {
            tabTitles = new String[map.size()];
            int i = 0;
            for (Map.Entry<String, Fragment> entry : map.entrySet()) {
                String s = entry.getKey();
                Fragment fragment = entry.getValue();
                fragments.add(fragment);
                tabTitles[i] = s;
                i++;
            }
        }
    }

    @Override
    public void onResetConfirmed() {
        // The reset runs only from the dialog's callback.
        CustomTipDialog.showConfirm(this, R.string.point_setting_rest_tip,
                () -> resetCurrentFragment());
    }

    @Override
    public void onSaveAll() {
        // Saving stops at the first page that fails; the activity closes only when all pages saved.
        boolean valid = true;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (valid) {
                // Each registered fragment must implement SettingSaveable, or this cast throws.
                SettingSaveable saveable = (SettingSaveable) fragment;
                valid = saveable.onSave();
            }
        }
        if (valid) {
            finish();
        }
    }

    @Override
    public int getFragmentCount() {
        return fragments.size();
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        initData();
    }

    @NonNull
    @Override
    public Fragment getFragment(int index) {
        return fragments.get(index);
    }

    @NonNull
    @Override
    public String getFragmentTitle(int index) {
        return tabTitles[index];
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for(Fragment fragment:fragments){
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(R.string.menu_setting);

        // RESULT_OK is set up front, so the caller receives it however the screen is closed.
        setResult(RESULT_OK);

        currentIndex = getIntent().getIntExtra(EXTRA_INDEX, currentIndex);
        // Only a nonzero index moves both the pager and the tab row; 0, the default when the extra
        // is absent, leaves them as they are.
        if (currentIndex != 0) {
            selectPage(currentIndex);
            selectTab(currentIndex);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared registry is emptied when this screen is finished, not when it is re-created
        // (a configuration change), whose initData reads it again. The fragment list held here
        // is not cleared.
        if (isFinishing()) {
            SurveySettingTabs.getInstance().clear();
        }
    }
}
