/*
 * Connects the coordinate-system activity to its model. It lists parameter items, opens the
 * matching detail screen for a tapped item, reports export results and offers to share the file,
 * and refreshes the screen after changes. The activity is held weakly, and each activityRef.get()
 * call expects it to still be alive.
 */
package com.renvalor.daldelin_general.project.coordinatesystem;

import android.content.Intent;
import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.statistic.SoftwareStatisticEnum;
import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.renvalor.daldelin_general.project.coordinatesystem.coordinatetemplate.CoordinateSystemChecker;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.correction.CorrectionParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.elevation.ElevationParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid.EllipsoidParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.fit.FitParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.four.FourParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.grid2ground.Grid2GroundConfigActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective.ProjectiveParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.seven.SevenParameterActivity;
import com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.vertical.VerticalParameterActivity;

import app.project.ProjectManager;
import app.ui.function.UsageLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class CoordinateSystemPresenter extends ActivityEventHandler {

    private CoordinateSystemModel model;
    private WeakReference<CoordinateSystemActivity> activityRef;

    public CoordinateSystemPresenter(CoordinateSystemActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        model = new CoordinateSystemModel(activityRef);
    }
    /**
     * Builds the path as directory + separator + name + format, for example "/exp" + "/" + "a_b" +
     * ".xml". The other branch opens a file picker filtered to .xml, .cal and .dc in the project
     * export directory, with request code 1005, and logs a share event.
     */
    private static void shareExportedFile(String exportDir, String configName, String fileFormat,BaseActivity activity) {
        String configFilePath = exportDir + File.separator + configName + fileFormat;
        if (!TextUtils.isEmpty(configFilePath))
            FileUtil.fileShare(activity, configFilePath);
        else {
            activity.startActivityForResult(SearchFileActivity.createIntent(activity, new SearchFileParam(
                    TripleListBuilder.build(
                            new FileSuffix(".xml"),
                            new FileSuffix(".cal"),
                            new FileSuffix(".dc")), ProjectManager.getInstance().getExportDir())), 1005);
            UsageLogger.logSubFunction(SoftwareStatisticEnum.Share.getName(), "SurvStar_File");
        }
    }

    /**
     * A configuration name containing "_" gets a tip showing the full exported path; any other
     * successful export gets the generic success text. Only on success is a share dialog shown:
     * confirming shares the file and the other choice finishes the activity.
     */
    public void showExportResult(BaseActivity activity, boolean isSuccess, String exportDir, String configName, String fileFormat) {
        if (isSuccess) {
            if (configName.contains("_")) {
                activity.showTipsInfo(activity.getString(R.string.export_success_tips1) + exportDir + File.separator + configName + fileFormat);
            } else {
                activity.showTipsInfo(R.string.export_success);
            }
        } else {
            activity.showTipsInfo(activity.getString(R.string.export_fail));
        }
        if (isSuccess) {
            CustomTipDialog.showTip(activity, com.renvalor.daldelin_general.R.string.share_files_tips,
                    () -> {
                        shareExportedFile(exportDir, configName, fileFormat, activity);
                    }, activity::finish);
        }
    }

    public List<CoordinateSystemUIManager.CoordinateSystemItem> getItems() {
        return model.getItems();
    }

    /**
     * pos must index an existing entry of the singleton item list, since get(pos) is read directly
     * to find the item's type.
     */
    public void openParameterDetail(int pos) {
        Intent intent = null;
        CoordinateReferenceSystem crs = model.getConfig2();
        CoordinateSystemUIManager.Type type = model.getItems().get(pos).getType();
        // When the current system is Malaysia RSO, the ellipsoid, projection and seven-parameter
        // details show a message and open nothing.
        boolean isCurrentConfigDisabled = CoordinateSystemChecker.isMalaysiaRsoSystem(crs) &&
                (type == CoordinateSystemUIManager.Type.ELLIPSOID
                        || type == CoordinateSystemUIManager.Type.PROJECT
                        || type == CoordinateSystemUIManager.Type.SEVEN);
        if (isCurrentConfigDisabled) {
            activityRef.get().showTipsInfo(com.renvalor.daldelin_general.R.string.view_not_supported_message);
            return;
        }
        // ELEVATION and PLANEGRID share one activity and are told apart by the "TYPE" extra, which
        // holds the enum ordinal (PLANEGRID 6, ELEVATION 7). Reordering Type therefore changes
        // what that activity receives.
        switch (type) {
            case ELLIPSOID:
                intent = new Intent(activityRef.get(), EllipsoidParameterActivity.class);
                break;
            case SEVEN:
                intent = new Intent(activityRef.get(), SevenParameterActivity.class);
                break;
            case PROJECT:
                intent = new Intent(activityRef.get(), ProjectiveParameterActivity.class);
                break;
            case FOUR:
                intent = new Intent(activityRef.get(), FourParameterActivity.class);
                break;
            case VERTICAL:
                intent = new Intent(activityRef.get(), VerticalParameterActivity.class);
                break;
            case ELEVATION:
            case PLANEGRID:
                intent = new Intent(activityRef.get(), ElevationParameterActivity.class);
                intent.putExtra("TYPE", type.ordinal());
                break;
            case CORRECTION:
                intent = new Intent(activityRef.get(), CorrectionParameterActivity.class);
                break;
            case HEIGHT_FITTING:
                intent = new Intent(activityRef.get(), FitParameterActivity.class);
                break;
            case Grid2Ground:
                intent = new Intent(activityRef.get(), Grid2GroundConfigActivity.class);
                break;
            // Every current Type value has a case, so only a newly added type lands here; it
            // leaves intent null and nothing starts.
            default:
                break;
        }
        if (intent != null) {
            // Passes the item label as the title, plus whether the activity was opened during
            // project creation.
            if (pos < model.getItems().size()) {
                intent.putExtra("title", model.getItems().get(pos).getName());

                intent.putExtra("from_project_create", activityRef.get().isFromProjectCreate());
            }
            activityRef.get().startActivity(intent);
        }
    }

    public void openCurrentConfig() {
        activityRef.get().showCoordSys(model.getConfig2());
    }


    /**
     * The option button has no action on this screen.
     */
    @Override
    public void onOptionButtonPressed() {

    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    /**
     * Re-reads the configuration name into the model, then asks the activity to redraw its list.
     */
    public void refreshData() {
        model.refreshConfigName();
        activityRef.get().refreshAdapter();
    }
}
