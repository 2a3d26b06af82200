/*
 * Gives typed access to the four child views of the command-execution dialog layout. Either
 * inflate overload builds the layout and passes its root to bind, which looks up each child by id
 * and throws if one is absent; getRoot returns that same root.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class CommandExeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ProgressBar processView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProgress;

  private CommandExeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStop,
      @NonNull ProgressBar processView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.processView = processView;
    this.recyclerView = recyclerView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandExeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandExeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, because inflate with attach set to true
    // returns the parent rather than the new layout, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.sthlib_app_dialog_command_exe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandExeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves the id of
    // the first missing view for the error message below.
    missingId: {
      id = R.id.btnStop;
      TextView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.processView;
      ProgressBar processView = rootView.findViewById(id);
      if (processView == null) {
        break missingId;
      }

      // The recyclerView field is bound to the layout id rv, so the field name and the id differ.
      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CommandExeDialogBinding((LinearLayout) rootView, btnStop, processView,
          recyclerView, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
