/*
 * Binds the ellipsoid parameter screen layout, whose root is a FrameLayout, exposing a title bar,
 * a name select bar, two edit text bars and a button row with a confirm button. inflate builds the
 * layout and passes its root to bind. bind looks up six children by id, in the order of the
 * fields, and builds the binding only if every one is present. Otherwise it throws with the
 * resource name of the first absent id.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import androidx.viewbinding.ViewBinding;

public final class EllipsoidParameterBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind needs a root of that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar nameBar;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemEditTextBar tvEllipsoidAxis;

  @NonNull
  public final SettingItemEditTextBar tvEllipsoidFlattering;

  /**
   * Only bind calls this, passing the root and six views it has already found to be non-null.
   */
  private EllipsoidParameterBinding(@NonNull FrameLayout rootView, @NonNull Button buttonConfirm,
      @NonNull LinearLayout linearBtn, @NonNull SettingItemSelectDialogBar nameBar,
      @NonNull CustomTitleBar titleBar, @NonNull SettingItemEditTextBar tvEllipsoidAxis,
      @NonNull SettingItemEditTextBar tvEllipsoidFlattering) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.linearBtn = linearBtn;
    this.nameBar = nameBar;
    this.titleBar = titleBar;
    this.tvEllipsoidAxis = tvEllipsoidAxis;
    this.tvEllipsoidFlattering = tvEllipsoidFlattering;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EllipsoidParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EllipsoidParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_app_activity_ellipsoid_parameter, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EllipsoidParameterBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.nameBar;
      SettingItemSelectDialogBar nameBar = rootView.findViewById(id);
      if (nameBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The edit text bars are checked last, so a layout missing both them and titleBar reports
      // titleBar.
      id = R.id.tvEllipsoidAxis;
      SettingItemEditTextBar tvEllipsoidAxis = rootView.findViewById(id);
      if (tvEllipsoidAxis == null) {
        break missingId;
      }

      id = R.id.tvEllipsoidFlattering;
      SettingItemEditTextBar tvEllipsoidFlattering = rootView.findViewById(id);
      if (tvEllipsoidFlattering == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException instead of the missing
      // view exception.
      return new EllipsoidParameterBinding((FrameLayout) rootView, buttonConfirm, linearBtn,
          nameBar, titleBar, tvEllipsoidAxis, tvEllipsoidFlattering);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package, type and entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
