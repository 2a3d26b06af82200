/*
 * Binds the prism filter edit dialog layout: a root LinearLayout holding a DialogBottomButtonBar
 * and an EditText. inflate builds the view tree and passes it to bind, which looks up both
 * children and builds the binding only if both exist; otherwise it throws.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class DialogPrismFilterEditBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DialogBottomButtonBar bottomButtonBar;

    @NonNull
    public final EditText etRemark;

    /**
     * Private, so an instance exists only after bind has found both children.
     */
    private DialogPrismFilterEditBinding(@NonNull LinearLayout rootView,
                                         @NonNull DialogBottomButtonBar bottomButtonBar,
                                         @NonNull EditText etRemark) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.etRemark = etRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrismFilterEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrismFilterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than the parent, while
        // parent still supplies layout parameters. When attaching, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_prism_filter_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrismFilterEditBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a failed lookup leaves it holding the id that was not
        // found.
        missingId:
        {
            id = R.id.bottomButtonBar;
            DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonBar != null) {
                id = R.id.etRemark;
                EditText etRemark = ViewBindings.findChildViewById(rootView, id);
                if (etRemark != null) {
                    // The root must be a LinearLayout; any other type makes this cast throw
                    // ClassCastException.
                    return new DialogPrismFilterEditBinding((LinearLayout) rootView, bottomButtonBar,
                            etRemark);
                }
            }
            break missingId;
        }
        // Turns the numeric id into its resource name for the message. The bar is checked first,
        // so if both views are missing only the bar is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
