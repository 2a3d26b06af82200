/*
 * Holds typed references to the views of the code library management screen layout, so callers
 * need no findViewById calls of their own. Either inflate method builds the view tree from
 * R.layout.activity_code_library_manage and hands its root to bind, which looks up each id once
 * and stores the result in a final field. Views whose fields are marked @Nullable may be absent
 * and are stored as null. Each @NonNull view must be found or bind throws, so a returned binding
 * always has every non-null field set. getRoot exposes the root LinearLayout that holds all the
 * other views.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

/**
 * A view binding class for the layout file R.layout.activity_code_library_manage.
 */
public final class ActivityCodeLibraryManageBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot. bind casts the passed
   * view to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout barMoreSelectImport;

  @Nullable
  public final LinearLayout barSurface;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btAdd;

  @Nullable
  public final Button btDetail;

  @Nullable
  public final Button btEdit;

  @Nullable
  public final Button btImport;

  @Nullable
  public final Button btSetting;

  @Nullable
  public final Button buttonCancel;

  @Nullable
  public final Button buttonConfirm;

  @Nullable
  public final Button buttonDelete;

  @Nullable
  public final Button buttonShare;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final EditTextWithDeleteButton editTextFilter;

  @NonNull
  public final TextView imgButtonSearch;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSpinerPortName;

  @Nullable
  public final LinearLayout layoutToolbarSurface;

  /**
   * Binding of an included layout: bind finds the included root by id and wraps it, so its inner
   * views are reached through this object rather than directly.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ZrcListView listViewCommonFeatureItems;

  @NonNull
  public final Spinner spinerPortFilter;

  @NonNull
  public final LinearLayout surfaceFind;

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

  /**
   * Private so that instances come only from bind, which performs the lookups and null checks
   * before calling it; the constructor only stores the references.
   */
  private ActivityCodeLibraryManageBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout barMoreSelectImport, @Nullable LinearLayout barSurface,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btAdd,
      @Nullable Button btDetail, @Nullable Button btEdit, @Nullable Button btImport,
      @Nullable Button btSetting, @Nullable Button buttonCancel, @Nullable Button buttonConfirm,
      @Nullable Button buttonDelete, @Nullable Button buttonShare, @NonNull CheckBox checkBoxAll,
      @NonNull EditTextWithDeleteButton editTextFilter, @NonNull TextView imgButtonSearch,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutSpinerPortName, @Nullable LinearLayout layoutToolbarSurface,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listLayout, @NonNull ZrcListView listViewCommonFeatureItems,
      @NonNull Spinner spinerPortFilter, @NonNull LinearLayout surfaceFind,
      @NonNull LayoutCommonFeatureManagerPageListHeaderBinding surfaceManagerListHead,
      @NonNull TextView textViewEdit, @NonNull TextView textViewShowNumsRecord,
      @NonNull TextView textViewShowPageIndex, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.barMoreSelectImport = barMoreSelectImport;
    this.barSurface = barSurface;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btAdd = btAdd;
    this.btDetail = btDetail;
    this.btEdit = btEdit;
    this.btImport = btImport;
    this.btSetting = btSetting;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonDelete = buttonDelete;
    this.buttonShare = buttonShare;
    this.checkBoxAll = checkBoxAll;
    this.editTextFilter = editTextFilter;
    this.imgButtonSearch = imgButtonSearch;
    this.layoutAll = layoutAll;
    this.layoutRoot = layoutRoot;
    this.layoutSpinerPortName = layoutSpinerPortName;
    this.layoutToolbarSurface = layoutToolbarSurface;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listLayout = listLayout;
    this.listViewCommonFeatureItems = listViewCommonFeatureItems;
    this.spinerPortFilter = spinerPortFilter;
    this.surfaceFind = surfaceFind;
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

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCodeLibraryManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLibraryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root instead of parent. A non-null parent still supplies matching layout params, and bind
    // must receive that root.
    View root = inflater.inflate(R.layout.activity_code_library_manage, parent, false);
    // Attaching is done by hand after inflation, and attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every id under rootView, wraps included layouts in their own bindings and builds the
   * binding. If a required id is missing, it throws NullPointerException naming the first one it
   * could not find.
   */
  @NonNull
  public static ActivityCodeLibraryManageBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a check; required ones report their id when missing.
    LinearLayout barMoreSelectImport = ViewBindings.findChildViewById(rootView, R.id.barMoreSelectImport);
    LinearLayout barSurface = ViewBindings.findChildViewById(rootView, R.id.barSurface);
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button btAdd = ViewBindings.findChildViewById(rootView, R.id.btAdd);
    Button btDetail = ViewBindings.findChildViewById(rootView, R.id.btDetail);
    Button btEdit = ViewBindings.findChildViewById(rootView, R.id.btEdit);
    Button btImport = ViewBindings.findChildViewById(rootView, R.id.btImport);
    Button btSetting = ViewBindings.findChildViewById(rootView, R.id.btSetting);
    Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
    Button buttonConfirm = ViewBindings.findChildViewById(rootView, R.id.buttonConfirm);
    Button buttonDelete = ViewBindings.findChildViewById(rootView, R.id.buttonDelete);
    Button buttonShare = ViewBindings.findChildViewById(rootView, R.id.buttonShare);

    // Holds the id of the lookup in progress, so after a break it names the view that failed.
    int id;
    // Each failed required lookup breaks out of this labelled block, skipping the return and
    // falling through to the throw. Checks run in declaration order, so only the first missing id
    // is reported.
    missingId: {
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

      // No lookup for the root: it is itself the layoutRoot view, cast the same way as in the
      // final return.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layoutSpinerPortName;
      LinearLayout layoutSpinerPortName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinerPortName == null) {
        break missingId;
      }

      // Optional view inside the checked block: a miss leaves null and does not break, unlike the
      // lookups around it.
      LinearLayout layoutToolbarSurface = ViewBindings.findChildViewById(rootView, R.id.layoutToolbarSurface);

      id = R.id.layoutTransformParameterDataTips;
      // Fetched as a plain View because the id marks an included layout; the typed binding is
      // created from it just after the null check.
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the included layout's binding is never built from a
      // null root.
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
      // Second included layout, handled the same way: found by id, checked, then wrapped.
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

      // Reached only when every required lookup succeeded. The arguments follow the constructor's
      // parameter order, with the two included layouts passed as their bindings.
      return new ActivityCodeLibraryManageBinding((LinearLayout) rootView, barMoreSelectImport,
          barSurface, bottomLinearlayout, btAdd, btDetail, btEdit, btImport, btSetting,
          buttonCancel, buttonConfirm, buttonDelete, buttonShare, checkBoxAll, editTextFilter,
          imgButtonSearch, layoutAll, layoutRoot, layoutSpinerPortName, layoutToolbarSurface,
          binding_layoutTransformParameterDataTips, listLayout, listViewCommonFeatureItems,
          spinerPortFilter, surfaceFind, binding_surfaceManagerListHead, textViewEdit,
          textViewShowNumsRecord, textViewShowPageIndex, titleBar);
    }
    // Turns the failing id into its full resource name, of the form package:type/entry. Example:
    // if checkBoxAll is found but editTextFilter is not, id still holds R.id.editTextFilter and
    // the message ends in :id/editTextFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
