/*
 * Inflates the info_item_recleview layout and exposes its image and text views through final
 * fields; bind checks that both exist before building the object. The root LinearLayout is exposed
 * twice: through getRoot and as the public container field.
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

public final class InfoItemRecleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemName;

  /**
   * Same object as rootView, since bind assigns it by casting the root itself, so both references
   * reach one view.
   */
  @NonNull
  public final LinearLayout container;

  private InfoItemRecleviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView itemName, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemName = itemName;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemRecleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemRecleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand only when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.info_item_recleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemRecleviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // imageView is checked before itemName, so when both are missing the error names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new InfoItemRecleviewBinding((LinearLayout) rootView, imageView, itemName, container);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
