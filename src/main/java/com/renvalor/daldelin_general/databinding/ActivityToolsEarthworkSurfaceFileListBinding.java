/*
 * View binding for the activity_tools_earthwork_surface_file_list layout. inflate builds the tree,
 * and bind resolves each child by id into final fields of a new instance. Seven views are optional
 * and may be null: the bottom layout, the add, edit, preview, setting and sure buttons, and the
 * button bar. The other ten are required, and the first one not found ends bind with a
 * NullPointerException naming its resource. One required child is an included layout, so its field
 * holds a nested LayoutNoDataTipsBinding rather than a view.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class ActivityToolsEarthworkSurfaceFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose id is bottomLinearlayout; the field name differs from the id.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button btAdd;

  @Nullable
  public final Button btEdit;

  @NonNull
  public final Button btnDeleteAll;

  @Nullable
  public final Button btnPreview;

  @Nullable
  public final Button btnSetting;

  @Nullable
  public final Button btnSure;

  @Nullable
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatCheckBox ckSelectAll;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout layoutBottomMultiSelect;

  /**
   * Holds the included layout's own binding, so the children of that layout are reached through
   * it.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout pathBar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final Button tvMultiSelect;

  @NonNull
  public final AppCompatTextView tvPath;

  /**
   * Private; only bind calls it, passing null for any optional view it did not find.
   */
  private ActivityToolsEarthworkSurfaceFileListBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLayout, @Nullable Button btAdd, @Nullable Button btEdit,
      @NonNull Button btnDeleteAll, @Nullable Button btnPreview, @Nullable Button btnSetting,
      @Nullable Button btnSure, @Nullable LinearLayout buttonBar,
      @NonNull AppCompatCheckBox ckSelectAll, @NonNull FrameLayout emptyView,
      @NonNull LinearLayout layoutBottomMultiSelect,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout pathBar, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar, @NonNull Button tvMultiSelect,
      @NonNull AppCompatTextView tvPath) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btAdd = btAdd;
    this.btEdit = btEdit;
    this.btnDeleteAll = btnDeleteAll;
    this.btnPreview = btnPreview;
    this.btnSetting = btnSetting;
    this.btnSure = btnSure;
    this.buttonBar = buttonBar;
    this.ckSelectAll = ckSelectAll;
    this.emptyView = emptyView;
    this.layoutBottomMultiSelect = layoutBottomMultiSelect;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.pathBar = pathBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvMultiSelect = tvMultiSelect;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsEarthworkSurfaceFileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsEarthworkSurfaceFileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent, which is what
    // bind needs. The parent still supplies layout parameters, and addView attaches the root only
    // on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_tools_earthwork_surface_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsEarthworkSurfaceFileListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed required lookup breaks out to the error path and skips the
    // constructor. id is reassigned before every lookup, so after a break it names the missing
    // view.
    missingId: {
      // This lookup and the next have no null check, so these views may be missing from the layout
      // and leave their fields null.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      id = R.id.btnDeleteAll;
      Button btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }
      // btnPreview through buttonBar are optional too; only the required lookups around them can
      // break out.
      id = R.id.btnPreview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      id = R.id.ckSelectAll;
      AppCompatCheckBox ckSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ckSelectAll == null) {
        break missingId;
      }
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.layoutBottomMultiSelect;
      LinearLayout layoutBottomMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMultiSelect == null) {
        break missingId;
      }
      id = R.id.layoutTransformParameterDataTips;
      // Fetched as a plain View and checked for null before it is wrapped below.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // LayoutNoDataTipsBinding.bind resolves the included layout's own children, and it runs
      // before the remaining lookups here.
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);
      id = R.id.pathBar;
      LinearLayout pathBar = ViewBindings.findChildViewById(rootView, id);
      if (pathBar == null) {
        break missingId;
      }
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
      id = R.id.tvMultiSelect;
      // Typed as Button; a view of another class with this id fails the assignment with a
      // ClassCastException.
      Button tvMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelect == null) {
        break missingId;
      }
      id = R.id.tvPath;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Reached only once all ten required views are found, and the root must be a LinearLayout
      // for this cast.
      return new ActivityToolsEarthworkSurfaceFileListBinding((LinearLayout) rootView, bottomLayout,
          btAdd, btEdit, btnDeleteAll, btnPreview, btnSetting, btnSure, buttonBar, ckSelectAll,
          emptyView, layoutBottomMultiSelect, binding_layoutTransformParameterDataTips, pathBar,
          recyclerView, titleBar, tvMultiSelect, tvPath);
    }
    // Reached only after a break. id still holds the missing view's id, which getResourceName
    // turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
