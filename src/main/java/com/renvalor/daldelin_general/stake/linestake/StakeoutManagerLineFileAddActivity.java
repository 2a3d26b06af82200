/*
 * Edits one line for stakeout, built either from two points (fixed mode) or from a start point
 * plus an azimuth and a length (single mode), and hands it back to the caller as a LineStakeParam.
 * createIntent passes the existing parameters in, initUI fills the form from them, and
 * getResultParam reads the edited line out of the result intent. Every change to a point, the
 * angle or the length runs recalculateResults, which shows distances, azimuth, height difference
 * and slope and caches the two distances that saveLine checks. Typing a point name starts a
 * background lookup that fills that point when exactly one undeleted point has the name.
 */
package com.renvalor.daldelin_general.stake.linestake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.CalculateUtil;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.map.mapselectpoint.MapSelectType;
import com.garnovex.daldelin.stake.LineStakeParam;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.utils.android.LogUtils;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.StakeoutLineFileAddBinding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

public class StakeoutManagerLineFileAddActivity extends BaseActivity implements View.OnClickListener {
    private static final String EXTRA_LINE_PARAM = "extra_line_param";
    private static final String RESULT_LINE_PARAM = "result_line_param";
    /**
     * Selector positions: 0 takes the end point from its own view, 1 derives it from the angle and
     * length.
     */
    private static final int MODE_FIXED = 0;
    private static final int MODE_SINGLE = 1;
    public static final String TAG = "StakeoutManagerLineFileAdd";
    /**
     * Copied from the incoming param's isAdd(). When true, the angle and length are not prefilled
     * and a saved line name is stored as the config's previous line name.
     */
    private boolean useAngleLength;
    /**
     * Taken from the incoming param's getRecordID() and passed unchanged into the saved
     * LineStakeParam.
     */
    private int lineType;
    /**
     * Cached by recalculateResults; saveLine in fixed mode refuses to save when this or
     * spatialDistance is 0, meaning both points coincide.
     */
    private double horizontalDistance;
    private double spatialDistance;
    /**
     * Name from the incoming param, used by saveLine only when the name, start name and end name
     * fields are all empty.
     */
    private String lineName = "";
    /**
     * Last name sent to a lookup for each point, so an edit that leaves the text the same does not
     * query again.
     */
    private String lastStartName;
    private String lastEndName;
    private boolean nameEdited;
    private int stakeoutMode;

    private StakeoutLineFileAddBinding binding;

    private CoordinateView endPointView;

    private SettingItemEditTextBar lineNameBar;

    private SettingItemEditTextBar startMileageBar;

    private CoordinateView startPointView;

    private SettingItemEditTextBar angleBar;

    private SettingItemEditTextBar lengthBar;

    private SettingItemTextBar horizontalDistanceText;

    private SettingItemTextBar spatialDistanceText;

    private SettingItemTextBar azimuthText;

    private SettingItemTextBar heightDifferenceText;

    private SettingItemTextBar slopeText;

    private SettingItemSwitchBar parallelLineSwitch;

    private SettingItemEditTextBar parallelIntervalBar;

    private SettingItemEditTextBar parallelRightCountBar;

    private SettingItemEditTextBar parallelLeftCountBar;

    /**
     * A running lookup is disposed first, so only the newest name can fill a view. An empty name
     * still cancels the old lookup but starts none. The query runs on the io scheduler and the
     * result is handled on the main thread.
     */
    private void searchPointByName(String pointName, @NonNull CoordinateView coordinateView) {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (TextUtils.isEmpty(pointName)) {
            return;
        }
        mDisposable = Single.<List<SurveyBaseItem>>create(e -> emitQueryResult(pointName, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(m -> showQueryResult(coordinateView, m),
                        StakeoutManagerLineFileAddActivity::ignoreError);
    }

    public static Intent createIntent(Context context, @NonNull LineStakeParam param) {
        Intent intent = new Intent(context, StakeoutManagerLineFileAddActivity.class);
        intent.putExtra(EXTRA_LINE_PARAM, param);
        return intent;
    }

    @WorkerThread
    @NonNull
    private List<SurveyBaseItem> queryPointsByName(String pointName) {
        // Runs on a background thread. Rows marked deleted are skipped. The LIKE is given the raw
        // name, and the equalsIgnoreCase filter below then keeps only rows whose name equals it
        // apart from case. For example, searching "p1" keeps "P1" and "p1".
        QueryBuilder<SurveyBaseItem> queryBuilder = GreenDaoManager.getInstance()
                .getSurveyBaseItemDao().queryBuilder();
        queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        queryBuilder.where(SurveyBaseItemDao.Properties.PointName.like(pointName));
        List<SurveyBaseItem> items = queryBuilder.list();
        List<SurveyBaseItem> result = new ArrayList<>();
        for (SurveyBaseItem item : items) {
            if (item != null && item.getPointName().equalsIgnoreCase(pointName)) {
                result.add(item);
            }
        }
        return result;
    }

    private void setResultParam(@NonNull LineStakeParam param) {
        Intent data = new Intent();
        data.putExtra(RESULT_LINE_PARAM, param);
        setResult(RESULT_OK, data);
    }

    /**
     * Called from initUI and again on every mode change. Fixed mode hides the angle and length
     * fields and shows the end point. Single mode does the reverse, because there the end point is
     * computed and never typed.
     */
    private void updateModeVisibility() {
        switch (stakeoutMode) {
            case MODE_FIXED:
                binding.pointStart.setMapSelectType(MapSelectType.Fixed, 2);
                binding.pointEnd.setMapSelectType(MapSelectType.Fixed, 2);
                angleBar.setVisibility(View.GONE);
                lengthBar.setVisibility(View.GONE);
                endPointView.setVisibility(View.VISIBLE);
                break;
            case MODE_SINGLE:
                binding.pointStart.setMapSelectType(MapSelectType.Single, 1);
                angleBar.setVisibility(View.VISIBLE);
                lengthBar.setVisibility(View.VISIBLE);
                endPointView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Each watcher searches only while its point view is visible, so the hidden end point in
     * single mode never triggers a query.
     */
    private void addNameWatchers() {
        startPointView.getNameBar()
                .getEditText()
                .addTextChangedListener(
                        new TextWatcher() {
                            public void afterTextChanged(Editable
                                                                 editable) {
                                if (startPointView.getVisibility() == View.VISIBLE) {
                                    String searchName = editable.toString();
                                    if (lastStartName == null || !TextUtils.equals(lastStartName, searchName)) {
                                        lastStartName = searchName;
                                        searchPointByName(lastStartName, startPointView);
                                    }
                                }
                            }
                            public void beforeTextChanged(CharSequence
                                                                  charSequence, int start, int count, int after) {}
                            public void onTextChanged(CharSequence charSequence,
                                                      int start, int before, int count) {}
                        });
        endPointView.getNameBar()
                .getEditText()
                .addTextChangedListener(
                        new TextWatcher() {
                            public void afterTextChanged(Editable
                                                                 editable) {
                                if (endPointView.getVisibility() == View.VISIBLE) {
                                    String searchName = editable.toString();
                                    if (lastEndName == null || !TextUtils.equals(lastEndName, searchName)) {
                                        lastEndName = searchName;
                                        searchPointByName(lastEndName, endPointView);
                                    }
                                }
                            }
                            public void beforeTextChanged(CharSequence
                                                                  charSequence, int start, int count, int after) {}
                            public void onTextChanged(CharSequence charSequence,
                                                      int start, int before, int count) {}
                        });
    }

    /**
     * Start values always come from the start view. The end point comes from the end view in fixed
     * mode, or from offsetPoint applied to the start with the current angle and length in single
     * mode. Any exception is only logged, so the previous figures stay on screen.
     */
    private void recalculateResults() {
        try {
            double startNorth = startPointView.getNorthValue();
            double startEast = startPointView.getEastValue();
            double startHeight = startPointView.getHighValue();
            double endNorth;
            double endEast;
            double endHeight;
            if (stakeoutMode == MODE_FIXED) {
                endNorth = this.endPointView.getNorthValue();
                endEast = this.endPointView.getEastValue();
                endHeight = this.endPointView.getHighValue();
            } else {
                String startName = defaultIfEmpty(startPointView.getPointName(), "");
                String startNorthStr = defaultZero((String.valueOf(startPointView.getNorthValue())));
                String startEastStr = defaultZero((String.valueOf(startPointView.getEastValue())));
                String startHeightStr = defaultZero((String.valueOf(startPointView.getHighValue())));
                // LineStakePointParam takes east before north, so the argument order differs from
                // the local variable order.
                LineStakeParam.LineStakePointParam start = new LineStakeParam.LineStakePointParam(startName,
                        startEastStr, startNorthStr, startHeightStr);
                LineStakeParam.LineStakePointParam end = LineStakeParam.LineStakePointParam.offsetPoint(start, angleBar.getDoubleValue(), lengthBar.getDoubleValue());
                endNorth = ConverterUtils.toDouble(end.getNorth());
                endEast = ConverterUtils.toDouble(end.getEast());
                endHeight = ConverterUtils.toDouble(end.getHigh());
            }
            // Both distances are kept in fields because saveLine rejects a fixed-mode line whose
            // cached distance is 0.
            horizontalDistance = CalculateUtil.getDistance(endNorth, endEast, startNorth, startEast);
            spatialDistance = CalculateUtil.getSpatialDistance(endNorth, endEast, endHeight, startNorth, startEast, startHeight);
            double angle = CalculateUtil.calculateAzimuth(startNorth, startEast, endNorth, endEast);
            double height = CalculateUtil.calculateHeightDifference(startHeight, endHeight);
            double slope = CalculateUtil.calculateSlopeRatio(startNorth, startEast, startHeight, endNorth, endEast, endHeight);
            horizontalDistanceText.setValue(ConverterUtils.getLengthFromMeterByConfigValue(horizontalDistance));
            spatialDistanceText.setValue(ConverterUtils.getLengthFromMeterByConfigValue(spatialDistance));
            heightDifferenceText.setValue(ConverterUtils.getLengthFromMeterByConfigValue(height));
            AngleData angleData = new AngleData(angle, AngleData.AngleType.NONE);
            azimuthText.setValue(angleData.toSysFormatStr(false));
            // A NaN slope is shown as "0.0" instead of "NaN".
            if (Double.isNaN(slope)) {
                slopeText.setValue("0.0");
            } else {
                // Six decimals with the English locale, so a slope of 0.05 shows as "0.050000"
                // with a dot separator whatever the device locale.
                slopeText.setValue(String.format(Locale.ENGLISH, "%.6f", slope));
            }
        } catch (Exception exception) {
            LogUtils.e("Test=直线详细信息计算出错：", exception.getMessage());
        }
    }

    /**
     * Builds the result only after validating the input; on any failed check it shows a tip and
     * returns with the screen still open and no result set.
     */
    private void saveLine() {
        String lineName = this.defaultIfEmpty(lineNameBar.getValue(), "");
        String startMileage = this.defaultZero(startMileageBar.getValue());
        String startName = this.defaultIfEmpty(startPointView.getPointName(), "");
        String startNorth = defaultZero((String.valueOf(startPointView.getNorthValue())));
        String startEast = this.defaultZero(String.valueOf(startPointView.getEastValue()));
        String startHeight = this.defaultZero(String.valueOf(startPointView.getHighValue()));

        String endName = this.defaultIfEmpty(endPointView.getPointName(), "");
        String endNorth = this.defaultZero(String.valueOf(endPointView.getNorthValue()));
        String endEast = this.defaultZero(String.valueOf(endPointView.getEastValue()));
        String endHeight = this.defaultZero(String.valueOf(endPointView.getHighValue()));

        double angle = angleBar.getDoubleValue();
        double length = lengthBar.getDoubleValue();

        // Name fallback: with all three names empty, the incoming line name is used; with only the
        // line name empty, it becomes start and end names joined by a dash. For example, "A" and
        // "B" give "A-B".
        if (TextUtils.isEmpty(lineName) && TextUtils.isEmpty(startName) && TextUtils.isEmpty(endName)) {
            lineName = this.lineName;
        } else if (TextUtils.isEmpty(lineName)) {
            lineName = startName + "-" + endName;
        }
        if (TextUtils.isEmpty(lineName)) {
            showTipsInfo(getString(R.string.Add_design_point_tips2));
            return;
        } else {
            // Fixed mode needs both point names and relies on the distances from the last
            // recalculateResults to reject coincident points.
            if (stakeoutMode == MODE_FIXED) {
                if (TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
                    showTipsInfo(getString(R.string.tools_area_add_name));
                    return;
                } else if (horizontalDistance == 0 || spatialDistance == 0) {
                    showTipsInfo(getString(R.string.tip_line_point_repeat));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(startName)) {
                    showTipsInfo(getString(R.string.tools_area_add_name));
                    return;
                }
                // Single mode reads the raw field text. Empty or unparsable length text, a length
                // of 0, or an empty angle all give the same tip.
                final String tempAngle = angleBar.getEditText().getText().toString();
                final String tempLength = lengthBar.getEditText().getText().toString();
                double result;
                try {
                    result = Double.parseDouble(tempLength);

                } catch (NumberFormatException e) {
                    showTipsInfo(R.string.stakeout_line_empty_tip);
                    return;
                }
                if (TextUtils.isEmpty(tempAngle) || TextUtils.isEmpty(tempLength) || result == 0) {
                    showTipsInfo(R.string.stakeout_line_empty_tip);
                    return;
                }

                if (TextUtils.isEmpty(lengthBar.getValue()) || TextUtils.isEmpty(angleBar.getValue())) {
                    showTipsInfo(R.string.stakeout_line_empty_tip);
                    return;
                }
            }
        }
        LineStakeParam.LineStakePointParam start = new LineStakeParam.LineStakePointParam(startName,
                startEast, startNorth, startHeight);
        LineStakeParam.LineStakePointParam end = new LineStakeParam.LineStakePointParam(endName,
                endEast, endNorth, endHeight);
        // In single mode the end fields are replaced by a point computed from the start, angle and
        // length, matching what recalculateResults displayed.
        if (MODE_SINGLE == stakeoutMode) {
            end = LineStakeParam.LineStakePointParam.offsetPoint(start, angle, length);
        }
        LineStakeParam newParam = new LineStakeParam(useAngleLength, lineType,
                lineName, startMileage, start,
                end, null,
                0, 0);
        // Parallel-line settings are attached only while the switch is on. Counts that are empty
        // or not integers become 0 through parseIntValue.
        if (parallelLineSwitch.isChecked()) {
            LineStakeParam.ParallelLineParam parallelParam = new LineStakeParam.ParallelLineParam();
            parallelParam.setIntervalSize(String.valueOf(parallelIntervalBar.getDoubleValue()));
            parallelParam.setLeftCount(parseIntValue(parallelLeftCountBar));
            parallelParam.setRightCount(parseIntValue(parallelRightCountBar));
            newParam.setParallelLineParam(parallelParam);
        }
        // For a new line, the name is written into the stakeout config and the config is saved
        // before the result is returned.
        if (useAngleLength) {
            SurveyConfigManager.getInstance().getConfig().getLineStakeConfigInfo().setPreLineName(lineName);
            SurveyConfigManager.getInstance().saveConfig();
        }
        setResultParam(newParam);
        finish();
    }

    /**
     * Returns 0 when the text is empty, null or not an integer. For example, "3" gives 3 and "3.5"
     * gives 0.
     */
    private int parseIntValue(@NonNull SettingItemEditTextBar editTextBar) {
        int intValue = 0;
        try {
            intValue = Integer.parseInt(editTextBar.getValue());
        } catch (NumberFormatException ignored) {
        }
        return intValue;
    }

    private String defaultZero(@Nullable String validValue) {
        return defaultIfEmpty(validValue, "0");
    }

    /**
     * Treats both null and "" as missing and returns the default for either.
     */
    private String defaultIfEmpty(@Nullable String value, String defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    @Nullable
    public static LineStakeParam getResultParam(@Nullable Intent data) {
        if (data == null) {
            return null;
        }
        if (!data.hasExtra(RESULT_LINE_PARAM)) {
            return null;
        }
        Object serializable = data.getSerializableExtra(RESULT_LINE_PARAM);
        if (serializable instanceof LineStakeParam) {
            return (LineStakeParam) serializable;
        }
        return null;
    }

    /**
     * A failed name lookup is dropped silently and the point view keeps what it had.
     */
    private static void ignoreError(Throwable ignored) {
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btComplete) {
            saveLine();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI reads binding, which onSetContentView assigns from the inflated root, so that
        // must have run before initUI.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stakeout_manager_line_file_add);
        initUI();
    }

    @Override
    public void onSetContentView(@NonNull View root) {
        super.onSetContentView(root);
        binding = StakeoutLineFileAddBinding.bind(root);
    }

    protected void initUI() {

        SettingItemSelectDialogBar select = findViewById(R.id.stakeoutLineInputType);

        angleBar = findViewById(R.id.input_angle);

        lengthBar = findViewById(R.id.input_length);

        lineNameBar = findViewById(R.id.editTextStakeoutLineName);
        startMileageBar = findViewById(R.id.editTextStartMileage);
        startPointView = findViewById(R.id.point_start);

        endPointView = findViewById(R.id.point_end);
        addViewClickListener(binding.completeButton);

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        parallelLineSwitch = findViewById(R.id.switchParallelLine);
        parallelIntervalBar = findViewById(R.id.parallelInterval);
        parallelRightCountBar = findViewById(R.id.parallelRightCount);
        parallelLeftCountBar = findViewById(R.id.parallelLeftCount);

        select.setOnSelectListener(new StakeoutFileAddSelectListener(this));

        // Runs with stakeoutMode still 0, so the screen always opens in fixed mode.
        updateModeVisibility();

        Intent intent = getIntent();
        Object serializable = intent.getSerializableExtra(EXTRA_LINE_PARAM);
        LineStakeParam param = null;
        if (serializable instanceof LineStakeParam) {
            param = (LineStakeParam) serializable;
        }
        // Without a usable param every field keeps its layout default and lineName stays "".
        if (param != null) {
            lineName = param.getLineName();
            lineType = param.getRecordID();
            useAngleLength = param.isAdd();
            startMileageBar.setDoubleValueStr(param.getStartMileage());
            if (!nameEdited) {
                lineNameBar.setValue(lineName);
            }
            LineStakeParam.LineStakePointParam start = param.getStartPoint();
            LineStakeParam.LineStakePointParam end = param.getEndPoint();
            startPointView.setNorth(start.getNorth());
            startPointView.setEast(start.getEast());
            startPointView.setHigh(start.getHigh());
            startPointView.setPointName(start.getPointName());
            endPointView.setNorth(end.getNorth());
            endPointView.setEast(end.getEast());
            endPointView.setHigh(end.getHigh());
            endPointView.setPointName(end.getPointName());
            // Angle and length are prefilled only when editing an existing line, not when adding
            // one.
            if (!param.isAdd()) {
                angleBar.setDoubleValue(param.getAzimuth());
                lengthBar.setDoubleValue(param.getLength());
            }
            // Moves the cursor to the end of the name so that typing appends to it.
            lineNameBar.getEditText().setSelection(lineNameBar.getValue().length());
        }

        // The result views must be looked up before recalculateResults, which writes into them.
        horizontalDistanceText = findViewById(R.id.tv2D);
        spatialDistanceText = findViewById(R.id.tv3D);
        azimuthText = findViewById(R.id.tvAzimuth);
        heightDifferenceText = findViewById(R.id.tvDisHeight);
        slopeText = findViewById(R.id.tvSlope);

        recalculateResults();

        // Input listeners and name watchers are attached only after the param has been loaded, so
        // filling the form does not start recalculations or database lookups.
        startPointView.setInputChangeListener((b) -> {
            onStartInputChanged(b);
        });
        endPointView.setInputChangeListener((b) -> {
            onEndInputChanged(b);
        });
        // One watcher serves both the angle and length fields; any edit refreshes the displayed
        // results.
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                StakeoutManagerLineFileAddActivity.this.recalculateResults();
            }
        };
        lengthBar.getEditText().addTextChangedListener(watcher);
        angleBar.getEditText().addTextChangedListener(watcher);
        BottomLinearlayout bottomLayout = binding.bottomLayout;
        // The bottom bar is optional in the binding; when present, its first button saves the same
        // way as the complete button.
        if (bottomLayout != null) {
            bottomLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFirstButton(@NonNull View v) {
                    //保存
                    saveLine();
                }
            });
        }
        binding.pointStart.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onPointsAssigned(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates) {
                // Two assigned coordinates fill both start and end in order. A single coordinate
                // fills only the view that raised the callback. Other sizes and the other pick
                // callbacks are ignored.
                if (coordinates.size() == 2) {
                    binding.pointStart.setCoordinate(coordinates.get(0));
                    binding.pointEnd.setCoordinate(coordinates.get(1));
                } else if (coordinates.size() == 1) {
                    binding.pointStart.setCoordinate(coordinates.get(0));
                }
            }

            @Override
            public void onPointsPicked(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates) {
            }

            @Override
            public void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate) {
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item) {
            }
        });
        binding.pointEnd.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onPointsAssigned(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates) {
                // Same rule as for the start view: two coordinates set start then end, and one
                // sets only the end point.
                if (coordinates.size() == 2) {
                    binding.pointStart.setCoordinate(coordinates.get(0));
                    binding.pointEnd.setCoordinate(coordinates.get(1));
                } else if (coordinates.size() == 1) {
                    binding.pointEnd.setCoordinate(coordinates.get(0));
                }
            }

            @Override
            public void onPointsPicked(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates) {
            }

            @Override
            public void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate) {
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item) {
            }
        });
        addNameWatchers();
    }

    /**
     * Static entry used by StakeoutFileAddSelectListener to reach the private mode handler.
     */
    static void forwardModeSelected(StakeoutManagerLineFileAddActivity activity,
            SettingItemSelectDialogBar select, int position) {
        activity.onModeSelected(select, position);
    }

    /**
     * The selector position is stored as the mode directly. A position other than 0 or 1 changes
     * the mode but leaves the visibility as it was.
     */
    private void onModeSelected(SettingItemSelectDialogBar select, int position) {
        stakeoutMode = position;
        updateModeVisibility();
    }

    /**
     * The flag is ignored; every change to either point recomputes the results.
     */
    private void onStartInputChanged(boolean b) {
        recalculateResults();
    }

    private void onEndInputChanged(boolean b) {
        recalculateResults();
    }

    /**
     * No match leaves the view unchanged, and several matches only show a duplicate-name tip.
     */
    private void showQueryResult(CoordinateView coordinateView, List m) throws Exception {
        if (m.isEmpty()) {
            return;
        }
        if (m.size() > 1) {
            showTipsInfo(R.string.line_duplicate_point_name_tip); return;
        }
        // Exactly one match fills the point view from that survey item.
        coordinateView.setSurveyItem((SurveyBaseItem) m.get(0)); } private void emitQueryResult(String pointName, SingleEmitter e) throws Exception { try {
        // Runs the query on the subscribing thread, which is io here, and reports either the list
        // or the thrown exception to the emitter.
        e.onSuccess(queryPointsByName(pointName)); } catch (
            Exception ex) { e.onError(ex); } }



    }
