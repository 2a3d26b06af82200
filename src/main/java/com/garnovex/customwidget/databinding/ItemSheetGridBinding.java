/*
 * Binds the item_sheet_grid layout, whose root is a single CheckBox, exposing it as cbChannel and
 * through getRoot; inflate delegates to bind, which casts the root.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.customwidget.R;

public final class ItemSheetGridBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Same CheckBox instance as rootView.
   */
  @NonNull
  public final CheckBox cbChannel;

  private ItemSheetGridBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbChannel) {
    this.rootView = rootView;
    this.cbChannel = cbChannel;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sheet_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetGridBinding bind(@NonNull View rootView) {
    // An explicit check, since the annotation is not enforced at runtime; a null root fails here
    // with the parameter name rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a CheckBox.
    CheckBox cbChannel = (CheckBox) rootView;

    return new ItemSheetGridBinding((CheckBox) rootView, cbChannel);
  }
}
