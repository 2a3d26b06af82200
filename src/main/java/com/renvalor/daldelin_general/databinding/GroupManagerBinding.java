/*
 * Gives typed access to the group manager layout: four buttons, an expandable list and a title bar
 * under a LinearLayout root. The inflate overloads build the tree and call bind. bind resolves
 * each child by id and stops at the first one missing, throwing NullPointerException that names
 * it; otherwise it returns a binding whose fields are all non-null. The manager field is the root
 * view itself, so it and getRoot return the same object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class GroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnInGroup;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayout manager;

  @NonNull
  public final CustomTitleBar titleBar;

  private GroupManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnInGroup, @NonNull Button btnRefresh, @NonNull Button btnSure,
      @NonNull ExpandableListView expandableListView, @NonNull LinearLayout manager,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnInGroup = btnInGroup;
    this.btnRefresh = btnRefresh;
    this.btnSure = btnSure;
    this.expandableListView = expandableListView;
    this.manager = manager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching happens below so bind sees the layout root,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnInGroup;
      Button btnInGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnInGroup == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // No lookup here: manager is the root itself, cast to LinearLayout, so it cannot be missing
      // and id keeps the previous value. A root of another type throws ClassCastException.
      LinearLayout manager = (LinearLayout) rootView;

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new GroupManagerBinding((LinearLayout) rootView, btnAdd, btnInGroup, btnRefresh,
          btnSure, expandableListView, manager, titleBar);
    }
    // id is the last id tried, which after any break is the one whose view was not found.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
