/*
 * Holds typed references to the views of the point-library filter dialog layout so callers can
 * reach them without repeated lookups. Either inflate overload produces the root view and hands it
 * to bind. bind looks up each of the twelve required child views by id in a fixed order and builds
 * the holder only once every one is found; otherwise it throws, naming the first absent id. Every
 * field is final and set once in the private constructor, and getRoot returns the LinearLayout
 * that was inflated or passed in.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.TypefaceChangeRadioButton;
import com.renvalor.daldelin_general.R;

public final class DialogPointLibraryFilterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final TypefaceChangeRadioButton radioButtonRtk;

  @NonNull
  public final AppCompatRadioButton radioButtonTimeAll;

  @NonNull
  public final AppCompatRadioButton radioButtonTimeSevenDay;

  @NonNull
  public final AppCompatRadioButton radioButtonTimeToday;

  @NonNull
  public final TypefaceChangeRadioButton radioButtonTs;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupTime;

  @NonNull
  public final RecyclerView rtkRecyclerView;

  @NonNull
  public final AppCompatTextView textViewEndTime;

  @NonNull
  public final AppCompatTextView textViewStartTime;

  @NonNull
  public final RecyclerView tsRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private DialogPointLibraryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull TypefaceChangeRadioButton radioButtonRtk,
      @NonNull AppCompatRadioButton radioButtonTimeAll,
      @NonNull AppCompatRadioButton radioButtonTimeSevenDay,
      @NonNull AppCompatRadioButton radioButtonTimeToday,
      @NonNull TypefaceChangeRadioButton radioButtonTs, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupTime, @NonNull RecyclerView rtkRecyclerView,
      @NonNull AppCompatTextView textViewEndTime, @NonNull AppCompatTextView textViewStartTime,
      @NonNull RecyclerView tsRecyclerView) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.radioButtonRtk = radioButtonRtk;
    this.radioButtonTimeAll = radioButtonTimeAll;
    this.radioButtonTimeSevenDay = radioButtonTimeSevenDay;
    this.radioButtonTimeToday = radioButtonTimeToday;
    this.radioButtonTs = radioButtonTs;
    this.radioGroup = radioGroup;
    this.radioGroupTime = radioGroupTime;
    this.rtkRecyclerView = rtkRecyclerView;
    this.textViewEndTime = textViewEndTime;
    this.textViewStartTime = textViewStartTime;
    this.tsRecyclerView = tsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogPointLibraryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointLibraryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own top view rather
    // than the parent. The parent, when given, still lets the inflater build layout params suited
    // to it.
    View root = inflater.inflate(R.layout.dialog_point_library_filter, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflated views and views supplied from elsewhere go through bind, so the same
    // missing-view check applies to each.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself. The lookup order
   * only decides which id is reported when several are absent; for example, if both radioGroupTime
   * and tsRecyclerView are gone, the error names radioGroupTime.
   */
  @NonNull
  public static DialogPointLibraryFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.radioButtonRtk;
      TypefaceChangeRadioButton radioButtonRtk = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRtk == null) {
        break missingId;
      }

      id = R.id.radioButtonTimeAll;
      AppCompatRadioButton radioButtonTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTimeAll == null) {
        break missingId;
      }

      id = R.id.radioButtonTimeSevenDay;
      AppCompatRadioButton radioButtonTimeSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTimeSevenDay == null) {
        break missingId;
      }

      id = R.id.radioButtonTimeToday;
      AppCompatRadioButton radioButtonTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTimeToday == null) {
        break missingId;
      }

      id = R.id.radioButtonTs;
      TypefaceChangeRadioButton radioButtonTs = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTs == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupTime;
      RadioGroup radioGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTime == null) {
        break missingId;
      }

      id = R.id.rtkRecyclerView;
      RecyclerView rtkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rtkRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewEndTime;
      AppCompatTextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      AppCompatTextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.tsRecyclerView;
      RecyclerView tsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tsRecyclerView == null) {
        break missingId;
      }

      // The layout's top-level view must be a LinearLayout; any other root type fails this cast
      // with a ClassCastException even after every lookup has succeeded.
      return new DialogPointLibraryFilterBinding((LinearLayout) rootView, bottomButtonBar,
          radioButtonRtk, radioButtonTimeAll, radioButtonTimeSevenDay, radioButtonTimeToday,
          radioButtonTs, radioGroup, radioGroupTime, rtkRecyclerView, textViewEndTime,
          textViewStartTime, tsRecyclerView);
    }
    // Reached only through a break, so id still holds the resource id whose lookup just returned
    // null. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
