/*
 * Gives typed access to a side panel with a detail area, a ViewPager2, a RadioGroup dot indicator,
 * a change image and two target texts. inflate loads layout_reference_point_side_panel_horizontal
 * and passes the root to bind. bind looks up six required children in order and builds the binding
 * only when all are present. The first missing one stops it with a NullPointerException naming its
 * id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.daldelin.R;

public final class LayoutReferencePointSideBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts its argument to LinearLayout, so the panel layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout detailView;

    @NonNull
    public final RadioGroup dotIndicator;

    @NonNull
    public final AppCompatImageView changeImage;

    @NonNull
    public final AppCompatTextView targetText;

    @NonNull
    public final AppCompatTextView targetTextAlt;

    @NonNull
    public final ViewPager2 viewPager;

    private LayoutReferencePointSideBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout detailView, @NonNull RadioGroup dotIndicator,
            @NonNull AppCompatImageView changeImage, @NonNull AppCompatTextView targetText,
            @NonNull AppCompatTextView targetTextAlt, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.detailView = detailView;
        this.dotIndicator = dotIndicator;
        this.changeImage = changeImage;
        this.targetText = targetText;
        this.targetTextAlt = targetTextAlt;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReferencePointSideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReferencePointSideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent still provides layout parameters, then attaches
        // through addView only if requested. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_reference_point_side_panel_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReferencePointSideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break out of this labeled block leaves the missing
        // view's id for the message below.
        missingId: {
            id = R.id.detailView;
            ConstraintLayout detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = R.id.dotIndicator;
            RadioGroup dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = R.id.im_change;
            AppCompatImageView changeImage = ViewBindings.findChildViewById(rootView, id);
            if (changeImage == null) {
                break missingId;
            }

            id = R.id.tv_target;
            AppCompatTextView targetText = ViewBindings.findChildViewById(rootView, id);
            if (targetText == null) {
                break missingId;
            }

            // targetTextAlt comes from tv_target_0 and targetText from tv_target. Both are
            // required, so removing either from the layout makes bind throw.
            id = R.id.tv_target_0;
            AppCompatTextView targetTextAlt = ViewBindings.findChildViewById(rootView, id);
            if (targetTextAlt == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LayoutReferencePointSideBinding((LinearLayout) rootView, detailView,
                    dotIndicator, changeImage, targetText, targetTextAlt, viewPager);
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
