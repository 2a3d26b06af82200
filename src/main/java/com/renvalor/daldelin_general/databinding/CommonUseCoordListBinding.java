/*
 * Gives typed access to the views of the activity_common_use_coord_list layout, so callers never
 * do their own id lookups. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor. bind looks up every id under the given root and lets the @Nullable views
 * come back null. It throws at the first of the five required views it cannot find, so any binding
 * it returns has all of its @NonNull fields set.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class CommonUseCoordListBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, reachable only through getRoot; the cast in bind means it
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final FrameLayout bottomLayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout2;

  @Nullable
  public final BottomLinearlayout bottomLinearlayoutTsRoot;

  @Nullable
  public final Button btnDelete;

  @Nullable
  public final LinearLayout layoutBottom;

  @Nullable
  public final RelativeLayout layoutSelectMode;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final CustomRecyclerView rcvData;

  @Nullable
  public final AppCompatCheckedTextView scbAllToDelete;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView tvMoreMenu;

  @NonNull
  public final ImageView tvSelectMode;

  @Nullable
  public final Button tvUse;

  /**
   * Kept private so that a binding can only be built after the checks in bind; every argument is
   * stored as given.
   */
  private CommonUseCoordListBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout bottomLayout, @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable BottomLinearlayout bottomLinearlayout2,
      @Nullable BottomLinearlayout bottomLinearlayoutTsRoot, @Nullable Button btnDelete,
      @Nullable LinearLayout layoutBottom, @Nullable RelativeLayout layoutSelectMode,
      @NonNull FrameLayout layoutTitle, @NonNull CustomRecyclerView rcvData,
      @Nullable AppCompatCheckedTextView scbAllToDelete, @NonNull CustomTitleBar titleBar,
      @NonNull ImageView tvMoreMenu, @NonNull ImageView tvSelectMode, @Nullable Button tvUse) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.bottomLinearlayoutTsRoot = bottomLinearlayoutTsRoot;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.layoutSelectMode = layoutSelectMode;
    this.layoutTitle = layoutTitle;
    this.rcvData = rcvData;
    this.scbAllToDelete = scbAllToDelete;
    this.titleBar = titleBar;
    this.tvMoreMenu = tvMoreMenu;
    this.tvSelectMode = tvSelectMode;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is left unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static CommonUseCoordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static CommonUseCoordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_common_use_coord_list, parent, false);
    // Adding the root by hand gives the same tree as inflating with true, while keeping the
    // reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUseCoordListBinding bind(@NonNull View rootView) {
    // Optional views may be absent; a missing required view leaves the block with its id.
    int id;
    // Each required lookup assigns id first, so after a break id names the view that was missing
    // and not the one checked before it.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // id is absent; optional views carry that null straight into the binding.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);

      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout2);

      BottomLinearlayout bottomLinearlayoutTsRoot = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayoutTsRoot);

      Button btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);

      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);

      RelativeLayout layoutSelectMode = ViewBindings.findChildViewById(rootView, R.id.layout_select_mode);

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      CustomRecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      AppCompatCheckedTextView scbAllToDelete = ViewBindings.findChildViewById(rootView, R.id.scb_all_to_delete);

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_more_menu;
      ImageView tvMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenu == null) {
        break missingId;
      }

      id = R.id.tv_select_mode;
      ImageView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      Button tvUse = ViewBindings.findChildViewById(rootView, R.id.tv_use);

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new CommonUseCoordListBinding((ConstraintLayout) rootView, bottomLayout,
          bottomLinearlayout, bottomLinearlayout2, bottomLinearlayoutTsRoot, btnDelete, layoutBottom,
          layoutSelectMode, layoutTitle, rcvData, scbAllToDelete, titleBar, tvMoreMenu, tvSelectMode,
          tvUse);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, with no
    // titleBar the message ends in ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
