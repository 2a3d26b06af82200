/*
 * Holds typed references to the views of the fragment_point_library_survey layout, so callers
 * reach them as fields instead of through ID lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds every required child, wraps the included bottom bar in
 * its own binding, and passes everything to the private constructor. A missing child stops binding
 * with a NullPointerException naming that child's resource, so any instance that exists has every
 * field set. The root, returned by getRoot, is also stored as contentLayout.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.renvalor.daldelin_general.R;

public final class FragmentPointLibrarySurveyBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind also stores the same object as contentLayout, taken from a cast
   * of the root rather than from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a view but the binding of an included layout. bind builds it with
   * PointLibraryBottomBarBinding.bind on the child found under R.id.bottomButtonBar.
   */
  @NonNull
  public final PointLibraryBottomBarBinding bottomButtonBar;

  @NonNull
  public final AppCompatImageView buttonMultiSelect;

  @NonNull
  public final AppCompatTextView checkCount;

  @NonNull
  public final AppCompatCheckedTextView checkedTextViewAll;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout layoutFragment;

  /**
   * Same object as rootView, so it can never be missing. A root that is not a ConstraintLayout
   * fails in bind with ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout menuBar;

  @NonNull
  public final AppCompatTextView menuTextViewCount;

  @NonNull
  public final AppCompatTextView menuTextViewFilter;

  @NonNull
  public final LinearLayout menuTextViewFilterContainer;

  @NonNull
  public final AppCompatTextView menuTextViewPointNameSort;

  @NonNull
  public final FrameLayout menuTextViewPointNameSortContainer;

  @NonNull
  public final AppCompatTextView menuTextViewTimeSort;

  @NonNull
  public final FrameLayout menuTextViewTimeSortContainer;

  @NonNull
  public final FrameLayout multiMenuBar;

  @NonNull
  public final LinearLayout normalMenuBar;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final Guideline searchBarSplitLine;

  @NonNull
  public final AppCompatTextView searchBarType;

  @NonNull
  public final EditTextHasDeleteButton searchEditText;

  @NonNull
  public final TextView textViewNoDataTips;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Only bind calls this, after checking that every argument is non-null. The constructor itself
   * checks nothing, so any new caller must give the same guarantee.
   */
  private FragmentPointLibrarySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointLibraryBottomBarBinding bottomButtonBar,
      @NonNull AppCompatImageView buttonMultiSelect, @NonNull AppCompatTextView checkCount,
      @NonNull AppCompatCheckedTextView checkedTextViewAll, @NonNull ImageView imageView2,
      @NonNull FrameLayout layoutFragment, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout menuBar, @NonNull AppCompatTextView menuTextViewCount,
      @NonNull AppCompatTextView menuTextViewFilter,
      @NonNull LinearLayout menuTextViewFilterContainer,
      @NonNull AppCompatTextView menuTextViewPointNameSort,
      @NonNull FrameLayout menuTextViewPointNameSortContainer,
      @NonNull AppCompatTextView menuTextViewTimeSort,
      @NonNull FrameLayout menuTextViewTimeSortContainer, @NonNull FrameLayout multiMenuBar,
      @NonNull LinearLayout normalMenuBar, @NonNull LinearLayout searchBar,
      @NonNull LinearLayout searchBarContainer, @NonNull Guideline searchBarSplitLine,
      @NonNull AppCompatTextView searchBarType,
      @NonNull EditTextHasDeleteButton searchEditText, @NonNull TextView textViewNoDataTips,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.buttonMultiSelect = buttonMultiSelect;
    this.checkCount = checkCount;
    this.checkedTextViewAll = checkedTextViewAll;
    this.imageView2 = imageView2;
    this.layoutFragment = layoutFragment;
    this.contentLayout = contentLayout;
    this.menuBar = menuBar;
    this.menuTextViewCount = menuTextViewCount;
    this.menuTextViewFilter = menuTextViewFilter;
    this.menuTextViewFilterContainer = menuTextViewFilterContainer;
    this.menuTextViewPointNameSort = menuTextViewPointNameSort;
    this.menuTextViewPointNameSortContainer = menuTextViewPointNameSortContainer;
    this.menuTextViewTimeSort = menuTextViewTimeSort;
    this.menuTextViewTimeSortContainer = menuTextViewTimeSortContainer;
    this.multiMenuBar = multiMenuBar;
    this.normalMenuBar = normalMenuBar;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarSplitLine = searchBarSplitLine;
    this.searchBarType = searchBarType;
    this.searchEditText = searchEditText;
    this.textViewNoDataTips = textViewNoDataTips;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the root that inflate produced or bind received. The return type is narrowed to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no LayoutParams from a
   * container. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPointLibrarySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointLibrarySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than
    // parent, which bind needs for its casts. Passing parent still lets the inflater build
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_point_library_survey, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one from inflate. The order of the lookups
   * below decides which ID the error names when several children are missing.
   */
  @NonNull
  public static FragmentPointLibrarySurveyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the ID just looked
    // up. Control reaches the code after the block only through such a break, because the block
    // ends in a return.
    missingId: {
      id = R.id.bottomButtonBar;
      // findChildViewById searches the root's descendants but not the root itself. That is why
      // contentLayout is taken from the root by a cast instead.
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // The included bar gets its own binding object, created before the remaining lookups run.
      PointLibraryBottomBarBinding binding_bottomButtonBar = PointLibraryBottomBarBinding.bind(bottomButtonBar);

      id = R.id.buttonMultiSelect;
      // The result type is inferred from the variable. A view of another class under this ID fails
      // with ClassCastException here rather than giving null.
      AppCompatImageView buttonMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonMultiSelect == null) {
        break missingId;
      }

      id = R.id.checkCount;
      AppCompatTextView checkCount = ViewBindings.findChildViewById(rootView, id);
      if (checkCount == null) {
        break missingId;
      }

      id = R.id.checkedTextViewAll;
      AppCompatCheckedTextView checkedTextViewAll = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewAll == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_fragment;
      FrameLayout layoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragment == null) {
        break missingId;
      }

      // Taken from the root itself, so it needs no lookup and no null check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.menuBar;
      FrameLayout menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.menuTextViewCount;
      AppCompatTextView menuTextViewCount = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewCount == null) {
        break missingId;
      }

      id = R.id.menuTextViewFilter;
      AppCompatTextView menuTextViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewFilter == null) {
        break missingId;
      }

      id = R.id.menuTextViewFilterContainer;
      LinearLayout menuTextViewFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewFilterContainer == null) {
        break missingId;
      }

      id = R.id.menuTextViewPointNameSort;
      AppCompatTextView menuTextViewPointNameSort = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewPointNameSort == null) {
        break missingId;
      }

      id = R.id.menuTextViewPointNameSortContainer;
      FrameLayout menuTextViewPointNameSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewPointNameSortContainer == null) {
        break missingId;
      }

      id = R.id.menuTextViewTimeSort;
      AppCompatTextView menuTextViewTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewTimeSort == null) {
        break missingId;
      }

      id = R.id.menuTextViewTimeSortContainer;
      FrameLayout menuTextViewTimeSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuTextViewTimeSortContainer == null) {
        break missingId;
      }

      id = R.id.multiMenuBar;
      FrameLayout multiMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (multiMenuBar == null) {
        break missingId;
      }

      id = R.id.normalMenuBar;
      LinearLayout normalMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (normalMenuBar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchBarSplitLine;
      Guideline searchBarSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (searchBarSplitLine == null) {
        break missingId;
      }

      id = R.id.searchBarType;
      AppCompatTextView searchBarType = ViewBindings.findChildViewById(rootView, id);
      if (searchBarType == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditTextHasDeleteButton searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.textViewNoDataTips;
      TextView textViewNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataTips == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, which
      // is the same object as contentLayout.
      return new FragmentPointLibrarySurveyBinding((ConstraintLayout) rootView,
          binding_bottomButtonBar, buttonMultiSelect, checkCount, checkedTextViewAll, imageView2,
          layoutFragment, contentLayout, menuBar, menuTextViewCount, menuTextViewFilter,
          menuTextViewFilterContainer, menuTextViewPointNameSort,
          menuTextViewPointNameSortContainer, menuTextViewTimeSort, menuTextViewTimeSortContainer,
          multiMenuBar, normalMenuBar, searchBar, searchBarContainer, searchBarSplitLine,
          searchBarType, searchEditText, textViewNoDataTips, viewEmpty);
    }
    // Here id holds the last value assigned before the break. For example, if checkCount is
    // absent, bottomButtonBar and buttonMultiSelect were found and id is R.id.checkCount, so
    // getResourceName gives a name of the form package:id/checkCount. This local shares its name
    // with the block label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. A mismatch between the
    // layout and this class shows up at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
