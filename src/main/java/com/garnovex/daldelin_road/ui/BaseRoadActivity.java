/*
 * Lists the project's .road files and lets the user add, edit, delete, import and set out a chosen
 * road. Directory scans and file imports run on the io scheduler and report back on the main
 * thread, where roadFiles is replaced and the list refreshed. selectedIndex is set by a row click
 * and shared by edit, delete and set-out, which refuse to act while it is -1; refreshUI clears it
 * when the list shrinks below it. Subclasses supply getRoadType, which picks the set-out mode and
 * the next screen.
 */
package com.garnovex.daldelin_road.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.FileUtil;
import com.garnovex.road.SettingOutMode;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.filesearch.SearchFileContract;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.filesearch.SearchFileResult;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.RoadDesign4SurveyActivity;
import com.garnovex.daldelin_road.RoadSettingOutManager;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.tool.RoadFileImporter;

import app.project.ProjectManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class BaseRoadActivity extends CommonManagerPageListActivity {
    private final ArrayList<String> operationNames = new ArrayList<>();
    private ActivityResultLauncher<SearchFileParam> importFileLauncher;
    private ActivityResultLauncher<String> pathPickerLauncher;
    /**
     * Copied from getRoadType in initSubData; openSettingOut maps 0 to 3 onto road, stake,
     * side-slope and section modes.
     */
    private int settingOutType;//放样模式
    private Disposable disposable;
    /**
     * Pending directory scan; loadRoadFiles disposes it before starting another, so an older scan
     * cannot overwrite a newer one.
     */
    private Disposable loadDisposable;

    protected CustomTitleBar titleBar;

    protected File[] roadFiles = new File[0];//工程下所有的道路文件
    protected int selectedIndex = -1;//当前选中的道路文件的索引

    @Override
    protected void initSubData() {
        super.initSubData();
        mRootViewId = R.layout.activity_road_base;
        textSize = 11;
        settingOutType = getRoadType();
    }

    protected abstract int getRoadType();

    private void initView() {
        setTitleListener();
        findViewById(R.id.buttonAdd).setOnClickListener(this);
        findViewById(R.id.buttonEdit).setOnClickListener(this);
        findViewById(R.id.buttonDelete).setOnClickListener(this);
        findViewById(R.id.buttonConfirm).setOnClickListener(this);
        findViewById(R.id.buttonImport).setOnClickListener(this);
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);

        ((TextView) findViewById(R.id.textIndex)).setText(getString(R.string.RoadListItemInfoNo));
        operationNames.add(getString(R.string.compute_conversion_import));
        operationNames.add(getString(R.string.compute_conversiopn_export));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered in onCreate, before the activity is started, as the
        // Activity Result API requires.
        importFileLauncher = registerForActivityResult(new SearchFileContract(),
                this::handleImportResult);
        // Add launches this with null and Edit with the selected file name; a true result triggers
        // a rescan.
        pathPickerLauncher = registerForActivityResult(
                new ViewportEntry(),
                this::onPathPicked
        );
        initView();
        loadRoadFiles();
    }

    private void handleImportResult(@Nullable SearchFileResult importPath) {
        new StringBuilder().append("handleImportResult: importPath = ").append(importPath);
        // A null result or empty path ends with no tip; a path naming a missing file or a
        // directory shows the failure tip.
        if (null == importPath
                || TextUtils.isEmpty(importPath.getPath())) {
            return;
        }

        String filePath = importPath.getPath();
        File file = new File(filePath);
        if (!file.exists() || file.isDirectory()) {
            showTipsInfo(R.string.import_fail);
            return;
        }

        // RoadFileImporter picks its parser by the file's extension on an io thread, and its
        // boolean or exception reaches onImportFinished or onImportError on the main thread. The
        // isDisposed checks drop the outcome once onDestroy has disposed the subscription.
        disposable = Single.<Boolean>create(emitter -> {
                    try {
                        final boolean bRet = RoadFileImporter.importByExtension(importPath.getPath());
                        if (!emitter.isDisposed()) {
                            emitter.onSuccess(bRet);
                        }
                    } catch (Exception e) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImportFinished,
                        this::onImportError);
    }

    private void onImportFinished(Boolean success) throws Exception {
        // A null Boolean counts as failure; on success the list is rescanned so the imported road
        // appears.
        if (success != null && success){
            showTipsInfo(R.string.import_success);
            loadRoadFiles();
        }else {
            showTipsInfo(R.string.import_fail);
        }
    }

    private void onImportError(Throwable e) throws Exception{
        showTipsInfo(R.string.import_fail);
    }

    /**
     * Emits the .road children of the project road directory, or the exception thrown while
     * listing, unless the subscriber is already gone.
     */
    private void scanRoadFiles(SingleEmitter<File[]> emitter) {
        try {
            File[] roadConstructionFiles = FileUtil.getChildFiles(
                    ProjectManager.getInstance().getRoadDir(),
                    ".road"
            );
            if (!emitter.isDisposed()){
                emitter.onSuccess(roadConstructionFiles);
            }
        }catch (Exception e){
            if (!emitter.isDisposed()){
                emitter.onError(e);
            }
        }
    }

    private void onRoadFilesLoaded(File[] roadConstructionFiles) throws Exception{
        // A null array keeps the previous list; otherwise it replaces roadFiles and refreshUI also
        // clears a selection past the new end.
        if (null != roadConstructionFiles){
            roadFiles = roadConstructionFiles;
            refreshUI(Boolean.FALSE);
        }
    }

    /**
     * Scan errors are discarded, so a failed scan leaves roadFiles and the list as they were.
     */
    private void IgnoreThrowable(Throwable e) throws Exception{
        //NOP
    }

    private void loadRoadFiles() {
        if (null != loadDisposable && !loadDisposable.isDisposed()){
            loadDisposable.dispose();
        }
        loadDisposable = Single.create(this::scanRoadFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoadFilesLoaded,
                        this::IgnoreThrowable);
    }

    private void onPathPicked(Boolean onPicked) {
        if (onPicked){
            loadRoadFiles();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != disposable && !disposable.isDisposed()){
            disposable.dispose();
        }
        if (null != loadDisposable && !loadDisposable.isDisposed()){
            loadDisposable.dispose();
        }
    }

    @Override
    protected void onImport() {
        // Each RoadFileImport entry becomes a filter whose pattern is the raw text and whose label
        // drops asterisks and cuts at the first hyphen, so "*.abc-x" is labelled ".abc". The
        // picker starts in the project road directory.
        List<FileSuffix> suffixList = new ArrayList<>();
        String[] suffixArr = getResources().getStringArray(R.array.RoadFileImport);
        for (String itemSuffix : suffixArr) {
            String displayName = itemSuffix.replace("*", "");
            if (displayName.contains("-")) {
                displayName = displayName.split("-")[0];
            }
            FileSuffix fileSuffix = new FileSuffix(displayName, itemSuffix);
            suffixList.add(fileSuffix);
        }
        importFileLauncher.launch(new SearchFileParam(suffixList,
                ProjectManager.getInstance().getRoadDir()));
    }

    @Override
    public ArrayList<String> getIndexDataArray(int position) {
        ArrayList<String> itemData = new ArrayList<>();
        // Row cells are a 1-based number, the file name and the road directory, so position 0
        // shows "1"; every row shows the same directory because only it is scanned.
        itemData.add("" + (position + 1));
        itemData.add(roadFiles[position].getName());
        itemData.add(ProjectManager.getInstance().getRoadDir());
        return itemData;
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Only two headers; the number column's title is set on textIndex in initView.
        arrayList.add(getString(R.string.RoadDesignFileName));
        arrayList.add(getString(R.string.RoadListItemInfoFullPath));
        return arrayList;
    }

    @Override
    protected int getItemsCount() {
        return roadFiles.length;
    }

    @Override
    public void onListItemClick(View view, int index) {
        // The index stays until another click or until refreshUI finds it past the end.
        selectedIndex = index;
    }

    private Unit deleteRoadFile(){
        //删除文件线路和中线文件
        FileUtil.deleteFile(roadFiles[selectedIndex]);
        // The companion .as file is found by swapping the suffix, so /roads/a.road gives
        // /roads/a.as, and is deleted only if it exists.
        String asFilePath = roadFiles[selectedIndex].getPath().replace(".road", ".as");
        File asFile = new File(asFilePath);
        if (asFile.exists()) {
            asFile.delete();
        }

        // The rescan is asynchronous, so the refreshUI below still sees the old array; the list
        // updates again when the scan finishes.
        loadRoadFiles();
        refreshUI(Boolean.FALSE);
        return null;
    }

    private void confirmDelete(){
        if (selectedIndex >= 0) {
            new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.data_manage_tips_11), this::deleteRoadFile, null).show(getSupportFragmentManager(), "CommonTipsDialog");
        } else {
            showTipsInfo(R.string.no_road_selected_tips);
        }
    }

    private void editRoad(){
        //修改参数
        if (selectedIndex < 0) {
            showTipsInfo(R.string.no_road_selected_tips);
        } else {
            String file_name = roadFiles[selectedIndex].getName();
            pathPickerLauncher.launch(file_name);
        }
    }

    private void openSettingOut(){
        // Only -1 counts as no selection here, while delete and edit test for any negative value.
        if (selectedIndex == -1) {
            showTipsInfo(R.string.no_road_selected_tips);
            return;
        }

        String sFileName = roadFiles[selectedIndex].getName();

        //加载道路文件，加载失败直接返回
        if (!RoadSettingOutManager.getInstance().openRoad(sFileName)) {
            showTipsInfo(R.string.StakeFileOpenFailed);
            return;
        }
        // The stake settings and the road's stakes are read from the design manager's road.
        RoadDesignManager.getInstance().openRoad(sFileName);

        // Each type sets the matching mode and targets index 0 of it; a value outside 0 to 3 sets
        // no mode but still leads to StakeOutSetActivity.
        switch (settingOutType) {
            case 0:
                RoadSettingOutManager.getInstance().setMode(SettingOutMode.SETTING_OUT_MODE_ROAD);
                RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_ROAD, 0);
                break;
            case 1:
                RoadSettingOutManager.getInstance().setMode(SettingOutMode.SETTING_OUT_MODE_STAKE);
                RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_STAKE, 0);
                break;
            case 2:
                RoadSettingOutManager.getInstance().setMode(SettingOutMode.SETTING_OUT_MODE_SIDESLOP);
                RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SIDESLOP, 0);
                break;
            case 3:
                RoadSettingOutManager.getInstance().setMode(SettingOutMode.SETTING_OUT_MODE_SECTION);
                RoadSettingOutManager.getInstance().setSettingOutTarget(SettingOutMode.SETTING_OUT_MODE_SECTION, 0);
                break;
        }
        Intent intent = null;
        // Type 0 opens the road design screen with argument 0; other types open the stake-out
        // settings with the type and file name. The list then finishes, leaving the back stack.
        if (settingOutType == 0) {
            intent = RoadDesign4SurveyActivity.createStartIntent(this, 0);
        }else {
            intent = StakeOutSetActivity.createIntent(this, settingOutType, sFileName);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonAdd) {//新建道路文件
            pathPickerLauncher.launch(null);
        } else if (id == R.id.buttonEdit) {//修改参数
            editRoad();
        } else if (id == R.id.buttonDelete) {//删除
            confirmDelete();
        } else if (id == R.id.buttonConfirm) {//放样
            openSettingOut();
        } else if (id == R.id.buttonImport) {//导入道路文件
            onImport();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 200 leads to a rescan; anything else stops after the
        // superclass has seen it.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 200) {
            loadRoadFiles();
            refreshUI(Boolean.FALSE);
        }
    }

    @Override
    protected void refreshUI(Boolean redrawList) {
        super.refreshUI(redrawList);
        // Keeps the selection in range after the list shrinks: with three files and index 2
        // chosen, a rescan down to two resets selectedIndex and mnOnclickSelect to -1.
        if (selectedIndex >= getItemsCount()) {
            selectedIndex = -1;
            mnOnclickSelect = -1;
        }
    }
}
