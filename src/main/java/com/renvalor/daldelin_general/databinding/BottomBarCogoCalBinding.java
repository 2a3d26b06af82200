/*
 * Holds typed references to the views of the layout_bottom_bar_cogo_cal layout: a FrameLayout root
 * with a BottomLinearlayout container, five buttons and a delete row. Both inflate overloads end
 * in bind, which looks up each child by id once and passes it to the private constructor. Each
 * field is final, so the binding never changes after it is built.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout;
import com.renvalor.daldelin_general.R;

public final class BottomBarCogoCalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no view with the bottomLinearlayout id. The same holds for
   * each button and the delete row below, so callers must check them before use.
   */
  @Nullable
  public final BottomLinearlayout bottomLayout;

  @Nullable
  public final Button calculateButton;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button limitButton;

  @Nullable
  public final Button pointLibButton;

  @Nullable
  public final Button saveButton;

  @Nullable
  public final LinearLayout deleteLayout;

  private BottomBarCogoCalBinding(@NonNull FrameLayout rootView,
      @Nullable BottomLinearlayout bottomLayout, @Nullable Button calculateButton,
      @Nullable Button deleteButton, @Nullable Button limitButton, @Nullable Button pointLibButton,
      @Nullable Button saveButton, @Nullable LinearLayout deleteLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calculateButton = calculateButton;
    this.deleteButton = deleteButton;
    this.limitButton = limitButton;
    this.pointLibButton = pointLibButton;
    this.saveButton = saveButton;
    this.deleteLayout = deleteLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarCogoCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarCogoCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root rather than the parent, which is what
    // bind needs, while a non-null parent still supplies layout params. Attaching is done by hand
    // below; with attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_bar_cogo_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarCogoCalBinding bind(@NonNull View rootView) {
    // Every view of this layout is optional, so missing ones stay null.
    BottomLinearlayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLinearlayout);
    Button calculateButton = ViewBindings.findChildViewById(rootView, R.id.buttonCalculate);
    Button deleteButton = ViewBindings.findChildViewById(rootView, R.id.buttonDelete);
    Button limitButton = ViewBindings.findChildViewById(rootView, R.id.buttonLimit);
    Button pointLibButton = ViewBindings.findChildViewById(rootView, R.id.buttonPointLib);
    Button saveButton = ViewBindings.findChildViewById(rootView, R.id.buttonSave);
    LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, R.id.llDelete);
    // The cast throws ClassCastException if the root view is not a FrameLayout.
    return new BottomBarCogoCalBinding((FrameLayout) rootView, bottomLayout, calculateButton,
        deleteButton, limitButton, pointLibButton, saveButton, deleteLayout);
  }
}
