/*
 * Holds typed references to the views of the dialog_grid_par_stake layout: three CommonEditText
 * fields, a radio group with forward and reverse buttons, and a DialogBottomButtonBar under a
 * LinearLayout root. inflate and inflateWithParent inflate the layout and pass its root to bind,
 * which finds each view by id and builds the binding only when all seven are found.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonEditText;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class DialogGridParStakeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DialogBottomButtonBar bottomButtonBar;

    @NonNull
    public final CommonEditText etAlignment;

    @NonNull
    public final CommonEditText etLineGridSpacing;

    @NonNull
    public final CommonEditText etStartingGridPoint;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rdForwardDirection;

    @NonNull
    public final RadioButton rdReverse;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every view is non-null.
     */
    private DialogGridParStakeBinding(@NonNull LinearLayout rootView,
                                      @NonNull DialogBottomButtonBar bottomButtonBar,
                                      @NonNull CommonEditText etAlignment,
                                      @NonNull CommonEditText etLineGridSpacing,
                                      @NonNull CommonEditText etStartingGridPoint,
                                      @NonNull RadioGroup radioGroup,
                                      @NonNull RadioButton rdForwardDirection,
                                      @NonNull RadioButton rdReverse) {
        this.rootView = rootView;
        this.bottomButtonBar = bottomButtonBar;
        this.etAlignment = etAlignment;
        this.etLineGridSpacing = etLineGridSpacing;
        this.etStartingGridPoint = etStartingGridPoint;
        this.radioGroup = radioGroup;
        this.rdForwardDirection = rdForwardDirection;
        this.rdReverse = rdReverse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGridParStakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogGridParStakeBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The view is inflated with attach false and added by hand, so root stays the layout's own
        // LinearLayout rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_grid_par_stake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGridParStakeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null it still holds that view's
        // id and the exception below names the first view that is missing.
        int id;
        id = R.id.bottomButtonBar;
        // Lookups search under rootView and are nested, so each later view is looked up only after
        // all earlier ones were found.
        DialogBottomButtonBar bottomButtonBar = (DialogBottomButtonBar) ViewBindings.findChildViewById(rootView, id);
        if (bottomButtonBar != null) {
            id = R.id.et_alignment;
            CommonEditText etAlignment = (CommonEditText) ViewBindings.findChildViewById(rootView, id);
            if (etAlignment != null) {
                id = R.id.et_line_grid_spacing;
                CommonEditText etLineGridSpacing = (CommonEditText) ViewBindings.findChildViewById(rootView, id);
                if (etLineGridSpacing != null) {
                    id = R.id.et_starting_grid_point;
                    CommonEditText etStartingGridPoint = (CommonEditText) ViewBindings.findChildViewById(rootView, id);
                    if (etStartingGridPoint != null) {
                        id = R.id.radioGroup;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                        if (radioGroup != null) {
                            id = R.id.rd_forward_direction;
                            RadioButton rdForwardDirection = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (rdForwardDirection != null) {
                                id = R.id.rd_reverse;
                                RadioButton rdReverse = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                if (rdReverse != null) {
                                    // rootView is cast to LinearLayout, so bind must be given the
                                    // layout's root itself.
                                    return new DialogGridParStakeBinding((LinearLayout) rootView, bottomButtonBar,
                                        etAlignment, etLineGridSpacing, etStartingGridPoint, radioGroup,
                                        rdForwardDirection, rdReverse);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
