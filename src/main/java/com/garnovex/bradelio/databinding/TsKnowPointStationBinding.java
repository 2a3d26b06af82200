/*
 * View binding for activity_ts_know_point_station, whose root is a RelativeLayout. inflate
 * inflates detached, adds the root to the parent if asked, then calls bind, which searches the
 * tree by id for sixteen views. Thirteen of them are required, and bind throws a
 * NullPointerException naming the first one that is missing. The other three, bottomLinearlayout,
 * btnSave and llBottomKnow, are optional and are stored as null when absent, so callers must
 * null-check those fields before use.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomSwitch;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class TsKnowPointStationBinding implements ViewBinding {

  /**
   * The inflated root, returned by getRoot(); it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingItemEditTextBar barAzimuth;

  @NonNull
  public final SettingItemEditTextBar barGlassHeight;

  @NonNull
  public final SettingItemEditTextBar barInstrumentHeight;

  /**
   * May be null: bind stores whatever the lookup returns and does not require this view.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  /**
   * May be null, like bottomLinearlayout; no lookup failure is raised for it.
   */
  @Nullable
  public final Button btnSave;

  @NonNull
  public final CoordinateView coordinateViewBack;

  @NonNull
  public final CoordinateView coordinateViewStart;

  @NonNull
  public final AppCompatImageView imgInstrumentHeight;

  /**
   * May be null; bind keeps a missing ll_bottom_know as null rather than failing.
   */
  @Nullable
  public final LinearLayout llBottomKnow;

  @NonNull
  public final LinearLayout llKnowPoint;

  @NonNull
  public final RadioGroup radioGroupSelect;

  @NonNull
  public final RadioButton radioRourceAzi;

  @NonNull
  public final RadioButton radioRourceBpt;

  @NonNull
  public final CustomSwitch sbUseGrid;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  /**
   * Private and reached only through bind, which has already rejected nulls for every parameter
   * marked NonNull.
   */
  private TsKnowPointStationBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemEditTextBar barAzimuth,
      @NonNull SettingItemEditTextBar barGlassHeight,
      @NonNull SettingItemEditTextBar barInstrumentHeight,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnSave,
      @NonNull CoordinateView coordinateViewBack, @NonNull CoordinateView coordinateViewStart,
      @NonNull AppCompatImageView imgInstrumentHeight, @Nullable LinearLayout llBottomKnow,
      @NonNull LinearLayout llKnowPoint, @NonNull RadioGroup radioGroupSelect,
      @NonNull RadioButton radioRourceAzi, @NonNull RadioButton radioRourceBpt,
      @NonNull CustomSwitch sbUseGrid, @NonNull TitleBarContainer titleBar,
      @NonNull FragmentContainerView bradeLioToolFragment) {
    this.rootView = rootView;
    this.barAzimuth = barAzimuth;
    this.barGlassHeight = barGlassHeight;
    this.barInstrumentHeight = barInstrumentHeight;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnSave = btnSave;
    this.coordinateViewBack = coordinateViewBack;
    this.coordinateViewStart = coordinateViewStart;
    this.imgInstrumentHeight = imgInstrumentHeight;
    this.llBottomKnow = llBottomKnow;
    this.llKnowPoint = llKnowPoint;
    this.radioGroupSelect = radioGroupSelect;
    this.radioRourceAzi = radioRourceAzi;
    this.radioRourceBpt = radioRourceBpt;
    this.sbUseGrid = sbUseGrid;
    this.titleBar = titleBar;
    this.bradeLioToolFragment = bradeLioToolFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsKnowPointStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsKnowPointStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent,
    // which is what bind and its RelativeLayout cast expect.
    View root = inflater.inflate(R.layout.activity_ts_know_point_station, parent, false);
    // With attachToParent true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsKnowPointStationBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    // id tracks the lookup in progress; a break leaves it on the missing required view.
    missingId: {
      id = R.id.bar_azimuth;
      SettingItemEditTextBar barAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (barAzimuth == null) {
        break missingId;
      }

      id = R.id.bar_glass_height;
      SettingItemEditTextBar barGlassHeight = ViewBindings.findChildViewById(rootView, id);
      if (barGlassHeight == null) {
        break missingId;
      }

      id = R.id.bar_instrument_height;
      SettingItemEditTextBar barInstrumentHeight = ViewBindings.findChildViewById(rootView, id);
      if (barInstrumentHeight == null) {
        break missingId;
      }

      // No null check, because this view is optional. id is still overwritten, but each later
      // required lookup sets id again before it can break, so an error never reports an optional
      // view's id.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_save;
      // Also optional and unchecked, so btnSave may be stored as null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);

      id = R.id.coordinateViewBack;
      CoordinateView coordinateViewBack = ViewBindings.findChildViewById(rootView, id);
      if (coordinateViewBack == null) {
        break missingId;
      }

      id = R.id.coordinateViewStart;
      CoordinateView coordinateViewStart = ViewBindings.findChildViewById(rootView, id);
      if (coordinateViewStart == null) {
        break missingId;
      }

      id = R.id.imgInstrumentHeight;
      AppCompatImageView imgInstrumentHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgInstrumentHeight == null) {
        break missingId;
      }

      id = R.id.ll_bottom_know;
      // Optional as well. The next step sets id to R.id.ll_know_point before its own check, so a
      // failure there reports ll_know_point, not ll_bottom_know.
      LinearLayout llBottomKnow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_know_point;
      LinearLayout llKnowPoint = ViewBindings.findChildViewById(rootView, id);
      if (llKnowPoint == null) {
        break missingId;
      }

      id = R.id.radioGroupSelect;
      RadioGroup radioGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelect == null) {
        break missingId;
      }

      id = R.id.radioRourceAzi;
      RadioButton radioRourceAzi = ViewBindings.findChildViewById(rootView, id);
      if (radioRourceAzi == null) {
        break missingId;
      }

      id = R.id.radioRourceBpt;
      RadioButton radioRourceBpt = ViewBindings.findChildViewById(rootView, id);
      if (radioRourceBpt == null) {
        break missingId;
      }

      id = R.id.sbUseGrid;
      CustomSwitch sbUseGrid = ViewBindings.findChildViewById(rootView, id);
      if (sbUseGrid == null) {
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

      // Reached only when all thirteen required views were found. rootView must be a
      // RelativeLayout, otherwise this cast throws ClassCastException.
      return new TsKnowPointStationBinding((RelativeLayout) rootView, barAzimuth, barGlassHeight,
          barInstrumentHeight, bottomLinearlayout, btnSave, coordinateViewBack, coordinateViewStart,
          imgInstrumentHeight, llBottomKnow, llKnowPoint, radioGroupSelect, radioRourceAzi,
          radioRourceBpt, sbUseGrid, titleBar, bradeLioToolFragment);
    }
    // For example, if every view exists except sbUseGrid, the lookups before it pass, the break
    // leaves id at R.id.sbUseGrid, and the message ends in id/sbUseGrid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
