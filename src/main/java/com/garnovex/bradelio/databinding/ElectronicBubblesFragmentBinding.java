/*
 * Data-binding holder for the fragment_electronic_bubbles layout. It keeps final references to its
 * nine views and a bindable InstViewModel slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, always with that
 * same layout id. The data-binding runtime then fills the view fields through the protected
 * constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.bradeLio.viewmodel.InstViewModel;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.view.ZxEbubbleAdjustView;

public abstract class ElectronicBubblesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZxEbubbleAdjustView cvCompensate;

  @NonNull
  public final LinearLayout llDeviceState;

  @NonNull
  public final RadioButton rbtnCompensationClose;

  @NonNull
  public final RadioButton rbtnCompensationX;

  @NonNull
  public final RadioButton rbtnCompensationY;

  @NonNull
  public final RadioGroup rgCompensationState;

  @NonNull
  public final TextView tvOverrun;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  /**
   * Read back by getViewModel; it stays null until something assigns it, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected InstViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which tracks that many observable fields.
   * The view arguments are stored unchanged, so each must arrive in the position of the field it
   * belongs to.
   */
  protected ElectronicBubblesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZxEbubbleAdjustView cvCompensate, LinearLayout llDeviceState,
      RadioButton rbtnCompensationClose, RadioButton rbtnCompensationX,
      RadioButton rbtnCompensationY, RadioGroup rgCompensationState, TextView tvOverrun,
      TextView tvX, TextView tvY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCompensate = cvCompensate;
    this.llDeviceState = llDeviceState;
    this.rbtnCompensationClose = rbtnCompensationClose;
    this.rbtnCompensationX = rbtnCompensationX;
    this.rbtnCompensationY = rbtnCompensationY;
    this.rgCompensationState = rgCompensationState;
    this.tvOverrun = tvOverrun;
    this.tvX = tvX;
    this.tvY = tvY;
  }

  /**
   * Implemented by the concrete binding subclass, which is expected to store the model and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable InstViewModel viewModel);

  @Nullable
  public InstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElectronicBubblesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectronicBubblesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectronicBubblesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the overloads that take a parent. The layout id is fixed, while root and
    // attachToRoot decide whether the inflated tree is added to root.
    return ViewDataBinding.<ElectronicBubblesFragmentBinding>inflateInternal(inflater, R.layout.fragment_electronic_bubbles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElectronicBubblesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is left
    // detached for the caller to add.
    return ViewDataBinding.<ElectronicBubblesFragmentBinding>inflateInternal(inflater, R.layout.fragment_electronic_bubbles, null, false, component);
  }

  public static ElectronicBubblesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectronicBubblesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id. The cast assumes
    // the view was inflated from fragment_electronic_bubbles.
    return (ElectronicBubblesFragmentBinding)bind(component, view, R.layout.fragment_electronic_bubbles);
  }
}
