/*
 * Binds the layout_survey_file_import layout into typed fields. inflate creates the view tree and
 * bind resolves twelve children by id. Nine of them are required, and a missing one stops binding
 * with a NullPointerException naming its id. The bottom bar, the format manage button and the
 * bottom button layout may be null. The root is cast to LinearLayout, and getRoot returns it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class SurveyFileImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar angleFormatBar;

  @Nullable
  public final BottomLinearlayout bottomBar;

  /**
   * May be null, unlike fileFormatManagerImage, so code wiring click handlers must check this one
   * first.
   */
  @Nullable
  public final Button formatManageButton;

  @NonNull
  public final SettingItemSelectDialogBar coordModeBar;

  @NonNull
  public final SettingItemSelectDialogBar fileFormatBar;

  @NonNull
  public final ImageView fileFormatManagerImage;

  @NonNull
  public final NewFileSelectView fileSelectView;

  /**
   * Looked up apart from bottomBar, so either one may be present while the other is null.
   */
  @Nullable
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout fileImportFormatLayout;

  @NonNull
  public final LinearLayout fileTypeLayout;

  /**
   * Required, so after bind succeeds callers can set an adapter on it without a null test.
   */
  @NonNull
  public final Spinner fileTypeSpinner;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Three parameters share the SettingItemSelectDialogBar type and four share LinearLayout with
   * the root, so a swapped argument still compiles; the order here follows the lookup order in
   * bind and must stay in step with it.
   */
  private SurveyFileImportBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar angleFormatBar, @Nullable BottomLinearlayout bottomBar,
      @Nullable Button formatManageButton, @NonNull SettingItemSelectDialogBar coordModeBar,
      @NonNull SettingItemSelectDialogBar fileFormatBar,
      @NonNull ImageView fileFormatManagerImage, @NonNull NewFileSelectView fileSelectView,
      @Nullable LinearLayout bottomButtonLayout, @NonNull LinearLayout fileImportFormatLayout,
      @NonNull LinearLayout fileTypeLayout, @NonNull Spinner fileTypeSpinner,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.angleFormatBar = angleFormatBar;
    this.bottomBar = bottomBar;
    this.formatManageButton = formatManageButton;
    this.coordModeBar = coordModeBar;
    this.fileFormatBar = fileFormatBar;
    this.fileFormatManagerImage = fileFormatManagerImage;
    this.fileSelectView = fileSelectView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.fileImportFormatLayout = fileImportFormatLayout;
    this.fileTypeLayout = fileTypeLayout;
    this.fileTypeSpinner = fileTypeSpinner;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyFileImportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyFileImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching by hand keeps the inflated root,
    // not the parent, as the value bound.
    View root = inflater.inflate(R.layout.layout_survey_file_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFileImportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing;
    // the bottom bar, format manage button and bottom button layout are optional.
    int id;
    missingId: {
      id = R.id.angleFormatBar;
      // The first required lookup; its id is reported if several views are absent.
      SettingItemSelectDialogBar angleFormatBar = ViewBindings.findChildViewById(rootView, id);
      if (angleFormatBar == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout;
      // No null check, so id moves on without being reportable: coordModeBar reassigns it before
      // the next break can happen.
      BottomLinearlayout bottomBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnFormatManage;
      Button formatManageButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.coordModeBar;
      SettingItemSelectDialogBar coordModeBar = ViewBindings.findChildViewById(rootView, id);
      if (coordModeBar == null) {
        break missingId;
      }

      id = R.id.fileFormatBar;
      SettingItemSelectDialogBar fileFormatBar = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatBar == null) {
        break missingId;
      }

      id = R.id.fileFormatManagerImageView;
      ImageView fileFormatManagerImage = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatManagerImage == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      NewFileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.layoutBottomButton;
      // Optional like bottomBar; a missing bottom button layout leaves the field null and binding
      // continues.
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutFileImportFormat;
      LinearLayout fileImportFormatLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileImportFormatLayout == null) {
        break missingId;
      }

      id = R.id.layoutFileType;
      LinearLayout fileTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeLayout == null) {
        break missingId;
      }

      id = R.id.spinnerFileType;
      // Required; if the spinner and the title bar are both absent, the spinner's id is the one
      // reported, because the checks run in this order.
      Spinner fileTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeSpinner == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all nine
      // required views were found.
      return new SurveyFileImportBinding((LinearLayout) rootView, angleFormatBar, bottomBar,
          formatManageButton, coordModeBar, fileFormatBar, fileFormatManagerImage, fileSelectView,
          bottomButtonLayout, fileImportFormatLayout, fileTypeLayout, fileTypeSpinner, titleBar);
    }
    // Reached only through a break, so id holds the first required view that was missing;
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
