/*
 * Gives typed access to the three required child views of the layout_monitor_limit_setting_item
 * row, whose root is a LinearLayout. Both inflate overloads inflate the layout without attaching
 * it, add it to the parent only on request, and then hand the root to bind. bind looks up each
 * child by id in a fixed order. It builds the binding only when all three are found; otherwise it
 * throws, naming the first id that was missing.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

/**
 * Immutable once built: every view reference is final and set only through bind.
 */
public final class MonitorLimitSettingItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvTitle;

    private MonitorLimitSettingItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout llItem, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonitorLimitSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonitorLimitSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot set to false, so the returned view is the layout root
        // itself rather than the parent. When attachToParent is true, parent must not be null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.layout_monitor_limit_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonitorLimitSettingItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block. After a break, it still holds the id of the
        // child that was not found, and the code after the block uses it for the error message.
        int id;
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView,
                    id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llItem;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView,
                    id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new MonitorLimitSettingItemBinding((LinearLayout) rootView, imageView, llItem, tvTitle);
        }
        // Turns the numeric id into its full resource name. For example, if llItem is absent, the
        // message names the llItem id rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
