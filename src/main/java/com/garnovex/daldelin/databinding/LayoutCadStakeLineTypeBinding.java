/*
 * Gives typed access to a small layout holding a stake line container and its type label. bind
 * looks up both children in order. If either is missing it throws a NullPointerException naming
 * that id; otherwise it returns a binding rooted at the RelativeLayout.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutCadStakeLineTypeBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts its argument to RelativeLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout stakeLineLayout;

    @NonNull
    public final TextView stakeLineTypeText;

    private LayoutCadStakeLineTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout stakeLineLayout, @NonNull TextView stakeLineTypeText) {
        this.rootView = rootView;
        this.stakeLineLayout = stakeLineLayout;
        this.stakeLineTypeText = stakeLineTypeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCadStakeLineTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCadStakeLineTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when attachToParent is
        // true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_cad_stake_line_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCadStakeLineTypeBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break leaves this block with id set to the absent view, for example
        // txtStakeLineType if only the label is missing.
        missingId: {
            id = R.id.layCadStakeLine;
            LinearLayout stakeLineLayout = ViewBindings.findChildViewById(rootView, id);
            if (stakeLineLayout == null) {
                break missingId;
            }

            id = R.id.txtStakeLineType;
            TextView stakeLineTypeText = ViewBindings.findChildViewById(rootView, id);
            if (stakeLineTypeText == null) {
                break missingId;
            }

            return new LayoutCadStakeLineTypeBinding((RelativeLayout) rootView, stakeLineLayout,
                    stakeLineTypeText);
        }
        // getResourceName expands the numeric id into its full name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
