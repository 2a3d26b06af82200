/*
 * Maps the views of the layout_dialog_draw_line layout, which has a LinearLayout root, into typed
 * fields: a bottom button bar, a ColorPicker with a ValueBar, an ImageView and a SeekBar. The
 * inflate overloads inflate that layout and delegate to bind. bind requires all five child views
 * and throws at the first one missing, naming its id.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.ValueBar;
import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.daldelin.R;

public final class DrawLineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final ValueBar valuebar;

  /**
   * Called only from bind, with views already checked for null.
   */
  private DrawLineDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar, @NonNull ColorPicker colorPicker,
      @NonNull ImageView iv, @NonNull SeekBar sb, @NonNull ValueBar valuebar) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.colorPicker = colorPicker;
    this.iv = iv;
    this.sb = sb;
    this.valuebar = valuebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching waits for the flag below, and
    // with a null parent that flag would make addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_draw_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawLineDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. With colorPicker absent,
    // bottomButtonBar has already been found and id is R.id.colorPicker when the block exits.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.valuebar;
      ValueBar valuebar = ViewBindings.findChildViewById(rootView, id);
      if (valuebar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other type throws ClassCastException.
      return new DrawLineDialogBinding((LinearLayout) rootView, bottomButtonBar, colorPicker, iv,
          sb, valuebar);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
