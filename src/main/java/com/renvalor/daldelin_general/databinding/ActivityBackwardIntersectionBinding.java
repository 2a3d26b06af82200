/*
 * Inflates the activity_backward_intersection layout and exposes its views as typed final fields
 * under a LinearLayout root. Both inflate overloads lead into bind, which looks each view up by id
 * once and hands the results to the private constructor. Six views must be present or bind throws.
 * The bottom layout and the two buttons may be absent, in which case their fields stay null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityBackwardIntersectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no view with this id; the same holds for calculateButton and
   * saveButton, so callers must null-check all three before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button calculateButton;

  /**
   * Looked up by R.id.l1 rather than an id matching the field name, so a missing view is reported
   * as l1; inputL2 likewise maps to l2.
   */
  @NonNull
  public final SettingItemEditTextBar inputL1;

  @NonNull
  public final SettingItemEditTextBar inputL2;

  @NonNull
  public final CoordinateView pointA;

  @NonNull
  public final CoordinateView pointB;

  @NonNull
  public final CoordinateResultView pointResult;

  @Nullable
  public final Button saveButton;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind calls this, after every required view has been found.
   */
  private ActivityBackwardIntersectionBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button calculateButton,
      @NonNull SettingItemEditTextBar inputL1, @NonNull SettingItemEditTextBar inputL2,
      @NonNull CoordinateView pointA, @NonNull CoordinateView pointB,
      @NonNull CoordinateResultView pointResult, @Nullable Button saveButton,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.calculateButton = calculateButton;
    this.inputL1 = inputL1;
    this.inputL2 = inputL2;
    this.pointA = pointA;
    this.pointB = pointB;
    this.pointResult = pointResult;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackwardIntersectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false while parent is still passed, which lets the
   * inflater apply parent's layout params. It is then added by hand only when attachToParent is
   * true, and that case needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityBackwardIntersectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backward_intersection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackwardIntersectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message;
    // bottomLinearlayout, calculateButton and saveButton are optional and may be null.
    int id;
    // Lookups run in layout order and the first missing required view ends the block. For example,
    // if l1 and l2 exist but point_a does not, id holds R.id.point_a and the later lookups never
    // run.
    missingId: {
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculateButton);

      id = R.id.l1;
      SettingItemEditTextBar inputL1 = ViewBindings.findChildViewById(rootView, id);
      if (inputL1 == null) {
        break missingId;
      }

      id = R.id.l2;
      SettingItemEditTextBar inputL2 = ViewBindings.findChildViewById(rootView, id);
      if (inputL2 == null) {
        break missingId;
      }

      id = R.id.point_a;
      CoordinateView pointA = ViewBindings.findChildViewById(rootView, id);
      if (pointA == null) {
        break missingId;
      }

      id = R.id.point_b;
      CoordinateView pointB = ViewBindings.findChildViewById(rootView, id);
      if (pointB == null) {
        break missingId;
      }

      id = R.id.point_result;
      CoordinateResultView pointResult = ViewBindings.findChildViewById(rootView, id);
      if (pointResult == null) {
        break missingId;
      }

      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.saveButton);

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityBackwardIntersectionBinding((LinearLayout) rootView, bottomLinearlayout,
          calculateButton, inputL1, inputL2, pointA, pointB, pointResult, saveButton, titleBar);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
