/*
 * Binds the portrait opposite-side list screen: its toolbar buttons, select-all checkbox,
 * left/right radio pair, paged list view, record and page labels, and two included sub-layouts.
 * Callers inflate through either inflate overload, or wrap an existing view with bind. bind
 * resolves twenty-five children one after another, in field order. It stops at the first id it
 * cannot find and throws with that id's resource name. The two included layouts are wrapped in
 * their own binding types, so their inner views are reached through those fields rather than
 * directly.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.bradelio.R;

/**
 * Instances exist only through bind, so every public field is set once, from a successful lookup,
 * and never changes.
 */
public final class PortraitOppositeSideListBinding implements ViewBinding {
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

  /**
   * Looked up under the id btn_calculate, which differs from the camel-case field name.
   */
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LinearLayout headListOperate;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Looked up under the id layout_bottom, which differs from the camel-case field name.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomToolbar;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * An included layout exposed as its own binding rather than as a plain view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdLeft;

  @NonNull
  public final RadioButton rdRight;

  /**
   * A second included layout, exposed through the header binding type; bind wraps it only after
   * the lookups before it have succeeded.
   */
  @NonNull
  public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewShowNumsRecord;

  @NonNull
  public final TextView textViewShowPageIndex;

  private PortraitOppositeSideListBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull Button barRemove,
      @NonNull LinearLayout barSurface, @NonNull Button btAdd, @NonNull Button btExport,
      @NonNull Button btImport, @NonNull Button btSetting, @NonNull Button btnCalculate,
      @NonNull Button btnRemove, @NonNull CheckBox checkBoxAll, @NonNull LinearLayout headListOperate,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottomToolbar, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rdLeft, @NonNull RadioButton rdRight,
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
    this.btnCalculate = btnCalculate;
    this.btnRemove = btnRemove;
    this.checkBoxAll = checkBoxAll;
    this.headListOperate = headListOperate;
    this.layoutAll = layoutAll;
    this.layoutBottom = layoutBottom;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.radioGroup = radioGroup;
    this.rdLeft = rdLeft;
    this.rdRight = rdRight;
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
  public static PortraitOppositeSideListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the screen's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitOppositeSideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned view is always the inflated screen, while
    // parent can still shape layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_portrait_opposite_side_list, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitOppositeSideListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; the return at its end
    // runs only after all twenty-five lookups have found their views.
    missingId: {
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

      id = R.id.btn_calculate;
      Button btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Found as a plain View because it is the root of an included layout; the nested bind below
      // turns it into a typed binding.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Called before the remaining lookups, so if this nested bind throws, the exception leaves
      // from here and the later ids are never checked.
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdLeft;
      RadioButton rdLeft = ViewBindings.findChildViewById(rootView, id);
      if (rdLeft == null) {
        break missingId;
      }

      id = R.id.rdRight;
      RadioButton rdRight = ViewBindings.findChildViewById(rootView, id);
      if (rdRight == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      // Found as a plain View, then wrapped by the header binding's own bind, just like the
      // data-tips include above.
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so an exception from it hides any
      // later missing ids such as textViewEdit.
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

      // The cast to LinearLayout happens only here, after every lookup, so a root of another type
      // passes all checks and then fails with ClassCastException.
      return new PortraitOppositeSideListBinding((LinearLayout) rootView, barMoreSelectImport,
          barRemove, barSurface, btAdd, btExport, btImport, btSetting, btnCalculate, btnRemove,
          checkBoxAll, headListOperate, layoutAll, layoutBottom, layoutBottomToolbar,
          layoutToolbarSurface, binding_layoutTransformParameterDataTips, listLayout,
          listViewCommonFeatureItems, radioGroup, rdLeft, rdRight, binding_surfaceManagerListHead,
          textViewEdit, textViewShowNumsRecord, textViewShowPageIndex);
    }
    // id holds the one lookup that returned null, and getResourceName turns it into its
    // package:type/name form. For example, a layout lacking rdLeft fails at that step, and the
    // message names rdLeft rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
