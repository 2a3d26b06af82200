/*
 * Binds the sthlib_app_activity_gnss_info layout: a linear layout root holding a CustomTabLayout,
 * a CustomTitleBar and a ViewPager2, exposed as final public fields. inflate builds the view tree
 * and hands it to bind. bind resolves the three children in a fixed order (tabs, titleBar,
 * viewPagerGnssInfo) and stops at the first one that is absent.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTabLayout;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.viewbinding.ViewBinding;

public final class GnssInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private GnssInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnssInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnssInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_activity_gnss_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnssInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tabs;
      // findViewById infers its result type from the declaration, so a view with this ID but of a
      // different class fails with ClassCastException rather than with the missing-view error.
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPagerGnssInfo;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new GnssInfoActivityBinding((LinearLayout) rootView, tabLayout, titleBar, viewPager);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // turns it into package:type/name form; for example, when only the pager is absent, the name
    // ends in id/viewPagerGnssInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
