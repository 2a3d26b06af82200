/*
 * Binds the two children of the layout_setting_net_config_accept_point2 layout, an
 * EditTextWithDeleteButton and a ListView, under a LinearLayout root. inflate inflates without
 * attaching, adds the view to the parent only on request and then calls bind. bind looks up both
 * ids in order and either builds the binding or throws, naming the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class NetConfigAcceptPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final EditTextWithDeleteButton editTextSelectTemplate;
    @NonNull
    public final ListView listViewAcceptPoint;

    private NetConfigAcceptPointBinding(@NonNull LinearLayout root,
            @NonNull EditTextWithDeleteButton editTextSelectTemplate,
            @NonNull ListView listViewAcceptPoint) {
        this.root = root;
        this.editTextSelectTemplate = editTextSelectTemplate;
        this.listViewAcceptPoint = listViewAcceptPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NetConfigAcceptPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetConfigAcceptPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout is named differently from the binding class. Inflating with attach
        // false keeps the inflated view, not parent, as the root given to bind.
        View root = inflater.inflate(R.layout.layout_setting_net_config_accept_point2, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetConfigAcceptPointBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one aborts with its resource name.
        int id;
        // If editTextSelectTemplate is missing, the block exits with id still
        // R.id.editTextSelectTemplate, so listViewAcceptPoint is never looked up and the message
        // names the first view.
        missingId: {
            id = R.id.editTextSelectTemplate;
            EditTextWithDeleteButton editTextSelectTemplate = ViewBindings.findChildViewById(rootView, id);
            if (editTextSelectTemplate == null) {
                break missingId;
            }

            id = R.id.listViewAcceptPoint;
            ListView listViewAcceptPoint = ViewBindings.findChildViewById(rootView, id);
            if (listViewAcceptPoint == null) {
                break missingId;
            }

            return new NetConfigAcceptPointBinding((LinearLayout) rootView, editTextSelectTemplate,
                    listViewAcceptPoint);
        }
        // getResourceName yields package:id/entry for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
