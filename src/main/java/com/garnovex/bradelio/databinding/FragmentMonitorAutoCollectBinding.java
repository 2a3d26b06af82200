/*
 * Gives field access to the views of fragment_monitor_auto_collect: a bottom bar, three linear
 * layouts, a recycler view and five text views. An instance comes from inflate, which builds the
 * tree from the layout id, or from bind, which attaches to a tree built elsewhere. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads that
 * take the component as Object. Every creation path therefore ends in ViewDataBinding.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Declared abstract, so the fields are set only through the protected constructor, which a
 * concrete subclass calls.
 */
public abstract class FragmentMonitorAutoCollectBinding extends ViewDataBinding {
  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final LinearLayout llSurveying;

  @NonNull
  public final LinearLayout llTimepiece;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvLoopTimes;

  @NonNull
  public final TextView tvMeasBack;

  @NonNull
  public final TextView tvTimepiece;

  /**
   * The ten views are copied one to one into same-named fields. Several of them share a type, such
   * as the five TextViews, so a caller that passes them in the wrong order still compiles but
   * binds fields to the wrong views.
   */
  protected FragmentMonitorAutoCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomLinearlayout bottomLinearlayout, LinearLayout llSurveying,
      LinearLayout llTimepiece, LinearLayout mainContainer, RecyclerView recyclerView,
      TextView tvLoading, TextView tvLoop, TextView tvLoopTimes, TextView tvMeasBack,
      TextView tvTimepiece) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearlayout = bottomLinearlayout;
    this.llSurveying = llSurveying;
    this.llTimepiece = llTimepiece;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.tvLoading = tvLoading;
    this.tvLoop = tvLoop;
    this.tvLoopTimes = tvLoopTimes;
    this.tvMeasBack = tvMeasBack;
    this.tvTimepiece = tvTimepiece;
  }

  @NonNull
  public static FragmentMonitorAutoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMonitorAutoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the layout parameters of the root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentMonitorAutoCollectBinding>inflateInternal(inflater, R.layout.fragment_monitor_auto_collect, null, false, component);
  }

  @NonNull
  public static FragmentMonitorAutoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMonitorAutoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorAutoCollectBinding>inflateInternal(inflater, R.layout.fragment_monitor_auto_collect, root, attachToRoot, component);
  }

  public static FragmentMonitorAutoCollectBinding bind(@NonNull View view) {
    // Use this when fragment_monitor_auto_collect was inflated by other means and only the typed
    // view fields are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMonitorAutoCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_monitor_auto_collect tree.
    return (FragmentMonitorAutoCollectBinding)bind(component, view, R.layout.fragment_monitor_auto_collect);
  }
}
