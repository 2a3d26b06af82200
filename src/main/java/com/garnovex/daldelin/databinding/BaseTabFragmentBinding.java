/*
 * Declares typed fields for the activity_base_tab_fragment layout: a TabLayout, a CustomTitleBar
 * and a ViewPager. It also offers the static entry points that create or attach a binding for that
 * layout. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout ID,
 * and the bind overloads end in ViewDataBinding.bind. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.R;

public abstract class BaseTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are assigned as given, so the caller decides which child fills each field.
   */
  protected BaseTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomTitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BaseTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the binding's root view comes back unattached.
    return ViewDataBinding.<BaseTabFragmentBinding>inflateInternal(inflater, R.layout.activity_base_tab_fragment, null, false, component);
  }

  @NonNull
  public static BaseTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets LayoutInflater give the inflated view layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTabFragmentBinding>inflateInternal(inflater, R.layout.activity_base_tab_fragment, root, attachToRoot, component);
  }

  public static BaseTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view's tree was inflated from activity_base_tab_fragment.
    return (BaseTabFragmentBinding)bind(component, view, R.layout.activity_base_tab_fragment);
  }
}
