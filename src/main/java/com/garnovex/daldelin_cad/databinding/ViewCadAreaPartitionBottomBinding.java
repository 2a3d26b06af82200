/*
 * Wraps the view_cad_area_partition_bottom layout so its six LinearLayout children are reachable
 * as fields. Control follows the same path as the other binding: inflate builds the tree without
 * attaching it, attaches it if asked, and hands the root to bind. bind resolves the six IDs in
 * order and throws on the first one it cannot find.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

public final class ViewCadAreaPartitionBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llCalculate;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llFinish;

    @NonNull
    public final LinearLayout llNextStep;

    @NonNull
    public final LinearLayout llStakeout;

    /**
     * Called only from bind with six checked, non-null views. All parameters are LinearLayout, so
     * a swapped order still compiles but points fields at the wrong items.
     */
    private ViewCadAreaPartitionBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
                                              @NonNull LinearLayout llCalculate, @NonNull LinearLayout llCancel,
                                              @NonNull LinearLayout llFinish, @NonNull LinearLayout llNextStep,
                                              @NonNull LinearLayout llStakeout) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llCalculate = llCalculate;
        this.llCancel = llCancel;
        this.llFinish = llFinish;
        this.llNextStep = llNextStep;
        this.llStakeout = llStakeout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCadAreaPartitionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCadAreaPartitionBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_cad_area_partition_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCadAreaPartitionBottomBinding bind(@NonNull View rootView) {
        int id;
        // id survives a break, so the throw below can report which of the six lookups came back
        // null. For example, a missing llFinish leaves id at R.id.llFinish after three successful
        // lookups.
        missingId: {
            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llCalculate;
            LinearLayout llCalculate = ViewBindings.findChildViewById(rootView, id);
            if (llCalculate == null) {
                break missingId;
            }

            id = R.id.llCancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.llFinish;
            LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
            if (llFinish == null) {
                break missingId;
            }

            id = R.id.llNextStep;
            LinearLayout llNextStep = ViewBindings.findChildViewById(rootView, id);
            if (llNextStep == null) {
                break missingId;
            }

            id = R.id.llStakeout;
            LinearLayout llStakeout = ViewBindings.findChildViewById(rootView, id);
            if (llStakeout == null) {
                break missingId;
            }

            // Reached only when all six children exist; the root must also be a LinearLayout, or
            // this cast throws.
            return new ViewCadAreaPartitionBottomBinding((LinearLayout) rootView, llBack, llCalculate, llCancel,
                    llFinish, llNextStep, llStakeout);
        }
        // The message names the first missing ID in lookup order, even if later IDs are missing
        // too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
