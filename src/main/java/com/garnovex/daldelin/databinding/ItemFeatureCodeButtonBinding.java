/*
 * Binds the item_feature_code_button layout, a FrameLayout root holding a text button, a more
 * image, a checked text view, empty and normal FrameLayouts and a number text. bind requires all
 * six child views and stores the root a second time as rootLayout. Any missing child ends in a
 * NullPointerException naming its id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;

/**
 * A view binding class for the layout file R.layout.item_feature_code_button.
 */
public final class ItemFeatureCodeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnFeatureCodeButton;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatCheckedTextView checkBox;

  /**
   * The same object as rootView and getRoot; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutNormal;

  @NonNull
  public final AppCompatTextView tvNumber;

  private ItemFeatureCodeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnFeatureCodeButton, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatCheckedTextView checkBox, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout layoutEmpty, @NonNull FrameLayout layoutNormal,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.btnFeatureCodeButton = btnFeatureCodeButton;
    this.btnMore = btnMore;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutNormal = layoutNormal;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureCodeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureCodeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not parent, is returned for bind. parent
    // only contributes layout params, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.item_feature_code_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureCodeButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming it. Checks run in field order, so the first
    // missing id is the one reported.
    missingId: {
      // Resource ids here mix snake case and camel case, while the fields use the camel-case form,
      // so btn_feature_code_button becomes btnFeatureCodeButton and layout_empty becomes
      // layoutEmpty.
      id = R.id.btn_feature_code_button;
      AppCompatTextView btnFeatureCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatureCodeButton == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckedTextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a FrameLayout fails here with
      // ClassCastException before the remaining checks run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      FrameLayout layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemFeatureCodeButtonBinding((FrameLayout) rootView, btnFeatureCodeButton, btnMore,
          checkBox, rootLayout, layoutEmpty, layoutNormal, tvNumber);
    }
    // Builds the message from the full resource name of the id that failed, for example one ending
    // in :id/tvNumber when only tvNumber is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
