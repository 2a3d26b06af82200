/*
 * Paints the CAD view for each frame. It draws the background colour, then a cached snapshot
 * bitmap warped onto the current screen position of a stored extent. On top come grey crosses at
 * engine-supplied snap centres, the active object-snap marker with its label, and blue boxes at
 * grip points of selected entities. Callers feed it state through setExtents, setSnapWorld,
 * setSnapMode and collectGripPoints. Everything after the background runs inside
 * CadMap.bitmapLock, and the Coordinate, Point and array fields are scratch objects reused every
 * frame.
 */
package com.garnovex.cadmap.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.garnovex.cadmap.CadMap;
import com.garnovex.cadmap.R;
import com.garnovex.cadx.BaseObject;
import com.garnovex.cadx.CmColorRGBA;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.GeExtents3d;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.GePoint3dArray;
import com.garnovex.cadx.OpenMode;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScContext;
import com.garnovex.cadx.ScFunction;
import com.garnovex.cadx.SouthCadException;
import com.garnovex.core.geom.Bounds;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.PointCoordinateConverter;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;

public class SnapOverlayLayer extends BaseLayer {
    private boolean overlayEnabled = true;

    /**
     * These are the corners of extentBounds: A is (minX,minY), B is (minX,maxY), C is (maxX,maxY)
     * and D is (maxX,minY).
     */
    private final Coordinate coordA = new Coordinate(0, 0);
    private final Coordinate coordB = new Coordinate(0, 0);
    private final Coordinate coordC = new Coordinate(0, 0);
    private final Coordinate coordD = new Coordinate(0, 0);

    /**
     * Each of these is passed to CadMap.cadCoordinateToPoint together with its matching corner.
     */
    private final Point screenA = new Point(0, 0);
    private final Point screenB = new Point(0, 0);
    private final Point screenC = new Point(0, 0);
    private final Point screenD = new Point(0, 0);

    private final Matrix polyMatrix = new Matrix();
    // src: pixel corners (bitmap space)
    private final float[] srcQuad = new float[]{
            0, 0,
            0, 0,
            0, 0,
            0, 0
    };
    // dst: screen positions of bitmap corners
    private final float[] dstQuad = new float[]{
            0, 0,
            0, 0,
            0, 0,
            0, 0
    };

    private boolean showCoordText = true;
    private boolean showSnapMarker = true;
    /**
     * This is the extent covered by the snapshot bitmap; setExtents fills it and drawOverlay reads
     * it.
     */
    private final Bounds extentBounds = new Bounds();
    /**
     * This holds the current snap point in world coordinates as given to setSnapWorld. drawOverlay
     * converts it to UCS and then to screen on every frame.
     */
    private final Coordinate snapWorld = new Coordinate();

    private final Coordinate snapWorldUcs=new Coordinate();
    private final Point snapScreen = new Point();

    /**
     * kOsModeInValid means there is no active snap: no marker is drawn and every overlay is
     * notified with nulls.
     */
    private OsnapMode snapMode = OsnapMode.kOsModeInValid;
    /**
     * The snap-centre crosses, the label box and the marker all share this paint, so each use sets
     * its own style, colour and stroke width first.
     */
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint();
    private final Paint highlightPaint=new Paint();


    /**
     * Draws a box at every grip of each cached entity. When showCoordText is set, it also writes
     * the UCS x, y and z of the entity's first grip as three stacked lines below it. Grips are
     * stored in WCS and converted to UCS before projection to screen.
     */
    private void drawPickedGrips(Canvas canvas) {
        // Without a live, writable database the grip cache is emptied, so later frames skip grips
        // as well.
        if (ScFunction.getCurrentDatabase().isNull() || ScFunction.getCurrentDatabase().isErased() || !ScFunction.getCurrentDatabase().isWriteEnabled()) {
            clearGrips();
            return;
        }
        try {
            for (GePoint3dArray grips : pickedGrips) {
                if (grips.isEmpty())
                    continue;
                GePoint3d firstGrip = ScFunction.wcsToUcs(grips.get(0));
                Point firstScreen = CadMap.worldToScreenPoint(
                        firstGrip.getX(),
                        firstGrip.getY(),
                        firstGrip.getZ());
                Rect rect = new Rect();
                rect.inset(15, 15);
                highlightPaint.setStyle(Paint.Style.FILL);
                highlightPaint.setColor(Color.BLUE);
                for (int j = 0; j < grips.size(); j++) {
                    GePoint3d tempGrip = ScFunction.wcsToUcs(grips.get(j));
                    Point tempScreen = CadMap.worldToScreenPoint(
                            tempGrip.getX(),
                            tempGrip.getY(),
                            tempGrip.getZ());
                    rect.offsetTo(tempScreen.x - rect.width() / 2, tempScreen.y - rect.width() / 2);
                    canvas.drawRect(rect, highlightPaint);
                }
                if (showCoordText) {
                    highlightPaint.setColor(Color.GREEN);
                    highlightPaint.setTextSize(40);
                    String x = String.valueOf(firstGrip.getX());
                    String y = String.valueOf(firstGrip.getY());
                    String z = String.valueOf(firstGrip.getZ());
                    Rect textRect = new Rect();
                    highlightPaint.getTextBounds(x, 0, x.length(), textRect);
                    // Line spacing is the x string's text height plus 5. A height of 30 gives 35,
                    // putting the three baselines 45, 80 and 115 px below the first grip.
                    int lineHeight = textRect.height() + 5;
                    canvas.drawText(x, firstScreen.x - 5, firstScreen.y + 10 + lineHeight,
                            highlightPaint);
                    canvas.drawText(y, firstScreen.x - 5, firstScreen.y + 10 + lineHeight * 2,
                            highlightPaint);
                    canvas.drawText(z, firstScreen.x - 5, firstScreen.y + 10 + lineHeight * 3,
                            highlightPaint);
                }
            }
        } catch (SouthCadException e) {
            // An engine error drops the whole grip cache, so the same grips are not retried on
            // each frame. Other exceptions are only printed and leave the cache as it is.
            clearGrips();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each handled snap mode to its localized label. Any other mode, including
     * kOsModeInValid, yields an empty string.
     */
    public static String getSnapModeName(OsnapMode mode, Context context) {
        switch (mode) {
            case kOsModeNear:
                return context.getString(R.string.southcad_map_snapmode_near);
            case kOsModeMid:
                return context.getString(R.string.southcad_map_snapmode_mid);
            case kOsModeApint:
                return context.getString(R.string.southcad_map_snapmode_apint);
            case kOsModeIntersec:
                return context.getString(R.string.southcad_map_snapmode_intersection);
            case kOsModeCen:
                return context.getString(R.string.southcad_map_snapmode_center);
            case kOsModeNode:
                return context.getString(R.string.southcad_map_snapmode_node);
            case kOsModeEnd:
                return context.getString(R.string.southcad_map_snapmode_end);
            case kOsModeQuad:
                return context.getString(R.string.southcad_map_snapmode_quad);
            case kOsModeIns:
                return context.getString(R.string.southcad_map_snapmode_insertion);
            case kOsModePerp:
                return context.getString(R.string.southcad_map_snapmode_perp);
            case kOsModeTan:
                return context.getString(R.string.southcad_map_snapmode_tan);
            case kOsModePar:
                return context.getString(R.string.southcad_map_snapmode_par);
            case kOsModeStart:
                return context.getString(R.string.southcad_map_snapmode_strat);
            default:
                return "";
        }
    }

    public void collectGripPoints(List<Long> handles) {
        // Populate grip geometry cache from selected handles.
        pickedGrips.clear();
        // The cache was emptied just above, so a null list leaves no grips to draw.
        if (handles == null) {
            return;
        }

        for (long handle : handles) {
            DbObjectId ent_id = new DbObjectId(handle);
            // Erased ids are zeroed and skipped before any open is attempted.
            if (ent_id.isErased()) {
                ent_id.setId(0L);
                continue;
            }
            if (ent_id.isNull() || ent_id.getId() == 0L) {
                continue;
            }
            BaseObject baseObject = ent_id.safeOpen(OpenMode.kForRead);
            // Objects that are not entities cast to a null wrapper and are skipped.
            DbEntity entity = DbEntity.cast(baseObject);
            if (entity.isNull()) {
                continue;
            }
            GePoint3dArray grips = new GePoint3dArray();
            // Grips are read into a fresh array that goes into the cache, and only then are the
            // entity and base object released.
            entity.getGripPoints(grips);
            pickedGrips.add(grips);
            entity.release();
            baseObject.release();
        }
    }

    @Override
    public void draw(RendererContext ctx) {
        notifyListener(RendererContext.RendererState.START, ctx);
        // The engine background is painted only when it is not transparent. Its RGBA parts are
        // reordered into Android's ARGB int.
        CmColorRGBA colorRGBA = ScFunction.backgroundColor();
        if (!colorRGBA.isTransparent()) {
            int bgColor = Color.argb(
                    colorRGBA.alpha(),
                    colorRGBA.red(),
                    colorRGBA.green(),
                    colorRGBA.blue());
            ctx.getCanvas().drawColor(bgColor);
        }
        // The overlay is skipped when it is disabled or the database is not writable. An engine
        // error is printed, and FINISHED is still sent.
        if (overlayEnabled && CadMap.isDatabaseWritable()) {
            try {
                drawOverlay(ctx.getConverter(), ctx.getCanvas(), ctx.getContext());
            } catch (SouthCadException e) {
                e.printStackTrace();
            }
        }
        notifyListener(RendererContext.RendererState.FINISHED, ctx);
    }

    public void drawOverlay(PointCoordinateConverter converter, Canvas canvas, Context context) throws SouthCadException {
        synchronized (CadMap.bitmapLock) {
            // Nothing is drawn without a live snapshot bitmap and map view, or while the render
            // size is fixed.
            if (CadMap.snapshotBitmap == null || CadMap.snapshotBitmap.isRecycled() || CadMap.mapView == null || CadMap.isFixedRenderSize()) {
                return;
            }

            final Envelope env = extentBounds;
            coordA.setX(env.getMinX());
            coordA.setY(env.getMinY());
            coordA.setZ(0);

            coordC.setX(env.getMaxX());
            coordC.setY(env.getMaxY());
            coordC.setZ(0);

            coordB.setX(env.getMinX());
            coordB.setY(env.getMaxY());
            coordB.setZ(0);

            coordD.setX(env.getMaxX());
            coordD.setY(env.getMinY());
            coordD.setZ(0);

            // Each corner is projected with its own scratch Point passed in, and the returned
            // Point feeds the warp.
            final Point screenA = CadMap.cadCoordinateToPoint(coordA, this.screenA);
            final Point screenB = CadMap.cadCoordinateToPoint(coordB, this.screenB);
            final Point screenC = CadMap.cadCoordinateToPoint(coordC, this.screenC);
            final Point screenD = CadMap.cadCoordinateToPoint(coordD, this.screenD);

            // The source quad is the canvas rectangle listed clockwise from top-left, so the
            // bitmap is treated as canvas-sized.
            srcQuad[0] = 0;
            srcQuad[1] = 0;

            srcQuad[2] = (float) canvas.getWidth();
            srcQuad[3] = 0;

            srcQuad[4] = (float) canvas.getWidth();
            srcQuad[5] = (float) canvas.getHeight();

            srcQuad[6] = 0;
            srcQuad[7] = (float) canvas.getHeight();

            // order matches bitmap corners above
            dstQuad[0] = screenB.x;
            dstQuad[1] = screenB.y;   // bitmap (0,0) -> screen B
            dstQuad[2] = screenC.x;
            dstQuad[3] = screenC.y;   // bitmap (w,0) -> screen C
            dstQuad[4] = screenD.x;
            dstQuad[5] = screenD.y;   // bitmap (w,h) -> screen D
            dstQuad[6] = screenA.x;
            dstQuad[7] = screenA.y;   // bitmap (0,h) -> screen A

            // Build transform from the snapshot rectangle to the 4 screen points.
            polyMatrix.reset();
            // Four point pairs give setPolyToPoly a perspective mapping, so a rotated or skewed
            // destination quad works as well as a plain rectangle. Example: an extent of x 0..100
            // and y 0..50 puts the bitmap's top-left at the screen point of (0,50) and its
            // bottom-right at (100,0), because the top edge is the extent's max y.
            polyMatrix.setPolyToPoly(srcQuad, 0, dstQuad, 0, 4);
            // draw the bitmap
            if (CadMap.snapshotBitmap != null) {
                canvas.drawBitmap(CadMap.snapshotBitmap, polyMatrix, null);
            }

            if (ScContext.getSnapEnabled() ) {
                // Snap centres are cleared and refetched from the engine each frame, then drawn as
                // 36 px grey crosses at their UCS screen positions.
                snapCenters.clear();
                ScFunction.getSnapCenters(snapCenters);
                if(!snapCenters.isEmpty()){
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(Color.GRAY);
                    for (int i = 0; i < snapCenters.size(); i++) {
                        GePoint3d p1=snapCenters.get(i);
                        GePoint3d snapLocal_ = ScFunction.wcsToUcs(p1);
                        Point snapScreen_ = CadMap.worldToScreenPoint(
                                snapLocal_.getX(),
                                snapLocal_.getY(),
                                snapLocal_.getZ());
                        canvas.drawLine(snapScreen_.x - 18, snapScreen_.y,
                                snapScreen_.x + 18, snapScreen_.y, linePaint);
                        canvas.drawLine(snapScreen_.x, snapScreen_.y - 18,
                                snapScreen_.x, snapScreen_.y + 18, linePaint);
                    }
                }
            }
            // The marker projects through the renderer's converter after toCadCoordinate. The
            // grips and centres use CadMap.worldToScreenPoint instead.
            if (ScContext.getSnapEnabled() &&snapMode != OsnapMode.kOsModeInValid && showSnapMarker) {
                String modeName = getSnapModeName(snapMode,context);

                GePoint3d snapLocal = ScFunction.wcsToUcs(snapWorld.x, snapWorld.y, snapWorld.z);
                snapWorldUcs.setX(snapLocal.getX());
                snapWorldUcs.setY(snapLocal.getY());
                snapWorldUcs.setZ(snapLocal.getZ());
                CadMap.toCadCoordinate(snapWorldUcs);
                Point snapScreen = converter.toScreenPoint(snapWorldUcs, this.snapScreen);
                boolean isLayoutShown = false;
                // Every overlay is asked, with no stop at the first yes, so all of them see the
                // snap. If any accepts it, the built-in label and marker are not drawn.
                for (int i = 0; i < CadMap.overlays.size(); ++i) {
                    if (CadMap.overlays.get(i).isModeSnapAllowed(snapScreen, snapMode, snapLocal, snapWorld))
                        isLayoutShown = true;
                }
                if (!isLayoutShown) {

                    textPaint.setTextSize(40);
                    textPaint.setColor(Color.WHITE);
                    Rect textRect = new Rect();
                    textPaint.getTextBounds(modeName, 0, modeName.length(), textRect);
                    // The label box is the text bounds padded 3 px on each side, centred on the
                    // snap x and raised 30 px. For example, text 100x30 becomes 106x36 with its
                    // top-left at (x-53, y-66), and the baseline lands at y-31.
                    textRect.top = textRect.top - 3;
                    textRect.left = textRect.left - 3;
                    textRect.right = textRect.right + 3;
                    textRect.bottom = textRect.bottom + 3;
                    textRect.offsetTo(snapScreen.x - textRect.width() / 2, snapScreen.y - textRect.height() - 30);
                    linePaint.setStyle(Paint.Style.FILL);
                    linePaint.setColor(Color.argb(255, 7, 102, 66));
                    canvas.drawRect(textRect, linePaint);
                    canvas.drawText(modeName, snapScreen.x - textRect.width() / 2.0F,
                            snapScreen.y - textRect.height() + 5,
                            textPaint);
                    linePaint.setStyle(Paint.Style.STROKE);
                    linePaint.setColor(Color.GREEN);
                    linePaint.setStrokeWidth(5);
                    // Each marker fits a 36 px square centred on the snap point. Near is an
                    // hourglass, Mid a downward triangle, and Intersec and Apint an X. Cen and
                    // Node are a thin cross with a circle of radius 18 or 9, and anything else is
                    // a square outline.
                    switch (snapMode) {
                        case kOsModeNear:
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y - 18,
                                    snapScreen.x + 18, snapScreen.y - 18, linePaint);
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y - 18,
                                    snapScreen.x - 18, snapScreen.y + 18, linePaint);
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y + 18,
                                    snapScreen.x + 18, snapScreen.y + 18, linePaint);
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y + 18,
                                    snapScreen.x - 18, snapScreen.y - 18, linePaint);
                            break;
                        case kOsModeMid:
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y - 18,
                                    snapScreen.x + 18, snapScreen.y - 18, linePaint);
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y - 18,
                                    snapScreen.x, snapScreen.y + 18, linePaint);
                            canvas.drawLine(snapScreen.x, snapScreen.y + 18,
                                    snapScreen.x - 18, snapScreen.y - 18, linePaint);
                            break;
                        case kOsModeIntersec:
                        case kOsModeApint:
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y - 18,
                                    snapScreen.x - 18, snapScreen.y + 18, linePaint);
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y + 18,
                                    snapScreen.x - 18, snapScreen.y - 18, linePaint);
                            break;
                        case kOsModeCen:
                            linePaint.setStrokeWidth(2);
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y,
                                    snapScreen.x + 18, snapScreen.y, linePaint);
                            canvas.drawLine(snapScreen.x, snapScreen.y - 18,
                                    snapScreen.x, snapScreen.y + 18, linePaint);
                            // The width goes back to 5 before the circle, so only the cross is
                            // thin.
                            linePaint.setStrokeWidth(5);
                            canvas.drawCircle(snapScreen.x, snapScreen.y, 18, linePaint);
                            break;
                        case kOsModeNode:
                            linePaint.setStrokeWidth(2);
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y,
                                    snapScreen.x + 18, snapScreen.y, linePaint);
                            canvas.drawLine(snapScreen.x, snapScreen.y - 18,
                                    snapScreen.x, snapScreen.y + 18, linePaint);
                            linePaint.setStrokeWidth(5);
                            canvas.drawCircle(snapScreen.x, snapScreen.y, 9, linePaint);
                            break;
                        default:
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y - 18,
                                    snapScreen.x + 18, snapScreen.y - 18, linePaint);
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y - 18,
                                    snapScreen.x + 18, snapScreen.y + 18, linePaint);
                            canvas.drawLine(snapScreen.x + 18, snapScreen.y + 18,
                                    snapScreen.x - 18, snapScreen.y + 18, linePaint);
                            canvas.drawLine(snapScreen.x - 18, snapScreen.y + 18,
                                    snapScreen.x - 18, snapScreen.y - 18, linePaint);
                            break;
                    }
                }
            } else {
                // This branch runs when snap is off, no mode is set or the marker is hidden. The
                // nulls tell each overlay there is no snap to show.
                for (int i = 0; i < CadMap.overlays.size(); ++i) {
                    CadMap.overlays.get(i).isModeSnapAllowed(null, null, null, null);
                }
            }
            // Grips are drawn last, on top of the snapshot and snap markers.
            drawPickedGrips(canvas);
        }
    }

    /**
     * This flag controls only the coordinate text drawn below the first grip of each entity.
     */
    public void setShowCoordText(boolean overlay) {
        this.showCoordText = overlay;
    }

    public void setShowSnapMarker(boolean overlay) {
        this.showSnapMarker = overlay;
    }

    /**
     * Bounds.init takes the x pair and then the y pair, here min then max from the extents'
     * corners. The z values are dropped.
     */
    public void setExtents(GeExtents3d extents) {
        this.extentBounds.init(extents.minPoint().getX(), extents.maxPoint().getX(), extents.minPoint().getY(), extents.maxPoint().getY());
    }

    public boolean isShowCoordText() {
        return showCoordText;
    }

    /**
     * Holds one GePoint3dArray per selected entity. collectGripPoints rebuilds it, and it is
     * emptied by clearGrips or by engine errors while drawing.
     */
    private final List<GePoint3dArray> pickedGrips = new ArrayList<>();
    /**
     * This buffer for snap centres is refilled on every frame while snap is enabled.
     */
    private final GePoint3dArray snapCenters = new GePoint3dArray();

    public void clearGrips() {
        pickedGrips.clear();
    }

    public void setOverlayEnabled(boolean overlay) {
        this.overlayEnabled = overlay;
    }

    /**
     * Expects world (WCS) coordinates, which are converted to UCS and screen at draw time.
     */
    public void setSnapWorld(double x, double y, double z) {
        snapWorld.setX(x);
        snapWorld.setY(y);
        snapWorld.setZ(z);
    }

    /**
     * Passing kOsModeInValid hides the marker and makes the next frame notify the overlays with
     * nulls.
     */
    public void setSnapMode(OsnapMode snapMode) {
        this.snapMode = snapMode;
    }
}
