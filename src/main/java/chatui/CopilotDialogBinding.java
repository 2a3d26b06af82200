/*
 * Binds the views of the copilot dialog layout: a ConstraintLayout root with a bottom bar,
 * containers for input mode and voice mode, an awake and a send button, an EditText, two
 * mode-switch icons, a RecyclerView and two text views. The inflate overloads inflate the layout
 * and pass the root to bind, which resolves every child by ID in a fixed order and throws on the
 * first one missing. Each field is set once in the private constructor, and the holder keeps no
 * other state.
 */
package chatui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnovex.voicecopilot.R;

public final class CopilotDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final Button btnAwake;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout containerInputMode;

  @NonNull
  public final LinearLayout containerVoiceMode;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivChangeToInput;

  @NonNull
  public final ImageView ivChangeToVoice;

  /**
   * Looked up under the ID rv, not a name matching the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under the ID title.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Looked up under the ID tv_exit.
   */
  @NonNull
  public final TextView exitView;

  private CopilotDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull Button btnAwake, @NonNull Button btnSend, @NonNull LinearLayout containerInputMode,
      @NonNull LinearLayout containerVoiceMode, @NonNull EditText etInput,
      @NonNull ImageView ivChangeToInput, @NonNull ImageView ivChangeToVoice,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView exitView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAwake = btnAwake;
    this.btnSend = btnSend;
    this.containerInputMode = containerInputMode;
    this.containerVoiceMode = containerVoiceMode;
    this.etInput = etInput;
    this.ivChangeToInput = ivChangeToInput;
    this.ivChangeToVoice = ivChangeToVoice;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.exitView = exitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopilotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopilotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sthlib_copilot_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopilotDialogBinding bind(@NonNull View rootView) {
    // Lookups run in field order, bottom_bar first and tv_exit last, and id tracks the current
    // one, so the error names the first missing view: a layout lacking both rv and title reports
    // rv.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      FrameLayout bottomBar = (FrameLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_awake;
      Button btnAwake = (Button) rootView.findViewById(id);
      if (btnAwake == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_input_mode;
      LinearLayout containerInputMode = (LinearLayout) rootView.findViewById(id);
      if (containerInputMode == null) {
        break missingId;
      }

      id = R.id.container_voice_mode;
      LinearLayout containerVoiceMode = (LinearLayout) rootView.findViewById(id);
      if (containerVoiceMode == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_change_to_input;
      ImageView ivChangeToInput = (ImageView) rootView.findViewById(id);
      if (ivChangeToInput == null) {
        break missingId;
      }

      id = R.id.iv_change_to_voice;
      ImageView ivChangeToVoice = (ImageView) rootView.findViewById(id);
      if (ivChangeToVoice == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitView = (TextView) rootView.findViewById(id);
      if (exitView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CopilotDialogBinding((ConstraintLayout) rootView, bottomBar, btnAwake, btnSend,
          containerInputMode, containerVoiceMode, etInput, ivChangeToInput, ivChangeToVoice,
          recyclerView, titleView, exitView);
    }
    // Only reached through a break; the numeric ID of the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
