/*
 * Turns the activity_forward_intersection layout into typed view references. The inflate overloads
 * build the view tree and pass its root to bind, which looks up each child by id and builds an
 * instance that keeps them in public final fields. Six lookups are required: if one is absent,
 * bind throws a NullPointerException naming the first absent id. The bottom bar and the two
 * buttons may stay null. bind casts the root to LinearLayout, and getRoot returns that same view.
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

public final class ForwardIntersectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar alphaBar;

  @NonNull
  public final SettingItemEditTextBar betaBar;

  @Nullable
  public final BottomLinearlayout bottomBar;

  @Nullable
  public final Button calculateButton;

  @NonNull
  public final CoordinateView pointAView;

  @NonNull
  public final CoordinateView pointBView;

  @NonNull
  public final CoordinateResultView pointResultView;

  @Nullable
  public final Button saveButton;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument marked
   * NonNull.
   */
  private ForwardIntersectionBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar alphaBar, @NonNull SettingItemEditTextBar betaBar,
      @Nullable BottomLinearlayout bottomBar, @Nullable Button calculateButton,
      @NonNull CoordinateView pointAView, @NonNull CoordinateView pointBView,
      @NonNull CoordinateResultView pointResultView, @Nullable Button saveButton,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.alphaBar = alphaBar;
    this.betaBar = betaBar;
    this.bottomBar = bottomBar;
    this.calculateButton = calculateButton;
    this.pointAView = pointAView;
    this.pointBView = pointBView;
    this.pointResultView = pointResultView;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardIntersectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardIntersectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for; the parent still lets the inflater
    // build layout parameters, and attaching by hand keeps the layout's own root as the value
    // passed to bind, since with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_forward_intersection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardIntersectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing;
    // the bottom bar, calculate button and save button are optional.
    int id;
    missingId: {
      id = R.id.alpha;
      // The order of the checks decides which id is reported: if both alpha and titleBar are
      // absent, the message names alpha.
      SettingItemEditTextBar alphaBar = ViewBindings.findChildViewById(rootView, id);
      if (alphaBar == null) {
        break missingId;
      }

      id = R.id.beta;
      SettingItemEditTextBar betaBar = ViewBindings.findChildViewById(rootView, id);
      if (betaBar == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout;
      // No null check follows, so a layout without this view still binds with the field null; id
      // changes here but cannot be reported, because the next required lookup reassigns it before
      // any break.
      BottomLinearlayout bottomBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calculateButton;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.point_a;
      CoordinateView pointAView = ViewBindings.findChildViewById(rootView, id);
      if (pointAView == null) {
        break missingId;
      }

      id = R.id.point_b;
      CoordinateView pointBView = ViewBindings.findChildViewById(rootView, id);
      if (pointBView == null) {
        break missingId;
      }

      id = R.id.point_result;
      CoordinateResultView pointResultView = ViewBindings.findChildViewById(rootView, id);
      if (pointResultView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found.
      return new ForwardIntersectionBinding((LinearLayout) rootView, alphaBar, betaBar, bottomBar,
          calculateButton, pointAView, pointBView, pointResultView, saveButton, titleBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
