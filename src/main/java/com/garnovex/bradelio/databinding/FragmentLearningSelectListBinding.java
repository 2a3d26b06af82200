/*
 * Holds typed references to the views of fragment_learning_select_list: six buttons, a select-all
 * checkbox, seven LinearLayout sections, a ZrcListView, three text views, and two included layouts
 * wrapped in their own binding classes. inflate builds the view tree and passes the root to bind.
 * bind resolves each child id in a fixed order, reuses the root itself as
 * layoutProgramManagerMainView, and constructs the binding only if all lookups succeed. The first
 * id not found stops the lookups and is reported by name in a NullPointerException.
 */
package com.garnovex.bradelio.databinding;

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
import com.garnovex.bradelio.R;

public final class FragmentLearningSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button barMoreSelectImport;

  @NonNull
  public final Button barRemove;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btExport;

  @NonNull
  public final Button btImport;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  /**
   * Never looked up by id. bind uses the root cast to LinearLayout, so this always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutProgramManagerMainView;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * This is a binding wrapper around an included layout, not a View. Its children are reached
   * through it.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  /**
   * Also a nested binding for an included layout. The header views are reached through this
   * object, not through fields here.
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
   * The constructor is private and only bind calls it, so a binding never exists with a null
   * field.
   */
  private FragmentLearningSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btExport,
      @NonNull Button btImport, @NonNull Button btSetting, @NonNull CheckBox checkBoxAll,
      @NonNull LinearLayout headListOperate, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutBottomToolbar,
      @NonNull LinearLayout layoutProgramManagerMainView,
      @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barRemove = barRemove;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btExport = btExport;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutProgramManagerMainView = layoutProgramManagerMainView;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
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
  public static FragmentLearningSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller must add getRoot() to a view group itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching happens by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_learning_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningSelectListBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with the missing id set.
    int id;
    // Each lookup first stores its id in id. After a failed lookup the break leaves that value in
    // place for the code after the block.
    missingId: {
      id = R.id.barMoreSelectImport;
      // findChildViewById is generic and takes its type from the variable. A view that has this id
      // but a different class throws ClassCastException at the assignment rather than giving null.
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

      // This value is the root itself, cast once, so there is no lookup and no null check. id
      // keeps the previous value, R.id.layoutBottomToolbar.
      LinearLayout layoutProgramManagerMainView = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Only the root of the included layout is found here. If the nested binding's own bind
      // throws, that exception leaves this method directly, without passing through the missing-id
      // path below.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // The included root is wrapped so that its inner views become fields of
      // LayoutNoDataTipsBinding.
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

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

      id = R.id.surfaceManagerListHead;
      // This is the second included layout, treated the same way as the tips layout above.
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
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

      // rootView and layoutProgramManagerMainView receive the same cast root, so the two fields
      // refer to one object.
      return new FragmentLearningSelectListBinding((LinearLayout) rootView, barMoreSelectImport,
          barRemove, barSurface, btAdd, btExport, btImport, btSetting, checkBoxAll,
          headListOperate, layoutAll, layoutBottomToolbar, layoutProgramManagerMainView,
          layoutToolbarSurface, binding_layoutTransformParameterDataTips, listLayout,
          listViewCommonFeatureItems, binding_surfaceManagerListHead, textViewEdit,
          textViewShowNumsRecord, textViewShowPageIndex);
    }
    // Reached only through a break, so id is the first missing view. For example, if btExport is
    // absent, the four lookups before it pass and the message names btExport's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
