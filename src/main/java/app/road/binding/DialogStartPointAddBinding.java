/*
 * View binding for the start-point dialog layout: it holds a LinearLayout root, a coordinate view,
 * a bottom button bar and four text fields. inflate inflates that layout without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind resolves each child by
 * id in order and throws a NullPointerException naming the first id that has no matching view.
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
import com.garnovex.customwidget.widget.DialogEditText;
import com.garnovex.daldelin.commonview.CoordinateView;
import com.garnovex.daldelin_road.R;

public final class DialogStartPointAddBinding implements ViewBinding {
  /**
   * The dialog's top view, returned by getRoot(). bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final CoordinateView coordinateView;

  @NonNull
  public final DialogEditText textAzimuth;

  @NonNull
  public final DialogEditText textStartMileage;

  @NonNull
  public final DialogEditText textViewControlCollectValue1;

  @NonNull
  public final DialogEditText textViewControlCollectValue2;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private DialogStartPointAddBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull CoordinateView coordinateView,
      @NonNull DialogEditText textAzimuth, @NonNull DialogEditText textStartMileage,
      @NonNull DialogEditText textViewControlCollectValue1,
      @NonNull DialogEditText textViewControlCollectValue2) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.coordinateView = coordinateView;
    this.textAzimuth = textAzimuth;
    this.textStartMileage = textStartMileage;
    this.textViewControlCollectValue1 = textViewControlCollectValue1;
    this.textViewControlCollectValue2 = textViewControlCollectValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartPointAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartPointAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's own root, which bind needs. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_user_manage_template_road_design_start_point_add, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartPointAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the exception names the missing one.
    int id;
    // Labeled block: a null lookup breaks out and skips the constructor call.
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

      id = R.id.textAzimuth;
      DialogEditText textAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (textAzimuth == null) {
        break missingId;
      }

      id = R.id.textStartMileage;
      DialogEditText textStartMileage = ViewBindings.findChildViewById(rootView, id);
      if (textStartMileage == null) {
        break missingId;
      }

      // The resource id has an underscore before the digit, while the field drops it
      // (textViewControlCollectValue1), so renaming one side does not rename the other.
      id = R.id.textViewControlCollectValue_1;
      DialogEditText textViewControlCollectValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue1 == null) {
        break missingId;
      }

      id = R.id.textViewControlCollectValue_2;
      DialogEditText textViewControlCollectValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewControlCollectValue2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new DialogStartPointAddBinding((LinearLayout) rootView, bottomButtonBar, coordinateView,
          textAzimuth, textStartMileage, textViewControlCollectValue1, textViewControlCollectValue2);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
