/*
 * Gives typed access to the four views of a layout whose root is a LinearLayout, one of which is a
 * RecyclerView. Both inflate overloads hand the inflated root to bind. bind finds each view by ID
 * and builds the binding through the private constructor, or throws if one is missing. getRoot
 * then returns the LinearLayout.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.R;

public final class DialogServerSingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCornerDialogEdit;

  @NonNull
  public final RelativeLayout layDialogTitle;

  /**
   * A RecyclerView from AndroidX; the binding only holds it, so an adapter and layout manager must
   * be set by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView listDialogChoose;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogServerSingleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCornerDialogEdit, @NonNull RelativeLayout layDialogTitle,
      @NonNull RecyclerView listDialogChoose, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.imgCornerDialogEdit = imgCornerDialogEdit;
    this.layDialogTitle = layDialogTitle;
    this.listDialogChoose = listDialogChoose;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's LayoutParams, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.sthlib_app_dialog_server_single_choose, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerSingleChooseBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // id names the last lookup tried. For example, if listDialogChoose is missing, the two earlier
    // views are found, txtDialogTitle is never looked up, and the exception names
    // listDialogChoose.
    missingId: {
      id = R.id.imgCornerDialogEdit;
      ImageView imgCornerDialogEdit = rootView.findViewById(id);
      if (imgCornerDialogEdit == null) {
        break missingId;
      }

      id = R.id.layDialogTitle;
      RelativeLayout layDialogTitle = rootView.findViewById(id);
      if (layDialogTitle == null) {
        break missingId;
      }

      id = R.id.listDialogChoose;
      RecyclerView listDialogChoose = rootView.findViewById(id);
      if (listDialogChoose == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Only runs when all four views were found; the root is cast to LinearLayout here.
      return new DialogServerSingleChooseBinding((LinearLayout) rootView, imgCornerDialogEdit,
          layDialogTitle, listDialogChoose, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
