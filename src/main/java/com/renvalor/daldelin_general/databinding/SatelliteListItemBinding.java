/*
 * Binds one satellite list row, a LinearLayout with five text views: number, azimuth, elevation,
 * SNR and status. inflate creates the row and passes its root to bind. bind looks up each view in
 * that fixed order and fails on the first missing one. The finished holder keeps final references,
 * so an adapter can set the texts without searching the view tree again.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class SatelliteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView satelliteNumText;

  @NonNull
  public final TextView azimuthText;

  @NonNull
  public final TextView elevationText;

  @NonNull
  public final TextView snrText;

  @NonNull
  public final TextView statusText;

  private SatelliteListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView satelliteNumText, @NonNull TextView azimuthText,
      @NonNull TextView elevationText, @NonNull TextView snrText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.satelliteNumText = satelliteNumText;
    this.azimuthText = azimuthText;
    this.elevationText = elevationText;
    this.snrText = snrText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SatelliteListItemBinding bind(@NonNull View rootView) {
    // The last id looked up names the required view that is missing.
    int id;
    // Lookups run number, azimuth, elevation, SNR, status. If only textViewSnrl and textViewStatus
    // are missing, the exception names textViewSnrl, because binding stops there.
    missingId: {
      id = R.id.TextViewSateNum;
      TextView satelliteNumText = ViewBindings.findChildViewById(rootView, id);
      if (satelliteNumText == null) {
        break missingId;
      }

      id = R.id.textViewAzimuthalAngle;
      TextView azimuthText = ViewBindings.findChildViewById(rootView, id);
      if (azimuthText == null) {
        break missingId;
      }

      id = R.id.textViewElevatingAngle;
      TextView elevationText = ViewBindings.findChildViewById(rootView, id);
      if (elevationText == null) {
        break missingId;
      }

      id = R.id.textViewSnrl;
      TextView snrText = ViewBindings.findChildViewById(rootView, id);
      if (snrText == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row's root is not a LinearLayout.
      return new SatelliteListItemBinding((LinearLayout) rootView, satelliteNumText, azimuthText,
          elevationText, snrText, statusText);
    }
    // Reached only through a break, with id set to the first required view that was not found; its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SatelliteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatelliteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row itself is returned. It is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting_gnss_info_satellite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
