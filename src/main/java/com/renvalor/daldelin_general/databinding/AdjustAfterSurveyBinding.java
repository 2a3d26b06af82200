/*
 * Binds the views of the activity_tools_adjustaftersurvey layout to typed fields under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind looks up seven
 * required children by ID and passes them to the private constructor. Callers can also call bind
 * directly on a tree they already hold, and either path throws if a required child is absent.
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
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

public final class AdjustAfterSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar addjustH;

  @NonNull
  public final SettingItemEditTextBar addjustX;

  @NonNull
  public final SettingItemEditTextBar addjustY;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnOk2;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSelectDialogBar usePointAddjust;

  /**
   * Only reachable from bind, which has already null-checked every child argument, so the final
   * fields never hold null.
   */
  private AdjustAfterSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar addjustH, @NonNull SettingItemEditTextBar addjustX,
      @NonNull SettingItemEditTextBar addjustY, @NonNull Button btnClear, @NonNull Button btnOk2,
      @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemSelectDialogBar usePointAddjust) {
    this.rootView = rootView;
    this.addjustH = addjustH;
    this.addjustX = addjustX;
    this.addjustY = addjustY;
    this.btnClear = btnClear;
    this.btnOk2 = btnOk2;
    this.titleBar = titleBar;
    this.usePointAddjust = usePointAddjust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustAfterSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the layout's root have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustAfterSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it, and attach is always
    // false, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_tools_adjustaftersurvey, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustAfterSurveyBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if addjust_h, addjust_x and addjust_y are found but btn_clear is not, the
    // message names btn_clear and no later ID is tried.
    missingId: {
      id = R.id.addjust_h;
      SettingItemEditTextBar addjustH = ViewBindings.findChildViewById(rootView, id);
      if (addjustH == null) {
        break missingId;
      }

      id = R.id.addjust_x;
      SettingItemEditTextBar addjustX = ViewBindings.findChildViewById(rootView, id);
      if (addjustX == null) {
        break missingId;
      }

      id = R.id.addjust_y;
      SettingItemEditTextBar addjustY = ViewBindings.findChildViewById(rootView, id);
      if (addjustY == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_ok2;
      Button btnOk2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOk2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.use_point_addjust;
      SettingItemSelectDialogBar usePointAddjust = ViewBindings.findChildViewById(rootView, id);
      if (usePointAddjust == null) {
        break missingId;
      }

      return new AdjustAfterSurveyBinding((LinearLayout) rootView, addjustH, addjustX, addjustY,
          btnClear, btnOk2, titleBar, usePointAddjust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
