/*
 * Binds the grounp_view row layout, a RelativeLayout root with a check box, an image and a text
 * view, into final fields. The inflate overloads build the tree and pass it to bind. bind resolves
 * the three children in order and either returns a binding with all of them non-null or throws
 * NullPointerException naming the first missing id.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class GroupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView parentImage;

  @NonNull
  public final TextView parentTextview;

  private GroupViewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView parentImage, @NonNull TextView parentTextview) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.parentImage = parentImage;
    this.parentTextview = parentTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked, so the returned binding
    // always wraps the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.grounp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.parent_image;
      ImageView parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      // The id name differs from the field name: the view with id parent_textview_id is stored in
      // parentTextview.
      id = R.id.parent_textview_id;
      TextView parentTextview = ViewBindings.findChildViewById(rootView, id);
      if (parentTextview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new GroupViewBinding((RelativeLayout) rootView, checkBox, parentImage,
          parentTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
