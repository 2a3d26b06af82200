/*
 * Supplies list rows from a list of maps, building each row's cells fresh from the column names in
 * order and showing an empty cell where a map lacks a name. Selection is kept as a set of row
 * positions. toggleItem, selectAll and clearSelection change that set, getView reads it back on
 * the next bind, and getSelectedIds turns positions into parsed ids. setMultiSelect, selectAll and
 * clearSelection do not redraw anything, so visible check boxes change only when getView runs
 * again. Each newly inflated row listens to the header scroll view and follows its horizontal
 * scroll.
 */
package adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.utils.ColumnWidthUtils;
import com.garnovex.ui.widget.CustomHScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.binding.AdapterPnListDataBinding;

/**
 * The rows of a pipe data-management table: one text cell per column key, scrolled sideways with
 * the header; in multi-select mode each row shows its check box, and the checked rows' "id"
 * values are the selection.
 */
public class BaseCoordinateBinding extends BaseAdapter {
    private final List<HashMap<String, String>> rows;
    private final List<String> names;
    private final CustomHScrollView headScrollView;
    /**
     * Holds positions, not ids, so it stays meaningful only while rows keeps its order and size;
     * getSelectedIds skips positions past the end.
     */
    private final Set<Integer> checked = new HashSet<>();
    private boolean multiSelect;

    public BaseCoordinateBinding(List<HashMap<String, String>> rows, List<String> names, CustomHScrollView headScrollView) {
        this.rows = rows;
        this.names = names;
        this.headScrollView = headScrollView;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AdapterPnListDataBinding row;
        if (view == null) {
            row = AdapterPnListDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            CustomHScrollView rowScroll = row.adapterListDataScroll;
            // Registered once per inflated view, not per bind, so a recycled row keeps following
            // the header without adding another listener.
            headScrollView.addOnScrollListener((x, y, oldX, oldY) -> rowScroll.smoothScrollTo(x, y));
            // The binding rides on the root's tag so that a recycled view skips inflation and
            // findViewById.
            row.getRoot().setTag(row);
        } else {
            row = (AdapterPnListDataBinding) view.getTag();
        }
        // A recycled row still holds the previous row's cells, so they are removed before the new
        // ones are added.
        row.layoutTextItems.removeAllViews();
        HashMap<String, String> values = rows.get(position);
        for (String name : names) {
            TextView cell = new TextView(parent.getContext());
            // The width is set from the column count, so every cell of a row gets the same share.
            ColumnWidthUtils.setColumnWidth(parent.getContext(), cell, names.size());
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(parent.getContext().getColor(R.color.sthlib_ui_text_color_black_282828));
            String value = values.get(name);
            cell.setText(value == null ? "" : value);
            row.layoutTextItems.addView(cell);
        }
        row.adapterListDataCheck.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        row.adapterListDataCheck.setChecked(checked.contains(position));
        // The check box cannot change itself on a tap; its state comes only from the checked set.
        row.adapterListDataCheck.setClickable(false);
        return row.getRoot();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /** Checks or unchecks the row at position, as a tap on it does in multi-select mode. */
    public void toggleItem(int position, View view) {
        // remove returns false when the position was absent, so one call flips it: position 3
        // unchecked is added, and a second call removes it.
        if (!checked.remove(position)) {
            checked.add(position);
        }
        // With a null or foreign view only the set changes, and the box updates on the next
        // getView.
        if (view != null && view.getTag() instanceof AdapterPnListDataBinding) {
            ((AdapterPnListDataBinding) view.getTag()).adapterListDataCheck.setChecked(checked.contains(position));
        }
    }

    public void selectAll() {
        for (int i = 0; i < rows.size(); i++) {
            checked.add(i);
        }
    }

    public void clearSelection() {
        checked.clear();
    }

    /** The "id" of each checked row that has one. */
    public ArrayList<Long> getSelectedIds() {
        ArrayList<Long> ids = new ArrayList<>();
        for (int position : checked) {
            // The ids follow the HashSet's order, not row order, and a non-numeric id makes
            // parseLong throw NumberFormatException.
            if (position < rows.size() && rows.get(position).get("id") != null) {
                ids.add(Long.parseLong(rows.get(position).get("id")));
            }
        }
        return ids;
    }
}
