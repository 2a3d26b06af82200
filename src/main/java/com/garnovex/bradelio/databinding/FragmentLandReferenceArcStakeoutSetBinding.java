/*
 * Abstract data-binding class for the fragment_land_reference_arc_stakeout_set layout, exposing
 * typed fields for its edit texts, FrameLayout and LinearLayout containers, bottom toolbar,
 * fragment container and image views. Instances are created only through the static inflate and
 * bind methods, which hand the layout id to ViewDataBinding. The concrete subclass that the data
 * binding library maps to this layout passes the found views to the protected constructor. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones take the component from the caller.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class FragmentLandReferenceArcStakeoutSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseEditText etArcPoint;

  @NonNull
  public final BaseEditText etEndPoint;

  /**
   * Unlike the other et fields, the radius input is a SkinCustomEdittext rather than a
   * BaseEditText.
   */
  @NonNull
  public final SkinCustomEdittext etRadius;

  @NonNull
  public final BaseEditText etRoundPoint;

  @NonNull
  public final BaseEditText etSelectPoint;

  @NonNull
  public final BaseEditText etStartPoint;

  @NonNull
  public final BottomLinearlayout layoutBottomToolbar;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FrameLayout lyArcPoint;

  @NonNull
  public final ConstraintLayout lyData;

  @NonNull
  public final FrameLayout lyEnd;

  @NonNull
  public final FrameLayout lyRound;

  @NonNull
  public final FrameLayout lySelectPoint;

  @NonNull
  public final FrameLayout lyStart;

  @NonNull
  public final TextInputLayout tilSelectPoint;

  @NonNull
  public final TextInputLayout tlRadius;

  /**
   * A FragmentContainerView, so this layout can host a child fragment.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final ImageView viewArcLib;

  @NonNull
  public final ImageView viewEndLib;

  @NonNull
  public final ImageView viewRoundLib;

  /**
   * Declared as a plain View, unlike the other view fields, which are ImageViews.
   */
  @NonNull
  public final View viewSelectPoint;

  @NonNull
  public final ImageView viewStartLib;

  protected FragmentLandReferenceArcStakeoutSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, BaseEditText etArcPoint, BaseEditText etEndPoint,
      SkinCustomEdittext etRadius, BaseEditText etRoundPoint, BaseEditText etSelectPoint,
      BaseEditText etStartPoint, BottomLinearlayout layoutBottomToolbar, LinearLayout llLeft,
      LinearLayout llRight, FrameLayout lyArcPoint, ConstraintLayout lyData, FrameLayout lyEnd,
      FrameLayout lyRound, FrameLayout lySelectPoint, FrameLayout lyStart, TextInputLayout tilSelectPoint,
      TextInputLayout tlRadius, FragmentContainerView bradeLioToolFragment, TextView tvUnit,
      ImageView viewArcLib, ImageView viewEndLib, ImageView viewRoundLib, View viewSelectPoint,
      ImageView viewStartLib) {
    // The base class keeps the binding component and root, and uses _localFieldCount to size its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etArcPoint = etArcPoint;
    this.etEndPoint = etEndPoint;
    this.etRadius = etRadius;
    this.etRoundPoint = etRoundPoint;
    this.etSelectPoint = etSelectPoint;
    this.etStartPoint = etStartPoint;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.lyArcPoint = lyArcPoint;
    this.lyData = lyData;
    this.lyEnd = lyEnd;
    this.lyRound = lyRound;
    this.lySelectPoint = lySelectPoint;
    this.lyStart = lyStart;
    this.tilSelectPoint = tilSelectPoint;
    this.tlRadius = tlRadius;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tvUnit = tvUnit;
    this.viewArcLib = viewArcLib;
    this.viewEndLib = viewEndLib;
    this.viewRoundLib = viewRoundLib;
    this.viewSelectPoint = viewSelectPoint;
    this.viewStartLib = viewStartLib;
  }

  @NonNull
  public static FragmentLandReferenceArcStakeoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own; with attachToRoot
    // true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandReferenceArcStakeoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding that the data
    // binding library has registered for it.
    return ViewDataBinding.<FragmentLandReferenceArcStakeoutSetBinding>inflateInternal(inflater, R.layout.fragment_land_reference_arc_stakeout_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandReferenceArcStakeoutSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLandReferenceArcStakeoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root gets no LayoutParams from a parent and
    // must be added to a container by the caller.
    return ViewDataBinding.<FragmentLandReferenceArcStakeoutSetBinding>inflateInternal(inflater, R.layout.fragment_land_reference_arc_stakeout_set, null, false, component);
  }

  public static FragmentLandReferenceArcStakeoutSetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one;
    // unlike inflate, the result carries no NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandReferenceArcStakeoutSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (FragmentLandReferenceArcStakeoutSetBinding)bind(component, view, R.layout.fragment_land_reference_arc_stakeout_set);
  }
}
