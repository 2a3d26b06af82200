/*
 * Binds the activity_earth_work_surface_point_list layout to typed fields: a title bar, a
 * CustomRecyclerView, an empty-data area, a multi-select panel, header texts and several buttons.
 * The inflate methods create the tree and pass its top view to bind, which looks up the ids
 * beneath that root in a fixed order. Eight views, the two BottomLinearlayout views and six
 * buttons, are optional and stay null when the layout lacks them. The rest are required, and a
 * missing one ends binding with a NullPointerException. An included no-data tips layout is wrapped
 * in its own LayoutNoDataTipsBinding.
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
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class EarthWorkSurfacePointListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the bound layout has no view with this id, as with the seven Nullable fields below
   * it, so code using any of them has to check for null first.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final BottomLinearlayout bottomLinearlayout2;

  @Nullable
  public final Button btEdit;

  @Nullable
  public final Button btnAdd;

  @Nullable
  public final Button btnCancel;

  @Nullable
  public final Button btnDelete;

  @Nullable
  public final Button btnSure;

  @Nullable
  public final Button buttonMultiSelect;

  /**
   * First of the required views; from here down bind only creates an instance when each of these
   * was found, otherwise it throws.
   */
  @NonNull
  public final Button buttonMultiSelectCancel;

  @NonNull
  public final AppCompatCheckedTextView checkBoxAll;

  @NonNull
  public final AppCompatCheckedTextView checkedTitle;

  /**
   * Same object as the root, because bind casts the root view to LinearLayout for this field
   * instead of looking up an id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout headListOperate;

  /**
   * Wraps the included tips layout found by id, so its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  /**
   * The field keeps the underscore of the layout id list_title, while the constructor parameter
   * that fills it is named listTitle.
   */
  @NonNull
  public final LinearLayout list_title;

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
  public final CustomTitleBar titleBar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final AppCompatTextView tvSelectPointCount;

  /**
   * Only bind calls this, storing the looked-up views as they are, with every required one already
   * checked against null.
   */
  private EarthWorkSurfacePointListBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable BottomLinearlayout bottomLinearlayout2, @Nullable Button btEdit,
      @Nullable Button btnAdd, @Nullable Button btnCancel, @Nullable Button btnDelete,
      @Nullable Button btnSure, @Nullable Button buttonMultiSelect,
      @NonNull Button buttonMultiSelectCancel, @NonNull AppCompatCheckedTextView checkBoxAll,
      @NonNull AppCompatCheckedTextView checkedTitle, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout emptyView, @NonNull FrameLayout headListOperate,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull LinearLayout listTitle, @NonNull FrameLayout multiSelectView,
      @NonNull TextView pointCountTv, @NonNull TextView pointIndexTv,
      @NonNull AppCompatTextView pointTitle1, @NonNull AppCompatTextView pointTitle2,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomTitleBar titleBar,
      @NonNull FrameLayout topView, @NonNull AppCompatTextView tvSelectPointCount) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayout2 = bottomLinearlayout2;
    this.btEdit = btEdit;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSure = btnSure;
    this.buttonMultiSelect = buttonMultiSelect;
    this.buttonMultiSelectCancel = buttonMultiSelectCancel;
    this.checkBoxAll = checkBoxAll;
    this.checkedTitle = checkedTitle;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.headListOperate = headListOperate;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.list_title = listTitle;
    this.multiSelectView = multiSelectView;
    this.pointCountTv = pointCountTv;
    this.pointIndexTv = pointIndexTv;
    this.pointTitle1 = pointTitle1;
    this.pointTitle2 = pointTitle2;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.topView = topView;
    this.tvSelectPointCount = tvSelectPointCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarthWorkSurfacePointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarthWorkSurfacePointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the layout's top view comes back instead of parent; the manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earth_work_surface_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarthWorkSurfacePointListBinding bind(@NonNull View rootView) {
    // Optional views may be absent; the block is left with the id of the first
    // required view that is missing.
    int id;
    missingId: {
      // The eight lookups up to buttonMultiSelect have no null check and do not set id, so an
      // absent optional view never leads to the exception below.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout);

      BottomLinearlayout bottomLinearlayout2 = ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout2);

      Button btEdit = ViewBindings.findChildViewById(rootView, R.id.btEdit);

      Button btnAdd = ViewBindings.findChildViewById(rootView, R.id.btnAdd);

      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);

      Button btnDelete = ViewBindings.findChildViewById(rootView, R.id.btnDelete);

      Button btnSure = ViewBindings.findChildViewById(rootView, R.id.btnSure);

      Button buttonMultiSelect = ViewBindings.findChildViewById(rootView, R.id.buttonMultiSelect);

      // From here on id is set before each required lookup, so after a break it still names the
      // view that failed. For example, with both checkBoxAll and recyclerView absent, checkBoxAll
      // is checked first and is the one reported.
      id = R.id.buttonMultiSelectCancel;
      Button buttonMultiSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiSelectCancel == null) {
        break missingId;
      }

      id = R.id.checkBoxAll;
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

      // The root is cast instead of searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layoutTransformParameterDataTips;
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding is handed the included layout's
      // view and not null.
      LayoutNoDataTipsBinding binding_layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTips);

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

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      return new EarthWorkSurfacePointListBinding((LinearLayout) rootView, bottomLinearlayout,
          bottomLinearlayout2, btEdit, btnAdd, btnCancel, btnDelete, btnSure, buttonMultiSelect,
          buttonMultiSelectCancel, checkBoxAll, checkedTitle, contentLayout, emptyView, headListOperate,
          binding_layoutTransformParameterDataTips, listTitle, multiSelectView, pointCountTv,
          pointIndexTv, pointTitle1, pointTitle2, recyclerView, titleBar, topView, tvSelectPointCount);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
