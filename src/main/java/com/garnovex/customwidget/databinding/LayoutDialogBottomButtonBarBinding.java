/*
 * Wraps a dialog bottom bar whose views are inflated straight into a caller-supplied parent: three
 * text buttons for cancel, neutral and ok, plus two horizontal dividers and one vertical divider.
 * inflate attaches the layout's children to the parent and binds that parent. bind looks up all
 * six children by id in declaration order and throws with the name of the first one absent, so a
 * binding is only returned when every field is filled.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.R;

public final class LayoutDialogBottomButtonBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppCompatTextView buttonNeutral;

  @NonNull
  public final AppCompatTextView buttonOk;

  /**
   * The three dividers are kept as plain View, so any view type with these ids is accepted.
   */
  @NonNull
  public final View hDivider;

  @NonNull
  public final View hDivider2;

  @NonNull
  public final View vDivider;

  private LayoutDialogBottomButtonBarBinding(@NonNull View rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppCompatTextView buttonNeutral,
      @NonNull AppCompatTextView buttonOk, @NonNull View hDivider, @NonNull View hDivider2,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNeutral = buttonNeutral;
    this.buttonOk = buttonOk;
    this.hDivider = hDivider;
    this.hDivider2 = hDivider2;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The buttons and dividers are attached to parent and searched in parent, so a null parent is
    // rejected up front with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches parent for the six ids.
    inflater.inflate(R.layout.layout_dialog_bottom_button_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDialogBottomButtonBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order buttonCancel, buttonNeutral, buttonOk, h_divider, h_divider2, v_divider;
      // with buttonOk and v_divider both absent, the message names buttonOk.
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
      // No cast is made, so unlike the buttons this lookup can fail only by absence, not by a
      // wrong view class.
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

      return new LayoutDialogBottomButtonBarBinding(rootView, buttonCancel, buttonNeutral, buttonOk,
          hDivider, hDivider2, vDivider);
    }
    // id is left at the failed lookup's id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
