/*
 * Wraps the item_point_library_filter_menu layout, whose root is itself an AppCompatCheckBox. bind
 * therefore does no child lookups, and checkBox and getRoot() are the same object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.renvalor.daldelin_general.R;

public final class PointLibraryFilterMenuItemBinding implements ViewBinding {
  public final @NonNull AppCompatCheckBox checkBox;
  private final @NonNull AppCompatCheckBox rootView;
  private PointLibraryFilterMenuItemBinding(@NonNull AppCompatCheckBox rootView, @NonNull AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox=checkBox;
  }
  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }
  public static @NonNull PointLibraryFilterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  public static @NonNull PointLibraryFilterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // being inflated unattached.
    final View root = inflater.inflate(R.layout.item_point_library_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public static @NonNull PointLibraryFilterMenuItemBinding bind(@NonNull View rootView) {
    // With no children to resolve, bind can fail in only two ways: here on a null view, with the
    // message "rootView", or on the cast below when the root is not an AppCompatCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      final AppCompatCheckBox checkBox = (AppCompatCheckBox) rootView;


    return new PointLibraryFilterMenuItemBinding((AppCompatCheckBox) rootView, checkBox);
  }
}
