/*
 * Binds the sthlib_ui_layout_setting_item_edit_text_bar layout: two editors of different widget
 * classes plus a key text and a unit text inside a LinearLayout root. bind takes the root itself
 * as container, then looks up the four children in order. If any child is missing, bind throws and
 * names that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.CustomEditTextForNumeral;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class LayoutSettingItemEditTextBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Alias of root: both fields refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditTextWithDeleteButton valueEdit;

  /**
   * Required just like valueEdit, so bind fails if either editor is absent from the layout.
   */
  @NonNull
  public final CustomEditTextForNumeral numeralEdit;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView unitText;

  private LayoutSettingItemEditTextBarBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull EditTextWithDeleteButton valueEdit,
      @NonNull CustomEditTextForNumeral numeralEdit, @NonNull TextView keyText,
      @NonNull TextView unitText) {
    this.root = root;
    this.container = container;
    this.valueEdit = valueEdit;
    this.numeralEdit = numeralEdit;
    this.keyText = keyText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSettingItemEditTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemEditTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves layout params only. Attaching happens below and requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_setting_item_edit_text_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemEditTextBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails here with ClassCastException, not with
      // the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edtValue;
      EditTextWithDeleteButton valueEdit = (EditTextWithDeleteButton) rootView.findViewById(id);
      if (valueEdit == null) {
        break missingId;
      }

      // Example: if edtValue is found but edtValueNumeral is not, id holds R.id.edtValueNumeral
      // when the break fires. tvKey and tvUnit are then never searched.
      id = R.id.edtValueNumeral;
      CustomEditTextForNumeral numeralEdit = (CustomEditTextForNumeral) rootView.findViewById(id);
      if (numeralEdit == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView keyText = (TextView) rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView unitText = (TextView) rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      // rootView is cast a second time for root. The earlier cast already proved it is a
      // LinearLayout, so this one cannot fail.
      return new LayoutSettingItemEditTextBarBinding((LinearLayout) rootView, container, valueEdit,
          numeralEdit, keyText, unitText);
    }
    // Only the four lookups can break out, so the name here is one of edtValue, edtValueNumeral,
    // tvKey or tvUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
