/*
 * Binds the survey graph toolbar layout, whose root is a ConstraintLayout, to typed fields for
 * search, code-box and code-list controls. Every inflate overload ends in bind, which looks up
 * each child by ID in declaration order and returns a holder of final references. Most views are
 * required, and the first one missing stops binding with a NullPointerException naming its ID. The
 * two Group fields are optional and stored as found, so they may be null and callers must check
 * them. rootLayout is taken from the root itself, so it and getRoot() are the same instance.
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

public final class SurveyGraphToolbarBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind casts the given view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonUseBox;

  @NonNull
  public final AppCompatImageView buttonUseMultiple;

  @NonNull
  public final AppCompatTextView codeBoxName;

  @NonNull
  public final EditTextWithDeleteButton etSearch;

  /**
   * Nullable: bind stores whatever the lookup returns without a check, so this is null when the
   * layout has no view with the looked-up ID.
   */
  @Nullable
  public final Group featureCodeGroup;

  /**
   * Filled by a lookup with the same ID as featureCodeGroup, so both are null together or refer to
   * the same view.
   */
  @Nullable
  public final Group featureCodeGroupAlt;

  @NonNull
  public final ConstraintLayout featureCodeViewTitle;

  @NonNull
  public final AppCompatImageButton ibtnAddCode;

  @NonNull
  public final AppCompatImageButton ibtnAddCodeBox;

  @NonNull
  public final AppCompatImageButton ibtnEditCodeBox;

  @NonNull
  public final AppCompatImageButton ibtnMinusCode;

  @NonNull
  public final AppCompatImageView imageMultiplyLine;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RecyclerView recyclerViewCode;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final Space space;

  /**
   * Not looked up; bind assigns it from the root view, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View viewDivider;

  private SurveyGraphToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonUseBox, @NonNull AppCompatImageView buttonUseMultiple,
      @NonNull AppCompatTextView codeBoxName, @NonNull EditTextWithDeleteButton etSearch,
      @Nullable Group featureCodeGroup, @Nullable Group featureCodeGroupAlt,
      @NonNull ConstraintLayout featureCodeViewTitle, @NonNull AppCompatImageButton ibtnAddCode,
      @NonNull AppCompatImageButton ibtnAddCodeBox,
      @NonNull AppCompatImageButton ibtnEditCodeBox, @NonNull AppCompatImageButton ibtnMinusCode,
      @NonNull AppCompatImageView imageMultiplyLine, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llToolBar, @NonNull RecyclerView recyclerViewCode,
      @NonNull ConstraintLayout searchBar, @NonNull Space space,
      @NonNull ConstraintLayout rootLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonUseBox = buttonUseBox;
    this.buttonUseMultiple = buttonUseMultiple;
    this.codeBoxName = codeBoxName;
    this.etSearch = etSearch;
    this.featureCodeGroup = featureCodeGroup;
    this.featureCodeGroupAlt = featureCodeGroupAlt;
    this.featureCodeViewTitle = featureCodeViewTitle;
    this.ibtnAddCode = ibtnAddCode;
    this.ibtnAddCodeBox = ibtnAddCodeBox;
    this.ibtnEditCodeBox = ibtnEditCodeBox;
    this.ibtnMinusCode = ibtnMinusCode;
    this.imageMultiplyLine = imageMultiplyLine;
    this.layoutContent = layoutContent;
    this.llToolBar = llToolBar;
    this.recyclerViewCode = recyclerViewCode;
    this.searchBar = searchBar;
    this.space = space;
    this.rootLayout = rootLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyGraphToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyGraphToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the toolbar root rather than parent; parent still
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_survey_graph_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyGraphToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup so a break reports the view that was missing; e.g. if
    // etSearch is absent, the message names R.id.et_search and no later lookup runs.
    missingId: {
      id = R.id.buttonUseBox;
      AppCompatImageView buttonUseBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseBox == null) {
        break missingId;
      }

      id = R.id.buttonUseMultiple;
      AppCompatImageView buttonUseMultiple = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseMultiple == null) {
        break missingId;
      }

      id = R.id.codeBoxName;
      AppCompatTextView codeBoxName = ViewBindings.findChildViewById(rootView, id);
      if (codeBoxName == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextWithDeleteButton etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      id = R.id.featureCodeView;
      // No null check: absence is allowed and the value goes into a @Nullable field. If a view
      // with this ID exists but is not a Group, the assignment throws ClassCastException.
      Group featureCodeGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.featureCodeView;
      // Repeats the lookup above with the same ID and tree, so the result matches
      // featureCodeGroup.
      Group featureCodeGroupAlt = ViewBindings.findChildViewById(rootView, id);

      // Required again from here; since id is overwritten first, a break never reports the
      // optional ID.
      id = R.id.featureCodeViewTitle;
      ConstraintLayout featureCodeViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureCodeViewTitle == null) {
        break missingId;
      }

      id = R.id.ibtn_add_code;
      AppCompatImageButton ibtnAddCode = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddCode == null) {
        break missingId;
      }

      id = R.id.ibtn_add_code_box;
      AppCompatImageButton ibtnAddCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddCodeBox == null) {
        break missingId;
      }

      id = R.id.ibtn_edit_code_box;
      AppCompatImageButton ibtnEditCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (ibtnEditCodeBox == null) {
        break missingId;
      }

      id = R.id.ibtn_minus_code;
      AppCompatImageButton ibtnMinusCode = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMinusCode == null) {
        break missingId;
      }

      id = R.id.imageMultiplyLine;
      AppCompatImageView imageMultiplyLine = ViewBindings.findChildViewById(rootView, id);
      if (imageMultiplyLine == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCode;
      RecyclerView recyclerViewCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCode == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is reused as rootLayout; the cast cannot break out, only throw
      // ClassCastException, so id still names R.id.space here without being used.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.viewDivider;
      // Any View subtype matches, so only a missing ID can fail this step.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every required argument is non-null here; only the two Group arguments may be null.
      return new SurveyGraphToolbarBinding((ConstraintLayout) rootView, buttonUseBox,
          buttonUseMultiple, codeBoxName, etSearch, featureCodeGroup, featureCodeGroupAlt,
          featureCodeViewTitle, ibtnAddCode, ibtnAddCodeBox, ibtnEditCodeBox, ibtnMinusCode,
          imageMultiplyLine, layoutContent, llToolBar, recyclerViewCode, searchBar, space,
          rootLayout, viewDivider);
    }
    // Reached only through a break; id holds the last required lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
