/*
 * Inflates or binds one survey info row: a LinearLayout root with title, value and unit TextViews.
 * The inflate overloads pass through bind, which finds the three text views by id in the order
 * title, unit, value and throws, naming the first one missing.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class LayoutTsInfoSurveyViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  private LayoutTsInfoSurveyViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView unitView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.unitView = unitView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTsInfoSurveyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTsInfoSurveyViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the row root. When attachToParent is true, the
    // row is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_ts_info_survey_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTsInfoSurveyViewItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // The break leaves id set to the failing lookup. For example, if tvUnit is absent, tvTitle
    // passes, id becomes tvUnit, and the message names tvUnit.
    missingId: {
      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // All three arguments are TextView, so their order, title then unit then value, must match
      // the constructor's parameters or the fields would be crossed.
      return new LayoutTsInfoSurveyViewItemBinding((LinearLayout) rootView, titleView, unitView,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
