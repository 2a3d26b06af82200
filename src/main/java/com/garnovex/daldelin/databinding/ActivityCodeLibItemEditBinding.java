/*
 * Binds the views of the code-library item edit layout so callers can reach them through typed
 * fields instead of repeated lookups. The inflate overloads inflate the layout without attaching
 * it, add it to the parent when asked, and pass the root to bind. bind finds each view by id,
 * casts it, and packs the results into an immutable holder whose getRoot returns the root
 * LinearLayout. The bottom bar and buttons may come back null. A required view that is missing
 * ends binding with a NullPointerException that names its id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCodeLibItemEditBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; contentLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the layout has no view with this id, as may be each of the four buttons below, so
   * callers must check before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button addButton;

  @Nullable
  public final Button confirmButton;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button editButton;

  @NonNull
  public final SettingItemEditTextBar nameEdit;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A binding of its own for the included no-data tips view, built in bind from the view found by
   * id.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final LinearLayout listTitleLayout;

  @NonNull
  public final AppCompatTextView pointCountText;

  @NonNull
  public final AppCompatTextView pointIndexText;

  @NonNull
  public final AppCompatTextView pointTitleText;

  @NonNull
  public final CustomRecyclerView pointRecycler;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances come only from bind, which passes null only for the optional fields.
   */
  private ActivityCodeLibItemEditBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLayout, @Nullable Button addButton,
      @Nullable Button confirmButton, @Nullable Button deleteButton, @Nullable Button editButton,
      @NonNull SettingItemEditTextBar nameEdit, @NonNull FrameLayout emptyView,
      @NonNull LinearLayout contentLayout, @NonNull LayoutNoDataTipsBinding noDataTips,
      @NonNull LinearLayout listTitleLayout, @NonNull AppCompatTextView pointCountText,
      @NonNull AppCompatTextView pointIndexText, @NonNull AppCompatTextView pointTitleText,
      @NonNull CustomRecyclerView pointRecycler, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.addButton = addButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.nameEdit = nameEdit;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.noDataTips = noDataTips;
    this.listTitleLayout = listTitleLayout;
    this.pointCountText = pointCountText;
    this.pointIndexText = pointIndexText;
    this.pointTitleText = pointTitleText;
    this.pointRecycler = pointRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLibItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root gets no parent layout params and the null
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLibItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching here would make
    // inflate return the parent rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.activity_code_lib_item_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLibItemEditBinding bind(@NonNull View rootView) {
    // The bottom bar and its buttons are optional and may be null; the remaining views are
    // required and looked up in turn, the first missing one being reported by name.
    int id;
    // id always holds the last id tried, and each break follows its lookup at once, so after a
    // break id names the missing view.
    missingId: {
      id = R.id.bottomLinearlayout;
      // findChildViewById searches the root's descendants; a view with this id but another class
      // makes the cast throw ClassCastException rather than return null.
      BottomLinearlayout bottomLayout = (BottomLinearlayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.btAdd;
      Button addButton = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.btEdit;
      Button editButton = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnDelete;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSure;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);

      id = R.id.edtName;
      SettingItemEditTextBar nameEdit = (SettingItemEditTextBar) ViewBindings.findChildViewById(rootView, id);
      // From here on a null result is fatal, unlike the five optional lookups above.
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as the content layout, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.layoutTransformParameterDataTips;
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which checks that layout's required views in
      // turn.
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.list_title;
      LinearLayout listTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listTitleLayout == null) {
        break missingId;
      }

      id = R.id.pointCountTv;
      AppCompatTextView pointCountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointCountText == null) {
        break missingId;
      }

      id = R.id.pointIndexTv;
      AppCompatTextView pointIndexText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointIndexText == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointTitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView pointRecycler = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pointRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as contentLayout.
      return new ActivityCodeLibItemEditBinding((LinearLayout) rootView, bottomLayout, addButton,
          confirmButton, deleteButton, editButton, nameEdit, emptyView, contentLayout,
          binding_noDataTips, listTitleLayout, pointCountText, pointIndexText, pointTitleText,
          pointRecycler, titleBar);
    }
    // getResourceName returns the package:type/entry form, so a missing titleBar yields a message
    // ending in id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
