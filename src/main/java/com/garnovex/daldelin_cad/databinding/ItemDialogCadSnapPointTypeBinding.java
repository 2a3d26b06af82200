/*
 * Binds the item_dialog_cad_snap_point_type layout, whose LinearLayout root holds a check box, an
 * image and a text view. inflate produces the root and always hands it to bind. bind checks the
 * three children in turn and builds the instance through the private constructor only if all of
 * them are found.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

public final class ItemDialogCadSnapPointTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgPointType;

  /**
   * Set from the root itself in bind, so it is the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvPointType;

  private ItemDialogCadSnapPointTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView imgPointType,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvPointType) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgPointType = imgPointType;
    this.rootLayout = rootLayout;
    this.tvPointType = tvPointType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCadSnapPointTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCadSnapPointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root itself; parent is still
    // used for the root's layout params.
    View root = inflater.inflate(R.layout.item_dialog_cad_snap_point_type, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCadSnapPointTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_point_type;
      ImageView imgPointType = ViewBindings.findChildViewById(rootView, id);
      if (imgPointType == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast, and a root of another class throws
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_point_type;
      TextView tvPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointType == null) {
        break missingId;
      }

      return new ItemDialogCadSnapPointTypeBinding((LinearLayout) rootView, checkBox, imgPointType,
          rootLayout, tvPointType);
    }
    // At this point id holds the first of check_box, img_point_type and tv_point_type that was not
    // found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
