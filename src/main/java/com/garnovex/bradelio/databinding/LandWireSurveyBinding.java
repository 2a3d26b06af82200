/*
 * Declares the data-binding base type for fragment_land_wire_survey, which carries thirty-six view
 * fields and a bindable WireSurveyViewModel. Unlike a view binding, it receives its views through
 * a protected constructor from a concrete subclass instead of looking them up itself. The inflate
 * and bind overloads all delegate to ViewDataBinding's static helpers, and the non-deprecated ones
 * supply DataBindingUtil's default component. getViewModel reads the stored model, while storing a
 * new one is left to the subclass through the abstract setViewModel.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;
import com.garnovex.bradelio.landscape.wire.viewmodel.WireSurveyViewModel;

public abstract class LandWireSurveyBinding extends ViewDataBinding {
  /**
   * No null check is made on these fields here; the constructor stores whatever the subclass
   * passes.
   */
  @NonNull
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final LinearLayout btnLeftName1;

  @NonNull
  public final LinearLayout btnLeftName2;

  @NonNull
  public final TextView btnLeftSurvey1;

  @NonNull
  public final TextView btnLeftSurvey2;

  @NonNull
  public final LinearLayout btnRightName1;

  @NonNull
  public final LinearLayout btnRightName2;

  @NonNull
  public final TextView btnRightSurvey1;

  @NonNull
  public final TextView btnRightSurvey2;

  @NonNull
  public final LinearLayout llAngle;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llSurveyInfo;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TextView tvAveBackWithUnit;

  @NonNull
  public final TextView tvBack1;

  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvBackAverage;

  @NonNull
  public final TextView tvBackHDAverage;

  @NonNull
  public final TextView tvBackHDL;

  @NonNull
  public final TextView tvBackHDR;

  @NonNull
  public final TextView tvBackLineName;

  @NonNull
  public final TextView tvFrontHDAverage;

  @NonNull
  public final TextView tvFrontHDL;

  @NonNull
  public final TextView tvFrontHDR;

  @NonNull
  public final TextView tvFrontLineName;

  @NonNull
  public final TextView tvLeftAngle1;

  @NonNull
  public final TextView tvLeftAngle2;

  @NonNull
  public final TextView tvLeftAverage;

  @NonNull
  public final TextView tvLeftName1;

  @NonNull
  public final TextView tvLeftName2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightAngle1;

  @NonNull
  public final TextView tvRightAngle2;

  @NonNull
  public final TextView tvRightAverage;

  @NonNull
  public final TextView tvRightName1;

  @NonNull
  public final TextView tvRightName2;

  @NonNull
  public final ConstraintLayout wireSurveyRoot;

  @Bindable
  protected WireSurveyViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go only to ViewDataBinding, which uses the count
   * to size its tracking of observed local fields; the remaining arguments are stored one to one
   * in the fields.
   */
  protected LandWireSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomLinearlayout bottomLinearLayout, LinearLayout btnLeftName1, LinearLayout btnLeftName2,
      TextView btnLeftSurvey1, TextView btnLeftSurvey2, LinearLayout btnRightName1,
      LinearLayout btnRightName2, TextView btnRightSurvey1, TextView btnRightSurvey2,
      LinearLayout llAngle, LinearLayout llDistance, LinearLayout llSurveyInfo,
      FragmentContainerView bradeLioToolFragment, TextView tvAveBackWithUnit, TextView tvBack1,
      TextView tvBack2, TextView tvBackAverage, TextView tvBackHDAverage, TextView tvBackHDL,
      TextView tvBackHDR, TextView tvBackLineName, TextView tvFrontHDAverage, TextView tvFrontHDL,
      TextView tvFrontHDR, TextView tvFrontLineName, TextView tvLeftAngle1, TextView tvLeftAngle2,
      TextView tvLeftAverage, TextView tvLeftName1, TextView tvLeftName2, TextView tvName,
      TextView tvRightAngle1, TextView tvRightAngle2, TextView tvRightAverage,
      TextView tvRightName1, TextView tvRightName2, ConstraintLayout wireSurveyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnLeftName1 = btnLeftName1;
    this.btnLeftName2 = btnLeftName2;
    this.btnLeftSurvey1 = btnLeftSurvey1;
    this.btnLeftSurvey2 = btnLeftSurvey2;
    this.btnRightName1 = btnRightName1;
    this.btnRightName2 = btnRightName2;
    this.btnRightSurvey1 = btnRightSurvey1;
    this.btnRightSurvey2 = btnRightSurvey2;
    this.llAngle = llAngle;
    this.llDistance = llDistance;
    this.llSurveyInfo = llSurveyInfo;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tvAveBackWithUnit = tvAveBackWithUnit;
    this.tvBack1 = tvBack1;
    this.tvBack2 = tvBack2;
    this.tvBackAverage = tvBackAverage;
    this.tvBackHDAverage = tvBackHDAverage;
    this.tvBackHDL = tvBackHDL;
    this.tvBackHDR = tvBackHDR;
    this.tvBackLineName = tvBackLineName;
    this.tvFrontHDAverage = tvFrontHDAverage;
    this.tvFrontHDL = tvFrontHDL;
    this.tvFrontHDR = tvFrontHDR;
    this.tvFrontLineName = tvFrontLineName;
    this.tvLeftAngle1 = tvLeftAngle1;
    this.tvLeftAngle2 = tvLeftAngle2;
    this.tvLeftAverage = tvLeftAverage;
    this.tvLeftName1 = tvLeftName1;
    this.tvLeftName2 = tvLeftName2;
    this.tvName = tvName;
    this.tvRightAngle1 = tvRightAngle1;
    this.tvRightAngle2 = tvRightAngle2;
    this.tvRightAverage = tvRightAverage;
    this.tvRightName1 = tvRightName1;
    this.tvRightName2 = tvRightName2;
    this.wireSurveyRoot = wireSurveyRoot;
  }

  @Nullable
  public WireSurveyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Being abstract, a call here always runs the concrete binding's version; this class itself
   * never writes mViewModel.
   */
  public abstract void setViewModel(@Nullable WireSurveyViewModel viewModel);

  @NonNull
  public static LandWireSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandWireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates fragment_land_wire_survey and returns its binding; the explicit
    // type argument fixes the result type, so no cast is needed.
    return ViewDataBinding.<LandWireSurveyBinding>inflateInternal(inflater, R.layout.fragment_land_wire_survey, null, false, component);
  }

  @NonNull
  public static LandWireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandWireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged, so unlike the view-binding classes nearby, attaching is
    // left to the inflater itself and is not done by a separate addView.
    return ViewDataBinding.<LandWireSurveyBinding>inflateInternal(inflater, R.layout.fragment_land_wire_survey, root, attachToRoot, component);
  }

  public static LandWireSurveyBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandWireSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper resolves a binding for this layout id over the given view; the cast relies
    // on that binding being a LandWireSurveyBinding, so view must come from
    // fragment_land_wire_survey.
    return (LandWireSurveyBinding)bind(component, view, R.layout.fragment_land_wire_survey);
  }
}
