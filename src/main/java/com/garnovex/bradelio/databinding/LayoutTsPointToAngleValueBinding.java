/*
 * Binds a layout with a ConstraintLayout root to two numeric edit fields, two linear layouts, a
 * radio group, two radio buttons and a tip text. inflate builds the tree and defers to bind. bind
 * resolves each child by id in a fixed order, with one cast of the root placed between the
 * lookups, and throws a NullPointerException naming the first absent id. The private constructor
 * only stores what bind supplies, so each public field is non-null.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomEditTextForNumeral;
import com.garnovex.bradelio.R;

public final class LayoutTsPointToAngleValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CustomEditTextForNumeral etHAngle;

    @NonNull
    public final CustomEditTextForNumeral etVAngle;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final ConstraintLayout lyAngle;

    @NonNull
    public final RadioButton rbtnAbsolutely;

    @NonNull
    public final RadioButton rbtnRelative;

    @NonNull
    public final RadioGroup rgAngleType;

    @NonNull
    public final TextView tvVHTip;

    /**
     * Receives the root twice, as rootView and as lyAngle, since bind takes both from the same
     * object.
     */
    private LayoutTsPointToAngleValueBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomEditTextForNumeral etHAngle,
            @NonNull CustomEditTextForNumeral etVAngle, @NonNull LinearLayout layout,
            @NonNull LinearLayout layout1, @NonNull ConstraintLayout lyAngle,
            @NonNull RadioButton rbtnAbsolutely, @NonNull RadioButton rbtnRelative,
            @NonNull RadioGroup rgAngleType, @NonNull TextView tvVHTip) {
        this.root = rootView;
        this.etHAngle = etHAngle;
        this.etVAngle = etVAngle;
        this.layout = layout;
        this.layout1 = layout1;
        this.lyAngle = lyAngle;
        this.rbtnAbsolutely = rbtnAbsolutely;
        this.rbtnRelative = rbtnRelative;
        this.rgAngleType = rgAngleType;
        this.tvVHTip = tvVHTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutTsPointToAngleValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTsPointToAngleValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is manual, so attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_ts_point_to_angle_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTsPointToAngleValueBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.etHAngle;
            CustomEditTextForNumeral etHAngle = ViewBindings.findChildViewById(rootView, id);
            if (etHAngle == null) {
                break missingId;
            }

            id = R.id.etVAngle;
            CustomEditTextForNumeral etVAngle = ViewBindings.findChildViewById(rootView, id);
            if (etVAngle == null) {
                break missingId;
            }

            id = R.id.layout;
            // The variable types decide what each id must be; if the view under R.id.layout is not
            // a LinearLayout, the implicit cast throws ClassCastException, not the missing-view
            // error.
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            // lyAngle is the root itself, since findChildViewById searches only below it; a wrong
            // root type throws ClassCastException here and never reaches the message code, even
            // though id still holds R.id.layout1.
            ConstraintLayout lyAngle = (ConstraintLayout) rootView;

            // The buttons and their group are found separately by id, so this check passes
            // wherever the buttons sit in the tree; bind does not confirm they are inside
            // rgAngleType.
            id = R.id.rbtnAbsolutely;
            RadioButton rbtnAbsolutely = ViewBindings.findChildViewById(rootView, id);
            if (rbtnAbsolutely == null) {
                break missingId;
            }

            id = R.id.rbtnRelative;
            RadioButton rbtnRelative = ViewBindings.findChildViewById(rootView, id);
            if (rbtnRelative == null) {
                break missingId;
            }

            id = R.id.rgAngleType;
            RadioGroup rgAngleType = ViewBindings.findChildViewById(rootView, id);
            if (rgAngleType == null) {
                break missingId;
            }

            id = R.id.tvVHTip;
            TextView tvVHTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVHTip == null) {
                break missingId;
            }

            return new LayoutTsPointToAngleValueBinding((ConstraintLayout) rootView, etHAngle,
                    etVAngle, layout, layout1, lyAngle, rbtnAbsolutely, rbtnRelative, rgAngleType,
                    tvVHTip);
        }
        // Example: with the four lookups before the root cast passing, rbtnAbsolutely found and
        // rbtnRelative absent, the message names id/rbtnRelative.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
