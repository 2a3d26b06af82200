/*
 * Binds the dialog_cad_snap_point_type layout, a LinearLayout holding a DialogBottomButtonBar and
 * a RecyclerView, to typed fields. Inflation through either overload ends in bind. bind resolves
 * both children in order and either returns an immutable holder or throws an exception naming the
 * missing child.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.daldelin_cad.R;

public final class DialogCadSnapPointTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  /**
   * Bound as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView dataRecyclerView;

  private DialogCadSnapPointTypeBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull RecyclerView dataRecyclerView) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.dataRecyclerView = dataRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCadSnapPointTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCadSnapPointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. A parent passed here only supplies layout params unless attachToParent
    // requests the addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_cad_snap_point_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCadSnapPointTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Two lookups in fixed order: a missing bottomButtonBar is reported before rcv_data is ever
    // checked.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      return new DialogCadSnapPointTypeBinding((LinearLayout) rootView, bottomButtonBar,
          dataRecyclerView);
    }
    // Reached only by a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
