/*
 * Wraps the dialog_reference_point_select layout, exposing its CoordinateView and a TextView
 * beside the LinearLayout root. inflate loads the layout and delegates to bind. bind resolves the
 * two children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CoordinateView;

public final class DialogReferencePointSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinateView coordinateView;

  @NonNull
  public final TextView pointsName;

  private DialogReferencePointSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinateView coordinateView, @NonNull TextView pointsName) {
    this.rootView = rootView;
    this.coordinateView = coordinateView;
    this.pointsName = pointsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferencePointSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferencePointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false keeps the returned root as the inflated layout but
    // gives it the parent's layout params; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_reference_point_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferencePointSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinateView;
      CoordinateView coordinateView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateView == null) {
        break missingId;
      }

      // The field pointsName is filled from the view with ID tv_points_name, so renaming that ID
      // in the layout requires changing this lookup as well.
      id = R.id.tv_points_name;
      TextView pointsName = ViewBindings.findChildViewById(rootView, id);
      if (pointsName == null) {
        break missingId;
      }

      return new DialogReferencePointSelectBinding((LinearLayout) rootView, coordinateView,
          pointsName);
    }
    // getResourceName turns the integer ID into its full resource name, with package, type and
    // entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
