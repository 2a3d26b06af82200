/*
 * Holds five ImageView references from the view_zx_ebubble_adjust layout: imageBg, ivBall, leftBg,
 * rightBg and topBg. The inflate overloads create the layout, and bind wraps a tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, and those call ViewDataBinding with the view_zx_ebubble_adjust layout id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnovex.bradelio.R;

/**
 * Abstract, so instances are built only by a subclass through the protected constructor, reached
 * via inflateInternal or bind.
 */
public abstract class ViewZxEbubbleAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView leftBg;

  @NonNull
  public final ImageView rightBg;

  @NonNull
  public final ImageView topBg;

  /**
   * All five parameters share the type ImageView, so swapping two of them compiles but points the
   * fields at the wrong images.
   */
  protected ViewZxEbubbleAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBg, ImageView ivBall, ImageView leftBg, ImageView rightBg, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.ivBall = ivBall;
    this.leftBg = leftBg;
    this.rightBg = rightBg;
    this.topBg = topBg;
  }

  @NonNull
  public static ViewZxEbubbleAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewZxEbubbleAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned unattached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ViewZxEbubbleAdjustBinding>inflateInternal(inflater, R.layout.view_zx_ebubble_adjust, null, false, component);
  }

  @NonNull
  public static ViewZxEbubbleAdjustBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewZxEbubbleAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZxEbubbleAdjustBinding>inflateInternal(inflater, R.layout.view_zx_ebubble_adjust, root, attachToRoot, component);
  }

  public static ViewZxEbubbleAdjustBinding bind(@NonNull View view) {
    // For a view already inflated from view_zx_ebubble_adjust elsewhere; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewZxEbubbleAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a view_zx_ebubble_adjust tree.
    return (ViewZxEbubbleAdjustBinding)bind(component, view, R.layout.view_zx_ebubble_adjust);
  }
}
