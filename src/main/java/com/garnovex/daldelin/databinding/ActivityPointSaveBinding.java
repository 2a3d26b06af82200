/*
 * Holds typed references to the views of the activity_point_save layout: a LinearLayout root with
 * edit bars for antenna height, point name and note, an antenna type selector, a code selector, a
 * list, a title bar and several buttons. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up every child by id and builds the instance. All fields are final and
 * set once in the private constructor, so a binding keeps pointing at the same views. A layout
 * that lacks any required id fails at bind time instead of leaving a null field to fail later.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CommonRecycleView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SelectCodeView;

public final class ActivityPointSaveBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout, so the view must be one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SettingItemEditTextBar barAntennaHeight;

  @NonNull
  public final SettingItemDoubleSelectDialogBar barAntennaType;

  @NonNull
  public final SelectCodeView barCode;

  @NonNull
  public final SettingItemEditTextBar barNote;

  @NonNull
  public final SettingItemEditTextBar barPointName;

  @NonNull
  public final Button btnImageMark;

  @NonNull
  public final FloatBallView btnRestAngle;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnVideoMark;

  @NonNull
  public final CommonRecycleView listViewInfo;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityPointSaveBinding(@NonNull LinearLayout root,
      @NonNull SettingItemEditTextBar barAntennaHeight,
      @NonNull SettingItemDoubleSelectDialogBar barAntennaType, @NonNull SelectCodeView barCode,
      @NonNull SettingItemEditTextBar barNote, @NonNull SettingItemEditTextBar barPointName,
      @NonNull Button btnImageMark, @NonNull FloatBallView btnRestAngle, @NonNull Button btnSure,
      @NonNull Button btnVideoMark, @NonNull CommonRecycleView listViewInfo,
      @NonNull CustomTitleBar titleBar) {
    this.root = root;
    this.barAntennaHeight = barAntennaHeight;
    this.barAntennaType = barAntennaType;
    this.barCode = barCode;
    this.barNote = barNote;
    this.barPointName = barPointName;
    this.btnImageMark = btnImageMark;
    this.btnRestAngle = btnRestAngle;
    this.btnSure = btnSure;
    this.btnVideoMark = btnVideoMark;
    this.listViewInfo = listViewInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityPointSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it from
    // attaching. addView below attaches only when asked, so bind always receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_point_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointSaveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. For example, if barCode is absent, the two bars before it are found, id holds
    // R.id.barCode, and the remaining lookups are skipped.
    missingId: {
      id = R.id.barAntennaHeight;
      SettingItemEditTextBar barAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (barAntennaHeight == null) {
        break missingId;
      }

      id = R.id.barAntennaType;
      SettingItemDoubleSelectDialogBar barAntennaType = ViewBindings.findChildViewById(rootView, id);
      if (barAntennaType == null) {
        break missingId;
      }

      id = R.id.barCode;
      SelectCodeView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.barNote;
      SettingItemEditTextBar barNote = ViewBindings.findChildViewById(rootView, id);
      if (barNote == null) {
        break missingId;
      }

      id = R.id.barPointName;
      SettingItemEditTextBar barPointName = ViewBindings.findChildViewById(rootView, id);
      if (barPointName == null) {
        break missingId;
      }

      id = R.id.btnImageMark;
      Button btnImageMark = ViewBindings.findChildViewById(rootView, id);
      if (btnImageMark == null) {
        break missingId;
      }

      id = R.id.btnRestAngle;
      FloatBallView btnRestAngle = ViewBindings.findChildViewById(rootView, id);
      if (btnRestAngle == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.btnVideoMark;
      Button btnVideoMark = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoMark == null) {
        break missingId;
      }

      id = R.id.listViewInfo;
      CommonRecycleView listViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (listViewInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPointSaveBinding((LinearLayout) rootView, barAntennaHeight, barAntennaType,
          barCode, barNote, barPointName, btnImageMark, btnRestAngle, btnSure, btnVideoMark,
          listViewInfo, titleBar);
    }
    // Turns the numeric id into its resource name so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
