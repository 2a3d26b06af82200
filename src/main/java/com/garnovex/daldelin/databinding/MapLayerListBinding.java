/*
 * Declares the views of the map-layer list fragment layout for the data binding library, which
 * returns a concrete subclass. The map type bar, the offline folder text and the recycler view are
 * non-null. The five bottom-bar fields are @Nullable, so code that reads them must check for null:
 * OfflineMapListBinding, for example, passes null for bottomLinearLayout. Each inflate and bind
 * overload resolves to R.layout.fragment_map_layer_list, and the component-free forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public abstract class MapLayerListBinding extends ViewDataBinding {
  /**
   * This and the next four fields may be null, depending on the subclass that fills them.
   */
  @Nullable
  public final LinearLayout bottomButtonBar;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button buttonAdd;

  @Nullable
  public final Button buttonConfirm;

  @Nullable
  public final Button buttonEdit;

  @NonNull
  public final SettingItemSelectDialogBar mapTypeBar;

  @NonNull
  public final AppCompatTextView offlineMapFolderText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Called only from subclasses, which decide which of the nullable views to supply. Every field
   * is final, so the views stay fixed once set.
   */
  protected MapLayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonBar, BottomLinearlayout bottomLinearLayout, Button buttonAdd,
      Button buttonConfirm, Button buttonEdit,
      SettingItemSelectDialogBar mapTypeBar, AppCompatTextView offlineMapFolderText,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonBar = bottomButtonBar;
    this.bottomLinearLayout = bottomLinearLayout;
    this.buttonAdd = buttonAdd;
    this.buttonConfirm = buttonConfirm;
    this.buttonEdit = buttonEdit;
    this.mapTypeBar = mapTypeBar;
    this.offlineMapFolderText = offlineMapFolderText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MapLayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The library selects the binding class registered for
    // R.layout.fragment_map_layer_list, so the result has this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_layer_list, null, false, component);
  }

  @NonNull
  public static MapLayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the inflated tree to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_layer_list, parent, attachToParent, component);
  }

  public static MapLayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it. view should be the root of
    // a fragment_map_layer_list layout.
    return (MapLayerListBinding)bind(component, view, R.layout.fragment_map_layer_list);
  }
}
