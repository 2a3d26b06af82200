/*
 * Binds the layer settings screen's views by resource ID, with no data binding expressions.
 * inflate builds the layout and hands the root to bind, which looks up sixteen child views in a
 * fixed order. bind either returns a binding holding all of them or throws, naming the first ID it
 * could not find. The binding only exposes the views and adds no listeners or state.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.daldelin_cad.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout R.layout.activity_layer_setting
 */
public final class LayerSettingBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot. bind casts the view it is given to LinearLayout, so
     * the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNewLayer;

    @NonNull
    public final Button btnOdaDelete;

    @NonNull
    public final Button btnOdaEdit;

    @NonNull
    public final Button btnSelectLayer;

    @NonNull
    public final ImageView buttonMultiSelect;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cadTitleLineType;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cadTitleLineWidth;

    @NonNull
    public final ImageButton cbAllCheck;

    @NonNull
    public final ListHScrollView horizontalScrollView;

    @NonNull
    public final ListLinearLayout listTitle;

    @NonNull
    public final LinearLayout llAllCheck;

    @NonNull
    public final LinearLayout llDeleteBtn;

    @NonNull
    public final LinearLayout llNewBtn;

    @NonNull
    public final View placeholder;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private LayerSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewLayer,
            @NonNull Button btnOdaDelete, @NonNull Button btnOdaEdit, @NonNull Button btnSelectLayer,
            @NonNull ImageView buttonMultiSelect,
            @NonNull androidx.appcompat.widget.AppCompatTextView cadTitleLineType,
            @NonNull androidx.appcompat.widget.AppCompatTextView cadTitleLineWidth,
            @NonNull ImageButton cbAllCheck, @NonNull ListHScrollView horizontalScrollView,
            @NonNull ListLinearLayout listTitle, @NonNull LinearLayout llAllCheck,
            @NonNull LinearLayout llDeleteBtn, @NonNull LinearLayout llNewBtn,
            @NonNull View placeholder, @NonNull CustomRecyclerView recyclerView,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.btnNewLayer = btnNewLayer;
        this.btnOdaDelete = btnOdaDelete;
        this.btnOdaEdit = btnOdaEdit;
        this.btnSelectLayer = btnSelectLayer;
        this.buttonMultiSelect = buttonMultiSelect;
        this.cadTitleLineType = cadTitleLineType;
        this.cadTitleLineWidth = cadTitleLineWidth;
        this.cbAllCheck = cbAllCheck;
        this.horizontalScrollView = horizontalScrollView;
        this.listTitle = listTitle;
        this.llAllCheck = llAllCheck;
        this.llDeleteBtn = llDeleteBtn;
        this.llNewBtn = llNewBtn;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached to any container.
     */
    @NonNull
    public static LayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root's layout parameters come from parent, then
        // adds the root itself through addView when asked. attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_layer_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException instead of returning null when the layout lacks a required view.
     * A view of the wrong class fails instead with ClassCastException at its cast.
     */
    @NonNull
    public static LayerSettingBinding bind(@NonNull View rootView) {
        // Look up every child view; the first missing one is reported below.
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of this
        // labelled block and skips the constructor call, so after the block id holds the missing
        // view's ID; if several views are absent, only the first in this order is reported.
        missingId: {
            id = R.id.btn_new_layer;
            Button btnNewLayer = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNewLayer == null) {
                break missingId;
            }

            id = R.id.btn_oda_delete;
            Button btnOdaDelete = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOdaDelete == null) {
                break missingId;
            }

            id = R.id.btn_oda_edit;
            Button btnOdaEdit = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOdaEdit == null) {
                break missingId;
            }

            id = R.id.btn_select_layer;
            Button btnSelectLayer = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSelectLayer == null) {
                break missingId;
            }

            id = R.id.buttonMultiSelect;
            ImageView buttonMultiSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonMultiSelect == null) {
                break missingId;
            }

            id = R.id.cadTitleLineType;
            androidx.appcompat.widget.AppCompatTextView cadTitleLineType = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cadTitleLineType == null) {
                break missingId;
            }

            id = R.id.cadTitleLineWidth;
            androidx.appcompat.widget.AppCompatTextView cadTitleLineWidth = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cadTitleLineWidth == null) {
                break missingId;
            }

            id = R.id.cb_all_check;
            ImageButton cbAllCheck = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cbAllCheck == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            ListHScrollView horizontalScrollView = (ListHScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.listTitle;
            ListLinearLayout listTitle = (ListLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.ll_all_check;
            LinearLayout llAllCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAllCheck == null) {
                break missingId;
            }

            id = R.id.ll_delete_btn;
            LinearLayout llDeleteBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDeleteBtn == null) {
                break missingId;
            }

            id = R.id.ll_new_btn;
            LinearLayout llNewBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNewBtn == null) {
                break missingId;
            }

            // placeholder is kept as a plain View, so any view class with this ID is accepted.
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups have succeeded.
            return new LayerSettingBinding((LinearLayout) rootView, btnNewLayer, btnOdaDelete,
                    btnOdaEdit, btnSelectLayer, buttonMultiSelect, cadTitleLineType,
                    cadTitleLineWidth, cbAllCheck, horizontalScrollView, listTitle, llAllCheck,
                    llDeleteBtn, llNewBtn, placeholder, recyclerView, titleBar);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
