/*
 * View binding for the activity_spatial_distance layout, which holds two coordinate points,
 * latitude, longitude and altitude entry bars for each point, a distance result bar and a title
 * bar. bind looks up each child by ID inside a labeled block and throws a NullPointerException
 * naming the first required view it cannot find. Two views, bottomLinearlayout and
 * calculateButton, are optional: they are looked up without a null check and stored as null when
 * absent, so callers must test them before use.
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
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class SpatialDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar altitude1;

  @NonNull
  public final SettingItemEditTextBar altitude2;

  /**
   * Nullable: when this view is absent, bind stores null instead of failing.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Nullable for the same reason; bind never checks it.
   */
  @Nullable
  public final Button calculateButton;

  @NonNull
  public final CoordinateView endPoint;

  @NonNull
  public final SettingItemEditTextBar lat1;

  @NonNull
  public final SettingItemEditTextBar lat2;

  @NonNull
  public final SettingItemEditTextBar lon1;

  @NonNull
  public final SettingItemEditTextBar lon2;

  @NonNull
  public final SettingItemTextBar spatialDistance;

  @NonNull
  public final CoordinateView startPoint;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Takes the nullable views in their field positions; bind has checked every other argument.
   */
  private SpatialDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar altitude1, @NonNull SettingItemEditTextBar altitude2,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button calculateButton,
      @NonNull CoordinateView endPoint, @NonNull SettingItemEditTextBar lat1,
      @NonNull SettingItemEditTextBar lat2, @NonNull SettingItemEditTextBar lon1,
      @NonNull SettingItemEditTextBar lon2, @NonNull SettingItemTextBar spatialDistance,
      @NonNull CoordinateView startPoint, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.altitude1 = altitude1;
    this.altitude2 = altitude2;
    this.bottomLinearlayout = bottomLinearlayout;
    this.calculateButton = calculateButton;
    this.endPoint = endPoint;
    this.lat1 = lat1;
    this.lat2 = lat2;
    this.lon1 = lon1;
    this.lon2 = lon2;
    this.spatialDistance = spatialDistance;
    this.startPoint = startPoint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpatialDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpatialDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; passing attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_spatial_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpatialDistanceBinding bind(@NonNull View rootView) {
    // Tracks the most recent lookup ID so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.altitude1;
      SettingItemEditTextBar altitude1 = ViewBindings.findChildViewById(rootView, id);
      if (altitude1 == null) {
        break missingId;
      }

      id = R.id.altitude2;
      SettingItemEditTextBar altitude2 = ViewBindings.findChildViewById(rootView, id);
      if (altitude2 == null) {
        break missingId;
      }

      // No null check follows, so a missing view leaves null here and the lookup continues; the
      // next step overwrites id, so this ID is never reported.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      // Handled as optional in the same way as bottomLinearlayout.
      id = R.id.calculateButton;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);

      // Required views resume here; for example, if endPoint is missing, id holds R.id.endPoint,
      // not either optional ID before it, when the block is left.
      id = R.id.endPoint;
      CoordinateView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.lat1;
      SettingItemEditTextBar lat1 = ViewBindings.findChildViewById(rootView, id);
      if (lat1 == null) {
        break missingId;
      }

      id = R.id.lat2;
      SettingItemEditTextBar lat2 = ViewBindings.findChildViewById(rootView, id);
      if (lat2 == null) {
        break missingId;
      }

      id = R.id.lon1;
      SettingItemEditTextBar lon1 = ViewBindings.findChildViewById(rootView, id);
      if (lon1 == null) {
        break missingId;
      }

      id = R.id.lon2;
      SettingItemEditTextBar lon2 = ViewBindings.findChildViewById(rootView, id);
      if (lon2 == null) {
        break missingId;
      }

      id = R.id.spatialDistance;
      SettingItemTextBar spatialDistance = ViewBindings.findChildViewById(rootView, id);
      if (spatialDistance == null) {
        break missingId;
      }

      id = R.id.startPoint;
      CoordinateView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all ten required lookups succeeded; the two optional views may still be
      // null.
      return new SpatialDistanceBinding((LinearLayout) rootView, altitude1, altitude2,
          bottomLinearlayout, calculateButton, endPoint, lat1, lat2, lon1, lon2, spatialDistance,
          startPoint, titleBar);
    }
    // Resolved only on failure, so the resource-name lookup adds no cost when binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
