/*
 * Inflates or binds the aisle_frequency_item layout and holds typed references to its LinearLayout
 * root, an edit field with a delete button and two text views. Both inflate overloads pass the new
 * view to bind. bind looks up each child by id and builds the instance only when all three are
 * found, so a returned binding never holds a null view.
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

import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class AisleFrequencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditTextWithDeleteButton editText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AisleFrequencyItemBinding(@NonNull LinearLayout root,
      @NonNull EditTextWithDeleteButton editText, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.root = root;
    this.editText = editText;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AisleFrequencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AisleFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. false stops the
    // inflater from attaching, so the call returns the layout root itself, which bind needs, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.aisle_frequency_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AisleFrequencyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the view that was missing. The
    // checks run as et1, tv1, tv2, so only the first absent view is reported.
    missingId: {
      id = R.id.et1;
      EditTextWithDeleteButton editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AisleFrequencyItemBinding((LinearLayout) rootView, editText, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
