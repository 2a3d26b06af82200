/*
 * Binds the views of the road design list screen layout to typed fields so callers can reach them
 * without their own lookups. Callers use inflate, which inflates the layout and hands the new view
 * to bind, or they call bind directly on a tree that is already inflated. bind looks up every
 * required child by resource ID in a fixed order. It stops at the first one that is absent and
 * reports it by name in a NullPointerException. If all are present it passes them to the private
 * constructor, which only stores them in final fields.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

/**
 * 本类代表 'activity_road_design_list.xml' 布局文件。
 */
public final class RoadDesignListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also exposed as layoutRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barDesign;

  @NonNull
  public final Button barExport;

  @NonNull
  public final Button barMoreSelectImport;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btCaculate;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btExport;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btMore;

  @NonNull
  public final Button btSave;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btSure;

  @NonNull
  public final CheckBox checkBoxAll;

  /**
   * Bound from the ID iv_pull_list_icon, so the field name and the layout ID differ; the same
   * holds for selectModeMenu (rl_select_mode_menu) and tvSelectMode (tv_select_mode).
   */
  @NonNull
  public final ImageView pullListIcon;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layoutRoot and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final RelativeLayout selectModeMenu;

  /**
   * Holds a nested binding rather than a View: bind finds the included layout's root by ID and
   * wraps it with that binding class's own bind method.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvSelectMode;

  /**
   * Private so that instances come only from bind, after every required view has been found; it
   * stores each reference as passed and makes no checks of its own.
   */
  private RoadDesignListBinding(@NonNull LinearLayout rootView, @NonNull Button barDesign,
      @NonNull Button barExport, @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btCaculate,
      @NonNull Button btDelete, @NonNull Button btEdit, @NonNull Button btExport,
      @NonNull Button btImport, @NonNull Button btMore, @NonNull Button btSave,
      @NonNull Button btSetting, @NonNull Button btSure, @NonNull CheckBox checkBoxAll,
      @NonNull ImageView pullListIcon, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull RelativeLayout selectModeMenu,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvSelectMode) {
    this.rootView = rootView;
    this.barDesign = barDesign;
    this.barExport = barExport;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btCaculate = btCaculate;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btMore = btMore;
    this.btSave = btSave;
    this.btSetting = btSetting;
    this.btSure = btSure;
    this.checkBoxAll = checkBoxAll;
    this.pullListIcon = pullListIcon;
    this.layoutAll = layoutAll;
    this.layoutRoot = layoutRoot;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.selectModeMenu = selectModeMenu;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
    this.tvSelectMode = tvSelectMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container; use the
   * three-argument form when the view will be placed in one.
   */
  @NonNull
  public static RoadDesignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters and the
    // call returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_road_design_list, parent, false);
    // parent is nullable in the signature, but attachToParent true with a null parent fails here
    // with a NullPointerException, so a parent must be given whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, because it is cast to LinearLayout.
   * Each lookup result is also cast to its field's type, so an ID that is bound to a view of
   * another class fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static RoadDesignListBinding bind(@NonNull View rootView) {
    // 找不到某个视图时，id 保存其资源 ID，用于异常消息
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still naming the view that was not found; the only normal exit is the return at the end.
    // Checks run in declaration order, so when several views are missing only the first is
    // reported: with both btAdd and btSave absent, the message names btAdd.
    missingId: {
      id = R.id.barDesign;
      Button barDesign = ViewBindings.findChildViewById(rootView, id);
      if (barDesign == null) {
        break missingId;
      }

      id = R.id.barExport;
      Button barExport = ViewBindings.findChildViewById(rootView, id);
      if (barExport == null) {
        break missingId;
      }

      id = R.id.barMoreSelectImport;
      Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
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

      id = R.id.btCaculate;
      Button btCaculate = ViewBindings.findChildViewById(rootView, id);
      if (btCaculate == null) {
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

      id = R.id.btMore;
      Button btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btSure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.iv_pull_list_icon;
      ImageView pullListIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullListIcon == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      // The root itself fills layoutRoot, so no lookup or null check is needed; because this cast
      // runs midway, a root of the wrong class is reported only if every earlier lookup succeeded.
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

      id = R.id.rl_select_mode_menu;
      RelativeLayout selectModeMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectModeMenu == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      // Looked up as a plain View because the field holds the nested binding; this null check
      // still reports this ID if the included layout is absent.
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to that binding's bind, which runs before the
      // remaining views below are checked.
      LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHeadBinding = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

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

      id = R.id.tv_select_mode;
      TextView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as layoutRoot.
      return new RoadDesignListBinding((LinearLayout) rootView, barDesign, barExport,
          barMoreSelectImport, barRemove, barSurface, btAdd, btCaculate, btDelete, btEdit, btExport,
          btImport, btMore, btSave, btSetting, btSure, checkBoxAll, pullListIcon, layoutAll,
          layoutRoot, layoutToolbarSurface, listLayout, listViewCommonFeatureItems, selectModeMenu,
          surfaceManagerListHeadBinding, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex,
          titleBar, tvSelectMode);
    }
    // Converts the numeric resource ID into its full resource name so the message says which view
    // is missing; this runs only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
