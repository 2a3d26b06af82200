/*
 * Lets the user pick a dxf or dwg target, checks the settings held by an embedded
 * CadExportConfigFragment, and hands the export to OdaDxfExportPathActivity through an
 * activity-result launcher. The format list is filled in initView. The fragment reference is taken
 * only after a task posted to its container runs, and startExport needs that reference. When the
 * launched screen returns RESULT_OK with a non-empty "filePath" extra, the path goes into this
 * activity's own result under "exportPath". A dialog then offers to share the file through an
 * ACTION_SEND or ACTION_SEND_MULTIPLE chooser.
 */
package com.garnovex.daldelin_cad.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.datamanager.importexport.fileExport.CadExportConfigFragment;
import com.garnovex.daldelin.datamanager.importexport.fileExport.FileExportFormatType;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.databinding.OdaDxfDataExportBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class OdaDxfExportActivity extends BaseViewBindingActivity<OdaDxfDataExportBinding> {

    /**
     * Labels for the format bar: position 0 is dxf and position 1 is dwg, and startExport relies
     * on that order when it maps the selected index to an extension.
     */
    private final List<String> formatItems = new ArrayList<>();
    /**
     * Registered in initEvent during onCreate, because the Activity Result API requires
     * registration before the activity is started, so it cannot move into the click handler.
     */
    private ActivityResultLauncher<Intent> exportLauncher;
    /**
     * Assigned by initConfigFragment once the posted task runs; startExport calls through it, so
     * export depends on that task having run first.
     */
    private CadExportConfigFragment configFragment;

    @Override
    @NonNull
    protected OdaDxfDataExportBinding initViewBinding() {
        return OdaDxfDataExportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both setup steps finish inside onCreate, so the launcher is registered before any click
        // can reach startExport.
        initView();
        initEvent();
    }

    private void initView() {
        // Each label is "AutoCAD(*." plus the enum's extension plus ")", so the shown text follows
        // FileExportFormatType rather than a hard-coded suffix.
        formatItems.add("AutoCAD(*." + FileExportFormatType.AutoCAD_dxf.getExtension() + ")");
        formatItems.add("AutoCAD(*." + FileExportFormatType.AutoCAD_dwg.getExtension() + ")");
        binding.fileFormatBar.setListData(formatItems);
        // Preselects the first entry, so a user who never touches the bar exports with the "dxf"
        // extension.
        binding.fileFormatBar.setIndex(0);

        // Deferred to the container's message queue, so the fragment lookup and lockMergeSwitch
        // run after onCreate has returned rather than during inflation.
        binding.cadConfigContainer.post(this::initConfigFragment);
        binding.titleBar.setTitleBarClickListener(this);
        binding.exportButton.setOnClickListener(this::onExportClicked);
    }

    private void initConfigFragment() {
        // The cast assumes the container hosts a CadExportConfigFragment; any other fragment type
        // fails here with ClassCastException.
        configFragment = (CadExportConfigFragment) binding.cadConfigContainer.getFragment();
        configFragment.lockMergeSwitch();
    }

    private void onExportClicked(View view) {
        startExport();
    }

    /**
     * 分享文件
     */
    private void shareFile(String path) {
        shareFiles(path);
    }

    /**
     * 导出成功弹窗
     */
    private void showExportSuccessDialog(@NonNull String exportFilePath) {
        // Only the confirm button gets a listener, which shares the exported path; no cancel
        // listener is set here.
        CustomTipDialog.Builder builder = new CustomTipDialog.Builder(this);
        builder.setTitle(R.string.global_tip)
                .setMessage(R.string.export_success_tips)
                .setConfirmText(R.string.main_button_share)
                .setCancelText(R.string.dialog_close)
                .setOnConfirmListener(() -> shareFile(exportFilePath));
        builder.show();
    }

    private void initEvent() {
        // Every result from the path screen, including cancellation, goes to onExportResult.
        exportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            onExportResult(result);
        });
    }

    private void onExportResult(ActivityResult result) {
        if (result == null) return;
        // Cancelled or data-less results are ignored, which leaves this activity's result
        // untouched.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            String exportPath = data.getStringExtra("filePath");
            // An empty or absent "filePath" extra counts as no export, so no result is set and no
            // dialog appears.
            if (!TextUtils.isEmpty(exportPath) && exportPath != null) {
                // Reuses the intent that started this activity as the result, so the caller gets
                // its original extras back plus "exportPath".
                Intent returnIntent = getIntent();
                returnIntent.putExtra("exportPath", exportPath);
                setResult(Activity.RESULT_OK, returnIntent);
                showExportSuccessDialog(exportPath);
            }
        }
    }

    private void startExport() {
        // First is the pass flag and second is the message shown on failure; a failed check
        // returns before anything is launched.
        Pair<Boolean, String> validateResult = configFragment.validateAndSaveConfig();
        if (!validateResult.getFirst()) {
            showTipsInfo(validateResult.getSecond());
            return;
        }

        // Any index other than 0 yields "dwg", which matches the two entries added in initView.
        String ext = binding.fileFormatBar.getSelectedIndex() == 0 ? "dxf" : "dwg";
        // Passes the extension and the drawing-switch state to the path screen, whose answer comes
        // back through exportLauncher.
        Intent intent = OdaDxfExportPathActivity.Companion.createIntent(this, ext, configFragment.isDrawingSwitchOn());
        exportLauncher.launch(intent);
    }


    /**
     * 分享文件
     */
    protected void shareFiles(String filePath) {
        ArrayList<Uri> uris = new ArrayList<>();
        // A path containing ".jpg" is treated as several images run together, and each piece gets
        // ".jpg" put back; for example, "a.jpgb.jpg" yields "a.jpg" and "b.jpg".
        if (filePath.contains(".jpg")) {
            String[] files = filePath.split(".jpg");
            for (String file : files) {
                Uri uri = FileUtil.getFileUri(this, new File(file + ".jpg"));
                uris.add(uri);
            }

            // Several streams need ACTION_SEND_MULTIPLE with a parcelable list under EXTRA_STREAM.
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("*/*");
            if (!uris.isEmpty()) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        } else {
            File file = new File(filePath);
            Uri uri = FileUtil.getFileUri(this, file);
            uris.add(uri);

            // A single path goes out through ACTION_SEND with a wildcard MIME type.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            // The stream is attached only if the file exists on disk, so otherwise the chooser
            // opens with nothing attached.
            if (file.exists()) {
                intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getFileUri(this, file));
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
        }
    }
}
