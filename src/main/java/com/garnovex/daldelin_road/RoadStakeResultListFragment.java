/*
 * Lists the road design stakes in a table built by the CommonManagerPageFragment2 base class. The
 * fragment supplies the row count through getItemsCount, the header labels through
 * readListHeadItemsFromWhere and each row through getIndexDataArray, all read from the
 * RoadDesignManager singleton. Header and rows both follow the north/east display setting, so the
 * coordinate columns stay in the same order in both.
 */
package com.garnovex.daldelin_road;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.fragment.CommonManagerPageFragment2;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.util.AngleData;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.RoadDesignManager;

import java.util.ArrayList;
import java.util.Locale;

public class RoadStakeResultListFragment extends CommonManagerPageFragment2 {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout id is set in onCreate, which runs before the base class handles
        // onViewCreated.
        mRootViewId = R.layout.fragment_common_feature_road_result_item_list;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The no-data tip and the mode are set before refreshUI so that the first refresh uses
        // them.
        mstrNoDataTip = getResources().getString(R.string.CurvenodeOperationDenyForNoData);
        mMode = 1;
        super.refreshUI(Boolean.TRUE);

        // The operation header and the bottom toolbar are hidden after the refresh, inside the
        // root view the base class holds.
        mRootView.findViewById(R.id.headListOperate).setVisibility(View.GONE);
        mRootView.findViewById(R.id.layoutBottomToolbar).setVisibility(View.GONE);
    }

    @Override
    public int getItemsCount() {
        return RoadDesignManager.getInstance().getStakeCount();
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> listItems = new ArrayList<>();
        listItems.add(getString(R.string.StakeoutRoadMileage));
        listItems.add(getString(R.string.SurfaceManagerIteInfoCoorType1Head2));
        // The north and east labels swap order here exactly as the values do in getIndexDataArray,
        // so each label stays over its own value.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            listItems.add(getString(R.string.RoadDesignItemInfoNorth));
            listItems.add(getString(R.string.RoadDesignItemInfoEast));
        } else {
            listItems.add(getString(R.string.RoadDesignItemInfoEast));
            listItems.add(getString(R.string.RoadDesignItemInfoNorth));
        }
        listItems.add(getString(R.string.RoadDesignItemInfoAzimuth));
        return listItems;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int index) {
        ArrayList<String> dataArray = new ArrayList<>();
        StakeCoordinate stakePoint = new StakeCoordinate();
        // If a stake cannot be read, an empty row is returned instead of stale or default values.
        if (!RoadDesignManager.getInstance().getStakeCoordinate(index, stakePoint))
            return dataArray;

        dataArray.add(stakePoint.getName());
        // Locale.ENGLISH keeps a period as the decimal sign on any device. Mileage and height get
        // three decimals, so 12.5 becomes "12.500".
        dataArray.add(String.format(Locale.ENGLISH, "%.3f", stakePoint.getMileage()));
        dataArray.add(String.format(Locale.ENGLISH, "%.3f", stakePoint.getHeight()));

        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            // Coordinates are shown with four decimals, so 3021.5 becomes "3021.5000".
            dataArray.add(String.format(Locale.ENGLISH, "%.4f", stakePoint.getNorth()));
            dataArray.add(String.format(Locale.ENGLISH, "%.4f", stakePoint.getEast()));
        } else {
            dataArray.add(String.format(Locale.ENGLISH, "%.4f", stakePoint.getEast()));
            dataArray.add(String.format(Locale.ENGLISH, "%.4f", stakePoint.getNorth()));
        }

        // The azimuth is wrapped with AngleData.AngleType.NONE and then formatted by
        // toSysFormatStr(false).
        AngleData angledata = new AngleData(stakePoint.getAzimuth(), AngleData.AngleType.NONE);
        dataArray.add(angledata.toSysFormatStr(false));

        return dataArray;
    }

    @Override
    protected void showTipDialog(@NonNull FragmentActivity activity, @NonNull String strMessage, @NonNull Runnable runnable) {
        // Tips are shown through CustomTipDialog, which receives the runnable as well.
        CustomTipDialog.showTip(activity, strMessage, runnable);
    }
}
