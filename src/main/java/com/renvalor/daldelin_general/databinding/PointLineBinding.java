/*
 * Gives typed access to the views of the activity_point_line layout under a LinearLayout root. The
 * two inflate overloads build the view tree, and both end in bind. bind searches fourteen ids: the
 * bottom layout and calculate button may be absent, while the other twelve are required. Because
 * bind returns only when every required view was found, callers can use the @NonNull fields
 * without checking them.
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

public final class PointLineBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id angle_c; the field name and id differ in form, so error messages show angle_c.
   */
  @NonNull
  public final SettingItemTextBar angleC;

  /**
   * Null when the layout has no such id; bind does not fail for it.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Also optional and possibly null; check before attaching listeners.
   */
  @Nullable
  public final Button calculateButton;

  @NonNull
  public final SettingItemTextBar endPointDistance;

  @NonNull
  public final SettingItemTextBar endPointOffset;

  @NonNull
  public final SettingItemTextBar offsetAngle;

  @NonNull
  public final SettingItemTextBar offsetDistance;

  @NonNull
  public final CoordinateView pointEnd;

  @NonNull
  public final CoordinateView pointOffset;

  @NonNull
  public final CoordinateView pointStart;

  @NonNull
  public final SettingItemTextBar startPointDistance;

  @NonNull
  public final SettingItemTextBar startPointOffset;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemTextBar turnAngle;

  /**
   * Private, so a binding exists only after bind has checked every required argument.
   */
  private PointLineBinding(@NonNull LinearLayout rootView, @NonNull SettingItemTextBar angleC,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button calculateButton,
      @NonNull SettingItemTextBar endPointDistance, @NonNull SettingItemTextBar endPointOffset,
      @NonNull SettingItemTextBar offsetAngle, @NonNull SettingItemTextBar offsetDistance,
      @NonNull CoordinateView pointEnd, @NonNull CoordinateView pointOffset,
      @NonNull CoordinateView pointStart, @NonNull SettingItemTextBar startPointDistance,
      @NonNull SettingItemTextBar startPointOffset, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemTextBar turnAngle) {
    this.rootView = rootView;
    this.angleC = angleC;
    this.bottomLinearlayout = bottomLinearlayout;
    this.calculateButton = calculateButton;
    this.endPointDistance = endPointDistance;
    this.endPointOffset = endPointOffset;
    this.offsetAngle = offsetAngle;
    this.offsetDistance = offsetDistance;
    this.pointEnd = pointEnd;
    this.pointOffset = pointOffset;
    this.pointStart = pointStart;
    this.startPointDistance = startPointDistance;
    this.startPointOffset = startPointOffset;
    this.titleBar = titleBar;
    this.turnAngle = turnAngle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root instead of parent; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_point_line, parent, false);
    // Throws if attachToParent is true and parent is null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLineBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view leaves the block with its id.
    int id;
    // Required checks run in the order below and stop at the first failure, so if both angle_c and
    // turnAngle are absent, only angle_c is reported.
    missingId: {
      // id is assigned before each required lookup so that, after a break, it holds the failing id
      // rather than the one before.
      id = R.id.angle_c;
      SettingItemTextBar angleC = ViewBindings.findChildViewById(rootView, id);
      if (angleC == null) {
        break missingId;
      }

      // The optional lookups pass their ids inline and do not touch id, which at this point still
      // holds angle_c.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.calculateButton);

      id = R.id.endPointDistance;
      SettingItemTextBar endPointDistance = ViewBindings.findChildViewById(rootView, id);
      if (endPointDistance == null) {
        break missingId;
      }

      id = R.id.endPointOffset;
      SettingItemTextBar endPointOffset = ViewBindings.findChildViewById(rootView, id);
      if (endPointOffset == null) {
        break missingId;
      }

      id = R.id.offsetAngle;
      SettingItemTextBar offsetAngle = ViewBindings.findChildViewById(rootView, id);
      if (offsetAngle == null) {
        break missingId;
      }

      id = R.id.offsetDistance;
      SettingItemTextBar offsetDistance = ViewBindings.findChildViewById(rootView, id);
      if (offsetDistance == null) {
        break missingId;
      }

      // Several ids here use underscore names (point_end, point_offset, point_start) while others
      // use camel case; messages show the id as written.
      id = R.id.point_end;
      CoordinateView pointEnd = ViewBindings.findChildViewById(rootView, id);
      if (pointEnd == null) {
        break missingId;
      }

      id = R.id.point_offset;
      CoordinateView pointOffset = ViewBindings.findChildViewById(rootView, id);
      if (pointOffset == null) {
        break missingId;
      }

      id = R.id.point_start;
      CoordinateView pointStart = ViewBindings.findChildViewById(rootView, id);
      if (pointStart == null) {
        break missingId;
      }

      id = R.id.startPointDistance;
      SettingItemTextBar startPointDistance = ViewBindings.findChildViewById(rootView, id);
      if (startPointDistance == null) {
        break missingId;
      }

      id = R.id.startPointOffset;
      SettingItemTextBar startPointOffset = ViewBindings.findChildViewById(rootView, id);
      if (startPointOffset == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.turnAngle;
      SettingItemTextBar turnAngle = ViewBindings.findChildViewById(rootView, id);
      if (turnAngle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new PointLineBinding((LinearLayout) rootView, angleC, bottomLinearlayout,
          calculateButton, endPointDistance, endPointOffset, offsetAngle, offsetDistance, pointEnd,
          pointOffset, pointStart, startPointDistance, startPointOffset, titleBar, turnAngle);
    }
    // getResourceName yields package:id/name text; with turnAngle missing the message ends in
    // ":id/turnAngle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
