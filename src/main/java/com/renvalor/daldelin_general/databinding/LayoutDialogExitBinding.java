/*
 * Binds the five views of the layout_dialog_exit layout: a checkbox, the cancel, confirm and title
 * texts, and a divider. All five are required. bind checks them one at a time in nested ifs and
 * builds the object only when all five are found. If any is missing, control falls out of the
 * nesting and a NullPointerException names the view whose lookup failed.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

/**
 * 退出对话框 ViewBinding 类
 */
public final class LayoutDialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox exitCheckBox;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  private LayoutDialogExitBinding(@NonNull LinearLayout root,
      @NonNull CheckBox exitCheckBox, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText,
      @NonNull View divider) {
    this.root = root;
    this.exitCheckBox = exitCheckBox;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so it returns the dialog's own root;
    // attaching, if requested, is done by hand.
    View root = inflater.inflate(R.layout.layout_dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogExitBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null it still holds that view's id.
    // For example, if tv_confirm is missing, the message names tv_confirm.
    int id = R.id.checkExit;
    CheckBox exitCheckBox = ViewBindings.findChildViewById(rootView, id);
    if (exitCheckBox != null) {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText != null) {
        id = R.id.tv_confirm;
        TextView confirmText = ViewBindings.findChildViewById(rootView, id);
        if (confirmText != null) {
          id = R.id.tv_title;
          TextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            id = R.id.v_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
              // Reached only when all five lookups are non-null. The root must be a LinearLayout
              // or the cast throws.
              return new LayoutDialogExitBinding((LinearLayout) rootView, exitCheckBox,
                  cancelText, confirmText, titleText, divider);
            }
          }
        }
      }
    }
    // Reached only on a failed lookup. getResourceName turns the remembered id into the
    // "package:id/name" text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
