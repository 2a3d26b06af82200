/*
 * Wraps one inflated control-point input row: bind looks up the point-name field, three
 * SettingItemEditTextBar fields and the lyStation container by id. It keeps them as final fields,
 * with the root LinearLayout serving as both getRoot and itemView. Instances come only from
 * inflate or bind, since the constructor is private.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.bradelio.R;

import androidx.viewbinding.ViewBindings;

public final class LandWireControlPointInputItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar itemEarth;

  @NonNull
  public final SettingItemEditTextBar itemHigh;

  @NonNull
  public final SettingItemEditTextBar itemNorth;

  @NonNull
  public final SkinCustomEdittext itemPointName;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout lyStation;

  private LandWireControlPointInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar itemEarth, @NonNull SettingItemEditTextBar itemHigh,
      @NonNull SettingItemEditTextBar itemNorth, @NonNull SkinCustomEdittext itemPointName,
      @NonNull LinearLayout itemView, @NonNull LinearLayout lyStation) {
    this.rootView = rootView;
    this.itemEarth = itemEarth;
    this.itemHigh = itemHigh;
    this.itemNorth = itemNorth;
    this.itemPointName = itemPointName;
    this.itemView = itemView;
    this.lyStation = lyStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandWireControlPointInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandWireControlPointInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the view handed to bind is
    // the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_land_wire_control_point_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandWireControlPointInputItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null and the labeled
    // block is left, the exception names exactly that view. Lookups run in the written order, so
    // if several views are absent the first one in that order is reported.
    int id;
    missingId: {
      id = R.id.item_earth;
      SettingItemEditTextBar itemEarth = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (itemEarth == null) {
        break missingId;
      }

      id = R.id.item_high;
      SettingItemEditTextBar itemHigh = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (itemHigh == null) {
        break missingId;
      }

      id = R.id.item_north;
      SettingItemEditTextBar itemNorth = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (itemNorth == null) {
        break missingId;
      }

      id = R.id.item_point_name;
      SkinCustomEdittext itemPointName = (SkinCustomEdittext) ViewBindings.findChildViewById(rootView, id);
      if (itemPointName == null) {
        break missingId;
      }

      // The root itself becomes itemView with no lookup. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.lyStation;
      LinearLayout lyStation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyStation == null) {
        break missingId;
      }

      return new LandWireControlPointInputItemBinding((LinearLayout) rootView, itemEarth, itemHigh,
          itemNorth, itemPointName, itemView, lyStation);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
