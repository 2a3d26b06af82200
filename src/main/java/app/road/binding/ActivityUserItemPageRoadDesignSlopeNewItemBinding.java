/*
 * Gives the new-item slope page typed access to its views, each found once by id and kept in a
 * final field. Both inflate overloads end in bind, which checks each required view in a fixed
 * order and constructs the object only when all exist; a missing one ends in an exception naming
 * its id. The root appears twice, as getRoot's value and as layoutRoot, while layoutPath here is a
 * real TextView child. The list header is wrapped in its own nested binding, and a line chart view
 * sits beside the list.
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
import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.daldelin_road.R;

/**
 * Objects exist only after a full successful bind, so every field below is non-null for the
 * binding's whole life.
 */
public final class ActivityUserItemPageRoadDesignSlopeNewItemBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; both are the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Uses the custom text field type from the UI widget package; bind only locates it, with no text
   * or listeners set.
   */
  @NonNull
  public final EditTextWithDeleteButton editTextFileName;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  /**
   * A TextView found by lookup here, whereas the other slope binding in this package uses the root
   * LinearLayout under this name, so code shared by the two pages cannot treat this field the same
   * way.
   */
  @NonNull
  public final TextView layoutPath;

  /**
   * Not a child lookup but the root itself, so it always matches getRoot and changing it affects
   * the whole page.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * The chart view from the imported charting library; this class only finds it, so data, axes and
   * styling are left to whoever holds the binding.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout listLayout1;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * Holds the header as a nested binding made from the view under this id, giving typed access to
   * the header's own children.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only copies references; bind, its only caller, has already ensured none is null, and arguments
   * arrive in field order.
   */
  private ActivityUserItemPageRoadDesignSlopeNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull View barMoreSelectImport, @NonNull View barRemove, @NonNull LinearLayout barSurface,
      @NonNull Button btAdd, @NonNull Button btDelete, @NonNull Button btEdit,
      @NonNull Button btExport, @NonNull Button btImport, @NonNull Button btSetting,
      @NonNull Button btnSave, @NonNull CheckBox checkBoxAll,
      @NonNull EditTextWithDeleteButton editTextFileName, @NonNull LinearLayout headListOperate,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottomToolbar,
      @NonNull TextView layoutPath, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LineChart lineChart1, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout listLayout1, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewNumber,
      @NonNull TextView textViewShowNumsRecord, @NonNull TextView textViewShowPageIndex,
      @NonNull CustomTitleBar titleBar) {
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
    this.editTextFileName = editTextFileName;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutPath = layoutPath;
    this.layoutRoot = layoutRoot;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.lineChart1 = lineChart1;
    this.listLayout = listLayout;
    this.listLayout1 = listLayout1;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewNumber = textViewNumber;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserItemPageRoadDesignSlopeNewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attachment, so no container layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserItemPageRoadDesignSlopeNewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a given parent only lends its layout params,
    // and attaching is done below so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_user_item_page_road_design_slope_new_item, parent, false);
    // With attachToParent true, parent must not be null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; its root must be a LinearLayout, since the
   * final step and layoutRoot both cast it, and another type throws ClassCastException.
   */
  @NonNull
  public static ActivityUserItemPageRoadDesignSlopeNewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.barMoreSelectImport;
      // findChildViewById only looks beneath the root, never at the root itself, and returns null
      // when the id is absent; updating id first keeps the failure report in step with the lookup
      // that failed.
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

      id = R.id.editTextFileName;
      EditTextWithDeleteButton editTextFileName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFileName == null) {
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

      // Must succeed like the others: unlike in the sibling slope binding, this name is a real
      // child, so a layout without it fails here.
      id = R.id.layoutPath;
      TextView layoutPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutPath == null) {
        break missingId;
      }

      // No lookup and no change to id, so it cannot fail; the root is reused as layoutRoot.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      // The chart must exist in the layout; without it binding stops here and the exception names
      // lineChart1.
      id = R.id.lineChart1;
      LineChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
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
      // Called only after the header view is known to exist; an exception from the nested bind
      // propagates as is, not as this method's missing-id error.
      LayoutCommonFeatureManagerPageListHeaderBinding binding_surfaceManagerListHead = LayoutCommonFeatureManagerPageListHeaderBinding.bind(surfaceManagerListHead);

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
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

      // Only reached when all checks passed; the order must match the constructor exactly, since
      // many neighbouring parameters share a type and a misplaced argument would still compile.
      return new ActivityUserItemPageRoadDesignSlopeNewItemBinding((LinearLayout) rootView,
          barMoreSelectImport, barRemove, barSurface, btAdd, btDelete, btEdit, btExport, btImport,
          btSetting, btnSave, checkBoxAll, editTextFileName, headListOperate, layoutAll,
          layoutBottomToolbar, layoutPath, layoutRoot, layoutToolbarSurface, lineChart1, listLayout,
          listLayout1, listViewCommonFeatureItems, binding_surfaceManagerListHead, textViewEdit,
          textViewNumber, textViewShowNumsRecord, textViewShowPageIndex, titleBar);
    }
    // Resolves the numeric id of the first missing view to its full package:type/entry name, such
    // as one ending in id/lineChart1.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name in the message, so a layout and this binding that disagree show
    // which view is absent rather than failing later on use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
