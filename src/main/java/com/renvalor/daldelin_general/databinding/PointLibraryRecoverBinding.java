/*
 * Wraps the inflated activity_point_library_recover layout, holding its ConstraintLayout root, a
 * nested binding for the bottom button bar and twenty-one more view fields. inflate builds the
 * view tree and passes the root to bind. bind checks each child by id in a fixed order, binds the
 * bar through PointLibraryRecoverBarBinding.bind and then calls the private constructor. The first
 * missing view ends bind with a NullPointerException carrying its resource name. rootContainer is
 * not looked up at all; it is the root view itself.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.EditTextHasDeleteButton;
import com.renvalor.daldelin_general.R;

public final class PointLibraryRecoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the view found under R.id.bottomButtonBar is handed to
   * PointLibraryRecoverBarBinding.bind, and the result is stored here.
   */
  @NonNull
  public final PointLibraryRecoverBarBinding bottomButtonBar;

  @NonNull
  public final AppCompatImageView buttonMultiSelect;

  @NonNull
  public final AppCompatTextView checkCount;

  @NonNull
  public final AppCompatCheckedTextView checkedTextViewAll;

  /**
   * The same object as rootView, stored a second time under this name, so changes made through it
   * are changes to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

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
  public final FragmentContainerView pointListFragmentContainer;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout searchBarContainer;

  /**
   * A Guideline is a ConstraintLayout positioning helper with nothing visible to draw, but bind
   * still requires a view with its id to be present.
   */
  @NonNull
  public final Guideline searchBarSplitLine;

  @NonNull
  public final AppCompatTextView searchBarType;

  @NonNull
  public final EditTextHasDeleteButton searchEditText;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so instances only come from bind. Several parameters share a type (five
   * AppCompatTextView, four FrameLayout, four LinearLayout), so swapping arguments in the call at
   * the end of bind would still compile but bind the wrong views.
   */
  private PointLibraryRecoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointLibraryRecoverBarBinding bottomButtonBar,
      @NonNull AppCompatImageView buttonMultiSelect, @NonNull AppCompatTextView checkCount,
      @NonNull AppCompatCheckedTextView checkedTextViewAll,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout menuBar,
      @NonNull AppCompatTextView menuTextViewCount, @NonNull AppCompatTextView menuTextViewFilter,
      @NonNull LinearLayout menuTextViewFilterContainer,
      @NonNull AppCompatTextView menuTextViewPointNameSort,
      @NonNull FrameLayout menuTextViewPointNameSortContainer,
      @NonNull AppCompatTextView menuTextViewTimeSort,
      @NonNull FrameLayout menuTextViewTimeSortContainer, @NonNull FrameLayout multiMenuBar,
      @NonNull LinearLayout normalMenuBar, @NonNull FragmentContainerView pointListFragmentContainer,
      @NonNull LinearLayout searchBar, @NonNull LinearLayout searchBarContainer,
      @NonNull Guideline searchBarSplitLine, @NonNull AppCompatTextView searchBarType,
      @NonNull EditTextHasDeleteButton searchEditText, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.buttonMultiSelect = buttonMultiSelect;
    this.checkCount = checkCount;
    this.checkedTextViewAll = checkedTextViewAll;
    this.rootContainer = rootContainer;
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
    this.pointListFragmentContainer = pointListFragmentContainer;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarSplitLine = searchBarSplitLine;
    this.searchBarType = searchBarType;
    this.searchEditText = searchEditText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLibraryRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied by any container until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLibraryRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the layout's root, not the parent,
    // and bind receives the ConstraintLayout it casts; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_point_library_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLibraryRecoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The include is found as a plain View because only the nested binding needs its type; an
      // absent include is reported under the bottomButtonBar id.
      id = R.id.bottomButtonBar;
      View bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so whatever PointLibraryRecoverBarBinding.bind
      // raises for the bar comes ahead of any check on this layout's later views.
      PointLibraryRecoverBarBinding bottomButtonBar1 = PointLibraryRecoverBarBinding.bind(bottomButtonBar);

      id = R.id.buttonMultiSelect;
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

      // There is no lookup and no change to id here: the root is cast directly, so a root that is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      // Both menu bars are required, and bind sets no visibility, so which one shows depends on
      // the layout XML and on later callers.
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

      // Only the container view is checked; bind adds no fragment to it, so callers must add any
      // fragment themselves.
      id = R.id.pointListFragmentContainer;
      FragmentContainerView pointListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointListFragmentContainer == null) {
        break missingId;
      }

      // searchBar and searchBarContainer are separate ids and both must exist; the order here
      // decides which one is reported when both are absent.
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

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same ConstraintLayout, and the bottomButtonBar
      // field gets bottomButtonBar1, the nested binding, not the raw include view.
      return new PointLibraryRecoverBinding((ConstraintLayout) rootView, bottomButtonBar1,
          buttonMultiSelect, checkCount, checkedTextViewAll, rootContainer, menuBar,
          menuTextViewCount, menuTextViewFilter, menuTextViewFilterContainer,
          menuTextViewPointNameSort, menuTextViewPointNameSortContainer, menuTextViewTimeSort,
          menuTextViewTimeSortContainer, multiMenuBar, normalMenuBar, pointListFragmentContainer,
          searchBar, searchBarContainer, searchBarSplitLine, searchBarType, searchEditText,
          titleBar);
    }
    // id holds the last lookup attempted, so the message names the missing view, e.g.
    // "com.renvalor.daldelin_general:id/searchEditText".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves through both inflate overloads unchanged to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
