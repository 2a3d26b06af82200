/*
 * Binds the activity_shape_layer_edit layout, exposing three color pickers, file path and name
 * bars, a selection list, three switches and a title bar as required fields, plus a bottom bar, a
 * bottom container and a save button that may be null. Both inflate overloads route through bind,
 * which looks up each view by id in field order. It throws a NullPointerException naming the first
 * required view it cannot find. Code using the nullable fields must check them, because bind
 * returns a binding whether or not those views exist in the inflated layout.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemColorSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class ActivityShapeLayerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no bottomButtonBar view; the same holds for
   * bottomLinearlayout and buttonSave below.
   */
  @Nullable
  public final LinearLayout bottomButtonBar;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button buttonSave;

  @NonNull
  public final SettingItemColorSelectDialogBar colorBarFill;

  @NonNull
  public final SettingItemColorSelectDialogBar colorBarLabel;

  @NonNull
  public final SettingItemColorSelectDialogBar colorBarOutline;

  @NonNull
  public final SettingItemTextBar layerFilePath;

  @NonNull
  public final SettingItemEditTextBar layerName;

  @NonNull
  public final SettingItemSelectDialogBar layerShowItemList;

  @NonNull
  public final CustomSwitch switchSelectEnable;

  @NonNull
  public final CustomSwitch switchShowAttribute;

  @NonNull
  public final CustomSwitch switchShowEnable;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Takes already resolved views; only bind calls it, so the required arguments have been
   * null-checked there.
   */
  private ActivityShapeLayerEditBinding(@NonNull ConstraintLayout rootView,
      @Nullable LinearLayout bottomButtonBar, @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable Button buttonSave, @NonNull SettingItemColorSelectDialogBar colorBarFill,
      @NonNull SettingItemColorSelectDialogBar colorBarLabel,
      @NonNull SettingItemColorSelectDialogBar colorBarOutline,
      @NonNull SettingItemTextBar layerFilePath, @NonNull SettingItemEditTextBar layerName,
      @NonNull SettingItemSelectDialogBar layerShowItemList,
      @NonNull CustomSwitch switchSelectEnable, @NonNull CustomSwitch switchShowAttribute,
      @NonNull CustomSwitch switchShowEnable, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonSave = buttonSave;
    this.colorBarFill = colorBarFill;
    this.colorBarLabel = colorBarLabel;
    this.colorBarOutline = colorBarOutline;
    this.layerFilePath = layerFilePath;
    this.layerName = layerName;
    this.layerShowItemList = layerShowItemList;
    this.switchSelectEnable = switchSelectEnable;
    this.switchShowAttribute = switchShowAttribute;
    this.switchShowEnable = switchShowEnable;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of the view tree the fields belong
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityShapeLayerEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeLayerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by inflate; passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_shape_layer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShapeLayerEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be read after
    // it.
    int id;
    missingId: {
      // These three views are optional in this layout, so they are not checked for null.
      id = R.id.bottomButtonBar;
      LinearLayout bottomButtonBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);

      // Checks start here; because id is reassigned before each lookup, the three optional ids
      // above can never be the one named in the exception.
      id = R.id.colorBarFill;
      SettingItemColorSelectDialogBar colorBarFill = ViewBindings.findChildViewById(rootView, id);
      if (colorBarFill == null) {
        break missingId;
      }

      id = R.id.colorBarLabel;
      SettingItemColorSelectDialogBar colorBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorBarLabel == null) {
        break missingId;
      }

      id = R.id.colorBarOutline;
      SettingItemColorSelectDialogBar colorBarOutline = ViewBindings.findChildViewById(rootView, id);
      if (colorBarOutline == null) {
        break missingId;
      }

      id = R.id.layerFilePath;
      SettingItemTextBar layerFilePath = ViewBindings.findChildViewById(rootView, id);
      if (layerFilePath == null) {
        break missingId;
      }

      id = R.id.layerName;
      SettingItemEditTextBar layerName = ViewBindings.findChildViewById(rootView, id);
      if (layerName == null) {
        break missingId;
      }

      id = R.id.layerShowItemList;
      SettingItemSelectDialogBar layerShowItemList = ViewBindings.findChildViewById(rootView, id);
      if (layerShowItemList == null) {
        break missingId;
      }

      id = R.id.switchSelectEnable;
      CustomSwitch switchSelectEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchSelectEnable == null) {
        break missingId;
      }

      id = R.id.switchShowAttribute;
      CustomSwitch switchShowAttribute = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAttribute == null) {
        break missingId;
      }

      id = R.id.switchShowEnable;
      CustomSwitch switchShowEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchShowEnable == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is a
      // different type; the optional views are passed through as found, possibly null.
      return new ActivityShapeLayerEditBinding((ConstraintLayout) rootView, bottomButtonBar,
          bottomLinearlayout, buttonSave, colorBarFill, colorBarLabel, colorBarOutline,
          layerFilePath, layerName, layerShowItemList, switchSelectEnable, switchShowAttribute,
          switchShowEnable, titleBar);
    }
    // Reached only by a break, with id holding the failing view's id, for example R.id.layerName
    // when the name bar is absent; getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
