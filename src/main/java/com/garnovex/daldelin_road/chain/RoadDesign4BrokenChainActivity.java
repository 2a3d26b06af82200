/*
 * Shows the broken chain entries stored in the RoadDesignManager singleton, each row giving the
 * before and after mileage to three decimals. Add and edit open RoadDesign4BrokenChainAddDialog,
 * whose onChainAdded callback writes the result back to the manager and refreshes the list. Delete
 * removes the entry at selectedPosition. An add/edit/delete bar acts on the row last tapped in
 * normal mode, and finish flushes manager changes.
 */
package com.garnovex.daldelin_road.chain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.road.BrokenChain;
import com.garnovex.daldelin.dialog.CustomTipDialog;
import com.garnovex.daldelin.stake.RoadDesignManager;
import com.garnovex.daldelin_road.R;

import java.util.Locale;

public class RoadDesign4BrokenChainActivity extends CustomListviewAdapterCalculateActivity
        implements View.OnClickListener, RoadDesign4BrokenChainAddDialog.OnChainAddListener {

    private CustomTitleBar titleBar;

    /**
     * Caches the two text views of a row view so that reused rows skip findViewById.
     */
    public static class ViewHolder {
        TextView beforeText;
        TextView afterText;
    }

    /**
     * Opens the dialog in edit mode with the chain's mileages filled in; a null chain opens
     * nothing.
     */
    private void showEditDialog(@Nullable BrokenChain chain) {
        if (chain == null)
            return;

        // 2: edit mode of the dialog
        RoadDesign4BrokenChainAddDialog addDialog = RoadDesign4BrokenChainAddDialog.newInstance(getString(R.string.SettingStakeoutMenuEdit),
                2, chain.getBeforMileage(), chain.getAfterMileage());
        addDialog.setOnChainAddListener(this);
        addDialog.show(getSupportFragmentManager(), "RoadDesignIntersectStopEditAdd");
    }

    /**
     * If the deleted row was the last one, the old position now falls past the end, so the
     * selection is cleared. For example, with 3 rows and position 2 deleted, 2 >= 2 resets it to
     * -1.
     */
    private void deleteCurrentChain() {
        deleteItem(selectedPosition);
        refreshList();
        setEditMode(false);
        if (selectedPosition >= getItemCount()) {
            selectedPosition = -1;
            selectedIndex = -1;
        }
    }

    /**
     * Opens the dialog in add mode with both mileages at 0.0.
     */
    private void showAddDialog() {
        // 1: add mode of the dialog
        RoadDesign4BrokenChainAddDialog addDialog = RoadDesign4BrokenChainAddDialog.newInstance(getString(R.string.SettingStakeoutMenuAdd),
                1, 0.0, 0.0);
        addDialog.setOnChainAddListener(this);
        addDialog.show(getSupportFragmentManager(), "RoadDesignIntersectStopEditAdd");
    }

    /**
     * The add, edit and delete controls are shown only in normal mode.
     */
    @Override
    protected void setMode(int value) {
        super.setMode(value);
        findViewById(R.id.barADD).setVisibility(value == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btEdit).setVisibility(value == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btDelete).setVisibility(value == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Because the base finish only leaves selection mode when mode is not 0, the update may run
     * without the screen closing.
     */
    @Override
    public void finish() {
        // The road data is updated before the base finish runs, and only when the road design
        // reports changes.
        if (RoadDesignManager.getInstance().isModified()) {
            RoadDesignManager.getInstance().updateData();
        }
        super.finish();
    }

    @Override
    public CheckBox getCheckBox(View v) {
        return v.findViewById(R.id.checkTemplateIsSelected);
    }

    @Override
    public int getItemCount() {
        return RoadDesignManager.getInstance().getChainCount();
    }

    /**
     * Swaps in this screen's layout and empty-list text; these take effect only if this runs
     * before onCreate and updateEmptyTip read those fields.
     */
    @Override
    protected void initSubData() {
        super.initSubData();
        layoutId = R.layout.activity_road_design_intersect_stop_edit;
        noDataTip = getResources().getString(R.string.RoadDesignNoDataStop);
    }

    /**
     * Reuses the holder of a recycled view and copies the chain at this position into a fresh
     * BrokenChain. If the manager cannot supply it, the view is returned without new text.
     * Locale.ENGLISH keeps "." as the decimal separator, so 1234.5 shows as "1234.500".
     */
    @Override
    public View createItemView(int position, View convertView, ViewGroup parent, LayoutInflater inflater) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_road_design_intersect_stop_edit, parent, false);
            holder = new ViewHolder();
            holder.beforeText = convertView.findViewById(R.id.textViewBefore);
            holder.afterText = convertView.findViewById(R.id.textViewAfter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BrokenChain item = new BrokenChain();
        boolean bResult = RoadDesignManager.getInstance().getBrokenChain(position, item);
        if (!bResult) {
            return convertView;
        }

        String before = String.format(Locale.ENGLISH, "%.3f", item.getBeforMileage());
        String after = String.format(Locale.ENGLISH, "%.3f", item.getAfterMileage());
        holder.beforeText.setText(before);
        holder.afterText.setText(after);

        return convertView;
    }

    /**
     * The base handler runs first for the shared buttons; edit and delete here show a tip until a
     * row has been tapped.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.barADD) {
            showAddDialog();
        } else if (view.getId() == R.id.btEdit) {
            if (selectedPosition < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }
            onEdit();
        } else if (view.getId() == R.id.btDelete) {
            if (selectedPosition < 0) {
                showTipsInfo(getString(R.string.error_tips_5));
                return;
            }
            CustomTipDialog.showConfirm(this, R.string.IsSureDeleteTheData, ()->deleteCurrentChain());
        }
    }

    /**
     * super.onCreate sets the content view, so the views looked up after it already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitleBarClickListener(this);

        findViewById(R.id.barADD).setOnClickListener(this);
        findViewById(R.id.btDelete).setOnClickListener(this);
        findViewById(R.id.btEdit).setOnClickListener(this);
    }

    /**
     * Replaces the base row dialog: in normal mode a tap only selects and highlights the row, and
     * edit and delete come from the bottom bar.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (mode != 0) {
            CheckBox box = getCheckBox(view);
            ListItem item = getItems().get(position);
            if (item == null) {
                return;
            }
            boolean checked = !item.selected;
            item.selected = checked;
            if (box != null) {
                box.setChecked(checked);
            }
            return;
        }
        selectedPosition = position;
        selectedIndex = position;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void deleteItem(int index) {
        RoadDesignManager.getInstance().deleteElement(index);
    }

    /**
     * Loads the chain at selectedPosition and returns without a dialog when the manager cannot
     * supply it.
     */
    @Override
    public void onEdit() {
        BrokenChain item = new BrokenChain();
        boolean bResult = RoadDesignManager.getInstance().getBrokenChain(selectedPosition, item);
        if (!bResult) {
            return;
        }

        showEditDialog(item);
    }

    /**
     * Replaces the base toolbar switching without calling super. The base hooks and the calculate,
     * apply and add buttons are therefore untouched here, and barSurface only changes its
     * background.
     */
    @Override
    protected void setEditMode(boolean bEditMode) {
        if (bEditMode) {
            removeBar.setVisibility(View.VISIBLE);
            selectAllBox.setVisibility(View.VISIBLE);
            pageIndexText.setVisibility(View.VISIBLE);
            recordCountText.setVisibility(View.GONE);
            findViewById(R.id.barADD).setVisibility(View.GONE);
            findViewById(R.id.barSurface).
                    setBackgroundColor(this.getResources().getColor(R.color.ui_gray_background_color));
        } else {
            recordCountText.setVisibility(View.VISIBLE);
            String content = String.format(getResources().getString(R.string.SurfaceManagerNumsRecordTip), getItemCount());
            recordCountText.setText(content);
            removeBar.setVisibility(View.GONE);
            selectAllBox.setVisibility(View.GONE);
            pageIndexText.setVisibility(View.GONE);
            findViewById(R.id.barSurface).setBackgroundColor(this.getResources().getColor(R.color.white_alpha));
            findViewById(R.id.barADD).setVisibility(View.VISIBLE);
            if (getItemCount() == 0)
                editText.setVisibility(View.INVISIBLE);
            else
                editText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 1 appends the chain and type 2 replaces the one at selectedPosition, with a tip on
     * failure. Every type, including any other value, ends by leaving selection mode and
     * refreshing the list.
     */
    @Override
    public void onChainAdded(int type, BrokenChain chain) {
        // 1: add, 2: edit
        if (type == 1) {
            boolean bRet = RoadDesignManager.getInstance().addBrokenChain(chain);
            if (!bRet) {
                showTipsInfo(getString(R.string.global_add_fail));
            }
        }
        if (type == 2) {
            boolean bRet = RoadDesignManager.getInstance().setBrokenChain(selectedPosition, chain);
            if (!bRet) {
                showTipsInfo(getString(R.string.global_edit_fail));
            }
        }
        setEditMode(false);
        super.refreshList();
    }
}
