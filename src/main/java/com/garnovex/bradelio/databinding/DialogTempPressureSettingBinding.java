/*
 * Binds the views of the dialog_temp_pressure_setting layout, whose root is a LinearLayout holding
 * three EditText fields, two TextViews and a DialogBottomButtonBar. inflate always inflates
 * without attaching and then adds the view to the parent itself. Both inflate paths end in bind,
 * which looks up each view by id and fails on the first one that is absent.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

public final class DialogTempPressureSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final EditText etPPM;

  @NonNull
  public final EditText etPressure;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final TextView tvPressureUnit;

  @NonNull
  public final TextView tvTempUnit;

  private DialogTempPressureSettingBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull EditText etPPM,
      @NonNull EditText etPressure, @NonNull EditText etTemp, @NonNull TextView tvPressureUnit,
      @NonNull TextView tvTempUnit) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.etPPM = etPPM;
    this.etPressure = etPressure;
    this.etTemp = etTemp;
    this.tvPressureUnit = tvPressureUnit;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTempPressureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTempPressureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it yet.
    View root = inflater.inflate(R.layout.dialog_temp_pressure_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTempPressureSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding the missing
    // view's id, which skips the constructor call below.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.etPPM;
      EditText etPPM = ViewBindings.findChildViewById(rootView, id);
      if (etPPM == null) {
        break missingId;
      }

      id = R.id.etPressure;
      EditText etPressure = ViewBindings.findChildViewById(rootView, id);
      if (etPressure == null) {
        break missingId;
      }

      id = R.id.etTemp;
      EditText etTemp = ViewBindings.findChildViewById(rootView, id);
      if (etTemp == null) {
        break missingId;
      }

      id = R.id.tvPressureUnit;
      TextView tvPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureUnit == null) {
        break missingId;
      }

      id = R.id.tvTempUnit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here rather
      // than the missing-view exception.
      return new DialogTempPressureSettingBinding((LinearLayout) rootView, bottomButtonBar, etPPM,
          etPressure, etTemp, tvPressureUnit, tvTempUnit);
    }
    // getResourceName turns the failing id into its full resource name for the message; for
    // example, a missing etTemp reports a name ending in id/etTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
