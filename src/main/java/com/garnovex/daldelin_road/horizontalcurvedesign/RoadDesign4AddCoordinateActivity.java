/*
 * Lets the user append, replace or insert one alignment coordinate, a line or curve point with
 * radius and turn direction, in the design held by RoadDesignManager, then checks the road.
 * onCreate reads the mode and index from the intent extras before initView, which needs both to
 * show the previous point and, when replacing, the current values. Which widget holds north and
 * which holds east on screen follows the display configuration, and a point can be taken from the
 * point library instead of typed. submitCoordinate writes to the manager and, once there are at
 * least two coordinates, validates in the background before deciding whether to close.
 */
package com.garnovex.daldelin_road.horizontalcurvedesign;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.SurveyBaseItemExtensionsKt;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.Coordinate;
import com.garnovex.road.Element;
import com.garnovex.road.RoadError;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryParam;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryResult;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibrarySelectContract;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

public class RoadDesign4AddCoordinateActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private Bundle bundle;

    private ImageView pointSourceIcon;
    private RadioGroup typeRadioGroup;
    private CustomTitleBar titleBar;
    private EditText prePointFirstEdit;
    private EditText prePointSecondEdit;
    private EditText pointFirstEdit;
    private EditText pointSecondEdit;
    private EditText radiusEdit;
    private RadioButton leftRadio;
    private RadioButton rightRadio;

    /**
     * Taken from the "IsAdd" extra: 0 appends, 1 overwrites the coordinate at index, 2 inserts at
     * index; any other value makes submit store nothing.
     */
    private int addMode = 0;//0:Add 1:Set  2:Insert
    /**
     * Also used to find the previous point, at index - 1.
     */
    private int index;

    /**
     * Written on the background thread and read in onPostExecute to pick the error message.
     */
    RoadError designResult;

    /**
     * 从点库选点
     */
    private final ActivityResultLauncher<PointLibraryParam> pointLibraryLauncher =
            registerForActivityResult(new PointLibrarySelectContract(), this::onPointPicked);

    /**
     * Validates the whole road off the main thread and closes with RESULT_OK when it passes or
     * only lacks a vertical curve; isFinish carries whether the preceding store call succeeded.
     */
    @SuppressLint("StaticFieldLeak")
    private void calculateRoadDesign(boolean isFinish) {
        new AsyncTask<Integer, Integer, Boolean>() {

            @Override
            protected Boolean doInBackground(Integer... params) {
                designResult = RoadDesignManager.getInstance().validateRoad();

                if (designResult == RoadError.ROAD_DESIGN_SUCCEED
                        || designResult == RoadError.ERROR_LACK_VERTICAL_CURVE) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean result) {
                hideLoadingDialog();
                if (result) {
                    // When validation passes but the store call returned false, the activity stays
                    // open and shows the add-failure tip.
                    if (isFinish) {
                        setResult(RESULT_OK);
                        finish();
                    }else {
                        showTipsInfo(getString(R.string.global_add_fail));
                    }
                } else {
                    // The error's integer code indexes the roadError string array; a code of 0 or
                    // below shows nothing and a code past the end shows the generic failure text.
                    // For example code 3 with a 10-entry array shows entry 3.
                    String[] al = getResources().getStringArray(R.array.roadError);
                    int nError = designResult.swigValue();

                    if(nError < al.length){
                        if(nError > 0){
                            showTipsInfo(al[nError]);
                        }
                    }
                    else{
                        showTipsInfo(getString(R.string.CustomCaculateFaile));
                    }

                    // A failed validation still ends the activity with RESULT_OK after its
                    // message.
                    setResult(RESULT_OK);
                    finish();
                }
                super.onPostExecute(result);
            }

            @Override
            protected void onPreExecute() {
                showLoadingDialog(1,
                        getResources().getString(R.string.CustomCaculateUploadData));
                super.onPreExecute();
            }
        }.execute();
    }

    private void onSourcePointClick(View view) {
        pointLibraryLauncher.launch(new PointLibraryParam(true));
    }

    private void onPointPicked(PointLibraryResult result) {
        // Each guard returns quietly: a cancelled pick, an id of -1 or an id no longer in the
        // database leaves the fields unchanged.
        if (result == null) return;
        long selectedId = result.getItemId();
        if (selectedId == -1) return;
        SurveyBaseItem item = GreenDaoManager.getInstance()
                .getSurveyBaseItemDao().load(selectedId);
        if (item == null) return;
        fillCoordinates(SurveyBaseItemExtensionsKt.getItemNorth(item), SurveyBaseItemExtensionsKt.getItemEast(item));
    }

    /**
     * 填充坐标到编辑框
     */
    private void fillCoordinates(String north, String east) {
        // pointFirstEdit always carries north and pointSecondEdit east; initView only changes
        // which widget plays each role.
        pointFirstEdit.setText(north);
        pointSecondEdit.setText(east);
    }

    private void submitCoordinate() {
        Element.ElementType type;
        // Any checked id other than the line button, including none, is treated as a curve.
        if (typeRadioGroup.getCheckedRadioButtonId() == R.id.radioLine) {
            type = Element.ElementType.ELEMENT_TYPE_LINE;
        } else {
            type = Element.ElementType.ELEMENT_TYPE_CIRCLE;
        }

        double startX = ValueUtils.StringToDouble(pointFirstEdit.getText().toString());
        double startY = ValueUtils.StringToDouble(pointSecondEdit.getText().toString());
        double radius = ValueUtils.StringToDouble(radiusEdit.getText().toString());
        boolean left = leftRadio.isChecked();

        Coordinate coordinate = new Coordinate();
        coordinate.setType(type);
        coordinate.setNorth(startX);
        coordinate.setEast(startY);
        coordinate.setRadius(radius);
        // true means right, so an unchecked left button stores true; initView reads it back the
        // same way into the right button.
        coordinate.setDirection(left ? false : true);

        // A curve with a radius of 0 stops here, before the manager is changed.
        if ((radius == 0) && (type == Element.ElementType.ELEMENT_TYPE_CIRCLE)) {
            showTipsInfo(getString(R.string.PleseInputPara));
            return;
        }

        boolean result = false;
        if (addMode == 0) { // add
            result = RoadDesignManager.getInstance().addCoordinate(coordinate);
        } else if (addMode == 1) {
            result = RoadDesignManager.getInstance().setCoordinate(index, coordinate);
        } else if (addMode == 2) {
            result = RoadDesignManager.getInstance().insertCoordinate(coordinate, index);
        }

        // With one coordinate or none there is no road to validate, so the store result alone
        // decides whether to close.
        if (RoadDesignManager.getInstance().getCoordinateCount() > 1) {
            calculateRoadDesign(result);
        } else {
            if (result) {
                setResult(RESULT_OK);
                finish();
            } else {
                showTipsInfo(getString(R.string.global_add_fail));
            }
        }
    }

    private void initView() {
        findViewById(R.id.LayoutExternalobtain).setOnClickListener(this);
        findViewById(R.id.buttonSure).setOnClickListener(this);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        typeRadioGroup = findViewById(R.id.radioGroupElementItemInfoType);

        TextView textView0 = findViewById(R.id.textView1);
        TextView textView1 = findViewById(R.id.textView2);
        TextView textView2 = findViewById(R.id.textView3);
        TextView textView3 = findViewById(R.id.textView4);

        // Chooses which widgets act as first and second and sets the labels to match, so only the
        // screen order changes while the first field still means north.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            prePointFirstEdit = findViewById(R.id.edtPrePointNorth);
            prePointSecondEdit = findViewById(R.id.edtPrePointEast);
            pointFirstEdit = findViewById(R.id.edtNorth);
            pointSecondEdit = findViewById(R.id.edtEast);

            textView0.setText(R.string.SurfaceManagerIteInfoCoorType1Head0);
            textView1.setText(R.string.SurfaceManagerIteInfoCoorType1Head1);
            textView2.setText(R.string.SurfaceManagerIteInfoCoorType1Head0);
            textView3.setText(R.string.SurfaceManagerIteInfoCoorType1Head1);
        } else {
            prePointFirstEdit = findViewById(R.id.edtPrePointEast);
            prePointSecondEdit = findViewById(R.id.edtPrePointNorth);
            pointFirstEdit = findViewById(R.id.edtEast);
            pointSecondEdit = findViewById(R.id.edtNorth);

            textView0.setText(R.string.SurfaceManagerIteInfoCoorType1Head1);
            textView1.setText(R.string.SurfaceManagerIteInfoCoorType1Head0);
            textView2.setText(R.string.SurfaceManagerIteInfoCoorType1Head1);
            textView3.setText(R.string.SurfaceManagerIteInfoCoorType1Head0);
        }

        radiusEdit = findViewById(R.id.edtRadius);
        leftRadio = findViewById(R.id.radioLeft);
        rightRadio = findViewById(R.id.radioRight);

        // Registered before the prefill below, so checking the curve button in replace mode also
        // reveals the radius and direction rows.
        typeRadioGroup.setOnCheckedChangeListener(this);
        // The radius and direction rows start hidden and are shown only through onCheckedChanged
        // when curve is checked.
        findViewById(R.id.layoutRadius).setVisibility(View.GONE);
        findViewById(R.id.layoutDirect).setVisibility(View.GONE);

        Coordinate prePoint = new com.garnovex.road.Coordinate();
        // Reads the coordinate before index to show it read-only; if the manager has none there,
        // the activity is told to finish.
        if (!RoadDesignManager.getInstance().getCoordinate(index - 1, prePoint)) {
            finish();
        }
        prePointFirstEdit.setText(ConverterUtils.getValueStringByConfig(prePoint.getNorth()));
        prePointSecondEdit.setText(ConverterUtils.getValueStringByConfig(prePoint.getEast()));

        // Replace mode loads the existing coordinate at index into the fields.
        if (addMode == 1) {
            Coordinate coordinate = new com.garnovex.road.Coordinate();
            RoadDesignManager.getInstance().getCoordinate(index, coordinate);
            pointFirstEdit.setText(ConverterUtils.getValueStringByConfig(coordinate.getNorth()));
            pointSecondEdit.setText(ConverterUtils.getValueStringByConfig(coordinate.getEast()));
            if (coordinate.getType() == Element.ElementType.ELEMENT_TYPE_CIRCLE) {
                typeRadioGroup.check(R.id.radioCurve);
            }
            radiusEdit.setText(ConverterUtils.getValueStringByConfig(coordinate.getRadius()));
            rightRadio.setChecked(coordinate.getDirection());
        }

        findViewById(R.id.imageViewSrc_point).setOnClickListener(v -> onSourcePointClick(v));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.radioLine) {
            // Switching to line clears the radius and resets the direction to left, because submit
            // reads both fields whatever the type.
            radiusEdit.setText("");
            leftRadio.setChecked(true);
            findViewById(R.id.layoutRadius).setVisibility(View.GONE);
            findViewById(R.id.layoutDirect).setVisibility(View.GONE);
        } else if (checkId == R.id.radioCurve) {
            findViewById(R.id.layoutRadius).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutDirect).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button submits; a click on LayoutExternalobtain does nothing here.
        if (view.getId() != R.id.LayoutExternalobtain && view.getId() == R.id.buttonSure) {
            submitCoordinate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_design_add_coordinate);
        bundle = getIntent().getExtras();
        // A missing "IsAdd" extra means append and a missing "Index" means 0.
        addMode = bundle.getInt("IsAdd", 0);
        index = bundle.getInt("Index");
        initView();
    }

}
