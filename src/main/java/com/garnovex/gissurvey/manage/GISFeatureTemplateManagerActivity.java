/*
 * Lists the GIS feature template layers in the shared list page, each row showing display name,
 * field count, feature count and geometry type. The layer list is reloaded from
 * GISContextGPKGManager whenever the base class asks for the item count, and rows are built by
 * position from that list. Add and edit open the layer edit screen through a result launcher that
 * refreshes the UI and the manager's template layers on return. Import, export and loading the
 * default template go through a three-option dialog, with the file picker (request 1000) and
 * folder selector (1001) results handled in onActivityResult. Loading the default template runs on
 * a pool thread and stops if any template layer already holds features. Delete asks for
 * confirmation with a different message when the layer is in use.
 */
package com.garnovex.gissurvey.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.core.data.gpkg.GeoPackageWorkspace;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;
import com.garnovex.gissurvey.importer.GisImportViewModel;
import com.garnovex.library.util.FileUtil;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.filesearch.FileSuffix;
import com.garnovex.daldelin.filesearch.SearchFileActivity;
import com.garnovex.daldelin.filesearch.SearchFileParam;
import com.garnovex.daldelin.folderselect.FolderSelectActivity;
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam;
import com.garnovex.daldelin.folderselect.param.FolderSelectResultParam;
import com.garnovex.utils.ThreadPoolManager;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类用于GIS要素模板管理功能
 */
public class GISFeatureTemplateManagerActivity extends CommonManagerPageListActivity
        implements CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener {
    /**
     * Registered in onCreate; both add and edit launch the edit screen through it.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Uses startActivityForResult, so the result reaches the caller's onActivityResult under the
     * given requestCode.
     */
    public static void launchForResult(Activity activity, boolean isSelectView, int requestCode) {
        Intent intent = new Intent(activity, GISFeatureTemplateManagerActivity.class);
        intent.putExtra("select", isSelectView);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getImageInFront(int subItemPosition, int liveIndex) {
        // Position 3 of the row data is the layer type as a string, parsed back to a long to
        // choose the icon; for example, type 2 is stored as "2" and read back as 2L.
        ArrayList<String> listIndexData = getIndexDataArray(subItemPosition);
        long iconType = Long.parseLong(listIndexData.get(3));
        mndrawableId = GISContextGPKGManager.Companion.getInstance().getLayerTypeIcon(iconType);

        return mndrawableId;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int subItemPosition) {
        ArrayList<String> allData = new ArrayList<>();
        // The position indexes the list last loaded by getItemsCount, so the count must be taken
        // before rows are built.
        GISTemplateLayer layerItem = layers.get(subItemPosition);
        //名称
        allData.add(layerItem.getNickName());
        //属性项数量
        allData.add(String.valueOf(layerItem.getFields().size()));
        //要素数量
        GeoPackageWorkspace gpkg_ = GISContextGPKGManager.Companion.getInstance().getWorkspace();
        // An empty FeatureQuery counts every feature in the table.
        FeatureTable table = (FeatureTable) gpkg_.get(layerItem.getLayerName());
        allData.add(String.valueOf(table.countFeatures(new FeatureQuery())));
        //图层几何类型
        allData.add(String.valueOf(layerItem.getLayerType()));

        return allData;
    }

    @Override
    protected int getItemsCount() {
        // Reloads on every count request, so the list reflects the manager's latest template
        // layers.
        layers = GISContextGPKGManager.Companion.getInstance().getTemplateLayers();
        return layers.size();
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        // Assigned after super.initSubData so this layout replaces whatever the base class set.
        mRootViewId = com.garnovex.gissurvey.R.layout.activity_gis_template_manager;
    }

    @Override
    protected void initUI() {
        super.initUI();

        TextView textViewReturn = (TextView) findViewById(com.garnovex.gissurvey.R.id.imgButtonSearch);
        textViewReturn.setOnClickListener(this);

        findViewById(com.garnovex.gissurvey.R.id.btEdit).setOnClickListener(this);

        findViewById(com.garnovex.gissurvey.R.id.btnDelete).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // File picker result: the import runs through LiveData, and the observer closes
                // the loading dialog and refreshes the list whether the import succeeded or
                // failed.
                if (requestCode == 1000) {
                    showLoadingDialog(0, getString(R.string.IsOperating));
                    importViewModel.importToDB(GISFeatureTemplateManagerActivity.this, data.getStringExtra("filePath"))
                            .observe(GISFeatureTemplateManagerActivity.this, new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    hideLoadingDialog();
                                    if (aBoolean) {
                                        showTipsInfo(com.garnovex.gissurvey.R.string.import_success_tips);
                                    } else {
                                        showTipsInfo(com.garnovex.gissurvey.R.string.import_fail_tips);
                                    }
                                    refreshUI(true);
                                }
                            });
                } else if (requestCode == 1001) {
                    // Folder selector result: the export runs synchronously on the UI thread, and
                    // ".db" is passed as the suffix shown in the success message.
                    FolderSelectResultParam folderParam = (FolderSelectResultParam) data.getSerializableExtra("RESULT_PARAM_KEY");
                    if (folderParam != null) {
                        boolean exportSur = GISContextGPKGManager.Companion.getInstance().exportTemplates(folderParam.getFolderPath(), folderParam.getFileName());
                        showExportResult(exportSur, folderParam.getFolderPath(), folderParam.getFileName(), ".db");
                    }
                }
            }
        }
    }

    @Override
    protected void onAdd() {
        // Passes -1L in place of an existing layer id.
        Intent localIntent = GISTemplateLayerEditActivity.createIntent(this, -1L);
        resultLauncher.launch(localIntent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        final int viewId = v.getId();
        // The search and confirm buttons fall into empty branches and do nothing here.
        if (viewId == com.garnovex.gissurvey.R.id.imgButtonSearch) {
        } else if (viewId == com.garnovex.gissurvey.R.id.btEdit) {
            onEdit();
        } else if (viewId == com.garnovex.gissurvey.R.id.buttonConfirm) {
        } else if (viewId == com.garnovex.gissurvey.R.id.btnDelete) {
            deleteSelectedLayer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onListSizeChangeForUI();

        importViewModel = new ViewModelProvider(this).get(GisImportViewModel.class);

        // refreshAfterResult runs on every return from the edit screen, whatever the result code.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::refreshAfterResult);
    }

    @Override
    protected void onEdit() {
        // Nothing selected or an out-of-range index (for example -1) shows the error tip instead
        // of opening the editor.
        int subItem = getTotalDataSelectIndex();
        if (subItem >= 0 && subItem < layers.size()) {
            Intent localIntent = GISTemplateLayerEditActivity.createIntent(this, layers.get(subItem).getId());
            resultLauncher.launch(localIntent);
        } else {
            showTipsInfo(com.garnovex.gissurvey.R.string.error_tips_5);
        }
    }

    @Override
    protected void onImport() {
        ArrayList<String> subTypes = new ArrayList<>();
        subTypes.add(getString(com.garnovex.gissurvey.R.string.gis_default_template));
        subTypes.add(getString(com.garnovex.gissurvey.R.string.import_button));
        subTypes.add(getString(com.garnovex.gissurvey.R.string.export_button));

        // Dialog id 30 is checked again in the listener; the option positions 0, 1 and 2 are
        // default template, import and export.
        CustomSelectTemplateDialog2 newDialog = CustomSelectTemplateDialog2.newInstance(getString(com.garnovex.gissurvey.R.string.gis_template), subTypes, -1, 30);
        newDialog.setListener(this);
        newDialog.show(getSupportFragmentManager(), "SelectDialog");
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int dialogID, int dialogResult, ArrayList<String> subValues) {
        if (dialogID == 30) {
            // Position 0 loads the default template on a background thread.
            if (dialogResult == 0) {
                runPrepareInBackground();
            } else if (dialogResult == 1) {
                GISContextGPKGManager gis = GISContextGPKGManager.Companion.getInstance();
                // Every layer is checked before the confirm dialog; import stops at the first
                // layer holding at least one feature.
                for (GISTemplateLayer gisTemplateLayer : gis.getTemplateLayers()) {
                    FeatureTable table = (FeatureTable) gis.getWorkspace().get(gisTemplateLayer.getLayerName());
                    long totalNum = table.countFeatures(new FeatureQuery());
                    if (totalNum > 0) {
                        showTipsInfo(getString(com.garnovex.gissurvey.R.string.gis_template_data_exist));
                        return;
                    }
                }

                // If layers already exist the user must confirm before the picker opens; with
                // none, it opens directly.
                if (!gis.getTemplateLayers().isEmpty()) {
                    CustomTipDialog.showConfirm(this, com.garnovex.gissurvey.R.string.gis_template_import_warning,
                            () -> openDatabaseFilePicker());
                } else {
                    openDatabaseFilePicker();
                }
            } else if (dialogResult == 2) {
                // Export uses the list from the last getItemsCount call and refuses when that list
                // is empty.
                if (layers != null && !layers.isEmpty()) {
                    startActivityForResult(FolderSelectActivity.createIntent(this,
                            new FolderSelectRequestParam.Builder()
                                    .setFileName("GISFeatureTemplate")
                                    .setSuffixList(VarargsListUtil.wrapAsList(".db"))
                                    .build()), 1001);
                } else {
                    showTipsInfo(getString(com.garnovex.gissurvey.R.string.NowOperationDenyForNoData));
                }
            }
        }
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> allDatas = new ArrayList<>();

        allDatas.add(getString(com.garnovex.gissurvey.R.string.gis_feature_attrs_num));
        allDatas.add(getString(com.garnovex.gissurvey.R.string.gis_feature_count));

        return allDatas;
    }

    private GisImportViewModel importViewModel;
    private List<GISTemplateLayer> layers = new ArrayList<>();

    private void finishLoading() {
        refreshUI(true);
        hideLoadingDialog();
    }

    private void showTemplateDataExist() {
        showTipsInfo(getString(com.garnovex.gissurvey.R.string.gis_template_data_exist));
    }

    /**
     * Runs on a pool thread and loads the default template unless some layer holds features. The
     * finally block posts finishLoading even after the early return or an exception, so the
     * loading dialog is always closed.
     */
    private void prepareExport() {
        try {
            // 检查是否存在数据记录
            GISContextGPKGManager gis = GISContextGPKGManager.Companion.getInstance();
            for (GISTemplateLayer gisTemplateLayer : gis.getTemplateLayers()) {
                FeatureTable table = (FeatureTable) gis.getWorkspace().get(gisTemplateLayer.getLayerName());
                long totalNum = table.countFeatures(new FeatureQuery());
                if (totalNum > 0) {
                    // UI work is posted back to the main thread, and the return still passes
                    // through finally.
                    runOnUiThread(this::showTemplateDataExist);
                    return;
                }
            }
            gis.loadDefaultTemplate(GISFeatureTemplateManagerActivity.this);
        } catch (Exception ex) {
            ToastUtils.showShort(ex.getMessage());
        } finally {
            runOnUiThread(this::finishLoading);
        }
    }

    /**
     * The full-path message appears only when the file name contains "_"; the default name
     * "GISFeatureTemplate" has none, so it gets the generic success tip. After a successful export
     * the user is offered sharing, and cancelling finishes the activity.
     */
    private void showExportResult(boolean result, String filePath, String pointLayerName, String labelLayerName) {
        if (result) {
            String msg = "";
            if (pointLayerName.contains("_")) {
                msg = getString(R.string.export_success_tips1) +
                        filePath + File.separator + pointLayerName + labelLayerName;
                showTipsInfo(msg);
            } else {
                showTipsInfo(R.string.export_success);
            }
        } else {
            String msg = getString(R.string.export_fail);
            showTipsInfo(msg);
        }

        if (result) {
            CustomTipDialog.showConfirmOrCancel(this, R.string.share_files_tips,
                    () -> {
                        shareDatabaseFile(filePath, pointLayerName);
                    },
                    this::finish);
        }
    }

    private void openDatabaseFilePicker() {
        // Limits the picker to .db files; its result returns under request code 1000.
        Intent intent = SearchFileActivity.createIntent(this, new SearchFileParam(ObjectListUtil.toList(new FileSuffix(".db", "*.db"))));
        startActivityForResult(intent, 1000);
    }

    private void shareDatabaseFile(String filePath, String pointLayerName) {
        // Builds the same path the export wrote: folder, separator, file name and ".db".
        String shareFilePath = filePath + File.separator + pointLayerName + ".db";
        if (!TextUtils.isEmpty(shareFilePath)) {
            FileUtil.fileShare(this, shareFilePath);
        }
    }

    private void refreshAfterResult(ActivityResult result) {
        refreshUI(true);
        GISContextGPKGManager.Companion.getInstance().refreshTemplateLayers();
    }

    /**
     * Both delete paths call removeLayer; they differ only in the confirmation text shown before
     * it.
     */
    private void deleteInUseLayer(GISTemplateLayer layer) {
        removeLayer(layer);
    }

    private void deleteLayer(GISTemplateLayer layer) {
        removeLayer(layer);
    }

    private void removeLayer(GISTemplateLayer layer) {
        GISContextGPKGManager gis = GISContextGPKGManager.Companion.getInstance();
        // Whether or not deletion succeeds, the layer is still removed from usage tracking,
        // listeners are notified and the list is refreshed.
        boolean result = gis.deleteTemplateLayer(layer.getId(), true);
        if (result) {
            showTipsInfo(com.garnovex.gissurvey.R.string.delete_success);
        } else {
            showTipsInfo(com.garnovex.gissurvey.R.string.delete_fail);
        }
        gis.getLayerUsage().remove(layer);
        gis.notifyLayersChanged();
        refreshUI(true);
    }

    private void deleteSelectedLayer() {
        int subItem = getTotalDataSelectIndex();
        if (subItem >= 0 && subItem < layers.size()) {
            GISTemplateLayer layer = layers.get(subItem);
            // The in-use check only chooses which warning to show; confirming deletes the layer
            // either way.
            if (GISContextGPKGManager.Companion.getInstance().getLayerUsage().isInUse(layer)) {
                CustomTipDialog.showConfirm(this, com.garnovex.gissurvey.R.string.using_this_layer_continue_deleting,
                        () -> deleteInUseLayer(layer));
            } else {
                CustomTipDialog.showConfirm(this, com.garnovex.gissurvey.R.string.gis_delete_template_tip,
                        () -> deleteLayer(layer));
            }
        } else {
            showTipsInfo(com.garnovex.gissurvey.R.string.error_tips_5);
        }
    }

    private void runPrepareInBackground() {
        showLoadingDialog(200, getString(com.garnovex.gissurvey.R.string.gis_loading));
        // Moves the feature counting and template loading off the UI thread; the dialog shown
        // above is closed by finishLoading.
        ThreadPoolManager.getInstance().execute(this::prepareExport);

    }
}
