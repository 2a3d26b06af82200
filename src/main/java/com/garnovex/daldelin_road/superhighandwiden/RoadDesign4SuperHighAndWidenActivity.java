/*
 * Lets the user list, add, edit and delete the superelevation or widening values of the road's
 * cross sections, all stored in RoadDesignManager and keyed by section direction and change mark.
 * initSubData picks the mark from the intent action: "Widen" selects widening and any other action
 * selects superelevation. onCreate sets the title, refreshes the list and loads the plates for the
 * current side. Selecting a tab switches the side and reloads its plates, and the plate spinner
 * chooses which element of each stored value vector the list shows. Add and edit go through
 * RoadInputSuperHighDialog, whose result triggers a refresh, while delete asks for confirmation
 * first.
 */
package com.garnovex.daldelin_road.superhighandwiden;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.ChangeSectionMark;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.VectorDouble;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;

import kotlin.Unit;

public class RoadDesign4SuperHighAndWidenActivity extends CommonManagerPageListActivity implements AdapterView.OnItemSelectedListener, TabLayout.OnTabSelectedListener {
    /**
     * Plates of the current side, replaced by reloadPlates; onAdd refuses to add while it is
     * empty.
     */
    VectorPlate vectorPlate = new VectorPlate();
    private ArrayList<String> menuItems = new ArrayList<>();
    /**
     * Index of the list row last clicked, or -1 when none is selected; refreshUI resets it when it
     * falls past the last row.
     */
    private int selectedRow = -1;
    /**
     * Stays true unless the intent action is "Widen"; it chooses the column header, the title, the
     * dialog mode and the change mark.
     */
    private boolean isSuperHigh = true;
    private SectionDirection sectionDirection = SectionDirection.SECTION_DIRECTION_LEFT;
    private ArrayList<String> plateNames = new ArrayList<>();
    /**
     * Spinner position of the chosen plate, used as the index into each value vector in
     * getIndexDataArray.
     */
    private int selectedPlateIndex = 0;
    private ChangeSectionMark changeSectionMark = ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN;

    private TabLayout superHighTypeTabs;
    private Spinner plateSpinner;
    private ArrayAdapter<String> plateAdapter;

    /**
     * Fetches the plates of sectionDirection into a fresh VectorPlate and copies their names for
     * the spinner; the spinner is only rebuilt once initUI has bound plateSpinner, hence the null
     * check.
     */
    private void reloadPlates() {
        vectorPlate = new VectorPlate();
        RoadDesignManager.getInstance().getSectionPlates(sectionDirection, vectorPlate);

        plateNames.clear();
        for (int i = 0; i < vectorPlate.size(); i++) {
            plateNames.add(vectorPlate.get(i).getName());
        }

        if (plateSpinner != null) {
            plateAdapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_dropdown_item, plateNames);
            plateAdapter.setDropDownViewResource(R.layout.custom_mutiline_simple_spinner_dropdown_item);
            plateSpinner.setAdapter(plateAdapter);
            plateSpinner.setSelection(0); // 默认选第一个板块
        }
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> heads = new ArrayList<>();
        heads.add(
                getString(isSuperHigh ? R.string.RoadDesignCrossSectionCrossSlope3 : R.string.RoadDesignCrossSectionWidth)
        );
        return heads;
    }

    @Override
    protected void deleteAllData() {
        int nSectionValueCount = RoadDesignManager.getInstance().getSectionValueCount(sectionDirection, changeSectionMark);
        // Deletes from the highest index down so that no removal shifts the indices still to be
        // deleted: with three values it deletes 2, 1, 0, whereas ascending order would leave old
        // index 2 at 1 and then ask for an index past the end.
        for (int i = nSectionValueCount - 1; i >= 0; i--) {
            RoadDesignManager.getInstance().deleteSectionValue(
                    sectionDirection, changeSectionMark, i
            );
        }
    }

    @Override
    protected void deleteItem(int position) {
        RoadDesignManager.getInstance().deleteSectionValue(
                sectionDirection, changeSectionMark, position
        );
    }

    @Override
    public ArrayList<String> getIndexDataArray(int nIndex) {
        ArrayList<String> indexDataArray = new ArrayList<>();
        // One-element array used as an out parameter for the mileage.
        double[] nTheDistance = new double[1];
        VectorDouble vectorDouble = new VectorDouble();
        boolean bRet = RoadDesignManager.getInstance().getSectionValues(
                sectionDirection, changeSectionMark, nIndex, nTheDistance, vectorDouble
        );
        if (bRet) {
            indexDataArray.add(ConverterUtils.getValueStringByConfig(nTheDistance[0]));
            indexDataArray.add(String.valueOf(vectorDouble.get(selectedPlateIndex)));
        } else {
            indexDataArray.add("");
            indexDataArray.add("");
        }
        return indexDataArray;
    }

    @Override
    protected int getItemsCount() {
        return RoadDesignManager.getInstance().getSectionValueCount(sectionDirection, changeSectionMark);
    }

    @Override
    protected void initSubData() {
        super.initSubData();

        this.mRootViewId = R.layout.activity_user_item_page_road_design_super_high_and_widen;
        if ("Widen".equals(getIntent().getAction())) {
            isSuperHigh = false;
        }
        if (isSuperHigh) {
            changeSectionMark = ChangeSectionMark.CHANGESECTION_MARK_HEIGHTEN;
        } else {
            changeSectionMark = ChangeSectionMark.CHANGESECTION_MARK_WIDEN;
        }
    }

    @Override
    protected void initUI() {
        super.initUI();

        ((TextView)findViewById(R.id.textIndex)).setText(getString(R.string.StakeoutRoadMileage));

        plateSpinner = findViewById(R.id.spinnerVectorPlate);

        plateSpinner.setOnItemSelectedListener(this);

        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btDelete).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);

        superHighTypeTabs = findViewById(R.id.tl_super_high_type);
        superHighTypeTabs.addOnTabSelectedListener(this);
    }

    @Override
    protected void onAdd() {
        if (vectorPlate.isEmpty()) {
            showTipsInfo(getString(R.string.AddSuperHighWidenTips));
            return;
        }

        showInputDialog(true, -1);
    }

    /**
     * For an edit, prefills the dialog with the row's current strings; for an add, rowToEdit is -1
     * and the fields start empty. The left/right flag and the plate index tell the dialog where to
     * write.
     */
    private void showInputDialog(boolean isAdd, int rowToEdit) {
        String mileage = "";
        String value = "";
        if (!isAdd) {
            ArrayList<String> indexDataArray = getIndexDataArray(rowToEdit);
            mileage = indexDataArray.get(0);
            value = indexDataArray.get(1);
        }

        RoadInputSuperHighDialog roadInputSuperHighDialog = RoadInputSuperHighDialog.newInstance(
                isAdd, isSuperHigh,
                mileage, value,
                sectionDirection == SectionDirection.SECTION_DIRECTION_LEFT,
                selectedPlateIndex, rowToEdit
        );
        // The listener returns null to satisfy the Kotlin callback's Unit return type.
        roadInputSuperHighDialog.setOnResultListener(aBoolean -> {
            onEditResult(isAdd, aBoolean);
            return null;
        });
        roadInputSuperHighDialog.show(getSupportFragmentManager(), "RoadInputSuperHighDialog");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btnSave) {
            finish();
        } else if (v.getId() == R.id.btDelete) {
            if (selectedRow < 0) {
                showTipsInfo(R.string.error_tips_5);
            } else {
                CommonTipsDialog commonTipsDialog = new CommonTipsDialog(
                        getString(R.string.global_tip),
                        getString(R.string.SurfaceManagerRemoveTipContent),
                        this::confirmDelete,
                        null
                );
                commonTipsDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
            }
        } else if (v.getId() == R.id.btEdit) {
            if (selectedRow < 0) {
                showTipsInfo(R.string.error_tips_5);
            } else {
                showInputDialog(false, selectedRow);
            }
        }
    }

    @Override
    public void onListItemClick(View view, int index) {
        selectedRow = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CustomTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        titleBar.setTitle(getString(
                isSuperHigh ? R.string.RoadDesignTitleSuperHigh : R.string.RoadDesignTitleWiden
        ));

        super.refreshUI(true);
        menuItems.clear();
        menuItems.add(getString(R.string.menu_edit));
        menuItems.add(getString(R.string.menu_remove));

        reloadPlates();
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        selectedPlateIndex = position;
        setActionBarStatus(0);
        refreshUI(true);
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
    }

    /**
     * Shows an add or edit failure tip when the dialog reports false, and refreshes the list
     * either way.
     */
    private void onEditResult(boolean isAdd, boolean aBoolean) {
        if (!aBoolean) {
            if (isAdd) {
                showTipsInfo(getString(R.string.global_add_fail));
            } else {
                showTipsInfo(getString(R.string.global_edit_fail));
            }
        }
        refreshUI(true);
    }

    /**
     * Deletes the selected row and then refreshes, which clears the selection if it now points
     * past the end; it returns null as the Unit result for the Kotlin callback.
     */
    private Unit confirmDelete() {
        deleteItem(selectedRow);
        refreshUI(true);
        return null;
    }

    @Override
    protected void refreshUI(Boolean bAnimation) {
        super.refreshUI(bAnimation);

        if (selectedRow >= getItemsCount()) {
            selectedRow = -1;
            mnOnclickSelect = -1;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        sectionDirection = SectionDirection.fromSwigValue(tab.getPosition());
        reloadPlates();
        selectedPlateIndex = 0;
        setActionBarStatus(0);
        refreshUI(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
