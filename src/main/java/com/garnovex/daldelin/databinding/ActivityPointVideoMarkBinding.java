/*
 * Declares the abstract data-binding holder for the activity_point_video_mark layout. It keeps
 * final references to a fragment container, a grid information bar and nine point text views, and
 * offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one, and those hand the layout id to
 * ViewDataBinding.inflateInternal. A concrete subclass such as PointInfoBinding supplies the views
 * through the protected constructor.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.daldelin.R;

public abstract class ActivityPointVideoMarkBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GridLayout informationBar;

  @NonNull
  public final TextView tvPointAltitude;

  @NonNull
  public final TextView tvPointDeviceSn;

  @NonNull
  public final TextView tvPointEast;

  @NonNull
  public final TextView tvPointHigh;

  @NonNull
  public final TextView tvPointLatitude;

  @NonNull
  public final TextView tvPointLongitude;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointNorth;

  @NonNull
  public final TextView tvPointTime;

  /**
   * Subclasses pass views taken from their mapped bindings array. The parameters are ordered by
   * field name, not by array index, so each argument has to be matched to its field by type and
   * name.
   */
  protected ActivityPointVideoMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, GridLayout informationBar,
      TextView tvPointAltitude, TextView tvPointDeviceSn, TextView tvPointEast, TextView tvPointHigh,
      TextView tvPointLatitude, TextView tvPointLongitude, TextView tvPointName,
      TextView tvPointNorth, TextView tvPointTime) {
    // _localFieldCount sizes the base class's table of observed fields; PointInfoBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.informationBar = informationBar;
    this.tvPointAltitude = tvPointAltitude;
    this.tvPointDeviceSn = tvPointDeviceSn;
    this.tvPointEast = tvPointEast;
    this.tvPointHigh = tvPointHigh;
    this.tvPointLatitude = tvPointLatitude;
    this.tvPointLongitude = tvPointLongitude;
    this.tvPointName = tvPointName;
    this.tvPointNorth = tvPointNorth;
    this.tvPointTime = tvPointTime;
  }

  @NonNull
  public static ActivityPointVideoMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointVideoMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointVideoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityPointVideoMarkBinding>inflateInternal(inflater, R.layout.activity_point_video_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPointVideoMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPointVideoMarkBinding>inflateInternal(inflater, R.layout.activity_point_video_mark, null, false, component);
  }

  public static ActivityPointVideoMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointVideoMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is an instance of this class.
    return (ActivityPointVideoMarkBinding)bind(component, view, R.layout.activity_point_video_mark);
  }
}
