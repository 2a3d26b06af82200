/*
 * Binds the layout_coordinate_parameter_list_item views with plain view binding: inflate creates
 * the view tree and passes it to bind, which looks up the icon and parameter-name children by id
 * and wraps them together with the root. The root RelativeLayout doubles as container, so
 * container and getRoot() return the same instance.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class CoordinateParameterListItemBinding implements ViewBinding {
  public final @NonNull ImageView icon;
  public final @NonNull RelativeLayout container;
  public final @NonNull TextView parameterNameView;
  private final @NonNull RelativeLayout rootView;
  private CoordinateParameterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull RelativeLayout container, @NonNull TextView parameterNameView) {
    this.rootView = rootView;
    this.icon=icon;
    this.container=container;
    this.parameterNameView=parameterNameView;
  }
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  public static @NonNull CoordinateParameterListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static @NonNull CoordinateParameterListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent. The explicit
    // addView below attaches the root only when asked, and in that case it needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.layout_coordinate_parameter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public static @NonNull CoordinateParameterListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, which is why
      // container is taken by casting the root instead.
      final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      final RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvParameterName;
      final TextView parameterNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parameterNameView == null) {
        break missingId;
      }

      return new CoordinateParameterListItemBinding((RelativeLayout) rootView, icon, container, parameterNameView);
    }
    // If R.id.icon resolves but tvParameterName does not, id still holds R.id.tvParameterName
    // here, and getResourceName yields its package:id/tvParameterName name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
