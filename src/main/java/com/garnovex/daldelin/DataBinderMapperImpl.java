/*
 * Maps this app's data-binding layouts to their generated binding classes. A layout resource id is
 * first reduced to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and then the root
 * view's tag string picks the binding class. For the same layout, a layout-land tag can choose a
 * different class from the default-folder tag. getLayoutId works in the reverse direction, from
 * tag string to resource id, and convertBrIdToString turns binding variable ids into names.
 * Layouts not listed here yield null or 0, and collectDependencies names two further mappers for
 * layouts outside this table.
 */
package com.garnovex.daldelin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnovex.daldelin.databinding.ApplySureBinding;
import com.garnovex.daldelin.databinding.ButtonApplySureBinding;
import com.garnovex.daldelin.databinding.ColorBarSettingBinding;
import com.garnovex.daldelin.databinding.CheckItemBinding;
import com.garnovex.daldelin.databinding.CheckedWmsMapLayerItemBinding;
import com.garnovex.daldelin.databinding.DialogAskAgainBinding;
import com.garnovex.daldelin.databinding.DialogMessageStateBinding;
import com.garnovex.daldelin.databinding.DownloadInstallItemBinding;
import com.garnovex.daldelin.databinding.LayerButtonsItemBinding;
import com.garnovex.daldelin.databinding.OfflineMapListBinding;
import com.garnovex.daldelin.databinding.OfflineMapSettingBinding;
import com.garnovex.daldelin.databinding.PointInfoBinding;
import com.garnovex.daldelin.databinding.PointInformationBinding;
import com.garnovex.daldelin.databinding.RadioButtonBinding;
import com.garnovex.daldelin.databinding.SortHeaderBinding;
import com.garnovex.daldelin.databinding.TextSizeSettingBinding;
import com.garnovex.daldelin.databinding.TitleTabViewPagerBinding;
import com.garnovex.daldelin.databinding.TopToolBarBinding;
import com.garnovex.daldelin.databinding.VworldWfsBinding;
import com.garnovex.daldelin.databinding.WfsListBinding;
import com.garnovex.daldelin.databinding.MapServiceItemEditViewBindingImpl;
import com.garnovex.daldelin.databinding.WmsSettingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of this table's layouts" in getDataBinder. Each number must stay unique and
   * must match exactly one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYBASETABFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYINFORMATIONSHOWSETTING = 2;

  private static final int LAYOUT_ACTIVITYPOINTVIDEOMARK = 3;

  private static final int LAYOUT_DIALOGAPPUPGRADETIP = 4;

  private static final int LAYOUT_DIALOGDOWNLOADPROGRESS = 5;

  private static final int LAYOUT_DIALOGREGISTERDEVICESTATE = 6;

  private static final int LAYOUT_DOTINDICATORRADIOBUTTON = 7;

  private static final int LAYOUT_FRAGMENTBACKGROUNDLAYERLISTNEW = 8;

  private static final int LAYOUT_FRAGMENTMAPLAYERLIST = 9;

  private static final int LAYOUT_FRAGMENTTOTALSTATIONTOPTOOLBAR = 10;

  private static final int LAYOUT_INCLUDEDEVICECONFIGBOTTOMBUTTONBAR = 11;

  private static final int LAYOUT_ITEMBACKGROUNDLAYERLIST = 12;

  private static final int LAYOUT_ITEMMAPCONFIGLIST = 13;

  private static final int LAYOUT_ITEMPOINTLIBRARYHEADFILTERSORT = 14;

  private static final int LAYOUT_ITEMWMSMAPLAYER = 15;

  private static final int LAYOUT_MAPSERVICEITEMEDITVIEW = 16;

  /**
   * Keyed by R.layout id and valued by the local number, with capacity for the 16 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class is initialised. Adding a layout needs a new constant, an entry
    // here, a switch case, and its tags in InnerLayoutIdLookup, or lookups in one direction will
    // miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_tab_fragment, LAYOUT_ACTIVITYBASETABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_show_setting, LAYOUT_ACTIVITYINFORMATIONSHOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_video_mark, LAYOUT_ACTIVITYPOINTVIDEOMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_upgrade_tip, LAYOUT_DIALOGAPPUPGRADETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_progress, LAYOUT_DIALOGDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_device_state, LAYOUT_DIALOGREGISTERDEVICESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dot_indicator_radio_button, LAYOUT_DOTINDICATORRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_layer_list_new, LAYOUT_FRAGMENTBACKGROUNDLAYERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_layer_list, LAYOUT_FRAGMENTMAPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_station_top_toolbar, LAYOUT_FRAGMENTTOTALSTATIONTOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_device_config_bottom_button_bar, LAYOUT_INCLUDEDEVICECONFIGBOTTOMBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_layer_list, LAYOUT_ITEMBACKGROUNDLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_config_list, LAYOUT_ITEMMAPCONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_library_head_filter_sort, LAYOUT_ITEMPOINTLIBRARYHEADFILTERSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wms_map_layer, LAYOUT_ITEMWMSMAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_service_item_edit_view, LAYOUT_MAPSERVICEITEMEDITVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two mappers: the data-binding library's base adapters mapper and the customwidget
    // module's mapper, which cover layouts outside this table. A fresh list with fresh instances
    // is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnovex.customwidget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are known. Any other id gives null, because SparseArray.get returns null
    // for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the layout is not in this table, so no tag check is made and the
    // method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells which configuration variant was inflated. A listed layout without a
      // tag therefore fails at once instead of producing a binding of an unknown kind.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASETABFRAGMENT: {
          if ("layout/activity_base_tab_fragment_0".equals(tag)) {
            return new TitleTabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATIONSHOWSETTING: {
          // Two variants share this layout id: the layout-land tag gives TextSizeSettingBinding
          // and the default-folder tag gives ColorBarSettingBinding. Each class must stay in step
          // with its own XML variant.
          if ("layout-land/activity_information_show_setting_0".equals(tag)) {
            return new TextSizeSettingBinding(component, view);
          }
          if ("layout/activity_information_show_setting_0".equals(tag)) {
            return new ColorBarSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_show_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTVIDEOMARK: {
          if ("layout/activity_point_video_mark_0".equals(tag)) {
            return new PointInfoBinding(component, view);
          }
          if ("layout-land/activity_point_video_mark_0".equals(tag)) {
            return new PointInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_video_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPGRADETIP: {
          if ("layout/dialog_app_upgrade_tip_0".equals(tag)) {
            return new DialogAskAgainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADPROGRESS: {
          if ("layout/dialog_download_progress_0".equals(tag)) {
            return new DownloadInstallItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERDEVICESTATE: {
          if ("layout/dialog_register_device_state_0".equals(tag)) {
            return new DialogMessageStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_device_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DOTINDICATORRADIOBUTTON: {
          if ("layout/dot_indicator_radio_button_0".equals(tag)) {
            return new RadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dot_indicator_radio_button is invalid. Received: " + tag);
        }
        // The order of the tag checks does not matter here, since each check is an exact string
        // comparison and at most one can match a given tag.
        case  LAYOUT_FRAGMENTBACKGROUNDLAYERLISTNEW: {
          if ("layout-land/fragment_background_layer_list_new_0".equals(tag)) {
            return new VworldWfsBinding(component, view);
          }
          if ("layout/fragment_background_layer_list_new_0".equals(tag)) {
            return new WfsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_layer_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPLAYERLIST: {
          if ("layout/fragment_map_layer_list_0".equals(tag)) {
            return new OfflineMapListBinding(component, view);
          }
          if ("layout-land/fragment_map_layer_list_0".equals(tag)) {
            return new OfflineMapSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_layer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTALSTATIONTOPTOOLBAR: {
          if ("layout/fragment_total_station_top_toolbar_0".equals(tag)) {
            return new TopToolBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_station_top_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDEVICECONFIGBOTTOMBUTTONBAR: {
          if ("layout/include_device_config_bottom_button_bar_0".equals(tag)) {
            return new ButtonApplySureBinding(component, view);
          }
          if ("layout-land/include_device_config_bottom_button_bar_0".equals(tag)) {
            return new ApplySureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_device_config_bottom_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDLAYERLIST: {
          if ("layout/item_background_layer_list_0".equals(tag)) {
            return new LayerButtonsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_layer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPCONFIGLIST: {
          if ("layout/item_map_config_list_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_config_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTLIBRARYHEADFILTERSORT: {
          if ("layout/item_point_library_head_filter_sort_0".equals(tag)) {
            return new SortHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_library_head_filter_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWMSMAPLAYER: {
          if ("layout/item_wms_map_layer_0".equals(tag)) {
            return new CheckedWmsMapLayerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wms_map_layer is invalid. Received: " + tag);
        }
        // For this layout, the default-folder tag is built through
        // MapServiceItemEditViewBindingImpl, while the landscape tag builds WmsSettingBinding.
        case  LAYOUT_MAPSERVICEITEMEDITVIEW: {
          if ("layout/map_service_item_edit_view_0".equals(tag)) {
            return new MapServiceItemEditViewBindingImpl(component, view);
          }
          if ("layout-land/map_service_item_edit_view_0".equals(tag)) {
            return new WmsSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_service_item_edit_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among the 16 entries. Every listed layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0. The map lookup returns null in that case, and the ternary
    // returns 0 rather than unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null at once. Otherwise only views[0] is examined, and a listed
    // layout whose first view has no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class whose map is built on first use, following Java class initialisation, rather than
   * when the outer class loads. It holds 22 tags for 16 layouts, because six layouts have both a
   * layout and a layout-land tag, and each pair maps to one resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_base_tab_fragment_0", R.layout.activity_base_tab_fragment);
      sKeys.put("layout-land/activity_information_show_setting_0", R.layout.activity_information_show_setting);
      sKeys.put("layout/activity_information_show_setting_0", R.layout.activity_information_show_setting);
      sKeys.put("layout/activity_point_video_mark_0", R.layout.activity_point_video_mark);
      sKeys.put("layout-land/activity_point_video_mark_0", R.layout.activity_point_video_mark);
      sKeys.put("layout/dialog_app_upgrade_tip_0", R.layout.dialog_app_upgrade_tip);
      sKeys.put("layout/dialog_download_progress_0", R.layout.dialog_download_progress);
      sKeys.put("layout/dialog_register_device_state_0", R.layout.dialog_register_device_state);
      sKeys.put("layout/dot_indicator_radio_button_0", R.layout.dot_indicator_radio_button);
      sKeys.put("layout-land/fragment_background_layer_list_new_0", R.layout.fragment_background_layer_list_new);
      sKeys.put("layout/fragment_background_layer_list_new_0", R.layout.fragment_background_layer_list_new);
      sKeys.put("layout/fragment_map_layer_list_0", R.layout.fragment_map_layer_list);
      sKeys.put("layout-land/fragment_map_layer_list_0", R.layout.fragment_map_layer_list);
      sKeys.put("layout/fragment_total_station_top_toolbar_0", R.layout.fragment_total_station_top_toolbar);
      sKeys.put("layout/include_device_config_bottom_button_bar_0", R.layout.include_device_config_bottom_button_bar);
      sKeys.put("layout-land/include_device_config_bottom_button_bar_0", R.layout.include_device_config_bottom_button_bar);
      sKeys.put("layout/item_background_layer_list_0", R.layout.item_background_layer_list);
      sKeys.put("layout/item_map_config_list_0", R.layout.item_map_config_list);
      sKeys.put("layout/item_point_library_head_filter_sort_0", R.layout.item_point_library_head_filter_sort);
      sKeys.put("layout/item_wms_map_layer_0", R.layout.item_wms_map_layer);
      sKeys.put("layout/map_service_item_edit_view_0", R.layout.map_service_item_edit_view);
      sKeys.put("layout-land/map_service_item_edit_view_0", R.layout.map_service_item_edit_view);
    }
  }

  /**
   * Holder for binding variable names, indexed by id. Only two entries are defined, which is why
   * convertBrIdToString knows just ids 0 and 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolViewModel");
    }
  }
}
