/*
 * Holds a typed reference to the single SettingItemEditTextBar in a parameter list item layout
 * whose root is a LinearLayout. Either inflate overload feeds the inflated root to bind. bind
 * returns the holder only when the edit bar is found and otherwise throws a NullPointerException
 * naming its id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.renvalor.daldelin_general.R;

public final class LayoutCommonParameterDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar editTextBar;

  private LayoutCommonParameterDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar editTextBar) {
    this.rootView = rootView;
    this.editTextBar = editTextBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonParameterDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonParameterDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_common_parameter_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonParameterDetailListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editTextBar;
      SettingItemEditTextBar editTextBar = ViewBindings.findChildViewById(rootView, id);
      if (editTextBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though the edit bar was found.
      return new LayoutCommonParameterDetailListItemBinding((LinearLayout) rootView, editTextBar);
    }
    // id can only be R.id.editTextBar here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
