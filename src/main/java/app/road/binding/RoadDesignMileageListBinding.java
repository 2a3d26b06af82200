/*
 * Binds the mileage list layout, which has a recycler view, a title bar and a tab strip under a
 * LinearLayout root. The inflate overloads feed bind, which checks the three children in order and
 * throws naming the first absent id. layoutMain is the root itself rather than a looked-up child.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

/**
 * A small binding in which layoutMain and rootView refer to the same view.
 */
public final class RoadDesignMileageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TabLayout tabLayout;

  private RoadDesignMileageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadDesignMileageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignMileageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_item_page_road_design_cross_section_mileage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadDesignMileageListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast and reused as layoutMain before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before id is assigned.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Uses the id tl_road_design_cross_section, the same id name the cross-section binding uses
      // for its tab strip.
      id = R.id.tl_road_design_cross_section;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new RoadDesignMileageListBinding((LinearLayout) rootView, layoutMain, recyclerView,
          titleBar, tabLayout);
    }
    // Reached only through a break, so id holds the missing child's id, for example R.id.titleBar
    // when the recycler view was found but the title bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
