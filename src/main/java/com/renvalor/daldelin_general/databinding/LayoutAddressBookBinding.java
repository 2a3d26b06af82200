/*
 * Inflates the layout_address_book layout and binds its two buttons, list view and title bar to
 * final fields. inflate calls bind, which finds each view under the root. bind stops at the first
 * missing view and throws; otherwise it passes all of them to the private constructor. The root
 * LinearLayout is also published as container.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

public final class LayoutAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSure;

  /**
   * Refers to the root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ListView listViewBook;

  @NonNull
  public final CustomTitleBar titleBar;

  private LayoutAddressBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSure, @NonNull LinearLayout container, @NonNull ListView listViewBook,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSure = btnSure;
    this.container = container;
    this.listViewBook = listViewBook;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply parent's layout params. The root
    // is added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBookBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error message.
    int id;
    // Checks run btnAdd, btnSure, listViewBook, titleBar; with only titleBar missing, id is
    // R.id.titleBar when the block is left.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root and cannot be missing; a root that is
      // not a LinearLayout fails this cast instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.listViewBook;
      ListView listViewBook = ViewBindings.findChildViewById(rootView, id);
      if (listViewBook == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new LayoutAddressBookBinding((LinearLayout) rootView, btnAdd, btnSure, container,
          listViewBook, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
