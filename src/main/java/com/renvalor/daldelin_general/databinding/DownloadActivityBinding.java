/*
 * Binds the activity_sth_download layout: a LinearLayout root holding two linear sections, a radio
 * group with two radio buttons, a RecyclerView, a title bar and two buttons. Callers either use an
 * inflate overload, which sends the new view through bind, or call bind on a view already inflated
 * from this layout. bind resolves all nine children by id in a fixed order. It then either returns
 * a binding with every field set or throws, naming the first id it could not find.
 */
package com.renvalor.daldelin_general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnovex.ui.widget.CustomTitleBar;
import com.renvalor.daldelin_general.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from, and a new inflation needs a new binding.
 */
public final class DownloadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final Button tvDownload;

  @NonNull
  public final Button tvRefresh;

  private DownloadActivityBinding(@NonNull LinearLayout root, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout llDirection, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioGroup radioGroupType,
      @NonNull RecyclerView rvFile, @NonNull CustomTitleBar titleBar,
      @NonNull Button tvDownload, @NonNull Button tvRefresh) {
    this.root = root;
    this.layoutDelete = layoutDelete;
    this.llDirection = llDirection;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radioGroupType = radioGroupType;
    this.rvFile = rvFile;
    this.titleBar = titleBar;
    this.tvDownload = tvDownload;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root, the view bind
    // expects. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_sth_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of the labeled block straight to the error path, with id still
    // holding the lookup that failed. For example, if rv_file is absent, the five earlier lookups
    // succeed and the exception names rv_file, even if later ids are also missing.
    missingId: {
      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_download;
      Button tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      Button tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a view whose root is not a
      // LinearLayout.
      return new DownloadActivityBinding((LinearLayout) rootView, layoutDelete, llDirection,
          radio0, radio1, radioGroupType, rvFile, titleBar, tvDownload, tvRefresh);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
