/*
 * Binds the folder file-search fragment layout, giving typed access to its file picker, its
 * file-type bar and optional bottom controls. inflate builds the tree from
 * R.layout.fragment_folder_search_file and calls bind. bind resolves each id against the root and
 * throws a NullPointerException naming the first required view it cannot find. Nullable fields
 * stay null when the tree has no matching child.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.NewFileSelectView;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class FragmentFolderSearchFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button btnSure;

  @Nullable
  public final LinearLayout containerCustomWidget;

  @NonNull
  public final NewFileSelectView fileSelectView;

  @NonNull
  public final SettingItemSelectDialogBar fileTypeBar;

  /**
   * Private, so only bind creates instances, after it has checked both required views.
   */
  private FragmentFolderSearchFileBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button btnSure,
      @Nullable LinearLayout containerCustomWidget, @NonNull NewFileSelectView fileSelectView,
      @NonNull SettingItemSelectDialogBar fileTypeBar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnSure = btnSure;
    this.containerCustomWidget = containerCustomWidget;
    this.fileSelectView = fileSelectView;
    this.fileTypeBar = fileTypeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself; the parent only supplies
    // layout params, and the optional attach happens by hand below.
    View root = inflater.inflate(R.layout.fragment_folder_search_file, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderSearchFileBinding bind(@NonNull View rootView) {
    // Views that only some layout variants contain may be null; the others are required.
    int id;
    // Each failed required lookup leaves its id in id and exits this block to the throw below.
    missingId: {
      // The three optional lookups store null without breaking out.
      id = R.id.bottomLinearlayout;
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);

      id = R.id.containerCustomWidget;
      LinearLayout containerCustomWidget = ViewBindings.findChildViewById(rootView, id);

      // First required lookup: if both fileSelectView and fileTypeBar are missing, only
      // fileSelectView is reported, because the block exits at the first failure.
      id = R.id.fileSelectView;
      NewFileSelectView fileSelectView = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectView == null) {
        break missingId;
      }

      id = R.id.fileTypeBar;
      SettingItemSelectDialogBar fileTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentFolderSearchFileBinding((LinearLayout) rootView, bottomLinearLayout,
          btnSure, containerCustomWidget, fileSelectView, fileTypeBar);
    }
    // Converts the failed id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
