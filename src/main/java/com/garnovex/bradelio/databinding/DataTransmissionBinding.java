/*
 * Holds typed references to the views of the data-transmission screen, so callers never look them
 * up by id. Either inflate overload builds the tree from R.layout.activity_data_transmission,
 * attaches it to a parent if asked, and passes the root to bind. bind finds eight child views by
 * id and returns a binding holding all of them, or throws on the first one it cannot find. Every
 * field is final, so a binding never changes after bind returns.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.bradelio.R;

public final class DataTransmissionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final SettingItemTextBar filePathBar;

  @NonNull
  public final LinearLayout llTransferType;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvOperateTip;

  @NonNull
  public final TextView tvTSOperateTip;

  private DataTransmissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnDisconnect,
      @NonNull Button btnShare, @NonNull SettingItemTextBar filePathBar,
      @NonNull LinearLayout llTransferType, @NonNull RecyclerView rvDataList,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvOperateTip,
      @NonNull TextView tvTSOperateTip) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnShare = btnShare;
    this.filePathBar = filePathBar;
    this.llTransferType = llTransferType;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
    this.tvOperateTip = tvOperateTip;
    this.tvTSOperateTip = tvTSOperateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind sees the same detached root on both
    // paths. The parent only supplies layout params, and it must be non-null when attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_data_transmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataTransmissionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before each lookup, so when a break leaves this block id still holds the view that
    // was not found. The lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_disconnect;
      Button btnDisconnect = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.file_path_bar;
      SettingItemTextBar filePathBar = (SettingItemTextBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (filePathBar == null) {
        break missingId;
      }

      id = R.id.llTransferType;
      LinearLayout llTransferType = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llTransferType == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvOperateTip;
      TextView tvOperateTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOperateTip == null) {
        break missingId;
      }

      id = R.id.tvTSOperateTip;
      TextView tvTSOperateTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTSOperateTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root type makes this cast
      // throw ClassCastException rather than the missing-view error below.
      return new DataTransmissionBinding((LinearLayout) rootView, btnDisconnect, btnShare,
          filePathBar, llTransferType, rvDataList, titleBar, tvOperateTip, tvTSOperateTip);
    }
    // getResourceName turns the numeric id into its readable "package:type/entry" name, which
    // makes the error message usable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
