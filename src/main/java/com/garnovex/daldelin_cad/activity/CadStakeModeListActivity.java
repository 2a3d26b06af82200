/*
 * Shows a table of road stakes in a CommonManagerPageListActivity, filtered by three checkboxes
 * for identified, calculated and inserted pile points. getItemsCount asks CadRoadStakeManager to
 * refill pointIds with the ids that match the current flags. getIndexDataArray then turns each id
 * into a row of name, mileage, north, east and azimuth strings. Each checkbox change and each
 * onResume calls refreshUI(true) so the table is rebuilt.
 */
package com.garnovex.daldelin_cad.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager;
import com.garnovex.daldelin_cad.R;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.ui.unitsystem.units.LengthUnitType;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cad/CadStakeModeListActivity")
public class CadStakeModeListActivity extends CommonManagerPageListActivity {

    /**
     * Only getItemsCount fills this list, and getIndexDataArray indexes it by row position, so
     * rows are valid only after a count has been taken.
     */
    private List<Integer> pointIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class already has this layout id while its
        // onCreate runs.
        mRootViewId = R.layout.layout_common_feature_manager_page_cad_road_stake_list;
        super.onCreate(savedInstanceState);
        InitUI();
        super.refreshUI(true);
    }

    @Override
    protected void onResume() {
        super.refreshUI(true);
        super.onResume();
    }

    /**
     * All three filters start enabled, so the first collectStakes call is made with every flag on.
     */
    protected boolean calculatePoint = true;
    protected boolean identifyPoint = true;
    protected boolean insertPilePoint = true;

    private void InitUI() {
        CheckBox checkBoxIndentifyPoint = (CheckBox) findViewById(R.id.checkBoxIndentifyPoint);
        checkBoxIndentifyPoint.setOnCheckedChangeListener(this::onIdentifyPointChanged);

        CheckBox checkBoxInsertPilePoint = (CheckBox) findViewById(R.id.checkBoxInsertPilePoint);
        checkBoxInsertPilePoint.setOnCheckedChangeListener(this::onInsertPilePointChanged);

        CheckBox checkBoxCalculatePoint = (CheckBox) findViewById(R.id.checkboxCalculatePoint);
        checkBoxCalculatePoint.setOnCheckedChangeListener(this::onCalculatePointChanged);

    }

    /**
     * Each checkbox handler stores its state in the matching filter flag and then refreshes, so
     * the next getItemsCount collects with the new filter.
     */
    private void onIdentifyPointChanged(CompoundButton compoundButton, boolean checked) {
        identifyPoint = checked;
        super.refreshUI(true);
    }

    private void onInsertPilePointChanged(CompoundButton compoundButton, boolean checked) {
        insertPilePoint = checked;
        super.refreshUI(true);
    }

    private void onCalculatePointChanged(CompoundButton compoundButton, boolean checked) {
        calculatePoint = checked;
        super.refreshUI(true);
    }


    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {

        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.RoadDesignItemInfoMileage));
        strings.add(getString(R.string.RoadDesignItemInfoNorth));
        strings.add(getString(R.string.RoadDesignItemInfoEast));
        strings.add(getString(R.string.RoadDesignItemInfoAzimuth));


        return strings;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int position) {
        final int pointId = pointIds.get(position);
        ArrayList<String> stringList = new ArrayList<>();
        final StakeCoordinate stakeCoordinate = new StakeCoordinate();
        // If the manager cannot fill the coordinate for this id, the row is an empty list rather
        // than an error.
        if (!CadRoadStakeManager.getInstance().getStake(pointId, stakeCoordinate)) {

            return stringList;
        }

        // A row carries five values with the name first, while the header supplies four titles
        // starting at mileage.
        stringList.add(stakeCoordinate.getName());
        stringList.add(LengthUnitType.formatLengthDefault(stakeCoordinate.getMileage()));
        // North and east are fixed at three decimals, while mileage and azimuth use the default
        // length and angle formatting.
        stringList.add(LengthUnitType.formatLengthDigits(stakeCoordinate.getNorth(), 3));
        stringList.add(LengthUnitType.formatLengthDigits(stakeCoordinate.getEast(), 3));
        stringList.add(AngleFormatter.formatAngleDefault(stakeCoordinate.getAzimuth()));

        return stringList;
    }

    @Override
    public int getItemsCount() {
        // Every count call collects the stakes again, so the ids match whatever flags are set at
        // that moment.
        CadRoadStakeManager.getInstance().collectStakes(pointIds, identifyPoint, calculatePoint, insertPilePoint);

        return pointIds.size();
    }

    @Override
    protected void initDetailData() {

    }

    @Override
    protected void showUITips(boolean isShow) {

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * 3等分文本显示
     */
    @Override
    protected int onReadColWidth(TextView textView, int noneWidth, int padding, int index) {
        // Columns 2 to 4, which hold north, east and azimuth in a row, each get a third of
        // noneWidth; for example, 900 gives 300 each. Other columns keep the base width.
        if (index == 2 || index == 3 || index == 4) {
            return noneWidth / 3;
        }
        return super.onReadColWidth(textView, noneWidth, padding, index);
    }
}
