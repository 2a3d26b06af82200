/*
 * Binds the item_dialog_choose_image layout, exposing a RelativeLayout named background, an
 * ImageButton, an ImageView, and the RelativeLayout root. inflate inflates the layout and hands
 * its root to bind, which resolves the three children by id in order. If any child is missing,
 * bind throws a NullPointerException naming the first one. The root is kept both privately for
 * getRoot and as the public rootView.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class ItemDialogChooseImageBinding implements ViewBinding {
  /**
   * This is the same object as rootView; bind passes the root view for both arguments.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * This is found by a child lookup, so it is a view inside the root and a different object from
   * root, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageButton cbButtonSelect;

  @NonNull
  public final ImageView imgChooseItemIcon;

  @NonNull
  public final RelativeLayout rootView;

  private ItemDialogChooseImageBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout background, @NonNull ImageButton cbButtonSelect,
      @NonNull ImageView imgChooseItemIcon, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.background = background;
    this.cbButtonSelect = cbButtonSelect;
    this.imgChooseItemIcon = imgChooseItemIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument affects only layout params during inflation; with attachToParent true it
   * must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemDialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChooseImageBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The order is background, cb_button_select, imgChooseItemIcon, so with several missing,
    // background is reported before the others.
    missingId: {
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cb_button_select;
      ImageButton cbButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbButtonSelect == null) {
        break missingId;
      }

      id = R.id.imgChooseItemIcon;
      ImageView imgChooseItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseItemIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with a ClassCastException after all three children were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemDialogChooseImageBinding((RelativeLayout) rootView, background, cbButtonSelect,
          imgChooseItemIcon, rootView_);
    }
    // Example: if only imgChooseItemIcon is missing, id holds R.id.imgChooseItemIcon, and
    // getResourceName turns it into its package:id/imgChooseItemIcon form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
