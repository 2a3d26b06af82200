/*
 * Binds the views of the activity_ts_resection_station layout to typed fields and checks that the
 * required views exist. inflate builds the view tree and passes it to bind. bind looks up every id
 * under the root, collects the views and calls the private constructor; getRoot then returns the
 * RelativeLayout that was bound. Views marked @Nullable may be absent, and their fields are then
 * null: these are the bottom layout, the three buttons and bottomBsLayout. Any missing @NonNull
 * view makes bind throw.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.bradelio.R;

public final class ActivityTsResectionStationBinding implements ViewBinding {
  @NonNull
  public final SettingItemEditTextBar instrumentHeightBar;

  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button countButton;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button resurveyButton;

  @NonNull
  public final AppCompatImageView instrumentHeightImage;

  @NonNull
  public final AppCompatImageView addPointImage;

  @Nullable
  public final LinearLayout bottomBsLayout;

  @NonNull
  public final LinearLayout resectionLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TitleBarContainer titleBar;

  @NonNull
  public final FragmentContainerView toolFragmentContainer;

  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Parameter names follow the layout ids, while fields use other names. For example, btnCount
   * becomes countButton and bradeLioToolFragment becomes toolFragmentContainer.
   */
  private ActivityTsResectionStationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull SettingItemEditTextBar barInstrumentHeight,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnCount,
      @Nullable Button btnDelete, @Nullable Button btnResurvey,
      @NonNull AppCompatImageView imgInstrumentHeight, @NonNull AppCompatImageView ivAddPoint,
      @Nullable LinearLayout llBottomBs, @NonNull LinearLayout llResection,
      @NonNull CustomRecyclerView recyclerView, @NonNull TitleBarContainer titleBar,
      @NonNull FragmentContainerView bradeLioToolFragment) {
    this.rootLayout = rootLayout;
    this.instrumentHeightBar = barInstrumentHeight;
    this.bottomLayout = bottomLinearlayout;
    this.countButton = btnCount;
    this.deleteButton = btnDelete;
    this.resurveyButton = btnResurvey;
    this.instrumentHeightImage = imgInstrumentHeight;
    this.addPointImage = ivAddPoint;
    this.bottomBsLayout = llBottomBs;
    this.resectionLayout = llResection;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.toolFragmentContainer = bradeLioToolFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTsResectionStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTsResectionStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent, while parent still supplies layout parameters. The view is then attached by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ts_resection_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTsResectionStationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the required
    // view that was not found.
    int id;
    // Each required lookup breaks out of this labelled block on null, so falling past the block's
    // end means a required view is missing. Checks run in field order, so only the first missing
    // required view is reported. For example, if both titleBar and bradeLioToolFragment are
    // absent, the message names titleBar.
    missingId: {
      id = R.id.bar_instrument_height;
      SettingItemEditTextBar barInstrumentHeight = ViewBindings.findChildViewById(rootView, id);
      if (barInstrumentHeight == null) {
        break missingId;
      }

      // Optional views: these may be absent from the layout and are not checked
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button btnCount = ViewBindings.findChildViewById(rootView, R.id.btn_count);

      Button btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);

      Button btnResurvey = ViewBindings.findChildViewById(rootView, R.id.btn_resurvey);

      id = R.id.imgInstrumentHeight;
      AppCompatImageView imgInstrumentHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgInstrumentHeight == null) {
        break missingId;
      }

      id = R.id.iv_addPoint;
      AppCompatImageView ivAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPoint == null) {
        break missingId;
      }

      LinearLayout llBottomBs = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_bs);

      id = R.id.ll_resection;
      LinearLayout llResection = ViewBindings.findChildViewById(rootView, id);
      if (llResection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here even when every required view exists.
      return new ActivityTsResectionStationBinding((RelativeLayout) rootView, barInstrumentHeight,
          bottomLinearlayout, btnCount, btnDelete, btnResurvey, imgInstrumentHeight, ivAddPoint,
          llBottomBs, llResection, recyclerView, titleBar, bradeLioToolFragment);
    }
    // getResourceName yields the full package:type/entry form. The message therefore reads like
    // "Missing required view with ID: <package>:id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
