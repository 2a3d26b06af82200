/*
 * Hosts a screen that edits the geoid settings of the current coordinate reference system: an
 * on/off switch, a method list and a geoid file. onCreate builds an ElevationParameterPresenter,
 * which loads an ElevationParameterModel from the current system's geoid. It then binds the views,
 * attaches the listeners, and has the presenter push its state back through showModes, showPath
 * and setScrollVisible. Edits stay in the model until the confirm button saves them and closes the
 * screen; back closes it without saving.
 */
package com.garnovex.app.component.coordinatesystem.views.elevation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import java.util.ArrayList;

public class ElevationParameterActivity extends CSStyledBaseActivity implements View.OnClickListener,
        CustomTitleBar.TitleBarListener {

    private Button confirmButton;
    private SettingItemSwitchBar switchBar;
    private ScrollView scrollView;
    private SettingItemSelectDialogBar modeBar;
    private SettingItemSelectDialogBar pathBar;

    private ElevationParameterPresenter presenter;

    private void initView() {
        switchBar = findViewById(R.id.switchBar);
        // This is set before initEvent attaches the switch listener, so the initial value is not
        // routed to the presenter.
        switchBar.setChecked(presenter.isElevationEnabled());

        scrollView = findViewById(R.id.scrollView);

        modeBar = findViewById(R.id.modeBar);
        pathBar = findViewById(R.id.pathBar);

        confirmButton = findViewById(R.id.buttonConfirm);
    }

    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        // The cast picks the title-bar listener form of the call, because this class also
        // implements View.OnClickListener; title-bar callbacks then reach onBack and onHelpButton
        // here.
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);
        // An optional title extra replaces the layout's title; without it the layout's own title
        // stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }

        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar v, boolean isChecked) {
                // This only updates the model and the visibility of the settings area; nothing is
                // stored until confirm.
                presenter.setElevationEnabled(isChecked);
            }
        });

        modeBar.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar bar, int index) {
                presenter.selectMethod(index);
            }
        });

        pathBar.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void showModes(ArrayList<String> modes, int idx){
        modeBar.setListData(modes);
        modeBar.setSelectedIndex(idx);
    }

    public void showPath(String selectedPath)
    {
        pathBar.setValue(selectedPath);
    }

    public void setScrollVisible(boolean isVisible) {
        // INVISIBLE keeps the area's space in the layout, unlike GONE.
        scrollView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBack() {
        presenter.onBack();
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.pathBar) {
            presenter.selectFile();
        } else if (id == R.id.buttonConfirm) {
            presenter.confirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = getLayoutId();
        // A zero from getLayoutId means no layout was supplied, so the default elevation layout is
        // used.
        if (layoutId == 0) {
            layoutId = R.layout.sthlib_app_activity_elevation_parameter;
        }

        setContentView(layoutId);
        // The presenter must exist before initView, which reads the enabled state through it.
        presenter = new ElevationParameterPresenter(this);

        initView();
        initEvent();

        // This runs last because it writes into the views that initView bound.
        presenter.refreshView();
    }

    @Override
    public void onHelpButton() {
    }

}
