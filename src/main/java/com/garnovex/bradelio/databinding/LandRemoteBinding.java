/*
 * Declares the typed view fields of a data-binding layout and the factory methods that create it;
 * the class is abstract, so the concrete instance comes from the data-binding runtime. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass the fixed layout resource to ViewDataBinding's
 * inflateInternal or bind. Each field is assigned once in the constructor, which a subclass calls
 * with the views it found.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public abstract class LandRemoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnTsHeight;

  @NonNull
  public final SkinCustomEdittext etTsHeight;

  @NonNull
  public final BottomLinearlayout layoutBottomToolbar;

  @NonNull
  public final FrameLayout layoutTsHeight;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRemote;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment2;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvHDKey;

  @NonNull
  public final TextView tvHDUnit;

  @NonNull
  public final TextView tvRemote;

  @NonNull
  public final TextView tvRemoteKey;

  @NonNull
  public final TextView tvRemoteUnit;

  protected LandRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnTsHeight, SkinCustomEdittext etTsHeight,
      BottomLinearlayout layoutBottomToolbar, FrameLayout layoutTsHeight, LinearLayout llHd,
      LinearLayout llLeft, LinearLayout llRemote, LinearLayout llRight, LinearLayout lyData,
      LinearLayout lyMap, SurvMapView mapView, TextView title,
      FragmentContainerView bradeLioToolFragment,
      FragmentContainerView bradeLioToolFragment2, SurveyToolbarView tsRightToolbarView,
      TextView tvHD, TextView tvHDKey, TextView tvHDUnit, TextView tvRemote, TextView tvRemoteKey,
      TextView tvRemoteUnit) {
    // The superclass receives the binding component, the root view and the number of observable
    // local fields the subclass will track; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTsHeight = btnTsHeight;
    this.etTsHeight = etTsHeight;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutTsHeight = layoutTsHeight;
    this.llHd = llHd;
    this.llLeft = llLeft;
    this.llRemote = llRemote;
    this.llRight = llRight;
    this.lyData = lyData;
    this.lyMap = lyMap;
    this.mapView = mapView;
    this.title = title;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.bradeLioToolFragment2 = bradeLioToolFragment2;
    this.tsRightToolbarView = tsRightToolbarView;
    this.tvHD = tvHD;
    this.tvHDKey = tvHDKey;
    this.tvHDUnit = tvHDUnit;
    this.tvRemote = tvRemote;
    this.tvRemoteKey = tvRemoteKey;
    this.tvRemoteUnit = tvRemoteUnit;
  }

  @NonNull
  public static LandRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload. inflateInternal inflates
    // fragment_land_remote and returns the binding the runtime created for it, typed as
    // LandRemoteBinding.
    return ViewDataBinding.<LandRemoteBinding>inflateInternal(inflater, R.layout.fragment_land_remote, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any view group.
    return ViewDataBinding.<LandRemoteBinding>inflateInternal(inflater, R.layout.fragment_land_remote, null, false, component);
  }

  public static LandRemoteBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast depends on the view
    // having been inflated from fragment_land_remote, the layout id passed here.
    return (LandRemoteBinding)bind(component, view, R.layout.fragment_land_remote);
  }
}
