/*
 * Binds the layout_list_item_area_cutting_result row, a LinearLayout root with three text views,
 * to typed fields. inflate feeds the newly inflated root to bind, which checks each child in order
 * and throws on the first one missing. rootLayout and rootContainer hold the same LinearLayout, so
 * getRoot and rootContainer return one object.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class LayoutListItemAreaCuttingResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvName;

  private LayoutListItemAreaCuttingResultBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvE, @NonNull TextView tvN,
      @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.tvE = tvE;
    this.tvN = tvN;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutListItemAreaCuttingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemAreaCuttingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind searches; with true
    // it would return parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_list_item_area_cutting_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemAreaCuttingResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // The fields tvE, tvN and tvName are bound from ids tv_E, tv_N and tv_name; renaming a field
      // does not change the id searched here.
      id = R.id.tv_E;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tv_N;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutListItemAreaCuttingResultBinding((LinearLayout) rootView, rootContainer, tvE,
          tvN, tvName);
    }
    // Reached only through a break; id then holds the first of tv_E, tv_N and tv_name whose lookup
    // returned null, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
