/*
 * Gives typed access to the views of the dialog_custom_edit layout: a bottom button bar and two
 * edit fields of the same DialogEditText type. inflate builds the tree and hands its root to bind.
 * bind requires all three views and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin.R;

public final class DialogCustomEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  /**
   * Shares its type with dialogEditName, so only the IDs tell the two apart; exchanging the IDs in
   * the layout would swap the fields with no error.
   */
  @NonNull
  public final DialogEditText dialogEditCode;

  @NonNull
  public final DialogEditText dialogEditName;

  private DialogCustomEditBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull DialogEditText dialogEditCode,
      @NonNull DialogEditText dialogEditName) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.dialogEditCode = dialogEditCode;
    this.dialogEditName = dialogEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom bar, code, name; id keeps the last one tried, so when only
    // dialog_edit_name is missing, that is the ID getResourceName reports.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.dialog_edit_code;
      DialogEditText dialogEditCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditCode == null) {
        break missingId;
      }

      id = R.id.dialog_edit_name;
      DialogEditText dialogEditName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCustomEditBinding((LinearLayout) rootView, bottomButtonBar, dialogEditCode,
          dialogEditName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
