/*
 * Binds a title bar whose root FrameLayout holds a back area, a help image inside its own
 * container, an option button and a title text. inflate builds the layout without attaching, adds
 * it to parent only on request, then calls bind. bind reuses the root as the background view and
 * looks up the five children by id in a fixed order, stopping at the first one that is absent.
 * Callers then set text, images and listeners on the public fields; getRoot and background give
 * the same FrameLayout.
 */
package com.garnovex.customwidget.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnovex.customwidget.R;

public final class LayoutCustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout back;

  /**
   * Same object as rootView, so changing the background changes the whole bar's root.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final AppCompatImageView helpButton;

  @NonNull
  public final FrameLayout helpButtonContainer;

  @NonNull
  public final Button optionButton;

  /**
   * The only text view here; it sits beside back, helpButton and optionButton in the same root.
   */
  @NonNull
  public final AppCompatTextView title;

  private LayoutCustomTitleBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout back,
      @NonNull FrameLayout background, @NonNull AppCompatImageView helpButton,
      @NonNull FrameLayout helpButtonContainer, @NonNull Button optionButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.helpButton = helpButton;
    this.helpButtonContainer = helpButtonContainer;
    this.optionButton = optionButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached, so the root is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.layout_custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run back, helpButton, helpButtonContainer, optionButton, title; if both
      // optionButton and title were absent, the exception names optionButton because it is checked
      // first.
      id = R.id.back;
      LinearLayout back = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is the background, so no lookup is made; a root that is not a FrameLayout throws
      // ClassCastException here, after back was already found.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.helpButton;
      AppCompatImageView helpButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.helpButtonContainer;
      // Looked up separately from helpButton, so a layout with the container but no image still
      // fails with helpButton's id.
      FrameLayout helpButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpButtonContainer == null) {
        break missingId;
      }

      id = R.id.optionButton;
      Button optionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both the root field and background receive the same root view.
      return new LayoutCustomTitleBarBinding((FrameLayout) rootView, back, background, helpButton,
          helpButtonContainer, optionButton, title);
    }
    // id still holds the id whose lookup returned null, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
