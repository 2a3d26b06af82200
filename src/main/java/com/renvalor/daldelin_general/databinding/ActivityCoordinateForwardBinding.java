/*
 * Gives an activity typed references to the views of the coordinate forward layout. Both inflate
 * overloads build the view hierarchy and hand its root to bind. bind looks up every child by id
 * and stops with a NullPointerException naming the first required view it cannot find; otherwise
 * it passes all views to the private constructor. Views the lookup accepts as missing are held in
 * nullable fields, every other field is non-null once bind returns, and getRoot returns the
 * LinearLayout root.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * @see ViewBinding
 */
public final class ActivityCoordinateForwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemEditTextBar alphaBar;

    @NonNull
    public final SettingItemSelectDialogBar angleReferenceBar;

    /**
     * Nullable because bind stores it without a null check; the same holds for calculateButton and
     * saveButton, so callers must test these three before use.
     */
    @Nullable
    public final BottomLinearlayout bottomLayout;

    @Nullable
    public final Button calculateButton;

    @NonNull
    public final SettingItemEditTextBar l1Bar;

    @NonNull
    public final CoordinateView pointAView;

    @NonNull
    public final CoordinateView pointBView;

    @NonNull
    public final CoordinateResultView pointResultView;

    @Nullable
    public final Button saveButton;

    @NonNull
    public final CustomTitleBar titleBar;

    private ActivityCoordinateForwardBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemEditTextBar alphaBar,
            @NonNull SettingItemSelectDialogBar angleReferenceBar,
            @Nullable BottomLinearlayout bottomLayout, @Nullable Button calculateButton,
            @NonNull SettingItemEditTextBar l1Bar, @NonNull CoordinateView pointAView,
            @NonNull CoordinateView pointBView, @NonNull CoordinateResultView pointResultView,
            @Nullable Button saveButton, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.alphaBar = alphaBar;
        this.angleReferenceBar = angleReferenceBar;
        this.bottomLayout = bottomLayout;
        this.calculateButton = calculateButton;
        this.l1Bar = l1Bar;
        this.pointAView = pointAView;
        this.pointBView = pointBView;
        this.pointResultView = pointResultView;
        this.saveButton = saveButton;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is never
     * attached.
     */
    @NonNull
    public static ActivityCoordinateForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoordinateForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout root, not the
        // parent, and attaching is then done by hand. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_coordinate_forward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoordinateForwardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing
        int id;
        // id is reassigned just before each lookup, so a break leaves it holding the id that
        // failed. For example, if point_b is absent, alpha, angleReference, l1 and point_a pass
        // and id equals R.id.point_b.
        missingId: {
            id = R.id.alpha;
            SettingItemEditTextBar alphaBar = ViewBindings.findChildViewById(rootView, id);
            if (alphaBar == null) {
                break missingId;
            }

            id = R.id.angleReference;
            SettingItemSelectDialogBar angleReferenceBar = ViewBindings.findChildViewById(rootView, id);
            if (angleReferenceBar == null) {
                break missingId;
            }

            // Optional view with no null check, so a missing bottom layout is stored as null;
            // calculateButton below is treated the same way.
            id = R.id.bottomLinearlayout;
            BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.calculateButton;
            Button calculateButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.l1;
            SettingItemEditTextBar l1Bar = ViewBindings.findChildViewById(rootView, id);
            if (l1Bar == null) {
                break missingId;
            }

            id = R.id.point_a;
            CoordinateView pointAView = ViewBindings.findChildViewById(rootView, id);
            if (pointAView == null) {
                break missingId;
            }

            id = R.id.point_b;
            CoordinateView pointBView = ViewBindings.findChildViewById(rootView, id);
            if (pointBView == null) {
                break missingId;
            }

            id = R.id.point_result;
            CoordinateResultView pointResultView = ViewBindings.findChildViewById(rootView, id);
            if (pointResultView == null) {
                break missingId;
            }

            // Optional like the bottom layout; only titleBar remains to be checked after this.
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.titleBar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // All required views were found. The cast requires the layout root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityCoordinateForwardBinding((LinearLayout) rootView, alphaBar,
                    angleReferenceBar, bottomLayout, calculateButton, l1Bar, pointAView, pointBView,
                    pointResultView, saveButton, titleBar);
        }
        // Reached only through a break. getResourceName turns the id into package:id/name form,
        // e.g. com.renvalor.daldelin_general:id/point_b, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
