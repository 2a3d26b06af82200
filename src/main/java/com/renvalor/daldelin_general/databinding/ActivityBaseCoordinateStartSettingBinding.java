/*
 * Holds typed, final references to every view that the screen's code uses from this layout.
 * inflate builds the layout resource and passes its root to bind. bind can also be called directly
 * on a view tree that is already inflated. bind looks up the eighteen child views by id in a fixed
 * order. It either returns a binding with every field filled or throws, so no instance ever holds
 * a null field. The class keeps no other state and does nothing beyond holding these references.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SelectCoordinateView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

/**
 * Only bind creates instances, through the private constructor, so every public field refers to a
 * view found under the same root view.
 */
public final class ActivityBaseCoordinateStartSettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SettingItemSelectDialogBar baseStationModeBar;

  @NonNull
  public final Button btnSaveCoordinate;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSure;

  @NonNull
  public final SettingItemEditTextBar edtAlt;

  @NonNull
  public final SettingItemEditTextBar edtEast;

  @NonNull
  public final SettingItemEditTextBar edtHeight;

  @NonNull
  public final SettingItemEditTextBar edtLat;

  @NonNull
  public final SettingItemEditTextBar edtLon;

  @NonNull
  public final SettingItemEditTextBar edtNorth;

  @NonNull
  public final LinearLayout lyCoordinate;

  @NonNull
  public final LinearLayout lyCoordinateBLH;

  @NonNull
  public final LinearLayout lyCoordinateNEH;

  @NonNull
  public final RadioButton rbTypeBLH;

  @NonNull
  public final RadioButton rbTypeNEH;

  @NonNull
  public final RadioGroup rgCoordinateType;

  @NonNull
  public final SelectCoordinateView selectCoordinateBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityBaseCoordinateStartSettingBinding(@NonNull LinearLayout root,
      @NonNull SettingItemSelectDialogBar baseStationModeBar, @NonNull Button btnSaveCoordinate,
      @NonNull Button buttonCancel, @NonNull Button buttonSure, @NonNull SettingItemEditTextBar edtAlt,
      @NonNull SettingItemEditTextBar edtEast, @NonNull SettingItemEditTextBar edtHeight,
      @NonNull SettingItemEditTextBar edtLat, @NonNull SettingItemEditTextBar edtLon,
      @NonNull SettingItemEditTextBar edtNorth, @NonNull LinearLayout lyCoordinate,
      @NonNull LinearLayout lyCoordinateBLH, @NonNull LinearLayout lyCoordinateNEH,
      @NonNull RadioButton rbTypeBLH, @NonNull RadioButton rbTypeNEH,
      @NonNull RadioGroup rgCoordinateType, @NonNull SelectCoordinateView selectCoordinateBar,
      @NonNull CustomTitleBar titleBar) {
    this.root = root;
    this.baseStationModeBar = baseStationModeBar;
    this.btnSaveCoordinate = btnSaveCoordinate;
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.edtAlt = edtAlt;
    this.edtEast = edtEast;
    this.edtHeight = edtHeight;
    this.edtLat = edtLat;
    this.edtLon = edtLon;
    this.edtNorth = edtNorth;
    this.lyCoordinate = lyCoordinate;
    this.lyCoordinateBLH = lyCoordinateBLH;
    this.lyCoordinateNEH = lyCoordinateNEH;
    this.rbTypeBLH = rbTypeBLH;
    this.rbTypeNEH = rbTypeNEH;
    this.rgCoordinateType = rgCoordinateType;
    this.selectCoordinateBar = selectCoordinateBar;
    this.titleBar = titleBar;
  }

  // Reference to the root view itself (not nullable)
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Looks up each id under rootView with ViewBindings.findChildViewById, which returns null when
   * no matching view is found. The labeled block lets any failed lookup jump straight to the error
   * path with id still holding the id that failed. Reaching the end of the block means every
   * lookup succeeded. For example, if every view is present except edtLat, id is R.id.edtLat at
   * the break and the exception names that resource. Only the first missing view in this order is
   * ever reported.
   */
  @NonNull
  public static ActivityBaseCoordinateStartSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.baseStationModeBar;
      SettingItemSelectDialogBar baseStationModeBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStationModeBar == null) {
        break missingId;
      }

      id = R.id.btnSaveCoordinate;
      Button btnSaveCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCoordinate == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSure;
      Button buttonSure = ViewBindings.findChildViewById(rootView, id);
      if (buttonSure == null) {
        break missingId;
      }

      id = R.id.edtAlt;
      SettingItemEditTextBar edtAlt = ViewBindings.findChildViewById(rootView, id);
      if (edtAlt == null) {
        break missingId;
      }

      id = R.id.edtEast;
      SettingItemEditTextBar edtEast = ViewBindings.findChildViewById(rootView, id);
      if (edtEast == null) {
        break missingId;
      }

      id = R.id.edtHeight;
      SettingItemEditTextBar edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edtLat;
      SettingItemEditTextBar edtLat = ViewBindings.findChildViewById(rootView, id);
      if (edtLat == null) {
        break missingId;
      }

      id = R.id.edtLon;
      SettingItemEditTextBar edtLon = ViewBindings.findChildViewById(rootView, id);
      if (edtLon == null) {
        break missingId;
      }

      id = R.id.edtNorth;
      SettingItemEditTextBar edtNorth = ViewBindings.findChildViewById(rootView, id);
      if (edtNorth == null) {
        break missingId;
      }

      id = R.id.lyCoordinate;
      LinearLayout lyCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (lyCoordinate == null) {
        break missingId;
      }

      id = R.id.lyCoordinateBLH;
      LinearLayout lyCoordinateBLH = ViewBindings.findChildViewById(rootView, id);
      if (lyCoordinateBLH == null) {
        break missingId;
      }

      id = R.id.lyCoordinateNEH;
      LinearLayout lyCoordinateNEH = ViewBindings.findChildViewById(rootView, id);
      if (lyCoordinateNEH == null) {
        break missingId;
      }

      id = R.id.rbTypeBLH;
      RadioButton rbTypeBLH = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeBLH == null) {
        break missingId;
      }

      id = R.id.rbTypeNEH;
      RadioButton rbTypeNEH = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeNEH == null) {
        break missingId;
      }

      id = R.id.rgCoordinateType;
      RadioGroup rgCoordinateType = ViewBindings.findChildViewById(rootView, id);
      if (rgCoordinateType == null) {
        break missingId;
      }

      id = R.id.selectCoordinateBar;
      SelectCoordinateView selectCoordinateBar = ViewBindings.findChildViewById(rootView, id);
      if (selectCoordinateBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only fits
      // view trees whose root is one.
      return new ActivityBaseCoordinateStartSettingBinding((LinearLayout) rootView,
          baseStationModeBar, btnSaveCoordinate, buttonCancel, buttonSure, edtAlt, edtEast,
          edtHeight, edtLat, edtLon, edtNorth, lyCoordinate, lyCoordinateBLH, lyCoordinateNEH,
          rbTypeBLH, rbTypeNEH, rgCoordinateType, selectCoordinateBar, titleBar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller places it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityBaseCoordinateStartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityBaseCoordinateStartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than parent, which is the view bind needs; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_base_coordiante_start_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
