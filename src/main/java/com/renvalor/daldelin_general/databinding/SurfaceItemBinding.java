/*
 * Binds a layout holding a surface name edit bar and three coordinate views, whose ids carry the
 * letters A, B and C, to typed fields. inflate inflates the layout and passes its root to bind.
 * bind finds each child by id in order and either builds the binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

public final class SurfaceItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; this is the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final SettingItemEditTextBar surfaceNameEdit;

    @NonNull
    public final CoordinateView pointA;

    @NonNull
    public final CoordinateView pointB;

    @NonNull
    public final CoordinateView pointC;

    private SurfaceItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull SettingItemEditTextBar surfaceNameEdit, @NonNull CoordinateView pointA,
            @NonNull CoordinateView pointB, @NonNull CoordinateView pointC) {
        this.rootLayout = rootLayout;
        this.surfaceNameEdit = surfaceNameEdit;
        this.pointA = pointA;
        this.pointB = pointB;
        this.pointC = pointC;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SurfaceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload without a parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurfaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's own root. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_surface_item_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurfaceItemBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.edtSurfaceName;
            SettingItemEditTextBar surfaceNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (surfaceNameEdit == null) {
                break missingId;
            }

            id = R.id.lyPointA;
            CoordinateView pointA = ViewBindings.findChildViewById(rootView, id);
            if (pointA == null) {
                break missingId;
            }

            id = R.id.lyPointB;
            CoordinateView pointB = ViewBindings.findChildViewById(rootView, id);
            if (pointB == null) {
                break missingId;
            }

            id = R.id.lyPointC;
            CoordinateView pointC = ViewBindings.findChildViewById(rootView, id);
            if (pointC == null) {
                break missingId;
            }

            // The cast assumes the root element is a LinearLayout; another root type throws
            // ClassCastException even when all four children were found.
            return new SurfaceItemBinding((LinearLayout) rootView, surfaceNameEdit, pointA, pointB,
                    pointC);
        }
        // Example: if only lyPointB is missing, the break leaves id at R.id.lyPointB, and that
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
