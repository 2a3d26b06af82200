/*
 * Binds the three SkinCustomEdittext fields etValuesE, etValuesN and etValuesZ of
 * layout_monitor_coarse_tolerance_limit_setting, together with its LinearLayout root. inflate
 * builds the layout and always goes through bind. bind looks up the fields in a fixed order and
 * throws a NullPointerException naming the first id it does not find. The root is kept twice, as
 * the private rootView and as the public rootLayout.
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

public final class LayoutMonitorCoarseToleranceLimitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCustomEdittext etValuesE;

  @NonNull
  public final SkinCustomEdittext etValuesN;

  @NonNull
  public final SkinCustomEdittext etValuesZ;

  @NonNull
  public final LinearLayout rootLayout;

  private LayoutMonitorCoarseToleranceLimitSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCustomEdittext etValuesE, @NonNull SkinCustomEdittext etValuesN,
      @NonNull SkinCustomEdittext etValuesZ, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.etValuesE = etValuesE;
    this.etValuesN = etValuesN;
    this.etValuesZ = etValuesZ;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonitorCoarseToleranceLimitSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonitorCoarseToleranceLimitSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own view; when
    // attachToParent is true the method adds that view itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_monitor_coarse_tolerance_limit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonitorCoarseToleranceLimitSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either stores the view or breaks out of this block, leaving id set to the id
    // that failed.
    missingId: {
      id = R.id.etValuesE;
      SkinCustomEdittext etValuesE = ViewBindings.findChildViewById(rootView, id);
      if (etValuesE == null) {
        break missingId;
      }

      id = R.id.etValuesN;
      SkinCustomEdittext etValuesN = ViewBindings.findChildViewById(rootView, id);
      if (etValuesN == null) {
        break missingId;
      }

      id = R.id.etValuesZ;
      SkinCustomEdittext etValuesZ = ViewBindings.findChildViewById(rootView, id);
      if (etValuesZ == null) {
        break missingId;
      }

      // No lookup is needed here, because rootLayout is the root itself; getRoot() and rootLayout
      // therefore return the same object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Reached only when all three lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new LayoutMonitorCoarseToleranceLimitSettingBinding((LinearLayout) rootView,
          etValuesE, etValuesN, etValuesZ, rootLayout);
    }
    // For example, if etValuesN is absent then id equals R.id.etValuesN here, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
