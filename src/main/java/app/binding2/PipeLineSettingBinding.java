/*
 * Gives typed access to the pipe-line settings fragment layout: a RelativeLayout root holding a
 * scroll view, a settings column and one select-dialog bar. inflate creates the layout and passes
 * the root to bind. bind finds the three views in order and throws on the first missing one,
 * naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.pipeline.R;

public final class PipeLineSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingItemSelectDialogBar barGxyFrequencyBandType;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final ScrollView scrollView;

  private PipeLineSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingItemSelectDialogBar barGxyFrequencyBandType,
      @NonNull LinearLayout layoutSetting, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.barGxyFrequencyBandType = barGxyFrequencyBandType;
    this.layoutSetting = layoutSetting;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipeLineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipeLineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would return the parent instead of this root.
    // Attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_pipe_line_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeLineSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure names the missing view.
    int id;
    // If any lookup yields null, control breaks here to the throw with id naming the missing view.
    // For example, if scroll_view is absent, the first two views are found and the message names
    // scroll_view.
    missingId: {
      id = R.id.bar_gxy_frequency_band_type;
      SettingItemSelectDialogBar barGxyFrequencyBandType = ViewBindings.findChildViewById(rootView, id);
      if (barGxyFrequencyBandType == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a RelativeLayout.
      return new PipeLineSettingBinding((RelativeLayout) rootView, barGxyFrequencyBandType,
          layoutSetting, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures a returned binding never carries a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
