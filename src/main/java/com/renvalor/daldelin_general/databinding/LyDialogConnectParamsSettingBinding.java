/*
 * Holds typed references to a connection-parameter dialog layout: a nested LinearLayout named
 * lySerialPort and five Spinners under a LinearLayout root. Either inflate overload hands the root
 * to bind. bind looks up the six children in order and builds the holder only when all are
 * present, otherwise throwing with the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class LyDialogConnectParamsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, distinct from the root although both share the type; only the root
   * comes back from getRoot.
   */
  @NonNull
  public final LinearLayout lySerialPort;

  /**
   * The Spinners are exposed as plain references; this class sets no adapters or selection
   * listeners on them.
   */
  @NonNull
  public final Spinner spBaudRate;

  @NonNull
  public final Spinner spDataBit;

  @NonNull
  public final Spinner spParityBit;

  @NonNull
  public final Spinner spStopBit;

  @NonNull
  public final Spinner spStreamCtrl;

  private LyDialogConnectParamsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySerialPort, @NonNull Spinner spBaudRate, @NonNull Spinner spDataBit,
      @NonNull Spinner spParityBit, @NonNull Spinner spStopBit, @NonNull Spinner spStreamCtrl) {
    this.rootView = rootView;
    this.lySerialPort = lySerialPort;
    this.spBaudRate = spBaudRate;
    this.spDataBit = spDataBit;
    this.spParityBit = spParityBit;
    this.spStopBit = spStopBit;
    this.spStreamCtrl = spStreamCtrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyDialogConnectParamsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDialogConnectParamsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.ly_dialog_connect_params_setting, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDialogConnectParamsSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so lySerialPort is found as a descendant
      // and can never resolve to the root itself, even though both are LinearLayouts.
      id = R.id.lySerialPort;
      LinearLayout lySerialPort = ViewBindings.findChildViewById(rootView, id);
      if (lySerialPort == null) {
        break missingId;
      }

      id = R.id.spBaudRate;
      Spinner spBaudRate = ViewBindings.findChildViewById(rootView, id);
      if (spBaudRate == null) {
        break missingId;
      }

      id = R.id.spDataBit;
      Spinner spDataBit = ViewBindings.findChildViewById(rootView, id);
      if (spDataBit == null) {
        break missingId;
      }

      id = R.id.spParityBit;
      Spinner spParityBit = ViewBindings.findChildViewById(rootView, id);
      if (spParityBit == null) {
        break missingId;
      }

      id = R.id.spStopBit;
      Spinner spStopBit = ViewBindings.findChildViewById(rootView, id);
      if (spStopBit == null) {
        break missingId;
      }

      id = R.id.spStreamCtrl;
      Spinner spStreamCtrl = ViewBindings.findChildViewById(rootView, id);
      if (spStreamCtrl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LyDialogConnectParamsSettingBinding((LinearLayout) rootView, lySerialPort,
          spBaudRate, spDataBit, spParityBit, spStopBit, spStreamCtrl);
    }
    // getResourceName turns the failed id into its resource name, so a missing spStopBit, for
    // example, is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
