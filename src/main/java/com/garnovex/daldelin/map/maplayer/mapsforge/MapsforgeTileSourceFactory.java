/*
 * Turns a set of mapsforge .map files and an XML render theme into an osmdroid tile source that
 * draws each requested tile itself. The factory merges the files into one data store. On its first
 * render call, the source starts parsing the theme on a separate thread. It then renders tiles one
 * at a time from the store, and returns null for tiles that the store does not support.
 */
package com.garnovex.daldelin.map.maplayer.mapsforge;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.mapsforge.core.graphics.TileBitmap;
import org.mapsforge.core.model.Tile;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.datastore.MultiMapDataStore;
import org.mapsforge.map.layer.renderer.DatabaseRenderer;
import org.mapsforge.map.layer.renderer.RendererJob;
import org.mapsforge.map.model.DisplayModel;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.XmlRenderTheme;
import org.mapsforge.map.rendertheme.rule.RenderThemeFuture;
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase;
import org.osmdroid.util.MapTileIndex;

import java.io.File;

/** Builds osmdroid tile sources that render mapsforge .map files with a render theme. */
public final class MapsforgeTileSourceFactory {

    private MapsforgeTileSourceFactory() {
    }

    /** A tile source over the given .map files, drawn with {@code theme} (named {@code themeName}). */
    public static Source createFromFiles(File[] files, XmlRenderTheme theme, String themeName) {
        // RETURN_ALL merges the data of every file that covers a tile, so overlapping files are
        // drawn together.
        MultiMapDataStore store = new MultiMapDataStore(MultiMapDataStore.DataPolicy.RETURN_ALL);
        for (File file : files) {
            // The two false flags keep the store from taking its start zoom level and start
            // position from this file.
            store.addMapDataStore(new MapFile(file), false, false);
        }
        return new Source("mapsforge-" + themeName, store, theme);
    }

    /** Renders one 256 px tile at a time from the map data. */
    public static final class Source extends BitmapTileSourceBase {
        private final MultiMapDataStore store;
        private final DisplayModel displayModel = new DisplayModel();
        private final RenderThemeFuture themeFuture;
        private DatabaseRenderer renderer;

        Source(String name, MultiMapDataStore store, XmlRenderTheme theme) {
            // Zoom levels 0 to 22 and 256 px tiles; the size matches the 256 given to each
            // mapsforge Tile below.
            super(name, 0, 22, 256, ".png");
            this.store = store;
            themeFuture = new RenderThemeFuture(AndroidGraphicFactory.INSTANCE, theme, displayModel);
        }

        public synchronized Drawable renderTile(long mapTileIndex) {
            if (renderer == null) {
                // Created on first use under the method's lock, so concurrent tile loads build a
                // single renderer. No tile cache or label store is passed, and labels are drawn
                // into each tile.
                renderer = new DatabaseRenderer(store, AndroidGraphicFactory.INSTANCE, null, null, true, false, null);
                // Theme parsing runs on its own thread; every render job reads the theme through
                // the same themeFuture.
                new Thread(themeFuture).start();
            }
            // The osmdroid index packs zoom, x and y. For example, zoom 15, x 27940, y 12700
            // becomes Tile(27940, 12700, 15, 256). The byte cast holds because the source stops at
            // zoom 22.
            Tile tile = new Tile(MapTileIndex.getX(mapTileIndex), MapTileIndex.getY(mapTileIndex),
                    (byte) MapTileIndex.getZoom(mapTileIndex), 256);
            // Tiles outside the store's coverage are not rendered; null tells osmdroid there is no
            // tile.
            if (!store.supportsTile(tile)) {
                return null;
            }
            TileBitmap bitmap = renderer.executeJob(new RendererJob(tile, store, themeFuture, displayModel, 1f, false, false));
            // A job that yields no bitmap gives no tile.
            return bitmap == null ? null : new BitmapDrawable(AndroidGraphicFactory.getBitmap(bitmap));
        }

        public void dispose() {
            // Closes every map file added to the store.
            store.close();
        }
    }
}
