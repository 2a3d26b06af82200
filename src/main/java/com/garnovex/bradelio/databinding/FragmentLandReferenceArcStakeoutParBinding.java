/*
 * Declares typed view fields for the fragment_land_reference_arc_stakeout_par layout as an
 * abstract data binding type. Every bind and inflate call is routed to ViewDataBinding, which
 * builds the implementation registered for that layout ID, and the result is cast back to this
 * type. The concrete subclass calls the protected constructor with the views it has located, and
 * the constructor only stores them. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Abstract, so every instance is a subclass that passes its located views through the protected
 * constructor.
 */
public abstract class FragmentLandReferenceArcStakeoutParBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final SkinCustomEdittext etArcDistance;
    @NonNull
    public final SkinCustomEdittext etArcLength;
    @NonNull
    public final BaseEditText etClosingError;
    @NonNull
    public final SkinCustomEdittext etPathDistance;
    @NonNull
    public final SkinCustomEdittext etRoundAngle;
    @NonNull
    public final BaseEditText etSelectPoint;
    @NonNull
    public final SkinCustomEdittext etStringLength;
    @NonNull
    public final BottomLinearlayout layoutBottomToolbar;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final FrameLayout lyArcDistance;
    @NonNull
    public final FrameLayout lyArcLength;
    @NonNull
    public final FrameLayout lyClosingError;
    @NonNull
    public final ConstraintLayout lyData;
    @NonNull
    public final FrameLayout lyRoundAngle;
    @NonNull
    public final FrameLayout lySelectPoint;
    @NonNull
    public final FrameLayout lyStringLength;
    @NonNull
    public final TextInputLayout tilSelectPoint;
    @NonNull
    public final TextInputLayout tlRadius;
    @NonNull
    public final FragmentContainerView bradeLioToolFragment2;
    @NonNull
    public final TextView tvUnit1;
    @NonNull
    public final TextView tvUnit2;
    @NonNull
    public final TextView tvUnit3;
    @NonNull
    public final TextView tvUnit4;
    @NonNull
    public final View viewClosingError;
    @NonNull
    public final View viewSelectPoint;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which uses the
     * count to size its table of observed local fields. The remaining arguments are stored by
     * position, so swapping two arguments of the same type, such as tvUnit1 and tvUnit2, would
     * compile and assign the wrong views.
     */
    protected FragmentLandReferenceArcStakeoutParBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container1, SkinCustomEdittext etArcDistance, SkinCustomEdittext etArcLength, BaseEditText etClosingError, SkinCustomEdittext etPathDistance, SkinCustomEdittext etRoundAngle, BaseEditText etSelectPoint, SkinCustomEdittext etStringLength, BottomLinearlayout layoutBottomToolbar, LinearLayout llLeft, LinearLayout llRight, FrameLayout lyArcDistance, FrameLayout lyArcLength, FrameLayout lyClosingError, ConstraintLayout lyData, FrameLayout lyRoundAngle, FrameLayout lySelectPoint, FrameLayout lyStringLength, TextInputLayout tilSelectPoint, TextInputLayout tlRadius, FragmentContainerView bradeLioToolFragment2, TextView tvUnit1, TextView tvUnit2, TextView tvUnit3, TextView tvUnit4, View viewClosingError, View viewSelectPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.etArcDistance = etArcDistance;
        this.etArcLength = etArcLength;
        this.etClosingError = etClosingError;
        this.etPathDistance = etPathDistance;
        this.etRoundAngle = etRoundAngle;
        this.etSelectPoint = etSelectPoint;
        this.etStringLength = etStringLength;
        this.layoutBottomToolbar = layoutBottomToolbar;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.lyArcDistance = lyArcDistance;
        this.lyArcLength = lyArcLength;
        this.lyClosingError = lyClosingError;
        this.lyData = lyData;
        this.lyRoundAngle = lyRoundAngle;
        this.lySelectPoint = lySelectPoint;
        this.lyStringLength = lyStringLength;
        this.tilSelectPoint = tilSelectPoint;
        this.tlRadius = tlRadius;
        this.bradeLioToolFragment2 = bradeLioToolFragment2;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
        this.tvUnit4 = tvUnit4;
        this.viewClosingError = viewClosingError;
        this.viewSelectPoint = viewSelectPoint;
    }

    public static FragmentLandReferenceArcStakeoutParBinding bind(@NonNull View view) {
        // Delegates with the default component, which is whatever was registered through
        // DataBindingUtil.setDefaultComponent, or null if nothing was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLandReferenceArcStakeoutParBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding implementation is built around view, and the result
        // is cast back to this abstract type.
        return (FragmentLandReferenceArcStakeoutParBinding) ViewDataBinding.bind(component, view, R.layout.fragment_land_reference_arc_stakeout_par);
    }

    @NonNull
    public static FragmentLandReferenceArcStakeoutParBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Chains to the two-argument overload, which inflates with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLandReferenceArcStakeoutParBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLandReferenceArcStakeoutParBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into viewGroup, attaching it only when attachToRoot
        // is true, then binds the resulting root with the given component.
        return (FragmentLandReferenceArcStakeoutParBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_land_reference_arc_stakeout_par, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLandReferenceArcStakeoutParBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null parent and attachToRoot false, so the
        // returned binding's root is not added to any view group.
        return (FragmentLandReferenceArcStakeoutParBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_land_reference_arc_stakeout_par, (ViewGroup) null, false, component);
    }
}
