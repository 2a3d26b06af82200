/*
 * Edits one stored GIS feature definition. initData loads the feature by the id passed to start,
 * or makes an empty one, and parses its style JSON; initUI then fills the name, type and two label
 * selectors and the style preview, while the list rows show the feature's attributes. Tapping the
 * preview opens the style editor with request code 1000, and the JSON it returns replaces the
 * style and redraws the preview. initUI reads feature, style and fieldNames, so initData must have
 * run first.
 */
package com.garnovex.gissurvey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.gissurvey.style.GISFeaturePreviewView;
import com.garnovex.gissurvey.style.GISFeatureStyle;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GISFeatureAttrs;
import com.garnovex.library.database.greendao.GISFeatureAttrsDao;
import com.garnovex.library.database.greendao.GISFeatures;
import com.garnovex.library.database.greendao.GISFeaturesDao;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;

import java.util.ArrayList;
import java.util.List;

public class GISFeatureEditActivity extends CommonManagerPageListActivity {

    private SettingItemEditTextBar nameBar;
    private SettingItemSelectDialogBar typeBar;
    private SettingItemSelectDialogBar label0Bar;
    private SettingItemSelectDialogBar label1Bar;
    private GISFeaturePreviewView previewView;
    /**
     * Attributes shown as list rows; null until initData or getItemsCount sets it.
     */
    private List<GISFeatureAttrs> attrs = null;
    private GISFeatures feature = null;
    private GISFeaturesDao featureDao = null;
    private GISFeatureAttrsDao attrsDao = null;
    private GISFeatureStyle style = null;
    /**
     * Choices for both label selectors: "None" at index 0, then each attribute name in attrs
     * order, which is the offset indexOfAttr accounts for.
     */
    private List<String> fieldNames = new ArrayList<>();

    /**
     * Looks an attribute up by name, not identity. With attrs [a, b] and an attribute named b, it
     * finds i = 1 and returns 2, the index of b in fieldNames [None, a, b]; no match returns 0, so
     * the selector falls back to None.
     */
    private int indexOfAttr(GISFeatureAttrs attr) {
        for (int i = 0; i < attrs.size(); i++) {
            GISFeatureAttrs item = attrs.get(i);
            if (item.getName().equals(attr.getName())) {
                return i + 1;// 因为多了一个 None
            }
        }
        return 0;
    }

    private void rebuildFieldNames() {
        fieldNames.clear();
        fieldNames.add("None");
        for (GISFeatureAttrs attr : attrs) {
            fieldNames.add(attr.getName());
        }
    }

    private void onFeatureTypeSelected(SettingItemSelectDialogBar bar, int index) {
        // The type bar's index is taken directly as the database type value, the same numbering
        // initUI uses when it selects feature.getFeatureType().
        previewView.setFeatureStyle(style, GISContextManager.GISFeatureType.fromDbType(index));
    }

    @Override
    protected int getItemsCount() {
        // featureDao is only set in initData; before that this returns zero and leaves an empty
        // attrs list instead of reading a null one.
        if (featureDao == null) {
            attrs = new ArrayList<>();
            return 0;
        }
        return attrs.size();
    }


    @Override
    protected void initData() {
        super.initData();
        featureDao = GreenDaoManager.getInstance().getGISFeaturesDao();
        attrsDao = GreenDaoManager.getInstance().getGISFeatureAttrsDao();
        Intent intent = getIntent();
        // -1 marks a new feature, both as the default here and as the value that skips loading.
        long featureId = intent.getLongExtra("featureId", -1);
        feature = featureId == -1 ? null : featureDao.load(featureId);
        if (feature == null) {
            // A stored feature that no longer exists closes the screen; the empty placeholders
            // keep the UI setup safe while the activity finishes.
            if (featureId != -1) {
                showTipsInfo("Error,feature data is not exist");
                finish();
            }
            feature = new GISFeatures();
            style = new GISFeatureStyle();
            attrs = new ArrayList<>();
        } else {
            attrs = feature.getAttrs();
            String styleStr = feature.getStyle();
            style = GISFeatureStyle.fromJsonString(styleStr);
        }
        rebuildFieldNames();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the layout id is already in place for anything the base
        // class does there.
        mRootViewId = R.layout.layout_gis_feature_edit;
        super.onCreate(savedInstanceState);
        super.onListSizeChangeForUI();
    }

    @Override
    protected void onImport() {
        showTipsInfo("保存失败");
    }

    @Override
    protected void initUI() {
        super.initUI();
        nameBar = findViewById(R.id.edtName);
        typeBar = findViewById(R.id.sdType);
        label0Bar = findViewById(R.id.sdLabel1);
        label1Bar = findViewById(R.id.sdLabel2);
        previewView = findViewById(R.id.previewView);


        nameBar.setValue(feature.getName());
        typeBar.setSelectedIndex(feature.getFeatureType());
        label0Bar.setListData(fieldNames);
        label1Bar.setListData(fieldNames);
        // 设置 label 字段选择默认值
        label0Bar.setSelectedIndex(null == feature.getShowAttr0() ? 0 : indexOfAttr(feature.getShowAttr0()));
        label1Bar.setSelectedIndex(null == feature.getShowAttr1() ? 0 : indexOfAttr(feature.getShowAttr1()));

        previewView.setFeatureStyle(style, GISContextManager.GISFeatureType.fromDbType(feature.getFeatureType()));
        typeBar.setOnSelectListener((bar, index) -> onFeatureTypeSelected(bar, index));

        Button importButton = findViewById(R.id.btImport);
        importButton.setText(R.string.save);

        Button detailButton = findViewById(R.id.btDetail);
        detailButton.setText(R.string.menu_remove);

        detailButton.setOnClickListener(this);
        previewView.setOnClickListener(this);
        refreshUI(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles the style editor launched from onClick with request code 1000; with
        // RESULT_OK this expects data carrying a "style" string.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String styleString = data.getStringExtra("style");
            GISFeatureStyle style = GISFeatureStyle.fromJsonString(styleString);
            this.style = style;
            // Previews with the type currently selected in the bar, which may differ from the
            // stored feature type.
            previewView.setFeatureStyle(style, GISContextManager.GISFeatureType.fromDbType(typeBar.getSelectedIndex()));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.btDetail) {
            showDeleteTips();
        } else if (vId == R.id.previewView) {
            // Hands the editor the current style as JSON along with the selected type index, so
            // unsaved type changes show in its preview too.
            GISFeatureStyleEditActivity.start(this, 1000, style.toJson2(), typeBar.getSelectedIndex());
        }
    }

    @Override
    public ArrayList<String> getIndexDataArray(int position) {
        // One row per attribute, in column order: name, type display name, note, default value,
        // input condition display name.
        ArrayList<String> data = new ArrayList<>();
        GISFeatureAttrs attr = attrs.get(position);
        data.add(attr.getName());
        data.add(GISContextManager.GISFeatureAttrType.fromDbType(attr.getType()).getDisplayName());
        data.add(attr.getNote());
        data.add(attr.getDefaultValue());
        data.add(GISContextManager.GISFeatureAttrInputConditionType.fromDbType(attr.getInputCondition()).getDisplayName());
        return data;
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> headItems = new ArrayList<>();
        headItems.add(getString(R.string.gis_feature_field_type));
        headItems.add(getString(R.string.gis_feature_field_alias));
        headItems.add(getString(R.string.gis_feature_field_default_value));
        headItems.add(getString(R.string.gis_feature_field_input_limit));
        return headItems;
    }

    private void showDeleteTips() {
        showTipsInfo("删除");
    }

    /**
     * Opens the editor for the given stored id; an id with no stored row makes initData close the
     * screen again.
     */
    public static void start(Activity activity, int requestCode, long featureId) {
        Intent intent = new Intent(activity, GISFeatureEditActivity.class);
        intent.putExtra("featureId", featureId);
        activity.startActivityForResult(intent, requestCode);
    }
}
