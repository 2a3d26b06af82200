/*
 * Plain view binding for dialog_common_input_number_sign, holding its RelativeLayout root and six
 * required child views. Both inflate methods end in bindView. bindView looks the children up in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonInputNumberSignBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SkinCustomEdittext etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vDivider;

  private CommonInputNumberSignBinding(@NonNull RelativeLayout rootView,
      @NonNull SkinCustomEdittext etInput, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInputNumberSignBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without parent layout params.
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static CommonInputNumberSignBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root separately, so bindView always receives
    // the inflated layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_input_number_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static CommonInputNumberSignBinding bindView(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was
    // missing. For example, if tv_enter is absent, et_input and tv_cancel are found and id ends as
    // R.id.tv_enter.
    missingId: {
      id = R.id.et_input;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      SkinCustomEdittext etInput = (SkinCustomEdittext) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new CommonInputNumberSignBinding((RelativeLayout) rootView, etInput, tvCancel,
          tvEnter, tvTitle, tvUnit, vDivider);
    }
    // getResourceName yields the full package:type/name form, so the message names the id instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
