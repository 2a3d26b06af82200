/*
 * Hosts one of four point-collection settings fragments, picked by an int type, and saves it on
 * exit. launch puts the type and a matching title in the intent. onCreate reads the type (default
 * 0), creates the matching fragment and places it in the container, or finishes at once for an
 * unknown type. finish casts the fragment back to its concrete class and calls onSave before
 * closing. The reset button asks for confirmation, then calls onReset on fragments that support
 * it.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.survey.setting.AutoCollectSettingFragment;
import com.garnovex.daldelin.survey.setting.PointSurveyCollectSettingFragment;
import com.garnovex.daldelin.survey.setting.ResettableSetting;
import com.garnovex.daldelin.survey.setting.TopographySettingFragment;
import com.garnovex.daldelin.survey.setting.QuickSettingFragment;
import com.renvalor.daldelin_general.R;

import kotlin.Unit;

public class PointSettingActivity extends BaseActivity {
    private int pointType;
    private CustomFragment fragment;

    /**
     * Types 0 to 3 map to the topography, control, quick and auto titles; any other value gets an
     * empty title, and onCreate then finishes without showing a fragment.
     */
    public static void launch(Activity activity, int pointType) {
        Intent intent = new Intent(activity, PointSettingActivity.class);
        intent.putExtra("PointType", pointType);
        String title;
        switch (pointType){
            case 0:
                title = activity.getString(R.string.SurveySaveTypeTopographySetting);
                break;
            case 1:
                title = activity.getString(R.string.SurveySaveTypeControlSetting);
                break;
            case 2:
                title = activity.getString(R.string.SurveySaveTypeQuickSetting);
                break;
            case 3:
                title = activity.getString(R.string.SurveySaveTypeAutoSetting);
                break;
            default:
                title ="";
                break;
        }

        intent.putExtra("Title", title);
        activity.startActivity(intent);
    }

    /**
     * Every close that goes through finish, including the confirm button, saves first; the switch
     * is keyed on pointType, so it has to agree with the fragment class onCreate created for the
     * same type, or the cast throws.
     */
    @Override
    public void finish() {
        switch (pointType) {
            case 0:
                ((TopographySettingFragment) fragment).onSave();
                break;
            case 1:
                ((PointSurveyCollectSettingFragment) fragment).onSave();
                break;
            case 2:
                ((QuickSettingFragment) fragment).onSave();
                break;
            case 3:
                ((AutoCollectSettingFragment) fragment).onSave();
                break;
            default:
                break;
        }
        super.finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnReset) {
            // The dialog takes Kotlin function callbacks: confirm runs resetFragment, and cancel
            // runs nullResult, which does nothing.
            new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.point_setting_rest_tip),
                    this::resetFragment, PointSettingActivity::nullResult).show(getSupportFragmentManager(), "CommonTipsDialog"
            );
        } else if (v.getId() == R.id.btnSure) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_setting);
        Intent intent = getIntent();
        pointType = intent.getIntExtra("PointType", 0);
        String title = intent.getStringExtra("Title");
        // Stays null for an unknown type, so the finish call below takes the default branch of the
        // switch in finish and saves nothing.
        fragment = null;
        switch (pointType) {
            case 0:
                fragment = new TopographySettingFragment();
                break;
            case 1:
                fragment = new PointSurveyCollectSettingFragment();
                break;
            case 2:
                fragment = new QuickSettingFragment();
                break;
            case 3:
                fragment = new AutoCollectSettingFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .commit();
        } else {
            finish();
        }
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        titleBar.setTitle(title);
        findViewById(R.id.btnReset).setOnClickListener(this);
        findViewById(R.id.btnSure).setOnClickListener(this);
    }

    /**
     * Fragments that do not implement ResettableSetting are left unchanged; null is returned
     * because the Kotlin callback type expects a Unit result.
     */
    private Unit resetFragment() {
        if (fragment instanceof ResettableSetting) {
            ((ResettableSetting) fragment).onReset();
        }
        return null;
    }

    private static Unit nullResult() {
        return null;
    }
}
