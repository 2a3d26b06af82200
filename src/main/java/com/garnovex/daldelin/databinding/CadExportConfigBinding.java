/*
 * Binds the views of the CAD export settings layout to typed fields, so callers can reach them
 * without repeated ID lookups. Both inflate overloads inflate fragment_cad_export_config and hand
 * the resulting root to bind. bind looks up each of the 23 required children and passes them, with
 * the root, to the private constructor. Every field is final and set once, and getRoot returns the
 * scrolling root. If the layout lacks any required ID, bind throws rather than returning a binding
 * with some fields unset.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SimpleColorSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;

public final class CadExportConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as UnFocusableScrollView so callers
   * need no cast; it is the same view object that was passed to bind.
   */
  @NonNull
  private final UnFocusableScrollView rootView;

  /**
   * No public field is ever null once constructed, because bind throws before the constructor runs
   * if any lookup fails. Field names do not always equal their layout IDs: this one comes from
   * R.id.attrLayerCode, so renaming an ID means changing the matching lookup in bind.
   */
  @NonNull
  public final CheckBox attrLayerCodeCheckBox;

  @NonNull
  public final CheckBox attrLayerHeightCheckBox;

  @NonNull
  public final CheckBox attrLayerLocationCheckBox;

  @NonNull
  public final CheckBox attrLayerPointNameCheckBox;

  @NonNull
  public final SettingItemSelectDialogBar cadHeightDigitView;

  @NonNull
  public final AppCompatImageView cadPointStyleSettingImgView;

  @NonNull
  public final AppCompatTextView cadPointStyleSettingTextView;

  @NonNull
  public final LinearLayout cadPointStyleSettingView;

  @NonNull
  public final SettingItemSelectDialogBar cadTextHeightView;

  @NonNull
  public final LinearLayout codeGroup;

  @NonNull
  public final CheckBox exportCodeCheckBox;

  @NonNull
  public final CheckBox exportHeightCheckBox;

  @NonNull
  public final CheckBox exportLocationCheckBox;

  @NonNull
  public final CheckBox exportPointNameCheckBox;

  @NonNull
  public final SimpleColorSelectDialogBar layerColorCodeView;

  @NonNull
  public final SimpleColorSelectDialogBar layerColorHeightView;

  @NonNull
  public final SimpleColorSelectDialogBar layerColorLocationView;

  @NonNull
  public final SimpleColorSelectDialogBar layerColorPointNameView;

  @NonNull
  public final SettingItemColorSelectDialogBar mainLayerColorView;

  @NonNull
  public final CustomSwitch mergeCadDatabaseSwitch;

  @NonNull
  public final CustomSwitch mergePointLibrarySwitch;

  /**
   * Filled from the ID switchAuoConnectBySameCode, spelled as it stands in the layout; the field
   * name and the ID differ, so search by ID when changing either.
   */
  @NonNull
  public final CustomSwitch autoConnectBySameCodeSwitch;

  @NonNull
  public final CustomSwitch groupByCodeSwitch;

  /**
   * Private, so bind is the only way to build an instance and the non-null checks cannot be
   * skipped. The parameter order must match the argument order of the single call in bind, since
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private CadExportConfigBinding(@NonNull UnFocusableScrollView rootView,
      @NonNull CheckBox attrLayerCodeCheckBox, @NonNull CheckBox attrLayerHeightCheckBox,
      @NonNull CheckBox attrLayerLocationCheckBox, @NonNull CheckBox attrLayerPointNameCheckBox,
      @NonNull SettingItemSelectDialogBar cadHeightDigitView,
      @NonNull AppCompatImageView cadPointStyleSettingImgView,
      @NonNull AppCompatTextView cadPointStyleSettingTextView,
      @NonNull LinearLayout cadPointStyleSettingView,
      @NonNull SettingItemSelectDialogBar cadTextHeightView, @NonNull LinearLayout codeGroup,
      @NonNull CheckBox exportCodeCheckBox, @NonNull CheckBox exportHeightCheckBox,
      @NonNull CheckBox exportLocationCheckBox, @NonNull CheckBox exportPointNameCheckBox,
      @NonNull SimpleColorSelectDialogBar layerColorCodeView,
      @NonNull SimpleColorSelectDialogBar layerColorHeightView,
      @NonNull SimpleColorSelectDialogBar layerColorLocationView,
      @NonNull SimpleColorSelectDialogBar layerColorPointNameView,
      @NonNull SettingItemColorSelectDialogBar mainLayerColorView,
      @NonNull CustomSwitch mergeCadDatabaseSwitch, @NonNull CustomSwitch mergePointLibrarySwitch,
      @NonNull CustomSwitch autoConnectBySameCodeSwitch, @NonNull CustomSwitch groupByCodeSwitch) {
    this.rootView = rootView;
    this.attrLayerCodeCheckBox = attrLayerCodeCheckBox;
    this.attrLayerHeightCheckBox = attrLayerHeightCheckBox;
    this.attrLayerLocationCheckBox = attrLayerLocationCheckBox;
    this.attrLayerPointNameCheckBox = attrLayerPointNameCheckBox;
    this.cadHeightDigitView = cadHeightDigitView;
    this.cadPointStyleSettingImgView = cadPointStyleSettingImgView;
    this.cadPointStyleSettingTextView = cadPointStyleSettingTextView;
    this.cadPointStyleSettingView = cadPointStyleSettingView;
    this.cadTextHeightView = cadTextHeightView;
    this.codeGroup = codeGroup;
    this.exportCodeCheckBox = exportCodeCheckBox;
    this.exportHeightCheckBox = exportHeightCheckBox;
    this.exportLocationCheckBox = exportLocationCheckBox;
    this.exportPointNameCheckBox = exportPointNameCheckBox;
    this.layerColorCodeView = layerColorCodeView;
    this.layerColorHeightView = layerColorHeightView;
    this.layerColorLocationView = layerColorLocationView;
    this.layerColorPointNameView = layerColorPointNameView;
    this.mainLayerColorView = mainLayerColorView;
    this.mergeCadDatabaseSwitch = mergeCadDatabaseSwitch;
    this.mergePointLibrarySwitch = mergePointLibrarySwitch;
    this.autoConnectBySameCodeSwitch = autoConnectBySameCodeSwitch;
    this.groupByCodeSwitch = groupByCodeSwitch;
  }

  @Override
  @NonNull
  public UnFocusableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CadExportConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadExportConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. If it returned the parent, bind would search the wrong view and cast the parent to
    // UnFocusableScrollView. Passing parent still lets the root's layout params be built for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_cad_export_config, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing ID still throws even though the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static CadExportConfigBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block returns only when every lookup succeeds; any break jumps past the return to the
    // error code below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.attrLayerCode;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. Its generic result is cast to the declared type, so a matching view
      // of another widget class causes a ClassCastException instead of a null.
      CheckBox attrLayerCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attrLayerCodeCheckBox == null) {
        break missingId;
      }

      id = R.id.attrLayerHeight;
      CheckBox attrLayerHeightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attrLayerHeightCheckBox == null) {
        break missingId;
      }

      id = R.id.attrLayerLocation;
      CheckBox attrLayerLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attrLayerLocationCheckBox == null) {
        break missingId;
      }

      id = R.id.attrLayerPointName;
      CheckBox attrLayerPointNameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attrLayerPointNameCheckBox == null) {
        break missingId;
      }

      id = R.id.cadHeightDigitView;
      SettingItemSelectDialogBar cadHeightDigitView = ViewBindings.findChildViewById(rootView, id);
      if (cadHeightDigitView == null) {
        break missingId;
      }

      id = R.id.cadPointStyleSettingImgView;
      AppCompatImageView cadPointStyleSettingImgView = ViewBindings.findChildViewById(rootView, id);
      if (cadPointStyleSettingImgView == null) {
        break missingId;
      }

      id = R.id.cadPointStyleSettingTextView;
      AppCompatTextView cadPointStyleSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (cadPointStyleSettingTextView == null) {
        break missingId;
      }

      id = R.id.cadPointStyleSettingView;
      LinearLayout cadPointStyleSettingView = ViewBindings.findChildViewById(rootView, id);
      if (cadPointStyleSettingView == null) {
        break missingId;
      }

      id = R.id.cadTextHeightView;
      SettingItemSelectDialogBar cadTextHeightView = ViewBindings.findChildViewById(rootView, id);
      if (cadTextHeightView == null) {
        break missingId;
      }

      // Worked case: if the layout has the first nine IDs but lacks codeGroup, id is
      // R.id.codeGroup at the break. The exception then names codeGroup, and no later lookup runs.
      id = R.id.codeGroup;
      LinearLayout codeGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.exportCode;
      CheckBox exportCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exportCodeCheckBox == null) {
        break missingId;
      }

      id = R.id.exportHeight;
      CheckBox exportHeightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exportHeightCheckBox == null) {
        break missingId;
      }

      id = R.id.exportLocation;
      CheckBox exportLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exportLocationCheckBox == null) {
        break missingId;
      }

      id = R.id.exportPointName;
      CheckBox exportPointNameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exportPointNameCheckBox == null) {
        break missingId;
      }

      id = R.id.layerColorCode;
      SimpleColorSelectDialogBar layerColorCodeView = ViewBindings.findChildViewById(rootView, id);
      if (layerColorCodeView == null) {
        break missingId;
      }

      id = R.id.layerColorHeight;
      SimpleColorSelectDialogBar layerColorHeightView = ViewBindings.findChildViewById(rootView, id);
      if (layerColorHeightView == null) {
        break missingId;
      }

      id = R.id.layerColorLocation;
      SimpleColorSelectDialogBar layerColorLocationView = ViewBindings.findChildViewById(rootView, id);
      if (layerColorLocationView == null) {
        break missingId;
      }

      id = R.id.layerColorPointName;
      SimpleColorSelectDialogBar layerColorPointNameView = ViewBindings.findChildViewById(rootView, id);
      if (layerColorPointNameView == null) {
        break missingId;
      }

      id = R.id.mainLayerColorView;
      SettingItemColorSelectDialogBar mainLayerColorView = ViewBindings.findChildViewById(rootView, id);
      if (mainLayerColorView == null) {
        break missingId;
      }

      id = R.id.mergeCadDatabase;
      CustomSwitch mergeCadDatabaseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mergeCadDatabaseSwitch == null) {
        break missingId;
      }

      id = R.id.mergePointLibrary;
      CustomSwitch mergePointLibrarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mergePointLibrarySwitch == null) {
        break missingId;
      }

      // Looked up by the ID switchAuoConnectBySameCode but stored as autoConnectBySameCodeSwitch.
      id = R.id.switchAuoConnectBySameCode;
      CustomSwitch autoConnectBySameCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoConnectBySameCodeSwitch == null) {
        break missingId;
      }

      id = R.id.switchGroupByCode;
      CustomSwitch groupByCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupByCodeSwitch == null) {
        break missingId;
      }

      // The root itself must be an UnFocusableScrollView; any other root type fails here with a
      // ClassCastException after all child lookups have passed.
      return new CadExportConfigBinding((UnFocusableScrollView) rootView, attrLayerCodeCheckBox,
          attrLayerHeightCheckBox, attrLayerLocationCheckBox, attrLayerPointNameCheckBox,
          cadHeightDigitView, cadPointStyleSettingImgView, cadPointStyleSettingTextView,
          cadPointStyleSettingView, cadTextHeightView, codeGroup, exportCodeCheckBox,
          exportHeightCheckBox, exportLocationCheckBox, exportPointNameCheckBox,
          layerColorCodeView, layerColorHeightView, layerColorLocationView,
          layerColorPointNameView, mainLayerColorView, mergeCadDatabaseSwitch,
          mergePointLibrarySwitch, autoConnectBySameCodeSwitch, groupByCodeSwitch);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by readable name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception naming the first absent view, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
