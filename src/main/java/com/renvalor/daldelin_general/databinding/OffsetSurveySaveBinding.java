/*
 * Binds the activity_offset_survey_save layout, whose LinearLayout root holds a title bar, two
 * edit bars, a double-select dialog bar, a SelectCodeView, a CommonRecycleView and a Button.
 * Either inflate overload ends in bind, which resolves the seven children by id in declaration
 * order and throws on the first absent one. A returned instance therefore holds all seven.
 */
package com.renvalor.daldelin_general.databinding;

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
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.renvalor.daldelin_general.R;

public final class OffsetSurveySaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares the SettingItemEditTextBar type with barPointName, so only their ids in bind
   * tell the two apart. Swapping their constructor arguments would still compile.
   */
  @NonNull
  public final SettingItemEditTextBar barAntennaHeight;

  @NonNull
  public final SettingItemDoubleSelectDialogBar barAntennaType;

  @NonNull
  public final SelectCodeView barCode;

  @NonNull
  public final SettingItemEditTextBar barPointName;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CommonRecycleView listViewInfo;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private OffsetSurveySaveBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar barAntennaHeight,
      @NonNull SettingItemDoubleSelectDialogBar barAntennaType, @NonNull SelectCodeView barCode,
      @NonNull SettingItemEditTextBar barPointName, @NonNull Button btnSure,
      @NonNull CommonRecycleView listViewInfo, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barAntennaHeight = barAntennaHeight;
    this.barAntennaType = barAntennaType;
    this.barCode = barCode;
    this.barPointName = barPointName;
    this.btnSure = btnSure;
    this.listViewInfo = listViewInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffsetSurveySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffsetSurveySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens afterwards through
    // addView, so a null parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.activity_offset_survey_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffsetSurveySaveBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw with id still holding
    // the failing id. For example, if barCode is absent, barAntennaHeight and barAntennaType were
    // found and id equals R.id.barCode. btnSure, listViewInfo and titleBar are then never
    // searched.
    missingId: {
      id = R.id.barAntennaHeight;
      SettingItemEditTextBar barAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (barAntennaHeight == null) {
        break missingId;
      }

      id = R.id.barAntennaType;
      // The generic lookup casts to SettingItemDoubleSelectDialogBar at this assignment. A view of
      // a different type under this id raises ClassCastException rather than the missing-view
      // exception.
      SettingItemDoubleSelectDialogBar barAntennaType = ViewBindings.findChildViewById(rootView, id);
      if (barAntennaType == null) {
        break missingId;
      }

      id = R.id.barCode;
      SelectCodeView barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.barPointName;
      SettingItemEditTextBar barPointName = ViewBindings.findChildViewById(rootView, id);
      if (barPointName == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      // The root is cast to LinearLayout here, after all children are found. A root of another
      // type passes the lookups and then fails with ClassCastException.
      return new OffsetSurveySaveBinding((LinearLayout) rootView, barAntennaHeight, barAntennaType,
          barCode, barPointName, btnSure, listViewInfo, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
