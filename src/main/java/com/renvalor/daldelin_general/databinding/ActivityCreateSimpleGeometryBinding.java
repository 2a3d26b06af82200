/*
 * Binds the simple-geometry creation screen to typed fields. The fields cover a title bar, a
 * scroll view, name and description edit bars, a color picker bar, and a bottom bar with a confirm
 * button, all under a ConstraintLayout root. inflate builds the view tree and hands its root to
 * bind. bind looks up seven views by id in a fixed order and stops at the first one that is
 * absent. Callers reach the views through the public final fields and the root through getRoot.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemPickerColorDialogBar;
import com.renvalor.daldelin_general.R;

public final class ActivityCreateSimpleGeometryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonBar;

  /**
   * Bound to the id btnSure, so any search of the layout for this button must use that id, not the
   * field name.
   */
  @NonNull
  public final Button confirmButton;

  /**
   * polygonDescription and polygonName come from the ids polygon_description and polygon_name.
   */
  @NonNull
  public final SettingItemEditTextBar polygonDescription;

  @NonNull
  public final SettingItemEditTextBar polygonName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound to select_color_dialog, a color picker bar that is looked up like any other child view.
   */
  @NonNull
  public final SettingItemPickerColorDialogBar selectColorDialog;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCreateSimpleGeometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonBar, @NonNull Button confirmButton,
      @NonNull SettingItemEditTextBar polygonDescription,
      @NonNull SettingItemEditTextBar polygonName, @NonNull ScrollView scrollView,
      @NonNull SettingItemPickerColorDialogBar selectColorDialog,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.confirmButton = confirmButton;
    this.polygonDescription = polygonDescription;
    this.polygonName = polygonName;
    this.scrollView = scrollView;
    this.selectColorDialog = selectColorDialog;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSimpleGeometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSimpleGeometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.activity_create_simple_geometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSimpleGeometryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. For example, if
      // both polygon_name and titleBar are absent, the message names polygon_name.
      id = R.id.bottom_button_bar;
      LinearLayout bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.polygon_description;
      SettingItemEditTextBar polygonDescription = ViewBindings.findChildViewById(rootView, id);
      if (polygonDescription == null) {
        break missingId;
      }

      id = R.id.polygon_name;
      SettingItemEditTextBar polygonName = ViewBindings.findChildViewById(rootView, id);
      if (polygonName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_color_dialog;
      SettingItemPickerColorDialogBar selectColorDialog =
          ViewBindings.findChildViewById(rootView, id);
      if (selectColorDialog == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that holds every child but
      // is not a ConstraintLayout therefore throws ClassCastException, not the missing-view
      // message.
      return new ActivityCreateSimpleGeometryBinding((ConstraintLayout) rootView, bottomButtonBar,
          confirmButton, polygonDescription, polygonName, scrollView, selectColorDialog, titleBar);
    }
    // getResourceName returns the full package:type/entry name, so a missing titleBar gives a
    // message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
