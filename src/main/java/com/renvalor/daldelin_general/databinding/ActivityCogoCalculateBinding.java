/*
 * Binds the activity_cogo_calculate layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and wraps the included bottom bar in
 * its own BottomBarCogoCalBinding. It either returns a binding with every field non-null or throws
 * NullPointerException naming the first view it could not find, so a caller never receives a
 * partly filled binding. Callers reach the views through the public final fields and the tree
 * through getRoot.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.tableview.view.TableView;
import com.renvalor.daldelin_general.R;

public final class ActivityCogoCalculateBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be that type
   * or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than the raw view, so the bar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final BottomBarCogoCalBinding bottomButtonBar;

  @NonNull
  public final ImageView buttonMultiSelect;

  @NonNull
  public final LinearLayout containerBottomInfo;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvBottomInfoTitle;

  @NonNull
  public final TextView tvBottomInfoValueE;

  @NonNull
  public final TextView tvBottomInfoValueH;

  @NonNull
  public final TextView tvBottomInfoValueN;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCogoCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarCogoCalBinding bottomButtonBar, @NonNull ImageView buttonMultiSelect,
      @NonNull LinearLayout containerBottomInfo, @NonNull TableView tableView,
      @NonNull CustomTitleBar titleBar, @NonNull FrameLayout titleContainer,
      @NonNull TextView tvBottomInfoTitle, @NonNull TextView tvBottomInfoValueE,
      @NonNull TextView tvBottomInfoValueH, @NonNull TextView tvBottomInfoValueN) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.buttonMultiSelect = buttonMultiSelect;
    this.containerBottomInfo = containerBottomInfo;
    this.tableView = tableView;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.tvBottomInfoTitle = tvBottomInfoTitle;
    this.tvBottomInfoValueE = tvBottomInfoValueE;
    this.tvBottomInfoValueH = tvBottomInfoValueH;
    this.tvBottomInfoValueN = tvBottomInfoValueN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCogoCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCogoCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the returned root is the
    // layout's own top view, not the parent; with attachToParent true the parent must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cogo_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCogoCalculateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view not found; if
      // buttonMultiSelect is absent, for example, the block exits with id equal to
      // R.id.buttonMultiSelect and the message names it.
      id = R.id.bottomButtonBar;
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The bar is bound before the later lookups run, so any exception from its bind surfaces
      // ahead of the checks on the other nine views.
      BottomBarCogoCalBinding binding_bottomButtonBar = BottomBarCogoCalBinding.bind(bottomButtonBar);

      id = R.id.buttonMultiSelect;
      ImageView buttonMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiSelect == null) {
        break missingId;
      }

      id = R.id.containerBottomInfo;
      LinearLayout containerBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomInfo == null) {
        break missingId;
      }

      id = R.id.tableView;
      TableView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvBottomInfoTitle;
      TextView tvBottomInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomInfoValueE;
      TextView tvBottomInfoValueE = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfoValueE == null) {
        break missingId;
      }

      id = R.id.tvBottomInfoValueH;
      TextView tvBottomInfoValueH = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfoValueH == null) {
        break missingId;
      }

      id = R.id.tvBottomInfoValueN;
      TextView tvBottomInfoValueN = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInfoValueN == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityCogoCalculateBinding((ConstraintLayout) rootView,
          binding_bottomButtonBar, buttonMultiSelect, containerBottomInfo, tableView, titleBar,
          titleContainer, tvBottomInfoTitle, tvBottomInfoValueE, tvBottomInfoValueH,
          tvBottomInfoValueN);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
