/*
 * Inflates or binds counter_down_view_ly: a FrameLayout root holding a cancel button and a
 * CounterDownView. The inflate overloads delegate to bind, which resolves both children by id,
 * cancel first, and throws naming whichever is missing first.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.CounterDownView;
import com.garnovex.daldelin.R;

public final class CounterDownViewLyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CounterDownView counterDownView;

  private CounterDownViewLyBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull CounterDownView counterDownView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.counterDownView = counterDownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterDownViewLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterDownViewLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root is returned. The root is attached to parent only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.counter_down_view_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterDownViewLyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.counterView;
      CounterDownView counterDownView = ViewBindings.findChildViewById(rootView, id);
      if (counterDownView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so if the layout root changes type this line throws
      // ClassCastException even when both children are present.
      return new CounterDownViewLyBinding((FrameLayout) rootView, cancelButton, counterDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
