/*
 * Hub screen for editing one road design. It creates a new design or opens a named one in the
 * shared RoadDesignManager singleton, and each sub-editor reads and writes the same instance.
 * onCreate prepares the manager before initUI, and initUI reads the manager's file path for an
 * existing road. onResume ticks each part's box from the manager's counts, and onClick checks that
 * the needed data exists before opening a page. The road and slope checks run validateRoad on a
 * computation thread and handle the outcome on the main thread. The saved flag lets finish ask to
 * save after the screen has been paused.
 */
package com.garnovex.daldelin_road.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.FileUtil;
import com.garnovex.road.ChangeSectionMark;
import com.garnovex.road.RoadError;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.SideSlopeMark;
import com.garnovex.daldelin.base.BaseViewBindingActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.CommonItemPageStatkeoutAddPointActivity;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.chain.RoadDesign4BrokenChainActivity;
import com.garnovex.daldelin_road.horizontalcurvedesign.RoadDesign4MethodActivity;
import com.garnovex.daldelin_road.longitudinalcurvedesign.RoadDesign4VtcSectionActivity;
import com.garnovex.daldelin_road.slope.RoadDesign4SlopeSideActivity;
import com.garnovex.daldelin_road.slope.RoadDesign4SlopeSideParamsActivity;
import com.garnovex.daldelin_road.standardsection.RoadDesign4CrossSectionActivity;
import com.garnovex.daldelin_road.standardsection.RoadDesign4CrossSectionMileageListActivity;
import com.garnovex.daldelin_road.superhighandwiden.RoadDesign4SuperHighAndWidenActivity;

import app.project.ProjectManager;
import app.road.binding.RoadDesignMainBinding;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

public class RoadDesignMainActivity extends BaseViewBindingActivity<RoadDesignMainBinding> implements View.OnClickListener, CustomSelectTemplateDialog.onNewCustomDialogSelectedListener {

    private static final String TAG = "RoadDesignMainActivity";
    /**
     * Intent key written by createIntent and read by initSubData; an absent, null or empty value
     * makes the screen treat the road as new.
     */
    private static final String ROAD_NAME_EXTRA = "roadName";

    private CustomTitleBar titleBar;

    private EditText nameEditText;

    /**
     * Path of the opened file, used after a rename save to delete the old file.
     */
    private String filePath;
    /**
     * Base file name shown at open, set only for existing roads and null for new ones. saveRoad
     * compares the edited name to it to spot a rename.
     */
    private String originalName;

    /**
     * Holds the running validation so onDestroy can cancel it. Starting a second check overwrites
     * it.
     */
    private Disposable disposable;

    private String roadName;

    /**
     * Starts true. Every onPause clears it, so after any sub-page has been shown, leaving this
     * screen asks whether to save.
     */
    private boolean saved = true;

    private boolean isNewRoad;
    private RoadDesignMainBinding binding;

    /**
     * True, after showing a tip, when there are no intersections, no elements and no
     * coordinates. Callers stop when it returns true.
     */
    private boolean checkNoCurveData() {
        if (RoadDesignManager.getInstance().getIntersectionCount() <= 0 && RoadDesignManager.getInstance().getCurveCount() <= 0 && RoadDesignManager.getInstance().getCoordinateCount() <= 0) {
            showTipsInfo(getString(R.string.RoadDesignNoFlatCurveTips));
            return true;
        }

        return false;
    }

    private void initUI() {
        binding.checkBoxBrokenChain.setOnClickListener(this);
        binding.checkBoxFlatCurve.setOnClickListener(this);
        binding.checkBoxVerticalCurve.setOnClickListener(this);
        binding.checkBoxCrossSection.setOnClickListener(this);
        binding.checkBoxSlope.setOnClickListener(this);
        binding.checkBoxSuperHigh.setOnClickListener(this);
        binding.checkBoxWiden.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnRoadCheck.setOnClickListener(this);
        binding.checkBoxSlopeUse.setOnClickListener(this);

        titleBar = binding.titleBar;
        titleBar.setTitleBarClickListener(this);

        nameEditText = binding.edtFileName;

        // Only existing roads take their name from the manager's path. If that path is empty, the
        // screen closes through super.finish, which skips the save prompt.
        if (!isNewRoad) {
            filePath = RoadDesignManager.getInstance().getFilePath();
            if (TextUtils.isEmpty(filePath)) {
                super.finish();
                return;
            }
            // Takes the text between the last slash and the last dot, so "/dir/main.road" becomes
            // "main".
            originalName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
            nameEditText.setText(originalName);
        }
    }

    /**
     * Blocks superelevation and widening input. Any of the three counts being exactly 1 shows one
     * tip. An element count of 0 shows another: intersection 2, coordinate 2, element 0
     * reaches the second tip.
     */
    private boolean checkInputError()
    {
        if(RoadDesignManager.getInstance().getIntersectionCount() == 1
                || RoadDesignManager.getInstance().getCurveCount() == 1
                || RoadDesignManager.getInstance().getCoordinateCount() == 1)
        {
            showTipsInfo(getString(R.string.RoadDesignInputTip));
            return true;
        }

        if(RoadDesignManager.getInstance().getCurveCount() == 0)
        {
            showTipsInfo(getString(R.string.RoadDesignNoCalculateInputTip));
            return true;
        }

        return false;
    }

    @Override
    public void finish() {
        // saved is set back to true before the dialog opens. A later finish call, including the
        // one at the end of a successful saveRoad, then closes the screen without asking again.
        if (!saved) {
            saved = true;
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(getString(R.string.global_tip), getString(R.string.RoadDesignEditSave),
                    this::saveAndExit, this::exitWithoutSave);
            commonTipsDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
        } else {
            super.finish();
        }
    }

    /**
     * Unit-returning shape so it can be handed to CommonTipsDialog as the confirm action. It goes
     * through saveRoad, which calls finish itself only when the save succeeds.
     */
    private Unit saveAndExit() {
        saveRoad();
        return null;
    }

    /**
     * Calls super.finish directly, which avoids the save check in this class's finish.
     */
    private Unit exitWithoutSave() {
        super.finish();
        return null;
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int whichDialog, int which, ArrayList<String> arrSelectedValue) {

    }

    /**
     * Emits true when validation fails. ERROR_LACK_VERTICAL_CURVE counts as a pass, so a road with
     * no vertical curve still reaches the next page. The isDisposed checks stop emitting into a
     * subscription that has already been cancelled.
     */
    private static void calculateForRoadCheck(@NonNull SingleEmitter<Boolean> e) throws Exception {
        try {
            RoadError error = RoadDesignManager.getInstance().validateRoad();
            boolean result = error != RoadError.ROAD_DESIGN_SUCCEED && error != RoadError.ERROR_LACK_VERTICAL_CURVE;

            if (!e.isDisposed()) {
                e.onSuccess(result);
            }
        } catch (Exception exception) {
            if (!e.isDisposed()) {
                e.onError(exception);
            }
        }
    }

    /**
     * Runs on the main thread. It closes the loading dialog opened by startRoadCheck.
     */
    private void onRoadCheckResult(Boolean result) throws Exception {
        hideLoadingDialog();

        // On failure the design stays marked modified, so the next tap validates again instead of
        // skipping straight through.
        if (result == Boolean.TRUE) {
            RoadDesignManager.getInstance().setModified(true);

            showTipsInfo(getString(R.string.CustomCaculateFaile));
        } else {
            Intent intentFrom = new Intent(this, CommonItemPageStatkeoutAddPointActivity.class);
            Bundle bundle = new Bundle();
            // Same extras as the unmodified path in onClick, but this path starts the page for a
            // result with request code 100.
            bundle.putInt("UniqueIdentifier", 3);
            intentFrom.putExtras(bundle);
            startActivityForResult(intentFrom, 100);
        }
    }

    private void onRoadCheckError(Throwable error) throws Exception {
        hideLoadingDialog();

        showTipsInfo(getString(R.string.CustomCaculateFaile));
    }

    /**
     * Same rule as calculateForRoadCheck: any error other than success or a missing vertical curve
     * emits true.
     */
    private static void calculateForSlopeCheck(@NonNull SingleEmitter<Boolean> e) throws Exception {
        try {
            RoadError error = RoadDesignManager.getInstance().validateRoad();
            boolean result = error != RoadError.ROAD_DESIGN_SUCCEED && error != RoadError.ERROR_LACK_VERTICAL_CURVE;

            if (!e.isDisposed()) {
                e.onSuccess(result);
            }
        } catch (Exception exception) {
            if (!e.isDisposed()) {
                e.onError(exception);
            }
        }
    }

    private void onSlopeCheckResult(Boolean result) throws Exception {
        hideLoadingDialog();

        if (result == Boolean.TRUE) {
            RoadDesignManager.getInstance().setModified(true);
            showTipsInfo(getString(R.string.CustomCaculateFaile));
        } else {
            startActivity(new Intent(this, RoadDesign4SlopeSideParamsActivity.class));
        }
    }

    private void onSlopeCheckError(Throwable error) throws Exception {
        hideLoadingDialog();

        showTipsInfo(getString(R.string.CustomCaculateFaile));
    }

    @Override
    @NonNull
    protected RoadDesignMainBinding initViewBinding() {
        return RoadDesignMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        Intent intent = getIntent();
        // createIntent always writes this key, even with a null name, so a null roadName from
        // there still ends as a new road below.
        if (intent.hasExtra(ROAD_NAME_EXTRA)) {
            roadName = intent.getStringExtra(ROAD_NAME_EXTRA);
        }

        isNewRoad = TextUtils.isEmpty(roadName);
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @Nullable String roadName) {
        Intent intent = new Intent(context, RoadDesignMainActivity.class);
        intent.putExtra(ROAD_NAME_EXTRA, roadName);
        return intent;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.checkBoxBrokenChain) {
            if (checkNoCurveData()) {
                return;
            }

            startActivity(new Intent(this, RoadDesign4BrokenChainActivity.class));
        } else if (id == R.id.checkBoxFlatCurve) {
            openFlatCurveMethod();


        } else if (id == R.id.checkBoxVerticalCurve) {
            startActivity(new Intent(this, RoadDesign4VtcSectionActivity.class));
        } else if (id == R.id.checkBoxCrossSection) {
            if (RoadDesignManager.getInstance().isMileageMode()) {
                startActivity(new Intent(this, RoadDesign4CrossSectionMileageListActivity.class));
            } else {
                startActivity(new Intent(this, RoadDesign4CrossSectionActivity.class));
            }
        } else if (id == R.id.checkBoxSlope) {
            startActivity(new Intent(this, RoadDesign4SlopeSideActivity.class));
        } else if (id == R.id.checkBoxSuperHigh) {
            // The checks run in a fixed order: a standard section on either side, then curve data,
            // then the count rules. The first check that fails decides which tip is shown.
            if (RoadDesignManager.getInstance().getSectionPlateCount(SectionDirection.SECTION_DIRECTION_LEFT) <= 0 && RoadDesignManager.getInstance().getSectionPlateCount(SectionDirection.SECTION_DIRECTION_RIGHT) <= 0) {
                showTipsInfo(getString(R.string.RoadDesignNoStandardSectionTips));
                return;
            }
            if (checkNoCurveData()) {
                return;
            }
            if(checkInputError()) {return;}

            Intent intent = new Intent(this, RoadDesign4SuperHighAndWidenActivity.class);
            // The same editor serves superelevation and widening; the action string tells it which
            // one.
            intent.setAction("SuperHigh");
            startActivity(intent);

        } else if (id == R.id.checkBoxWiden) {
            if (RoadDesignManager.getInstance().getSectionPlateCount(SectionDirection.SECTION_DIRECTION_LEFT) <= 0 && RoadDesignManager.getInstance().getSectionPlateCount(SectionDirection.SECTION_DIRECTION_RIGHT) <= 0) {
                showTipsInfo(getString(R.string.RoadDesignNoStandardSectionTips));
                return;
            }
            if (checkNoCurveData()) {
                return;
            }
            if(checkInputError()) {return;}

            Intent intent = new Intent(this, RoadDesign4SuperHighAndWidenActivity.class);
            intent.setAction("Widen");
            startActivity(intent);
        } else if (id == R.id.btnSave) {
            saveRoad();
        } else if (id == R.id.btnRoadCheck) {
            if (checkNoCurveData()) {
                return;
            }
            // If nothing changed since the last validation, the check is skipped and the next page
            // opens directly.
            if (!RoadDesignManager.getInstance().isModified()) {
                Intent intentFrom = new Intent(this, CommonItemPageStatkeoutAddPointActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("UniqueIdentifier", 3);
                intentFrom.putExtras(bundle);
                startActivity(intentFrom);
            } else {
                startRoadCheck();
            }
        } else if (id == R.id.checkBoxSlopeUse) {
            if (checkNoCurveData()) {
                return;
            }

            // Same shortcut as the road check: unmodified data opens the slope parameters without
            // validating.
            if (!RoadDesignManager.getInstance().isModified()) {
                startActivity(new Intent(this, RoadDesign4SlopeSideParamsActivity.class));
            } else {
                startSlopeCheck();
            }
        }
    }

    private void startRoadCheck() {
        showLoadingDialog(0, getString(R.string.CustomCaculateUploadData));
        // validateRoad runs off the main thread. The result and error handlers both run on the
        // main thread and both hide the loading dialog shown just above.
        disposable = Single.create(RoadDesignMainActivity::calculateForRoadCheck)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoadCheckResult, this::onRoadCheckError);
    }

    private void startSlopeCheck() {
        showLoadingDialog(0, getString(R.string.CustomCaculateUploadData));
        disposable = Single.create(RoadDesignMainActivity::calculateForSlopeCheck)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSlopeCheckResult, this::onSlopeCheckError);
    }

    /**
     * Builds roadDir + "/" + name + ".road". The existing-file check applies to new roads and to
     * renamed existing roads.
     * The manager's path is set before the data and name checks, so it changes even when the save
     * stops there.
     */
    private void saveRoad() {
        String newFileName = ProjectManager.getInstance().getRoadDir() + "/" + nameEditText.getText().toString() + ".road";

        // For an existing road kept under its own name, the check is skipped and the save
        // overwrites the file. originalName is only read when the road is not new, which avoids
        // its null value.
        if ((isNewRoad || !originalName.equals(nameEditText.getText().toString())) && new File(newFileName).exists()) {
            showTipsInfo(getString(R.string.RoadDesignExists));
            return;
        }

        RoadDesignManager.getInstance().setFilePath(newFileName);

        if (checkNoCurveData()) {
            return;
        }

        // With an empty name the path set above still ends in "/.road"; this check only stops the
        // write.
        if (nameEditText.getText().toString().isEmpty()) {
            showTipsInfo(getString(R.string.TitleInputFileName));
            return;
        }

        if (!RoadDesignManager.getInstance().saveRoadFile()) {
            showTipsInfo(getString(R.string.global_save_fail));
            return;
        }

        saved = true;

        Intent intent = new Intent();
        // The manager is reset before the old file is removed. The deletion uses the filePath
        // field, so the reset does not affect it.
        RoadDesignManager.getInstance().reset();
        // Renaming an existing road: for example, "a" saved as "b" writes b.road and then deletes
        // the file at the original path.
        if (!isNewRoad && !originalName.equals(nameEditText.getText().toString())) {
            FileUtil.deleteFile(new File(filePath));
        }

        setResult(RESULT_OK, intent);

        // saved is true at this point, so finish closes the screen without prompting.
        finish();
    }

    /**
     * Method 0 when intersections exist or no data exists. Otherwise coordinates win over
     * elements: any coordinate gives 2, elements alone give 1.
     */
    private void openFlatCurveMethod() {
        int methodType = 0;

        // Open the design method page matching the data already present
        if (RoadDesignManager.getInstance().getIntersectionCount() <= 0) {
            // Coordinates are checked before element counts, so data with both opens method 2.
            if (RoadDesignManager.getInstance().getCoordinateCount() > 0) {
                methodType = 2;
            } else if (RoadDesignManager.getInstance().getCurveCount() > 0) {
                methodType = 1;
            }
        }

        startActivity(RoadDesign4MethodActivity.newIntent(this, methodType));
    }

    @Override
    protected void onPause() {
        // Any pause, including one for a sub-page opened from this screen, marks the design
        // unsaved.
        saved = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        RoadDesignManager roadDesignManager = RoadDesignManager.getInstance();

        // Each box shows whether the manager holds data for that part, not the user's last tap.
        // This resets the box state after returning from a sub-editor.
        binding.checkBoxBrokenChain.setChecked(roadDesignManager.getChainCount() > 0);
        binding.checkBoxFlatCurve.setChecked(roadDesignManager.getIntersectionCount() > 0 || roadDesignManager.getCurveCount() > 0 || roadDesignManager.getCoordinateCount() > 0);
        binding.checkBoxVerticalCurve.setChecked(roadDesignManager.getVerticalCurveCount() > 0);
        // The cross-section box also counts mileage sections, but only while mileage mode is on.
        binding.checkBoxCrossSection.setChecked(roadDesignManager.getSectionPlateCount(SectionDirection.SECTION_DIRECTION_LEFT) > 0 || roadDesignManager.getSectionPlateCount(SectionDirection.SECTION_DIRECTION_RIGHT) > 0 || (roadDesignManager.isMileageMode() && (roadDesignManager.getMileageSectionCount(SectionDirection.SECTION_DIRECTION_LEFT) > 0 || roadDesignManager.getMileageSectionCount(SectionDirection.SECTION_DIRECTION_RIGHT) > 0)));
        binding.checkBoxSlope.setChecked(roadDesignManager.getModuleCount(SideSlopeMark.SIDESLOPE_MARK_DIG) > 0 || roadDesignManager.getModuleCount(SideSlopeMark.SIDESLOPE_MARK_FILL) > 0);

        binding.checkBoxSuperHigh.setChecked(false);
        if (roadDesignManager.getSectionValueCount(SectionDirection.SECTION_DIRECTION_LEFT, ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN) > 0
                || roadDesignManager.getSectionValueCount(SectionDirection.SECTION_DIRECTION_RIGHT, ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN) > 0) {
            binding.checkBoxSuperHigh.setChecked(true);
        }

        binding.checkBoxWiden.setChecked(false);
        if (roadDesignManager.getSectionValueCount(SectionDirection.SECTION_DIRECTION_LEFT, ChangeSectionMark.CHANGESECTION_MARK_WIDEN) > 0
                || roadDesignManager.getSectionValueCount(SectionDirection.SECTION_DIRECTION_RIGHT, ChangeSectionMark.CHANGESECTION_MARK_WIDEN) > 0) {

            binding.checkBoxWiden.setChecked(true);
        }

        binding.checkBoxSlopeUse.setChecked(false);
        if(!roadDesignManager.getSideSlopeItems(SectionDirection.SECTION_DIRECTION_LEFT).isEmpty()
                || !roadDesignManager.getSideSlopeItems(SectionDirection.SECTION_DIRECTION_RIGHT).isEmpty()) {
            binding.checkBoxSlopeUse.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a check that is still running, so its handlers do not touch a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before initUI, which reads every view through it.
        binding = getBinding();

        // isNewRoad comes from initSubData. The manager must hold a created or opened road before
        // initUI reads its file path.
        if (isNewRoad) {
            RoadDesignManager.getInstance().createRoadHandle();
        } else {
            RoadDesignManager.getInstance().openRoad(roadName);
        }

        initUI();
    }
}
