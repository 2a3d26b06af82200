/*
 * Binds the seven views of a layout with a LinearLayout root: an edit-text setting bar, a nested
 * LinearLayout, four radio buttons and a radio group. bind looks each one up by id in a fixed
 * order, reports the first missing one by resource name, and constructs the binding only when all
 * are present. Both inflate methods end in bind.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.SettingItemEditTextBar;

public final class RtkStaticAntennaHighBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemEditTextBar editTextAntennaHigh;

  @NonNull
  public final LinearLayout linearLayoutAntennaHigh;

  /**
   * radio0 to radio3 are bound as separate fields, found by searching the whole tree from the
   * root. bind therefore does not depend on whether they sit inside radioGroupType.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioGroup radioGroupType;

  /**
   * Private: only bind creates instances, and only after every argument has passed its null check.
   */
  private RtkStaticAntennaHighBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemEditTextBar editTextAntennaHigh,
      @NonNull LinearLayout linearLayoutAntennaHigh, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioGroup radioGroupType) {
    this.rootView = rootView;
    this.editTextAntennaHigh = editTextAntennaHigh;
    this.linearLayoutAntennaHigh = linearLayoutAntennaHigh;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radioGroupType = radioGroupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtkStaticAntennaHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. It is inflated with
   * false so the returned view is the dialog layout's root, not parent.
   */
  @NonNull
  public static RtkStaticAntennaHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_dialog_rtk_static_collect_antenna_high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtkStaticAntennaHighBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to that lookup. Falling out past the closing
    // brace is therefore the only route to the exception.
    missingId: {
      id = R.id.editTextAntennaHigh;
      SettingItemEditTextBar editTextAntennaHigh = rootView.findViewById(id);
      if (editTextAntennaHigh == null) {
        break missingId;
      }

      id = R.id.linearLayoutAntennaHigh;
      LinearLayout linearLayoutAntennaHigh = rootView.findViewById(id);
      if (linearLayoutAntennaHigh == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = rootView.findViewById(id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      // Looked up after the four buttons, so when a button and the group are both missing, the
      // message names the button.
      id = R.id.radioGroupType;
      RadioGroup radioGroupType = rootView.findViewById(id);
      if (radioGroupType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed. Any other root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new RtkStaticAntennaHighBinding((LinearLayout) rootView, editTextAntennaHigh,
          linearLayoutAntennaHigh, radio0, radio1, radio2, radio3, radioGroupType);
    }
    // Reached only through a break. getResourceName renders the stored id as package:type/entry,
    // so the message names the layout id, for example radioGroupType when only the group is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
