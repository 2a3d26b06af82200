/*
 * Binds the edit variant of the select dialog. inflate creates the layout, and bind looks up the
 * single required EditTextWithDeleteButton by the ID editTextSelectTemplate under a LinearLayout
 * root. If that view is absent, bind throws with its resource name rather than returning a binding
 * with a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnovex.ui.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class CustomSelectDialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton editText;

  private CustomSelectDialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to a non-null parent by hand after inflating, so
   * the value passed to bind is still the layout root.
   */
  @NonNull
  public static CustomSelectDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_custom_select_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectDialogEditBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view ID so a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so a break here always leads to a message naming
    // editTextSelectTemplate.
    missingId: {
      id = R.id.editTextSelectTemplate;
      EditTextWithDeleteButton editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast only once the child is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CustomSelectDialogEditBinding((LinearLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
