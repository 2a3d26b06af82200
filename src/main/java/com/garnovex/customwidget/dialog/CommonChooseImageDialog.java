/*
 * Selection dialog whose state (id list, selected index, layout type) comes in through the
 * constructor. The state survives recreation by being saved in onSaveInstanceState and read back
 * in onViewCreated, which then builds the RecyclerView. The adapter binds each row by looking its
 * views up on the item view and marks the row whose position equals selectedIndex. On click it
 * calls the listener, if there is one, and dismisses. The listener is set only by the
 * four-argument constructor; after recreation through the no-argument constructor it is null, so
 * taps just close the dialog.
 */
package com.garnovex.customwidget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.databinding.ItemDialogChooseImageBinding;
import com.garnovex.customwidget.databinding.ItemUiDialogSingleChooseImageBinding;
import com.garnovex.ui.dialog.BaseBindingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of images, the current one marked; tapping one reports its index and drawable id and
 * closes the dialog. Layout type 1 lays the images out in a grid, any other type in one column.
 */
public class CommonChooseImageDialog extends BaseBindingDialog<ItemUiDialogSingleChooseImageBinding> {

    /**
     * Receives the tapped position and the drawable id at that position.
     */
    public interface OnImageSelectListener {
        void onSelect(int index, int resId);
    }

    /**
     * Column count used when layoutType is 1.
     */
    private static final int GRID_COLUMNS = 4;
    private static final String KEY_RES_IDS = "choose_image_res_ids";
    private static final String KEY_SELECTED_INDEX = "choose_image_selected_index";
    private static final String KEY_LAYOUT_TYPE = "choose_image_layout_type";

    /**
     * Drawable ids in display order; a position in this list is the index reported to the
     * listener.
     */
    private List<Integer> resIds;
    /**
     * The row to mark and scroll to; a value outside 0..size-1 marks no row and skips the scroll.
     */
    private int selectedIndex;
    private int layoutType;
    /**
     * Final and not put in the Bundle, so a dialog recreated by the system gets null here.
     */
    private final OnImageSelectListener listener;

    public CommonChooseImageDialog() {
        this.listener = null;
    }

    public CommonChooseImageDialog(List<Integer> resIds, int selectedIndex, int layoutType,
                                   OnImageSelectListener listener) {
        this.resIds = resIds;
        this.selectedIndex = selectedIndex;
        this.layoutType = layoutType;
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList because putIntegerArrayList takes one. With null
        // ids the key is left out, and onViewCreated then restores nothing at all.
        if (resIds != null) {
            outState.putIntegerArrayList(KEY_RES_IDS, new ArrayList<>(resIds));
        }
        outState.putInt(KEY_SELECTED_INDEX, selectedIndex);
        outState.putInt(KEY_LAYOUT_TYPE, layoutType);
    }

    @NonNull
    @Override
    public ItemUiDialogSingleChooseImageBinding initViewBinding(@Nullable ViewGroup container, boolean attachToRoot) {
        return ItemUiDialogSingleChooseImageBinding.inflate(LayoutInflater.from(getContext()), container, attachToRoot);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores only when the ids key exists, so selectedIndex and layoutType come back
        // together with the ids and never on their own.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_RES_IDS)) {
            resIds = savedInstanceState.getIntegerArrayList(KEY_RES_IDS);
            selectedIndex = savedInstanceState.getInt(KEY_SELECTED_INDEX);
            layoutType = savedInstanceState.getInt(KEY_LAYOUT_TYPE);
        }
        RecyclerView list = getBinding().listDialogChoose;
        // layoutType 1 gives a 4-column grid; e.g. 10 images fill rows of 4, 4 and 2.
        list.setLayoutManager(layoutType == 1
                ? new GridLayoutManager(getContext(), GRID_COLUMNS)
                : new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemDialogChooseImageBinding row = ItemDialogChooseImageBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The binding is made again from the existing item view on each bind instead of
                // being kept in the holder.
                ItemDialogChooseImageBinding row = ItemDialogChooseImageBinding.bind(holder.itemView);
                int resId = resIds.get(position);
                row.imgChooseItemIcon.setImageResource(resId);
                // Both the check button and the background get the selected state, so their
                // selectors mark the current image.
                boolean selected = position == selectedIndex;
                row.cbButtonSelect.setSelected(selected);
                row.background.setSelected(selected);
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSelect(position, resId);
                    }
                    // Allows state loss, so a tap that arrives after the host has saved its state
                    // still closes the dialog without an exception.
                    dismissAllowingStateLoss();
                });
            }

            @Override
            public int getItemCount() {
                return resIds.size();
            }
        });
        // Guarded so that -1 or an index past the end does not scroll.
        if (selectedIndex >= 0 && selectedIndex < resIds.size()) {
            list.scrollToPosition(selectedIndex);
        }
    }
}
