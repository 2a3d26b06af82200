/*
 * View binding for the activity_projective_parameter layout. inflate creates the view tree, and
 * bind looks up each child by id and stores the views it finds in final fields of a new instance.
 * The bottom layout and the confirm button may be absent and then stay null. The other seven views
 * are required, and the first one not found stops bind with a NullPointerException naming its
 * resource. getRoot returns the LinearLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityProjectiveParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemSelectDialogBar czechFlatVersionBar;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SettingItemSwitchBar itemRTCMSwitch;

  @NonNull
  public final TextView noRTCMParams;

  @NonNull
  public final LinearLayout projectiveParamsContainer;

  @NonNull
  public final SettingItemSelectDialogBar projectiveTypeBar;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityProjectiveParameterBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button buttonConfirm,
      @NonNull SettingItemSelectDialogBar czechFlatVersionBar, @NonNull RecyclerView dataList,
      @NonNull SettingItemSwitchBar itemRTCMSwitch, @NonNull TextView noRTCMParams,
      @NonNull LinearLayout projectiveParamsContainer,
      @NonNull SettingItemSelectDialogBar projectiveTypeBar, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonConfirm = buttonConfirm;
    this.czechFlatVersionBar = czechFlatVersionBar;
    this.dataList = dataList;
    this.itemRTCMSwitch = itemRTCMSwitch;
    this.noRTCMParams = noRTCMParams;
    this.projectiveParamsContainer = projectiveParamsContainer;
    this.projectiveTypeBar = projectiveTypeBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectiveParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectiveParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, but attaching happens
    // below and only on request. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_projective_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectiveParameterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the missing
    // view. For example, if dataList is absent, the exception names dataList's resource.
    missingId: {
      id = R.id.bottomLinearlayout;
      // This lookup and the next have no null check, so a layout without these two views still
      // binds and leaves their fields null.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      id = R.id.czechFlatVersionBar;
      SettingItemSelectDialogBar czechFlatVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (czechFlatVersionBar == null) {
        break missingId;
      }
      id = R.id.dataList;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }
      id = R.id.itemRTCMSwitch;
      SettingItemSwitchBar itemRTCMSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemRTCMSwitch == null) {
        break missingId;
      }
      id = R.id.noRTCMParams;
      TextView noRTCMParams = ViewBindings.findChildViewById(rootView, id);
      if (noRTCMParams == null) {
        break missingId;
      }
      id = R.id.projectiveParamsContainer;
      LinearLayout projectiveParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectiveParamsContainer == null) {
        break missingId;
      }
      id = R.id.projectiveTypeBar;
      SettingItemSelectDialogBar projectiveTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (projectiveTypeBar == null) {
        break missingId;
      }
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every required view was found. The root is cast to LinearLayout here, so
      // a root of another type fails with a ClassCastException.
      return new ActivityProjectiveParameterBinding((LinearLayout) rootView, bottomLinearlayout,
          buttonConfirm, czechFlatVersionBar, dataList, itemRTCMSwitch, noRTCMParams,
          projectiveParamsContainer, projectiveTypeBar, titleBar);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
