/*
 * Declares the typed view fields and the static entry points for the
 * fragment_background_layer_list_new data-binding layout. Each inflate overload and each bind
 * overload ends in a ViewDataBinding call that takes the layout id. When no component is given,
 * the default from DataBindingUtil is used. CustomSwitch and tvList are marked non-null, while the
 * side layout, bottom bar and five buttons are nullable and must be checked before use.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public abstract class FragmentBackgroundLayerListNewBinding extends ViewDataBinding {
  /**
   * Marked non-null, as is tvList; the other seven view fields are nullable.
   */
  @NonNull
  public final CustomSwitch customSwitch;

  @Nullable
  public final Button firstButton;

  @Nullable
  public final Button fifthButton;

  @Nullable
  public final Button fourthButton;

  @Nullable
  public final LinearLayout layoutRight;

  @Nullable
  public final BottomLinearlayout linearLayout;

  @Nullable
  public final Button secondButton;

  @Nullable
  public final Button thirdButton;

  @NonNull
  public final CustomRecyclerView tvList;

  /**
   * The parameter order differs from the field order: after the three base-class values it runs
   * layoutRight, linearLayout, firstButton through fifthButton, customSwitch, tvList. Callers must
   * follow this order, or views end up in the wrong fields.
   */
  protected FragmentBackgroundLayerListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRight, BottomLinearlayout linearLayout,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, CustomSwitch customSwitch, CustomRecyclerView tvList) {
    // Hands the binding component, the root view and the count of local fields to ViewDataBinding
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.customSwitch = customSwitch;
    this.firstButton = firstButton;
    this.fifthButton = fifthButton;
    this.fourthButton = fourthButton;
    this.layoutRight = layoutRight;
    this.linearLayout = linearLayout;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.tvList = tvList;
  }

  @NonNull
  public static FragmentBackgroundLayerListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that takes a component, which inflates with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackgroundLayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackgroundLayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings in this package, attachToRoot is passed through to the library,
    // which does any attaching itself.
    return ViewDataBinding.<FragmentBackgroundLayerListNewBinding>inflateInternal(inflater, R.layout.fragment_background_layer_list_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBackgroundLayerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentBackgroundLayerListNewBinding>inflateInternal(inflater, R.layout.fragment_background_layer_list_new, null, false, component);
  }

  public static FragmentBackgroundLayerListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundLayerListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the view and layout id; the
    // cast narrows it to this type.
    return (FragmentBackgroundLayerListNewBinding)bind(component, view, R.layout.fragment_background_layer_list_new);
  }
}
