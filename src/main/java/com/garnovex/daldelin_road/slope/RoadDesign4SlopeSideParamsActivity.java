/*
 * Shows and edits the side-slope entries of the current road design, one side (left or right) at a
 * time, through a list page. Rows are reloaded from the RoadDesignManager singleton for the
 * selected tab's side each time the item count is asked for, and each row is then rendered from
 * that cached list. Fill and dig slope templates are loaded once in onCreate, and their names feed
 * the dialog's two spinners. Adding or editing goes through a dialog that sends the chosen
 * template, mode and offset back to the manager, and then the list is refreshed. The selection
 * index is reset whenever the side changes or it falls past the end of the list.
 */
package com.garnovex.daldelin_road.slope;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.dialog.CustomAlertNewDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.ValueUtils;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.SideSlope;
import com.garnovex.road.SideSlopeMark;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin.stake.SideSlopeInfo;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;
import java.util.List;

// 设计文件的两侧边坡参数
public class RoadDesign4SlopeSideParamsActivity extends CommonManagerPageListActivity  implements TabLayout.OnTabSelectedListener {

    //==========================================================================================================

    @Override
    protected void initSubData() {
        // Runs the base setup first, then sets mRootViewId to the slope-page layout.
        super.initSubData();
        mRootViewId = R.layout.activity_user_item_page_road_design_slope;
    }

    protected void	setTextViewById(int resid, String strText) {
        // A missing view or a view that is not a TextView is skipped silently; a null text is
        // shown as an empty string.
        try {
            TextView textView = (TextView)this.findViewById(resid);
            if(textView != null){
                if(strText == null)
                    strText = "";
                textView.setText(strText);
            }
        } catch (ClassCastException e) {
            return;
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Save, edit and delete all go to this activity's onClick.
        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);
        findViewById(R.id.btDelete).setOnClickListener(this);

        TextView textViewIndex = (TextView)this.findViewById(R.id.textIndex);
        textViewIndex.setText(R.string.StakeoutRoadMileage);

        // The tab listener drives which side's slopes are listed; sectionDirection starts as LEFT
        // to match tab 0.
        tabLayout = (TabLayout) findViewById(R.id.tl_slope_type);
        tabLayout.addOnTabSelectedListener(this);

        invalidateOptionsMenu();
    }

    //==========================================================================================================
    /* 列表 头部数据项目 */
    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> headItems = new ArrayList<>();
        headItems.add(getString(R.string.RoadDesignMoudleType));
        headItems.add(getString(R.string.setting_rtk_net_config_param_template));
        headItems.add(getString(R.string.RoadDesignGradient));

        return headItems;
    }

    @Override
    protected int getItemsCount() {
        // Reloads slopeParams for the current side on every call, so getIndexDataArray and
        // deleteItem read the rows from the latest count.
        slopeParams = stakeManager.getSideSlopeItems(sectionDirection);
        return slopeParams.size();
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {

        ArrayList<String> items = new ArrayList<>();
        SideSlopeInfo slopeInfo = slopeParams.get(index);

        // Columns are the offset, the fill or dig label, the template name and the gradual or
        // break label. The template name is found by the row's index in fillNames or digNames:
        // with two fill names, index 1 gives the second name, while index 2 or -1 gives a blank
        // cell.
        items.add(ConverterUtils.getValueStringByConfig(slopeInfo.getOffset()));

        // Any mark other than FILL is shown as dig.
        if (slopeInfo.getMark() == SideSlopeMark.SIDESLOPE_MARK_FILL) {
            items.add(getString(R.string.RoadDesignTitleSlopeFill));
            if (slopeInfo.getIndex() >= 0 && slopeInfo.getIndex() < fillNames.size()) {
                items.add(fillNames.get(slopeInfo.getIndex()));
            } else {
                items.add("");
            }
        } else {
            items.add(getString(R.string.RoadDesignTitleSlopeDig));
            if (slopeInfo.getIndex() >= 0 && slopeInfo.getIndex() < digNames.size()) {
                items.add(digNames.get(slopeInfo.getIndex()));
            } else {
                items.add("");
            }
        }

        items.add(getString(slopeInfo.getSlopeMode() == SideSlope.SideSlopeMode.SIDESLOPE_MODE_GRADIENT ? R.string.RoadDesignGradientGradual : R.string.RoadDesignGradientBreak));
        return items;
    }

    @Override
    public void onClick(View v) {
        // Save only closes the page, because every add, edit and delete has already been sent to
        // the manager.
        if (v.getId() == R.id.btnSave) {
            finish();
        } else if (v.getId() == R.id.btEdit) {
            // Editing or deleting needs a row picked first; selectedIndex stays -1 until a list
            // item is clicked.
            if (selectedIndex < 0)  {
                showTipsInfo(getString(R.string.error_tips_5));
            } else {
                showSlopeDialog(false);
            }

        } else if (v.getId() == R.id.btDelete) {
            if (selectedIndex < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
            } else {
                CustomTipDialog.showConfirmDialog(this, R.string.SurfaceManagerRemoveTipContent, () -> deleteSelectedItem());
            }
        }
        // The base handler runs after every click, including after finish().
        super.onClick(v);
    }

    //==========================================================================================================

    @Override
    protected void onAdd() {
        // Adding is refused only when there are no fill templates and no dig templates at all; if
        // only one kind exists, the dialog still opens.
        if (fillNames.isEmpty() && digNames.isEmpty()) {
            showTipsInfo(getString(R.string.RoadDesignNotSlopeMode));
            return;
        }
        showSlopeDialog(true);
    }


    private void deleteSelectedItem() {
        deleteItem(selectedIndex);
    }

    private void onMenuItemSelected(int index) {
        // Menu positions follow the order in onCreate: 0 is edit and 1 is remove.
        if (index == 0) {
            if (selectedIndex < 0)  {
                showTipsInfo(getString(R.string.error_tips_5));
            } else {
                showSlopeDialog(false);
            }
        } else if (index == 1) {
            if (selectedIndex < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
            } else {
                CustomTipDialog.showConfirmDialog(this, R.string.SurfaceManagerRemoveTipContent, () -> deleteSelectedItem());
            }
        }
    }

    @Override
    protected void deleteItem(int index) {
        // The row is taken from the list as it was last loaded, but the manager is told which
        // entry to remove by side, mark and the row's side index, not by its list position.
        SideSlopeInfo pInfo = slopeParams.get(index);
        if (pInfo == null)
            return;
        SideSlopeMark mark = pInfo.getMark();
        stakeManager.removeSideSlopeAt(sectionDirection, mark, pInfo.getSideIndex());
        // Refreshing reloads the rows and may clear the selection when it now points past the end.
        refreshUI(true);
    }

    @Override
    protected void onListItemClick(View v, int position) {
        // Only records the clicked row; the edit and delete buttons act on it later.
        selectedIndex = position;
    }

    protected void refreshUI(Boolean bModifySelectItem) {
        super.refreshUI(bModifySelectItem);
        // After a delete the old index may point past the end: with three rows, deleting row 2
        // leaves a count of 2, and 2 >= 2 clears both selection fields to -1.
        if (selectedIndex >= getItemsCount())
        {
            selectedIndex = -1;
            mnOnclickSelect = -1;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu entries are rebuilt here in the order that onMenuItemSelected expects.
        menuItems.clear();
        menuItems.add(this.getString(R.string.menu_edit));
        menuItems.add(this.getString(R.string.menu_remove));

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        titleBar.setTitle(getString(R.string.RoadDesignTitleSlopeParameter));

        super.refreshUI(true);
        // Template lists come from the manager grouped by mark, not by side, so both tabs offer
        // the same templates.
        fillSlopes = stakeManager.getSideSlopeItemsByMark(SideSlopeMark.SIDESLOPE_MARK_FILL);
        digSlopes = stakeManager.getSideSlopeItemsByMark(SideSlopeMark.SIDESLOPE_MARK_DIG);

        // fillNames and digNames run parallel to fillSlopes and digSlopes, so a spinner position
        // is also an index into the matching template list.
        for (SideSlopeInfo slope : fillSlopes) {
            fillNames.add(slope.getName());
        }
        for (SideSlopeInfo slope : digSlopes) {
            digNames.add(slope.getName());
        }

        // A one-element array lets getTotalLength hand back the start mileage, while its return
        // value is the end mileage.
        double[] startMileage = {0};
        double endMileage = stakeManager.getTotalLength(startMileage);
        String sMileage = getString(R.string.RoadDesignStakeoutStartMileage) + ": " + ConverterUtils.getValueStringByConfig(startMileage[0])
                + "   "
                + getString(R.string.RoadDesignStakeoutEndMileage) + ": "
                + ConverterUtils.getValueStringByConfig(endMileage);

        setTextViewById(R.id.textViewMileage, sMileage);
        findViewById(R.id.textViewMileage).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position 0 is the left side; any other position is the right.
        sectionDirection = tab.getPosition() == 0 ?
                SectionDirection.SECTION_DIRECTION_LEFT : SectionDirection.SECTION_DIRECTION_RIGHT;
        // A selection from the other side's list would point at the wrong row, so it is cleared
        // before reloading.
        selectedIndex = -1;
        mnOnclickSelect = -1;
        refreshUI(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * newItem chooses between a blank "new" dialog and one filled from the selected row; in both
     * cases the confirm handler reads the widgets, picks a template and calls the manager.
     */
    private void showSlopeDialog(boolean newItem) {
        CustomAlertNewDialog.Builder customBuilder = new CustomAlertNewDialog.Builder(this);
        View layout = View.inflate(this, R.layout.dialog_input_slope_params, null);
        final EditText edtStartMil = (EditText)layout.findViewById(R.id.edtStartMil);

        final RadioButton rbGradual = (RadioButton)layout.findViewById(R.id.rbGradual);
        final RadioButton rbSudden = (RadioButton)layout.findViewById(R.id.rbSudden);

        RadioGroup rgRoadDesignModuleType = (RadioGroup) layout.findViewById(R.id.rgRoadDesignModuleType);
        RadioButton rbRoadDesignFill = (RadioButton) layout.findViewById(R.id.rbRoadDesignFill);
        RadioButton rbRoadDesignDig = (RadioButton) layout.findViewById(R.id.rbRoadDesignDig);

        final Spinner spFillTemplate = (Spinner) layout.findViewById(R.id.spFillTemplate);
        final Spinner spDigTemplate = (Spinner) layout.findViewById(R.id.spDigTemplate);

        // The fill spinner starts enabled and the dig spinner disabled; the radio group listener
        // below keeps exactly one of them enabled.
        spFillTemplate.setEnabled(true);
        spDigTemplate.setEnabled(false);


        rgRoadDesignModuleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                spFillTemplate.setEnabled(rbRoadDesignFill.isChecked());
                spDigTemplate.setEnabled(!rbRoadDesignFill.isChecked());
            }
        });


        // The adapters wrap the name lists loaded in onCreate, so the spinner positions line up
        // with fillSlopes and digSlopes.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_mutiline_simple_spinner_dropdown_item, fillNames);
        spFillTemplate.setAdapter(dataAdapter);

        dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_mutiline_simple_spinner_dropdown_item, digNames);
        spDigTemplate.setAdapter(dataAdapter);

        if(!newItem) {
            // Edit mode with no selected row returns before the dialog is built or shown.
            if (selectedIndex < 0) {
                return;
            }
            SideSlopeInfo slopeInfo = slopeParams.get(selectedIndex);
            if (slopeInfo.getSlopeMode() == SideSlope.SideSlopeMode.SIDESLOPE_MODE_GRADIENT) {
                rbGradual.setChecked(true);
            } else {
                rbSudden.setChecked(true);
            }

            // The row's side index is saved now, because the confirm handler uses it to tell
            // setSideSlope which entry to replace.
            stakeIndex = slopeInfo.getSideIndex();
            rbRoadDesignFill.setChecked(slopeInfo.getMark() == SideSlopeMark.SIDESLOPE_MARK_FILL);

            // The other kind's radio button is disabled so an edit cannot switch the entry between
            // fill and dig.
            if (slopeInfo.getMark() == SideSlopeMark.SIDESLOPE_MARK_FILL) {
                spFillTemplate.setSelection(slopeInfo.getIndex());
                rbRoadDesignFill.setChecked(true);
                rbRoadDesignDig.setEnabled(false);
            } else {
                spDigTemplate.setSelection(slopeInfo.getIndex());
                rbRoadDesignDig.setChecked(true);
                rbRoadDesignFill.setEnabled(false);
            }
            customBuilder.setTitle(getString(R.string.menu_edit));

            // The raw double is written without config formatting, so it can be parsed back
            // unchanged on confirm.
            edtStartMil.setText(String.valueOf(slopeInfo.getOffset()));
        } else {
            customBuilder.setTitle(getString(R.string.menu_new));

            spDigTemplate.setEnabled(false);
            // New entries default to gradual mode; the dig spinner stays off until dig is checked.
            rbGradual.setChecked(true);
        }

        customBuilder.setView(layout).setCancelable(false);
        customBuilder
                .setNegativeButton(R.string.global_cancel, null)
                .setPositiveButton(R.string.global_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty offset field stops the save with a tip and makes no call to the
                        // manager.
                        if(TextUtils.isEmpty(edtStartMil.getText().toString())){
                            showTipsInfo(R.string.Input_tips2);
                            return;
                        }

                        SideSlopeInfo slopeInfo = null;
                        if (rbRoadDesignFill.isChecked()) {
                            // An empty spinner reports position -1, so it fails this range check
                            // and shows the failure tip instead of indexing the template list.
                            if (spFillTemplate.getSelectedItemPosition() >= 0 && spFillTemplate.getSelectedItemPosition() < fillSlopes.size()) {
                                slopeInfo = fillSlopes.get(spFillTemplate.getSelectedItemPosition());
                            } else {
                                showTipsInfo(getString(R.string.global_add_fail));
                                return;
                            }
                        } else {
                            if (spDigTemplate.getSelectedItemPosition() >= 0 && spDigTemplate.getSelectedItemPosition()  < digSlopes.size()) {
                                slopeInfo = digSlopes.get(spDigTemplate.getSelectedItemPosition());
                            } else {
                                showTipsInfo(getString(R.string.global_add_fail));
                                return;
                            }

                        }

                        // Both spinner branches either set slopeInfo or return, so these fallbacks
                        // apply only if a template list holds a null entry.
                        if (!newItem) {
                            if (slopeInfo == null) {
                                slopeInfo = slopeParams.get(selectedIndex);
                            }
                        }

                        if(slopeInfo == null) {
                            slopeInfo = new SideSlopeInfo();
                        }

                        // The saved slope takes its mode from the radio buttons, and its template
                        // index and plate list from the chosen template entry.
                        SideSlope sideSlope = new SideSlope();
                        sideSlope.setMode(rbGradual.isChecked() ? SideSlope.SideSlopeMode.SIDESLOPE_MODE_GRADIENT : SideSlope.SideSlopeMode.SIDESLOPE_MODE_MUTATION);
                        sideSlope.setMoudleIndex(slopeInfo.getIndex());
                        sideSlope.setPlateList(slopeInfo.getPlate());

                        // The typed offset is parsed and stored on slopeInfo, and that value is
                        // passed to the manager along with slopeInfo's mark.
                        slopeInfo.setOffset(ValueUtils.StringToDouble(edtStartMil.getText().toString().trim()));
                        if (newItem) {
                            // Adding goes through addSideSlope with the current side and the
                            // template's mark; a false result only shows a tip and the list is
                            // still refreshed.
                            if (!stakeManager.addSideSlope(slopeInfo.getOffset(), sectionDirection, slopeInfo.getMark(), sideSlope)) {
                                showTipsInfo(getString(R.string.global_add_fail));
                            }
                        } else {
                            // Editing replaces the entry at the side index saved when the dialog
                            // opened; as with adding, a false result only shows a tip.
                            if (!stakeManager.setSideSlope(sectionDirection, slopeInfo.getMark(), stakeIndex, slopeInfo.getOffset(), sideSlope)) {
                                showTipsInfo(getString(R.string.global_add_fail));
                            }
                        }

                        // The list is reloaded whether the manager call succeeded or failed.
                        refreshUI(true);
                    }
                });
        customBuilder.show();
    }

    /**
     * -1 means no row is selected; otherwise it is a position in slopeParams.
     */
    private int selectedIndex = -1;
    private TabLayout tabLayout;
    private SectionDirection sectionDirection = SectionDirection.SECTION_DIRECTION_LEFT;
    private ArrayList<String> menuItems = new ArrayList<>();
    /**
     * Rows for the current side, as cached by the last getItemsCount call.
     */
    private List<SideSlopeInfo> slopeParams = new ArrayList<>();
    private List<SideSlopeInfo> fillSlopes = new ArrayList<>();
    private List<String> fillNames = new ArrayList<>();

    private List<SideSlopeInfo> digSlopes = new ArrayList<>();
    private List<String> digNames = new ArrayList<>();

    private RoadDesignManager stakeManager = RoadDesignManager.getInstance();

    /**
     * Side index of the entry being edited; set only when an edit dialog opens.
     */
    private int stakeIndex = -1;
}
