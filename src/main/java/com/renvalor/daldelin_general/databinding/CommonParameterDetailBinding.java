/*
 * Wraps the inflated activity_common_parameter_detail layout, keeping typed references to its root
 * LinearLayout and its child views so callers need no findViewById. inflate turns the layout into
 * views and hands the root to bind. bind looks up each child by id, null-checks the required ones
 * and builds the binding through the private constructor. A missing required view ends bind with a
 * NullPointerException naming that view, so a returned binding has non-null references everywhere
 * except the two nullable fields.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class CommonParameterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it; callers must
   * test this field and buttonConfirm for null before using them.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout commonParamsContainer;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SettingItemSelectDialogBar fitTypeBar;

  @NonNull
  public final SettingItemSwitchBar switchBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private CommonParameterDetailBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button buttonConfirm,
      @NonNull LinearLayout commonParamsContainer, @NonNull RecyclerView dataList,
      @NonNull SettingItemSelectDialogBar fitTypeBar, @NonNull SettingItemSwitchBar switchBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.buttonConfirm = buttonConfirm;
    this.commonParamsContainer = commonParamsContainer;
    this.dataList = dataList;
    this.fitTypeBar = fitTypeBar;
    this.switchBar = switchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonParameterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to apply to
    // until the caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonParameterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens through addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_parameter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonParameterDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The two lookups before commonParamsContainer have no null check, so bind succeeds even
      // when the layout lacks them; id is still reassigned for them, but only checked views can
      // end up in the error message.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      id = R.id.commonParamsContainer;
      LinearLayout commonParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonParamsContainer == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.fitTypeBar;
      SettingItemSelectDialogBar fitTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (fitTypeBar == null) {
        break missingId;
      }

      id = R.id.switchBar;
      SettingItemSwitchBar switchBar = ViewBindings.findChildViewById(rootView, id);
      if (switchBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException, even after every lookup has passed.
      return new CommonParameterDetailBinding((LinearLayout) rootView, bottomLinearLayout,
          buttonConfirm, commonParamsContainer, dataList, fitTypeBar, switchBar, titleBar);
    }
    // id still holds the failed lookup's resource, so the message names it, e.g.
    // "com.renvalor.daldelin_general:id/dataList".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so both inflate overloads pass it on to their callers without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
