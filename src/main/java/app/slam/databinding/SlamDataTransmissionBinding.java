/*
 * Binds the R.layout.activity_slam_data_transmission layout: a LinearLayout root with a button,
 * two SettingItemTextBar rows, a RecyclerView and a CustomTitleBar. Both inflate overloads hand
 * the tree to bind. bind looks up the five children in a fixed order and passes them to the
 * private constructor, which keeps them in final fields. A missing child stops construction with a
 * NullPointerException naming its id.
 */
package app.slam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.customwidget.widget.SettingItemTextBar;
import com.garnovex.daldelin_slam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlamDataTransmissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDisconnect;

  /**
   * Found under R.id.file_path_bar.
   */
  @NonNull
  public final SettingItemTextBar filePathBar;

  /**
   * A second SettingItemTextBar, found under its own id, file_path_bar2. The two fields are
   * separate views.
   */
  @NonNull
  public final SettingItemTextBar filePathBar2;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final CustomTitleBar titleBar;

  private SlamDataTransmissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnDisconnect,
      @NonNull SettingItemTextBar filePathBar, @NonNull SettingItemTextBar filePathBar2,
      @NonNull RecyclerView rvDataList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.filePathBar = filePathBar;
    this.filePathBar2 = filePathBar2;
    this.rvDataList = rvDataList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlamDataTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the LayoutParams during inflation. It receives the view through addView
   * only when attachToParent is true.
   */
  @NonNull
  public static SlamDataTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slam_data_transmission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root. The ids are tried in the listed order, so with file_path_bar and
   * rv_data_list both absent, only file_path_bar is reported.
   */
  @NonNull
  public static SlamDataTransmissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves its id in "id".
    int id;
    missingId: {
      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.file_path_bar;
      SettingItemTextBar filePathBar = ViewBindings.findChildViewById(rootView, id);
      if (filePathBar == null) {
        break missingId;
      }

      id = R.id.file_path_bar2;
      SettingItemTextBar filePathBar2 = ViewBindings.findChildViewById(rootView, id);
      if (filePathBar2 == null) {
        break missingId;
      }

      id = R.id.rv_data_list;
      RecyclerView rvDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvDataList == null) {
        break missingId;
      }

      // Uses the same R.id.titleBar as SlamCombineWqBinding. The lookup searches only under this
      // rootView, so the shared id does not reach into the other layout.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SlamDataTransmissionBinding((LinearLayout) rootView, btnDisconnect, filePathBar,
          filePathBar2, rvDataList, titleBar);
    }
    // Only a break leads here. It reports the name of the id still held in "id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
