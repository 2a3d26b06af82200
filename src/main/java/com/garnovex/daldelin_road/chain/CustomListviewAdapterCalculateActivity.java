/*
 * Runs a list screen whose rows come from a subclass and that switches between a normal mode (0)
 * and a multi-select mode (1). Subclasses supply the row count, the row views, the check box of
 * each row and the deletion of a row by index. The base keeps a parallel list of ListItem flags,
 * which refreshList rebuilds to match getItemCount. ItemAdapter ties each row's check box to its
 * flag by position and recounts the selection on every change. The edit label calls setMode and
 * setEditMode together, so the flags and the toolbar stay in step.
 */
package com.garnovex.daldelin_road.chain;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garnovex.customwidget.dialog.CustomAlertNewDialog;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin_road.R;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Subclasses must implement getItemCount, getCheckBox, createItemView, deleteItem and onEdit, and
 * they may override the empty hooks onAdd, onCalculate, onApply, onEditModeChanged and
 * setCommonStatue.
 */
public abstract class CustomListviewAdapterCalculateActivity extends BaseActivity
        implements AdapterView.OnItemLongClickListener,AdapterView.OnItemClickListener, View.OnClickListener
        , CompoundButton.OnCheckedChangeListener {


    /**
     * Holds one selectable/selected flag pair per row index from 0 to getItemCount()-1, created
     * lazily by getItems and rebuilt unselected by resetItems.
     */
    protected LinkedList<ListItem> items;
    protected ListView listView;
    protected CustomListviewAdapterCalculateActivity.ItemAdapter adapter;
    protected TextView pageIndexText;//textViewShowPageIndex
    protected TextView recordCountText;//textViewShowNumsRecord
    protected View removeBar;
    protected  CheckBox selectAllBox;//checkBoxAll
    protected TextView editText;
    private View importButton;//btImport

    protected ImageView iconView;
    protected int layoutId = R.layout.activity_tool_calculate_seven_parameter;
    /**
     * Set by the adapter's check listener whenever at least one row is checked.
     */
    protected boolean hasSelection = false;
    /**
     * 0 is the normal mode and 1 is the multi-select mode; any other value passed to setMode
     * leaves it unchanged.
     */
    protected int mode = 0;
    /**
     * Row last tapped in normal mode, used as the target of edit and delete, or -1 when no row is
     * chosen.
     */
    protected int selectedPosition = -1;
    /**
     * Row drawn with the highlight colour in getView, or -1 for none; it is cleared together with
     * selectedPosition by the select-all box.
     */
    protected int selectedIndex = -1;
    /**
     * Labels for the row dialog; position 0 runs onEdit and position 1 asks to delete the row, so
     * this order must match the switch in onItemClick.
     */
    protected ArrayList<String> menuItems = new ArrayList<>();
    protected String noDataTip = "";
    /**
     * Format string that onRemove fills with the number of selected rows.
     */
    protected String removeTip = "";


    /**
     * Sums the natural height of every row that the adapter builds, adds one divider between each
     * pair of rows, and stores the result in the view's current layout params. For example, three
     * rows of 40 px with a 1 px divider give 40*3 + 1*2 = 122.
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }

        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // 如果没有设置数据适配器
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);

            // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so each row reports its own
            // preferred height.
            listItem.measure(0, 0);
            // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();
            // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider term at zero for an empty list instead of subtracting one
        // divider.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

    }

    protected LinkedList<ListItem> getItems() {
        if (null == items)
            items = new LinkedList<>();
        return items;
    }

    /**
     * Drops all flags and adds one fresh unselected, non-selectable item per row, so any selection
     * is lost and selectable is false for every row until setMode(1) runs again.
     */
    protected void resetItems() {
        int count = getItemCount();
        getItems().clear();
        for (int i = 0; i < count; i++) {
            ListItem item = new ListItem();
            getItems().add(item);
        }
    }

    /**
     * Confirming runs deleteSelected; cancelling does nothing.
     */
    protected void showConfirmDialog(String title, String message) {
        new CustomTipDialog.Builder(this).setTitle(title).setContent(message).setOnConfirmListener(this::deleteSelected).setOnCancelListener(this::onCancelAction).show();
    }

    private void onCancelAction() {
    }

    /**
     * Adding 0.5 before the cast rounds positive results to the nearest pixel; at density 2.0,
     * 10.3 dp gives 21.1, which becomes 21.
     */
    protected int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Shows the layoutDataTips block with noDataTip when there are no rows and hides it otherwise;
     * the method does nothing when the layout has no such view.
     */
    protected void updateEmptyTip() {
        View emptyView = findViewById(R.id.layoutDataTips);// id="@+id/layoutDataTips"
        if (emptyView != null) {
            if (getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                TextView noDataText = (TextView) emptyView.findViewById(R.id.textViewNoDataTips);//id="@+id/textViewNoDataTips"
                noDataText.setText(noDataTip);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early when the mode is unchanged. Mode 0 clears and hides every check box. Mode 1
     * shows them all unchecked, resets the count text to zero and unchecks select-all.
     */
    protected void setMode(int newMode) {
        if (mode == newMode) {
            return;
        }
        String format;
        if (newMode == 0) {
            mode = 0;
            // Rebuilds the options menu so that it matches the new mode.
            invalidateOptionsMenu();
            for (ListItem item : getItems()) {
                item.selected = false;
                item.selectable = false;
            }
            editText.setText(getString(R.string.SurveyMangerMoreSelect));
        } else if (1 == newMode) {
            mode = 1;
            invalidateOptionsMenu();
            for (ListItem item : getItems()) {
                item.selected = false;
                item.selectable = true;
            }
            format = String.format(getResources().getString(R.string.LayerManagerMenuTitleFormate), 0);
            pageIndexText.setText(format);
            editText.setText(getString(R.string.global_cancel));
            selectAllBox.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * In multi-select mode, back or home leaves selection mode instead of closing; only mode 0
     * really finishes.
     */
    @Override
    public void finish() {
        if (mode != 0) {
            setMode(0);
            setEditMode(false);
        } else
            super.finish();

    }

    public abstract int getItemCount();

    public abstract CheckBox getCheckBox(View view);

    /**
     * Indexes come out in ascending order, which deleteSelected relies on to walk them from the
     * end.
     */
    protected ArrayList<Integer> getSelectedIndexes() {
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).selected)
                indexes.add(new Integer(i));
        }
        return indexes;
    }
    /**
     * Splits on commas and turns each literal "null" entry into an empty string, so "1,null,3"
     * gives ["1","","3"]. String.split drops trailing empty entries, so "1,2," gives ["1","2"]. A
     * null input returns null.
     */
    protected String[] splitValues(String value) {
        if (value == null) {
            return null;
        }
        String[] values = value.split(",");
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals("null")) {
                values[i] = "";
            }
        }
        return values;
    }
    /**
     * Called at the end of setEditMode(true).
     */
    protected void onEditModeChanged() {
    }
    /**
     * Called at the end of setEditMode(false).
     */
    protected void setCommonStatue() {
    }
    /**
     * Deletes from the highest selected index down, so each removal leaves the indexes still
     * waiting unshifted. With rows 1 and 3 selected, row 3 goes first; deleting row 1 first would
     * move the old row 3 to index 2.
     */
    protected void deleteSelected() {
        ArrayList<Integer> indexes = getSelectedIndexes();
        if (indexes.size() == 0) {
            return;
        }
        for (int i = indexes.size() - 1; i >= 0; i--) {
            deleteItem(indexes.get(i).intValue());
        }
        setMode(0);
        // refreshList rebuilds the flags for the new count; setEditMode then reads that count for
        // the record text.
        refreshList();
        setEditMode(false);
    }
    public abstract View createItemView(int paramInt, View paramView, ViewGroup paramViewGroup,
                                        LayoutInflater paramLayoutInflater);
    public abstract void deleteItem(int paramInt);

    /**
     * Handles only the select-all box. Checking it marks every row, and the redraw checks each
     * row's box. Unchecking clears every row only when the last recorded count is all rows or
     * none. For example, with 5 of 5 checked, unchecking one row sets selectedCount to 4 before
     * the adapter unchecks select-all, so the other four stay selected.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkBoxAll) {//checkBoxAll
            selectedIndex = -1;
            selectedPosition = -1;
            if (isChecked) {
                for (ListItem item : getItems()) {
                    item.selected = true;
                }
                // Rebinding calls setChecked on each row box, which fires the adapter listener, so
                // the count text and hasSelection follow.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                // only clear every item when the box was unchecked by the user, not after a single item was unchecked
                if (((!isChecked) && (selectedCount == getItemCount()))
                        || ((!isChecked) && (selectedCount == 0))) {
                    for (ListItem item : getItems()) {
                        item.selected = false;
                    }
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        }
    }
      protected void onCalculate() {
    }

    protected void onAdd() {
    }

    protected void onApply() {
    }

    public abstract void onEdit();

    /**
     * The row count comes from getItemCount and not from the flag list, and each row is identified
     * only by its position.
     */
    protected class ItemAdapter extends BaseAdapter implements
            CompoundButton.OnCheckedChangeListener {

        private Context context;

        private LayoutInflater inflater;

        public ItemAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds the row through createItemView, then binds its check box to the flag at the same
         * position and paints the highlight for selectedIndex.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = createItemView(position, convertView, parent, inflater);
            View rl = null;
            if (convertView != null) {
                CheckBox box = getCheckBox(convertView);
                rl = convertView.findViewById(R.id.fl_layout_item);

                // Skips binding while the flag list is still empty, for example before the first
                // refreshList.
                if (getItems().size() != 0) {
                    ListItem item = getItems().get(position);
                    if ((item != null) && (null != box)) {
                        // The tag and listener are set before setChecked, because setChecked on a
                        // reused box fires this listener, and the tag must already name the row
                        // now being shown.
                        box.setTag(Integer.valueOf(position));
                        box.setOnCheckedChangeListener(this);
                        box.setVisibility(item.selectable ? View.VISIBLE
                                : View.GONE);

                        box.setChecked(item.selected);
                    }
                }
            }

            if (position == selectedIndex)
                rl.setBackgroundColor(getResources().getColor(R.color.list_item_selected));
            else
                rl.setBackgroundColor(getResources().getColor(R.color.white));

            return convertView;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Integer error = (Integer) buttonView.getTag();
            getItems().get(error.intValue()).selected = isChecked;
            int selectedCount = 0;
            for (ListItem item : getItems()) {
                if (item.selected) {
                    selectedCount++;
                }
            }
            hasSelection = selectedCount > 0;
            invalidateOptionsMenu();

            String format = String.format(getResources().getString(R.string.LayerManagerMenuTitleFormate), selectedCount);
            pageIndexText.setText(format);

            // Stored before select-all is toggled, because the select-all handler reads this value
            // to decide whether unchecking should clear every row.
            CustomListviewAdapterCalculateActivity.this.selectedCount = selectedCount;
            if (selectedCount == getItemCount())
                selectAllBox.setChecked(true);

            else if (selectedCount < getItemCount()) {
                selectAllBox.setChecked(false);
            }

        }

    }

    /**
     * Returns false after a tip when nothing is selected. Otherwise it opens the confirmation with
     * the selected count and returns true; the rows are deleted only when the user confirms.
     */
    protected boolean onRemove() {
        ArrayList<Integer> selectedIndexes = getSelectedIndexes();
        if (selectedIndexes.size() == 0) {
            showTipsInfo(getString(R.string.SurfaceManagerOperationNoSelectData));
            return false;
        }
        String content = String.format(removeTip, selectedIndexes.size());
        showConfirmDialog(getResources().getString(R.string.SettingItemCoordinateSystemDialogTip), content);
        return true;
    }

    /**
     * Switches the toolbar between selection and normal layouts. True shows the remove bar,
     * select-all and the selection count, and hides the record count and the action buttons. False
     * reverses this and refreshes the record count. It expects the views found in initViews.
     */
    protected void setEditMode(boolean bEditMode) {
        if (bEditMode) {
            findViewById(R.id.barSurface).setVisibility(View.VISIBLE);
            removeBar.setVisibility(View.VISIBLE);
            selectAllBox.setVisibility(View.VISIBLE);
            pageIndexText.setVisibility(View.VISIBLE);
            recordCountText.setVisibility(View.GONE);
            findViewById(R.id.btCaculate).setVisibility(View.GONE);
            findViewById(R.id.btApply).setVisibility(View.GONE);
            findViewById(R.id.btAdd).setVisibility(View.GONE);

            if (importButton != null)
                importButton.setVisibility(View.GONE);
            findViewById(R.id.barSurface).
                    setBackgroundColor(getResources().getColor(R.color.ui_gray_background_color));

            onEditModeChanged();
        } else {
            findViewById(R.id.barSurface).setVisibility(View.GONE);
            recordCountText.setVisibility(View.VISIBLE);
            String content = String.format(getResources().getString(R.string.SurfaceManagerNumsRecordTip), getItemCount());
            recordCountText.setText(content);

            removeBar.setVisibility(View.GONE);
            selectAllBox.setVisibility(View.GONE);
            pageIndexText.setVisibility(View.GONE);
            findViewById(R.id.btCaculate).setVisibility(View.VISIBLE);
            findViewById(R.id.btApply).setVisibility(View.VISIBLE);
            findViewById(R.id.btAdd).setVisibility(View.VISIBLE);

            if (importButton != null)
                importButton.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the edit label's space in the layout when the list
            // is empty.
            if (getItemCount() == 0)
                editText.setVisibility(View.INVISIBLE);
            else
                editText.setVisibility(View.VISIBLE);

            setCommonStatue();
        }
    }


    protected class ListItem {
        public boolean selectable;
        public boolean selected;
        public ListItem() {
            selectable = false;
            selected = false;
        }
    }

    /**
     * The last count written by the adapter listener, read by the select-all handler.
     */
    private int selectedCount = 0;

    /**
     * The two strings are loaded before super.onCreate, and the layout is set after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        noDataTip = getResources().getString(R.string.NowOperationDenyForNoData);

        removeTip = getResources().getString(R.string.CustomRemoveTipContent);

        super.onCreate(savedInstanceState);

        // layoutId is read only here, so any change to it must happen before this line runs.
        setContentView(layoutId);
        initViews();
    }

    /**
     * Installs a layout-inflater factory only once, since it returns early when a factory is
     * already set. The factory restyles framework menu item views with the app colour, size and
     * default typeface. Returning null for other names leaves them to normal inflation.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        if (null != getLayoutInflater().getFactory()) {
            return true;
        }

        // style the menu item views created for the action bar
        getLayoutInflater().setFactory(new LayoutInflater.Factory() {
            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                if (name.equalsIgnoreCase("com.android.internal.view.menu.IconMenuItemView")
                        || name.equalsIgnoreCase("com.android.internal.view.menu.ActionMenuItemView")) {
                    LayoutInflater li = getLayoutInflater();
                    try {
                        View view = li.createView(name, null, attrs);
                        if (view instanceof TextView) {
                            ((TextView) view).setTextColor(getResources().getColor(R.color.action_bar_menu_text_color));
                            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimensionPixelSize(R.dimen.menu_text_size));
                            ((TextView) view).setTypeface(Typeface.DEFAULT);
                        }
                        return view;
                    } catch (InflateException e) {
                        e.printStackTrace();
                        return null;
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
        return true;
    }

    /**
     * Returning true consumes the long press, so no further handling follows it.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                   long id) {
        return true;
    }

    /**
     * In multi-select mode a tap toggles the row's flag and its box. In normal mode it records the
     * row, shows the menuItems dialog (edit or confirm-delete) and redraws the list to highlight
     * the row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (mode != 0) {
            CheckBox box = getCheckBox(view);
            CustomListviewAdapterCalculateActivity.ListItem item = getItems().get(position);
            if (item == null) {
                return;
            }
            boolean checked = !item.selected;
            item.selected = checked;
            if (box != null) {
                // Setting the box fires the adapter listener, which updates the count text and
                // select-all.
                box.setChecked(checked);
            }
            return;
        }
        selectedPosition = position;
        selectedIndex = position;
        CustomAlertNewDialog.Builder builder = new CustomAlertNewDialog.Builder(this).
                setTitle(getResources().getString(R.string.toolCalculateOperation));

        builder.setSingleChoiceItems(menuItems.toArray(new CharSequence[menuItems.size()]), -1, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        onEdit();
                        break;
                    case 1:
                        // The deletion uses selectedPosition as it stands when the user confirms.
                        CustomTipDialog.showConfirm(CustomListviewAdapterCalculateActivity.this,R.string.IsSureDeleteTheData, () -> {
                            deleteItem(selectedPosition);
                            refreshList();
                            setEditMode(false);
                        });
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.ProgramItemDialogTipCancel),
                (dialog, which) -> {
                });
        builder.show();

        adapter.notifyDataSetChanged();
    }

    /**
     * Home goes through finish, so in selection mode it only leaves selection mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The edit label flips between the two modes and always changes the flags and the toolbar
     * together.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btAdd) {
            onAdd();
        } else if (view.getId() == R.id.btCaculate) {
            onCalculate();
        } else if (view.getId() == R.id.btApply) {
            onApply();
        } else if (view.getId() == R.id.textViewEdit) {
            if (mode == 0) {
                setMode(1);
                setEditMode(true);
            } else if (mode == 1) {
                setMode(0);
                setEditMode(false);
            }
        } else if (view.getId() == R.id.barRemove) {
            onRemove();
        }
    }


    /**
     * Needs every id used here in the current layout. menuItems is rebuilt on each call so the
     * edit/remove order stays fixed. refreshList runs before setEditMode(false) so the rows and
     * the record count are ready for the initial mode 0.
     */
    protected void initViews() {
        listView = (ListView) findViewById(R.id.listViewTransformParameterList);
        adapter = new ItemAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        pageIndexText = (TextView) findViewById(R.id.textViewShowPageIndex);
        removeBar = findViewById(R.id.barRemove);
        recordCountText = (TextView) findViewById(R.id.textViewShowNumsRecord);
        removeBar.setOnClickListener(this);

        findViewById(R.id.btCaculate).setOnClickListener(this);
        findViewById(R.id.btApply).setOnClickListener(this);
        findViewById(R.id.btAdd).setOnClickListener(this);
        selectAllBox = (CheckBox) findViewById(R.id.checkBoxAll);
        selectAllBox.setOnCheckedChangeListener(this);
        editText = (TextView)findViewById(R.id.textViewEdit);

        editText.setOnClickListener(this);
        importButton = findViewById(R.id.btImport);

        menuItems.clear();
        menuItems.add(getString(R.string.menu_edit));
        menuItems.add(getString(R.string.menu_remove));

        refreshList();
        setEditMode(false);
    }


    /**
     * Rebuilds the flags before notifying the adapter, so getView finds one flag per row; this
     * also clears any selection.
     */
    protected void refreshList() {
        updateEmptyTip();
        resetItems();
        setListViewHeight(listView);

        String content = String.format(getResources().getString(R.string.SurfaceManagerNumsRecordTip), getItemCount());
        recordCountText.setText(content);

        if(adapter != null)
            adapter.notifyDataSetChanged();
    }

}
