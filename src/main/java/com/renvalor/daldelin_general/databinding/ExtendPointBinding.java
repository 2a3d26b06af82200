/*
 * Binds the activity_extend_point layout, whose root is a LinearLayout, and requires every view it
 * looks up. bind first finds the bottomButtonBar view and wraps it in a nested
 * BottomBarExtendPointBinding. It then checks the remaining five ids in order, and both inflate
 * overloads end in that same bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.renvalor.daldelin_general.R;

public final class ExtendPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the bar's children through
   * it.
   */
  @NonNull
  public final BottomBarExtendPointBinding bottomButtonBar;

  /**
   * Set from the constructor argument editTextBar, which bind finds under id l1.
   */
  @NonNull
  public final SettingItemEditTextBar l1;

  @NonNull
  public final CoordinateView pointA;

  @NonNull
  public final CoordinateView pointB;

  @NonNull
  public final CoordinateResultView pointResult;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ExtendPointBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarExtendPointBinding bottomButtonBar,
      @NonNull SettingItemEditTextBar editTextBar, @NonNull CoordinateView pointA,
      @NonNull CoordinateView pointB, @NonNull CoordinateResultView pointResult,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.l1 = editTextBar;
    this.pointA = pointA;
    this.pointB = pointB;
    this.pointResult = pointResult;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root instead of parent.
    View root = inflater.inflate(R.layout.activity_extend_point, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendPointBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    // There are no optional views here, so any lookup that returns null ends the block with id
    // naming it.
    missingId: {
      id = R.id.bottomButtonBar;
      // Found as a plain View and only checked for null here; its own binding is built on the next
      // line.
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // This call runs before l1 and the later views are searched, so anything it throws surfaces
      // first.
      BottomBarExtendPointBinding bindingBottomButtonBar = BottomBarExtendPointBinding.bind(bottomButtonBar);

      id = R.id.l1;
      SettingItemEditTextBar editTextBar = ViewBindings.findChildViewById(rootView, id);
      if (editTextBar == null) {
        break missingId;
      }

      id = R.id.pointA;
      CoordinateView pointA = ViewBindings.findChildViewById(rootView, id);
      if (pointA == null) {
        break missingId;
      }

      id = R.id.pointB;
      CoordinateView pointB = ViewBindings.findChildViewById(rootView, id);
      if (pointB == null) {
        break missingId;
      }

      id = R.id.point_result;
      CoordinateResultView pointResult = ViewBindings.findChildViewById(rootView, id);
      if (pointResult == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ExtendPointBinding((LinearLayout) rootView, bindingBottomButtonBar, editTextBar,
          pointA, pointB, pointResult, titleBar);
    }
    // Produces package:id/name text, for example ending in ":id/pointA" when pointA is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
