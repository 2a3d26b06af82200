/*
 * Connects ElevationParameterActivity with ElevationParameterData. View events (switch, method
 * choice, file pick, RTCM toggle, confirm) update the data model, and refreshData or showValues
 * push the model back into the views. A picked file is copied into the project's coordinate-system
 * directory before it is recorded. onConfirm either stores only the RTCM choice in the survey
 * config or writes the model into the coordinate config, and then closes the screen. The presenter
 * and its data model share the one WeakReference created in the constructor.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.elevation;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;

import java.lang.ref.WeakReference;

import app.project.ProjectManager;

public class ElevationParameterPresenter extends ActivityEventHandler {

    private WeakReference<ElevationParameterActivity> activityRef; // activity引用
    private ElevationParameterData mData; // 数据模型

    /**
     * 构造函数，初始化activity引用和数据模型。
     *
     * @param activity activity引用
     */
    public ElevationParameterPresenter(ElevationParameterActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.mData = new ElevationParameterData(this.activityRef);
    }

    public void onRTCMChanged(boolean isUseRTCM) {
        // Reloads before refreshing, so the views show values for the new mode.
        mData.reloadData(isUseRTCM);
        if (isUseRTCM) {
            showValues();
        } else {
            refreshData();
        }
    }

    /**
     * 判断是否启用。
     *
     * @return 是否启用
     */
    public boolean isEnabled() {
        return mData.isEnabled();
    }

    /**
     * 确认按钮的点击事件处理。
     */
    public void onConfirm(boolean mUseInputParam, boolean isRTCM) {
        // For input-parameter projects, the RTCM switch state is first saved for this screen type;
        // if RTCM is on, the screen closes without touching the geoid or plane grid. In every
        // other case the edits are applied to the config before closing. For example, ELEVATION
        // with mUseInputParam true and isRTCM false sets isUseRTCMElevation to false and then
        // saves the geoid.
        if (mUseInputParam) {
            if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
                SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().setIsUseRTCMElevation(isRTCM);
            } else if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
                SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().setIsUseRTCMPlanegrid(isRTCM);
            }
            if (isRTCM) {
                activityRef.get().finish();
                return;
            }
        }

        this.mData.applyToConfig();
        activityRef.get().finish();
    }

    /**
     * 选择方法的处理。
     *
     * @param index 方法索引
     */
    public void onMethodSelected(int index) {
        this.mData.setMethodIndex(index);
        // Refreshes all the views, not only the selector, after storing the index.
        this.refreshData();
    }

    /**
     * 选择文件的处理。
     *
     * @param filePath 文件路径
     */
    public void onFileSelected(@Nullable String filePath) {
        // A null or empty path, such as a result without the filePath extra, is rejected with a
        // tip.
        if (TextUtils.isEmpty(filePath)) {
            activityRef.get().showTipsInfo(R.string.select_file_error);
            return;
        }

        // Takes the text after the last "/", so "/data/x/a.GGF" gives "a.GGF", and targets that
        // name in the project's coordinate-system directory; a path with no "/" is used whole,
        // since lastIndexOf returns -1.
        String destFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        String destFilePath = ProjectManager.getInstance().getProjectCoordSysDir() + "/" + destFileName;

        // A file already in that directory is used as is. Otherwise the copy must succeed, or
        // the selection is rejected with OpenFileFail.
        if (!TextUtils.equals(filePath, destFilePath)) {
            if (!FileUtils.copy(filePath, destFilePath)) {
                activityRef.get().showTipsInfo(R.string.OpenFileFail);
                return;
            }
        }

        // The model keeps the full path inside the project but shows only the bare file name,
        // which equals destFileName.
        this.mData.setFilePath(destFilePath);
        this.mData.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
        activityRef.get().setPath(this.mData.getFileName());
    }

    /**
     * 打开文件搜索。
     */
    public void openFileSearch() {
        // Geoid files are filtered by .SGF, .GGF and .ISG, with the geoid directory and
        // Boolean.TRUE passed as further SearchFileParam arguments. Plane-grid files are filtered
        // by .GSB and .sgf with only the project directory. Both use request code 1, which
        // onActivityResult checks.
        if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            Intent intent = SearchFileActivity.createIntent(activityRef.get(),
                    new SearchFileParam(
                            ListOf3Kt.listOf(
                                    new FileSuffix(".SGF"),
                                    new FileSuffix(".GGF"),
                                    new FileSuffix(".ISG")),
                            ProjectManager.getInstance().getProjectCoordSysDir(),
                            ProjectManager.getInstance().getGeoidDir(),
                            Boolean.TRUE));
            activityRef.get().startActivityForResult(intent, 1);
        } else if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
            Intent intent = SearchFileActivity.createIntent(activityRef.get(),
                    new SearchFileParam(
                            ListOf2Kt.listOf(
                                    new FileSuffix(".GSB"),
                                    new FileSuffix(".sgf")),
                            ProjectManager.getInstance().getProjectCoordSysDir()));
            activityRef.get().startActivityForResult(intent, 1);
        }
    }

    /**
     * 启用状态改变的处理。
     *
     * @param checked 是否启用
     */
    public void onEnabledChanged(boolean checked) {
        // Only the model flag and the scroll area change here; nothing reaches the config until
        // onConfirm.
        this.mData.setEnabled(checked);
        activityRef.get().setScrollVisible(checked);
    }

    /**
     * 显示参数值。
     */
    public void showValues() {
        // Passes the RTCM array to the offset setters, which read three elements; any other type
        // shows nothing.
        if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            activityRef.get().setMeaOffsets(this.mData.getRtcmValues());
        } else if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
            activityRef.get().setPlaneOffsets(this.mData.getRtcmValues());
        }
    }

    /**
     * 返回按钮的点击事件处理。
     */
    @Override
    public void onBackPressed() {
        this.activityRef.get().finish();
    }

    /**
     * 参数设置按钮的点击事件处理。
     */
    @Override
    public void onOptionButtonPressed() {
    }

    /**
     * 刷新数据。
     */
    public void refreshData() {
        // Used when RTCM is off; it leaves the offset panels alone, since showValues fills them.
        activityRef.get().setScrollVisible(this.mData.isEnabled());
        activityRef.get().setModeList(this.mData.getMethodList(), this.mData.getMethodIndex());
        activityRef.get().setPath(this.mData.getFileName());
        activityRef.get().setSwitchChecked(this.mData.isEnabled());
    }

}
