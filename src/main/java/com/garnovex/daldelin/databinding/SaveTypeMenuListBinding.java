/*
 * Wraps the root of the layout_save_type_menu_list layout, which has no views reached by id. bind
 * only tests for null and casts the root to LinearLayout. inflate inflates the layout, attaches it
 * to the parent when asked, and binds it.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.daldelin.R;

public final class SaveTypeMenuListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private SaveTypeMenuListBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static SaveTypeMenuListBinding bind(@NonNull View rootView) {
        // A cast of null would succeed and yield a binding whose getRoot returns null. This test
        // instead fails at once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SaveTypeMenuListBinding((LinearLayout)rootView);
    }

    @NonNull
    public static SaveTypeMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveTypeMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_save_type_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
