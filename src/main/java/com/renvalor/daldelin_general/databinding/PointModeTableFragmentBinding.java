/*
 * Binds the point-mode table fragment layout, a root LinearLayout holding a single TableView.
 * inflate creates the layout, and bind checks for the table view. It either returns a binding
 * whose two fields are non-null or throws an exception that names the missing ID.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.tableview.view.TableView;
import com.renvalor.daldelin_general.R;

public final class PointModeTableFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableView tableView;

  private PointModeTableFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TableView tableView) {
    this.rootView = rootView;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointModeTableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointModeTableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only provides layout parameters,
    // and passing attachToParent as true also requires that parent for addView below.
    View root = inflater.inflate(R.layout.fragment_point_mode_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointModeTableFragmentBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tableView;
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException here.
      return new PointModeTableFragmentBinding((LinearLayout) rootView, tableView);
    }
    // Reached only when the lookup above broke out, with id still holding R.id.tableView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
