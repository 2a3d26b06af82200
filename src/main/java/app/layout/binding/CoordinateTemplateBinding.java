/*
 * Wraps the view tree of one coordinate template screen layout, holding typed references to its
 * title bar, search and select bars, list, table header, bottom button row and two buttons.
 * Callers either inflate the layout through inflate, which hands the new root to bind, or pass an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * builds the object only once all of them are found. As a result every public field is non-null
 * and never changes after construction.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.ui.widget.CustomTitleBar;
import com.garnovex.ui.widget.EditTextWithDeleteButton;
import com.garnovex.ui.widget.SettingItemSelectDialogBar;

import androidx.viewbinding.ViewBinding;

public final class CoordinateTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout layCoordinateBottom;

  @NonNull
  public final LinearLayout layCoordinateSearch;

  @NonNull
  public final LinearLayout layTableHeader;

  /**
   * Unlike the other public fields, this one is not looked up by id: bind casts the root itself,
   * so it and getRoot return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found under the layout_search_country id; the two select bars below use layout_select_country
   * and layout_select_region, so field names and ids differ here.
   */
  @NonNull
  public final EditTextWithDeleteButton searchCountry;

  @NonNull
  public final SettingItemSelectDialogBar selectCountry;

  @NonNull
  public final SettingItemSelectDialogBar selectRegion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so none of the
   * arguments can be null.
   */
  private CoordinateTemplateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetail,
      @NonNull Button btnOk, @NonNull LinearLayout layCoordinateBottom,
      @NonNull LinearLayout layCoordinateSearch, @NonNull LinearLayout layTableHeader,
      @NonNull RelativeLayout contentLayout, @NonNull EditTextWithDeleteButton searchCountry,
      @NonNull SettingItemSelectDialogBar selectCountry,
      @NonNull SettingItemSelectDialogBar selectRegion, @NonNull RecyclerView recyclerView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnOk = btnOk;
    this.layCoordinateBottom = layCoordinateBottom;
    this.layCoordinateSearch = layCoordinateSearch;
    this.layTableHeader = layTableHeader;
    this.contentLayout = contentLayout;
    this.searchCountry = searchCountry;
    this.selectCountry = selectCountry;
    this.selectRegion = selectRegion;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that bind runs on the bare root. When attachToParent is
    // true the root is added to parent afterwards, which needs a non-null parent or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.sthlib_app_activity_coordinate_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateTemplateBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lay_coordinate_bottom;
      LinearLayout layCoordinateBottom = rootView.findViewById(id);
      if (layCoordinateBottom == null) {
        break missingId;
      }

      id = R.id.lay_coordinate_search;
      LinearLayout layCoordinateSearch = rootView.findViewById(id);
      if (layCoordinateSearch == null) {
        break missingId;
      }

      id = R.id.lay_table_header;
      LinearLayout layTableHeader = rootView.findViewById(id);
      if (layTableHeader == null) {
        break missingId;
      }

      // The root itself is cast rather than searched. A root that is not a RelativeLayout throws
      // ClassCastException here, before the ids from layout_search_country onward are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.layout_search_country;
      EditTextWithDeleteButton searchCountry = rootView.findViewById(id);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.layout_select_country;
      SettingItemSelectDialogBar selectCountry = rootView.findViewById(id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.layout_select_region;
      SettingItemSelectDialogBar selectRegion = rootView.findViewById(id);
      if (selectRegion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root cast repeats the one already
      // made for contentLayout.
      return new CoordinateTemplateBinding((RelativeLayout) rootView, btnDetail, btnOk,
          layCoordinateBottom, layCoordinateSearch, layTableHeader, contentLayout, searchCountry,
          selectCountry, selectRegion, recyclerView, titleBar);
    }
    // id still holds the last id tried. For example, if btn_detail exists but btn_ok does not, the
    // message carries the full resource name (package, type and entry) of btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
