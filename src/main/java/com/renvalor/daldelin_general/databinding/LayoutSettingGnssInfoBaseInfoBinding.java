/*
 * Holds typed references to the views of a base-info panel layout: two Buttons and nine TextViews
 * under a LinearLayout root. Either inflate overload passes the root to bind. bind looks up all
 * eleven children in field order and builds the holder only if none is missing, otherwise throwing
 * with the first missing id. Every reference is final and set once in the private constructor.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class LayoutSettingGnssInfoBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two button fields come from snake_case ids (btn_historical_base_station,
   * btn_save_base_station) mapped to camelCase names, so a search for the field name will not find
   * the id in the layout.
   */
  @NonNull
  public final Button btnHistoricalBaseStation;

  @NonNull
  public final Button btnSaveBaseStation;

  /**
   * textInfo21 through textInfo28 are eight separate fields rather than an array, so code filling
   * them in sequence must name each one.
   */
  @NonNull
  public final TextView textInfo21;

  @NonNull
  public final TextView textInfo22;

  @NonNull
  public final TextView textInfo23;

  @NonNull
  public final TextView textInfo24;

  @NonNull
  public final TextView textInfo25;

  @NonNull
  public final TextView textInfo26;

  @NonNull
  public final TextView textInfo27;

  @NonNull
  public final TextView textInfo28;

  @NonNull
  public final TextView textInfoBasicStation;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null.
   */
  private LayoutSettingGnssInfoBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHistoricalBaseStation, @NonNull Button btnSaveBaseStation,
      @NonNull TextView textInfo21, @NonNull TextView textInfo22, @NonNull TextView textInfo23,
      @NonNull TextView textInfo24, @NonNull TextView textInfo25, @NonNull TextView textInfo26,
      @NonNull TextView textInfo27, @NonNull TextView textInfo28,
      @NonNull TextView textInfoBasicStation) {
    this.rootView = rootView;
    this.btnHistoricalBaseStation = btnHistoricalBaseStation;
    this.btnSaveBaseStation = btnSaveBaseStation;
    this.textInfo21 = textInfo21;
    this.textInfo22 = textInfo22;
    this.textInfo23 = textInfo23;
    this.textInfo24 = textInfo24;
    this.textInfo25 = textInfo25;
    this.textInfo26 = textInfo26;
    this.textInfo27 = textInfo27;
    this.textInfo28 = textInfo28;
    this.textInfoBasicStation = textInfoBasicStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingGnssInfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingGnssInfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_setting_gnss_info_base_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingGnssInfoBaseInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If several views are absent, the error names the earliest in this order; for example, with
      // textInfo24 and textInfoBasicStation both missing, the message names textInfo24.
      id = R.id.btn_historical_base_station;
      Button btnHistoricalBaseStation = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoricalBaseStation == null) {
        break missingId;
      }

      id = R.id.btn_save_base_station;
      Button btnSaveBaseStation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBaseStation == null) {
        break missingId;
      }

      id = R.id.textInfo21;
      TextView textInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo21 == null) {
        break missingId;
      }

      id = R.id.textInfo22;
      TextView textInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo22 == null) {
        break missingId;
      }

      id = R.id.textInfo23;
      TextView textInfo23 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo23 == null) {
        break missingId;
      }

      id = R.id.textInfo24;
      TextView textInfo24 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo24 == null) {
        break missingId;
      }

      id = R.id.textInfo25;
      TextView textInfo25 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo25 == null) {
        break missingId;
      }

      id = R.id.textInfo26;
      TextView textInfo26 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo26 == null) {
        break missingId;
      }

      id = R.id.textInfo27;
      TextView textInfo27 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo27 == null) {
        break missingId;
      }

      id = R.id.textInfo28;
      TextView textInfo28 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo28 == null) {
        break missingId;
      }

      id = R.id.textInfoBasicStation;
      TextView textInfoBasicStation = ViewBindings.findChildViewById(rootView, id);
      if (textInfoBasicStation == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The top view must still be a LinearLayout, or this
      // cast throws a ClassCastException.
      return new LayoutSettingGnssInfoBaseInfoBinding((LinearLayout) rootView,
          btnHistoricalBaseStation, btnSaveBaseStation, textInfo21, textInfo22, textInfo23,
          textInfo24, textInfo25, textInfo26, textInfo27, textInfo28, textInfoBasicStation);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
