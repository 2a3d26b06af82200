/*
 * Wraps the view tree of a coordinate template detail layout, exposing its title bar, table header
 * and data container. inflate creates the layout and passes its root to bind. bind finds the three
 * children by id and returns the binding only when all of them exist; otherwise it throws with the
 * name of the first id not found.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.viewbinding.ViewBinding;

public final class CoordinateTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the lay_table_header id, the same id the coordinate template binding uses for its
   * layTableHeader field.
   */
  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Called only from bind, once each child has been found.
   */
  private CoordinateTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableHeader, @NonNull LinearLayout layoutData,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.tableHeader = tableHeader;
    this.layoutData = layoutData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed with attach set to false, so bind sees the bare root.
    // attachToParent then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateTemplateDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.lay_table_header;
      LinearLayout tableHeader = rootView.findViewById(id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only after
      // all three lookups succeed.
      return new CoordinateTemplateDetailBinding((LinearLayout) rootView, tableHeader, layoutData,
          titleBar);
    }
    // id holds whichever lookup failed. For example, with lay_table_header present and layout_data
    // absent, the message names layout_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
