/*
 * Wraps the activity_setting_page_gnss_info_satellite_elevation_cutoff_angle layout in an object
 * that exposes its SettingItemEditTextBar, a button and a CustomTitleBar. inflate builds the view
 * tree and passes it to bind, which returns an instance only after all three children are found.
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
import com.renvalor.daldelin_general.R;

public final class SatelliteElevationCutoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar antennaHeightBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so bind, which checks all three views first, is the only creator.
   */
  private SatelliteElevationCutoffBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar antennaHeightBar, @NonNull Button btnSure,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.antennaHeightBar = antennaHeightBar;
    this.btnSure = btnSure;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteElevationCutoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteElevationCutoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root itself is returned for bind. Attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.activity_setting_page_gnss_info_satellite_elevation_cutoff_angle, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteElevationCutoffBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run antennaHeightBar, then btn_sure, then titleBar, and only the first missing one
    // is reported. A layout lacking both btn_sure and titleBar therefore names btn_sure.
    missingId: {
      id = R.id.antennaHeightBar;
      SettingItemEditTextBar antennaHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaHeightBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This happens only once all
      // three lookups have passed.
      return new SatelliteElevationCutoffBinding((LinearLayout) rootView, antennaHeightBar,
          btnSure, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
