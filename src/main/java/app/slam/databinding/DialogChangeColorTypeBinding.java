/*
 * Wraps the dialog_change_color_type layout so callers get its root and its two child rows as
 * typed fields instead of calling findViewById. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child once and stops at the first one that is missing. Code
 * that already holds an inflated tree can call bind directly. Every field is final and is set once
 * by the private constructor.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_slam.R;

public final class DialogChangeColorTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID layTypeIntensity, not to an ID matching the field name, so search
   * the layout XML for that ID when tracing it.
   */
  @NonNull
  public final LinearLayout layTypeIntensityLayout;

  @NonNull
  public final LinearLayout layTypeRgbLayout;

  private DialogChangeColorTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTypeIntensityLayout, @NonNull LinearLayout layTypeRgbLayout) {
    this.rootView = rootView;
    this.layTypeIntensityLayout = layTypeIntensityLayout;
    this.layTypeRgbLayout = layTypeRgbLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeColorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeColorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params for the root, and
    // the next step decides attachment on its own.
    View root = inflater.inflate(R.layout.dialog_change_color_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeColorTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layTypeIntensity;
      LinearLayout layTypeIntensityLayout = ViewBindings.findChildViewById(rootView, id);
      if (layTypeIntensityLayout == null) {
        break missingId;
      }

      id = R.id.layTypeRgb;
      LinearLayout layTypeRgbLayout = ViewBindings.findChildViewById(rootView, id);
      if (layTypeRgbLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogChangeColorTypeBinding((LinearLayout) rootView, layTypeIntensityLayout,
          layTypeRgbLayout);
    }
    // id still holds the ID that failed. If layTypeRgb is absent, the message ends with its full
    // resource name in package:id/layTypeRgb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
