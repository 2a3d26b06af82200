/*
 * Binds the dialog_common_single_tip layout: a LinearLayout root with confirm, message and title
 * TextViews and a divider view. inflate builds the tree and forwards it to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind locates the four children in order and
 * constructs the binding only once all are present, so no field of a returned instance is null. A
 * missing child leads to a NullPointerException that carries the resource name of the first ID not
 * found.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class DialogCommonSingleTipBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull TextView txtCornerDialogConfirm;

    public final @NonNull TextView txtCornerDialogMessage;

    public final @NonNull TextView txtCornerDialogTitle;

    /**
     * Typed as a plain View, so any view class carrying v_divider in the layout satisfies the
     * lookup.
     */
    public final @NonNull View vDivider;

    private DialogCommonSingleTipBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtCornerDialogConfirm, @NonNull TextView txtCornerDialogMessage,
            @NonNull TextView txtCornerDialogTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.txtCornerDialogConfirm = txtCornerDialogConfirm;
        this.txtCornerDialogMessage = txtCornerDialogMessage;
        this.txtCornerDialogTitle = txtCornerDialogTitle;
        this.vDivider = vDivider;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attachment; the root gets no parent layout
     * params.
     */
    public static @NonNull DialogCommonSingleTipBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCommonSingleTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. With attachToParent true, the root is added to parent
        // afterwards, so the binding always wraps the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_common_single_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogCommonSingleTipBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its ID.
        int id;
        // Each break leaves the block with id set to the ID that failed. For example, if only
        // txtCornerDialogTitle is absent, the confirm and message lookups succeed and the error
        // names txtCornerDialogTitle.
        missingId: {
            id = R.id.txtCornerDialogConfirm;
            TextView txtCornerDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogConfirm == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogMessage;
            TextView txtCornerDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtCornerDialogTitle;
            TextView txtCornerDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCornerDialogTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Because the target type is View, this lookup can fail only when no child has the ID,
            // never because of a type mismatch.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // This cast requires a LinearLayout root. Binding a root of another layout class
            // throws a ClassCastException even though every child was found.
            return new DialogCommonSingleTipBinding((LinearLayout) rootView,
                    txtCornerDialogConfirm, txtCornerDialogMessage, txtCornerDialogTitle,
                    vDivider);
        }
        // Reached only through one of the breaks, so id always names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
