/*
 * Wraps the inflated bottom bar item layout and keeps direct references to its bottom layout and
 * save button, so callers need not repeat id lookups. inflate builds the view tree and hands its
 * root to bind. bind never casts the root, so a root of any View type is accepted.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class BottomBarSurfaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the layout holds no view with id bottomLinearlayout, so callers must null-check it
   * before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  /**
   * Null when no view with id btnSave exists; bind never throws because it is absent.
   */
  @Nullable
  public final Button saveButton;

  private BottomBarSurfaceItemBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLayout, @Nullable Button saveButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarSurfaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarSurfaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done below, so attachToParent true needs a non-null
    // parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_bar_surface_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarSurfaceItemBinding bind(@NonNull View rootView) {
    // Both views are optional in this layout, so no lookup is checked.
    BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button saveButton = ViewBindings.findChildViewById(rootView, R.id.btnSave);
    return new BottomBarSurfaceItemBinding(rootView, bottomLayout, saveButton);
  }
}
