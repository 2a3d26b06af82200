/*
 * Wraps the area-cutting input dialog layout in typed view references. inflate loads the layout,
 * and bind looks up six required child views by id in a fixed order. It returns a binding only
 * when all six are present. A missing view stops the lookup and raises NullPointerException naming
 * that view's resource, so a renamed or removed id fails here rather than at first use. getRoot
 * returns the LinearLayout the layout was inflated from.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.DialogBottomButtonBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.renvalor.daldelin_general.R;

public final class AreaCuttingInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomButtonBar bottomButtonBar;

  @NonNull
  public final EditTextWithDeleteButton editTextSelectTemplate;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private AreaCuttingInputBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomButtonBar bottomButtonBar,
      @NonNull EditTextWithDeleteButton editTextSelectTemplate, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioGroup radioGroupType,
      @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.bottomButtonBar = bottomButtonBar;
    this.editTextSelectTemplate = editTextSelectTemplate;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioGroupType = radioGroupType;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaCuttingInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaCuttingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the returned root is the
    // layout's own root, not the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_area_cutting_input_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaCuttingInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if radio0 is absent, id still holds R.id.radio0 when the block exits. The
    // message then reads "Missing required view with ID: " followed by its full resource name.
    missingId: {
      id = R.id.bottomButtonBar;
      DialogBottomButtonBar bottomButtonBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonBar == null) {
        break missingId;
      }

      id = R.id.editTextSelectTemplate;
      EditTextWithDeleteButton editTextSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelectTemplate == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AreaCuttingInputBinding((LinearLayout) rootView, bottomButtonBar,
          editTextSelectTemplate, radio0, radio1, radioGroupType, tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
