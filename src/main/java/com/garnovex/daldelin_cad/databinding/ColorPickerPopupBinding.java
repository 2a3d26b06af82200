/*
 * Binds the color picker popup layout to typed view references. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind, and both routes
 * end in bind. bind looks up seven required children by id and builds an immutable holder. The
 * binding keeps no state beyond these final references, and getRoot returns the ConstraintLayout
 * under which the views were found.
 */
package com.garnovex.daldelin_cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.daldelin_cad.R;

import top.defaults.colorpicker.ColorPickerView;

/**
 * Every public field is set once at construction and is never null, because bind refuses to build
 * an instance while any child lookup fails.
 */
public final class ColorPickerPopupBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button inputColorButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView colorHexText;

  /**
   * Typed as a plain View, so only generic View methods are reachable on it without a cast.
   */
  @NonNull
  public final View colorIndicator;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText colorEditText;

  @NonNull
  public final TextView okText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ColorPickerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button inputColorButton, @NonNull TextView cancelText,
      @NonNull TextView colorHexText, @NonNull View colorIndicator,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText colorEditText,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.inputColorButton = inputColorButton;
    this.cancelText = cancelText;
    this.colorHexText = colorHexText;
    this.colorIndicator = colorIndicator;
    this.colorPickerView = colorPickerView;
    this.colorEditText = colorEditText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so attaching happens only through the addView below. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.defaults_view_color_picker_popup, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerPopupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the missing view's id, so
    // checks run in this fixed order and the first absent view is the one reported. For example,
    // if btn_input_color is found but cancel is not, id equals R.id.cancel when control leaves the
    // block.
    missingId: {
      id = R.id.btn_input_color;
      Button inputColorButton = ViewBindings.findChildViewById(rootView, id);
      if (inputColorButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.colorHex;
      TextView colorHexText = ViewBindings.findChildViewById(rootView, id);
      if (colorHexText == null) {
        break missingId;
      }

      id = R.id.colorIndicator;
      View colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.et_color;
      EditText colorEditText = ViewBindings.findChildViewById(rootView, id);
      if (colorEditText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ColorPickerPopupBinding((ConstraintLayout) rootView, inputColorButton, cancelText,
          colorHexText, colorIndicator, colorPickerView, colorEditText, okText);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
