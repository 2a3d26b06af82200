/*
 * Edits the ordered elements of one side-slope module for a dig or fill mark and draws the
 * resulting profile. Each element is tagged "platform", "rectSideDitch", "trapSideDitch" or
 * "heightOfSlope". initUI reads the module index, mark, name and new-or-existing flag from the
 * launching intent, loads the elements from RoadDesignManager, and fills the list and the chart.
 * Every add, edit or delete goes through the manager and then reloads slopeList from it. Adding
 * runs onAdd, then the type chooser callback, then showSlopeDialog and saveSlope; editing skips
 * the chooser because selectTypeOf sets slopeTypeIndex from the row. slopeTypeIndex, currentSlope
 * and the dialog's edit fields are shared state that saveSlope reads from the last dialog built.
 */
package com.garnovex.daldelin_road.slope;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.garnovex.customwidget.dialog.CustomAlertNewDialog;
import com.garnovex.customwidget.dialog.CustomSelectTemplateDialog2;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.SideSlopeMark;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin.stake.StakeInfo;
import com.garnovex.daldelin_road.R;
import com.garnovex.daldelin_road.tool.RoadProfileChart;

import java.util.ArrayList;
import java.util.List;

/**
 * List page whose rows are this module's StakeInfo elements; it also receives the type chooser
 * result that onAdd asks for.
 */
public class RoadDesign4SlopeSideNewSlopeActivity extends CommonManagerPageListActivity
                                                  implements CustomSelectTemplateDialog2.onNewCustomDialogSelectedListener {
    private  EditText nameEdit;
    private  EditText firstValueEdit;
    private  EditText secondValueEdit;
    private  EditText thirdValueEdit;
    private  EditText lastValueEdit;
    private EditText fourthValueEdit;

    private LineChart chart;
    private String slopeSideName;
    private ArrayList<String> menuItems = new ArrayList<String>();
    /**
     * Dig or fill side; initUI replaces it with the intent's value, which defaults to fill when
     * the extra is absent.
     */
    private SideSlopeMark sideSlopeMark = SideSlopeMark.SIDESLOPE_MARK_DIG;
    /**
     * Display names for the four element kinds; positions 0 to 3 must stay aligned with the
     * tip-text cases in selectTypeOf, getTypeName and the dialog switch.
     */
    private ArrayList<String> slopeTypeNames = new ArrayList<>();

    /**
     * Kind used by the dialog being built: set by the type chooser when adding and by selectTypeOf
     * when editing.
     */
    private  int slopeTypeIndex = 0;
    private boolean isNewSlope = true;

    /**
     * Module index used in every manager call; -1 from the intent means a new module and is
     * resolved in initUI.
     */
    private int slopeSideIndex = -1;
    /**
     * Local copy of the manager's elements for this module, reloaded after each change; list row
     * positions index into it.
     */
    private List<StakeInfo> slopeList = new ArrayList<>();
    /**
     * Element the open dialog fills: a fresh StakeInfo when adding, the list's own object when
     * editing.
     */
    StakeInfo currentSlope = null;
    RoadProfileChart chartHelper = null;
    private  EditText fileNameEdit;

    /**
     * Row picked in the list, -1 when none; edit and delete refuse to run while it is negative.
     */
    private int selectedIndex = -1;

    private boolean isEditMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        menuItems.clear();
        menuItems.add(getString(R.string.menu_edit));
        menuItems.add(getString(R.string.SettingStakeoutMenuAdd));
        menuItems.add(getString(R.string.menu_remove));
        initUI();
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        mRootViewId = R.layout.activity_user_item_page_road_design_slope_new_item;
    }


    @Override
    protected void initUI() {
        super.initUI();
        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);
        findViewById(R.id.btDelete).setOnClickListener(this);
        fileNameEdit = findViewById(R.id.editTextFileName);

        // Only the first four SlopeType entries are used, and their order gives kind indices 0 to
        // 3; an array with fewer than four entries throws here.
        String[] slopeTypes = getResources().getStringArray(R.array.SlopeType);
        slopeTypeNames.clear();
        slopeTypeNames.add(slopeTypes[0]);
        slopeTypeNames.add(slopeTypes[1]);
        slopeTypeNames.add(slopeTypes[2]);
        slopeTypeNames.add(slopeTypes[3]);

        TextView textIndex = (TextView) findViewById(R.id.textIndex);
        textIndex.setText(getString(R.string.slopeNameAndType));

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setOnClickListener((CustomTitleBar.OnClickListener) this);
        titleBar.setTitle(getString(R.string.RoadDesignTitleSlopeNew));

         // The intent decides whether an existing module is loaded; a new module starts with an
         // empty slopeList.
         Intent intent = getIntent();
         slopeSideIndex = intent.getIntExtra("SlopeSideIndex", -1);
         isNewSlope = intent.getBooleanExtra("SlopeSideNew", true);
         slopeSideName = intent.getStringExtra("SlopeSideName");
         int markSlopeMark = intent.getIntExtra("SideSlopeMark",SideSlopeMark.SIDESLOPE_MARK_FILL.swigValue());
         sideSlopeMark = SideSlopeMark.fromSwigValue(markSlopeMark);

         fileNameEdit.setText(slopeSideName);
         if (!isNewSlope)
         {
             slopeList = RoadDesignManager.getInstance().getSlopeParamsList(slopeSideIndex,sideSlopeMark);
         }

         // Without an index the module takes the current module count for this mark, e.g. 3 when
         // three modules exist, and that value is used in all later manager calls.
         if (slopeSideIndex == -1)
         {
             slopeSideIndex = RoadDesignManager.getInstance().getModuleCount(sideSlopeMark);
         }

        chart =  findViewById(R.id.lineChart1);
        chartHelper = new RoadProfileChart(chart);

        // Both the list and the chart read slopeList, so they are filled only after it is loaded.
        refreshUI(true);
        refreshChart();

    }

    /**
     * Redraws the profile from slopeList: the chart is emptied, buildProfile draws the elements
     * and returns bounds, and the left axis spans bounds[4] to bounds[5] widened by half of
     * bounds[3] at each end. For example, bounds[3]=10, bounds[4]=-3 and bounds[5]=2 give a left
     * axis from -8 to 7 and an x-axis maximum of 12.
     */
    public void refreshChart()
    {
        chart.clear();
        LineData data = new LineData();
        chart.setData(data);
        // Text entries from the previous drawing are cleared so they do not pile up across
        // redraws.
        chart.getTextEntries().clear();
        chartHelper.refreshChart();
        float[] bounds = chartHelper.buildProfile(0.0f, 0.0f, slopeList, false,true);

        float start = bounds[5] + (bounds[3]) * 0.5f;
        float end = bounds[4] - (bounds[3]) * 0.5f;
        chart.getAxisLeft().setAxisMaximum(start);
        chart.getAxisLeft().setAxisMinimum(end);
        chart.getXAxis().setAxisMaximum(bounds[3]  + 2);
        // This second refresh runs after the axis limits are set.
        chartHelper.refreshChart();

    }

    /**
     * Deletes the selected row's element through the manager. On success it reloads the list, and
     * refreshUI clears a selection that now points past the end. It is reached only from the
     * delete confirmation, after onClick has checked that selectedIndex is not negative.
     */
    private void deleteSlope()
    {

        boolean bResult = RoadDesignManager.getInstance().deleteSideSlopeAt(slopeSideIndex,slopeList.get(selectedIndex),sideSlopeMark);
        if (bResult)
        {
            slopeList = RoadDesignManager.getInstance().getSlopeParamsList(slopeSideIndex,sideSlopeMark);
            refreshUI(false);
            refreshChart();
        }
        else
        {
            showTipsInfo(R.string.DeletteFaile);
        }
    }

    /**
     * Copies the dialog fields into currentSlope according to slopeTypeIndex, then stores it. A
     * new element goes to updateSideSlope with the module name, and an edited one goes to
     * updateSideSlopeAt. The list is reloaded after the store, and a failed store shows a tip but
     * still redraws.
     */
    private void saveSlope(DialogInterface dialog ,boolean bAdd)
    {
        // When editing, currentSlope is the list's own object, so the name is checked before any
        // setter changes it.
        String userName_str = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName_str)) {
            showTipsInfo(getString(R.string.pleaseInputName));
            return;
        }

        // Kind 0: the first field is the width, kept as spacing, and the last is the cross slope,
        // kept as startHeight, matching the labels set in showSlopeDialog.
        if (slopeTypeIndex == 0)
        {
            currentSlope.setSpacing(ValueUtils.StringToDouble(firstValueEdit.getText().toString().trim()));
            currentSlope.setStartHeight(ValueUtils.StringToDouble(lastValueEdit.getText().toString().trim()));

            // A new element takes the module's current plate count as its pile index, e.g. five
            // plates give index 5.
            if(bAdd)
            {
                int pileIndex = RoadDesignManager.getInstance().getSideSlopePlateCount(slopeSideIndex,sideSlopeMark);
                currentSlope.setPileIndex(pileIndex);
            }

        }
        else if(slopeTypeIndex == 1)
        {
            // Kind 1 reads the first, third and last fields as start mileage, spacing and slope;
            // the second and fourth fields are not read.
            currentSlope.setStartMileage(ValueUtils.StringToDouble(firstValueEdit.getText().toString().trim()));
            currentSlope.setSpacing(ValueUtils.StringToDouble(thirdValueEdit.getText().toString().trim()));
            currentSlope.setSlope(ValueUtils.StringToDouble(lastValueEdit.getText().toString().trim()));

            if (bAdd)
            {
                // A new rectangular ditch takes three consecutive indices, as a trapezoid ditch does.
                int segmentIndex = RoadDesignManager.getInstance().getSideSlopePlateCount(slopeSideIndex,sideSlopeMark);
                currentSlope.setPileIndex(segmentIndex);
                currentSlope.setSegmentIndex(segmentIndex+1);
                currentSlope.setTargetIndex(segmentIndex+2);
            }
        }
        else if (slopeTypeIndex == 2)
        {
            // Kind 2 reads all five fields.
            currentSlope.setStartMileage(ValueUtils.StringToDouble(firstValueEdit.getText().toString().trim()));
            currentSlope.setEndMileage(ValueUtils.StringToDouble(secondValueEdit.getText().toString().trim()));
            currentSlope.setSpacing(ValueUtils.StringToDouble(thirdValueEdit.getText().toString().trim()));
            currentSlope.setHeight(ValueUtils.StringToDouble(fourthValueEdit.getText().toString().trim()));
            currentSlope.setSlope(ValueUtils.StringToDouble(lastValueEdit.getText().toString().trim()));
            if (bAdd)
            {
                // With five plates, the three indices become 5, 6 and 7.
                int segmentIndex = RoadDesignManager.getInstance().getSideSlopePlateCount(slopeSideIndex,sideSlopeMark);
                currentSlope.setPileIndex(segmentIndex);
                currentSlope.setSegmentIndex(segmentIndex+1);
                currentSlope.setTargetIndex(segmentIndex+2);
            }
        }
        else if(slopeTypeIndex == 3)
        {
            // Kind 3: the first field is the slope height, kept as startMileage, and the last is
            // the ratio N, kept as startHeight, matching the dialog labels.
            currentSlope.setStartMileage(ValueUtils.StringToDouble(firstValueEdit.getText().toString().trim()));
            currentSlope.setStartHeight(ValueUtils.StringToDouble(lastValueEdit.getText().toString().trim()));
            if(bAdd)
            {
                int pileIndex = RoadDesignManager.getInstance().getSideSlopePlateCount(slopeSideIndex,sideSlopeMark);
                currentSlope.setPileIndex(pileIndex);
            }

            // A zero ratio stops the save with a message before any manager call is made.
            if (currentSlope.getStartHeight() == 0)
            {
                String message = getString(R.string.SlopNotAllowZero) + ',' + getString(R.string.global_save_fail);
                showTipsInfo(message);
                return;
            }
        }

        // The name is set only after every kind-specific check has passed.
        currentSlope.setSpaceStr(userName_str);
        boolean bResult = false;
        if (bAdd)
        {
            if (isEditMode)
            {
                StakeInfo old = slopeList.get(selectedIndex);
                int index = -1;

                // platforms and slope heights are addressed by pile index, ditches by target index
                switch (old.getTipText()) {
                    case "platform":
                    case "heightOfSlope":
                        if (old.getPileIndex() != -1) {
                            index = old.getPileIndex();
                        }
                        break;
                    case "rectSideDitch":
                    case "trapSideDitch":
                        if (old.getTargetIndex() != -1) {
                            index = old.getTargetIndex();
                        }
                        break;
                }
                if (index == -1) {
                    return;
                }

                bResult = RoadDesignManager.getInstance().insertSideSlopeAt(slopeSideIndex,index,sideSlopeMark,currentSlope);
            }
            else
            {
                // All spaces are stripped from the module name, the same way as on save, e.g.
                // "Side A" becomes "SideA".
                slopeSideName = fileNameEdit.getText().toString().trim();
                slopeSideName = slopeSideName.replaceAll(" ", "");// 去除字符串中的所有空格

                bResult = RoadDesignManager.getInstance().updateSideSlope(sideSlopeMark,currentSlope,slopeSideName,slopeSideIndex);
            }

            // Reloaded from the manager so the rows reflect what was stored rather than the local
            // object.
            slopeList = RoadDesignManager.getInstance().getSlopeParamsList(slopeSideIndex,sideSlopeMark);
        }
        else
        {
            // Edits are written back per element; the module name is not passed on this path.
            bResult = RoadDesignManager.getInstance().updateSideSlopeAt(slopeSideIndex,sideSlopeMark,currentSlope);
            slopeList = RoadDesignManager.getInstance().getSlopeParamsList(slopeSideIndex,sideSlopeMark);
        }

        if(!bResult)
        {
            showTipsInfo(getString(R.string.global_add_fail));
        }

        refreshChart();
        refreshUI(false);
    }

    /**
     * Uses the same mapping as getTypeName, but also sets slopeTypeIndex so the next
     * showSlopeDialog builds the form for this row's kind. An empty or unknown tip text returns ""
     * and leaves slopeTypeIndex at its previous value.
     */
    private  String selectTypeOf(StakeInfo slope)
    {
        if (!TextUtils.isEmpty(slope.getTipText()))
        {
            switch (slope.getTipText())
            {
                case "platform":
                    slopeTypeIndex = 0;
                    return  slopeTypeNames.get(0);
                case "rectSideDitch":
                    slopeTypeIndex = 1;
                    return slopeTypeNames.get(1);
                case "trapSideDitch":
                    slopeTypeIndex = 2;
                    return slopeTypeNames.get(2);
                case "heightOfSlope":
                    slopeTypeIndex = 3;
                    return slopeTypeNames.get(3);
            }
        }

        return "";
    }

    /**
     * Maps an element's tip text to its display name; returns "" when the text is empty or
     * unknown.
     */
    private  String getTypeName(StakeInfo slope)
    {
        if (!TextUtils.isEmpty(slope.getTipText()))
        {
            switch (slope.getTipText())
            {
                case "platform":
                    return  slopeTypeNames.get(0);
                case "rectSideDitch":
                    return slopeTypeNames.get(1);
                case "trapSideDitch":
                    return slopeTypeNames.get(2);
                case "heightOfSlope":
                    return slopeTypeNames.get(3);
            }
        }

        return "";
    }

    /**
     * Builds the add or edit form. The edit fields are reassigned from each new dialog, so
     * saveSlope always reads the latest one, and selectIndex is read only when editing. The switch
     * tags the element's kind, relabels shared fields and hides the rows that a kind does not use.
     */
    private void showSlopeDialog(boolean bAdd,int selectIndex)
    {
        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(this);
        View dialog = View.inflate(RoadDesign4SlopeSideNewSlopeActivity.this,R.layout.dialog_input_slope,null);
        nameEdit = dialog.findViewById(R.id.edtName);
        firstValueEdit = dialog.findViewById(R.id.editText1);
        secondValueEdit = dialog.findViewById(R.id.editText2);
        thirdValueEdit = dialog.findViewById(R.id.editText3);
        fourthValueEdit = dialog.findViewById(R.id.editText4);
        lastValueEdit = dialog.findViewById(R.id.editText5);

        if (bAdd)
        {
            String slopeName = "";
            // Keeps the title lookup within the four kinds whatever index the chooser reported.
            if (slopeTypeIndex >= 0 && slopeTypeIndex < slopeTypeNames.size()) {
                slopeName = slopeTypeNames.get(slopeTypeIndex);
            }
            builder.setTitle(getString(R.string.LayerManaerAdd) + slopeName);
            currentSlope = new StakeInfo();
        } else {
            currentSlope = slopeList.get(selectIndex);
            builder.setTitle(getString(R.string.menu_edit) + getTypeName(currentSlope));
            nameEdit.setText(currentSlope.getSpaceStr());
        }

        switch(slopeTypeIndex)
        {
            case 0:
                // For a new element this tags its kind; for an edit it rewrites the value that
                // selectTypeOf matched.
                currentSlope.setTipText("platform");
                TextView textView1 = (TextView)dialog.findViewById(R.id.textView1);
                TextView textView5 = (TextView)dialog.findViewById(R.id.textView5);
                textView1.setText(getString(R.string.RoadDesignCrossSectionWidth));
                textView5.setText(getString(R.string.RoadDesignCrossSectionCrossSlope3));

                dialog.findViewById(R.id.lyRoadDesignFill).setVisibility(View.GONE);
                dialog.findViewById(R.id.linearLayout2).setVisibility(View.GONE);
                dialog.findViewById(R.id.linearLayout3).setVisibility(View.GONE);

                // Only the platform's cross-slope field is switched to signed decimals here; the
                // other kinds keep the layout's input type.
                lastValueEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_NUMBER_FLAG_SIGNED );
                if (!bAdd)
                {
                    firstValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getSpacing()));
                    lastValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getStartHeight()));
                }
                break;
            case 1:
                currentSlope.setTipText("rectSideDitch");
                dialog.findViewById(R.id.lyRoadDesignFill).setVisibility(View.GONE);
                dialog.findViewById(R.id.linearLayout3).setVisibility(View.GONE);
                if (!bAdd) {
                    firstValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getStartMileage()));
                    thirdValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getSpacing()));
                    lastValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getSlope()));
                }
                break;
            case 2:
                currentSlope.setTipText("trapSideDitch");
                if (!bAdd)
                {
                    firstValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getStartMileage()));
                    secondValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getEndMileage()));
                    thirdValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getSpacing()));
                    fourthValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getHeight()));
                    lastValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getSlope()));

                }
                break;
            case 3:
                currentSlope.setTipText("heightOfSlope");
                TextView textView1_1 = (TextView)dialog.findViewById(R.id.textView1);
                TextView textView5_1 = (TextView)dialog.findViewById(R.id.textView5);
                textView1_1.setText(getString(R.string.RoadDesignSlopeHigh1));
                textView5_1.setText(getString(R.string.RoadDesignSlopeN));


                dialog.findViewById(R.id.lyRoadDesignFill).setVisibility(View.GONE);
                dialog.findViewById(R.id.linearLayout2).setVisibility(View.GONE);
                dialog.findViewById(R.id.linearLayout3).setVisibility(View.GONE);
                if (!bAdd)
                {
                    // Stored values are shown with their sign, and saveSlope stores what is
                    // typed.
                    firstValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getStartMileage()));
                    lastValueEdit.setText(ConverterUtils.getValueStringByConfig(currentSlope.getStartHeight()));
                }
                break;
        }
        builder.setView(dialog);
        // The handler captures bAdd, so the dialog always saves in the mode it was opened in.
        builder. setPositiveButton(R.string.global_sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveSlope(dialog,bAdd);

            }
        })
                .setNegativeButton(R.string.global_cancel, null );

        builder.show();
    }

    /**
     * Headers for the nine value cells of getIndexDataArray, in the same order: five ditch values,
     * two slope-height values, then two platform values.
     */
    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> listHeadItems = new ArrayList<String>();

        listHeadItems.add(getString(R.string.RoadDesignSlopeInput1));
        listHeadItems.add(getString(R.string.RoadDesignSlopeInput2));
        listHeadItems.add(getString(R.string.RoadDesignSlopeInput3));
        listHeadItems.add(getString(R.string.RoadDesignSlopeInput4));
        listHeadItems.add(getString(R.string.RoadDesignSlopeInput5));

        listHeadItems.add(getString(R.string.RoadDesignSlopeHigh1));
        listHeadItems.add(getString(R.string.RoadDesignSlopeN));

        listHeadItems.add(getString(R.string.RoadDesignCrossSectionWidth));
        listHeadItems.add(getString(R.string.RoadDesignCrossSectionCrossSlope3));
        return listHeadItems;
    }

    /**
     * Every exit through finish returns RESULT_OK with the current module name in the launching
     * intent, whether or not the save button was used.
     */
    @Override
    public void finish() {
        Intent intent = getIntent();
        intent.putExtra("SlopeSideName",slopeSideName);
        setResult(RESULT_OK,intent);
        super.finish();
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {
        ArrayList<String> arr= new ArrayList<>();
        StakeInfo stake = slopeList.get(index);
        // A null entry yields an empty row.
        if (stake == null)
        {
            return arr;
        }

        arr.add(stake.getSpaceStr() + " (" + getTypeName(stake) + ")");
        // 从始里程
        arr.add(ConverterUtils.getValueStringByConfig(stake.getStartMileage()));
        // 到结里程
        arr.add(ConverterUtils.getValueStringByConfig(stake.getEndMileage()));
        // 水平间隔
        arr.add(ConverterUtils.getValueStringByConfig(stake.getSpacing()));
        // 坡比
        arr.add(ConverterUtils.getValueStringByConfig(stake.getSlope()));
        // 边沟高
        arr.add(ConverterUtils.getValueStringByConfig(stake.getHeight()));
        // 里程
        arr.add(ConverterUtils.getValueStringByConfig(Math.abs(stake.getStartMileage())));
        // 高度
        arr.add(ConverterUtils.getValueStringByConfig(Math.abs(stake.getStartHeight())));


        // Platform width and cross slope, read from the same fields the platform dialog writes.
        arr.add(ConverterUtils.getValueStringByConfig(stake.getSpacing()));
        arr.add(ConverterUtils.getValueStringByConfig(stake.getStartHeight()));
        return arr;
    }

    @Override
    protected int getItemsCount() {
        return slopeList.size();
    }

    @Override
    public void onListItemClick(View v, int position) {
        super.onListItemClick(v, position);
        // Remembers the row for the edit and delete buttons.
        selectedIndex = position;
    }

    @Override
    protected void onAdd() {
        isEditMode = false;
        String fileName = fileNameEdit.getText().toString();
        if (TextUtils.isEmpty(fileName))
        {
            showTipsInfo(R.string.pleaseInputName);
            return;
        }
        CustomSelectTemplateDialog2 dialog = CustomSelectTemplateDialog2.newInstance(getString(R.string.RoadDesignElementItemInfoType), slopeTypeNames, -1, 100);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "SelectDialog");


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnSave) {
            String fileName = fileNameEdit.getText().toString();
            if (TextUtils.isEmpty(fileName))
            {
                showTipsInfo(R.string.Input_tips2);
                return;
            }

            if (slopeList == null || slopeList.size() < 1) {
                showTipsInfo(R.string.SurfaceManagerOperationDenyForNoData);
                return;
            }

            // This cleaned name is what finish hands back.
            slopeSideName = fileNameEdit.getText().toString().trim();
            slopeSideName = slopeSideName.replaceAll(" ", "");// 去除字符串中的所有空格
            finish();
        }
        else if (v.getId() == R.id.btEdit)
        {
            if (selectedIndex < 0)
            {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }

            // Sets slopeTypeIndex from the row before the dialog is built.
            selectTypeOf(slopeList.get(selectedIndex));
            showSlopeDialog(false,selectedIndex);
        }
        else if (v.getId() == R.id.btDelete)
        {
            if (selectedIndex < 0)
            {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }
            // Deletion runs only after the user confirms.
            CustomTipDialog.showConfirmDialog(this, R.string.SurfaceManagerRemoveTipContent, () ->
                    RoadDesign4SlopeSideNewSlopeActivity.this.deleteSlope());
        }
    }

    @Override
    protected void refreshUI(Boolean bReloadData) {
        super.refreshUI(bReloadData);
        if (selectedIndex >= getItemsCount()) {
            selectedIndex = -1;
            mnOnclickSelect = -1;
        }
    }

    @Override
    public void onNewCustomDialogSingleSelectedListener(int requestCode, int selectIndex, ArrayList<String> templateArray) {
        if (requestCode == 100)
        {
            slopeTypeIndex = selectIndex;
            showSlopeDialog(true,selectedIndex);
        }
    }
}
