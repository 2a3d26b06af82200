/*
 * Wraps the layout_bottom_bar_ts_prism view tree in an object that exposes its root and five
 * optional child views. Callers either use one of the two inflate methods, which both end in bind,
 * or pass an already inflated view straight to bind. Every field is final and set once in the
 * private constructor.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomBarTsPrismBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each child field may be null when the inflated layout has no view with that id, so callers
   * must check for null before using it.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button addButton;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button editButton;

  @Nullable
  public final Button applyButton;

  private BottomBarTsPrismBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button addButton,
      @Nullable Button deleteButton, @Nullable Button editButton, @Nullable Button applyButton) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarTsPrismBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarTsPrismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the new view and bind would search the wrong tree. The parent is still passed so
    // that the root receives its layout params.
    View root = inflater.inflate(R.layout.layout_bottom_bar_ts_prism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarTsPrismBinding bind(@NonNull View rootView) {
    // All views are optional here, so missing ones stay null
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button addButton = ViewBindings.findChildViewById(rootView, R.id.btAdd);
    Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.btDelete);
    Button editButton = ViewBindings.findChildViewById(rootView, R.id.btEdit);
    Button applyButton = ViewBindings.findChildViewById(rootView, R.id.btnApply);
    return new BottomBarTsPrismBinding(rootView, bottomLinearLayout, addButton, deleteButton, editButton, applyButton);
  }
}
