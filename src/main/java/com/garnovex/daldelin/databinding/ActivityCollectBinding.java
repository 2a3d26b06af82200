/*
 * Inflates or binds the activity_collect layout and keeps typed references to its seven required
 * child views next to the LinearLayout root. Both inflate overloads end in bind, which looks each
 * view up by id beneath the root and either builds the holder or throws, naming the first id it
 * could not find. Once built, the holder never changes. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.garnovex.daldelin.databinding;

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
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar antennaHeightBar;

  @NonNull
  public final SettingItemEditTextBar pointNameBar;

  @NonNull
  public final RecyclerView listViewInfo;

  @NonNull
  public final Button restartButton;

  @NonNull
  public final Button settingButton;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSelectDialogBar antennaHeightBar,
      @NonNull SettingItemEditTextBar pointNameBar, @NonNull RecyclerView listViewInfo,
      @NonNull Button restartButton, @NonNull Button settingButton, @NonNull Button sureButton,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.antennaHeightBar = antennaHeightBar;
    this.pointNameBar = pointNameBar;
    this.listViewInfo = listViewInfo;
    this.restartButton = restartButton;
    this.settingButton = settingButton;
    this.sureButton = sureButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // which bind needs. Passing parent still lets the root's layout params be generated for that
    // container. If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // A break out of this labeled block lands on the throw, with id still holding the id that
    // failed. A successful bind returns inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.barAntennaHeight;
      SettingItemSelectDialogBar antennaHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (antennaHeightBar == null) {
        break missingId;
      }

      id = R.id.barPointName;
      SettingItemEditTextBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }

      id = R.id.listViewInfo;
      RecyclerView listViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (listViewInfo == null) {
        break missingId;
      }

      id = R.id.restartButton;
      Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.settingButton;
      Button settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.sureButton;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityCollectBinding((LinearLayout) rootView, antennaHeightBar, pointNameBar,
          listViewInfo, restartButton, settingButton, sureButton, titleBar);
    }
    // Turns the numeric id that was last assigned before the break into its full package:type/name
    // string, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
