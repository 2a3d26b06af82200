/*
 * Gives typed access to the six SettingItemEditTextBar views of layout_coordinate_conversion,
 * three under key ids and three under value ids. Both inflate methods funnel into bind, which
 * looks up each bar beneath the root and builds an instance only when all six are present, so
 * every field is non-null once construction succeeds.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

public final class CoordinateConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar etbKey1;

  @NonNull
  public final SettingItemEditTextBar etbKey2;

  @NonNull
  public final SettingItemEditTextBar etbKey3;

  @NonNull
  public final SettingItemEditTextBar etbValue1;

  @NonNull
  public final SettingItemEditTextBar etbValue2;

  @NonNull
  public final SettingItemEditTextBar etbValue3;

  /**
   * Takes views that bind has already verified; no further checks happen here.
   */
  private CoordinateConversionBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar etbKey1, @NonNull SettingItemEditTextBar etbKey2,
      @NonNull SettingItemEditTextBar etbKey3, @NonNull SettingItemEditTextBar etbValue1,
      @NonNull SettingItemEditTextBar etbValue2, @NonNull SettingItemEditTextBar etbValue3) {
    this.rootView = rootView;
    this.etbKey1 = etbKey1;
    this.etbKey2 = etbKey2;
    this.etbKey3 = etbKey3;
    this.etbValue1 = etbValue1;
    this.etbValue2 = etbValue2;
    this.etbValue3 = etbValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; attaching is done by hand
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coordinate_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateConversionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run key 1 to 3, then value 1 to 3; the first null breaks out with id still set, so a
    // layout missing both etb_key_2 and etb_value_1 reports only etb_key_2.
    missingId: {
      id = R.id.etb_key_1;
      SettingItemEditTextBar etbKey1 = ViewBindings.findChildViewById(rootView, id);
      if (etbKey1 == null) {
        break missingId;
      }

      id = R.id.etb_key_2;
      SettingItemEditTextBar etbKey2 = ViewBindings.findChildViewById(rootView, id);
      if (etbKey2 == null) {
        break missingId;
      }

      id = R.id.etb_key_3;
      SettingItemEditTextBar etbKey3 = ViewBindings.findChildViewById(rootView, id);
      if (etbKey3 == null) {
        break missingId;
      }

      id = R.id.etb_value_1;
      SettingItemEditTextBar etbValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etbValue1 == null) {
        break missingId;
      }

      id = R.id.etb_value_2;
      SettingItemEditTextBar etbValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etbValue2 == null) {
        break missingId;
      }

      id = R.id.etb_value_3;
      SettingItemEditTextBar etbValue3 = ViewBindings.findChildViewById(rootView, id);
      if (etbValue3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new CoordinateConversionBinding((LinearLayout) rootView, etbKey1, etbKey2, etbKey3,
          etbValue1, etbValue2, etbValue3);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
