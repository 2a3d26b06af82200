/*
 * Binds the bottom button bar with its own ConstraintLayout root: cancel, neutral and ok text
 * buttons plus two horizontal dividers and one vertical divider. Unlike a binding that inflates
 * into a parent, inflate here creates a standalone root, adds it to parent only when asked, and
 * then binds that root. bind takes the root itself as bottomButtonBar and finds the six children
 * by id in a fixed order, throwing with the resource name of the first one absent. A returned
 * binding therefore has every field set, and getRoot and bottomButtonBar are the same
 * ConstraintLayout.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnovex.customwidget.R;

public final class LayoutDialogBottomButtonBarWithNeutralButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout bottomButtonBar;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonNeutral;

  @NonNull
  public final AppCompatTextView buttonOk;

  @NonNull
  public final View hDivider;

  @NonNull
  public final View hDivider2;

  @NonNull
  public final View vDivider;

  private LayoutDialogBottomButtonBarWithNeutralButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonBar, @NonNull AppCompatTextView buttonCancel,
      @NonNull AppCompatTextView buttonNeutral, @NonNull AppCompatTextView buttonOk,
      @NonNull View hDivider, @NonNull View hDivider2, @NonNull View vDivider) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.buttonCancel = buttonCancel;
    this.buttonNeutral = buttonNeutral;
    this.buttonOk = buttonOk;
    this.hDivider = hDivider;
    this.hDivider2 = hDivider2;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomButtonBarWithNeutralButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomButtonBarWithNeutralButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, but attach is false so the addView below is
    // the only place the root joins parent.
    View root = inflater.inflate(R.layout.layout_dialog_bottom_button_bar_with_neutral_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomButtonBarWithNeutralButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is the bar itself, so no lookup is needed; a root that is not a ConstraintLayout
      // throws ClassCastException before any button is searched.
      ConstraintLayout bottomButtonBar = (ConstraintLayout) rootView;

      // Lookups run buttonCancel, buttonNeutral, buttonOk, h_divider, h_divider2, v_divider; if
      // only h_divider2 is absent, id ends as its id and the message names it.
      id = R.id.buttonCancel;
      AppCompatTextView buttonCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNeutral;
      AppCompatTextView buttonNeutral = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      AppCompatTextView buttonOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.h_divider;
      // Dividers are kept as plain View with no cast, so any view class with these ids is
      // accepted.
      View hDivider = ViewBindings.findChildViewById(rootView, id);
      if (hDivider == null) {
        break missingId;
      }

      id = R.id.h_divider2;
      View hDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (hDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and bottomButtonBar hold the same
      // instance.
      return new LayoutDialogBottomButtonBarWithNeutralButtonBinding(
          (ConstraintLayout) rootView, bottomButtonBar, buttonCancel, buttonNeutral, buttonOk,
          hDivider, hDivider2, vDivider);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
