/*
 * Keeps typed references to the views of the activity_angle_calculation layout so callers can
 * reach them without their own id lookups. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind finds each child by id, throws if a required one is
 * absent, and hands everything to the private constructor. getRoot returns the LinearLayout the
 * tree was bound from.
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
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class AngleCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemTextBar angleAErFa;

  @NonNull
  public final SettingItemTextBar angleBeiTa;

  @NonNull
  public final SettingItemTextBar angleGama;

  /**
   * Nullable because bind looks this view up without a check, so it stays null when the layout has
   * no such id; callers must test it before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Also filled without a check, so it can be null just like bottomLinearlayout.
   */
  @Nullable
  public final Button calculateButton;

  @NonNull
  public final CoordinateView pointA;

  @NonNull
  public final CoordinateView pointB;

  @NonNull
  public final CoordinateView pointC;

  @NonNull
  public final CustomTitleBar titleBar;

  private AngleCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemTextBar angleAErFa, @NonNull SettingItemTextBar angleBeiTa,
      @NonNull SettingItemTextBar angleGama, @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable Button calculateButton, @NonNull CoordinateView pointA,
      @NonNull CoordinateView pointB, @NonNull CoordinateView pointC,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.angleAErFa = angleAErFa;
    this.angleBeiTa = angleBeiTa;
    this.angleGama = angleGama;
    this.bottomLinearlayout = bottomLinearlayout;
    this.calculateButton = calculateButton;
    this.pointA = pointA;
    this.pointB = pointB;
    this.pointC = pointC;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AngleCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AngleCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own top view rather
    // than the parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_angle_calculation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AngleCalculationBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early
    int id;
    // Each failed required lookup breaks out of this block with id still set to that view's id.
    // For example, if angleAErFa is found but angleBeiTa is not, id equals R.id.angleBeiTa when
    // the throw below runs.
    missingId: {
      id = R.id.angleAErFa;
      SettingItemTextBar angleAErFa = ViewBindings.findChildViewById(rootView, id);
      if (angleAErFa == null) {
        break missingId;
      }

      id = R.id.angleBeiTa;
      SettingItemTextBar angleBeiTa = ViewBindings.findChildViewById(rootView, id);
      if (angleBeiTa == null) {
        break missingId;
      }

      id = R.id.angleGama;
      SettingItemTextBar angleGama = ViewBindings.findChildViewById(rootView, id);
      if (angleGama == null) {
        break missingId;
      }

      // These two lookups never set id and never break, so their absence cannot cause the
      // exception.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout
      );

      Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculateButton);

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

      id = R.id.point_c;
      CoordinateView pointC = ViewBindings.findChildViewById(rootView, id);
      if (pointC == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // required child was found.
      return new AngleCalculationBinding((LinearLayout) rootView, angleAErFa, angleBeiTa,
          angleGama, bottomLinearlayout, calculateButton, pointA, pointB, pointC, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
