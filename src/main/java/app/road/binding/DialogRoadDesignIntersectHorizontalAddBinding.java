/*
 * Binds the dialog_road_design_intersect_horizontal_add layout: a button bar, a checked text view
 * and five DialogEditText inputs. inflate builds the tree and forwards it to bind, which looks up
 * the seven ids in a fixed order. The constructor runs only after every lookup has succeeded. A
 * miss ends binding with an exception naming the absent id, so a returned binding never holds a
 * null view.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin_road.R;

public final class DialogRoadDesignIntersectHorizontalAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final AppCompatCheckedTextView checkSpecial;

  @NonNull
  public final DialogEditText editTextElevation;

  @NonNull
  public final DialogEditText editTextMileage;

  @NonNull
  public final DialogEditText editTextRadius;

  @NonNull
  public final DialogEditText editTextSlopeRatio1;

  @NonNull
  public final DialogEditText textViewControlCollectValue4;

  /**
   * Private, so the only route to an instance is bind, after all seven views are found.
   */
  private DialogRoadDesignIntersectHorizontalAddBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull AppCompatCheckedTextView checkSpecial,
      @NonNull DialogEditText editTextElevation, @NonNull DialogEditText editTextMileage,
      @NonNull DialogEditText editTextRadius, @NonNull DialogEditText editTextSlopeRatio1,
      @NonNull DialogEditText textViewControlCollectValue4) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.checkSpecial = checkSpecial;
    this.editTextElevation = editTextElevation;
    this.editTextMileage = editTextMileage;
    this.editTextRadius = editTextRadius;
    this.editTextSlopeRatio1 = editTextSlopeRatio1;
    this.textViewControlCollectValue4 = textViewControlCollectValue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoadDesignIntersectHorizontalAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false, so the root
    // is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoadDesignIntersectHorizontalAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off, so the result is this layout's root. When attachToParent is
    // true, it is added to parent on the next lines.
    View root = inflater.inflate(R.layout.dialog_road_design_intersect_horizontal_add, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoadDesignIntersectHorizontalAddBinding bind(@NonNull View rootView) {
    // After a failed lookup, still holds the id that produced null, which the error message then
    // reports.
    int id;
    // Lookups run from bottomButtonBar down to textViewControlCollectValue_4. The first missing
    // view breaks out, and the remaining ids are never searched.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.checkSpecial;
      AppCompatCheckedTextView checkSpecial = ViewBindings.findChildViewById(rootView, id);
      if (checkSpecial == null) {
        break missingId;
      }

      id = R.id.editTextElevation;
      DialogEditText editTextElevation = ViewBindings.findChildViewById(rootView, id);
      if (editTextElevation == null) {
        break missingId;
      }

      id = R.id.editTextMileage;
      DialogEditText editTextMileage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMileage == null) {
        break missingId;
      }

      id = R.id.editTextRadius;
      DialogEditText editTextRadius = ViewBindings.findChildViewById(rootView, id);
      if (editTextRadius == null) {
        break missingId;
      }

      id = R.id.editTextSlopeRatio1;
      DialogEditText editTextSlopeRatio1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextSlopeRatio1 == null) {
        break missingId;
      }

      // The resource id keeps its underscore; only the Java field name drops it.
      id = R.id.textViewControlCollectValue_4;
      DialogEditText textViewControlCollectValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue4 == null) {
        break missingId;
      }

      // Casting the root here means a layout with another root type throws a ClassCastException
      // after every child lookup has passed.
      return new DialogRoadDesignIntersectHorizontalAddBinding((LinearLayout) rootView,
          bottomButtonBar, checkSpecial, editTextElevation, editTextMileage, editTextRadius,
          editTextSlopeRatio1, textViewControlCollectValue4);
    }
    // Turns the integer id into a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
