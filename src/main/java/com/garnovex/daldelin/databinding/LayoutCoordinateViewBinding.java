/*
 * Binds the fields of the coordinate entry view: seven edit bars, two coordinate layouts, a radio
 * group with its two buttons, and a coordinate selector. Unlike the other bindings, inflate always
 * adds the layout's views into the given parent and then binds the parent itself, so the holder's
 * root is that parent, typed only as View. bind looks up every view by id and stops at the first
 * one missing with a NullPointerException naming it. All fields are final and set once in the
 * private constructor.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCoordinateViewBinding implements ViewBinding {
  /**
   * The view given to bind; when built through inflate this is the caller's parent, not a view
   * created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingItemEditTextBar earthHighBar;

  @NonNull
  public final SettingItemEditTextBar firstItemBar;

  @NonNull
  public final SettingItemEditTextBar highBar;

  @NonNull
  public final SettingItemEditTextBar latBar;

  @NonNull
  public final SettingItemEditTextBar lonBar;

  @NonNull
  public final SettingItemEditTextBar pointNameBar;

  @NonNull
  public final SettingItemEditTextBar secondItemBar;

  @NonNull
  public final LinearLayout blhLayout;

  @NonNull
  public final RadioGroup coordinateGroup;

  @NonNull
  public final AppCompatRadioButton blhRadioButton;

  @NonNull
  public final AppCompatRadioButton nehRadioButton;

  @NonNull
  public final LinearLayout nehLayout;

  @NonNull
  public final SelectCoordinateView selectCoordinateView;

  /**
   * Private, so all fourteen fields are filled only through bind after every lookup succeeded.
   */
  private LayoutCoordinateViewBinding(@NonNull View rootView,
      @NonNull SettingItemEditTextBar earthHighBar, @NonNull SettingItemEditTextBar firstItemBar,
      @NonNull SettingItemEditTextBar highBar, @NonNull SettingItemEditTextBar latBar,
      @NonNull SettingItemEditTextBar lonBar, @NonNull SettingItemEditTextBar pointNameBar,
      @NonNull SettingItemEditTextBar secondItemBar, @NonNull LinearLayout blhLayout,
      @NonNull RadioGroup coordinateGroup, @NonNull AppCompatRadioButton blhRadioButton,
      @NonNull AppCompatRadioButton nehRadioButton, @NonNull LinearLayout nehLayout,
      @NonNull SelectCoordinateView selectCoordinateView) {
    this.rootView = rootView;
    this.earthHighBar = earthHighBar;
    this.firstItemBar = firstItemBar;
    this.highBar = highBar;
    this.latBar = latBar;
    this.lonBar = lonBar;
    this.pointNameBar = pointNameBar;
    this.secondItemBar = secondItemBar;
    this.blhLayout = blhLayout;
    this.coordinateGroup = coordinateGroup;
    this.blhRadioButton = blhRadioButton;
    this.nehRadioButton = nehRadioButton;
    this.nehLayout = nehLayout;
    this.selectCoordinateView = selectCoordinateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, as the layout's views must go into an existing parent.
   */
  @NonNull
  public static LayoutCoordinateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, rather than letting
    // inflate run with a null root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the layout's views to parent and
    // returns parent, so the return value is not needed.
    inflater.inflate(R.layout.layout_coordinate_view, parent);
    // Lookups then search everything under parent, including children it held before, so ids of
    // this layout need to stay unique within parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutCoordinateViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // id always carries the id of the last lookup, which is the failing one when a break is taken.
    missingId: {
      id = R.id.item_1;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // SettingItemEditTextBar.
      SettingItemEditTextBar firstItemBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (firstItemBar == null) {
        break missingId;
      }

      id = R.id.item_2;
      SettingItemEditTextBar secondItemBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (secondItemBar == null) {
        break missingId;
      }

      id = R.id.itemEarthHigh;
      SettingItemEditTextBar earthHighBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (earthHighBar == null) {
        break missingId;
      }

      id = R.id.item_high;
      SettingItemEditTextBar highBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (highBar == null) {
        break missingId;
      }

      id = R.id.itemLat;
      SettingItemEditTextBar latBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (latBar == null) {
        break missingId;
      }

      id = R.id.itemLon;
      SettingItemEditTextBar lonBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (lonBar == null) {
        break missingId;
      }

      id = R.id.item_point_name;
      SettingItemEditTextBar pointNameBar = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }

      id = R.id.layoutBLH;
      LinearLayout blhLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blhLayout == null) {
        break missingId;
      }

      id = R.id.layoutNEH;
      LinearLayout nehLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nehLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup coordinateGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (coordinateGroup == null) {
        break missingId;
      }

      id = R.id.radioResourceBLH;
      AppCompatRadioButton blhRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (blhRadioButton == null) {
        break missingId;
      }

      id = R.id.radioResourceNEH;
      AppCompatRadioButton nehRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (nehRadioButton == null) {
        break missingId;
      }

      id = R.id.select_coordinate_view;
      SelectCoordinateView selectCoordinateView = (SelectCoordinateView) ViewBindings.findChildViewById(rootView, id);
      if (selectCoordinateView == null) {
        break missingId;
      }

      // The constructor order differs from lookup order: firstItemBar is found first but passed
      // second, after earthHighBar, so reordering must match parameters by type and name, not
      // position.
      return new LayoutCoordinateViewBinding(rootView, earthHighBar, firstItemBar, highBar, latBar,
          lonBar, pointNameBar, secondItemBar, blhLayout, coordinateGroup, blhRadioButton,
          nehRadioButton, nehLayout, selectCoordinateView);
    }
    // For a missing radio group the message ends in id/radioGroup, as set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
