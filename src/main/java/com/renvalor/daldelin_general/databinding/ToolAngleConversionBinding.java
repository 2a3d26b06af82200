/*
 * Binds the angle conversion tool screen: inflate builds the layout, and bind resolves eight
 * required views and two optional bottom views by id before calling the private constructor.
 * Required views are checked in a fixed order, and the first absent one ends bind with
 * NullPointerException naming its id. The bottom layout and calculate button are stored as found
 * and may be null. The root must be a LinearLayout and is cast only when the binding is built.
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
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ToolAngleConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout lacks id bottomLinearlayout. bind does not reject this case, so callers
   * must null-check the field.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  /**
   * Null when no view with id calculateButton exists; the same null-check rule as bottomLayout
   * applies.
   */
  @Nullable
  public final Button calculateButton;

  /**
   * Resolved from id layout_edit_format_choose and required.
   */
  @NonNull
  public final SettingItemEditTextBar formatChooseBar;

  /**
   * result1Bar through result5Bar map to layout_edit_result_1 through layout_edit_result_5, and
   * all five are required.
   */
  @NonNull
  public final SettingItemEditTextBar result1Bar;

  @NonNull
  public final SettingItemEditTextBar result2Bar;

  @NonNull
  public final SettingItemEditTextBar result3Bar;

  @NonNull
  public final SettingItemEditTextBar result4Bar;

  @NonNull
  public final SettingItemEditTextBar result5Bar;

  /**
   * Resolved from id layout_select_format. It is a SettingItemSelectDialogBar, unlike the edit
   * bars above.
   */
  @NonNull
  public final SettingItemSelectDialogBar formatSelectBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Arguments follow the order of the lookups in bind. The six SettingItemEditTextBar parameters
   * share one type, so a swapped argument would compile and bind the wrong view.
   */
  private ToolAngleConversionBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLayout, @Nullable Button calculateButton,
      @NonNull SettingItemEditTextBar formatChooseBar, @NonNull SettingItemEditTextBar result1Bar,
      @NonNull SettingItemEditTextBar result2Bar, @NonNull SettingItemEditTextBar result3Bar,
      @NonNull SettingItemEditTextBar result4Bar, @NonNull SettingItemEditTextBar result5Bar,
      @NonNull SettingItemSelectDialogBar formatSelectBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calculateButton = calculateButton;
    this.formatChooseBar = formatChooseBar;
    this.result1Bar = result1Bar;
    this.result2Bar = result2Bar;
    this.result3Bar = result3Bar;
    this.result4Bar = result4Bar;
    this.result5Bar = result5Bar;
    this.formatSelectBar = formatSelectBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolAngleConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolAngleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; when attachToParent is true the view is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tool_angle_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolAngleConversionBinding bind(@NonNull View rootView) {
    // Optional views are not checked; otherwise breaks out with the id of the first
    // required view that is missing.
    int id;
    missingId: {
      // id is set for the optional lookups too, but with no break each value is overwritten by the
      // next assignment and never reaches the error message.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calculateButton;
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);

      // The first required check: if layout_edit_format_choose is absent, bind stops here even
      // when both optional views were found.
      id = R.id.layout_edit_format_choose;
      SettingItemEditTextBar formatChooseBar = ViewBindings.findChildViewById(rootView, id);
      if (formatChooseBar == null) {
        break missingId;
      }

      id = R.id.layout_edit_result_1;
      SettingItemEditTextBar result1Bar = ViewBindings.findChildViewById(rootView, id);
      if (result1Bar == null) {
        break missingId;
      }

      id = R.id.layout_edit_result_2;
      SettingItemEditTextBar result2Bar = ViewBindings.findChildViewById(rootView, id);
      if (result2Bar == null) {
        break missingId;
      }

      id = R.id.layout_edit_result_3;
      SettingItemEditTextBar result3Bar = ViewBindings.findChildViewById(rootView, id);
      if (result3Bar == null) {
        break missingId;
      }

      id = R.id.layout_edit_result_4;
      SettingItemEditTextBar result4Bar = ViewBindings.findChildViewById(rootView, id);
      if (result4Bar == null) {
        break missingId;
      }

      id = R.id.layout_edit_result_5;
      SettingItemEditTextBar result5Bar = ViewBindings.findChildViewById(rootView, id);
      if (result5Bar == null) {
        break missingId;
      }

      // If every edit bar is present but layout_select_format is not, id holds
      // layout_select_format at the break and the message names it.
      id = R.id.layout_select_format;
      SettingItemSelectDialogBar formatSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (formatSelectBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast happens only here, after all eight required views are found, so a
      // non-LinearLayout root with every view present throws ClassCastException at this point.
      return new ToolAngleConversionBinding((LinearLayout) rootView, bottomLayout, calculateButton,
          formatChooseBar, result1Bar, result2Bar, result3Bar, result4Bar, result5Bar,
          formatSelectBar, titleBar);
    }
    // Converts the id of the missing required view into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
