/*
 * Binds a full-screen form layout with a LinearLayout root: a title bar, a model selector, a
 * switch, ten SettingItemEditTextBar inputs, two inner LinearLayouts, a scroll view and a confirm
 * button. inflate builds the layout and hands its root to bind; bind can also be called on a view
 * inflated elsewhere. bind finds all seventeen children by id once, so callers read the public
 * fields instead of searching the tree again. If any id is missing, bind throws naming the first
 * one in lookup order, and no binding is returned.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;
import com.garnovex.ui.widget.SettingItemSwitchBar;

public final class SevenParameterBinding implements ViewBinding {
  /**
   * Unlike some sibling bindings, no public field refers to the root; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * One of ten SettingItemEditTextBar fields, etAlpha through etZ0, each bound to the view whose
   * id has the same name.
   */
  @NonNull
  public final SettingItemEditTextBar etAlpha;

  @NonNull
  public final SettingItemEditTextBar etBeta;

  @NonNull
  public final SettingItemEditTextBar etGama;

  @NonNull
  public final SettingItemEditTextBar etPPM;

  @NonNull
  public final SettingItemEditTextBar etX;

  @NonNull
  public final SettingItemEditTextBar etX0;

  @NonNull
  public final SettingItemEditTextBar etY;

  @NonNull
  public final SettingItemEditTextBar etY0;

  @NonNull
  public final SettingItemEditTextBar etZ;

  @NonNull
  public final SettingItemEditTextBar etZ0;

  @NonNull
  public final SettingItemSwitchBar itemSwitch;

  /**
   * Found by id like the other children, so it may sit anywhere under the root, including inside
   * scrollView.
   */
  @NonNull
  public final LinearLayout layoutExtraInput;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final SettingItemSelectDialogBar modelBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null for as long as
   * the binding exists.
   */
  private SevenParameterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonConfirm,
      @NonNull SettingItemEditTextBar etAlpha, @NonNull SettingItemEditTextBar etBeta,
      @NonNull SettingItemEditTextBar etGama, @NonNull SettingItemEditTextBar etPPM,
      @NonNull SettingItemEditTextBar etX, @NonNull SettingItemEditTextBar etX0,
      @NonNull SettingItemEditTextBar etY, @NonNull SettingItemEditTextBar etY0,
      @NonNull SettingItemEditTextBar etZ, @NonNull SettingItemEditTextBar etZ0,
      @NonNull SettingItemSwitchBar itemSwitch, @NonNull LinearLayout layoutExtraInput,
      @NonNull LinearLayout linearBtn, @NonNull SettingItemSelectDialogBar modelBar,
      @NonNull ScrollView scrollView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etAlpha = etAlpha;
    this.etBeta = etBeta;
    this.etGama = etGama;
    this.etPPM = etPPM;
    this.etX = etX;
    this.etX0 = etX0;
    this.etY = etY;
    this.etY0 = etY0;
    this.etZ = etZ;
    this.etZ0 = etZ0;
    this.itemSwitch = itemSwitch;
    this.layoutExtraInput = layoutExtraInput;
    this.linearBtn = linearBtn;
    this.modelBar = modelBar;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses the parent for layout params.
    // Attaching, if requested, is the addView call below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_seven_parameter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenParameterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etAlpha;
      SettingItemEditTextBar etAlpha = rootView.findViewById(id);
      if (etAlpha == null) {
        break missingId;
      }

      id = R.id.etBeta;
      SettingItemEditTextBar etBeta = rootView.findViewById(id);
      if (etBeta == null) {
        break missingId;
      }

      id = R.id.etGama;
      SettingItemEditTextBar etGama = rootView.findViewById(id);
      if (etGama == null) {
        break missingId;
      }

      id = R.id.etPPM;
      SettingItemEditTextBar etPPM = rootView.findViewById(id);
      if (etPPM == null) {
        break missingId;
      }

      id = R.id.etX;
      SettingItemEditTextBar etX = rootView.findViewById(id);
      if (etX == null) {
        break missingId;
      }

      id = R.id.etX0;
      SettingItemEditTextBar etX0 = rootView.findViewById(id);
      if (etX0 == null) {
        break missingId;
      }

      id = R.id.etY;
      SettingItemEditTextBar etY = rootView.findViewById(id);
      if (etY == null) {
        break missingId;
      }

      id = R.id.etY0;
      SettingItemEditTextBar etY0 = rootView.findViewById(id);
      if (etY0 == null) {
        break missingId;
      }

      id = R.id.etZ;
      SettingItemEditTextBar etZ = rootView.findViewById(id);
      if (etZ == null) {
        break missingId;
      }

      id = R.id.etZ0;
      SettingItemEditTextBar etZ0 = rootView.findViewById(id);
      if (etZ0 == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SettingItemSwitchBar itemSwitch = rootView.findViewById(id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.layoutExtraInput;
      LinearLayout layoutExtraInput = rootView.findViewById(id);
      if (layoutExtraInput == null) {
        break missingId;
      }

      id = R.id.linearBtn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.modelBar;
      SettingItemSelectDialogBar modelBar = rootView.findViewById(id);
      if (modelBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes last, after all seventeen lookups, so a root that is not a
      // LinearLayout throws ClassCastException only once every child was found.
      return new SevenParameterBinding((LinearLayout) rootView, buttonConfirm, etAlpha, etBeta,
          etGama, etPPM, etX, etX0, etY, etY0, etZ, etZ0, itemSwitch, layoutExtraInput, linearBtn,
          modelBar, scrollView, titleBar);
    }
    // Reached only through a break. id was set just before the failed lookup, so it names exactly
    // the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
