/*
 * Typed view holder for the layout_cad_correction layout. Its ConstraintLayout root is also
 * exposed as calibrateLayout. inflate builds the tree, and bind looks up eight children by ID in a
 * fixed order. If one is absent, bind throws NullPointerException with that child's resource name,
 * so it never returns a binding with null fields.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_cad.R;

public final class LayoutCadCorrectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as calibrateLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get click and visibility handling but must cast for
     * widget-specific methods.
     */
    @NonNull
    public final View btnCalibrateCoordinateSure;

    @NonNull
    public final Button btnCalibrateSelectPoint;

    @NonNull
    public final Button btnExitCalibrate;

    @NonNull
    public final ConstraintLayout calibrateLayout;

    /**
     * Custom EditTextWithDeleteButton; the XML element must be that class or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EditTextWithDeleteButton edtCalibrateCoordinateMsg;

    @NonNull
    public final LinearLayout lyCalibrateBtn;

    /**
     * Declared as LinearLayout and found under the ID rl_context, so the layout element with that
     * ID must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlContext;

    /**
     * The two text views are looked up last; if both are absent, the error names
     * tvCalibrateHistoryMsg, since it is checked first.
     */
    @NonNull
    public final TextView tvCalibrateHistoryMsg;

    @NonNull
    public final TextView tvCurrentCalibrateMsg;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private LayoutCadCorrectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View btnCalibrateCoordinateSure, @NonNull Button btnCalibrateSelectPoint,
            @NonNull Button btnExitCalibrate, @NonNull ConstraintLayout calibrateLayout,
            @NonNull EditTextWithDeleteButton edtCalibrateCoordinateMsg,
            @NonNull LinearLayout lyCalibrateBtn, @NonNull LinearLayout rlContext,
            @NonNull TextView tvCalibrateHistoryMsg, @NonNull TextView tvCurrentCalibrateMsg) {
        this.rootView = rootView;
        this.btnCalibrateCoordinateSure = btnCalibrateCoordinateSure;
        this.btnCalibrateSelectPoint = btnCalibrateSelectPoint;
        this.btnExitCalibrate = btnExitCalibrate;
        this.calibrateLayout = calibrateLayout;
        this.edtCalibrateCoordinateMsg = edtCalibrateCoordinateMsg;
        this.lyCalibrateBtn = lyCalibrateBtn;
        this.rlContext = rlContext;
        this.tvCalibrateHistoryMsg = tvCalibrateHistoryMsg;
        this.tvCurrentCalibrateMsg = tvCurrentCalibrateMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against a
     * container.
     */
    @NonNull
    public static LayoutCadCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCadCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind always receives this
        // layout's root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cad_correction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCadCorrectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A break jumps to the error path with id left at the lookup that failed.
        missingId: {
            id = R.id.btnCalibrateCoordinateSure;
            // findChildViewById searches rootView's descendants by ID; the generic result is cast
            // to the declared local type at assignment.
            View btnCalibrateCoordinateSure = ViewBindings.findChildViewById(rootView, id);
            if (btnCalibrateCoordinateSure == null) {
                break missingId;
            }

            id = R.id.btnCalibrateSelectPoint;
            Button btnCalibrateSelectPoint = ViewBindings.findChildViewById(rootView, id);
            if (btnCalibrateSelectPoint == null) {
                break missingId;
            }

            id = R.id.btnExitCalibrate;
            Button btnExitCalibrate = ViewBindings.findChildViewById(rootView, id);
            if (btnExitCalibrate == null) {
                break missingId;
            }

            // Taken from the root by cast instead of an ID lookup, so this field can never cause
            // the missing-view error.
            ConstraintLayout calibrateLayout = (ConstraintLayout) rootView;

            id = R.id.edtCalibrateCoordinateMsg;
            EditTextWithDeleteButton edtCalibrateCoordinateMsg = ViewBindings.findChildViewById(rootView, id);
            if (edtCalibrateCoordinateMsg == null) {
                break missingId;
            }

            id = R.id.lyCalibrateBtn;
            LinearLayout lyCalibrateBtn = ViewBindings.findChildViewById(rootView, id);
            if (lyCalibrateBtn == null) {
                break missingId;
            }

            id = R.id.rl_context;
            LinearLayout rlContext = ViewBindings.findChildViewById(rootView, id);
            if (rlContext == null) {
                break missingId;
            }

            id = R.id.tvCalibrateHistoryMsg;
            TextView tvCalibrateHistoryMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvCalibrateHistoryMsg == null) {
                break missingId;
            }

            id = R.id.tvCurrentCalibrateMsg;
            TextView tvCurrentCalibrateMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCalibrateMsg == null) {
                break missingId;
            }

            // The root is passed as both rootView and calibrateLayout, and the cast requires a
            // ConstraintLayout root.
            return new LayoutCadCorrectionBinding((ConstraintLayout) rootView,
                    btnCalibrateCoordinateSure, btnCalibrateSelectPoint, btnExitCalibrate,
                    calibrateLayout, edtCalibrateCoordinateMsg, lyCalibrateBtn, rlContext,
                    tvCalibrateHistoryMsg, tvCurrentCalibrateMsg);
        }
        // The int ID is turned into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
