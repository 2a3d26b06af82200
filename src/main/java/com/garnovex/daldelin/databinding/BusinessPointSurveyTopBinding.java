/*
 * Holds typed references to the views of the business_point_survey_top layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and passes its root to bind, and
 * bind can also be called on a view already inflated from it. All eight child views are required:
 * bind looks them up in a fixed order and throws at the first one absent, naming its resource id.
 * A returned binding therefore never carries a null field.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.NoteEditTexView;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.StakeSidePanel;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.map.ar.LaserARFrameLayout;

public final class BusinessPointSurveyTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LaserARFrameLayout arFrameLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoteEditTexView noteEditTexView;

  @NonNull
  public final StakeSidePanel sidePanel;

  @NonNull
  public final SurveyGraphTopToolbarView surveyGraphTopToolbarView;

  @NonNull
  public final TextView textViewLevelView;

  /**
   * Only the container view is referenced here; this binding does not touch any fragment placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Private; bind is the only caller and supplies each argument after a non-null lookup.
   */
  private BusinessPointSurveyTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LaserARFrameLayout arFrameLayout, @NonNull LinearLayout llTop,
      @NonNull NoteEditTexView noteEditTexView, @NonNull StakeSidePanel sidePanel,
      @NonNull SurveyGraphTopToolbarView surveyGraphTopToolbarView,
      @NonNull TextView textViewLevelView, @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.arFrameLayout = arFrameLayout;
    this.llTop = llTop;
    this.noteEditTexView = noteEditTexView;
    this.sidePanel = sidePanel;
    this.surveyGraphTopToolbarView = surveyGraphTopToolbarView;
    this.textViewLevelView = textViewLevelView;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessPointSurveyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessPointSurveyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false defers attaching to the check below;
    // attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.business_point_survey_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessPointSurveyTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves the id of the view
    // that was not found. For example, if sidePanel is absent, the three lookups before it succeed
    // and id ends as R.id.sidePanel.
    missingId: {
      id = R.id.arFrameLayout;
      LaserARFrameLayout arFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (arFrameLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.noteEditTexView;
      NoteEditTexView noteEditTexView = ViewBindings.findChildViewById(rootView, id);
      if (noteEditTexView == null) {
        break missingId;
      }

      id = R.id.sidePanel;
      StakeSidePanel sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
        break missingId;
      }

      id = R.id.surveyGraphTopToolbarView;
      SurveyGraphTopToolbarView surveyGraphTopToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyGraphTopToolbarView == null) {
        break missingId;
      }

      id = R.id.textViewLevelView;
      TextView textViewLevelView = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelView == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment;
      FragmentContainerView bradeLioToolFragment = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All eight lookups returned views, so the binding is built with the root cast to its layout
      // type.
      return new BusinessPointSurveyTopBinding((RelativeLayout) rootView, arFrameLayout, llTop,
          noteEditTexView, sidePanel, surveyGraphTopToolbarView, textViewLevelView,
          bradeLioToolFragment, tvTip);
    }
    // Converts the failing numeric id into its resource name for the message, so the
    // NullPointerException is raised here rather than at a later use of a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
