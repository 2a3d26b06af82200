package com.garnovex.daldelin.map.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the map settings screen and its two pages: whether the base map (mapChanged) or the
 * background layers (layerChanged) were changed, handed back to the map screen on finish.
 */
public class MapLayerSettingsViewModel extends ViewModel {
    private final MutableLiveData<Boolean> mapChanged = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> layerChanged = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getMapChanged() {
        return mapChanged;
    }

    public MutableLiveData<Boolean> getLayerChanged() {
        return layerChanged;
    }
}
