/*
 * Holds typed references to a photo item layout: a RelativeLayout root, an ImageView and a
 * CheckBox. inflate produces the root and passes it to bind, which looks up the two child views
 * and builds the holder, or throws naming the first id it could not find.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ItemPhotogrammetryEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox imageViewSelect;

  private ItemPhotogrammetryEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageView,
      @NonNull CheckBox imageViewSelect) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotogrammetryEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotogrammetryEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attaching, when asked for, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photogrammetry_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotogrammetryEditPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the two children are looked up, because findChildViewById searches below the root and
      // never matches the root itself.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSelect;
      CheckBox imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      // The container is taken by casting the root rather than by lookup. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPhotogrammetryEditPhotoBinding(container, container, imageView,
          imageViewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
