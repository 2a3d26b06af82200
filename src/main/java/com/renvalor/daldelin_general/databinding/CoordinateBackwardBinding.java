/*
 * View binding for the coordinate backward screen. inflate builds the activity_coordinate_backward
 * layout and passes its root to bind, which looks up each child by id and returns an object
 * holding direct references to them. bind requires eight views: five text bars, the start and end
 * coordinate views and the title bar. It accepts the bottom bar and calculate button as absent.
 * The first missing required view aborts bind with an exception naming its resource.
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

public final class CoordinateBackwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemTextBar azimuth;

  /**
   * Null when the inflated layout has no view with this id; bind never checks it.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * May also be null for the same reason, so callers must check it before setting listeners.
   */
  @Nullable
  public final Button calculateButton;

  @NonNull
  public final SettingItemTextBar distance;

  @NonNull
  public final SettingItemTextBar heightDifference;

  @NonNull
  public final CoordinateView pointEnd;

  @NonNull
  public final CoordinateView pointStart;

  @NonNull
  public final SettingItemTextBar slopeRatio;

  @NonNull
  public final SettingItemTextBar spatialDistance;

  @NonNull
  public final CustomTitleBar titleBar;

  private CoordinateBackwardBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemTextBar azimuth, @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable Button calculateButton, @NonNull SettingItemTextBar distance,
      @NonNull SettingItemTextBar heightDifference, @NonNull CoordinateView pointEnd,
      @NonNull CoordinateView pointStart, @NonNull SettingItemTextBar slopeRatio,
      @NonNull SettingItemTextBar spatialDistance, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.azimuth = azimuth;
    this.bottomLinearlayout = bottomLinearlayout;
    this.calculateButton = calculateButton;
    this.distance = distance;
    this.heightDifference = heightDifference;
    this.pointEnd = pointEnd;
    this.pointStart = pointStart;
    this.slopeRatio = slopeRatio;
    this.spatialDistance = spatialDistance;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateBackwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateBackwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand. Because of this, attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_coordinate_backward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateBackwardBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing one.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still set to the view that was not found. For example, if distance and titleBar are both
    // absent, the message names distance, because the checks stop at the first miss.
    missingId: {
      id = R.id.azimuth;
      SettingItemTextBar azimuth = ViewBindings.findChildViewById(rootView, id);
      if (azimuth == null) {
        break missingId;
      }

      // Optional views are fetched with their id passed directly, so id is left unchanged and null
      // is stored if the view is absent.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculateButton);

      id = R.id.distance;
      SettingItemTextBar distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.heightDifference;
      SettingItemTextBar heightDifference = ViewBindings.findChildViewById(rootView, id);
      if (heightDifference == null) {
        break missingId;
      }

      id = R.id.point_end;
      CoordinateView pointEnd = ViewBindings.findChildViewById(rootView, id);
      if (pointEnd == null) {
        break missingId;
      }

      id = R.id.point_start;
      CoordinateView pointStart = ViewBindings.findChildViewById(rootView, id);
      if (pointStart == null) {
        break missingId;
      }

      id = R.id.slopeRatio;
      SettingItemTextBar slopeRatio = ViewBindings.findChildViewById(rootView, id);
      if (slopeRatio == null) {
        break missingId;
      }

      id = R.id.spatialDistance;
      SettingItemTextBar spatialDistance = ViewBindings.findChildViewById(rootView, id);
      if (spatialDistance == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so calling bind on a root of another type fails with
      // ClassCastException.
      return new CoordinateBackwardBinding((LinearLayout) rootView, azimuth, bottomLinearlayout,
          calculateButton, distance, heightDifference, pointEnd, pointStart, slopeRatio,
          spatialDistance, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
