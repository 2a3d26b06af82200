/*
 * View binding for the GPS parameter report screen. inflate creates activity_gps_parameter_report,
 * and bind collects the list, the title bar, the optional bottom bar and the optional save and use
 * buttons. Only the RecyclerView and the title bar are required. A missing one ends bind with a
 * NullPointerException naming its resource, and the three optional fields stay null when their
 * views are absent.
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
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class GpsParameterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnSave;

  @Nullable
  public final Button btnUse;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final CustomTitleBar titleBar;

  private GpsParameterReportBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnSave,
      @Nullable Button btnUse, @NonNull RecyclerView rvDataList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnSave = btnSave;
    this.btnUse = btnUse;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsParameterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsParameterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterward, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gps_parameter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsParameterReportBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // The three optional lookups come first and never break out. id is first assigned at the
      // list lookup, which is the earliest point where a miss can occur.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);

      Button btnUse = ViewBindings.findChildViewById(rootView, R.id.btn_use);

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GpsParameterReportBinding((LinearLayout) rootView, bottomLinearlayout, btnSave,
          btnUse, rvDataList, titleBar);
    }
    // Reached only by a break, so id names the RecyclerView or the title bar, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
