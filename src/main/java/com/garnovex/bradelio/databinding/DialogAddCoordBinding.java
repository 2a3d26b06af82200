/*
 * Gives typed access to the views of the dialog_add_coord layout: a title, negative and positive
 * buttons, five CommonEditText inputs and a nested LinearLayout. The inflate overloads build the
 * layout and delegate to bind. bind resolves every child by id and stops at the first one absent.
 * Otherwise it passes all of them to the private constructor. getRoot returns the outer
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonEditText;
import com.garnovex.bradelio.R;

public final class DialogAddCoordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final CommonEditText etCode;

  @NonNull
  public final CommonEditText etEarth;

  @NonNull
  public final CommonEditText etHigh;

  @NonNull
  public final CommonEditText etName;

  @NonNull
  public final CommonEditText etNorth;

  /**
   * Looked up by R.id.layout_root among the root's children, so it is a nested LinearLayout and
   * not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Reached only from bind, once all nine lookups have returned a view.
   */
  private DialogAddCoordBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogNegativeButton, @NonNull Button dialogPositiveButton,
      @NonNull TextView dialogTitle, @NonNull CommonEditText etCode, @NonNull CommonEditText etEarth,
      @NonNull CommonEditText etHigh, @NonNull CommonEditText etName,
      @NonNull CommonEditText etNorth, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.etCode = etCode;
    this.etEarth = etEarth;
    this.etHigh = etHigh;
    this.etName = etName;
    this.etNorth = etNorth;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCoordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCoordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view; passing true would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_add_coord, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCoordBinding bind(@NonNull View rootView) {
    // Each required lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id left on that view.
    // Example: if etEarth is absent, etHigh through layoutRoot are never looked up and the message
    // names etEarth.
    missingId: {
      id = R.id.dialog_negative_button;
      Button dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.etCode;
      CommonEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEarth;
      CommonEditText etEarth = ViewBindings.findChildViewById(rootView, id);
      if (etEarth == null) {
        break missingId;
      }

      id = R.id.etHigh;
      CommonEditText etHigh = ViewBindings.findChildViewById(rootView, id);
      if (etHigh == null) {
        break missingId;
      }

      id = R.id.etName;
      CommonEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNorth;
      CommonEditText etNorth = ViewBindings.findChildViewById(rootView, id);
      if (etNorth == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new DialogAddCoordBinding((LinearLayout) rootView, dialogNegativeButton,
          dialogPositiveButton, dialogTitle, etCode, etEarth, etHigh, etName, etNorth, layoutRoot);
    }
    // Reached only after a break; getResourceName gives the id in package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
