/*
 * Wraps the layout_list_item_survey_setting_geo_info layout, whose root is a single
 * AppCompatTextView, so getRoot and textView hand back the same view. Both inflate overloads
 * inflate detached and finish in bind, which checks for null and casts.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.daldelin.R;

public final class ListItemSurveySettingGeoInfoBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootTextView;

  @NonNull
  public final AppCompatTextView textView;

  private ListItemSurveySettingGeoInfoBinding(@NonNull AppCompatTextView rootTextView,
      @NonNull AppCompatTextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ListItemSurveySettingGeoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSurveySettingGeoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item_survey_setting_geo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSurveySettingGeoInfoBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView, since
    // the annotation alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so a root of any other type fails this cast.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ListItemSurveySettingGeoInfoBinding((AppCompatTextView) rootView, textView);
  }
}
