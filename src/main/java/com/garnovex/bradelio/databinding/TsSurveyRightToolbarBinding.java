/*
 * Binds the layout_ts_survey_right_toolbar layout: a LinearLayout root with six children, made up
 * of an ImageView, a ScrollView, two LinearLayouts and two plain Views. Both inflate overloads
 * inflate the view without attaching and then hand it to bind, which looks up each id in turn and
 * throws on the first one missing. Only a complete set of six views yields a binding.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.bradelio.R;

public final class TsSurveyRightToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  /**
   * Typed as plain View, so any view type with this id is accepted; for this field and viewDivider
   * only absence can fail bind.
   */
  @NonNull
  public final View btnSettingDivider;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final ScrollView scrollViewBtnBar;

  @NonNull
  public final LinearLayout toolPanel;

  @NonNull
  public final View viewDivider;

  private TsSurveyRightToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSetting,
      @NonNull View btnSettingDivider, @NonNull LinearLayout llLeftLayout,
      @NonNull ScrollView scrollViewBtnBar, @NonNull LinearLayout toolPanel,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.btnSettingDivider = btnSettingDivider;
    this.llLeftLayout = llLeftLayout;
    this.scrollViewBtnBar = scrollViewBtnBar;
    this.toolPanel = toolPanel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsSurveyRightToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsSurveyRightToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ts_survey_right_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsSurveyRightToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups go in the order shown, and the exception names the first missing id only.
      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSettingDivider;
      View btnSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingDivider == null) {
        break missingId;
      }

      id = R.id.llLeftLayout;
      LinearLayout llLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewBtnBar;
      ScrollView scrollViewBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBtnBar == null) {
        break missingId;
      }

      // TsGridScanShowBinding uses the same R.id.toolPanel; each binding searches only beneath its
      // own root, so the two lookups do not interfere.
      id = R.id.toolPanel;
      LinearLayout toolPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolPanel == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TsSurveyRightToolbarBinding((LinearLayout) rootView, btnSetting, btnSettingDivider,
          llLeftLayout, scrollViewBtnBar, toolPanel, viewDivider);
    }
    // id is the id whose lookup just failed, and getResourceName turns it into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
