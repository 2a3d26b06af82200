/*
 * Wraps the view tree of R.layout.dialog_setting_base_coordinate_smooth_collector, exposing a root
 * LinearLayout, a RadioGroup, five RadioButtons and a SettingItemTextBar. bind casts the root,
 * then looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find. The two inflate overloads differ only in whether a parent is supplied and whether the root
 * is added to it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.renvalor.daldelin_general.R;

public final class DialogSettingBaseCoordinateSmoothCollectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * The five radio fields are plain references; reading or changing which one is checked is left
   * to the caller, together with radioGroupType.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio30;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final SettingItemTextBar tvRecord;

  /**
   * Private so that instances are built only by bind, after all lookups have succeeded.
   */
  private DialogSettingBaseCoordinateSmoothCollectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLinearLayout, @NonNull RadioButton radio1,
      @NonNull RadioButton radio10, @NonNull RadioButton radio20, @NonNull RadioButton radio30,
      @NonNull RadioButton radio5, @NonNull RadioGroup radioGroupType,
      @NonNull SettingItemTextBar tvRecord) {
    this.rootView = rootView;
    this.rootLinearLayout = rootLinearLayout;
    this.radio1 = radio1;
    this.radio10 = radio10;
    this.radio20 = radio20;
    this.radio30 = radio30;
    this.radio5 = radio5;
    this.radioGroupType = radioGroupType;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBaseCoordinateSmoothCollectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent makes addView throw; when it is false, parent only
   * supplies layout params during inflation.
   */
  @NonNull
  public static DialogSettingBaseCoordinateSmoothCollectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting_base_coordinate_smooth_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBaseCoordinateSmoothCollectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of another type fails with
      // ClassCastException instead of the missing-view error below.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      // Lookups run in the order radio1, radio10, radio20, radio30, radio5, then the group and the
      // text bar; the first null decides which id the error names.
      id = R.id.radio1;
      RadioButton radio_1 = ViewBindings.findChildViewById(rootView, id);
      if (radio_1 == null) {
        break missingId;
      }

      id = R.id.radio10;
      RadioButton radio_10 = ViewBindings.findChildViewById(rootView, id);
      if (radio_10 == null) {
        break missingId;
      }

      id = R.id.radio20;
      RadioButton radio_20 = ViewBindings.findChildViewById(rootView, id);
      if (radio_20 == null) {
        break missingId;
      }

      id = R.id.radio30;
      RadioButton radio_30 = ViewBindings.findChildViewById(rootView, id);
      if (radio_30 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio_5 = ViewBindings.findChildViewById(rootView, id);
      if (radio_5 == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.tv_record;
      SettingItemTextBar tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      return new DialogSettingBaseCoordinateSmoothCollectorBinding((LinearLayout) rootView,
          rootLinearLayout, radio_1, radio_10, radio_20, radio_30, radio_5, radioGroupType, tvRecord);
    }
    // id holds the last id tried, which is the one that returned null; getResourceName converts it
    // to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
