/*
 * Binds the activity_zt_slam_setting layout: a LinearLayout root with two single-select dialog
 * bars and a title bar. inflate builds the tree and delegates to bind. bind resolves the three
 * children in order and throws naming the first missing ID, so a constructed binding has all
 * fields set. It uses the same IDs barPointCount, barPointSize and titleBar as the larger settings
 * binding, but only these three.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.ItemSingleSelectDialogBar;
import com.garnovex.daldelin_slam.R;

public final class ZtSlamSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID barPointCount; the field name and the ID match here.
   */
  @NonNull
  public final ItemSingleSelectDialogBar barPointCount;

  @NonNull
  public final ItemSingleSelectDialogBar barPointSize;

  /**
   * Bound to the view with ID titleBar, a title bar class from a separate UI module.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  private ZtSlamSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSingleSelectDialogBar barPointCount,
      @NonNull ItemSingleSelectDialogBar barPointSize, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barPointCount = barPointCount;
    this.barPointSize = barPointSize;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZtSlamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZtSlamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses activity_zt_slam_setting, not the activity_slam_setting layout used by the
    // larger binding.
    View root = inflater.inflate(R.layout.activity_zt_slam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZtSlamSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Point count is checked before point size and title. For example, with only titleBar
      // absent, both bars are found and the exception names titleBar.
      id = R.id.barPointCount;
      ItemSingleSelectDialogBar barPointCount = ViewBindings.findChildViewById(rootView, id);
      if (barPointCount == null) {
        break missingId;
      }

      id = R.id.barPointSize;
      ItemSingleSelectDialogBar barPointSize = ViewBindings.findChildViewById(rootView, id);
      if (barPointSize == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ZtSlamSettingBinding((LinearLayout) rootView, barPointCount, barPointSize,
          titleBar);
    }
    // The stored int ID is turned back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
