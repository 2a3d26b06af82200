/*
 * Binds the views of the fragment_wire_measure_station layout into typed fields: its
 * ConstraintLayout root, three action buttons, a LinearLayout bar and a RecyclerView. inflate
 * creates the view tree and hands it to bind, which looks up each view by id. bind calls the
 * private constructor only when all five views are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class FragmentWireMeasureStationBinding implements ViewBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button newButton;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWireMeasureStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDelete, @NonNull Button btEdit, @NonNull Button btNew,
      @NonNull LinearLayout buttonBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.deleteButton = btDelete;
    this.editButton = btEdit;
    this.newButton = btNew;
    this.buttonBar = buttonBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireMeasureStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireMeasureStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the returned view. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_wire_measure_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireMeasureStationBinding bind(@NonNull View rootView) {
    int id;
    // All five views are required. Lookups run in the order delete, edit, new, bar, list, and the
    // first null breaks out with id still set to that view's id. For example, a layout missing
    // both btEdit and recyclerView reports btEdit.
    missingId: {
      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btNew;
      Button btNew = ViewBindings.findChildViewById(rootView, id);
      if (btNew == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups succeed.
      return new FragmentWireMeasureStationBinding((ConstraintLayout) rootView, btDelete, btEdit,
          btNew, buttonBar, recyclerView);
    }
    // The resource name gives the full package:id/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
