/*
 * Connects the views of the road design cross-section screen layout to typed fields, so callers
 * reach the buttons, the line chart, the list and its header, the tab strip and the title bar
 * without searching by id. Callers can inflate through either inflate overload or pass an existing
 * root to bind, and both paths end in bind. bind looks up each required child, stops at the first
 * one absent and throws with that id's resource name. Once built, the object keeps its views in
 * final fields, and getRoot returns the outer LinearLayout.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

/**
 * Holds one inflated instance of the cross-section layout. Every field is final and set once in
 * the private constructor, so a new layout instance needs a new binding.
 */
public final class RoadDesignCrossSectionBinding implements ViewBinding {
  /**
   * The layout's outer view. The same object is also exposed as layoutRoot, because bind casts the
   * root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id barMoreSelectImport rather than an id named barMoreSelect, so a
   * change to that id in the layout must be matched in bind.
   */
  @NonNull
  public final Button barMoreSelect;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btCheck;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btExport;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LineChart chartDesignResult;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * A nested binding over the included header whose root has id surfaceManagerListHead. It gives
   * typed access to the header's own children instead of a bare View.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding listHeader;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Found by id tl_road_design_cross_section. The mileage list binding looks up its tab strip
   * under the same id name.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private RoadDesignCrossSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelect, @NonNull Button barRemove, @NonNull LinearLayout barSurface,
      @NonNull Button btAdd, @NonNull Button btCheck, @NonNull Button btDelete,
      @NonNull Button btEdit, @NonNull Button btExport, @NonNull Button btImport,
      @NonNull Button btSetting, @NonNull Button btnSave, @NonNull LineChart chartDesignResult,
      @NonNull CheckBox checkBoxAll, @NonNull LinearLayout headListOperate,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottomToolbar,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding listHeader,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.barMoreSelect = barMoreSelect;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btCheck = btCheck;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.btnSave = btnSave;
    this.chartDesignResult = chartDesignResult;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutRoot = layoutRoot;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.listHeader = listHeader;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the outer LinearLayout, which is the view to attach or show for this screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static RoadDesignCrossSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignCrossSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent's type, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.activity_user_item_page_road_design_cross_section, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so if a child is missing, bind
    // throws after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns the binding only when
   * all are present. rootView itself must be a LinearLayout, otherwise the casts throw
   * ClassCastException.
   */
  @NonNull
  public static RoadDesignCrossSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id holding the first
    // child not found. For example, if btAdd and btEdit are both absent, id is R.id.btAdd because
    // btAdd is checked earlier.
    missingId: {
      id = R.id.barMoreSelectImport;
      Button barMoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelect == null) {
        break missingId;
      }

      id = R.id.barRemove;
      Button barRemove = ViewBindings.findChildViewById(rootView, id);
      if (barRemove == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout barSurface = ViewBindings.findChildViewById(rootView, id);
      if (barSurface == null) {
        break missingId;
      }

      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btCheck;
      Button btCheck = ViewBindings.findChildViewById(rootView, id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btExport;
      Button btExport = ViewBindings.findChildViewById(rootView, id);
      if (btExport == null) {
        break missingId;
      }

      id = R.id.btImport;
      Button btImport = ViewBindings.findChildViewById(rootView, id);
      if (btImport == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chartDesignResult;
      LineChart chartDesignResult = ViewBindings.findChildViewById(rootView, id);
      if (chartDesignResult == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      LinearLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
      if (headListOperate == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      // layoutRoot is the root itself rather than a child lookup, so it needs no null check and
      // leaves id unchanged.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      // The header include is found as a plain View under surfaceManagerListHead, and only after
      // the null check is it wrapped by its own binding.
      id = R.id.surfaceManagerListHead;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      LayoutCommonFeatureManagerPageListHeaderBinding binding_listHeader = LayoutCommonFeatureManagerPageListHeaderBinding.bind(listHeader);

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewShowNumsRecord;
      TextView textViewShowNumsRecord = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowNumsRecord == null) {
        break missingId;
      }

      id = R.id.textViewShowPageIndex;
      TextView textViewShowPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowPageIndex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_road_design_cross_section;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is passed twice, as
      // rootView and as layoutRoot.
      return new RoadDesignCrossSectionBinding((LinearLayout) rootView, barMoreSelect, barRemove,
          barSurface, btAdd, btCheck, btDelete, btEdit, btExport, btImport, btSetting, btnSave,
          chartDesignResult, checkBoxAll, headListOperate, layoutAll, layoutBottomToolbar,
          layoutRoot, layoutToolbarSurface, listLayout, listViewCommonFeatureItems,
          binding_listHeader, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex, titleBar,
          tabLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example a name
    // ending in id/titleBar, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
