/*
 * Inflates or binds a dialog layout for choosing how point info is marked on an image. It has a
 * bottom button bar, eight check boxes for point name, code, north, east, height, latitude,
 * longitude and altitude, a holocolorpicker ColorPicker with its ValueBar, an ImageView and a
 * SeekBar. The inflate overloads defer to bind, which requires all thirteen children under a
 * LinearLayout root and throws, naming the first id it cannot find. No listeners or links between
 * the color picker and value bar are set here; that wiring is left to whoever uses the holder.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class LayoutDialogImageMarkPointInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar buttonBar;

  @NonNull
  public final CheckBox altitudeCheckBox;

  @NonNull
  public final CheckBox codeCheckBox;

  @NonNull
  public final CheckBox eastCheckBox;

  @NonNull
  public final CheckBox heightCheckBox;

  @NonNull
  public final CheckBox latitudeCheckBox;

  @NonNull
  public final CheckBox longitudeCheckBox;

  @NonNull
  public final CheckBox northCheckBox;

  @NonNull
  public final CheckBox pointNameCheckBox;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ValueBar valueBar;

  private LayoutDialogImageMarkPointInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar buttonBar, @NonNull CheckBox altitudeCheckBox,
      @NonNull CheckBox codeCheckBox, @NonNull CheckBox eastCheckBox,
      @NonNull CheckBox heightCheckBox, @NonNull CheckBox latitudeCheckBox,
      @NonNull CheckBox longitudeCheckBox, @NonNull CheckBox northCheckBox,
      @NonNull CheckBox pointNameCheckBox, @NonNull ColorPicker colorPicker,
      @NonNull ImageView imageView, @NonNull SeekBar seekBar, @NonNull ValueBar valueBar) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.altitudeCheckBox = altitudeCheckBox;
    this.codeCheckBox = codeCheckBox;
    this.eastCheckBox = eastCheckBox;
    this.heightCheckBox = heightCheckBox;
    this.latitudeCheckBox = latitudeCheckBox;
    this.longitudeCheckBox = longitudeCheckBox;
    this.northCheckBox = northCheckBox;
    this.pointNameCheckBox = pointNameCheckBox;
    this.colorPicker = colorPicker;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.valueBar = valueBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogImageMarkPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogImageMarkPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets fitting layout params. Attaching is done below by
    // addView, so asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_image_mark_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogImageMarkPointInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // The lookup order fixes which id the exception reports when several are missing. For example,
    // if checkBoxCode and sb are both absent, checkBoxCode is checked third and sb twelfth, so the
    // message names checkBoxCode.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.checkBoxAltitude;
      CheckBox altitudeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (altitudeCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxCode;
      CheckBox codeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (codeCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxEast;
      CheckBox eastCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (eastCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxHeight;
      CheckBox heightCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (heightCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLatitude;
      CheckBox latitudeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (latitudeCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxLongitude;
      CheckBox longitudeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (longitudeCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxNorth;
      CheckBox northCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (northCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxPointName;
      CheckBox pointNameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pointNameCheckBox == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      // The ids iv, sb and valuebar differ from the field names imageView, seekBar and valueBar,
      // so a rename in the XML must be matched here by id, not by field name.
      id = R.id.iv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.valuebar;
      ValueBar valueBar = ViewBindings.findChildViewById(rootView, id);
      if (valueBar == null) {
        break missingId;
      }

      // Eight of the arguments are CheckBox, so the compiler cannot catch two of them being
      // swapped. Their order must follow the private constructor's parameter list, or a field
      // would silently point at the wrong box.
      return new LayoutDialogImageMarkPointInfoBinding((LinearLayout) rootView, buttonBar,
          altitudeCheckBox, codeCheckBox, eastCheckBox, heightCheckBox, latitudeCheckBox,
          longitudeCheckBox, northCheckBox, pointNameCheckBox, colorPicker, imageView, seekBar,
          valueBar);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
