/*
 * Binds the views of the fragment_global_file_search layout to final fields, so callers get typed
 * access through one object. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id, allows three nullable views to be absent, and throws a NullPointerException naming
 * the first required id it cannot find. getRoot returns the outer LinearLayout that was passed to
 * bind.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CustomRecyclerView;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;

public final class GlobalFileSearchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated tree has no child with the bottomLinearlayout id, because bind does not
   * require it.
   */
  @Nullable
  public final BottomLinearlayout bottomLinearLayout;

  @Nullable
  public final Button btnSure;

  @NonNull
  public final EditTextWithDeleteButton etSearch;

  @NonNull
  public final SettingItemSelectDialogBar fileTypeBar;

  /**
   * Also optional in bind, so it may be null.
   */
  @Nullable
  public final ImageView imgSearch;

  /**
   * Typed as plain View, so a caller needing a subclass method must cast it.
   */
  @NonNull
  public final View ivRefresh;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final View surfaceFind;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private GlobalFileSearchBinding(@NonNull LinearLayout rootView,
      @Nullable BottomLinearlayout bottomLinearLayout, @Nullable Button btnSure,
      @NonNull EditTextWithDeleteButton etSearch, @NonNull SettingItemSelectDialogBar fileTypeBar,
      @Nullable ImageView imgSearch, @NonNull View ivRefresh,
      @NonNull CustomRecyclerView recyclerView, @NonNull View surfaceFind) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.btnSure = btnSure;
    this.etSearch = etSearch;
    this.fileTypeBar = fileTypeBar;
    this.imgSearch = imgSearch;
    this.ivRefresh = ivRefresh;
    this.recyclerView = recyclerView;
    this.surfaceFind = surfaceFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root rather than the
    // parent; attaching is done by hand next. Passing parent still lets the inflater build layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_global_file_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFileSearchBinding bind(@NonNull View rootView) {
    // Optional views are not checked; a missing required view breaks out to the error below.
    int id;
    // Each required lookup first stores its id in id, so when the block is left by break, id holds
    // the one that failed. For example, if et_search is found but fileTypeBar is not, id is
    // R.id.fileTypeBar on exit.
    missingId: {
      // The optional lookups never assign id, so they can never be the one named in the error.
      BottomLinearlayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);

      Button btnSure = ViewBindings.findChildViewById(rootView, R.id.btnSure);

      id = R.id.et_search;
      EditTextWithDeleteButton etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fileTypeBar;
      SettingItemSelectDialogBar fileTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeBar == null) {
        break missingId;
      }

      ImageView imgSearch = ViewBindings.findChildViewById(rootView, R.id.img_search);

      id = R.id.iv_refresh;
      View ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surfaceFind;
      View surfaceFind = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFind == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new GlobalFileSearchBinding((LinearLayout) rootView, bottomLinearLayout, btnSure,
          etSearch, fileTypeBar, imgSearch, ivRefresh, recyclerView, surfaceFind);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
