/*
 * Hosts a TopographySettingFragment under a title bar with Cancel and OK buttons. Cancel and the
 * title bar's back action close the screen without saving. OK calls the fragment's onSave and then
 * closes the screen, whatever onSave returns.
 */
package com.renvalor.daldelin_general.survey.stepsurvey;

import android.os.Bundle;
import android.view.View;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.TitleBarClickHelper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.survey.setting.TopographySettingFragment;
import com.renvalor.daldelin_general.R;

public class StepDeviceSettingActivity extends BaseActivity implements View.OnClickListener {
    private TopographySettingFragment settingFragment;

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(getString(R.string.main_button_fragment_survey));
        titleBar.setTitleBarClickListener(new CustomTitleBar.OnTitleBarClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onHelpButton() {

            }

            @Override
            public void onOptionsButtonClick() {
                // Here this is the anonymous listener, not the activity, so the helper receives
                // the listener.
                TitleBarClickHelper.notifyTitleBarBack(this);
            }
        });

        settingFragment = new TopographySettingFragment();
        // replace puts the fragment in the container, and settingFragment keeps the reference that
        // the OK button later saves through.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_short_step_setting_container, settingFragment, null).commit();

        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnSure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnCancel) {
            finish();
        } else if (viewId == R.id.btnSure) {
            if (null != settingFragment) {
                settingFragment.onSave();
            }

            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_step_device_setting);
        initView();
    }
}
