/*
 * Helpers for editing CAD database entities and for zooming the map to the drawing. Deletion
 * switches on the entity's type name, opens the entity for write, keeps a clone and erases the
 * original. Explosion replaces an entity with its parts and then repairs the layer and colour of
 * those parts. Zooming computes the drawing extents on a background task and converts them to map
 * coordinates on the UI thread. Opened entities and layer records are released once the code is
 * done with them.
 */
package com.garnovex.daldelin.oda.utils;

import android.os.AsyncTask;
import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.BaseObject;
import com.garnovex.cadx.Db2dPolylineEntity;
import com.garnovex.cadx.Db3dPolylineEntity;
import com.garnovex.cadx.DbArcEntity;
import com.garnovex.cadx.DbBlockReferenceEntity;
import com.garnovex.cadx.DbCircleEntity;
import com.garnovex.cadx.DbCurveEntity;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbLineEntity;
import com.garnovex.cadx.DbObject;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.DbPointEntity;
import com.garnovex.cadx.DbPolylineEntity;
import com.garnovex.cadx.DbSplineEntity;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCADConstants;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.core.geom.Bounds;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;

import org.locationtech.jts.geom.Coordinate;

public class CadEntityUtils {
    /**
     * 删除图形
     *
     * @param objId 待删除的图形Id
     * @return 操作结果
     */
    public static boolean eraseObject(DbObjectId objId) {
        // Returns only the success flag and discards the clone. The flag is true for a null, empty
        // or already erased id, because nothing is attempted in those cases.
        return cloneAndEraseEntity(objId).first;
    }

    /**
     * Returns a pair of (succeeded, clone of the erased entity). The flag starts true, so a null,
     * empty or erased id yields (true, null); only an unsupported type yields false.
     */
    public static Pair<Boolean, DbEntity> cloneAndEraseEntity(DbObjectId objId) {
        boolean succeed = true;
        DbEntity newEnt = null;

        if (objId != null && !objId.isNull() && !objId.isErased()) {
            // The switch keys on the class name the engine reports for the id. Each supported case
            // opens the entity for write, casts a clone back to the same entity class, erases the
            // original and releases the opened handle.
            String type = ScFunction.getTypeName(objId);
            switch (type) {
                case "AcDbPoint": {
                    DbPointEntity pointEntity = DbPointEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbPointEntity.cast(pointEntity.clone());
                    pointEntity.erase(true);
                    pointEntity.release();
                }
                break;
                case "AcDbPolyline": {
                    DbPolylineEntity polyEnt = DbPolylineEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbPolylineEntity.cast(polyEnt.clone());
                    polyEnt.erase(true);
                    polyEnt.release();
                }
                break;
                case "AcDb3dPolyline": {
                    Db3dPolylineEntity polyEnt = Db3dPolylineEntity.open(objId, OpenMode.kForWrite);
                    newEnt = Db3dPolylineEntity.cast(polyEnt.clone());
                    polyEnt.erase(true);
                    polyEnt.release();
                }
                break;
                case "AcDb2dPolyline": {
                    Db2dPolylineEntity polyEnt = Db2dPolylineEntity.open(objId, OpenMode.kForWrite);
                    newEnt = Db2dPolylineEntity.cast(polyEnt.clone());
                    polyEnt.erase(true);
                    polyEnt.release();
                }
                break;
                case "AcDbLine": {
                    DbLineEntity lineEnt = DbLineEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbLineEntity.cast(lineEnt.clone());
                    lineEnt.erase(true);
                    lineEnt.release();
                }
                break;

                case "AcDbText": {
                    DbTextEntity wtEnt = DbTextEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbTextEntity.cast(wtEnt.clone());
                    wtEnt.erase(true);
                    wtEnt.release();

                }
                break;
                case "AcDbBlockReference": {
                    DbBlockReferenceEntity wtEnt = DbBlockReferenceEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbBlockReferenceEntity.cast(wtEnt.clone());
                    wtEnt.erase(true);
                    wtEnt.release();
                }
                break;
                case "AcDbCircle": {
                    DbCircleEntity wtEnt = DbCircleEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbCircleEntity.cast(wtEnt.clone());
                    wtEnt.erase(true);
                    wtEnt.release();
                }
                break;
                case "AcDbArc": {
                    DbArcEntity wtEnt = DbArcEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbArcEntity.cast(wtEnt.clone());
                    wtEnt.erase(true);
                    wtEnt.release();
                }
                break;
                case "AcDbSpline": {
                    DbSplineEntity wtEnt = DbSplineEntity.open(objId, OpenMode.kForWrite);
                    newEnt = DbSplineEntity.cast(wtEnt.clone());
                    wtEnt.erase(true);
                    wtEnt.release();
                }
                break;
                // Any other type name is left untouched. A toast naming the type is posted through
                // the UI thread, the error is logged, and the pair becomes (false, null).
                default:
                    ThreadUtils.runOnUiThread(() -> showUnsupportedToast(objId));
                    LogUtils.e("Test=", "不支持的类型:" + ScFunction.getTypeName(objId));
                    succeed = false;
                    break;
            }
        }
        return new Pair<>(succeed, newEnt);
    }

    /**
     * Shows a loading dialog, then finds the drawing extents in doInBackground, then hides the
     * dialog and zooms in onPostExecute. AsyncTask's fixed order of callbacks gives that sequence,
     * and the last two steps run on the UI thread.
     */
    public static void zoomToDrawingExtents(SurveyBaseActivity surveyActivity, MapView mapView) {
        new AsyncTask<Integer, Integer, GeExtents3d>() {
            @Override
            protected GeExtents3d doInBackground(Integer... integers) {
                // When no file name is current, the name is empty and findGraphicExts is called
                // with true; otherwise it is called with false.
                boolean isAllStreamCurrentDrag = ScFunction.getCurrentFileName().isEmpty();
                return ScFunction.findGraphicExts(isAllStreamCurrentDrag);
            }

            @Override
            protected void onPostExecute(GeExtents3d extents3d) {
                super.onPostExecute(extents3d);
                surveyActivity.hideLoadingDialog();
                // The dialog is hidden before zooming so it also closes when the extents are
                // invalid and only a toast follows.
                zoomToExtents(extents3d, mapView);
            }

            @Override
            protected void onPreExecute() {
                //对话框显示寻找中
                surveyActivity.showLoadingDialog(1, surveyActivity.getResources().getString(R.string.calculating_tip));
                super.onPreExecute();
            }
        }.execute();
    }


    /**
     * Returns the colour index of the entity's layer, or -1 when the layer record cannot be
     * opened. explodeEntity treats -1 as a signal to leave the exploded parts unchanged.
     */
    private static int getLayerColor(DbEntity entity) {
        int colorIdx = -1;
        LayerTableRecord layer = LayerTableRecord.open(entity.layerId(), OpenMode.kForWrite);
        if (layer != null) {
            colorIdx = layer.colorIndex();
            layer.release();
        }
        return colorIdx;
    }

    /**
     * A null curve counts as open. A curve counts as closed when the engine flags it closed, or
     * when its start and end points are exactly equal in x, y and z. Because the equality is
     * exact, end points that differ by 1e-9 still count as open.
     */
    public static boolean isClosedCurve(DbCurveEntity curve) {
        if (curve == null)
            return false;
        if (curve.isClosed())
            return true;
        GePoint3d startPoint = curve.startPoint();
        GePoint3d endPoint = curve.endPoint();
        return startPoint.getX() == endPoint.getX() && startPoint.getY() == endPoint.getY() && startPoint.getZ() == endPoint.getZ();
    }

    private static void showUnsupportedToast(DbObjectId objId) {
        ToastUtils.showShort(AppContextHelper.getStringById(R.string.cad_delete_not_unsupported_types_tip) + ":" + ScFunction.getTypeName(objId));
    }

    /**
     * Explodes a write-enabled entity into new parts and erases the original only when
     * explodeToBlock returns ERR_eOk. Returns that success flag. If an engine exception occurs, it
     * returns the flag as reached so far and skips the final releases.
     */
    public static boolean explodeEntity(DbObject obj) {
        boolean b = false;
        BaseObject castObj;
        try {
            castObj = DbEntity.cast(obj);
            DbEntity ent = DbEntity.cast(castObj);
            // A null or read-only entity is skipped entirely, so the method returns false.
            if (!ent.isNull() && ent.isWriteEnabled()) {
                // explodeToBlock fills this array with the ids of the new parts. The array stays
                // empty when the explode fails, so the loop below then does nothing.
                DbObjectIdArray exploded = new DbObjectIdArray();
                b = ent.explodeToBlock(null, exploded) == SouthCADConstants.ERR_eOk;
                if (b) {
                    ent.erase(true);
                }
                // The colour and layer name are read before ent is released because the parts need
                // them later. Colour indexes 256 and 0 are replaced by the layer's colour index.
                int colorIdx = ent.colorIndex();
                final String layerName = ent.layer();
                if (colorIdx == 256 || colorIdx == 0) {
                    colorIdx = getLayerColor(ent);
                }
                ent.release();
                // When the colour is -1 because the layer was unreadable, no part is touched,
                // including the move off layer 0.
                if (colorIdx != -1) {
                    for (int i = 0; i < exploded.size(); i++) {
                        // Parts whose open yields null are skipped.
                        DbEntity t = DbEntity.cast(exploded.get(i).safeOpen());
                        if (t != null) {
                            //分解出的图元若位于关闭或冻结的0图层，则移到原实体图层并使用原实体颜色
                            LayerTableRecord explodeEntLayer = LayerTableRecord.open(t.layerId(), OpenMode.kForWrite);
                            if (explodeEntLayer != null && "0".equalsIgnoreCase(explodeEntLayer.getName())) {
                                if (explodeEntLayer.isFrozen() || explodeEntLayer.isOff()) {
                                    // The part is upgraded to write mode before setLayer and
                                    // setColorIndex modify it.
                                    t.upgradeOpen();
                                    t.setLayer(layerName);
                                    final int finalColorIdx = colorIdx;
                                    t.setColorIndex(finalColorIdx);
                                }
                            }

                            if (explodeEntLayer != null)
                                explodeEntLayer.release();

                            t.release();
                        }
                    }
                }
            }
        } catch (SouthCadException e) {
            e.printStackTrace();
            return b;
        }
        // The passed object and its cast wrapper are released only on the normal path. The
        // exception path has already returned before this point.
        try {
            obj.release();
            castObj.release();
        } catch (SouthCadException e) {
            e.printStackTrace();
        }

        return b;
    }

    /**
     * Converts the min and max corners of the extents to CAD map coordinates, zooms the map to the
     * box they span and requests a redraw. Invalid extents only show a "find drawing" toast.
     */
    private static void zoomToExtents(GeExtents3d geExtents3d, MapView mapView) {
        if (geExtents3d.isValidExtents()) {
            Coordinate xyz1 = CadMap.toCadCoordinate(new Coordinate(geExtents3d.minPoint().getX(), geExtents3d.minPoint().getY()));
            Coordinate xyz2 = CadMap.toCadCoordinate(new Coordinate(geExtents3d.maxPoint().getX(), geExtents3d.maxPoint().getY()));
            // The arguments are the x values of both converted corners, followed by the y values
            // of both corners.
            Bounds bounds = new Bounds(xyz1.x, xyz2.x, xyz1.y, xyz2.y);
            bounds.expandToInclude(bounds);

            mapView.zoomToBounds(bounds);
            ScFunction.postInvalidate();
        } else {
            ToastUtils.showShort(AppContextHelper.getStringById(R.string.cad_find_drawing_tip));
        }
    }
}
