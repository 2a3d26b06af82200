/*
 * Binds a row of key, value and unit labels. bind takes a LinearLayout root, finds the three
 * TextViews by the IDs tvKey, tvUnit and tvValue, and builds the binding only when all three are
 * present. The root doubles as rootLayout, so getRoot() and rootLayout return the same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnovex.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SimpleInfoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  private SimpleInfoBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView keyText, @NonNull TextView unitText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.keyText = keyText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToParent true adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_simple_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleInfoBarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup and before id is set, so a root that is not a
      // LinearLayout fails with ClassCastException rather than a missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in key, unit, value order; with tvUnit and tvValue both missing, the message
      // names tvUnit.
      id = R.id.tvKey;
      TextView keyText = rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new SimpleInfoBarBinding((LinearLayout) rootView, rootLayout, keyText, unitText,
          valueText);
    }
    // id holds the ID whose lookup returned null, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
