/*
 * Binds the dialog_tool_calculate_coordinate_pointxy_add layout: a button bar, a CoordinateView
 * and four SettingItemEditTextBar rows. inflate produces the tree and hands it to bind, which
 * resolves the six ids in order. bind builds the binding only when all six are found. Otherwise it
 * throws, naming the first missing id, so a binding that exists never has a null field.
 */
package app.road.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin_road.R;

public final class DialogToolCalculateCoordinatePointxyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CoordinateView coordinateView;

  @NonNull
  public final SettingItemEditTextBar textStartMileage;

  /**
   * The field name is derived from the id textViewControlCollectValue_1 by dropping the
   * underscore, and likewise for the _2 field below.
   */
  @NonNull
  public final SettingItemEditTextBar textViewControlCollectValue1;

  @NonNull
  public final SettingItemEditTextBar textViewControlCollectValue2;

  @NonNull
  public final SettingItemEditTextBar textViewPointName;

  /**
   * Called only from bind, once every lookup has returned a non-null view of the expected type.
   */
  private DialogToolCalculateCoordinatePointxyAddBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull CoordinateView coordinateView,
      @NonNull SettingItemEditTextBar textStartMileage,
      @NonNull SettingItemEditTextBar textViewControlCollectValue1,
      @NonNull SettingItemEditTextBar textViewControlCollectValue2,
      @NonNull SettingItemEditTextBar textViewPointName) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.coordinateView = coordinateView;
    this.textStartMileage = textStartMileage;
    this.textViewControlCollectValue1 = textViewControlCollectValue1;
    this.textViewControlCollectValue2 = textViewControlCollectValue2;
    this.textViewPointName = textViewPointName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolCalculateCoordinatePointxyAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolCalculateCoordinatePointxyAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root. The separate addView call
    // below handles attachToParent.
    View root = inflater.inflate(R.layout.dialog_tool_calculate_coordinate_pointxy_add, parent, false);
    if (attachToParent) {
      // A null parent here, when attachToParent is true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolCalculateCoordinatePointxyAddBinding bind(@NonNull View rootView) {
    // Set just before each lookup. On failure it still holds the id that returned null, which the
    // message below reports.
    int id;
    // Each lookup must succeed before the next one runs. For example, if coordinateView is
    // missing, the four SettingItemEditTextBar ids are never searched.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.coordinateView;
      CoordinateView coordinateView = ViewBindings.findChildViewById(rootView, id);
      if (coordinateView == null) {
        break missingId;
      }

      id = R.id.textStartMileage;
      SettingItemEditTextBar textStartMileage = ViewBindings.findChildViewById(rootView, id);
      if (textStartMileage == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_1;
      SettingItemEditTextBar textViewControlCollectValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue1 == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_2;
      SettingItemEditTextBar textViewControlCollectValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue2 == null) {
        break missingId;
      }

      id = R.id.textViewPointName;
      SettingItemEditTextBar textViewPointName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointName == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails with a ClassCastException
      // after all six children were found.
      return new DialogToolCalculateCoordinatePointxyAddBinding((LinearLayout) rootView,
          bottomButtonBar, coordinateView, textStartMileage, textViewControlCollectValue1,
          textViewControlCollectValue2, textViewPointName);
    }
    // Resolves the missing id to its package:type/name string, giving a readable message instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
