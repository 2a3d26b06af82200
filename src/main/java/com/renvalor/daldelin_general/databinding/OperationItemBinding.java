/*
 * Wraps the operation list item layout and gives typed access to its three buttons, the number
 * icon and containers, five text views and two divider views. inflate builds the hierarchy, adds
 * it to a parent only when asked, then passes the root to bind. bind finds the 15 children by id
 * one at a time in a fixed order and throws a NullPointerException for the first one missing.
 * Otherwise it builds the instance through the private constructor. Because only bind creates
 * instances, every public field refers to a view found under the root and is never null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class OperationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final LinearLayout llActList;

  @NonNull
  public final LinearLayout llBtnList;

  @NonNull
  public final RelativeLayout llNum;

  @NonNull
  public final RelativeLayout rvInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLineStakeout;

  @NonNull
  public final TextView tvPointStakeout;

  @NonNull
  public final TextView tvPointSurvey;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine1 and vLine2 are typed as plain View, so their lookups accept a view of any class with
   * those ids.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies every argument.
   */
  private OperationItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLast,
      @NonNull Button btnNext, @NonNull Button btnSelect, @NonNull ImageView ivNum,
      @NonNull LinearLayout llActList, @NonNull LinearLayout llBtnList,
      @NonNull RelativeLayout llNum, @NonNull RelativeLayout rvInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvLineStakeout, @NonNull TextView tvPointStakeout,
      @NonNull TextView tvPointSurvey, @NonNull TextView tvTitle, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.btnSelect = btnSelect;
    this.ivNum = ivNum;
    this.llActList = llActList;
    this.llBtnList = llBtnList;
    this.llNum = llNum;
    this.rvInfo = rvInfo;
    this.tvInfo = tvInfo;
    this.tvLineStakeout = tvLineStakeout;
    this.tvPointStakeout = tvPointStakeout;
    this.tvPointSurvey = tvPointSurvey;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only shapes the layout
    // parameters. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static OperationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in this fixed order and the first miss wins. For example, if both tv_info and
    // v_line2 are absent, the error names tv_info, because it is checked earlier and the later
    // lookups never run.
    missingId: {
      id = R.id.btn_last;
      // The lookup returns its result typed to the variable. A view with this id but of another
      // class throws a ClassCastException here instead of reaching the missing-id path.
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.ll_act_list;
      LinearLayout llActList = ViewBindings.findChildViewById(rootView, id);
      if (llActList == null) {
        break missingId;
      }

      id = R.id.ll_btn_list;
      LinearLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
      if (llBtnList == null) {
        break missingId;
      }

      id = R.id.ll_num;
      RelativeLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RelativeLayout rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_line_stakeout;
      TextView tvLineStakeout = ViewBindings.findChildViewById(rootView, id);
      if (tvLineStakeout == null) {
        break missingId;
      }

      id = R.id.tv_point_stakeout;
      TextView tvPointStakeout = ViewBindings.findChildViewById(rootView, id);
      if (tvPointStakeout == null) {
        break missingId;
      }

      id = R.id.tv_point_survey;
      TextView tvPointSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSurvey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown.
      return new OperationItemBinding((RelativeLayout) rootView, btnLast, btnNext, btnSelect,
          ivNum, llActList, llBtnList, llNum, rvInfo, tvInfo, tvLineStakeout, tvPointStakeout,
          tvPointSurvey, tvTitle, vLine1, vLine2);
    }
    // Only reached through a break. The message names the resource in package:type/entry form, for
    // example "com.renvalor.daldelin_general:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
