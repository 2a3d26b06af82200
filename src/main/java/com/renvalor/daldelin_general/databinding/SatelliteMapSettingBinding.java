/*
 * Binds a LinearLayout-rooted GNSS satellite screen made of several parts. These are a satellite
 * info view, a bar chart, two buttons, five constellation check boxes with description texts, four
 * constellation layouts, map and SNR sections with divider lines, and a loading tip. inflate
 * builds the layout and then defers to bind, which looks up all twenty-three children by id in a
 * fixed order and throws on the first one that is absent. The resulting binding holds only
 * non-null views and adds no behavior; callers read and drive the public fields directly.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.app.component.device.view.BarChartInViewPage;
import com.garnovex.customwidget.widget.GnssSatelliteInfoView;
import com.renvalor.daldelin_general.R;

public final class SatelliteMapSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.GnssSatelliteInfoView, so renaming this field alone does not change which
   * view is found.
   */
  @NonNull
  public final GnssSatelliteInfoView satelliteInfoView;

  @NonNull
  public final BarChartInViewPage barChart;

  @NonNull
  public final Button satelliteCutoffButton;

  @NonNull
  public final Button satelliteControlButton;

  @NonNull
  public final CheckBox bdCheckBox;

  @NonNull
  public final CheckBox galileoCheckBox;

  /**
   * Looked up under R.id.checkBoxGlanass; the lookup uses that constant as it stands, whatever the
   * field is called.
   */
  @NonNull
  public final CheckBox glonassCheckBox;

  @NonNull
  public final CheckBox gpsCheckBox;

  @NonNull
  public final CheckBox qzssCheckBox;

  @NonNull
  public final LinearLayout galileoLayout;

  @NonNull
  public final LinearLayout glonassLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final LinearLayout snrLayout;

  /**
   * Typed as plain View, so any view carrying map_view_line satisfies the lookup.
   */
  @NonNull
  public final View mapViewLine;

  @NonNull
  public final LinearLayout qzssLayout;

  @NonNull
  public final View snrViewLine;

  @NonNull
  public final TextView loadingTipsText;

  @NonNull
  public final TextView bdDescText;

  @NonNull
  public final TextView galileoDescText;

  @NonNull
  public final TextView glonassDescText;

  @NonNull
  public final TextView gpsDescText;

  @NonNull
  public final TextView qzssDescText;

  /**
   * Private so every instance comes from bind after all twenty-three lookups succeeded. The
   * argument order must match the call at the end of bind.
   */
  private SatelliteMapSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GnssSatelliteInfoView satelliteInfoView, @NonNull BarChartInViewPage barChart,
      @NonNull Button satelliteCutoffButton, @NonNull Button satelliteControlButton,
      @NonNull CheckBox bdCheckBox, @NonNull CheckBox galileoCheckBox,
      @NonNull CheckBox glonassCheckBox, @NonNull CheckBox gpsCheckBox,
      @NonNull CheckBox qzssCheckBox, @NonNull LinearLayout galileoLayout,
      @NonNull LinearLayout glonassLayout, @NonNull LinearLayout gpsLayout,
      @NonNull LinearLayout mapLayout, @NonNull LinearLayout snrLayout,
      @NonNull View mapViewLine, @NonNull LinearLayout qzssLayout, @NonNull View snrViewLine,
      @NonNull TextView loadingTipsText, @NonNull TextView bdDescText,
      @NonNull TextView galileoDescText, @NonNull TextView glonassDescText,
      @NonNull TextView gpsDescText, @NonNull TextView qzssDescText) {
    this.rootView = rootView;
    this.satelliteInfoView = satelliteInfoView;
    this.barChart = barChart;
    this.satelliteCutoffButton = satelliteCutoffButton;
    this.satelliteControlButton = satelliteControlButton;
    this.bdCheckBox = bdCheckBox;
    this.galileoCheckBox = galileoCheckBox;
    this.glonassCheckBox = glonassCheckBox;
    this.gpsCheckBox = gpsCheckBox;
    this.qzssCheckBox = qzssCheckBox;
    this.galileoLayout = galileoLayout;
    this.glonassLayout = glonassLayout;
    this.gpsLayout = gpsLayout;
    this.mapLayout = mapLayout;
    this.snrLayout = snrLayout;
    this.mapViewLine = mapViewLine;
    this.qzssLayout = qzssLayout;
    this.snrViewLine = snrViewLine;
    this.loadingTipsText = loadingTipsText;
    this.bdDescText = bdDescText;
    this.galileoDescText = galileoDescText;
    this.glonassDescText = glonassDescText;
    this.gpsDescText = gpsDescText;
    this.qzssDescText = qzssDescText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root each time: the view that inflate created or that bind was given.
    return rootView;
  }

  @NonNull
  public static SatelliteMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the call still
    // returns the layout root. The view is attached by hand only on request, so bind receives the
    // root and not the parent.
    View root = inflater.inflate(R.layout.layout_setting_gnss_info_satellite_map2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteMapSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each step records id before searching, so a break leaves the failing id for the error below.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.GnssSatelliteInfoView;
      GnssSatelliteInfoView satelliteInfoView = ViewBindings.findChildViewById(rootView, id);
      if (satelliteInfoView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChartInViewPage barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // Example: if btn_satellit_elevation_cutoff_angle is absent, id holds that constant at the
      // break and the exception names it. The remaining twenty lookups never run.
      id = R.id.btn_satellit_elevation_cutoff_angle;
      Button satelliteCutoffButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteCutoffButton == null) {
        break missingId;
      }

      id = R.id.btn_satellite_control;
      Button satelliteControlButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteControlButton == null) {
        break missingId;
      }

      id = R.id.checkBoxBd;
      CheckBox bdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bdCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGalileo;
      CheckBox galileoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (galileoCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGlanass;
      CheckBox glonassCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (glonassCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxGps;
      CheckBox gpsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gpsCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxQZSS;
      CheckBox qzssCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (qzssCheckBox == null) {
        break missingId;
      }

      id = R.id.galileoLayout;
      LinearLayout galileoLayout = ViewBindings.findChildViewById(rootView, id);
      if (galileoLayout == null) {
        break missingId;
      }

      id = R.id.glonassLayout;
      LinearLayout glonassLayout = ViewBindings.findChildViewById(rootView, id);
      if (glonassLayout == null) {
        break missingId;
      }

      id = R.id.gpsLayout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.layout_snr;
      LinearLayout snrLayout = ViewBindings.findChildViewById(rootView, id);
      if (snrLayout == null) {
        break missingId;
      }

      id = R.id.map_view_line;
      // Declared as View rather than a narrower type, so no widget-specific cast is applied here.
      View mapViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLine == null) {
        break missingId;
      }

      id = R.id.qzssLayout;
      LinearLayout qzssLayout = ViewBindings.findChildViewById(rootView, id);
      if (qzssLayout == null) {
        break missingId;
      }

      id = R.id.snr_view_line;
      View snrViewLine = ViewBindings.findChildViewById(rootView, id);
      if (snrViewLine == null) {
        break missingId;
      }

      id = R.id.textViewLoadingTips;
      TextView loadingTipsText = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipsText == null) {
        break missingId;
      }

      id = R.id.txtBdDesc;
      TextView bdDescText = ViewBindings.findChildViewById(rootView, id);
      if (bdDescText == null) {
        break missingId;
      }

      id = R.id.txtGalileoDesc;
      TextView galileoDescText = ViewBindings.findChildViewById(rootView, id);
      if (galileoDescText == null) {
        break missingId;
      }

      id = R.id.txtGlonassDesc;
      TextView glonassDescText = ViewBindings.findChildViewById(rootView, id);
      if (glonassDescText == null) {
        break missingId;
      }

      id = R.id.txtGpsDesc;
      TextView gpsDescText = ViewBindings.findChildViewById(rootView, id);
      if (gpsDescText == null) {
        break missingId;
      }

      id = R.id.txtQZSSDesc;
      TextView qzssDescText = ViewBindings.findChildViewById(rootView, id);
      if (qzssDescText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the root view is not a LinearLayout.
      return new SatelliteMapSettingBinding((LinearLayout) rootView, satelliteInfoView, barChart,
          satelliteCutoffButton, satelliteControlButton, bdCheckBox, galileoCheckBox, glonassCheckBox,
          gpsCheckBox, qzssCheckBox, galileoLayout, glonassLayout, gpsLayout, mapLayout, snrLayout,
          mapViewLine, qzssLayout, snrViewLine, loadingTipsText, bdDescText, galileoDescText,
          glonassDescText, gpsDescText, qzssDescText);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names exactly
    // which required view was absent. The lookup that failed is the one whose id was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
