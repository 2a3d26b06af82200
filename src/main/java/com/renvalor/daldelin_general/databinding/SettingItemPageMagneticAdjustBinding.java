/*
 * Binds the activity_setting_item_page_magnetic_adjust layout. Its LinearLayout root holds a title
 * bar, a status TextView, a ProgressBar, two LinearLayout groups and three Buttons. Callers reach
 * bind through either inflate overload or call it on a view they inflated themselves. bind looks
 * up the eight children in declaration order and throws on the first one missing. The binding
 * holds references only, so progress, status text and button state are set by whatever code uses
 * these fields.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class SettingItemPageMagneticAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel, btnCancelAdjust and btnStartAdjust share the Button type, so only the ids used in
   * bind keep them apart.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelAdjust;

  @NonNull
  public final Button btnStartAdjust;

  /**
   * layoutBottomButton and layoutMagneticAdjust are both LinearLayout fields distinct from the
   * root. Each is found by its own id, not by position.
   */
  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutMagneticAdjust;

  @NonNull
  public final ProgressBar pbAdjust;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvSensorAdjustStatus;

  /**
   * The constructor is private, so instances exist only after bind has found every child.
   */
  private SettingItemPageMagneticAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCancelAdjust, @NonNull Button btnStartAdjust,
      @NonNull LinearLayout layoutBottomButton, @NonNull LinearLayout layoutMagneticAdjust,
      @NonNull ProgressBar pbAdjust, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvSensorAdjustStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelAdjust = btnCancelAdjust;
    this.btnStartAdjust = btnStartAdjust;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutMagneticAdjust = layoutMagneticAdjust;
    this.pbAdjust = pbAdjust;
    this.titleBar = titleBar;
    this.tvSensorAdjustStatus = tvSensorAdjustStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemPageMagneticAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemPageMagneticAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so the parent only shapes layout parameters. The optional
    // addView step afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_item_page_magnetic_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemPageMagneticAdjustBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so that a break reports the right view. For
    // example, if pbAdjust is absent, the five earlier lookups succeed and id is R.id.pbAdjust at
    // the break. titleBar and tvSensorAdjustStatus are never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelAdjust;
      Button btnCancelAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAdjust == null) {
        break missingId;
      }

      id = R.id.btnStartAdjust;
      Button btnStartAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAdjust == null) {
        break missingId;
      }

      id = R.id.layoutBottomButton;
      LinearLayout layoutBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layoutMagneticAdjust;
      LinearLayout layoutMagneticAdjust = ViewBindings.findChildViewById(rootView, id);
      if (layoutMagneticAdjust == null) {
        break missingId;
      }

      id = R.id.pbAdjust;
      // The cast to ProgressBar happens at this assignment through the generic lookup. A
      // non-ProgressBar under this id raises ClassCastException, not the missing-view exception.
      ProgressBar pbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (pbAdjust == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSensorAdjustStatus;
      TextView tvSensorAdjustStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorAdjustStatus == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight lookups. A root of another
      // type would pass every lookup and then fail with ClassCastException.
      return new SettingItemPageMagneticAdjustBinding((LinearLayout) rootView, btnCancel,
          btnCancelAdjust, btnStartAdjust, layoutBottomButton, layoutMagneticAdjust, pbAdjust,
          titleBar, tvSensorAdjustStatus);
    }
    // The resource name of the first missing id goes into the message, which makes the absent view
    // easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
