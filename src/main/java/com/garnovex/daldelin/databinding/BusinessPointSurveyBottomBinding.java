/*
 * Binds the business_point_survey_bottom layout: a RelativeLayout root holding one
 * FragmentContainerView. bind requires that container, so a returned binding always holds a
 * non-null cadStakeToolFragment. The inflate methods only produce a root and pass it to bind.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

/**
 * A view binding class for the layout file R.layout.business_point_survey_bottom.
 */
public final class BusinessPointSurveyBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView cadStakeToolFragment;

  private BusinessPointSurveyBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView cadStakeToolFragment) {
    this.rootView = rootView;
    this.cadStakeToolFragment = cadStakeToolFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessPointSurveyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessPointSurveyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned and handed to bind. parent
    // only supplies layout params, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.business_point_survey_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessPointSurveyBottomBinding bind(@NonNull View rootView) {
    int id;
    // A missing container breaks out with id still set, reaching the throw that names it. The root
    // must be a RelativeLayout or the cast fails.
    missingId: {
      id = R.id.cadStakeToolFragment;
      FragmentContainerView cadStakeToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (cadStakeToolFragment == null) {
        break missingId;
      }

      return new BusinessPointSurveyBottomBinding((RelativeLayout) rootView, cadStakeToolFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
