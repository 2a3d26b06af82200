/*
 * Binds the dialog_select_color layout: a ScrollView root that contains a DialogBottomButtonBar
 * plus a ColorPicker and ValueBar from the holocolorpicker library. inflate creates the tree and
 * delegates to bind, which can also wrap a tree inflated elsewhere. bind looks up the three
 * children and creates the binding only if all are found. Otherwise it throws, naming the first
 * missing ID.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.ValueBar;
import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;

public final class DialogSelectColorBinding implements ViewBinding {
    private final @NonNull ScrollView rootView;

    public final @NonNull DialogBottomButtonBar bottomButtonBar;

    public final @NonNull ColorPicker colorPicker;

    public final @NonNull ValueBar valueBar;

    private DialogSelectColorBinding(@NonNull ScrollView rootView,
            @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull ColorPicker colorPicker,
            @NonNull ValueBar valueBar) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.colorPicker = colorPicker;
        this.valueBar = valueBar;
    }

    @Override
    public @NonNull ScrollView getRoot() {
        return rootView;
    }

    /**
     * A root inflated here has no parent and no layout params from one.
     */
    public static @NonNull DialogSelectColorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogSelectColorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the return value is the ScrollView root and not parent.
        // This is the view that bind casts below.
        View root = inflater.inflate(R.layout.dialog_select_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogSelectColorBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // The order is bottomButtonBar, colorPicker, then valueBar. With both picker views
        // missing, the message names colorPicker.
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.colorPicker;
            // Each child is typed to the library class, so an ID bound to another view class fails
            // with a ClassCastException rather than a null.
            ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.valueBar;
            ValueBar valueBar = ViewBindings.findChildViewById(rootView, id);
            if (valueBar == null) {
                break missingId;
            }

            // The root must be a ScrollView; any other root class fails this cast after the
            // lookups succeed.
            return new DialogSelectColorBinding((ScrollView) rootView, bottomButtonBar, colorPicker,
                    valueBar);
        }
        // Converts the failed ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
