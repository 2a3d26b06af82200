/*
 * Lets the user enter or pick one point and returns it to the calling screen, or returns several
 * picked points at once when opened in multiple-choice mode. onCreate reads the intent first: a
 * passed Coordinate fills the CoordinateView, and otherwise the multiple-choice flag is read and
 * the view is filled from string extras. Completing returns the point both as string extras and as
 * a Coordinate, while a multiple pick in the view returns a list through returnCoordinates.
 * Separately, a survey point that has a name can be saved through GreenDaoManager after a
 * confirmation.
 */
package com.renvalor.daldelin_general.tools.area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.device.bradelio.ConnectDeviceByTsAndRtk;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.databinding.ActivityAreaPointBinding;

import java.io.Serializable;
import java.util.ArrayList;

public class AreaPointActivity extends BaseViewBindingActivity<ActivityAreaPointBinding> {

    /**
     * Alias of the base class binding, set in onCreate before initView reads it.
     */
    private ActivityAreaPointBinding viewBinding;
    /**
     * Found by id in initView; saveSurveyPoint reads the point's values from it.
     */
    private CoordinateView sourceView;
    /**
     * Set only when the intent carries a Coordinate; initView then shows it instead of reading the
     * string extras.
     */
    private Coordinate initialCoordinate;

    /**
     * Stays false when a Coordinate was passed, because onCreate reads the flag only in the other
     * branch.
     */
    private boolean multipleChoice = false;

    private static final String KEY_MULTIPLE_CHOICE = "multipleChoice";

    /**
     * Key of the list result; AreaCuttingPointListActivity also returns its points under this same
     * string.
     */
    public static final String EXTRA_COORDINATE_LIST = "CoordinateList";

    /**
     * Used both for the incoming coordinate and for the single-point result.
     */
    public static final String EXTRA_COORDINATE = "Coordinate";

    public static Intent createIntent(@NonNull Context context, @Nullable Coordinate coordinate) {
        return createIntentWithChoice(context, coordinate, false);
    }

    @Nullable
    public static Coordinate getCoordinateExtra(@Nullable Intent intent) {
        // Returns null for a null intent, a missing extra, or an extra that is not a Coordinate.
        if (intent == null) {
            return null;
        }

        if(!intent.hasExtra(EXTRA_COORDINATE)) {
            return null;
        }

        Serializable serializable = intent.getSerializableExtra(EXTRA_COORDINATE);
        if (serializable instanceof Coordinate) {
            return (Coordinate) serializable;
        }
        return null;
    }

    @Nullable
    public static ArrayList<Coordinate> getCoordinateListExtra(@Nullable Intent intent) {
        if (intent == null ) {
            return null;
        }

        if (!intent.hasExtra(EXTRA_COORDINATE_LIST)) {
            return null;
        }

        Serializable serializable = intent.getSerializableExtra(EXTRA_COORDINATE_LIST);
        // Only the list type is checked here, not the type of its elements.
        if (serializable instanceof ArrayList) {
            try {
                return (ArrayList<Coordinate>) serializable;
            }
            catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    private void saveSurveyPoint() {
        // Builds a new Coordinate from the view's north, east and height values, then copies the
        // name and code onto it.
        Coordinate coordinate = com.garnovex.library.data.CoordinateUtils.fromNeh(
                sourceView.getNorthValue(),
                sourceView.getEastValue(),
                sourceView.getHighValue());

        coordinate.setPointName(sourceView.getPointName());
        coordinate.setCode(sourceView.getCodeValue());

        // The device flag is 1 only for a BradeLio device that is not of the TS-and-RTK type, and
        // 0 otherwise; mode and save type are always 0.
        if(BradeLioDeviceHelper.getInstance().isBradeLio() && !ConnectDeviceByTsAndRtk.Companion.isDeviceTypeTsAndRtk()) {
            coordinate.setDeviceOfCoor(1);
        }
        else {
            coordinate.setDeviceOfCoor(0);
        }

        coordinate.setModeOfCoor(0);
        coordinate.setTypeOfSave(0);

        long ret = GreenDaoManager.getInstance().insertPointData(coordinate);
        // insertPointData returns -1 on failure; any other value counts as saved.
        if (ret != -1) {
            showTipsInfo(R.string.global_save_success);
        } else {
            showTipsInfo(R.string.global_save_fail);
        }
    }

    public static Intent createIntentWithChoice(@NonNull Context context, @Nullable Coordinate coordinate, boolean multipleChoice) {
        Intent intent = new Intent(context, AreaPointActivity.class);
        // A given coordinate forces multiple choice off, whatever the argument says; the flag
        // takes effect only when no coordinate is passed.
        if (coordinate != null) {
            intent.putExtra(EXTRA_COORDINATE, coordinate);
            intent.putExtra(KEY_MULTIPLE_CHOICE, false);
        }
        else {
            intent.putExtra(KEY_MULTIPLE_CHOICE, multipleChoice);
        }
        return intent;
    }

    private void returnCoordinates(@Nullable ArrayList<Coordinate> list) {
        // A null or empty list is ignored, and the screen stays open.
        if (list == null || list.isEmpty()) {
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COORDINATE_LIST, list);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initView() {
        setTitleListener();

        sourceView = findViewById(R.id.sourcePoint);
        // Set before the view is filled or given callbacks, so the view knows its mode from the
        // start.
        sourceView.setMultipleChoice(multipleChoice);

        addViewClickListener(viewBinding.completeButton);
        addViewClickListener(viewBinding.saveGpsPointButton);

        // Without a Coordinate, the view is filled from the intent's "Item..." string extras.
        // These are the same keys onCompleteClick writes, so a previous result's extras can be
        // passed back in.
        if (initialCoordinate != null) {
            sourceView.setCoordinate(initialCoordinate);
        }
        else {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle != null) restoreFromBundle(bundle);
        }

        sourceView.setCallback(new CoordinateView.Callback2() {
            @Override
            public void onPointsPicked(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> neh) {
                returnCoordinates(neh);
            }

            // A single pick fills the view itself; only a multiple pick returns at once.
            @Override
            public void onCoordinatePicked(@NonNull CoordinateView view, @NonNull Coordinate coordinate) {
            }

            @Override
            public void onPointsAssigned(@NonNull CoordinateView view, @NonNull ArrayList<Coordinate> coordinates) {
            }

            @Override
            public void onSurveyItemPicked(@NonNull CoordinateView view, @NonNull SurveyBaseItem item) {
            }
        });

        BottomLinearlayout bottomLinearLayout = viewBinding.bottomLinearLayout;
        if (bottomLinearLayout != null) {
            // The bottom bar's fifth and sixth buttons run the same handlers as the save and
            // complete buttons.
            bottomLinearLayout.setOnItemClickListener(new BottomLinearlayout.SimpleItemClickListener() {
                @Override
                public void onFifthButton(@NonNull View view) {
                    onSaveSurveyPointClick();
                }

                @Override
                public void onSixthButton(@NonNull View view) {
                    onCompleteClick();
                }
            });
        }
    }

    private void restoreFromBundle(Bundle bundle) {
        // A missing key gives a null string, which is passed on to the view as it is.
        sourceView.setPointName(bundle.getString("ItemName"));
        sourceView.setNehValues(
                bundle.getString("ItemNorth"),
                bundle.getString("ItemEast"),
                bundle.getString("ItemHigh"),
                bundle.getString("ItemCode"));
    }

    private void onSaveSurveyPointClick() {
        CoordinateView view = viewBinding.sourcePoint;
        // Saving needs a point that came from a survey and has a name; if either is missing, a tip
        // is shown and nothing is saved.
        if (!view.getISGPSPoint()) {
            // user did not use survey point
            showTipsInfo(R.string.tools_area_no_survey_point_tip);
            return;
        }

        if (TextUtils.isEmpty(view.getPointName())) {
            showTipsInfo(getString(R.string.tools_area_add_name));
            return;
        }

        // saveSurveyPoint runs only if the user confirms.
        CustomTipDialog.showConfirmDialog(this, R.string.tools_area_save_survey_point_to_library, this::saveSurveyPoint);
    }

    private void onCompleteClick() {
        CoordinateView view = viewBinding.sourcePoint;
        // The name is checked before the other required fields, so an unnamed point shows the name
        // tip first.
        if (TextUtils.isEmpty(view.getPointName())) {
            showTipsInfo(getString(R.string.tools_area_add_name));
            return;
        }
        if (view.hasEmptyRequiredField()) {
            showTipsInfo(R.string.input_error);
            return;
        }

        // The result carries the point twice: as "Item..." strings formatted by ConverterUtils for
        // the current settings, and as a Coordinate under EXTRA_COORDINATE for getCoordinateExtra
        // to read.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ItemName", view.getPointName());
        bundle.putString("ItemNorth",
                ConverterUtils.getValueStringByConfig(view.getNorthValue()));
        bundle.putString("ItemEast",
                ConverterUtils.getValueStringByConfig(view.getEastValue()));
        bundle.putString("ItemHigh",
                ConverterUtils.getValueStringByConfig(view.getHighValue()));
        bundle.putString("ItemCode", view.getCodeValue());
        intent.putExtras(bundle);

        Coordinate coordinate = new Coordinate();
        coordinate.setPointName(view.getPointName());
        coordinate.setNorth(view.getNorthValue());
        coordinate.setEast(view.getEastValue());
        coordinate.setHigh(view.getHighValue());
        coordinate.setCode(view.getCodeValue());
        intent.putExtra(EXTRA_COORDINATE, coordinate);

        setResult(RESULT_OK, intent);
        finish();
    }

    @NonNull
    @Override
    protected ActivityAreaPointBinding initViewBinding() {
        return ActivityAreaPointBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Handles, by id, the two buttons registered in initView; every click still goes to the
        // base class first.
        if (view.getId() == R.id.btComplete) {
            onCompleteClick();
        } else if (view.getId() == R.id.btSaveGPSPoint) {
            onSaveSurveyPointClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken before initView, which reads viewBinding throughout.
        viewBinding = binding;

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_COORDINATE)) {
            Serializable serializable = intent.getSerializableExtra(EXTRA_COORDINATE);
            if (serializable instanceof Coordinate) {
                initialCoordinate = (Coordinate) serializable;
            }
        }
        else {
            // Read only when no Coordinate extra is present, matching what createIntentWithChoice
            // writes.
            multipleChoice = intent.getBooleanExtra(KEY_MULTIPLE_CHOICE, false);
        }

        initView();
    }
}
