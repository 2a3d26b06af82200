/*
 * Binds the popupwindow_list_item layout: three ImageViews and a TextView are found by ID under a
 * LinearLayout root. That root is exposed twice, as getRoot and as the rootLayout field. Building
 * the binding throws, naming the first missing ID, unless all three images and the text view are
 * present.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

public final class PopupwindowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEntity;

  @NonNull
  public final ImageView imgFrozen;

  @NonNull
  public final ImageView imgLock;

  /**
   * Not looked up by ID: it is the root view cast to LinearLayout, so it and getRoot always return
   * the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  private PopupwindowListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEntity,
      @NonNull ImageView imgFrozen, @NonNull ImageView imgLock, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgEntity = imgEntity;
    this.imgFrozen = imgFrozen;
    this.imgLock = imgLock;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below by hand, and only with a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_entity;
      ImageView imgEntity = ViewBindings.findChildViewById(rootView, id);
      if (imgEntity == null) {
        break missingId;
      }

      id = R.id.img_frozen;
      ImageView imgFrozen = ViewBindings.findChildViewById(rootView, id);
      if (imgFrozen == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The layout's root view is itself the bound layout
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The cast producing rootLayout runs before this lookup, so a root that is not a
      // LinearLayout throws ClassCastException before tv_name is ever checked.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice under two types, once as the private root and once as rootLayout.
      return new PopupwindowListItemBinding((LinearLayout) rootView, imgEntity, imgFrozen, imgLock,
          rootLayout, tvName);
    }
    // Reached only by a break, so id is the first of img_entity, img_frozen, img_lock and tv_name
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
