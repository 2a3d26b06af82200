/*
 * Screen for road-design point calculations that is fully enabled only when the intent extra
 * "UniqueIdentifier" is 3. In that mode it shows the road's start and end mileage, a
 * calculation-type selector and a calculate button. Type 0 turns an entered mileage and offset
 * into north and east coordinates, heights and cross-section widths; type 1 turns entered
 * coordinates into the nearest mileage and offset. Every lookup goes through the RoadDesignManager
 * singleton, and results are written as "label:value" lines into resultText. For any other
 * identifier the button stays disabled and no calculation runs.
 */
package com.garnovex.daldelin_road;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garnovex.curvelib.VectorInt;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;

import java.util.ArrayList;

public class CommonItemPageStatkeoutAddPointActivity extends BaseActivity implements View.OnClickListener, CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener {

    protected EditText pointNameEdit;
    protected EditText roadMileageEdit;
    protected EditText roadOffsetEdit;
    protected EditText roadAngleEdit;
    protected TextView resultText;
    /**
     * Defaults to -1 when there are no extras, which keeps the calculation mode off.
     */
    private int uniqueIdentifier = -1;
    private CustomTitleBar titleBar;
    private CheckBox specialCheckBox;
    private VectorInt intVector = new VectorInt();

    ArrayList<String> caTypeNames = new ArrayList<>();
    /**
     * Index into caTypeNames: 0 selects the mileage-to-coordinate calculation and 1 the
     * coordinate-to-mileage one. It changes only through the selection dialog.
     */
    int calcType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_page_stakeout_add_point);

        // initData must run before initUI, because initUI branches on uniqueIdentifier.
        initData();

        initUI();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the title bar is left unconfigured and uniqueIdentifier stays -1.
        if(null == bundle) {
            return;
        }
        uniqueIdentifier = bundle.getInt("UniqueIdentifier");

        titleBar = ((CustomTitleBar) findViewById(R.id.titleBar));
        titleBar.setTitleBarClickListener(this);
        titleBar.setTitle(getString(R.string.DataChecking));
    }

    private void initUI() {
        pointNameEdit = (EditText)findViewById(R.id.editTextStakeoutPointName);
        roadMileageEdit = (EditText)findViewById(R.id.editTextStakeoutRoadMileage);
        roadOffsetEdit = (EditText)findViewById(R.id.editTextStakeoutRoadOffset);
        roadAngleEdit = (EditText)findViewById(R.id.editTextStakeoutRoadAngle);
        resultText = (TextView)findViewById(R.id.textviewResult);

        Button bt = (Button)findViewById(R.id.btComplete);
        if(null != bt) {
            bt.setOnClickListener(this);
            // Disabled by default; only identifier 3 enables it below and relabels it as the
            // calculate button.
            bt.setEnabled(false);
        }

        // Mode 3 swaps the layout: the calculation-type row and the special-mileage row appear,
        // and the point name and angle rows are hidden.
        if (uniqueIdentifier == 3) {
            findViewById(R.id.layoutCaType).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutStakeoutRoadMileageSpecial).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutPointName).setVisibility(View.GONE);
            findViewById(R.id.layoutStakeoutRoadAngle).setVisibility(View.GONE);
            specialCheckBox = (CheckBox) findViewById(R.id.checkSpecial);

            findViewById(R.id.layoutCaType).setOnClickListener(this);

            // getTotalLength writes the start mileage into the one-element array and returns the
            // end mileage.
            double[] startMileage = new double[]{0.0f};
            double endMileage = RoadDesignManager.getInstance().getTotalLength(startMileage);
            setTextViewText(R.id.textviewStartMileage, ":" + ConverterUtils.getValueStringByConfig(startMileage[0]));
            setTextViewText(R.id.textviewEndMileage, ":" + ConverterUtils.getValueStringByConfig(endMileage));

            if(null == caTypeNames) {
                caTypeNames = new ArrayList<>();
            }
            // Order matters here: position 0 must be the forward solution and position 1 the back
            // calculation, to match calcType and the layouts toggled in the dialog callback.
            caTypeNames.add(getString(R.string.CoordinateTransformForwardSolution));
            caTypeNames.add(getString(R.string.CoordinateTransformBackCalculation));
            setTextViewText(R.id.textViewCaType, caTypeNames.get(0));
            if(null != bt) {
                bt.setEnabled(true);
                bt.setText(getString(R.string.menu_calculate));
            }
        }
    }

    /**
     * Sets text by view id. A missing view is ignored, null text becomes empty, and an id that is
     * not a TextView is skipped through the caught ClassCastException.
     */
    protected void setTextViewText(int layoutId, String text) {
        try {
            TextView textView = ((TextView)findViewById(layoutId));
            if(null == textView) {
                return;
            }
            if(null == text) {
                text = "";
            }

            textView.setText(text);
        }
        catch (ClassCastException e1) {

        }
    }

    @Override
    public void finish() {
        // Every call to finish reports RESULT_OK with an empty Intent, replacing any result set
        // before.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private void calculateFromCoordinates() {
        EditText destCoorXByForwardSolution = (EditText)findViewById(R.id.editTextDestCoorX);
        EditText destCoorYByForwardSolution = (EditText)findViewById(R.id.editTextDestCoorY);

        double destCoorX = ValueUtils.StringToDouble(destCoorXByForwardSolution.getText().toString().trim());
        double destCoorY = ValueUtils.StringToDouble(destCoorYByForwardSolution.getText().toString().trim());

        // A value of exactly 0 counts as missing input, so a coordinate of 0 on either axis is
        // rejected with the input prompt.
        if(destCoorX == 0 || destCoorY == 0) {
            showTipsInfo(getString(R.string.PleseInputPara));
            return;
        }

        double[] mileage = new double[1];
        double[] offsetDistance = new double[1];
        int[] brokenChain = new int[1];

        // The one-element arrays receive the mileage, the offset and a broken-chain flag. When the
        // flag is 1, a note line comes before the mileage and offset lines.
        if(RoadDesignManager.getInstance().findNearestStake(destCoorX, destCoorY, mileage, offsetDistance, brokenChain)) {
            StringBuffer stringBuffer = new StringBuffer();
            if(brokenChain[0] == 1) {
                stringBuffer.append(getString(R.string.RoadDesignBrokenChainAfter));
                stringBuffer.append("\n");
            }
            stringBuffer.append(getString(R.string.StakeoutRoadMileage));
            stringBuffer.append(":");
            stringBuffer.append(ConverterUtils.getValueStringByConfig(mileage[0]));
            stringBuffer.append("\n");
            stringBuffer.append(getString(R.string.StakeoutRoadOffset));
            stringBuffer.append(":");
            stringBuffer.append(ConverterUtils.getValueStringByConfig(offsetDistance[0]));
            stringBuffer.append("\n");
            resultText.setText(stringBuffer.toString());
        }
        else {
            // When no nearest stake is found, only the failure tip is shown and resultText keeps
            // its previous text.
            showTipsInfo(getString(R.string.CustomCaculateFaile));
        }
    }

    private void calculateRoadInfo() {
        double[] north = new double[1];
        double[] east = new double[1];
        double[] angle = new double[1];
        double[] roadHigh = new double[1];
        double[] designHigh = new double[1];
        StringBuffer stringBuffer = new StringBuffer();

        double mileage = ValueUtils.StringToDouble(roadMileageEdit.getText().toString().trim());
        double offsetDistance = ValueUtils.StringToDouble(roadOffsetEdit.getText().toString().trim());

        // The special flag is 0 unless the checkbox exists and is checked; the checkbox is only
        // looked up in mode 3.
        int isInclusive = 0;
        if(null != specialCheckBox) {
            isInclusive = specialCheckBox.isChecked() ? 1 : 0;
        }

        double[] startMileage = new double[]{0.0f};
        double endMileage = RoadDesignManager.getInstance().getTotalLength(startMileage);
        // A road whose end mileage equals its start, for example 0 to 0, has no length, so the
        // calculation stops with the failure tip.
        if((endMileage - startMileage[0]) == 0) {
            showTipsInfo(getString(R.string.CustomCaculateFaile));
            return;
        }

        // Fills north, east and angle for the mileage and offset. The angle is not displayed, and
        // on failure nothing is written to resultText.
        if(!RoadDesignManager.getInstance().getResultPointPosAndAzimuth(
                mileage,
                offsetDistance,
                north,
                east,
                angle,
                isInclusive)) {
            showTipsInfo(getString(R.string.CustomCaculateFaile));
            return;
        }

        // The road height is read on the centre line (offset 0.0) and the design height at the
        // entered offset. Each height line is added only when its lookup succeeds.
        boolean roadHighRet = RoadDesignManager.getInstance().getResultSideSlopePoint(mileage, 0.0, roadHigh, isInclusive);
        boolean desighHighRet = RoadDesignManager.getInstance().getResultSideSlopePoint(mileage, offsetDistance, designHigh, isInclusive);

        stringBuffer.append(getString(R.string.RoadDesignItemInfoNorth));
        stringBuffer.append(":");
        stringBuffer.append(ConverterUtils.getValueStringByConfig(north[0]));
        stringBuffer.append("\n");

        stringBuffer.append(getString(R.string.RoadDesignItemInfoEast));
        stringBuffer.append(":");
        stringBuffer.append(ConverterUtils.getValueStringByConfig(east[0]));
        stringBuffer.append("\n");

        if(roadHighRet) {
            stringBuffer.append(getString(R.string.RoadHigh));
            stringBuffer.append(":");
            stringBuffer.append(ConverterUtils.getValueStringByConfig(roadHigh[0]));
            stringBuffer.append("\n");
        }

        if(desighHighRet) {
            stringBuffer.append(getString(R.string.ToolsPanelDesignHigh));
            stringBuffer.append(":");
            stringBuffer.append(ConverterUtils.getValueStringByConfig(designHigh[0]));
            stringBuffer.append("\n");
        }

        VectorPlate vectorPlate = new VectorPlate();
        // The left-side width adds the widths of the plates returned for code 2, plus those for
        // code 4 when that lookup also succeeds. For example, 3.5 and 0.5 under code 2 and 1.0
        // under code 4 give 5.0. Code 4 is queried only when code 2 succeeds.
        if(RoadDesignManager.getInstance().getPlatesAtMileage(mileage, 2, vectorPlate)) {
            double crossSectionWidth = 0.0;
            for (int i = 0; i < vectorPlate.size(); i++) {
                crossSectionWidth += vectorPlate.get(i).getWidth();
            }

            VectorPlate vectorDowntPlate = new VectorPlate();
            if(RoadDesignManager.getInstance().getPlatesAtMileage(mileage, 4, vectorDowntPlate)) {
                for (int i = 0; i < vectorDowntPlate.size(); i++) {
                    crossSectionWidth += vectorDowntPlate.get(i).getWidth();
                }
            }

            stringBuffer.append(getString(R.string.RoadDesignCrossSectionWidth));
            stringBuffer.append("(");
            stringBuffer.append(getString(R.string.RoadDesignCrossSectionLeftSide));
            stringBuffer.append(")");
            stringBuffer.append(":");
            stringBuffer.append(ConverterUtils.getValueStringByConfig(crossSectionWidth));
            stringBuffer.append("\n");
        }

        // A fresh vector keeps the left-side plates out of the right-side sum, which uses codes 1
        // and 3 in the same way.
        vectorPlate = new VectorPlate();
        if(RoadDesignManager.getInstance().getPlatesAtMileage(mileage, 1, vectorPlate)) {
            double crossSectionWidth = 0.0;
            for (int i = 0; i < vectorPlate.size(); i++) {
                crossSectionWidth += vectorPlate.get(i).getWidth();
            }

            VectorPlate vectorDowntPlate = new VectorPlate();
            if(RoadDesignManager.getInstance().getPlatesAtMileage(mileage, 3, vectorDowntPlate)) {
                for (int i = 0; i < vectorDowntPlate.size(); i++) {
                    crossSectionWidth += vectorDowntPlate.get(i).getWidth();
                }
            }

            stringBuffer.append(getString(R.string.RoadDesignCrossSectionWidth));
            stringBuffer.append("(");
            stringBuffer.append(getString(R.string.RoadDesignCrossSectionRightSide));
            stringBuffer.append(")");
            stringBuffer.append(":");
            stringBuffer.append(ConverterUtils.getValueStringByConfig(crossSectionWidth));
            stringBuffer.append("\n");
        }
        // Replaces the whole result text, so lines whose lookup failed simply do not appear.
        resultText.setText(stringBuffer.toString());
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btComplete) {
            // The button calculates only in mode 3, and calcType picks which of the two
            // calculations runs.
            if(uniqueIdentifier == 3) {
                if(calcType == 0) {
                    calculateRoadInfo();
                }
                else {
                    calculateFromCoordinates();
                }
            }
        }
        else if(view.getId() == R.id.layoutCaType) {
            // Opens the type picker with the current calcType preselected and dialog id 2, which
            // the callback below checks for.
            CustomSelectTemplateDialog2 customSelectTemplateDialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.ToolCalculateLengthCaculateType),
                    caTypeNames, calcType, 2);
            customSelectTemplateDialog.setListener(this);
            customSelectTemplateDialog.show(getSupportFragmentManager(), "SelectDialog");
        }
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int dialogIdentifyID, int newSelectedItem, ArrayList<String> customSelectItems) {
        // Only dialog id 2 is handled. The chosen index becomes calcType, the matching input
        // layout is shown and the other hidden, and the old result is cleared so it is not
        // mistaken for output of the new mode.
        if(dialogIdentifyID == 2) {
            calcType = newSelectedItem;
            setTextViewText(R.id.textViewCaType, customSelectItems.get(newSelectedItem));
            findViewById(R.id.layoutForwardSolution).setVisibility((newSelectedItem == 0)?View.VISIBLE:View.GONE);
            findViewById(R.id.layoutBackCalculation).setVisibility((newSelectedItem == 1) ? View.VISIBLE : View.GONE);
            if(null != resultText) {
                resultText.setText("");
            }
        }
    }
}
