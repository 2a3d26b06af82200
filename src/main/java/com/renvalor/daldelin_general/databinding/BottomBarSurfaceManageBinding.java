/*
 * Wraps a bottom-bar layout's root view together with two BottomLinearlayout containers and five
 * buttons, so callers reach them without repeating lookups. The inflate methods build the view
 * tree from layout_bottom_bar_surface_manage and pass its root to bind. bind looks up each view
 * once and stores it in a final field, and it can also be called on a view that is already
 * inflated. No lookup is checked, so every view field may be null.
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

public final class BottomBarSurfaceManageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the bound tree has no descendant with the matching ID. Every public view field in
   * this class follows that rule, so callers must check a field before using it.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout2;

  @Nullable
  public final Button addButton;

  @Nullable
  public final Button editButton;

  @Nullable
  public final Button previewButton;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button sureButton;

  /**
   * Private, so instances come only from bind, which supplies the looked-up views.
   */
  private BottomBarSurfaceManageBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearLayout,
      @Nullable BottomLinearlayout bottomLinearLayout2, @Nullable Button addButton,
      @Nullable Button editButton, @Nullable Button previewButton, @Nullable Button deleteButton,
      @Nullable Button sureButton) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomLinearLayout2 = bottomLinearLayout2;
    this.addButton = addButton;
    this.editButton = editButton;
    this.previewButton = previewButton;
    this.deleteButton = deleteButton;
    this.sureButton = sureButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches the descendants of rootView for each ID, never rootView itself, and never throws when
   * a view is absent. Calling it twice on the same root gives two holders that reference the same
   * view objects.
   */
  @NonNull
  public static BottomBarSurfaceManageBinding bind(@NonNull View rootView) {
    // All views of this layout are optional, so missing ones stay null.
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    BottomLinearlayout bottomLinearLayout2 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout2);
    Button addButton = ViewBindings.findChildViewById(rootView, R.id.btAdd);
    Button editButton = ViewBindings.findChildViewById(rootView, R.id.btEdit);
    Button previewButton = ViewBindings.findChildViewById(rootView, R.id.btPreview);
    Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.btnDelete);
    Button sureButton = ViewBindings.findChildViewById(rootView, R.id.btnSure);

    return new BottomBarSurfaceManageBinding(rootView, bottomLinearLayout, bottomLinearLayout2,
        addButton, editButton, previewButton, deleteButton, sureButton);
  }

  @NonNull
  public static BottomBarSurfaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarSurfaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params and returns the
    // layout's own root. Attaching by hand below keeps bind working on that root rather than on
    // the parent.
    View root = inflater.inflate(R.layout.layout_bottom_bar_surface_manage, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
