/*
 * Binds a layout of nine child views (four image views, one linear layout and four relative
 * layouts) to typed public fields under a RelativeLayout root. Every inflate overload ends in
 * bind, which looks up the nine views by ID in a fixed order. It returns a holder of final
 * references, or throws NullPointerException naming the first ID not found. The holder keeps no
 * other state, so it is built once per inflated view and read afterwards.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

public final class ControlCodeViewBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonArc;

  @NonNull
  public final ImageView buttonCircle;

  @NonNull
  public final ImageView buttonLine;

  @NonNull
  public final ImageView buttonRect;

  @NonNull
  public final LinearLayout llControlView;

  @NonNull
  public final RelativeLayout rlArc;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlRect;

  private ControlCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonArc,
      @NonNull ImageView buttonCircle, @NonNull ImageView buttonLine,
      @NonNull ImageView buttonRect, @NonNull LinearLayout llControlView,
      @NonNull RelativeLayout rlArc, @NonNull RelativeLayout rlCircle,
      @NonNull RelativeLayout rlLine, @NonNull RelativeLayout rlRect) {
    this.rootView = rootView;
    this.buttonArc = buttonArc;
    this.buttonCircle = buttonCircle;
    this.buttonLine = buttonLine;
    this.buttonRect = buttonRect;
    this.llControlView = llControlView;
    this.rlArc = rlArc;
    this.rlCircle = rlCircle;
    this.rlLine = rlLine;
    this.rlRect = rlRect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so inflate returns the layout's own root rather than parent, then
    // adds it manually; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_control_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlCodeViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so the first null lookup breaks out with id naming
    // that view; e.g. if all image views and llControlView are found but rlArc is not, the message
    // names R.id.rlArc and no later lookups run.
    missingId: {
      id = R.id.buttonArc;
      ImageView buttonArc = ViewBindings.findChildViewById(rootView, id);
      if (buttonArc == null) {
        break missingId;
      }

      id = R.id.buttonCircle;
      ImageView buttonCircle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCircle == null) {
        break missingId;
      }

      id = R.id.buttonLine;
      ImageView buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.buttonRect;
      ImageView buttonRect = ViewBindings.findChildViewById(rootView, id);
      if (buttonRect == null) {
        break missingId;
      }

      id = R.id.llControlView;
      LinearLayout llControlView = ViewBindings.findChildViewById(rootView, id);
      if (llControlView == null) {
        break missingId;
      }

      id = R.id.rlArc;
      RelativeLayout rlArc = ViewBindings.findChildViewById(rootView, id);
      if (rlArc == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rlLine;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rlRect;
      RelativeLayout rlRect = ViewBindings.findChildViewById(rootView, id);
      if (rlRect == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every argument is non-null as the @NonNull fields require;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      return new ControlCodeViewBinding((RelativeLayout) rootView, buttonArc, buttonCircle,
          buttonLine, buttonRect, llControlView, rlArc, rlCircle, rlLine, rlRect);
    }
    // Only reachable through a break; converts the failing ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
