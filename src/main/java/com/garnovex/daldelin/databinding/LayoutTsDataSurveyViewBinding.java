/*
 * Holds typed references to the views of the layout_ts_data_survey_view layout, whose root is a
 * LinearLayout. The layout has two fragment containers, a recycler view and an included input-info
 * section. bind requires all four children in order and exposes the included section as a
 * LandPointCodeTargetBinding. Both inflate methods end in bind, and a missing child ends in an
 * exception naming its resource id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutTsDataSurveyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  /**
   * Wraps the view found under R.id.lyInputInfo, so the included section's children are reached
   * through this nested binding.
   */
  @NonNull
  public final LandPointCodeTargetBinding inputInfoBinding;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  private LayoutTsDataSurveyViewBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView frameLayout,
      @NonNull LandPointCodeTargetBinding inputInfoBinding, @NonNull RecyclerView recyclerview,
      @NonNull FragmentContainerView bradeLioToolFragment) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.inputInfoBinding = inputInfoBinding;
    this.recyclerview = recyclerview;
    this.bradeLioToolFragment = bradeLioToolFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTsDataSurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTsDataSurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ts_data_survey_view, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTsDataSurveyViewBinding bind(@NonNull View rootView) {
    // A missing required view ends in an exception naming its resource id.
    int id;
    // As in the other bindings, id is assigned before each lookup so that the break leaves it
    // holding the id that failed.
    missingId: {
      id = R.id.frameLayout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lyInputInfo;
      View lyInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInputInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      LandPointCodeTargetBinding inputInfoBinding = LandPointCodeTargetBinding.bind(lyInputInfo);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The field bradeLioToolFragment is bound to R.id.bradeLioToolFragment2; the id, not
      // the field name, must match the layout.
      id = R.id.bradeLioToolFragment2;
      FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutTsDataSurveyViewBinding((LinearLayout) rootView, frameLayout,
          inputInfoBinding, recyclerview, bradeLioToolFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
