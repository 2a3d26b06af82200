/*
 * Collects a new layer's name, colour and its visible, lock, freeze and working-layer switches,
 * checks the name, and then adds the layer. The integer FLAG extra read in onCreate picks one of
 * two paths. With FLAG 0 the name is checked against the CadGraphUtils layer list and the layer is
 * added through addLayerFrozen. With any other value a record is also written into the working
 * database's layer table before addLayerFrozen is called. On success the screen returns RESULT_OK
 * and finishes, while cancel just finishes.
 */
package com.garnovex.daldelin_cad.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.garnovex.cadx.CmColor;
import com.garnovex.cadx.ColorMethod;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.SymbolTable;
import com.garnovex.cadx.SymbolTableRecord;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;
import com.garnovex.daldelin_cad.R;

import java.util.List;

public class AddNewLayerActivity extends BaseActivity {
    private SettingItemEditTextBar nameBar;
    private SettingItemColorSelectDialogBar colorBar;
    private SettingItemSwitchBar workLayerBar;
    private SettingItemSwitchBar visibleBar;
    private SettingItemSwitchBar lockBar;
    private SettingItemSwitchBar freezeBar;

    private Button addButton, cancelButton;
    // 来自 Intent 的 FLAG
    public int editMode = 0;

    /**
     * Must run after setContentView, because it looks the bars and buttons up in the inflated
     * layout and sends both button clicks to onClick.
     */
    private void initView() {
        nameBar = findViewById(R.id.bar_layer_name);
        colorBar = findViewById(R.id.bar_layer_color);
        workLayerBar = findViewById(R.id.bar_is_work_layer);
        visibleBar = findViewById(R.id.bar_is_visible_layer);
        lockBar = findViewById(R.id.bar_is_lock_layer);
        freezeBar = findViewById(R.id.bar_is_freeze_layer);
        addButton = findViewById(R.id.btn_add);
        cancelButton = findViewById(R.id.btn_cancel);
        addButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_add) {
            String layerName = nameBar.getValue();
            // A name is rejected if it is empty, or if it starts or ends with a space or '|'. For
            // example, " A" and "A|" both show the layer-name tip and leave the screen open.
            if (TextUtils.isEmpty(layerName)) {
                showTipsInfo(getString(R.string.pleaseInputName));
                return;
            } else if (layerName != null
                    && !layerName.isEmpty()
                    && (layerName.startsWith(" ") ||
                    layerName.startsWith("|") ||
                    layerName.endsWith(" ") ||
                    layerName.endsWith("|"))) {
                showTipsInfo(getString(R.string.cad_layer_name_tip));
                return;
            }
            if (editMode == 0) {
                List<GraphLayerEntity> layers = CadGraphUtils.getInstance().getAllLayers();
                boolean isExist = false;
                // The duplicate check on this path is exact and case-sensitive, so "Road" passes
                // when only "road" exists.
                for (int i = 0; i < layers.size(); i++) {
                    if (TextUtils.equals(nameBar.getValue(), layers.get(i).getLayerName())) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    showTipsInfo(R.string.name_already_exist);
                    return;
                }
                // If the new layer is to become the working layer, the current layer selection is
                // cleared before the layer is added.
                if (workLayerBar.isChecked()) {
                    CadGraphUtils.getInstance().clearSelectedLayers();
                }
                CadGraphUtils.getInstance().addLayerFrozen(nameBar.getValue(), visibleBar.isChecked(), false, colorBar.getColorId(), lockBar.isChecked(), freezeBar.isChecked());
            }else{
                boolean isExist = false;
                // Opens the working database's layer table for writing; the same handle is used to
                // add the new record further down.
                SymbolTable symbolTable = LayerTable.cast(CadGraphUtils.getInstance().getWorkingDatabase().getLayerTableId().safeOpen(OpenMode.kForWrite));
                DbObjectIdArray layerRecordsArray = symbolTable.getAll();
                for (int i = 0; i < layerRecordsArray.size(); i++) {
                    SymbolTableRecord symbolTableRecord = LayerTableRecord.open(layerRecordsArray.get(i), OpenMode.kForWrite);
                    String highName = symbolTableRecord.getName();
                    // Each record name passes through StringUtil.removeLeadingAsterisk before a
                    // case-insensitive comparison, so on this path "Road" and "ROAD" count as the
                    // same name.
                    String name= StringUtil.removeLeadingAsterisk(highName);
                    if (nameBar.getValue().equalsIgnoreCase(name)) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    showTipsInfo(R.string.name_already_exist);
                    return;
                }
                LayerTableRecord layerTableRecord = LayerTableRecord.create();
                layerTableRecord.setName(nameBar.getValue());
                // The colour is stored as explicit RGB: the bar's colour int is split into three
                // components, and each is narrowed to short for CmColor.setRGB.
                int[] rgbArray = CommonExtensionsKt.getRGBFromColorInt(colorBar.getColorId());
                CmColor color = new CmColor();
                color.setColorMethod(ColorMethod.kByColor);
                color.setRGB((short)rgbArray[0],(short)rgbArray[1],(short)rgbArray[2]);
                layerTableRecord.setColor(color);
                // Visibility is stored inverted as the layer's off flag, so an unchecked visible
                // switch makes the layer off.
                layerTableRecord.setIsOff(!visibleBar.isChecked());
                layerTableRecord.setIsLocked(lockBar.isChecked());
                layerTableRecord.setIsFrozen(freezeBar.isChecked());
                // symbolTable.add returns the new record's id, and that id becomes the current
                // layer when the working-layer switch is on.
                DbObjectId layerId = symbolTable.add(layerTableRecord);
                if (workLayerBar.isChecked()) {
                    CadGraphUtils.getInstance().setCurrentLayerObjectId(layerId);
                }
                if (workLayerBar.isChecked()) {
                    CadGraphUtils.getInstance().clearSelectedLayers();
                }
                // The layer is also registered through addLayerFrozen with the same settings used
                // by the FLAG 0 path.
                CadGraphUtils.getInstance().addLayerFrozen(nameBar.getValue(), visibleBar.isChecked(), false, colorBar.getColorId(), lockBar.isChecked(), freezeBar.isChecked());
            }
            // Reached only after a layer has been added; every failed check returns earlier
            // without setting a result.
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_layer);
        // When the extra is missing the value is 0, which selects the CadGraphUtils-only path.
        editMode = getIntent().getIntExtra("FLAG", 0);
        initView();
    }
}
