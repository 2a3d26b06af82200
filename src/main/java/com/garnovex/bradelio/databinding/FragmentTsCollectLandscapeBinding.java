/*
 * Gives typed access to seven child views of the fragment_ts_collect_landscape layout, plus its
 * LinearLayout root. Inflation always happens without attaching and then goes through bind. bind
 * resolves each id in a fixed order and throws a NullPointerException naming the first id it does
 * not find. Only a complete set of views reaches the private constructor, and the fields never
 * change afterwards.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.commonview.toolbar.SurveyToolbarView;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.garnovex.daldelin.bradeLio.view.TsDataSurveyView;
import com.garnovex.bradelio.R;

public final class FragmentTsCollectLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLinearlayout bottomLinearLayout;

  @NonNull
  public final BottomLinearlayout bottomLinearLayout2;

  @NonNull
  public final LinearLayout lyMap;

  @NonNull
  public final SurvMapView mapView;

  @NonNull
  public final FragmentContainerView bradeLioToolFragment;

  @NonNull
  public final TsDataSurveyView tsDataSurveyView;

  @NonNull
  public final SurveyToolbarView tsRightToolbarView;

  /**
   * Called only from bind after all seven lookups succeed, so every field is non-null for the life
   * of the binding.
   */
  private FragmentTsCollectLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLinearlayout bottomLinearLayout,
      @NonNull BottomLinearlayout bottomLinearLayout2, @NonNull LinearLayout lyMap,
      @NonNull SurvMapView mapView, @NonNull FragmentContainerView bradeLioToolFragment,
      @NonNull TsDataSurveyView tsDataSurveyView, @NonNull SurveyToolbarView tsRightToolbarView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.bottomLinearLayout2 = bottomLinearLayout2;
    this.lyMap = lyMap;
    this.mapView = mapView;
    this.bradeLioToolFragment = bradeLioToolFragment;
    this.tsDataSurveyView = tsDataSurveyView;
    this.tsRightToolbarView = tsRightToolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentTsCollectLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsCollectLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs, while the parent only supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_ts_collect_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsCollectLandscapeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, and the exception message after the block depends on it.
    int id;
    // Every failed lookup leaves this block through break. Reaching the code after the block
    // therefore always means a view was missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout2;
      BottomLinearlayout bottomLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.lyMap;
      LinearLayout lyMap = ViewBindings.findChildViewById(rootView, id);
      if (lyMap == null) {
        break missingId;
      }

      id = R.id.mapView;
      SurvMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.bradeLioToolFragment;
      FragmentContainerView bradeLioToolFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bradeLioToolFragment == null) {
        break missingId;
      }

      id = R.id.tsDataSurveyView;
      TsDataSurveyView tsDataSurveyView = (TsDataSurveyView) ViewBindings.findChildViewById(rootView, id);
      if (tsDataSurveyView == null) {
        break missingId;
      }

      id = R.id.tsRightToolbarView;
      SurveyToolbarView tsRightToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tsRightToolbarView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentTsCollectLandscapeBinding((LinearLayout) rootView, bottomLinearLayout,
          bottomLinearLayout2, lyMap, mapView, bradeLioToolFragment, tsDataSurveyView,
          tsRightToolbarView);
    }
    // getResourceName produces the package:id/name form for the message. For mapView, for example,
    // the text ends in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
