/*
 * Gives typed access to the views of a color pick dialog layout. Either inflate overload builds
 * the layout and passes its root to bind. bind finds six child views by ID and stores them, with
 * the root, in one instance whose fields never change. bind stops at the first ID it cannot find
 * and throws, so a returned binding has every field set to a found view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.ValueBar;
import com.garnovex.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ColorPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ValueBar valuebar;

  private ColorPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPicker colorPicker, @NonNull TextView tvCancel, @NonNull TextView tvEnter,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull ValueBar valuebar) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.valuebar = valuebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent-derived layout
    // params, so the caller must place it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater builds layout params from the
    // parent without adding the view. addView then attaches it, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sthlib_ui_dialog_color_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found. Lookups run in a fixed order, so if several views are missing only the first is
    // reported.
    int id;
    missingId: {
      id = R.id.colorPicker;
      ColorPicker colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.valuebar;
      ValueBar valuebar = rootView.findViewById(id);
      if (valuebar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, even if
      // every child was found.
      return new ColorPickerDialogBinding((LinearLayout) rootView, colorPicker, tvCancel, tvEnter,
          tvTitle, vDivider, valuebar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
