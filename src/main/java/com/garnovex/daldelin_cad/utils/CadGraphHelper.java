/*
 * Runs the CAD map's point-calculation workflows: dividing a curve by count, cutting it at a fixed
 * length, intersecting two elements, distance-and-offset points, four-point and two-distance
 * intersections, and area capture. Which workflow applies is read from viewModel.getDrawType() on
 * every event. The fragment forwards object picks (onSelectObject), point picks (onSelectPoint),
 * typed input (onInputConfirm), keypad distances, back, cancel and confirm to this helper. Each
 * workflow keeps its progress in fields here, in the shared CoordinateHistory and in the
 * CadLayerRenderer. Several branches decide the current step by comparing the step title's text
 * with localized strings. Final points are written to the point database on an RxJava io thread,
 * and the results are handled on the main thread.
 */
package com.garnovex.daldelin_cad.utils;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.DbCurveEntity;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.GePoint3dArray;
import com.garnovex.cadx.Intersect;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScFunction;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.PointNameUtil;
import com.garnovex.library.util.StringUtil;
import com.garnovex.library.util.jts.JTSShapeHelper;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.dialog.SavePointDialog;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin.oda.utils.CadCalculateUtil;
import com.garnovex.daldelin.oda.utils.LaserController;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin.oda.utils.CoordinateHistory;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.activity.CadActivity;
import com.garnovex.daldelin_cad.activity.GraphicInfoActivity;
import com.garnovex.daldelin_cad.databinding.FragmentCadDrawBinding;
import com.garnovex.daldelin_cad.fragment.CadDrawFragment;
import com.garnovex.daldelin_cad.uicontroller.CadDrawUIStatusController;
import com.garnovex.daldelin_cad.viewmodel.CadDrawViewModel;
import com.garnovex.daldelin_cad.viewmodel.ViewEntry;
import com.garnovex.utils.GeoUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.GeometryFactory;

public class CadGraphHelper {
    public static final String TAG = "CadGraphHelper";
    /**
     * Step of the divide-by-count workflow. switchDivideStep and onInputConfirm set it, and
     * onStepBack reads it to decide which step to return to.
     */
    public CadEnumUtil.CalculatePointStep divideStep = CadEnumUtil.CalculatePointStep.SelectObject1;
    /**
     * Step of the fixed-length measure workflow. It is kept the same way as divideStep, through
     * switchMeasureStep and onInputConfirm, and onStepBack reads it.
     */
    public CadEnumUtil.CalculatePointStep measureStep = CadEnumUtil.CalculatePointStep.SelectObject1;
    /**
     * Subscription from the most recent saveCoordinateAsync or savePointsAsync call, so
     * cancelPendingSave can dispose it. A newer save replaces the reference. The batch save in
     * saveCoordinatesAsync is not stored here.
     */
    private Disposable saveDisposable;
    /**
     * Used only in the default branch of onSelectPoint when a snap mode is present, so
     * setSelectHelper must be called before that path runs.
     */
    private ViewEntry selectHelper;
    private boolean suppressed = false;
    /**
     * Builds the polygon that AREA confirmation turns back into a coordinate list.
     */
    private GeometryFactory geometryFactory = new GeometryFactory();

    /**
     * Number of parts entered for DIVIDE. onInputConfirm accepts only values above 1, and
     * switchDivideStep shows it again in the input step.
     */
    private int divideCount = 0;
    /**
     * Name seed for batch naming. onInputConfirm starts it at the typed name and advances it once
     * per generated point, so afterwards it holds the last name assigned.
     */
    private String lastPointName = "";
    /**
     * It is replaced only after onInputConfirm has checked the input: it must be positive and must
     * not exceed the scaled object length.
     */
    private double measureLength = 0;         // 实际单位下的米制长度，默认0
    // ---- 依赖对象 ----
    private CadActivity activity;
    private CadDrawFragment fragment;
    private FragmentCadDrawBinding binding;
    /**
     * Shared list of collected JTS coordinates (x = longitude, y = latitude). INT4POINT, INT2DIST
     * and AREA append to it. The intersection and offset workflows also fill it with candidate
     * points for the user to choose from.
     */
    private CoordinateHistory pointCollector;
    /**
     * Renderer state that holds division points, offsets, the computed intersection and the
     * coordinate the user selected. onConfirm reads its results.
     */
    private CadLayerRenderer drawState;
    /**
     * Used only by DistanceOffset: it hides the chosen entity and is reset when that workflow
     * moves back, is cancelled or is confirmed.
     */
    private LaserController distanceHelper;
    private MapView mapView;
    private CadDrawViewModel viewModel;
    //里程偏距相关
    private Double mileageValue = Double.MIN_VALUE;
    /**
     * Lateral offset in meters. It uses the same Double.MIN_VALUE marker as mileageValue and is
     * reset together with it on cancel and confirm.
     */
    private Double offsetValue = Double.MIN_VALUE;
    /**
     * The two picked elements of the ElementsIntersection workflow. The first slot is always
     * filled before the second.
     */
    private DbEntity firstEntity;
    private DbEntity secondEntity;
    /**
     * Ids of the picked elements, compared by their string form to ignore repeated picks of the
     * same element.
     */
    private DbObjectId firstObjectId;
    private DbObjectId secondObjectId;

    private CadDrawUIStatusController statusController;

    /**
     * The dependencies are stored before setupListeners runs, because that call uses binding. The
     * fragment's uiStatusController must already exist here, and mapView is read from the view
     * model once, at construction time.
     */
    public CadGraphHelper(CadActivity activity,
                          CadDrawViewModel viewModel,
                          CadDrawFragment fragment,
                          CoordinateHistory pointCollector,
                          CadLayerRenderer drawState,
                          LaserController distanceHelper,
                          FragmentCadDrawBinding binding) {
        this.pointCollector = pointCollector;
        this.drawState = drawState;
        this.viewModel = viewModel;
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        this.distanceHelper = distanceHelper;
        // 初始化命令监听器
        setupListeners();
        // Taken from the view model given at construction; setViewModel later does not change this
        // reference.
        this.mapView = viewModel.getMapView();

        this.statusController = fragment.uiStatusController;
    }

    // ===== 本地化字符串统一取值 =====
    private String getLengthTitle() {
        // Gives a title such as "<mileage label>(<unit>)". The DistanceOffset steps compare
        // tvStepTitle with this exact string, so the text set and the text compared must come from
        // this same method.
        return getResString(R.string.cad_distance_offset_mileage)
                + "(" + ConverterUtils.getUnitLengthStringByConfig() + ")";
    }

    /**
     * Title of the offset-entry step. updateDistanceOffsetUi and onInputConfirm recognise that
     * step by comparing the title with this string.
     */
    private String getOffsetTitle() {
        return getResString(R.string.cad_distance_offset_offset)
                + "(" + ConverterUtils.getUnitLengthStringByConfig() + ")";
    }

    private String getResString(int id) {
        return activity.getString(id);
    }

    /**
     * Saves all generated division points in one background job. A loading dialog stays up until
     * success or failure, then a tip reports the outcome. This subscription is not kept in
     * saveDisposable, so cancelPendingSave does not reach it.
     */
    private void saveCoordinatesAsync(@NonNull List<Coordinate> coordinates) {
        activity.showLoadingDialog(1, activity.getResources().getString(R.string.file_data_dealing));

        // The inserts run on the io scheduler, while both callbacks run on the main thread,
        // because they touch dialogs and tips.
        Single.<Boolean>create(emitter -> insertPoints(coordinates, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        activity.hideLoadingDialog();
                        activity.showTipsInfo(getResString(R.string.gis_collect_point_completed));
                    }

                    @Override
                    public void onError(Throwable e) {

                        activity.hideLoadingDialog();
                        activity.showTipsInfo(getResString(R.string.global_add_fail));
                    }
                });
    }

    /**
     * Inserts the coordinates in list order. The first exception ends the loop and is passed to
     * onError, so a failure reports the whole batch as failed.
     */
    private static void insertPoints(List<Coordinate> coordinates, SingleEmitter<Boolean> emitter)
            throws Exception {
        try {
            for (Coordinate coord : coordinates) {
                GreenDaoManager.getInstance().insertPointData(coord);
            }
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * A name that is empty or only spaces is refused with a tip and nothing is saved. Otherwise
     * the trimmed name goes to savePointsAsync.
     */
    private void saveNamedPoints(double[] coords, String name, String code) {
        if (!name.trim().isEmpty()) {
            savePointsAsync(coords, name.trim(), code);
        } else {
            activity.showTipsInfo(getResString(R.string.Input_tips2));
        }
    }

    /**
     * Entry point from the save dialog for a single chosen coordinate. It refuses blank names just
     * as saveNamedPoints does.
     */
    private void saveNamedIntersection(org.locationtech.jts.geom.Coordinate intersection,
                                       GraphDrawType type,
                                       String name,
                                       String code) {
        if (!name.trim().isEmpty()) {
            saveCoordinateAsync(intersection, type, name, code);
        } else {
            activity.showTipsInfo(getResString(R.string.Input_tips2));
        }
    }

    // ================= 内部方法 =================

    /**
     * 保存完成后的公共后处理
     */
    private void resetAfterSave() {
        // Runs after a single-coordinate save, whether it succeeded or failed. It clears offsets,
        // the collected points and the current coordinate, so the workflow starts empty.
        drawState.resetOffsets();
        pointCollector.clearAll();
        drawState.setCurrentCoordinate(null);
    }

    /**
     * Background body of saveCoordinateAsync. It builds a full survey coordinate from the JTS
     * point, applies the name and code chosen in the dialog, and inserts it. Any exception goes to
     * the emitter instead of being thrown.
     */
    private static void insertCoordinate(org.locationtech.jts.geom.Coordinate geomCoord,
                                         String code,
                                         String pointName,
                                         SingleEmitter<Boolean> emitter) throws Exception{
        try {
            // createCoordinate also assigns the database's next automatic point name, which the
            // dialog name replaces below.
            Coordinate coordinate = createCoordinate(geomCoord);
            // A null or empty code is stored as an empty string.
            if (!TextUtils.isEmpty(code)) {
                coordinate.setCode(code);
            } else {
                coordinate.setCode("");
            }
            coordinate.setPointName(pointName);
            coordinate.setSolutionType(0);
            GreenDaoManager.getInstance().insertPointData(coordinate);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * These four helpers run the cleanup and ignore the result or error they receive, which lets
     * success and failure share one cleanup.
     */
    private static void runAfterInsert(Runnable cleanup, Boolean result) throws Exception{
        cleanup.run();
    }

    private static void runAfterInsertError(Runnable cleanup, Throwable e) throws Exception{
        cleanup.run();
    }

    private static void runAfterSave(Runnable cleanup, Boolean result) throws Exception{
        cleanup.run();
    }

    private static void runAfterSaveError(Runnable cleanup, Throwable e) throws Exception{
        cleanup.run();
    }

    /**
     * Common end of a named-point save: it redraws the map, shows the given tip, and drops the
     * computed intersection, the collected points and the current coordinate.
     */
    private void onPointSaved(String tip) {
        mapView.refresh();
        activity.showTipsInfo(tip);
        drawState.clearIntersectionCoords();
        pointCollector.clearAll();
        drawState.setCurrentCoordinate(null);
    }

    /**
     * Background body of savePointsAsync for a bare coordinate array from the renderer. Element 0
     * and element 1 go to CoordinateUtils.fromNeh with height 0, and then the name, code and fixed
     * type fields are set.
     */
    private static void insertNamedPoint(double[] coords, String name, String code, SingleEmitter<Boolean> emitter)
            throws Exception{
        try {
            // Only the first two array elements are read, so the array must hold at least two
            // values.
            Coordinate coordinate = CoordinateUtils.fromNeh(coords[0], coords[1], 0);
            coordinate.setPointName(name);
            if (!TextUtils.isEmpty(code)) {
                coordinate.setCode(code);
            } else {
                coordinate.setCode("");
            }
            coordinate.setModeOfCoor(0);
            coordinate.setTypeOfCoor(0);
            coordinate.setSolutionType(0);
            GreenDaoManager.getInstance().insertPointData(coordinate);
            emitter.onSuccess(true);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.isPressed();
    }

    /**
     * onInputConfirm returns at once while this is true, so typed point names are ignored during
     * selection.
     */
    private boolean isSelectionActive() {
        return statusController.isSelecting();// 使用封装方法判断状态
    }

    // ================= 内部方法 =================

    private void handleIntersectionSelect(@NonNull DbObjectId id) {
        Log.e(TAG, "onAddElementsIntersection: mFirstDbObjectId= " + firstObjectId);
        Log.e(TAG, "onAddElementsIntersection: mSecondDbObjectId= " + secondObjectId);
        Log.e(TAG, "onAddElementsIntersection: selectedId= " + id);
        // Fills the two slots in order and ignores a repeated pick of an id already stored. Trace:
        // pick A, so first = A; pick A again, nothing happens; pick B, so second = B; pick C,
        // neither slot changes, but the candidates are recomputed from A and B.
        if (firstObjectId == null) {
            firstObjectId = id;
            firstEntity = DbEntity.open(id);
        } else {
            // The ids are compared by their string forms, not by reference.
            if (TextUtils.equals(firstObjectId.toString(), id.toString()))
                return;
            if (secondObjectId == null) {
                secondObjectId = id;
                secondEntity = DbEntity.open(id);
            } else {
                if (TextUtils.equals(secondObjectId.toString(), id.toString()))
                    return;
            }
        }
        // Also reached when both slots are already full and a third, different element is picked;
        // the intersection is then simply computed again.
        updateIntersectionUi();
    }

    /**
     * Back handler for DistanceOffset. It reads the current title to find the step and rebuilds
     * the previous one: choose solution goes back to the offset input, the offset input goes back
     * to the mileage input, and the mileage input goes back to object selection. On the
     * object-selection step it only resets the distance helper.
     */
    private void updateDistanceOffsetUi() {
        if (viewModel.getDrawType() != GraphDrawType.DistanceOffset) return;

        // The title text is the only state this method uses to tell the steps apart.
        String currentState = binding.tvStepTitle.getText().toString();
        if (TextUtils.equals(currentState, getResString(R.string.select_object_first)))
            distanceHelper.reset();
        else if (TextUtils.equals(currentState, getLengthTitle())) {
            // Going back to object selection hides the input widgets and turns object selection on
            // again.
            binding.ivStepIcon.setVisibility(View.GONE);
            binding.layoutStepIcon.setVisibility(View.GONE);
            binding.layoutStepPanel.setVisibility(View.VISIBLE);
            binding.etStepInput.setVisibility(View.GONE);
            binding.layoutInputActions.setVisibility(View.GONE);
            binding.tvStepTitle.setText(getResString(R.string.select_object_first));
            Drawable drawable = fragment.getStepBackDrawable();
            binding.tvStepTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            binding.layoutStepControls.setVisibility(View.VISIBLE);
            enableObjectSnap();
            binding.layoutDrawTools.setVisibility(View.GONE);
        } else if (TextUtils.equals(currentState, getOffsetTitle())) {
            binding.ivStepIcon.setVisibility(View.VISIBLE);
            binding.layoutStepIcon.setVisibility(View.VISIBLE);
            binding.tvStepTitle.setText(getLengthTitle());
            binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
            // Here the mileage field also accepts a sign. A negative mileage is measured back from
            // the curve's end in drawDistanceOffsetPoints.
            binding.etStepInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.etStepInput.setNumberInputFilter(true);
            binding.etStepInput.setVisibility(View.VISIBLE);
            binding.layoutInputActions.setVisibility(View.VISIBLE);
            // Refills the mileage entered before, converted from meters to the configured display
            // unit, or leaves the field empty when it is still unset.
            if (mileageValue != Double.MIN_VALUE)
                binding.etStepInput.setText(ConverterUtils.getLengthFromMeterByConfigValue(mileageValue));
            else
                binding.etStepInput.setText("");
            disableSnapModes();
        } else if (TextUtils.equals(currentState, getResString(R.string.cad_distance_offset_choose_solution))) {
            binding.tvStepTitle.setText(getOffsetTitle());
            binding.ivStepIcon.setVisibility(View.VISIBLE);
            binding.layoutStepIcon.setVisibility(View.VISIBLE);
            binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
            binding.etStepInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.etStepInput.setNumberInputFilter(true);
            binding.etStepInput.setVisibility(View.VISIBLE);
            binding.layoutInputActions.setVisibility(View.VISIBLE);
            if (offsetValue != Double.MIN_VALUE)
                binding.etStepInput.setText(ConverterUtils.getLengthFromMeterByConfigValue(offsetValue));
            else
                binding.etStepInput.setText("");
            disableSnapModes();
            // The left and right candidate points shown in the solution step are cleared, because
            // they are computed again after a new offset is entered.
            pointCollector.clearAll();
            drawState.setCurrentCoordinate(null);
        }
    }

    /**
     * Back handler for ElementsIntersection. If a second element exists, it is dropped and the
     * first one is highlighted again through its grip points. If only the first exists, it is
     * dropped and the CAD selection is cleared. The prompt and candidates are then refreshed.
     */
    private void undoIntersectionSelect() {
        if (secondEntity != null) {
            secondEntity = null;
            secondObjectId = null;

            // firstEntity is never null here, because handleIntersectionSelect fills the second
            // slot only after the first.
            GePoint3dArray gePoint3ds = new GePoint3dArray();
            int iGripPoints = firstEntity.getGripPoints(gePoint3ds);
            Log.e(TAG, "onElementsIntersectionBack: gripPoints = " + iGripPoints);
            Log.e(TAG, "onElementsIntersectionBack: gePoint3ds.size() = " + gePoint3ds.size());
            if (!gePoint3ds.isEmpty()) {
                int size = gePoint3ds.size();
                int half = size / 2;
                for (int i = 0; i < size; i++) {
                    // When there are more than two grips, the first and last are skipped and the
                    // entity is selected at each interior grip; for example, five grips mean
                    // selection at grips 1, 2 and 3. With one or two grips, every grip is used.
                    if (size > 2) {
                        if (i != 0 && i != (size - 1))
                            ScFunction.selectByPoint(gePoint3ds.get(i));
                    } else {
                        ScFunction.selectByPoint(gePoint3ds.get(i));
                    }
                }
            }
        } else if (firstEntity != null) {
            firstEntity = null;
            firstObjectId = null;
            ScFunction.clearSelection();
        }
        // Recomputes the prompt and candidates for whichever elements are still selected.
        updateIntersectionUi();
    }

    /**
     * Saves one chosen coordinate under the dialog's name and code. resetAfterSave runs on success
     * and on failure; on failure a tip is shown as well.
     */
    private void saveCoordinateAsync(@NonNull org.locationtech.jts.geom.Coordinate coord, GraphDrawType drawType, String pointName, String code) {
        Runnable cleanup = this::resetAfterSave;
        // The disposable is kept so cancelPendingSave can stop the main-thread callbacks of this
        // save.
        saveDisposable = Single.<Boolean>create(emitter -> insertCoordinate(coord, code, pointName, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> runAfterInsert(cleanup, result),
                        e -> {
                            runAfterInsertError(cleanup, e);
                            activity.showTipsInfo(getResString(R.string.global_add_fail));
                        }
                );
    }

    private void savePointsAsync(@NonNull double[] coordinate, String name, String code) {
        // onPointSaved runs after both success and failure. It refreshes the map and clears the
        // collected points either way; the tip tells whether the point was saved.
        Runnable cleanup = () -> onPointSaved(getResString(R.string.save_point) + ": " + name);
        // Success and failure both go through onPointSaved, and only the tip text differs.
        saveDisposable = Single.<Boolean>create(emitter -> insertNamedPoint(coordinate, name, code, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> runAfterSave(cleanup, result),
                        e -> runAfterSaveError(() -> onPointSaved(getResString(R.string.global_add_fail)), e)
                );
    }

    // ===== 命令监听器初始化 =====
    private void setupListeners() {
        // Attaches the checkbox listener; it is called once, from the constructor.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked);

        binding.cbStepOption.setOnCheckedChangeListener(listener);
    }

    private void drawDistanceOffsetPoints() {
        // Both the mileage and the offset must have been entered; if either still holds the
        // Double.MIN_VALUE marker, nothing is drawn.
        if (mileageValue == Double.MIN_VALUE || offsetValue == Double.MIN_VALUE) return;

        // Earlier candidates are removed first, so only the two new offset points can be chosen.
        pointCollector.clearAll();
        drawState.setCurrentCoordinate(null);

        // The entity is opened from the view model's selected id, so that id must still refer to a
        // curve.
        DbCurveEntity entity = DbCurveEntity.open(viewModel.getSelectedId());
        OdaCoordinateTransformer transformer = OdaCoordinateTransformer.instance;

        // mileageValue 是"用户输入的长度"，offsetValue 是"左右偏距"
        double mileage = transformer.scaleValue(mileageValue);

        // 处理负值（终点方向）
        if (!(mileage > 0)) {
            // A mileage that is not positive is counted back from the end. On a curve of length
            // 100, a scaled mileage of -30 becomes 70. A mileage of exactly 0 also takes this
            // branch and becomes 100, the end point.
            mileage = mileage + entity.length();
        }

        // The offset is scaled the same way as the mileage before both are used with the curve.
        double offset = transformer.scaleValue(offsetValue);

        // 左右两侧偏移
        GePoint3d leftPoint = CadCalculateUtil.getOffsetPoint(entity, -offset, mileage);
        // The same station is used on both sides: a negated offset gives the left point, a
        // positive one the right. Either result may be null and is then skipped.
        GePoint3d rightPoint = CadCalculateUtil.getOffsetPoint(entity, offset, mileage);
        // The entity is released once both points are computed; it must not be used after this
        // line.
        entity.release();

        if (leftPoint != null) {
            // scalePoint3d is applied to the point itself, since its return value is not used. Y
            // then goes in as north and X as east, with height 0.
            transformer.scalePoint3d(leftPoint);
            double[] bl = CoordTransformManager.getInstance()
                    .neh2blhArray(leftPoint.getY(), leftPoint.getX(), 0);
            org.locationtech.jts.geom.Coordinate coord =
                    new org.locationtech.jts.geom.Coordinate(bl[1], bl[0]);
            // Added as a candidate in JTS order (x = longitude from bl[1], y = latitude from
            // bl[0]). The point the user taps is read back in onConfirm through
            // drawState.getSelectedCoordinate.
            pointCollector.addCoordinate(coord);
        }

        if (rightPoint != null) {
            transformer.scalePoint3d(rightPoint);
            double[] bl = CoordTransformManager.getInstance()
                    .neh2blhArray(rightPoint.getY(), rightPoint.getX(), 0);
            org.locationtech.jts.geom.Coordinate coord =
                    new org.locationtech.jts.geom.Coordinate(bl[1], bl[0]);
            pointCollector.addCoordinate(coord);
        }
    }

    /**
     * Moves the divide workflow to the given step and rebuilds the step panel for it. It is used
     * by onStepBack.
     */
    private void switchDivideStep(@NonNull CadEnumUtil.CalculatePointStep target) {
        String inputValue = binding.etStepInput.getText().toString();
        // Set before the switch, so divideStep already holds the target even when the
        // InputParameter2 case returns early.
        divideStep = target;
        switch (target) {
            case SelectObject1:
                binding.tvStepTitle.setText(R.string.select_object_first);
                binding.layoutDrawTools.setVisibility(View.GONE);
                binding.ivStepIcon.setVisibility(View.GONE);
                binding.etStepInput.setVisibility(View.GONE);
                binding.layoutInputActions.setVisibility(View.GONE);
                fragment.switchDrawType(GraphDrawType.DIVIDE);
                viewModel.setDrawType(GraphDrawType.DIVIDE);
                // These three calls are the same sequence as enableObjectSnap: snapping off and
                // object selection on.
                CadMap.enableSnapMode(false);
                CadMap.enableSelectMode(true);
                CadMap.disableSelectMode(true);
                break;
            case InputParameter2:
                // The input step opens only while the selected id is non-null, not null-valued and
                // not erased; otherwise the panel is left as it was.
                if (viewModel.getSelectedId() != null && !viewModel.getSelectedId().isNull() && !viewModel.getSelectedId().isErased()) {
                    binding.layoutStepPanel.setVisibility(View.VISIBLE);
                    binding.layoutDrawTools.setVisibility(View.GONE);
                    binding.tvStepTitle.setText(R.string.cad_tool_score_division);
                    binding.btnStepConfirm.setEnabled(false);
                    Drawable drawable = fragment.getStepBackDrawable();
                    binding.tvStepTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    binding.ivStepIcon.setVisibility(View.VISIBLE);
                    binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
                    binding.layoutStepInput.setVisibility(View.VISIBLE);
                    // Shows the count entered last; it is 0 before any valid entry.
                    binding.etStepInput.setText(String.valueOf(divideCount));
                    divideStep = CadEnumUtil.CalculatePointStep.InputParameter2;
                } else {
                    return;
                }
                break;
            case StartNaming3:
                // 先算无名称的点
                List<Coordinate> divisionPoints = CadCalculateUtil.sampleByCount(viewModel.getSelectedId(), divideCount);
                // Each sampled point gets its latitude and longitude from its north, east and
                // height, through neh2blhArray.
                for (int i = 0; i < divisionPoints.size(); i++) {
                    divisionPoints.get(i).setPointName("");
                    double[] result = CoordTransformManager.getInstance()
                            .neh2blhArray(divisionPoints.get(i).getNorth(), divisionPoints.get(i).getEast(), divisionPoints.get(i).getHigh());
                    divisionPoints.get(i).setLatitude(result[0]);
                    divisionPoints.get(i).setLongitude(result[1]);
                    // If the height conversion gives NaN, the altitude is stored as 0.
                    if (Double.isNaN(result[2])) {
                        divisionPoints.get(i).setAltitude(0);
                    } else {
                        divisionPoints.get(i).setAltitude(result[2]);
                    }
                }
                // 再算用于显示的点
                List<Coordinate> displayPoints = CadCalculateUtil.sampleByCount(viewModel.getSelectedId(), 0);
                // The renderer receives a separate sampling made with count 0 for display.
                drawState.setDivisionPoints(displayPoints);
                divideStep = CadEnumUtil.CalculatePointStep.StartNaming3;
                break;
        }
    }

    private void updateIntersectionUi() {
        // The old candidates are cleared on every call, so the list reflects only the current pair
        // of elements.
        pointCollector.clearAll();
        drawState.setCurrentCoordinate(null);

        // The prompt is chosen by which slots are filled; object selection stays on until both
        // elements exist and they intersect.
        if (firstEntity == null) {
            // 未选择第一个元素，提示继续选择
            binding.tvStepTitle.setText(getResString(R.string.select_first_object));
            enableObjectSnap();
            return;
        }

        if (secondEntity == null) {
            // 只选择了一个元素，提示选择第二个元素
            binding.tvStepTitle.setText(getResString(R.string.select_second_object));
            enableObjectSnap();
            return;
        }

        // 两个都已选择，检测交点
        GePoint3dArray pts = new GePoint3dArray();
        // kOnBothOperands keeps only the points that lie on both elements.
        int iPointNumber = firstEntity.intersectWith(secondEntity, Intersect.kOnBothOperands, pts);
        // The return value must be 0 and the array non-empty. The number of candidates comes from
        // pts, not from the return value.
        boolean intersect = (iPointNumber == 0 && !pts.isEmpty());
        if (intersect) {
            for (GePoint3d point : pts) {
                OdaCoordinateTransformer transformer = OdaCoordinateTransformer.instance;
                // Each intersection is scaled in place and converted from local Y = north, X =
                // east to latitude and longitude with height 0, then stored in JTS x = longitude,
                // y = latitude order.
                transformer.scalePoint3d(point);

                double[] result = CoordTransformManager.getInstance()
                        .neh2blhArray(point.getY(), point.getX(), 0);

                org.locationtech.jts.geom.Coordinate coordinate =
                        new org.locationtech.jts.geom.Coordinate(
                                result[1],  // 经度 BLH[1]
                                result[0]  // 纬度 BLH[0]
                        );
                pointCollector.addCoordinate(coordinate);
            }
            binding.tvStepTitle.setText(getResString(R.string.select_intersection_point));
            // Select and snap modes are turned off while the user chooses among the candidates.
            disableSnapModes();
        } else {
            // 两个都选择了但无交点，提示无相交点
            binding.tvStepTitle.setText(getResString(R.string.no_intersection_point));
            enableObjectSnap();
        }
    }

    /**
     * Counterpart of switchDivideStep for the measure workflow. It differs in the input title, the
     * prefilled value and the interval sampling.
     */
    private void switchMeasureStep(@NonNull CadEnumUtil.CalculatePointStep target) {
        String inputValue = binding.etStepInput.getText().toString();
        // Assigned before the switch, so an early return from InputParameter2 still leaves
        // measureStep set to the target.
        measureStep = target;
        switch (target) {
            case SelectObject1:
                binding.tvStepTitle.setText(R.string.select_object_first);
                binding.layoutDrawTools.setVisibility(View.GONE);
                binding.ivStepIcon.setVisibility(View.GONE);
                binding.etStepInput.setVisibility(View.GONE);
                binding.layoutInputActions.setVisibility(View.GONE);
                fragment.switchDrawType(GraphDrawType.MEASURE);
                viewModel.setDrawType(GraphDrawType.MEASURE);
                CadMap.enableSnapMode(false);
                CadMap.enableSelectMode(true);
                CadMap.disableSelectMode(true);
                break;
            case InputParameter2:
                if (viewModel.getSelectedId() != null && !viewModel.getSelectedId().isNull() && !viewModel.getSelectedId().isErased()) {
                    binding.layoutStepPanel.setVisibility(View.VISIBLE);
                    binding.layoutDrawTools.setVisibility(View.GONE);
                    binding.tvStepTitle.setText(getLengthTitleForMeasure());
                    binding.btnStepConfirm.setEnabled(false);
                    Drawable drawable = fragment.getStepBackDrawable();
                    binding.tvStepTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    binding.ivStepIcon.setVisibility(View.VISIBLE);
                    binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
                    binding.layoutStepInput.setVisibility(View.VISIBLE);
                    // 直接显示上次输入的长度值（已转换为用户配置单位）
                    binding.etStepInput.setText(String.valueOf(
                            GeoUtils.metersToUnit(measureLength,
                                    SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit())));
                    // The prefill above converts the stored meters into the configured length
                    // unit, so the user edits the value in the units they typed it in.
                    measureStep = CadEnumUtil.CalculatePointStep.InputParameter2;
                } else {
                    return;
                }
                break;
            case StartNaming3:
                // 先算无名称的点
                List<Coordinate> divisionPoints = CadCalculateUtil.sampleByInterval(viewModel.getSelectedId(), measureLength);
                // The points are sampled every measureLength meters along the selected object, and
                // each gets latitude and longitude from its north, east and height; a NaN height
                // becomes altitude 0.
                for (int i = 0; i < divisionPoints.size(); i++) {
                    divisionPoints.get(i).setPointName("");
                    double[] result = CoordTransformManager.getInstance()
                            .neh2blhArray(divisionPoints.get(i).getNorth(), divisionPoints.get(i).getEast(), divisionPoints.get(i).getHigh());
                    divisionPoints.get(i).setLatitude(result[0]);
                    divisionPoints.get(i).setLongitude(result[1]);
                    if (Double.isNaN(result[2])) {
                        divisionPoints.get(i).setAltitude(0);
                    } else {
                        divisionPoints.get(i).setAltitude(result[2]);
                    }
                }
                // 再算用于显示的点
                List<Coordinate> displayPoints = CadCalculateUtil.sampleByCount(viewModel.getSelectedId(), 0);
                // As in the divide flow, the renderer receives the count-0 sampling for display.
                drawState.setDivisionPoints(displayPoints);
                measureStep = CadEnumUtil.CalculatePointStep.StartNaming3;
                break;
        }
    }

    /**
     * Called after the collected points or offsets change, so the status controller can update its
     * display.
     */
    private void resetStatus() {
        statusController.refresh();
    }

    // ===== 通用工具方法（适用于多个工作流）=====

    /**
     * 检测是否添加了重复坐标点
     */
    public static boolean isDuplicatePoint(org.locationtech.jts.geom.Coordinate newCoordinate, CoordinateHistory coordinateHistory) {
        // Only the last collected coordinate is compared, with exact equality on x, y and z.
        // History [A, B] accepts a new A but rejects a new B. If either z is NaN the == test
        // fails, so the point is not treated as a duplicate.
        if (coordinateHistory.size() > 0 && coordinateHistory.getCoordinates().get(coordinateHistory.getCoordinates().size() - 1).x == newCoordinate.x && coordinateHistory.getCoordinates().get(coordinateHistory.getCoordinates().size() - 1).y == newCoordinate.y && coordinateHistory.getCoordinates().get(coordinateHistory.getCoordinates().size() - 1).z == newCoordinate.z) {
            ToastUtils.showShort(R.string.polygon_select_point_again);
            return true;
        }
        return false;
    }

    /**
     * Only drops the references; the CAD selection on the map is left unchanged.
     */
    private void clearIntersectionEntities() {
        firstEntity = null;
        secondEntity = null;
        firstObjectId = null;
        secondObjectId = null;
    }

    /**
     * Builds a full survey coordinate from a JTS point (x = longitude, y = latitude). North and
     * east come from blh2nehArray(latitude, longitude, 0), and both height and altitude are stored
     * as 0.
     */
    @NonNull
    private static Coordinate createCoordinate(@NonNull org.locationtech.jts.geom.Coordinate coord) {
        // 创建完整的Coordinate对象
        // 参数顺序：latitude（纬度）, longitude（经度）, height（高度）
        double[] coords = CoordTransformManager.getInstance()
                .blh2nehArray(coord.y, coord.x, 0);

        // coords[0] is north and coords[1] is east, matching the argument order used by
        // blh2nehArray.
        com.garnovex.library.data.Coordinate survCoord = new com.garnovex.library.data.Coordinate();
        survCoord.setNorth(coords[0]);
        survCoord.setEast(coords[1]);
        survCoord.setHigh(0);

        // 设置其他属性，如时间等
        survCoord.setLatitude(coord.y);
        survCoord.setLongitude(coord.x);
        survCoord.setAltitude(0);

        // 使用统一管理的点命名系统
        String pointName = GreenDaoManager.getInstance().getNextPtName();
        // An automatic name from the database; callers that have their own name overwrite it.
        survCoord.setPointName(pointName);

        // When the location source reports a nonzero UTC time, its UTC and local times are used.
        // Otherwise the device clock gives the local time and the UTC time is derived from it.
        if (SouthLocation.GetInstance().getUtcTime() != 0) {
            survCoord.setUtcTime(SouthLocation.GetInstance().getUtcTime());
            survCoord.setLocalTime(SouthLocation.GetInstance().getLocalTime());
        } else {
            survCoord.setLocalTime(System.currentTimeMillis());
            double timezone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
            // The configured zone's raw offset, which ignores daylight saving, is subtracted from
            // the clock time. For a zone at +2 h, 7,200,000 ms are subtracted.
            survCoord.setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(timezone)).getRawOffset());
        }
        survCoord.setModeOfCoor(0);
        survCoord.setTypeOfCoor(0);
        return survCoord;
    }

    // 取消选择和吸附模式
    public static void disableSnapModes() {
        // Turns off both selection and snapping, so map taps neither pick objects nor snap. It is
        // used while typed input or candidate points are expected.
        CadMap.enableSelectMode(false);
        CadMap.disableSelectMode(false);
        CadMap.enableSnapMode(false);
    }

    // 只启用对象选择模式
    public static void enableObjectSnap() {
        // Same three calls as the SelectObject1 step in switchDivideStep and switchMeasureStep.
        CadMap.enableSnapMode(false);
        CadMap.enableSelectMode(true);
        CadMap.disableSelectMode(true);
    }

    /**
     * Measure's input title. onInputConfirm compares tvStepTitle with it to recognise the
     * length-entry step.
     */
    private String getLengthTitleForMeasure() {
        return getResString(R.string.cad_tool_breaking_length)+"("+ ConverterUtils.getUnitLengthStringByConfig()+")";
    }

    /**
     * 步骤回退处理
     */
    public void onStepBack() {
        // Moves the active workflow back one step. DIVIDE and MEASURE have no case for
        // SelectObject1, so pressing back there does nothing.
        switch (viewModel.getDrawType()) {
            case DIVIDE:
                switch (divideStep) {
                    case InputParameter2:
                        // Leaving the input step clears the CAD selection before the
                        // object-selection prompt is shown again.
                        ScFunction.clearSelection();
                        switchDivideStep(CadEnumUtil.CalculatePointStep.SelectObject1);
                        break;
                    case StartNaming3:
                        switchDivideStep(CadEnumUtil.CalculatePointStep.InputParameter2);
                        break;
                    case CalculateFinish4:
                        switchDivideStep(CadEnumUtil.CalculatePointStep.StartNaming3);
                        break;
                }
                break;
            case MEASURE:
                switch (measureStep) {
                    case InputParameter2:
                        ScFunction.clearSelection();
                        switchMeasureStep(CadEnumUtil.CalculatePointStep.SelectObject1);
                        break;
                    case StartNaming3:
                        switchMeasureStep(CadEnumUtil.CalculatePointStep.InputParameter2);
                        break;
                    case CalculateFinish4:
                        switchMeasureStep(CadEnumUtil.CalculatePointStep.StartNaming3);
                        break;
                }
                break;
            case ElementsIntersection:
                undoIntersectionSelect();
                break;
            case DistanceOffset:
                updateDistanceOffsetUi();
                break;
            case INT4POINT:
                // Removes the last collected point and the computed intersection, which must be
                // recalculated from the remaining points.
                pointCollector.undo();
                drawState.clearIntersectionCoords();
                resetStatus();
                break;
            case INT2DIST:
                drawState.undoLastStep();
                resetStatus();
                // When fewer than four steps remain, the draw helper is cleared; onSelectPoint
                // also uses four steps as the point where picks move the cursor instead of adding
                // points.
                if (drawState.getStepCount() < 4) {
                    drawState.clearDrawHelper();
                }
                break;
        }

    }

    /**
     * Drops the active workflow's pending input or selection without saving. AREA and other draw
     * types are not handled here and keep their state.
     */
    public void onCancelStep() {
        // 撤销当前工作流的输入或选择
        switch (viewModel.getDrawType()) {
            // INT4POINT shares this case, so only the division-point list is cleared for it.
            case DIVIDE:
            case MEASURE:
            case INT4POINT:
                drawState.setDivisionPoints(null);
                break;
            // Only the references are cleared here; the map's selection is not cleared.
            case ElementsIntersection:
                firstEntity = null;
                secondEntity = null;
                firstObjectId = null;
                secondObjectId = null;
                break;
            // Both values return to the unset marker, and the numeric input filter is switched off
            // again.
            case DistanceOffset:
                offsetValue = Double.MIN_VALUE;
                mileageValue = Double.MIN_VALUE;
                distanceHelper.reset();
                binding.etStepInput.setNumberInputFilter(false);
                break;
            case INT2DIST:
                //关闭偏移
                drawState.resetOffsets();
                break;
        }
    }

    /**
     * Finishes the active workflow. It returns false only for ElementsIntersection, DistanceOffset
     * and INT2DIST when no candidate has been chosen; every other path returns true.
     */
    public boolean onConfirm() {
        switch (viewModel.getDrawType()) {
            case DIVIDE:
            case MEASURE: {
                // 获取生成的点并保存
                List<Coordinate> points = drawState.getDivisionPoints();
                // Division points reach the renderer only after the naming step in onInputConfirm.
                // Without them, just the collected points and the current coordinate are cleared.
                if (points != null && !points.isEmpty()) {
                    saveCoordinatesAsync(points);
                    // The renderer's list is cleared right after the save starts, while the
                    // background insert uses the list passed to saveCoordinatesAsync.
                    drawState.setDivisionPoints(null);
                } else {
                    pointCollector.clearAll();
                    drawState.setCurrentCoordinate(null);
                }
            }
            break;
            // These three workflows end with one chosen coordinate, which is saved through the
            // name dialog.
            case ElementsIntersection:
            case DistanceOffset:
            case INT2DIST: {
                if (viewModel.getDrawType() == GraphDrawType.DistanceOffset)
                    binding.etStepInput.setNumberInputFilter(false);

                // The per-workflow state is reset before the chosen coordinate is read, so it is
                // gone even if the dialog is dismissed without saving.
                if (viewModel.getDrawType() == GraphDrawType.ElementsIntersection) {
                    clearIntersectionEntities();
                }
                if (viewModel.getDrawType() == GraphDrawType.DistanceOffset) {
                    offsetValue = Double.MIN_VALUE;
                    mileageValue = Double.MIN_VALUE;
                }
                // The candidate the user tapped from the previewed points, or null when none was
                // chosen.
                org.locationtech.jts.geom.Coordinate intersection = drawState.getSelectedCoordinate();
                if (intersection != null) {
                    // The coordinate and draw type are captured now, because the dialog calls back
                    // later, after the draw type may have changed.
                    final GraphDrawType drawType = viewModel.getDrawType();
                    SavePointDialog dialog = SavePointDialog.newInstance(getResString(R.string.save_point), true);
                    dialog.setOnSaveListener((name, code) -> saveNamedIntersection(intersection, drawType, name, code));
                    dialog.show(activity.getSupportFragmentManager(), "saveDialog");
                    // Both paths reset the distance helper: this one after opening the dialog, the
                    // fallback below after clearing everything.
                    distanceHelper.reset();
                    return true;
                }
                drawState.resetOffsets();
                pointCollector.clearAll();
                drawState.setCurrentCoordinate(null);
                distanceHelper.reset();
                return false;
            }
            // The intersection of the four collected points comes from the renderer as a
            // coordinate array that saveNamedPoints reads.
            case INT4POINT: {
                // 获取交点坐标
                double[] intersection = drawState.getIntersectionCoords();
                if (intersection != null) {
                    // 弹出保存对话框
                    SavePointDialog dialog = SavePointDialog.newInstance(getResString(R.string.save_point), true);
                    dialog.setOnSaveListener((name, code) -> saveNamedPoints(intersection, name, code));
                    dialog.show(activity.getSupportFragmentManager(), "saveDialog");
                } else {
                    activity.showTipsInfo(getResString(R.string.cad_no_intersection_tips));
                }
            }
            break;
            case AREA: {
                // Fewer than three points means there is nothing to build and nothing happens, yet
                // the method still returns true.
                if (pointCollector.size() >= 3) {
                    // Keeps a backup of the collected points before the area screen opens.
                    pointCollector.saveBackup();
                    CoordinateList coordinateList = new CoordinateList();
                    // The ring is built from the renderer's full coordinate list.
                    ArrayList<org.locationtech.jts.geom.Coordinate> arrayList = drawState.getAllCoordinates();
                    for (int i = 0; i < arrayList.size(); i++) {
                        coordinateList.add(arrayList.get(i));
                    }
                    // closeRing appends a copy of the first point when the list is not already
                    // closed, so A, B, C becomes A, B, C, A, the four-point minimum for a polygon
                    // shell.
                    coordinateList.closeRing();
                    // The closed ring goes through a JTS polygon and back to a coordinate list,
                    // which is what GraphicInfoActivity receives.
                    CoordinateList coordinates = JTSShapeHelper.geometry2CoordinateList(geometryFactory.createPolygon(coordinateList.toCoordinateArray()));
                    GraphicInfoActivity.start(activity, coordinates, 10006);
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 取消异步保存操作
     */
    public void cancelPendingSave() {
        // Disposing stops the stored save's main-thread callbacks, so its cleanup and tip do not
        // run.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
    }


    // 透出来处理交互
    public void onSelectObject(DbObjectId objectId) {
        // Handles a picked CAD object for the active workflow. Null or erased ids are ignored.
        // DIVIDE, MEASURE and ElementsIntersection accept only the five curve type names listed
        // below, while DistanceOffset accepts any type.
        switch (viewModel.getDrawType()) {
            case DIVIDE:
                if (objectId.isNull() || objectId.isErased()) {
                    return;
                }
                String typeDivide = ScFunction.getTypeName(objectId);
                if (TextUtils.isEmpty(typeDivide)) {
                    return;
                }
                Log.d(TAG, "selectModified: " + typeDivide);
                // A supported curve opens the division-count input. Other types get a tip and
                // leave the panel unchanged.
                if (TextUtils.equals("AcDbLine", typeDivide) || TextUtils.equals("AcDbCircle", typeDivide) || TextUtils.equals("AcDbArc", typeDivide) || TextUtils.equals("AcDbPolyline", typeDivide) || TextUtils.equals("AcDb3dPolyline", typeDivide)) {
                    binding.layoutStepPanel.setVisibility(View.VISIBLE);
                    binding.tvStepTitle.setText(getResString(R.string.cad_tool_score_division));
                    Drawable drawable = fragment.getStepBackDrawable();
                    binding.tvStepTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    binding.ivStepIcon.setVisibility(View.VISIBLE);
                    binding.layoutStepIcon.setVisibility(View.VISIBLE);
                    binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
                    binding.layoutStepInput.setVisibility(View.VISIBLE);
                    binding.etStepInput.setVisibility(View.VISIBLE);
                    binding.layoutInputActions.setVisibility(View.VISIBLE);
                    binding.layoutStepControls.setVisibility(View.VISIBLE);
                } else {
                    activity.showTipsInfo(getResString(R.string.do_not_support_content));
                    com.blankj.utilcode.util.LogUtils.e("Test=", "不支持的类型:" + typeDivide);
                }
                break;
            case MEASURE:
                if (objectId.isNull() || objectId.isErased()) {
                    return;
                }
                String typeMeasure = ScFunction.getTypeName(objectId);
                if (TextUtils.isEmpty(typeMeasure)) {
                    return;
                }
                Log.d(TAG, "selectModified: " + typeMeasure);
                // Same type filter as DIVIDE, but the panel opens on the length-entry title.
                if (TextUtils.equals("AcDbLine", typeMeasure) || TextUtils.equals("AcDbCircle", typeMeasure) || TextUtils.equals("AcDbArc", typeMeasure) || TextUtils.equals("AcDbPolyline", typeMeasure) || TextUtils.equals("AcDb3dPolyline", typeMeasure)) {
                    binding.layoutStepPanel.setVisibility(View.VISIBLE);
                    binding.tvStepTitle.setText(getLengthTitleForMeasure());
                    Drawable drawable = fragment.getStepBackDrawable();
                    binding.tvStepTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    binding.ivStepIcon.setVisibility(View.VISIBLE);
                    binding.layoutStepIcon.setVisibility(View.VISIBLE);
                    binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
                    binding.layoutStepInput.setVisibility(View.VISIBLE);
                    binding.etStepInput.setVisibility(View.VISIBLE);
                    binding.layoutInputActions.setVisibility(View.VISIBLE);
                    binding.layoutStepControls.setVisibility(View.VISIBLE);
                } else {
                    activity.showTipsInfo(getResString(R.string.do_not_support_content));
                    com.blankj.utilcode.util.LogUtils.e("Test=", "不支持的类型:" + typeMeasure);
                }
                break;
            case ElementsIntersection:
                if (objectId.isNull() || objectId.isErased()) {
                    return;
                }
                String strDrawType = ScFunction.getTypeName(objectId);
                Log.e(TAG, "selectLineByDrawType:要素相交  " + strDrawType);
                if (TextUtils.isEmpty(strDrawType)) {
                    return;
                }
                // The same five type names are accepted for intersection picks.
                List<String> typeList = Arrays.asList(
                        "AcDbLine",
                        "AcDbCircle",
                        "AcDbArc",
                        "AcDbPolyline",
                        "AcDb3dPolyline"
                );
                if (typeList.contains(strDrawType)) {
                    handleIntersectionSelect(objectId);
                } else {
                    activity.showTipsInfo(getResString(R.string.do_not_support_content));
                    com.blankj.utilcode.util.LogUtils.e("Test=", "不支持的类型:" + strDrawType);
                }
                break;
            case DistanceOffset:
                if (objectId.isNull() || objectId.isErased()) {
                    return;
                }
                // The picked entity is hidden through the distance helper while its mileage and
                // offset are entered.
                distanceHelper.setEntityIdHidden(objectId); // 整体隐藏
                binding.layoutStepPanel.setVisibility(View.VISIBLE);
                binding.tvStepTitle.setText(getLengthTitle());
                binding.ivStepIcon.setVisibility(View.VISIBLE);
                binding.layoutStepIcon.setVisibility(View.VISIBLE);
                binding.ivStepIcon.setImageResource(R.drawable.icon_cad_layer_activated);
                // The first mileage entry accepts unsigned decimals; updateDistanceOffsetUi allows
                // a sign when the user comes back to this step.
                binding.etStepInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etStepInput.setNumberInputFilter(true);
                binding.etStepInput.setVisibility(View.VISIBLE);
                binding.layoutInputActions.setVisibility(View.VISIBLE);
                // A mileage left from an earlier round is shown again in the configured unit;
                // Double.MIN_VALUE leaves the field empty.
                if (mileageValue != Double.MIN_VALUE)
                    binding.etStepInput.setText(ConverterUtils.getLengthFromMeterByConfigValue(mileageValue));
                else
                    binding.etStepInput.setText("");
                binding.layoutStepControls.setVisibility(View.VISIBLE);
                disableSnapModes();
                break;
        }
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public void setSelectHelper(ViewEntry viewEntry) {
        selectHelper = viewEntry;
    }

    /**
     * Only the view model is replaced; mapView and statusController keep the objects taken in the
     * constructor.
     */
    public void setViewModel(CadDrawViewModel mViewModel) {
        this.viewModel = mViewModel;
    }

    public boolean isSuppressed() {
        return suppressed;
    }
/**
 * 用户在步骤引导对话框中确认输入
 */
public void onInputConfirm(String inputValue) {
    // Each workflow is a small state machine keyed on the current step title. DIVIDE and MEASURE
    // first take a parameter and then a base name. DistanceOffset takes a mileage and then an
    // offset. Every other draw type takes a point name to look up.
    if (viewModel.getDrawType() == GraphDrawType.DIVIDE) {
        // Only when the title matches the division prompt is the input read as the part count; any
        // other title means the naming step.
        if (TextUtils.equals(getResString(R.string.cad_tool_score_division), binding.tvStepTitle.getText())) {
            try {
                // Integer.valueOf rejects input such as "3.5" or "", and the catch shows the tip.
                // Counts of 1 or less are refused, so "1" stays on this step and "4" moves on to
                // naming.
                divideCount = Integer.valueOf(inputValue);
                // 进入下一步
                if (divideCount <= 1) {
                    activity.showTipsInfo(getResString(R.string.can_not_be_empty));
                    return;
                }
                binding.etStepInput.setText("");
                binding.etStepInput.setForbiddenSymbolFilter(true);
                binding.ivStepIcon.setVisibility(View.GONE);
                binding.tvStepTitle.setText(getResString(R.string.cad_tool_start_naming));
                binding.btnStepConfirm.setEnabled(true);
                divideStep = CadEnumUtil.CalculatePointStep.StartNaming3;
            } catch (Exception e) {
                activity.showTipsInfo(getResString(R.string.can_not_be_empty));
            }
        } else {
            // Naming step: the typed text is the seed, and each point takes the name
            // PointNameUtil.getNextName derives from the previous one.
            lastPointName = inputValue;
            // The points are sampled again with the stored divideCount, so the count confirmed
            // earlier decides how many points are named.
            List<Coordinate> divisionPoints = CadCalculateUtil.sampleByCount(viewModel.getSelectedId(), divideCount);
            for (int i = 0; i < divisionPoints.size(); i++) {
                lastPointName = PointNameUtil.getNextName(lastPointName, 1);
                divisionPoints.get(i).setPointName(lastPointName);
                double[] result = CoordTransformManager.getInstance()
                        .neh2blhArray(divisionPoints.get(i).getNorth(), divisionPoints.get(i).getEast(), divisionPoints.get(i).getHigh());
                divisionPoints.get(i).setLatitude(result[0]);
                divisionPoints.get(i).setLongitude(result[1]);
                if (Double.isNaN(result[2])) {
                    divisionPoints.get(i).setAltitude(0);
                } else {
                    divisionPoints.get(i).setAltitude(result[2]);
                }
                // Each point's local time is the device clock, and its UTC time subtracts the
                // configured zone's raw offset, as in createCoordinate.
                divisionPoints.get(i).setLocalTime(System.currentTimeMillis());
                double timezone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
                divisionPoints.get(i).setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(timezone)).getRawOffset());
                divisionPoints.get(i).setSolutionType(0);
                divisionPoints.get(i).setModeOfCoor(7);
            }
            // The named points wait in the renderer until onConfirm saves them.
            drawState.setDivisionPoints(divisionPoints);
            divideStep = CadEnumUtil.CalculatePointStep.CalculateFinish4;
            binding.etStepInput.setForbiddenSymbolFilter(false);
        }
    } else if (viewModel.getDrawType() == GraphDrawType.MEASURE) {
        if (TextUtils.equals(getLengthTitleForMeasure(), binding.tvStepTitle.getText())) {
            try {
                // Double.parseDouble throws on empty or non-numeric text, and the catch shows the
                // same tip.
                double inputLength = Double.parseDouble(inputValue);  // inputValue是用户看到的单位（可能是mm/cm等）
                // 校验输入结果必须为正数
                if (inputLength <= 0) {
                    activity.showTipsInfo(getResString(R.string.can_not_be_empty));
                    return;
                }
                // ===== 校验输入长度不超过实体总长度 =====
                double entityLength = CadCalculateUtil.getEntityLength(viewModel.getSelectedId());
                // The object length is scaled to meters for comparison. If the object measures 50
                // m, an input that converts to 60 m is refused, while one that converts to 20 m is
                // stored as measureLength.
                double maxLength = OdaCoordinateTransformer.instance.scaleDistance(entityLength);
                double meterLength = ConverterUtils.getMeterFromOtherUnit(String.valueOf(inputLength), SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
                if (meterLength > maxLength) {
                    activity.showTipsInfo(getResString(R.string.input_length_exceeds_object_length));
                    return;
                }
                // 保存按等长断开的输入米制长度
                measureLength = meterLength;
                // 进入下一步
                binding.etStepInput.setText("");
                binding.etStepInput.setForbiddenSymbolFilter(true);
                binding.ivStepIcon.setVisibility(View.GONE);
                binding.tvStepTitle.setText(getResString(R.string.cad_tool_start_naming));
                binding.btnStepConfirm.setEnabled(true);
                measureStep = CadEnumUtil.CalculatePointStep.StartNaming3;
            } catch (Exception e) {
                activity.showTipsInfo(getResString(R.string.can_not_be_empty));
            }

        } else {
            lastPointName = inputValue;
            // Points are sampled every measureLength meters, as stored by the length step.
            List<Coordinate> divisionPoints = CadCalculateUtil.sampleByInterval(viewModel.getSelectedId(), measureLength);
            for (int i = 0; i < divisionPoints.size(); i++) {
                lastPointName = PointNameUtil.getNextName(lastPointName, 1);
                divisionPoints.get(i).setPointName(lastPointName);
                double[] result = CoordTransformManager.getInstance()
                        .neh2blhArray(divisionPoints.get(i).getNorth(), divisionPoints.get(i).getEast(), divisionPoints.get(i).getHigh());
                divisionPoints.get(i).setLatitude(result[0]);
                divisionPoints.get(i).setLongitude(result[1]);
                if (Double.isNaN(result[2])) {
                    divisionPoints.get(i).setAltitude(0);
                } else {
                    divisionPoints.get(i).setAltitude(result[2]);
                }
                divisionPoints.get(i).setLocalTime(System.currentTimeMillis());
                double timezone = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getTimezone();
                divisionPoints.get(i).setUtcTime(System.currentTimeMillis() - TimeZone.getTimeZone(StringUtil.getTimeZoneString(timezone)).getRawOffset());
                divisionPoints.get(i).setSolutionType(0);
                divisionPoints.get(i).setModeOfCoor(7);
            }
            drawState.setDivisionPoints(divisionPoints);
            measureStep = CadEnumUtil.CalculatePointStep.CalculateFinish4;
            binding.etStepInput.setForbiddenSymbolFilter(false);
        }
    } else if (viewModel.getDrawType() == GraphDrawType.DistanceOffset) {
        String currentState = binding.tvStepTitle.getText().toString();
        // Mileage step: the value is converted to meters and checked against the curve length
        // before the offset step opens.
        if (TextUtils.equals(getLengthTitle(), currentState)) {
            double inputValue1 = 0.0;
            try {
                inputValue1 = Double.parseDouble(inputValue);
            } catch (NumberFormatException e) {
                activity.showTipsInfo(getResString(R.string.can_not_be_empty));
                return;
            }
            double meterValue = ConverterUtils.getMeterFromOtherUnit(String.valueOf(inputValue1), SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
            // ===== 校验起始距离不能大于实体总长度 =====
            DbCurveEntity entity = DbCurveEntity.open(viewModel.getSelectedId());
            double entityLength = entity.length();
            entity.release();
            // Only the magnitude is compared, so on a 100 m curve both 30 and -30 pass while 120
            // is refused; a negative value later counts back from the end.
            if (Math.abs(meterValue) > OdaCoordinateTransformer.instance.scaleDistance(entityLength)) {
                activity.showTipsInfo(activity.getString(R.string.mileage_greater_than_length, entityLength));
                return;
            }
            binding.ivStepIcon.setVisibility(View.VISIBLE);
            binding.layoutStepIcon.setVisibility(View.VISIBLE);
            // Stored in meters; the title then moves to the offset step, and an earlier offset, if
            // any, is filled in.
            mileageValue = meterValue;
            binding.tvStepTitle.setText(getOffsetTitle());
            if (offsetValue != Double.MIN_VALUE)
                binding.etStepInput.setText(ConverterUtils.getLengthFromMeterByConfigValue(offsetValue));
            else
                binding.etStepInput.setText("");
            disableSnapModes();
        } else if (TextUtils.equals(getOffsetTitle(), currentState)) {
            double inputValue2 = 0.0;
            try {
                inputValue2 = Double.parseDouble(inputValue);
            } catch (NumberFormatException e) {
                activity.showTipsInfo(getResString(R.string.can_not_be_empty));
                return;
            }
            // Any number is accepted as the offset; it is stored in meters and the step becomes
            // choosing between the left and right solutions.
            offsetValue = ConverterUtils.getMeterFromOtherUnit(String.valueOf(inputValue2), SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getLengthUnit());
            binding.tvStepTitle.setText(R.string.cad_distance_offset_choose_solution);
            binding.etStepInput.setVisibility(View.GONE);
            binding.layoutInputActions.setVisibility(View.GONE);
            binding.ivStepIcon.setVisibility(View.GONE);
            binding.layoutStepIcon.setVisibility(View.GONE);
            // Computes the left and right candidates now that both values are set.
            drawDistanceOffsetPoints();
            disableSnapModes();
        }

    } else {
        // In every other draw type the input is a stored point name.
        if (isSelectionActive()) return;
        // 通过点名查询坐标
        SurveyBaseItem pointData = GreenDaoManager.getInstance().queryPointByName(inputValue, false);
        // A name not found in the database only shows a tip.
        if (pointData != null) {
            if (viewModel.getDrawType() == GraphDrawType.INT4POINT) {
                // INT4POINT takes at most four points and refuses one equal to the last collected
                // point; other draw types append without these checks.
                if (pointCollector.size() >= 4) {
                    activity.showTipsInfo(activity.getResources().getString(R.string.draw_line_over_4_point));
                    return;
                }
                if (isDuplicatePoint(new org.locationtech.jts.geom.Coordinate(pointData.getLongitude(),
                        pointData.getLatitude(), pointData.getAltitude()), pointCollector)) {
                    return;
                }
            }
            // Added in JTS order: longitude, latitude, altitude.
            pointCollector.addCoordinate(new org.locationtech.jts.geom.Coordinate(pointData.getLongitude(), pointData.getLatitude(),
                    pointData.getAltitude()));
            resetStatus();
            binding.etStepInput.setText("");
        } else {
            activity.showTipsInfo(getResString(R.string.point_does_not_exist_tip));
        }
    }
}

/**
 * Switches to object selection: snapping off, the current selection cleared, and the select button
 * shown as active.
 */
public void enableSelectMode() {
    CadMap.enableSnapMode(false);
    ScFunction.clearSelection();
    CadMap.enableSelectMode(true);
    binding.btnSelectMode.setActivated(true);
    binding.btnPickMode.setActivated(false);
}

/**
 * Opposite of enableSelectMode: snapping on, selection off, and the pick button shown as active.
 */
public void enablePickMode() {
    CadMap.enableSnapMode(true);
    ScFunction.clearSelection();
    CadMap.enableSelectMode(false);
    binding.btnSelectMode.setActivated(false);
    binding.btnPickMode.setActivated(true);
}

/**
 * 处理选择工具中的点选择模式
 *
 * @param firstPoint 选择的点坐标
 * @param osnapMode  对象捕捉模式
 */
public void onSelectPoint(GePoint3d firstPoint, OsnapMode osnapMode) {
    // 坐标转换：局部坐标（X=东, Y=北, Z=高）→ JTS 坐标（Coordinate(x, y, z) = 经度, 纬度, 高度）
    double[] BLH = CoordTransformManager.getInstance()
            .neh2blhArray(firstPoint.getY(), firstPoint.getX(), firstPoint.getZ());
    // The coordinate is stored in JTS order with longitude in x, latitude in y and height in z.
    org.locationtech.jts.geom.Coordinate coordinate =
            new org.locationtech.jts.geom.Coordinate(
                    BLH[1],  // 经度 BLH[1]
                    BLH[0],  // 纬度 BLH[0]
                    BLH[2] // 高程（由 NEH2BLH 函数计算）
            );
    switch (viewModel.getDrawType()) {
        case INT4POINT: {
            // INT4POINT: at most four distinct picks, each stored as a copy of the converted
            // coordinate.
            if (pointCollector.size() >= 4) {
                String message = activity.getResources().getString(R.string.draw_line_over_4_point);
                activity.showTipsInfo(message);
                return;
            }
            if (isDuplicatePoint(coordinate, pointCollector)) return;
            pointCollector.addCoordinate(new org.locationtech.jts.geom.Coordinate(coordinate.x, coordinate.y, coordinate.z));
            resetStatus();
        }
        break;
        case INT2DIST:
            org.locationtech.jts.geom.Coordinate joystickCoordinate = new org.locationtech.jts.geom.Coordinate(coordinate.x, coordinate.y, coordinate.z);
            // From four steps on, picks move the renderer's cursor instead of adding points.
            if (drawState.getStepCount() >= 4) {
                drawState.onCursorMoved(joystickCoordinate);
                break;
            }
            // At step 3 the pending second offset is marked unset (false, -1) before the next
            // point is added; at step 1 the first offset is reset the same way.
            if (drawState.getStepCount() == 3) {
                drawState.secondOffsetSet = false;
                drawState.secondOffset = -1;
            } else if (drawState.getStepCount() == 1) {
                drawState.firstOffsetSet = false;
                drawState.firstOffset = -1;
            }
            pointCollector.addCoordinate(joystickCoordinate);
            resetStatus();
            break;
        default:
            // Other draw types handle only picks that carry a snap mode; a pick without one is
            // just logged.
            if (osnapMode != null) {
                if (selectHelper.getCommandRunnable().isCadSelectPointActivated()) {
                    selectHelper.getCommandRunnable().setCADSelectPointActivated(false);
                }
                CadRoadStakeManager.getInstance().release();
                // The point entity is created from the original local point, not from the
                // converted coordinate.
                viewModel.addPointEntity("Pt", firstPoint, false);
                if ((viewModel.getDrawType() == GraphDrawType.DEFAULT) || (viewModel.getDrawType() == GraphDrawType.SELECT_POINT)) {
                    activity.setStakeMode(0);
                }
            } else {
                Log.d(TAG, "dealSelectPoint: osnapMode = " + osnapMode);
            }
            break;
    }
}

/**
 * 数字键盘距离确认回调
 */
public void onDistanceChanged(double meterDistance) {
    // Keypad distances apply only to INT2DIST: the renderer receives the offset in meters, then
    // the status and the map are refreshed.
    if (viewModel.getDrawType() == GraphDrawType.INT2DIST) {
        drawState.setOffset(meterDistance);
        resetStatus();
        mapView.refresh();
    }
}

}
