/*
 * Binds the stake info panel: point name and code inputs with their text input layouts, a code
 * selection icon, a height field with its button and layout, a unit label, and a list, all under
 * an UnFocusableScrollView root. The inflate overloads inflate the layout unattached, add it to a
 * parent when asked, and hand the root to bind. bind finds each view by id, checks it is present
 * and casts it, then builds an immutable holder; the first missing view ends binding with a
 * NullPointerException naming its id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnovex.customwidget.widget.SkinCustomEdittext;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.CustomAutoCompleteTextView;
import com.garnovex.daldelin.commonview.UnFocusableScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SurveyStakeInfoViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to UnFocusableScrollView; contentScrollView refers to this same
   * object.
   */
  @NonNull
  private final UnFocusableScrollView rootView;

  @NonNull
  public final UnFocusableScrollView contentScrollView;

  @NonNull
  public final AppCompatImageView selectCodeIcon;

  @NonNull
  public final ImageView tsHeightButton;

  @NonNull
  public final RelativeLayout tsHeightLayout;

  /**
   * Found under the id recyclerview, in lower case, not the recyclerView id used by the other
   * bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomAutoCompleteTextView pointCodeInput;

  @NonNull
  public final TextInputLayout pointCodeLayout;

  @NonNull
  public final CustomAutoCompleteTextView pointNameInput;

  @NonNull
  public final TextInputLayout pointNameLayout;

  @NonNull
  public final SkinCustomEdittext tsHeightEdit;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * Private, so instances exist only after bind found all eleven child views.
   */
  private SurveyStakeInfoViewBinding(@NonNull UnFocusableScrollView rootView,
      @NonNull UnFocusableScrollView contentScrollView, @NonNull AppCompatImageView selectCodeIcon,
      @NonNull ImageView tsHeightButton, @NonNull RelativeLayout tsHeightLayout,
      @NonNull RecyclerView recyclerView, @NonNull CustomAutoCompleteTextView pointCodeInput,
      @NonNull TextInputLayout pointCodeLayout,
      @NonNull CustomAutoCompleteTextView pointNameInput, @NonNull TextInputLayout pointNameLayout,
      @NonNull SkinCustomEdittext tsHeightEdit, @NonNull AppCompatTextView unitText) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.selectCodeIcon = selectCodeIcon;
    this.tsHeightButton = tsHeightButton;
    this.tsHeightLayout = tsHeightLayout;
    this.recyclerView = recyclerView;
    this.pointCodeInput = pointCodeInput;
    this.pointCodeLayout = pointCodeLayout;
    this.pointNameInput = pointNameInput;
    this.pointNameLayout = pointNameLayout;
    this.tsHeightEdit = tsHeightEdit;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public UnFocusableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyStakeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyStakeInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the scroll view root, not the parent, is returned for bind to cast.
    View root = inflater.inflate(R.layout.layout_survey_stake_info_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyStakeInfoViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    // Each break directly follows the lookup it checks, so id names the missing view when control
    // leaves the block.
    missingId: {
      id = R.id.btn_ts_height;
      // A view with this id but of another class throws ClassCastException here instead of being
      // reported as missing.
      ImageView tsHeightButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tsHeightButton == null) {
        break missingId;
      }

      id = R.id.etPointCode;
      CustomAutoCompleteTextView pointCodeInput = (CustomAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointCodeInput == null) {
        break missingId;
      }

      id = R.id.et_pointName;
      CustomAutoCompleteTextView pointNameInput = (CustomAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointNameInput == null) {
        break missingId;
      }

      id = R.id.et_ts_height;
      SkinCustomEdittext tsHeightEdit = (SkinCustomEdittext) ViewBindings.findChildViewById(rootView, id);
      if (tsHeightEdit == null) {
        break missingId;
      }

      id = R.id.ivSelectCode;
      AppCompatImageView selectCodeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectCodeIcon == null) {
        break missingId;
      }

      id = R.id.layout_ts_height;
      RelativeLayout tsHeightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tsHeightLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the content scroll view, so a root of another type throws
      // ClassCastException, and only after the six lookups above have passed.
      UnFocusableScrollView rootScrollView = (UnFocusableScrollView) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.til_pointCode;
      TextInputLayout pointCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointCodeLayout == null) {
        break missingId;
      }

      id = R.id.til_pointName;
      TextInputLayout pointNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointNameLayout == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView unitText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as contentScrollView, and the argument order
      // follows the constructor, not the order of the lookups.
      return new SurveyStakeInfoViewBinding((UnFocusableScrollView) rootView, rootScrollView,
          selectCodeIcon, tsHeightButton, tsHeightLayout, recyclerView, pointCodeInput,
          pointCodeLayout, pointNameInput, pointNameLayout, tsHeightEdit, unitText);
    }
    // getResourceName gives the package:type/entry form, so a missing unit label yields a message
    // ending in id/tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
