/*
 * Holds typed references to the root of the copy-project chooser layout and its two children, a
 * list and a title bar. Both inflate overloads build the view tree and pass it to bind, which
 * finds each child by ID before constructing the instance, so every field is set once and none is
 * null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

/**
 * 选择复制项目
 */
public final class ChooseCopyProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listProjectData;

  @NonNull
  public final CustomTitleBar titleBar;

  private ChooseCopyProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listProjectData, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.listProjectData = listProjectData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCopyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCopyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control
    // and returns the inflated root itself rather than the parent; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_copy_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCopyProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.listProjectData;
      RecyclerView listProjectData = ViewBindings.findChildViewById(rootView, id);
      if (listProjectData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChooseCopyProjectBinding((LinearLayout) rootView, listProjectData, titleBar);
    }
    // Only a break reaches here, so id holds the failed lookup: if listProjectData is found but
    // titleBar is not, the message names the titleBar resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
