/*
 * Gives typed access to the views of the activity_map_select_point layout, so callers reach them
 * through fields instead of repeated ID lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by ID, stops at the first required view it
 * cannot find, and throws a NullPointerException naming that ID. Three fields may end up null;
 * every other field is non-null once an instance exists. All fields are final and set only through
 * the private constructor, which only bind calls.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class ActivityMapSelectPointBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, because bind fills both from one cast of its
   * argument; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers must null-check this field and both button fields before use, since bind stores these
   * lookup results without checking them.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnSure;

  @Nullable
  public final Button btnUndo;

  @NonNull
  public final AppCompatImageView buttonCadSearchPoint;

  @NonNull
  public final EditTextWithDeleteButton editCadSearchPoint;

  @NonNull
  public final View editCadSearchPointDivider;

  @NonNull
  public final SurveyToolbarView leftToolBar;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final SurveyToolbarView rightToolBar;

  /**
   * This is not a child lookup but the layout root itself, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout surfaceFind;

  @NonNull
  public final LinearLayout textCadContainer;

  @NonNull
  public final AppCompatTextView textCadInfo;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores every argument as given; bind has already checked the non-null ones, but not the
   * nullable ones.
   */
  private ActivityMapSelectPointBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnSure,
      @Nullable Button btnUndo, @NonNull AppCompatImageView buttonCadSearchPoint,
      @NonNull EditTextWithDeleteButton editCadSearchPoint,
      @NonNull View editCadSearchPointDivider, @NonNull SurveyToolbarView leftToolBar,
      @NonNull SurvMapView mapView, @NonNull SurveyToolbarView rightToolBar,
      @NonNull LinearLayout root, @NonNull LinearLayout surfaceFind,
      @NonNull LinearLayout textCadContainer, @NonNull AppCompatTextView textCadInfo,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnSure = btnSure;
    this.btnUndo = btnUndo;
    this.buttonCadSearchPoint = buttonCadSearchPoint;
    this.editCadSearchPoint = editCadSearchPoint;
    this.editCadSearchPointDivider = editCadSearchPointDivider;
    this.leftToolBar = leftToolBar;
    this.mapView = mapView;
    this.rightToolBar = rightToolBar;
    this.root = root;
    this.surfaceFind = surfaceFind;
    this.textCadContainer = textCadContainer;
    this.textCadInfo = textCadInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_select_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSelectPointBinding bind(@NonNull View rootView) {
    // Optional views (bottom bar and buttons) may be absent; required ones throw if missing.
    int id;
    // The labeled block lets each required lookup jump straight to the error code; id always holds
    // the ID last looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnUndo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);

      // Lookups are required from here on and run in a fixed order, so only the first absent view
      // is reported: if both mapView and titleBar are missing, the message names mapView.
      id = R.id.buttonCadSearchPoint;
      AppCompatImageView buttonCadSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonCadSearchPoint == null) {
        break missingId;
      }

      id = R.id.edit_cad_search_point;
      EditTextWithDeleteButton editCadSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (editCadSearchPoint == null) {
        break missingId;
      }

      id = R.id.editCadSearchPointDivider;
      View editCadSearchPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (editCadSearchPointDivider == null) {
        break missingId;
      }

      id = R.id.leftToolBar;
      SurveyToolbarView leftToolBar = ViewBindings.findChildViewById(rootView, id);
      if (leftToolBar == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rightToolBar;
      SurveyToolbarView rightToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rightToolBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException; the result
      // is the same object as rootView, not a searched child.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.surfaceFind;
      LinearLayout surfaceFind = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFind == null) {
        break missingId;
      }

      id = R.id.text_cad_container;
      LinearLayout textCadContainer = ViewBindings.findChildViewById(rootView, id);
      if (textCadContainer == null) {
        break missingId;
      }

      id = R.id.text_cad_info;
      AppCompatTextView textCadInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCadInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMapSelectPointBinding((LinearLayout) rootView, bottomLinearlayout, btnSure,
          btnUndo, buttonCadSearchPoint, editCadSearchPoint, editCadSearchPointDivider,
          leftToolBar, mapView, rightToolBar, root, surfaceFind, textCadContainer, textCadInfo,
          titleBar);
    }
    // getResourceName returns the package:type/entry form, so a missing edit_cad_search_point
    // produces a message ending in id/edit_cad_search_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
