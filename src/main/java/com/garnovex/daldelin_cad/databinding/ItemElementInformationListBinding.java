/*
 * Binds the item_element_information_list layout, a LinearLayout row with a check box, name, id,
 * north, east and height text views, and an optional horizontal scroll view. bind looks up each
 * child and stops at the first required one that is absent, reporting its resource name. The
 * scroll view may be missing, in which case its field stays null. Callers must therefore
 * null-check horizontalScrollView, unlike every other field.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.ListHScrollView;
import com.garnovex.daldelin_cad.R;

public final class ItemElementInformationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Null when the inflated layout has no view with id horizontalScrollView; this is the only
   * nullable field.
   */
  @Nullable
  public final ListHScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvEast;

  @NonNull
  public final AppCompatTextView tvHeight;

  /**
   * Filled from the view with id tvID; the field name differs from the id only in letter case.
   */
  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNorth;

  private ItemElementInformationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @Nullable ListHScrollView horizontalScrollView,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView tvEast,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNorth) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.horizontalScrollView = horizontalScrollView;
    this.rootLayout = rootLayout;
    this.tvEast = tvEast;
    this.tvHeight = tvHeight;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNorth = tvNorth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElementInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElementInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked for, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_element_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElementInformationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ListHScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.horizontalScrollView);

      // The root is cast rather than searched for, so a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The optional lookup above never sets id, and id is overwritten here before the next
      // required check, so a missing scroll view can never appear in the exception.
      id = R.id.tvEast;
      AppCompatTextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvID;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      AppCompatTextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      return new ItemElementInformationListBinding((LinearLayout) rootView, checkBox,
          horizontalScrollView, rootLayout, tvEast, tvHeight, tvId, tvName, tvNorth);
    }
    // For example, if tvHeight is missing, id still holds R.id.tvHeight and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
