/*
 * Binds the dialog_photogrammetry_filter layout to typed fields: a bottom button bar and four
 * check boxes named for solve states. inflate produces the view tree, and bind resolves all five
 * children by ID, in declaration order, before calling the private constructor with the
 * LinearLayout root. Because bind is public, a caller holding an already inflated dialog view can
 * bind it without inflating again, and the same lookups and error path apply.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.renvalor.daldelin_general.R;

public final class PhotogrammetryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CheckBox cbFilterSolveFailed;

  @NonNull
  public final CheckBox cbFilterSolveSuccess;

  @NonNull
  public final CheckBox cbFilterSolving;

  @NonNull
  public final CheckBox cbFilterUnsolved;

  /**
   * The root is kept private and exposed only through getRoot, while the child views are public
   * final fields for direct use.
   */
  private PhotogrammetryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull CheckBox cbFilterSolveFailed,
      @NonNull CheckBox cbFilterSolveSuccess, @NonNull CheckBox cbFilterSolving,
      @NonNull CheckBox cbFilterUnsolved) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.cbFilterSolveFailed = cbFilterSolveFailed;
    this.cbFilterSolveSuccess = cbFilterSolveSuccess;
    this.cbFilterSolving = cbFilterSolving;
    this.cbFilterUnsolved = cbFilterUnsolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotogrammetryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotogrammetryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, possibly null, only informs the root's layout params here; attaching is done
    // explicitly below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photogrammetry_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotogrammetryFilterBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Lookup order is bottomButtonBar, then the four check boxes. When two are missing, only the
    // earlier one is reported; for example, cbFilterSolveFailed is reported before
    // cbFilterUnsolved.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.cbFilterSolveFailed;
      CheckBox cbFilterSolveFailed = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterSolveFailed == null) {
        break missingId;
      }

      id = R.id.cbFilterSolveSuccess;
      CheckBox cbFilterSolveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterSolveSuccess == null) {
        break missingId;
      }

      id = R.id.cbFilterSolving;
      CheckBox cbFilterSolving = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterSolving == null) {
        break missingId;
      }

      id = R.id.cbFilterUnsolved;
      CheckBox cbFilterUnsolved = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterUnsolved == null) {
        break missingId;
      }

      return new PhotogrammetryFilterBinding((LinearLayout) rootView, bottomButtonBar,
          cbFilterSolveFailed, cbFilterSolveSuccess, cbFilterSolving, cbFilterUnsolved);
    }
    // getResourceName yields the full package:type/entry form of the ID, so the message carries
    // the layout's own view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
