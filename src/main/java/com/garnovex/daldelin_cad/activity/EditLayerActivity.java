/*
 * Edits one layer. The Intent supplies a mode (FLAG), a layer index (INDEX) and the
 * GraphLayerEntity being edited (ENTITY), and initView copies the entity's name, color and flags
 * into the setting bars. On add, a non-empty name is first checked for clashes. Mode 0 then writes
 * the form values only to the stored GraphLayerEntity through GreenDao. Any other mode first
 * applies name, color and the off, locked and frozen flags to the CAD layer record, recolors
 * matching model space entities, can make the layer current, and then updates the same stored
 * entity. Both paths end with RESULT_OK and finish.
 */
package com.garnovex.daldelin_cad.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.CmColor;
import com.garnovex.cadx.ColorMethod;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SymbolTable;
import com.garnovex.cadx.SymbolTableRecord;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.library.util.CommonExtensionsKt;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.oda.utils.SurveyManager;
import com.garnovex.daldelin_cad.R;

import java.util.List;

/**
 * 编辑图层界面
 */
public class EditLayerActivity extends BaseActivity {
    private SettingItemEditTextBar nameBar;
    private SettingItemColorSelectDialogBar colorBar;
    private SettingItemSwitchBar workLayerSwitch, visibleSwitch, lockSwitch, freezeSwitch;
    private Button addButton, cancelButton;
    /**
     * Value of the FLAG extra: 0 selects the database-only path in onClick, and any other value
     * selects the CAD layer table path.
     */
    private int mode;
    /**
     * Position passed to SurveyManager.getLayerRecordAt in the CAD path; -1 when INDEX is absent.
     */
    private int index = -1;
    /**
     * onClick reads layerEntity's name and CAD layer id on every save path, so saving needs the
     * ENTITY extra; initView only guards the form fill with a null check.
     */
    private GraphLayerEntity layerEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_layer);
        mode = getIntent().getIntExtra("FLAG", 0);
        index = getIntent().getIntExtra("INDEX", -1);
        layerEntity = (GraphLayerEntity) getIntent().getSerializableExtra("ENTITY");
        initView();
    }

    private void initView() {
        nameBar = findViewById(R.id.bar_layer_name);
        colorBar = findViewById(R.id.bar_layer_color);
        workLayerSwitch = findViewById(R.id.bar_is_work_layer);
        visibleSwitch = findViewById(R.id.bar_is_visible_layer);
        lockSwitch = findViewById(R.id.bar_is_lock_layer);
        freezeSwitch = findViewById(R.id.bar_is_freeze_layer);
        addButton = findViewById(R.id.btn_add);
        cancelButton = findViewById(R.id.btn_cancel);

        addButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (layerEntity != null) {
            nameBar.setValue(layerEntity.getLayerName());
            colorBar.setColor(layerEntity.getColor());
            workLayerSwitch.setChecked(layerEntity.getSelected());
            visibleSwitch.setChecked(layerEntity.getVisible());
            lockSwitch.setChecked(layerEntity.getLock());
            // For the work layer the freeze switch is hidden and not loaded from the entity, yet
            // onClick still saves its checked state.
            if (layerEntity.getSelected()) {
                freezeSwitch.setVisibility(View.GONE);
            } else {
                freezeSwitch.setChecked(layerEntity.isFreeze());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int viewId = v.getId();
        if (viewId == R.id.btn_add) {
            // TextUtils.isEmpty rejects only null or zero length; every later step uses the
            // trimmed name.
            if (TextUtils.isEmpty(nameBar.getValue())) {
                showTipsInfo(getString(R.string.pleaseInputName));
                return;
            }
            if (mode == 0) {
                // The clash search runs only when the trimmed name differs from the current one,
                // so saving without renaming never reports a duplicate. On this path names are
                // compared case-sensitively against SurveyManager.getAllLayers.
                if (!nameBar.getValue().trim().equals(layerEntity.getLayerName())) {
                    boolean isLayerNameExist = false;
                    List<GraphLayerEntity> graphLayerList = SurveyManager.getInstance().getAllLayers();
                    for (int i = 0; i < graphLayerList.size(); i++) {
                        if (TextUtils.equals(nameBar.getValue().trim(), graphLayerList.get(i).getLayerName())) {
                            isLayerNameExist = true;
                            break;
                        }
                    }
                    if (isLayerNameExist) {
                        showTipsInfo(R.string.name_already_exist);
                        return;
                    }
                }
                if (workLayerSwitch.isChecked()) {
                    SurveyManager.getInstance().clearSelectedLayers();
                }
                // The stored record is looked up again by CAD layer id. If none is found, nothing
                // is written, but the screen still finishes with RESULT_OK.
                GraphLayerEntity entity = SurveyManager.getInstance().findLayerByCadId(layerEntity.getCadLayerID());
                if (entity != null) {
                    entity.setLayerName(nameBar.getValue().trim());
                    entity.setColor(colorBar.getColorId());
                    entity.setVisible(visibleSwitch.isChecked());
                    entity.setLock(lockSwitch.isChecked());
                    entity.setFreeze(freezeSwitch.isChecked());
                    GreenDaoManager.getInstance().getGraphLayerDao().update(entity);
                }

                SurveyManager.getInstance().refreshGraphLayer();
            } else {
                // The layer table stays open for write until one of two exits: the early return on
                // a name clash or the release near the end.
                SymbolTable symbolTable = LayerTable.cast(SurveyManager.getInstance().getWorkingDatabase().getLayerTableId().safeOpen(OpenMode.kForWrite));
                if (!nameBar.getValue().trim().equals(layerEntity.getLayerName())) {
                    boolean isLayerNameExist = false;
                    DbObjectIdArray layerIds = symbolTable.getAll();
                    for (int i = 0; i < layerIds.size(); i++) {
                        // Each record is released right after its name is read, so the break
                        // leaves no record open. Names are compared case-insensitively after
                        // removeLeadingAsterisk: renaming Road to road differs from the current
                        // name, matches Road in the table, and is rejected.
                        SymbolTableRecord layerTabRec = LayerTableRecord.open(layerIds.get(i), OpenMode.kForWrite);
                        String layerName = StringUtil.removeLeadingAsterisk(layerTabRec.getName());
                        layerTabRec.release();
                        if (nameBar.getValue().trim().equalsIgnoreCase(layerName)) {
                            isLayerNameExist = true;
                            break;
                        }
                    }
                    if (isLayerNameExist) {
                        symbolTable.release();
                        showTipsInfo(R.string.name_already_exist);
                        return;
                    }
                }
                // The record is renamed first, so the getAt lookup below finds it by the new name.
                LayerTableRecord layerTabRec = SurveyManager.getInstance().getLayerRecordAt(index);
                layerTabRec.setName(nameBar.getValue().trim());
                // The color id is split into components and set with ColorMethod.kByColor, giving
                // the layer an explicit RGB color.
                int[] rgbColor = CommonExtensionsKt.getRGBFromColorInt(colorBar.getColorId());
                CmColor cmColor = new CmColor();
                cmColor.setColorMethod(ColorMethod.kByColor);
                cmColor.setRGB((short) rgbColor[0], (short) rgbColor[1], (short) rgbColor[2]);
                layerTabRec.setColor(cmColor);
                // Model space entities whose layer equals the layer's new name get the
                // same color, so existing geometry shows the change.
                BlockTableRecord modelSpaceRecord = BlockTableRecord.cast(SurveyManager.getInstance().getWorkingDatabase().getModelSpaceId().safeOpen(OpenMode.kForWrite));
                DbObjectIterator iterator = modelSpaceRecord.newIterator();
                while (!iterator.done()) {
                    // Each entity is opened for write and released before step, so only one entity
                    // is open at a time.
                    DbEntity ent = DbEntity.cast(iterator.objectId().safeOpen(OpenMode.kForWrite));
                    if (TextUtils.equals(nameBar.getValue().trim(), ent.layer())) {
                        ent.setColor(cmColor);
                    }
                    ent.release();
                    iterator.step();
                }
                iterator.release();
                modelSpaceRecord.release();
                // The visible switch is stored as the inverse of the layer's off flag.
                layerTabRec.setIsOff(!visibleSwitch.isChecked());
                layerTabRec.setIsLocked(lockSwitch.isChecked());
                layerTabRec.setIsFrozen(freezeSwitch.isChecked());
                // This lookup runs after setName, so the trimmed new name resolves to this layer's
                // id.
                DbObjectId tableId = symbolTable.getAt(nameBar.getValue().trim());
                if (workLayerSwitch.isChecked()) {
                    SurveyManager.getInstance().setCurrentLayerObjectId(tableId);
                }
                if (workLayerSwitch.isChecked()) {
                    SurveyManager.getInstance().clearSelectedLayers();
                }
                // Every CAD object opened in this branch is released before
                // ScFunction.requireRegen and the database update.
                layerTabRec.release();
                symbolTable.release();
                ScFunction.requireRegen();
                // The stored entity gets the same form values as in mode 0, keeping it in step
                // with the CAD layer.
                GraphLayerEntity entity = SurveyManager.getInstance().findLayerByCadId(layerEntity.getCadLayerID());
                if (entity != null) {
                    entity.setLayerName(nameBar.getValue().trim());
                    entity.setColor(colorBar.getColorId());
                    entity.setVisible(visibleSwitch.isChecked());
                    entity.setLock(lockSwitch.isChecked());
                    entity.setFreeze(freezeSwitch.isChecked());
                    GreenDaoManager.getInstance().getGraphLayerDao().update(entity);
                }
            }
            setResult(RESULT_OK);
            finish();
        } else if (viewId == R.id.btn_cancel) {
            finish();
        }
    }
}
