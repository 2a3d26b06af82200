/*
 * Binds the select dialog row, which holds a value text, three image views, a key label and a tip
 * view, and whose root is typed as a plain View. Unlike the other rows, it can only be inflated
 * into a given parent. The layout is added to that parent and the parent itself is then bound, so
 * getRoot returns the parent. bind checks six ids in a fixed order and throws on the first one it
 * cannot find.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class LayoutSettingItemSelectDialogBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * In this row edtValue is a plain text view rather than an editable field, so code shared with
   * the edit text row cannot treat the two alike.
   */
  @NonNull
  public final AppCompatTextView edtValue;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView selectArrows;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final View versionTipView;

  private LayoutSettingItemSelectDialogBarBinding(@NonNull View rootView,
      @NonNull AppCompatTextView edtValue, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView selectArrows, @NonNull AppCompatImageView selectImage,
      @NonNull AppCompatTextView tvKey, @NonNull View versionTipView) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.imageView = imageView;
    this.selectArrows = selectArrows;
    this.selectImage = selectImage;
    this.tvKey = tvKey;
    this.versionTipView = versionTipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail here, with the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. Binding parent afterwards
    // finds them by id under it.
    inflater.inflate(R.layout.layout_setting_item_select_dialog_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSettingItemSelectDialogBarBinding bind(@NonNull View rootView) {
    // id ends up holding the first view id that could not be found
    int id;
    // Lookups run in the order edtValue, imageView, selectArrows, selectImage, tvKey,
    // versionTipView. For example, a row lacking both selectImage and tvKey reports selectImage.
    missingId: {
      id = R.id.edtValue;
      AppCompatTextView edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectArrows;
      AppCompatImageView selectArrows = ViewBindings.findChildViewById(rootView, id);
      if (selectArrows == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.versionTipView;
      // versionTipView is held as a plain View, so any view type under this id is accepted.
      View versionTipView = ViewBindings.findChildViewById(rootView, id);
      if (versionTipView == null) {
        break missingId;
      }

      // No cast is applied to rootView, which is what lets a parent ViewGroup of any kind serve as
      // the root.
      return new LayoutSettingItemSelectDialogBarBinding(rootView, edtValue, imageView,
          selectArrows, selectImage, tvKey, versionTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
