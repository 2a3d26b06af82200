/*
 * Binds the web-view error layout: a FrameLayout root holding two LinearLayouts, emptyAbove and
 * emptyBelow, and a message TextView. The inflate overloads load that layout and hand it to bind,
 * which can also bind a view inflated elsewhere. bind finds the three children by id in a fixed
 * order and returns only when all exist; otherwise it throws naming the first missing id.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.ui.R;

public final class SouthWebViewErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyAbove;

  @NonNull
  public final LinearLayout emptyBelow;

  @NonNull
  public final TextView messageText;

  private SouthWebViewErrorBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyAbove,
      @NonNull LinearLayout emptyBelow, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.emptyAbove = emptyAbove;
    this.emptyBelow = emptyBelow;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SouthWebViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SouthWebViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. The explicit
    // addView runs only for a true attachToParent, and then parent must not be null.
    View root = inflater.inflate(R.layout.sthlib_ui_layout_south_web_view_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SouthWebViewErrorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // These lookups run in this order, so if empty_above and textView6 are both missing, the
      // exception names empty_above.
      id = R.id.empty_above;
      LinearLayout emptyAbove = rootView.findViewById(id);
      if (emptyAbove == null) {
        break missingId;
      }

      id = R.id.empty_below;
      LinearLayout emptyBelow = rootView.findViewById(id);
      if (emptyBelow == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found; a root of another
      // type throws ClassCastException here.
      return new SouthWebViewErrorBinding((FrameLayout) rootView, emptyAbove, emptyBelow,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
