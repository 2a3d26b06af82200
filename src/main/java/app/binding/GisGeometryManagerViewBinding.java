/*
 * Wraps one inflated gis_gemometry_manager_view tree and exposes its required descendants as typed
 * final fields, so callers reach them without repeated lookups. Both inflate overloads lead into
 * bind, and bind is the only path that builds an instance. It looks up every required child by id
 * and wraps two included sub-layouts in their own binding objects. It then passes everything to
 * the private constructor. A missing id makes bind throw instead of returning a partly filled
 * object, so every public field is non-null once construction succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutCommonFeatureManagerPageListHeaderBinding;
import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.listview.ZrcListView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.gissurvey.R;

public final class GisGeometryManagerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View barMoreSelectImport;

  @NonNull
  public final LinearLayout barSurface;

  @NonNull
  public final Button btnContinuous;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final EditTextWithDeleteButton editTextFilter;

  @NonNull
  public final TextView imgButtonSearch;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutSpinerPortName;

  @NonNull
  public final LinearLayout layoutToolbarSurface;

  /**
   * Exposed through its own binding object rather than as a plain view; bind builds it from the
   * view found under this id.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final LinearLayout sdbLayerList;

  @NonNull
  public final Space space1;

  @NonNull
  public final Spinner spinerPortFilter;

  @NonNull
  public final LinearLayout surfaceFind;

  /**
   * Like the tips field, this is a nested binding built in bind from the view found under its id.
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
  public final TextView tvLayerName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references.
   */
  private GisGeometryManagerViewBinding(@NonNull LinearLayout rootView,
      @NonNull View barMoreSelectImport, @NonNull LinearLayout barSurface,
      @NonNull Button btnContinuous, @NonNull Button buttonCancel, @NonNull Button buttonDelete,
      @NonNull CheckBox checkBoxAll, @NonNull EditTextWithDeleteButton editTextFilter,
      @NonNull TextView imgButtonSearch, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutSpinerPortName, @NonNull LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull LinearLayout sdbLayerList, @NonNull Space space1,
      @NonNull Spinner spinerPortFilter, @NonNull LinearLayout surfaceFind,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvLayerName) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barSurface = barSurface;
    this.btnContinuous = btnContinuous;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.checkBoxAll = checkBoxAll;
    this.editTextFilter = editTextFilter;
    this.imgButtonSearch = imgButtonSearch;
    this.layoutAll = layoutAll;
    this.layoutSpinerPortName = layoutSpinerPortName;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.sdbLayerList = sdbLayerList;
    this.space1 = space1;
    this.spinerPortFilter = spinerPortFilter;
    this.surfaceFind = surfaceFind;
    this.surfaceManagerListHead = surfaceManagerListHead;
    this.textViewEdit = textViewEdit;
    this.textViewShowNumsRecord = textViewShowNumsRecord;
    this.textViewShowPageIndex = textViewShowPageIndex;
    this.titleBar = titleBar;
    this.tvLayerName = tvLayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as calling
   * inflate(inflater, null, false).
   */
  @NonNull
  public static GisGeometryManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisGeometryManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies the root's layout params. Attaching is done explicitly below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.gis_gemometry_manager_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding around an already inflated tree. Lookups run in field order and stop at the
   * first miss. Each lookup stores its id before searching, so after a break id names exactly the
   * view that was not found.
   */
  @NonNull
  public static GisGeometryManagerViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path;
    // completing every lookup returns from inside it.
    missingId: {
      id = R.id.barMoreSelectImport;
      View barMoreSelectImport = ViewBindings.findChildViewById(rootView, id);
      if (barMoreSelectImport == null) {
        break missingId;
      }

      id = R.id.barSurface;
      LinearLayout barSurface = ViewBindings.findChildViewById(rootView, id);
      if (barSurface == null) {
        break missingId;
      }

      id = R.id.btnContinuous;
      Button btnContinuous = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuous == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      id = R.id.editTextFilter;
      EditTextWithDeleteButton editTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (editTextFilter == null) {
        break missingId;
      }

      id = R.id.imgButtonSearch;
      TextView imgButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonSearch == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutSpinerPortName;
      LinearLayout layoutSpinerPortName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinerPortName == null) {
        break missingId;
      }

      id = R.id.layoutToolbarSurface;
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSurface == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      // Looked up as a generic View because the id marks an included layout; it is handed to
      // LayoutNoDataTipsBinding.bind rather than stored directly.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a real
      // view.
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

      id = R.id.sdbLayerList;
      LinearLayout sdbLayerList = ViewBindings.findChildViewById(rootView, id);
      if (sdbLayerList == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.spinerPortFilter;
      Spinner spinerPortFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinerPortFilter == null) {
        break missingId;
      }

      id = R.id.surfaceFind;
      LinearLayout surfaceFind = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFind == null) {
        break missingId;
      }

      id = R.id.surfaceManagerListHead;
      View surfaceManagerListHead = ViewBindings.findChildViewById(rootView, id);
      if (surfaceManagerListHead == null) {
        break missingId;
      }
      // Same pattern as the tips layout: the header view is found, null-checked, then wrapped in
      // its own binding.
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

      id = R.id.tvLayerName;
      TextView tvLayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here, after all child lookups succeeded.
      return new GisGeometryManagerViewBinding((LinearLayout) rootView, barMoreSelectImport,
          barSurface, btnContinuous, buttonCancel, buttonDelete, checkBoxAll, editTextFilter,
          imgButtonSearch, layoutAll, layoutSpinerPortName, layoutToolbarSurface,
          binding_layoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems,
          sdbLayerList, space1, spinerPortFilter, surfaceFind, binding_surfaceManagerListHead,
          textViewEdit, textViewShowNumsRecord, textViewShowPageIndex, titleBar, tvLayerName);
    }
    // Converts the id left by the last assignment into its resource name. For example, if
    // barMoreSelectImport and barSurface were found but btnContinuous was not, id holds
    // R.id.btnContinuous and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time rather than later, when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
