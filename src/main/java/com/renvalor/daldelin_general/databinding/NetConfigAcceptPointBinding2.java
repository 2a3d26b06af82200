/*
 * Binds a dialog layout holding a bottom button bar, a select bar, an edit text with a delete
 * button and a list view to typed fields. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or call bind directly on a root that is
 * already inflated. bind looks up each child by id and either builds the binding or throws. All
 * fields are final and set once in the private constructor, so an instance keeps the views found
 * at bind time.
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

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class NetConfigAcceptPointBinding2 implements ViewBinding {

    /**
     * Returned by getRoot; this is the same view object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final DialogBottomButtonBar bottomButtonBar;

    @NonNull
    public final SettingItemSelectDialogBar corsSortBar;

    @NonNull
    public final EditTextWithDeleteButton editTextSelectTemplate;

    @NonNull
    public final ListView acceptPointList;

    private NetConfigAcceptPointBinding2(@NonNull LinearLayout rootLayout,
            @NonNull DialogBottomButtonBar bottomButtonBar,
            @NonNull SettingItemSelectDialogBar corsSortBar,
            @NonNull EditTextWithDeleteButton editTextSelectTemplate,
            @NonNull ListView acceptPointList) {
        this.rootLayout = rootLayout;
        this.bottomButtonBar = bottomButtonBar;
        this.corsSortBar = corsSortBar;
        this.editTextSelectTemplate = editTextSelectTemplate;
        this.acceptPointList = acceptPointList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NetConfigAcceptPointBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetConfigAcceptPointBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params and bind always receives
        // the layout's own root, not the parent. Attaching happens below, so parent must be
        // non-null when attachToParent is true or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_setting_net_config_accept_point3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetConfigAcceptPointBinding2 bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar == null) {
                break missingId;
            }

            id = R.id.corsSortBar;
            SettingItemSelectDialogBar corsSortBar = ViewBindings.findChildViewById(rootView, id);
            if (corsSortBar == null) {
                break missingId;
            }

            id = R.id.editTextSelectTemplate;
            EditTextWithDeleteButton editTextSelectTemplate = ViewBindings.findChildViewById(rootView, id);
            if (editTextSelectTemplate == null) {
                break missingId;
            }

            id = R.id.listViewAcceptPoint;
            ListView acceptPointList = ViewBindings.findChildViewById(rootView, id);
            if (acceptPointList == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new NetConfigAcceptPointBinding2((LinearLayout) rootView, bottomButtonBar,
                    corsSortBar, editTextSelectTemplate, acceptPointList);
        }
        // Reached only through a break, with id still holding the failed lookup; for example, a
        // missing list view reports the name of R.id.listViewAcceptPoint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
