/*
 * Deletes the layers at a set of list positions, together with the geometry drawn on them, on a
 * background thread, reading and changing LayerSettingActivity's package-visible fields. In mode 0
 * it works only through CadGraphUtils. In other modes it erases matching model-space entities and
 * layer-table records from the CAD database, then deletes the mirrored history layer and its
 * geometry. Both onSuccess and onFail hand control back to the activity's onDataReloaded, which
 * hides the loading dialog and rebuilds the check states.
 */
package com.garnovex.daldelin_cad.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.daldelin.oda.utils.CadGraphUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class DeleteLayersTask extends ThreadUtils.SimpleTask<Object> {

    final LayerSettingActivity activity;
    /**
     * Positions into activity.layers as they stood when the delete was confirmed; the caller has
     * already filtered out row 0 and the current layer.
     */
    final Set selectedPositions;

    DeleteLayersTask(LayerSettingActivity activity, Set set) {
        super();
        this.activity = activity;
        this.selectedPositions = set;
    }

    @Override
    public Object doInBackground() throws Throwable {
                // History mode: each selected row's geometries are looked up by its layer id and
                // deleted before the layer itself.
                if (activity.mode == 0) {    //非CAD模式
                    ArrayList<GraphLayerEntity> deletedArray = new ArrayList<>();
                    for (Object obj : selectedPositions) {
                        int i = (int) obj;
                        long mId = activity.layers.get(i).getLayerId();
                        //根据layerId删除本图层 所有实体
                        List<GraphGeometryEntity> list = activity.cadManager.getGeometriesByLayerId(mId);
                        for (int j = 0; j < list.size(); j++) {
                            CadGraphUtils.getInstance().deleteGeometry(list.get(j));
                        }
                        // Rows are collected here and removed by object after the loop, because
                        // removing by index inside the loop would shift positions still to be
                        // processed; with positions {1,3}, removing row 1 first would move the old
                        // row 3 to index 2.
                        CadGraphUtils.getInstance().deleteLayer(activity.layers.get(i));

                        deletedArray.add(activity.layers.get(i));
                        // Only drops this key; onDataReloaded rebuilds the whole map with the new
                        // list size afterwards.
                        activity.checkedStates.remove(i);
                    }
                    for (GraphLayerEntity graphLayer : deletedArray) {
                        activity.layers.remove(graphLayer);
                    }
                    CadGraphUtils.getInstance().refreshGraphLayer();
                } else {
                    // Model space is opened for write once for all positions and released in the
                    // finally block even if a step throws.
                    BlockTableRecord blockModelSpace = BlockTableRecord.open(
                            activity.cadManager.getWorkingDatabase().getModelSpaceId(),
                            OpenMode.kForWrite
                    );
                    // Size is read before any deletion; an index greater than it is replaced by
                    // size - 1 when a row is read below.
                    int size =activity.layers.size();
                    try {
                    for (Object obj : selectedPositions) {
                        int i = (int) obj;
                        //删除CAD 本图层 所有实体
                        DbObjectIterator iterator = blockModelSpace.newIterator();
                        while (!iterator.done()) {
                            DbEntity entity = DbEntity.open(iterator.objectId(), OpenMode.kForWrite);
                            if (TextUtils.equals( activity.layers.get(i>size? size-1:i).getLayerName(),
                                    entity.layer()))
                            {
                                entity.erase(true);
                            }
                            entity.release();
                            iterator.step();
                        }
                        iterator.release();

                        //删除图层
                        LayerTable layerTable = ScFunction.getCurrentDatabase().openLayerTable();
                        // The layer record is matched by name; after the first match is erased the
                        // loop stops, and each other record is released unchanged.
                        DbObjectIdArray layerIds = layerTable.getAll();
                        layerTable.release();
                        for (int j = 0; j < layerIds.size(); j++) {
                            LayerTableRecord layerTableRecord = LayerTableRecord
                                    .open(layerIds.get(j), OpenMode.kForWrite);
                            if (layerTableRecord.getName()
                                    .equals( activity.layers.get(i>size? size-1:i).getLayerName())) {
                                layerTableRecord.erase(true);
                                layerTableRecord.xmitPropagateModify();
                                layerTableRecord.release();
                                break;
                            }
                            layerTableRecord.release();
                        }


                        //更新历史图层 删除图层下所有实体
                        GraphLayerEntity layerEntity = CadGraphUtils.getInstance()
                                .findLayerByCadId(activity.layers.get(i>size? size-1:i).getCadLayerID());
                        // The history layer is found by the row's CAD handle; when none exists,
                        // only CAD data is deleted for this row.
                        if (layerEntity != null) {
                            GreenDaoManager.getInstance().getGraphLayerDao().delete(layerEntity);

                            long mId = layerEntity.getLayerId();
                            //根据layerId删除本图层 所有实体
                            List<GraphGeometryEntity> list = activity.cadManager.getGeometriesByLayerId(mId);
                            for (int j = 0; j < list.size(); j++) {
                                CadGraphUtils.getInstance().deleteGeometry(list.get(j));
                            }
                            CadGraphUtils.getInstance().deleteLayer(layerEntity);
                        }
                    }
                    } finally {
                        blockModelSpace.release();
                    }
                    // 同时删除内存中的图层对象
                    Iterator< GraphLayerEntity> iterator = activity.layers.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (selectedPositions.contains(index)) {
                            iterator.remove();
                        }
                        index++;
                    }
                }
                return null;
    }

    @Override
    public void onFail(Throwable t) {
        // Reloading on failure too keeps the loading dialog from staying up and resets the check
        // states.
        activity.onDataReloaded();
    }

    @Override
    public void onSuccess(Object result) {
        activity.onDataReloaded();
    }
}
