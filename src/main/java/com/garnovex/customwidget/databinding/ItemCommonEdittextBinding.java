/*
 * Gives typed access to the four child views of the item_common_edittext layout: an EditText, the
 * LinearLayout named llInput, and two TextViews. inflate creates the layout and passes its root to
 * bind, while calling bind alone attaches to an existing root. Either way, each child is looked up
 * by id, and the first missing one ends the call with a NullPointerException that names it.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public final class ItemCommonEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  private ItemCommonEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llInput, @NonNull TextView tvName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llInput = llInput;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; attaching is done by hand with
   * addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemCommonEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since both the field and getRoot use that type and the cast
   * below fails otherwise.
   */
  @NonNull
  public static ItemCommonEdittextBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run as et_input, ll_input, tv_name, tv_unit, so when several are missing, the
    // earliest one in that order is named.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemCommonEdittextBinding((LinearLayout) rootView, etInput, llInput, tvName,
          tvUnit);
    }
    // Example: if only tv_unit is missing, the first three lookups pass, id is R.id.tv_unit at the
    // break, and the message ends with its package:id/tv_unit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
