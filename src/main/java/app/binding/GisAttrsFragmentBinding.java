/*
 * Wraps the attribute fragment layout, a LinearLayout root with a table edit view and a confirm
 * button. inflate creates the tree and forwards its root to bind, which checks btnSure before
 * gisAttrEditView and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.view.GISAttrsTableEditView;

public final class GisAttrsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Same view type as the table field in the edit screen binding, but found under a different id,
   * gisAttrEditView.
   */
  @NonNull
  public final GISAttrsTableEditView gisAttrEditView;

  private GisAttrsFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull GISAttrsTableEditView gisAttrEditView) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.gisAttrEditView = gisAttrEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisAttrsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisAttrsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gis_attrs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on an already inflated tree; the view passed in becomes the root, so it must be
   * the layout's top LinearLayout rather than a parent of it.
   */
  @NonNull
  public static GisAttrsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.gisAttrEditView;
      GISAttrsTableEditView gisAttrEditView = ViewBindings.findChildViewById(rootView, id);
      if (gisAttrEditView == null) {
        break missingId;
      }

      return new GisAttrsFragmentBinding((LinearLayout) rootView, btnSure, gisAttrEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
