/*
 * Holds typed references to the views of the fragment_attribution_add_learn layout, so callers
 * reach them without searching by id. Either inflate overload inflates that layout and passes the
 * new root to bind. bind looks up each required child, builds the binding through the private
 * constructor and returns it. getRoot returns the root LinearLayout, and the instance keeps no
 * other state.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class AttributionAddLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final SettingItemEditTextBar itemEarth;

  @NonNull
  public final SettingItemEditTextBar itemHigh;

  @NonNull
  public final SettingItemEditTextBar itemNorth;

  @NonNull
  public final SettingItemEditTextBar itemPointName;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout lyStation;

  @NonNull
  public final LinearLayout lyStationName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  private AttributionAddLearnBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull SettingItemEditTextBar itemEarth,
      @NonNull SettingItemEditTextBar itemHigh, @NonNull SettingItemEditTextBar itemNorth,
      @NonNull SettingItemEditTextBar itemPointName, @NonNull AppCompatImageView ivAdd,
      @NonNull LinearLayout lyStation, @NonNull LinearLayout lyStationName,
      @NonNull ScrollView scrollView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.itemEarth = itemEarth;
    this.itemHigh = itemHigh;
    this.itemNorth = itemNorth;
    this.itemPointName = itemPointName;
    this.ivAdd = ivAdd;
    this.lyStation = lyStation;
    this.lyStationName = lyStationName;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributionAddLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributionAddLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent instead
    // of the layout's root, and bind would then search the wrong view; attaching is done by hand
    // below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_attribution_add_learn, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributionAddLearnBinding bind(@NonNull View rootView) {
    // Each required lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view being sought, and
    // the lookups after it are skipped, so only the first missing view in this order is reported.
    // Example: if itemEarth is found but item_high is absent, the block ends at item_high and the
    // message names item_high.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.item_earth;
      SettingItemEditTextBar itemEarth = ViewBindings.findChildViewById(rootView, id);
      if (itemEarth == null) {
        break missingId;
      }

      id = R.id.item_high;
      SettingItemEditTextBar itemHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemHigh == null) {
        break missingId;
      }

      id = R.id.item_north;
      SettingItemEditTextBar itemNorth = ViewBindings.findChildViewById(rootView, id);
      if (itemNorth == null) {
        break missingId;
      }

      id = R.id.item_point_name;
      SettingItemEditTextBar itemPointName = ViewBindings.findChildViewById(rootView, id);
      if (itemPointName == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.lyStation;
      LinearLayout lyStation = ViewBindings.findChildViewById(rootView, id);
      if (lyStation == null) {
        break missingId;
      }

      id = R.id.lyStationName;
      LinearLayout lyStationName = ViewBindings.findChildViewById(rootView, id);
      if (lyStationName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AttributionAddLearnBinding((LinearLayout) rootView, bottomLinearlayout, itemEarth,
          itemHigh, itemNorth, itemPointName, ivAdd, lyStation, lyStationName, scrollView, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, such as <package>:id/item_high, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
