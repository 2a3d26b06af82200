/*
 * Loads the layer and field named in the intent from the template DAO session and fills the bars
 * from the field and its first relate row. On OK it validates the input, writes the field and then
 * that relate row, and passes the layer to the GIS manager's update. A new field starts as Text
 * with parentId 0 and a null id. Column name and kind can be edited only while the id is null.
 * showRowsFor toggles the option and digit rows, once at start and again from
 * onSettingItemSelected.
 */
package com.garnovex.gissurvey.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.gissurvey.GISContextGPKGManager;
import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.attrs.TemplateFieldValidators;
import com.garnovex.gissurvey.database.dao.DaoSession;
import com.garnovex.gissurvey.database.template.GISFieldRelate;
import com.garnovex.gissurvey.database.template.GISTemplateField;
import com.garnovex.gissurvey.database.template.GISTemplateLayer;

import java.util.ArrayList;
import java.util.List;

import app.binding.GisTemplateFieldEditBinding;

/**
 * Editor of one attribute field of a template layer: column name, label, kind, decimal digits or
 * date pattern, default value, the choices of a list field and the parent field whose value its
 * default follows. "fieldId" -1 adds a field.
 */
public class GISTemplateFieldEditActivity extends BaseViewBindingActivity<GisTemplateFieldEditBinding> {
    /**
     * Both extras are read as longs with -1 as the missing value.
     */
    private static final String EXTRA_LAYER_ID = "layerId";
    private static final String EXTRA_FIELD_ID = "fieldId";

    private DaoSession daoSession;
    private GISTemplateLayer layer;
    private GISTemplateField field;
    /**
     * This is the field's first relate row, or a fresh one for a new field or a field without
     * rows; only this row is edited and saved.
     */
    private GISFieldRelate relate;
    /** The layer's other fields, the parent candidates in the relate bar's order. */
    private final List<GISTemplateField> others = new ArrayList<>();

    public static Intent createIntent(Context context, long layerId, long fieldId) {
        Intent intent = new Intent(context, GISTemplateFieldEditActivity.class);
        intent.putExtra(EXTRA_LAYER_ID, layerId);
        intent.putExtra(EXTRA_FIELD_ID, fieldId);
        return intent;
    }

    /** The kind bar's choice shows the rows that kind uses. */
    public static void onSettingItemSelected(GISTemplateFieldEditActivity activity, SettingItemSelectDialogBar bar, int index) {
        // The index is used as the ordinal of GISTemplateFieldDataType, so the kind bar's entries
        // must follow the enum's order.
        if (bar.getId() == R.id.sdbFieldType) {
            activity.showRowsFor(GISContextGPKGManager.GISTemplateFieldDataType.values()[index]);
        }
    }

    @NonNull
    @Override
    protected GisTemplateFieldEditBinding initViewBinding() {
        return GisTemplateFieldEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleListener();
        daoSession = GISContextGPKGManager.Companion.getInstance().getDatabaseHelper().getMDaoSession();
        layer = daoSession.getGISTemplateLayerDao().load(getIntent().getLongExtra(EXTRA_LAYER_ID, -1));
        // A missing extra or an id with no row ends the screen at once.
        if (layer == null) {
            super.finish();
            return;
        }
        long fieldId = getIntent().getLongExtra(EXTRA_FIELD_ID, -1);
        // A fieldId of -1 skips the lookup, and an id with no row also loads null; both cases
        // become a new field below.
        field = fieldId == -1 ? null : daoSession.getGISTemplateFieldDao().load(fieldId);
        if (field == null) {
            // The null id marks the field as new; insertOrReplace in onSure gives it an id before
            // relate is linked to it.
            field = new GISTemplateField(null, layer.getId(), "", "", GISContextGPKGManager.GISTemplateFieldDataType.Text.getValue(), "", 0);
        }
        // The id check comes first because getRelateFieldList queries by id, and a new field has
        // none.
        relate = field.getId() == null || field.getRelateFieldList().isEmpty() ? new GISFieldRelate() : field.getRelateFieldList().get(0);

        ArrayList<String> parentNames = new ArrayList<>();
        for (GISTemplateField other : layer.getFields()) {
            // Leaves out the field itself, so it cannot be its own parent. For a new field the
            // null id matches nothing, so every field is a candidate. others and parentNames share
            // index order.
            if (!other.getId().equals(field.getId())) {
                others.add(other);
                parentNames.add(other.getNickName());
            }
        }
        GISContextGPKGManager.GISTemplateFieldDataType type = GISContextGPKGManager.GISTemplateFieldDataType.resolve(field.getDataType());
        binding.edtFieldName.setValue(field.getFieldName());
        // Column name and kind are fixed once the field is stored.
        binding.edtFieldName.setInputEnabled(field.getId() == null);
        binding.edtFieldNickName.setValue(field.getNickName());
        binding.sdbFieldType.setSelectedIndex(type.ordinal());
        binding.sdbFieldType.setEnabled(field.getId() == null);
        binding.sdbFieldType.setOnSelectListener(new TemplateFieldEditSelectListener(this));
        // One bar serves dateFormat for both meanings: decimal digits or a date pattern.
        binding.edtDataBit.setValue(field.getDateFormat());
        binding.edtFieldDefault.setValue(relate.getDefaultData());
        binding.edtDropdownContent.setText(relate.getDescription());
        binding.sdbRelateSetting.setListData(parentNames);
        for (int i = 0; i < others.size(); i++) {
            // The Long id unboxes here, so values are compared; a match selects that parent and
            // ticks the relate box.
            if (others.get(i).getId() == field.getParentId()) {
                binding.sdbRelateSetting.setSelectedIndex(i);
                binding.cbFieldRelate.setChecked(true);
            }
        }
        // Row visibility follows the stored kind before the user makes any choice.
        showRowsFor(type);
        binding.btnSure.setOnClickListener(v -> onSure());
        binding.btnCancel.setOnClickListener(v -> onBack());
    }

    private void showRowsFor(GISContextGPKGManager.GISTemplateFieldDataType type) {
        boolean list = type == GISContextGPKGManager.GISTemplateFieldDataType.List
                || type == GISContextGPKGManager.GISTemplateFieldDataType.EditList;
        // Options show only for List and EditList, and the digits row only for NumberDecimal and
        // Date.
        binding.lyOptions.setVisibility(list ? View.VISIBLE : View.GONE);
        boolean digits = type == GISContextGPKGManager.GISTemplateFieldDataType.NumberDecimal
                || type == GISContextGPKGManager.GISTemplateFieldDataType.Date;
        binding.edtDataBit.setVisibility(digits ? View.VISIBLE : View.GONE);
    }

    private void onSure() {
        String name = binding.edtFieldName.getValue().trim();
        if (TextUtils.isEmpty(name)) {
            showTipsInfo(R.string.gis_template_field_name_empty);
            return;
        }
        // Name checks apply only to a new field, since a stored field's name cannot change.
        if (field.getId() == null) {
            // "fid" and "geom" are refused in any case, for example "GEOM", as is any name another
            // field of the layer already uses.
            if (name.equalsIgnoreCase("fid") || name.equalsIgnoreCase("geom")) {
                showTipsInfo(R.string.gis_template_field_name_exist);
                return;
            }
            for (GISTemplateField other : others) {
                if (other.getFieldName().equalsIgnoreCase(name)) {
                    showTipsInfo(R.string.gis_template_field_name_exist);
                    return;
                }
            }
            field.setFieldName(name);
            // The kind is read from the bar only for a new field, so a stored field's type never
            // changes here.
            field.setDataType(GISContextGPKGManager.GISTemplateFieldDataType.values()[binding.sdbFieldType.getSelectedIndex()].getValue());
        }
        String nickName = binding.edtFieldNickName.getValue().trim();
        // A blank label falls back to the column name.
        field.setNickName(TextUtils.isEmpty(nickName) ? name : nickName);
        // This is saved even when its row is hidden, keeping whatever text the bar holds.
        field.setDateFormat(binding.edtDataBit.getValue().trim());
        int parent = binding.sdbRelateSetting.getSelectedIndex();
        // parentId stays 0 unless the box is ticked and the index lies inside others. For example,
        // ticked with index 2 of three candidates gives others.get(2).getId().
        field.setParentId(binding.cbFieldRelate.isChecked() && parent >= 0 && parent < others.size() ? others.get(parent).getId() : 0);
        String defaultValue = binding.edtFieldDefault.getValue();
        // The validator is built after type, digits and parent are set on field, so the default is
        // checked against the settings about to be saved.
        TemplateFieldValidators.BaseValidator validator = TemplateFieldValidators.Companion.createValidator(field);
        if (!validator.isValid(defaultValue)) {
            showTipsInfo(getString(R.string.gis_attr_input_err, field.getNickName(), defaultValue));
            return;
        }
        // The field is stored before relate so that a new field has an id for relate's fieldId.
        daoSession.getGISTemplateFieldDao().insertOrReplace(field);
        relate.setFieldId(field.getId());
        // parentName is always blank here, so this screen keeps just the entry for the field as a
        // whole.
        relate.setParentName("");
        relate.setDefaultData(defaultValue);
        relate.setDescription(binding.edtDropdownContent.getText() == null ? "" : binding.edtDropdownContent.getText().toString());
        daoSession.getGISFieldRelateDao().insertOrReplace(relate);
        // Dropping the cached list makes the next read see the row just stored.
        field.resetRelateFieldList();
        GISContextGPKGManager.Companion.getInstance().updateTemplateLayer(layer);
        setResult(RESULT_OK);
        super.finish();
    }
}
