/*
 * Binds one selectable text-bar row whose LinearLayout root also serves as its background. The row
 * holds an EditText for the value, a right-hand ImageView, and key and unit TextViews. inflate
 * creates the row from the layout resource and passes it to bind, which finds the four children by
 * id. bind either returns an instance with every field non-null or throws an exception naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.pnsurvey.R;

public final class SelectItemTextBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same object as root, because bind stores rootView here. Styling applied through
   * background therefore also changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView imgTextBarRightRow;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvUnit;

  private SelectItemTextBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull EditText etValue,
      @NonNull ImageView imgTextBarRightRow, @NonNull TextView tvKey, @NonNull TextView tvUnit) {
    this.root = rootView;
    this.background = background;
    this.etValue = etValue;
    this.imgTextBarRightRow = imgTextBarRightRow;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectItemTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Adding to the parent happens here when
    // requested, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_pn_select_item_text_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemTextBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself becomes background, so this cast runs before any id lookup. A root that is
      // not a LinearLayout throws ClassCastException before any missing child can be reported.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.imgTextBarRightRow;
      ImageView imgTextBarRightRow = ViewBindings.findChildViewById(rootView, id);
      if (imgTextBarRightRow == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new SelectItemTextBarBinding((LinearLayout) rootView, background, etValue,
          imgTextBarRightRow, tvKey, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
