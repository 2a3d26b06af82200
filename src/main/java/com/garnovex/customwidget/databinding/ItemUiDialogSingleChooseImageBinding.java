/*
 * Binds the item_ui_dialog_single_choose_image layout, a LinearLayout root whose only exposed
 * child is an UnFocusableRecyclerView. inflate builds the tree and bind resolves that one child by
 * id, returning the binding or throwing with the resource name when the child is absent.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.widget.UnFocusableRecyclerView;

public final class ItemUiDialogSingleChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as UnFocusableRecyclerView, so the view under listDialogChoose in this layout must be of
   * that class or assignable to it.
   */
  @NonNull
  public final UnFocusableRecyclerView listDialogChoose;

  private ItemUiDialogSingleChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull UnFocusableRecyclerView listDialogChoose) {
    this.rootView = rootView;
    this.listDialogChoose = listDialogChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUiDialogSingleChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUiDialogSingleChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ui_dialog_single_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUiDialogSingleChooseImageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listDialogChoose;
      // The generic return is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      UnFocusableRecyclerView listDialogChoose = ViewBindings.findChildViewById(rootView, id);
      if (listDialogChoose == null) {
        break missingId;
      }

      return new ItemUiDialogSingleChooseImageBinding((LinearLayout) rootView, listDialogChoose);
    }
    // Converts the numeric id into its package:type/name form so that the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
