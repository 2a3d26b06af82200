/*
 * Wraps the view tree of R.layout.fragment_simple_geometry_preview, whose root is a FrameLayout
 * holding a CustomBorderGraphView preview and a bottom tool bar with edit and revoke image
 * buttons. bind looks up the four children in a fixed order and throws on the first one that is
 * missing; inflate builds the tree and passes it to bind.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.areasurvey.CustomBorderGraphView;

public final class FragmentSimpleGeometryPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnRevoke;

  /**
   * Bound from the view with id ll_bottom_tool_bar.
   */
  @NonNull
  public final LinearLayout bottomToolBar;

  @NonNull
  public final CustomBorderGraphView preview;

  private FragmentSimpleGeometryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnEdit, @NonNull ImageButton btnRevoke,
      @NonNull LinearLayout bottomToolBar, @NonNull CustomBorderGraphView preview) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnRevoke = btnRevoke;
    this.bottomToolBar = bottomToolBar;
    this.preview = preview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleGeometryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params unless attachToParent is true; in that case it must be
   * non-null, because the root is added to it.
   */
  @NonNull
  public static FragmentSimpleGeometryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_geometry_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout or the final cast throws ClassCastException; that cast runs
   * only after all four lookups succeed.
   */
  @NonNull
  public static FragmentSimpleGeometryPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the view that was not
    // found.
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

      id = R.id.ll_bottom_tool_bar;
      LinearLayout bottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolBar == null) {
        break missingId;
      }

      id = R.id.preview;
      CustomBorderGraphView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new FragmentSimpleGeometryPreviewBinding((FrameLayout) rootView, btnEdit, btnRevoke,
          bottomToolBar, preview);
    }
    // Example: if btnRevoke is absent, id is R.id.btnRevoke at the break, and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
