/*
 * View binding for layout_monitor_vertical_angle_tolerance_setting, whose root is a LinearLayout
 * holding four SkinCustomEdittext inputs. inflate always inflates detached, adds the root to the
 * parent itself if asked, then hands the root to bind. bind looks up each input by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a binding is
 * only built when all four are present. The root is returned by getRoot() and is also exposed, as
 * the same object, through containerLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

public final class MonitorVerticalAngleToleranceSettingBinding implements ViewBinding {

  /**
   * Same object as containerLayout. It is kept private and returned only through getRoot().
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Set from the root view cast to LinearLayout, not from a child lookup, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final SkinCustomEdittext verticalDiffIndicator;

  @NonNull
  public final SkinCustomEdittext verticalIndicatorDiffIAngle;

  @NonNull
  public final SkinCustomEdittext verticalMutualDiff;

  @NonNull
  public final SkinCustomEdittext verticalSameIndicator;

  private MonitorVerticalAngleToleranceSettingBinding(@NonNull LinearLayout rootLayout_,
      @NonNull LinearLayout containerLayout_, @NonNull SkinCustomEdittext verticalDiffIndicator,
      @NonNull SkinCustomEdittext verticalIndicatorDiffIAngle,
      @NonNull SkinCustomEdittext verticalMutualDiff,
      @NonNull SkinCustomEdittext verticalSameIndicator) {
    this.rootLayout = rootLayout_;
    this.containerLayout = containerLayout_;
    this.verticalDiffIndicator = verticalDiffIndicator;
    this.verticalIndicatorDiffIAngle = verticalIndicatorDiffIAngle;
    this.verticalMutualDiff = verticalMutualDiff;
    this.verticalSameIndicator = verticalSameIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MonitorVerticalAngleToleranceSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorVerticalAngleToleranceSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. inflate with attachToRoot true would
    // return the parent, and bind needs the inflated root itself, so the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.layout_monitor_vertical_angle_tolerance_setting, parent, false);
    // With attachToParent true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorVerticalAngleToleranceSettingBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    LinearLayout containerLayout = (LinearLayout) rootView;

    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.verticalDiffIndicator;
      SkinCustomEdittext verticalDiffIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verticalDiffIndicator == null) {
        break missingId;
      }

      id = R.id.verticalIndicatorDiffIAngle;
      SkinCustomEdittext verticalIndicatorDiffIAngle = ViewBindings.findChildViewById(rootView, id);
      if (verticalIndicatorDiffIAngle == null) {
        break missingId;
      }

      id = R.id.verticalMutualDiff;
      SkinCustomEdittext verticalMutualDiff = ViewBindings.findChildViewById(rootView, id);
      if (verticalMutualDiff == null) {
        break missingId;
      }

      id = R.id.verticalSameIndicator;
      SkinCustomEdittext verticalSameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSameIndicator == null) {
        break missingId;
      }

      // The earlier cast of rootView to LinearLayout has already thrown ClassCastException if the
      // root is of another type, so this second cast cannot fail.
      return new MonitorVerticalAngleToleranceSettingBinding((LinearLayout) rootView, containerLayout,
          verticalDiffIndicator, verticalIndicatorDiffIAngle, verticalMutualDiff,
          verticalSameIndicator);
    }
    // getResourceName gives the full package:id/name form. For example, if verticalMutualDiff is
    // missing, the two lookups before it succeed, the break leaves id at R.id.verticalMutualDiff,
    // and the message ends in id/verticalMutualDiff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
