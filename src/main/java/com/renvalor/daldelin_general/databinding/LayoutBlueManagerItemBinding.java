/*
 * Binds the layout_blue_manager_item layout: a LinearLayout root with one ImageView and two
 * TextViews found by ID beneath it. The inflate overloads create the tree and delegate to bind.
 * bind checks the three children in order and then either builds the binding through the private
 * constructor or throws NullPointerException naming the missing ID. Callers then set content
 * through the public fields instead of calling findViewById.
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

public final class LayoutBlueManagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBlue;

  @NonNull
  public final TextView textViewBlueAddress;

  @NonNull
  public final TextView textViewBlueName;

  private LayoutBlueManagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBlue, @NonNull TextView textViewBlueAddress,
      @NonNull TextView textViewBlueName) {
    this.rootView = rootView;
    this.imageViewBlue = imageViewBlue;
    this.textViewBlueAddress = textViewBlueAddress;
    this.textViewBlueName = textViewBlueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlueManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlueManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root rather than parent.
    // bind needs this because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.layout_blue_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlueManagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if both text views are missing, the error names
    // textViewBlueAddress.
    missingId: {
      id = R.id.imageViewBlue;
      ImageView imageViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBlue == null) {
        break missingId;
      }

      id = R.id.textViewBlueAddress;
      TextView textViewBlueAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlueAddress == null) {
        break missingId;
      }

      id = R.id.textViewBlueName;
      TextView textViewBlueName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlueName == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class fails with ClassCastException only
      // after all three children were found.
      return new LayoutBlueManagerItemBinding((LinearLayout) rootView, imageViewBlue,
          textViewBlueAddress, textViewBlueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
