/*
 * Binds the views of the activity_custom_format_list layout into one object, including a nested
 * binding for an included tips layout. The inflate methods inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind stores the bottom layout and the four
 * action buttons without checks, so they may be null. The empty view, the included tips layout,
 * the recycler view and the title bar are required; if one is missing, bind throws a
 * NullPointerException naming it.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.databinding.LayoutNoDataTipsBinding;
import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

/**
 * 自定义格式列表页面ViewBinding类
 * 
 * 对应布局文件：activity_custom_format_list.xml
 */
public final class ActivityCustomFormatListBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the four buttons below come from lookups that are never null-checked, so each
   * may be null.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearlayout;

  @Nullable
  public final Button buttonCreate;

  @Nullable
  public final Button buttonDelete;

  @Nullable
  public final Button buttonEdit;

  @Nullable
  public final Button buttonImport;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * A nested binding for an included layout. bind finds the include's root by id and hands it to
   * LayoutNoDataTipsBinding.bind, so its children are reached through this field.
   */
  @NonNull
  public final LayoutNoDataTipsBinding layoutTransformParameterDataTips;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCustomFormatListBinding(
      @NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearlayout,
      @Nullable Button buttonCreate,
      @Nullable Button buttonDelete,
      @Nullable Button buttonEdit,
      @Nullable Button buttonImport,
      @NonNull FrameLayout emptyView,
      @NonNull LayoutNoDataTipsBinding layoutTransformParameterDataTips,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLinearlayout = bottomLinearlayout;
    this.buttonCreate = buttonCreate;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonImport = buttonImport;
    this.emptyView = emptyView;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFormatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFormatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the layout root that bind expects;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_custom_format_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFormatListBinding bind(@NonNull View rootView) {
    int id;
    
    // These are optional lookups whose null results are kept as is.
    BottomLinearlayout bottomLinearlayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button buttonCreate = ViewBindings.findChildViewById(rootView, R.id.buttonCreate);
    Button buttonDelete = ViewBindings.findChildViewById(rootView, R.id.buttonDelete);
    Button buttonEdit = ViewBindings.findChildViewById(rootView, R.id.buttonEdit);
    Button buttonImport = ViewBindings.findChildViewById(rootView, R.id.buttonImport);
    
    FrameLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
    if (emptyView == null) {
      id = R.id.emptyView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // The lookup returns a plain View because it is the root of the included layout, which is
    // bound on its own below.
    View layoutTransformParameterDataTipsView = ViewBindings.findChildViewById(rootView, R.id.layoutTransformParameterDataTips);
    if (layoutTransformParameterDataTipsView == null) {
      id = R.id.layoutTransformParameterDataTips;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Runs only after the include's root is known to exist, so the nested bind always receives a
    // non-null view.
    LayoutNoDataTipsBinding layoutTransformParameterDataTips = LayoutNoDataTipsBinding.bind(layoutTransformParameterDataTipsView);
    
    CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      id = R.id.recyclerView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // The title bar is the last required check, so a layout missing several views reports the
    // first one in this order.
    CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titleBar);
    if (titleBar == null) {
      id = R.id.titleBar;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    // The cast to LinearLayout happens only after all required views were found.
    return new ActivityCustomFormatListBinding((LinearLayout) rootView, bottomLinearlayout, buttonCreate,
        buttonDelete, buttonEdit, buttonImport, emptyView, layoutTransformParameterDataTips,
        recyclerView, titleBar);
  }
}
