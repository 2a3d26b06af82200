/*
 * Binds the attribute configuration selection screen, a LinearLayout root, to a custom tab layout,
 * a ViewPager and a custom title bar. The inflate overloads create the views from the layout
 * resource and call bind. bind checks the three ids in order and constructs the instance only when
 * none is missing. Otherwise it throws with the resource name of the first id not found.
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

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;
import com.garnovex.ui.widget.CustomTabLayout;

public final class SelectAttrConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The parameters are named after the ids activity_attr_config_tab and
   * activity_attr_config_viewpager. They fill the fields tabLayout and viewPager.
   */
  private SelectAttrConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout activityAttrConfigTab,
      @NonNull ViewPager activityAttrConfigViewpager, @NonNull CustomTitleBar titleBar) {
    this.root = rootView;
    this.tabLayout = activityAttrConfigTab;
    this.viewPager = activityAttrConfigViewpager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectAttrConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAttrConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false to the inflater and then calling addView means attachToParent true with
    // a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_pn_select_attr_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAttrConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The tab view is checked first. If it is missing, the viewpager and title bar are never
      // looked up, and the exception names activity_attr_config_tab.
      id = R.id.activity_attr_config_tab;
      CustomTabLayout activityAttrConfigTab = ViewBindings.findChildViewById(rootView, id);
      if (activityAttrConfigTab == null) {
        break missingId;
      }

      id = R.id.activity_attr_config_viewpager;
      ViewPager activityAttrConfigViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityAttrConfigViewpager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SelectAttrConfigBinding((LinearLayout) rootView, activityAttrConfigTab,
          activityAttrConfigViewpager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
