/*
 * Declares the abstract data-binding holder for the fragment_land_reference_line_stakeout_set
 * layout. It has twenty-three public final view fields, set once in the protected constructor,
 * plus static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource ID. The data binding library builds the object,
 * and it reaches this type through the generic parameter or a cast. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the binding component, while the deprecated ones
 * take the component from the caller.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class FragmentLandReferenceLineStakeoutSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SkinCustomEdittext etAngle;

  @NonNull
  public final BaseEditText etEndPoint;

  @NonNull
  public final SkinCustomEdittext etOffset1;

  @NonNull
  public final SkinCustomEdittext etOffset2;

  @NonNull
  public final BaseEditText etStartPoint;

  @NonNull
  public final BottomLinearlayout layoutBottomToolbar;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ConstraintLayout lyData;

  @NonNull
  public final FrameLayout lySelectPoint;

  @NonNull
  public final RadioGroup radioGroupFB;

  @NonNull
  public final RadioGroup radioGroupLR;

  @NonNull
  public final RadioButton rdLeft;

  @NonNull
  public final RadioButton rdRight;

  @NonNull
  public final RadioButton rdback;

  @NonNull
  public final RadioButton rdfront;

  @NonNull
  public final TextInputLayout tilSelectPoint;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final ImageView viewEndLib;

  @NonNull
  public final ImageView viewStartLib;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which keeps the
   * root; every other argument is stored once in its field, with container1 feeding container and
   * bradeLioToolFragment2 feeding bradeLioToolFragment.
   */
  protected FragmentLandReferenceLineStakeoutSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container1, SkinCustomEdittext etAngle,
      BaseEditText etEndPoint, SkinCustomEdittext etOffset1, SkinCustomEdittext etOffset2,
      BaseEditText etStartPoint, BottomLinearlayout layoutBottomToolbar, LinearLayout llLeft,
      LinearLayout llRight, ConstraintLayout lyData, FrameLayout lySelectPoint,
      RadioGroup radioGroupFB, RadioGroup radioGroupLR, RadioButton rdLeft, RadioButton rdRight,
      RadioButton rdback, RadioButton rdfront, TextInputLayout tilSelectPoint,
      FragmentContainerView bradeLioToolFragment2, TextView tvUnit1, TextView tvUnit2,
      ImageView viewEndLib, ImageView viewStartLib) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container1;
    this.etAngle = etAngle;
    this.etEndPoint = etEndPoint;
    this.etOffset1 = etOffset1;
    this.etOffset2 = etOffset2;
    this.etStartPoint = etStartPoint;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.lyData = lyData;
    this.lySelectPoint = lySelectPoint;
    this.radioGroupFB = radioGroupFB;
    this.radioGroupLR = radioGroupLR;
    this.rdLeft = rdLeft;
    this.rdRight = rdRight;
    this.rdback = rdback;
    this.rdfront = rdfront;
    this.tilSelectPoint = tilSelectPoint;
    this.bradeLioToolFragment = bradeLioToolFragment2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.viewEndLib = viewEndLib;
    this.viewStartLib = viewStartLib;
  }

  @NonNull
  public static FragmentLandReferenceLineStakeoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one, and defers to the overload that accepts a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandReferenceLineStakeoutSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching only when attachToRoot is
    // true, and returns the binding typed through the generic parameter.
    return ViewDataBinding.<FragmentLandReferenceLineStakeoutSetBinding>inflateInternal(inflater, R.layout.fragment_land_reference_line_stakeout_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandReferenceLineStakeoutSetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Variant with no parent: it delegates with the default component, so inflation runs with a
    // null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandReferenceLineStakeoutSetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the new tree gets no parent layout params and stays detached
    // until the caller adds getRoot().
    return ViewDataBinding.<FragmentLandReferenceLineStakeoutSetBinding>inflateInternal(inflater, R.layout.fragment_land_reference_line_stakeout_set, null, false, component);
  }

  public static FragmentLandReferenceLineStakeoutSetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandReferenceLineStakeoutSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind gets the binding for this layout ID from the data binding library as a
    // plain ViewDataBinding, so the cast narrows it to this type.
    return (FragmentLandReferenceLineStakeoutSetBinding)bind(component, view, R.layout.fragment_land_reference_line_stakeout_set);
  }
}
