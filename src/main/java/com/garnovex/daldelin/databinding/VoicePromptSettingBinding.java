/*
 * Wraps R.layout.activity_voice_prompt_setting, which has a LinearLayout root, and holds thirteen
 * required children. These are a title bar, a container with id layoutTTS, eight
 * SettingItemSwitchBar toggles, two SettingItemSeekBar sliders and one SettingItemSelectDialogBar.
 * inflate builds the tree and passes its root to bind. bind finds each child by an id spelled the
 * same as its field and throws on the first one missing. The binding keeps no other state.
 */
package com.garnovex.daldelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemSeekBar;
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.customwidget.widget.SettingItemSwitchBar;
import com.garnovex.daldelin.R;

public final class VoicePromptSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other children, this is typed as a bare LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutTTS;

  @NonNull
  public final SettingItemSwitchBar switchDataLinkStatus;

  @NonNull
  public final SettingItemSwitchBar switchOperationType;

  @NonNull
  public final SettingItemSwitchBar switchSavePoint;

  @NonNull
  public final SettingItemSwitchBar switchSolutionStatus;

  @NonNull
  public final SettingItemSwitchBar switchStakeLimit;

  @NonNull
  public final SettingItemSwitchBar switchStakeOut;

  @NonNull
  public final SettingItemSwitchBar switchTextToSpeech;

  @NonNull
  public final SettingItemSwitchBar switchTiltSurveyStatus;

  /**
   * Found through findChildViewById on this root, so only a titleBar inside this layout's tree can
   * match.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final SettingItemSeekBar ttsSeekBar;

  /**
   * The only SettingItemSelectDialogBar in this layout.
   */
  @NonNull
  public final SettingItemSelectDialogBar ttsSettingBar;

  /**
   * One of two SettingItemSeekBar fields; it and ttsSeekBar have the same type and differ only by
   * id.
   */
  @NonNull
  public final SettingItemSeekBar voiceSeekBar;

  private VoicePromptSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTTS, @NonNull SettingItemSwitchBar switchDataLinkStatus,
      @NonNull SettingItemSwitchBar switchOperationType,
      @NonNull SettingItemSwitchBar switchSavePoint,
      @NonNull SettingItemSwitchBar switchSolutionStatus,
      @NonNull SettingItemSwitchBar switchStakeLimit, @NonNull SettingItemSwitchBar switchStakeOut,
      @NonNull SettingItemSwitchBar switchTextToSpeech,
      @NonNull SettingItemSwitchBar switchTiltSurveyStatus, @NonNull CustomTitleBar titleBar,
      @NonNull SettingItemSeekBar ttsSeekBar, @NonNull SettingItemSelectDialogBar ttsSettingBar,
      @NonNull SettingItemSeekBar voiceSeekBar) {
    // Private and called only from bind after every lookup succeeds, so none of the thirteen
    // children is null.
    this.rootView = rootView;
    this.layoutTTS = layoutTTS;
    this.switchDataLinkStatus = switchDataLinkStatus;
    this.switchOperationType = switchOperationType;
    this.switchSavePoint = switchSavePoint;
    this.switchSolutionStatus = switchSolutionStatus;
    this.switchStakeLimit = switchStakeLimit;
    this.switchStakeOut = switchStakeOut;
    this.switchTextToSpeech = switchTextToSpeech;
    this.switchTiltSurveyStatus = switchTiltSurveyStatus;
    this.titleBar = titleBar;
    this.ttsSeekBar = ttsSeekBar;
    this.ttsSettingBar = ttsSettingBar;
    this.voiceSeekBar = voiceSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePromptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePromptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params during inflation. The root is added by
    // hand afterwards, so bind always gets the layout's own root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_voice_prompt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePromptSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id holds the last id tried, so after a break it names the missing child. For example, if
    // layoutTTS through switchStakeLimit are found but switchStakeOut is not, the message names
    // switchStakeOut. The lookup order here matches the constructor's parameter order.
    missingId: {
      id = R.id.layoutTTS;
      LinearLayout layoutTTS = ViewBindings.findChildViewById(rootView, id);
      if (layoutTTS == null) {
        break missingId;
      }

      id = R.id.switchDataLinkStatus;
      SettingItemSwitchBar switchDataLinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchDataLinkStatus == null) {
        break missingId;
      }

      id = R.id.switchOperationType;
      SettingItemSwitchBar switchOperationType = ViewBindings.findChildViewById(rootView, id);
      if (switchOperationType == null) {
        break missingId;
      }

      id = R.id.switchSavePoint;
      SettingItemSwitchBar switchSavePoint = ViewBindings.findChildViewById(rootView, id);
      if (switchSavePoint == null) {
        break missingId;
      }

      id = R.id.switchSolutionStatus;
      SettingItemSwitchBar switchSolutionStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchSolutionStatus == null) {
        break missingId;
      }

      id = R.id.switchStakeLimit;
      SettingItemSwitchBar switchStakeLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchStakeLimit == null) {
        break missingId;
      }

      id = R.id.switchStakeOut;
      SettingItemSwitchBar switchStakeOut = ViewBindings.findChildViewById(rootView, id);
      if (switchStakeOut == null) {
        break missingId;
      }

      id = R.id.switchTextToSpeech;
      SettingItemSwitchBar switchTextToSpeech = ViewBindings.findChildViewById(rootView, id);
      if (switchTextToSpeech == null) {
        break missingId;
      }

      id = R.id.switchTiltSurveyStatus;
      SettingItemSwitchBar switchTiltSurveyStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchTiltSurveyStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ttsSeekBar;
      SettingItemSeekBar ttsSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ttsSeekBar == null) {
        break missingId;
      }

      id = R.id.ttsSettingBar;
      SettingItemSelectDialogBar ttsSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (ttsSettingBar == null) {
        break missingId;
      }

      id = R.id.voiceSeekBar;
      SettingItemSeekBar voiceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceSeekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This check comes
      // only after all thirteen lookups have passed.
      return new VoicePromptSettingBinding((LinearLayout) rootView, layoutTTS,
          switchDataLinkStatus, switchOperationType, switchSavePoint, switchSolutionStatus,
          switchStakeLimit, switchStakeOut, switchTextToSpeech, switchTiltSurveyStatus, titleBar,
          ttsSeekBar, ttsSettingBar, voiceSeekBar);
    }
    // getResourceName gives the package:type/entry form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
