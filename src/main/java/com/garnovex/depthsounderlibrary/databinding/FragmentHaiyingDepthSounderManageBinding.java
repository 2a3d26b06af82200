/*
 * Gives typed access to the views of a depth sounder management fragment layout. The layout holds
 * edit fields, a radio group with two radio buttons, several containers and labels, a custom
 * switch and three buttons. inflate builds the tree from the layout resource and delegates to
 * bind. bind looks up every required view by ID in a fixed order and constructs the binding only
 * when all are present; otherwise it throws with the name of the first missing ID. The instance
 * holds no state beyond the final view references, so it can be discarded and rebuilt with each
 * new view tree. The root must be a LinearLayout, because bind casts it.
 */
package com.garnovex.depthsounderlibrary.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.widget.UISwitch;
import com.garnovex.depthsounderlibrary.R;

/**
 * Because only bind calls the constructor, a live instance guarantees that every field below is
 * non-null for the tree it was bound from.
 */
public final class FragmentHaiyingDepthSounderManageBinding implements ViewBinding {
  /**
   * The root passed to bind, unchanged. A fragment would typically return it from onCreateView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageView02;

  /**
   * Typed as the library widget UISwitch. The layout view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UISwitch UISwitchNetworkLink;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final Button btSure;

  @NonNull
  public final Button btnSpeedCorrect;

  @NonNull
  public final EditText editTextDeadZone;

  @NonNull
  public final EditText editTextDepthCall;

  @NonNull
  public final EditText editTextEatWater;

  @NonNull
  public final EditText editTextPulseWidth;

  @NonNull
  public final EditText editTextSoundSpeed;

  /**
   * These four LinearLayout fields are containers inside the layout. They are distinct from
   * rootView, which is also a LinearLayout but has no ID lookup.
   */
  @NonNull
  public final LinearLayout layoutCoordinateComfirm;

  @NonNull
  public final LinearLayout layoutHandModalSetting;

  @NonNull
  public final LinearLayout layoutMeasuringRange;

  @NonNull
  public final LinearLayout layoutRate;

  /**
   * radioAuto, radioGroupMeasureModal and radioHand are found independently by ID. bind does not
   * check that the two buttons are children of that group, so the layout alone decides which
   * selection they share.
   */
  @NonNull
  public final RadioButton radioAuto;

  @NonNull
  public final RadioGroup radioGroupMeasureModal;

  @NonNull
  public final RadioButton radioHand;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewMeasuringRange;

  @NonNull
  public final TextView textViewRate;

  /**
   * The tv* fields are camel-cased from IDs written with an underscore, such as tv_deadZone.
   * Search the layout for the underscored ID, not for the field name.
   */
  @NonNull
  public final TextView tvDeadZone;

  @NonNull
  public final TextView tvDepthAlert;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvPulseWidth;

  @NonNull
  public final TextView tvSoundSpeed;

  /**
   * The five EditText, four LinearLayout and eight TextView arguments come in same-typed runs. A
   * reordering mistake between this signature and the call in bind compiles cleanly and binds the
   * wrong views to the wrong fields.
   */
  private FragmentHaiyingDepthSounderManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView02, @NonNull UISwitch UISwitchNetworkLink,
      @NonNull Button btSetting, @NonNull Button btSure, @NonNull Button btnSpeedCorrect,
      @NonNull EditText editTextDeadZone, @NonNull EditText editTextDepthCall,
      @NonNull EditText editTextEatWater, @NonNull EditText editTextPulseWidth,
      @NonNull EditText editTextSoundSpeed, @NonNull LinearLayout layoutCoordinateComfirm,
      @NonNull LinearLayout layoutHandModalSetting, @NonNull LinearLayout layoutMeasuringRange,
      @NonNull LinearLayout layoutRate, @NonNull RadioButton radioAuto,
      @NonNull RadioGroup radioGroupMeasureModal, @NonNull RadioButton radioHand,
      @NonNull TextView textView1, @NonNull TextView textViewMeasuringRange,
      @NonNull TextView textViewRate, @NonNull TextView tvDeadZone,
      @NonNull TextView tvDepthAlert, @NonNull TextView tvDraft, @NonNull TextView tvPulseWidth,
      @NonNull TextView tvSoundSpeed) {
    this.rootView = rootView;
    this.ImageView02 = ImageView02;
    this.UISwitchNetworkLink = UISwitchNetworkLink;
    this.btSetting = btSetting;
    this.btSure = btSure;
    this.btnSpeedCorrect = btnSpeedCorrect;
    this.editTextDeadZone = editTextDeadZone;
    this.editTextDepthCall = editTextDepthCall;
    this.editTextEatWater = editTextEatWater;
    this.editTextPulseWidth = editTextPulseWidth;
    this.editTextSoundSpeed = editTextSoundSpeed;
    this.layoutCoordinateComfirm = layoutCoordinateComfirm;
    this.layoutHandModalSetting = layoutHandModalSetting;
    this.layoutMeasuringRange = layoutMeasuringRange;
    this.layoutRate = layoutRate;
    this.radioAuto = radioAuto;
    this.radioGroupMeasureModal = radioGroupMeasureModal;
    this.radioHand = radioHand;
    this.textView1 = textView1;
    this.textViewMeasuringRange = textViewMeasuringRange;
    this.textViewRate = textViewRate;
    this.tvDeadZone = tvDeadZone;
    this.tvDepthAlert = tvDepthAlert;
    this.tvDraft = tvDraft;
    this.tvPulseWidth = tvPulseWidth;
    this.tvSoundSpeed = tvSoundSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaiyingDepthSounderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaiyingDepthSounderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_haiying_depth_sounder_manage, parent, false);
    // Attaching by hand keeps root pointing at the layout itself, which bind requires. A null
    // parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaiyingDepthSounderManageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When the labeled block is left early, it
    // identifies the view that was absent.
    int id;
    // Each failed lookup jumps past the final return to the exception below. The lookups run in
    // source order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.ImageView02;
      ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView02 == null) {
        break missingId;
      }

      id = R.id.UISwitchNetworkLink;
      UISwitch UISwitchNetworkLink = ViewBindings.findChildViewById(rootView, id);
      if (UISwitchNetworkLink == null) {
        break missingId;
      }

      id = R.id.btSetting;
      Button btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btSure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.btnSpeedCorrect;
      Button btnSpeedCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedCorrect == null) {
        break missingId;
      }

      id = R.id.editTextDeadZone;
      EditText editTextDeadZone = ViewBindings.findChildViewById(rootView, id);
      if (editTextDeadZone == null) {
        break missingId;
      }

      id = R.id.editTextDepthCall;
      EditText editTextDepthCall = ViewBindings.findChildViewById(rootView, id);
      if (editTextDepthCall == null) {
        break missingId;
      }

      id = R.id.editTextEatWater;
      EditText editTextEatWater = ViewBindings.findChildViewById(rootView, id);
      if (editTextEatWater == null) {
        break missingId;
      }

      id = R.id.editTextPulseWidth;
      EditText editTextPulseWidth = ViewBindings.findChildViewById(rootView, id);
      if (editTextPulseWidth == null) {
        break missingId;
      }

      id = R.id.editTextSoundSpeed;
      EditText editTextSoundSpeed = ViewBindings.findChildViewById(rootView, id);
      if (editTextSoundSpeed == null) {
        break missingId;
      }

      id = R.id.layoutCoordinateComfirm;
      LinearLayout layoutCoordinateComfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinateComfirm == null) {
        break missingId;
      }

      id = R.id.layoutHandModalSetting;
      LinearLayout layoutHandModalSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandModalSetting == null) {
        break missingId;
      }

      id = R.id.layoutMeasuringRange;
      LinearLayout layoutMeasuringRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeasuringRange == null) {
        break missingId;
      }

      id = R.id.layoutRate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.radioAuto;
      RadioButton radioAuto = ViewBindings.findChildViewById(rootView, id);
      if (radioAuto == null) {
        break missingId;
      }

      id = R.id.radioGroupMeasureModal;
      RadioGroup radioGroupMeasureModal = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMeasureModal == null) {
        break missingId;
      }

      id = R.id.radioHand;
      RadioButton radioHand = ViewBindings.findChildViewById(rootView, id);
      if (radioHand == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewMeasuringRange;
      TextView textViewMeasuringRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeasuringRange == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      TextView textViewRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      // The ID constant uses the underscored resource name, while the local variable and field use
      // the camel-cased form.
      id = R.id.tv_deadZone;
      TextView tvDeadZone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadZone == null) {
        break missingId;
      }

      id = R.id.tv_depthAlert;
      TextView tvDepthAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthAlert == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_pulseWidth;
      TextView tvPulseWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseWidth == null) {
        break missingId;
      }

      id = R.id.tv_soundSpeed;
      TextView tvSoundSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundSpeed == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. A tree whose root is another type, even with
      // all the IDs present, throws ClassCastException here instead of the missing-view exception.
      return new FragmentHaiyingDepthSounderManageBinding((LinearLayout) rootView, ImageView02,
          UISwitchNetworkLink, btSetting, btSure, btnSpeedCorrect, editTextDeadZone,
          editTextDepthCall, editTextEatWater, editTextPulseWidth, editTextSoundSpeed,
          layoutCoordinateComfirm, layoutHandModalSetting, layoutMeasuringRange, layoutRate,
          radioAuto, radioGroupMeasureModal, radioHand, textView1, textViewMeasuringRange,
          textViewRate, tvDeadZone, tvDepthAlert, tvDraft, tvPulseWidth, tvSoundSpeed);
    }
    // getResourceName converts the integer ID to its package:type/entry name. If tv_draft were
    // absent, the message would show that entry name. If the ID could not be resolved in
    // rootView's resources, this call would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
