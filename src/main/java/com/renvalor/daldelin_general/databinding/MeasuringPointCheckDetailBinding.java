/*
 * Gives typed access to a detail screen rooted in a LinearLayout: a title bar and a list view that
 * are required, plus a bottom container, image and video buttons, and an image section that may
 * each be absent. The inflate methods build the tree from
 * layout_project_manage_measuring_point_check_detail and pass its root to bind. bind fills the
 * optional fields first without checking them, then checks the two required views in order. If one
 * is missing, it throws a NullPointerException naming the first missing ID.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class MeasuringPointCheckDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no view with this ID. The two buttons and imageMarkLayout follow the
   * same rule, so callers must check them before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button imageMarkButton;

  @Nullable
  public final Button videoMarkButton;

  @Nullable
  public final LinearLayout imageMarkLayout;

  /**
   * Non-null once bind returns, like titleBar, because bind throws before construction if either
   * view is missing.
   */
  @NonNull
  public final CustomRecyclerView commonFeatureItemsList;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private MeasuringPointCheckDetailBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button imageMarkButton,
      @Nullable Button videoMarkButton, @Nullable LinearLayout imageMarkLayout,
      @NonNull CustomRecyclerView commonFeatureItemsList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.imageMarkButton = imageMarkButton;
    this.videoMarkButton = videoMarkButton;
    this.imageMarkLayout = imageMarkLayout;
    this.commonFeatureItemsList = commonFeatureItemsList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasuringPointCheckDetailBinding bind(@NonNull View rootView) {
    // Optional views may be null; only the required ones below are checked.
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button imageMarkButton = ViewBindings.findChildViewById(rootView, R.id.btnImageMark);
    Button videoMarkButton = ViewBindings.findChildViewById(rootView, R.id.btnVideoMark);
    LinearLayout imageMarkLayout = ViewBindings.findChildViewById(rootView, R.id.layoutImageMark);

    // id holds the last looked-up ID so a missing required view can be reported.
    int id;
    // Reached past only through a break, because the block ends in a return. The list is checked
    // first, so if both required views are missing, only R.id.listViewCommonFeatureItems is
    // reported.
    missingId: {
      id = R.id.listViewCommonFeatureItems;
      CustomRecyclerView commonFeatureItemsList = ViewBindings.findChildViewById(rootView, id);
      if (commonFeatureItemsList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException once both
      // required views have been found.
      return new MeasuringPointCheckDetailBinding((LinearLayout) rootView, bottomLinearLayout,
          imageMarkButton, videoMarkButton, imageMarkLayout, commonFeatureItemsList, titleBar);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MeasuringPointCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasuringPointCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, is returned and then bound.
    View root = inflater.inflate(R.layout.layout_project_manage_measuring_point_check_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
