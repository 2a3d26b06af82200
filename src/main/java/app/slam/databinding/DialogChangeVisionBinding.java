/*
 * Gives typed access to the dialog_change_vision layout: a LinearLayout root holding two
 * LinearLayout rows. Inflation and binding are split so the same lookup in bind serves both a
 * freshly inflated tree and one the caller already has. A missing row aborts construction with an
 * exception, so a returned binding always has both row fields set.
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

public final class DialogChangeVisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID layTypeDown.
   */
  @NonNull
  public final LinearLayout layTypeDownLayout;

  /**
   * Bound to the view with ID layTypeSide.
   */
  @NonNull
  public final LinearLayout layTypeSideLayout;

  private DialogChangeVisionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTypeDownLayout, @NonNull LinearLayout layTypeSideLayout) {
    this.rootView = rootView;
    this.layTypeDownLayout = layTypeDownLayout;
    this.layTypeSideLayout = layTypeSideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached until the caller
    // adds it somewhere, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeVisionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // layTypeDown is checked first, so if both rows are missing only layTypeDown is named in the
      // exception.
      id = R.id.layTypeDown;
      LinearLayout layTypeDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (layTypeDownLayout == null) {
        break missingId;
      }

      id = R.id.layTypeSide;
      LinearLayout layTypeSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (layTypeSideLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException after both
      // children were found.
      return new DialogChangeVisionBinding((LinearLayout) rootView, layTypeDownLayout,
          layTypeSideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
