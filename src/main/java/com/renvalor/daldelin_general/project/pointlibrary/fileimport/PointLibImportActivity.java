/*
 * Lets the user pick an import format and a file, runs the import on a background thread and
 * returns the outcome to the caller. onCreate loads the storage root, input folder and stored
 * format choice, then wires the views. refreshFormatState, which runs on create and on every
 * resume, syncs the format list, the selection, the option visibility and the file-suffix filter.
 * Choosing a file in the file view starts startImport, which runs runImport on an io thread
 * through the handler registered in ImportFormatManager and handles the result on the main thread.
 * The chosen format and angle indices are saved in the shared file importer, so the last choice
 * comes back on the next opening. The overridden finish returns the file path and the success
 * flag.
 */
package com.renvalor.daldelin_general.project.pointlibrary.fileimport;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.importexport.FileImportFormatType;
import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.ImporterBase;
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.SurveyFileImportBinding;
import com.renvalor.daldelin_general.project.customformat.CustomFormatListActivity;

import app.project.ProjectManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PointLibImportActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener,
        NewFileSelectView.FileSelectListener,
        SettingItemSelectDialogBar.OnSelectListener {

    private static final String TAG = "SurveyFileImport";
    private SurveyFileImportBinding binding;

    private NewFileSelectView fileSelectView;

    private SettingItemSelectDialogBar fileFormatBar;
    private ImageView formatManageButton;
    private SettingItemSelectDialogBar angleFormatBar;
    private SettingItemSelectDialogBar coordModeBar;

    /***
     * 当前选中文件类型
     */
    protected int selectedTypeIndex = 0;

    /***
     * 当前选中文件
     */
    protected String filePath;

    /**
     * 导入结果
     */
    protected boolean importSuccess = false;

    /*** 当前路径*/
    private String currentDirPath = "";

    //根目录路径
    private String rootPath;

    // 数据
    private final ArrayList<String> typeItems = new ArrayList<>();
    /**
     * Extensions used as the file-view filter with the leading asterisk removed, such as ".txt".
     * updateSuffixes rebuilds them whenever the format changes.
     */
    private final ArrayList<String> suffixes = new ArrayList<>();

    //适配器
    private ArrayAdapter<String> typeAdapter;


    /**
     * 跳过第一次自动选择
     */
    private boolean firstSelectionSkipped = false;

    /**
     * 设置返回值
     */
    @Override
    public void finish() {
        // Every path through this override, including the early exit in initData, sets RESULT_OK.
        // Callers therefore need getImportedFilePath to tell success from failure.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("filePathName", filePath);
        resultIntent.putExtra("importFileSuccess", importSuccess);

        setResult(RESULT_OK, resultIntent);
        super.finish();
    }

    private ArrayList<String> formatSuffixItems;
    /**
     * Position in the importer's visible format beans. It is read by runImport, updateSuffixes and
     * updateImportOptionVisibility, and it is set from the persisted last-import index.
     */
    private int formatIndex = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, PointLibImportActivity.class);
    }

    @Nullable
    public static String getImportedFilePath(@NonNull Intent data) {
        // Returns null unless the result says the import succeeded, so a failed or abandoned
        // import gives no path.
        if (!data.getBooleanExtra("importFileSuccess", false)) {
            return null;
        }
        return data.getStringExtra("filePathName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initUI dereferences binding, which is assigned in onSetContentView, so that callback
        // must have run before initUI is called below.
        setContentView(R.layout.layout_survey_file_import);

        fileSelectView = (NewFileSelectView) findViewById(R.id.fileSelectView);

        // Order matters: initUI needs formatSuffixItems, rootPath and suffixes from initData, and
        // refreshFormatState needs fileFormatBar and fileSelectView, which initUI sets up.
        initData();
        initUI();
        setTitleListener();
        refreshFormatState();
    }

    /***
     * 初始化数据
     */
    private void initData() {
        final ProgramConfigWrapper programConfigWrapper = ProgramConfigWrapper.GetInstance(null);
        currentDirPath = rootPath = programConfigWrapper.getSoftwareStorageDirectory();

        if (formatSuffixItems == null) {
            formatSuffixItems = new ArrayList<>();
        }
        formatSuffixItems.clear();
        formatSuffixItems.addAll(getFormatSuffixList());

        // Replaces the root assigned above, so browsing starts in the project's input folder while
        // the root stays the storage directory.
        currentDirPath = ProjectManager.getInstance().getInputDir();

        updateSuffixes();
        if (rootPath == null) {
            finish();
        }

        // updateSuffixes above ran with formatIndex still at its default of 0. The filter for the
        // stored format is rebuilt by refreshFormatState at the end of onCreate.
        formatIndex = getFormatIndex();
    }

    /***
     * 界面布局
     */
    private void initUI() {
        String title = getString(R.string.main_button_import_data_file);
        final CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setTitle(title);

        Spinner typeSpinner = (Spinner) findViewById(R.id.spinnerFileType);
        typeItems.clear();
        // Spinner entries take the form "*.suffix-name" from getFormatSuffixList.
        typeItems.addAll(formatSuffixItems);

        typeAdapter = new ArrayAdapter<>(this, R.layout.custom_mutiline_simple_spinner_item, typeItems);
        typeAdapter.setDropDownViewResource(R.layout.custom_mutiline_simple_spinner_dropdown_item);

        typeSpinner.setOnItemSelectedListener(this);
        typeSpinner.setAdapter(typeAdapter);

        coordModeBar = (SettingItemSelectDialogBar) findViewById(R.id.coordModeBar);
        // The coordinate-mode bar starts at index 1, which runImport passes on as the mode of
        // coordinates.
        coordModeBar.setSelectedIndex(1);

        angleFormatBar = (SettingItemSelectDialogBar) findViewById(R.id.angleFormatBar);
        angleFormatBar.setSelectedIndex(getAngleFormatIndex());
        angleFormatBar.setOnSelectListener(this);

        if (null != binding.bottomButtonLayout) binding.bottomButtonLayout.setVisibility(View.GONE);
        addViewClickListener(binding.formatManageButton);
        if (null != binding.bottomButtonLayout) binding.bottomButtonLayout.setVisibility(View.VISIBLE);
        BottomLinearlayout bottomBar = binding.bottomBar;
        if (null != bottomBar) {
            bottomBar.setItemVisible(2, true);
            bottomBar.setItemVisible(3, true);
        }

        // 设置 FileSelectView
        fileSelectView.setRootPath(rootPath);
        fileSelectView.setSuffix(suffixes);
        fileSelectView.setCurrentDirPath(currentDirPath);
        fileSelectView.setOnFileSelectListener(this);

        //按钮
        if (null != bottomBar) {
            // Bottom buttons in order: confirm the current file, open whichever format selector is
            // shown, open the coordinate mode, open the custom format list, go to the root folder,
            // go to the parent folder.
            bottomBar.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View view) {
                    fileSelectView.onSureClick();
                }

                @Override
                public void onSecondButton(@NonNull View view) {
                    if (binding.fileFormatBar.isShown()) {
                        binding.fileFormatBar.performClick();
                    } else if (binding.fileTypeSpinner.isShown()) {
                        binding.fileTypeSpinner.performClick();
                    }
                }

                @Override
                public void onThirdButton(@NonNull View view) {
                    binding.coordModeBar.performClick();
                }

                @Override
                public void onFourthButton(@NonNull View view) {
                    openCustomFormatList();
                }

                @Override
                public void onFifthButton(@NonNull View view) {
                    fileSelectView.toRootPath();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    fileSelectView.toParentFolder();
                }
            });
        }
        LinearLayout layoutFileImportFormat =  findViewById(R.id.layoutFileImportFormat);
        LinearLayout layoutFileType = findViewById(R.id.layoutFileType);

        layoutFileImportFormat.setVisibility(View.VISIBLE);
        // The format dialog bar is the visible selector here, and the spinner row is hidden.
        layoutFileType.setVisibility(View.GONE);

        fileFormatBar = (SettingItemSelectDialogBar) findViewById(R.id.fileFormatBar);


        fileFormatBar.setListData(getFormatDisplayList());
        fileFormatBar.setOnSelectListener(this);

        formatManageButton = (ImageView) findViewById(R.id.fileFormatManagerImageView);
        formatManageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edits made in the management screen are picked up by refreshFormatState in
                // onResume.
                startActivity(FileImportFormatManageActivity.createIntent(PointLibImportActivity.this, false));
            }
        });
    }


    private List<String> getFormatDisplayList() {
        List<String> list = new ArrayList<>();
        for (FileFormatBean bean : ImportFormatManager.getInstance().getFileImporter().getVisibleBeans()) {
            // Display text takes the form "name(*.suffix)" and follows the order of the visible
            // beans, so a list position equals a format index.
            list.add(bean.getDisplayName(false) + "(*." + bean.getSuffix() + ")");
        }
        return list;
    }

    private List<String> getFormatSuffixList() {
        List<String> list = new ArrayList<>();
        for (FileFormatBean bean : ImportFormatManager.getInstance().getFileImporter().getVisibleBeans()) {
            // updateSuffixes later cuts a suffix string at its first '-'.
            list.add(String.format("*.%s-%s", bean.getSuffix(), bean.getDisplayName(false)));
        }
        return list;
    }

    @SuppressLint("StaticFieldLeak")
    private void startImport() {
        // 显示加载提示框
        showLoadingDialog(0, getString(R.string.IsOperating));

        // 在后台线程执行导入操作
        mDisposable = Single.create((SingleEmitter<Boolean> emitter) -> runImportInBackground(emitter))
                .subscribeOn(Schedulers.io()) // 在子线程执行
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(this::onImportFinished, this::onImportError); // 导入结果处理
    }

    @WorkerThread
    private Boolean runImport() {
        // An index with no visible bean, or a format with no registered handler, counts as a
        // failed import.
        FileFormatBean format = ImportFormatManager.getInstance().getFileImporter().getVisibleBean(formatIndex);
        if (format == null) return false;
        ImportHandler importDriver = ImportFormatManager.getInstance().getHandler(format.getUniqueFormatName());
        if (importDriver == null) return false;
        new StringBuilder().append("导入驱动为: ").append(importDriver.getClass().getName());
        new StringBuilder().append("开始导入: ").append(System.currentTimeMillis());
        ImporterBase.ImportParams importParams = new ImporterBase.ImportParams();
        importParams.setFormat(format); // 文件格式的规则
        importParams.setFilePath(filePath); // 文件路径
        // The angle and coordinate-mode indices are read from the bars at the moment the
        // background task runs.
        importParams.setFormatIndex(angleFormatBar.getSelectedIndex()); // 角度格式
        importParams.setModeOfCoor(coordModeBar.getSelectedIndex());//坐标类型
        // The handler's result is stored in importSuccess as well as returned, so finish can
        // report it.
        importSuccess = importDriver.handle("", importParams);
        new StringBuilder().append("结束导入: ").append(System.currentTimeMillis());
        new StringBuilder().append("导入结果: ").append(importSuccess);
        return importSuccess;
    }

    /***
     * 后台导入任务
     */
    private void runImportInBackground(SingleEmitter<Boolean> emitter) throws Exception {
        try {
            Boolean success = runImport();
            // Checking isDisposed avoids delivering a result or error after the subscription has
            // been disposed. Exceptions go to onImportError instead of escaping the emitter.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(success);
            }
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * 导入结果处理
     */
    private void onImportFinished(Boolean success) throws Exception {
        // A null or false result shows the failure tip and keeps the screen open so another file
        // can be chosen. Only success closes it with a result.
        if (success != null && success) {
            hideLoadingDialog(); // 成功后隐藏加载框
            showTipsInfo(R.string.import_success_tips);
            // 成功后直接退出
            importSuccess = true;
            finish();
        } else {
            hideLoadingDialog(); // 失败也要隐藏加载框
            showTipsInfo(R.string.import_fail_tips);
        }
    }

    /**
     * 处理异常
     */
    private void onImportError(Throwable throwable) throws Exception {
        hideLoadingDialog(); // 隐藏加载框
        showTipsInfo(getString(R.string.import_fail_tips));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up formats added or edited in other screens while this one was paused.
        refreshFormatState();
    }

    private void refreshFormatState() {
        refreshFormatList();
        refreshFormatSelection();
        updateSuffixes(); // 格式改变时，对应的后缀名也要改变
        fileSelectView.setSuffix(suffixes);
    }

    // 根据当前格式改变后缀名
    private void updateSuffixes() {
        // Clearing first means a missing bean leaves the filter empty.
        suffixes.clear();
        FileFormatBean bean = ImportFormatManager.getInstance().getFileImporter().getVisibleBean(formatIndex);
        if (bean == null) return;
        // For example, suffix "dat" gives "*.dat" and finally ".dat". A suffix "dat-x" is first
        // cut to "*.dat".
        String suffix = "*." + bean.getSuffix();

        // 如果包含 - ，删除 - 之后多余的字符串
        if (suffix.contains("-")) {
            suffix = suffix.substring(0, suffix.indexOf("-"));
        }

        // 支持多种类型用 , 隔开
        String[] split = suffix.split(",");
        for (String s : split) {
            suffixes.add(s.replace("*", ""));
        }
    }

    private void refreshFormatList() {
        fileFormatBar.setListData(getFormatDisplayList());
    }

    /***
     * 根据选择的数据改变对应选项的可见性
     */
    private void updateImportOptionVisibility(int index) {
        FileFormatBean importFormat = ImportFormatManager.getInstance().getFileImporter().getVisibleBean(index);
        if (importFormat == null) {
            // An out-of-range index falls back to the first visible format. If none exists,
            // visibility is left unchanged.
            importFormat = ImportFormatManager.getInstance().getFileImporter().getVisibleBean(0);
        }

        if (importFormat == null) return;

        FileFormatSource source = FileFormatSource.fromValue(importFormat.getSource());
        FileImportFormatType type = FileImportFormatType.Companion.fromFormatName(importFormat.getUniqueFormatName());
        // Custom formats show both options, the system original CSV format shows only the angle
        // format, and every other format, the KML/KMZ types included, shows only the coordinate
        // mode.
        if (source == FileFormatSource.CUSTOM) {
            coordModeBar.setVisibility(View.VISIBLE);
            angleFormatBar.setVisibility(View.VISIBLE);
        } else if (FileFormatSource.SYSTEM == source && FileImportFormatType.Original_csv == type) {
            coordModeBar.setVisibility(View.GONE);
            angleFormatBar.setVisibility(View.VISIBLE);
        } else if (type == FileImportFormatType.GoogleEarthKml ||
                type == FileImportFormatType.GoogleEarthKmz) {
            coordModeBar.setVisibility(View.VISIBLE);
            angleFormatBar.setVisibility(View.GONE);
        } else {
            coordModeBar.setVisibility(View.VISIBLE);
            angleFormatBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 comes from openCustomFormatList. The spinner entries are reloaded
        // whatever result code came back.
        if (requestCode == 1000) {
            formatSuffixItems.clear();
            formatSuffixItems.addAll(getFormatSuffixList());
            typeItems.clear();
            typeItems.addAll(formatSuffixItems);
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Calling super.finish skips the overridden finish, so no result extras are set when
        // leaving by back.
        super.finish(); // 返回不管在前台任何界面都可以直接退出
    }

    @Override
    public void onBack() {
        super.finish(); // 返回不管在前台任何界面都可以直接退出
    }

    private void openCustomFormatList() {
        startActivityForResult(CustomFormatListActivity.createIntent(this, false), 1000);
    }

    @Override
    public void onSetContentView(@NonNull View contentView) {
        super.onSetContentView(contentView);
        binding = SurveyFileImportBinding.bind(contentView);
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * selected. This callback is invoked only when the newly selected
     * position is different from the previously selected position or if
     * there was no selected item.
     * <p>
     * Implementers can call getItemAtPosition(position) if they need to access the
     * data associated with the selected item.
     *
     * @param parent   The AdapterView where the selection happened
     * @param view     The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id       The row id of the item that is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner fires once when its adapter is set during initUI. That first call is ignored
        // so it does not replace the option visibility derived from the stored format index.
        if (!firstSelectionSkipped) {
            firstSelectionSkipped = true;
            return;
        }
        selectedTypeIndex = position;
        // updateSuffixes reads formatIndex, not the spinner position stored just above.
        updateSuffixes();
        fileSelectView.setSuffix(suffixes);
        updateImportOptionVisibility(position);
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view. The selection can disappear for instance when touch is activated
     * or when the adapter becomes empty.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void OnSelect(SettingItemSelectDialogBar view, int index) {
        int id = view.getId();
        if (id == R.id.fileFormatBar) {
            formatIndex = index;
            new StringBuilder().append("OnSelect: mFileImportFormatSelectionIndex = ").append(index);
            // The index is saved before refreshFormatSelection, which reads it back from the
            // importer, so reversing these steps would restore the old selection.
            saveFormatIndex(index);
            updateSuffixes();
            fileSelectView.setSuffix(suffixes);
            refreshFormatSelection();
        } else if (id == R.id.angleFormatBar) {
            angleFormatBar.setIndex(index);
            // Saved so that runs and later openings start from this angle format.
            saveAngleFormatIndex(index);
        }
    }

    @Override 
    public void onInputValueChanged(SettingItemSelectDialogBar view, String newValue) {
        SettingItemSelectHelper.notifyItemSelected(this, view, newValue) ;
    } ;


    @Override
    public void onFileSelect(File file) {
        // Choosing a file starts the import at once, with no separate confirm step.
        filePath = file.getPath();
        startImport();
    }

    @Override
    public void onDirSelect(File file) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnFormatManage) {
            openCustomFormatList();
        }
    }

    public int getAngleFormatIndex() {
        return ImportFormatManager.getInstance().getFileImporter().getLastImportAngleTypeIndex();
    }

    /***
     * 获取导入格式的选择
     */
    public int getFormatIndex() {
        return ImportFormatManager.getInstance().getFileImporter().getLastImportFormatIndex();
    }


    public void setFormatSelection(int formatIndex) {
        // Changes only what the bar shows. formatIndex is set separately in
        // refreshFormatSelection.
        fileFormatBar.setSelectedIndex(formatIndex);
    }

    public void saveFormatIndex(int formatIndex) {
        ImportFormatManager.getInstance().getFileImporter().setLastImportFormatIndex(formatIndex);
    }

    public void saveAngleFormatIndex(int index) {
        ImportFormatManager.getInstance().getFileImporter().setLastImportAngleTypeIndex(index);
    }

    private void refreshFormatSelection() {
        setFormatSelection(getFormatIndex());
        // Syncs formatIndex with the persisted value while updating option visibility, so
        // runImport and updateSuffixes use the same format the bar shows.
        updateImportOptionVisibility(formatIndex = getFormatIndex());
        angleFormatBar.setIndex(getAngleFormatIndex());
    }
}
