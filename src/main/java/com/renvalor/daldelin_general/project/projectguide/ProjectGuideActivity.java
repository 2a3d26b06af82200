/*
 * Runs a five-step setup guide: project, coordinate system, device connection, receiver mode, and
 * a final step that opens a survey or stakeout screen. Clicks in the adapter's rows move
 * currentPosition back or forth, launch the screen for the active step, or open the work-mode
 * dialog. Results come back through onActivityResult (request codes 10010 to 10012), the dialog
 * callback and the EventBus mode-change event. Each of these rewrites one step's info text and
 * redraws that row. Step indices 0 to 4 are hard-coded across these handlers, so they must match
 * the order built in createGuideItems.
 */
package com.renvalor.daldelin_general.project.projectguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.device.gnss.event.RtkManagerEvent;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.device.connect.DeviceConnectActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemActivity;
import com.renvalor.daldelin_general.project.projectmanage.ProjectManageActivity;
import com.renvalor.daldelin_general.stake.linestake.StakeLineManageListActivity;
import com.renvalor.daldelin_general.survey.pointsurvey.PointSurveyActivityV2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

public class ProjectGuideActivity extends BaseActivity implements CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener {

    private CustomTitleBar titleBar;
    private RecyclerView operationList;
    private GuideStepAdapter adapter;

    /**
     * Mode labels in rover, base, static order. The dialog's selection index maps onto ROVER, BASE
     * and STATIC in this same order when the mode is applied.
     */
    private ArrayList<String> modeNames;

    /**
     * Step 0 uses the same drawable for both states, so it looks the same whether active or
     * pending; the other steps pair an unchecked icon with a checked one.
     */
    private List<GuideStepItem> createGuideItems() {
        List<GuideStepItem> items = new ArrayList<>();
        items.add(new GuideStepItem(getString(R.string.main_bottom_project),
                getString(R.string.open_or_create_project),
                R.drawable.icon_project_1_check,
                R.drawable.icon_project_1_check));
        items.add(new GuideStepItem(getString(R.string.main_button_coordinate_system),
                getString(R.string.setting_about_system_value),
                R.drawable.icon_project_2_uncheck,
                R.drawable.icon_project_2_check));
        items.add(new GuideStepItem(getString(R.string.device_connect),
                getString(R.string.connect_the_receiver_using_bluetooth),
                R.drawable.icon_project_3_uncheck,
                R.drawable.icon_project_3_check));
        items.add(new GuideStepItem(getString(R.string.select_receiver_operating_mode),
                getString(R.string.base_station_or_mobile_station_mode),
                R.drawable.icon_project_4_uncheck,
                R.drawable.icon_project_4_check));
        items.add(new GuideStepItem(getString(R.string.start_measuring_or_setting_out),
                getString(R.string.select_the_type_of_work_required),
                R.drawable.icon_project_5_uncheck,
                R.drawable.icon_project_5_check));
        return items;
    }

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        operationList = findViewById(R.id.rv_operation_list);
        operationList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuideStepAdapter(R.layout.item_operation);
        adapter.setNewData(createGuideItems());
        modeNames=new ArrayList<>();
        modeNames.add(getString(R.string.main_button_rover_mode));
        modeNames.add(getString(R.string.main_button_station_mode));
        modeNames.add(getString(R.string.main_button_static_mode));
        // Registered before setAdapter. The handler gets the row position and the clicked child,
        // whose id is one of those added with addOnClickListener in the adapter's convert.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.btn_last) {
                    // Moves back one step and redraws just the two rows whose state changed. For
                    // example, going from 2 to 1 redraws row 1 (now active) and row 2 (now
                    // pending). The callback's adapter argument is this same GuideStepAdapter.
                    ProjectGuideActivity.this.adapter.setCurrentPosition(ProjectGuideActivity.this.adapter.getCurrentPosition() - 1);
                    adapter.notifyItemChanged(ProjectGuideActivity.this.adapter.getCurrentPosition());
                    adapter.notifyItemChanged(ProjectGuideActivity.this.adapter.getCurrentPosition() + 1);
                } else if (id == R.id.btn_select) {
                    // Row 4 has no case because the button row is hidden on the last row. Cases 0
                    // to 2 launch screens whose results update that step's text in
                    // onActivityResult.
                    switch (position) {
                        case 0:
                            startActivityForResult(new Intent(ProjectGuideActivity.this, ProjectManageActivity.class), 10010);
                            break;
                        case 1:
                            startActivityForResult(new Intent(ProjectGuideActivity.this, CoordinateSystemActivity.class), 10011);
                            break;
                        case 2:
                            startActivityForResult(new Intent(ProjectGuideActivity.this, DeviceConnectActivity.class), 10012);
                            break;
                        case 3:
                            // Choosing a mode needs a successfully connected receiver; otherwise
                            // only a tip is shown and the dialog never opens.
                            if (TopDeviceManage.getInstance().GetConnectedStatus() != ConnectListener.CommanderStatus.SUCCESS) {
                                showTipsInfo(R.string.connect_device_tips);
                            } else {
                                // Request id 10086 routes the selection back to
                                // onNewCustomDialogSingleSelectedListener, which this activity
                                // implements.
                                final CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.select_receiver_operating_mode),
                                        modeNames, -1,10086);
                                dialog.setListener(ProjectGuideActivity.this);
                                dialog.show(getSupportFragmentManager(), "");
                            }
                            break;
                    }
                } else if (id == R.id.btn_next) {
                    // Forward counterpart of the back button. For example, going from 3 to 4
                    // redraws rows 4 and 3, and row 4, as the last row, then shows the action list
                    // instead of the buttons.
                    ProjectGuideActivity.this.adapter.setCurrentPosition(ProjectGuideActivity.this.adapter.getCurrentPosition() + 1);
                    adapter.notifyItemChanged(ProjectGuideActivity.this.adapter.getCurrentPosition());
                    adapter.notifyItemChanged(ProjectGuideActivity.this.adapter.getCurrentPosition() - 1);
                } else if (id == R.id.tv_point_survey) {
                    // These three actions sit in the action list, which is visible only on the
                    // final step. Each opens the chosen work screen and closes the guide.
                    startActivity(new Intent(ProjectGuideActivity.this, PointSurveyActivityV2.class));
                    finish();
                } else if (id == R.id.tv_point_stakeout) {
                    PointLibraryLauncher.startStakeoutForResult(ProjectGuideActivity.this, 12000);
                    finish();
                } else if (id == R.id.tv_line_stakeout) {
                    startActivity(new Intent(ProjectGuideActivity.this, StakeLineManageListActivity.class));
                    finish();
                }
            }
        });
        operationList.setAdapter(adapter);
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        isRegisterToEventBus = true;
        UsageLogger.logFunction(SoftwareStatisticEnum.ProjectGuide.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Each step's text is read back from its manager's current
        // state, so a screen closed without a change still shows whatever value is already set. An
        // empty value leaves the default description in place.
        switch (requestCode) {
            case 10010:
                if(!StringUtils.isEmpty(ProjectManager.getInstance().getProjectName2())) {
                    adapter.getData().get(0).setInfo(ProjectManager.getInstance().getProjectName2());
                    adapter.notifyItemChanged(0);
                }
                break;
            case 10011:
                if(!StringUtils.isEmpty(CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName())) {
                    adapter.getData().get(1).setInfo(CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName());
                    adapter.notifyItemChanged(1);
                }
                break;
            case 10012:
                if(!StringUtils.isEmpty(DeviceParManage.GetInstance().getCurrentEquipment())) {
                    adapter.getData().get(2).setInfo(DeviceParManage.GetInstance().getCurrentEquipment());
                    adapter.notifyItemChanged(2);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_project_guide);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the work-mode flag to true on leaving, the same value set when a mode is chosen in
        // the dialog.
        DeviceParManage.GetInstance().setToggleWorkModeActivity(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(RtkManagerEvent.DeviceSysModeChangedEvent event) {
        // The loading dialog from a mode selection is dismissed first, so it closes even when the
        // event is null or reports a failure.
        hideLoadingDialog();
        if (event == null) {
            return;
        }
        if (event.getIsSuccess()) {
            // The mode string is matched case-insensitively. An unrecognized mode leaves s at -1,
            // so no text changes but row 3 is still redrawn. For example, "base" gives s = 1,
            // which selects modeNames.get(1).
            int s = -1;
            final String curSysMode = DeviceParManage.GetInstance().getCurSysMode();
            if (curSysMode.compareToIgnoreCase("STATIC") == 0) {
                s = 0;
            } else if (curSysMode.compareToIgnoreCase("BASE") == 0) {
                s = 1;
            } else if (curSysMode.compareToIgnoreCase("ROVER") == 0) {
                s = 2;
            }
            // modeNames is ordered rover, base, static
            switch (s) {
                case 0:
                    adapter.getData().get(3).setInfo(modeNames.get(2));
                    break;
                case 1:
                    adapter.getData().get(3).setInfo(modeNames.get(1));
                    break;
                case 2:
                    adapter.getData().get(3).setInfo(modeNames.get(0));
                    break;
            }
            adapter.notifyItemChanged(3);
        }
    }

    @Override
    public void onLoadingDialogTimeOut() {
        // Clears the flag before the base class's timeout handling. The 8000 ms timeout comes from
        // the loading dialog shown when a mode is selected.
        DeviceParManage.GetInstance().setToggleWorkModeActivity(false);
        super.onLoadingDialogTimeOut();
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int rqsID, int val, ArrayList<String> resultCode) {
        // Only the mode dialog (id 10086) is handled here, and val is the index into modeNames.
        if (rqsID == 10086) {
            // A local link only supports rover mode; Bluetooth, serial line and Wi-Fi support all modes
            if ((TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.LOCAL && val == 0) ||
                    TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.BLUETOOTH ||
                    TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.SERIALLINE ||
                    TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.WIFI) {
                // The spinner stays until onEventMainThread receives a mode-change event or the
                // 8000 ms timeout fires; this method never touches step 3's text itself. For
                // example, a LOCAL link with val 1 (base) falls to the else branch and shows
                // device_nonsupport.
                showLoadingDialog(-1, 8000, getString(R.string.plz_hold_on));
                DeviceParManage.GetInstance().setToggleWorkModeActivity(true);
                switch (val) {
                    case 0:
                        DeviceParManage.GetInstance().setCurSysMode("ROVER");
                        break;
                    case 1:
                        DeviceParManage.GetInstance().setCurSysMode("BASE");
                        break;
                    case 2:
                        DeviceParManage.GetInstance().setCurSysMode("STATIC");
                        break;

                }
            } else {
                showTipsInfo(R.string.device_nonsupport);
            }
        }
    }
}
