/*
 * Binds a row layout whose LinearLayout root carries a key text and a value text. The inflate
 * overloads create the view_select_dialog_bar layout and hand it to bind, which treats the root
 * itself as the layout field and looks up only the two texts.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class ViewSelectDialogBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Found under the id edtValue and typed as TextView.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Found under the id tvKey.
   */
  @NonNull
  public final TextView keyText;

  private ViewSelectDialogBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView valueText, @NonNull TextView keyText) {
    this.rootView = rootView;
    this.layout = layout;
    this.valueText = valueText;
    this.keyText = keyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectDialogBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_dialog_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectDialogBarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast, not looked up, so it can never be reported missing; a non-LinearLayout
      // root throws ClassCastException before any lookup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.edtValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView keyText = rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      return new ViewSelectDialogBarBinding((LinearLayout) rootView, layout, valueText, keyText);
    }
    // Only edtValue or tvKey can be named here, whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
