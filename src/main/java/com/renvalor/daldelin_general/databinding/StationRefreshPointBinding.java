/*
 * Binds the views of the activity_station_refresh_point layout, rooted in a LinearLayout, to six
 * typed final fields. inflate creates the tree and passes it to bind. bind finds each view by id
 * below the root and throws NullPointerException naming the first missing one; only when all six
 * are found does it build the instance.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class StationRefreshPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  /**
   * This is one of three SettingItemSelectDialogBar fields. Because they share a type, bind must
   * pass them in the constructor's order (end time, refresh date, start time), or the fields would
   * point at the wrong views with no compile error.
   */
  @NonNull
  public final SettingItemSelectDialogBar endTimeView;

  @NonNull
  public final ListView lvLog;

  @NonNull
  public final SettingItemSelectDialogBar refreshDateView;

  @NonNull
  public final SettingItemSelectDialogBar startTimeView;

  @NonNull
  public final CustomTitleBar titleBar;

  private StationRefreshPointBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull SettingItemSelectDialogBar endTimeView, @NonNull ListView lvLog,
      @NonNull SettingItemSelectDialogBar refreshDateView,
      @NonNull SettingItemSelectDialogBar startTimeView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.endTimeView = endTimeView;
    this.lvLog = lvLog;
    this.refreshDateView = refreshDateView;
    this.startTimeView = startTimeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationRefreshPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationRefreshPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the root is in parent exactly when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_station_refresh_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after addView, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static StationRefreshPointBinding bind(@NonNull View rootView) {
    // On a missing required view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Checks follow field order; with both lvLog and titleBar missing, the message names lvLog.
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      SettingItemSelectDialogBar endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.lvLog;
      ListView lvLog = ViewBindings.findChildViewById(rootView, id);
      if (lvLog == null) {
        break missingId;
      }

      id = R.id.refreshDateView;
      SettingItemSelectDialogBar refreshDateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshDateView == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      SettingItemSelectDialogBar startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new StationRefreshPointBinding((LinearLayout) rootView, btnRefresh, endTimeView, lvLog,
          refreshDateView, startTimeView, titleBar);
    }
    // getResourceName yields the id's "package:type/entry" name for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
