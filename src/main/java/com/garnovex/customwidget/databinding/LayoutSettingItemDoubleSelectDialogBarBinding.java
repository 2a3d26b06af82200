/*
 * Binds layout_setting_item_double_select_dialog_bar, whose LinearLayout root holds a key TextView
 * and ImageView, a value TextView, and left and right LinearLayout sections. bind exposes the root
 * twice: as the private rootView returned by getRoot, and as the public background field. It then
 * finds the five children in order and throws with the resource name of the first missing one.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class LayoutSettingItemDoubleSelectDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * background is the root itself, not a separate child, so changes made through it also show on
   * getRoot().
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView edtValue;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextView tvKey;

  /**
   * The constructor is private. rootView and background receive the same object from bind.
   */
  private LayoutSettingItemDoubleSelectDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView edtValue, @NonNull ImageView ivKey,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.background = background;
    this.edtValue = edtValue;
    this.ivKey = ivKey;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemDoubleSelectDialogBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemDoubleSelectDialogBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflated root is the view that gets bound.
    View root = inflater.inflate(R.layout.layout_setting_item_double_select_dialog_bar, parent, false);
    // A true attachToParent requires a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemDoubleSelectDialogBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // background comes from a cast, not a lookup, so it never leads to the missing-id path,
      // which is why id is first set below. A root that is not a LinearLayout throws a
      // ClassCastException before any lookup runs.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.edtValue;
      TextView edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.ivKey;
      ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      // layout_left and layout_right are snake_case ids that map to the camelCase fields
      // layoutLeft and layoutRight.
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The root is cast again here, so the first two arguments are the same view.
      return new LayoutSettingItemDoubleSelectDialogBarBinding((LinearLayout) rootView, background,
          edtValue, ivKey, layoutLeft, layoutRight, tvKey);
    }
    // For example, if both ivKey and tvKey are missing, the lookup stopped at ivKey, so the
    // message names ivKey's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
