/*
 * Holds typed references to the offset survey calculation screen's confirm button, center radius
 * input, info list and title bar. inflate loads the layout, and bind finds the four views by id in
 * that order. It builds the binding only when all four exist and otherwise throws
 * NullPointerException with the missing view's resource name.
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

import com.garnovex.customwidget.widget.CommonRecycleView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

public final class OffsetSurveyCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SettingItemEditTextBar centerRadius;

  @NonNull
  public final CommonRecycleView listViewInfo;

  @NonNull
  public final CustomTitleBar titleBar;

  private OffsetSurveyCalculationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull SettingItemEditTextBar centerRadius, @NonNull CommonRecycleView listViewInfo,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.centerRadius = centerRadius;
    this.listViewInfo = listViewInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffsetSurveyCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffsetSurveyCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent by hand, so bind always receives the layout root.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_offset_survey_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffsetSurveyCalculationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If only titleBar is absent, the first three lookups succeed and the exception names
    // titleBar, since it is checked last.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.centerRadius;
      SettingItemEditTextBar centerRadius = ViewBindings.findChildViewById(rootView, id);
      if (centerRadius == null) {
        break missingId;
      }

      id = R.id.listViewInfo;
      CommonRecycleView listViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (listViewInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view has to be a LinearLayout for this cast to succeed.
      return new OffsetSurveyCalculationBinding((LinearLayout) rootView, btnSure, centerRadius,
          listViewInfo, titleBar);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
