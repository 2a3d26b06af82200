/*
 * Wraps the intersection-calculation layout in an object that holds typed references to its views.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind, which looks up each child by id once. Four coordinate inputs, a result view, an
 * angle bar and the title bar must exist, or bind throws. The bottom bar, calculate button and
 * save button are looked up too but may be null, so callers must check them before use.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateResultView;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntersectionCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no child with id bottomLinearlayout.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button calculateButton;

  @NonNull
  public final CoordinateView pointA;

  @NonNull
  public final CoordinateView pointB;

  @NonNull
  public final CoordinateView pointC;

  @NonNull
  public final CoordinateView pointD;

  @NonNull
  public final CoordinateResultView resultView;

  @NonNull
  public final SettingItemTextBar resultAngle;

  @Nullable
  public final Button saveButton;

  @NonNull
  public final CustomTitleBar titleBar;

  private IntersectionCalculationBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLayout, @Nullable Button calculateButton,
      @NonNull CoordinateView pointA, @NonNull CoordinateView pointB,
      @NonNull CoordinateView pointC, @NonNull CoordinateView pointD,
      @NonNull CoordinateResultView resultView, @NonNull SettingItemTextBar resultAngle,
      @Nullable Button saveButton, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calculateButton = calculateButton;
    this.pointA = pointA;
    this.pointB = pointB;
    this.pointC = pointC;
    this.pointD = pointD;
    this.resultView = resultView;
    this.resultAngle = resultAngle;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntersectionCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout parameters declared on the root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntersectionCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, which is what bind needs; attaching is then done by hand. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_intersection_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntersectionCalculationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so the checks run in field order. That order decides
    // which id is reported when several views are missing.
    missingId: {
      // The three optional lookups (this one, calculateButton and saveButton) never break out, so
      // their null results go straight into the fields.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLayout = (BottomLinearlayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.calculateButton;
      Button calculateButton = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.point_a;
      CoordinateView pointA = (CoordinateView) ViewBindings.findChildViewById(rootView, id);
      if (pointA == null) {
        break missingId;
      }

      id = R.id.point_b;
      CoordinateView pointB = (CoordinateView) ViewBindings.findChildViewById(rootView, id);
      if (pointB == null) {
        break missingId;
      }

      id = R.id.point_c;
      CoordinateView pointC = (CoordinateView) ViewBindings.findChildViewById(rootView, id);
      if (pointC == null) {
        break missingId;
      }

      id = R.id.point_d;
      CoordinateView pointD = (CoordinateView) ViewBindings.findChildViewById(rootView, id);
      if (pointD == null) {
        break missingId;
      }

      // The field is named resultView, but its id is point_result.
      id = R.id.point_result;
      CoordinateResultView resultView = (CoordinateResultView) ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.resultAngle;
      SettingItemTextBar resultAngle = (SettingItemTextBar) ViewBindings.findChildViewById(rootView, id);
      if (resultAngle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IntersectionCalculationBinding((LinearLayout) rootView, bottomLayout,
          calculateButton, pointA, pointB, pointC, pointD, resultView, resultAngle, saveButton,
          titleBar);
    }
    // getResourceName returns the full resource name, so when point_c is absent the message ends
    // in id/point_c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
