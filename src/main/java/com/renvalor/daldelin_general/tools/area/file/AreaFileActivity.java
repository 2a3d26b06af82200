/*
 * A screen that imports or exports a list of coordinates as a comma-separated file in one of two
 * column layouts. start() opens it with a type and the coordinates to export; type 1, which is
 * also the default, means import. The complete button or the bottom bar's sixth button opens a
 * folder picker for export or a file picker for import. The chosen path goes to
 * CoordinateFileService on an IO thread, and the outcome returns on the main thread. Export closes
 * the screen with RESULT_OK whether or not the save worked; import returns the parsed list under
 * "coordList", or stays open after a failure.
 */
package com.renvalor.daldelin_general.tools.area.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.data.Coordinate;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileContract;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.filesearch.SearchFileResult;
import com.garnovex.daldelin.folderselect.FolderSelectContract;
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam;
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.AreaFileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class AreaFileActivity extends BaseViewBindingActivity<AreaFileBinding>
        implements SettingItemSelectDialogBar.OnSelectListener {

    /**
     * These two lists describe the column order of the two file formats, not the direction.
     * importColumns matches format index 1 (name, code, E, N, H) and exportColumns matches format
     * index 0 (name, N, E, H, code), as OnSelect shows.
     */
    private final List<Integer> importColumns = new ArrayList<>();
    private final List<Integer> exportColumns = new ArrayList<>();
    /**
     * Created in initData and used for both saving and loading.
     */
    private CoordinateFileService exporter;

    /**
     * Set once in onCreate from the "type" extra; it chooses the title and which picker
     * performAction opens.
     */
    private boolean isImport = false;

    private ActivityResultLauncher<FolderSelectRequestParam> folderLauncher;
    private ActivityResultLauncher<SearchFileParam> fileLauncher;

    private void initExportColumns() {
        exportColumns.add(R.string.compute_conversion_name);
        exportColumns.add(R.string.compute_conversion_n);
        exportColumns.add(R.string.compute_conversion_e);
        exportColumns.add(R.string.compute_conversion_h);
        exportColumns.add(R.string.GeoInfoPointCode);
    }

    private void initImportColumns() {
        importColumns.add(R.string.compute_conversion_name);
        importColumns.add(R.string.GeoInfoPointCode);
        importColumns.add(R.string.compute_conversion_e);
        importColumns.add(R.string.compute_conversion_n);
        importColumns.add(R.string.compute_conversion_h);
    }

    /**
     * The launchers are registered here, during onCreate, because registerForActivityResult must
     * run before the activity starts. The first hint shown is for format 0, which requires
     * exportColumns to be filled already.
     */
    private void initData() {
        exporter = new CoordinateFileStore();
        showColumnHints(exportColumns);
        folderLauncher = registerForActivityResult(new FolderSelectContract(), this::onFolderSelected);
        fileLauncher = registerForActivityResult(new SearchFileContract(), this::onFileSelected);
    }

    private void initView() {
        if (isImport) {
            binding.titleBar.setTitle(getString(R.string.file_data_import));
        } else {
            binding.titleBar.setTitle(getString(R.string.file_data_output));
        }
        binding.titleBar.setTitleBarClickListener(this);
        binding.areaImportFileFormat.setOnSelectListener(this);
        addViewClickListener(binding.areaImportBtComplete);
        // The binding can hold null here, so the bottom bar's listener is attached only when the
        // bar exists.
        if (binding.bottomLinearlayout != null) {
            binding.bottomLinearlayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {

                @Override
                public void onFifthButton(@NonNull View view) {
                    // The fifth button opens the format selector by simulating a click on it; the
                    // sixth runs the same action as the complete button.
                    binding.areaImportFileFormat.performClick();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    performAction();
                }
            });
        }
    }

    private void onFolderSelected(@Nullable FolderSelectResultParam param) {
        if (param == null) {
            return;
        }
        // The export target is the chosen folder joined with the picker's file name, including its
        // suffix.
        exportData(new java.io.File(param.getFolderPath(), param.getFullFileName()).getPath());
    }

    private void onFileSelected(@Nullable SearchFileResult info) {
        if (info == null) {
            return;
        }
        importData(info.getPath());
    }

    private void exportData(@Nullable String path) {
        new StringBuilder().append("onExport: path = ").append(path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoadingDialog(R.string.plz_hold_on);
        // Reads the list that start() stored under "dataList"; the selected format index is passed
        // to the store as its mode.
        List<Coordinate> dataList = (List<Coordinate>) getIntent().getExtras().getSerializable("dataList");
        // Saving runs on the IO scheduler and the result arrives on the main thread, where the
        // dialog and finish() calls run; the subscription is kept in mDisposable.
        mDisposable = exporter.saveCoordinates(path, dataList, binding.areaImportFileFormat.getSelectedIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExportFinished, this::onExportError);
    }

    /**
     * Runs for success, for a false result and, through onExportError, for errors, so every
     * completed export closes the screen with RESULT_OK; the tip tells the user which outcome
     * occurred.
     */
    private void onExportFinished(boolean success) {
        hideLoadingDialog();
        if (success) {
            showTipsInfo(R.string.setting_item_trajectory_manager_export_success);
        } else {
            showTipsInfo(R.string.setting_item_trajectory_manager_export_fail);
        }
        setResult(RESULT_OK, null);
        finish();
    }

    private void onExportError(Throwable throwable) throws Exception {
        onExportFinished(false);
    }

    private void importData(@Nullable String path) {
        new StringBuilder().append("onImport: path = ").append(path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showLoadingDialog(1, getString(R.string.import_in_progress));
        mDisposable = exporter.loadCoordinates(path, binding.areaImportFileFormat.getSelectedIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImportFinished, this::onImportError);
    }

    /**
     * Returns the parsed coordinates to the caller under "coordList", cast to Serializable so they
     * fit in the Bundle.
     */
    private void onImportFinished(List<Coordinate> datas) {
        hideLoadingDialog();
        Intent intent = new Intent();
        Bundle data = new Bundle();
        data.putSerializable("coordList", (Serializable) datas);
        intent.putExtras(data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Unlike export, a failed import leaves the screen open with the RESULT_CANCELED set in
     * onCreate, and the action can be run again.
     */
    private void onImportError(Throwable throwable) throws Exception {
        hideLoadingDialog();
        showTipsInfo(R.string.import_fail);
    }

    /**
     * Two captions produce "[Name]，[N]": each entry gets a trailing full-width comma and the last
     * one is cut off. An empty collection makes substring(0, -1) throw.
     */
    private void showColumnHints(Collection<Integer> data) {
        StringBuilder infoBuilder = new StringBuilder();
        for (int info : data) {
            infoBuilder.append("[");
            infoBuilder.append(getString(info));
            infoBuilder.append("]，");
        }
        String info = infoBuilder.substring(0, infoBuilder.length() - 1);
        binding.areaImportData.setText(info);
    }

    /**
     * The caller receives the result in onActivityResult under requestCode; type 1 selects import
     * and any other value selects export.
     */
    public static void start(Activity activity, int type, int requestCode, List<Coordinate> dataList) {
        Intent intent = new Intent(activity, AreaFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("dataList", (Serializable) dataList);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    private void openFolderPicker() {

        List<String> extensions;

        // Format 0 allows .csv, .dat and .txt, while format 1 allows only .dat. The default file
        // name is the current local time as yyyyMMddHHmmss, so exports within the same second get
        // the same name.
        if (binding.areaImportFileFormat.getSelectedIndex() == 0) {
            extensions = TripleExtensionList.of(
                    ".csv",
                    ".dat",
                    ".txt");
        } else {
            extensions = SingleExtensionList.of(
                    ".dat");
        }

        FolderSelectRequestParam param = new FolderSelectRequestParam.Builder()
                .setFileName(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis()))
                .setSuffixes(extensions)
                .build();
        folderLauncher.launch(param);
    }

    private void openFilePicker() {

        List<FileSuffix> fileSuffixList;

        // The import picker offers the same suffixes for each format as the export picker.
        if (binding.areaImportFileFormat.getSelectedIndex() == 0) {
            fileSuffixList = TripleSuffixList.of(
                    new FileSuffix(".csv"),
                    new FileSuffix(".dat"),
                    new FileSuffix(".txt")
            );
        } else {
            fileSuffixList = SingleSuffixList.of(
                    new FileSuffix(".dat")
            );
        }

        fileLauncher.launch(new SearchFileParam(fileSuffixList));
    }

    private void performAction() {
        if (isImport) {
            openFilePicker();
        } else {
            openFolderPicker();
        }
    }

    @Override
    public void onInputValueChanged(SettingItemSelectDialogBar view, String value) {
        SettingItemSelectHelper.notifyItemSelected(this, view, value);
    }

    /**
     * Keeps the selector's index in sync and swaps the column hint: index 0 shows the name, N, E,
     * H, code layout, and any other index shows name, code, E, N, H.
     */
    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int id) {
        binding.areaImportFileFormat.setSelectedIndex(id);
        if (id == 0) {
            showColumnHints(exportColumns);
        } else {
            showColumnHints(importColumns);
        }
    }

    @NonNull
    @Override
    protected AreaFileBinding initViewBinding() {
        return AreaFileBinding.inflate(getLayoutInflater());
    }

    /**
     * Base-class hook that fills both caption lists, which must be done before showColumnHints
     * runs.
     */
    @Override
    protected void initSubData() {
        super.initSubData();
        initExportColumns();
        initImportColumns();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.area_import_btComplete) {
            performAction();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RESULT_CANCELED is the result if the user leaves before any action completes.
        setResult(RESULT_CANCELED);
        Intent intent = getIntent();
        // A missing "type" extra defaults to 1, which means import.
        int type = intent.getIntExtra("type", 1);
        isImport = type == 1;
        initView();
        initData();
    }
}
