/*
 * Holds the two child views of a screen whose root is a LinearLayout: a title bar and a
 * FrameLayout container. inflate builds the tree from
 * R.layout.activity_tsportrait_opposite_side_list and passes its root to bind. bind returns a
 * binding only when both views are found, and otherwise throws NullPointerException naming the
 * missing id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.bradelio.R;

public final class TsPortraitOppositeSideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTitleBar titleBar;

  private TsPortraitOppositeSideListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsPortraitOppositeSideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout params; the caller must add getRoot() to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsPortraitOppositeSideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tsportrait_opposite_side_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsPortraitOppositeSideListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id holds the id being looked up, so a break reports exactly the view that was not found;
    // container is checked before titleBar.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new TsPortraitOppositeSideListBinding((LinearLayout) rootView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
