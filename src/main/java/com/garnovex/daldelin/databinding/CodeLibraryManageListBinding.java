/*
 * Holds typed references to the views of the activity_code_library_manage_list layout, whose root
 * is a LinearLayout. bind splits its lookups into two groups. A bottom bar and five buttons are
 * fetched with no check and may be null. Nine further views are required, and the first one
 * missing ends in an exception. The included tips layout is wrapped in its own binding object, so
 * its children are reached through noDataTips rather than directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class CodeLibraryManageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable, like the five buttons that follow: bind stores whatever the lookup returns, so
   * callers must check these for null before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button btAdd;

  @Nullable
  public final Button btDelete;

  @Nullable
  public final Button btEdit;

  @Nullable
  public final Button btMore;

  @Nullable
  public final Button buttonUse;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout headListOperate;

  /**
   * Found through the id layoutTransformParameterDataTips, not an id matching this field's name,
   * and exposed as a nested binding instead of a plain view.
   */
  @NonNull
  public final LayoutNoDataTipsBinding noDataTips;

  @NonNull
  public final LinearLayout listTitle;

  @NonNull
  public final AppCompatTextView pointCountTv;

  @NonNull
  public final AppCompatTextView pointIndexTv;

  @NonNull
  public final AppCompatTextView pointTitle1;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private CodeLibraryManageListBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout, @Nullable Button btAdd,
      @Nullable Button btDelete, @Nullable Button btEdit, @Nullable Button btMore,
      @Nullable Button buttonUse, @NonNull FrameLayout emptyView,
      @NonNull FrameLayout headListOperate, @NonNull LayoutNoDataTipsBinding noDataTips,
      @NonNull LinearLayout listTitle, @NonNull AppCompatTextView pointCountTv,
      @NonNull AppCompatTextView pointIndexTv, @NonNull AppCompatTextView pointTitle1,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.btAdd = btAdd;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btMore = btMore;
    this.buttonUse = buttonUse;
    this.emptyView = emptyView;
    this.headListOperate = headListOperate;
    this.noDataTips = noDataTips;
    this.listTitle = listTitle;
    this.pointCountTv = pointCountTv;
    this.pointIndexTv = pointIndexTv;
    this.pointTitle1 = pointTitle1;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLibraryManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLibraryManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_code_library_manage_list; the class name does not follow it.
    View root = inflater.inflate(R.layout.activity_code_library_manage_list, parent, false);
    // Precondition: parent must not be null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLibraryManageListBinding bind(@NonNull View rootView) {
    // The bottom bar and its buttons are optional; a missing required view ends in an
    // exception naming its resource id.
    int id;
    // Lookups run in declaration order and the first required miss wins. For example, if both
    // recyclerView and titleBar are absent, the exception names recyclerView, because titleBar is
    // never searched for.
    missingId: {
      // Optional lookups neither set id nor test for null, so a missing bottom bar or button
      // leaves its field null instead of causing the exception.
      BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView,
          R.id.bottomLinearlayout);

      Button btAdd = ViewBindings.findChildViewById(rootView, R.id.btAdd);

      Button btDelete = ViewBindings.findChildViewById(rootView, R.id.btDelete);

      Button btEdit = ViewBindings.findChildViewById(rootView, R.id.btEdit);

      Button btMore = ViewBindings.findChildViewById(rootView, R.id.btMore);

      Button buttonUse = ViewBindings.findChildViewById(rootView, R.id.buttonUse);

      // Required lookups start here, and from this point id tracks the view being searched for.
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

      id = R.id.layoutTransformParameterDataTips;
      View noDataTips = ViewBindings.findChildViewById(rootView, id);
      if (noDataTips == null) {
        break missingId;
      }
      // Reached only after the null check above, so the included view passed to
      // LayoutNoDataTipsBinding.bind is known to exist.
      LayoutNoDataTipsBinding binding_noDataTips = LayoutNoDataTipsBinding.bind(noDataTips);

      id = R.id.list_title;
      LinearLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.pointCountTv;
      AppCompatTextView pointCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pointCountTv == null) {
        break missingId;
      }

      id = R.id.pointIndexTv;
      AppCompatTextView pointIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (pointIndexTv == null) {
        break missingId;
      }

      id = R.id.pointTitle1;
      AppCompatTextView pointTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (pointTitle1 == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new CodeLibraryManageListBinding((LinearLayout) rootView, bottomLinearlayout, btAdd,
          btDelete, btEdit, btMore, buttonUse, emptyView, headListOperate, binding_noDataTips,
          listTitle, pointCountTv, pointIndexTv, pointTitle1, recyclerView, titleBar);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
