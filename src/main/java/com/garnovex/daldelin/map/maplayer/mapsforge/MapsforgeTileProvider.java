/*
 * Serves osmdroid map tiles by drawing them from a mapsforge source instead of downloading or
 * reading stored images. The constructor registers one render module, and osmdroid's worker
 * threads call that module's tile loader, which asks the shared source to render each tile index.
 * Detaching the provider also disposes the source, so the source is not meant to be used after
 * detach.
 */
package com.garnovex.daldelin.map.maplayer.mapsforge;

import android.graphics.drawable.Drawable;

import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.MapTileProviderArray;
import org.osmdroid.tileprovider.modules.IFilesystemCache;
import org.osmdroid.tileprovider.modules.MapTileModuleProviderBase;
import org.osmdroid.tileprovider.tilesource.ITileSource;

/** Tile provider that renders the tiles of a {@link MapsforgeTileSourceFactory.Source} on demand. */
public class MapsforgeTileProvider extends MapTileProviderArray {

    private final MapsforgeTileSourceFactory.Source source;

    public MapsforgeTileProvider(IRegisterReceiver receiver, MapsforgeTileSourceFactory.Source source,
                                 IFilesystemCache cache) {
        super(source, receiver);
        this.source = source;
        // mTileProviderList is the list of modules osmdroid asks for tiles, and this module is its
        // only entry, so every tile comes from the renderer.
        mTileProviderList.add(new RenderModule(source));
    }

    @Override
    public void detach() {
        super.detach();
        // Runs after the base class has detached its modules, then closes the map files the source
        // reads.
        source.dispose();
    }

    private static final class RenderModule extends MapTileModuleProviderBase {
        private final MapsforgeTileSourceFactory.Source source;

        RenderModule(MapsforgeTileSourceFactory.Source source) {
            // Two worker threads and at most 40 pending tile requests; the source's synchronized
            // render method still draws only one tile at a time.
            super(2, 40);
            this.source = source;
        }

        @Override protected String getName() { return "Offline Mapsforge Tile Provider"; }
        @Override protected String getThreadGroupName() { return "mapsforgetilesprovider"; }
        /**
         * False lets osmdroid run this module while the device is offline.
         */
        @Override public boolean getUsesDataConnection() { return false; }
        @Override public int getMinimumZoomLevel() { return source.getMinimumZoomLevel(); }
        @Override public int getMaximumZoomLevel() { return source.getMaximumZoomLevel(); }
        /**
         * Ignores tile source changes, so rendering stays bound to the source given at
         * construction.
         */
        @Override public void setTileSource(ITileSource tileSource) { }

        @Override
        public TileLoader getTileLoader() {
            return new TileLoader() {
                @Override
                public Drawable loadTile(long mapTileIndex) {
                    return source.renderTile(mapTileIndex);
                }
            };
        }
    }
}
