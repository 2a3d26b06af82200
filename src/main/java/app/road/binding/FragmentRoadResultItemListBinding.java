/*
 * View binding for the road result item list fragment layout. It exposes the buttons, the
 * select-all checkbox, several layout containers, a ZrcListView, three text views and two included
 * sub-layouts. inflate inflates the layout without attaching it, optionally adds it to a parent,
 * and calls bind. bind looks up each view by id in a fixed order and wraps each of the two
 * included layouts in its own binding class. The content layout is not looked up at all, because
 * the root itself serves as it. A missing id stops bind with a NullPointerException that names
 * that id, so every view referenced here must exist in the layout.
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

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.daldelin_road.R;

public final class FragmentRoadResultItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as contentLayout, because bind passes the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barExportButton;

  @NonNull
  public final Button moreSelectImportButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final LinearLayout surfaceLayout;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Button importButton;

  @NonNull
  public final Button settingButton;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperateLayout;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final LinearLayout bottomToolbarLayout;

  /**
   * Not found by id: it is the root view itself, cast to LinearLayout. Changing one changes the
   * other.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout toolbarSurfaceLayout;

  /**
   * Holds the binding of an included layout rather than a bare View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutNoDataTipsBinding transformDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listView;

  /**
   * Also the binding of an included layout, created in bind from the view found under
   * surfaceManagerListHead.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private FragmentRoadResultItemListBinding(@NonNull LinearLayout rootView,
      @NonNull Button barExportButton, @NonNull Button moreSelectImportButton,
      @NonNull Button removeButton, @NonNull LinearLayout surfaceLayout,
      @NonNull Button addButton, @NonNull Button exportButton, @NonNull Button importButton,
      @NonNull Button settingButton, @NonNull CheckBox checkBoxAll,
      @NonNull LinearLayout headListOperateLayout, @NonNull LinearLayout allLayout,
      @NonNull LinearLayout bottomToolbarLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout toolbarSurfaceLayout,
      @NonNull LayoutNoDataTipsBinding transformDataTips, @NonNull LinearLayout listLayout,
      @NonNull ZrcListView listView,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex) {
    this.rootView = rootView;
    this.barExportButton = barExportButton;
    this.moreSelectImportButton = moreSelectImportButton;
    this.removeButton = removeButton;
    this.surfaceLayout = surfaceLayout;
    this.addButton = addButton;
    this.exportButton = exportButton;
    this.importButton = importButton;
    this.settingButton = settingButton;
    this.checkBoxAll = checkBoxAll;
    this.headListOperateLayout = headListOperateLayout;
    this.allLayout = allLayout;
    this.bottomToolbarLayout = bottomToolbarLayout;
    this.contentLayout = contentLayout;
    this.toolbarSurfaceLayout = toolbarSurfaceLayout;
    this.transformDataTips = transformDataTips;
    this.listLayout = listLayout;
    this.listView = listView;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadResultItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and not
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadResultItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind. A non-null parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.fragment_common_feature_road_result_item_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadResultItemListBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it holds the id that had no matching
    // view.
    int id;
    // Labeled block: each null result breaks out past the constructor call to the exception at the
    // end.
    missingId: {
      id = R.id.barExport;
      Button barExportButton = ViewBindings.findChildViewById(rootView, id);
      if (barExportButton == null) {
        break missingId;
      }

      id = R.id.barMoreSelectImport;
      Button moreSelectImportButton = ViewBindings.findChildViewById(rootView, id);
      if (moreSelectImportButton == null) {
        break missingId;
      }

      id = R.id.barRemove;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      id = R.id.btAdd;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btExport;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.btImport;
      Button importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      LinearLayout headListOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (headListOperateLayout == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout bottomToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarLayout == null) {
        break missingId;
      }

      // No id is looked up here, so no break can happen at this step. The root is reused as the
      // content layout, and the cast throws a ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout toolbarSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Looked up as a plain View because it is the root of an included layout. Only after this
      // null check is it handed to that layout's own bind.
      View transformDataTips = ViewBindings.findChildViewById(rootView, id);
      if (transformDataTips == null) {
        break missingId;
      }
      // LayoutNoDataTipsBinding.bind resolves the child views inside the included layout. This
      // field keeps that binding, not the raw view.
      LayoutNoDataTipsBinding binding_transformDataTips = LayoutNoDataTipsBinding.bind(transformDataTips);

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      // Same pattern as the tips layout: the included root is found as a View and null-checked
      // before it is bound.
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // The header binding is built from the included view, so the header's own children are
      // reached through binding_surfaceManagerListHead.
      LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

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

      // Every lookup passed at this point. rootView is cast once more for the private root field,
      // so getRoot() and contentLayout refer to the same view.
      return new FragmentRoadResultItemListBinding((LinearLayout) rootView, barExportButton,
          moreSelectImportButton, removeButton, surfaceLayout, addButton, exportButton,
          importButton, settingButton, checkBoxAll, headListOperateLayout, allLayout,
          bottomToolbarLayout, contentLayout, toolbarSurfaceLayout, binding_transformDataTips,
          listLayout, listView, binding_surfaceManagerListHead, textViewEdit, textViewShowNumsRecord,
          textViewShowPageIndex);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
