/*
 * Drives a two-point calibration. For each of two pairs the user supplies a source point and then
 * a target point, by snapping in the view, selecting a point entity, or reading X/Y/Z text
 * entities into the coordinate input. nextStep alternates isSourceMode and switches the map
 * between snap and select modes, while addPoint stores a coordinate into currentPair. Prompts and
 * progress are published through the LiveData fields. Once two pairs are complete the callback
 * gets them, and applyCalibration converts them to meters and hands them to AlignTask on a worker
 * pool.
 */
package com.garnovex.daldelin_cad.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbPointEntity;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.ScFunction;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.daldelin.oda.utils.SurveyManager;
import com.garnovex.daldelin_cad.R;
import com.garnovex.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

import androidx.annotation.Nullable;

public class CalibrationManager {

    /**
     * onIncomplete fires after each recorded point while fewer than two pairs are done.
     * onPairsReady receives the live pairs list, not a copy, once two are complete.
     */
    public interface CalibrateCallback {
        void onIncomplete();

        void onPairsReady(List<CalibratePair> pairs);
    }

    /**
     * A pair is appended only when its target is recorded, so the list counts completed pairs.
     */
    private final List<CalibratePair> pairs = new ArrayList<>();
    public MutableLiveData<String> resultText = new MutableLiveData<>();
    public MutableLiveData<String> currentTitle = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    /**
     * Comma-separated coordinate text, either typed or filled from a selected entity. It is
     * cleared after each point that does not finish the calibration.
     */
    public MutableLiveData<String> coordinateInput = new MutableLiveData<>();
    /**
     * When true, selecting a point entity copies its coordinates into coordinateInput.
     */
    public MutableLiveData<Boolean> showPointCoords = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTargetMode = new MutableLiveData<>(false);
    /**
     * True while the next recorded point goes into currentPair.source and false while it goes into
     * target. nextStep mirrors it to the UI through isTargetMode.
     */
    private boolean isSourceMode = true;
    private final int pairCount = 2;

    private final Context context;
    /**
     * May be null, in which case onPairsReady and onIncomplete are simply skipped.
     */
    @Nullable
    public CalibrateCallback callback = null;

    /**
     * Null until the first nextStep and again after reset, so addPoint must not run before
     * nextStep has created a pair.
     */
    private CalibratePair currentPair = null;

    public static class CalibratePair {
        /**
         * Holds values in the units the user entered until applyCalibration overwrites them in
         * place with meters.
         */
        Coordinate source = null;
        Coordinate target = null;
    }

    public CalibrationManager(Context context) {
        this.context = context;
    }

    private String[] splitTokens(String str) {
        // Splits on runs of '=' or spaces, so "X = 12.5" gives X and 12.5.
        return str.trim().split("[= ]+");
    }

    /**
     * Converts each axis from the configured system unit to meters, then scales it with the shared
     * transformer. It mutates the coordinate in place, so converting the same pair twice applies
     * both steps twice.
     */
    private void convertToMeters(Coordinate coord) {
        coord.x = ConverterUtils.getMeterFromSysUnitByConfig(String.valueOf(coord.x));
        coord.y = ConverterUtils.getMeterFromSysUnitByConfig(String.valueOf(coord.y));
        coord.z = ConverterUtils.getMeterFromSysUnitByConfig(String.valueOf(coord.z));
        coord.x = OdaCoordinateTransformer.instance.scaleValue(coord.x);
        coord.y = OdaCoordinateTransformer.instance.scaleValue(coord.y);
        coord.z = OdaCoordinateTransformer.instance.scaleValue(coord.z);
    }

    /**
     * AlignDoneTask calls this to centre the map on the midpoint of the targets.
     */
    final void moveToCenter(Double x, Double y, MapView mapView) {
        SurveyManager.getInstance().zoomToPoint(x, y, mapView);
    }

    // 添加点作为矫正点
    public void addPoint(double tx, double ty, double tz) {
        // In source mode only the source is stored and the flow moves on to the target. In target
        // mode the pair is completed and appended.
        if (isSourceMode) {
            currentPair.source = new Coordinate(tx, ty, tz);
        } else {
            currentPair.target = new Coordinate(tx, ty, tz);
            pairs.add(currentPair);
            // Once the second pair completes, the text is refreshed and a set callback gets the
            // pairs. The method then returns without clearing the input or advancing.
            if (pairs.size() >= 2) {
                refreshText();
                if (callback != null) {
                    callback.onPairsReady(pairs);
                    return;
                }
            }
        }
        // Otherwise the input field is cleared, the callback is told the calibration is
        // incomplete, and the next pick starts.
        coordinateInput.postValue("");

        if (callback != null)
            callback.onIncomplete();

        nextStep();
    }

    // 执行矫正
    public void applyCalibration(BaseActivity activity, MapView mapView) {
        // Needs at least two completed pairs, or pairs.get throws IndexOutOfBoundsException. Only
        // the first two pairs are used.
        CalibratePair p0 = pairs.get(0);
        CalibratePair p1 = pairs.get(1);
        // 统一单位到m
        convertToMeters(p0.source);
        convertToMeters(p0.target);
        convertToMeters(p1.source);
        convertToMeters(p1.target);
        // The loading dialog stays up until AlignDoneTask hides it on the UI thread.
        activity.showLoadingDialog(-1, activity.getString(R.string.calibrate_progress));
        ThreadPoolManager.getInstance().execute(new AlignTask(this, p0, p1, activity, mapView));
    }

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread. Afterwards
     * currentPair is null, and the next nextStep starts pair 1 in source mode.
     */
    public void reset() {
        CadMap.enableSnapMode(false);
        ScFunction.clearSelection();
        pairs.clear();
        resultText.setValue("");
        currentTitle.setValue("");
        tipText.setValue("");
        coordinateInput.setValue("");
        isTargetMode.setValue(false);
        showPointCoords.setValue(false);
        isSourceMode = true;
        currentPair = null;
    }

    public void nextStep() {
        // Once two pairs exist, a set callback takes over and no state changes.
        if (pairs.size() >= 2) {
            if (callback != null) {
                callback.onPairsReady(pairs);
                return;
            }
        }
        // After a source pick, the same pair moves to its target. With no pair yet, or right after
        // a target, a new pair starts in source mode. Traced from reset: new pair 1 in source
        // mode, source recorded, switch to target, target recorded and pair 1 appended, then new
        // pair 2 in source mode.
        if (null != currentPair && isSourceMode) {
            isSourceMode = false;
        } else {
            currentPair = new CalibratePair();
            isSourceMode = true;
        }
        if (isSourceMode) {
            isTargetMode.postValue(false);
        } else {
            isTargetMode.postValue(true);
        }
        refreshText();
        // Source points are picked by snapping. Target mode switches select mode on and off around
        // clearing the selection.
        if (isSourceMode) {
            ScFunction.clearSelection();
            CadMap.enableSnapMode(true);
        } else {
            CadMap.enableSelectMode(true);
            ScFunction.clearSelection();
            CadMap.disableSelectMode(true);
        }
    }

    public void onEntitySelected(DbObjectId objId) {
        // Empty ids and entities with no type name are ignored.
        if (objId.isNull()) {
            return;
        }
        final String entityType = ScFunction.getTypeName(objId);
        if (TextUtils.isEmpty(entityType)) {
            return;
        }
        switch (entityType) {
            // A point fills the input only when showPointCoords is true. Its position is scaled by
            // the transformer, and each value is converted from meters to the configured length
            // unit and written in the order Y, X, Z.
            case "AcDbPoint": {
                DbPointEntity point = DbPointEntity.open(objId);
                if (Boolean.TRUE.equals(showPointCoords.getValue())) {
                    GePoint3d location = point.position();
                    OdaCoordinateTransformer.instance.scalePoint3d(location);
                    coordinateInput.postValue(
                            ConverterUtils.getLengthFromMeterByConfigValue(location.getY()) + ","
                                    + ConverterUtils.getLengthFromMeterByConfigValue(location.getX()) + ","
                                    + ConverterUtils.getLengthFromMeterByConfigValue(location.getZ())
                    );
                }
            }
            break;
            case "AcDbText": {
                // 根据选择的文字
                DbTextEntity textEntity = DbTextEntity.open(objId);
                String textString = textEntity.textString();
                String input = coordinateInput.getValue();
                // Text such as "Y=2034.1" sets a single axis. Text with fewer than two tokens is
                // ignored.
                String[] tokens = splitTokens(textString);
                if (tokens.length < 2) {
                    return;
                }
                String[] xyz = new String[]{"0.0", "0.0", "0.0"};
                // Existing input, split on commas or single spaces, seeds the three values so the
                // other axes are kept. For example, input "1,2,3" with text "Z 9" becomes "1,2,9".
                if (null != input && !input.isEmpty() && coordinateInput.getValue() != null) {
                    String string = coordinateInput.getValue();
                    String[] strings = string.split("[, ]");
                    if (strings.length >= 2) {
                        xyz[0] = strings[0];
                        xyz[1] = strings[1];
                    }
                    if (strings.length >= 3) {
                        xyz[2] = strings[2];
                    }
                }
                // A first token other than X, Y or Z leaves all three values unchanged, yet the
                // input is still reposted.
                switch (tokens[0].trim().toUpperCase()) {
                    case "X":
                        xyz[0] = tokens[1];
                        break;
                    case "Y":
                        xyz[1] = tokens[1];
                        break;
                    case "Z":
                        xyz[2] = tokens[1];
                        break;
                }
                coordinateInput.postValue(xyz[0] + "," + xyz[1] + "," + xyz[2]);

                // Restores the pick mode of the current step in the same way nextStep does.
                if (isSourceMode) {
                    ScFunction.clearSelection();
                    CadMap.enableSnapMode(true);
                } else {
                    CadMap.enableSelectMode(true);
                    ScFunction.clearSelection();
                    CadMap.disableSelectMode(true);
                }
            }
        }
    }

    /**
     * Rebuilds the tip, the list of recorded points and the title from the current state. Every
     * update uses postValue, so this may run off the main thread.
     */
    public void refreshText() {
        // The number of the pair in progress. For example, one completed pair gives 2.
        int index = pairs.size() + 1;
        if (isSourceMode) {
            tipText.postValue(context.getString(R.string.calibrate_select_from_view_tip));
        } else {
            tipText.postValue(context.getString(R.string.calibrate_select_from_view_or_input_tip));
        }
        StringBuilder sb = new StringBuilder("");
        if (pairs.size() != 0) {
            for (int i = 0; i < pairs.size(); i++) {
                CalibratePair pair = pairs.get(i);
                sb.append(context.getString(R.string.calibrate_coordinate_item_msg,
                        (i + 1), context.getString(R.string.calibrate_source),
                        ConverterUtils.getValueStringByConfig(pair.source.x),
                        ConverterUtils.getValueStringByConfig(pair.source.y),
                        ConverterUtils.getValueStringByConfig(pair.source.z)));
                if (pair.target != null) {
                    sb.append(context.getString(R.string.calibrate_coordinate_item_msg,
                            (i + 1), context.getString(R.string.calibreate_target),
                            ConverterUtils.getValueStringByConfig(pair.target.x),
                            ConverterUtils.getValueStringByConfig(pair.target.y),
                            ConverterUtils.getValueStringByConfig(pair.target.z)));
                }
            }
        }

        // While a pair still lacks its target, its already chosen source is listed under that
        // pair's number.
        if (!isSourceMode && !(pairs.size() >= 2)) {
            if (currentPair.source != null)
                sb.append(context.getString(R.string.calibrate_coordinate_item_msg,
                        (index), context.getString(R.string.calibrate_source),
                        ConverterUtils.getValueStringByConfig(currentPair.source.x),
                        ConverterUtils.getValueStringByConfig(currentPair.source.y),
                        ConverterUtils.getValueStringByConfig(currentPair.source.z)));
        }

        resultText.postValue(sb.toString());
        // Once two pairs are done, the title keeps its last value.
        if (pairs.size() < 2) {
            currentTitle.postValue(context.getString(R.string.calibrate_current_title, index, isSourceMode ? context.getString(R.string.calibrate_source) : context.getString(R.string.calibreate_target)));
        }
    }
}
