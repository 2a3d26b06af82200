/*
 * Binds seventeen TextViews and one SettingItemHeaderBar from layout_setting_gnss_info_detail into
 * final fields. Construction goes from inflate to bind to the private constructor. bind demands
 * all eighteen views, so an instance never holds a null field. Lookups follow a fixed order, and
 * any failure aborts with an exception naming the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemHeaderBar;
import com.renvalor.daldelin_general.R;

public final class GnssInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textInfo11;

  @NonNull
  public final TextView textInfo12;

  /**
   * The fields follow the string order of the ids, so textInfo120 and textInfo121 sit between
   * textInfo12 and textInfo13; the constructor parameters and the lookups in bind use the same
   * order.
   */
  @NonNull
  public final TextView textInfo120;

  @NonNull
  public final TextView textInfo121;

  @NonNull
  public final TextView textInfo13;

  @NonNull
  public final TextView textInfo14;

  @NonNull
  public final TextView textInfo15;

  @NonNull
  public final TextView textInfo16;

  @NonNull
  public final TextView textInfo17;

  @NonNull
  public final TextView textInfo18;

  @NonNull
  public final TextView textInfo19;

  @NonNull
  public final TextView textInfo31;

  @NonNull
  public final TextView textInfo32;

  @NonNull
  public final TextView textInfo33;

  @NonNull
  public final TextView textInfo34;

  @NonNull
  public final TextView textInfo35;

  @NonNull
  public final TextView textInfo36;

  /**
   * Unlike the other fields this is a SettingItemHeaderBar, not a TextView, and it is bound from
   * the id textInfoFixType.
   */
  @NonNull
  public final SettingItemHeaderBar fixTypeBar;

  /**
   * Receives seventeen TextViews by position. They share one type, so two swapped arguments would
   * still compile, and the argument list in bind must match this parameter order exactly when
   * fields are added or reordered.
   */
  private GnssInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textInfo11,
      @NonNull TextView textInfo12, @NonNull TextView textInfo120, @NonNull TextView textInfo121,
      @NonNull TextView textInfo13, @NonNull TextView textInfo14, @NonNull TextView textInfo15,
      @NonNull TextView textInfo16, @NonNull TextView textInfo17, @NonNull TextView textInfo18,
      @NonNull TextView textInfo19, @NonNull TextView textInfo31, @NonNull TextView textInfo32,
      @NonNull TextView textInfo33, @NonNull TextView textInfo34, @NonNull TextView textInfo35,
      @NonNull TextView textInfo36, @NonNull SettingItemHeaderBar fixTypeBar) {
    this.rootView = rootView;
    this.textInfo11 = textInfo11;
    this.textInfo12 = textInfo12;
    this.textInfo120 = textInfo120;
    this.textInfo121 = textInfo121;
    this.textInfo13 = textInfo13;
    this.textInfo14 = textInfo14;
    this.textInfo15 = textInfo15;
    this.textInfo16 = textInfo16;
    this.textInfo17 = textInfo17;
    this.textInfo18 = textInfo18;
    this.textInfo19 = textInfo19;
    this.textInfo31 = textInfo31;
    this.textInfo32 = textInfo32;
    this.textInfo33 = textInfo33;
    this.textInfo34 = textInfo34;
    this.textInfo35 = textInfo35;
    this.textInfo36 = textInfo36;
    this.fixTypeBar = fixTypeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnssInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnssInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent is used only to add
    // that root when attachToParent is true and must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_setting_gnss_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnssInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if textInfo33 is missing, the checks for 11 through 32 pass, id then holds
    // R.id.textInfo33, and the break skips 34, 35, 36 and the fix-type bar. The exception names
    // textInfo33.
    missingId: {
      id = R.id.textInfo11;
      TextView textInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo11 == null) {
        break missingId;
      }

      id = R.id.textInfo12;
      TextView textInfo12 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo12 == null) {
        break missingId;
      }

      id = R.id.textInfo120;
      TextView textInfo120 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo120 == null) {
        break missingId;
      }

      id = R.id.textInfo121;
      TextView textInfo121 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo121 == null) {
        break missingId;
      }

      id = R.id.textInfo13;
      TextView textInfo13 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo13 == null) {
        break missingId;
      }

      id = R.id.textInfo14;
      TextView textInfo14 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo14 == null) {
        break missingId;
      }

      id = R.id.textInfo15;
      TextView textInfo15 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo15 == null) {
        break missingId;
      }

      id = R.id.textInfo16;
      TextView textInfo16 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo16 == null) {
        break missingId;
      }

      id = R.id.textInfo17;
      TextView textInfo17 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo17 == null) {
        break missingId;
      }

      id = R.id.textInfo18;
      TextView textInfo18 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo18 == null) {
        break missingId;
      }

      id = R.id.textInfo19;
      TextView textInfo19 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo19 == null) {
        break missingId;
      }

      id = R.id.textInfo31;
      TextView textInfo31 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo31 == null) {
        break missingId;
      }

      id = R.id.textInfo32;
      TextView textInfo32 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo32 == null) {
        break missingId;
      }

      id = R.id.textInfo33;
      TextView textInfo33 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo33 == null) {
        break missingId;
      }

      id = R.id.textInfo34;
      TextView textInfo34 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo34 == null) {
        break missingId;
      }

      id = R.id.textInfo35;
      TextView textInfo35 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo35 == null) {
        break missingId;
      }

      id = R.id.textInfo36;
      TextView textInfo36 = ViewBindings.findChildViewById(rootView, id);
      if (textInfo36 == null) {
        break missingId;
      }

      // The last check. Its id differs from the field name, so a missing view is reported as
      // textInfoFixType, not fixTypeBar.
      id = R.id.textInfoFixType;
      SettingItemHeaderBar fixTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (fixTypeBar == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the cast requires the layout root
      // to be a LinearLayout, or it throws ClassCastException.
      return new GnssInfoDetailBinding((LinearLayout) rootView, textInfo11, textInfo12, textInfo120,
          textInfo121, textInfo13, textInfo14, textInfo15, textInfo16, textInfo17, textInfo18,
          textInfo19, textInfo31, textInfo32, textInfo33, textInfo34, textInfo35, textInfo36,
          fixTypeBar);
    }
    // getResourceName converts the id left in id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
