/*
 * Declares the data binding for a top toolbar layout. It holds back, home, save, undo, redo, zoom
 * in, zoom out and more buttons inside left and right containers and a horizontal scroll view,
 * plus a bindable ToolBarViewModel. The class is abstract: a concrete subclass implements setModel
 * and the binding logic. Instances come from ViewDataBinding.inflateInternal or bind, which
 * resolve the concrete class from the layout id. Each static entry point without a component
 * argument supplies DataBindingUtil.getDefaultComponent and forwards to the overload that takes
 * one.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.survey.callback.ToolBarViewModel;

import com.garnovex.daldelin.R;

public abstract class FragmentBradeLioTopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final HorizontalScrollView toolbarScroll;

  @NonNull
  public final View toolbarRoot;

  /**
   * Current view model, read through getModel and written by the subclass's setModel; it stays
   * null until one is set.
   */
  @Bindable
  protected ToolBarViewModel model;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it;
   * the views are stored as given.
   */
  protected FragmentBradeLioTopToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, LinearLayout layoutLeft, ImageButton btnHome,
      LinearLayout layoutRight, ImageButton btnSave, ImageButton btnUndo, ImageButton btnRedo,
      ImageButton btnZoomIn, ImageButton btnZoomOut, ImageButton btnMore,
      HorizontalScrollView toolbarScroll, View toolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutLeft = layoutLeft;
    this.btnHome = btnHome;
    this.layoutRight = layoutRight;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.btnRedo = btnRedo;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.btnMore = btnMore;
    this.toolbarScroll = toolbarScroll;
    this.toolbarRoot = toolbarRoot;
  }

  @Nullable
  public ToolBarViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable ToolBarViewModel model);

  @NonNull
  public static FragmentBradeLioTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBradeLioTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBradeLioTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate overload ends here or in the next method, and both use the
    // fragment_total_station_top_toolbar layout id.
    return ViewDataBinding.<FragmentBradeLioTopToolbarBinding>inflateInternal(inflater, R.layout.fragment_total_station_top_toolbar, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentBradeLioTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentBradeLioTopToolbarBinding>inflateInternal(inflater, R.layout.fragment_total_station_top_toolbar, null, false, _bindingComponent);
  }

  public static FragmentBradeLioTopToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBradeLioTopToolbarBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view; the cast relies on the view coming from the same layout id
    // passed here.
    return (FragmentBradeLioTopToolbarBinding)bind(_bindingComponent, view, R.layout.fragment_total_station_top_toolbar);
  }
}
