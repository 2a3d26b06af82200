/*
 * View binding for R.layout.layout_monitor_slant_distance_tolerance_setting, which holds two
 * custom edit fields under a LinearLayout root. Both inflate overloads end in bind, which finds
 * the two fields by id and builds the binding, or throws.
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

public final class MonitorSlantDistanceToleranceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCustomEdittext etValue1;

  @NonNull
  public final SkinCustomEdittext etValue2;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private MonitorSlantDistanceToleranceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCustomEdittext etValue1, @NonNull SkinCustomEdittext etValue2,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorSlantDistanceToleranceSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorSlantDistanceToleranceSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added afterwards when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_monitor_slant_distance_tolerance_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorSlantDistanceToleranceSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etValue1;
      SkinCustomEdittext etValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }

      id = R.id.etValue2;
      SkinCustomEdittext etValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so the layout's root must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new MonitorSlantDistanceToleranceSettingBinding((LinearLayout) rootView, etValue1,
          etValue2, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
