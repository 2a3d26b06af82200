/*
 * Gives callers typed references to the views in the layout_gis_feature_edit layout, so its
 * buttons, list, preview and form bars are reached without repeated lookups. Both inflate methods
 * build the view tree and pass its root to bind. bind finds each required child by id, wraps two
 * included sub-layouts in their own binding classes and hands everything to the private
 * constructor. bind is the only way to get an instance, so every public field is non-null once a
 * binding exists. A missing child stops bind with a NullPointerException that names the id, and
 * the root itself must be a LinearLayout.
 */
package app.binding;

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
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.style.GISFeaturePreviewView;

/**
 * Every field is final and is set only when the binding is created, so binding a different view
 * tree means calling bind again and getting a new object.
 */
public final class GisFeatureEditBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated layout, returned by getRoot. It is the same object
   * that bind also stores in layoutInner.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button barMoreSelectImport;

  @NonNull public final LinearLayout barSurface;

  @NonNull public final Button btAdd;

  @NonNull public final Button btDetail;

  @NonNull public final Button btEdit;

  @NonNull public final Button btImport;

  @NonNull public final Button btSetting;

  @NonNull public final Button buttonCancel;

  @NonNull public final Button buttonConfirm;

  @NonNull public final Button buttonDelete;

  @NonNull public final CheckBox checkBoxAll;

  @NonNull public final SettingItemEditTextBar edtName;

  @NonNull public final LinearLayout layoutAll;

  /**
   * bind does not look this up by id; it is the root view cast to LinearLayout, so layoutInner and
   * getRoot() return the same view.
   */
  @NonNull public final LinearLayout layoutInner;

  @NonNull public final LinearLayout layoutToolbarSurface;

  /**
   * A binding for the included no-data tips layout, not a plain view. It is built from the child
   * whose id is layoutTransformParameterDataTips, so the field name and the id differ.
   */
  @NonNull public final LayoutNoDataTipsBinding noDataTips;

  @NonNull public final LinearLayout listLayout;

  @NonNull public final ZrcListView listViewCommonFeatureItems;

  @NonNull public final GISFeaturePreviewView previewView;

  @NonNull public final SettingItemSelectDialogBar sdLabel1;

  @NonNull public final SettingItemSelectDialogBar sdLabel2;

  @NonNull public final SettingItemSelectDialogBar sdType;

  /**
   * Also a nested binding, created from the child with id surfaceManagerListHead. The header's
   * inner views are reached through this object.
   */
  @NonNull public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull public final TextView textViewEdit;

  @NonNull public final TextView textViewShowNumsRecord;

  @NonNull public final TextView textViewShowPageIndex;

  @NonNull public final CustomTitleBar titleBar;

  /**
   * Only bind calls this constructor, and only with lookups that already passed their null checks.
   * Many parameters share the Button or LinearLayout type, so swapping two of them in the call
   * from bind would still compile but wire the wrong views. Keep both argument lists in the same
   * order.
   */
  private GisFeatureEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull LinearLayout barSurface, @NonNull Button btAdd,
      @NonNull Button btDetail, @NonNull Button btEdit, @NonNull Button btImport,
      @NonNull Button btSetting, @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull Button buttonDelete, @NonNull CheckBox checkBoxAll,
      @NonNull SettingItemEditTextBar edtName, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutInner, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding noDataTips, @NonNull LinearLayout listLayout,
      @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull GISFeaturePreviewView previewView, @NonNull SettingItemSelectDialogBar sdLabel1,
      @NonNull SettingItemSelectDialogBar sdLabel2, @NonNull SettingItemSelectDialogBar sdType,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btDetail = btDetail;
    this.btEdit = btEdit;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonDelete = buttonDelete;
    this.checkBoxAll = checkBoxAll;
    this.edtName = edtName;
    this.layoutAll = layoutAll;
    this.layoutInner = layoutInner;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.noDataTips = noDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.previewView = previewView;
    this.sdLabel1 = sdLabel1;
    this.sdLabel2 = sdLabel2;
    this.sdType = sdType;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisFeatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisFeatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.layout_gis_feature_edit, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and its lookups search only the subtree under the layout's
    // root.
    return bind(root);
  }

  @NonNull
  public static GisFeatureEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so the code after the block knows which view was absent. Lookups run in the order
    // written: if both btAdd and titleBar were missing, the message would name btAdd.
    missingId: {
      id = R.id.barMoreSelectImport;
      Button barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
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

      id = R.id.btDetail;
      Button btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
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

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.edtName;
      SettingItemEditTextBar edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, unless an earlier
      // lookup has already broken out of the block.
      LinearLayout layoutInner = (LinearLayout) rootView;

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Only the container's presence is checked at this level. The container is then handed to
      // the included layout's binding class.
      LayoutNoDataTipsBinding noDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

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

      id = R.id.previewView;
      GISFeaturePreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.sdLabel1;
      SettingItemSelectDialogBar sdLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (sdLabel1 == null) {
        break missingId;
      }

      id = R.id.sdLabel2;
      SettingItemSelectDialogBar sdLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (sdLabel2 == null) {
        break missingId;
      }

      id = R.id.sdType;
      SettingItemSelectDialogBar sdType = ViewBindings.findChildViewById(rootView, id);
      if (sdType == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding, and that wrapper is what gets stored in the
      // surfaceManagerListHead field.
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

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast once more here for the
      // private rootView field.
      return new GisFeatureEditBinding((LinearLayout) rootView, barMoreSelectImport, barSurface,
          btAdd, btDetail, btEdit, btImport, btSetting, buttonCancel, buttonConfirm, buttonDelete,
          checkBoxAll, edtName, layoutAll, layoutInner, layoutToolbarSurface, noDataTips, listLayout,
          listViewCommonFeatureItems, previewView, sdLabel1, sdLabel2, sdType,
          binding_surfaceManagerListHead, textViewEdit, textViewShowNumsRecord, textViewShowPageIndex,
          titleBar);
    }
    // getResourceName turns the failed numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
