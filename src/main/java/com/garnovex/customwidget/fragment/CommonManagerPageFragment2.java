/*
 * Shows a subclass's records as a paged, multi-column list with a header row, page switching by
 * pull gestures, and a normal mode and a checkbox edit mode for removing rows. Record count comes
 * from getItemsCount(), cell text from getIndexDataArray() and column titles from
 * readListHeadItemsFromWhere(); subclasses supply deletion, add, import, export, settings and the
 * confirmation dialog. Paging state flows one way: mRecordCount and mPagesCount, then
 * mEveryPageOffestArray with each page's first record index, then mPageItemsIndex with the current
 * page's record indices, then one ItemStatus per visible row, which the adapter reads. Record or
 * page changes go through refreshUI() or onPageChange() so these stay in step. The header and
 * every row hold horizontal scroll views kept aligned by forwarding touches to the header and
 * mirroring its scroll position.
 */
package com.garnovex.customwidget.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.listview.SimpleFooter;
import com.garnovex.customwidget.listview.SimpleHeader;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomHScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Deprecated
abstract public class CommonManagerPageFragment2 extends CustomFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{

    /**
     * Root of the inflated layout; set in onViewCreated before initData and initUI, which both
     * look up views through it.
     */
    protected View mRootView;

    /**
     * Column titles; their count sets how many text cells the header and each row get, and how
     * many values getIndexDataArray returns by default.
     */
    protected ArrayList<String> mListHeadItemsName = new ArrayList<>();

    /**
     * Page size in rows, used as a divisor when counting pages, so it must stay above zero.
     */
    protected int mMaxShowLinesPage = 100;
    private boolean mbShowDoublePage = false;
    /**
     * Text for the empty-data panel, loaded from resources in onViewCreated.
     */
    protected String mstrNoDataTip = "";

    protected int mCurrentSelectPageIndex = 0;  //当前所在页的索引序号：0,1,2,3,...
    protected int mPagesCount = 0;
    /**
     * Total record count, reread from getItemsCount() by initListviewData.
     */
    protected int mRecordCount = 0;
    //每页的偏移位置数组
    protected ArrayList<Integer> mEveryPageOffestArray = new ArrayList<Integer>();
    /**
     * Record indices shown on the current page in row order; row position p shows record
     * mPageItemsIndex.get(p).
     */
    protected ArrayList<Integer> mPageItemsIndex = new ArrayList<Integer>();

    /**
     * Starts at -1 so the first SetActionBarStatus(0) in initUI is never skipped; afterwards 0
     * means normal mode and 1 means edit mode with checkboxes.
     */
    protected int mCurrentListViewStatus = -1;
    protected ListNumsColAdapter mColAdapter = null;
    protected LinearLayout mListHead = null;

    /**
     * Layout inflated by onCreateView; a replacement layout has to keep the view ids looked up in
     * this class.
     */
    protected int mRootViewId = R.layout.fragment_common_feature_manager_page_list;

    private ZrcListView rightListView;
    /**
     * Read once in initUI, so it has to be set before the view is created.
     */
    protected boolean mItemCanLongClick = true;

    /**
     * Mirrors the select-all checkbox; when true at confirmation time, removal calls
     * deleteAllData() instead of deleting rows one by one.
     */
    protected boolean mbCheckAll = false;
    protected TextView mTitleCenter = null;

    /**
     * Created in initData; runs the delayed page switches and is cleared in onDestroy.
     */
    private Handler mHandler;

    protected TextView mTextViewCount;
    protected TextView mTextViewEdit;
    protected CheckBox mCheckBoxAllBox;
    /**
     * Number of checked rows on the current page, updated by the adapter's checkbox listener and
     * used to decide whether unchecking select-all clears every row.
     */
    protected int mnSelectCount = 0;
    protected boolean mbMoreSelect = false;
    /**
     * Icon resource passed to getImageInFront; -1 hides the icon.
     */
    protected int mndrawableId = -1;
    /**
     * Row position highlighted after a normal-mode click; -1 means none.
     */
    protected int mnOnclickSelect = -1;
    /**
     * When true, row backgrounds show only the clicked-row highlight and ignore mMode.
     */
    protected boolean showSelectColor = false;
    protected int deleteAllDataTipsID = R.string.isDeleteAllData;
    protected int mMode = 0;//0是非点击变色，1是点击变色
    /**
     * When false the edit label stays hidden, so it cannot be used to enter edit mode.
     */
    protected boolean supportMoreSelect = true;
    public boolean textTitleBold = false;

    protected TextView textIndex = null;

    /**
     * Hook called from onViewCreated before mRootView is assigned and before any view lookup, so
     * the view fields are not yet set here.
     */
    public void onFragmentViewCreated(@NonNull View view) {
    }

    /**
     * Normal-mode click hook; index is the record index, not the row position.
     */
    protected void onListItemClick(View view, int index) {
    }

    /**
     * One ItemStatus per row on the current page, rebuilt by DoListViewItemsNumsChange; its
     * positions line up with mPageItemsIndex.
     */
    protected LinkedList<ItemStatus> mItemsExtendData;

    /**
     * Removal bar, shown only in edit mode.
     */
    protected View mBarSurface;

    //请派生类选择重载
    protected void deleteAllData() {
    }
    protected void onAdd() {
    }
    protected void onSetting() {
    }  //增、导出、导入、设置
    protected void onExportAll() {
    }
    protected void onImport() {
    }

    /**
     * Has to show tip and run operator on confirmation; OnRemove relies on it to carry out
     * deletion.
     */
    abstract protected void showTipDialog(@NonNull FragmentActivity activity, @NonNull String tip, @NonNull Runnable operator);

    protected void setEditRemoveStatue() {
    }
    protected void setCommonStatue() {
    }

    /**
     * Default returns res unchanged, so every row shows the same icon, or none when res is -1;
     * index is the row position on the page.
     */
    protected int getImageInFront(int index, int res)
    {  //列表item的左边图标资源ID
        return res;
    }
    /**
     * Default reports no records, so the list stays empty unless overridden; refreshUI rereads it
     * after every change.
     */
    protected int getItemsCount()
    {
        return 0;
    }

    /**
     * Receives a record index; onAlertDialogRemoveItemsSure calls it from the highest selected row
     * position down.
     */
    protected void deleteItem(int index) {
    } // 根据记录索引删除对应项

    /**
     * Looks up shared views, then builds the header, the page counts, page 0's record indices and
     * the row states in that order, since each step reads what the previous one set. Must run
     * before initUI, which uses these views and this state.
     */
    protected void initData() {
        mListHead = (LinearLayout) mRootView.findViewById(R.id.surfaceManagerListHead);
        mTitleCenter = (TextView) mRootView.findViewById(R.id.textViewShowPageIndex);
        mCheckBoxAllBox = (CheckBox) mRootView.findViewById(R.id.checkBoxAll);
        mTextViewCount = (TextView) mRootView.findViewById(R.id.textViewShowNumsRecord);
        mTextViewEdit = (TextView) mRootView.findViewById(R.id.textViewEdit);
        mBarSurface = mRootView.findViewById(R.id.barSurface);
        // The edit label toggles between normal and edit mode in onClick.
        mTextViewEdit.setOnClickListener(this);  //常态-编辑

        mCheckBoxAllBox.setOnCheckedChangeListener(this);
        // Column titles must be in place before recreateHeadControl and before any row is bound.
        mListHeadItemsName = readListHeadItemsFromWhere();
        mHandler = new Handler();
        //头列表
        recreateHeadControl();
        //列表
        initListviewData();
        //设置头列表项
        ResetListView(0);  //第0页
        DoListViewItemsNumsChange();  //设置行项数
    }

    private void initListviewData()
    {
        mRecordCount = getItemsCount();  //得到项的条数

        if (mbShowDoublePage)
        {
            mMaxShowLinesPage /= 2;
            mbShowDoublePage = false;
        }

        // Ceiling division: 250 records at 100 per page give 2 full pages plus a remainder, so 3
        // pages, the last holding 50; 0 records give 0 pages.
        mPagesCount = mRecordCount / mMaxShowLinesPage + (mRecordCount % mMaxShowLinesPage != 0 ? 1 : 0);  //算出页数
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initUI()
    {
        rightListView = (ZrcListView) mRootView.findViewById(R.id.listViewCommonFeatureItems);

        // Touches on the header go to its horizontal scroll view, whose scroll changes are
        // mirrored onto every row.
        mListHead.setOnTouchListener(new ListViewAndHeadViewTouchLinstener());  //列表头和数据同步滑动

        // Toolbar buttons are optional in the layout; each is wired only if present, and all route
        // to onClick.
        if (mRootView.findViewById(R.id.barRemove) != null)
            mRootView.findViewById(R.id.barRemove).setOnClickListener(this);  //删除

        if (mRootView.findViewById(R.id.btAdd) != null)
            mRootView.findViewById(R.id.btAdd).setOnClickListener(this);
        if (mRootView.findViewById(R.id.btExport) != null)
            mRootView.findViewById(R.id.btExport).setOnClickListener(this);
        if (mRootView.findViewById(R.id.btImport) != null)
            mRootView.findViewById(R.id.btImport).setOnClickListener(this);
        if (mRootView.findViewById(R.id.btSetting) != null)
            mRootView.findViewById(R.id.btSetting).setOnClickListener(this);

        textIndex = mRootView.findViewById(R.id.textIndex);
        // textIndex is dereferenced without a check, so the layout must contain it.
        textIndex.setText(getString(R.string.RoadDesignFileName));
        if(textTitleBold){
            Typeface typeface = textIndex.getTypeface();
            textIndex.setTypeface(typeface,Typeface.BOLD);
        }


        if (mItemCanLongClick)
            rightListView.setOnItemLongClickListener(new OnLongClickListener());  //长按,进入编辑状态
        rightListView.setOnItemClickListener(new OnItemClickListener());  //单击每项

        SimpleHeader header = new SimpleHeader(getActivity());
        header.setTextColor(Color.rgb(0x00, 0x66, 0xAA));
        header.setCircleColor(Color.rgb(0x33, 0xBB, 0xEE));
        rightListView.setHeadable(header);

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getActivity());
        footer.setCircleColor(Color.rgb(0x33, 0xBB, 0xEE));
        rightListView.setFootable(footer);

        //滑动,页间切换
        rightListView.setOnTouchListener(new View.OnTouchListener() {

            // Vertical travel of one gesture: y1 is the touch-down position and y2 the latest move
            // position.
            int y1 = 0;
            int y2 = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every touch is also forwarded to the header's scroll view, so horizontal drags
                // on rows move the header and, through it, every row.
                CustomHScrollView headSrcrollView = (CustomHScrollView)mListHead.findViewById(R.id.headHorizontalScrollView);
                headSrcrollView.onTouchEvent(event);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    y1 = (int) event.getY();
                    y2 = y1;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    y2 = (int) event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A swipe up of more than 300 pixels, for example down at y 900 and up at y
                    // 550, arms load-more when a later page exists; the start listener rechecks
                    // normal mode before calling loadMore.
                    if ((y1 - y2) > 300) {
                        if (mCurrentSelectPageIndex + 1 <= mPagesCount - 1) {
                            rightListView.startLoadMore();
                            rightListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
                                @Override
                                public void onStart() {
                                    if (mCurrentListViewStatus == 0 && mPagesCount > 1 && (mCurrentSelectPageIndex + 1 <= mPagesCount - 1)) {
                                        loadMore(true);
                                    } else {
                                        rightListView.stopLoadMore();
                                    }
                                }
                            });
                        }
                    }
                }
                String s = String.valueOf(y2 - y1);
                // Returning false leaves the event to the list view, so normal scrolling and pull
                // gestures still work.
                return false;
            }
        });

        // Pulling down goes to the previous page, allowed only in normal mode with more than one
        // page; otherwise the pull is reported as failed at once.
        rightListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                if (mCurrentListViewStatus == 0 && mPagesCount > 1) {
                    refresh(true);
                } else {
                    rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                }
            }
        });

        // The adapter reads page state straight from the fragment's fields, so it is created after
        // initData has set them.
        mColAdapter = new ListNumsColAdapter(getActivity());
        rightListView.setAdapter(mColAdapter);

        // mCurrentListViewStatus is still -1 here, so this call always applies normal mode.
        SetActionBarStatus(0);  //ActionBar 按钮状态
        ShowUITips(false);  //浏览刷新，否则默认关闭编辑状态
    }

    /**
     * Default cell data for a record: one "i:i" string per column. The adapter puts element 0 in
     * the index cell and element i+1 in column i, so with two columns and record 5 the index cell
     * and column 0 show "5:5" while column 1 stays empty.
     */
    public ArrayList<String> getIndexDataArray(int i) {
        int item=mListHeadItemsName.size();
        ArrayList<String> indexDataArray = new ArrayList<String>();
        for(int index1=0;index1<item;index1++)
        {
            indexDataArray.add(String.valueOf(i)+":"+String.valueOf(i));
        }
        return indexDataArray;
    }

    /**
     * Default column titles; overriding it changes both the header text and the number of columns.
     */
    public ArrayList<String> readListHeadItemsFromWhere()
    {
        ArrayList<String> itemsName = new ArrayList<>();
        itemsName.add("点名");
        itemsName.add("编码");
        return itemsName;
    }

    /**
     * Per-row state for the current page: checkbox visibility, selection, and the record index the
     * row shows, taken from mPageItemsIndex.
     */
    public class ItemStatus
    {
        protected ItemStatus()
        {
            mIsCheckBoxVisible = false;
            mIsCheckBoxSelected = false;
            mTheItemRecordIndex = -1;  //对应allData的索引
        }

        public boolean mIsCheckBoxVisible;
        public boolean mIsCheckBoxSelected;

        public int mTheItemRecordIndex;
    }

    /**
     * Creates the list lazily so callers never get null, even before the first page is built.
     */
    protected LinkedList<ItemStatus> GetItemsExtendData()
    {
        if (mItemsExtendData == null)
        {
            mItemsExtendData = new LinkedList<ItemStatus>();
        }
        return mItemsExtendData;
    }

    /**
     * Converts dp to pixels, rounding to nearest: 60 dp at density 2.625 gives 157.5, plus 0.5
     * gives 158.
     */
    protected int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets one cell's width from the screen width minus a 60 dp margin; header and row cells both
     * use it, so their columns line up. Returns at once on 0 columns, which would otherwise divide
     * by zero.
     */
    protected void setTextParams(TextView pView, int iItemCount)  //textView控件宽度
    {
        if (iItemCount == 0)
            return;
        pView.setMaxLines(1);
        pView.setTextSize(14);
        pView.setPadding(1, 0, 1, 0);
        pView.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width_pixels = metrics.widthPixels;
        int height_pixels = metrics.heightPixels;
        int margin = dip2px(getActivity(), 60);
        width_pixels = width_pixels - margin;

        int width = 0;

        // Up to 3 columns split the width evenly plus 40 px; with more, landscape fits at most 5
        // across plus 20 px and portrait fits 3 across plus 40 px. Example: 900 px usable width
        // and 2 columns give 490 px each; 4 columns in portrait give 340 px each.
        if (iItemCount <= 3) {
            width = width_pixels / iItemCount + 40;
        } else {
            if (width_pixels > height_pixels) {
                if (iItemCount > 5)
                    width = width_pixels / 5 + 20;
                else {
                    width = width_pixels / iItemCount + 20;
                }
            } else {
                width = width_pixels / 3 + 40;
            }
        }

        pView.setWidth(width);
    }

    /**
     * Entered by long press; switches to edit mode and shows the edit toolbar.
     */
    protected void OnEdit()
    {
        SetActionBarStatus(1);  //Edit
        ShowUITips(true);
    }

    /**
     * Does nothing when the status is unchanged, so repeated calls keep the current selection.
     * Both modes deselect every row; edit mode also reveals the checkboxes and shows 0 selected in
     * the title.
     */
    protected void SetActionBarStatus(int iStatus)
    {
        if (mCurrentListViewStatus == iStatus)
            return;

        if (iStatus == 0)
        {
            //Normal
            mCurrentListViewStatus = 0;

            for (ItemStatus itemStatus : GetItemsExtendData())
            {
                itemStatus.mIsCheckBoxSelected = false;
                itemStatus.mIsCheckBoxVisible = false;
            }
            mTextViewEdit.setText(getString(R.string.SurveyMangerMoreSelect));

        } else if (1 == iStatus) {
            //Edit
            mCurrentListViewStatus = 1;

            for (ItemStatus itemStatus : GetItemsExtendData())
            {
                itemStatus.mIsCheckBoxSelected = false;
                itemStatus.mIsCheckBoxVisible = true;
            }

            selectNumberTitle(0);
            mTextViewEdit.setText(getString(R.string.global_cancel));
        }

        if (mColAdapter != null)
            mColAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds row states for the current page from mPageItemsIndex, so ResetPageItemsIndex must
     * have run for the same page first; new states start hidden and unselected. It also returns
     * the toolbar to its normal-mode display.
     */
    protected void DoListViewItemsNumsChange()
    {
        int iItemsCount = GetCountSpecialPage(mCurrentSelectPageIndex);

        GetItemsExtendData().clear();
        for (int i = 0; i < iItemsCount; i++)
        {
            ItemStatus itemStatus = new ItemStatus();
            itemStatus.mTheItemRecordIndex = mPageItemsIndex.get(i);
            GetItemsExtendData().add(itemStatus);
        }

        // mColAdapter is still null when initData builds the first page, before initUI creates it.
        if (mColAdapter != null)
        {
            mColAdapter.notifyDataSetChanged();
        }
        ShowUITips(false);
    }

    /**
     * true swaps the toolbar for the removal bar and select-all box; false restores the toolbar,
     * record count, page title and edit label. The subclass hooks run last in each branch.
     */
    protected void ShowUITips(boolean bEdit)
    {
        if (bEdit)
        {
            mRootView.findViewById(R.id.layoutToolbarSurface).setVisibility(View.GONE);
            mCheckBoxAllBox.setVisibility(View.VISIBLE);
            mTextViewCount.setVisibility(View.GONE);
            mBarSurface.setVisibility(View.VISIBLE);
            setEditRemoveStatue();
        } else {
            mRootView.findViewById(R.id.layoutToolbarSurface).setVisibility(View.VISIBLE);
            mBarSurface.setVisibility(View.GONE);
            mTextViewCount.setVisibility(View.VISIBLE);
            mCheckBoxAllBox.setVisibility(View.GONE);

            if (mTextViewCount != null)
                mTextViewCount.setText(String.format(getActivity().getResources().getString(R.string.SurfaceManagerNumsRecordTip), mRecordCount)); // 共 %d 条数据

            if (mTitleCenter != null)
            {
                // The page number is shown 1-based, or 0 when there are no pages: page index 2 of
                // 3 pages shows 3 and 3.
                String strPageIndex = String.format(getResources().getString(R.string.SurfaceManagerPageIndexTip), mPagesCount > 0 ? mCurrentSelectPageIndex + 1 : 0); // 第%d页
                String strPageCount = String.format(getResources().getString(R.string.SurfaceManagerPageCountTip), mPagesCount); // 共 %d 页
                mTitleCenter.setText(strPageIndex + "/" + strPageCount);
            }

            // With no records the list area and edit label are hidden, so the label cannot start
            // edit mode on an empty list.
            if (mRecordCount == 0)
            {
                mRootView.findViewById(R.id.listLayout).setVisibility(View.INVISIBLE);
                mTextViewEdit.setVisibility(View.INVISIBLE);
            } else {
                mRootView.findViewById(R.id.listLayout).setVisibility(View.VISIBLE);
                if (supportMoreSelect)
                    mTextViewEdit.setVisibility(View.VISIBLE);
            }

            setCommonStatue();
        }
    }

    /**
     * Collects the row positions, not record indices, of checked rows; after confirmation they are
     * deleted through onAlertDialogRemoveItemsSure.
     */
    protected void OnRemove()
    {
        ArrayList<Integer> remove = new ArrayList<Integer>();
        for (int i = 0; i < GetItemsExtendData().size(); i++)
        {
            if (GetItemsExtendData().get(i).mIsCheckBoxSelected)
            {
                remove.add(new Integer(i));
            }
        }

        if (remove.isEmpty())
        {
            showTipsInfo(getString(R.string.SurfaceManagerOperationNoSelectData));  // 无选择数据
        } else {

            String strtip = getResources().getString(R.string.SurfaceManagerRemoveTipContent);
            if (mbCheckAll)
            {
                strtip = getString(deleteAllDataTipsID); //isDeleteAllData
            }

            final ArrayList<Integer> finalRemove = remove;

            // mbCheckAll is a field read inside the lambda, so its value when the dialog confirms
            // decides between deleting all data and deleting the listed rows.
            showTipDialog(requireActivity(), strtip, () -> onAlertDialogRemoveItemsSure(finalRemove, mbCheckAll));
        }
    }

    /**
     * Deletes from the last selected position backwards, mapping each position to its record index
     * through mPageItemsIndex; if deleteItem removes from a positional list, the indices still
     * pending are not shifted. It then reloads the current page and leaves edit mode.
     */
    protected void onAlertDialogRemoveItemsSure(ArrayList<Integer> remove, boolean bCheckAll) {
        if (bCheckAll) {
            deleteAllData();
        } else {
            for (int i = remove.size() - 1; i >= 0; i--) {
                deleteItem(mPageItemsIndex.get(remove.get(i)));
            }
        }

        refreshUI(true);
        SetActionBarStatus(0);
    }

    // 文件已存在时在文件名后追加序号
    protected String ProcessFileName(String strDir, String strName, String strExt)
    {
        String strFilePath = strDir + "/" + strName + strExt;
        File file = new File(strFilePath);
        int i = 0;
        while (file.exists())
        {
            i++;
            strFilePath = strDir + "/" + strName + "_" + i + strExt;
            file = new File(strFilePath);
        }
        return strFilePath;
    }

    /**
     * Full pages hold mMaxShowLinesPage rows and the last page the remainder; any other index
     * gives 0. With 250 records at 100 per page, pages 0 and 1 give 100, page 2 gives 250 - 200 =
     * 50, and page 3 or -1 give 0. With no pages every index gives 0.
     */
    protected int GetCountSpecialPage(int iPageIndex)  //一页或最后一页上的实际项数
    {
        int iRet = 0;

        if (iPageIndex < 0)
        {
            iRet = 0;
        } else if (iPageIndex < mPagesCount - 1) {
            iRet = mMaxShowLinesPage;
        } else if (iPageIndex == mPagesCount - 1) {
            iRet = mRecordCount - mMaxShowLinesPage * (mPagesCount - 1);
        }

        return iRet;
    }

    /**
     * Records each page's first record index: 250 records at 100 per page give [0, 100, 200]. If
     * the number of records walked differs from mRecordCount, both totals are recomputed from it.
     */
    public void ResetEveryPageOffestArray()  // 重置偏移数组
    {
        mEveryPageOffestArray.clear();

        int count = 0;
        int iOffest = 0;
        for (int i = 0; i < mPagesCount; i++)
        {
            int iItemsCount = GetCountSpecialPage(i);
            for (int j = 0; j < iItemsCount; j++)
            {
                if (iOffest < mRecordCount)
                {
                    count++;

                    if (j == 0)
                    {
                        mEveryPageOffestArray.add(iOffest);
                    }

                    iOffest++;
                }
            }
        }

        if (count != mRecordCount)
        {
            mRecordCount = count;
            mPagesCount = mRecordCount / mMaxShowLinesPage + (mRecordCount % mMaxShowLinesPage != 0 ? 1 : 0);
        }
    }

    /**
     * Fills mPageItemsIndex with consecutive record indices from the page's offset, so page 1
     * above gives 100 through 199. An index with no offset entry, which includes every index when
     * there are no pages, returns early and leaves the previous list as it was.
     */
    public void ResetPageItemsIndex(int iPageIndex)  // 根据偏移得到每页的项索引，便于停靠页操作
    {
        if (iPageIndex >= mEveryPageOffestArray.size())
        {
            return;
        }

        int iMax = GetCountSpecialPage(iPageIndex);
        int iOffest = mEveryPageOffestArray.get(iPageIndex);

        mPageItemsIndex.clear();

        for (int i = 0; i < iMax; i++)
        {
            // The last page stops at mRecordCount, and earlier pages stop before the last page's
            // first index.
            if (iPageIndex == mPagesCount - 1)
            {
                if (iOffest >= mRecordCount)
                {
                    break;
                }
            }

            if (iPageIndex < mPagesCount - 1)
            {
                if (iOffest >= mEveryPageOffestArray.get(mPagesCount - 1))
                {
                    // 最后一页
                    break;
                }
            }

            mPageItemsIndex.add(iOffest);
            iOffest++;
        }
    }

    /**
     * Rebuilds the offsets, then clamps the requested page into range: asking for page 5 of 3
     * gives page 2, and with no pages the index ends at 0.
     */
    protected void ResetListView(int iUsePageIndex)
    {
        //得到总的分页数和每页的偏移和对应的序号
        ResetEveryPageOffestArray();

        mCurrentSelectPageIndex = iUsePageIndex;

        if (mCurrentSelectPageIndex >= mPagesCount)
        {
            mCurrentSelectPageIndex = mPagesCount - 1;
        }

        if (mCurrentSelectPageIndex < 0)
        {
            mCurrentSelectPageIndex = 0;
        }

        ResetPageItemsIndex(mCurrentSelectPageIndex);  //得到索引才能定位位置
    }

    /**
     * After 500 ms, moves to the previous page and reloads it, or reports the pull as failed on
     * page 0. Runs through mHandler, so it is dropped if onDestroy clears the queue first.
     */
    private void refresh(final boolean bLoad)
    {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (mCurrentSelectPageIndex >= 1)
                {
                    mCurrentSelectPageIndex = mCurrentSelectPageIndex - 1;
                    if (mCurrentSelectPageIndex >= 0 && mCurrentSelectPageIndex < mPagesCount)
                    {
                        if (bLoad)
                        {
                            refreshUI(true);
                            rightListView.setRefreshSuccess(getString(R.string.CustomDataLoadSucceed));
                        } else {
                            rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                        }
                    } else {
                        rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                    }
                } else {
                    rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                }
            }
        }, 500);
    }

    /**
     * After 1000 ms, advances one page when a later one exists, reloads it and scrolls back to its
     * first row; otherwise it only ends the load-more indicator.
     */
    private void loadMore(final boolean bLoad)
    {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (bLoad) {

                    if (mCurrentSelectPageIndex + 1 <= mPagesCount - 1) {
                        mCurrentSelectPageIndex = mCurrentSelectPageIndex + 1;
                        //加载更多
                        rightListView.setLoadMoreSuccess();
                        refreshUI(true);
                        if (rightListView != null) {
                            //列表重定位到第一项
                            rightListView.setSelection(0);
                        }
                    } else {
                        rightListView.stopLoadMore();
                    }
                } else {
                    rightListView.stopLoadMore();
                }
            }
        }, 1000);
    }

    /**
     * Ignores indices out of range or equal to the current page; otherwise switches page, which
     * also leaves edit mode.
     */
    protected void setScrollToPage(int iIndex, boolean bRefresh)
    {
        if (iIndex >= 0 && iIndex < mPagesCount)
        {
            if (mCurrentSelectPageIndex != iIndex)
            {
                mCurrentSelectPageIndex = iIndex;
                onPageChange(bRefresh);
            }
        }
    }

    /**
     * Order matters: the page's record indices first, then row states built from them, then normal
     * mode.
     */
    private void onPageChange(boolean bRefresh)
    {
        ResetPageItemsIndex(mCurrentSelectPageIndex);
        DoListViewItemsNumsChange();
        SetActionBarStatus(0);  //退出编辑
    }

    // //////////////////需要重置mRecordCount, 也就是重载getItemsCount()///////////////////////////////
    protected void refreshUI(Boolean bArg)
    {
        initListviewData();

        OnListSizeChangeForUI();
        if (bArg)
            ResetListView(mCurrentSelectPageIndex);
        else
            ResetListView(mPagesCount); // out range, 定位到最后一页
        DoListViewItemsNumsChange();
    }

    /**
     * Binds rows of the current page only; position is a row position within the page, mapped to
     * records through mPageItemsIndex. It also listens to each row's checkbox.
     */
    public class ListNumsColAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener
    {

        private LayoutInflater mLayoutInflater;

        public List<ViewHolder> mHolderList = new ArrayList<ViewHolder>();
        private Context mContext;
        private int mCurrentItems = -1;

        public ListNumsColAdapter(Context context)
        {
            this.mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            // The row count is recomputed from the page state on each call; mCurrentItems only
            // caches it.
            if (mCurrentItems != GetCountSpecialPage(mCurrentSelectPageIndex))
            {
                mCurrentItems = GetCountSpecialPage(mCurrentSelectPageIndex);
            }

            return GetCountSpecialPage(mCurrentSelectPageIndex);
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Without a context an empty placeholder view is returned.
            if (mContext == null)
            {
                if (convertView == null) {
                    Context context = parent.getContext();
                    convertView = new View(context);
                }
                return convertView;
            }

            int iLength = mListHeadItemsName.size();
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();

                convertView = mLayoutInflater.inflate(R.layout.layout_common_feature_manager_page_list_item, null);
                holder.layoutItem = (LinearLayout) convertView.findViewById(R.id.layoutItem);
                holder.isSelectedCheckBox = (CheckBox) convertView.findViewById(R.id.checkBoxIsSelected);
                holder.customHScrollView = (CustomHScrollView) convertView.findViewById(R.id.headHorizontalScrollView);
                holder.imageViewPointStyle = (ImageView) convertView.findViewById(R.id.imageviewPointStyle);
                holder.headIndex = (TextView) convertView.findViewById(R.id.textIndex);



                // Each newly inflated row registers a listener on the header scroll view so its
                // own scroll view follows the header's horizontal position; recycled rows keep
                // their existing registration.
                if (mListHead != null) {
                    CustomHScrollView headSrcrollView = (CustomHScrollView)mListHead.findViewById(R.id.headHorizontalScrollView);
                    headSrcrollView.addOnScrollListener(new OnScrollChangedListenerImp(holder.customHScrollView));
                }

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // With showSelectColor only the clicked row is highlighted. Otherwise mode 0
            // alternates two drawables by odd and even position and paints the clicked row flat
            // grey, and mode 1 highlights row 0.
            if(showSelectColor){
                if (position==mnOnclickSelect) {
                    holder.layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_brand1_3));
                } else {
                    holder.layoutItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            }else{
                switch (mMode){
                    case 0:
                        if (position % 2 != 0) {
                            holder.layoutItem.setBackgroundResource(R.drawable.listview_pressed_grey_grey);
                        } else {
                            holder.layoutItem.setBackgroundResource(R.drawable.listview_pressed_white_grey);
                        }
                        if(mnOnclickSelect==position){//点击变色，跟偶数背景一致，统一用这个颜色
                            holder.layoutItem.setBackgroundColor(0xFFE8E8E8);
                        }
                        break;
                    case 1:
                        //第一项高亮
                        if (position==0) {
                            holder.layoutItem.setBackgroundColor(getResources().getColor(R.color.color_brand1_3));
                        } else {
                            holder.layoutItem.setBackgroundColor(getResources().getColor(R.color.white));
                        }
                        break;
                    default:

                        break;
                }
            }

            // Text cells are cleared and recreated on every bind, one per column title, so
            // recycled rows never keep stale cells.
            TextView[] textView = new TextView[iLength];
            LinearLayout txtLayout = (LinearLayout) convertView.findViewById(R.id.layoutTextItems);
            txtLayout.setClickable(true);
            txtLayout.removeAllViews();

            for (int i = 0; i < iLength; i++)
            {
                TextView itemTextEntry = new TextView(mContext);
                itemTextEntry.setGravity(Gravity.CENTER_VERTICAL);

                setTextParams(itemTextEntry, iLength);
                itemTextEntry.setTextColor(getResources().getColor(R.color.ui_setting_main_text_color));

                txtLayout.addView(itemTextEntry);

                textView[i] = itemTextEntry;
            }

            // Element 0 of the cell data goes to the index cell and element i+1 to column i;
            // missing elements leave the cell empty.
            ArrayList<String> indexDataArray = getIndexDataArray(mPageItemsIndex.get(position));
            if (indexDataArray.size() > 0) {
                holder.headIndex.setText(String.valueOf(indexDataArray.get(0)));

                for (int i = 0; i < iLength; i++) {
                    String ustrText = i + 1 < indexDataArray.size() ? indexDataArray.get(i + 1) : "";
                    textView[i].setText(ustrText);
                }
            }

            // -1 from getImageInFront hides the icon but keeps its space.
            if (getImageInFront(position, mndrawableId) != -1)
            {
                holder.imageViewPointStyle.setVisibility(View.VISIBLE);
                holder.imageViewPointStyle.setImageResource(getImageInFront(position, mndrawableId));
            } else {
                holder.imageViewPointStyle.setVisibility(View.INVISIBLE);
            }

            // In edit mode the checkbox follows its ItemStatus; the tag is set before setChecked
            // so any change callback updates this row's status, not that of the row the view was
            // recycled from.
            if (mCurrentListViewStatus == 1)
            {
                if (position < GetItemsExtendData().size())
                {
                    if (holder.isSelectedCheckBox != null)
                    {
                        holder.isSelectedCheckBox.setTag(position);  //不设置,会继承上一个checkbox的选择状态
                        holder.isSelectedCheckBox.setVisibility(GetItemsExtendData().get(position).mIsCheckBoxVisible ? View.VISIBLE : View.INVISIBLE);  //edit
                        holder.isSelectedCheckBox.setChecked(GetItemsExtendData().get(position).mIsCheckBoxSelected);
                        holder.isSelectedCheckBox.setOnCheckedChangeListener(this);
                    }
                }
            } else {
                // Outside edit mode the checkbox follows its status flag but is removed from
                // layout, not just hidden, when not visible.
                holder.isSelectedCheckBox.setVisibility(GetItemsExtendData().get(position).mIsCheckBoxVisible ? View.VISIBLE : View.GONE);  //未曾选中,无影响
            }

            return convertView;
        }

        /**
         * Stores the new state at the row position held in the tag, then recounts every checked
         * row on the page.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isSelect)
        {
            int position = (Integer) buttonView.getTag();
            GetItemsExtendData().get(position).mIsCheckBoxSelected = isSelect;
            int iCount = 0;
            for (ItemStatus status : GetItemsExtendData())
            {
                if (status.mIsCheckBoxSelected)
                {
                    iCount++;
                }
            }

            mnSelectCount = iCount;
            // When every row on the page is checked, the select-all box is checked, which also
            // sets mbCheckAll, and the title shows the total record count. A partial selection
            // unchecks the box; since mnSelectCount is already partial, the fragment's listener
            // then keeps the other selections.
            if (iCount == getCount()) {
                mCheckBoxAllBox.setChecked(true);
                selectNumberTitle(mRecordCount);  // 选择了 %d 条数据
            } else if (iCount < getCount()) {
                mCheckBoxAllBox.setChecked(false);
                selectNumberTitle(iCount);  // 选择 %d 项
            }

            // In multi-select mode more than 1000 checked rows only shows a warning; the selection
            // is kept.
            if (mbMoreSelect)  //名字多选
                if (mnSelectCount > 1000)
                    showTipsInfo(getString(R.string.PointInputLimitSizeTips));
        }
    }

    protected void selectNumberTitle(int iSelectCount)
    {
        String strTitle = String.format(getResources().getString(R.string.LayerManagerMenuTitleFormate), iSelectCount);
        mTitleCenter.setText(strTitle);
    }

    private class OnItemClickListener implements ZrcListView.OnItemClickListener
    {
        @Override
        public void onItemClick(ZrcListView parent, View view, int position, long id)
        {
            // In edit mode a tap toggles that row's selection; in normal mode it optionally
            // highlights the row and passes the record index to onListItemClick.
            if (mCurrentListViewStatus == 1)
            {
                for (int i = 0; i < GetItemsExtendData().size(); i++)
                {
                    if (position == i)
                    {
                        GetItemsExtendData().get(i).mIsCheckBoxSelected = !GetItemsExtendData().get(i).mIsCheckBoxSelected;
                    }
                }
                if (mColAdapter != null)
                {
                    mColAdapter.notifyDataSetChanged();
                }
            } else {
                if(showSelectColor){
                    mnOnclickSelect=position;
                    mColAdapter.notifyDataSetChanged();
                }

                // Normal click
                onListItemClick(view, mPageItemsIndex.get(position));
            }
        }
    }

    private class OnLongClickListener implements ZrcListView.OnItemLongClickListener
    {
        @Override
        public boolean onItemLongClick(ZrcListView parent, View view, int position, long id)
        {
            // Long press enters edit mode; returning false leaves the event unconsumed.
            OnEdit();
            return false;
        }
    }

    /**
     * Mirrors the header's scroll position onto one row's scroll view.
     */
    class OnScrollChangedListenerImp implements CustomHScrollView.OnScrollChangedListener
    {
        CustomHScrollView mScrollViewArg;

        public OnScrollChangedListenerImp(CustomHScrollView scrollViewar)
        {
            mScrollViewArg = scrollViewar;
        }

        public void onScrollChanged(int l, int t, int oldl, int oldt)
        {
            mScrollViewArg.smoothScrollTo(l, t);
        }
    }

    private class ListViewAndHeadViewTouchLinstener implements View.OnTouchListener
    {

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // Header touches drive the header scroll view; returning false keeps the event
            // unconsumed.
            CustomHScrollView headSrcrollView = (CustomHScrollView)mListHead.findViewById(R.id.headHorizontalScrollView);
            headSrcrollView.onTouchEvent(event);
            return false;
        }
    }

    /**
     * Cached views of one row, kept as the row view's tag.
     */
    private class ViewHolder
    {
        LinearLayout layoutItem;
        CheckBox isSelectedCheckBox;
        CustomHScrollView customHScrollView;
        ImageView imageViewPointStyle;
        TextView headIndex;
    }

    /**
     * Shows the no-data panel with mstrNoDataTip when there are no records and hides it otherwise;
     * layouts without the panel are skipped.
     */
    protected void OnListSizeChangeForUI()
    {
        View viewSingleRecord = mRootView.findViewById(R.id.layoutTransformParameterDataTips);
        if (viewSingleRecord != null)
        {
            if (mRecordCount == 0)
            {
                viewSingleRecord.setVisibility(View.VISIBLE);
                TextView textView = (TextView) viewSingleRecord.findViewById(R.id.textViewNoDataTips);
                textView.setText(mstrNoDataTip);
            } else {
                viewSingleRecord.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the header text cells from the column titles with the same width rule as row cells,
     * bolding them when textTitleBold is set. Does nothing without a header view.
     */
    protected void recreateHeadControl()
    {
        if (mListHead == null)
        {
            return;
        }

        LinearLayout txtLayout = (LinearLayout) mRootView.findViewById(R.id.layoutTextItems);
        txtLayout.removeAllViews();

        for (int i = 0; i < mListHeadItemsName.size(); i++)
        {
            TextView itemTextEntry = new TextView(getActivity());
            setTextParams(itemTextEntry, mListHeadItemsName.size());
            itemTextEntry.setTextColor(getResources().getColor(R.color.ui_select_dialog_listview_item_text_color));
            itemTextEntry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            TextPaint tp = itemTextEntry.getPaint();
            tp.setFakeBoldText(this.textTitleBold);

            itemTextEntry.setText(mListHeadItemsName.get(i));

            txtLayout.addView(itemTextEntry);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the root view and the no-data text, then runs initData before initUI, which depends
     * on it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onFragmentViewCreated(view);

        mRootView = view;
        mstrNoDataTip = getString(R.string.NowOperationDenyForNoData);
        initData();
        initUI();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the page index is saved; restoreUIInstanceState reads it back.
        outState.putInt("CurrentPageSelectIndex", mCurrentSelectPageIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(mRootViewId, container, false);
    }

    /**
     * Needs a non-null bundle; the saved page index reads as 0 when absent. Rebuilds the header
     * and page state, starts at page 1 (clamped into range), then moves to the saved page if it is
     * valid and different.
     */
    protected void restoreUIInstanceState(Bundle savedInstanceState)
    {
        int iCurrentPageSelectIndex = savedInstanceState.getInt("CurrentPageSelectIndex");

        recreateHeadControl();
        initListviewData();
        OnListSizeChangeForUI();
        ResetListView(1);  //先排设置项
        setScrollToPage(iCurrentPageSelectIndex, true);
    }

    @Override
    public void onDestroy()
    {
        // Drops pending refresh and load-more runnables so they cannot touch views after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (rightListView != null)
            rightListView.setAdapter(null);
        if (mColAdapter != null)
            mColAdapter = null;

        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        // The edit label toggles modes; entering edit mode first unchecks select-all, so
        // mbCheckAll starts false.
        if (view.getId() == R.id.textViewEdit)  //编辑
        {
            if (mCurrentListViewStatus == 0)
            {
                mCheckBoxAllBox.setChecked(false);
                SetActionBarStatus(1);
                ShowUITips(true);
            } else if (mCurrentListViewStatus == 1) {
                SetActionBarStatus(0);
                ShowUITips(false);
            }
        } else if (view.getId() == R.id.barRemove) {
            //Remove.
            OnRemove();
        } else if (view.getId() == R.id.btAdd) {
            onAdd();
        } else if (view.getId() == R.id.btExport) {
            onExportAll();
        } else if (view.getId() == R.id.btImport) {
            onImport();
        } else if (view.getId() == R.id.btSetting) {
            onSetting();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {

        // Only the select-all box is handled. Checking it selects every row on the page.
        // Unchecking clears every row only when all rows or none are selected, so when the adapter
        // unchecks it after one row is deselected, the other selections stay.
        if (buttonView.getId() == R.id.checkBoxAll)
        {
            mbCheckAll = isChecked;
            if (isChecked)
            {
                //All checked.
                for (ItemStatus itemStatus : GetItemsExtendData())
                {
                    itemStatus.mIsCheckBoxSelected = true;
                }

                if (mColAdapter != null)
                {
                    mColAdapter.notifyDataSetChanged();
                }
            } else {

                if ((!isChecked && mnSelectCount == mColAdapter.getCount()) || (!isChecked && mnSelectCount == 0))
                {
                    //All uncheck.
                    for (ItemStatus itemStatus : GetItemsExtendData())
                    {
                        itemStatus.mIsCheckBoxSelected = false;
                    }

                    if (mColAdapter != null)
                    {
                        mColAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
