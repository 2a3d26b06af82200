/*
 * Lets the user pick the base map kind and one entry of that kind, then writes the pick into the
 * map config. One list serves all three kinds. showMapType fills names from resources or the
 * config and marks the saved entry in checked. The adapter draws names and moves checked on a tap,
 * and confirm copies checked back into the config field for the shown kind. The config is read
 * when the view is created and again whenever the custom service editor returns. A successful save
 * flags mapChanged on the activity's shared view model.
 */
package com.garnovex.daldelin.map.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.customwidget.widget.SettingItemSelectDialogBar;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.base.BaseBindingFragment;
import com.garnovex.daldelin.databinding.ItemWmsMapLayerBinding;
import com.garnovex.daldelin.databinding.MapLayerListBinding;
import com.garnovex.daldelin.map.maplayer.MapConfigBean;
import com.garnovex.daldelin.map.maplayer.MapConfigManager;
import com.garnovex.daldelin.map.maplayer.MapType;
import com.garnovex.daldelin.map.maplayer.MapTypeKtKt;
import com.garnovex.daldelin.map.maplayer.OnlineMapType;
import com.garnovex.daldelin.map.maplayer.custom.MapServiceConfigItem;
import com.garnovex.daldelin.map.maplayer.custom.MapServiceItemEditActivity;

import app.project.ProjectManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base map page of the map settings: the kind of map (online, offline file, custom service) and,
 * for that kind, which online map, which file of the project's map folder, or which custom service
 * is shown. Confirm saves the choice to the map config; custom services are added and edited on
 * their own screen.
 */
public class MapLayerListFragment extends BaseBindingFragment<MapLayerListBinding> {

    /**
     * Read from MapConfigManager; confirm edits and saves this same object.
     */
    private MapConfigBean config;
    /**
     * The kind shown in the list; confirm saves this value, not the kind stored in config.
     */
    private MapType mapType = MapType.OnlineMap;
    private final List<String> names = new ArrayList<>();
    /**
     * Index into names of the marked row, or -1 when no row is marked; for custom services it is
     * also the index passed to the editor.
     */
    private int checked = -1;
    private final NameAdapter adapter = new NameAdapter();
    private ActivityResultLauncher<Intent> editLauncher;

    public static MapLayerListFragment newInstance() {
        return new MapLayerListFragment();
    }

    /** Called through MapLayerSelectListener when the map kind bar changes. */
    public static void onMapLayerSelected(MapLayerListFragment fragment, SettingItemSelectDialogBar bar, int index) {
        // The bar index is mapped to a MapType; showMapType then selects the bar by that type's
        // ordinal.
        fragment.showMapType(MapTypeKtKt.toMapType(index));
    }

    @NonNull
    @Override
    protected MapLayerListBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return MapLayerListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Result launchers must be registered before the fragment starts, so the launcher is
        // created here and not in a click handler.
        super.onCreate(savedInstanceState);
        // A saved or deleted custom service changes the config file, so it is read again.
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The result code is ignored: any return from the editor, saved or cancelled, re-reads
            // the config.
            config = MapConfigManager.INSTANCE.getMapConfig();
            // Redraws the kind currently shown, not the saved kind, and marks the row again from
            // the re-read config.
            showMapType(mapType);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        config = MapConfigManager.INSTANCE.getMapConfig();
        // The bar's entries must follow MapType's ordinal order, because showMapType selects by
        // ordinal and toMapType reads the index back.
        getBinding().mapTypeBar.setListData(Arrays.asList(getResources().getStringArray(R.array.map_type_array)));
        getBinding().mapTypeBar.setOnSelectListener(new MapLayerSelectListener(this));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().buttonConfirm.setOnClickListener(v -> confirm());
        // Index -1 is sent only from this button; the Edit button never sends it.
        getBinding().buttonAdd.setOnClickListener(v -> editLauncher.launch(MapServiceItemEditActivity.createIntent(requireContext(), -1)));
        getBinding().buttonEdit.setOnClickListener(v -> {
            if (checked < 0) {
                showTipsInfo(R.string.select_map_service_first);
                return;
            }
            // The button is visible only for custom services. Here checked is a position in names,
            // which lists getCustomMapList in order, so it is also that service's position in the
            // config list.
            editLauncher.launch(MapServiceItemEditActivity.createIntent(requireContext(), checked));
        });
        // Opens on the saved kind.
        showMapType(config.getMapType());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showMapType(MapType type) {
        mapType = type;
        getBinding().mapTypeBar.setSelectedIndex(type.ordinal());
        names.clear();
        // Each kind starts unmarked; if the saved entry is not found in the new list, checked
        // stays -1.
        checked = -1;
        boolean custom = type == MapType.CustomMap;
        getBinding().buttonAdd.setVisibility(custom ? View.VISIBLE : View.GONE);
        getBinding().buttonEdit.setVisibility(custom ? View.VISIBLE : View.GONE);
        getBinding().offlineMapFolderText.setVisibility(type == MapType.OfflineMap ? View.VISIBLE : View.GONE);
        switch (type) {
            case OnlineMap:
                names.addAll(Arrays.asList(getResources().getStringArray(R.array.map_online_type_array)));
                for (int i = 0; i < names.size(); i++) {
                    // Row i matches when its online type equals the saved one; with several
                    // matches the last wins, and with none checked stays -1.
                    if (MapTypeKtKt.toOnlineMapType(i, false) == config.getOnlineMapType()) {
                        checked = i;
                    }
                }
                break;
            case OfflineMap:
                getBinding().offlineMapFolderText.setText(ProjectManager.getInstance().getMapDir());
                for (String path : config.getMapFileList()) {
                    // Rows show file names only, and the saved offline map is matched by that
                    // name; indexOf returns the first of any equal names.
                    names.add(new File(path).getName());
                }
                checked = names.indexOf(config.getOfflineMapName());
                break;
            case CustomMap:
                for (MapServiceConfigItem item : config.getCustomMapList()) {
                    names.add(item.getName());
                }
                // Custom services are matched by name in the same way; for example, a saved name
                // "B" in [A, B] marks row 1.
                checked = names.indexOf(config.getCustomMapName());
                break;
        }
        // Full redraw, since both names and checked changed.
        adapter.notifyDataSetChanged();
    }

    /** Saves the shown kind with the checked entry; the map screen applies it when it resumes. */
    private void confirm() {
        config.setMapType(mapType);
        switch (mapType) {
            case OnlineMap:
                // With no row marked, the online map is saved as OnlineMapEmpty; otherwise the row
                // index maps to its type, so row 1 saves toOnlineMapType(1, false).
                config.setOnlineMapType(checked < 0 ? OnlineMapType.OnlineMapEmpty : MapTypeKtKt.toOnlineMapType(checked, false));
                break;
            case OfflineMap:
                // With no row marked, an empty name is saved; otherwise the marked file name is
                // saved, so checked 2 saves names.get(2).
                config.setOfflineMapName(checked < 0 ? "" : names.get(checked));
                break;
            case CustomMap:
                config.setCustomMapName(checked < 0 ? "" : names.get(checked));
                break;
        }
        // mapChanged is set only when the save succeeds; it lives on the activity's view model, so
        // it outlasts this page.
        if (MapConfigManager.INSTANCE.saveMapConfig(config)) {
            new ViewModelProvider(requireActivity()).get(MapLayerSettingsViewModel.class).getMapChanged().setValue(true);
            showTipsInfo(R.string.map_settings_saved);
        } else {
            showTipsInfo(R.string.map_settings_save_failed);
        }
    }

    /**
     * Shows one checkable row per entry of names, with the row at checked ticked.
     */
    private final class NameAdapter extends RecyclerView.Adapter<NameAdapter.Holder> {
        final class Holder extends RecyclerView.ViewHolder {
            final ItemWmsMapLayerBinding item;

            Holder(ItemWmsMapLayerBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemWmsMapLayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.checkedTextView.setText(names.get(position));
            holder.item.checkedTextView.setChecked(position == checked);
            holder.item.getRoot().setOnClickListener(v -> {
                // If the holder is no longer bound, this is RecyclerView.NO_POSITION (-1), which
                // counts as no row marked.
                checked = holder.getBindingAdapterPosition();
                // Redraws every row so the previously marked row is unticked.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
