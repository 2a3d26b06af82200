/*
 * Wraps the setting row with an editable value field, a key label and a unit label, and gives
 * typed access to each view. Both inflate methods and outside callers holding an already inflated
 * view end in bind. bind looks up the three children by id and builds the holder. If any lookup
 * finds nothing, bind throws a NullPointerException that names the missing id.
 */
package com.garnovex.customwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.R;
import com.garnovex.ui.widget.EditTextWithDeleteButton;

public final class LayoutSettingItemEditTextBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDeleteButton edtValue;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvUnit;

  private LayoutSettingItemEditTextBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDeleteButton edtValue, @NonNull AppCompatTextView tvKey,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.edtValue = edtValue;
    this.tvKey = tvKey;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemEditTextBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemEditTextBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent supply layout parameters for
    // the root. Attaching happens separately through addView, and only when asked, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_setting_item_edit_text_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemEditTextBarBinding bind(@NonNull View rootView) {
    // id ends up holding the first view id that could not be found
    int id;
    // The labelled block lets each failed lookup jump to the error path below. Lookups run in the
    // order edtValue, tvKey, tvUnit, so if edtValue is found and tvKey is missing, tvUnit is never
    // checked and tvKey is reported.
    missingId: {
      id = R.id.edtValue;
      EditTextWithDeleteButton edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutSettingItemEditTextBarBinding((LinearLayout) rootView, edtValue, tvKey,
          tvUnit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
