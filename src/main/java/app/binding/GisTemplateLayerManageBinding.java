/*
 * Gives callers typed references to the views in the gis_template_layer_manage_view layout: list,
 * paging labels, name and nickname bars, type selector, style preview and action buttons. Both
 * inflate methods inflate the layout and pass its root to bind. bind resolves each required child
 * by id, wraps the no-data tips and list-header includes in their own bindings and calls the
 * private constructor. Because that constructor is reached only through bind, every public field
 * is non-null in any instance. A missing id makes bind throw a NullPointerException with the
 * view's resource name, and a root that is not a LinearLayout fails its cast.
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
import com.garnovex.gissurvey.view.GISLayerStylePreviewView;

/**
 * Instances hold only final references fixed at bind time. Binding another view tree requires a
 * new call to bind.
 */
public final class GisTemplateLayerManageBinding implements ViewBinding {
  /**
   * The inflated layout's top-level LinearLayout, exposed through getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final Button barMoreSelectImport;

  @NonNull public final LinearLayout barSurface;

  @NonNull public final Button btAdd;

  @NonNull public final Button btEdit;

  @NonNull public final Button btImport;

  /**
   * A separate view from buttonDelete, with its own id. bind requires both to be present.
   */
  @NonNull public final Button btnDelete;

  @NonNull public final Button buttonCancel;

  @NonNull public final Button buttonConfirm;

  @NonNull public final Button buttonDelete;

  @NonNull public final CheckBox checkBoxAll;

  @NonNull public final SettingItemEditTextBar edtName;

  /**
   * A second edit-text bar next to edtName. It is looked up by its own id and is just as required.
   */
  @NonNull public final SettingItemEditTextBar edtNickName;

  @NonNull public final LinearLayout layoutAll;

  @NonNull public final LinearLayout layoutToolbarSurface;

  /**
   * A nested binding over the child whose id is layoutTransformParameterDataTips; the field name
   * does not match that id.
   */
  @NonNull public final LayoutNoDataTipsBinding noDataTips;

  @NonNull public final LinearLayout listLayout;

  @NonNull public final ZrcListView listViewCommonFeatureItems;

  /**
   * Its type is GISLayerStylePreviewView, so the view found under the previewView id must be of
   * that type.
   */
  @NonNull public final GISLayerStylePreviewView previewView;

  @NonNull public final SettingItemSelectDialogBar sdType;

  /**
   * A nested binding over the child with id surfaceManagerListHead, through which the header's own
   * views are reached.
   */
  @NonNull public final LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead;

  @NonNull public final TextView textViewEdit;

  @NonNull public final TextView textViewShowNumsRecord;

  @NonNull public final TextView textViewShowPageIndex;

  @NonNull public final CustomTitleBar titleBar;

  /**
   * bind is the only caller. Adjacent parameters such as btnDelete and buttonDelete share a type,
   * so the call in bind must keep exactly this order or views would be silently mismatched.
   */
  private GisTemplateLayerManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button barMoreSelectImport, @NonNull LinearLayout barSurface, @NonNull Button btAdd,
      @NonNull Button btEdit, @NonNull Button btImport, @NonNull Button btnDelete,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm, @NonNull Button buttonDelete,
      @NonNull CheckBox checkBoxAll, @NonNull SettingItemEditTextBar edtName,
      @NonNull SettingItemEditTextBar edtNickName, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutToolbarSurface, @NonNull LayoutNoDataTipsBinding noDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull GISLayerStylePreviewView previewView, @NonNull SettingItemSelectDialogBar sdType,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barSurface = barSurface;
    this.btAdd = btAdd;
    this.btEdit = btEdit;
    this.btImport = btImport;
    this.btnDelete = btnDelete;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonDelete = buttonDelete;
    this.checkBoxAll = checkBoxAll;
    this.edtName = edtName;
    this.edtNickName = edtNickName;
    this.layoutAll = layoutAll;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.noDataTips = noDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.previewView = previewView;
    this.sdType = sdType;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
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
  public static GisTemplateLayerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisTemplateLayerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root comes back. A non-null
    // parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.gis_template_layer_manage_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search beneath root, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static GisTemplateLayerManageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    // Each lookup that returns null breaks out of this block with id left at the failing id.
    // Earlier lookups win: with both btEdit and sdType absent, the error names btEdit.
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

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.edtNickName;
      SettingItemEditTextBar edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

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
      // Only the container's existence is checked here; it is then passed to the included layout's
      // binding.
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
      GISLayerStylePreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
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
      // The stored field is this wrapper binding, not the raw header view.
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

      // Runs only after all lookups succeed. The root is cast to LinearLayout here, so a root of
      // any other type throws ClassCastException at this point.
      return new GisTemplateLayerManageBinding((LinearLayout) rootView, barMoreSelectImport,
          barSurface, btAdd, btEdit, btImport, btnDelete, buttonCancel, buttonConfirm, buttonDelete,
          checkBoxAll, edtName, edtNickName, layoutAll, layoutToolbarSurface, noDataTips, listLayout,
          listViewCommonFeatureItems, previewView, sdType, binding_surfaceManagerListHead,
          textViewEdit, textViewShowNumsRecord, textViewShowPageIndex, titleBar);
    }
    // Converts the failed numeric id into its package:type/name resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
