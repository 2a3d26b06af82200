/*
 * Binds a tabbed screen whose LinearLayout root holds a CustomTabLayout, a CustomTitleBar and a
 * ViewPager2, so callers can reach all three from one object. inflate inflates the screen layout
 * and passes it to bind. bind checks tabs, titleBar and viewPaperRoadDesignInfo in that order.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomTabLayout;
import com.garnovex.ui.widget.CustomTitleBar;

public final class FragmentTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The binding only stores the pager; no adapter or page setup happens here.
   */
  @NonNull
  public final ViewPager2 viewPaperRoadDesignInfo;

  private FragmentTabViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTabLayout tabs,
      @NonNull CustomTitleBar titleBar, @NonNull ViewPager2 viewPaperRoadDesignInfo) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPaperRoadDesignInfo = viewPaperRoadDesignInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_activity_fragment_tab_view, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, after
    // the inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      CustomTabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPaperRoadDesignInfo;
      ViewPager2 viewPaperRoadDesignInfo = rootView.findViewById(id);
      if (viewPaperRoadDesignInfo == null) {
        break missingId;
      }

      return new FragmentTabViewBinding((LinearLayout) rootView, tabs, titleBar,
          viewPaperRoadDesignInfo);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the layout's own id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
