/*
 * Screen that lists the vertical curves held by the RoadDesignManager singleton and lets the user
 * add, edit, delete and validate them. The add and edit dialogs report back through
 * onCurveConfirmed, which changes the manager, revalidates the road and rebuilds the list. The
 * selected row is kept in selectedIndex: onListItemClick sets it, and refreshUI resets it to -1
 * once it falls outside the list. Edit and delete refuse to run while it is negative. Validation
 * runs on the computation scheduler and its result comes back on the main thread. A text watcher
 * turns a typed mileage into a road height.
 */
package com.garnovex.daldelin_road.longitudinalcurvedesign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.RoadError;
import com.garnovex.road.VerticalCurve;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.RoadDesign4ResultActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

public class RoadDesign4VtcSectionActivity extends CommonManagerPageListActivity implements View.OnClickListener,
        RoadDesign4VtcSectionAddDialog.OnCurveConfirmedListener {
    /**
     * Shows the summary of start and end mileage that updateSummary builds.
     */
    private TextView resultText;
    /**
     * Last RoadError the background calculation returned; its swigValue is used as an index into
     * the error message array.
     */
    RoadError lastError;
    private EditText mileageEdit = null;

    /**
     * Zero-based row index of the selected curve, or -1 when no row is selected.
     */
    private int selectedIndex = -1;
    /**
     * Subscription of the last validation started, disposed in onDestroy so no callback reaches a
     * destroyed activity.
     */
    private Disposable calcDisposable;

    /**
     * Called from onCreate after super.onCreate; it attaches the height lookup to the mileage
     * field and fills in the summary straight away.
     */
    private void InitUI() {
        mileageEdit = findViewById(R.id.textViewRoadMileage);
        mileageEdit.addTextChangedListener(mileageWatcher);

        findViewById(R.id.btDelete).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);
        findViewById(R.id.btCaculate).setOnClickListener(this);
        setActionBarStatus(0);
        resultText = findViewById(R.id.textViewShow);
        ((CustomTitleBar) findViewById(R.id.titleBar)).setTitleBarClickListener(this);
        updateSummary();
    }

    /**
     * getTotalLength returns the end mileage and writes the start mileage into pLength[0]. For
     * example, a road running from 0 to 1250.5 shows both values, formatted by the app's config,
     * with three spaces between them.
     */
    private void updateSummary() {
        double[] pLength = new double[1];
        double dLength = RoadDesignManager.getInstance().getTotalLength(pLength);
        StringBuffer showContent = new StringBuffer();
        showContent.append(getString(R.string.RoadDesignStakeoutStartMileage)).append(": ").
                append(ConverterUtils.getValueStringByConfig(pLength[0])).
                append("   ").append(getString(R.string.RoadDesignStakeoutEndMileage)).append(": ").append(ConverterUtils.getValueStringByConfig(dLength));
        resultText.setText(showContent.toString());
    }

    /**
     * Any RoadError, including failure codes, is sent as a success; only a thrown exception
     * reaches onError. The isDisposed checks keep a late result away from a subscription the
     * activity has already disposed.
     */
    private static void calculateInBackground(SingleEmitter<RoadError> emitter) throws Exception {
        try {

            RoadError calcResult = RoadDesignManager.getInstance().validateRoad();
            if (!emitter.isDisposed()) {
                emitter.onSuccess(calcResult);
            }
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Both ROAD_DESIGN_SUCCEED and ERROR_LACK_VERTICAL_CURVE open the result screen. Any other
     * code is shown through the roadError string array, indexed by swigValue; an index at or past
     * the array's end, such as 7 against 5 entries, falls back to the generic failure text.
     */
    private void onCalculateResult(RoadError lastError) throws Exception {
        // 完成计算时的UI线程回调
        hideLoadingDialog();
        this.lastError = lastError;
        if ((RoadError.ROAD_DESIGN_SUCCEED == lastError) ||
                (RoadError.ERROR_LACK_VERTICAL_CURVE == lastError)
        ) {
            // 计算成功时UI跳转
            startActivity(RoadDesign4ResultActivity.createIntent(this, 1));
        } else {
            String[] errorArr = getResources().getStringArray(R.array.roadError);
            int index = this.lastError.swigValue();
            if (index < errorArr.length) {
                showTipsInfo(errorArr[index]);
            } else {
                showTipsInfo(getString(R.string.CustomCaculateFaile));
            }
        }
    }

    /**
     * Hides the loading dialog here as well, so a thrown exception does not leave it on screen.
     */
    private void onCalculateError(Throwable error) throws Exception {
        // 出错时的UI线程回调
        hideLoadingDialog();
        showTipsInfo(getString(R.string.CustomCaculateFaile));
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        // Five column titles; getIndexDataArray puts a 1-based row number in front of the five
        // matching values.
        ArrayList<String> TitleList = new ArrayList<>();
        TitleList.add(getString(R.string.variable_grade_point_mileage));
        TitleList.add(getString(R.string.variable_grade_point_altitude));
        TitleList.add(getString(R.string.RoadDesignIntersectItemInfoRadius));
        TitleList.add(getString(R.string.curve_length));
        TitleList.add(getString(R.string.RoadDesignSlopeRatio));
        return TitleList;
    }

    /**
     * Returns null in the Unit slot of the Kotlin-typed confirm callback. refreshUI then clears
     * the selection if the deleted row was the last one.
     */
    private Unit deleteCurrent() {
        deleteCurveAt(selectedIndex);
        refreshUI(false);
        return null;
    }

    private void showAddDialog() {
        // All values are zero because the dialog pre-fills its fields only in edit mode.
        RoadDesign4VtcSectionAddDialog dialog = RoadDesign4VtcSectionAddDialog.newInstance(
                getString(R.string.SettingStakeoutMenuAdd),
                RoadDesign4VtcSectionAddDialog.DIALOG_STAKE_ADD,
                0, 0, 0, 0, 0
        );
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "RoadDesignIntersectStopEditAdd");
    }

    @Override
    public void onCurveConfirmed(int uniqueIdentifier, VerticalCurve curve) {
        // A failed add or edit shows a message, but the road is still revalidated and the list
        // rebuilt.
        if (uniqueIdentifier == RoadDesign4VtcSectionAddDialog.DIALOG_STAKE_ADD) {
            if (!RoadDesignManager.getInstance().addVerticalCurve(curve)) {
                showTipsInfo(getString(R.string.global_add_fail));
            }
        }
        // An edit replaces the curve at selectedIndex, the row that was selected when the dialog
        // opened.
        if (uniqueIdentifier == RoadDesign4VtcSectionAddDialog.DIALOG_STAKE_EDIT) {
            if (!RoadDesignManager.getInstance().setVerticalCurve(selectedIndex, curve)) {
                showTipsInfo(getString(R.string.global_edit_fail));
            }
        }
        RoadDesignManager.getInstance().validateRoad();
        initList();
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {
        ArrayList<String> listValues = new ArrayList<>();
        VerticalCurve vtCurve = new VerticalCurve();
        // The manager copies the curve into the fresh object passed as an out-parameter; if the
        // lookup fails, the row is left empty.
        if (!RoadDesignManager.getInstance().getVerticalCurveAt(index, vtCurve)) {
            return listValues;
        }
        listValues.add(index + 1 + "");
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language.
        listValues.add(String.format(Locale.ENGLISH, "%.3f", vtCurve.getMileage()));
        listValues.add(String.format(Locale.ENGLISH, "%.3f", vtCurve.getHeight()));
        listValues.add(String.format(Locale.ENGLISH, "%.3f", vtCurve.getRadius()));
        listValues.add(String.format(Locale.ENGLISH, "%.3f", vtCurve.getDistance()));
        // The slope is scaled by 100, so 0.025 is shown as 2.5 in the configured number format.
        listValues.add(ConverterUtils.getValueStringByConfig(vtCurve.getSlope() * 100));
        return listValues;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Chooses this screen's layout resource for the base class.
        mRootViewId = R.layout.activity_road_design_vtc_section;
    }

    @Override
    public int getItemsCount() {
        return RoadDesignManager.getInstance().getVerticalCurveCount();
    }

    public void deleteCurveAt(final int index) {
        RoadDesignManager.getInstance().deleteVerticalCurve(index);
        // Revalidates straight after deleting, so the manager's derived data matches the shorter
        // curve list.
        RoadDesignManager.getInstance().validateRoad();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btAdd) {
            showAddDialog();
        } else if (v.getId() == R.id.btCaculate) {
            // Validation needs at least one stake; with none, only a tip is shown and nothing
            // runs.
            if (RoadDesignManager.getInstance().getStakeCount() == 0) {
                showTipsInfo(getResources().getString(R.string.TitleSettingStakeoutNoDataCanNotDoIt));
                return;
            }
            // Each click starts a new subscription and stores it in calcDisposable, which
            // onDestroy disposes.
            calcDisposable = Single.<RoadError>create(emitter -> calculateInBackground(emitter))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            lastError -> onCalculateResult(lastError),
                            error -> onCalculateError(error)
                    );
        } else if (v.getId() == R.id.btDelete) {
            if (selectedIndex < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
            } else {
                // The curve is deleted only when the user confirms; the cancel action is null.
                final CommonTipsDialog deleteDialog = new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.IsSureDeleteTheData),
                        () -> deleteCurrent(),
                        null
                );
                deleteDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
            }
        } else if (v.getId() == R.id.btEdit) {
            if (selectedIndex < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }
            // Reads the selected curve before opening the dialog; if the read fails, nothing
            // happens.
            VerticalCurve vtCurve = new VerticalCurve();
            if (!RoadDesignManager.getInstance().getVerticalCurveAt(selectedIndex, vtCurve)) {
                return;
            }
            // The curve's index goes to the dialog as its special flag, which pre-checks the box
            // when it is 1.
            RoadDesign4VtcSectionAddDialog dialog = RoadDesign4VtcSectionAddDialog.newInstance(
                    getString(R.string.SettingStakeoutMenuEdit),
                    RoadDesign4VtcSectionAddDialog.DIALOG_STAKE_EDIT,
                    vtCurve.getMileage(),
                    vtCurve.getHeight(),
                    vtCurve.getSlope(),
                    vtCurve.getRadius(),
                    vtCurve.getIndex()
            );
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "RoadDesignIntersectHorizontalAdd");
        }
    }

    /**
     * After each edit, parses the mileage and asks the manager for the height at that mileage,
     * which comes back through a one-element array. Text that does not parse, such as "abc" or an
     * empty field, throws, and the height field is cleared.
     */
    protected TextWatcher mileageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            final TextView roadHeightEdit = findViewById(R.id.textViewRoadHeight);
            try {
                final double mileage = Double.parseDouble(mileageEdit.getText().toString());
                double[] arrHeights = new double[1];
                RoadDesignManager.getInstance().calcPointAtMileage(mileage, arrHeights);
                roadHeightEdit.setText(String.format(Locale.ENGLISH, "%.3f", arrHeights[0]));
            } catch (Exception e) {
                roadHeightEdit.setText("");
            }
        }
    };

    @Override
    protected void refreshUI(Boolean bResetSearhBar) {
        super.refreshUI(bResetSearhBar);
        updateSummary();
        // 当前的选中项在删除操作中如果被删除掉，需要重置显示
        if (selectedIndex >= getItemsCount()) {
            selectedIndex = -1;
            mnOnclickSelect = -1;
        }
    }

    @Override
    public void onListItemClick(View titleLayout, int position) {
        super.onListItemClick(titleLayout, position);
        // Stores the zero-based position that edit and delete work on.
        selectedIndex = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the empty-list message before InitUI fills the summary.
        mstrNoDataTip = getResources().getString(R.string.RoadDesignNoDataVertical);
        InitUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running validation so its callbacks do not touch views of the destroyed
        // activity.
        if (calcDisposable != null && !calcDisposable.isDisposed()) {
            calcDisposable.dispose();
        }
    }
}
