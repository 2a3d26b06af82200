/*
 * Abstract data binding base for fragment_portait_reference_arc_stakeout_par, exposing that
 * layout's views as public final fields. The protected constructor takes every view in a fixed
 * parameter order and stores each one once. A subclass supplies the views; nothing here finds
 * them. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result back to this type. Overloads
 * without a component use DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.bradelio.R;

public abstract class ReferenceArcStakeoutParBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final BaseEditText etArcDistance;

  @NonNull
  public final BaseEditText etArcLength;

  @NonNull
  public final BaseEditText etClosingError;

  @NonNull
  public final BaseEditText etPathDistance;

  @NonNull
  public final BaseEditText etRoundAngle;

  @NonNull
  public final BaseEditText etSelectPoint;

  @NonNull
  public final BaseEditText etStringLength;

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

  /**
   * tilSelectPoint and tlRadius are Material TextInputLayout containers, which wrap an edit text
   * and show its hint or error rather than taking input themselves.
   */
  @NonNull
  public final TextInputLayout tilSelectPoint;

  @NonNull
  public final TextInputLayout tlRadius;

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
   * The parameter order is the contract with the subclass. Views of the same type, such as tvUnit1
   * and tvUnit2, would still compile if swapped, so callers must pass them in exactly this order.
   */
  protected ReferenceArcStakeoutParBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container1, BaseEditText etArcDistance,
      BaseEditText etArcLength, BaseEditText etClosingError, BaseEditText etPathDistance,
      BaseEditText etRoundAngle, BaseEditText etSelectPoint, BaseEditText etStringLength,
      LinearLayout llLeft, LinearLayout llRight, FrameLayout lyArcDistance,
      FrameLayout lyArcLength, FrameLayout lyClosingError, ConstraintLayout lyData,
      FrameLayout lyRoundAngle, FrameLayout lySelectPoint, FrameLayout lyStringLength,
      TextInputLayout tilSelectPoint, TextInputLayout tlRadius, TextView tvUnit1, TextView tvUnit2,
      TextView tvUnit3, TextView tvUnit4, View viewClosingError, View viewSelectPoint) {
    // The root and local field count go to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.etArcDistance = etArcDistance;
    this.etArcLength = etArcLength;
    this.etClosingError = etClosingError;
    this.etPathDistance = etPathDistance;
    this.etRoundAngle = etRoundAngle;
    this.etSelectPoint = etSelectPoint;
    this.etStringLength = etStringLength;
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
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.viewClosingError = viewClosingError;
    this.viewSelectPoint = viewSelectPoint;
  }

  @NonNull
  public static ReferenceArcStakeoutParBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // in a container.
    return inflateViewInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferenceArcStakeoutParBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still gives the inflated root layout params from
    // root without attaching it.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferenceArcStakeoutParBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated, yet it is the path inflateViewWithParent takes; the layout id is fixed, so the
    // cast always targets this layout's binding.
    return (ReferenceArcStakeoutParBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portait_reference_arc_stakeout_par, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferenceArcStakeoutParBinding inflateViewInternal(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout and component handling as inflateViewWithComponent, but fixed to no parent and
    // no attachment.
    return (ReferenceArcStakeoutParBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_portait_reference_arc_stakeout_par, null, false, component);
  }

  public static ReferenceArcStakeoutParBinding bindView(@NonNull View view) {
    // For a view already inflated from this layout; no inflation happens on this path.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferenceArcStakeoutParBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind is fixed, so view must be the root of
    // fragment_portait_reference_arc_stakeout_par for the cast to yield this type.
    return (ReferenceArcStakeoutParBinding)ViewDataBinding.bind(component, view, R.layout.fragment_portait_reference_arc_stakeout_par);
  }
}
