/*
 * Base activity that applies a theme right after the base onCreate. A non-zero "sth_theme" intent
 * extra picks the theme; 0 or a missing extra uses the DeviceManager's current theme.
 */
package com.garnovex.app.component.device;

import android.os.Bundle;

import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.utils.ThemeUtils;

public class StyledBaseActivity extends BaseCustomActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //同步设置主题
        int theme = getIntent().getIntExtra("sth_theme", 0);
        if (theme == 0) {
            ThemeUtils.applyTheme(this, DeviceManager.getInstance().getTheme());
        } else {
            ThemeUtils.applyTheme(this, theme);
        }
    }
}
