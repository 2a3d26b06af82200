/*
 * View binding for the fragment_simple_geometry_point_list layout, exposing nineteen child views
 * looked up by ID, the root itself, and a nested binding for an included no-data tips layout.
 * inflate creates the layout unattached, optionally adds it to the parent, and passes the root to
 * bind. bind resolves each child ID in the listed order inside a labeled block; the first one that
 * cannot be found breaks out, and its resource name is thrown in a NullPointerException. The root
 * LinearLayout is stored twice, as rootView and as layout.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.renvalor.daldelin_general.R;

public final class SimpleGeometryPointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnExportMulti;

  @NonNull
  public final Button buttonMultiSelect;

  @NonNull
  public final Button buttonMultiSelectCancel;

  @NonNull
  public final AppCompatCheckedTextView checkBoxAll;

  @NonNull
  public final AppCompatCheckedTextView checkedTitle;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout headListOperate;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * A binding object rather than a view, created from the included layout found under this ID.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final FrameLayout multiSelectView;

  @NonNull
  public final TextView pointCountTv;

  @NonNull
  public final TextView pointIndexTv;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final AppCompatTextView pointTitle2;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final AppCompatTextView tvSelectPointCount;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private SimpleGeometryPointListBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
      @NonNull Button btnAdd, @NonNull Button btnDelete, @NonNull Button btnExportMulti,
      @NonNull Button buttonMultiSelect, @NonNull Button buttonMultiSelectCancel,
      @NonNull AppCompatCheckedTextView checkBoxAll, @NonNull AppCompatCheckedTextView checkedTitle,
      @NonNull FrameLayout emptyView, @NonNull FrameLayout headListOperate,
      @NonNull LinearLayout layout,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listTitle, @NonNull FrameLayout multiSelectView,
      @NonNull TextView pointCountTv, @NonNull TextView pointIndexTv,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull CustomRecyclerView recyclerView, @NonNull FrameLayout topView,
      @NonNull AppCompatTextView tvSelectPointCount) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.btnExportMulti = btnExportMulti;
    this.buttonMultiSelect = buttonMultiSelect;
    this.buttonMultiSelectCancel = buttonMultiSelectCancel;
    this.checkBoxAll = checkBoxAll;
    this.checkedTitle = checkedTitle;
    this.emptyView = emptyView;
    this.headListOperate = headListOperate;
    this.layout = layout;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.listTitle = listTitle;
    this.multiSelectView = multiSelectView;
    this.pointCountTv = pointCountTv;
    this.pointIndexTv = pointIndexTv;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.recyclerView = recyclerView;
    this.topView = topView;
    this.tvSelectPointCount = tvSelectPointCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleGeometryPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the view is created without layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleGeometryPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; attaching is done manually below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_geometry_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleGeometryPointListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is read after the block only when a view was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception,
    // giving one exit for all nineteen lookups.
    missingId: {
      id = R.id.btEdit;
      // findChildViewById looks only among the root's children and their subtrees, so a root that
      // is not a ViewGroup fails here, and the btEdit ID is reported.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExportMulti;
      Button btnExportMulti = ViewBindings.findChildViewById(rootView, id);
      if (btnExportMulti == null) {
        break missingId;
      }

      id = R.id.buttonMultiSelect;
      Button buttonMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiSelect == null) {
        break missingId;
      }

      id = R.id.buttonMultiSelectCancel;
      Button buttonMultiSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiSelectCancel == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
      // The result is cast to the declared type at assignment, so a view of another class under
      // this ID throws ClassCastException instead of taking the missing-ID path.
      AppCompatCheckedTextView checkBoxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAll == null) {
        break missingId;
      }

      id = R.id.checkedTitle;
      AppCompatCheckedTextView checkedTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkedTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.headListOperate;
      FrameLayout headListOperate = ViewBindings.findChildViewById(rootView, id);
      if (headListOperate == null) {
        break missingId;
      }

      // The root itself is the layout field; it is not searched for, so this step cannot take the
      // missing-ID path.
      LinearLayout layout = (LinearLayout) rootView;

      // The included layout is fetched as a plain View because only its nested binding is kept.
      id = R.id.layoutTransformParameterDataTips;
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here; the resulting binding is
      // what the field stores in place of the raw view.
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

      // The resource is named list_title while the field is listTitle; the failure message uses
      // the resource name.
      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.multiSelectView;
      FrameLayout multiSelectView = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectView == null) {
        break missingId;
      }

      id = R.id.pointCountTv;
      TextView pointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointCountTv == null) {
        break missingId;
      }

      id = R.id.pointIndexTv;
      TextView pointIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (pointIndexTv == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
        break missingId;
      }

      id = R.id.pointTitle2;
      AppCompatTextView pointTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvSelectPointCount;
      AppCompatTextView tvSelectPointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPointCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to LinearLayout here for
      // rootView and was already cast once for layout.
      return new SimpleGeometryPointListBinding((LinearLayout) rootView, btEdit, btnAdd, btnDelete,
          btnExportMulti, buttonMultiSelect, buttonMultiSelectCancel, checkBoxAll, checkedTitle,
          emptyView, headListOperate, layout, binding_layoutTransformParameterDataTips, listTitle,
          multiSelectView, pointCountTv, pointIndexTv, pointTitle1, pointTitle2, recyclerView,
          topView, tvSelectPointCount);
    }
    // For example, if only tvSelectPointCount is absent, every earlier lookup succeeds, id still
    // holds R.id.tvSelectPointCount, and its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
