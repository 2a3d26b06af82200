/*
 * Declares the typed view fields for the map service edit screen and the static entry points that
 * create it through the data binding library. The class is abstract. Every inflate overload ends
 * in inflateInternal with the map_service_item_edit_view layout and a binding component, and
 * bindView goes through bind with that same layout id. This lets the library pick the concrete
 * subclass that fills these fields. Fields marked Nullable may be absent from a given layout
 * variant; the rest are annotated as never null.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemHeaderBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public abstract class MapServiceItemEditViewBinding extends ViewDataBinding {
  @Nullable
  public final Button btnLoadLayer;

  @Nullable
  public final Button btnSure;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final SettingItemEditTextBar edtName;

  @NonNull
  public final SettingItemEditTextBar edtPassword;

  @NonNull
  public final EditTextHasDeleteButton edtUrl;

  @NonNull
  public final SettingItemEditTextBar edtUserName;

  @NonNull
  public final LinearLayout lyOtherParams;

  @NonNull
  public final LinearLayout lyWMSParamSetting;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final AppCompatCheckBox wmsIsTransparent;

  @NonNull
  public final SettingItemSelectDialogBar wmsServiceType;

  @NonNull
  public final SettingItemSelectDialogBar wmsTitleSizePixels;

  @NonNull
  public final SettingItemHeaderBar wmsUseLayer;

  @NonNull
  public final SettingItemSelectDialogBar wmsZoomMax;

  @NonNull
  public final SettingItemSelectDialogBar wmsZoomMin;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  /**
   * Arguments are positional and assigned by name, so their order must match exactly what
   * subclasses pass; note that it starts with bottomLinearLayout and differs from the field order.
   * Swapping two parameters of the same type, such as the SettingItemSelectDialogBar ones, would
   * still compile but would exchange the views.
   */
  protected MapServiceItemEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearLayout, Button btnLoadLayer, Button btnSure,
      CustomTitleBar customTitleBar, SettingItemEditTextBar edtName, SettingItemEditTextBar edtPassword,
      EditTextHasDeleteButton edtUrl, SettingItemEditTextBar edtUserName, LinearLayout lyOtherParams,
      LinearLayout lyWMSParamSetting, NestedScrollView nestedScrollView, CustomRecyclerView recyclerView,
      AppCompatCheckBox wmsIsTransparent, SettingItemSelectDialogBar wmsServiceType,
      SettingItemSelectDialogBar wmsTitleSizePixels, SettingItemHeaderBar wmsUseLayer,
      SettingItemSelectDialogBar wmsZoomMax, SettingItemSelectDialogBar wmsZoomMin) {
    // _localFieldCount tells the base class how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnLoadLayer = btnLoadLayer;
    this.btnSure = btnSure;
    this.customTitleBar = customTitleBar;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtUrl = edtUrl;
    this.edtUserName = edtUserName;
    this.lyOtherParams = lyOtherParams;
    this.lyWMSParamSetting = lyWMSParamSetting;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.wmsIsTransparent = wmsIsTransparent;
    this.wmsServiceType = wmsServiceType;
    this.wmsTitleSizePixels = wmsTitleSizePixels;
    this.wmsUseLayer = wmsUseLayer;
    this.wmsZoomMax = wmsZoomMax;
    this.wmsZoomMin = wmsZoomMin;
  }

  @NonNull
  public static MapServiceItemEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates with no parent and no attachment, using the default
    // component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapServiceItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is for callers that supply a parent; attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapServiceItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the subclass
    // instance registered for this layout id.
    return ViewDataBinding.<MapServiceItemEditViewBinding>inflateInternal(inflater, R.layout.map_service_item_edit_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MapServiceItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapServiceItemEditViewBinding>inflateInternal(inflater, R.layout.map_service_item_edit_view, null, false, component);
  }

  public static MapServiceItemEditViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapServiceItemEditViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding class from the layout id and the view's tags, so the view must come
    // from map_service_item_edit_view for this cast to hold.
    return (MapServiceItemEditViewBinding)bind(component, view, R.layout.map_service_item_edit_view);
  }
}
