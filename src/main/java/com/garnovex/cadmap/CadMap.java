/*
 * Binds a CAD drawing engine (ScFunction and ScContext) to a MapView through shared static state.
 * initialize adds the renderer layers, a touch listener and an engine listener. The engine
 * listener passes engine callbacks on to registered MapEventListeners and copies each rendered
 * raster frame into a shared bitmap under bitmapLock. The touch listener drags the snap and select
 * indicators, runs tap selection and box selection, and reports results to the listeners. The
 * conversion helpers move points between screen, map CRS and drawing units, using unit factors and
 * the offset that recalculateCadOffset computes. Methods that touch cadLayer or mapView need a
 * prior initialize with a non-null view.
 */
package com.garnovex.cadmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.garnovex.cadx.AppServices;
import com.garnovex.cadx.CmColorRGBA;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbSelectionSet;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint2d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.RasterImage;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.ScFunctionListener;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.coordtflib.SgCoordType;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.map.view.MapView;
import org.joor.Reflect;
import assets.AssetCopier;
import app.core.AppBootstrap;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * Every member is static, so a process holds one binding at a time. The indicator and
 * box-selection layers are built once when the class loads and survive detachFromView, while
 * initialize builds the other layers anew.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored"})
public class CadMap {
    /**
     * 捕捉图层
     */
    public static com.garnovex.cadmap.renderer.SnapApertureLayer snapIndicator = new com.garnovex.cadmap.renderer.SnapApertureLayer();
    /**
     * 捕捉图层v2
     */
    public static com.garnovex.cadmap.renderer.SnapBitmapLayer snapIndicatorV2 = new com.garnovex.cadmap.renderer.SnapBitmapLayer();
    /**
     * 选择图层
     */
    public static com.garnovex.cadmap.renderer.SelectApertureLayer selectIndicator = new com.garnovex.cadmap.renderer.SelectApertureLayer();
    /**
     * 选择图层v2
     */
    public static com.garnovex.cadmap.renderer.SelectBitmapLayer selectIndicatorV2 = new com.garnovex.cadmap.renderer.SelectBitmapLayer();

    /* 保存 DWG 图层可选择状态，进入框选时暂时关闭，退出框选后恢复。 */
    private static boolean savedCadSelectable = false;
    /**
     * 框选图层
     */
    public static com.garnovex.cadmap.renderer.SelectionRectLayer boxSelectIndicator = new com.garnovex.cadmap.renderer.SelectionRectLayer();
    // ================================================================================
    // Selection & Snap State Accessors
    // ================================================================================

    private static boolean selectLocked = false;
    // Mirrors the last argument given to enableSnapMode; the engine's own snap flag is read
    // separately through ScContext.
    private static boolean snapEnabled = false;
    // Set when a single-finger touch misses the indicator, so the rest of that gesture pans the
    // map even if the finger later crosses the indicator; ACTION_UP clears it.
    private static boolean moveLocked = false;
    // Mirrors enableBoxSelect's argument and is only read through isWindowSelectActive.
    private static boolean windowSelectActive = false;

    // Removes a snap checker/provider from the snap validation chain
    public static void removeOverlay(SnapChecker provider) {
        // A null provider is ignored; removing one that was never added does nothing.
        if (provider != null) {
            overlays.remove(provider);
        }
    }

    // Returns a (0,0) Point while the engine's snap flag is off; otherwise it returns the cursor
    // point of whichever snap indicator version is active.
    public static Point getSnapScreenPoint() {
        Point result = new Point();
        if (ScContext.getSnapEnabled()) {

            if (useIndicatorV2) {
                result = snapIndicatorV2.getCursorPoint();
            } else {
                result = snapIndicator.getCursorPoint();
            }
        }
        return result;
    }


    // Each engine callback and touch release walks this list in registration order; addListener
    // keeps out nulls and duplicates.
    static List<MapEventListener> listeners = Collections.synchronizedList(new LinkedList<MapEventListener>());
    /**
     * 覆写SnapChecker集合
     */
    public static List<SnapChecker> overlays = Collections.synchronizedList(new LinkedList<SnapChecker>());
    // glCadLayer, cadLayer and debugInfo stay null until initialize runs with a non-null view; the
    // callbacks dereference cadLayer directly.
    static com.garnovex.cadmap.renderer.ExtentsLayer glCadLayer = null;
    static com.garnovex.cadmap.renderer.SnapOverlayLayer cadLayer = null;
    static com.garnovex.cadmap.renderer.RedrawStatusLayer debugInfo = null;
    public static MapView mapView = null;
    // Holds the latest engine frame. renderBack replaces it when the render size changes, and it
    // is set to null when an open fails or resources are released.
    public static Bitmap snapshotBitmap;
    // Guards the pixel copy into snapshotBitmap together with bitmapExtents, and is also held by
    // copySnapshot, so a reader holding the lock sees the pixels and extents of a single frame.
    public static final Object bitmapLock = new Object();
    public static GeExtents3d bitmapExtents = new GeExtents3d();
    // Sized width*height*4 bytes, one ARGB_8888 pixel per four bytes, and reallocated together
    // with snapshotBitmap.
    static ByteBuffer pixelBuffer;
    static boolean initialized = false;
    // Set only after initResources finishes, so that method's setup runs once per process.
    static boolean fontsReady = false;
    private static final String LOG_TAG = "SouthCadMap";
    // Stays true after a touch lands on an indicator, so later moves in the same gesture keep
    // dragging it even when the finger leaves the indicator's bounds.
    private static boolean dragActive = false;
    // The first-pointer positions at single-finger down and up, compared on release to tell a tap
    // from a drag.
    private static float downX = 0, downY = 0, upX = 0, upY = 0;
    // Only stored and read through setPendingRefresh and isPendingRefresh.
    private static boolean pendingRefresh = false;
    // When true, renderBack sizes frames from renderWidth and renderHeight instead of the view and
    // skips its view refresh, and updateRenderExtentsForSize becomes active.
    private static volatile boolean fixedRenderSize = false;
    public static volatile int renderWidth = 0;
    public static volatile int renderHeight = 0;
    // Multiplier sources for scaleUpFromUnits and divisors for scaleDownToUnits; changing either
    // recomputes the offset.
    private static CoordinateReferenceSystem.UnitType horizontalUnit = CoordinateReferenceSystem.UnitType.Meters;
    private static CoordinateReferenceSystem.UnitType verticalUnit = CoordinateReferenceSystem.UnitType.Meters;
    // Added in the active CRS by applyCadOffset and subtracted by removeCadOffset;
    // recalculateCadOffset sets both, and they fall back to 0 when the drawing has no valid
    // extents.
    private static double offsetX = 0;
    private static double offsetY = 0;
    // Chooses between the two indicator pairs, covering the hit bounds, the drag target, the hint
    // calls and which layers setIndicatorV2Mode attaches.
    private static boolean useIndicatorV2 = false;

    // For each event it maps the first pointer through the view's rotation and scale, records the
    // down and up positions, and hands the event to box selection when that is on. Otherwise it
    // hit-tests and drags the active indicator, and on release either selects at the tap or
    // notifies listeners. It returns false on every path, so the map still handles the event.
    static com.garnovex.map.MapLayerManager.MapTouchListener touchListener = new com.garnovex.map.MapLayerManager.MapTouchListener() {
        @Override
        public boolean onTouch(MotionEvent event) {

            float x = event.getX(0);
            float y = event.getY(0);
            Point point = new Point((int) x, (int) y);
            try {
                // Calls rotateAndScalePoint on the projection of the view's inner mOSMMapView
                // field by reflection; if that throws, point keeps the raw pointer coordinates.
                Reflect.on(mapView).field("mOSMMapView").call("getProjection").call("rotateAndScalePoint", (int) x, (int) y, point);

            } catch (Exception e) {
            }
            float realX = point.x;
            float realY = point.y;
            // Only single-finger down and up events are recorded, so a pinch does not disturb tap
            // detection.
            if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = realX;
                downY = realY;
            }
            if (event.getPointerCount() == 1 && event.getAction() == MotionEvent.ACTION_UP) {
                upX = realX;
                upY = realY;
            }
            // Box selection takes the whole gesture; the indicator drag logic below is skipped
            // while the rectangle layer is enabled.
            if (boxSelectIndicator.enabled) {
                handleSelectTouch(event.getAction(), realX, realY);

                return false;
            }
            Rect boundsP = null;
            // When the engine has both selection and snapping on, the select indicator's bounds
            // win; multi-finger events get no bounds and so cannot start a drag.
            if ((selectIndicator.enabled || selectIndicatorV2.enabled) && com.garnovex.cadx.ScContext.getSelectEnabled() && event.getPointerCount() == 1) {
                if (useIndicatorV2) {
                    boundsP = selectIndicatorV2.getBounds();
                } else {
                    boundsP = selectIndicator.getBounds();
                }
            } else if (com.garnovex.cadx.ScContext.getSnapEnabled() && event.getPointerCount() == 1) {
                if (useIndicatorV2) {
                    boundsP = snapIndicatorV2.getBounds();
                } else {
                    boundsP = snapIndicator.getBounds();
                }
            }
            boolean collidedP = false;
            // A hit needs moveLocked clear and either an ongoing drag or a point inside the
            // bounds. For example, with left=100, right=140, top=200, bottom=240, a touch at
            // (120,210) hits and one at (150,210) misses.
            if (!moveLocked && (dragActive || boundsP != null && (realX >= boundsP.left && realX <= boundsP.right && realY >= boundsP.top && realY <= boundsP.bottom))) {
                collidedP = true;
            }

            // On a hit the map stops panning and both indicators of the active version follow the
            // finger. On a miss, moveLocked stops a later move in the same gesture from grabbing
            // the indicator.
            if (com.garnovex.cadx.ScContext.getSelectEnabled() || com.garnovex.cadx.ScContext.getSnapEnabled()) {
                if (collidedP) {
                    dragActive = true;
                    CadMap.mapView.setMoveEnabled(false);
                    if (useIndicatorV2) {
                        snapIndicatorV2.center.set(realX, realY);
                        selectIndicatorV2.center.set(realX, realY);
                    } else {
                        snapIndicator.center.set(realX, realY);
                        selectIndicator.center.set(realX, realY);

                    }

                } else {
                    moveLocked = true;
                    CadMap.mapView.setMoveEnabled(true);
                }
            }
            // Every release ends the drag and unlocks, so the next gesture starts a fresh hit
            // test.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dragActive = false;
                moveLocked = false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP && event.getPointerCount() == 1) {
                // This branch runs unless both select indicators are enabled, which is the state
                // after disableSelectMode. A release counts as a tap when it stays within 6 px on
                // both axes: down (100,100) and up (104,103) give 4 and 3, so selectAtPoint runs.
                if ((!(selectIndicator.enabled && selectIndicatorV2.enabled)) && com.garnovex.cadx.ScContext.getSelectEnabled()) {
                    float dX = Math.abs(upX - downX);
                    float dY = Math.abs(upY - downY);
                    float span = 6;
                    if (dX < span && dY < span) {
                        selectAtPoint(realX, realY);
                    }
                } else if (com.garnovex.cadx.ScContext.getSelectEnabled() && !com.garnovex.cadx.ScContext.getLastSelectedId().isNull() && collidedP) {
                    for (MapEventListener listener : listeners) {
                        listener.onObjectChanged(com.garnovex.cadx.ScContext.getPreSelectedId(), com.garnovex.cadx.ScContext.getLastSelectedId(), true);
                    }
                }
                // The origin is treated as "no snap point yet". The true flag tells listeners the
                // report came from a release, while the engine's own onSnapPoint callback passes
                // false.
                if (com.garnovex.cadx.ScContext.getSnapEnabled() && !com.garnovex.cadx.ScContext.getLastSnapPoint().isEqualTo(GePoint3d.getKOrigin()) && collidedP) {

                    for (MapEventListener listener : listeners) {
                        listener.onSnapPoint(com.garnovex.cadx.ScContext.getLastSnapPoint(), com.garnovex.cadx.ScContext.getLastSnapMode(), true);
                    }
                }
            }
            return false;
        }
    };

    // Forwards engine callbacks to the registered listeners and keeps the CAD layers in sync
    static ScFunctionListener cadListener = new ScFunctionListener() {
        // The callbacks do not map to listener methods of the same name; for example
        // commandEventEnd goes to onCommandCancel, displayOutOfRange to onFocus, entryPoint to
        // onModeChanged and initComplete to onEnd.
        @Override
        public void beforeGlUpdate() {
            super.beforeGlUpdate();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onUpdate();
            }
        }

        @Override
        public void commandEvent(ScCommand command) {
            super.commandEvent(command);
            // Grip points are dropped whenever a database is opened asynchronously or the engine
            // is torn down or detached, so no grips remain from the previous drawing.
            if (command.getEId() == ScCommand.ID.kAsyncOpenDatabase.ordinal()
                    || command.getEId() == ScCommand.ID.kScFunctionUnInit.ordinal()
                    || command.getEId() == ScCommand.ID.kScFunctionDetached.ordinal()) {
                CadMap.cadLayer.collectGripPoints(null);
            }
            for (MapEventListener listener : CadMap.listeners) {
                listener.onCommandStart(command);
            }
        }

        @Override
        public void commandEventEnd(ScCommand command) {
            super.commandEventEnd(command);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onCommandCancel(command);
            }
        }

        @Override
        public void displayOutOfRange() {
            super.displayOutOfRange();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onFocus();
            }
        }

        @Override
        public void displayScaleChange() {
            super.displayScaleChange();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onViewChanged();
            }
        }

        @Override
        public void entryPoint(int entry) {
            super.entryPoint(entry);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onModeChanged(entry);
            }
        }

        @Override
        public void glCommandEvent(ScCommand command) {
            super.glCommandEvent(command);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onCommandPrompt(command);
            }
        }

        @Override
        public void glCommandEventEnd(ScCommand command) {
            super.glCommandEventEnd(command);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onCommandFinish(command);
            }
        }

        @Override
        public void initComplete() {
            super.initComplete();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onEnd();
            }
        }

        // Listeners hear of the new color first, then the view is invalidated so the background
        // redraws.
        @Override
        public void onBackgroundColorChanged(CmColorRGBA rgba) {
            for (MapEventListener listener : CadMap.listeners) {
                listener.onColorChanged(rgba);
            }
            MapView view = CadMap.mapView;
            if (view != null) {
                view.postInvalidateX();
            }
        }

        @Override
        public void onLayoutValid() {
            super.onLayoutValid();
            // The offset and the auto-detected horizontal unit are recomputed before onBegin
            // reaches listeners, so their first conversions already use the new drawing's values.
            CadMap.recalculateCadOffset(true);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onBegin();
            }
        }

        @Override
        public void onOpenProgress(int progress) {
            super.onOpenProgress(progress);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onProgress(progress);
            }
            // The progress value is also stored on the debug layer, which is redrawn through
            // postInvalidateX.
            if (CadMap.debugInfo != null && CadMap.mapView != null) {
                CadMap.debugInfo.openProgress = progress;
                CadMap.mapView.postInvalidateX();
            }
        }

        @Override
        public void onRequestRefresh() {
            super.onRequestRefresh();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onRefresh();
            }
            MapView view = CadMap.mapView;
            if (view != null) {
                view.refresh();
            }
        }

        @Override
        public void onSelect(DbSelectionSet set) {
            super.onSelect(set);
            // Entity ids are copied as longs so cadLayer can collect grip points for exactly the
            // selected objects before listeners run.
            List<Long> ids = new ArrayList<>();
            Iterator<DbObjectId> iterator = set.objectIdArray().iterator();
            while (iterator.hasNext()) {
                ids.add(Long.valueOf(iterator.next().getId()));
            }
            CadMap.cadLayer.collectGripPoints(ids);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onSelectionChanged(set);
            }
            MapView view = CadMap.mapView;
            if (view != null) {
                view.refresh();
            }
        }

        @Override
        public void onSelectionCleared() {
            super.onSelectionCleared();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onClear();
            }
            CadMap.cadLayer.collectGripPoints(null);
        }

        @Override
        public void onSnapPoint(GePoint3d point3d, OsnapMode mode) {
            super.onSnapPoint(point3d, mode);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onSnapPoint(point3d, mode, false);
            }
            // cadLayer keeps the world position and mode of the snap for drawing its marker.
            CadMap.cadLayer.setSnapWorld(point3d.getX(), point3d.getY(), point3d.getZ());
            CadMap.cadLayer.setSnapMode(mode);
        }

        @Override
        public void openComplete(int result, SouthCadException exception) {
            super.openComplete(result, exception);
            for (MapEventListener listener : CadMap.listeners) {
                listener.onError(result, exception);
            }
            // Listeners receive every open result through onError, and a result of 0 or less also
            // drops the old frame so no stale drawing stays on screen.
            if (result <= 0) {
                CadMap.snapshotBitmap = null;
            }
        }

        @Override
        public void regenComplete() {
            super.regenComplete();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onRedraw();
            }
            MapView view = CadMap.mapView;
            if (view != null) {
                view.postInvalidateX();
            }
        }

        @Override
        public void renderBack(RasterImage image, GeExtents3d extents3d) {
            // The target size is the fixed render size or the view size. The bitmap and buffer are
            // reallocated when that size changes. A raster whose size differs from the target,
            // such as a frame produced before a resize, is dropped after that reallocation.
            if (CadMap.initialized) {
                int width;
                if (CadMap.isFixedRenderSize()) {
                    width = CadMap.renderWidth;
                } else {
                    width = CadMap.mapView.width();
                }
                int height;
                if (CadMap.isFixedRenderSize()) {
                    height = CadMap.renderHeight;
                } else {
                    height = CadMap.mapView.height();
                }
                Bitmap bitmap = CadMap.snapshotBitmap;
                if (bitmap == null || bitmap.getWidth() != width || CadMap.snapshotBitmap.getHeight() != height) {
                    CadMap.snapshotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    CadMap.pixelBuffer = ByteBuffer.allocateDirect(width * height * 4);
                }
                if (width != image.pixelWidth() || height != image.pixelHeight()) {
                    return;
                }
                ((Buffer) CadMap.pixelBuffer).position(0);
                // Scan lines are read into the buffer outside the lock; only the copy into the
                // bitmap and the extent update below are done while holding bitmapLock.
                image.scanLines(CadMap.pixelBuffer.array(), CadMap.pixelBuffer.arrayOffset(), 0L, image.pixelHeight());
                synchronized (CadMap.bitmapLock) {
                    ((Buffer) CadMap.pixelBuffer).position(0);
                    CadMap.snapshotBitmap.copyPixelsFromBuffer(CadMap.pixelBuffer);
                    CadMap.bitmapExtents.set(extents3d.minPoint(), extents3d.maxPoint());
                    CadMap.cadLayer.setExtents(extents3d);
                }
            }
            // This refresh runs even when initialized is false, as long as a view is attached.
            if (!CadMap.isFixedRenderSize()) {
                MapView view = CadMap.mapView;
                if (view != null) {
                    view.refresh();
                }
            }
        }

        @Override
        public void selectModified(DbObjectId id, DbObjectId id1) {
            super.selectModified(id, id1);
            for (MapEventListener listener : CadMap.listeners) {
                if (CadMap.useIndicatorV2) {
                    // The flag passed to listeners is true when the active version's select
                    // indicator is disabled.
                    listener.onObjectChanged(id, id1, !CadMap.selectIndicatorV2.enabled);
                    continue;
                }
                listener.onObjectChanged(id, id1, !CadMap.selectIndicator.enabled);
            }
            MapView view = CadMap.mapView;
            if (view != null) {
                view.refresh();
            }
        }

        @Override
        public void waitOpenCancelled() {
            super.waitOpenCancelled();
            for (MapEventListener listener : CadMap.listeners) {
                listener.onReset();
            }
        }
    };

    // ================================================================================
    // Initialization
    // ================================================================================

    // Binds this static holder to a MapView and sets up all overlay layers
    public static void initialize(MapView mapView, Context context) {
        if (initialized) {
            return;
        }

        initResources(context);
        if (mapView != null) {
            initialized = true;
            CadMap.mapView = mapView;
            glCadLayer = new com.garnovex.cadmap.renderer.ExtentsLayer(mapView);
            cadLayer = new com.garnovex.cadmap.renderer.SnapOverlayLayer();
            debugInfo = new com.garnovex.cadmap.renderer.RedrawStatusLayer();
            CadMap.mapView.glMap().getLayerManager().addLayer("SouthCadMap-Cad", cadLayer);
            CadMap.mapView.glMap().getLayerManager().addLayer("SouthCadMap-GLCad", glCadLayer);
            CadMap.mapView.map().getLayerManager().addLayer("SouthCadMap-SnapIndicator", snapIndicator);
            CadMap.mapView.map().getLayerManager().addLayer("SouthCadMap-SelectIndicator", selectIndicator);
            CadMap.mapView.map().getLayerManager().addLayer("SouthCadMap-BoxSelectIndicator", boxSelectIndicator);
            CadMap.mapView.map().getLayerManager().addLayer("SouthCadMap-DebugInfo", debugInfo);
            CadMap.mapView.glMap().addTouchListener(touchListener);
            ScFunction.setListener(cadListener);
            ScFunction.init(AppBootstrap.isDebug());
        }
    }

    // ================================================================================
    // Resource & State Queries
    // ================================================================================

    public static void setCadSelectable(boolean selectable) {
        // Only toggles coordinate-text display on cadLayer; enableBoxSelect saves this same flag
        // on entry and restores it on exit.
        cadLayer.setShowCoordText(selectable);
    }

    // Runs once after success and needs a non-null context. It sets the engine DPI from the
    // horizontal xdpi and copies the bundled CAD assets into the external cache dir. It then
    // copies the two font-mapping files again with the last flag true, creates an "oda" temp dir
    // and points the engine's font search at the "fonts" folder under the returned asset dir.
    public static void initResources(Context context) {
        if (context != null && !fontsReady) {
            float dpi = context.getResources().getDisplayMetrics().xdpi;

            ScFunction.setDPI(dpi);
            String dirPath = context.getExternalCacheDir().getAbsolutePath();

            String fontMappingsDir = AssetCopier.copyAssets(context.getAssets(), "southcad", dirPath, false);

            AssetCopier.copyAssets(context.getAssets(), "southcad/fonts/PreferableFontMapping.txt", context.getExternalCacheDir().getAbsolutePath(), true);

            AssetCopier.copyAssets(context.getAssets(), "southcad/fonts/SubstituteFontMapping.txt", context.getExternalCacheDir().getAbsolutePath(), true);

            File dir = new File(fontMappingsDir, "fonts");

            File tempDir = new File(context.getExternalCacheDir(), "oda");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            AppServices.setTempPath(tempDir.getAbsolutePath());
            //设置字体搜索路径
            ScFunction.setFontSearchPath(dir.getAbsolutePath());
            fontsReady = true;
        }

    }

    // The second-version indicator is consulted only when useIndicatorV2 is set; otherwise the
    // first version answers, and false is returned only if the chosen indicator is null.
    public static boolean isSnapIndicatorActive() {
        if (snapIndicatorV2 != null && useIndicatorV2) {
            return snapIndicatorV2.isHintEnabled();
        } else if (snapIndicator != null) {
            return snapIndicator.isHintEnabled();
        }
        return false;
    }

    public static boolean isWindowSelectActive() {
        return windowSelectActive;
    }

    // Both tap selection and box selection require this: a current database that exists, is not
    // erased and is write-enabled.
    public static boolean isDatabaseWritable() {
        return !ScFunction.getCurrentDatabase().isNull() && !ScFunction.getCurrentDatabase().isErased() && ScFunction.getCurrentDatabase().isWriteEnabled();
    }

    public static boolean isFixedRenderSize() {
        return fixedRenderSize;
    }

    // Takes the center of the fit-all extents, scales it to base units and removes the CAD offset,
    // then treats longitude outside (-180,180) or latitude outside (-90,90) as out of range. If
    // the map CRS is not BLH, removeCadOffset leaves projected values, so a center x of 500000
    // returns true. Invalid extents throw.
    public static boolean isOutOfGeoRange() throws Exception {
        GeExtents3d extents = ScFunction.getFitAllExtents();
        if (extents.isValidExtents()) {
            GePoint3d center = extents.center();
            Coordinate ptXYZ = new Coordinate(center.getX(), center.getY(), 0);
            Coordinate pt2 = new Coordinate(ptXYZ);

            scaleUpFromUnits(pt2);

            Coordinate pt3 = new Coordinate(pt2);
            Coordinate ptBLH = new Coordinate(pt3);
            removeCadOffset(ptBLH);

            double xa = ptBLH.x;
            if (xa <= -180 || xa >= 180) {
                return true;
            }
            double ya = ptBLH.y;
            if (ya <= -90 || ya >= 90) {
                return true;
            }
        } else {
            throw new Exception("");
        }
        return false;
    }

    public static boolean isSelectLocked() {
        return selectLocked;
    }

    public static boolean isSnapEnabled() {
        return snapEnabled;
    }

    // Shifts the projected point pt1 by 1000 in x, transforms it and reports whether its longitude
    // exceeds pt2's, where pt2 is pt1 already transformed. recalculateCadOffset uses this to
    // choose the sign of its x correction steps.
    private static boolean isXDirectionSame(Coordinate pt1, Coordinate pt2, CoordinateTransform transXY2BLH) {
        Coordinate ptOri = new Coordinate(pt1);

        Coordinate pt3 = new Coordinate(pt2);
        ptOri.x += 1000;
        pt3.setCoordinate(ptOri);
        transXY2BLH.transform(pt3);
        if (pt3.x > pt2.x) {
            return true;
        } else {
            return false;
        }
    }

    // Same probe on the y axis: true when raising projected y by 1000 raises latitude, which fixes
    // the sign of the y correction steps.
    private static boolean isYDirectionSame(Coordinate pt1, Coordinate pt2, CoordinateTransform transXY2BLH) {
        Coordinate ptOri = new Coordinate(pt1);

        Coordinate pt3 = new Coordinate(pt2);
        ptOri.y += 1000;
        pt3.setCoordinate(ptOri);
        transXY2BLH.transform(pt3);
        if (pt3.y > pt2.y) {
            return true;
        } else {
            return false;
        }
    }

    // ================================================================================
    // Snapshot / Bitmap
    // ================================================================================

    // Returns a mutable copy of the current cached snapshot bitmap, or null
    public static Bitmap copySnapshot() {
        synchronized (bitmapLock) {
            Bitmap src = snapshotBitmap;
            if (src != null) {
                Bitmap.Config config = src.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                return src.copy(config, true);
            }
            return null;
        }
    }

    // Pipeline: screen point to map coordinate, then into the active CRS plus the offset when the
    // map CRS is BLH, then divided by the unit factors into drawing units.
    public static Coordinate screenToCoordinate(int x, int y) {
        return screenToCoordinateInto(x, y, null);
    }

    // Only toggles the snap marker drawn by cadLayer; the engine's snap flag is left alone.
    public static void setCadInteractive(boolean showSnap) {
        cadLayer.setShowSnapMarker(showSnap);
    }

    public static Coordinate screenToCoordinateInto(int x, int y, Coordinate reuse) {
        return pointToScaledCoordinate(new Point(x, y), reuse);
    }

    // ================================================================================
    // Selection Mode Control
    // ================================================================================

    public static void enableSelectMode(boolean selectMode) {
        if (mapView != null) {

            mapView.setMoveEnabled(!selectMode);
            snapIndicator.center.set(mapView.width() / 2f, mapView.height() / 2f);
            snapIndicatorV2.center.set(mapView.width() / 2f, mapView.height() / 2f);
            selectIndicator.center.set(mapView.width() / 2f, mapView.height() / 2f);
            selectIndicatorV2.center.set(mapView.width() / 2f, mapView.height() / 2f);
        }
        selectIndicator.enabled = true;
        selectIndicatorV2.enabled = true;
        boxSelectIndicator.enabled = false;
        com.garnovex.cadx.ScFunction.enableSelect(selectMode);
        selectLocked = selectMode;
    }

    // ================================================================================
    // Coordinate Conversions
    // ================================================================================

    public static Coordinate pointToCoordinate(Point point) {
        return pointToScaledCoordinate(point, null);
    }

    // The argument goes straight to the engine's select flag, so passing true keeps engine
    // selection on with the indicators hidden. Panning is restored and selectLocked is left
    // unchanged.
    public static void disableSelectMode(boolean selectMode) {
        if (mapView != null) {

            mapView.setMoveEnabled(true);
        }
        selectIndicator.enabled = false;
        selectIndicatorV2.enabled = false;
        boxSelectIndicator.enabled = false;

        com.garnovex.cadx.ScFunction.enableSelect(selectMode);
    }

    // When reuse is given it is filled and returned, so callers that pass one get it back
    // modified.
    public static Coordinate pointToScaledCoordinate(Point point, Coordinate reuse) {
        Coordinate coordinate = transformPointToCoordinate(point, reuse);
        scaleDownToUnits(coordinate);
        return coordinate;
    }

    // ================================================================================
    // Snap Mode Control
    // ================================================================================

    public static void enableSnapMode(boolean snapMode) {
        if (mapView != null) {

            mapView.setMoveEnabled(!snapMode);

            snapIndicator.center.set(mapView.width() / 2f, mapView.height() / 2f);
            snapIndicatorV2.center.set(mapView.width() / 2f, mapView.height() / 2f);
            selectIndicator.center.set(mapView.width() / 2f, mapView.height() / 2f);
            selectIndicatorV2.center.set(mapView.width() / 2f, mapView.height() / 2f);
        }
        boxSelectIndicator.enabled = false;
        com.garnovex.cadx.ScFunction.enableSnap(snapMode);
        snapEnabled = snapMode;
    }

    // Measures vertically from the screen origin: the drawing-unit distance between screen (0,0)
    // and (0,pixels), so rotation or non-uniform mapping is sampled on that axis only.
    public static double pixelLengthToUnits(int pixels) {
        return screenToCoordinate(0, 0).distance(screenToCoordinate(0, pixels));
    }

    // Needs a valid layout. The fit-all corners are scaled and have the offset removed in place,
    // then handed to Bounds as both x values followed by both y values.
    public static void zoomToFitAll() {
        if (mapView != null && ScContext.getLayoutValid()) {
            GeExtents3d extents = ScFunction.getFitAllExtents();
            GePoint3d minPoint = extents.minPoint();
            GePoint3d maxPoint = extents.maxPoint();
            Coordinate coordinate = new Coordinate(minPoint.getX(), minPoint.getY(), 0);
            Coordinate coordinate1 = new Coordinate(maxPoint.getX(), maxPoint.getY(), 0);
            CadMap.toCadCoordinate(coordinate);
            CadMap.toCadCoordinate(coordinate1);
            mapView.zoomToBounds(new Bounds(coordinate.x, coordinate1.x, coordinate.y, coordinate1.y));
        }
    }

    public static CoordinateReferenceSystem.UnitType getVerticalUnit() {
        return verticalUnit;
    }

    public static CoordinateReferenceSystem.UnitType getHorizontalUnit() {
        return horizontalUnit;
    }

    // Grows a step tenfold from 1, adding it to a working copy of origin's x until the transformed
    // origin's x differs from that working x by more than 0.01. After steps 1, 10 and 100 the
    // working x has grown by 111. The y axis repeats this with 0.001, and the last steps are
    // returned.
    private static double[] computeScaleSteps(Coordinate origin, CoordinateTransform coordinateTransform) {
        double[] result = new double[2];

        result[0] = 1;
        result[1] = 1;
        Coordinate ptSnap = new Coordinate(origin);
        Coordinate pt1 = new Coordinate(origin);
        coordinateTransform.transform(ptSnap);
        Coordinate ptSnap1 = new Coordinate(ptSnap);
        boolean isFinded = false;
        double multiX = 1;
        while (!isFinded) {
            pt1.x += multiX;
            pt1.z = 0;
            ptSnap.setCoordinate(pt1);
            coordinateTransform.transform(ptSnap);
            if (Math.abs(ptSnap1.x - pt1.x) > 0.01) {
                isFinded = true;
                break;
            }
            ptSnap.setCoordinate(ptSnap1);
            multiX = multiX * 10;
        }
        result[0] = multiX;
        ptSnap.setCoordinate(ptSnap1);
        double multiY = 1;
        isFinded = false;
        while (!isFinded) {
            pt1.y += multiY;
            pt1.z = 0;
            ptSnap.setCoordinate(pt1);
            coordinateTransform.transform(ptSnap);
            if (Math.abs(ptSnap1.y - pt1.y) > 0.001) {
                isFinded = true;
                break;
            }
            ptSnap.setCoordinate(ptSnap1);
            multiY = multiY * 10;
        }
        result[1] = multiY;

        return result;
    }

    public static boolean isPendingRefresh() {
        return pendingRefresh;
    }

    // ================================================================================
    // Unit Parameter Accessors
    // ================================================================================

    public static CoordinateReferenceSystem.UnitType detectUnitType() {
        CoordinateReferenceSystem.UnitType unitType = CoordinateReferenceSystem.UnitType.Meters;
        GeExtents3d extents = ScFunction.getFitAllExtents();
        if (extents.isValidExtents()) {
            GePoint2d ptSrc = extents.minPoint().convert2d();
            double distance = extents.maxPoint().convert2d().distanceTo(ptSrc);
            if (distance > 1e5) {
                unitType = CoordinateReferenceSystem.UnitType.Millimeters;
            }
        }
        return unitType;
    }

    public static void setPendingRefresh(boolean b) {
        pendingRefresh = b;
    }

    // Forwards the value to setInnerRadius on each indicator that exists.
    public static void setIndicatorColor(int color) {
        if (selectIndicator != null)
            selectIndicator.setInnerRadius(color);
        if (snapIndicator != null)
            snapIndicator.setInnerRadius(color);
        if (snapIndicatorV2 != null)
            snapIndicatorV2.setInnerRadius(color);
        if (selectIndicatorV2 != null)
            selectIndicatorV2.setInnerRadius(color);
    }

    // Forwards the value to setTickLength on each indicator that exists.
    public static void setIndicatorAlpha(int alpha) {
        if (selectIndicator != null)
            selectIndicator.setTickLength(alpha);
        if (snapIndicator != null)
            snapIndicator.setTickLength(alpha);
        if (snapIndicatorV2 != null)
            snapIndicatorV2.setTickLength(alpha);
        if (selectIndicatorV2 != null)
            selectIndicatorV2.setTickLength(alpha);
    }

    // Searches for a projected point whose transform gives valid longitude and latitude, for at
    // most 2000 tries. Tries 1 to 999 shrink: x is divided by 10 at 8 or more integer digits, else
    // reduced by 100000; y is divided at 9 digits, reduced by 1000000 at 8 and by 100000
    // otherwise. From try 1000 it restarts at ptCad and grows. If nothing is found, ptCad's x and
    // y are returned.
    private static Coordinate findFixCoordinate(Coordinate ptCad, CoordinateTransform transCad) {
        double xF = ptCad.x;
        double yF = ptCad.y;
        int nCount = 0;
        Coordinate ptSrc = new Coordinate(ptCad);
        Coordinate ptSnap = new Coordinate(ptCad);
        transCad.transform(ptSrc);
        ptSrc.setCoordinate(ptCad);

        ptSnap.setCoordinate(ptCad);
        transCad.transform(ptSrc);

        while ((ptSrc.x <= -180 || ptSrc.x >= 180 || ptSrc.y <= -90 || ptSrc.y >= 90) && nCount < 2000) {
            nCount++;
            if (nCount == 1000) {
                ptSnap.setCoordinate(ptCad);
                ptSrc.setCoordinate(ptCad);
                transCad.transform(ptSrc);
            }
            // Digit count is the integer part of log10 plus one, so 45000000 gives 7.65, that is 8
            // digits, and is divided to 4500000; for zero or negative values the count comes out
            // tiny and the subtracting branch is taken.
            int nXUnits = (int) Math.log10(ptSnap.x) + 1;
            int nYUnits = (int) Math.log10(ptSnap.y) + 1;
            if (nCount < 1000) {
                if (nXUnits >= 8) {
                    ptSnap.x /= 10;
                } else {
                    ptSnap.x = ptSnap.x - 100000;
                }
                if (nYUnits >= 9) {
                    ptSnap.y /= 10;
                } else if (nYUnits == 8) {
                    ptSnap.y = ptSnap.y - 1000000;
                } else

                    ptSnap.y = ptSnap.y - 100000;
            } else {
                if (nXUnits < 8) {
                    ptSnap.x *= 10;

                } else
                    ptSnap.x = ptSnap.x + 100000;
                ptSnap.y = ptSnap.y + 100000;
            }
            ptSnap.z = 0;
            ptSrc.setCoordinate(ptSnap);
            transCad.transform(ptSrc);
        }


        if (ptSrc.x > -180 && ptSrc.x < 180 && ptSrc.y > -90 && ptSrc.y < 90) {
            xF = ptSnap.x;
            yF = ptSnap.y;
            new StringBuilder().append("tryToGetFixBLH: find fix ptXYH:").append(xF).append(",").append(yF);
        }

        return new Coordinate(xF, yF);
    }

    // Ignores null and providers already in the list, so each checker appears once.
    public static void addOverlay(SnapChecker provider) {
        if (provider != null && !overlays.contains(provider)) {
            overlays.add(provider);
        }
    }

    // Works in place: multiplies by the unit factors, then removes the offset, which turns drawing
    // units into map CRS coordinates when the map CRS is BLH.
    public static Coordinate toCadCoordinate(Coordinate coordinate) {
        scaleUpFromUnits(coordinate);
        removeCadOffset(coordinate);

        return coordinate;
    }

    // Leaves fixed mode and sends the current view size to the engine; mapView must be non-null.
    public static void resetRenderSize() {
        fixedRenderSize = false;
        renderWidth = mapView.width();
        renderHeight = mapView.height();
        com.garnovex.cadx.ScFunction.setRenderSize(mapView.width(), mapView.height());
    }

    // Multiplies x and y by the horizontal factor and z by the vertical factor in place;
    // scaleDownToUnits divides by the same factors, so the two undo each other for nonzero
    // factors.
    public static Coordinate scaleUpFromUnits(Coordinate in) {
        in.setX(in.x * horizontalUnit.getFactor());
        in.setY(in.y * horizontalUnit.getFactor());
        in.setZ(in.z * verticalUnit.getFactor());
        return in;
    }

    // On down the selection and grips are cleared and the rectangle starts. On up the frame is
    // used only if updateEnd reports it valid and the database is writable, and the rectangle is
    // cleared either way. Moves only stretch the rectangle.
    private static void handleSelectTouch(int action, float realX, float realY) {
        if (!com.garnovex.cadx.ScContext.getSelectEnabled()) {
            return;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ScFunction.clearSelection();
                cadLayer.collectGripPoints(null);

                boxSelectIndicator.setStart(realX, realY);

                break;
            case MotionEvent.ACTION_UP:
                boolean validFrame = boxSelectIndicator.updateEnd(realX, realY);
                if (validFrame && isDatabaseWritable()) {
                    try {
                        Coordinate coordinate = screenToCoordinate(Math.round(boxSelectIndicator.getBottomLeft().first), Math.round(boxSelectIndicator.getBottomLeft().second));
                        Coordinate coordinate1 = screenToCoordinate(Math.round(boxSelectIndicator.getTopRight().first), Math.round(boxSelectIndicator.getTopRight().second));
                        // z is zeroed because the conversion may leave it unset, since a fresh JTS
                        // Coordinate starts with a NaN z; both corners then go from UCS to WCS
                        // before selectByExtents.
                        coordinate.z = 0;
                        coordinate1.z = 0;
                        GeExtents3d extents = new GeExtents3d(ScFunction.ucsToWcs(coordinate.x, coordinate.y, coordinate.z), ScFunction.ucsToWcs(coordinate1.x, coordinate1.y, coordinate1.z));
                        ScFunction.selectByExtents(extents);
                    } catch (com.garnovex.cadx.SouthCadException e) {
                        e.printStackTrace();
                    }

                }
                boxSelectIndicator.clear();

                break;
            case MotionEvent.ACTION_MOVE:
                boxSelectIndicator.updateEnd(realX, realY);
                break;
            default:
                break;
        }
    }

    // Uses the last fixed render size as the target pixel size.
    public static void updateRenderExtents(double xi1, double yi1, double xi2, double yi2) {
        updateRenderExtentsForSize(xi1, yi1, xi2, yi2, renderWidth, renderHeight);
    }

    // Active only in fixed-size mode and only for extents with positive width and height. The
    // ratio of extent height to width must match pixel width over height within 0.01. For example,
    // x 0..100 and y 0..200 give 2, and 800x400 pixels give 2, so the call is accepted. The
    // engine's render size is updated only when it changed.
    public static void updateRenderExtentsForSize(double xi1, double yi1, double xi2, double yi2,
                                                  int width, int height) {
        if (!isFixedRenderSize()) {
            return;
        }
        double h1 = yi2 - yi1;
        double w1 = xi2 - xi1;

        if (h1 <= 0 || w1 <= 0) {
            return;
        }
        double realScale = h1 / w1;
        double expScale = (double) width / (double) height;
        double scaleDelta = Math.abs(realScale - expScale);
        if (scaleDelta > 0.01) {
            return;
        }
        if (CadMap.renderWidth != width || renderHeight != height) {
            com.garnovex.cadx.ScFunction.setRenderSize(width, height);
            CadMap.renderWidth = width;
            renderHeight = height;
        }
        GePoint3d p1 = new GePoint3d();
        GePoint3d p2 = new GePoint3d();
        GeExtents3d extents = new GeExtents3d();
        // x and y are swapped when building the extents, which matches the swapped aspect test
        // above.
        p1.set(yi1, xi1, 0);
        p2.set(yi2, xi2, 0);
        extents.set(p1, p2);
        com.garnovex.cadx.ScFunction.setRenderExtents(extents);


    }

    // Recomputes the offset with auto-detection off, so an explicit horizontal unit is not
    // replaced.
    public static void setVerticalUnit(CoordinateReferenceSystem.UnitType unitType) {
        verticalUnit = unitType;
        recalculateCadOffset(false);

    }

    // Passing false keeps detectUnitType from overwriting the unit just set.
    public static void setHorizontalUnit(CoordinateReferenceSystem.UnitType unitType) {
        horizontalUnit = unitType;
        recalculateCadOffset(false);

    }

    // Like isSnapIndicatorActive, only the active indicator version's hint is changed.
    public static void setIndicatorVisible(boolean visible) {
        if (snapIndicatorV2 != null && useIndicatorV2) {
            snapIndicatorV2.setHintEnabled(visible);
        } else if (snapIndicator != null) {
            snapIndicator.setHintEnabled(visible);
        }
    }

    // Scales drawing units up, removes the offset, then asks the view for the screen point.
    public static Point worldToScreenPoint(double x, double y, double z) {
        Coordinate coord = new Coordinate(x, y, z);

        return cadCoordinateToPoint(coord, null);
    }

    // Needs a writable database; the tap is rounded to whole pixels, converted to drawing units
    // with z forced to 0, and moved from UCS to WCS before the point selection.
    private static void selectAtPoint(double upX, double upY) {
        if (isDatabaseWritable()) {
            try {
                Coordinate point = screenToCoordinate((int) Math.round(upX), (int) Math.round(upY));
                com.garnovex.cadx.ScFunction.selectByPoint(ScFunction.ucsToWcs(point.x, point.y, 0));
            } catch (com.garnovex.cadx.SouthCadException e) {
                e.printStackTrace();
            }

        }
    }

    public static Point worldToScreenPointInto(double x, double y, double z, Point reuse) {
        Coordinate coord = new Coordinate(x, y, z);
        return cadCoordinateToPoint(coord, reuse);
    }

    // Finds a projected point P that maps to a valid WGS84 longitude and latitude near the active
    // projection's central meridian, and stores the scaled drawing center minus P as the offset.
    // The drawing center then appears where P lies on the map. Without valid extents, or when the
    // difference is below 1e-7, both offsets become 0.
    public static void recalculateCadOffset(boolean isResetUnitParam) {
        GeExtents3d extents = ScFunction.getFitAllExtents();
        if (extents.isValidExtents()) {
            GePoint3d center = extents.center();
            Coordinate ptXYZ = new Coordinate(center.getX(), center.getY(), 0);
            Coordinate ptXYZTemp = new Coordinate(ptXYZ);
            // Only onLayoutValid passes true; the unit setters pass false so a chosen unit stays.
            if (isResetUnitParam) {
                horizontalUnit = detectUnitType();
            }
            scaleUpFromUnits(ptXYZTemp);
            CoordinateTransform transXY2BLH = CoordinateTransformManager.getTransform(CoordinateTransformManager.getActiveCrs(), CoordinateTransformManager.wgs84);

            Coordinate ptTemp = new Coordinate(ptXYZTemp);
            Coordinate ptBLH = new Coordinate(ptTemp);

            transXY2BLH.transform(ptBLH);
            boolean isOutofRange = false;
            if (ptBLH.x <= -180 || ptBLH.x >= 180 || ptBLH.y <= -90 || ptBLH.y >= 90)
                isOutofRange = true;
            // findFixCoordinate gives a first candidate that is valid in range, which the loop
            // below refines.
            ptTemp.setCoordinate(findFixCoordinate(ptTemp, transXY2BLH));

            ptBLH.setCoordinate(ptTemp);

            transXY2BLH.transform(ptBLH);
            // Direction probes are taken once at the first candidate and decide the sign of every
            // fine step below.
            boolean isXAndLSameAdd = isXDirectionSame(ptTemp, ptBLH, transXY2BLH);
            boolean isYAndBSameAdd = isYDirectionSame(ptTemp, ptBLH, transXY2BLH);
            new StringBuilder().append("getCadCRS: isXAndLSameAdd:").append(isXAndLSameAdd).append(",isYAndBSameAdd:").append(isYAndBSameAdd);
            double originalX = CoordinateTransformManager.getActiveCrs().getProjection().getCentralMeridian();
            double originalY = CoordinateTransformManager.getActiveCrs().getProjection().getOriginLatitude();

            // Java's % keeps the sign, so the meridian is brought into [-180,180] by hand: 370
            // becomes 10, 200 becomes -160 and -200 becomes 160.
            double xSrcAfterRound = originalX % 360;
            int xAddOrDes = 0;
            if (xSrcAfterRound > 180) {
                xAddOrDes = -360;
            } else if (xSrcAfterRound < -180) {
                xAddOrDes = 360;
            }
            xSrcAfterRound += xAddOrDes;
            // A candidate more than 6 degrees from the meridian counts as out of range and
            // triggers the fine search.
            if (Math.abs(xSrcAfterRound - ptBLH.x) > 6) {
                isOutofRange = true;
            }
            // Kept as the fallback when the loop hits its iteration cap.
            Coordinate tempPt = new Coordinate(ptTemp);

            int nCount = 0;
            while (true) {
                nCount++;
                if (nCount > 15000) {
                    // no fix found: fall back to the first fixed point
                    ptTemp.setCoordinate(tempPt);
                    break;
                }
                // Coarse step, the same digit rule as findFixCoordinate but moving x and y toward
                // zero for either sign: x = -300000 at 6 digits becomes -200000.
                if (ptBLH.x <= -180 || ptBLH.x >= 180 || ptBLH.y <= -90 || ptBLH.y >= 90 || Math.abs(xSrcAfterRound - ptBLH.x) > 6) {
                    int nXUnits = (int) Math.log10(ptTemp.x) + 1;
                    int nYUnits = (int) Math.log10(ptTemp.y) + 1;

                    if (nXUnits >= 8) {
                        ptTemp.x /= 10;
                    } else
                        ptTemp.x = ptTemp.x - (ptTemp.x < 0 ? -100000 : 100000);
                    if (nYUnits >= 9) {
                        ptTemp.y /= 10;
                    } else if (nYUnits == 8) {
                        ptTemp.y = ptTemp.y - (ptTemp.y < 0 ? -1000000 : 1000000);
                    } else
                        ptTemp.y = ptTemp.y - (ptTemp.y < 0 ? -100000 : 100000);
                    ptTemp.z = 0;
                    ptBLH.setCoordinate(ptTemp);
                    transXY2BLH.transform(ptBLH);
                    isOutofRange = true;
                    continue;
                }
                // Fine steps run only once the search has been marked out of range. A gap of 1 to
                // 5 degrees uses 11000, and anything larger uses 111000. The step is positive only
                // when the point lies below the target and the probe says increasing projected
                // coordinates raises it; for example dx = 3 west of the meridian with
                // isXAndLSameAdd gives +11000.
                if (isOutofRange) {
                    double dx = Math.abs(ptBLH.x - xSrcAfterRound);
                    double dy = Math.abs(ptBLH.y - originalY);
                    // Written with negations so that a NaN distance also counts as not yet within
                    // 1 degree.
                    if (!(dy <= 1) || !(dx <= 1)) {
                        int nAddXBaseStep = 0, nAddYBaseStep = 0;
                        if (dx > 1) {
                            if (dx < 5) {
                                nAddXBaseStep = 11000;
                            } else {
                                nAddXBaseStep = 111000;
                            }
                            if (ptBLH.x < xSrcAfterRound && isXAndLSameAdd) {

                            } else {

                                nAddXBaseStep = -nAddXBaseStep;
                            }

                        }
                        if (dy > 1) {

                            if (dy < 5) {
                                nAddYBaseStep = 11000;
                            } else {
                                nAddYBaseStep = 111000;
                            }
                            if (ptBLH.y < originalY && isYAndBSameAdd) {

                            } else {

                                nAddYBaseStep = -nAddYBaseStep;
                            }

                        }
                        ptTemp.x += nAddXBaseStep;
                        ptTemp.y += nAddYBaseStep;

                        ptTemp.z = 0;
                        ptBLH.setCoordinate(ptTemp);
                        transXY2BLH.transform(ptBLH);

                        continue;
                    } else {
                        new StringBuilder().append("getCadCRS: ptBLH:").append(ptBLH.x).append(",").append(ptBLH.y);
                        new StringBuilder().append("getCadCRS: ptBLH:").append(ptTemp.x).append(",").append(ptTemp.y);
                    }


                }
                break;
            }


            // The offset is the scaled drawing center minus the final candidate; both are in the
            // active CRS, matching where applyCadOffset adds it.
            double diffY = (ptXYZTemp.y - ptTemp.y);
            double diffX = (ptXYZTemp.x - ptTemp.x);
            if (Math.abs(diffY) >= 1e-7 || Math.abs(diffX) >= 1e-7) {
                offsetX = diffX;
                offsetY = diffY;
                return;
            }

        }
        offsetX = 0;
        offsetY = 0;
    }

    public static Point coordinateToScreenPoint(Coordinate coordinate) {
        return cadCoordinateToPoint(coordinate, null);
    }

    // Detaching drops the listeners, the overlays and the engine binding before binding the new
    // view, so callers must register listeners again.
    public static void reinitialize(MapView mapView, Context context) {
        detachFromView();
        initialize(mapView, context);
    }

    // Mutates coordinate: scaled up here, then coordinateToPoint removes the offset from it too.
    public static Point cadCoordinateToPoint(Coordinate coordinate, Point reuse) {
        scaleUpFromUnits(coordinate);
        Point point = coordinateToPoint(coordinate, reuse);

        return point;
    }

    // Removes every named layer including the second-version names, clears listeners and overlays,
    // and drops the view, frame and GL layer. cadLayer and debugInfo references stay until
    // initialize replaces them.
    private static void releaseResources() {
        glCadLayer = null;
        snapshotBitmap = null;
        {
            if (mapView != null) {
                mapView.glMap().getLayerManager().removeLayer("SouthCadMap-GLCad");
                mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicator");
                mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicatorV2");
                mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicator");
                mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicatorV2");
                mapView.map().getLayerManager().removeLayer("SouthCadMap-BoxSelectIndicator");
                mapView.map().getLayerManager().removeLayer("SouthCadMap-DebugInfo");
                mapView.glMap().getLayerManager().removeLayer("SouthCadMap-Cad");
                mapView.glMap().addTouchListener(null);
            }
            listeners.clear();
            overlays.clear();
            mapView = null;
        }
    }

    // Differs from detachFromView only in calling the engine's unInit instead of detach.
    public static void shutdown() {
        initialized = false;
        releaseResources();
        ScFunction.unInit();
    }

    public static void detachFromView() {
        initialized = false;
        releaseResources();
        ScFunction.detach();
    }

    public static void removeListener(MapEventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    // After this, renderBack uses renderWidth and renderHeight, and updateRenderExtentsForSize
    // stops returning early.
    public static void enableFixedRenderSize() {

        fixedRenderSize = true;
    }

    /**
     * 设置Indicator的位置
     *
     * @param point
     */
    public static void setIndicatorPosition(Point point) {
        if (snapIndicatorV2 != null && useIndicatorV2) {
            snapIndicatorV2.setHintPoint(point);
            mapView.refresh();
        } else if (snapIndicator != null) {
            snapIndicator.setHintPoint(point);
            mapView.refresh();
        }

    }

    // Reverse of pixelLengthToUnits: the screen length of a vertical world segment from the
    // origin, so points (100,400) and (100,250) give 150.
    public static int scaleToPixels(double realSize) {
        Point pt1 = CadMap.worldToScreenPoint(0, 0, 0);
        Point pt2 = CadMap.worldToScreenPoint(0, realSize, 0);
        return (int) Math.sqrt(Math.pow(pt2.x - pt1.x, 2) + Math.pow(pt2.y - pt1.y, 2));
    }

    // Only swaps which layers are attached under the V1 or V2 names; centers and enabled flags are
    // not copied between versions. mapView must be non-null.
    public static void setIndicatorV2Mode(boolean isV2) {
        useIndicatorV2 = isV2;
        if (isV2) {
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicator");
            mapView.map().getLayerManager().addLayer("SouthCadMap-SnapIndicatorV2", snapIndicatorV2);
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicator");
            mapView.map().getLayerManager().addLayer("SouthCadMap-SelectIndicatorV2", selectIndicatorV2);
        } else {
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicatorV2");
            mapView.map().getLayerManager().addLayer("SouthCadMap-SnapIndicator", snapIndicator);
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicatorV2");
            mapView.map().getLayerManager().addLayer("SouthCadMap-SelectIndicator", selectIndicator);
        }

    }

    // On disable, cadLayer stays registered with its overlay turned off while every other layer
    // and the touch listener are removed; enabling re-adds them and lets setIndicatorV2Mode attach
    // the matching indicators.
    public static void setCadRenderingActive(boolean active) {
        if (mapView == null) {
            return;
        }
        if (active) {
            // Restore rendering layers
            cadLayer.setOverlayEnabled(true);
            mapView.glMap().getLayerManager().addLayer("SouthCadMap-Cad", cadLayer);
            mapView.glMap().getLayerManager().addLayer("SouthCadMap-GLCad", glCadLayer);
            mapView.map().getLayerManager().addLayer("SouthCadMap-BoxSelectIndicator", boxSelectIndicator);
            mapView.map().getLayerManager().addLayer("SouthCadMap-DebugInfo", debugInfo);
            mapView.glMap().addTouchListener(touchListener);
            setIndicatorV2Mode(useIndicatorV2);
        } else {
            cadLayer.setOverlayEnabled(false);
            mapView.glMap().getLayerManager().addLayer("SouthCadMap-Cad", cadLayer);
            mapView.glMap().getLayerManager().removeLayer("SouthCadMap-GLCad");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicator");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicatorV2");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicator");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicatorV2");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-BoxSelectIndicator");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-DebugInfo");
            mapView.glMap().addTouchListener(null);
        }
    }

    /**
     * 设置CAD功能开关：开启时挂载 DWG 渲染与捕捉/
     * 选择/框选指示器，关闭时移除这些图层与触摸监听。
     *
     * @param enable true 开启 CAD 功能，false 关闭
     */
    public static void setCadLayersActive(boolean enable) {
        if (mapView == null) {
            return;
        }
        if (enable) {

            cadLayer.setOverlayEnabled(true);
            // 重新挂载 DWG 渲染与指示器图层
            mapView.glMap().getLayerManager().addLayer("SouthCadMap-Cad", cadLayer);
            mapView.glMap().getLayerManager().addLayer("SouthCadMap-GLCad", glCadLayer);
            mapView.map().getLayerManager().addLayer("SouthCadMap-BoxSelectIndicator", boxSelectIndicator);
            mapView.map().getLayerManager().addLayer("SouthCadMap-DebugInfo", debugInfo);
            mapView.glMap().addTouchListener(touchListener);
            setIndicatorV2Mode(useIndicatorV2);


        } else {
            // 取消 DWG GL 图层
            mapView.glMap().getLayerManager().removeLayer("SouthCadMap-GLCad");
            // 取消捕捉/选择指示器图层
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicator");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SnapIndicatorV2");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicator");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-SelectIndicatorV2");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-BoxSelectIndicator");
            mapView.map().getLayerManager().removeLayer("SouthCadMap-DebugInfo");


            // cadLayer is removed entirely here, whereas setCadRenderingActive(false) keeps it
            // registered with its overlay disabled.
            mapView.glMap().getLayerManager().removeLayer("SouthCadMap-Cad");
            // 清除触摸监听
            mapView.glMap().addTouchListener(null);


        }


    }

    /**
     * 开启或关闭框选模式
     *
     * @param isFromRender true 进入框选，false 退出框选
     */
    public static void enableBoxSelect(boolean isFromRender) {
        if (mapView != null) {
            mapView.setMoveEnabled(!isFromRender);
        }
        boxSelectIndicator.enabled = isFromRender;
        // Both select indicators are disabled whether entering or leaving, and the engine's select
        // flag follows the argument.
        selectIndicator.enabled = false;
        selectIndicatorV2.enabled = false;
        com.garnovex.cadx.ScFunction.enableSelect(isFromRender);
        /* 进入框选：记录当前 DWG 可选择状态并关闭；退出时恢复 */
        if (isFromRender) {
            savedCadSelectable = cadLayer.isShowCoordText();
            cadLayer.setShowCoordText(false);
        } else {
            cadLayer.setShowCoordText(savedCadSelectable);
            // On exit, grips and the engine selection are cleared, so items boxed in this mode do
            // not stay selected after it.
            cadLayer.clearGrips();
            com.garnovex.cadx.ScFunction.clearSelection();
        }
        windowSelectActive = isFromRender;
    }

    // ================================================================================
    // Centralized Event Dispatch
    // ================================================================================

    public static void addListener(MapEventListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    // Without a view the coordinate comes back untouched, a fresh one or the caller's; otherwise
    // the view fills it and the offset is applied.
    private static Coordinate transformPointToCoordinate(Point point, Coordinate reuse) {
        if (reuse == null) {
            reuse = new Coordinate();
        }
        if (mapView != null) {

            reuse = mapView.transform().toCoordinate(point, reuse);
            reuse = applyCadOffset(reuse);
        }
        return reuse;
    }

    // Changes the coordinate only when the map CRS is BLH: it transforms in place into the active
    // CRS and then adds the offset; for other map CRSs it returns the input as is.
    public static Coordinate applyCadOffset(Coordinate result) {
        if (mapView != null) {
            if (CrsHelper.coordinateKindOf(mapView.crs()) == SgCoordType.SG_BLH) {
                CoordinateTransform transform = CoordinateTransformManager.getTransform(mapView.crs(), CoordinateTransformManager.getActiveCrs());
                transform.transform(result);
                result.setX(result.x + offsetX);
                result.setY(result.y + offsetY);
            }
        }
        return result;
    }

    // Same as screenToCoordinate once a map coordinate is already at hand: apply the offset, then
    // divide by the unit factors, in place.
    public static Coordinate toScaledCadCoordinate(Coordinate coordinate) {
        Coordinate scaled = applyCadOffset(coordinate);
        scaleDownToUnits(scaled);
        return scaled;
    }

    // Inverse of applyCadOffset in reverse order: subtract the offset in the active CRS first,
    // then transform into the map CRS.
    public static Coordinate removeCadOffset(Coordinate result) {
        if (mapView != null) {
            if (CrsHelper.coordinateKindOf(mapView.crs()) == SgCoordType.SG_BLH) {
                result.setX(result.x - offsetX);
                result.setY(result.y - offsetY);
                CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.getActiveCrs(), mapView.crs());
                transform.transform(result);
            }
        }
        return result;
    }

    // Divides in place; a factor of 0 would give infinities.
    public static Coordinate scaleDownToUnits(Coordinate result) {
        result.setX(result.x / horizontalUnit.getFactor());
        result.setY(result.y / horizontalUnit.getFactor());
        result.setZ(result.z / verticalUnit.getFactor());
        return result;
    }

    // Mutates coordinate by removing the offset; without a view it returns the given or new Point
    // unchanged.
    public static Point coordinateToPoint(Coordinate coordinate, Point point) {
        removeCadOffset(coordinate);
        if (point == null) {
            point = new Point();
        }
        if (mapView != null) {
            point = mapView.transform().toScreenPoint(coordinate, point);
        }
        return point;
    }

}
