/*
 * Wraps the layout fragment_blank_mask and exposes its FrameLayout viewClose. Each public factory
 * either inflates that layout or binds to an already inflated root. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which make
 * the actual ViewDataBinding call.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

public abstract class BlankMaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout viewClose;

  protected BlankMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the concrete subclass passes in; being final, it never points at
    // another view afterwards.
    this.viewClose = viewClose;
  }

  public static BlankMaskBinding bindView(@NonNull View view) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankMaskBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so view must be the root of an inflated fragment_blank_mask for the
    // result to be of this type.
    return (BlankMaskBinding)ViewDataBinding.bind(component, view, R.layout.fragment_blank_mask);
  }

  @NonNull
  public static BlankMaskBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlankMaskBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlankMaskBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BlankMaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank_mask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BlankMaskBinding inflateViewInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params and the caller must add it to a container.
    return (BlankMaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blank_mask, null, false, component);
  }
}
