/*
 * Binds the activity_surface_item_create_or_edit layout, whose LinearLayout root holds a title
 * bar, a FragmentContainerView and a bottom bar. The bottom bar is described by a nested
 * BottomBarSurfaceItemBinding. bind finds each child by id and hands the bottom bar's view to that
 * nested binding's bind. The outer object then reaches the bar's parts through the nested binding.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class SurfaceItemCreateOrEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding rather than a view; its root is the view found under
   * R.id.bottomButtonBar.
   */
  @NonNull
  public final BottomBarSurfaceItemBinding bottomButtonBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomTitleBar titleBar;

  private SurfaceItemCreateOrEditBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBarSurfaceItemBinding bottomButtonBar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceItemCreateOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurfaceItemCreateOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_surface_item_create_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurfaceItemCreateOrEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomButtonBar;
      // The bar is looked up as a plain View because its typed parts are resolved by the nested
      // binding on the next step.
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The nested bind runs before fragmentContainer and titleBar are searched, so any exception
      // it throws comes before a missing later id could be reported.
      BottomBarSurfaceItemBinding bindingBottomButtonBar = BottomBarSurfaceItemBinding.bind(bottomButtonBar);

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SurfaceItemCreateOrEditBinding((LinearLayout) rootView, bindingBottomButtonBar,
          fragmentContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
