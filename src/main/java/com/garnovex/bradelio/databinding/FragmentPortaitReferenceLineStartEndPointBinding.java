/*
 * Binds the portrait reference-line start/end-point layout to typed view references, so fragment
 * code can reach its point fields, selectors, height input and result labels without repeated
 * lookups. Both inflate overloads inflate the layout and end in bind, and callers with an already
 * inflated tree can call bind directly. bind resolves each child id in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so the final fields are set once and
 * stay non-null for the binding's lifetime. If a child is missing, bind throws an exception naming
 * the first missing id, so a partly filled binding is never returned. The layout's root element
 * must be a LinearLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.BaseEditText;
import com.garnovex.bradelio.R;

/**
 * Holds one reference per required view, and every field is marked non-null because bind rejects
 * any tree that lacks one of them.
 */
public final class FragmentPortaitReferenceLineStartEndPointBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts rootView to that class, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * This view is looked up first in bind, so when it is absent it is reported before any other
   * missing view.
   */
  @NonNull
  public final AppCompatImageView btnTsHeight;

  @NonNull
  public final BaseEditText etEndPoint;

  @NonNull
  public final BaseEditText etPointCode;

  @NonNull
  public final BaseEditText etStartPoint;

  @NonNull
  public final EditText etTsHeight;

  /**
   * This field is a TextView and not an edit field, despite its prefix, so it displays text but
   * does not take input.
   */
  @NonNull
  public final TextView etTsHeightUnit;

  @NonNull
  public final ImageView ivSelectCode;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout2Info1;

  @NonNull
  public final LinearLayout layout2Info2;

  @NonNull
  public final LinearLayout layout2Info3;

  @NonNull
  public final FrameLayout layoutCode;

  @NonNull
  public final FrameLayout layoutTsHeight;

  @NonNull
  public final FrameLayout lySelectEndPoint;

  @NonNull
  public final FrameLayout lySelectStartPoint;

  @NonNull
  public final TextInputLayout tilSelectEndPoint;

  @NonNull
  public final TextInputLayout tilSelectStartPoint;

  @NonNull
  public final TextInputLayout titlePointCode;

  @NonNull
  public final TextView tvEast;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvSD;

  @NonNull
  public final TextView tvVD;

  @NonNull
  public final ImageView viewEndLib;

  @NonNull
  public final ImageView viewStartLib;

  /**
   * Private so that instances only come from bind, which has already checked every argument. The
   * argument order must match the call in bind, because many parameters share a type and a swap
   * would compile but wire the wrong view.
   */
  private FragmentPortaitReferenceLineStartEndPointBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnTsHeight, @NonNull BaseEditText etEndPoint,
      @NonNull BaseEditText etPointCode, @NonNull BaseEditText etStartPoint,
      @NonNull EditText etTsHeight, @NonNull TextView etTsHeightUnit,
      @NonNull ImageView ivSelectCode, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout2Info1,
      @NonNull LinearLayout layout2Info2, @NonNull LinearLayout layout2Info3,
      @NonNull FrameLayout layoutCode, @NonNull FrameLayout layoutTsHeight,
      @NonNull FrameLayout lySelectEndPoint, @NonNull FrameLayout lySelectStartPoint,
      @NonNull TextInputLayout tilSelectEndPoint, @NonNull TextInputLayout tilSelectStartPoint,
      @NonNull TextInputLayout titlePointCode, @NonNull TextView tvEast, @NonNull TextView tvHD,
      @NonNull TextView tvHeight, @NonNull TextView tvNorth, @NonNull TextView tvSD,
      @NonNull TextView tvVD, @NonNull ImageView viewEndLib, @NonNull ImageView viewStartLib) {
    this.root = rootView;
    this.btnTsHeight = btnTsHeight;
    this.etEndPoint = etEndPoint;
    this.etPointCode = etPointCode;
    this.etStartPoint = etStartPoint;
    this.etTsHeight = etTsHeight;
    this.etTsHeightUnit = etTsHeightUnit;
    this.ivSelectCode = ivSelectCode;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout2Info1 = layout2Info1;
    this.layout2Info2 = layout2Info2;
    this.layout2Info3 = layout2Info3;
    this.layoutCode = layoutCode;
    this.layoutTsHeight = layoutTsHeight;
    this.lySelectEndPoint = lySelectEndPoint;
    this.lySelectStartPoint = lySelectStartPoint;
    this.tilSelectEndPoint = tilSelectEndPoint;
    this.tilSelectStartPoint = tilSelectStartPoint;
    this.titlePointCode = titlePointCode;
    this.tvEast = tvEast;
    this.tvHD = tvHD;
    this.tvHeight = tvHeight;
    this.tvNorth = tvNorth;
    this.tvSD = tvSD;
    this.tvVD = tvVD;
    this.viewEndLib = viewEndLib;
    this.viewStartLib = viewStartLib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPortaitReferenceLineStartEndPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater discards the root element's layout attributes, so the view
    // has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortaitReferenceLineStartEndPointBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout params, and the inflater
    // returns the inflated root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_portait_reference_line_start_end_point, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortaitReferenceLineStartEndPointBinding bind(@NonNull View rootView) {
    // The shared id always holds the id of the lookup in progress, so the code after the labeled
    // block knows which view was absent. For example, if the layout lacks etPointCode, the first
    // three lookups succeed, id is left at R.id.etPointCode, the remaining lookups never run and
    // the exception names that resource.
    int id;
    missingId: {
      id = R.id.btn_ts_height;
      // findChildViewById is generic, so a view with this id but an incompatible class fails at
      // this assignment with ClassCastException and never reaches the null check.
      AppCompatImageView btnTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnTsHeight == null) {
        break missingId;
      }

      id = R.id.etEndPoint;
      BaseEditText etEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (etEndPoint == null) {
        break missingId;
      }

      id = R.id.etPointCode;
      BaseEditText etPointCode = ViewBindings.findChildViewById(rootView, id);
      if (etPointCode == null) {
        break missingId;
      }

      id = R.id.etStartPoint;
      BaseEditText etStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (etStartPoint == null) {
        break missingId;
      }

      // Resource ids mix underscore and camel-case styles. Each lookup must use the exact id
      // declared in the layout, and if an id is renamed there, this reference no longer resolves
      // at build time.
      id = R.id.et_ts_height;
      EditText etTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeight == null) {
        break missingId;
      }

      id = R.id.et_ts_height_unit;
      TextView etTsHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (etTsHeightUnit == null) {
        break missingId;
      }

      id = R.id.ivSelectCode;
      ImageView ivSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCode == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout2_info1;
      LinearLayout layout2Info1 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info1 == null) {
        break missingId;
      }

      id = R.id.layout2_info2;
      LinearLayout layout2Info2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info2 == null) {
        break missingId;
      }

      id = R.id.layout2_info3;
      LinearLayout layout2Info3 = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info3 == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      FrameLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutTsHeight;
      FrameLayout layoutTsHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTsHeight == null) {
        break missingId;
      }

      id = R.id.lySelectEndPoint;
      FrameLayout lySelectEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectEndPoint == null) {
        break missingId;
      }

      id = R.id.lySelectStartPoint;
      FrameLayout lySelectStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (lySelectStartPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectEndPoint;
      TextInputLayout tilSelectEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectEndPoint == null) {
        break missingId;
      }

      id = R.id.til_SelectStartPoint;
      TextInputLayout tilSelectStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectStartPoint == null) {
        break missingId;
      }

      id = R.id.titlePointCode;
      TextInputLayout titlePointCode = ViewBindings.findChildViewById(rootView, id);
      if (titlePointCode == null) {
        break missingId;
      }

      id = R.id.tvEast;
      TextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tvHD;
      TextView tvHD = ViewBindings.findChildViewById(rootView, id);
      if (tvHD == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvSD;
      TextView tvSD = ViewBindings.findChildViewById(rootView, id);
      if (tvSD == null) {
        break missingId;
      }

      id = R.id.tvVD;
      TextView tvVD = ViewBindings.findChildViewById(rootView, id);
      if (tvVD == null) {
        break missingId;
      }

      id = R.id.viewEndLib;
      ImageView viewEndLib = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLib == null) {
        break missingId;
      }

      id = R.id.viewStartLib;
      ImageView viewStartLib = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLib == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout's root element
      // to be a LinearLayout, and any other root class throws ClassCastException here, after all
      // children were found.
      return new FragmentPortaitReferenceLineStartEndPointBinding((LinearLayout) rootView,
          btnTsHeight, etEndPoint, etPointCode, etStartPoint, etTsHeight, etTsHeightUnit,
          ivSelectCode, layout1, layout2, layout2Info1, layout2Info2, layout2Info3, layoutCode,
          layoutTsHeight, lySelectEndPoint, lySelectStartPoint, tilSelectEndPoint,
          tilSelectStartPoint, titlePointCode, tvEast, tvHD, tvHeight, tvNorth, tvSD, tvVD,
          viewEndLib, viewStartLib);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null return contract of bind and of both inflate overloads, which
    // pass this exception on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
