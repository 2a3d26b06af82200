/*
 * Screen for either the geoid (ELEVATION) or plane-grid (PLANEGRID) parameters, chosen by the TYPE
 * intent extra compared with CoordinateSystemUIManager.Type ordinals. onCreate works in a fixed
 * order: it reads the type and RTCM flags first, then builds the presenter, whose data model
 * queries getCoordType and isUseRTCM in its constructor, then finds the views and wires the
 * listeners. User actions are forwarded to ElevationParameterPresenter, which fills the views back
 * through the public setters here. For input-parameter projects, an RTCM switch changes between
 * the normal parameter container and the RTCM offset panels.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.elevation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;

import java.util.ArrayList;

public class ElevationParameterActivity extends BaseActivity implements CustomTitleBar.OnTitleBarClickListener {

    private ElevationParameterPresenter mPresenter; // 高程参数预设器
    private View mScrollView; // 高程参数滚动视图
    private SettingItemSwitchBar mItemSwitch; // 高程参数开关选项
    private SettingItemSelectDialogBar mItemSelect; // 高程参数模式选择选项
    private SettingItemSelectDialogBar mFilePath; // 高程参数文件选择选项

    private SettingItemEditTextBar mMeaLatOffset; //纬度偏移量
    private SettingItemEditTextBar mMeaLonOffset; //经度偏移量
    private SettingItemEditTextBar mMeaHeiOffset; //高程偏移量
    private SettingItemEditTextBar mNorthOffset; //北偏移量
    private SettingItemEditTextBar mEastOffset; //东偏移量
    private SettingItemEditTextBar mHeightOffset; //高程偏移量

    private View mRTCMElevationParaLinear;
    private View mRTCMPlanegridParaLinear;

    private SettingItemSwitchBar mRTCMSwitch;

    private Button mConfirmBtn;

    /**
     * True when the project's coordinate parameter type is 2. It picks the switch label, shows the
     * RTCM switch, and decides whether confirming stores the RTCM choice in the survey config.
     */
    private boolean mUseInputParam = false;

    /**
     * Set once in initRTCMData and never changed by the RTCM switch, whose toggles go to the
     * presenter instead. It stays false when the screen comes from project creation or input
     * parameters are off.
     */
    private boolean mUseRTCM = false;//是否使用RTCM

    /**
     * Stays -1 when the intent has no TYPE extra; -1 matches neither ELEVATION nor PLANEGRID, so
     * every type-specific branch here and in the presenter and data model is skipped.
     */
    private int m_iType = -1; //当前界面类型

    /**
     * 当Activity被创建时调用
     *
     * @param savedInstanceState 上一次保存的数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elevation_parameter); // 设置高程参数Activity的布局

        if (getIntent() != null) {
            m_iType = getIntent().getIntExtra("TYPE", -1);//获取传递过来的当前界面类型
        }

        // Must run before the presenter is created, because ElevationParameterData reads isUseRTCM
        // and getCoordType in its constructor.
        initRTCMData();

        this.mPresenter = new ElevationParameterPresenter(this); // 初始化高程参数预设器

        initView(); // 初始化界面控件
        initEvent(); // 初始化事件处理

        // In RTCM mode the offset panels are filled from the RTCM array. Otherwise the switch,
        // method list and file name are filled from the config's geoid or plane grid.
        if (mUseRTCM) {
            this.mPresenter.showValues();
        } else {
            this.mPresenter.refreshData(); // 刷新数据展示
        }
    }

    /**
     * Leaves both flags false when the screen is opened from project creation. Otherwise RTCM is
     * used only when the parameter type is 2 and the survey config's RTCM setting for this screen
     * type is on. For example, PLANEGRID with isUseRTCMPlanegrid true and parameter type 2 gives
     * mUseRTCM true.
     */
    private void initRTCMData() {
        //创建项目不使用RTCM
        if (getIntent().getBooleanExtra("from_project_create", false))
            return;

        mUseInputParam = ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2;
        if (m_iType == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            mUseRTCM = mUseInputParam && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMElevation();
        } else if (m_iType == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
            mUseRTCM = mUseInputParam && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMPlanegrid();
        }
    }

    /**
     * 根据是否使用RTCM切换参数区域的显示。
     *
     * @param isChecked 是否使用RTCM
     */
    private void updateRTCMView(boolean isChecked) {
        // When checked, hides the normal container and shows only this type's RTCM panel, or shows
        // the noRTCMParams notice if RTCMCoordinateSystemManager reports no geoid or plane grid.
        // When unchecked, restores the normal container and hides both RTCM panels and the notice.
        if (isChecked) {
            findViewById(R.id.elevationParamsContainer).setVisibility(View.GONE);

            if (m_iType == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
                mRTCMPlanegridParaLinear.setVisibility(View.GONE);
                if (!RTCMCoordinateSystemManager.getInstance().getIsHaveGeoid()) {
                    mRTCMElevationParaLinear.setVisibility(View.GONE);
                    findViewById(R.id.noRTCMParams).setVisibility(View.VISIBLE);
                } else {
                    mRTCMElevationParaLinear.setVisibility(View.VISIBLE);
                    findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
                }
            } else if (m_iType == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
                mRTCMElevationParaLinear.setVisibility(View.GONE);
                if (!RTCMCoordinateSystemManager.getInstance().getIsHavePlaneGrid()) {
                    mRTCMPlanegridParaLinear.setVisibility(View.GONE);
                    findViewById(R.id.noRTCMParams).setVisibility(View.VISIBLE);
                } else {
                    mRTCMPlanegridParaLinear.setVisibility(View.VISIBLE);
                    findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
                }
            }
        } else {
            findViewById(R.id.elevationParamsContainer).setVisibility(View.VISIBLE);

            // The method selector applies only to the geoid screen, so it stays hidden for other
            // types when the normal container returns.
            if (m_iType != CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
                mItemSelect.setVisibility(View.GONE);
            }
            findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
            mRTCMElevationParaLinear.setVisibility(View.GONE);
            mRTCMPlanegridParaLinear.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化Activity的事件处理。
     */
    private void initEvent() {
        // Runs after initView, which assigns the switch, selector, path bar and RTCM switch that
        // are wired below.
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this); // 设置标题栏点击监听

        String szTitle = getIntent().getStringExtra("title");
        if (szTitle != null) {
            titleBar.setTitle(szTitle);//根据传递过来的数据设置标题
        }

        this.mItemSwitch.setOnCheckedListener(this::onSwitchChecked); // 设置开关选项的选中监听
        // A selection goes through ElevationSelectListener, which reaches the private onSelected
        // by way of dispatchModeSelect.
        this.mItemSelect.setOnSelectListener(new ElevationSelectListener(this)); // 设置选择选项的选择监听
        // Clicks on the path bar arrive in onClick, which opens the file search.
        this.mFilePath.setOnClickListener((View.OnClickListener) this); // 设置文件选择选项的点击监听

        this.mRTCMSwitch.setOnCheckedListener(this::onRTCMSwitched);
    }

    /**
     * 初始化视图。
     */
    private void initView() {
        // mPresenter must already exist here, because the switch starts from the data model's
        // enabled flag.
        mItemSwitch = findViewById(R.id.switchBar);
        mItemSwitch.setChecked(this.mPresenter.isEnabled()); // 设置开关选项的选中状态

        if (mUseInputParam) {
            mItemSwitch.setText(getString(R.string.use_input_parameter));
        } else {
            mItemSwitch.setText(getString(R.string.enable_or_not));
        }

        this.mScrollView = findViewById(R.id.scrollView); // 获取滚动视图

        this.mItemSelect = findViewById(R.id.modeBar); // 获取模式选择选项
        if (m_iType != CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            this.mItemSelect.setVisibility(View.GONE); // 设置模式选择选项不可见
        }

        this.mFilePath = findViewById(R.id.pathBar); // 获取文件路径选项

        // The layout may provide a confirm button, a bottom bar, or both. Each is wired only if it
        // is present, and both lead to presenter.onConfirm with the current RTCM switch state.
        mConfirmBtn = findViewById(R.id.buttonConfirm);
        if (mConfirmBtn != null) {
            mConfirmBtn.setOnClickListener(this);
        }

        BottomLinearlayout bottomLinearLayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearLayout != null) {
            bottomLinearLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View v) {
                    mPresenter.onConfirm(mUseInputParam, mRTCMSwitch.isChecked());
                }

                @Override
                public void onSixthButton(@NonNull View v) {
                    finish();
                }
            });
        }

        // mRTCMSwitch is found after the bottom-bar listener is registered, but that listener
        // reads it only when clicked, and by then it has been assigned.
        mRTCMSwitch = (SettingItemSwitchBar) findViewById(R.id.itemRTCMSwitch);
        mRTCMElevationParaLinear = findViewById(R.id.RTCMElevationParamsContainer);
        mRTCMPlanegridParaLinear = findViewById(R.id.RTCMPlanegridParamsContainer);
        // Both RTCM panels start hidden; updateRTCMView reveals one only when the RTCM switch is
        // in use and checked.
        mRTCMElevationParaLinear.setVisibility(View.GONE);
        mRTCMPlanegridParaLinear.setVisibility(View.GONE);

        mMeaLatOffset = (SettingItemEditTextBar) findViewById(R.id.meaLatOff);
        mMeaLonOffset = (SettingItemEditTextBar) findViewById(R.id.meaLonOff);
        mMeaHeiOffset = (SettingItemEditTextBar) findViewById(R.id.meaHeiOff);
        mNorthOffset = (SettingItemEditTextBar) findViewById(R.id.northOff);
        mEastOffset = (SettingItemEditTextBar) findViewById(R.id.eastOff);
        mHeightOffset = (SettingItemEditTextBar) findViewById(R.id.heightOff);

        // The RTCM switch is made visible only for input-parameter projects. Its initial state
        // mirrors mUseRTCM, and the panels are arranged to match.
        if (mUseInputParam) {
            mRTCMSwitch.setVisibility(View.VISIBLE);
            mRTCMSwitch.setChecked(mUseRTCM);
            updateRTCMView(mUseRTCM);
        }
    }

    /**
     * 开关选项选中状态改变时的回调方法。
     *
     * @param itemSwitchBar 开关选项控件
     * @param b             是否选中
     */
    private void onSwitchChecked(SettingItemSwitchBar itemSwitchBar, boolean b) {
        this.mPresenter.onEnabledChanged(b); // 调用预设器的onEnabledChanged方法
    }

    /**
     * 模式选择选项选择时的回调方法。
     *
     * @param dropBar 模式选择选项控件
     * @param index   选中的索引
     */
    private void onSelected(SettingItemSelectDialogBar dropBar, int index) {
        this.mPresenter.onMethodSelected(index); // 调用预设器的onMethodSelected方法
    }

    /**
     * The presenter reloads the data model for the new mode before the panels change. The choice
     * is only persisted on confirm, which reads mRTCMSwitch.isChecked().
     */
    private void onRTCMSwitched(SettingItemSwitchBar switchBar, boolean b) {
        this.mPresenter.onRTCMChanged(b);
        updateRTCMView(b);
    }

    public boolean isUseRTCM() {
        return mUseRTCM;
    }

    public int getCoordType() {
        return m_iType;
    }

    /**
     * Reads elements 0, 1 and 2 as the latitude, longitude and height offsets. String.valueOf
     * gives plain double text, for example 1.5 becomes "1.5".
     */
    public void setMeaOffsets(double[] pdOffsets) {
        mMeaLatOffset.setValue(String.valueOf(pdOffsets[0]));
        mMeaLonOffset.setValue(String.valueOf(pdOffsets[1]));
        mMeaHeiOffset.setValue(String.valueOf(pdOffsets[2]));
    }

    /**
     * The list comes from the ElevationParameterMethod resource array, and methodIndex selects a
     * position in it.
     */
    public void setModeList(ArrayList<String> methodList, int methodIndex) {
        mItemSelect.setListData(methodList);
        mItemSelect.setSelectedIndex(methodIndex);
    }

    public void setPath(String filePath) {
        mFilePath.setValue(filePath);
    }

    /**
     * Reads elements 0, 1 and 2 as the north, east and height offsets.
     */
    public void setPlaneOffsets(double[] pdOffsets) {
        mNorthOffset.setValue(String.valueOf(pdOffsets[0]));
        mEastOffset.setValue(String.valueOf(pdOffsets[1]));
        mHeightOffset.setValue(String.valueOf(pdOffsets[2]));
    }

    /**
     * Request code 1 is the one openFileSearch uses. An OK result with non-null data is forwarded;
     * a missing filePath extra arrives as null, and the presenter reports that as a selection
     * error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == 1) {
            if (null != data) {
                this.mPresenter.onFileSelected(data.getStringExtra("filePath"));
            }
        }
    }

    /**
     * 点击事件的处理。
     *
     * @param v 点击的控件
     */
    @Override
    public void onClick(View v) {
        // The path bar opens the file picker; the confirm button saves according to the current
        // RTCM switch state.
        int i = v.getId();
        if (i == R.id.pathBar) {
            this.mPresenter.openFileSearch(); // 调用预设器的openFileSearch方法
        } else if (i == R.id.buttonConfirm) {
            this.mPresenter.onConfirm(mUseInputParam, mRTCMSwitch.isChecked());
        }
    }

    /**
     * 设置滚动视图的可见性。
     *
     * @param visible 是否可见
     */
    public void setScrollVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the scroll area keeps its layout space while hidden.
        this.mScrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置开关选项的选中状态。
     *
     * @param isChecked 是否选中
     */
    public void setSwitchChecked(boolean isChecked) {
        this.mItemSwitch.setChecked(isChecked);
    }

    /**
     * 将模式选择事件转发给指定的Activity。
     *
     * @param activity 目标Activity
     * @param dropBar  模式选择选项控件
     * @param index    选中的索引
     */
    public static void dispatchModeSelect(ElevationParameterActivity activity, SettingItemSelectDialogBar dropBar, int index) {
        // Static entry point that lets ElevationSelectListener reach the private onSelected; the
        // presenter then stores the index and refreshes the views.
        activity.onSelected(dropBar, index);
    }

}
