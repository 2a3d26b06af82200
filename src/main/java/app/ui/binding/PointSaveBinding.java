/*
 * Binds the point save screen, whose root is a ConstraintLayout, to six typed views: a title bar,
 * a TabLayout, a ViewPager2, two buttons and a bottom LinearLayout. inflate creates the tree from
 * the layout resource and passes the root to bind. bind resolves every child by id before
 * constructing. A missing child ends the lookup chain and produces an exception naming its id, so
 * no instance ever holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.pnsurvey.R;

public final class PointSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnDatabaseSelection;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters tablayout and viewpager follow the lower-case layout ids. They are stored in
   * the fields tabLayout and viewPager, which are what callers use.
   */
  private PointSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDatabaseSelection, @NonNull Button btnSave,
      @NonNull LinearLayout llBottom, @NonNull TabLayout tablayout,
      @NonNull CustomTitleBar titleBar, @NonNull ViewPager2 viewpager) {
    this.root = rootView;
    this.btnDatabaseSelection = btnDatabaseSelection;
    this.btnSave = btnSave;
    this.llBottom = llBottom;
    this.tabLayout = tablayout;
    this.titleBar = titleBar;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent during inflation. The view is added afterwards only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pn_point_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_database_selection;
      Button btnDatabaseSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnDatabaseSelection == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The ids checked here are tablayout and viewpager. A failure reports these id names, not
      // the camel-case field names, so searches for the layout should use the ids.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after every
      // lookup has succeeded.
      return new PointSaveBinding((ConstraintLayout) rootView, btnDatabaseSelection, btnSave,
          llBottom, tablayout, titleBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
