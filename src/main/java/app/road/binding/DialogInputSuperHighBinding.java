/*
 * Binds the dialog_input_super_high layout to three typed fields: a bottom button bar and two
 * DialogEditText inputs. inflate creates the tree and passes it to bind, which checks the three
 * ids in declaration order. bind returns a binding only when all three are present, and otherwise
 * throws with the name of the first one missing.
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
import com.garnovex.daldelin_road.R;

public final class DialogInputSuperHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final DialogEditText edtCrossSlope;

  @NonNull
  public final DialogEditText edtMileage;

  private DialogInputSuperHighBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull DialogEditText edtCrossSlope,
      @NonNull DialogEditText edtMileage) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.edtCrossSlope = edtCrossSlope;
    this.edtMileage = edtMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSuperHighBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSuperHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attachToParent is honoured by
    // the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_input_super_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSuperHighBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path below can name the view that was not found.
    int id;
    // Any null lookup leaves this block early, so the return is reached only when bottomButtonBar,
    // edtCrossSlope and edtMileage all exist.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.edtCrossSlope;
      DialogEditText edtCrossSlope = ViewBindings.findChildViewById(rootView, id);
      if (edtCrossSlope == null) {
        break missingId;
      }

      id = R.id.edtMileage;
      DialogEditText edtMileage = ViewBindings.findChildViewById(rootView, id);
      if (edtMileage == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogInputSuperHighBinding((LinearLayout) rootView, bottomButtonBar, edtCrossSlope,
          edtMileage);
    }
    // Reports the missing view by its resource name, which getResourceName derives from the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
