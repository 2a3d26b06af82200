/*
 * Binds a list item layout whose LinearLayout root holds a checked text view and four text views
 * to typed fields. inflate inflates the item layout and hands its root to bind. bind resolves each
 * child by id in a fixed order, stops at the first one that is absent and throws, and otherwise
 * builds the binding through the private constructor. The root is exposed twice: as the private
 * rootLayout returned by getRoot and as the public rootView field, and both refer to the same view
 * object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class SimpleGeometryPointBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatCheckedTextView checkBoxPoint;

    /**
     * Same object as rootLayout, exposed as a public field so callers can reach the root
     * LinearLayout without calling getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView pointOneText;

    @NonNull
    public final AppCompatTextView pointTwoText;

    @NonNull
    public final AppCompatTextView pointHeightText;

    @NonNull
    public final AppCompatTextView pointNameText;

    private SimpleGeometryPointBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppCompatCheckedTextView checkBoxPoint, @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView pointOneText, @NonNull AppCompatTextView pointTwoText,
            @NonNull AppCompatTextView pointHeightText, @NonNull AppCompatTextView pointNameText) {
        this.rootLayout = rootLayout;
        this.checkBoxPoint = checkBoxPoint;
        this.rootView = rootView;
        this.pointOneText = pointOneText;
        this.pointTwoText = pointTwoText;
        this.pointHeightText = pointHeightText;
        this.pointNameText = pointNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimpleGeometryPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload without a parent: the row gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleGeometryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root itself, which bind needs to
        // cast. Attaching happens below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_simple_geometry_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleGeometryPointBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.checkBoxPoint;
            AppCompatCheckedTextView checkBoxPoint = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPoint == null) {
                break missingId;
            }

            // The root is not looked up by id; the passed view itself becomes the rootView field.
            // The cast assumes a LinearLayout root, and anything else throws ClassCastException
            // before the remaining lookups run.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.tv_point_1;
            AppCompatTextView pointOneText = ViewBindings.findChildViewById(rootView, id);
            if (pointOneText == null) {
                break missingId;
            }

            id = R.id.tv_point_2;
            AppCompatTextView pointTwoText = ViewBindings.findChildViewById(rootView, id);
            if (pointTwoText == null) {
                break missingId;
            }

            id = R.id.tv_point_h;
            AppCompatTextView pointHeightText = ViewBindings.findChildViewById(rootView, id);
            if (pointHeightText == null) {
                break missingId;
            }

            id = R.id.tv_point_name;
            AppCompatTextView pointNameText = ViewBindings.findChildViewById(rootView, id);
            if (pointNameText == null) {
                break missingId;
            }

            return new SimpleGeometryPointBinding((LinearLayout) rootView, checkBoxPoint, rootView_,
                    pointOneText, pointTwoText, pointHeightText, pointNameText);
        }
        // id holds the last value assigned before the break, so the message names the first
        // missing child. For example, if both the height and name views are absent,
        // R.id.tv_point_h is reported because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
