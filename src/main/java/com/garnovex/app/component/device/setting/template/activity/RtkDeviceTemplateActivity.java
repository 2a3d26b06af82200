package com.garnovex.app.component.device.setting.template.activity;

import android.os.Bundle;

import com.garnovex.app.component.device.R;
import com.garnovex.app.component.device.StyledBaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;

/**
 * The receiver setting templates screen of the device menu: a title bar over a container that
 * holds the template list.
 */
public class RtkDeviceTemplateActivity extends StyledBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sthlib_app_activity_rtk_device_template);
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_view, new RtkDeviceTemplateListFragment())
                    .commit();
        }
    }
}
