/*
 * Binds the ellipsoid-parameter layout to typed fields: inflate builds the view tree and bind
 * looks up its children by ID. Two children, a bottom bar and a confirm button, are optional and
 * are stored even when absent. The other seven must exist, or bind throws before any instance is
 * made. The root is kept as a plain View, so bind accepts a root of any type without a cast.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * 椭球参数
 */
public final class EllipsoidParameterBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class; getRoot returns it as is, so callers needing
   * ViewGroup methods must cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no view with this ID, so callers must check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Follows the same rule as bottomLinearlayout: it may be null and must be checked before use.
   */
  @Nullable
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout ellipsoidParamsContainer;

  @NonNull
  public final SettingItemSwitchBar itemRTCMSwitch;

  @NonNull
  public final SettingItemSelectDialogBar nameBar;

  @NonNull
  public final TextView noRTCMParams;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemEditTextBar tvEllipsoidAxis;

  @NonNull
  public final SettingItemEditTextBar tvEllipsoidFlattering;

  private EllipsoidParameterBinding(@NonNull View rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonConfirm,
      @NonNull LinearLayout ellipsoidParamsContainer,
      @NonNull SettingItemSwitchBar itemRTCMSwitch, @NonNull SettingItemSelectDialogBar nameBar,
      @NonNull TextView noRTCMParams, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemEditTextBar tvEllipsoidAxis,
      @NonNull SettingItemEditTextBar tvEllipsoidFlattering) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonConfirm = buttonConfirm;
    this.ellipsoidParamsContainer = ellipsoidParamsContainer;
    this.itemRTCMSwitch = itemRTCMSwitch;
    this.nameBar = nameBar;
    this.noRTCMParams = noRTCMParams;
    this.titleBar = titleBar;
    this.tvEllipsoidAxis = tvEllipsoidAxis;
    this.tvEllipsoidFlattering = tvEllipsoidFlattering;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EllipsoidParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EllipsoidParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately returns the inflated root itself;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ellipsoid_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EllipsoidParameterBinding bind(@NonNull View rootView) {
    // Optional views: they may be absent, so they are not checked.
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    // Both optional lookups happen before the labeled block, so a null result here never triggers
    // the missing-view exception and goes straight into the constructor.
    Button buttonConfirm = ViewBindings.findChildViewById(rootView, R.id.buttonConfirm);

    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ellipsoidParamsContainer;
      LinearLayout ellipsoidParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ellipsoidParamsContainer == null) {
        break missingId;
      }

      id = R.id.itemRTCMSwitch;
      SettingItemSwitchBar itemRTCMSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemRTCMSwitch == null) {
        break missingId;
      }

      id = R.id.nameBar;
      SettingItemSelectDialogBar nameBar = ViewBindings.findChildViewById(rootView, id);
      if (nameBar == null) {
        break missingId;
      }

      id = R.id.noRTCMParams;
      TextView noRTCMParams = ViewBindings.findChildViewById(rootView, id);
      if (noRTCMParams == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEllipsoidAxis;
      SettingItemEditTextBar tvEllipsoidAxis = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsoidAxis == null) {
        break missingId;
      }

      id = R.id.tvEllipsoidFlattering;
      SettingItemEditTextBar tvEllipsoidFlattering = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsoidFlattering == null) {
        break missingId;
      }

      // There is no cast on rootView, so this succeeds for a root of any type once all seven
      // required children are found.
      return new EllipsoidParameterBinding(rootView, bottomLinearlayout, buttonConfirm,
          ellipsoidParamsContainer, itemRTCMSwitch, nameBar, noRTCMParams, titleBar,
          tvEllipsoidAxis, tvEllipsoidFlattering);
    }
    // Only a break reaches here, and id still holds the failed lookup: if the first five are found
    // and tvEllipsoidAxis is not, the message names tvEllipsoidAxis and tvEllipsoidFlattering is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
