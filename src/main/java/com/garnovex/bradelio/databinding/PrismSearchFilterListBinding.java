/*
 * View binding for the activity_ts_prism_search_filter_list layout. inflate builds the tree,
 * optionally attaches it, and hands the root to bind. bind resolves ten required child views,
 * failing on the first one missing with a NullPointerException that names it. It also looks up
 * five buttons without any check, so those fields may hold null. The field main is the root view
 * itself, not a child lookup, and the root must be a ConstraintLayout.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.bradelio.R;
import com.garnovex.ui.widget.tableview.view.TableView;

public final class PrismSearchFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBarContainer;

  /**
   * Typed as plain View, so any view class with this id is accepted; callers need a cast to reach
   * anything more specific.
   */
  @NonNull
  public final View bottomLinearlayout;

  @NonNull
  public final View bottomLinearlayoutMultiSelect;

  /**
   * This button and the four below may be null when the inflated tree lacks their ids. Callers
   * must check before using them.
   */
  @Nullable
  public final Button btAutoSteering;

  @Nullable
  public final Button btCancel;

  @Nullable
  public final Button btDelete;

  @Nullable
  public final Button btEdit;

  @Nullable
  public final Button btToDelete;

  @NonNull
  public final AppCompatTextView checkCount;

  @NonNull
  public final AppCompatCheckedTextView checkedTextViewAll;

  /**
   * The same object as rootView, so main and getRoot return one and the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout multiSelectBar;

  @NonNull
  public final TableView tableView;

  @NonNull
  public final CustomTitleBar titleBar;

  private PrismSearchFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBarContainer, @NonNull View bottomLinearlayout,
      @NonNull View bottomLinearlayoutMultiSelect, @Nullable Button btAutoSteering,
      @Nullable Button btCancel, @Nullable Button btDelete, @Nullable Button btEdit,
      @Nullable Button btToDelete, @NonNull AppCompatTextView checkCount,
      @NonNull AppCompatCheckedTextView checkedTextViewAll, @NonNull ConstraintLayout main,
      @NonNull FrameLayout multiSelectBar, @NonNull TableView tableView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomLinearlayout = bottomLinearlayout;
    this.bottomLinearlayoutMultiSelect = bottomLinearlayoutMultiSelect;
    this.btAutoSteering = btAutoSteering;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.btEdit = btEdit;
    this.btToDelete = btToDelete;
    this.checkCount = checkCount;
    this.checkedTextViewAll = checkedTextViewAll;
    this.main = main;
    this.multiSelectBar = multiSelectBar;
    this.tableView = tableView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismSearchFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismSearchFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other inflate methods, attach stays false here so bind receives the layout's own
    // root; attaching a null parent through addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ts_prism_search_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismSearchFilterListBinding bind(@NonNull View rootView) {
    // Only the required lookups can leave the block. Because the optional lookups overwrite id but
    // never break, id at the throw always names a required view.
    int id;
    missingId: {
      id = R.id.bottomBarContainer;
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayout;
      View bottomLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearlayoutMultiSelect;
      View bottomLinearlayoutMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearlayoutMultiSelect == null) {
        break missingId;
      }

      // No null check here: a missing button is stored as null and binding continues.
      id = R.id.btAutoSteering;
      Button btAutoSteering = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btToDelete;
      Button btToDelete = ViewBindings.findChildViewById(rootView, id);

      id = R.id.checkCount;
      AppCompatTextView checkCount = ViewBindings.findChildViewById(rootView, id);
      if (checkCount == null) {
        break missingId;
      }

      id = R.id.checkedTextViewAll;
      AppCompatCheckedTextView checkedTextViewAll = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewAll == null) {
        break missingId;
      }

      // No lookup is needed, since the root is the view itself. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The multi-select bar, table and title bar are still required; a missing one throws after
      // the root cast has already succeeded.
      id = R.id.multiSelectBar;
      FrameLayout multiSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectBar == null) {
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

      // rootView and main are the same object, passed twice because the constructor stores both.
      return new PrismSearchFilterListBinding((ConstraintLayout) rootView, bottomBarContainer,
          bottomLinearlayout, bottomLinearlayoutMultiSelect, btAutoSteering, btCancel, btDelete,
          btEdit, btToDelete, checkCount, checkedTextViewAll, main, multiSelectBar, tableView,
          titleBar);
    }
    // The message reports only the first missing view; if several are absent, fixing one can
    // reveal the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
