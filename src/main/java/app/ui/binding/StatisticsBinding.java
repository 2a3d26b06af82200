/*
 * Binds the statistics screen, a LinearLayout root, to a ViewPager, a Material TabLayout and a
 * custom title bar. inflate builds the view tree from the layout resource and delegates to bind.
 * bind resolves the three children by id in order and creates the instance only when all are
 * found. Otherwise it throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;

public final class StatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The parameters carry the id-based names activity_com_statistics_pager and
   * activity_com_statistics_tab, but they fill the shorter fields pager and tabLayout.
   */
  private StatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager activityComStatisticsPager, @NonNull TabLayout activityComStatisticsTab,
      @NonNull CustomTitleBar titleBar) {
    this.root = rootView;
    this.pager = activityComStatisticsPager;
    this.tabLayout = activityComStatisticsTab;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pn_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The pager is checked before the tab, so a layout lacking both reports only
      // activity_com_statistics_pager.
      id = R.id.activity_com_statistics_pager;
      ViewPager activityComStatisticsPager = ViewBindings.findChildViewById(rootView, id);
      if (activityComStatisticsPager == null) {
        break missingId;
      }

      id = R.id.activity_com_statistics_tab;
      TabLayout activityComStatisticsTab = ViewBindings.findChildViewById(rootView, id);
      if (activityComStatisticsTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new StatisticsBinding((LinearLayout) rootView, activityComStatisticsPager,
          activityComStatisticsTab, titleBar);
    }
    // The message uses the package:type/entry name of the recorded id, so a missing titleBar is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
