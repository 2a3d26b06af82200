/*
 * Binds the fourteen child widgets of the activity_gis_template_field_edit layout to typed final
 * fields, so callers never look views up themselves. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be given a view inflated elsewhere; it resolves every
 * child id and passes the results to the private constructor. A binding comes back only when every
 * view was found, otherwise bind throws, so each field can be relied on as non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.gissurvey.R;

/**
 * Instances can only come from the static factories, because the constructor is private.
 */
public final class GisTemplateFieldEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type matches the cast applied in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final AppCompatCheckBox cbFieldRelate;

  @NonNull
  public final SettingItemEditTextBar edtDataBit;

  @NonNull
  public final EditTextHasDeleteButton edtDropdownContent;

  @NonNull
  public final SettingItemEditTextBar edtFieldDefault;

  @NonNull
  public final SettingItemEditTextBar edtFieldName;

  @NonNull
  public final SettingItemEditTextBar edtFieldNickName;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout lyOptions;

  @NonNull
  public final SettingItemSelectDialogBar sdbFieldType;

  @NonNull
  public final SettingItemSelectDialogBar sdbRelateSetting;

  /**
   * This field is looked up by the id sisb_is_auto, while every other field here uses an id
   * spelled like the field name, so a layout rename must follow that id.
   */
  @NonNull
  public final SettingItemSwitchBar sisbIsAuto;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only stores references; every null check has already happened in bind before this is reached.
   */
  private GisTemplateFieldEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull AppCompatCheckBox cbFieldRelate,
      @NonNull SettingItemEditTextBar edtDataBit,
      @NonNull EditTextHasDeleteButton edtDropdownContent,
      @NonNull SettingItemEditTextBar edtFieldDefault,
      @NonNull SettingItemEditTextBar edtFieldName, @NonNull SettingItemEditTextBar edtFieldNickName,
      @NonNull ImageView ivDefault, @NonNull LinearLayout lyOptions,
      @NonNull SettingItemSelectDialogBar sdbFieldType,
      @NonNull SettingItemSelectDialogBar sdbRelateSetting, @NonNull SettingItemSwitchBar sisbIsAuto,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cbFieldRelate = cbFieldRelate;
    this.edtDataBit = edtDataBit;
    this.edtDropdownContent = edtDropdownContent;
    this.edtFieldDefault = edtFieldDefault;
    this.edtFieldName = edtFieldName;
    this.edtFieldNickName = edtFieldNickName;
    this.ivDefault = ivDefault;
    this.lyOptions = lyOptions;
    this.sdbFieldType = sdbFieldType;
    this.sdbRelateSetting = sdbRelateSetting;
    this.sisbIsAuto = sisbIsAuto;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, the top of this layout.
    return rootView;
  }

  @NonNull
  public static GisTemplateFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its XML layout parameters are not resolved
    // against any container; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisTemplateFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters can be built for it; attaching is
    // deferred with false because attaching here would make inflate return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_gis_template_field_edit, parent, false);
    if (attachToParent) {
      // Added only after inflation and before bind, so when attachToParent is true the binding
      // wraps a view already in the hierarchy.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static GisTemplateFieldEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // only the return inside leaves it normally, so reaching the code after it means a view was
    // missing.
    missingId: {
      // Lookups run in this fixed order, so if both btnSure and titleBar were absent only btnSure
      // would be reported, since the block is left at the first null.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cbFieldRelate;
      AppCompatCheckBox cbFieldRelate = ViewBindings.findChildViewById(rootView, id);
      if (cbFieldRelate == null) {
        break missingId;
      }

      id = R.id.edtDataBit;
      SettingItemEditTextBar edtDataBit = ViewBindings.findChildViewById(rootView, id);
      if (edtDataBit == null) {
        break missingId;
      }

      id = R.id.edtDropdownContent;
      EditTextHasDeleteButton edtDropdownContent = ViewBindings.findChildViewById(rootView, id);
      if (edtDropdownContent == null) {
        break missingId;
      }

      id = R.id.edtFieldDefault;
      SettingItemEditTextBar edtFieldDefault = ViewBindings.findChildViewById(rootView, id);
      if (edtFieldDefault == null) {
        break missingId;
      }

      id = R.id.edtFieldName;
      SettingItemEditTextBar edtFieldName = ViewBindings.findChildViewById(rootView, id);
      if (edtFieldName == null) {
        break missingId;
      }

      id = R.id.edtFieldNickName;
      SettingItemEditTextBar edtFieldNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtFieldNickName == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.lyOptions;
      LinearLayout lyOptions = ViewBindings.findChildViewById(rootView, id);
      if (lyOptions == null) {
        break missingId;
      }

      id = R.id.sdbFieldType;
      SettingItemSelectDialogBar sdbFieldType = ViewBindings.findChildViewById(rootView, id);
      if (sdbFieldType == null) {
        break missingId;
      }

      id = R.id.sdbRelateSetting;
      SettingItemSelectDialogBar sdbRelateSetting = ViewBindings.findChildViewById(rootView, id);
      if (sdbRelateSetting == null) {
        break missingId;
      }

      // Example: if this lookup fails, id stays R.id.sisb_is_auto and the error names the entry
      // sisb_is_auto, not the field name sisbIsAuto.
      id = R.id.sisb_is_auto;
      SettingItemSwitchBar sisbIsAuto = ViewBindings.findChildViewById(rootView, id);
      if (sisbIsAuto == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a missing child is reported first; a root that is not
      // a LinearLayout then fails here with ClassCastException.
      return new GisTemplateFieldEditBinding((LinearLayout) rootView, btnCancel, btnSure,
          cbFieldRelate, edtDataBit, edtDropdownContent, edtFieldDefault, edtFieldName,
          edtFieldNickName, ivDefault, lyOptions, sdbFieldType, sdbRelateSetting, sisbIsAuto,
          titleBar);
    }
    // getResourceName returns the full package:type/entry form, so the message pinpoints which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
