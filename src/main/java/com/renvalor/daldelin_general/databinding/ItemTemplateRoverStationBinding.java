/*
 * Binds a swipeable list-row layout whose root is a SwipeMenuLayout holding a content area, delete
 * and edit text views, and six numbered text views. bind checks the children in a fixed order:
 * content, delete, edit, then textView0 to textView5. It builds the binding only when every one of
 * them is found. The root is stored twice, as rootLayout and as swipeMenuLayout, so both fields
 * refer to the same object and getRoot returns it too.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.SwipeMenuLayout;
import com.renvalor.daldelin_general.R;

public final class ItemTemplateRoverStationBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatTextView editButton;

  /**
   * Same object as the root returned by getRoot, and it has no lookup of its own because the root
   * is the swipe layout.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  /**
   * The six text views are all required, and bind fails if any one of them is absent.
   */
  @NonNull
  public final AppCompatTextView textView0;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  private ItemTemplateRoverStationBinding(@NonNull SwipeMenuLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView deleteButton,
      @NonNull AppCompatTextView editButton, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull AppCompatTextView textView0, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTemplateRoverStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateRoverStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater uses parent only for layout params. parent must be
    // non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_template_rover_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateRoverStationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out with id still naming that view, so the error reports the first
    // missing child in lookup order. With textView3 absent, the message names textView3 even if
    // textView4 and textView5 are missing too.
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      AppCompatTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      AppCompatTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The cast sits after the first three lookups. A root that is not a SwipeMenuLayout
      // therefore throws ClassCastException here once those three children are found, before any
      // text view is checked.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.textView0;
      AppCompatTextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast again for the rootLayout argument, so rootLayout and swipeMenuLayout are
      // the same instance.
      return new ItemTemplateRoverStationBinding((SwipeMenuLayout) rootView, contentLayout,
          deleteButton, editButton, swipeMenuLayout, textView0, textView1, textView2, textView3,
          textView4, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
