/*
 * Holds the bottom button bar and fragment container of the dialog_electronic_bubbles layout,
 * whose root is a LinearLayout. inflate builds the view detached, optionally adds it to the
 * parent, and passes it to bind. bind looks both views up by id below the root, and the
 * constructor stores them.
 */
package com.garnovex.bradelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.bradelio.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogElectronicBubblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private DialogElectronicBubblesBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull FrameLayout bradeLioFragmentContainer) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    // fragmentContainer holds the view whose id is bradeLioFragmentContainer. The field name
    // and the layout id differ, so search by the id when editing the layout.
    this.fragmentContainer = bradeLioFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElectronicBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the dialog content is left detached, so the caller must
    // place it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElectronicBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the layout root as the returned view. If attachToParent is
    // true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_electronic_bubbles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElectronicBubblesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception names the first absent view, in the order
    // bottomButtonBar, bradeLioFragmentContainer.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.bradeLioFragmentContainer;
      FrameLayout bradeLioFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bradeLioFragmentContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view exception.
      return new DialogElectronicBubblesBinding((LinearLayout) rootView, bottomButtonBar,
          bradeLioFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
