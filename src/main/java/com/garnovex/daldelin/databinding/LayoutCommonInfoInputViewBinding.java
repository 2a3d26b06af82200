/*
 * Binds the layout_common_info_input_view form, which holds three BaseEditText inputs, two
 * TextInputLayouts, image views and text views, and the FrameLayout and RelativeLayout groups
 * around them. inflate loads the layout and calls bind. bind looks up fourteen children by ID in a
 * fixed order and either builds the binding or throws for the first one it cannot find. Callers
 * reach the views through the public final fields.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.daldelin.R;

public final class LayoutCommonInfoInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRtkHeight;

  @NonNull
  public final AppCompatImageView btnTsHeight;

  /**
   * container is the root itself, not a child found by ID, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseEditText etPointCode;

  @NonNull
  public final BaseEditText etPointName;

  /**
   * This field is typed as AppCompatTextView, not BaseEditText, so BaseEditText methods are not
   * available on it.
   */
  @NonNull
  public final AppCompatTextView etRtkHeight;

  @NonNull
  public final BaseEditText etTsHeight;

  @NonNull
  public final AppCompatTextView etTsHeightUnit;

  @NonNull
  public final AppCompatImageView ivSelectCode;

  @NonNull
  public final FrameLayout layoutPointCode;

  @NonNull
  public final RelativeLayout layoutRtkHeight;

  @NonNull
  public final RelativeLayout layoutTsHeight;

  @NonNull
  public final TextInputLayout tilPointCode;

  @NonNull
  public final TextInputLayout tilPointName;

  @NonNull
  public final AppCompatTextView tvRtkHUnit;

  /**
   * The parameters are ordered differently from the fields, with container coming after
   * layoutTsHeight. Several parameters share a type, such as etPointCode and etPointName, so
   * swapping two of them in a call would still compile and silently bind the wrong views.
   */
  private LayoutCommonInfoInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnRtkHeight, @NonNull AppCompatImageView btnTsHeight,
      @NonNull BaseEditText etPointCode, @NonNull BaseEditText etPointName,
      @NonNull AppCompatTextView etRtkHeight, @NonNull BaseEditText etTsHeight,
      @NonNull AppCompatTextView etTsHeightUnit, @NonNull AppCompatImageView ivSelectCode,
      @NonNull FrameLayout layoutPointCode, @NonNull RelativeLayout layoutRtkHeight,
      @NonNull RelativeLayout layoutTsHeight, @NonNull LinearLayout container,
      @NonNull TextInputLayout tilPointCode, @NonNull TextInputLayout tilPointName,
      @NonNull AppCompatTextView tvRtkHUnit) {
    this.rootView = rootView;
    this.btnRtkHeight = btnRtkHeight;
    this.btnTsHeight = btnTsHeight;
    this.container = container;
    this.etPointCode = etPointCode;
    this.etPointName = etPointName;
    this.etRtkHeight = etRtkHeight;
    this.etTsHeight = etTsHeight;
    this.etTsHeightUnit = etTsHeightUnit;
    this.ivSelectCode = ivSelectCode;
    this.layoutPointCode = layoutPointCode;
    this.layoutRtkHeight = layoutRtkHeight;
    this.layoutTsHeight = layoutTsHeight;
    this.tilPointCode = tilPointCode;
    this.tilPointName = tilPointName;
    this.tvRtkHUnit = tvRtkHUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonInfoInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonInfoInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the form parent layout params while returning
    // its own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_info_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonInfoInputViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first absent ID and the
    // error names it; views later in the order are not checked.
    missingId: {
      id = R.id.btn_rtk_height;
      AppCompatImageButton btnRtkHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnRtkHeight == null) {
        break missingId;
      }

      id = R.id.btn_ts_height;
      AppCompatImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnTsHeight == null) {
        break missingId;
      }

      id = R.id.et_pointCode;
      BaseEditText etPointCode = ViewBindings.findChildViewById(rootView, id);
      if (etPointCode == null) {
        break missingId;
      }

      id = R.id.et_pointName;
      BaseEditText etPointName = ViewBindings.findChildViewById(rootView, id);
      if (etPointName == null) {
        break missingId;
      }

      id = R.id.et_rtk_height;
      AppCompatTextView etRtkHeight = ViewBindings.findChildViewById(rootView, id);
      if (etRtkHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height;
      BaseEditText etTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height_unit;
      AppCompatTextView etTsHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeightUnit == null) {
        break missingId;
      }

      id = R.id.iv_select_code;
      AppCompatImageView ivSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCode == null) {
        break missingId;
      }

      id = R.id.layout_pointCode;
      FrameLayout layoutPointCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointCode == null) {
        break missingId;
      }

      id = R.id.layout_rtk_height;
      RelativeLayout layoutRtkHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRtkHeight == null) {
        break missingId;
      }

      id = R.id.layout_ts_height;
      RelativeLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsHeight == null) {
        break missingId;
      }

      // No lookup is needed for container because it is the root; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout, and that happens before the
      // remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.til_pointCode;
      TextInputLayout tilPointCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPointCode == null) {
        break missingId;
      }

      id = R.id.til_pointName;
      TextInputLayout tilPointName = ViewBindings.findChildViewById(rootView, id);
      if (tilPointName == null) {
        break missingId;
      }

      // This ID is written tvRtkHUnit, in camel case unlike the underscored IDs above, and must
      // match the layout exactly.
      id = R.id.tvRtkHUnit;
      AppCompatTextView tvRtkHUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRtkHUnit == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as container.
      return new LayoutCommonInfoInputViewBinding((LinearLayout) rootView, btnRtkHeight, btnTsHeight,
          etPointCode, etPointName, etRtkHeight, etTsHeight, etTsHeightUnit, ivSelectCode,
          layoutPointCode, layoutRtkHeight, layoutTsHeight, container, tilPointCode, tilPointName,
          tvRtkHUnit);
    }
    // For example, if et_pointName is absent, id still holds R.id.et_pointName and the message
    // ends with its resource name, ending in id/et_pointName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
