/*
 * Binds the button bar setting fragment layout: a ConstraintLayout root holding two titled
 * recycler views, with left and right move buttons between them. inflate loads the layout
 * unattached, adds it to the given parent when asked, and passes the root to bind. bind can also
 * wrap a view that was inflated elsewhere. All six children are required, so bind either returns a
 * fully populated binding or throws.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.UnFocusableRecyclerView;
import com.garnovex.daldelin.R;

public final class SurveyBtnBarSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton btnToLeft;

  @NonNull
  public final AppCompatImageButton btnToRight;

  @NonNull
  public final UnFocusableRecyclerView leftRecyclerView;

  @NonNull
  public final UnFocusableRecyclerView rightRecyclerView;

  @NonNull
  public final AppCompatTextView titleLeft;

  @NonNull
  public final AppCompatTextView titleRight;

  private SurveyBtnBarSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageButton btnToLeft, @NonNull AppCompatImageButton btnToRight,
      @NonNull UnFocusableRecyclerView leftRecyclerView,
      @NonNull UnFocusableRecyclerView rightRecyclerView, @NonNull AppCompatTextView titleLeft,
      @NonNull AppCompatTextView titleRight) {
    this.rootLayout = rootLayout;
    this.btnToLeft = btnToLeft;
    this.btnToRight = btnToRight;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SurveyBtnBarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyBtnBarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, and that root is what bind
    // casts to ConstraintLayout; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_survey_btn_bar_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBtnBarSettingBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing
    int id;
    // Lookups run in a fixed order (button, button, recycler, recycler, title, title), and id
    // records the current one, so a break reports the first missing child. For instance, if
    // titleLeft and titleRight are both absent, the message names titleLeft.
    missingId: {
      id = R.id.btnToLeft;
      AppCompatImageButton btnToLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToLeft == null) {
        break missingId;
      }

      id = R.id.btnToRight;
      AppCompatImageButton btnToRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToRight == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      UnFocusableRecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      UnFocusableRecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      AppCompatTextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.titleRight;
      AppCompatTextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new SurveyBtnBarSettingBinding((ConstraintLayout) rootView, btnToLeft, btnToRight,
          leftRecyclerView, rightRecyclerView, titleLeft, titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
