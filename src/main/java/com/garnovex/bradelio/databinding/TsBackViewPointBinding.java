/*
 * Builds a view binding for activity_ts_back_view_point that separates required views from
 * optional ones. inflate inflates the layout, optionally adds it to a parent, and calls bind. bind
 * checks the ten required views in a fixed order and throws for the first one absent, while the
 * bottom bar, the four buttons and llBtnBar are looked up without a check and may be stored as
 * null. The constructor copies all sixteen views into final fields along with the RelativeLayout
 * root.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class TsBackViewPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingItemEditTextBar barHd;

  @NonNull
  public final SettingItemEditTextBar barSd;

  @NonNull
  public final SettingItemEditTextBar barTargetH;

  @NonNull
  public final SettingItemEditTextBar barVd;

  /**
   * Null whenever the inflated layout has no bottomLinearlayout view; bind does not reject that
   * case, so callers must check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * Like the other Button fields, this holds null when the layout lacks the id, and nothing in
   * this class fills it later.
   */
  @Nullable
  public final Button btnAngle;

  @Nullable
  public final Button btnF1f2Survey;

  @Nullable
  public final Button btnSure;

  @Nullable
  public final Button btnSurvey;

  @NonNull
  public final CoordinateView coordinateViewStart;

  /**
   * Also optional, and a null here says nothing about the buttons, since each of them is looked up
   * separately.
   */
  @Nullable
  public final LinearLayout llBtnBar;

  @NonNull
  public final LinearLayout llKnowPoint;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvV;

  private TsBackViewPointBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemEditTextBar barHd, @NonNull SettingItemEditTextBar barSd,
      @NonNull SettingItemEditTextBar barTargetH, @NonNull SettingItemEditTextBar barVd,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnAngle,
      @Nullable Button btnF1f2Survey, @Nullable Button btnSure, @Nullable Button btnSurvey,
      @NonNull CoordinateView coordinateViewStart, @Nullable LinearLayout llBtnBar,
      @NonNull LinearLayout llKnowPoint, @NonNull TitleBarContainer titleBar,
      @NonNull FragmentContainerView bradeLioToolFragment, @NonNull TextView tvHr,
      @NonNull TextView tvV) {
    this.rootView = rootView;
    this.barHd = barHd;
    this.barSd = barSd;
    this.barTargetH = barTargetH;
    this.barVd = barVd;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnAngle = btnAngle;
    this.btnF1f2Survey = btnF1f2Survey;
    this.btnSure = btnSure;
    this.btnSurvey = btnSurvey;
    this.coordinateViewStart = coordinateViewStart;
    this.llBtnBar = llBtnBar;
    this.llKnowPoint = llKnowPoint;
    this.titleBar = titleBar;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tvHr = tvHr;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsBackViewPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout parameters and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsBackViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards so bind receives the inflated view
    // itself; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ts_back_view_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsBackViewPointBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be reported below.
    int id;
    // Required lookups run in declaration order, so with both bar_hd and tv_v absent the message
    // names bar_hd.
    missingId: {
      id = R.id.bar_hd;
      SettingItemEditTextBar barHd = ViewBindings.findChildViewById(rootView, id);
      if (barHd == null) {
        break missingId;
      }

      id = R.id.bar_sd;
      SettingItemEditTextBar barSd = ViewBindings.findChildViewById(rootView, id);
      if (barSd == null) {
        break missingId;
      }

      id = R.id.bar_targetH;
      SettingItemEditTextBar barTargetH = ViewBindings.findChildViewById(rootView, id);
      if (barTargetH == null) {
        break missingId;
      }

      id = R.id.bar_vd;
      SettingItemEditTextBar barVd = ViewBindings.findChildViewById(rootView, id);
      if (barVd == null) {
        break missingId;
      }

      // Optional views skip both the id update and the null check, so id still names the last
      // required view and a later break reports the right one.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button btnAngle = ViewBindings.findChildViewById(rootView, R.id.btn_angle);

      Button btnF1f2Survey = ViewBindings.findChildViewById(rootView, R.id.btn_f1f2_survey);

      Button btnSure = ViewBindings.findChildViewById(rootView, R.id.btn_sure);

      Button btnSurvey = ViewBindings.findChildViewById(rootView, R.id.btn_survey);

      // Checking resumes here: if coordinateViewStart is missing, id was just set to it rather
      // than left at bar_vd.
      id = R.id.coordinateViewStart;
      CoordinateView coordinateViewStart = ViewBindings.findChildViewById(rootView, id);
      if (coordinateViewStart == null) {
        break missingId;
      }

      LinearLayout llBtnBar = ViewBindings.findChildViewById(rootView, R.id.ll_btn_bar);

      id = R.id.ll_know_point;
      LinearLayout llKnowPoint = ViewBindings.findChildViewById(rootView, id);
      if (llKnowPoint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment;
      FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException even
      // when every required view exists.
      return new TsBackViewPointBinding((RelativeLayout) rootView, barHd, barSd, barTargetH, barVd,
          bottomLinearlayout, btnAngle, btnF1f2Survey, btnSure, btnSurvey, coordinateViewStart,
          llBtnBar, llKnowPoint, titleBar, bradeLioToolFragment, tvHr, tvV);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.garnovex.bradelio:id/tv_v".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
