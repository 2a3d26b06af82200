/*
 * Holds typed references to a button, a text field and the root LinearLayout of one layout, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind, which finds each required child by id and returns an immutable holder; bind also accepts a
 * tree inflated elsewhere.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvalor.daldelin_general.R;

public final class AnonymousFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout layoutRoot;

  private AnonymousFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDown,
      @NonNull EditText edInput, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.edInput = edInput;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_anonymou_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the child that was absent; a
    // missing edInput gives a message ending in id/edInput.
    int id;
    missingId: {
      id = R.id.btnDown;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // layoutRoot is the root itself cast, not a lookup, so it and getRoot() are the same object;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      return new AnonymousFragmentBinding((LinearLayout) rootView, btnDown, edInput, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
