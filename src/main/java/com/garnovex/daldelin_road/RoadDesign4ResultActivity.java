/*
 * Two-tab screen that shows road design results as a graph and as a stake result list. The "type"
 * extra, set through createIntent, decides the tab order: normalType puts the graph first and
 * reverseType puts the list first. getFragmentIndex and getFragmentTitleArray must keep the same
 * order so each title matches its fragment.
 */
package com.garnovex.daldelin_road;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garnovex.daldelin.base.BaseTabFragmentActivity;

public class RoadDesign4ResultActivity extends BaseTabFragmentActivity {

    private static final String typeExtraKey = "type";

    public static final int normalType = 0;
    public static final int reverseType = 1;

    private int resultType;

    /**
     * Builds an intent carrying the type extra; callers should pass normalType or reverseType.
     */
    public static Intent createIntent(@NonNull Context context, int type) {
        Intent intent = new Intent(context, RoadDesign4ResultActivity.class);
        intent.putExtra(typeExtraKey, type);
        return intent;
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // A missing extra falls back to normalType, so the graph tab comes first.
        resultType = getIntent().getIntExtra(typeExtraKey, normalType);
    }

    @NonNull
    @Override
    public Fragment getFragmentIndex(int index) {

        // Any type other than normalType uses the list-first order, and any index other than 0
        // returns the second tab.
        if (resultType == normalType) {
            //显示图形
            if (index == 0) {
                return new RoadDesignGraphFragment();
            } else {
                return new RoadStakeResultListFragment();
            }
        } else {
            //显示列表
            if (index == 0) {
                return new RoadStakeResultListFragment();
            } else {
                return new RoadDesignGraphFragment();
            }
        }
    }

    @NonNull
    @Override
    public String[] getFragmentTitleArray() {

        String[] nameArray = new String[2];

        if (resultType == normalType) {
            //显示图形

            nameArray[0] = getString(R.string.SurfaceManagerIteInfoGraph);
            nameArray[1] = getString(R.string.RoadDesignItemCurveNodeInfo);
        } else {
            //显示列表

            nameArray[0] = getString(R.string.RoadDesignItemCurveNodeInfo);
            nameArray[1] = getString(R.string.SurfaceManagerIteInfoGraph);
        }

        return nameArray;
    }

    @Override
    public int getFragmentCount() {
        // Must match the two titles and the two fragments returned above.
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.TitleRoadDesignResult);
    }
}
