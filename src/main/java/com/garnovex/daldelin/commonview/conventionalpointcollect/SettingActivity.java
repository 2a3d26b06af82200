/*
 * Lets the user edit the limits used by conventional point collection and save them. onCreate
 * fetches that config section from the SurveyConfigManager singleton, initView binds the six
 * setting bars, and initData copies the stored values into them. That order matters because
 * initData dereferences both the bars and configInfo. Pressing the sure button runs onSure, which
 * parses the bars back into configInfo, calls saveConfig and closes the activity.
 */
package com.garnovex.daldelin.commonview.conventionalpointcollect;

import android.os.Bundle;
import android.view.View;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    /**
     * Set once in onCreate; read by initData and written by onSure.
     */
    private SurveyConfigInfo.ConventionalPointCollectConfigInfo configInfo;

    private SettingItemSelectDialogBar stateLimitBar;
    private SettingItemSelectDialogBar hrmsLimitBar;
    private SettingItemSelectDialogBar vrmsLimitBar;
    private SettingItemSelectDialogBar pdopLimitBar;
    private SettingItemSelectDialogBar diffAgeLimitBar;
    private SettingItemSelectDialogBar smoothPointCountBar;
    /**
     * The state limit is shown as a selection index, the three double limits go through
     * ConverterUtils formatting, and the two integers are shown with String.valueOf.
     */
    private void initData(){
        stateLimitBar.setSelectedIndex(configInfo.getLimitState());
        hrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(configInfo.getLimitHrms()));
        vrmsLimitBar.setValue(ConverterUtils.getValueStringByConfig(configInfo.getLimitVrms()));
        pdopLimitBar.setValue(ConverterUtils.getValueStringByConfig(configInfo.getLimitPDOP()));
        diffAgeLimitBar.setValue(String.valueOf(configInfo.getLimitAge()));
        smoothPointCountBar.setValue(String.valueOf(configInfo.getSmoothPointCount()));
    }

    private void initView() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);

        stateLimitBar = findViewById(R.id.barStateLimit);
        hrmsLimitBar = findViewById(R.id.barHrmsLimit);
        vrmsLimitBar = findViewById(R.id.barVrmsLimit);
        pdopLimitBar = findViewById(R.id.barPdopLimit);
        diffAgeLimitBar = findViewById(R.id.barDiffAgeLimit);
        smoothPointCountBar = findViewById(R.id.barSmoothPointCount);

        // The activity itself is the listener, so this tap arrives in onClick.
        findViewById(R.id.sureButton).setOnClickListener(this);
    }


    /**
     * Mirror of initData: each bar's text is parsed back with ConverterUtils and written into
     * configInfo before saveConfig is called, so the save happens after every setter has run;
     * finish then closes the screen.
     */
    private void onSure(){
        configInfo.setLimitState(stateLimitBar.getSelectedIndex());
        configInfo.setLimitHrms(ConverterUtils.doubleValueOf(hrmsLimitBar.getValue()));
        configInfo.setLimitVrms(ConverterUtils.doubleValueOf(vrmsLimitBar.getValue()));
        configInfo.setLimitPDOP(ConverterUtils.doubleValueOf(pdopLimitBar.getValue()));
        configInfo.setLimitAge(ConverterUtils.integerValueOf(diffAgeLimitBar.getValue()));
        configInfo.setSmoothPointCount(ConverterUtils.integerValueOf(smoothPointCountBar.getValue()));

        SurveyConfigManager.getInstance().saveConfig();
        finish();
    }
    @Override
    public void onClick(View v) {
        // Only the sure button is handled; any other view id is ignored.
        if(v.getId()==R.id.sureButton){
            onSure();
        }
    }

    @Override
    protected void onCreate(Bundle saveInstance){
        super.onCreate(saveInstance);
        setContentView(R.layout.activity_setting);
        // Must be assigned before initData runs, since initData reads every value from this
        // object.
        configInfo = SurveyConfigManager.getInstance().getConfig().getConventionalPointCollectConfigInfo();

        initView();
        initData();
    }


}
