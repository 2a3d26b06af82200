/*
 * Lists the side slope entries kept by the RoadDesignManager singleton, one SideSlopeMark at a
 * time, and lets the user add, rename or delete them. The selected tab sets slopeMark, and every
 * count, name lookup, delete and rename passes it along. A list click stores the row in
 * selectedIndex, which edit and delete need. Edit opens RoadDesign4SlopeSideNewSlopeActivity with
 * request code 100 and applies the returned name in onActivityResult. Add opens the same screen
 * without a result and relies on onResume to reload the list.
 */
package com.garnovex.daldelin_road.slope;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.road.DrawingPoint;
import com.garnovex.road.SideSlopeMark;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;

/**
 * Class Name: RoadDesign4SlopeSideActivity
 */
public class RoadDesign4SlopeSideActivity extends CommonManagerPageListActivity implements  TabLayout.OnTabSelectedListener{

    private ArrayList<String> menuItems = new ArrayList<>();
    /**
     * A value of -1 means no row is selected, and edit and delete then show a tip instead of
     * acting.
     */
    private int selectedIndex = -1;
    /**
     * Starts on the fill list; onTabSelected replaces it through fromSwigValue(tab position), so
     * the tab order must follow the enum's swig values.
     */
    private SideSlopeMark slopeMark = SideSlopeMark.SIDESLOPE_MARK_FILL;
    private TabLayout tabLayout;

    private void deleteSelectedItem() {
        deleteItem(selectedIndex);
        // The refresh drops a selection that now points past the end: deleting row 2 of 3 leaves a
        // count of 2, so the check 2 >= 2 resets it to -1.
        this.refreshUI(true);

    }

    @Override
    protected void deleteAllData() {
        // Walks indices from the last one down to 0 for the current slopeMark only; the other tab's
        // list is not touched.
        for (int i = RoadDesignManager.getInstance().getModuleCount(slopeMark) - 1; i >= 0; --i) {
            RoadDesignManager.getInstance().deleteModule(i, slopeMark);
        }
    }

    @Override
    protected void deleteItem(int mnCurrentSelect) {
        // A false return from deleteModule leaves the entry in place and only shows the
        // RoadDesignUseTip message.
        if (!RoadDesignManager.getInstance().deleteModule(mnCurrentSelect, slopeMark)) {
            showTipsInfo(getString(R.string.RoadDesignUseTip));
        }
    }

    @Override
    public ArrayList<String> getIndexDataArray(int mnIndex) {
        // Each row is one name cell plus an empty second cell. An unnamed entry at index 4 gives
        // ["4", ""], and edit sends the first cell as the current name.
        ArrayList<String> strList = new ArrayList<>();

        DrawingPoint info = new DrawingPoint();
        RoadDesignManager.getInstance().getSideSlopePoint(mnIndex, slopeMark, info);
        if (TextUtils.isEmpty(info.getName())) {
            strList.add("" + mnIndex);
        } else {
            strList.add(info.getName());
        }

        strList.add("");

        return strList;
    }

    @Override
    protected int getItemsCount() {
        return RoadDesignManager.getInstance().getModuleCount(slopeMark);
    }

    @Override
    protected void initSubData() {
        super.initSubData();
        // Assigned after super.initSubData so this layout replaces the base one.
        mRootViewId = R.layout.activity_user_item_page_road_design_slope;
    }

    @Override
    protected void initUI() {
        super.initUI();
        this.findViewById(R.id.btnSave).setOnClickListener(this);
        this.findViewById(R.id.btEdit).setOnClickListener(this);
        this.findViewById(R.id.btDelete).setOnClickListener(this);
        tabLayout = (TabLayout) this.findViewById(R.id.tl_slope_type);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit result (request 100) is handled, and it renames the row at selectedIndex.
        // An empty name is ignored, and the list refreshes only when the manager accepts the name.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String slopeName = data.getStringExtra("SlopeSideName");

            if (!TextUtils.isEmpty(slopeName)) {
                if (RoadDesignManager.getInstance().setSlopeMarkName(selectedIndex, slopeMark, slopeName))
                this.refreshUI(true);
            }
        }
    }

    @Override
    protected void onAdd() {
        // Index -1 with the new flag marks a fresh entry; no result is awaited, and onResume
        // reloads the list.
        Intent subIntent = new Intent(this, RoadDesign4SlopeSideNewSlopeActivity.class);
        subIntent.putExtra("SideSlopeMark", slopeMark.swigValue());
        subIntent.putExtra("SlopeSideNew", true);
        subIntent.putExtra("SlopeSideIndex", -1);
        startActivity(subIntent);
    }

    @Override
    public void onClick(View view) {

        // The base class handles its own buttons first, and the ids below add this screen's
        // actions.
        super.onClick(view);
        if (view.getId() == R.id.btnSave) {
            finish();
        } else if (view.getId() == R.id.btEdit) {
            if (selectedIndex < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }

            Intent intent = new Intent(this, RoadDesign4SlopeSideNewSlopeActivity.class);
            intent.putExtra("SideSlopeMark", slopeMark.swigValue());

            ArrayList<String> slopeName = getIndexDataArray(selectedIndex);
            intent.putExtra("SlopeSideName", slopeName.get(0));
            intent.putExtra("SlopeSideNew", false);
            intent.putExtra("SlopeSideIndex", selectedIndex);
            startActivityForResult(intent, 100);
        } else if (view.getId() == R.id.btDelete) {

            if (selectedIndex < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }

            final RoadDesign4SlopeSideActivity activity = this;
            // The entry is deleted only after the user confirms the dialog.
            CustomTipDialog.showConfirm(this, R.string.SurfaceManagerRemoveTipContent, () ->
            {
                activity.deleteSelectedItem();
            });
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.refreshUI(true);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);
        titleBar.setTitle(getString(R.string.RoadDesignTitleSlope));

        menuItems.clear();
        menuItems.add(getString(R.string.menu_edit));
        menuItems.add(getString(R.string.menu_remove));

        LinearLayout listLayout = (LinearLayout) this.findViewById(R.id.listLayout1);
        if (listLayout != null){
            listLayout.setPadding(0,0,0, SizeUtils.dp2px(56.0F));
        }
    }

    @Override
    public void onListItemClick(View view, int position) {
        // A click only records the row; edit and delete read it later.
        selectedIndex = position;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so that entries added or changed in the slope editor appear on return.
        refreshUI(true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs changes which slope list every count, read and edit call uses, so the
        // selection of the other tab is dropped.
        slopeMark = SideSlopeMark.fromSwigValue(tab.getPosition());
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

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> strList = new ArrayList<>();

        strList.add("");
        return strList;
    }

    @Override
    protected void refreshUI(Boolean reloadData) {
        super.refreshUI(reloadData);
        // Keeps the selection in range after any reload, for example after another tab's list or a
        // deletion made the list shorter.
        if (selectedIndex >= getItemsCount()) {
            selectedIndex = -1;
            mnOnclickSelect = -1;
        }
    }

    @Override
    protected void setTextParams(TextView item, int totalCount) {
        // Returning on zero avoids dividing by totalCount below.
        if (totalCount == 0) return;
        item.setMaxLines(1);
        item.setTextSize(14);
        item.setPadding(1, 0, 1, 0);
        item.setGravity(Gravity.CENTER);
        int totalWidth = 0;
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The usable width is the screen width less dip2px(this, 60).
        totalWidth = screenWidth - dip2px(this, 60);
        int columnwidth = 0;
        // Up to three columns share the width equally. More columns in landscape get width/5 (or
        // width/count) plus 20: 1800 px with 6 columns gives 380. In portrait they get width/3
        // plus 40: 1000 px gives 373.
        if (totalCount <= 3) {
            columnwidth = totalWidth / totalCount;
        } else {
            if (totalWidth > screenHeight) {
                if (totalCount > 5)
                    columnwidth = totalWidth / 5;
                else
                    columnwidth = totalWidth / totalCount;
                columnwidth += 20;
            } else {
                columnwidth = totalWidth / 3 + 40;
            }
        }
        item.setWidth(columnwidth);
    }

}
