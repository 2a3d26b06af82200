/*
 * Holds typed references to the LinearLayout root and the child views of the
 * activity_control_point_collect layout, so callers can reach them without their own id lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind looks each child up by
 * id and calls the private constructor only after every lookup succeeds, so an instance never
 * holds a null field. If a view is absent, bind throws a NullPointerException that names the first
 * missing id in lookup order. All fields are final and set once, and the binding keeps no other
 * state.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.ControlCollectView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;

public final class ActivityControlPointCollectBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final ControlCollectView controlCollectView;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout llCollectInfo;

  @NonNull
  public final ProgressBar pointProgress;

  @NonNull
  public final ProgressBar smoothProgress;

  @NonNull
  public final ProgressBar timeProgress;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final TextView tvCollectEast;

  @NonNull
  public final TextView tvCollectHight;

  @NonNull
  public final TextView tvCollectHrms;

  @NonNull
  public final TextView tvCollectNorth;

  @NonNull
  public final TextView tvCollectSatellite;

  @NonNull
  public final TextView tvCollectState;

  @NonNull
  public final TextView tvCollectVrms;

  @NonNull
  public final TextView tvPointProcess;

  @NonNull
  public final TextView tvSmoothProcess;

  @NonNull
  public final TextView tvTimeProcess;

  /**
   * Private so that only bind creates instances, after all lookups have succeeded.
   */
  private ActivityControlPointCollectBinding(@NonNull LinearLayout rootView, @NonNull Button btnStop,
      @NonNull ControlCollectView controlCollectView, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout llCollectInfo, @NonNull ProgressBar pointProgress,
      @NonNull ProgressBar smoothProgress, @NonNull ProgressBar timeProgress,
      @NonNull TitleBarContainer titleBar, @NonNull TextView tvCollectEast,
      @NonNull TextView tvCollectHight, @NonNull TextView tvCollectHrms,
      @NonNull TextView tvCollectNorth, @NonNull TextView tvCollectSatellite,
      @NonNull TextView tvCollectState, @NonNull TextView tvCollectVrms,
      @NonNull TextView tvPointProcess, @NonNull TextView tvSmoothProcess,
      @NonNull TextView tvTimeProcess) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.controlCollectView = controlCollectView;
    this.layoutState = layoutState;
    this.llCollectInfo = llCollectInfo;
    this.pointProgress = pointProgress;
    this.smoothProgress = smoothProgress;
    this.timeProgress = timeProgress;
    this.titleBar = titleBar;
    this.tvCollectEast = tvCollectEast;
    this.tvCollectHight = tvCollectHight;
    this.tvCollectHrms = tvCollectHrms;
    this.tvCollectNorth = tvCollectNorth;
    this.tvCollectSatellite = tvCollectSatellite;
    this.tvCollectState = tvCollectState;
    this.tvCollectVrms = tvCollectVrms;
    this.tvPointProcess = tvPointProcess;
    this.tvSmoothProcess = tvSmoothProcess;
    this.tvTimeProcess = tvTimeProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityControlPointCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlPointCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attach is always
    // false so inflate returns the layout's own root instead of the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_control_point_collect, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlPointCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each step stores its id before searching, and the first null result breaks out and skips the
    // remaining lookups; for example, if tv_collect_east is absent, id ends as
    // R.id.tv_collect_east and tv_collect_hight onward are never searched.
    missingId: {
      id = R.id.btnStop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.controlCollectView;
      ControlCollectView controlCollectView = ViewBindings.findChildViewById(rootView, id);
      if (controlCollectView == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.ll_collect_info;
      LinearLayout llCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCollectInfo == null) {
        break missingId;
      }

      id = R.id.point_progress;
      ProgressBar pointProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointProgress == null) {
        break missingId;
      }

      id = R.id.smooth_progress;
      ProgressBar smoothProgress = ViewBindings.findChildViewById(rootView, id);
      if (smoothProgress == null) {
        break missingId;
      }

      id = R.id.time_progress;
      ProgressBar timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect_east;
      TextView tvCollectEast = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectEast == null) {
        break missingId;
      }

      id = R.id.tv_collect_hight;
      TextView tvCollectHight = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectHight == null) {
        break missingId;
      }

      id = R.id.tv_collect_hrms;
      TextView tvCollectHrms = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectHrms == null) {
        break missingId;
      }

      id = R.id.tv_collect_north;
      TextView tvCollectNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNorth == null) {
        break missingId;
      }

      id = R.id.tv_collect_satellite;
      TextView tvCollectSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSatellite == null) {
        break missingId;
      }

      id = R.id.tvCollectState;
      TextView tvCollectState = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectState == null) {
        break missingId;
      }

      id = R.id.tv_collect_vrms;
      TextView tvCollectVrms = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectVrms == null) {
        break missingId;
      }

      id = R.id.tv_point_process;
      TextView tvPointProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPointProcess == null) {
        break missingId;
      }

      id = R.id.tv_smooth_process;
      TextView tvSmoothProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvSmoothProcess == null) {
        break missingId;
      }

      id = R.id.tv_time_process;
      TextView tvTimeProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProcess == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityControlPointCollectBinding((LinearLayout) rootView, btnStop,
          controlCollectView, layoutState, llCollectInfo, pointProgress, smoothProgress,
          timeProgress, titleBar, tvCollectEast, tvCollectHight, tvCollectHrms, tvCollectNorth,
          tvCollectSatellite, tvCollectState, tvCollectVrms, tvPointProcess, tvSmoothProcess,
          tvTimeProcess);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // failure shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
