/*
 * Gives typed access to the two text views of the layout_resection_list_item layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up tv_name, then tv_position,
 * and throws naming the first one absent. getRoot returns the root LinearLayout that the caller
 * places.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class ResectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  private ResectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResectionListItemBinding bind(@NonNull View rootView) {
    // Each required lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If tv_name is absent, tv_position is never looked up and the message names tv_name;
    // tv_position is reported only when tv_name was found.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ResectionListItemBinding((LinearLayout) rootView, tvName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
