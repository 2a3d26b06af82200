/*
 * Binds one swipeable list row: a SwipeMenuLayout root holding a checkbox, a content layout,
 * delete and detail frames with their labels, and a file-name label. The inflate overloads build
 * the row from its layout and pass it to bind. bind resolves each child by id in a fixed order and
 * returns an immutable holder, or throws an exception naming the first absent child.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.SwipeMenuLayout;
import com.renvalor.daldelin_general.R;

public final class CoordinateSysItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkBoxIsSelected;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final FrameLayout layoutDetail;

  /**
   * Same object as rootView, reachable under this name as well as through getRoot().
   */
  @NonNull
  public final SwipeMenuLayout release;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatTextView tvFileName;

  private CoordinateSysItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkBoxIsSelected, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutDelete, @NonNull FrameLayout layoutDetail,
      @NonNull SwipeMenuLayout release, @NonNull TextView tvDelete, @NonNull TextView tvDetail,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.checkBoxIsSelected = checkBoxIsSelected;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutDetail = layoutDetail;
    this.release = release;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateSysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is added with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static CoordinateSysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_use_coordinate_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateSysItemBinding bind(@NonNull View rootView) {
    // Lookups run in the order written; the first null breaks out with id still holding that
    // child's id, so later children are never checked.
    int id;
    missingId: {
      id = R.id.checkBoxIsSelected;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      CheckBox checkBoxIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIsSelected == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      FrameLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a SwipeMenuLayout throws
      // ClassCastException before tv_delete and the later ids are searched.
      SwipeMenuLayout release = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new CoordinateSysItemBinding((SwipeMenuLayout) rootView, checkBoxIsSelected,
          layoutContent, layoutDelete, layoutDetail, release, tvDelete, tvDetail, tvFileName);
    }
    // getResourceName gives a package:type/entry string, so a missing tv_file_name yields a
    // message ending in id/tv_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
