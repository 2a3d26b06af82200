/*
 * An abstract base Activity that shows a record set as a paged table. The table has a horizontally
 * scrollable header whose columns can be sorted, and the screen switches between a normal view
 * mode and a multi-select mode used for deletion. Subclasses supply the record count, column
 * titles and cell texts, and act through empty hooks such as deleteItem and onSortStatusChange.
 * onCreate runs initData, then initUI, then initButtonListener, and that order matters because
 * later steps read views found by earlier ones. The paging fields map each adapter row to a global
 * record index through mPageItemsIndex. mCurrentListViewStatus and the parallel ItemStatus list
 * drive checkbox visibility and selection.
 */
package com.garnovex.daldelin.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.garnovex.customwidget.dialog.CommonTipsDialog;
import com.garnovex.customwidget.listview.SimpleFooter;
import com.garnovex.customwidget.listview.SimpleHeader;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomHScrollView;
import com.garnovex.daldelin.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The activity is its own click listener for the edit text and the toolbar buttons, and its own
 * checked-change listener for the select-all checkbox; onClick and onCheckedChanged tell the
 * sources apart by view id.
 */
@Deprecated
public abstract class CommonManagerPageListActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public final static String TAG = "CommonManagerPageList";
    /**
     * Column titles; their count sets how many cell TextViews each header and row builds, not
     * counting the index column.
     */
    protected ArrayList<String> mListHeadItemsName = new ArrayList<>();
    /**
     * Rows per page; it must stay above zero because initListviewData and
     * resetEveryPageOffestArray divide by it.
     */
    protected int mMaxShowLinesPage = 1000;
    protected TextView mTextViewCount;
    protected TextView mTextViewName;
    protected TextView mTextViewEdit;
    protected CheckBox mCheckBoxAllBox;
    protected View mBarSurface;
    protected View listLayout;
    protected Button buttonDelete;
    protected Button buttonShare;
    private Handler mHandler;
    /**
     * When true, initListviewData halves mMaxShowLinesPage once and then clears this flag, so
     * repeated refreshes do not keep halving it.
     */
    private boolean mbShowDoublePage = false;
    protected String mstrNoDataTip = "";

    protected int mCurrentSelectPageIndex = 0;
    protected int mPagesCount = 0;
    protected int mRecordCount = 0;

    /**
     * Holds the first global record index of each page, e.g. 0, 1000, 2000 for 2500 records at
     * 1000 per page.
     */
    protected ArrayList<Integer> mEveryPageOffestArray = new ArrayList<>();
    /**
     * Holds the global record index shown at each row position of the current page; adapter
     * positions are translated through this list.
     */
    protected ArrayList<Integer> mPageItemsIndex = new ArrayList<>();

    /**
     * The value is -1 before initUI runs, 0 in normal mode and 1 in multi-select mode;
     * setActionBarStatus ignores a request for the status already set.
     */
    protected int mCurrentListViewStatus = -1;
    /**
     * When combined with isAllCheckAfter, this makes the selection count cover every record rather
     * than only the rows on the current page.
     */
    protected boolean mDeleteMode = false;
    /**
     * Extra pixels added to the base column width in landscape when there are more than five
     * columns.
     */
    protected int itemWidth = 20;
    /**
     * Holds one ItemStatus per row of the current page; doListViewItemsNumsChange rebuilds it
     * whenever the page changes.
     */
    protected LinkedList<ItemStatus> mItemsExtendDataList = new LinkedList<>();
    protected ColumnAdapter mColAdapter = null;
    protected LinearLayout mListHead = null;

    protected ZrcListView rightListView;

    protected int mRootViewId = R.layout.layout_common_feature_manager_page_list;
    protected boolean mItemCanLongClick = true;
    protected boolean mbCheckAll = false;
    protected TextView mTitleCenter = null;
    protected int mnSelectCount = 0;
    protected Set<Long> mDatabaseSelectSet = new HashSet<>();
    /**
     * When set, a selection count above 1000 shows a limit tip in the adapter's checked-change
     * handler.
     */
    protected boolean mbMoreSelect = false;
    /**
     * Resource passed to getImageInFront for every row; with the default hook, -1 hides the
     * leading image.
     */
    protected int mndrawableId = -1;
    /**
     * Row position on the current page that is highlighted; -1 means no highlight. Select-all
     * resets it.
     */
    protected int mnOnclickSelect = -1;
    protected int deleteAllDataTipsID = R.string.isDeleteAllData;
    protected int mItemViewId = R.layout.layout_common_feature_manager_page_list_item;
    /**
     * Tags are 0 for the index column and 1..n for the data columns, matching the tags set in
     * recreateHeadControl.
     */
    private Set<Integer> sortableColIndex = new HashSet<>();  //可排序列序号

    public boolean textBold = false;
    public boolean textTitleBold = false;
    public int textSize = 11;
    public boolean showVerBorder = false;
    public boolean showHorBorder = true;
    public boolean showSingleHorBorder = false;
    /**
     * When true, both exitDeleteMode and finish close the activity directly instead of first
     * leaving multi-select.
     */
    private boolean openMultipleChoice = false;
    /**
     * While true, refreshUI returns at once, so the page is not rebuilt under an active selection.
     */
    private boolean isCurrentMultipMode = false;
    /**
     * Set by checking select-all and cleared by unchecking it; it lets the selection count and the
     * select-all state refer to the whole record set.
     */
    private boolean isAllCheckAfter = false;

    private List<HeaderControl> headerControls = null;
    /**
     * A header click first leaves multi-select. It then advances the clicked column's sort state
     * 0→1→2→0, for example from state 2 it goes to 3 and wraps to 0, which clears the icon. Every
     * other column is reset to 0, so only one column shows a sort arrow.
     */
    private final View.OnClickListener headerClickListener = v -> {
        if (mCurrentListViewStatus == 1) {
            setActionBarStatus(0);
            showUITips(false);
        }
        for (int i = 0; i < headerControls.size(); i++) {
            HeaderControl headerInfo = headerControls.get(i);
            if (headerInfo.view.getTag() == v.getTag()) {
                headerInfo.sortState++;
                if (headerInfo.sortState > 2)
                    headerInfo.sortState = 0;
                updateTextViewSortImage(headerInfo.view, headerInfo.sortState);
                onSortStatusChange(headerInfo.view, (int) headerInfo.view.getTag(),
                        headerInfo.sortState);
            } else {
                headerInfo.sortState = 0;
                updateTextViewSortImage(headerInfo.view, 0);
            }
        }
    };

    /**
     * Pairs a header TextView with its sort state: 0 none, 1 the sort_order icon, 2 the
     * sort_reverse icon.
     */
    private static class HeaderControl {
        protected TextView view;
        protected int sortState = 0;

        HeaderControl(final TextView view, int state) {
            this.view = view;
            sortState = state;
        }
    }

    /**
     * Per-row state for the current page: visible shows the row checkbox, selected is the tick,
     * and index is the global record index taken from mPageItemsIndex.
     */
    public static class ItemStatus {
        public boolean visible = false;
        public boolean selected = false;
        public int index = -1;


        @Override
        public String toString() {
            return "ItemStatus{" +
                    "visible=" + visible +
                    ", selected=" + selected +
                    ", index=" + index +
                    '}';
        }
    }

    /**
     * Forwards touches on the header area to the header's scroll view so the header can be dragged
     * sideways. Returning false leaves the event unconsumed.
     */
    private class HeaderTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            CustomHScrollView headerScrollView =
                    mListHead.findViewById(R.id.headHorizontalScrollView);
            headerScrollView.onTouchEvent(event);
            return false;
        }
    }

    /**
     * In multi-select a tap toggles that row's selection. Otherwise it records the row for
     * highlighting and reports the global record index, not the row position, to onListItemClick.
     */
    private class ItemClickListener implements ZrcListView.OnItemClickListener {
        @Override
        public void onItemClick(ZrcListView parent, View view, final int position, long id) {
            if (mCurrentListViewStatus == 1) {
                for (int i = 0; i < getItemsExtendData().size(); i++) {
                    if (position == i) {
                        getItemsExtendData().get(i).selected = !getItemsExtendData().get(i).selected;
                    }
                }

                if (mColAdapter != null)
                    mColAdapter.notifyDataSetChanged();
            } else {
                mnOnclickSelect = position;
                onListItemClick(view, mPageItemsIndex.get(position));
                mColAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A long press switches to multi-select through onEdit. Returning false reports the event as
     * not consumed.
     */
    private class ItemLongClickListener implements ZrcListView.OnItemLongClickListener {
        @Override
        public boolean onItemLongClick(ZrcListView parent, View view,
                                       int position, long id) {
            onEdit();
            return false;
        }
    }

    private static class ViewHolder {
        LinearLayout itemLayout;
        CheckBox selectCheckBox;
        CustomHScrollView headScrollView;
        ImageView pointStyleImage;
        TextView indexText;
        LinearLayout textItemsLayout;
        TextView[] textItems;

        View titleContainer;
    }

    /**
     * Supplies the rows of the current page only. getCount comes from the paging fields, getItem
     * has no backing object, and row ids are plain positions.
     */
    public class ColumnAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
        private Context context;
        private LayoutInflater inflater;
        private int lastCount = -1;

        public ColumnAdapter(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            int count = getCountSpecialPage(mCurrentSelectPageIndex);
            if (lastCount != count) {
                lastCount = count;
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A row is inflated once with one TextView per column, and its holder is kept in the
         * view's tag so recycled rows skip the build step. Binding then fills the texts, the
         * leading image, the checkbox and the highlight from the activity's state.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View rowView = null;
            int nCount = mListHeadItemsName.size();
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = inflater.inflate(mItemViewId, null);
                if (showHorBorder) {
                    LinearLayout container = (LinearLayout) rowView;
                    container.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_divider, getTheme()));
                    container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
                }
                // When both border flags are set, this second setShowDividers call replaces the
                // middle-and-end mode with a divider at the beginning only.
                if (showSingleHorBorder) {
                    ((LinearLayout) rowView).setDividerDrawable(ResourcesCompat.getDrawable
                            (getResources(), R.drawable.shape_divider, getTheme()));
                    ((LinearLayout) rowView).setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING);
                }
                holder.titleContainer = rowView.findViewById(R.id.titleContainer);
                holder.itemLayout = rowView.findViewById(R.id.layoutItem);
                holder.selectCheckBox = rowView.findViewById(R.id.checkBoxIsSelected);
                holder.headScrollView = rowView.findViewById(R.id.headHorizontalScrollView);
                holder.pointStyleImage = rowView.findViewById(R.id.imageviewPointStyle);
                holder.indexText = rowView.findViewById(R.id.textIndex);

                holder.indexText.setSelected(true);

                // Each newly inflated row registers its own listener on the header scroll view, so
                // sideways scrolling of the header is mirrored to that row.
                CustomHScrollView headerScrollView =
                        mListHead.findViewById(R.id.headHorizontalScrollView);
                headerScrollView.addOnScrollListener(new ScrollSyncListener
                        (holder.headScrollView));   //HORIZONTAL SCROLL
                rowView.setTag(holder);
                holder.textItems = new TextView[nCount];
                holder.textItemsLayout = rowView.findViewById(R.id.layoutTextItems);
                holder.textItemsLayout.setClickable(true);
                if (showVerBorder) {
                    holder.textItemsLayout.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_divider, getTheme()));
                    holder.textItemsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
                holder.textItemsLayout.removeAllViews();

                // The index column gets the width from setTextParams first; updateCusColumnWidth
                // then overrides it only when onReadColWidth returns a positive width.
                setTextParams(holder.indexText, nCount);
                updateCusColumnWidth(holder.indexText, 0);
                for (int index = 0; index < nCount; index++) {
                    TextView pItemTextView = new TextView(context);
                    pItemTextView.setGravity(Gravity.CENTER_VERTICAL);
                    setTextParams(pItemTextView, nCount);
                    updateCusColumnWidth(pItemTextView, index + 1);
                    pItemTextView.setTextColor(getResources().getColor(R.color.ui_setting_main_text_color));
                    pItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    pItemTextView.setMaxLines(3);
                    holder.textItemsLayout.addView(pItemTextView);

                    holder.textItems[index] = pItemTextView;
                }
            } else {
                rowView = convertView;
                holder = (ViewHolder) rowView.getTag();
            }

            // Element 0 fills the index column and element i+1 fills data column i; columns
            // without an element show "0". With 3 columns and a 3-element array, columns 0 and 1
            // get elements 1 and 2, and column 2 gets "0".
            ArrayList<String> strTextArray =
                    getIndexDataArray(mPageItemsIndex.get(position));
            if (!strTextArray.isEmpty() && holder.textItems != null) {
                holder.indexText.setText(String.valueOf(strTextArray.get(0)));
                for (int textItem = 0; textItem < holder.textItems.length; textItem++) {
                    if (textItem < strTextArray.size() - 1) {
                        String text = strTextArray.get(textItem + 1);
                        holder.textItems[textItem].setText(text);
                    } else {
                        holder.textItems[textItem].setText("0");
                    }
                }
            }
            // The row position, not the page number, is passed here, and -1 hides the image.
            int nImageStyleId = getImageInFront(position, mndrawableId);
            if (nImageStyleId != -1) {
                holder.pointStyleImage.setVisibility(View.VISIBLE);
                holder.pointStyleImage.setImageResource(getImageInFront(position, mndrawableId));
            } else {
                holder.pointStyleImage.setVisibility(View.GONE);
            }

            // In multi-select, the position is stored as the checkbox tag so onCheckedChanged can
            // find the ItemStatus. Hidden boxes are INVISIBLE, which keeps their space so the
            // columns stay aligned.
            if (mCurrentListViewStatus == 1) {
                if (position < getItemsExtendData().size()) {
                    if (holder.selectCheckBox != null) {
                        holder.selectCheckBox.setTag(position);
                        holder.selectCheckBox.setVisibility
                                ((getItemsExtendData().get(position).visible ? View.VISIBLE : View.INVISIBLE));
                        holder.selectCheckBox.setChecked
                                (getItemsExtendData().get(position).selected);
                        holder.selectCheckBox.setOnCheckedChangeListener(this);
                    }
                }
            } else {
                // Out of multi-select the box no longer counts selections (the count would replace the page title).
                holder.selectCheckBox.setOnCheckedChangeListener(null);
                // In normal mode the visible flags are false after setActionBarStatus(0), so the
                // box is GONE and takes no space.
                holder.selectCheckBox.setVisibility(getItemsExtendData().get(position).visible ?
                        View.VISIBLE : View.GONE);
                holder.selectCheckBox.setChecked(getItemsExtendData().get(position).selected);
            }
            // Only the row last tapped in normal mode gets the brand color; every other row is
            // painted white, because recycled rows may still carry the old color.
            if (position == mnOnclickSelect) {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.color_brand1_3));
            } else {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
            return rowView;
        }

        /**
         * The tag is clamped to the last ItemStatus, the selected flag is stored, and the ticks on
         * the page are recounted. After select-all in delete mode, the count becomes total records
         * minus unticked rows. For example, with 2500 records and 3 rows unticked the count is
         * 2497.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Integer indexOfItem = (Integer) buttonView.getTag();
            if (indexOfItem > getItemsExtendData().size() - 1)
                indexOfItem = getItemsExtendData().size() - 1;
            getItemsExtendData().get(indexOfItem).selected = isChecked;

            mnSelectCount = 0;
            for (ItemStatus item : getItemsExtendData()) {
                if (item.selected)
                    ++mnSelectCount;
            }

            if (isAllCheckAfter && mDeleteMode) {
                mnSelectCount = mRecordCount;
                for (ItemStatus item : getItemsExtendData()) {
                    if (!item.selected) {
                        --mnSelectCount;
                    }
                }
            }

            // Checking or unchecking mCheckBoxAllBox here fires the activity's onCheckedChanged.
            // The unchecking branch relies on that handler's guard, so untick one of 1000 rows,
            // giving 999, turns the box off without clearing the other 999 ticks.
            if (mnSelectCount == getCount() || (mnSelectCount == mRecordCount && isAllCheckAfter)) {
                mCheckBoxAllBox.setChecked(true);
                if (mDeleteMode) {
                    selectNumberTitle(mRecordCount);
                } else {
                    selectNumberTitle(mnSelectCount);
                }
            } else if (mnSelectCount < getCount() || (mnSelectCount < mRecordCount && mDeleteMode)) {
                mCheckBoxAllBox.setChecked(false);
                selectNumberTitle(mnSelectCount);
            }
            if (mbMoreSelect && mnSelectCount > 1000) {
                showTipsInfo(getString(R.string.PointInputLimitSizeTips));
            }
        }
    }

    /**
     * Mirrors a header scroll offset onto one row's scroll view with smoothScrollTo, keeping the
     * columns of that row under their titles.
     */
    static class ScrollSyncListener implements CustomHScrollView.OnScrollChangedListener {
        CustomHScrollView scrollView;

        public ScrollSyncListener(CustomHScrollView sv) {
            this.scrollView = sv;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollView.smoothScrollTo(l, t);
        }
    }

    /**
     * The page count is a ceiling division. For example, 2500 records at 1000 per page give 2 full
     * pages plus 1 for the remainder, which is 3 pages; 0 records give 0 pages.
     */
    private void initListviewData() {
        mRecordCount = getItemsCount();
        if (mbShowDoublePage) {
            mMaxShowLinesPage = mMaxShowLinesPage / 2;
            mbShowDoublePage = false;
        }
        mPagesCount = mRecordCount / mMaxShowLinesPage +
                ((mRecordCount % mMaxShowLinesPage != 0) ? 1 : 0);
    }

    /**
     * After a one-second delay, moves to the next page if one exists, reports load success,
     * rebuilds the page and scrolls back to its first row. Otherwise, or when bNext is false, it
     * only stops the footer's loading state.
     */
    private void loadMore(final boolean bNext) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bNext) {
                    if ((mCurrentSelectPageIndex + 1) <= mPagesCount - 1) {
                        mCurrentSelectPageIndex += 1;
                        rightListView.setLoadMoreSuccess();
                        refreshUI(true);
                        if (rightListView != null) {
                            rightListView.setSelection(0);
                        }
                    } else {
                        rightListView.stopLoadMore();
                    }
                } else {
                    rightListView.stopLoadMore();
                }
            }
        }, 1000L);
    }

    /**
     * Rebuilds the row indexes and row states for mCurrentSelectPageIndex and returns to normal
     * mode.
     */
    private void onPageChange(boolean animated) {
        resetPageItemsIndex(mCurrentSelectPageIndex);
        doListViewItemsNumsChange();
        setActionBarStatus(0);
    }

    /**
     * The pull-down gesture steps back one page after 500 ms. On the first page it only shows the
     * failure text; otherwise it decrements the page and, when forward is set, rebuilds the list
     * and shows the success text.
     */
    private void refresh(final boolean forward) {
        mHandler.postDelayed(() -> {
            if (mCurrentSelectPageIndex >= 1) {
                mCurrentSelectPageIndex = mCurrentSelectPageIndex - 1;
                if (mCurrentSelectPageIndex < mPagesCount && forward) {
                    refreshUI(true);
                    rightListView.setRefreshSuccess(getString(R.string.CustomDataLoadSucceed));
                } else {
                    rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                }
            } else {
                rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
            }
        }, 500L);
    }

    /**
     * Offers the subclass the screen size minus 60dp and the column number. A width of 0 or below
     * keeps whatever width setTextParams set.
     */
    private void updateCusColumnWidth(TextView textView, int column) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int width = onReadColWidth(textView, screenWidth - dip2px(this, 60), screenHeight, column);
        if (width > 0) {
            textView.setWidth(width);
        }
    }

    /**
     * Shows the sort icon on the right side of the header cell, or clears all compound drawables
     * for state 0.
     */
    private void updateTextViewSortImage(TextView textView, int sortSate) {
        if (sortSate == 0) {
            textView.setCompoundDrawables(null, null, null, null);
        } else if (sortSate == 1) {
            Drawable drawable = getDrawable(R.drawable.sort_order);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = getDrawable(R.drawable.sort_reverse);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Rounds to the nearest pixel, e.g. 60dp at density 2.625 gives 157.5 + 0.5, which truncates
     * to 158.
     */
    protected int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * The row count comes from getCountSpecialPage, but the indexes come from mPageItemsIndex, so
     * resetPageItemsIndex must already have filled that list for the same page. New statuses start
     * hidden and unselected, and the view then returns to the normal-mode bars.
     */
    protected void doListViewItemsNumsChange() {
        int nItemsCount = getCountSpecialPage(mCurrentSelectPageIndex);
        getItemsExtendData().clear();
        for (int nIndex = 0; nIndex < nItemsCount; nIndex++) {
            ItemStatus itemStatus = new ItemStatus();
            itemStatus.index = mPageItemsIndex.get(nIndex);
            getItemsExtendData().add(itemStatus);
        }
        if (mColAdapter != null)
            mColAdapter.notifyDataSetChanged();

        showUITips(false);
    }

    //删除状态退出
    public void exitDeleteMode() {
        // Without openMultipleChoice, handleMultipleChoice toggles the status, so from
        // multi-select (1) it goes back to normal mode (0).
        if (openMultipleChoice) {
            finish();
        } else {
            handleMultipleChoice();
        }
        isCurrentMultipMode = false;
        mDeleteMode = false;
    }

    /**
     * Back or finish first leaves multi-select when the status is not 0, and the activity stays
     * open. In normal mode an ACTION_CANCEL is sent to the list so any gesture in progress, such
     * as pull-to-refresh, ends before the activity closes.
     */
    @Override
    public void finish() {
        isCurrentMultipMode = false;
        if (openMultipleChoice) {
            super.finish();
        } else {
            if (mCurrentListViewStatus != 0) {
                setActionBarStatus(0);
                showUITips(false);
            } else {
                rightListView.dispatchTouchEvent(MotionEvent.obtain(
                        SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL, 0, 0, 0));
                super.finish();
            }
        }
    }

    /**
     * Every page but the last is full, and the last holds the remainder. For example, with 2500
     * records, 1000 per page and 3 pages, pages 0 and 1 give 1000, page 2 gives 2500 − 2000 = 500,
     * and any page outside 0..2 gives 0.
     */
    protected int getCountSpecialPage(int nPage) {
        int count = 0;
        if (nPage < 0)
            return count;
        if (nPage < mPagesCount - 1) {
            count = mMaxShowLinesPage;
        } else if (nPage == mPagesCount - 1) {
            count = mRecordCount - mMaxShowLinesPage * (mPagesCount - 1);
        }
        return count;
    }

    /**
     * The default returns one "position:position" string per column title; subclasses return real
     * cell texts, with the first element meant for the index column.
     */
    public ArrayList<String> getIndexDataArray(int position) {
        ArrayList<String> strArray = new ArrayList<>();
        int nCount = mListHeadItemsName.size();
        for (int index = 0; index < nCount; index++) {
            String strLine = String.valueOf(position) + ":" + String.valueOf(position);
            strArray.add(strLine);
        }
        return strArray;
    }

    /**
     * 如果需新增“编辑”、“删除”等操作，可重写该方法，
     * 并在方法中实现
     *
     * @param v        单击对象
     * @param position 单击对象索引
     */
    protected void onListItemClick(View v, int position) {

    }

    /**
     * Recreates the list if it was set to null, so callers never receive null.
     */
    protected LinkedList<ItemStatus> getItemsExtendData() {
        if (mItemsExtendDataList == null)
            mItemsExtendDataList = new LinkedList<>();
        return mItemsExtendDataList;
    }

    /**
     * Translates the highlighted row position into its global record index, or -1 when nothing
     * valid is highlighted.
     */
    public int getTotalDataSelectIndex() {
        int nReturnIndex = -1;
        if (!mPageItemsIndex.isEmpty() && mPageItemsIndex.size() > mnOnclickSelect && mnOnclickSelect >= 0) {
            nReturnIndex = mPageItemsIndex.get(mnOnclickSelect);
        }
        return nReturnIndex;
    }

    /**
     * Toggles between normal mode (0) and multi-select (1), unticking select-all on entry. Before
     * initUI, when the status is -1, only the flag changes.
     */
    protected void handleMultipleChoice() {
        isCurrentMultipMode = true;
        if (mCurrentListViewStatus == 0) {
            mCheckBoxAllBox.setChecked(false);
            setActionBarStatus(1);
            showUITips(true);
        } else if (mCurrentListViewStatus == 1) {
            setActionBarStatus(0);
            showUITips(false);
        }
    }

    /**
     * The default reports no records, which gives zero pages and an empty list.
     */
    protected int getItemsCount() {
        return 0;
    }

    /**
     * The buttons registered here are handled in onClick by view id; the delete and share buttons
     * are also kept in fields for subclasses.
     */
    protected void initButtonListener() {
        addViewClickListener(findViewById(R.id.buttonDelete));
        addViewClickListener(findViewById(R.id.btAdd));
        addViewClickListener(findViewById(R.id.btImport));
        addViewClickListener(findViewById(R.id.btSetting));
        addViewClickListener(findViewById(R.id.buttonCancel));
        addViewClickListener(findViewById(R.id.buttonShare));

        buttonDelete = findViewById(R.id.buttonDelete);
        buttonShare = findViewById(R.id.buttonShare);

    }

    protected void initData() {
        // mListHead must be found before initList, because recreateHeadControl returns early when
        // it is null. The handler must exist before any delayed refresh or page load is posted.
        mListHead = findViewById(R.id.surfaceManagerListHead);
        mHandler = new Handler();
        initDetailData();
        initList();
    }

    protected void initDetailData() {
        mTitleCenter = findViewById(R.id.textViewShowPageIndex);
        mCheckBoxAllBox = findViewById(R.id.checkBoxAll);
        mTextViewCount = findViewById(R.id.textViewShowNumsRecord);
        mTextViewEdit = findViewById(R.id.textViewEdit);
        mBarSurface = findViewById(R.id.barSurface);
        listLayout = findViewById(R.id.listLayout);
        mTextViewEdit.setTextColor(0xFF3BAA24);
        mTextViewEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTextViewEdit.getPaint().setAntiAlias(true);
        mTextViewEdit.setOnClickListener(this);
        mCheckBoxAllBox.setOnCheckedChangeListener(this);
    }

    /**
     * When called from initData, rightListView is still null, so the adapter is attached later in
     * initUI. mTextViewName must be looked up before recreateHeadControl uses it, and the list
     * starts on page 0.
     */
    protected void initList() {
        mListHeadItemsName = readListHeadItemsFromWhere();
        mTextViewName = findViewById(R.id.textIndex);
        if (rightListView != null) {
            mColAdapter = new ColumnAdapter(this);
            rightListView.setAdapter(mColAdapter);
        }
        recreateHeadControl();

        initListviewData();
        resetListView(0);
        doListViewItemsNumsChange();
    }

    /**
     * This method depends on mListHead and mTextViewName from initData. Pull-to-refresh works only
     * in normal mode with more than one page. setActionBarStatus(0) moves the status from -1 to 0,
     * which clears row selections and sets the edit label.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void initUI() {
        rightListView = findViewById(R.id.listViewCommonFeatureItems);
        mListHead.setOnTouchListener(new HeaderTouchListener());
        mTextViewName.setText(getString(R.string.data_manage_tips_3));
        if (mItemCanLongClick) {
            rightListView.setOnItemLongClickListener(new ItemLongClickListener());
        }
        rightListView.setOnItemClickListener(new ItemClickListener());

        //设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(this);
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        rightListView.setHeadable(header);

        //设置加载更多的样式
        SimpleFooter footer = new SimpleFooter(this);
        footer.setCircleColor(0xff33bbee);
        rightListView.setFootable(footer);

            setRightListViewOnTouchListener();
        // 下拉刷新事件回调
        rightListView.setOnRefreshStartListener(() -> {
                    if (mCurrentListViewStatus == 0) {
                        if (mPagesCount > 1) {
                            refresh(true);
                        } else {
                            rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                        }
                    } else {
                        rightListView.setRefreshFail(getString(R.string.CustomDataLoadFaile));
                    }
                });
        mColAdapter = new ColumnAdapter(this);
        rightListView.setAdapter(mColAdapter);
        setActionBarStatus(0);
        showUITips(false);
    }

    /**
     * Row positions are converted to global indexes through mPageItemsIndex and deleted from the
     * last to the first. If deleteItem shifts the records after a removed one, the indexes still
     * waiting are unaffected.
     */
    protected void onAlertDialogRemoveItemsSure(ArrayList<Integer> array, boolean bDeleteAll) {
        if (bDeleteAll) {
            deleteAllData();
        } else {
            for (int iIndex = array.size() - 1; iIndex >= 0; --iIndex) {
                deleteItem(mPageItemsIndex.get(array.get(iIndex)));
            }
            refreshUI(true);
        }
        setActionBarStatus(0);
    }

    /**
     * Handles only the select-all box. Checking ticks every row on the page. Unchecking clears the
     * ticks only when the count equals the page size, zero, or the record total, so an automatic
     * untick after removing a single row leaves the other rows ticked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkBoxAll) {
            mbCheckAll = isChecked;
            mnOnclickSelect = -1;
            if (mbCheckAll) {
                for (ItemStatus item : getItemsExtendData()) {
                    item.selected = true;
                }
                if (mColAdapter != null)
                    mColAdapter.notifyDataSetChanged();
                isAllCheckAfter = true;
            } else {
                if (mnSelectCount == mColAdapter.getCount() || mnSelectCount == 0 || mnSelectCount == mRecordCount) {
                    for (ItemStatus item : getItemsExtendData()) {
                        item.selected = false;
                    }
                    if (mColAdapter != null)
                        mColAdapter.notifyDataSetChanged();
                    isAllCheckAfter = false;
                }
            }
        }
    }

    /**
     * Toolbar actions: the edit text toggles multi-select, delete leaves the multi-select flag and
     * asks for confirmation, and cancel leaves delete mode.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.textViewEdit) {
            handleMultipleChoice();
        } else if (view.getId() == R.id.buttonDelete) {
            isCurrentMultipMode = false;
            onRemove();
        } else if (view.getId() == R.id.btAdd) {
            onAdd();
        } else if (view.getId() == R.id.btImport) {
            onImport();
        } else if (view.getId() == R.id.btSetting) {
            onSetting();
        } else if (view.getId() == R.id.buttonCancel) {
            exitDeleteMode();
        }
    }

    /**
     * Subclasses can set mRootViewId and other layout fields before this runs; setContentView must
     * come before initData, because every later step looks up views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabaseSelectSet.clear();
        setContentView(mRootViewId);
        mstrNoDataTip = getString(R.string.NowOperationDenyForNoData);
        initData();
        initUI();
        initButtonListener();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed refresh and page-load runnables so they do not touch the
        // views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    protected void onEdit() {
        setActionBarStatus(1);
        showUITips(true);
    }

    /**
     * Shows the no-data tip when there are no records and hides it otherwise, if the layout
     * contains the tip view.
     */
    protected void onListSizeChangeForUI() {
        View datatipsLayout = findViewById(R.id.layoutTransformParameterDataTips);
        if (datatipsLayout != null) {
            if (mRecordCount == 0) {
                datatipsLayout.setVisibility(View.VISIBLE);
                TextView tipText = datatipsLayout.findViewById(R.id.textViewNoDataTips);
                tipText.setText(mstrNoDataTip);
            } else {
                datatipsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collects the ticked row positions on the current page; with none ticked it shows a tip and
     * stops. Select-all only changes the dialog message, because deletion always goes item by item
     * through the page rows.
     */
    protected void onRemove() {
        ArrayList<Integer> indexLists = new ArrayList<>();
        for (int nIndex = 0; nIndex < getItemsExtendData().size(); nIndex++) {
            if (getItemsExtendData().get(nIndex).selected)
                indexLists.add(nIndex);
        }
        if (indexLists.isEmpty()) {
            showTipsInfo(getString(R.string.SurfaceManagerOperationNoSelectData));
            return;
        }
        String idsTips = getResources().getString(R.string.SurfaceManagerRemoveTipContent);
        if (mbCheckAll) {
            idsTips = getString(deleteAllDataTipsID);
        }
        new CommonTipsDialog(getString(R.string.global_tip), idsTips, () -> {
            onAlertDialogRemoveItemsSure(indexLists, false);
            return null;
        }, () -> null).show(getSupportFragmentManager(), "CommonTipsDialog");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreUIInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the page index is saved; restoreUIInstanceState rebuilds everything else from the
        // subclass's data.
        outState.putInt("CurrentPageSelectIndex", mCurrentSelectPageIndex);
    }

    /**
     * The default supplies two fixed column titles; subclasses override it to define their
     * columns.
     */
    public ArrayList<String> readListHeadItemsFromWhere() {
        ArrayList<String> result = new ArrayList<>();
        result.add("点名");
        result.add("编码");
        return result;
    }

    /**
     * Rebuilds the header: the index title gets tag 0 and each data title gets tag 1..n, and each
     * entry in headerControls starts unsorted. A title is clickable for sorting only if its tag is
     * in sortableColIndex.
     */
    protected void recreateHeadControl() {
        if (mListHead == null)
            return;
        LinearLayout headLayout = findViewById(R.id.layoutTextItems);
        headLayout.removeAllViews();
        headLayout.setFocusable(true);
        headLayout.setFocusableInTouchMode(true);
        headLayout.setClickable(true);

        if (showVerBorder) {
            headLayout.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_divider, getTheme()));
            headLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        mTextViewName.setTag(0);
        headerControls = new ArrayList<>();
        headerControls.add(new HeaderControl(mTextViewName, 0));
        if (sortableColIndex.contains(0)) {
            mTextViewName.setOnClickListener(headerClickListener);
        }
        if (textTitleBold) {
            Typeface typeface = mTextViewName.getTypeface();
            mTextViewName.setTypeface(typeface, Typeface.BOLD);
        }

        setTextParams(mTextViewName, mListHeadItemsName.size());
        updateCusColumnWidth(mTextViewName, 0);

        for (int index = 0; index < mListHeadItemsName.size(); index++) {
            TextView pTextView = new TextView(this);
            setTextParams(pTextView, mListHeadItemsName.size());
            pTextView.setTextColor(getResources().getColor(R.color.ui_setting_page_item_text_color));
            pTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            pTextView.setText(mListHeadItemsName.get(index));
            pTextView.setClickable(true);
            pTextView.setFocusableInTouchMode(true);
            pTextView.getPaint().setFakeBoldText(textTitleBold);

            updateCusColumnWidth(pTextView, index + 1);
            if (sortableColIndex.contains(index + 1)) {
                pTextView.setOnClickListener(headerClickListener);
            }

            headLayout.addView(pTextView);
            pTextView.setTag(index + 1);
            headerControls.add(new HeaderControl(pTextView, 0));
        }
    }

    /**
     * Skipped during multi-select. currShow keeps the current page; otherwise mPagesCount is
     * passed and resetListView clamps it to the last page, e.g. 3 pages gives 3, clamped to 2.
     */
    protected void refreshUI(Boolean currShow) {
        if (isCurrentMultipMode)
            return;

        if (mRecordCount == 0) {
            mnOnclickSelect = -1;
        }
        initListviewData();

        onListSizeChangeForUI();
        if (currShow) {
            resetListView(mCurrentSelectPageIndex);
        } else {
            resetListView(mPagesCount);
        }
        doListViewItemsNumsChange();
    }

    /**
     * Walks every page and records the running count at each page's first row. If the walk counts
     * fewer records than mRecordCount, both mRecordCount and mPagesCount are recomputed from the
     * walked count.
     */
    public void resetEveryPageOffestArray() {
        mEveryPageOffestArray.clear();
        int nCountSize = 0;
        int nIndex = 0;
        for (int nPage = 0; nPage < mPagesCount; nPage++) {
            int nItemsCount = getCountSpecialPage(nPage);
            for (int nItem = 0; nItem < nItemsCount; nItem++) {
                if (nIndex < mRecordCount) {
                    if (nItem == 0) {
                        mEveryPageOffestArray.add(nCountSize);
                    }
                    nCountSize++;
                    nIndex++;
                } else {
                    break;
                }
            }
        }

        if (nCountSize != mRecordCount) {
            mRecordCount = nCountSize;
            mPagesCount = mRecordCount / mMaxShowLinesPage +
                    ((mRecordCount % mMaxShowLinesPage != 0) ? 1 : 0);
        }
    }

    /**
     * The page index is clamped into range; with zero pages it becomes -1 and then 0.
     */
    protected void resetListView(int nPage) {
        resetEveryPageOffestArray();
        mCurrentSelectPageIndex = nPage;
        if (mCurrentSelectPageIndex >= mPagesCount)
            mCurrentSelectPageIndex = mPagesCount - 1;
        if (mCurrentSelectPageIndex < 0)
            mCurrentSelectPageIndex = 0;
        resetPageItemsIndex(mCurrentSelectPageIndex);
    }

    //重设当前页内各个item序号数值
    public void resetPageItemsIndex(int index) {
        if (index >= mEveryPageOffestArray.size())
            return;
        int nItemsCount = getCountSpecialPage(index);
        int nButtonIndex = mEveryPageOffestArray.get(index);
        mPageItemsIndex.clear();
        for (int nIndex = 0; nIndex < nItemsCount; nIndex++) {
            if ((index == mPagesCount - 1) && (nButtonIndex >= mRecordCount)) {
                break;
            } else if (index < mPagesCount - 1 && nButtonIndex >= mEveryPageOffestArray.get(mPagesCount - 1)) {
                break;
            } else {
                mPageItemsIndex.add(nButtonIndex++);
            }
        }
    }

    /**
     * The list is reset to page 1 and then moved to the saved page; setScrollToPage does nothing
     * when the saved page is out of range or equals the current one.
     */
    protected void restoreUIInstanceState(Bundle savedInstanceState) {
        int nPage = savedInstanceState.getInt("CurrentPageSelectIndex");
        recreateHeadControl();
        initListviewData();
        onListSizeChangeForUI();
        resetListView(1);
        setScrollToPage(nPage, true);
    }

    /**
     * Shows the selection count in the title through a format resource.
     */
    protected void selectNumberTitle(final int nNums) {
        final String strTile =
                String.format(getResources().getString(R.string.LayerManagerMenuTitleFormate), nNums);
        if (mTitleCenter != null)
            mTitleCenter.setText(strTile);
    }

    /**
     * Both modes untick every row. Normal mode (0) also hides all checkboxes, while multi-select
     * (1) shows them and resets the title count to 0.
     */
    protected void setActionBarStatus(int nAction) {
        if (mCurrentListViewStatus == nAction)
            return;
        if (nAction == 0) {
            mCurrentListViewStatus = 0;
            for (ItemStatus item : getItemsExtendData()) {
                item.selected = false;
                item.visible = false;
            }
            if (mTextViewEdit != null) {
                mTextViewEdit.setText(getString(R.string.SurveyMangerMoreSelect));
            }
        } else if (1 == nAction) {
            mCurrentListViewStatus = 1;
            invalidateOptionsMenu();
            for (ItemStatus item : getItemsExtendData()) {
                item.selected = false;
                item.visible = true;
            }
            selectNumberTitle(0);
            if (mTextViewEdit != null) {
                mTextViewEdit.setText(getString(R.string.global_cancel));
            }
        }
        if (mColAdapter != null)
            mColAdapter.notifyDataSetChanged();
    }

    /**
     * Tracks the vertical drag of each touch. If the finger ends more than 300px above where it
     * went down, e.g. from 900 to 550, and a next page exists, the footer load starts; its
     * listener calls loadMore only in normal mode and otherwise stops loading. Returning false
     * lets the list handle the touch too.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void setRightListViewOnTouchListener() {
        rightListView.setOnTouchListener(new View.OnTouchListener() {
            int downy, movey;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CustomHScrollView headerScrollView =
                        mListHead.findViewById(R.id.headHorizontalScrollView);
                headerScrollView.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downy = (int) event.getY();
                    movey = downy;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    movey = (int) event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ((downy - movey) > 300) {
                        if ((mCurrentSelectPageIndex + 1) <= (mPagesCount - 1)) {
                            rightListView.startLoadMore();
                            rightListView.setOnLoadMoreStartListener(() -> {
                                if (mCurrentListViewStatus == 0) {
                                    if (mPagesCount > 1) {
                                        if ((mCurrentSelectPageIndex + 1) <= (mPagesCount - 1)) {
                                            loadMore(true);
                                            return;
                                        }
                                    }
                                }
                                rightListView.stopLoadMore();
                            });
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Changes page only when nPage is within 0..mPagesCount−1 and differs from the current page.
     */
    protected void setScrollToPage(int nPage, boolean bAnimated) {
        if ((nPage >= 0 && nPage < mPagesCount) && mCurrentSelectPageIndex != nPage) {
            mCurrentSelectPageIndex = nPage;
            onPageChange(bAnimated);
        }
    }


    /**
     * The base width is the screen width minus 60dp. Up to 3 columns split it evenly plus 40; in
     * landscape, 4–5 columns split it plus 20, and more than 5 columns use a fifth plus itemWidth;
     * in portrait, more than 3 columns use a third plus 30, or plus 40 when there are exactly 8
     * titles. Two thirds of that result is applied. A count of 0 returns early to avoid dividing
     * by zero.
     */
    protected void setTextParams(TextView tv, int nCount) {
        if (nCount == 0)
            return;

        tv.setMaxLines(1);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setPadding(1, 0, 1, 0);
        tv.setGravity(Gravity.CENTER);
        tv.getPaint().setFakeBoldText(textBold);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        screenWidth = screenWidth - dip2px(this, 60);
        int resultWidth;
        if (nCount <= 3) {
            // For example, 922px of usable width with 2 columns gives 461 + 40 = 501, and 501 / 3
            // * 2 = 334.
            resultWidth = screenWidth / nCount + 40;
        } else if (screenWidth > screenHeight) {
            if (nCount > 5)
                resultWidth = screenWidth / 5 + itemWidth;
            else
                resultWidth = screenWidth / nCount + 20;
        } else {
            if (mListHeadItemsName.size() == 8) {
                resultWidth = screenWidth / 3 + 40;
            } else {
                resultWidth = screenWidth / 3 + 30;
            }
        }
        tv.setWidth(resultWidth / 3 * 2);
    }

    /**
     * 显示列表相关Action按钮
     *
     * @param bMode 列表显示分为编辑模式(true)和普通显示模式(false)
     *              该方法为基类提供通用功能抽象，如需更加详细的接口功能定义
     *              可重写该方法，并在方法中实现
     */
    protected void showUITips(boolean bMode) {
        // Edit mode hides the main toolbar and the record count, and shows select-all and the
        // action bar. Normal mode does the opposite, sets the count and page texts, hides the list
        // when there are no records and calls setCommonStatue. Each branch ends in its own
        // subclass hook.
        if (bMode) {
            View barMain = findViewById(R.id.layoutToolbarSurface);
            if (barMain != null) {
                barMain.setVisibility(View.GONE);
            }
            mCheckBoxAllBox.setVisibility(View.VISIBLE);
            mTextViewCount.setVisibility(View.GONE);

            if (mBarSurface != null) {
                mBarSurface.setVisibility(View.VISIBLE);
            }
            setEditRemoveStatue();
        } else {
            View barMain = findViewById(R.id.layoutToolbarSurface);
            if (barMain != null) {
                barMain.setVisibility(View.VISIBLE);
            }
            if (mBarSurface != null) {
                mBarSurface.setVisibility(View.GONE);
            }
            mTextViewCount.setVisibility(View.VISIBLE);
            mCheckBoxAllBox.setVisibility(View.GONE);

            if (mTextViewCount != null) {
                mTextViewCount.setText(String.format(getResources().getString(R.string.SurfaceManagerNumsRecordTip), mRecordCount));
            }
            if (mTitleCenter != null) {
                // The page shown is 1-based, and 0 when there are no pages, so an empty set reads
                // as page 0 of 0.
                int pagesCount = mPagesCount > 0 ? mCurrentSelectPageIndex + 1 : 0;
                String strPage =
                        String.format(getResources().getString(R.string.SurfaceManagerPageIndexTip), pagesCount);
                String strPageCount =
                        String.format(getResources().getString(R.string.SurfaceManagerPageCountTip), mPagesCount);
                mTitleCenter.setText(strPage + "/" + strPageCount);
            }
            invalidateOptionsMenu();
            if (mRecordCount == 0) {
                findViewById(R.id.listLayout).setVisibility(View.INVISIBLE);
            } else {
                findViewById(R.id.listLayout).setVisibility(View.VISIBLE);
            }
            mTextViewEdit.setVisibility(View.INVISIBLE);
            setCommonStatue();
        }
    }

    protected void onAdd() {

    }

    protected void onImport() {

    }

    protected void onSetting() {

    }

    protected void deleteItem(int nIndex) {

    }

    protected void deleteAllData() {

    }

    /**
     * The default returns the given resource unchanged for every row.
     */
    protected int getImageInFront(int nCurrPage, int nResId) {
        return nResId;
    }

    /**
     * Receives the header cell, its column tag (0 for the index column) and the new state: 0 none,
     * 1 sort_order, 2 sort_reverse.
     */
    protected void onSortStatusChange(final TextView view, int index, int state) {
    }

    protected boolean isMultipleChoiceEnabled() {
        return false;
    }

    /**
     * The default -1 keeps the width from setTextParams; a positive return value replaces it.
     */
    protected int onReadColWidth(TextView pTextView, int screenWidth, int screenHeight, int col) {
        return -1;
    }

    protected void setCommonStatue() {
    }

    protected void setEditRemoveStatue() {
    }
}
