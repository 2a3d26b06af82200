/*
 * Binds a list-item layout made of a LinearLayout root holding a checkbox and a title text view.
 * inflate inflates without attaching, optionally adds the item to the parent, and then calls bind.
 * bind requires both children and otherwise throws a NullPointerException naming the first one
 * missing. The container field refers to the root itself.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

/**
 * 接收点列表项 ViewBinding 类
 */
public final class NetConfigAcceptPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkBoxSelected;

  @NonNull
  public final TextView mainTitle;

  /**
   * This is the same object as root: bind casts the root view once and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout container;

  private NetConfigAcceptPointItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull CheckBox checkBoxSelected,
      @NonNull TextView mainTitle) {
    this.root = root;
    this.container = container;
    this.checkBoxSelected = checkBoxSelected;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetConfigAcceptPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetConfigAcceptPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the item's own root; this matters
    // when the parent is a list container.
    View root = inflater.inflate(R.layout.layout_setting_net_config_accept_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetConfigAcceptPointItemBinding bind(@NonNull View rootView) {
    int id = R.id.checkBoxSelected;
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the child checks.
    LinearLayout container = (LinearLayout) rootView;

    CheckBox checkBoxSelected = ViewBindings.findChildViewById(rootView, id);
    if (checkBoxSelected != null) {
      // id is updated before the second lookup so that the exception names whichever of the two
      // views was not found.
      id = R.id.textViewMainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle != null) {
        return new NetConfigAcceptPointItemBinding((LinearLayout) rootView, container, checkBoxSelected, mainTitle);
      }
    }
    // Reached only when a lookup returned null; id is then the id of that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
