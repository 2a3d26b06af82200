/*
 * Binds one simple-geometry list item to typed fields. The fields are a checkbox, an inner info
 * ConstraintLayout, six numbered text views and a name text view, all under a ConstraintLayout
 * root. bind looks up nine children by id in declaration order. itemLayout is not looked up at
 * all: it is the root cast to ConstraintLayout, so itemLayout and getRoot() are the same object.
 * The three-argument inflate with attachToParent false creates an item sized by its parent without
 * adding it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class ItemSimpleGeometryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxGeometry;

  /**
   * geometryInfoView is a nested ConstraintLayout found by id, unlike itemLayout, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout geometryInfoView;

  /**
   * Listeners or state set on itemLayout apply to the whole item, because it is the root view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * tv1 through tv6 come from ids tv_1 through tv_6. This class only binds them; their text is set
   * elsewhere.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tvGeometryName;

  private ItemSimpleGeometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxGeometry, @NonNull ConstraintLayout geometryInfoView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tvGeometryName) {
    this.rootView = rootView;
    this.checkBoxGeometry = checkBoxGeometry;
    this.geometryInfoView = geometryInfoView;
    this.itemLayout = itemLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvGeometryName = tvGeometryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleGeometryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleGeometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here means no layout params are applied to the item root.
    View root = inflater.inflate(R.layout.item_simple_geometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleGeometryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox and the info view are checked before the root is cast. Either one missing
      // stops bind with a message naming its id.
      id = R.id.check_box_geometry;
      CheckBox checkBoxGeometry = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGeometry == null) {
        break missingId;
      }

      id = R.id.geometryInfoView;
      ConstraintLayout geometryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (geometryInfoView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that has the first two children but is not a
      // ConstraintLayout throws ClassCastException here, before tv_1 is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // tv_geometry_name is the last lookup, so it is reported only when every earlier view was
      // found.
      id = R.id.tv_geometry_name;
      AppCompatTextView tvGeometryName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeometryName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemLayout.
      return new ItemSimpleGeometryBinding((ConstraintLayout) rootView, checkBoxGeometry,
          geometryInfoView, itemLayout, tv1, tv2, tv3, tv4, tv5, tv6, tvGeometryName);
    }
    // id holds whichever lookup broke out, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
