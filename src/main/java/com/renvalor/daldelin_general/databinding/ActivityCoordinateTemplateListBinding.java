/*
 * Holds direct references to the views of the coordinate template list layout, so a screen can
 * reach them without repeated lookups. Both inflate methods funnel into bind, and callers with an
 * already inflated root can call bind directly. bind looks up each view by ID beneath the root. It
 * accepts absence for four views and throws for any other missing one, so a returned instance has
 * every @NonNull field set. The nested no-data tips layout is wrapped in its own
 * LayoutNoDataTipsBinding rather than kept as a raw view.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityCoordinateTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field, btnDetail, btnOk and listTitle are looked up in bind without a null check, so each
   * stays null when the layout in use has no view with that ID; callers must check before touching
   * them.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btnDetail;

  @Nullable
  public final Button btnOk;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final EditTextWithDeleteButton layoutSearchCountry;

  @NonNull
  public final SettingItemSelectDialogBar layoutSelectCountry;

  /**
   * Wraps the included layout found under the ID layoutTransformParameterDataTips, not an ID
   * matching this field's name; its own child views are reached through this nested binding.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutNoDataTips;

  @Nullable
  public final LinearLayout listTitle;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCoordinateTemplateListBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btnDetail,
      @Nullable Button btnOk, @NonNull FrameLayout emptyView,
      @NonNull EditTextWithDeleteButton layoutSearchCountry,
      @NonNull SettingItemSelectDialogBar layoutSelectCountry,
      @NonNull LayoutNoDataTipsBinding layoutNoDataTips, @Nullable LinearLayout listTitle,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btnDetail = btnDetail;
    this.btnOk = btnOk;
    this.emptyView = emptyView;
    this.layoutSearchCountry = layoutSearchCountry;
    this.layoutSelectCountry = layoutSelectCountry;
    this.layoutNoDataTips = layoutNoDataTips;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinateTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned standalone with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinateTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false and adds the view by hand afterwards, because attaching inside
    // inflate would return the parent instead of the layout's own root, and bind needs the real
    // root.
    View root = inflater.inflate(R.layout.activity_coordinate_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinateTemplateListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID of the
    // missing view, which the error message reports.
    int id;
    // Each required lookup that returns null breaks out of this block and skips the constructor;
    // only a pass through every check reaches the return.
    missingId: {
      // Optional views, left null when absent.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_search_country;
      EditTextWithDeleteButton layoutSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCountry == null) {
        break missingId;
      }

      id = R.id.layout_select_country;
      SettingItemSelectDialogBar layoutSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Looked up as a plain View since only its presence is checked here; its children are bound
      // by LayoutNoDataTipsBinding.bind, which runs only once the view is known to exist.
      View layoutNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataTips == null) {
        break missingId;
      }
      LayoutNoDataTipsBinding binding_layoutNoDataTips = LayoutNoDataTipsBinding.bind(layoutNoDataTips);

      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when all views are found.
      return new ActivityCoordinateTemplateListBinding((LinearLayout) rootView, bottomLinearlayout,
          btnDetail, btnOk, emptyView, layoutSearchCountry, layoutSelectCountry,
          binding_layoutNoDataTips, listTitle, recyclerView, titleBar);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:id/name
    // form, so a missing title bar yields a message ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
