/*
 * Typed view holder for one row built from item_layer_list. The ListLinearLayout root is also
 * exposed as itemLayout. bind looks up twelve children by ID in a fixed order and throws
 * NullPointerException naming the first one absent. Callers get either a fully populated binding
 * or an exception, never a partial one. Field types must match the XML elements, because each
 * lookup result is assigned to a typed local.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.customwidget.widget.ListLinearLayout;
import com.garnovex.daldelin_cad.R;

public final class ItemLayerListBinding implements ViewBinding {
    /**
     * The row root, returned by getRoot; it is the same object as itemLayout.
     */
    @NonNull
    private final ListLinearLayout rootView;

    /**
     * The two line buttons are AppCompatTextView, not Button, so any click behavior must be set by
     * the code that uses the binding.
     */
    @NonNull
    public final AppCompatTextView btnLineType;

    @NonNull
    public final AppCompatTextView btnLineWeight;

    /**
     * The four cb image views are looked up separately in bind, one per ID, and all four must be
     * present for the row to bind.
     */
    @NonNull
    public final AppCompatImageView cbButtonDisplay;

    @NonNull
    public final AppCompatImageView cbButtonFreeze;

    @NonNull
    public final AppCompatImageView cbButtonLock;

    @NonNull
    public final AppCompatImageView cbButtonSelect;

    /**
     * Editable field inside each row; its text is read and written by whoever holds the binding,
     * since the binding itself sets no listeners.
     */
    @NonNull
    public final AppCompatEditText edTransp;

    /**
     * Typed as the custom ListHScrollView, so the XML element must be that class or its subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ListHScrollView horizontalScrollView;

    /**
     * Looked up by its own ID, separate from cbButtonSelect; both must exist.
     */
    @NonNull
    public final AppCompatImageView ibMulButtonSelect;

    @NonNull
    public final AppCompatImageView imgButtonStyle;

    /**
     * Not looked up by ID: bind casts the root into this field, so it cannot trigger the
     * missing-view error.
     */
    @NonNull
    public final ListLinearLayout itemLayout;

    /**
     * A plain LinearLayout child, distinct from the root, required by its own ID.
     */
    @NonNull
    public final LinearLayout llButtonStyle;

    @NonNull
    public final AppCompatTextView textLayerName;

    /**
     * Private, so rows are created only through bind, after every view has been checked.
     */
    private ItemLayerListBinding(@NonNull ListLinearLayout rootView,
            @NonNull AppCompatTextView btnLineType,
            @NonNull AppCompatTextView btnLineWeight,
            @NonNull AppCompatImageView cbButtonDisplay,
            @NonNull AppCompatImageView cbButtonFreeze,
            @NonNull AppCompatImageView cbButtonLock,
            @NonNull AppCompatImageView cbButtonSelect,
            @NonNull AppCompatEditText edTransp,
            @NonNull ListHScrollView horizontalScrollView,
            @NonNull AppCompatImageView ibMulButtonSelect,
            @NonNull AppCompatImageView imgButtonStyle,
            @NonNull ListLinearLayout itemLayout,
            @NonNull LinearLayout llButtonStyle,
            @NonNull AppCompatTextView textLayerName) {
        this.rootView = rootView;
        this.btnLineType = btnLineType;
        this.btnLineWeight = btnLineWeight;
        this.cbButtonDisplay = cbButtonDisplay;
        this.cbButtonFreeze = cbButtonFreeze;
        this.cbButtonLock = cbButtonLock;
        this.cbButtonSelect = cbButtonSelect;
        this.edTransp = edTransp;
        this.horizontalScrollView = horizontalScrollView;
        this.ibMulButtonSelect = ibMulButtonSelect;
        this.imgButtonStyle = imgButtonStyle;
        this.itemLayout = itemLayout;
        this.llButtonStyle = llButtonStyle;
        this.textLayerName = textLayerName;
    }

    @Override
    @NonNull
    public ListLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_ attributes are not applied, so list adapters normally
     * call the three-argument form.
     */
    @NonNull
    public static ItemLayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * List containers that add rows themselves expect attachToParent false, so the row is inflated
     * against the parent but not added to it.
     */
    @NonNull
    public static ItemLayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so bind receives the row root; attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_layer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayerListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Any break exits the labeled block to the error path, with id holding the ID that failed.
        missingId: {
            id = R.id.btn_line_type;
            // findChildViewById searches only within this row's view tree, so each row binding
            // refers to its own views and never to another row's.
            AppCompatTextView btnLineType = ViewBindings.findChildViewById(rootView, id);
            if (btnLineType == null) {
                break missingId;
            }

            id = R.id.btn_line_weight;
            AppCompatTextView btnLineWeight = ViewBindings.findChildViewById(rootView, id);
            if (btnLineWeight == null) {
                break missingId;
            }

            id = R.id.cb_button_display;
            AppCompatImageView cbButtonDisplay = ViewBindings.findChildViewById(rootView, id);
            if (cbButtonDisplay == null) {
                break missingId;
            }

            id = R.id.cb_button_freeze;
            AppCompatImageView cbButtonFreeze = ViewBindings.findChildViewById(rootView, id);
            if (cbButtonFreeze == null) {
                break missingId;
            }

            id = R.id.cb_button_lock;
            AppCompatImageView cbButtonLock = ViewBindings.findChildViewById(rootView, id);
            if (cbButtonLock == null) {
                break missingId;
            }

            id = R.id.cb_button_select;
            AppCompatImageView cbButtonSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbButtonSelect == null) {
                break missingId;
            }

            id = R.id.ed_transp;
            AppCompatEditText edTransp = ViewBindings.findChildViewById(rootView, id);
            if (edTransp == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.ib_mul_button_select;
            AppCompatImageView ibMulButtonSelect = ViewBindings.findChildViewById(rootView, id);
            if (ibMulButtonSelect == null) {
                break missingId;
            }

            id = R.id.img_button_style;
            AppCompatImageView imgButtonStyle = ViewBindings.findChildViewById(rootView, id);
            if (imgButtonStyle == null) {
                break missingId;
            }

            // The cast needs the row root to be a ListLinearLayout; any other root type throws
            // ClassCastException.
            ListLinearLayout itemLayout = (ListLinearLayout) rootView;

            id = R.id.ll_button_style;
            LinearLayout llButtonStyle = ViewBindings.findChildViewById(rootView, id);
            if (llButtonStyle == null) {
                break missingId;
            }

            id = R.id.text_layer_name;
            AppCompatTextView textLayerName = ViewBindings.findChildViewById(rootView, id);
            if (textLayerName == null) {
                break missingId;
            }

            // The cast root is passed twice, once as rootView and once as itemLayout.
            return new ItemLayerListBinding((ListLinearLayout) rootView, btnLineType, btnLineWeight,
                    cbButtonDisplay, cbButtonFreeze, cbButtonLock, cbButtonSelect, edTransp,
                    horizontalScrollView, ibMulButtonSelect, imgButtonStyle, itemLayout, llButtonStyle,
                    textLayerName);
        }
        // The failing int ID is turned into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
