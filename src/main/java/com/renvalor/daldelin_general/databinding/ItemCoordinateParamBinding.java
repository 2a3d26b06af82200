/*
 * Binds the item_coordinate_param layout: a FrameLayout root holding one required TextView, found
 * by the id tv_param and exposed as paramText. inflate can attach the new view to a parent, and
 * bind throws NullPointerException naming tv_param's resource when that child is absent.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ItemCoordinateParamBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView paramText;

    private ItemCoordinateParamBinding(@NonNull FrameLayout rootView,
            @NonNull TextView paramText) {
        this.rootView = rootView;
        this.paramText = paramText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoordinateParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoordinateParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps root as the layout root, which bind expects;
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_coordinate_param, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoordinateParamBinding bind(@NonNull View rootView) {
        // The id is kept so the error below can name the missing view.
        int id;
        // A missing tv_param breaks to the error path with id still holding it; success returns
        // from inside the block.
        missingId: {
            id = R.id.tv_param;
            TextView tvParam = ViewBindings.findChildViewById(rootView, id);
            if (tvParam == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ItemCoordinateParamBinding((FrameLayout) rootView, tvParam);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
