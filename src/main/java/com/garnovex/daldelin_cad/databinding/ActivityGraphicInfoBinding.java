/*
 * Holds typed references to the views of the activity_graphic_info layout, together with an
 * AreaMeasureViewModel that the layout binds to. Callers get an instance through inflate or bind,
 * which go through ViewDataBinding with the default binding component unless one is passed in. The
 * abstract setViewModel is left to a concrete subclass, which stores the model in mViewModel for
 * getViewModel to return.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_cad.R;
import com.garnovex.daldelin_cad.viewmodel.AreaMeasureViewModel;

public abstract class ActivityGraphicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final CustomTitleBar titleBar;

  @Bindable
  protected AreaMeasureViewModel mViewModel;

  /**
   * The superclass takes the component, the root view and the count of observed local fields
   * before the view references are stored; each view argument is kept as passed.
   */
  protected ActivityGraphicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageShare, Button buttonConfirm, Button buttonCancel,
      ImageView imageInfo, EditText editText, LinearLayout layoutContent, ImageView imageDelete,
      ImageView imagePreview, CustomTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.buttonConfirm = buttonConfirm;
    this.buttonCancel = buttonCancel;
    this.imageInfo = imageInfo;
    this.editText = editText;
    this.layoutContent = layoutContent;
    this.imageDelete = imageDelete;
    this.imagePreview = imagePreview;
    this.titleBar = titleBar;
  }

  /**
   * Left abstract, so the concrete subclass decides how the model is stored; getViewModel only
   * reads mViewModel.
   */
  public abstract void setViewModel(@Nullable AreaMeasureViewModel viewModel);

  @Nullable
  public AreaMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGraphicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGraphicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityGraphicInfoBinding>inflateInternal(inflater, R.layout.activity_graphic_info, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGraphicInfoBinding>inflateInternal(inflater, R.layout.activity_graphic_info, root, attachToRoot, component);
  }

  public static ActivityGraphicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view was
    // inflated from activity_graphic_info.
    return (ActivityGraphicInfoBinding)bind(component, view, R.layout.activity_graphic_info);
  }
}
