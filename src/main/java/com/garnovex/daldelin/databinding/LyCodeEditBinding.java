/*
 * Holds typed references to the views of the ly_code_edit form: a title bar, three edit-text bars,
 * six select-dialog bars, two color-select bars, and an optional bottom bar and confirm button.
 * inflate builds the view tree detached and hands it to bind, which looks up each child by id in a
 * fixed order and passes them all to the private constructor. A binding therefore exists only when
 * every required view was found. The root LinearLayout is kept for getRoot.
 */
package com.garnovex.daldelin.databinding;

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
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class LyCodeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SettingItemColorSelectDialogBar borderColorBar;

  /**
   * Nullable because bind never checks it: if the view tree has no view with this id, bind still
   * succeeds and this field is null.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Optional like bottomLinearlayout: a missing button leaves this null instead of failing the
   * bind.
   */
  @Nullable
  public final Button btnSure;

  @NonNull
  public final SettingItemSelectDialogBar domainLineFormBar;

  @NonNull
  public final SettingItemSelectDialogBar edtAttribute;

  @NonNull
  public final SettingItemEditTextBar edtBlockName;

  @NonNull
  public final SettingItemEditTextBar edtCode;

  @NonNull
  public final SettingItemEditTextBar edtName;

  @NonNull
  public final SettingItemSelectDialogBar featuresTypeBar;

  @NonNull
  public final SettingItemSelectDialogBar layerBar;

  @NonNull
  public final SettingItemColorSelectDialogBar lineColorBar;

  @NonNull
  public final SettingItemSelectDialogBar lineFormBar;

  @NonNull
  public final SettingItemSelectDialogBar pointSymbolBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Takes views already resolved by bind; only bottomLinearlayout and btnSure may arrive as null.
   */
  private LyCodeEditBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemColorSelectDialogBar borderColorBar,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnSure,
      @NonNull SettingItemSelectDialogBar domainLineFormBar,
      @NonNull SettingItemSelectDialogBar edtAttribute,
      @NonNull SettingItemEditTextBar edtBlockName, @NonNull SettingItemEditTextBar edtCode,
      @NonNull SettingItemEditTextBar edtName,
      @NonNull SettingItemSelectDialogBar featuresTypeBar,
      @NonNull SettingItemSelectDialogBar layerBar,
      @NonNull SettingItemColorSelectDialogBar lineColorBar,
      @NonNull SettingItemSelectDialogBar lineFormBar,
      @NonNull SettingItemSelectDialogBar pointSymbolBar, @NonNull CustomTitleBar titleBar) {
    this.rootLayout = rootView;
    this.borderColorBar = borderColorBar;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnSure = btnSure;
    this.domainLineFormBar = domainLineFormBar;
    this.edtAttribute = edtAttribute;
    this.edtBlockName = edtBlockName;
    this.edtCode = edtCode;
    this.edtName = edtName;
    this.featuresTypeBar = featuresTypeBar;
    this.layerBar = layerBar;
    this.lineColorBar = lineColorBar;
    this.lineFormBar = lineFormBar;
    this.pointSymbolBar = pointSymbolBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LyCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params come from parent when one is given, then
    // adds the view to the parent only if asked.
    View root = inflater.inflate(R.layout.ly_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyCodeEditBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each break comes right after id is assigned, so id always holds the id tried last and the
    // message names the first required view that was absent.
    missingId: {
      id = R.id.borderColorBar;
      // findChildViewById returns null when no descendant of rootView carries the id.
      SettingItemColorSelectDialogBar borderColorBar = ViewBindings.findChildViewById(rootView, id);
      if (borderColorBar == null) {
        break missingId;
      }

      // No null check here: bottomLinearlayout and btnSure may be absent, and id is overwritten by
      // the next required lookup before any break, so they never appear in the error.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);

      id = R.id.domainLineFormBar;
      SettingItemSelectDialogBar domainLineFormBar = ViewBindings.findChildViewById(rootView, id);
      if (domainLineFormBar == null) {
        break missingId;
      }

      id = R.id.edtAttribute;
      SettingItemSelectDialogBar edtAttribute = ViewBindings.findChildViewById(rootView, id);
      if (edtAttribute == null) {
        break missingId;
      }

      id = R.id.edtBlockName;
      SettingItemEditTextBar edtBlockName = ViewBindings.findChildViewById(rootView, id);
      if (edtBlockName == null) {
        break missingId;
      }

      id = R.id.edtCode;
      SettingItemEditTextBar edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtName;
      SettingItemEditTextBar edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.featuresTypeBar;
      SettingItemSelectDialogBar featuresTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (featuresTypeBar == null) {
        break missingId;
      }

      id = R.id.layerBar;
      SettingItemSelectDialogBar layerBar = ViewBindings.findChildViewById(rootView, id);
      if (layerBar == null) {
        break missingId;
      }

      id = R.id.lineColorBar;
      SettingItemColorSelectDialogBar lineColorBar = ViewBindings.findChildViewById(rootView, id);
      if (lineColorBar == null) {
        break missingId;
      }

      id = R.id.lineFormBar;
      SettingItemSelectDialogBar lineFormBar = ViewBindings.findChildViewById(rootView, id);
      if (lineFormBar == null) {
        break missingId;
      }

      id = R.id.pointSymbolBar;
      SettingItemSelectDialogBar pointSymbolBar = ViewBindings.findChildViewById(rootView, id);
      if (pointSymbolBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve required views were found; the cast to LinearLayout assumes
      // the layout root has that type.
      return new LyCodeEditBinding((LinearLayout) rootView, borderColorBar, bottomLinearlayout,
          btnSure, domainLineFormBar, edtAttribute, edtBlockName, edtCode, edtName, featuresTypeBar,
          layerBar, lineColorBar, lineFormBar, pointSymbolBar, titleBar);
    }
    // getResourceName returns the full package:type/entry name, so if borderColorBar is present
    // but edtCode is not, the message ends in id/edtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
