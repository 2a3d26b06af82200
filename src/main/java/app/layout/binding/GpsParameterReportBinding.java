/*
 * Binds the Gps parameter report screen layout, exposing a title bar, a data list, and save and
 * use buttons. inflate creates the layout and hands its root to bind. bind looks up the four
 * children by id and constructs the binding only if all of them are found; otherwise it throws
 * with the first missing id's resource name.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;

import androidx.viewbinding.ViewBinding;

public final class GpsParameterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUse;

  /**
   * Found under the rv_data_list id; the buttons above use the btn_save and btn_use ids.
   */
  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Called only from bind, after the four lookups succeed.
   */
  private GpsParameterReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnUse, @NonNull RecyclerView rvDataList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnUse = btnUse;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsParameterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsParameterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Adding it to parent is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_app_activity_gps_parameter_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsParameterReportBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_use;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = rootView.findViewById(id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GpsParameterReportBinding((LinearLayout) rootView, btnSave, btnUse, rvDataList,
          titleBar);
    }
    // id names the lookup that failed. For example, with btn_save, btn_use and rv_data_list found
    // and titleBar absent, titleBar's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
