/*
 * Drives the data export screen by passing format choices from DataExportActivity to a
 * FileFormatPresenter and pushing the results back to the activity. Those results are the format
 * list, the selected index, the angle format, the hint text and the visibility of the format
 * options. It then launches ExportPathActivity and offers to share the exported file. The activity
 * is reached only through a weak reference, read with get() at each use. The result launcher is
 * registered in the constructor, so the presenter must be built before the activity is started, as
 * registerForActivityResult requires.
 */
package com.renvalor.daldelin_general.project.dataexport;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.base.ActivityEventHandler;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.renvalor.daldelin_general.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.project.ProjectManager;
import androidx.activity.result.contract.ActivityResultContracts;

public class DataExportPresenter extends ActivityEventHandler {
    /**
     * Holds the format list and the current selection, and shares the same weak activity
     * reference.
     */
    private final FileFormatPresenter model;
    private final ActivityResultLauncher<Intent> exportResultLauncher;
    private final WeakReference<DataExportActivity> activityRef;

    public DataExportPresenter(DataExportActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        model = new FileFormatPresenter(activityRef);

        // The callback runs onExportResult when ExportPathActivity returns.
        exportResultLauncher =
                activityRef.get().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onExportResult);
    }

    /**
     * Grants read and write access on uri to every app whose activity matches intent as a default
     * handler, so whichever target is picked in the chooser can open it. Does nothing once the
     * activity has been collected.
     */
    private void grantUriToApps(@NonNull Intent intent, @NonNull Uri uri) {
        final DataExportActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        final PackageManager pm = activity.getPackageManager();
        final List<ResolveInfo> apps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (final ResolveInfo resolveInfo : apps) {
            if (resolveInfo == null) {
                continue;
            }

            final String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    private void shareFile(String path) {
        shareFiles(path);
    }

    @Override
    public void onBackPressed() {
        activityRef.get().finish();
    }

    /**
     * Only RESULT_OK with data that carries a non-empty "filePath" extra opens the success dialog.
     * Its confirm button shares that path, and cancel just closes it.
     */
    private void onExportResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() != Activity.RESULT_OK
                || activityResult.getData() == null) {
            return;
        }

        // The path is read under the "filePath" key, which the launched path screen must set.
        final String filePath = activityResult.getData().getStringExtra("filePath");
        if (!TextUtils.isEmpty(filePath)) {
            new CustomTipDialog.Builder(activityRef.get())
                    .setMessage(R.string.export_success_tips)
                    .setConfirmText(R.string.main_button_share)
                    .setCancelText(R.string.dialog_close)
                    .setOnConfirmListener(() -> shareFile(filePath))
                    .show();
        }
    }

    /**
     * 导出文件列表
     *
     * @return 返回文件名字列表
     */
    public List<String> getFileList() {
        return this.model.getFormatDisplayNames();
    }

    /**
     * 获取导出格式的类型名称
     *
     * @return 返回导出格式的类型名称
     */
    public String getFormatName() {
        // Gives an empty string when the model has no selected format.
        final FileFormatBean formatBean = this.model.getSelectedFormat();
        if (formatBean == null) {
            return "";
        }

        return formatBean.getUniqueFormatName();
    }

    /**
     * Wraps each item in brackets and appends suffix after each one, then cuts off the last
     * suffix. For items {"N","E"} and suffix "," it builds "[N],[E]," and returns "[N],[E]". items
     * must not be empty, or the substring end goes negative, which is why updatePathViews checks
     * the length first.
     */
    private String joinPaths(String[] items, String suffix) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            sb.append("[").append(item).append("]").append(suffix);
        }
        final String join = sb.toString();
        return join.substring(0, join.length() - suffix.length());
    }

    /**
     * Selecting a format can change the angle format, so the activity's angle selector is
     * refreshed right after.
     */
    public void setFormatIndex(int position) {
        this.model.selectFileFormat(position);
        updateAngleFormat();
    }

    private void updateAngleFormat() {
        activityRef.get().setAngleFormatIndex(model.getAngleFormatIndex());
    }

    /**
     * Sends the export directory, the model's position and the angle format under the extra keys
     * that ExportPathPresenter.applyIntentExtras reads back.
     */
    public void openPathSelector() {
        final Intent intent = new Intent(activityRef.get(), ExportPathActivity.class);
        intent.putExtra("Current Path", ProjectManager.getInstance().getSoftwareExportDir());
        intent.putExtra("File Format Index", model.getPosition());
        intent.putExtra("Angle Format", model.getAngleFormatIndex());
        exportResultLauncher.launch(intent);
    }

    /**
     * An empty list also clears the activity's format field, so no stale selection stays shown.
     */
    private void updateFileList() {
        final List<String> displayNames = model.getFormatDisplayNames();

        activityRef.get().setFormatList(displayNames);
        if (displayNames.isEmpty()) {
            activityRef.get().clearFileFormat();
        }
    }

    /**
     * Moves the activity's format selector and the model's position to the model's stored
     * selection, then sets the code filter from isBradeLioFormat.
     */
    private void updateFormatViews() {
        activityRef.get().setFileFormatIndex(model.findSelectedIndex());
        model.setPosition(model.findSelectedIndex());
        activityRef.get().setFilterCodes(model.isBradeLioFormat());
    }

    /**
     * 更新选中
     * @param position 导出文件的格式索引
     */
    public void onFormatSelected(int position) {
        // The position is stored and saved first, because each of the following updates reads the
        // selection back from the model.
        this.model.setPosition(position);
        this.model.saveSelectedFormat(false);
        updateFormatViews();
        updatePathViews();
        updateFormatOptions();
    }

    /**
     * With point property names, the hint is enabled and lists them, joined with the selected
     * format name as separator. Otherwise the hint is blanked and disabled.
     */
    private void updatePathViews() {
        final String[] pointPropertyNames = model.getPointPropertyNames();
        if (pointPropertyNames != null && pointPropertyNames.length > 0) {
            activityRef.get().setHintText(joinPaths(pointPropertyNames, model.getSelectedFormatName()), true);
        } else {
            activityRef.get().setHintText("", false);
        }
    }

    /**
     * Chooses the two option flags. No selection gives (false,false), a custom source gives
     * (true,false), and the two AutoCAD names give (false,true). The fixed list below gives
     * (false,false), and every other name, including the second case group, gives (true,false).
     * The custom check runs first, so a custom format named like a built-in one still gets
     * (true,false).
     */
    private void updateFormatOptions() {
        final FileFormatBean formatBean = model.getSelectedFormat();
        if (formatBean == null) {
            activityRef.get().setFormatVisibility(false, false);
            return;
        }
        if (formatBean.getSource().contains(FileFormatSource.CUSTOM.getValue())) {
            activityRef.get().setFormatVisibility(true, false);
            return;
        }

        if ("AutoCAD_dwg".equals(formatBean.getUniqueFormatName())
                || "AutoCAD_dxf".equals(formatBean.getUniqueFormatName())) {
            activityRef.get().setFormatVisibility(false, true);
            return;
        }

        switch (formatBean.getUniqueFormatName()) {
            case "ThailandHtmlReportOlderVersion_html":
            case "RW5_rw5":
            case "McnWithPCode":
            case "ThailandHtmlReport_html":
            case "NCN_ncn":
            case "SurveyOriginalFormat1_RTK":
            case "GoogleEarthKmz":
            case "ShapeBlh_shp":
            case "ImageTag_jpg":
            case "GnssMeasurementReport_xls":
            case "Carlson_crd":
            case "Plane_dat":
            case "ThailandCSVReport_csv":
            case "Cass_dat":
            case "NZFieldbookReport_html":
            case "PtNEZcode_csv":
            case "PtNEZcode_txt":
            case "GoogleEarth_kml":
            case "PnyxhPc_txt":
            case "RAW_raw":
            case "ShapeXyh_shp":
                activityRef.get().setFormatVisibility(false, false);
                break;
            case "SUO_JIA_SDR33":
            case "Original_csv":
            case "Ts_csv":
            case "LatLon_dat": // 导出格式 : 坐标文件(*.dat)
                activityRef.get().setFormatVisibility(true, false);
                break;
            default:
                activityRef.get().setFormatVisibility(true, false);
                break;
        }
    }

    /**
     * A path containing ".jpg" is treated as several image paths run together. It is split on
     * ".jpg" and the extension is added back to each piece, so "a.jpgb.jpg" becomes a.jpg and
     * b.jpg, sent with ACTION_SEND_MULTIPLE. Any other path is sent alone with ACTION_SEND, and a
     * stream is attached only if the file exists.
     */
    protected void shareFiles(String allFilePaths) {
        final ArrayList<Uri> uris = new ArrayList<>();
        Intent intent = null;
        if (allFilePaths.contains(".jpg")) {
            final String[] imgArrary = allFilePaths.split(".jpg");
            for (String arr : imgArrary) {
                final File file = new File(arr + ".jpg");
                uris.add(FileUtil.getFileUri(activityRef.get(), file));
            }
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            if (!uris.isEmpty()) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (Uri uri : uris) {
                if (uri == null) {
                    continue;
                }
                // Each URI is granted separately because the chooser's final target is not known
                // in advance.
                grantUriToApps(intent, uri);
            }
        } else {
            Uri uri = null;
            final File file = new File(allFilePaths);
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            if (file.exists()) {
                uri = FileUtil.getFileUri(activityRef.get(), file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (uri != null) {
                grantUriToApps(intent, uri);
            }
        }

        activityRef.get().startActivity(Intent.createChooser(intent, activityRef.get().getString(R.string.share_to)));
    }

    /**
     * The list is filled before the index, hint and options are set, so the selection applies to a
     * populated list.
     */
    public void refreshData() {
        updateFileList();
        updateFormatViews();
        updateAngleFormat();
        updatePathViews();
        updateFormatOptions();
    }

    @Override
    public void onOptionButtonPressed() {
    }

}
