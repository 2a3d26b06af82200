/*
 * Binds the views of layout_tool_calculate_correction_param_add_know to typed fields: buttons,
 * radio buttons, text views, layouts and input bars. inflate builds the tree from that layout and
 * passes it to bind. bind resolves each child by ID and hands the views, root first, to the
 * private constructor in field order. Every child except layout_bottom must be present.
 * layout_bottom may be absent, leaving its field null, so callers must check it before use. The
 * binding holds only these final references and shares no state between instances.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.customwidget.widget.SettingItemEditTextBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.renvalor.daldelin_general.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalculateCorrectionParamAddBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the resource ID TextView01 with a capital T, and textView02 likewise from
   * TextView02; searching the layout for the field name's spelling will not find them.
   */
  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCorrect;

  @NonNull
  public final SettingItemEditTextBar editTextBaseID;

  @NonNull
  public final EditTextWithDeleteButton editTextDestCoorH;

  @NonNull
  public final EditTextWithDeleteButton editTextDestCoorX;

  @NonNull
  public final EditTextWithDeleteButton editTextDestCoorY;

  @NonNull
  public final SettingItemEditTextBar editTextSrcCoorB;

  @NonNull
  public final SettingItemEditTextBar editTextSrcCoorH;

  @NonNull
  public final SettingItemEditTextBar editTextSrcCoorL;

  @NonNull
  public final EditTextWithDeleteButton edtAntennaHeight;

  @NonNull
  public final EditTextWithDeleteButton edtPointName;

  @NonNull
  public final LinearLayout layoutAntennaHigh;

  @NonNull
  public final SettingItemSelectDialogBar layoutAntennaHighMode;

  @NonNull
  public final LinearLayout layoutBaseStationNumber;

  /**
   * The one field that may be null: bind looks it up without a presence check, so every use needs
   * a null check first.
   */
  @Nullable
  public final LinearLayout layout_bottom;

  @NonNull
  public final LinearLayout layoutObject;

  @NonNull
  public final LinearLayout layoutSmooth;

  @NonNull
  public final LinearLayout layoutSourceParam;

  @NonNull
  public final LinearLayout layoutSourse;

  @NonNull
  public final LinearLayout layoutStationType;

  @NonNull
  public final RadioButton rdBaseStationNumber;

  @NonNull
  public final RadioButton rdBaseStationType;

  /**
   * Declared as a plain View, so any method of a more specific class needs a cast by the caller.
   */
  @NonNull
  public final View scrollView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvBaseStationNumber;

  private CalculateCorrectionParamAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView01, @NonNull TextView textView02, @NonNull Button btnCancel,
      @NonNull Button btnCorrect, @NonNull SettingItemEditTextBar editTextBaseID,
      @NonNull EditTextWithDeleteButton editTextDestCoorH,
      @NonNull EditTextWithDeleteButton editTextDestCoorX,
      @NonNull EditTextWithDeleteButton editTextDestCoorY,
      @NonNull SettingItemEditTextBar editTextSrcCoorB,
      @NonNull SettingItemEditTextBar editTextSrcCoorH,
      @NonNull SettingItemEditTextBar editTextSrcCoorL,
      @NonNull EditTextWithDeleteButton edtAntennaHeight,
      @NonNull EditTextWithDeleteButton edtPointName, @NonNull LinearLayout layoutAntennaHigh,
      @NonNull SettingItemSelectDialogBar layoutAntennaHighMode,
      @NonNull LinearLayout layoutBaseStationNumber, @Nullable LinearLayout layout_bottom,
      @NonNull LinearLayout layoutObject, @NonNull LinearLayout layoutSmooth,
      @NonNull LinearLayout layoutSourceParam, @NonNull LinearLayout layoutSourse,
      @NonNull LinearLayout layoutStationType, @NonNull RadioButton rdBaseStationNumber,
      @NonNull RadioButton rdBaseStationType, @NonNull View scrollView1,
      @NonNull TextView textView2, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvBaseStationNumber) {
    this.rootView = rootView;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.btnCancel = btnCancel;
    this.btnCorrect = btnCorrect;
    this.editTextBaseID = editTextBaseID;
    this.editTextDestCoorH = editTextDestCoorH;
    this.editTextDestCoorX = editTextDestCoorX;
    this.editTextDestCoorY = editTextDestCoorY;
    this.editTextSrcCoorB = editTextSrcCoorB;
    this.editTextSrcCoorH = editTextSrcCoorH;
    this.editTextSrcCoorL = editTextSrcCoorL;
    this.edtAntennaHeight = edtAntennaHeight;
    this.edtPointName = edtPointName;
    this.layoutAntennaHigh = layoutAntennaHigh;
    this.layoutAntennaHighMode = layoutAntennaHighMode;
    this.layoutBaseStationNumber = layoutBaseStationNumber;
    this.layout_bottom = layout_bottom;
    this.layoutObject = layoutObject;
    this.layoutSmooth = layoutSmooth;
    this.layoutSourceParam = layoutSourceParam;
    this.layoutSourse = layoutSourse;
    this.layoutStationType = layoutStationType;
    this.rdBaseStationNumber = rdBaseStationNumber;
    this.rdBaseStationType = rdBaseStationType;
    this.scrollView1 = scrollView1;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvBaseStationNumber = tvBaseStationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout because bind casts it before
    // construction.
    return rootView;
  }

  @NonNull
  public static CalculateCorrectionParamAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes get no LayoutParams and the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculateCorrectionParamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from this class's name; bind does not check which layout
    // the tree came from, so only the IDs it finds matter.
    View root = inflater.inflate(R.layout.layout_tool_calculate_correction_param_add_know, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView; the root is
    // attached only here, never by inflate itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateCorrectionParamAddBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the one reported is the
      // earliest in this sequence, starting with TextView01.
      id = R.id.TextView01;
      // If a view under this ID has a different class than the declared local, the assignment
      // throws ClassCastException rather than breaking to the missing-view path; the same holds
      // for every lookup below.
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.TextView02;
      TextView textView02 = ViewBindings.findChildViewById(rootView, id);
      if (textView02 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCorrect;
      Button btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      id = R.id.editTextBaseID;
      SettingItemEditTextBar editTextBaseID = ViewBindings.findChildViewById(rootView, id);
      if (editTextBaseID == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorH;
      EditTextWithDeleteButton editTextDestCoorH = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestCoorH == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorX;
      EditTextWithDeleteButton editTextDestCoorX = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestCoorX == null) {
        break missingId;
      }

      id = R.id.editTextDestCoorY;
      EditTextWithDeleteButton editTextDestCoorY = ViewBindings.findChildViewById(rootView, id);
      if (editTextDestCoorY == null) {
        break missingId;
      }

      id = R.id.editTextSrcCoorB;
      SettingItemEditTextBar editTextSrcCoorB = ViewBindings.findChildViewById(rootView, id);
      if (editTextSrcCoorB == null) {
        break missingId;
      }

      id = R.id.editTextSrcCoorH;
      SettingItemEditTextBar editTextSrcCoorH = ViewBindings.findChildViewById(rootView, id);
      if (editTextSrcCoorH == null) {
        break missingId;
      }

      id = R.id.editTextSrcCoorL;
      SettingItemEditTextBar editTextSrcCoorL = ViewBindings.findChildViewById(rootView, id);
      if (editTextSrcCoorL == null) {
        break missingId;
      }

      id = R.id.edtAntennaHeight;
      EditTextWithDeleteButton edtAntennaHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtAntennaHeight == null) {
        break missingId;
      }

      id = R.id.edtPointName;
      EditTextWithDeleteButton edtPointName = ViewBindings.findChildViewById(rootView, id);
      if (edtPointName == null) {
        break missingId;
      }

      id = R.id.layoutAntennaHigh;
      LinearLayout layoutAntennaHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntennaHigh == null) {
        break missingId;
      }

      id = R.id.layoutAntennaHighMode;
      SettingItemSelectDialogBar layoutAntennaHighMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntennaHighMode == null) {
        break missingId;
      }

      id = R.id.layoutBaseStationNumber;
      LinearLayout layoutBaseStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStationNumber == null) {
        break missingId;
      }

      // Looked up with neither an id assignment nor a break, so its absence gives a null field
      // instead of an exception. id keeps R.id.layoutBaseStationNumber until the next lookup
      // overwrites it, so the error message can never name layout_bottom.
      LinearLayout layout_bottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);

      id = R.id.layoutObject;
      LinearLayout layoutObject = ViewBindings.findChildViewById(rootView, id);
      if (layoutObject == null) {
        break missingId;
      }

      id = R.id.layoutSmooth;
      LinearLayout layoutSmooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmooth == null) {
        break missingId;
      }

      id = R.id.layoutSourceParam;
      LinearLayout layoutSourceParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutSourceParam == null) {
        break missingId;
      }

      id = R.id.layoutSourse;
      LinearLayout layoutSourse = ViewBindings.findChildViewById(rootView, id);
      if (layoutSourse == null) {
        break missingId;
      }

      id = R.id.layoutStationType;
      LinearLayout layoutStationType = ViewBindings.findChildViewById(rootView, id);
      if (layoutStationType == null) {
        break missingId;
      }

      id = R.id.rdBaseStationNumber;
      RadioButton rdBaseStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdBaseStationNumber == null) {
        break missingId;
      }

      id = R.id.rdBaseStationType;
      RadioButton rdBaseStationType = ViewBindings.findChildViewById(rootView, id);
      if (rdBaseStationType == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      // Any view class satisfies this lookup because the local is a plain View; only its presence
      // is checked.
      View scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBaseStationNumber;
      TextView tvBaseStationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseStationNumber == null) {
        break missingId;
      }

      // Reached only after every required lookup found its view. Unlike a cast made early, this
      // cast of rootView runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all the searches have run.
      return new CalculateCorrectionParamAddBinding((LinearLayout) rootView, textView01, textView02,
          btnCancel, btnCorrect, editTextBaseID, editTextDestCoorH, editTextDestCoorX,
          editTextDestCoorY, editTextSrcCoorB, editTextSrcCoorH, editTextSrcCoorL, edtAntennaHeight,
          edtPointName, layoutAntennaHigh, layoutAntennaHighMode, layoutBaseStationNumber,
          layout_bottom, layoutObject, layoutSmooth, layoutSourceParam, layoutSourse,
          layoutStationType, rdBaseStationNumber, rdBaseStationType, scrollView1, textView2,
          titleBar, tvBaseStationNumber);
    }
    // Example: if rdBaseStationType is absent while every required view before it exists, id holds
    // R.id.rdBaseStationType, getResourceName gives it in package:id/rdBaseStationType form, and
    // the message is the prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, never as a partial binding,
    // so callers that want to recover must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
