/*
 * Shows a live compensator bubble from each AngleResult event and, in adjust mode, collects two
 * angle readings to work out and send horizontal and vertical corrections. Angle events fill
 * currentAngles, move the cvCompensate view and show or hide the over-limit banner. The bottom
 * menu's item 0 calls recordAngle, which stores the reading in one of two slots of correctAngles
 * and calls startRotation while a slot is still empty. Once both slots are filled it asks
 * FactorySettingCalculate for the corrections and confirms them in a dialog. onResume switches the
 * laser on, and finish switches it off again unless the user toggled it or it was open at
 * onCreate; the downward laser setting is sent as on in initView and off in onDestroy.
 */
package com.garnovex.bradelio.landset.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garnovex.customwidget.dialog.BaseAlertDialog;
import com.garnovex.customwidget.dialog.LoadAlertDialog;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.bean.EventBusEventDefine;
import com.garnovex.daldelin.bradeLio.utils.TSDataObserveHelper;
import com.garnovex.daldelin.bradeLio.utils.BradeLioCalculator;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;
import com.garnovex.daldelin.bradeLio.utils.BradeLioUtilsKt;
import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.ActivitySettingBubbleZxBinding;
import com.garnovex.bradelio.manager.FactorySettingCalculate;
import com.garnovex.bradelio.viewmodel.AngleCorrectionViewModel;

import com.garnovex.device.bradelio.data.AngleResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZxSettingBubbleActivity extends BaseViewBindingActivity<ActivitySettingBubbleZxBinding> {

    /**
     * Intent extra read in initData as entryType, with 0 when missing: 1 closes the screen on the
     * first reading within limits, and 2 hides the laser button.
     */
    public static final String EXTRA_ENTRY = "ENTRY";
    public static final String TAG = "SettingBubbleActivityZX";
    /**
     * Intent extra read as isAdjust, defaulting to true; it picks the title and decides whether
     * the tips text and the record menu item are shown.
     */
    public static final String EXTRA_IS_ADJUST = "IS_ADJUST";
    
    // ViewModel
    private AngleCorrectionViewModel viewModel;
    // UI 相关
    private LinearLayout.LayoutParams topLayoutParams;
    private LinearLayout.LayoutParams bottomLayoutParams;
    
    // 业务数据
    private double targetHa;
    /**
     * Index 0 holds the target vertical angle written by calculateTargetAngles.
     */
    private double[] rotateAngles;
    /**
     * Latest corrected angles from onEventMainThread, taken before the face F1 sign flip used for
     * the bubble view.
     */
    public double horizontalAngle;
    public double verticalAngle;
    private int entryType = 0;
    private boolean isAdjust = true;
    /**
     * Set by toggleLaser and cleared in onResume; while true, finish leaves the laser state alone.
     */
    private boolean laserToggled = false;
    /**
     * Laser state captured once in onCreate; when it was open, finish does not switch the laser
     * off.
     */
    private boolean laserWasOpen = false;
    /**
     * Holds the last isOutOfLimit result, so true means the banner is shown.
     */
    private boolean inCorrectRange = false;
    /**
     * Latest reading from toAngleArray; it stays null until the first usable event, so recordAngle
     * checks it first.
     */
    private double[] currentAngles = null;
    /**
     * Two slots: index 0 takes the reading whose currentAngles[4] is 1.0, and index 1 takes any
     * other. Both are cleared after an out-of-range or applied correction.
     */
    private List<double[]> correctAngles = null;
    private FactorySettingCalculate calculator = null;
    /**
     * Set to 1 by calculateTargetAngles and decremented by each RotateEvent.
     */
    private double rotateCount = 1.;
    /**
     * Created lazily by startRotation and reused for later rotations.
     */
    private LoadAlertDialog loadingDialog = null;
    @Nullable
    private RadioButton getBubbleTypeButton() {
        if (binding == null) {
            return null;
        }
        InstViewModel.bubbleType type = InstViewModel.getInstance().bubbleLevel.get();
        if (type == InstViewModel.bubbleType.x) {
            return binding.rbX;
        } else if (type == InstViewModel.bubbleType.xy) {
            return binding.rbXY;
        } else if (type == InstViewModel.bubbleType.close) {
            return binding.rbOff;
        }
        return null;
    }

    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
        }
    };
    
    /**
     * 计算目标角度
     */
    private void calculateTargetAngles(double ha, double va) {
        // 计算目标水平角
        targetHa = ha - 180.0;
        // Wraps into 0..360: ha 30 gives -150, then 210, while ha 200 gives 20 unchanged.
        if (targetHa < 0.0) {
            targetHa += 360.0;
        }
        
        // 计算转动角度数组
        rotateAngles = new double[2];
        
        // 计算目标垂直角
        double targetVa = 180.0 - va;
        // va 90 gives 90; va 270 gives -90, which wraps to 270.
        if (targetVa < 0.0) {
            targetVa += 360.0;
        }
        // One RotateEvent is expected for this rotation; see onRotateEvent.
        rotateCount = 1.;
        rotateAngles[0] = targetVa;
    }
    
    /**
     * 启动转像
     */
    private void startRotation(double ha, double va) {
        // On non-robot instruments recordAngle only shows its tip and waits for the next reading.
        if (!BradeLioDeviceHelper.getInstance().isRobotTs()) {
            return;
        }

        new StringBuilder().append("转动前").append(ha).append(",").append(va);
        // 计算目标角度
        calculateTargetAngles(ha,va);
        
        // 开始转像
        new StringBuilder().append("转动一次").append(targetHa).append(",").append(rotateAngles[0]);

        // The dialog is built once; its operation callback calls stopLock and returns true.
        if (loadingDialog == null) {
            loadingDialog = new LoadAlertDialog(this, getString(R.string.rotating),
                    new BaseAlertDialog.OperationListener() {
                        @Override
                        public boolean operation(int alertDialogId, BaseAlertDialog.OperationType operationType) {
                            TSDataObserveHelper.getInstance().stopLock();                           
                            return true;
                        }
                    });
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
        // The loading dialog stays up until dismissLoadingDialog, which onRotateEvent calls.
        BradeLioDeviceHelper.getInstance().getBradeLioFacade().close();
    }
    
    /**
     * 底部菜单项点击事件
     */
    private void onMenuItemClick(View view, int index) {
        // Item 0 is the record action, shown only when isAdjust; item 5 closes the screen; other
        // items do nothing.
        if (index == 0) {
            recordAngle();
        } else if (index == 5) {
            finish();
        }
    }
    
    /**
     * 点激光按钮点击事件
     */
    private void onLaserButtonClick(View view) {
        toggleLaser();
    }
    
    /**
     * 初始化数据
     */
    private void initData() {
        // 获取ViewModel
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AngleCorrectionViewModel.class);
        
        // 获取Intent参数
        entryType = getIntent().getIntExtra(EXTRA_ENTRY, 0);
        isAdjust = getIntent().getBooleanExtra(EXTRA_IS_ADJUST, true);
        
        // 初始化计算器
        calculator = new FactorySettingCalculate();
        // Two null slots are added so recordAngle can use set(0) and set(1); ArrayList.set on an
        // empty list would throw IndexOutOfBoundsException.
        correctAngles = new ArrayList<>();
        correctAngles.add(null);
        correctAngles.add(null);
        topLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels; entry type 2 uses a smaller bottom margin of 20.
        topLayoutParams.topMargin = 80;
        bottomLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);;
        bottomLayoutParams.topMargin = 40;
        if (entryType == 2) {
            bottomLayoutParams.topMargin = 20;
        }
    }
    
    /**
     * 初始化视图
     */
    private void initView() {
        // 底部菜单点击
        binding.bottomLinearlayout.setOnItemClickListener(this::onMenuItemClick);
        // The layout's data binding gets this screen's ViewModel and the shared InstViewModel.
        binding.setZxViewModel(viewModel);
        binding.setViewModel(InstViewModel.getInstance());

        // 点激光按钮
        binding.lastIndication.setOnClickListener(this::onLaserButtonClick);

        // 根据入口类型设置UI
        if (entryType == 2) {
            // Entry type 2 also shows the tips and the record item, but the isAdjust branch below
            // runs afterwards and decides those two.
            binding.lastIndication.setVisibility(View.GONE);
            binding.tvShowTips.setVisibility(View.VISIBLE);
            binding.bottomLinearlayout.setItemVisible(0,true);
        }

        // 初始化气泡模式选择器
        RadioButton target = getBubbleTypeButton();
        // The change listener is attached only after this check, so restoring the saved type does
        // not call setBubbleType again.
        if(target!=null){
            binding.rgMode.check(target.getId());
        }

        binding.rgMode.setOnCheckedChangeListener(this::onBubbleTypeChanged);

        if (isAdjust) {
            binding.tvShowTips.setVisibility(View.VISIBLE);
            binding.bottomLinearlayout.setItemVisible(0,true);
        }else{
            binding.tvShowTips.setVisibility(View.GONE);
            binding.bottomLinearlayout.setItemVisible(0,false);
        }

        // 默认开启下照激光
        setLaserDown(true);
    }

    /**
     * 配置气泡模式
     */
    private void onBubbleTypeChanged(RadioGroup group, int checkedId){
        // Compares against the buttons' ids; an id matching none leaves the bubble type unchanged.
        if (checkedId == binding.rbX.getId()) {
            InstViewModel.getInstance().setBubbleType(InstViewModel.bubbleType.x);
        } else if (checkedId == binding.rbXY.getId()) {
            InstViewModel.getInstance().setBubbleType(InstViewModel.bubbleType.xy);
        } else if (checkedId == binding.rbOff.getId()) {
            InstViewModel.getInstance().setBubbleType(InstViewModel.bubbleType.close);
        }
    }

    /**
     * 确认校正
     */
    private void applyCorrection() {
        // Sends the corrections from the last calculateCorrectIndex call, then clears both slots
        // before closing.
        viewModel.sendAngleToRobot(calculator.getHadj(),calculator.getVadj());
        showTipsInfo(getString(R.string.correct_success));
        correctAngles.set(0, null);
        correctAngles.set(1, null);
        finish();
    }
    
    /**
     * 开关激光
     */
    private void toggleLaser() {
        // Also called from finish; marking it keeps finish from flipping the laser back, and
        // onResume clears the mark.
        laserToggled = true;
        InstViewModel.getInstance().setLightSwitch(
                InstViewModel.getInstance().lightSwitch.get() == InstViewModel.switchStatue.close ?
                        InstViewModel.switchStatue.open : InstViewModel.switchStatue.close
        );
    }

    private void setLaserDown(Boolean isLaserDown) {
        // Writes 1 or 0 into the shared unit config before sending it; a null Boolean would throw
        // on unboxing.
        if (isLaserDown) {
            StationSettings.unitConfig.laserDown = 1;
        } else {
            StationSettings.unitConfig.laserDown = 0;
        }
        StationSettings.sendToDevice("LaserDownSetting");
    }
    
    /**
     * 记录角度
     */
    private void recordAngle() {
        // No event has supplied a usable reading yet.
        if (currentAngles == null) {
            showTipsInfo(getString(R.string.angle_is_null));
            return;
        }

        // A slot 0 reading needs a vertical angle accepted by isNearZeroVertical, and a slot 1
        // reading one accepted by isBehindHorizontal. A rejected reading only shows the tip for
        // that side.
        if (currentAngles[4] == 1.0) {
            if (viewModel.isNearZeroVertical(currentAngles[1])) {
                correctAngles.set(0, currentAngles);
                binding.tvShowTips.setText(R.string.correct_left_success);
            }else {
                showTipsInfo(String.format(getString(R.string.correct_tips), getString(R.string.cad_direction_left)));
            }
        }else {
            if (viewModel.isBehindHorizontal(currentAngles[1])) {
                correctAngles.set(1, currentAngles);
                binding.tvShowTips.setText(R.string.correct_right_success);
            }else {
                showTipsInfo(String.format(getString(R.string.correct_tips), getString(R.string.cad_direction_right)));
            }
        }

        // While either slot is empty, startRotation is called with the current horizontal and
        // vertical angles.
        if (correctAngles.get(0) == null || correctAngles.get(1) == null) {
            showTipsInfo(getString(R.string.notes));
            startRotation(currentAngles[0],currentAngles[1]);
            return;
        }
        
        // 计算校正角
        if (calculator.calculateCorrectIndex(correctAngles) == 0) {
            if (calculator.isHadjOver() || calculator.isVadjOver()) {
                showTipsInfo(getString(R.string.correct_bulb_error));
                correctAngles.set(0, null);
                correctAngles.set(1, null);
                calculator.freshOverBool();
                return;
            }
            
            // 显示确认对话框
            String message =  getResources().getString(R.string.horizontal_compensate_correct) + ": " + BradeLioCalculator.getInstance().formatAngleWithUnit(calculator.getHadj(),3,2) + "\n" +
                    getResources().getString(R.string.vertical_compensate_correct) + ": " + BradeLioCalculator.getInstance().formatAngleWithUnit(calculator.getVadj(),3,2);
            // The correction is applied only on confirm; dismissing keeps both readings, so the
            // next accepted record recomputes from them.
            new CustomTipDialog.Builder(this)
                    .setMessage(message)
                    .setConfirmListener(this::applyCorrection)
                    .show();
        } else {
            // Any non-zero result leaves both readings in place.
            showTipsInfo(getString(R.string.notes));
        }
    }
    public void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }
    
    @Override
    public void finish() {
        // 如果激光是打开的，关闭它
        if (!laserToggled && !laserWasOpen) {
            if (InstViewModel.getInstance().lightSwitch.get() == InstViewModel.switchStatue.open) {
                toggleLaser();
            }
        }
        super.finish();
    }

    @NonNull
    @Override
    protected ActivitySettingBubbleZxBinding initViewBinding() {
        return ActivitySettingBubbleZxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds while the base onCreate runs;
        // initSubData sets it too.
        isRegisterToEventBus = true;
        super.onCreate(savedInstanceState);
        
        // 初始化数据
        initData();
        // Read before onResume forces the laser on, so it reflects the state at entry.
        laserWasOpen = InstViewModel.getInstance().lightSwitch.get() == InstViewModel.switchStatue.open;
        if (isAdjust) {
            binding.titleBar.setTitle(getString(R.string.correct_bubble_setting));
        }else {
            binding.titleBar.setTitle(getString(R.string.title_bubble));
        }



        // 初始化视图
        initView();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with setLaserDown(true) in initView.
        setLaserDown(false);
    }

    //订阅角度数据事件，修正后显示气泡位置和超限提示
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(AngleResult ntsAngleData) {
        // Runs on the posting thread (ThreadMode.POSTING); null events and events that arrive
        // before the binding exists are dropped.
        if (binding == null || ntsAngleData == null) return;
        
        // 更新角度数据
        currentAngles = BradeLioUtilsKt.toAngleArray(ntsAngleData);
        if (currentAngles == null) {
            return;
        }

        // Indices 7 and 8 are read below and indices 0, 1 and 4 in recordAngle, so shorter arrays
        // stop here.
        if (currentAngles.length < 9) {
            return;
        }

        // 计算校正后的角度（使用 ViewModel 处理）
        horizontalAngle = viewModel.applyHorizontalCorrection(currentAngles[7]);
        verticalAngle = viewModel.applyVerticalCorrection(currentAngles[8]);

        // 更新气泡演示
        float hAngle = (float) (InstViewModel.getInstance().faceState.get() == InstViewModel.switchFace.F1 ?
                0 - horizontalAngle : horizontalAngle);
        float vAngle = (float) (InstViewModel.getInstance().faceState.get() == InstViewModel.switchFace.F1 ?
                0 - verticalAngle : verticalAngle);
        binding.cvCompensate.setPosition(hAngle, vAngle);

        // 更新超限提示
        inCorrectRange = viewModel.isOutOfLimit(horizontalAngle,verticalAngle);
        if (inCorrectRange) {
            binding.llOver.setVisibility(View.VISIBLE);
        } else {
            binding.llOver.setVisibility(View.GONE);
        }

        // Entry type 1 closes the screen on the first reading within limits.
        if (entryType == 1 && !viewModel.isOutOfLimit(horizontalAngle, verticalAngle)) {
            finish();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // 记录激光初始状态
        laserToggled = false;
        // The state at entry is taken once in onCreate; a laser switched on here counts as not
        // open at entry, so finish turns it off again.
        
        // 如果激光未打开，打开它
        if (InstViewModel.getInstance().lightSwitch.get() != InstViewModel.switchStatue.open) {
            InstViewModel.getInstance().setLightSwitch(InstViewModel.switchStatue.open);
        }
    }
    
    /**
     * 转像事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(EventBusEventDefine.RotateEvent event) {
        dismissLoadingDialog();
        // calculateTargetAngles set the count to 1, so the first event leaves 0 and takes the else
        // branch, which reports success or failure from the event status.
        rotateCount--;
        if (rotateCount == 1) {
            new StringBuilder().append("转动二次").append(targetHa).append(",").append(rotateAngles[1]);

            BradeLioDeviceHelper.getInstance().getBradeLioFacade().close();

        } else {
            // 转像完成
            if (event.getStatus() == EventBusEventDefine.SearchStatus.SEARCH_SUCCESS) {
                showTipsInfo(getString(R.string.correct_rotate_finish));
            } else {
                showTipsInfo(getString(R.string.correct_rotate_fail));
            }
        }
    }
}
