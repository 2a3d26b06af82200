/*
 * Binds a CustomAutoCompleteTextView and an AppCompatImageView that view_select_code adds directly
 * into a caller-supplied parent. The root is the parent itself, so getRoot returns that parent,
 * and bind must be given a view that contains both children.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CustomAutoCompleteTextView;

public final class ViewSelectCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomAutoCompleteTextView codeBar;

  @NonNull
  public final AppCompatImageView codeImage;

  private ViewSelectCodeBinding(@NonNull View rootView,
      @NonNull CustomAutoCompleteTextView codeBar, @NonNull AppCompatImageView codeImage) {
    this.rootView = rootView;
    this.codeBar = codeBar;
    this.codeImage = codeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here at once with the message parent, because the layout's views are
    // added into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views become its children,
    // and bind then runs on the parent rather than on a separate root.
    inflater.inflate(R.layout.view_select_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeBar;
      CustomAutoCompleteTextView codeBar = ViewBindings.findChildViewById(rootView, id);
      if (codeBar == null) {
        break missingId;
      }

      // codeImage is looked up by the ID imbCode, not by an ID matching the field name.
      id = R.id.imbCode;
      AppCompatImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      return new ViewSelectCodeBinding(rootView, codeBar, codeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
