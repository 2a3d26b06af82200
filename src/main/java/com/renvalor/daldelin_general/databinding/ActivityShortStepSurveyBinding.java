/*
 * View binding for the activity_short_step_survey layout, covering sixteen child views: eight
 * TextViews, a Button, a FloatBallView, four setting bars, a SelectCodeView and a
 * TitleBarContainer. inflate builds the tree and hands its root to bind, which finds each child by
 * id in a fixed order and stores them in final fields of a new instance. All sixteen are required,
 * so a constructed binding never holds a null field. The first absent id ends bind with a
 * NullPointerException that names that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin.commonview.FloatBallView;
import com.garnovex.daldelin.commonview.SelectCodeView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.renvalor.daldelin_general.R;

public final class ActivityShortStepSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor; callers read the
   * fields directly.
   */
  @NonNull
  public final TextView activityShortStep0;

  @NonNull
  public final TextView activityShortStep1;

  @NonNull
  public final TextView activityShortStepAlt;

  @NonNull
  public final FloatBallView activityShortStepBtnCollect;

  @NonNull
  public final TextView activityShortStepH;

  @NonNull
  public final TextView activityShortStepLat;

  @NonNull
  public final TextView activityShortStepLon;

  @NonNull
  public final Button activityShortStepSetting;

  @NonNull
  public final SettingItemEditTextBar barAntennaHeight;

  @NonNull
  public final SettingItemSelectDialogBar barAntennaType;

  @NonNull
  public final SettingItemTextBar collectProgressBar;

  @NonNull
  public final SelectCodeView pointCodeBar;

  @NonNull
  public final SettingItemEditTextBar pointNameBar;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TitleBarContainer titleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityShortStepSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityShortStep0, @NonNull TextView activityShortStep1,
      @NonNull TextView activityShortStepAlt, @NonNull FloatBallView activityShortStepBtnCollect,
      @NonNull TextView activityShortStepH, @NonNull TextView activityShortStepLat,
      @NonNull TextView activityShortStepLon, @NonNull Button activityShortStepSetting,
      @NonNull SettingItemEditTextBar barAntennaHeight,
      @NonNull SettingItemSelectDialogBar barAntennaType,
      @NonNull SettingItemTextBar collectProgressBar, @NonNull SelectCodeView pointCodeBar,
      @NonNull SettingItemEditTextBar pointNameBar, @NonNull TextView title0,
      @NonNull TextView title1, @NonNull TitleBarContainer titleBar) {
    this.rootView = rootView;
    this.activityShortStep0 = activityShortStep0;
    this.activityShortStep1 = activityShortStep1;
    this.activityShortStepAlt = activityShortStepAlt;
    this.activityShortStepBtnCollect = activityShortStepBtnCollect;
    this.activityShortStepH = activityShortStepH;
    this.activityShortStepLat = activityShortStepLat;
    this.activityShortStepLon = activityShortStepLon;
    this.activityShortStepSetting = activityShortStepSetting;
    this.barAntennaHeight = barAntennaHeight;
    this.barAntennaType = barAntennaType;
    this.collectProgressBar = collectProgressBar;
    this.pointCodeBar = pointCodeBar;
    this.pointNameBar = pointNameBar;
    this.title0 = title0;
    this.title1 = title1;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityShortStepSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout parameters by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortStepSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent still supplies layout parameters, and addView attaches the root
    // afterwards when requested. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_short_step_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortStepSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor. id is reassigned before every lookup, so after a break it identifies the
    // missing view.
    missingId: {
      // Lookups run in this order. If both activity_short_step_1 and title_0 were missing, the
      // exception would report only activity_short_step_1.
      id = R.id.activity_short_step_0;
      TextView activityShortStep0 = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStep0 == null) {
        break missingId;
      }
      id = R.id.activity_short_step_1;
      TextView activityShortStep1 = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStep1 == null) {
        break missingId;
      }
      id = R.id.activity_short_step_alt;
      TextView activityShortStepAlt = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepAlt == null) {
        break missingId;
      }
      // findChildViewById returns its result typed by this assignment, so a view of a class other
      // than FloatBallView with this id fails with a ClassCastException.
      id = R.id.activity_short_step_btnCollect;
      FloatBallView activityShortStepBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepBtnCollect == null) {
        break missingId;
      }
      id = R.id.activity_short_step_h;
      TextView activityShortStepH = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepH == null) {
        break missingId;
      }
      id = R.id.activity_short_step_lat;
      TextView activityShortStepLat = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepLat == null) {
        break missingId;
      }
      id = R.id.activity_short_step_lon;
      TextView activityShortStepLon = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepLon == null) {
        break missingId;
      }
      id = R.id.activity_short_step_setting;
      Button activityShortStepSetting = ViewBindings.findChildViewById(rootView, id);
      if (activityShortStepSetting == null) {
        break missingId;
      }
      id = R.id.barAntennaHeight;
      SettingItemEditTextBar barAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (barAntennaHeight == null) {
        break missingId;
      }
      id = R.id.barAntennaType;
      SettingItemSelectDialogBar barAntennaType = ViewBindings.findChildViewById(rootView, id);
      if (barAntennaType == null) {
        break missingId;
      }
      id = R.id.collectProgressBar;
      SettingItemTextBar collectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (collectProgressBar == null) {
        break missingId;
      }
      id = R.id.pointCodeBar;
      SelectCodeView pointCodeBar = ViewBindings.findChildViewById(rootView, id);
      if (pointCodeBar == null) {
        break missingId;
      }
      id = R.id.pointNameBar;
      SettingItemEditTextBar pointNameBar = ViewBindings.findChildViewById(rootView, id);
      if (pointNameBar == null) {
        break missingId;
      }
      id = R.id.title_0;
      TextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }
      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }
      id = R.id.titleBar;
      TitleBarContainer titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityShortStepSurveyBinding((LinearLayout) rootView, activityShortStep0,
          activityShortStep1, activityShortStepAlt, activityShortStepBtnCollect, activityShortStepH,
          activityShortStepLat, activityShortStepLon, activityShortStepSetting, barAntennaHeight,
          barAntennaType, collectProgressBar, pointCodeBar, pointNameBar, title0, title1, titleBar);
    }
    // Reached only through a break. getResourceName maps the numeric id to its package-qualified
    // name, so a missing title bar gives a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
