/*
 * Shows an editable form for the ten seven-parameter values of the current coordinate system and
 * leaves all logic to SevenParameterPresenter. onCreate sets the layout, builds the presenter
 * (which loads stored values through SevenParameterModel), looks up the widgets, attaches
 * listeners, and then lets the presenter fill the form. The presenter calls back into the public
 * setters to change visibility and field text, and reads the fields through getParamValues when
 * the confirm button asks it to save and close. The switch and the model selector pass each change
 * to the presenter as it happens.
 */
package com.garnovex.app.component.coordinatesystem.views.seven;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.coordinate_sys_main.CSStyledBaseActivity;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

import java.util.ArrayList;

public class SevenParameterActivity extends CSStyledBaseActivity implements View.OnClickListener, CustomTitleBar.TitleBarListener {

    private View scrollView;
    private SettingItemSelectDialogBar modelSelector;
    private LinearLayout extraInputLayout;
    private SettingItemSwitchBar switchBar;
    private Button confirmButton;
    private SettingItemEditTextBar inputX, inputY, inputZ;
    private SettingItemEditTextBar inputAlpha, inputBeta, inputGama, inputPpm;
    private SettingItemEditTextBar inputX0, inputY0, inputZ0;
    private SevenParameterPresenter presenter;

    /**
     * Must run after initView, because every listener here is attached to a widget that initView
     * looks up. An optional "title" intent extra replaces the title text; without it the layout's
     * own title stays.
     */
    private void initEvent() {
        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.TitleBarListener) this);

        String title = getIntent().getStringExtra("title");
        if (title != null) {
            titleBar.setTitle(title);
        }

        switchBar.setOnCheckedListener(new SettingItemSwitchBar.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemSwitchBar settingItemSwitchBar, boolean isChecked) {
                presenter.onExtraToggled(isChecked);
            }
        });

        confirmButton.setOnClickListener(this);
        modelSelector.setOnSelectListener(new SettingItemSelectDialogBar.SelectListener() {
            @Override
            public void onItemSelected(SettingItemSelectDialogBar settingItemSelectDialogBar, int index) {
                presenter.onModelSelected(index);
            }
        });
    }

    /**
     * Reads presenter.isExtraEnabled, so the presenter must already exist when this runs.
     */
    private void initView() {
        scrollView = findViewById(R.id.scrollView);
        modelSelector = findViewById(R.id.modelBar);
        extraInputLayout = findViewById(R.id.layoutExtraInput);
        switchBar = findViewById(R.id.itemSwitch);
        // The switch gets its stored state here, before initEvent attaches its change listener.
        switchBar.setChecked(presenter.isExtraEnabled());
        confirmButton = findViewById(R.id.buttonConfirm);

        inputX = findViewById(R.id.etX);
        inputY = findViewById(R.id.etY);
        inputZ = findViewById(R.id.etZ);

        inputAlpha = findViewById(R.id.etAlpha);
        inputBeta = findViewById(R.id.etBeta);
        inputGama = findViewById(R.id.etGama);
        inputPpm = findViewById(R.id.etPPM);

        inputX0 = findViewById(R.id.etX0);
        inputY0 = findViewById(R.id.etY0);
        inputZ0 = findViewById(R.id.etZ0);
    }

    /**
     * The index order is what the presenter's parser relies on: 0 to 2 are X, Y, Z; 3 to 5 alpha,
     * beta, gama; 6 the scale field; 7 to 9 X0, Y0, Z0.
     */
    public String[] getParamValues() {
        String[] values = new String[10];
        values[0] = inputX.getValue();
        values[1] = inputY.getValue();
        values[2] = inputZ.getValue();

        values[3] = inputAlpha.getValue();
        values[4] = inputBeta.getValue();
        values[5] = inputGama.getValue();

        values[6] = inputPpm.getValue();
        values[7] = inputX0.getValue();
        values[8] = inputY0.getValue();
        values[9] = inputZ0.getValue();
        return values;
    }

    /**
     * Argument order matches the getParamValues indexes; the value k goes into the field held as
     * inputPpm.
     */
    public void setParamValues(String x, String y, String z, String alpha, String beta, String gama, String k, String x0, String y0, String z0) {
        inputX.setValue(x);
        inputY.setValue(y);
        inputZ.setValue(z);

        inputAlpha.setValue(alpha);
        inputBeta.setValue(beta);
        inputGama.setValue(gama);

        inputPpm.setValue(k);
        inputX0.setValue(x0);
        inputY0.setValue(y0);
        inputZ0.setValue(z0);
    }

    /**
     * GONE removes the extra block from the layout so it takes no space; the presenter passes true
     * only when model index 1 is selected.
     */
    public void setExtraInputVisible(boolean visible) {
        extraInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setModelList(ArrayList<String> list, int index) {
        modelSelector.setListData(list);
        modelSelector.setSelectedIndex(index);
    }

    /**
     * INVISIBLE, unlike GONE, keeps the scroll area's space reserved while the switch is off.
     */
    public void setScrollVisible(boolean visible) {
        scrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the confirm button registers this listener, so any other id is ignored.
        if (id == R.id.buttonConfirm) {
            presenter.saveAndClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layoutId is inherited; a subclass may supply its own layout
        int layoutId = getLayoutId();
        // getLayoutId returning 0 means no override, so the seven-parameter layout is used.
        if (layoutId != 0) {
            this.layoutId = layoutId;
        } else {
            this.layoutId = R.layout.sthlib_app_activity_seven_parameter;
        }
        setContentView(this.layoutId);
        // The presenter is built after setContentView but before initView, because its model reads
        // resources and initView queries it.
        this.presenter = new SevenParameterPresenter(this);

        initView();
        initEvent();
        // Runs last, once every widget field is assigned, because it writes to all of them.
        this.presenter.refreshView();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onHelpButton() {

    }
}
