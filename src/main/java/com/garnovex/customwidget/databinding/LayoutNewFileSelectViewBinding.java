/*
 * Binds the views of the layout_new_file_select_view layout into typed, final fields so callers
 * reach each child without their own lookups. Both inflate overloads end in bind, which finds ten
 * children in a fixed order and passes them, with the root, to the private constructor. A missing
 * child stops the lookup and raises an exception naming that child's resource. A built binding
 * keeps the same view references for its whole life, and getRoot returns the FrameLayout that the
 * layout was inflated into.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.FileViewFixedItemView;

public final class LayoutNewFileSelectViewBinding implements ViewBinding {
  /**
   * This is the inflated root. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fileLoadingLayout;

  @NonNull
  public final AppCompatImageView fileSearchLoading;

  @NonNull
  public final LinearLayout layoutFileListHeader;

  /**
   * Each of the five FileViewFixedItemView fields is a separate child found by its own id in bind,
   * so none of them is null on a built binding.
   */
  @NonNull
  public final FileViewFixedItemView layoutReturnPre;

  @NonNull
  public final FileViewFixedItemView layoutReturnPreReserve;

  @NonNull
  public final FileViewFixedItemView layoutReturnQQDirectory;

  @NonNull
  public final FileViewFixedItemView layoutReturnRoot;

  @NonNull
  public final FileViewFixedItemView layoutReturnWeChatDirectory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes in
   * only views it has already checked for null.
   */
  private LayoutNewFileSelectViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fileLoadingLayout, @NonNull AppCompatImageView fileSearchLoading,
      @NonNull LinearLayout layoutFileListHeader, @NonNull FileViewFixedItemView layoutReturnPre,
      @NonNull FileViewFixedItemView layoutReturnPreReserve,
      @NonNull FileViewFixedItemView layoutReturnQQDirectory,
      @NonNull FileViewFixedItemView layoutReturnRoot,
      @NonNull FileViewFixedItemView layoutReturnWeChatDirectory,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fileLoadingLayout = fileLoadingLayout;
    this.fileSearchLoading = fileSearchLoading;
    this.layoutFileListHeader = layoutFileListHeader;
    this.layoutReturnPre = layoutReturnPre;
    this.layoutReturnPreReserve = layoutReturnPreReserve;
    this.layoutReturnQQDirectory = layoutReturnQQDirectory;
    this.layoutReturnRoot = layoutReturnRoot;
    this.layoutReturnWeChatDirectory = layoutReturnWeChatDirectory;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewFileSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewFileSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_new_file_select_view, parent, false);
    // Attaching by hand keeps the returned root equal to the inflated view. If the flag is true
    // and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewFileSelectViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the one that
    // failed. The checks run in field order, so if both recyclerView and scrollView are absent,
    // the error names recyclerView.
    missingId: {
      id = R.id.fileLoadingLayout;
      LinearLayout fileLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLoadingLayout == null) {
        break missingId;
      }

      id = R.id.fileSearchLoading;
      AppCompatImageView fileSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (fileSearchLoading == null) {
        break missingId;
      }

      id = R.id.layoutFileListHeader;
      LinearLayout layoutFileListHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileListHeader == null) {
        break missingId;
      }

      id = R.id.layoutReturnPre;
      FileViewFixedItemView layoutReturnPre = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnPre == null) {
        break missingId;
      }

      id = R.id.layoutReturnPreReserve;
      FileViewFixedItemView layoutReturnPreReserve = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnPreReserve == null) {
        break missingId;
      }

      id = R.id.layoutReturnQQDirectory;
      FileViewFixedItemView layoutReturnQQDirectory = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnQQDirectory == null) {
        break missingId;
      }

      id = R.id.layoutReturnRoot;
      FileViewFixedItemView layoutReturnRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnRoot == null) {
        break missingId;
      }

      id = R.id.layoutReturnWeChatDirectory;
      FileViewFixedItemView layoutReturnWeChatDirectory = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnWeChatDirectory == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws a
      // ClassCastException here, after all ten lookups have passed.
      return new LayoutNewFileSelectViewBinding((FrameLayout) rootView, fileLoadingLayout,
          fileSearchLoading, layoutFileListHeader, layoutReturnPre, layoutReturnPreReserve,
          layoutReturnQQDirectory, layoutReturnRoot, layoutReturnWeChatDirectory, recyclerView,
          scrollView);
    }
    // getResourceName returns the full "package:type/entry" name, for example one ending in
    // ":id/scrollView", so the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
