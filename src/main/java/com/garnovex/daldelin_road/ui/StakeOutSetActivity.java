/*
 * Settings step before stakeout on a road file. The intent supplies a type (0, 1 or another value)
 * and a file name. The type sets which controls show and which setting-out mode is targeted. On
 * completion the chosen stake mode and spacing are written into the road file through
 * RoadDesignManager. RoadSettingOutManager then opens the road, and the stake whose mileage lies
 * closest to the current position or the entered mileage becomes the target. After that the survey
 * screen starts and this one closes. initView binds views and fills the spacing control before
 * initData sets the switch and range text.
 */
package com.garnovex.daldelin_road.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.project.ProjectManager;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.MakeStakeType;
import com.garnovex.road.SettingOutMode;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.RoadDesign4SurveyActivity;
import com.garnovex.daldelin_road.RoadSettingOutManager;

/**
 * @file StakeOutSetActivity.java
 * @brief 定线放样设置
 */
public class StakeOutSetActivity extends BaseActivity {

    /**
     * Type values used below: 0 targets road mode, 1 targets stake mode, and any other value
     * targets side slope and shows the transect width bar.
     */
    public static final String TYPE_EXTRA = "type";

    public static final String FILE_NAME_EXTRA = "fileName";

    private CustomTitleBar titleBar;

    private CustomSwitch nearbySwitch;

    private SettingItemEditTextBar mileageBar;

    private TextView rangeText;

    private SettingItemSelectDialogBar calculateModeBar;

    private SettingItemSelectDialogBar spaceBar;

    private SettingItemSelectDialogBar leftSpacingBar;

    private SettingItemSelectDialogBar rightSpacingBar;

    private SettingItemSelectDialogBar transectNormalBar;

    private Button completeButton;

    private int type;

    /**
     * 0 means mark stakes and 1 means spaced stakes; any other index leaves the stake type null on
     * completion. The calculate mode bar starts at index 0 to match.
     */
    private int selectedMode = 0;

    private String fileName = "";


    /**
     * One-slot out array filled by getStakeType; slot 0 holds the stored spacing.
     */
    double[] spaceValues = new double[1];

    public static Intent createIntent(@NonNull Context context, int type, String fileName) {
        Intent intent = new Intent(context, StakeOutSetActivity.class);
        intent.putExtra(TYPE_EXTRA, type);
        intent.putExtra(FILE_NAME_EXTRA, fileName);
        return intent;
    }

    private void onNearbySwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Mileage entry is only needed when the nearest stake is not chosen automatically.
        mileageBar.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    private void initData() {
        nearbySwitch.setChecked(true);
        // Types 0 and 1 hide the transect width bar and label the switch as nearby stake; other
        // types show the bar and use the auto-select transect label.
        transectNormalBar.setVisibility(type == 0 || type == 1 ? View.GONE : View.VISIBLE);
        nearbySwitch.setTitle(getString(type == 0 || type == 1 ? R.string.line_stake_nearby : R.string.string_road_transect_auto_selected));
        // The switch was just set on, so the mileage bar starts hidden.
        mileageBar.setVisibility(nearbySwitch.isChecked() ? View.GONE : View.VISIBLE);

        nearbySwitch.setOnCheckedListener(this::onNearbySwitchChanged);

        RoadSettingOutManager roadSettingOutManager = RoadSettingOutManager.getInstance();
        // Shows start mileage and road length joined by "~", each formatted by ConverterUtils from
        // the configured settings.
        rangeText.setText(
                ConverterUtils.getValueStringByConfig(roadSettingOutManager.getStartMileage()) +
                        "~" + ConverterUtils.getValueStringByConfig(roadSettingOutManager.getRoadLength()));
    }

    static void dispatchModeSelected(StakeOutSetActivity activity, SettingItemSelectDialogBar view, int selectedIndex) {
        // Package-level static entry that stores the chosen calculate mode index into the given
        // activity.
        activity.selectedMode = selectedIndex;
    }

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        nearbySwitch = findViewById(R.id.activity_line_stake_nearby);
        mileageBar = findViewById(R.id.activity_line_stake_mileage);
        rangeText = findViewById(R.id.activity_line_stake_range);

        calculateModeBar = findViewById(R.id.activity_line_stake_mode_calculate);
        calculateModeBar.setSelectedIndex(0);

        spaceBar = findViewById(R.id.activity_line_stake_mode_space);
        spaceBar.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        RoadDesignManager.getInstance().getStakeType(spaceValues);
        String[] strSpace = getResources().getStringArray(R.array.line_stake_space);
        // A stored non-zero spacing, for example 20.0, is shown as the text "20.0".
        if(spaceValues[0] != 0) {
            spaceBar.setValue(spaceValues[0]+"");
        }else {
            // With zero spacing the text "0.0" is matched against the preset list. Each mismatch
            // before a match sets index 5, so with no match the bar ends on index 5. An empty list
            // sets no index.
            for(int i = 0; i < strSpace.length; i++) {
                if (strSpace[i].equals(spaceValues[0] + "")) {
                    spaceBar.setIndex(i);
                    break;
                }else{
                    spaceBar.setIndex(5);
                }
            }
        }

        leftSpacingBar = findViewById(R.id.left_stake_spacing);
        rightSpacingBar = findViewById(R.id.right_stake_spacing);
        transectNormalBar = findViewById(R.id.textview_transect_normal);

        titleBar.setTitleBarClickListener(this);

        completeButton = findViewById(R.id.activity_line_stake_mode_btComplete);
        completeButton.setOnClickListener(this);

        calculateModeBar.setOnSelectListener(new StakeOutSetSelectListener(this));
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        Intent intent = getIntent();
        // A missing type defaults to 0, the road mode.
        type = intent.getIntExtra(TYPE_EXTRA, 0);

        if (intent.hasExtra(FILE_NAME_EXTRA)) {
            fileName = intent.getStringExtra(FILE_NAME_EXTRA);
        } else {
            fileName = "";
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.activity_line_stake_mode_btComplete) {
            double offset = 0;

            try {
                // Text that cannot be parsed, such as an empty field, leaves the spacing at 0.
                offset = Double.parseDouble(spaceBar.getValue());
            } catch (NumberFormatException e) {

            }

            MakeStakeType makeStakeType = null;
            if (selectedMode == 0) {
                makeStakeType = MakeStakeType.MAKE_STAKE_TYPE_MARK;
            } else if (selectedMode == 1) {
                makeStakeType = MakeStakeType.MAKE_STAKE_TYPE_SPACE;
            }

            // The road is reopened by file name, given the new stake settings and validated, then
            // saved under roadDir + "/" + fileName with no extension added. RoadSettingOutManager
            // opens the road only after this save.
            RoadDesignManager.getInstance().openRoad(fileName);
            RoadDesignManager.getInstance().setStakeType(makeStakeType);
            RoadDesignManager.getInstance().setStakeSpacing(offset);
            RoadDesignManager.getInstance().validateRoad();
            String newFileName = ProjectManager.getInstance().getRoadDir() + "/" +fileName;
            RoadDesignManager.getInstance().setFilePath(newFileName);

            RoadDesignManager.getInstance().saveRoadFile();
            RoadSettingOutManager.getInstance().setSectionWidth(Double.parseDouble(transectNormalBar.getValue()));
            RoadSettingOutManager.getInstance().openRoad(fileName);

            int index = 0;
            // Starting from Long.MAX_VALUE makes the first stake the first best match. With no
            // stakes, the index stays 0.
            double value = Long.MAX_VALUE;

            // 在附近
            if (nearbySwitch.isChecked()) {
                // In nearby mode the value from getDistanceToRoad is matched against each stake's
                // mileage.
                double mileage = RoadSettingOutManager.getInstance().getDistanceToRoad();

                int count = RoadDesignManager.getInstance().getStakeCount();
                for (int i = 0; i < count; i++) {
                    StakeCoordinate coordinate = new StakeCoordinate();
                    RoadDesignManager.getInstance().getStakeCoordinate(i, coordinate);

                    double diff = Math.abs(mileage - coordinate.getMileage());
                    // The strict comparison keeps the earlier stake on a tie. For a value of 105
                    // with stakes at 100 and 110, both differ by 5 and the stake at 100 stays
                    // selected.
                    if (value > diff) {
                        value = diff;
                        index = i;
                    }
                }

                // In nearby mode only type 1 targets stakes with auto stakeout on; every other
                // type, 0 included, targets side slope with loft face selection on.
                if (type == 1) {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, index);
                    SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setAutoStakeout(true);
                } else {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, index);
                    SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setSelectLoftFace(true);
                }
            } else {
                // Manual mode uses the entered mileage with the same closest-stake search.
                double mileage = mileageBar.getDoubleValue();
                int count = RoadDesignManager.getInstance().getStakeCount();
                for (int i = 0; i < count; i++) {
                    StakeCoordinate coordinate = new StakeCoordinate();
                    RoadDesignManager.getInstance().getStakeCoordinate(i, coordinate);

                    double diff = Math.abs(mileage - coordinate.getMileage());
                    if (value > diff) {
                        value = diff;
                        index = i;
                    }
                }

                // In manual mode each type keeps its own target, and the auto flag it touches is
                // set off.
                if (type == 0) {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_ROAD, index);
                    SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setAutoStakeout(false);
                } else if (type == 1) {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, index);
                    SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setAutoStakeout(false);
                } else {
                    RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, index);
                    SurveyConfigManager.getInstance().getConfig().getLoftSettingConfigInfo().setSelectLoftFace(false);
                }
            }
            // Type 1 opens the survey screen with 1; every other type opens it with 2.
            startActivity(type == 1 ? RoadDesign4SurveyActivity.createStartIntent(this,1) : RoadDesign4SurveyActivity.createStartIntent(this,2));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stake_out_set);

        initView();
        initData();
    }
}
