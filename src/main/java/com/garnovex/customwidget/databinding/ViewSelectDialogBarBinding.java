/*
 * Binds a select-dialog bar layout: a LinearLayout root, exposed both through getRoot and as
 * background, that holds the tvKey and edtValue TextViews. inflate builds the tree and bind
 * resolves edtValue before tvKey, so when both are absent the error names edtValue.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;

public final class ViewSelectDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView edtValue;

  @NonNull
  public final TextView tvKey;

  private ViewSelectDialogBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView edtValue, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.background = background;
    this.edtValue = edtValue;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectDialogBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is the root itself, and this cast runs before any lookup, so a root of the
      // wrong type throws ClassCastException even if the children are present.
      LinearLayout background = (LinearLayout) rootView;
      id = R.id.edtValue;
      // edtValue is typed as TextView, so any TextView subclass with this id satisfies the
      // assignment; a view that is not a TextView throws ClassCastException.
      TextView edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new ViewSelectDialogBarBinding((LinearLayout) rootView, background, edtValue, tvKey);
    }
    // Only reachable by a break, with id equal to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind receives the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_select_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
