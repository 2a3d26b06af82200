/*
 * Typed view holder for the activity_add_new_layer layout. inflate builds the view tree, and bind
 * looks up each child by ID and stores it in a final field, so callers reach views without calling
 * findViewById. The layout's root must be a LinearLayout, since bind casts it. Ten children are
 * required. bind checks them in a fixed order and throws NullPointerException naming the first one
 * not found, so it never returns a partly filled binding.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin_cad.R;

public final class ActivityAddNewLayerBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four layer-flag switch rows each map to their own ID in bind, and all four must exist.
     */
    @NonNull
    public final SettingItemSwitchBar barIsFreezeLayer;

    @NonNull
    public final SettingItemSwitchBar barIsLockLayer;

    @NonNull
    public final SettingItemSwitchBar barIsVisibleLayer;

    @NonNull
    public final SettingItemSwitchBar barIsWorkLayer;

    /**
     * Typed as SettingItemColorSelectDialogBar, which must match the element in the XML or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SettingItemColorSelectDialogBar barLayerColor;

    @NonNull
    public final SettingItemEditTextBar barLayerName;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnCancel;

    /**
     * Looked up as a child by its own ID; it is a different object from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAddNewLayerBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSwitchBar barIsFreezeLayer,
            @NonNull SettingItemSwitchBar barIsLockLayer,
            @NonNull SettingItemSwitchBar barIsVisibleLayer,
            @NonNull SettingItemSwitchBar barIsWorkLayer,
            @NonNull SettingItemColorSelectDialogBar barLayerColor,
            @NonNull SettingItemEditTextBar barLayerName, @NonNull Button btnAdd,
            @NonNull Button btnCancel, @NonNull LinearLayout llBtn,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.barIsFreezeLayer = barIsFreezeLayer;
        this.barIsLockLayer = barIsLockLayer;
        this.barIsVisibleLayer = barIsVisibleLayer;
        this.barIsWorkLayer = barIsWorkLayer;
        this.barLayerColor = barLayerColor;
        this.barLayerName = barLayerName;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.llBtn = llBtn;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityAddNewLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching and adds the view afterwards, because
        // inflate with attach true returns the parent, while bind needs the layout's own root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_new_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewLayerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Labeled block: any break skips the return and reaches the error path below, with id
        // still holding the ID that was not found.
        missingId: {
            id = R.id.bar_is_freeze_layer;
            // findChildViewById searches rootView's descendants, so a view with the same ID in
            // another layout cannot be matched.
            SettingItemSwitchBar barIsFreezeLayer = ViewBindings.findChildViewById(rootView, id);
            if (barIsFreezeLayer == null) {
                break missingId;
            }

            id = R.id.bar_is_lock_layer;
            SettingItemSwitchBar barIsLockLayer = ViewBindings.findChildViewById(rootView, id);
            if (barIsLockLayer == null) {
                break missingId;
            }

            id = R.id.bar_is_visible_layer;
            SettingItemSwitchBar barIsVisibleLayer = ViewBindings.findChildViewById(rootView, id);
            if (barIsVisibleLayer == null) {
                break missingId;
            }

            id = R.id.bar_is_work_layer;
            SettingItemSwitchBar barIsWorkLayer = ViewBindings.findChildViewById(rootView, id);
            if (barIsWorkLayer == null) {
                break missingId;
            }

            id = R.id.bar_layer_color;
            SettingItemColorSelectDialogBar barLayerColor = ViewBindings.findChildViewById(rootView, id);
            if (barLayerColor == null) {
                break missingId;
            }

            id = R.id.bar_layer_name;
            SettingItemEditTextBar barLayerName = ViewBindings.findChildViewById(rootView, id);
            if (barLayerName == null) {
                break missingId;
            }

            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAddNewLayerBinding((LinearLayout) rootView, barIsFreezeLayer,
                    barIsLockLayer, barIsVisibleLayer, barIsWorkLayer, barLayerColor, barLayerName,
                    btnAdd, btnCancel, llBtn, titleBar);
        }
        // getResourceName turns the int ID into a full package:id/entry name, so the message names
        // the missing view, for example ending in id/btn_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
