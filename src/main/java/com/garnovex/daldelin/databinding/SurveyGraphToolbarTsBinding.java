/*
 * Wraps R.layout.layout_survey_graph_toolbar_ts, which has a ConstraintLayout root. It holds
 * seventeen children found by id, and the root a second time as rootContainer. inflate builds the
 * tree and passes its root to bind. bind looks the children up in id order, stops at the first one
 * missing and throws with its name, and builds the binding only when all seventeen exist. Many
 * field names differ from their ids, so the comments on the fields give each id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class SurveyGraphToolbarTsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child with id ibtn_add_code_box.
   */
  @NonNull
  public final AppCompatImageButton addCodeBoxButton;

  /**
   * Child with id ibtn_add_code.
   */
  @NonNull
  public final AppCompatImageButton addCodeButton;

  /**
   * Child with id layoutContent.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Child with id codeBoxName.
   */
  @NonNull
  public final AppCompatTextView codeBoxNameText;

  /**
   * Child with id recyclerViewCode.
   */
  @NonNull
  public final RecyclerView codeRecyclerView;

  /**
   * Child with id viewDivider. It is typed as a plain View, so a view of any class with that id
   * will do.
   */
  @NonNull
  public final View dividerView;

  /**
   * Child with id ibtn_edit_code_box.
   */
  @NonNull
  public final AppCompatImageButton editCodeBoxButton;

  /**
   * Child with id featureCodeView, a ConstraintLayout Group, which applies visibility changes to
   * the views it references.
   */
  @NonNull
  public final Group featureCodeGroup;

  /**
   * Child with id featureCodeViewTitle.
   */
  @NonNull
  public final ConstraintLayout featureCodeTitleLayout;

  /**
   * Child with id buttonUseBox, typed as an image view and not as a button class.
   */
  @NonNull
  public final AppCompatImageView imageButtonUseBox;

  /**
   * Child with id buttonUseMultiple, also an image view.
   */
  @NonNull
  public final AppCompatImageView imageButtonUseMultiple;

  /**
   * Child with id imageMultiplyLine.
   */
  @NonNull
  public final AppCompatImageView multiplyLineImage;

  /**
   * Child with id ibtn_minus_code.
   */
  @NonNull
  public final AppCompatImageButton minusCodeButton;

  /**
   * Child with id space.
   */
  @NonNull
  public final Space spaceView;

  /**
   * The root under a second name. It is the same object as rootView and getRoot, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Child with id searchBar.
   */
  @NonNull
  public final ConstraintLayout searchBarLayout;

  /**
   * Child with id et_search.
   */
  @NonNull
  public final EditTextWithDeleteButton searchEditText;

  /**
   * Child with id llToolBar.
   */
  @NonNull
  public final LinearLayout toolBarLayout;

  private SurveyGraphToolbarTsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addCodeBoxButton,
      @NonNull AppCompatImageButton addCodeButton, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView codeBoxNameText, @NonNull RecyclerView codeRecyclerView,
      @NonNull View dividerView, @NonNull AppCompatImageButton editCodeBoxButton,
      @NonNull Group featureCodeGroup, @NonNull ConstraintLayout featureCodeTitleLayout,
      @NonNull AppCompatImageView imageButtonUseBox,
      @NonNull AppCompatImageView imageButtonUseMultiple,
      @NonNull AppCompatImageView multiplyLineImage, @NonNull AppCompatImageButton minusCodeButton,
      @NonNull Space spaceView, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout searchBarLayout, @NonNull EditTextWithDeleteButton searchEditText,
      @NonNull LinearLayout toolBarLayout) {
    // Private and called only from bind after all seventeen lookups succeed, so no argument is
    // null.
    this.rootView = rootView;
    this.addCodeBoxButton = addCodeBoxButton;
    this.addCodeButton = addCodeButton;
    this.contentLayout = contentLayout;
    this.codeBoxNameText = codeBoxNameText;
    this.codeRecyclerView = codeRecyclerView;
    this.dividerView = dividerView;
    this.editCodeBoxButton = editCodeBoxButton;
    this.featureCodeGroup = featureCodeGroup;
    this.featureCodeTitleLayout = featureCodeTitleLayout;
    this.imageButtonUseBox = imageButtonUseBox;
    this.imageButtonUseMultiple = imageButtonUseMultiple;
    this.multiplyLineImage = multiplyLineImage;
    this.minusCodeButton = minusCodeButton;
    this.spaceView = spaceView;
    this.rootContainer = rootContainer;
    this.searchBarLayout = searchBarLayout;
    this.searchEditText = searchEditText;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyGraphToolbarTsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyGraphToolbarTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. The root is added by hand, so bind always
    // receives the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_survey_graph_toolbar_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyGraphToolbarTsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id holds the last id tried, so after a break the message names the missing child. For
    // example, if buttonUseBox and buttonUseMultiple are found but codeBoxName is not, id is
    // R.id.codeBoxName at the break, and codeBoxName is the name reported.
    missingId: {
      id = R.id.buttonUseBox;
      AppCompatImageView imageButtonUseBox = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUseBox == null) {
        break missingId;
      }

      id = R.id.buttonUseMultiple;
      AppCompatImageView imageButtonUseMultiple = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonUseMultiple == null) {
        break missingId;
      }

      id = R.id.codeBoxName;
      AppCompatTextView codeBoxNameText = ViewBindings.findChildViewById(rootView, id);
      if (codeBoxNameText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextWithDeleteButton searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.featureCodeView;
      Group featureCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (featureCodeGroup == null) {
        break missingId;
      }

      id = R.id.featureCodeViewTitle;
      ConstraintLayout featureCodeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureCodeTitleLayout == null) {
        break missingId;
      }

      id = R.id.ibtn_add_code;
      AppCompatImageButton addCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeButton == null) {
        break missingId;
      }

      id = R.id.ibtn_add_code_box;
      AppCompatImageButton addCodeBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeBoxButton == null) {
        break missingId;
      }

      id = R.id.ibtn_edit_code_box;
      AppCompatImageButton editCodeBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (editCodeBoxButton == null) {
        break missingId;
      }

      id = R.id.ibtn_minus_code;
      AppCompatImageButton minusCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (minusCodeButton == null) {
        break missingId;
      }

      id = R.id.imageMultiplyLine;
      AppCompatImageView multiplyLineImage = ViewBindings.findChildViewById(rootView, id);
      if (multiplyLineImage == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewCode;
      RecyclerView codeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (codeRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // This cast comes before the viewDivider lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, even when viewDivider is also missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.viewDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootContainer.
      return new SurveyGraphToolbarTsBinding((ConstraintLayout) rootView, addCodeBoxButton,
          addCodeButton, contentLayout, codeBoxNameText, codeRecyclerView, dividerView,
          editCodeBoxButton, featureCodeGroup, featureCodeTitleLayout, imageButtonUseBox,
          imageButtonUseMultiple, multiplyLineImage, minusCodeButton, spaceView, rootContainer,
          searchBarLayout, searchEditText, toolBarLayout);
    }
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
