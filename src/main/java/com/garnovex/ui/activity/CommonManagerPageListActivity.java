/*
 * Shows a data set split into fixed-size pages in a pull-to-refresh list with a frozen column
 * header, and lets the user browse rows or multi-select and delete them; subclasses supply the
 * count, column labels, row strings and delete actions through overridable hooks. Paging runs
 * getItemsCount into initListviewData for the page count, then goToPage, which rebuilds page start
 * indices and fills pageItemIndices with each row's global index, then refreshPageItems, which
 * builds one ItemState per row and redraws the adapter. Swiping up more than 300 px moves to the
 * next page and pulling down moves to the previous one, both through delayed runnables on the
 * shared handler. The mode field switches between browse (0) and multi-select (1); setMode resets
 * each row's check state and updateToolbar swaps the bottom bars. Touches on the list or header go
 * to the header's horizontal scroll view, and each row registers a listener that copies its
 * offset, so all columns scroll together.
 */
package com.garnovex.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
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

import com.garnovex.ui.R;
import com.garnovex.ui.activity.listview.MyZrcListViewFooter;
import com.garnovex.customwidget.listview.SimpleHeader;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.dialog.CustomAlertDialog;
import com.garnovex.ui.widget.CustomHScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class CommonManagerPageListActivity extends BaseCustomActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	protected ZrcListView listView;
	private Handler handler;
	protected CheckBox selectAllCheckBox;
	protected TextView recordCountText;
	protected TextView editText;
	/**
	 * Column labels from readListHeadItemsFromWhere; their count sets how many text cells the
	 * header and each newly inflated row get.
	 */
	protected ArrayList<String> headItems = new ArrayList<String>();
	protected View bottomToolbar;
	protected View surfaceBar;
	protected View listLayout;

	protected TextView indexText;

	/**
	 * Rows per page. With 250 items and the default 100, initListviewData yields 3 pages holding
	 * 100, 100 and 50 rows.
	 */
	protected int pageSize = 100;
	/**
	 * When set, initListviewData halves pageSize once (100 becomes 50) and clears the flag, so
	 * repeated recounts do not keep halving.
	 */
	private boolean pageSizeHalved = false;
	protected String emptyTipText="";
	protected int extraCount = 0;
	protected int currentPage = 0;
	protected int pageCount = 0;
	protected int itemCount = 0;
	/**
	 * One entry per row of the current page only, rebuilt by refreshPageItems; list position i
	 * matches adapter row i, and checked/visible drive that row's checkbox.
	 */
	protected LinkedList<ItemState> itemStates;
	/**
	 * Global index of the first item on each page, rebuilt by recalcPagination; 250 items at 100
	 * per page give [0, 100, 200].
	 */
	protected ArrayList<Integer> pageStartIndices = new ArrayList<Integer>();
	/**
	 * Global data index for each row of the current page, filled by fillPageItems; on page 2 of
	 * the example above it holds 200 to 249. Row positions from the list go through it before
	 * reaching the data hooks.
	 */
	protected ArrayList<Integer> pageItemIndices = new ArrayList<Integer>();
	/**
	 * Starts at -1 so the first setMode(0) in initUI is not skipped by its same-mode guard and
	 * sets up the edit label and row states.
	 */
	protected int mode = -1;//0:浏览 1:多选
	protected PageAdapter adapter = null;
	protected LinearLayout headLayout = null;//大表的头

	protected int layoutId = R.layout.sthlib_ui_layout_common_feature_manager_page_list;
	protected boolean longClickEnabled = true;

	protected ArrayList<Integer> selectedPositions = new ArrayList<Integer>();
	/**
	 * When set at confirmation, deletion goes to deleteAllData instead of item by item.
	 */
	protected boolean allSelected = false;//全选
	protected TextView pageIndexText = null;
	/**
	 * Number shown as selected; select-all sets it to itemCount, the whole data set, not just the
	 * current page.
	 */
	protected int selectedCount = 0;
	protected boolean extraFlag = false;
	/**
	 * Passed to getImageInFront; the default returns it unchanged, so -1 hides every row's leading
	 * image.
	 */
	protected int frontImageState = -1;

	/**
	 * Global index of the row last clicked in browse mode, drawn with getSelectedColor; -1 means
	 * none and is restored by refreshUI and by select-all.
	 */
	protected int highlightedItem = -1;

	protected int deleteAllTipId = R.string.sthlib_ui_is_delete_all_data;

	private View view = null;
	/**
	 * 每页的ListView的ItemView 默认为 sthlib_ui_layout_common_feature_manager_page_list_item.xml
	 */
	protected int itemLayoutId = R.layout.sthlib_ui_layout_common_feature_manager_page_list_item;

	//读取item表头信息
	public ArrayList<String> readListHeadItemsFromWhere(){
		// Default column set of two labels; an override changes the column count for the header,
		// the rows and getIndexDataArray.
		ArrayList<String> headItemList = new ArrayList<String>();
		headItemList.add("点名");
		headItemList.add("编码");
		return headItemList;
	}

	protected void initData() {
		// Order matters: the views and headItems must exist before recreateHeadControl builds
		// header cells, and the item count must be known before goToPage and refreshPageItems
		// build page 0. The adapter is still null here, so refreshPageItems only fills the row
		// states; initUI attaches the adapter afterwards.
		headLayout = (LinearLayout)findViewById(R.id.surfaceManagerListHead);
		initDetailData();
		headItems = readListHeadItemsFromWhere();
		handler = new Handler();
		recreateHeadControl();
		initListviewData();
		goToPage(0);
		refreshPageItems();
	}

	protected void initDetailData() {
		// Any of these views may be absent from a layout, so each listener is attached only when
		// its view was found.
		pageIndexText = (TextView) findViewById(R.id.textViewShowPageIndex);
		selectAllCheckBox = (CheckBox) findViewById(R.id.checkBoxAll);
		recordCountText = (TextView) findViewById(R.id.textViewShowNumsRecord);
		editText = (TextView) findViewById(R.id.textViewEdit);
		surfaceBar = findViewById(R.id.barSurface);
		bottomToolbar = findViewById(R.id.layoutBottomToolbar);
		listLayout = findViewById(R.id.listLayout);
		if(editText != null)
			editText.setOnClickListener(this);
		if(selectAllCheckBox != null)
			selectAllCheckBox.setOnCheckedChangeListener(this);
	}

	@SuppressLint("ClickableViewAccessibility")
	protected void initUI() {
		// Runs after initData, so setMode(0) below finds the row states already built for page 0.
		listView = (ZrcListView) findViewById(R.id.listViewCommonFeatureItems);
		if(headLayout != null) {
			headLayout.setOnTouchListener(new HeadTouchListener());
		}
		indexText = (TextView)findViewById(R.id.textIndex);
		indexText.setText(getString(R.string.sthlib_ui_data_name));
		if(longClickEnabled)
			listView.setOnItemLongClickListener(new ItemLongClickListener());
		listView.setOnItemClickListener(new ItemClickListener());
		// 设置下拉刷新的样式
		SimpleHeader header = new SimpleHeader(this);
		header.setTextColor(0xFF0066AA);
		header.setCircleColor(0xFF33BBEE);
		listView.setHeadable(header);
		MyZrcListViewFooter footer = new MyZrcListViewFooter(this);
		footer.setCircleColor(0xFF33BBEE);
		listView.setFootable(footer);

		// Every touch on the list is also fed to the header's horizontal scroll view, which drives
		// the row scroll views through HeadScrollSync. The same listener tracks vertical travel to
		// turn a long upward swipe into a page change; it returns false so the list still handles
		// the event itself.
		listView.setOnTouchListener(new View.OnTouchListener() {
			// Both are reset to the same value on each ACTION_DOWN, so a tap without movement
			// gives a travel of 0.
			int downY = 0;
			int upY = 0;

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (headLayout != null) {
					CustomHScrollView headSrcrollView = (CustomHScrollView) headLayout.findViewById(R.id.headHorizontalScrollView);
					headSrcrollView.onTouchEvent(event);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downY = (int) event.getY();
					upY = downY;
				}
				else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					upY = (int) event.getY();
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// Upward travel above 300 px, e.g. down at 900 and up at 550 (350), starts
					// load-more only when a next page exists; the start listener checks again
					// because mode or page count may have changed by then.
					if (downY - upY > 300 && currentPage + 1 <= pageCount - 1) {
						listView.startLoadMore();
						listView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
							@Override
							public void onStart() {
								// Load-more is refused outside browse mode, with a single page, or
								// on the last page.
								if(mode != 0 || pageCount <=1 ||currentPage + 1 > pageCount-1)
								{
									listView.stopLoadMore();
									return;
								}
								loadMore(true);
							}
						});
					}
				}
				String ys = String.valueOf(upY - downY);
				return false;
			}
		});
		// 设置下拉刷新时的回调接口
		listView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
			@Override
			public void onStart() {
				//如果不可以上拉及只有一页时，下拉不可以刷新。
				if (mode != 0 || pageCount <= 1) {
					listView.setRefreshFail(getString(R.string.sthlib_ui_custom_data_load_faile));
					return;
				}
				// Pulling down goes back one page rather than reloading the current one; refresh
				// reports failure itself when already on page 0.
				refresh(true);
			}
		});
		// The adapter reads currentPage, pageItemIndices and itemStates directly, so it always
		// draws whatever page those fields currently describe.
		adapter = new PageAdapter(this);
		listView.setAdapter(adapter);
		setMode(0);//默认点击详细查看
		updateToolbar(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A view from getCustomLayout takes precedence; otherwise layoutId is inflated, and a
		// layoutId of 0 leaves the content view unset.
		if (getCustomLayout() != null) {
			setContentView(getCustomLayout());
		} else if(layoutId!=0){
			setContentView(layoutId);
		}
		emptyTipText=getString(R.string.sthlib_ui_now_operation_deny_for_no_data);
		// initData must come before initUI: initUI's setMode and updateToolbar read the row states
		// and counts built there.
		initData();
		initUI();
		initButtonListener();
	}

	@Override
	protected void onDestroy() {
		// Drops the delayed page-change runnables posted by loadMore and refresh so none runs
		// against a destroyed activity's list.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		restoreUIInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the page number is saved; selection, mode and highlight start fresh on restore.
		outState.putInt("CurrentPageSelectIndex", currentPage);
	}

	/**
	 * Called at the end of each getView after the default binding, so a subclass can restyle the
	 * row through the holder's accessors.
	 */
	public void onBindItemExtras(int position, ViewHolder holder, ViewGroup parent) {

	}

	/**
	 * Returning a view here makes onCreate use it instead of layoutId.
	 */
	protected View getCustomLayout() {
		return null;
	}

	protected void setScrollToPage(int pageNo, boolean isPageChange) {
		// Out-of-range pages and the page already shown are ignored, so nothing is reloaded.
		// Otherwise the page's rows are refilled and the list returns to browse mode.
		if (pageNo < 0 || pageNo >= pageCount || currentPage == pageNo)
			return;
		currentPage = pageNo;
		onPageChange(isPageChange);
	}

	private void initListviewData() {
		itemCount = getItemsCount();
		if (pageSizeHalved) {
			pageSize /= 2;
			pageSizeHalved = false;
		}
		// Rounds up: 250 items at 100 per page give 2 + 1 = 3 pages, and 0 items give 0 pages.
		pageCount = itemCount / pageSize + (itemCount % pageSize != 0 ? 1 : 0);
	}

	/**
	 * 获取当前所有项目的个数
	 */
	protected int getItemsCount() {
		// A count of zero keeps the list empty until a subclass reports its data size.
		return 0;
	}

	private void loadMore(final boolean isPageChange) {
		// The next-page check runs again after the one-second delay because currentPage may have
		// changed while the runnable waited; refreshUI(true) then reloads at the new page and the
		// list scrolls to its top.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(isPageChange && currentPage + 1 <= pageCount-1) {
					currentPage++;
					listView.setLoadMoreSuccess();
					refreshUI(true);
					if(listView != null)
						listView.setSelection(0);
				}
				else{
					listView.stopLoadMore();
				}
			}
		}, 1000);
	}

	private void refresh(final boolean isPageChange) {
		// After half a second, steps back one page: from page 2 it reloads page 1 and reports
		// success; on page 0 nothing moves and the pull is reported as failed.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (currentPage >= 1) {
					currentPage--;
					if (currentPage >= 0 && currentPage < pageCount && isPageChange) {
						refreshUI(true);
						listView.setRefreshSuccess(getString(R.string.sthlib_ui_custom_data_load_succeed));

					} else {
						listView.setRefreshFail(getString(R.string.sthlib_ui_custom_data_load_faile));
					}
				} else {
					listView.setRefreshFail(getString(R.string.sthlib_ui_custom_data_load_faile));
				}
			}
		}, 500);
	}

	private void onPageChange(boolean isPageChange) {
		fillPageItems(currentPage);
		refreshPageItems();
		setMode(0);
	}

	protected void jumpToItem(int index) {
		// Takes a global data index. With pageSize 100, index 237 lands on page 2, row 37; since
		// 37 > 5 the list selects row 33 so four earlier rows stay visible above the target.
		if (index < 0 || index > itemCount)
			return;
		currentPage = index / pageSize;
		// On page 0 the rows are not reloaded and no click is simulated; the list only scrolls
		// when the index is past 5.
		if (currentPage <= 0) {
			if (index > 5)
				listView.setSelection(index - 4);
		} else {
			refreshUI(true);
			if (index % pageSize > 5) {
				listView.setSelection(index % pageSize - 4);
			} else {
				listView.setSelection(index % pageSize);
			}
			// A throwaway row view is inflated only to satisfy performItemClick, which then runs
			// ItemClickListener for the target row, highlighting it and calling onListItemClick in
			// browse mode.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.sthlib_ui_layout_common_feature_manager_page_list_item, null);
			listView.performItemClick(view,index % pageSize, R.id.layoutItem);
		}
	}

	protected void scrollToTop() {
		if (itemCount > 0) {
			if (listView != null)
				listView.setSelection(0);
		}
	}

	protected void refreshUI(Boolean needRefreshToCurrentPage) {
		// Recounts first so added or removed items change the page count; with false, the request
		// for page pageCount is clamped by goToPage to the last page. The highlight is cleared
		// because the global index it held may now point at another item.
		initListviewData();
		updateEmptyTips();
		if (needRefreshToCurrentPage)
			goToPage(currentPage);
		else {
			goToPage(pageCount);
		}
		refreshPageItems();
		highlightedItem = -1;
	}

	protected void restoreUIInstanceState(Bundle savedInstanceState) {
		int indexOfSelectItem = savedInstanceState.getInt("CurrentPageSelectIndex");
		recreateHeadControl();
		initListviewData();
		updateEmptyTips();
		int currentPageTmp = 0;
		currentPageTmp = 1;
		// goToPage(1) clamps to page 0 when only one page exists. The saved page then comes back
		// through setScrollToPage, which skips it when it equals the page just set or lies outside
		// the new page count.
		goToPage(currentPageTmp);
		setScrollToPage(indexOfSelectItem, true);
	}

	@Override
	public void onClick(View view) {
		// The edit label and the cancel button both toggle multi-select, so either one leaves it
		// again.
		if (view.getId() == R.id.textViewEdit) {
			handleMultipleChoice();
		}
		else if (view.getId() == R.id.barRemove) {
			confirmDeleteSelected();
		}
		else if (view.getId() == R.id.btAdd) {
			onAdd();
		}
		else if (view.getId() == R.id.btImport) {
			onImport();
		}
		else if (view.getId() == R.id.btSetting) {
			onSetting();
		}
		else if (view.getId() == R.id.buttonCancel) {
			handleMultipleChoice();
		}
	}

	/**
	 * 添加键单击
	 */
	protected void onAdd() {

	}

	/**
	 * 导入单击
	 */
	protected void onImport() {

	}

	/**
	 * 设置单击
	 */
	protected void onSetting() {

	}

	/**
	 * 删除键单击
	 */
	protected void confirmDeleteSelected() {
		// Collects page row positions, not global indices, of the checked rows; they are mapped to
		// data indices only when deletion runs.
		ArrayList<Integer> selectedPosition = new ArrayList<>();
		for (int i = 0; i < getItems().size(); i++) {
			if (getItems().get(i).checked)
				selectedPosition.add(i);
		}
		if (selectedPosition.size() == 0) {
			ShowTipsInfo(getString(R.string.sthlib_ui_surface_manager_operation_no_select_data));
			return ;
		}
		String deleteStr = "";
		// allSelected is read here for the message and read again from the field when Sure is
		// pressed, since the lambda reaches it through this.
		if (allSelected)
			deleteStr = getString(deleteAllTipId);
		else
			deleteStr = getResources()
					.getString(R.string.sthlib_ui_surface_manager_remove_tip_content);
		showConfirmDialog(deleteStr, v-> onAlertDialogRemoveItemsSure(selectedPosition,allSelected));
	}

	/**
	 * 不弹确认框，直接交给 onDeleteItems 处理选中项
	 */
	protected void deleteSelectedItems() {
		ArrayList<Integer> selectedPosition = new ArrayList<>();
		for (int i = 0; i < getItems().size(); i++) {
			if (getItems().get(i).checked)
				selectedPosition.add(i);
		}
		if (selectedPosition.size() == 0) {
			ShowTipsInfo(getString(R.string.sthlib_ui_surface_manager_operation_no_select_data));
			return ;
		}
		onDeleteItems(selectedPosition, allSelected);
	}

	protected void showConfirmDialog(@NonNull String content, @Nullable View.OnClickListener listener) {
		// Cancel only closes the dialog; Sure calls the listener with a null view, so listeners
		// must not use their view argument.
		CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(this);
		builder.setTitle(getString(R.string.sthlib_ui_tip));
		builder.setMessage(content);
		builder.setNegativeButton(R.string.sthlib_ui_global_cancel, (dialog, which) -> {  });
		builder.setPositiveButton(getString(R.string.sthlib_ui_global_sure),(dialog, which) -> {
			if (listener != null) {
				listener.onClick(null);
			}
		}).show();
	}

	protected void onAlertDialogRemoveItemsSure(ArrayList<Integer> selectedPositionTmp, boolean isAllSelected) {
		// Rows are removed from the highest position down, so if deleteItem shifts later entries
		// of the subclass's data, the indices still to be removed are unaffected. Positions go
		// through pageItemIndices, so page 1 row 3 becomes data index 103 at 100 per page.
		if (isAllSelected) {
			deleteAllData();
		}
		else {
			for (int i = selectedPositionTmp.size() - 1; i >= 0; i--) {
				deleteItem(pageItemIndices.get(selectedPositionTmp.get(i)));
			}
		}
		// refreshUI recounts afterwards, which can shrink the page count and move currentPage onto
		// the new last page.
		refreshUI(true);
		setMode(0);
	}

	/**
	 * Empty hooks for subclasses: deleteAllData and deleteItem are reached from the confirm path
	 * with global data indices, while onDeleteItems receives page row positions from
	 * deleteSelectedItems.
	 */
	protected void deleteAllData() {

	}

	protected void deleteItem(int i) {

	}

	/**
	 * Called by updateToolbar when the multi-select bar is shown; setCommonStatue is called when
	 * the browse bar is shown.
	 */
	protected void setEditRemoveStatue() {

	}

	protected void setCommonStatue() {

	}

	protected void onDeleteItems(ArrayList<Integer> selectedPosition,boolean isAllSelected) {

	}

	protected void onSelectionCleared() {

	}

	protected void onItemsSelected(ArrayList<Integer> selectedPosition) {

	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// Fires both on user taps and when PageAdapter sets the box programmatically after a row
		// changes.
		if (button.getId() == selectAllCheckBox.getId()) {
			allSelected = checked;
			highlightedItem = -1;
			if (checked) {
				for (ItemState item : getItems()) {
					item.checked = true;
				}
				// Counts the whole data set, so with 250 items the title reads 250 even though
				// only the current page's rows are marked.
				selectedCount = itemCount;
				selectNumberTitle(selectedCount);
			} else {
				// Unchecking clears rows only when all or none were counted as selected. When
				// PageAdapter unchecks the box because one row was cleared, e.g. 9 of 10 still
				// checked, selectedCount is already 9 and those 9 stay checked.
				if (selectedCount == itemCount || selectedCount == 0)
					for (ItemState item : getItems()) {
						item.checked = false;
					}
			}
			if (adapter != null)
				adapter.notifyDataSetChanged();
		}
	}

	private void selectNumberTitle(int number) {
		// Writes into the page-index view, which in multi-select shows the selected count in place
		// of the page position.
		if(pageIndexText == null)
			return;
		String message = String.format(getResources().getString(R.string.sthlib_ui_layer_manager_menu_title_formate), number);
		pageIndexText.setText(message);
	}

	protected void handleMultipleChoice() {
		// Entering resets the select-all box before the rows become checkable, so no earlier
		// select-all state carries over.
		if (mode == 0) {
			if (selectAllCheckBox != null) {
				selectAllCheckBox.setChecked(false);
			}
			setMode(1);
			updateToolbar(true);
		} else if (mode == 1) {
			setMode(0);
			updateToolbar(false);
		}
	}

	@Override
	public void finish() {
		// In multi-select a finish request only returns to browse mode. Otherwise an ACTION_CANCEL
		// is sent to the list first, ending any touch or pull it is still tracking before the
		// activity closes.
		if (mode != 0) {
			setMode(0);
			updateToolbar(false);
		} else {
			listView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0.0f , 0.0f, 0));
			super.finish();
		}
	}

	protected boolean exitMultipleChoice() {
		// Returns true when it left multi-select and false when already browsing, so a caller can
		// tell whether the request was used.
		if (mode != 0) {
			setMode(0);
			updateToolbar(false);
			return true;
		}
		return false;
	}

	protected void goToPage(int pageNo) {
		// Clamps into 0 to pageCount-1; with no pages it becomes -1 and then 0, and fillPageItems
		// then returns without touching pageItemIndices because no page start exists.
		recalcPagination();
		currentPage = pageNo;
		if (currentPage >= pageCount)
			currentPage = pageCount - 1;
		if (currentPage < 0)
			currentPage = 0;
		fillPageItems(currentPage);
	}

	public void recalcPagination() {
		// Walks the pages with getPageItemCount and records the first index of each; 250 items at
		// 100 per page give starts [0, 100, 200] and a total of 250. If the walked total differs
		// from itemCount, itemCount and pageCount are recomputed from it.
		pageStartIndices.clear();
		int currentIndex = 0;
		int totalItems = 0;
		for (int page = 0; page < pageCount; page++) {
			int pageItemCount = getPageItemCount(page);
			for (int i = 0; i < pageItemCount && currentIndex < itemCount; i++) {
				if (i == 0) {
					pageStartIndices.add(currentIndex);
				}
				currentIndex++;
				totalItems++;
			}
		}
		if (totalItems != itemCount) {
			itemCount = totalItems;
			pageCount = itemCount / pageSize + (itemCount % pageSize != 0 ? 1 : 0);
		}
	}

	protected int getPageItemCount(int pageNo) {
		// Full pages return pageSize and the last returns the remainder: 250 items in 3 pages give
		// 250 - 200 = 50. A page past the end or negative has 0 rows, as does page 0 when
		// pageCount is 0.
		if (pageNo < 0)
			return 0;
		if (pageNo < pageCount - 1)
			return pageSize;
		if (pageNo == pageCount - 1)
			return itemCount - pageSize * (pageCount - 1);
		return 0;
	}

	public void fillPageItems(int pageNo) {
		// A page with no recorded start is skipped, leaving the previous row mapping in place.
		if (pageNo >= pageStartIndices.size())
			return;
		int pageItemCount = getPageItemCount(pageNo);
		int currentIndex = pageStartIndices.get(pageNo);
		pageItemIndices.clear();
		// Row i maps to global index start + i. The loop stops at itemCount on the last page, and
		// on earlier pages at the last page's start, so a page never reaches into the final one.
		for (int i = 0; i < pageItemCount; i++) {
			if (pageNo == pageCount - 1 && currentIndex >= itemCount)
				return;
			if (pageNo < pageCount - 1 && currentIndex >= pageStartIndices.get(pageCount - 1))
				return;
			pageItemIndices.add(currentIndex);
			currentIndex++;
		}
	}

	protected void refreshPageItems() {
		// The local count shadows the field and is the row count of the current page.
		// pageItemIndices must already hold this page, from goToPage or fillPageItems, since each
		// row's dataIndex is read from it.
		int itemCount = getPageItemCount(currentPage);
		getItems().clear();
		for (int i = 0; i < itemCount; i++) {
			ItemState item = new ItemState();
			item.dataIndex = pageItemIndices.get(i);
			getItems().add(item);
		}
		if (adapter != null)
			adapter.notifyDataSetChanged();
		// Always restores the browse toolbar, which also refreshes the record count and page text.
		updateToolbar(false);
	}

	protected void enterMultipleChoice() {
		setMode(1);
		updateToolbar(true);
	}

	/**
	 * Created on first use, so callers never get null.
	 */
	protected LinkedList<ItemState> getItems() {
		if (itemStates == null)
			itemStates = new LinkedList<>();
		return itemStates;
	}

	protected void setMode(int newMode) {
		// Same-mode calls return early without touching rows. Entering either mode unchecks every
		// row; only visibility differs, hidden for browse and shown for multi-select.
		// invalidateOptionsMenu lets the options menu be rebuilt for the new mode, and values
		// other than 0 and 1 change nothing but still redraw.
		if (mode == newMode) {
			return;
		}
		if (newMode == 0) {
			mode = 0;
			invalidateOptionsMenu();
			for (ItemState item : getItems()) {
				item.checked = false;
				item.visible = false;
			}
			if (editText != null) {
				editText.setText(getString(R.string.sthlib_ui_multiple_selection));
			}
		} else if (1 == newMode) {
			mode = 1;
			invalidateOptionsMenu();
			for (ItemState item : getItems()) {
				item.checked = false;
				item.visible = true;
			}
			selectNumberTitle(0);
			if (editText != null) {
				editText.setText(getString(R.string.sthlib_ui_global_cancel));
			}
		}
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	protected void initButtonListener() {
		if (findViewById(R.id.barRemove) != null) {
			findViewById(R.id.barRemove).setOnClickListener(this);
		}
		if (findViewById(R.id.btAdd) != null) {
			findViewById(R.id.btAdd).setOnClickListener(this);
		}
		if (findViewById(R.id.btImport) != null) {
			findViewById(R.id.btImport).setOnClickListener(this);
		}
		if (findViewById(R.id.btSetting) != null) {
			findViewById(R.id.btSetting).setOnClickListener(this);
		}
		if (findViewById(R.id.buttonCancel) != null) {
			findViewById(R.id.buttonCancel).setOnClickListener(this);
		}
	}
	protected int parseDigits(String text) {
		// Drops every non-digit, so "ab12c3" gives 123 and text without digits gives 0. A digit
		// run beyond the int range, such as 2147483648, makes Integer.parseInt throw
		// NumberFormatException.
		String digitsOnly = Pattern.compile("[^0-9]").matcher(text).replaceAll("").trim();
		if (digitsOnly.isEmpty() || digitsOnly == "") {
			digitsOnly = "0";
		}
		return Integer.parseInt(digitsOnly);
	}

	protected String getUniqueFilePath(String storeDir, String currentText, String extension) {
		// Tries name plus extension, then name_1, name_2 and so on: if a.txt and a_1.txt exist,
		// a_2.txt is returned. The path is only checked, not created, and the extension is
		// appended as given, so it carries its own dot.
		String pathname = storeDir + "/" + currentText + extension;
		File fout = new File(pathname);
		if (fout.exists()) {
			int i = 0;
			while (true) {
				i++;
				String strPostfix = "_" + Integer.toString(i);
				pathname = storeDir + "/" + currentText + strPostfix + extension;
				fout = new File(pathname);
				if (!fout.exists())
					break;
			}
		}
		return pathname;
	}

	protected void updateToolbar(boolean fromDetialToMultiple) {
		// The layout must contain layoutToolbarSurface and, for the browse branch, listLayout,
		// since those lookups are not null-checked. true shows the multi-select bar; false shows
		// the browse bar with counts.
		if (fromDetialToMultiple) {
			findViewById(R.id.layoutToolbarSurface).setVisibility(View.GONE);
			if (selectAllCheckBox != null)
				selectAllCheckBox.setVisibility(View.VISIBLE);
			if (recordCountText != null)
				recordCountText.setVisibility(View.GONE);
			if (surfaceBar != null)
				surfaceBar.setVisibility(View.VISIBLE);
			setEditRemoveStatue();
		} else {
			findViewById(R.id.layoutToolbarSurface).setVisibility(View.VISIBLE);
			if (surfaceBar != null)
				surfaceBar.setVisibility(View.GONE);
			if (recordCountText != null)
				recordCountText.setVisibility(View.VISIBLE);
			if (selectAllCheckBox != null)
				selectAllCheckBox.setVisibility(View.GONE);
			if (recordCountText != null)
				recordCountText.setText( String.format(getResources().getString(R.string.sthlib_ui_surface_manager_nums_record_tip),itemCount));
			if (pageIndexText != null) {
				// Pages are shown 1-based: page index 2 of 3 reads as 3 over 3, and an empty set
				// shows 0 over 0.
				String indexStr = String.format(getResources().getString(R.string.sthlib_ui_surface_manager_page_index_tip), (pageCount > 0 ? currentPage + 1 : 0));
				String pageCountStr = String.format(getResources().getString(R.string.sthlib_ui_surface_manager_page_count_tip), pageCount);
				pageIndexText.setText(indexStr + "/" + pageCountStr);
			}
			invalidateOptionsMenu();
			// With no items the list and the edit label are hidden, so multi-select cannot be
			// entered from the label.
			if(itemCount == 0) {
				findViewById(R.id.listLayout).setVisibility(View.INVISIBLE);
				if (editText != null)
					editText.setVisibility(View.INVISIBLE);
			}
			else{
				findViewById(R.id.listLayout).setVisibility(View.VISIBLE);
				if (editText != null)
					editText.setVisibility(View.VISIBLE);
			}
			setCommonStatue();
		}
	}
	/**
	 * Holder自定义一些东西
	 */
	public static class ViewHolder {
		/**
		 * Views of one row, cached in the row's tag by getView; getView fills the fields directly
		 * and the accessors let onBindItemExtras reach them.
		 */
		CustomHScrollView headScrollView;
		TextView indexText;
		ImageView pointImage;
		CheckBox checkBox;
		/**
		 * One cell per column, sized when the row is first inflated and kept as the view is
		 * recycled.
		 */
		TextView[] textViews;
		LinearLayout itemLayout;
		LinearLayout textItemsLayout;

		public CustomHScrollView getHeadScrollView() {
			return headScrollView;
		}

		public TextView getIndexText() {
			return indexText;
		}

		public ImageView getPointImage() {
			return pointImage;
		}

		public CheckBox getCheckBox() {
			return checkBox;
		}

		public TextView[] getTextViews() {
			return textViews;
		}

		public LinearLayout getItemLayout() {
			return itemLayout;
		}

		public LinearLayout getTextItemsLayout() {
			return textItemsLayout;
		}

		public void setHeadScrollView(CustomHScrollView headScrollView) {
			this.headScrollView = headScrollView;
		}

		public void setIndexText(TextView indexText) {
			this.indexText = indexText;
		}

		public void setPointImage(ImageView pointImage) {
			this.pointImage = pointImage;
		}

		public void setCheckBox(CheckBox checkBox) {
			this.checkBox = checkBox;
		}

		public void setTextViews(TextView[] textViews) {
			this.textViews = textViews;
		}

		public void setItemLayout(LinearLayout itemLayout) {
			this.itemLayout = itemLayout;
		}

		public void setTextItemsLayout(LinearLayout textItemsLayout) {
			this.textItemsLayout = textItemsLayout;
		}
	}

	protected  void recreateHeadControl() {
		// Does nothing without a header layout. Header cells get the same setTextParams width as
		// row cells so the column edges line up.
		if(headLayout == null)
		{
			return;
		}
		LinearLayout llTextItem = (LinearLayout)findViewById(R.id.layoutTextItems);
		llTextItem.removeAllViews();

		for (int i=0;i<headItems.size();i++)
		{
			TextView textView = new TextView(this);
			setTextParams(textView,headItems.size());
			textView.setTextColor(getResources().getColor(R.color.sthlib_ui_btn_txt));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			textView.setText(headItems.get(i));
			llTextItem.addView(textView);
		}
	}

	protected void setTextParams(TextView textView, int nHeads) {
		// Zero columns return before any styling, which also avoids dividing by zero below.
		if(nHeads == 0)
			return;
		textView.setMaxLines(1);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		textView.setPadding(1, 0, 1, 0);
		textView.setGravity(Gravity.CENTER);
		DisplayMetrics  dm =new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// Width left after a 60 dp margin; at density 3 on a 1080 px wide screen that is 1080 -
		// 180 = 900 px.
		int realWidth = screenWidth - dip2px(this, 60);
		int itemWidth = 0;
		// Up to three columns share that width plus 40 px each: two columns give 40 + 450 = 490
		// px. With more, a remaining width above the screen height fits at most five (20 + width/5
		// each); otherwise each column gets 40 + width/3, so four or more overflow into the
		// horizontal scroll.
		if (nHeads <= 3) {
			itemWidth = 40 + realWidth / nHeads;
		}
		else{
			if (realWidth>screenHeight){
				itemWidth = nHeads > 5 ? 20 + realWidth / 5: 20 + realWidth / nHeads;
			}
			else{
				itemWidth = 40 + realWidth / 3;
			}
		}
		textView.setWidth(itemWidth);
	}

	//将dp转为px
	protected int dip2px(Context context, float dipValue) {
		// Adds 0.5 before truncating to round to the nearest pixel: 60 dp at density 2.625 is
		// 157.5, which becomes 158.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int)(dipValue * scale + 0.5f);
	}

	protected int getSelectedColor() {
		return getResources().getColor(R.color.sthlib_ui_list_item_selected_new);
	}

	protected void setIndexText(String indexName) {
		if (indexText != null && !TextUtils.isEmpty(indexName)) {
			indexText.setText(indexName);
		}
	}

	private  class ItemClickListener implements ZrcListView.OnItemClickListener {
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public void onItemClick(ZrcListView parent, View itemView, int position, long id) {
			// In multi-select a click flips only the tapped row's state; the redraw sets that
			// row's box to the new state, which runs PageAdapter.onCheckedChanged and updates the
			// selected count. In browse mode the position is mapped to its global index, which
			// becomes the highlight and is passed to onListItemClick.
			if (mode == 1) {
				for (int i=0;i<getItems().size();i++) {
					if (position == i)
						getItems().get(i).checked = !getItems().get(i).checked;
				}
				if (adapter != null)
					adapter.notifyDataSetChanged();
			} else {
				highlightedItem = pageItemIndices.get(position);
				onListItemClick(itemView, pageItemIndices.get(position));
				adapter.notifyDataSetChanged();
			}
		}
	}

	public class PageAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
		private Context context;
		private LayoutInflater inflater;
		public List<ViewHolder> items = new ArrayList<ViewHolder>();
		private int lastCount = -1;

		public PageAdapter(Context context) {
			this.context = context;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			int pageItemCount = getPageItemCount(currentPage);
			if (lastCount != pageItemCount) {
				lastCount = pageItemCount;
			}
			return pageItemCount;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public View getView(int position, View view, ViewGroup viewGroup) {
			// A new row gets its child views cached in a ViewHolder and one text cell per column;
			// a recycled row reuses them. The header's scroll view gets a listener for each newly
			// inflated row, so horizontal header scrolling moves that row's cells too.
			int nHeaderItems = headItems.size();//ColumnNumber
			ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				view = inflater.inflate(itemLayoutId, null);
				holder.itemLayout = (LinearLayout)view.findViewById(R.id.layoutItem);
				holder.checkBox = (CheckBox)view.findViewById(R.id.checkBoxIsSelected);
				holder.headScrollView = (CustomHScrollView)view.findViewById(R.id.headHorizontalScrollView);
				holder.pointImage = (ImageView)view.findViewById(R.id.imageviewPointStyle);
				holder.indexText = (TextView)view.findViewById(R.id.textIndex);
				if(headLayout !=null) {
					CustomHScrollView headSrcrollView = (CustomHScrollView) headLayout.findViewById(R.id.headHorizontalScrollView);
					headSrcrollView.addOnScrollListener(new HeadScrollSync(holder.headScrollView));
				}
				view.setTag(holder);
				holder.textViews = new TextView[nHeaderItems];
				holder.textItemsLayout = (LinearLayout)view.findViewById(R.id.layoutTextItems);
				holder.textItemsLayout.setClickable(true);
				holder.textItemsLayout.removeAllViews();
				for (int i = 0; i < nHeaderItems; i++) {
					TextView textView = new TextView(context);
					textView.setGravity(Gravity.CENTER_VERTICAL);
					setTextParams(textView, nHeaderItems);
					textView.setTextColor(getResources().getColor(R.color.sthlib_ui_btn_txt));
					textView.setMaxLines(3);
					holder.textItemsLayout.addView(textView);
					holder.textViews[i] = textView;
				}
			} else {
				holder = (ViewHolder) view.getTag();
			}
			//data
			ArrayList<String> itemArray = getIndexDataArray(pageItemIndices.get(position));
			// Entry 0 goes to the index column; with an empty array the row content is hidden.
			if (itemArray.size() > 0 && holder.textViews != null) {
				holder.itemLayout.setVisibility(View.VISIBLE);
				holder.indexText.setText(String.valueOf(itemArray.get(0)));
				for (int i = 0; i < holder.textViews.length; i++) {
					// Index 0 of the array fills the index column and indices 1 to n fill the n
					// columns; a column with no entry is left empty.
					String itemString = i + 1 < itemArray.size() ? itemArray.get(i+1) : "";
					holder.textViews[i].setText(itemString);
				}
			}
			else {
				holder.itemLayout.setVisibility(View.GONE);
			}
			// A resource id from getImageInFront shows the leading image; -1 hides it.
			if(getImageInFront(position,frontImageState) != -1)
			{
				holder.pointImage.setVisibility(View.VISIBLE);
				holder.pointImage.setImageResource(getImageInFront(position,frontImageState));
			}
			else{
				holder.pointImage.setVisibility(View.GONE);
			}
			// A position beyond the row states leaves the checkbox untouched. Browse mode uses
			// GONE so hidden boxes take no space.
			if (position < getItems().size() && holder.checkBox != null){
				if ( mode == 1) {
					// The tag is set before setChecked because a recycled box still carries this
					// adapter as listener and setChecked may fire it; the tag must already name
					// this row so the state lands in the right ItemState.
					holder.checkBox.setTag(position);
					holder.checkBox.setVisibility(getItems().get(position).visible ? View.VISIBLE : View.INVISIBLE);
					holder.checkBox.setChecked(getItems().get(position).checked);
					holder.checkBox.setOnCheckedChangeListener(this);
				} else
					holder.checkBox.setVisibility(getItems().get(position).visible ? View.VISIBLE : View.GONE);
			}
			// Compares global indices, so the highlight follows the item rather than the row slot.
			if (pageItemIndices.get(position) == highlightedItem) {
				holder.itemLayout.setBackgroundColor(getSelectedColor());
			} else {
				holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.sthlib_ui_white));
			}
			onBindItemExtras(position, holder, viewGroup);
			return view;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Stores the change, then counts checked rows on the current page. For data over one
			// page with select-all on and every row still checked, the count is the whole
			// itemCount; otherwise the box follows whether all rows of the page are checked, e.g.
			// 100 of 100 sets it and 99 clears it.
			Integer position = (Integer) buttonView.getTag();
			getItems().get(position).checked = isChecked;
			int selected = 0;
			for (ItemState itemStateObject : getItems()) {
				if (itemStateObject.checked)
					selected++;
			}
			//数据多于一页且全选时，选中数量按全部数据计
			if (itemCount > pageSize) {
				if (selectAllCheckBox != null && selectAllCheckBox.isChecked() && selected == getItems().size()) {
					selectedCount = itemCount;
					selectNumberTitle(selectedCount);
				} else {
					selectedCount = selected;
					if (selectAllCheckBox != null)
						selectAllCheckBox.setChecked(selected >= getCount());
					selectNumberTitle(selected);
				}
			} else {
				selectedCount = selected;
				if (selectAllCheckBox != null)
					selectAllCheckBox.setChecked(selected >= getCount());
				selectNumberTitle(selected);
			}
		}
	}

	/**
	 * Ignores the position and returns the state itself, a drawable id or -1.
	 */
	protected int getImageInFront(int position, int imageState)
	{
		return imageState;
	}

	/**
	 * Receives the global data index, not the list position.
	 */
	protected void onListItemClick(View view, int position) {

	}

	public ArrayList<String> getIndexDataArray(int position) {
		// Default data: one "p:p" string per column. For global index 7 with two columns it
		// returns ["7:7", "7:7"]; getView puts the first in the index column and the second in
		// column 1, leaving column 2 empty.
		int indexCount = headItems.size();
		ArrayList<String> indexArray = new ArrayList<String>();
		for (int i = 0; i<indexCount; i++){
			indexArray.add(String.valueOf(position)+":"+String.valueOf(position));
		}
		return indexArray;
	}

	private class ItemLongClickListener implements ZrcListView.OnItemLongClickListener {
		@Override
		public boolean onItemLongClick(ZrcListView parent, View itemView, int position, long id) {
			// A long press anywhere enters multi-select without checking the pressed row.
			enterMultipleChoice();
			return false;
		}
	}

	public static class ItemState {
		/**
		 * dataIndex is the row's global data index, -1 until refreshPageItems assigns it.
		 */
		public boolean visible = false;
		public boolean checked = false;
		public int dataIndex = -1;
	}

	class HeadScrollSync implements CustomHScrollView.OnScrollChangedListener {
		CustomHScrollView scrollView;
		public HeadScrollSync(CustomHScrollView srcrollView) {
			scrollView = srcrollView;
		}

		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt) {
			// Copies the header's new offset to one row's scroll view; one instance is registered
			// per inflated row.
			scrollView.smoothScrollTo(l, t);
		}
	}

	protected void updateEmptyTips(){
		// The tips view is optional; with zero items it shows emptyTipText, which onCreate loads
		// before initData.
		View tipsView = findViewById(R.id.layoutTransformParameterDataTips);
		if(tipsView!=null){
			if(itemCount==0){
				tipsView.setVisibility(View.VISIBLE);
				TextView tv=(TextView)tipsView.findViewById(R.id.textViewNoDataTips);
				tv.setText(emptyTipText);
			}
			else{
				tipsView.setVisibility(View.GONE);
			}
		}
	}

	private class HeadTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// Feeds header touches to the header's scroll view as the list's touch listener does,
			// returning false so other handlers still see them.
			if (headLayout != null) {
				CustomHScrollView headSrcrollView = (CustomHScrollView) headLayout.findViewById(R.id.headHorizontalScrollView);
				headSrcrollView.onTouchEvent(event);
			}
			return false;
		}
	}
}
