/*
 * Holds typed references into the sthlib_ui_fragment_south_web_view layout, from two FrameLayout
 * containers to a progress bar and a SouthWebViewWrapper. inflate builds the tree and passes it to
 * bind. bind checks six ids in order. It either returns a binding over the RelativeLayout root or
 * throws naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.garnovex.ui.R;
import com.garnovex.ui.drawer.view.BaseHeadBarView;
import com.garnovex.ui.webview.SouthWebViewWrapper;

public final class FragmentSouthWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout errorViewContainer;

  /**
   * Looked up under R.id.fullVideo, not under the field's own name.
   */
  @NonNull
  public final FrameLayout fullVideoContainer;

  @NonNull
  public final BaseHeadBarView headBarView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SouthWebViewWrapper webView;

  private FragmentSouthWebViewBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout errorViewContainer, @NonNull FrameLayout fullVideoContainer,
      @NonNull BaseHeadBarView headBarView, @NonNull ImageView closeButton,
      @NonNull ProgressBar progressBar, @NonNull SouthWebViewWrapper webView) {
    this.root = root;
    this.errorViewContainer = errorViewContainer;
    this.fullVideoContainer = fullVideoContainer;
    this.headBarView = headBarView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSouthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so a caller that needs it in a container must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSouthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The flag only decides whether
    // parent.addView runs.
    View root = inflater.inflate(R.layout.sthlib_ui_fragment_south_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSouthWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The search order is errorViewContainer, fullVideo, headBarView, ivClose, progressBar, then
    // webView, and only the first absent one is reported.
    missingId: {
      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = (FrameLayout) rootView.findViewById(id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.fullVideo;
      FrameLayout fullVideoContainer = (FrameLayout) rootView.findViewById(id);
      if (fullVideoContainer == null) {
        break missingId;
      }

      id = R.id.headBarView;
      BaseHeadBarView headBarView = (BaseHeadBarView) rootView.findViewById(id);
      if (headBarView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last, so the error names webView only when the five earlier views were all found.
      SouthWebViewWrapper webView = (SouthWebViewWrapper) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups. A root of another class throws
      // ClassCastException at this point.
      return new FragmentSouthWebViewBinding((RelativeLayout) rootView, errorViewContainer,
          fullVideoContainer, headBarView, closeButton, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
