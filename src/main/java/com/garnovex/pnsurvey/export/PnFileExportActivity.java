/*
 * Runs a general export screen through view binding. The caller passes an export-type key and a
 * pipe abbreviation list, and the user can switch among nine categories, each with its own format
 * labels and generated default file name, then choose a share option and a target directory. On
 * confirm everything is returned in a result Intent. The field exportType holds the current key,
 * and format lists, names, visibility, the confirm handler and finish all read it. Choosing a
 * category runs onExportTypeSelected, which turns the label back into a key and then refreshes
 * formats, name and visibility together.
 */
package com.garnovex.pnsurvey.export;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import app.project.ProjectManager;
import app.ui.binding.FileExportBinding;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.toast.Toaster;
import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.pnsurvey.R;
import com.garnovex.daldelin.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PnFileExportActivity extends BaseActivity implements View.OnClickListener, NewFileSelectView.FileSelectListener {
    // 根路径
    private String rootPath;
    // 导出类型
    private String exportType = "allExcel";
    // 当前目录
    private String currentDir = "";

    /**
     * Maps each key to its position in exportTypeNames, so the numbers must follow the order of
     * the add calls in initExportTypes.
     */
    private Map<String, Integer> exportTypeCodes;
    /**
     * Holds the format labels for the current key. updateFileTypes rebuilds it and the fileType
     * selector shows it.
     */
    private ArrayList<String> fileNames = new ArrayList<>();
    private ArrayList<String> exportTypeNames = new ArrayList<>();
    private ArrayList<String> shareOptions = new ArrayList<>();
    /**
     * Intent extra name that init reads for the starting export type.
     */
    public static String EXTRA_EXPORT_TYPE = "exportType";

    // ViewBinding
    private FileExportBinding binding;
    private Bundle extras;
    /**
     * Comes from the "abbr" extra, or is an empty list when the extra is absent. initAbbrSpinner
     * inserts the "all" label at index 0.
     */
    private List<String> abbrList;

    /**
     * 初始化导出类型（填充 exportTypeNames 数组）
     */
    private void initExportTypes() {
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_point_line_table));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_project_file));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_pipeline_instrument_data));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_dxf));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_map_data));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_photo));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_point_table));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_line_table));
        exportTypeNames.add(Utils.getApp().getString(R.string.pn_file_export_raw_data));

        exportTypeCodes = new HashMap<>();
        exportTypeCodes.put("allExcel", 0);
        exportTypeCodes.put("allPeoject", 1);
        exportTypeCodes.put("sjzData", 2);
        exportTypeCodes.put("dxf", 3);
        exportTypeCodes.put("mapData", 4);
        exportTypeCodes.put("allPhoto", 5);
        exportTypeCodes.put("point", 6);
        exportTypeCodes.put("line", 7);
        exportTypeCodes.put("orgPoint", 8);

        // 设置导出类型选择栏
        binding.dataType.setStrings(exportTypeNames);
        if (exportTypeCodes != null) {
            // On API 24 and above an unknown key falls back to position 0, the point-line table.
            // Below API 24, get is used and its Integer result is unboxed.
            int typeIndex = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? exportTypeCodes.getOrDefault(exportType, 0)
                    : exportTypeCodes.get(exportType);
            binding.dataType.setValue(exportTypeNames.get(typeIndex));
        }

        // 设置导出类型选择监听器
        binding.dataType.setOnSelectListener((dialog, which) -> onExportTypeSelected(dialog, which));
    }

    /**
     * 初始化文件类型选择栏
     */
    private void initFileTypeSpinner() {
        updateFileTypes();
        if (exportType.equals("allPhoto")) {
            binding.fileInfoLayout.setVisibility(View.GONE);
        }
        binding.fileType.setStrings(fileNames);
        if (exportType.equals("allExcel")) {
            // For allExcel the selector restores the format index saved under "export_last_select"
            // as a string. It must be 0 or 1, because allExcel takes the two-entry default branch
            // of updateFileTypes.
            int fileIndex = Integer.valueOf(SPUtils.getInstance().getString("export_last_select", "0"));
            binding.fileType.setValue(fileNames.get(fileIndex));
        } else {
            binding.fileType.setValue(fileNames.get(0));
        }
    }

    /**
     * 初始化pipe选择栏
     */
    private void initAbbrSpinner() {
        // Putting "all" first makes it the default pipe value even when no abbreviations were
        // passed.
        abbrList.add(0, Utils.getApp().getString(R.string.pn_file_export_all));
        binding.pipeType.setStrings((ArrayList<String>) abbrList);
        binding.pipeType.setValue(abbrList.get(0));
    }

    /**
     * 初始化是否分享选择栏
     */
    private void initShareSpinner() {
        shareOptions.add(Utils.getApp().getString(R.string.pn_file_export_not_share));
        shareOptions.add(Utils.getApp().getString(R.string.pn_file_export_share));
        binding.shareType.setStrings(shareOptions);
        // Share is the default, and onClick later compares the selected label against the share
        // string.
        binding.shareType.setValue(shareOptions.get(1));
    }

    /**
     * 导出类型选择回调
     */
    private void onExportTypeSelected(ItemSingleSelectDialogBar dialog, int which) {
        // exportType briefly holds the display label. mapExportTypeToKey then overwrites it with
        // the matching key, and every later step in this method depends on that key.
        exportType = exportTypeNames.get(which);
        mapExportTypeToKey(which);
        updateFileTypes();
        // The format list has just been rebuilt, so the selection is reset to its first entry to
        // keep the shown value inside the new list.
        binding.fileType.setValue(fileNames.get(0));
        updateFileName();
        updatePipeTypeVisibility(exportType);
        binding.fileInfoLayout.setVisibility(exportType.equals("allPhoto") ? View.GONE : View.VISIBLE);
        binding.dataType.setStrings(exportTypeNames);
    }

    /**
     * 将导出类型名称映射到键值
     */
    private void mapExportTypeToKey(int which) {
        // Matching is done against the resource strings, not the position, so the key depends only
        // on which label was picked.
        String typeName = exportTypeNames.get(which);
        if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_point_table))) {
            exportType = "point";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_line_table))) {
            exportType = "line";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_raw_data))) {
            exportType = "orgPoint";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_point_line_table))) {
            exportType = "allExcel";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_project_file))) {
            exportType = "allPeoject";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_pipeline_instrument_data))) {
            exportType = "sjzData";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_dxf))) {
            exportType = "dxf";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_map_data))) {
            exportType = "mapData";
        } else if (typeName.equals(Utils.getApp().getString(R.string.pn_file_export_photo))) {
            exportType = "allPhoto";
        }
    }

    /**
     * 更新文件名
     */
    private void updateFileName() {
        String projectName = ProjectManager.getInstance().getProjectName2();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String defaultName = format.format(date);
        String fileNameText = defaultName;

        // For example, point gives the point prefix plus the timestamp, allPeoject gives only the
        // project name, allPhoto gives the project name plus the image suffix, and sjzData keeps
        // the bare timestamp.
        switch (exportType) {
            case "point":
                fileNameText = Utils.getApp().getString(R.string.pn_file_export_point_prefix) + defaultName;
                break;
            case "line":
                fileNameText = Utils.getApp().getString(R.string.pn_file_export_line_prefix) + defaultName;
                break;
            case "allExcel":
                // The prefix comes from the "export_prefix" preference and defaults to the
                // point-line table label, followed by an underscore and the timestamp.
                String prefix = SPUtils.getInstance().getString("export_prefix", Utils.getApp().getString(R.string.pn_file_export_point_line_table));
                fileNameText = prefix + "_" + defaultName;
                break;
            case "allPeoject":
                fileNameText = projectName;
                break;
            case "sjzData":
                break;
            case "dxf":
                fileNameText = Utils.getApp().getString(R.string.pn_file_export_dxf_prefix) + defaultName;
                break;
            case "mapData":
                fileNameText = Utils.getApp().getString(R.string.pn_file_export_map_data_prefix) + defaultName;
                break;
            case "orgPoint":
                fileNameText = Utils.getApp().getString(R.string.pn_file_export_raw_data_prefix) + defaultName;
                break;
            case "allPhoto":
                fileNameText = projectName + Utils.getApp().getString(R.string.pn_file_export_image_suffix);
                break;
        }
        binding.fileName.setText(fileNameText);
    }


    /**
     * 根据导出类型更新文件类型选项
     */
    private void updateFileTypes() {
        // The list is cleared first so the labels of the previous category never mix with the new
        // ones.
        fileNames.clear();
        switch (exportType) {
            // The default branch covers allExcel and any key not listed below, and it offers the
            // xlsx and shp labels.
            default:
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_xlsx_file));
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_shp_file));
                break;
            case "sjzData":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_csv_file));
                break;
            case "dxf":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_dxf_file));
                break;
            case "mapData":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_dat_file));
                break;
            case "allPhoto":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_jpg_file));
                break;
            case "orgPoint":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_raw_data_csv));
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_raw_data_xlsx));
                break;
            case "point":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_point_csv));
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_point_xlsx));
                break;
            case "line":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_line_csv));
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_line_xlsx));
                break;
            case "allPeoject":
                fileNames.add(Utils.getApp().getString(R.string.pn_file_export_zip_file));
                break;
        }
    }

    /**
     * 根据导出类型更新导出类型选择栏的显示
     */
    private void updateFileSelectVisibility(String exportType) {
        // For these four keys the category selector is hidden, so the screen stays on the type the
        // caller passed in.
        if (exportType.equals("point") || exportType.equals("line") ||
                exportType.equals("orgPoint") || exportType.equals("sjzData")) {
            binding.dataType.setVisibility(View.GONE);
        } else {
            binding.dataType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据导出类型更新 pipeType 的显示
     */
    private void updatePipeTypeVisibility(String exportType) {
        // The pipe selector appears only for dxf. Its value is still sent for every type in
        // onClick.
        binding.pipeType.setVisibility(exportType.equals("dxf") ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        rootPath = Environment.getExternalStorageDirectory().getPath();
        currentDir = ProjectManager.getInstance().getSoftwareExportDir();

        // The file browser is set up here with the root and export directories, and its directory
        // callback updates currentDir.
        binding.fileSelectView.setRootPath(rootPath);
        binding.fileSelectView.setCurrentDirPath(currentDir);
        binding.fileSelectView.setOnFileSelectListener(this);
        binding.fileSelectView.setShowRootPath(true);

        if (rootPath == null) {
            Toaster.show(Utils.getApp().getString(R.string.pn_file_export_root_directory_empty));
            finish();
        }
    }

    @Override
    public void finish() {
        // Every close goes through here, including after confirm. For allExcel the saved format
        // index is reset to "0", so the next allExcel session starts on the first format.
        if (exportType.equals("allExcel")) {
            SPUtils.getInstance().put("export_last_select", "0");
        }
        super.finish();
    }

    /**
     * 初始化
     */
    protected void init() {
        // Setup runs in a set order. The intent extras set exportType and abbrList first, and the
        // later steps read both to fill selectors, the default name and visibility.
        extras = getIntent().getExtras();
        if (extras != null) {
            // The intent value replaces the "allExcel" default only when the extra is present.
            exportType = extras.getString(EXTRA_EXPORT_TYPE, exportType);
            abbrList = extras.getStringArrayList("abbr");
        }
        if (abbrList == null) {
            abbrList = new ArrayList<>();
        }
        initAbbrSpinner();
        initData();
        initExportTypes();
        initShareSpinner();
        updateFileName();
        initFileTypeSpinner();
        updatePipeTypeVisibility(exportType);
        updateFileSelectVisibility(exportType);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.confirmButton) {
            // An empty or whitespace-only name stops confirmation and shows a tip instead.
            String fileName = binding.fileName.getText().toString().trim();
            if (fileName.isEmpty()) {
                showTipsInfo(getString(R.string.TitleInputFileName));
                return;
            }
            String selectedFileName = binding.fileType.getValue();
            // The selected label must contain a '.' followed later by ')'. For example, a label
            // ending in "(*.csv)" gives ".csv".
            String fileExtension = selectedFileName.substring(
                    selectedFileName.lastIndexOf("."),
                    selectedFileName.lastIndexOf(")")
            );
            String fullFilePath = currentDir + "/" + fileName + fileExtension;
            Intent data = new Intent();
            // For allPhoto only the directory is returned. Every other type gets directory, slash,
            // name and extension.
            if (exportType.equals("allPhoto")) {
                data.putExtra("filePathName", currentDir);
            } else {
                data.putExtra("filePathName", fullFilePath);
            }
            data.putExtra("exportType", exportType);
            // fileType is the position of the selected label in the current fileNames list, or -1
            // if the label is not in it.
            data.putExtra("fileType", fileNames.indexOf(selectedFileName));
            // Unlike the index sent by the other export screen, fileShare here is a boolean that
            // is true only when the share label is selected.
            data.putExtra("fileShare", binding.shareType.getValue().equals(Utils.getApp().getString(R.string.pn_file_export_share)));
            // pipeType is either the "all" label or one of the abbreviations passed in through
            // "abbr".
            data.putExtra("pipeType", binding.pipeType.getValue());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be inflated and set before init, because every init step reads views
        // through it.
        binding = FileExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    @Override
    public void onDirSelect(File dir) {
        // The newly selected directory becomes the target that onClick joins with the file name.
        currentDir = dir.getPath();
    }

    @Override
    public void onFileSelect(File file) {
    }
}
