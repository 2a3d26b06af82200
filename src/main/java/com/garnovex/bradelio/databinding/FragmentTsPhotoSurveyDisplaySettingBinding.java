/*
 * Finds the two switch bars of fragment_ts_photo_survey_display_setting under a LinearLayout root
 * and keeps them, with that root, in a ViewBinding. Both inflate overloads end in bind. bind looks
 * up each child id in turn and stops at the first one it cannot find, throwing an exception that
 * names that id's resource.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.bradelio.R;

public final class FragmentTsPhotoSurveyDisplaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitchBar barShowCross;

  @NonNull
  public final SettingItemSwitchBar barShowPoint;

  private FragmentTsPhotoSurveyDisplaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitchBar barShowCross, @NonNull SettingItemSwitchBar barShowPoint) {
    this.rootView = rootView;
    this.barShowCross = barShowCross;
    this.barShowPoint = barShowPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsPhotoSurveyDisplaySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsPhotoSurveyDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is always the layout's own view;
    // when attaching is asked for, the method adds the view itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ts_photo_survey_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsPhotoSurveyDisplaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out while id still holds the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.barShowCross;
      SettingItemSwitchBar barShowCross = ViewBindings.findChildViewById(rootView, id);
      if (barShowCross == null) {
        break missingId;
      }

      id = R.id.barShowPoint;
      SettingItemSwitchBar barShowPoint = ViewBindings.findChildViewById(rootView, id);
      if (barShowPoint == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTsPhotoSurveyDisplaySettingBinding((LinearLayout) rootView, barShowCross,
          barShowPoint);
    }
    // For example, a missing barShowPoint leaves id at R.id.barShowPoint, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
