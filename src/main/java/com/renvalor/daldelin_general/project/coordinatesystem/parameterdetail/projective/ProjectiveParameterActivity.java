/*
 * Edits the projection parameters of the current coordinate system, with a projection type picker,
 * a Czech grid version picker and an optional RTCM switch above a list of parameter rows. The
 * activity handles views and forwards edits, selections and button presses to
 * ProjectiveParameterPresenter, which owns the parameter list and values. It exposes refreshList,
 * selectProjectType, selectCzechIndex and updateCzechBarVisibility for updating those views. Each
 * row's view type is the presenter's parameter index, which decides the input mode, angle type and
 * how edited text is converted before it reaches the presenter. inputEnabled is shared by the type
 * picker and the rows, so locking one locks the other.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.LayoutProjectiveCentralMeridianBinding;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

/**
 * 投影参数设置界面
 */
public class ProjectiveParameterActivity extends BaseActivity implements CustomTitleBar.OnTitleBarClickListener {
    // 逻辑层分割——提交到presenter
    private ProjectiveParameterPresenter presenter;

    // 投影类型下拉框
    private SettingItemSelectDialogBar typeBar;

    // 捷克投影参数下拉框
    private SettingItemSelectDialogBar czechFlatBar;

    // RTCM开关
    private SettingItemSwitchBar rtcmSwitch;

    // 参数列表
    private RecyclerView dataList;

    // 捷克项目的投影类型
    private final int czechProjectType = CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue();

    // 当前坐标系配置
    private final CoordinateReferenceSystem config = CoordinateSystemManager.getInstance().getConfig();

    // 是否跳过文本改变回调
    private boolean skipTextChange = false;

    // 是否允许输入框输入
    private boolean inputEnabled = true;

    // 列表适配器
    private final ParameterAdapter adapter = new ParameterAdapter();

    // RTCM相关

    // RTCM分支
    private boolean rtcmCoordSys = false;
    // 是否选用RTCM坐标投影
    private boolean useRtcmProject = false;

    /**
     * Static bridge that lets ProjectiveSelectListener, a separate class, reach the private
     * onTypeSelected handler, which passes the index to the presenter.
     */
    public static void forwardTypeSelect(ProjectiveParameterActivity instance, SettingItemSelectDialogBar bar, int index) {
        instance.onTypeSelected(bar, index);
    }

    private void loadConfigFlags() {
        // When opened during project creation, both RTCM flags stay false, so the RTCM switch is
        // never shown and the device is not told to use RTCM 1021.
        if(getIntent().getBooleanExtra("from_project_create", false)){
            return;
        }
        // The RTCM branch applies only when the project's coordinate parameter type is 2; RTCM
        // projection is used only when that holds and the survey config enables it.
        this.rtcmCoordSys = ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2;

        //根据config获取是否启用RTCM投影参数的标志位
        this.useRtcmProject = this.rtcmCoordSys && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMProject();

        //通知蓝牙使用RTCM1021指令
        TopDeviceManage.getInstance().useRtcm1021();
    }

    private boolean isCzechProject(){
        // The country match ignores case, so "czech" and "CZECH" both count; selectProjectType
        // uses this to lock input.
        return this.config.getCountry().equalsIgnoreCase("CZECH");
    }


    /**
     * 事件绑定
     */
    private void initEvent() {
        CustomTitleBar bar = findViewById(R.id.titleBar);
        bar.setTitleBarClickListener(this);
        // 标题初始化
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            bar.setTitle(title);
        }
        // 投影列表框 添加选择事件
        typeBar.setOnSelectListener(new ProjectiveSelectListener(this));

        // 捷克版本选择 添加选择事件
        czechFlatBar.setOnSelectListener(new SettingItemSelectDialogBar.OnSelectListener() {
            @Override
            public void OnSelect(SettingItemSelectDialogBar selectBar, int index) {
                // Grid version changes are forwarded only while the presenter reports a custom
                // projection; otherwise the selection is ignored.
                if(presenter.isCustomProjection()){

                    presenter.setGridVersion(index);
                }
            }

            @Override
            public void onInputValueChanged(SettingItemSelectDialogBar settingItemSelectDialogBar, String s) {

                SettingItemSelectHelper.notifyItemSelected(this,settingItemSelectDialogBar,s);
            }
        });

        // rtcm选择框初始化 添加控制事件
        this.rtcmSwitch.setOnCheckedListener((itemSwitchBar, action) ->
                this.onRtcmSwitched(itemSwitchBar, action));

    }

    /**
     * 视图与初始适配
     */
    private void initView() {
        this.dataList = findViewById(R.id.dataList);
        this.dataList.setLayoutManager(new LinearLayoutManager(this));
        this.dataList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.dataList.setAdapter(adapter);

        // DataList控制按键焦点 添加选中切换事件
        this.dataList.setOnFocusChangeListener((dataList, hasFocus) ->
                this.onListFocusChanged(dataList, hasFocus));

        // 投影列表框 获取视图
        this.typeBar = findViewById(R.id.projectiveTypeBar);
        // 投影列表框 请求焦点
        this.typeBar.requestFocus();

        // 确认按钮初始化 添加选中事件
        Button confirmButton = findViewById(R.id.buttonConfirm);
        // The confirm button and the bottom bar may be absent from the layout, so a listener is
        // attached only when the view exists; both end in presenter.applyAndFinish.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }

        // 底栏初始化 添加选中事件
        BottomLinearlayout bottomLinearlayout = findViewById(R.id.bottomLinearlayout);
        if (bottomLinearlayout != null) {
            bottomLinearlayout.setOnItemClickListener((view, pos) -> this.onBottomItemClick(view, pos));
        }

        // 捷克版本切换按钮 获取视图
        this.czechFlatBar = findViewById(R.id.czechFlatVersionBar);

        // rtcm切换按钮初始化
        this.rtcmSwitch = findViewById(R.id.itemRTCMSwitch);
        // Depends on loadConfigFlags having run and on typeBar being assigned above. The switch's
        // initial state then disables the picker and row input while RTCM projection is in use,
        // and picks which panel is visible.
        if(this.rtcmCoordSys){
            this.rtcmSwitch.setVisibility(View.VISIBLE);
            this.rtcmSwitch.setChecked(this.useRtcmProject);
            this.setTypeBarEnabled(!this.useRtcmProject);
            this.updateRtcmVisibility(this.useRtcmProject);
        }
    }

    /**
     * 根据rtcm情况显示提示信息
     */
    private void updateRtcmVisibility(boolean isChecked) {
        // Three outcomes: with RTCM on and a projection from RTCMCoordinateSystemManager, the
        // parameters show. With RTCM on and no projection, they are hidden behind the noRTCMParams
        // message. With RTCM off, the parameters always show.
        if(isChecked){
            boolean bIsCoordinateSystemValid = RTCMCoordinateSystemManager.getInstance().getIsHaveProjection();

            if((!bIsCoordinateSystemValid)){
                findViewById(R.id.projectiveParamsContainer).setVisibility(View.GONE);

                findViewById(R.id.noRTCMParams).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.projectiveParamsContainer).setVisibility(View.VISIBLE);

                findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
            }
        }else{
            findViewById(R.id.projectiveParamsContainer).setVisibility(View.VISIBLE);

            findViewById(R.id.noRTCMParams).setVisibility(View.GONE);
        }
    }

    /**
     * 当选择的投影方式时
     *
     * @param spinner
     * @param index
     */
    private void onTypeSelected(SettingItemSelectDialogBar spinner, int index) {
        presenter.onProjectTypeChanged(index);
    }

    /**
     * rtcm选择框选中时触发的事件
     * @param itemSwitchBar
     * @param isChecked
     */
    private void onRtcmSwitched(SettingItemSwitchBar itemSwitchBar, boolean isChecked) {
        // Turning RTCM on disables the type picker and row input; rows already bound pick up the
        // change only at their next bind.
        presenter.setUseRtcmProjection(isChecked);
        this.setTypeBarEnabled(!isChecked);
        this.updateRtcmVisibility(isChecked);
    }

    /**
     * 聚焦第一项
     */
    private void focusFirstItem() {
        if (adapter.getItemCount() > 0) {
            // The holder is null while row 0 is not laid out, in which case focus stays where it
            // is.
            RecyclerView.ViewHolder viewHolder = dataList.findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                viewHolder.itemView.requestFocus();
            }
        }
    }

    /**
     * 当焦点改变时
     *
     * @param view  获得焦点的视图
     * @param hasFocus 是否获得焦点
     */
    private void onListFocusChanged(View view, boolean hasFocus) {
        // Posting defers the move until the current focus change finishes, handing focus from the
        // list itself to its first row.
        if (hasFocus) {
            // 延迟执行
            dataList.post(this::focusFirstItem);
        }
    }

    /**
     * 当底栏被点击时
     *
     * @param bottomLinearlayout
     * @param pos
     */
    private void onBottomItemClick(View bottomLinearlayout, int pos) {
        // Only position 0 (apply and finish) and position 5 (close) act; other bottom bar
        // positions are ignored.
        switch (pos) {
            case 0:
                presenter.applyAndFinish(this.rtcmCoordSys, this.rtcmSwitch.isChecked());
                break;
            case 5:
                this.finish();
                break;
        }
    }

    /**
     * 设置投影选择框的启用状态
     * @param enabled
     */
    private void setTypeBarEnabled(boolean enabled){
        // Also sets inputEnabled, which bind reads, so rows follow the picker's state once they
        // are rebound, for example through refreshList.
        this.typeBar.setActivity(this);
        this.typeBar.setIsShowSelectArrows(enabled, true);
        this.typeBar.setEnabled(enabled);
        this.inputEnabled = enabled;
    }

    /**
     * 重写返回按键事件
     */
    @Override
    public void onBack() {
        // Title-bar back goes through the presenter, whereas the hardware back key in onKeyDown
        // finishes directly.
        presenter.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonConfirm) {
            presenter.applyAndFinish(rtcmCoordSys, rtcmSwitch.isChecked());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projective_parameter);

        // Order matters: the RTCM flags must be set before initView reads them, and the presenter
        // must exist before initView and initEvent attach listeners that call it. Data is
        // refreshed last, once the adapter and pickers are in place.
        loadConfigFlags();

        presenter = new ProjectiveParameterPresenter(this);

        initView();
        initEvent();

        // 刷新数据
        presenter.refreshData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key closes the screen, bypassing presenter.onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Item count and view types come straight from the presenter; since the view type is the
     * parameter index, each holder is configured for one kind of parameter.
     */
    private class ParameterAdapter extends RecyclerView.Adapter<ParameterViewHolder> {
        /**
         * 点击参数右侧icon
         */
        private void onRowClick(View view) {
            // The filled value reaches its row through bind, which detaches the watcher meanwhile:
            // no text change is left to skip (a skip flag set here dropped the user's next edit).
            presenter.fillFromLocation();
        }

        /**
         * Focuses the row's edit text and selects its whole content, so typing replaces the old
         * value.
         */
        private static void selectAllText(LayoutProjectiveCentralMeridianBinding binding) {
            EditText editor = binding.editTextBar.getEditText();
            if (editor != null) {
                editor.requestFocus();
                editor.selectAll();
            }
        }

        /**
         * Selection is posted so it runs after the focus change completes rather than inside it.
         */
        private static void onEditFocusChanged(LayoutProjectiveCentralMeridianBinding binding, View v, boolean b) {
            if (b) {
                v.post(() -> selectAllText(binding));
            }
        }

        @Override
        @NonNull
        public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ParameterViewHolder viewHolder = new ParameterViewHolder(
                    LayoutProjectiveCentralMeridianBinding.inflate(inflater, parent, false));

            // 绑定点击事件
            viewHolder.binding.icon.setOnClickListener(this::onRowClick);

            // Only parameter index 0 shows the icon, whose click calls presenter.fillFromLocation.
            if (viewType == 0) {
                viewHolder.binding.icon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.icon.setVisibility(View.GONE);
            }

            // The listed indices use numeral mode, 2 and 3 are lengths in the system unit, and any
            // other index gets a signed decimal keyboard with no mode set.
            if (viewType == 0 || viewType == 1 || viewType == 6 || viewType == 8 || viewType == 9 ||viewType == 10 ||
                    viewType == 11 || viewType == 12 || viewType == 13 || viewType == 14 || viewType == 15 || viewType == 16 ) {
                viewHolder.binding.editTextBar.setMode(SettingItemEditTextBar.Mode.NUMERAL);
            } else if (viewType == 2 || viewType == 3) {
                viewHolder.binding.editTextBar.setMode(SettingItemEditTextBar.Mode.LENGTH);
                viewHolder.binding.editTextBar.setEdtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            } else {
                viewHolder.binding.editTextBar.setEdtInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
            // Indices 0, 11 and 12 are entered as longitudes and 1, 6, 9, 10, 13 and 14 as
            // latitudes; 8, 15 and 16 stay numeral with no angle type.
            if (viewType == 0 || viewType == 11 || viewType == 12) {
                viewHolder.binding.editTextBar.setAngleType(AngleData.AngleType.LON);
            }
            if (viewType == 1 || viewType == 6 || viewType == 9 || viewType == 13 ||viewType == 10 ||viewType == 14 ) {
                viewHolder.binding.editTextBar.setAngleType(AngleData.AngleType.LAT);
            }
            viewHolder.binding.editTextBar.setOnFocusChangeListener((v, b) -> onEditFocusChanged(viewHolder.binding, v, b));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ParameterViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return presenter.getParameterCount();
        }

        @Override
        public int getItemViewType(int position) {
            return presenter.getParameterIndex(position);
        }
    }

    /**
     * Each holder owns one watcher, re-pointed at the current position and edit bar on every bind
     * because holders are recycled across rows.
     */
    private class ParameterViewHolder extends RecyclerView.ViewHolder {
        public final ParameterTextWatcher watcher;
        private final LayoutProjectiveCentralMeridianBinding binding;

        public ParameterViewHolder(@NonNull LayoutProjectiveCentralMeridianBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            watcher = new ParameterTextWatcher();
        }

        /**
         * 绑定当前数据
         */
        void bind(int position) {
            ParameterItem item = presenter.getParameterItem(this.getAdapterPosition());
            // On the first row a value above 180 is wrapped into the negative range and stored
            // back into the item before display; for example, 200 becomes -160.0.
            if(position == 0){
                if(ConverterUtils.toDouble(item.getValue()) > 180.0){
                    item.setValue(String.valueOf(ConverterUtils.toDouble(item.getValue()) - 360.0 ));
                }else{
                    item.setValue(item.getValue());
                }
            }else{
                item.setValue(item.getValue());
            }


            // The icon and edit bar follow the shared inputEnabled, which is false while RTCM
            // projection or the Czech project type locks input.
            binding.icon.setEnabled(inputEnabled);
            binding.editTextBar.setEnabled(inputEnabled);

            watcher.setPosition(position);
            watcher.setEditBar(binding.editTextBar);
            // The watcher is detached while the value is set, so filling the row does not echo
            // back to the presenter through afterTextChanged; it is then attached again.
            binding.editTextBar.removeTextChangedListener(watcher);
            binding.editTextBar.setKey(item.getKey());
            binding.editTextBar.setValue(item.getValue());
            binding.editTextBar.addTextChangedListener(watcher);
            // Left and right focus links between the edit bar and the icon are set only when the
            // icon is usable, so key navigation does not land on a hidden or disabled icon.
            if(binding.icon.isEnabled() && binding.icon.isShown()) {
                binding.icon.setNextFocusLeftId(binding.editTextBar.getId());
                binding.editTextBar.setNextFocusRightId(binding.icon.getId());
            }
        }
    }

    /**
     * Converts edited text to the stored form for the row's parameter index before handing it to
     * the presenter.
     */
    private class ParameterTextWatcher implements TextWatcher {
        private int position;
        private SettingItemEditTextBar editBar = null;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // One-shot flag: when set, exactly one text change is dropped and the flag clears
            // itself.
            if (skipTextChange) {
                skipTextChange = false;
                return;
            }
            int viewType = presenter.getParameterIndex(position);
            if (viewType == 0 || viewType == 1 || viewType == 5 || viewType == 6 || viewType == 8 || viewType == 9 ||viewType == 10 ||
                    viewType == 11 || viewType == 12 || viewType == 13 || viewType == 14 || viewType == 15 || viewType == 16 ) {
                // Angle indices are parsed by AngleData from the system format, passing whether
                // the edit text has focus. A lone "-" is not passed on, so a negative value can be
                // started with its sign.
                if(!TextUtils.equals("-", s.toString())) {
                    presenter.setParameterValue(position,
                            String.valueOf(AngleData.Companion.fromSysFormat(s.toString(),
                                    editBar.getEditText().isFocused())));
                }
            } else if (viewType == 2 || viewType == 3) {
                // Lengths are converted from the configured system unit to meters.
                presenter.setParameterValue(position, String.valueOf(ConverterUtils.getMeterFromSysUnitByConfig(s.toString())));
            } else {
                // Other indices are stored as typed.
                presenter.setParameterValue(position, s.toString());
            }
        }

        public void setEditBar(SettingItemEditTextBar editBar) {
            this.editBar = editBar;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
    }

    @Override
    public void onHelpButton() {
        presenter.onOptionButtonPressed();
    }


    /**
     * 捷克工程时更新捷克投影组件的显示状态
     */
    public void updateCzechBarVisibility(){
        // The grid version picker is shown only for a custom projection, the same condition under
        // which its selections are applied.
        if(presenter.isCustomProjection()) {
            this.czechFlatBar.setVisibility(View.VISIBLE);
        }else{
            this.czechFlatBar.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新当前列表
     */
    public void refreshList(){
        // Rebinding every row also refreshes each row's enabled state from inputEnabled.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 选择当前的捷克投影
     * @param index
     */
    public void selectCzechIndex(int index){
        this.czechFlatBar.setSelectedIndex(index);
    }

    /**
     * 选择当前的投影方式
     * @param index
     */
    public void selectProjectType(int index){
        // Choosing the Czech projection type in a Czech project locks input; this method never
        // sets inputEnabled back to true, so otherwise the picker keeps its current state.
        if(index == this.czechProjectType && this.isCzechProject()){
            this.inputEnabled = false;
        }
        this.typeBar.setSelectedIndex(index);
        this.typeBar.setEnabled(this.inputEnabled);
    }
}
