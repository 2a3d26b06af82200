/*
 * Lets the user enter the parameters of a line arrangement, passes them to the shared
 * SeaStarArrangeLineManager to be calculated, and pages through the manager's element list as
 * numbered north/east rows. The manager's static mnArrangeTypeIndex decides which labels show,
 * whether the second input row is hidden and which checks apply, so checkView, initArrangeLineData
 * and onSetting all branch on the same index. Confirming runs checkView and then
 * calculateArrangeLine; on success it stores and locks the line and closes the screen. Every close
 * through finish clears the manager's element list.
 */
package com.garnovex.depthsounderlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.depthsounderlibrary.R;
import com.garnovex.depthsounderlibrary.arrangeline.AxisAxesElementEntity;
import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineListener;
import com.garnovex.depthsounderlibrary.arrangeline.SeaStarArrangeLineManager;
import com.garnovex.daldelin.base.CommonManagerPageListActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Registers itself as the manager's listener, so the manager can report too many elements through
 * arrangeLineOverMuchCallback.
 */
public class SeaStarArrangeLineActivity extends CommonManagerPageListActivity implements SeaStarArrangeLineListener {
    private TextView mtextview0, mtextview1, mtextview2;
    private EditText medittext0, medittext1, medittext2;
    private LinearLayout mlayout1;
    /**
     * Cached element list, reloaded from the manager only in getItemsCount and read by
     * getIndexDataArray.
     */
    private ArrayList<AxisAxesElementEntity> melementList = new ArrayList<AxisAxesElementEntity>();
    /**
     * Trimmed input text kept as strings, so the text parsed for calculateArrangeLine is also the
     * text passed to addAxisAxesToDB; mAttr1 is "0" for type 2.
     */
    private String mAttr0, mAttr1, mAttr2;

    @Override
    protected void initSubData() {
        super.initSubData();
        // Set after super.initSubData, so this layout id is the one that stays in mRootViewId.
        mRootViewId = R.layout.activity_arrange_line;
    }

    @Override
    public void finish() {
        // Runs on every close, whether the user cancelled through btExport or onSetting succeeded.
        SeaStarArrangeLineManager.getInstance().clearElement();
        Intent intent = new Intent();
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // initView relabels btExport as the cancel button, so here it only closes the screen.
        super.onClick(v);
        if (v.getId() == R.id.btExport) {
            finish();
        }
    }

    private final boolean checkView() {
        // Inputs 0 and 2 are always required; input 1 is required only when the type is not 2,
        // because that row is hidden for type 2.
        if (TextUtils.isEmpty(medittext0.getText()) || TextUtils.isEmpty(medittext2.getText())) {
            showTipsInfo(getString(R.string.ArrangeLineCheckTipsNone));
            return false;
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex != 2 && TextUtils.isEmpty(medittext1.getText())) {
            showTipsInfo(getString(R.string.ArrangeLineCheckTipsNone));
            return false;
        } else if (medittext0.getText().toString().equals(".") || medittext2.getText().toString().equals(".")) {
            showTipsInfo(getString(R.string.ArrangeLineCheckTipsNoSure));
            return false;
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex != 2 && medittext1.getText().toString().equals(".")) {
            showTipsInfo(getString(R.string.ArrangeLineCheckTipsNoSure));
            return false;
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 1) {
            if (Double.parseDouble(medittext0.getText().toString()) > 1000000) {
                showTipsInfo(getString(R.string.SeaStarArrangeLineOperationChannelWideLimit));
                return false;
            } else if (Double.parseDouble(medittext1.getText().toString()) > 1000000) {
                showTipsInfo(getString(R.string.SeaStarArrangeLineOperationMeasureWideLimit));
                return false;
            }
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 4) {
            if (Double.parseDouble(medittext0.getText().toString()) > 1000000) {
                showTipsInfo(getString(R.string.SeaStarArrangeLineOperationLeftIntervalLimit));
                return false;
            } else if (Double.parseDouble(medittext1.getText().toString()) > 1000000) {
                showTipsInfo(getString(R.string.SeaStarArrangeLineOperationRightIntervalLimit));
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mstrNoDataTip = this.getResources().getString(R.string.PointOperationDenyForNoData);
        onListSizeChangeForUI();
        // initView must run before initArrangeLineData, which writes into the views that initView
        // looks up.
        initView();
        initArrangeLineData();
        // Registered last, so a callback can only reach this screen after its views exist.
        SeaStarArrangeLineManager.getInstance().setSeaStarArrangeLineListener(this);
    }

    private void initArrangeLineData() {
        // Types 1, 3 and 4 show both rows with their own captions, and type 2 hides the second
        // row. Any other index leaves the captions set by the layout.
        if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 1) {
            mtextview0.setText(getString(R.string.MakingSettingArrangeTypeChannelWide));
            mlayout1.setVisibility(View.VISIBLE);
            mtextview1.setText(getString(R.string.MakingSettingArrangeTypeMeasureWide));
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 2) {
            mtextview0.setText(getString(R.string.MakingSettingArrangeTypeInclinationAngle));
            mlayout1.setVisibility(View.GONE);
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 3) {
            mtextview0.setText(getString(R.string.MakingSettingArrangeTypeLeftNum));
            mlayout1.setVisibility(View.VISIBLE);
            mtextview1.setText(getString(R.string.MakingSettingArrangeTypeRightNum));
        } else if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 4) {
            mtextview0.setText(getString(R.string.MakingSettingArrangeTypeLeftInterval));
            mlayout1.setVisibility(View.VISIBLE);
            mtextview1.setText(getString(R.string.MakingSettingArrangeTypeRightInterval));
        }
    }

    private void initView() {
        mtextview0 = (TextView) findViewById(R.id.textview0);
        mtextview1 = (TextView) findViewById(R.id.textview1);
        mtextview2 = (TextView) findViewById(R.id.textview2);
        medittext0 = (EditText) findViewById(R.id.editText0);
        medittext1 = (EditText) findViewById(R.id.editText1);
        medittext2 = (EditText) findViewById(R.id.editText2);
        mlayout1 = (LinearLayout) findViewById(R.id.layout1);
        Button setButton = (Button) findViewById(R.id.btSetting);
        // btSetting becomes the confirm button and btExport becomes the cancel button.
        setButton.setText(getString(R.string.global_sure));
        TextView textViewEdit = (TextView) findViewById(R.id.textViewEdit);
        textViewEdit.setVisibility(View.GONE);
        findViewById(R.id.btExport).setOnClickListener(this);
        ((Button) findViewById(R.id.btExport)).setText(getString(R.string.cancel));
    }

    @Override
    protected void onSetting() {
        if (!checkView()) {
            return;
        }
        mAttr0 = medittext0.getText().toString().trim();
        mAttr2 = medittext2.getText().toString().trim();
        // Type 2 has no second input, so a fixed "0" is passed in its place.
        if (SeaStarArrangeLineManager.mnArrangeTypeIndex == 2) {
            mAttr1 = "0";
        } else {
            mAttr1 = medittext1.getText().toString().trim();
        }

        // The line is stored and locked only when the calculation reports success; otherwise the
        // screen stays open and shows an error tip.
        if (SeaStarArrangeLineManager.getInstance().calculateArrangeLine(Double.parseDouble(mAttr0), Double.parseDouble(mAttr1), Double.parseDouble(mAttr2))) {
            SeaStarArrangeLineManager.getInstance().addAxisAxesToDB(mAttr0, mAttr1, mAttr2);
            SeaStarArrangeLineManager.getInstance().lockLine();
            finish();
        } else {
            showTipsInfo(getString(R.string.SeaError_1));
        }
    }

    @Override
    public void arrangeLineOverMuchCallback() {
        showTipsInfo(getString(R.string.ArrangeLineOverMuchTips));
    }

    @Override
    public int getItemsCount() {
        // Reloads the manager's list on each call, so this must run before row lookups if they are
        // to see the latest elements.
        melementList = SeaStarArrangeLineManager.getInstance().getElementList();
        return melementList.size();
    }

    @Override
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> listhead = new ArrayList<String>();
        listhead.add(getString(R.string.SurfaceManagerIteInfoCoorType1Head0));
        listhead.add(getString(R.string.SurfaceManagerIteInfoCoorType1Head1));
        return listhead;
    }

    @Override
    public ArrayList<String> getIndexDataArray(int nIndex) {
        ArrayList<String> listItem = new ArrayList<String>();
        // A null or empty list gives an empty row instead of an index error.
        if (melementList == null || melementList.isEmpty()) {
            return listItem;
        }
        AxisAxesElementEntity item = melementList.get(nIndex);
        // Rows are numbered from 1, and coordinates are printed with three decimals in English
        // locale. For example, index 0 with north 12.34567 gives "1" and "12.346".
        String sIndex = String.valueOf(nIndex + 1);
        listItem.add(sIndex);
        String north = String.format(Locale.ENGLISH, "%.3f", item.getNorth());
        listItem.add(north);
        String east = String.format(Locale.ENGLISH, "%.3f", item.getEast());
        listItem.add(east);
        return listItem;
    }

    @Override
    public void resetEveryPageOffestArray() {
        mEveryPageOffestArray.clear();
        int countSpecialPage = 0;
        int itemRecordNumtemp = 0;
        // One running record counter walks every slot of every page. Example: 3 pages of 10 slots
        // and 25 records give offsets 0, 10 and 20, and the walk stops once the counter reaches
        // 25.
        for (int i = 0; i < mPagesCount; i++) {
            for (countSpecialPage = 0; countSpecialPage < getCountSpecialPage(
                    i); ++itemRecordNumtemp, ++countSpecialPage) {
                if (itemRecordNumtemp >= mRecordCount) {
                    break;
                }
                // The first slot of each page records where that page starts. A page reached after
                // all records are used gets no entry, so the array can be shorter than
                // mPagesCount.
                if (countSpecialPage == 0) {
                    mEveryPageOffestArray.add(itemRecordNumtemp);
                }
            }
        }
    }

    @Override
    public void resetPageItemsIndex(int pageIndex) {
        // A page with no offset entry returns early and leaves mPageItemsIndex unchanged.
        if (pageIndex >= mEveryPageOffestArray.size()) {
            return;
        }
        int pageItemNum = getCountSpecialPage(pageIndex);
        int offset = mEveryPageOffestArray.get(pageIndex);
        mPageItemsIndex.clear();
        int actualIndex = 0;
        int itemIndex = 0;
        // Fills the page's indexes, clipped at mRecordCount. Using the example above, page 2 with
        // offset 20, 10 slots and 25 records gets indexes 20 to 24.
        while (itemIndex < pageItemNum) {
            actualIndex = offset + itemIndex;
            if (actualIndex >= mRecordCount) {
                break;
            }
            mPageItemsIndex.add(actualIndex);
            ++itemIndex;
        }
    }

}
