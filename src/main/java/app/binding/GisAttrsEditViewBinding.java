/*
 * Wraps the full attribute-editing screen: a LinearLayout root with a title bar, a table edit view
 * for attributes and a confirm button. inflate builds the layout and passes its root to bind; bind
 * resolves btnSure, then gisAttrTableView, then titleBar, and builds the binding only when all
 * three exist, otherwise it throws. The binding keeps no other state, so each call yields a new
 * instance over whatever tree it was given.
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

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.gissurvey.R;
import com.garnovex.gissurvey.view.GISAttrsTableEditView;

public final class GisAttrsEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final GISAttrsTableEditView gisAttrTableView;

  @NonNull
  public final CustomTitleBar titleBar;

  private GisAttrsEditViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull GISAttrsTableEditView gisAttrTableView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.gisAttrTableView = gisAttrTableView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisAttrsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GisAttrsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done below by addView when
    // attachToParent is true, so the returned binding's root is the inflated view in both cases.
    View root = inflater.inflate(R.layout.gis_attrs_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisAttrsEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.gisAttrTableView;
      GISAttrsTableEditView gisAttrTableView = ViewBindings.findChildViewById(rootView, id);
      if (gisAttrTableView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every reference has been checked non-null by this point, which upholds the @NonNull
      // markings on the public fields.
      return new GisAttrsEditViewBinding((LinearLayout) rootView, btnSure, gisAttrTableView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
