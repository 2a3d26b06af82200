/*
 * Wraps the seven-parameter screen layout under a LinearLayout root. That layout has a title bar,
 * a model selector, two switch bars, ten edit-text bars, a text view, a scroll view, two inner
 * LinearLayouts, and optionally a bottom bar and a confirm button. inflate builds the views from
 * the layout resource and passes the root to bind, which looks up each child by id. Only the
 * bottom bar and the confirm button may be absent, and each of the other children must be found or
 * bind throws NullPointerException naming the first one that is not. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.renvalor.daldelin_general.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SevenParameterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is nullable because bind stores whatever the lookup returns without checking it.
   * Callers must null-check it before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Like the bottom bar, this field may be null when the layout has no view with this id.
   */
  @Nullable
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemEditTextBar etAlpha;

  @NonNull
  public final SettingItemEditTextBar etBeta;

  @NonNull
  public final SettingItemEditTextBar etGama;

  @NonNull
  public final SettingItemEditTextBar etPPM;

  @NonNull
  public final SettingItemEditTextBar etX;

  @NonNull
  public final SettingItemEditTextBar etX0;

  @NonNull
  public final SettingItemEditTextBar etY;

  @NonNull
  public final SettingItemEditTextBar etY0;

  @NonNull
  public final SettingItemEditTextBar etZ;

  @NonNull
  public final SettingItemEditTextBar etZ0;

  @NonNull
  public final SettingItemSwitchBar itemRTCMSwitch;

  @NonNull
  public final SettingItemSwitchBar itemSwitch;

  @NonNull
  public final LinearLayout layoutExtraInput;

  @NonNull
  public final SettingItemSelectDialogBar modelBar;

  @NonNull
  public final TextView noRTCMParams;

  /**
   * Declared as a plain View, so any view type under this id satisfies bind, which checks only
   * that the view is present.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final LinearLayout sevenParamsContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Arguments arrive in field order from bind, and this constructor runs no checks. The non-null
   * guarantee on the required fields comes entirely from the lookups in bind.
   */
  private SevenParameterActivityBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonConfirm,
      @NonNull SettingItemEditTextBar etAlpha, @NonNull SettingItemEditTextBar etBeta,
      @NonNull SettingItemEditTextBar etGama, @NonNull SettingItemEditTextBar etPPM,
      @NonNull SettingItemEditTextBar etX, @NonNull SettingItemEditTextBar etX0,
      @NonNull SettingItemEditTextBar etY, @NonNull SettingItemEditTextBar etY0,
      @NonNull SettingItemEditTextBar etZ, @NonNull SettingItemEditTextBar etZ0,
      @NonNull SettingItemSwitchBar itemRTCMSwitch, @NonNull SettingItemSwitchBar itemSwitch,
      @NonNull LinearLayout layoutExtraInput, @NonNull SettingItemSelectDialogBar modelBar,
      @NonNull TextView noRTCMParams, @NonNull View scrollView,
      @NonNull LinearLayout sevenParamsContainer, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonConfirm = buttonConfirm;
    this.etAlpha = etAlpha;
    this.etBeta = etBeta;
    this.etGama = etGama;
    this.etPPM = etPPM;
    this.etX = etX;
    this.etX0 = etX0;
    this.etY = etY;
    this.etY0 = etY0;
    this.etZ = etZ;
    this.etZ0 = etZ0;
    this.itemRTCMSwitch = itemRTCMSwitch;
    this.itemSwitch = itemSwitch;
    this.layoutExtraInput = layoutExtraInput;
    this.modelBar = modelBar;
    this.noRTCMParams = noRTCMParams;
    this.scrollView = scrollView;
    this.sevenParamsContainer = sevenParamsContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenParameterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must not be
    // null for the addView call below.
    View root = inflater.inflate(R.layout.activity_seven_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenParameterActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is updated for the bottom bar, but a missing bar does not break out, so id just moves
      // on to the next lookup.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttonConfirm;
      // A missing confirm button is stored as null, and binding carries on to the required views.
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      id = R.id.etAlpha;
      SettingItemEditTextBar etAlpha = ViewBindings.findChildViewById(rootView, id);
      // This is the first required check. A layout missing both optional views and etAlpha
      // therefore reports etAlpha.
      if (etAlpha == null) {
        break missingId;
      }
      id = R.id.etBeta;
      SettingItemEditTextBar etBeta = ViewBindings.findChildViewById(rootView, id);
      if (etBeta == null) {
        break missingId;
      }
      id = R.id.etGama;
      SettingItemEditTextBar etGama = ViewBindings.findChildViewById(rootView, id);
      if (etGama == null) {
        break missingId;
      }
      id = R.id.etPPM;
      SettingItemEditTextBar etPPM = ViewBindings.findChildViewById(rootView, id);
      if (etPPM == null) {
        break missingId;
      }
      id = R.id.etX;
      SettingItemEditTextBar etX = ViewBindings.findChildViewById(rootView, id);
      if (etX == null) {
        break missingId;
      }
      id = R.id.etX0;
      SettingItemEditTextBar etX0 = ViewBindings.findChildViewById(rootView, id);
      if (etX0 == null) {
        break missingId;
      }
      id = R.id.etY;
      SettingItemEditTextBar etY = ViewBindings.findChildViewById(rootView, id);
      if (etY == null) {
        break missingId;
      }
      id = R.id.etY0;
      SettingItemEditTextBar etY0 = ViewBindings.findChildViewById(rootView, id);
      if (etY0 == null) {
        break missingId;
      }
      id = R.id.etZ;
      SettingItemEditTextBar etZ = ViewBindings.findChildViewById(rootView, id);
      if (etZ == null) {
        break missingId;
      }
      id = R.id.etZ0;
      SettingItemEditTextBar etZ0 = ViewBindings.findChildViewById(rootView, id);
      if (etZ0 == null) {
        break missingId;
      }
      // The switch bars are checked after all ten edit-text bars, so a missing switch is reported
      // only if every edit-text bar was found.
      id = R.id.itemRTCMSwitch;
      SettingItemSwitchBar itemRTCMSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemRTCMSwitch == null) {
        break missingId;
      }
      id = R.id.itemSwitch;
      SettingItemSwitchBar itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }
      id = R.id.layoutExtraInput;
      LinearLayout layoutExtraInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraInput == null) {
        break missingId;
      }
      id = R.id.modelBar;
      SettingItemSelectDialogBar modelBar = ViewBindings.findChildViewById(rootView, id);
      if (modelBar == null) {
        break missingId;
      }
      id = R.id.noRTCMParams;
      TextView noRTCMParams = ViewBindings.findChildViewById(rootView, id);
      if (noRTCMParams == null) {
        break missingId;
      }
      id = R.id.scrollView;
      // Because the variable is a plain View, this check only confirms that some view carries this
      // id.
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.sevenParamsContainer;
      LinearLayout sevenParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sevenParamsContainer == null) {
        break missingId;
      }
      // The title bar is looked up last, so its absence is reported only when every other required
      // view exists.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every required local is non-null here, while the two optional ones may still be null. The
      // cast requires the layout root to be a LinearLayout.
      return new SevenParameterActivityBinding((LinearLayout) rootView, bottomLinearlayout,
          buttonConfirm, etAlpha, etBeta, etGama, etPPM, etX, etX0, etY, etY0, etZ, etZ0,
          itemRTCMSwitch, itemSwitch, layoutExtraInput, modelBar, noRTCMParams, scrollView,
          sevenParamsContainer, titleBar);
    }
    // id never holds an optional view's id at this point, because those two lookups never break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
