/*
 * Binds the point library head filter screen, whose root is a LinearLayout holding a title bar, a
 * recycler view, and move and confirm buttons in a bottom bar. bind does its lookups in two
 * passes. It first fetches the four optional views, which may be null. It then checks the two
 * required views inside a labeled block that throws on the first one that is absent.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointLibraryHeadFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button btnMoveDown;

  @Nullable
  public final Button btnMoveUp;

  @Nullable
  public final Button btnSure;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private PointLibraryHeadFilterBinding(@NonNull LinearLayout rootLayout,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button btnMoveDown,
      @Nullable Button btnMoveUp, @Nullable Button btnSure, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnMoveDown = btnMoveDown;
    this.btnMoveUp = btnMoveUp;
    this.btnSure = btnSure;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PointLibraryHeadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibraryHeadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // later casts to LinearLayout; the parent still supplies layout parameters before the optional
    // addView.
    View root = inflater.inflate(R.layout.activity_point_library_head_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLibraryHeadFilterBinding bind(@NonNull View rootView) {
    // Optional views, may be absent from the layout
    BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    // The field names differ from the resource ids: btnMoveDown comes from button_move_down,
    // btnMoveUp from button_move_up and btnSure from buttonSure. Renaming either side means
    // updating these lookups to match.
    Button btnMoveDown = ViewBindings.findChildViewById(rootView, R.id.button_move_down);
    Button btnMoveUp = ViewBindings.findChildViewById(rootView, R.id.button_move_up);
    Button btnSure = ViewBindings.findChildViewById(rootView, R.id.buttonSure);

    // Leaving the block means a required view is missing
    int id;
    // recyclerView is checked before titleBar, so when both are missing the exception names
    // recyclerView; the optional views looked up above never cause this failure.
    missingId: {
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PointLibraryHeadFilterBinding((LinearLayout) rootView, bottomLinearLayout,
          btnMoveDown, btnMoveUp, btnSure, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
