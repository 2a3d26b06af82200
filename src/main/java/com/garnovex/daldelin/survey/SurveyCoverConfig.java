/*
 * Builds an ordered list of OrderedName items from MapCoverItemManager.dataItems through one
 * shared config object whose builder can be replaced. getInstance creates the config on first use.
 * Callers fetch the builder with getCoverItemBuilder and call build, which looks up each item by
 * the name of a DataBusKey.
 */
package com.garnovex.daldelin.survey;

import app.entity.OrderedName;
import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.daldelin.databus.DataBusKey;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;

import java.util.ArrayList;
import java.util.List;

public class SurveyCoverConfig {

    private static SurveyCoverConfig instance;

    public static SurveyCoverConfig getInstance() {
        if (instance == null) {
            instance = new SurveyCoverConfig();
        }
        return instance;
    }

    private CoverItemListBuilder coverItemBuilder = new CoverItemListBuilder();

    public CoverItemListBuilder getCoverItemBuilder() {
        return coverItemBuilder;
    }

    /**
     * Setting a different builder, for example a subclass that overrides build, changes the list
     * that every later getCoverItemBuilder().build() call returns.
     */
    public void setCoverItemBuilder(CoverItemListBuilder coverItemBuilder) {
        this.coverItemBuilder = coverItemBuilder;
    }

    public static class CoverItemListBuilder {
        public List<OrderedName> build() {
            // A new list is made on each call, so a caller can reorder or edit it without
            // affecting later builds.
            List<OrderedName> allItems = new ArrayList<>();
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.CollectState.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.State.name()));
            // The display setting only swaps the order of the two plane coordinates: North then
            // East when isNorthEast is true, East then North otherwise. Both are always added, so
            // the list always has fifteen entries.
            if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
                allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
                allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
            } else {
                allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.East.name()));
                allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.North.name()));
            }

            // The remaining eleven entries follow in a fixed order whatever the configuration.
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Height.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.HRMS.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.VRMS.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.DiffAge.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.LastPointDistance.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Longitude.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Latitude.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.Altitude.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.LocalTime.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.LocalDate.name()));
            allItems.add(MapCoverItemManager.dataItems.get(DataBusKey.BaseDistance.name()));
            return allItems;
        }
    }
}
