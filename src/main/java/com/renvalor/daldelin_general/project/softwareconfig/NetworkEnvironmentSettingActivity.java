/*
 * Lets the user choose between two network environment types and saves the choice. The int
 * "NetworkEnvironmentType" in the "CommonSpManage" preferences is read when the view is built and
 * shown in the radio group. Each radio change updates it in memory only. It is written back only
 * when the confirm button is pressed. A static label, if set beforehand, replaces the first
 * radio's text.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.renvalor.daldelin_general.R;

public class NetworkEnvironmentSettingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private int environmentType;
    private RadioButton defaultRadio;
    private RadioButton customRadio;
    private RadioGroup typeGroup;

    /**
     * Shared by all instances and read once by initView, so it must be set before the activity is
     * created for the label to take effect; an empty or null value keeps the layout's text.
     */
    private static String customLabel;

    public static void setCustomLabel(String customLabel) {
        NetworkEnvironmentSettingActivity.customLabel = customLabel;
    }

    private void initView() {
        findViewById(R.id.btn_sure).setOnClickListener(this);
        typeGroup = findViewById(R.id.radioGroupType);
        // The listener is attached before the stored value is applied, so the setChecked calls
        // below also run onCheckedChanged; a stored 2, for example, checks radio1, the field
        // becomes 1, and 1 is what confirm would save.
        typeGroup.setOnCheckedChangeListener(this);
        defaultRadio = findViewById(R.id.radio0);
        customRadio = findViewById(R.id.radio1);
        environmentType = SPUtils.getInstance("CommonSpManage").getInt("NetworkEnvironmentType",0);
        if(environmentType ==0){
            defaultRadio.setChecked(true);
        }else{
            customRadio.setChecked(true);
        }
        if(!TextUtils.isEmpty(customLabel)){
            defaultRadio.setText(customLabel);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == R.id.radio0){
            environmentType = 0;
        }else if(checkedId == R.id.radio1){
            environmentType = 1;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.btn_sure){
            SPUtils.getInstance("CommonSpManage").put("NetworkEnvironmentType",environmentType);
            showTipsInfo(getResources().getString(R.string.network_environment_setting_tip));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_environment_setting);
        initView();
    }
}
