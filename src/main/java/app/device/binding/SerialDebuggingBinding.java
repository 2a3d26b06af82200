/*
 * Binds a screen layout holding clear, disconnect and send buttons, two check boxes, a selection
 * bar, an instruction entry bar, a title bar and a RecyclerView, and exposes each as a final
 * field. Callers either inflate through one of the two overloads or call bind on an existing root,
 * and both paths end in bind. bind resolves nine ids in a fixed sequence. The first failed lookup
 * stops the sequence and raises a NullPointerException naming that id, so a partly filled instance
 * is never returned.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.SettingItemEditTextBar;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

public final class SerialDebuggingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox checkBoxOnlyDebug;

  @NonNull
  public final CheckBox checkBoxSave;

  @NonNull
  public final SettingItemSelectDialogBar layoutSevenParametersModel;

  /**
   * Only located here; this class attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final SettingItemEditTextBar sendInstructionBar;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Reachable only through bind, after all nine views have been found non-null.
   */
  private SerialDebuggingBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnDisconnect, @NonNull Button btnSend, @NonNull CheckBox checkBoxOnlyDebug,
      @NonNull CheckBox checkBoxSave, @NonNull SettingItemSelectDialogBar layoutSevenParametersModel,
      @NonNull RecyclerView rvDataList, @NonNull SettingItemEditTextBar sendInstructionBar,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDisconnect = btnDisconnect;
    this.btnSend = btnSend;
    this.checkBoxOnlyDebug = checkBoxOnlyDebug;
    this.checkBoxSave = checkBoxSave;
    this.layoutSevenParametersModel = layoutSevenParametersModel;
    this.rvDataList = rvDataList;
    this.sendInstructionBar = sendInstructionBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialDebuggingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialDebuggingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only contributes layout params; attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.sthlib_app_activity_serial_debugging, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialDebuggingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order only affects error reporting. If two views are absent, the one checked first is the
    // one named, because the block exits at the first null.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = rootView.findViewById(id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkBox_only_debug;
      CheckBox checkBoxOnlyDebug = rootView.findViewById(id);
      if (checkBoxOnlyDebug == null) {
        break missingId;
      }

      id = R.id.checkBox_save;
      CheckBox checkBoxSave = rootView.findViewById(id);
      if (checkBoxSave == null) {
        break missingId;
      }

      id = R.id.layout_seven_parameters_model;
      SettingItemSelectDialogBar layoutSevenParametersModel = rootView.findViewById(id);
      if (layoutSevenParametersModel == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = rootView.findViewById(id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.sendInstructionBar;
      SettingItemEditTextBar sendInstructionBar = rootView.findViewById(id);
      if (sendInstructionBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new SerialDebuggingBinding((LinearLayout) rootView, btnClear, btnDisconnect, btnSend,
          checkBoxOnlyDebug, checkBoxSave, layoutSevenParametersModel, rvDataList, sendInstructionBar,
          titleBar);
    }
    // Example: if btn_send is missing, btn_clear and btn_disconnect were found first, so id last
    // held R.id.btn_send. The message then ends with id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
