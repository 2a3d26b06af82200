/*
 * Binds the projective parameter screen layout: a title bar, three select bars (projectiveTypeBar,
 * ellipsoidExpansionTypeBar and czechFlatVersionBar), a data list, and a button row with a confirm
 * button. Both inflate methods build the layout and pass its root to bind. bind checks seven ids
 * in order and creates the binding only when all of them resolve, so each public field is set once
 * and is never null. The first missing id is reported through a NullPointerException.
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
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import androidx.viewbinding.ViewBinding;

public final class ProjectiveParameterBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same view that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final SettingItemSelectDialogBar czechFlatVersionBar;

  /**
   * A RecyclerView found under the dataList id; the binding only stores it and sets no adapter.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SettingItemSelectDialogBar ellipsoidExpansionTypeBar;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar projectiveTypeBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private; bind passes the root cast to LinearLayout, followed by the seven found views in field
   * order.
   */
  private ProjectiveParameterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull SettingItemSelectDialogBar czechFlatVersionBar,
      @NonNull RecyclerView dataList, @NonNull SettingItemSelectDialogBar ellipsoidExpansionTypeBar,
      @NonNull LinearLayout linearBtn, @NonNull SettingItemSelectDialogBar projectiveTypeBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.czechFlatVersionBar = czechFlatVersionBar;
    this.dataList = dataList;
    this.ellipsoidExpansionTypeBar = ellipsoidExpansionTypeBar;
    this.linearBtn = linearBtn;
    this.projectiveTypeBar = projectiveTypeBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectiveParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectiveParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sthlib_app_activity_projective_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectiveParameterBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.czechFlatVersionBar;
      SettingItemSelectDialogBar czechFlatVersionBar = rootView.findViewById(id);
      if (czechFlatVersionBar == null) {
        break missingId;
      }

      id = R.id.dataList;
      RecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.ellipsoidExpansionTypeBar;
      SettingItemSelectDialogBar ellipsoidExpansionTypeBar = rootView.findViewById(id);
      if (ellipsoidExpansionTypeBar == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      // projectiveTypeBar is checked after linearBtn, so when both are missing the message names
      // linearBtn.
      id = R.id.projectiveTypeBar;
      SettingItemSelectDialogBar projectiveTypeBar = rootView.findViewById(id);
      if (projectiveTypeBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven children are found, so a root of another
      // type throws ClassCastException only when no child is missing.
      return new ProjectiveParameterBinding((LinearLayout) rootView, buttonConfirm,
          czechFlatVersionBar, dataList, ellipsoidExpansionTypeBar, linearBtn, projectiveTypeBar,
          titleBar);
    }
    // Example: with buttonConfirm and czechFlatVersionBar present but dataList missing, id is
    // R.id.dataList when the label is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
