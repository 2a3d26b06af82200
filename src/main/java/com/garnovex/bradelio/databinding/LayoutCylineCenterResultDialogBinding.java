/*
 * Binds the layout_cyline_center_result_dialog layout, exposing a title, a content container, a
 * RecyclerView named tableView, and cancel and confirm buttons. inflate creates the view tree and
 * passes it to bind. bind resolves the five ids in order and builds the binding only when all of
 * them are found, otherwise throwing with the name of the first one missing.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class LayoutCylineCenterResultDialogBinding implements ViewBinding {
  /**
   * The dialog's top view; bind casts the view it is given to LinearLayout, so this type is a
   * requirement of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancelButton;

  @NonNull
  public final Button dialogConfirmButton;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView tableView;

  private LayoutCylineCenterResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCancelButton, @NonNull Button dialogConfirmButton,
      @NonNull LinearLayout dialogContentContainer, @NonNull TextView dialogTitle,
      @NonNull RecyclerView tableView) {
    this.rootView = rootView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogConfirmButton = dialogConfirmButton;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogTitle = dialogTitle;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCylineCenterResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCylineCenterResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the dialog layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_cyline_center_result_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCylineCenterResultDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The XML ids use underscores while the fields use camelCase, so R.id.dialog_cancel_button
      // backs dialogCancelButton.
      id = R.id.dialog_cancel_button;
      Button dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_button;
      Button dialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tableView;
      RecyclerView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new LayoutCylineCenterResultDialogBinding((LinearLayout) rootView, dialogCancelButton,
          dialogConfirmButton, dialogContentContainer, dialogTitle, tableView);
    }
    // Builds the exception message from the resource name of the first id not found, for example
    // one ending in id/dialog_title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
