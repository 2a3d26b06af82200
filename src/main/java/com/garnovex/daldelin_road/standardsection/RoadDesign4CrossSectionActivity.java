/*
 * Edits the standard road cross-section as a list of plates for one side at a time and draws both
 * sides in a line chart. All plate data lives in the RoadDesignManager singleton. The `direction`
 * field, set by the tab, is passed to the manager by every list callback, so the list always shows
 * the selected side. Add and edit open RoadInputCrossSectionDialog, whose confirm callback clears
 * the selection, redraws the chart and reloads the list. Delete and left-to-right mirroring run
 * only after a confirmation dialog. The base-class field mnOnclickSelect holds the selected row,
 * and any negative value means no row is selected.
 */
package com.garnovex.daldelin_road.standardsection;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.Plate;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;

import kotlin.Unit;

public class RoadDesign4CrossSectionActivity extends CommonManagerPageListActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Tab标签
     */
    private TabLayout tabLayout;
    private ArrayList<String> tabTitles = new ArrayList<String>();
    private CustomTitleBar titleBar;

    private LineChart chart;
    /**
     * Draws the plate outlines into `chart`. It is null until initUI runs, and updateChart returns
     * early while it is null.
     */
    private com.garnovex.daldelin_road.tool.RoadProfileChart chartHelper;

    /**
     * Side whose plates the list shows and edits. It starts on the left to match the first tab and
     * changes only in onTabSelected.
     */
    private SectionDirection direction = SectionDirection.SECTION_DIRECTION_LEFT;

    @Override
    public void onListItemClick(View v, int pos) {

    }

    @Override
    protected void initSubData() {
        super.initSubData();

        // Sets the layout resource for this page through the base-class field mRootViewId.
        mRootViewId = R.layout.activity_user_item_page_road_design_cross_section;
    }

    @Override
    protected void initUI() {
        super.initUI();

        invalidateOptionsMenu();

        findViewById(R.id.btnSave).setOnClickListener(this);

        chart = findViewById(R.id.chartDesignResult);
        // The helper is created here, so a chart redraw attempted before initUI does nothing.
        chartHelper = new com.garnovex.daldelin_road.tool.RoadProfileChart(chart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the list for the default left side before the tabs and buttons are wired.
        super.refreshUI(true);

        tabLayout = findViewById(R.id.tl_road_design_cross_section);
        tabLayout.addOnTabSelectedListener(this);

        tabTitles.clear();
        tabTitles.add(getString(R.string.menu_edit));
        tabTitles.add(getString(R.string.menu_remove));

        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        // The option button mirrors left to right. It is hidden while the first tab is active, and
        // onTabSelected shows it for the other tab.
        titleBar.mOptionButton.setVisibility(View.GONE);
        titleBar.mOptionButton.setOnClickListener(this);

        findViewById(R.id.btCheck).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);
        findViewById(R.id.btDelete).setOnClickListener(this);

        // Draws the first chart once the views and data are in place.
        updateChart();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Save only closes the page; nothing is written here.
        if (v.getId() == R.id.btnSave) {
            finish();
        } else if (v.getId() == R.id.btCheck) {
            // 查看
        } else if (v.getId() == R.id.btEdit) {
            // With no row selected, a tip is shown and the edit dialog is never opened with a
            // negative index.
            if (mnOnclickSelect < 0) {
                showTipsInfo(this.getString(R.string.error_tips_5));
                return;
            }

            showInputDialog(false, mnOnclickSelect);
        } else if (v.getId() == R.id.btDelete) {
            if (mnOnclickSelect < 0) {
                showTipsInfo(this.getString(R.string.error_tips_5));
                return;
            }

            // The row is not deleted until the user confirms; onDeleteConfirmed reads
            // mnOnclickSelect at that moment.
            CommonTipsDialog tipsDialog = new CommonTipsDialog(
                    getString(R.string.global_tip),
                    getString(R.string.SurfaceManagerRemoveTipContent),
                    this::onDeleteConfirmed,
                    null);
            tipsDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
        } else if (v.getId() == R.id.optionButton) {
            // Asks before mirroring, because mirroring replaces every right-side plate.
            showSymmetryDialog();
        }
    }

    @Override
    protected void onAdd() {
        // Add mode passes index -1 because no existing row is being edited.
        showInputDialog(true, -1);
    }

    /**
     * Deletes the selected row on the current side, which also redraws the chart, then reloads the
     * list. If the last of three rows (index 2) is deleted, the count drops to 2 and refreshUI
     * resets the selection to -1.
     */
    private Unit onDeleteConfirmed() {
        deleteItem(mnOnclickSelect);
        refreshUI(true);
        return null;
    }

    private void showSymmetryDialog() {
        CommonTipsDialog tipsDialog = new CommonTipsDialog(
                getString(R.string.global_tip),
                getString(R.string.RoadDesignSymmetryTips),
                this::onSymmetryConfirmed,
                null);
        tipsDialog.show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    /**
     * mirrorLeftToRight already reloads the list, so only the chart still needs redrawing.
     */
    private Unit onSymmetryConfirmed() {
        mirrorLeftToRight();
        updateChart();
        return null;
    }

    private void onInputDone() {
        // Clears the selection so the next edit or delete needs a fresh row choice.
        mnOnclickSelect = -1;
        updateChart();
        refreshUI(false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The value of tab.getPosition() serves both as the SectionDirection value and, when it is 0, as the
        // signal to hide the option button. Tab order must therefore follow the enum order.
        direction = SectionDirection.fromSwigValue(tab.getPosition());
        titleBar.mOptionButton.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);

        setActionBarStatus(0);
        // Selects the first row of the newly shown side. refreshUI turns this into -1 when that
        // side has no plates.
        mnOnclickSelect = 0;
        refreshUI(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        // Three column headings; getIndexDataArray returns the plate name first, followed by
        // values for these three columns.
        ArrayList<String> heads = new ArrayList<>();
        heads.add(getString(R.string.RoadDesignCrossSectionWidth));
        heads.add(getString(R.string.RoadDesignCrossSectionCrossSlope3));
        heads.add(getString(R.string.RoadDesignCrossSectionRoadTeeth));
        return heads;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {
        // A fresh Plate is filled by the manager for this index on the current side, and each
        // number is formatted by ConverterUtils.
        Plate plate = new Plate();
        RoadDesignManager.getInstance().getSectionPlate(direction, index, plate);

        ArrayList<String> result = new ArrayList<>();
        result.add(plate.getName());
        result.add(ConverterUtils.getValueStringByConfig(plate.getWidth()));
        result.add(ConverterUtils.getValueStringByConfig(plate.getSlopeRatio()));
        result.add(ConverterUtils.getValueStringByConfig(plate.getDHeight()));
        return result;
    }

    @Override
    protected int getItemsCount() {
        return RoadDesignManager.getInstance().getSectionPlateCount(direction);
    }

    @Override
    protected void deleteAllData() {
        int n = RoadDesignManager.getInstance().getSectionPlateCount(direction);
        // Deletes from the last index down so the remaining indices do not shift inside the loop;
        // with 3 plates it deletes 2, 1, then 0.
        for (int i = n - 1; i >= 0; --i) {
            RoadDesignManager.getInstance().deleteSectionPlate(direction, i);
        }
    }

    @Override
    protected void deleteItem(int nItemIndex) {
        // Only redraws the chart; callers reload the list themselves.
        RoadDesignManager.getInstance().deleteSectionPlate(direction, nItemIndex);
        updateChart();
    }

    @Override
    protected void setTextParams(TextView textView, int heads) {
        // Returns before the division below, so a zero column count leaves the view unchanged.
        if (heads == 0) {
            return;
        }

        textView.setMaxLines(1);
        textView.setTextSize(14.0f);
        textView.setPadding(1, 0, 1, 0);
        textView.setGravity(Gravity.CENTER);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Column width is the screen width minus dip2px(this, 60) split across the columns. For
        // example, with 1080 px and a margin of 180 px, 900 px over 3 columns gives 300 px each.
        // With more than 3 columns, landscape divides by the count capped at 5 and adds 20 px.
        // Portrait uses a third plus 40 px, so the row is wider than the screen.
        screenWidth = screenWidth - dip2px(this, 60.0f);
        if (heads <= 3) {
            screenWidth = screenWidth / heads;
        } else {
            if (screenWidth > screenHeight) {
                // 横屏
                if (heads > 5) {
                    screenWidth = screenWidth / 5;
                } else {
                    screenWidth = screenWidth / heads;
                }

                screenWidth = screenWidth + 20;
            } else {
                screenWidth = screenWidth / 3 + 40;
            }
        }
        textView.setWidth(screenWidth);
    }

    /**
     * 左侧横断面镜像到右侧
     */
    private void mirrorLeftToRight() {
        // Clears the right side back to front so the indices stay valid while deleting.
        int n = RoadDesignManager.getInstance().getSectionPlateCount(SectionDirection.SECTION_DIRECTION_RIGHT);
        for (int i = n - 1; i >= 0; --i) {
            RoadDesignManager.getInstance().deleteSectionPlate(SectionDirection.SECTION_DIRECTION_RIGHT, i);
        }

        VectorPlate leftPlates = new VectorPlate();
        RoadDesignManager.getInstance().getSectionPlates(SectionDirection.SECTION_DIRECTION_LEFT, leftPlates);
        for (int i = 0; i < leftPlates.size(); ++i) {
            // Appends each left plate to the right side in left-side order, passing index -1.
            RoadDesignManager.getInstance().setSectionPlate(leftPlates.get(i), SectionDirection.SECTION_DIRECTION_RIGHT, -1);
        }

        // Reloads the list, since the right side may be the one on screen.
        refreshUI(true);
    }

    @Override
    protected void refreshUI(Boolean isTry) {
        super.refreshUI(isTry);

        // Resets a selection that now points past the end, so edit and delete show the tip instead
        // of using a stale index.
        if (mnOnclickSelect >= getItemsCount()) {
            mnOnclickSelect = -1;
        }
    }

    private void updateChart() {
        if (null == chartHelper) {
            return;
        }

        // Removes the old labels and data and installs an empty LineData for the helper to draw
        // into.
        chart.getTextEntries().clear();
        chart.clear();
        chart.setData(new LineData());

        VectorPlate leftPlates = new VectorPlate();
        VectorPlate rightPlates = new VectorPlate();

        RoadDesignManager.getInstance().getSectionPlates(SectionDirection.SECTION_DIRECTION_LEFT, leftPlates);
        RoadDesignManager.getInstance().getSectionPlates(SectionDirection.SECTION_DIRECTION_RIGHT, rightPlates);

        // Both sides are measured from origin (0, 0); the boolean marks the left side. Entries 2
        // to 5 of the result are read as min X, max X, min Y and max Y.
        float[] leftSizes = chartHelper.computePlateBounds(0.0f, 0.0f, leftPlates, true);
        float leftMinY = leftSizes[4];
        float leftMaxY = leftSizes[5];
        float leftMinX = leftSizes[2];
        float leftMaxX = leftSizes[3];

        float[] rightSizes = chartHelper.computePlateBounds(0.0f, 0.0f, rightPlates, false);
        float minY = Math.min(rightSizes[4], leftMinY);
        float maxY = Math.max(rightSizes[5], leftMaxY);
        float minX = Math.min(rightSizes[2], leftMinX);
        float maxX = Math.max(rightSizes[3], leftMaxX);

        // Pads the axes by 1 on X and 2 on Y. Plates spanning x from -10 to 12 and y from -0.3 to
        // 0.2 give an X axis of -11 to 13 and a Y axis of -2.3 to 2.2.
        chart.getXAxis().setAxisMinimum(minX - 1.0f);
        chart.getXAxis().setAxisMaximum(maxX + 1.0f);

        chart.getAxisLeft().setAxisMinimum(minY - 2.0f);
        chart.getAxisLeft().setAxisMaximum(maxY + 2.0f);

        chartHelper.refreshChart();
    }

    private void showInputDialog(boolean isAdd, int nIndex) {
        RoadInputCrossSectionDialog dialog = RoadInputCrossSectionDialog
                .newInstance(isAdd, nIndex, this.direction == SectionDirection.SECTION_DIRECTION_LEFT);
        dialog.setOnConfirmListener(this::onInputDone);
        dialog.show(getSupportFragmentManager(), "showInputDialog");
    }
}
