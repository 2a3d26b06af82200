/*
 * Binds a picture-selection item whose LinearLayout root holds two image views and a name text
 * view. bind looks up imageView, imageViewSelect and itemName in that order and fails with the
 * name of the first missing one. It stores the root twice, as rootLayout and selfLayout.
 */
package com.renvalor.daldelin_general.databinding;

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

import com.renvalor.daldelin_general.R;

public final class LayoutInfoSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final TextView itemName;

  /**
   * Same object that getRoot returns, taken from casting the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout selfLayout;

  private LayoutInfoSelectPictureBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ImageView selectImageView,
      @NonNull TextView itemName, @NonNull LinearLayout selfLayout) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.selectImageView = selectImageView;
    this.itemName = itemName;
    this.selfLayout = selfLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutInfoSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and if attachToParent is true, addView attaches it, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_info_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoSelectPictureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break carries the id of the view just looked up. With imageView present but
    // imageViewSelect absent, the message names imageViewSelect and itemName is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      LinearLayout selfLayout = (LinearLayout) rootView;

      return new LayoutInfoSelectPictureBinding((LinearLayout) rootView, imageView, selectImageView,
          itemName, selfLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
