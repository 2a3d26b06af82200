/*
 * Binds the views of the fragment_area_point_list layout to typed fields, all of them required.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind finds each view by id in a fixed order and throws on the first one absent. The
 * included tips layout is held as its own LayoutNoDataTipsBinding rather than as a view, built
 * from the include's root, so its children are reached through that object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.ui.widget.tableview.view.TableView;
import com.renvalor.daldelin_general.R;

public final class FragmentAreaPointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView checkCount;

  @NonNull
  public final AppCompatCheckedTextView checkedTextViewAll;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * Wraps the included layout; reach its inner views through this object rather than by id on the
   * root.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final FrameLayout multiMenuBar;

  @NonNull
  public final TableView tableView;

  private FragmentAreaPointListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkCount, @NonNull AppCompatCheckedTextView checkedTextViewAll,
      @NonNull FrameLayout emptyView,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull FrameLayout multiMenuBar, @NonNull TableView tableView) {
    this.rootView = rootView;
    this.checkCount = checkCount;
    this.checkedTextViewAll = checkedTextViewAll;
    this.emptyView = emptyView;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.multiMenuBar = multiMenuBar;
    this.tableView = tableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added afterwards so bind receives the
    // inflated root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_area_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaPointListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkCount;
      AppCompatTextView checkCount = ViewBindings.findChildViewById(rootView, id);
      if (checkCount == null) {
        break missingId;
      }

      id = R.id.checkedTextViewAll;
      AppCompatCheckedTextView checkedTextViewAll = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewAll == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Looked up as a plain View because the id names the include's root, which is then handed to
      // the included layout's own bind.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      id = R.id.multiMenuBar;
      FrameLayout multiMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (multiMenuBar == null) {
        break missingId;
      }

      id = R.id.tableView;
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentAreaPointListBinding((LinearLayout) rootView, checkCount,
          checkedTextViewAll, emptyView, binding_layoutTransformParameterDataTips, multiMenuBar,
          tableView);
    }
    // For example, if multiMenuBar is absent, id still holds R.id.multiMenuBar and the message
    // names that entry; views checked earlier in the order were all found, and later ones were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
