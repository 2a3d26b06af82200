/*
 * Base screen for the coordinate-system views. Before any layout is set, it picks a theme: the
 * non-zero "sth_theme" intent extra if one was passed, otherwise the launcher's theme. On every
 * resume it hides the title bar's help button.
 */
package com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main;

import android.os.Bundle;
import android.view.View;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemLauncher;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.activity.BaseCustomActivity;
import com.garnovex.ui.utils.ThemeUtils;
import com.garnovex.ui.widget.CustomTitleBar;

public class CSStyledBaseActivity extends BaseCustomActivity {
    /**
     * Subclasses store the resolved layout resource here during their own onCreate.
     */
    public int layoutId = 0;

    // 布局文件
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value of 0 means the caller passed no theme, so the launcher's shared theme is used
        // instead.
        int theme = getIntent().getIntExtra("sth_theme", 0);
        ThemeUtils.applyTheme(this, theme != 0 ? theme : CoordinateSystemLauncher.getInstance().getTheme());
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so the layout must contain a view with id titleBar.
        super.onResume();
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.helpButton.setVisibility(View.GONE);
    }
}
