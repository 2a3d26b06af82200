/*
 * Sets up the export screen's two choices and runs the export through the MonitorDataExportManage
 * singleton into ProjectManager's export folder. onCreate reads the isMonitorData extra and uses
 * it to pick which string array fills the file type bar. It then wires both bars and the bottom
 * button. The bar listeners store the chosen positions in exportType and fileType, and export()
 * reads them when the button is pressed. With isMonitorData the manager is called straight away;
 * otherwise this screen first loads the points from the monitor database and passes them on.
 */
package com.garnovex.bradelio.monitor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.databinding.MonitorExportFileBinding;
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager;
import com.garnovex.bradelio.monitor.database.dao.MonitorDataDao;
import com.garnovex.bradelio.monitor.database.entity.MeasuredPointBean;
import com.garnovex.bradelio.monitor.manager.MonitorDataExportManage;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.project.ProjectManager;

/**
 * Exports what the monitoring data screens handed to MonitorDataExportManage (project, cycle, the
 * project's cycles) into the project's export folder: the content bar picks the selected cycle or
 * all cycles, the file type bar the format; the bottom button exports. Opened with isMonitorData
 * by the data list (the loop formats of MonitorDataExportManage.onExport), without it by the
 * periodic list (onPeriodicExport).
 */
public class MonitorFileExportActivity extends BaseActivity {
    /**
     * Intent extra key: start writes it, and onCreate reads it back as false when it is absent.
     */
    private static final String IS_MONITOR_DATA = "isMonitorData";

    private MonitorExportFileBinding binding;
    private boolean isMonitorData;
    /**
     * Positions in the content and file type bars. Both start at 0 and onCreate selects those same
     * positions, so bar and field agree before the user picks.
     */
    private int exportType = 0;
    private int fileType = 0;

    public static Intent start(Context context, boolean isMonitorData) {
        return new Intent(context, MonitorFileExportActivity.class).putExtra(IS_MONITOR_DATA, isMonitorData);
    }

    public static Intent newIntent(Context context) {
        return start(context, false);
    }

    /**
     * Stores the content bar's position. export() treats 0 as the selected cycle and any other
     * position as the whole project.
     */
    public static void onFileExportSelect(MonitorFileExportActivity activity, SettingItemSelectDialogBar bar, int position) {
        activity.exportType = position;
    }

    /**
     * Stores the file type position, passed unchanged to the manager. Its meaning depends on which
     * array onCreate loaded into the bar.
     */
    public static void onFileExportSecondSelect(MonitorFileExportActivity activity, SettingItemSelectDialogBar bar, int position) {
        activity.fileType = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MonitorExportFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isMonitorData = getIntent().getBooleanExtra(IS_MONITOR_DATA, false);

        binding.exportContentBar.setListData(Arrays.asList(getResources().getStringArray(R.array.monitor_export_contents)));
        binding.exportContentBar.setSelectedIndex(exportType);
        binding.exportContentBar.setOnSelectListener(new FileExportSelectListener(this));
        binding.fileTypeBar.setListData(Arrays.asList(getResources().getStringArray(
                isMonitorData ? R.array.monitor_export_file_types : R.array.monitor_periodic_export_file_types)));
        binding.fileTypeBar.setSelectedIndex(fileType);
        binding.fileTypeBar.setOnSelectListener(new FileExportSecondSelectListener(this));

        binding.bottomLayout.setItemVisible(0, true);
        binding.bottomLayout.setItemText(0, R.string.monitor_lbl_bt_export);
        binding.bottomLayout.setOnItemClickListener((view, position) -> {
            if (position == 0) export();
        });
    }

    private void export() {
        String path = ProjectManager.getInstance().getExportDir();
        MonitorDataExportManage manage = MonitorDataExportManage.INSTANCE;
        manage.setActivity(this);
        showLoadingDialog(-1, "");
        if (isMonitorData) {
            // The data list path passes an empty list and returns, so the database lookup below
            // runs only for the periodic list.
            manage.onExport(path, exportType, fileType, new ArrayList<>());
            return;
        }
        List<MeasuredPointBean> data = new ArrayList<>();
        MonitorDataDao dao = MonitorDatabaseManager.instance.getConfigDao();
        // With no DAO, or a null query result, the periodic export still runs, with an empty list.
        if (dao != null) {
            // Position 0 narrows the query to one cycle, so getLoopTime must hold a decimal long;
            // otherwise Long.parseLong throws NumberFormatException here.
            List<MeasuredPointBean> rows = exportType == 0
                    ? dao.findByProjectNameAndLoopTime(manage.getProjectName(), Long.parseLong(manage.getLoopTime()))
                    : dao.findByProjectName(manage.getProjectName());
            if (rows != null) data.addAll(rows);
        }
        manage.onPeriodicExport(exportType, data, path);
    }
}
