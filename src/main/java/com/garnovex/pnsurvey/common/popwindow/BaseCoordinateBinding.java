/*
 * Shows one text row per menu title. Each holder keeps the binding it was inflated with, so
 * onBindViewHolder sets the title text with no view lookup.
 */
package com.garnovex.pnsurvey.common.popwindow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemMenuPopwindowBinding;

import java.util.List;

/**
 * The menu adapter of MenuPopWindow (under the R8-shortened name its caller uses): one text row per
 * menu title; the popup reads the tapped row's text.
 */
public class BaseCoordinateBinding extends RecyclerView.Adapter<BaseCoordinateBinding.MenuHolder> {
    private final List<String> menuTitles;

    public BaseCoordinateBinding(List<String> menuTitles) {
        this.menuTitles = menuTitles;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView can add the row itself
        // and the parent's layout params still apply.
        return new MenuHolder(ItemMenuPopwindowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        // Titles are read by position from the list given at construction, so the row count
        // follows that list.
        holder.binding.itemView.setText(menuTitles.get(position));
    }

    @Override
    public int getItemCount() {
        return menuTitles.size();
    }

    /**
     * Keeps the item binding so that binding its row is a single text assignment.
     */
    static class MenuHolder extends RecyclerView.ViewHolder {
        final ItemMenuPopwindowBinding binding;

        MenuHolder(ItemMenuPopwindowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
