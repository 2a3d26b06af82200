/*
 * Binds the layout_area_length_calculate_preview layout, a FrameLayout root holding two image
 * buttons and a CustomAreaShapeView, to typed fields. inflate inflates the layout and passes the
 * root to bind. bind finds the three children in turn and throws if one is missing, so every field
 * of a returned instance is non-null.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.tools.area.draw.CustomAreaShapeView;

public final class LayoutAreaLengthCalculatePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnRevoke;

  @NonNull
  public final CustomAreaShapeView drawView;

  private LayoutAreaLengthCalculatePreviewBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageButton btnEdit, @NonNull ImageButton btnRevoke,
      @NonNull CustomAreaShapeView drawView) {
    this.rootLayout = rootLayout;
    this.btnEdit = btnEdit;
    this.btnRevoke = btnRevoke;
    this.drawView = drawView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutAreaLengthCalculatePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaLengthCalculatePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind must
    // search. When attaching is requested it is done through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_area_length_calculate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaLengthCalculatePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the first missing child. For
    // example, with btnRevoke absent, btnEdit passes, the error names btnRevoke's id, and drawView
    // is never searched.
    missingId: {
      id = R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnRevoke;
      ImageButton btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.drawView;
      // A view with this id but a type other than CustomAreaShapeView fails at this assignment
      // with ClassCastException.
      CustomAreaShapeView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the three lookups, so a root of another type fails here
      // with ClassCastException, not with the missing-id message.
      return new LayoutAreaLengthCalculatePreviewBinding((FrameLayout) rootView, btnEdit, btnRevoke,
          drawView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
