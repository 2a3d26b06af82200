/*
 * Shows the plates of a single mileage section as a list and a chart, with no editing. onCreate
 * reads the "Position" and "Direction" extras, and the manager fills the `plate` vector and
 * `mileage[0]` for that section. The heading then shows the mileage, and the chart and list are
 * drawn from that one vector. The add, delete and click callbacks do nothing, so the rows are
 * display-only.
 */
package com.garnovex.daldelin_road.standardsection;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.road.Plate;
import com.garnovex.road.SectionDirection;
import com.garnovex.road.VectorPlate;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;

public class RoadDesign4CrossSectionMileageDetailActivity extends CommonManagerPageListActivity {
    private CustomTitleBar titleBar;

    /**
     * Index of the section within the manager's list for `direction`; it defaults to 0 if the
     * extra is absent.
     */
    private int position = 0;
    private SectionDirection direction = SectionDirection.SECTION_DIRECTION_LEFT;
    /**
     * Filled once in onCreate; getItemsCount, getIndexDataArray and updateChart all read this same
     * vector.
     */
    private VectorPlate plate = new VectorPlate();
    private TextView nameText;
    /**
     * One-element array used as an out-parameter that receives the section's mileage.
     */
    private double[] mileage = new double[1];

    private LineChart chart;
    private com.garnovex.daldelin_road.tool.RoadProfileChart chartHelper;

    @Override
    public void onListItemClick(View v, int pos) {

    }

    @Override
    protected void initSubData() {
        super.initSubData();

        mRootViewId = R.layout.activity_user_item_page_road_design_cross_section_detail;
    }

    @Override
    protected void initUI() {
        super.initUI();

        chart = findViewById(R.id.chartDesignResult);
        // The helper exists only after initUI; updateChart returns early while it is null.
        chartHelper = new com.garnovex.daldelin_road.tool.RoadProfileChart(chart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        nameText = findViewById(R.id.tvName);

        position = getIntent().getIntExtra("Position", 0);
        int direction = getIntent().getIntExtra("Direction", 0);
        // A direction extra of 0 means left, and any other value means right, matching the 0/1
        // code sent by the mileage list.
        if (direction == 0) {
            this.direction =SectionDirection.SECTION_DIRECTION_LEFT;
        } else {
            this.direction =SectionDirection.SECTION_DIRECTION_RIGHT;
        }

        RoadDesignManager.getInstance().getMileageSection(this.direction, position, plate, mileage);
        // The heading is "K0+" followed by the double's default string, so a mileage of 125.5
        // shows as "K0+125.5".
        nameText.setText("K0+" + mileage[0]);

        // The chart and list are drawn only after `plate` has been filled.
        updateChart();
        super.refreshUI(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> heads = new ArrayList<>();
        heads.add(getString(R.string.RoadDesignCrossSectionWidth));
        heads.add(getString(R.string.RoadDesignCrossSectionCrossSlope3));
        heads.add(getString(R.string.RoadDesignCrossSectionRoadTeeth));
        return heads;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {
        ArrayList<String> result = new ArrayList<>();
        if (plate == null) {
            return result;
        }

        // The index must be below plate.size(), which is the count reported by getItemsCount.
        Plate surfacePlate = plate.get(index);
        result.add(surfacePlate.getName());
        result.add(ConverterUtils.getValueStringByConfig(surfacePlate.getWidth()));
        result.add(ConverterUtils.getValueStringByConfig(surfacePlate.getSlopeRatio()));
        result.add(ConverterUtils.getValueStringByConfig(surfacePlate.getDHeight()));
        return result;
    }

    @Override
    protected int getItemsCount() {
        return plate.size();
    }

    @Override
    protected void refreshUI(Boolean isTry) {
        super.refreshUI(isTry);

        // Resets a selection that points past the end to -1.
        if (mnOnclickSelect >= getItemsCount()) {
            mnOnclickSelect = -1;
        }
    }

    @Override
    protected void deleteAllData() {

    }

    @Override
    protected void deleteItem(int nItemIndex) {

    }

    @Override
    protected void onAdd() {
    }

    @Override
    protected void setTextParams(TextView textView, int heads) {
        // A zero column count returns before the width division below. Otherwise the width rules
        // match the cross-section editor: up to 3 columns share the screen width minus the margin,
        // and more columns use the landscape or portrait widths.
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

    private void updateChart() {
        if (null == chartHelper) {
            return;
        }

        chart.getTextEntries().clear();
        chart.clear();
        chart.setData(new LineData());

        VectorPlate leftPlates = new VectorPlate();
        VectorPlate rightPlates = new VectorPlate();

        // Only the section's own side gets its plates; the other side stays an empty VectorPlate.
        if (this.direction == SectionDirection.SECTION_DIRECTION_LEFT) {
            leftPlates = plate;
        } else {
            rightPlates = plate;
        }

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

        // Pads the axes by 1 on X and 2 on Y around the combined bounds.
        chart.getXAxis().setAxisMinimum(minX - 1.0f);
        chart.getXAxis().setAxisMaximum(maxX + 1.0f);

        chart.getAxisLeft().setAxisMinimum(minY - 2.0f);
        chart.getAxisLeft().setAxisMaximum(maxY + 2.0f);

        chartHelper.refreshChart();
    }
}
