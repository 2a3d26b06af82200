/*
 * Inflates or wraps the activity_base_setting_activity layout and collects its tab layout, title
 * bar, pager and a nested bottom-bar binding into final fields. Both inflate overloads end in
 * bind, which can also be called directly on an already inflated root. bind looks up every child
 * by id and throws if any is absent, so a binding object exists only when all four views were
 * found. getRoot returns the ConstraintLayout top view for the caller to place.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SkinControlScrollViewpager;
import com.garnovex.customwidget.widget.ZxTabLayout;
import com.garnovex.daldelin.R;

public final class ActivityBaseSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSettingBottomBarBinding bottomButtonBar;

  @NonNull
  public final ZxTabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SkinControlScrollViewpager viewPager;

  private ActivityBaseSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSettingBottomBarBinding bottomButtonBar, @NonNull ZxTabLayout tabLayout,
      @NonNull CustomTitleBar titleBar, @NonNull SkinControlScrollViewpager viewPager) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always left to
    // the explicit addView below; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the missing
    // view, for example R.id.tabLayout when only the tab layout is absent.
    missingId: {
      id = R.id.bottomButtonBar;
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      BaseSettingBottomBarBinding binding_bottomButtonBar = BaseSettingBottomBarBinding.bind(bottomButtonBar);

      id = R.id.tabLayout;
      ZxTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SkinControlScrollViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBaseSettingActivityBinding((ConstraintLayout) rootView,
          binding_bottomButtonBar, tabLayout, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
