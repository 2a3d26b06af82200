/*
 * Binds the layout_main_fragment_button_grid_for_geo layout, a LinearLayout root holding an
 * ImageView under R.id.icon and a TextView under R.id.textView. inflate creates the tree and calls
 * bind. bind finds both children and builds the binding, or throws NullPointerException naming the
 * first missing ID.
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

public final class LayoutMainFragmentButtonGridForGeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  private LayoutMainFragmentButtonGridForGeoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's layout_ attributes produce no LayoutParams. A container that adds
   * the root later falls back to its own default params.
   */
  @NonNull
  public static LayoutMainFragmentButtonGridForGeoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFragmentButtonGridForGeoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root itself, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_main_fragment_button_grid_for_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFragmentButtonGridForGeoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutMainFragmentButtonGridForGeoBinding((LinearLayout) rootView, icon,
          textView);
    }
    // For example, if icon is found but textView is not, id is R.id.textView and the message ends
    // with a name of the form package:id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
