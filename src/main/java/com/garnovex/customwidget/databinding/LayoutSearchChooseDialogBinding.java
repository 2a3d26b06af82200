/*
 * Binds the layout_search_choose_dialog layout, which has eleven required children under a
 * LinearLayout root. They include an EditTextWithDeleteButton search field, a RecyclerView named
 * tableView, a header row with two TextViews, and a DialogBottomButtonBar. Both inflate overloads
 * finish in bind, which finds each child in field order and builds the binding only when all
 * eleven exist. Otherwise it throws with the resource name of the first missing id. The binding
 * only holds references and sets no listeners or adapters.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class LayoutSearchChooseDialogBinding implements ViewBinding {
  /**
   * This is the inflated root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final EditTextWithDeleteButton etSearch;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * This field is held as a plain View, so using anything beyond View methods needs a cast. bind
   * also checks only that some view carries this id, not its type.
   */
  @NonNull
  public final View layoutTransformParameterDataTips;

  @NonNull
  public final LinearLayout surfaceFind;

  @NonNull
  public final RecyclerView tableView;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  /**
   * The constructor is private, so bind is the only way in, and bind passes views it has already
   * checked for null.
   */
  private LayoutSearchChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull LinearLayout dialogContentContainer, @NonNull EditTextWithDeleteButton etSearch,
      @NonNull ImageView imgNew, @NonNull ImageView imgSearch, @NonNull LinearLayout layoutHeader,
      @NonNull View layoutTransformParameterDataTips, @NonNull LinearLayout surfaceFind,
      @NonNull RecyclerView tableView, @NonNull TextView tvHeader1, @NonNull TextView tvHeader2) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.dialogContentContainer = dialogContentContainer;
    this.etSearch = etSearch;
    this.imgNew = imgNew;
    this.imgSearch = imgSearch;
    this.layoutHeader = layoutHeader;
    this.layoutTransformParameterDataTips = layoutTransformParameterDataTips;
    this.surfaceFind = surfaceFind;
    this.tableView = tableView;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.layout_search_choose_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the exception below can name the one that failed. The
    // lookups run in field order, so if both tv_header1 and tv_header2 are missing, the message
    // names tv_header1.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      // This id and several others are snake_case while their fields are camelCase. Renaming an id
      // in the layout means changing the matching R.id reference here.
      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextWithDeleteButton etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTransformParameterDataTips;
      View layoutTransformParameterDataTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransformParameterDataTips == null) {
        break missingId;
      }

      id = R.id.surfaceFind;
      LinearLayout surfaceFind = ViewBindings.findChildViewById(rootView, id);
      if (surfaceFind == null) {
        break missingId;
      }

      id = R.id.tableView;
      RecyclerView tableView = ViewBindings.findChildViewById(rootView, id);
      if (tableView == null) {
        break missingId;
      }

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutSearchChooseDialogBinding((LinearLayout) rootView, bottomButtonBar,
          dialogContentContainer, etSearch, imgNew, imgSearch, layoutHeader,
          layoutTransformParameterDataTips, surfaceFind, tableView, tvHeader1, tvHeader2);
    }
    // The resource name, in "package:type/entry" form, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
