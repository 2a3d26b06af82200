/*
 * Wraps the activity_ts_firmware_update layout, a LinearLayout root, in typed references to its
 * title bar, file selector, bottom bar, directory rows and three firmware item sections. inflate
 * always inflates without attaching and then adds the root itself when asked, before handing the
 * result to bind. bind finds each required child by id, binds the three item sections through
 * LayoutFirmwareUpdateItemBinding, and throws with the resource name of the first id that is not
 * found.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

/**
 * Implements ViewBinding directly, so it has no dirty flags or variables and only holds
 * references.
 */
public final class TsFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearlayout;

  @NonNull
  public final NewFileSelectView fileSelectView;

  @NonNull
  public final LayoutFirmwareUpdateItemBinding layoutAtr;

  @NonNull
  public final LayoutFirmwareUpdateItemBinding layoutMa;

  @NonNull
  public final LayoutFirmwareUpdateItemBinding layoutMoa;

  /**
   * Refers to the same view as rootView, since bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout layoutProgramManagerMainView;

  @NonNull
  public final View lineLocalAndUSB;

  @NonNull
  public final LinearLayout llLocalAndUSB;

  @NonNull
  public final LinearLayout llLocalDir;

  @NonNull
  public final LinearLayout llUSBDir;

  @NonNull
  public final CustomTitleBar titleBar;

  private TsFirmwareUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearlayout, @NonNull NewFileSelectView fileSelectView,
      @NonNull LayoutFirmwareUpdateItemBinding layoutAtr,
      @NonNull LayoutFirmwareUpdateItemBinding layoutMa,
      @NonNull LayoutFirmwareUpdateItemBinding layoutMoa,
      @NonNull LinearLayout layoutProgramManagerMainView, @NonNull View lineLocalAndUSB,
      @NonNull LinearLayout llLocalAndUSB, @NonNull LinearLayout llLocalDir,
      @NonNull LinearLayout llUSBDir, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.fileSelectView = fileSelectView;
    this.layoutAtr = layoutAtr;
    this.layoutMa = layoutMa;
    this.layoutMoa = layoutMoa;
    this.layoutProgramManagerMainView = layoutProgramManagerMainView;
    this.lineLocalAndUSB = lineLocalAndUSB;
    this.llLocalAndUSB = llLocalAndUSB;
    this.llLocalDir = llLocalDir;
    this.llUSBDir = llUSBDir;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither laid out for nor added to any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still giving the parent lets the root get layout params
    // from the parent, and addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_ts_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Each lookup sets id before searching, so at a break id names the view that was not found;
    // for example, if llLocalDir is absent, id is R.id.llLocalDir when control leaves the block.
    missingId: {
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.fileSelectView;
      NewFileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.layoutAtr;
      View layoutAtr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtr == null) {
        break missingId;
      }
      // Each item section is a separate layout, so its own binding is built from the found view
      // before the next lookup.
      LayoutFirmwareUpdateItemBinding binding_layoutAtr = LayoutFirmwareUpdateItemBinding.bind(layoutAtr);

      id = R.id.layoutMa;
      View layoutMa = ViewBindings.findChildViewById(rootView, id);
      if (layoutMa == null) {
        break missingId;
      }
      LayoutFirmwareUpdateItemBinding binding_layoutMa = LayoutFirmwareUpdateItemBinding.bind(layoutMa);

      id = R.id.layoutMoa;
      View layoutMoa = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoa == null) {
        break missingId;
      }
      LayoutFirmwareUpdateItemBinding binding_layoutMoa = LayoutFirmwareUpdateItemBinding.bind(layoutMoa);

      // The root itself is this field, so no lookup is needed and it cannot be missing; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

      id = R.id.lineLocalAndUSB;
      View lineLocalAndUSB = ViewBindings.findChildViewById(rootView, id);
      if (lineLocalAndUSB == null) {
        break missingId;
      }

      id = R.id.llLocalAndUSB;
      LinearLayout llLocalAndUSB = ViewBindings.findChildViewById(rootView, id);
      if (llLocalAndUSB == null) {
        break missingId;
      }

      id = R.id.llLocalDir;
      LinearLayout llLocalDir = ViewBindings.findChildViewById(rootView, id);
      if (llLocalDir == null) {
        break missingId;
      }

      id = R.id.llUSBDir;
      LinearLayout llUSBDir = ViewBindings.findChildViewById(rootView, id);
      if (llUSBDir == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new TsFirmwareUpdateBinding((LinearLayout) rootView, bottomLinearlayout, fileSelectView,
          binding_layoutAtr, binding_layoutMa, binding_layoutMoa, layoutProgramManagerMainView,
          lineLocalAndUSB, llLocalAndUSB, llLocalDir, llUSBDir, titleBar);
    }
    // Reached only by a break, so id is the last lookup that returned null; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
