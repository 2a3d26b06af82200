/*
 * Builds a template-layer editor on the shared list page. initSubData loads or creates the layer
 * and copies its style into a GISTemplateLayerStyle, and initUI relies on both to fill the name,
 * label, type and preview. The list rows are the layer's fields, reread from the database whenever
 * the item count is asked. The style goes to and from the style screen as a serializable extra and
 * reaches the layer only in store(). Adding a field stores the layer first, and edit and delete
 * act on the list's selected row.
 */
package com.garnovex.gissurvey.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.database.template.GISTemplateField;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;
import com.garnovex.gissurvey.style.GISTemplateLayerStyle;
import com.garnovex.gissurvey.style.GISTemplateLayerStyleActivity;
import com.garnovex.gissurvey.view.GISLayerStylePreviewView;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of one template layer: its table name (fixed once the layer is stored), display name,
 * geometry type and style, with its attribute fields as list rows (add, edit, delete). A new layer
 * ("layerId" -1) is stored on OK, or when its first field is added.
 */
public class GISTemplateLayerEditActivity extends CommonManagerPageListActivity {
    private static final String EXTRA_LAYER_ID = "layerId";

    private SettingItemEditTextBar nameBar;
    private SettingItemEditTextBar nickNameBar;
    private SettingItemSelectDialogBar typeBar;
    private GISLayerStylePreviewView previewView;
    private GISTemplateLayer layer;
    private GISTemplateLayerStyle style;
    /**
     * This stays empty for an unstored layer, because getItemsCount reads it only for a layer with
     * an id.
     */
    private List<GISTemplateField> fields = new ArrayList<>();
    private ActivityResultLauncher<Intent> fieldLauncher;
    private ActivityResultLauncher<Intent> styleLauncher;

    public static Intent createIntent(Context context, long layerId) {
        Intent intent = new Intent(context, GISTemplateLayerEditActivity.class);
        intent.putExtra(EXTRA_LAYER_ID, layerId);
        return intent;
    }

    /** The geometry type bar's choice: the preview follows it. */
    public static void onSettingItemSelected(GISTemplateLayerEditActivity activity, SettingItemSelectDialogBar bar, int index) {
        // The bar position is used directly as a layer type value; a value fromValue does not
        // recognize leaves the style unchanged.
        GISContextGPKGManager.GISTemplateLayerType type = GISContextGPKGManager.GISTemplateLayerType.fromValue((long) index);
        if (type != null) {
            // Only the style and preview follow the pick; the layer's own type is taken from the
            // bar in store().
            activity.style.setLayerType(type);
            activity.previewView.setFeatureStyle(activity.style);
        }
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        mRootViewId = R.layout.gis_template_layer_manage_view;
        long layerId = getIntent().getLongExtra(EXTRA_LAYER_ID, -1);
        GISContextGPKGManager manager = GISContextGPKGManager.Companion.getInstance();
        if (layerId != -1) {
            // An id with no row leaves layer null, and it becomes a new layer below.
            layer = manager.getDatabaseHelper().getMDaoSession().getGISTemplateLayerDao().load(layerId);
        }
        if (layer == null) {
            layer = new GISTemplateLayer();
            // New layers default to points. The type value and the bar index are used
            // interchangeably here, in initUI and in store(), so the bar's entries must follow the
            // type values from 0.
            layer.setLayerType(GISContextGPKGManager.GISTemplateLayerType.GISPoint.getValue());
        }
        style = new GISTemplateLayerStyle();
        // style is a working copy; its changes reach the layer only through saveToLayer in
        // store().
        style.loadFromLayer(layer);
    }

    @Override
    protected int getItemsCount() {
        if (layer != null && layer.getId() != null) {
            // The cache is reset before reading so that fields added, edited or deleted since the
            // last read show up.
            layer.resetFields();
            fields = layer.getFields();
        }
        return fields.size();
    }

    @Override
    public ArrayList<String> getIndexDataArray(int position) {
        ArrayList<String> data = new ArrayList<>();
        GISTemplateField field = fields.get(position);
        data.add(field.getNickName());
        data.add(field.getFieldName());
        data.add(typeName(field.getDataType()));
        return data;
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> head = new ArrayList<>();
        head.add(getString(R.string.gis_template_field_name));
        head.add(getString(R.string.gis_feature_field_type));
        return head;
    }

    private String typeName(String dataType) {
        String[] names = getResources().getStringArray(R.array.gis_template_field_type);
        // Kind names come from a string array indexed by the enum ordinal, so its entries must
        // follow GISTemplateFieldDataType's order.
        return names[GISContextGPKGManager.GISTemplateFieldDataType.resolve(dataType).ordinal()];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any return from the field editor, even a cancel, reloads the list.
        fieldLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refreshUI(true));
        styleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or empty result keeps the current style.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                style = (GISTemplateLayerStyle) result.getData().getSerializableExtra("style");
                previewView.setFeatureStyle(style);
            }
        });
        super.onListSizeChangeForUI();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTitleListener();
        nameBar = findViewById(R.id.edtName);
        nickNameBar = findViewById(R.id.edtNickName);
        typeBar = findViewById(R.id.sdType);
        previewView = findViewById(R.id.previewView);

        nameBar.setValue(layer.getLayerName());
        nickNameBar.setValue(layer.getNickName());
        typeBar.setSelectedIndex(layer.getLayerType().intValue());
        // A stored layer's table is named after it and holds its geometry type.
        boolean stored = layer.getId() != null;
        // Table name and geometry type lock once the layer is stored.
        nameBar.setInputEnabled(!stored);
        typeBar.setEnabled(!stored);
        typeBar.setOnSelectListener(new TemplateLayerEditSelectListener(this));
        previewView.setFeatureStyle(style);
        // Clicks on the preview and on the edit, delete and confirm buttons are all handled in
        // onClick.
        previewView.setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);
        findViewById(R.id.btnDelete).setOnClickListener(this);
        findViewById(R.id.buttonConfirm).setOnClickListener(this);
        refreshUI(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.previewView) {
            styleLauncher.launch(GISTemplateLayerStyleActivity.createIntent(this, style));
        } else if (id == R.id.btEdit) {
            // An index outside fields shows the tip instead of opening the editor.
            int index = getTotalDataSelectIndex();
            if (index >= 0 && index < fields.size()) {
                fieldLauncher.launch(GISTemplateFieldEditActivity.createIntent(this, layer.getId(), fields.get(index).getId()));
            } else {
                showTipsInfo(R.string.error_tips_5);
            }
        } else if (id == R.id.btnDelete) {
            int index = getTotalDataSelectIndex();
            if (index >= 0 && index < fields.size()) {
                GISTemplateField field = fields.get(index);
                // The field is captured now, so the confirmation deletes the row that was selected
                // when delete was pressed.
                CustomTipDialog.showConfirm(this, R.string.gis_delete_template_tip, () -> deleteField(field));
            } else {
                showTipsInfo(R.string.error_tips_5);
            }
        } else if (id == R.id.buttonConfirm) {
            // The screen closes only if store() passes its checks.
            if (store()) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onAdd() {
        // The field editor loads the layer by id, so a new layer must be stored first; a blank or
        // duplicate name stops the add.
        if (store()) {
            fieldLauncher.launch(GISTemplateFieldEditActivity.createIntent(this, layer.getId(), -1L));
        }
    }

    private void deleteField(GISTemplateField field) {
        // Deletes only the field row through the DAO, then reloads the list.
        GISContextGPKGManager.Companion.getInstance().getDatabaseHelper().getMDaoSession().getGISTemplateFieldDao().delete(field);
        refreshUI(true);
    }

    /** Stores the layer's names, type and style; a new layer needs a table name no other layer has. */
    private boolean store() {
        String name = nameBar.getValue().trim();
        String nickName = nickNameBar.getValue().trim();
        if (TextUtils.isEmpty(name)) {
            showTipsInfo(R.string.gis_template_layer_name_empty);
            return false;
        }
        GISContextGPKGManager manager = GISContextGPKGManager.Companion.getInstance();
        // A blank label falls back to the table name.
        layer.setNickName(TextUtils.isEmpty(nickName) ? name : nickName);
        // The style is copied into the layer before either the add or the update stores it.
        style.saveToLayer(layer);
        if (layer.getId() == null) {
            // The match ignores case, so "Roads" clashes with "roads". The check runs only for a
            // new layer, since a stored layer's name cannot be edited.
            for (GISTemplateLayer other : manager.getTemplateLayers()) {
                if (other.getLayerName().equalsIgnoreCase(name)) {
                    showTipsInfo(R.string.gis_template_layer_name_exist);
                    return false;
                }
            }
            // Name and type are set only on the first store; later stores keep them.
            layer.setLayerName(name);
            layer.setLayerType((long) typeBar.getSelectedIndex());
            manager.addTemplateLayer(layer, false);
            // The bars lock right away, as initUI does for a stored layer.
            nameBar.setInputEnabled(false);
            typeBar.setEnabled(false);
        } else {
            manager.updateTemplateLayer(layer);
        }
        return true;
    }
}
