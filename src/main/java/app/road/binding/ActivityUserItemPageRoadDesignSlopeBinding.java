/*
 * Wraps the slope page layout so callers reach each needed child view through a typed, final field
 * instead of searching the tree. Both inflate overloads end in bind, which looks up every required
 * id in a fixed order and builds the object only when all of them are found. The private
 * constructor only stores what bind passes. A missing view stops binding with an exception that
 * names the id. The list header is held as its own nested binding, and layoutPath is the root view
 * itself rather than a separate child.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin_road.R;

/**
 * Instances come only from bind, called directly or through inflate, so every public field is set
 * and non-null once an object exists, and holders can read them without null checks.
 */
public final class ActivityUserItemPageRoadDesignSlopeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for layoutPath too, so both name one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as plain View, so code that needs a particular widget type must cast it itself; the same
   * holds for barRemove.
   */
  @NonNull
  public final View barMoreSelectImport;

  @NonNull
  public final View barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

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
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  /**
   * Not a separate child but the page root, so changing its visibility, padding or children
   * changes the whole page.
   */
  @NonNull
  public final LinearLayout layoutPath;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout listLayout1;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * A nested binding rather than a view, built by handing the header view found under this id to
   * the header binding's own bind; the header's children are reached through its fields.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewMileage;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TabLayout tlSlopeType;

  /**
   * Does no checking; bind is its only caller and has already confirmed every argument is
   * non-null, so a new lookup needs a matching parameter and field added here.
   */
  private ActivityUserItemPageRoadDesignSlopeBinding(@NonNull LinearLayout rootView,
      @NonNull View barMoreSelectImport, @NonNull View barRemove, @NonNull LinearLayout barSurface,
      @NonNull Button btAdd, @NonNull Button btDelete, @NonNull Button btEdit,
      @NonNull Button btExport, @NonNull Button btImport, @NonNull Button btSetting,
      @NonNull Button btnSave, @NonNull CheckBox checkBoxAll, @NonNull LinearLayout headListOperate,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottomToolbar,
      @NonNull LinearLayout layoutPath, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout listLayout1,
      @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TabItem tabItem1, @NonNull TabItem tabItem2, @NonNull TextView textViewEdit,
      @NonNull TextView textViewMileage, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar,
      @NonNull TabLayout tlSlopeType) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.btnSave = btnSave;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutPath = layoutPath;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.listLayout = listLayout;
    this.listLayout1 = listLayout1;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.textViewEdit = textViewEdit;
    this.textViewMileage = textViewMileage;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
    this.tlSlopeType = tlSlopeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserItemPageRoadDesignSlopeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone form: with no parent the inflater resolves no container layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserItemPageRoadDesignSlopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards lets a given parent supply layout
    // params during inflation while attachment stays under this method's control; bind then runs
    // on the inflated root either way.
    View root = inflater.inflate(R.layout.activity_user_item_page_road_design_slope, parent, false);
    // Asking to attach requires a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, not only one from inflate; the root must be
   * a LinearLayout, because it is cast to that type for both layoutPath and the root field.
   */
  @NonNull
  public static ActivityUserItemPageRoadDesignSlopeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.barMoreSelectImport;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id; setting id before each lookup is what lets the code after the
      // block name the view that failed.
      View barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barRemove;
      View barRemove = ViewBindings.findChildViewById(rootView, id);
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

      // No lookup here, so this step cannot fail and leaves id unchanged; reaching it already
      // means every earlier lookup succeeded.
      LinearLayout layoutPath = (LinearLayout) rootView;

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

      id = R.id.listLayout1;
      LinearLayout listLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (listLayout1 == null) {
        break missingId;
      }

      id = R.id.listViewCommonFeatureItems;
      ZrcListView listViewCommonFeatureItems = ViewBindings.findChildViewById(rootView, id);
      if (listViewCommonFeatureItems == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; anything it
      // throws propagates from there rather than through this method's missing-id message.
      LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

      id = R.id.tabItem1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewMileage;
      TextView textViewMileage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMileage == null) {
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

      // The layout id is tl_slope_type while the field is tlSlopeType; the id in the layout must
      // match this constant, whatever the field is called.
      id = R.id.tl_slope_type;
      TabLayout tlSlopeType = ViewBindings.findChildViewById(rootView, id);
      if (tlSlopeType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, because seven neighbours are Buttons and several are
      // LinearLayouts, so a swap would still compile and silently wire the wrong view.
      return new ActivityUserItemPageRoadDesignSlopeBinding((LinearLayout) rootView,
          barMoreSelectImport, barRemove, barSurface, btAdd, btDelete, btEdit, btExport, btImport,
          btSetting, btnSave, checkBoxAll, headListOperate, layoutAll, layoutBottomToolbar,
          layoutPath, layoutToolbarSurface, listLayout, listLayout1, listViewCommonFeatureItems,
          binding_surfaceManagerListHead, tabItem1, tabItem2, textViewEdit, textViewMileage,
          textViewShowNumsRecord, textViewShowPageIndex, titleBar, tlSlopeType);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so a missing
    // btAdd yields a message ending in id/btAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, not a null argument;
    // the resource name in its message is the only clue to which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
