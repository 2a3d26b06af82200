/*
 * Turns the fragment_portait_center_point layout into a holder of typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds sixteen required
 * descendants by ID and stores them, with the root LinearLayout, in final fields. Callers reach
 * the point-selection, height-entry and result text views through those public fields and attach
 * the tree via getRoot. Each call returns a new holder with no shared state. The first missing
 * view stops bind with a NullPointerException that names its resource ID.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.bradelio.R;

public final class FragmentPortaitCenterPointBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts its argument to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTsHeight;

  @NonNull
  public final BaseEditText etSelectPoint;

  @NonNull
  public final BaseEditText etTsHeight;

  @NonNull
  public final TextView etTsHeightUnit;

  @NonNull
  public final FrameLayout layoutTsHeight;

  @NonNull
  public final LinearLayout llAAngle;

  @NonNull
  public final LinearLayout llBAngle;

  @NonNull
  public final LinearLayout llHD;

  @NonNull
  public final FrameLayout lySelectPoint;

  @NonNull
  public final TextInputLayout tilSelectPoint;

  @NonNull
  public final TextView tvAAngle;

  @NonNull
  public final TextView tvBAngle;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvHDKey;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so bind accepts whatever widget the layout places under this ID.
   */
  @NonNull
  public final View viewSelectPoint;

  /**
   * Private, so holders come only from bind once every lookup has returned a non-null view.
   */
  private FragmentPortaitCenterPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTsHeight, @NonNull BaseEditText etSelectPoint,
      @NonNull BaseEditText etTsHeight, @NonNull TextView etTsHeightUnit,
      @NonNull FrameLayout layoutTsHeight, @NonNull LinearLayout llAAngle,
      @NonNull LinearLayout llBAngle, @NonNull LinearLayout llHD,
      @NonNull FrameLayout lySelectPoint, @NonNull TextInputLayout tilSelectPoint,
      @NonNull TextView tvAAngle, @NonNull TextView tvBAngle, @NonNull TextView tvHD,
      @NonNull TextView tvHDKey, @NonNull TextView tvUnit, @NonNull View viewSelectPoint) {
    this.rootView = rootView;
    this.btnTsHeight = btnTsHeight;
    this.etSelectPoint = etSelectPoint;
    this.etTsHeight = etTsHeight;
    this.etTsHeightUnit = etTsHeightUnit;
    this.layoutTsHeight = layoutTsHeight;
    this.llAAngle = llAAngle;
    this.llBAngle = llBAngle;
    this.llHD = llHD;
    this.lySelectPoint = lySelectPoint;
    this.tilSelectPoint = tilSelectPoint;
    this.tvAAngle = tvAAngle;
    this.tvBAngle = tvBAngle;
    this.tvHD = tvHD;
    this.tvHDKey = tvHDKey;
    this.tvUnit = tvUnit;
    this.viewSelectPoint = viewSelectPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortaitCenterPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the root gets no container layout params and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortaitCenterPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below attaches; parent must then be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_portait_center_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortaitCenterPointBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching beneath rootView, so a break leaves id
    // naming the first view not found, and the views after it are never looked up.
    missingId: {
      // Several IDs here (btn_ts_height, et_ts_height, et_ts_height_unit, layout_ts_height,
      // til_SelectPoint) differ in form from their camelCase fields, so renaming a field does not
      // change which view is found; only the ID does.
      id = R.id.btn_ts_height;
      ImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnTsHeight == null) {
        break missingId;
      }

      id = R.id.etSelectPoint;
      BaseEditText etSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (etSelectPoint == null) {
        break missingId;
      }

      id = R.id.et_ts_height;
      BaseEditText etTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height_unit;
      TextView etTsHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeightUnit == null) {
        break missingId;
      }

      id = R.id.layout_ts_height;
      FrameLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsHeight == null) {
        break missingId;
      }

      id = R.id.llAAngle;
      LinearLayout llAAngle = ViewBindings.findChildViewById(rootView, id);
      if (llAAngle == null) {
        break missingId;
      }

      id = R.id.llBAngle;
      LinearLayout llBAngle = ViewBindings.findChildViewById(rootView, id);
      if (llBAngle == null) {
        break missingId;
      }

      id = R.id.llHD;
      LinearLayout llHD = ViewBindings.findChildViewById(rootView, id);
      if (llHD == null) {
        break missingId;
      }

      id = R.id.lySelectPoint;
      FrameLayout lySelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectPoint;
      TextInputLayout tilSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectPoint == null) {
        break missingId;
      }

      id = R.id.tvAAngle;
      TextView tvAAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvAAngle == null) {
        break missingId;
      }

      id = R.id.tvBAngle;
      TextView tvBAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvBAngle == null) {
        break missingId;
      }

      id = R.id.tvHD;
      TextView tvHD = ViewBindings.findChildViewById(rootView, id);
      if (tvHD == null) {
        break missingId;
      }

      id = R.id.tvHDKey;
      TextView tvHDKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHDKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewSelectPoint;
      View viewSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPoint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentPortaitCenterPointBinding((LinearLayout) rootView, btnTsHeight,
          etSelectPoint, etTsHeight, etTsHeightUnit, layoutTsHeight, llAAngle, llBAngle, llHD,
          lySelectPoint, tilSelectPoint, tvAAngle, tvBAngle, tvHD, tvHDKey, tvUnit, viewSelectPoint);
    }
    // If et_ts_height is absent, id still holds R.id.et_ts_height, so the message ends with the
    // entry et_ts_height from the full resource name, not the field name etTsHeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
