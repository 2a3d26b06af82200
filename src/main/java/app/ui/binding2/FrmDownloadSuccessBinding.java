/*
 * Binds the sthlib_ui_frm_download_success layout the same way as FrmDownloadIngBinding, using the
 * same R.id.recyclerview child but inflating its own layout. inflate funnels into bind, which
 * wraps the LinearLayout root once the list is found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;

public final class FrmDownloadSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Points into this binding's own tree. A RecyclerView with the same id in another inflated
   * layout is a different object.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FrmDownloadSuccessBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrmDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmDownloadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sthlib_ui_frm_download_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrmDownloadSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout still passes this lookup, then fails at the cast in the
      // constructor call below.
      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FrmDownloadSuccessBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
