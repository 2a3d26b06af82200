/*
 * Binds a sheet title layout, a FrameLayout that holds a close ImageView and a title TextView, and
 * exposes both as public fields once bind confirms they exist. inflate feeds the new root to bind,
 * which checks ivClose first and tvSheetTitle second and throws on the first one missing.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class SheetTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSheetTitle;

  private SheetTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so the exception after the block always reports
    // the child that was not found.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both children are found; another root type throws
      // ClassCastException here.
      return new SheetTitleLayoutBinding((FrameLayout) rootView, ivClose, tvSheetTitle);
    }
    // The resource name comes from the root's Resources, which must contain id; otherwise
    // getResourceName itself throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SheetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout params declared on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it receives the view only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
