/*
 * Draws a survey overlay on the map: a scale bar, stored survey points with labels and icons, the
 * lines that join them with optional flow arrows, and guide markers for a measurement in progress.
 * reloadData reads point, line, label and icon data from the survey database. It runs on the main
 * thread through a debounced 200 ms handler message that scheduleRefresh posts, and each setter
 * that takes a MapView ends in that call. draw then uses these cached lists on every frame,
 * updating the scale distance first because the point-culling test and the guide circle's radius
 * depend on it. All projections go through one shared scratch Coordinate and shared Point objects,
 * so drawing and pickHandle must not run at the same time.
 */
package com.garnovex.pnsurvey.common.renderer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.garnovex.library.configure.ShowInformationConfig;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.feature.ShapeFeatureRenderer;
import com.garnovex.map.render.layer.FeatureLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.pnsurvey.utils.DataSourceGlobalUtil;
import com.garnovex.pnsurvey.utils.IconLoader;
import com.garnovex.pnsurvey.utils.global.GlobalSettingsHelper;
import com.garnovex.daldelin.layerRenderer.LengthFormat;
import com.garnovex.daldelin.oda.utils.OdaCoordinateTransformer;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.object.NumberParser;

import app.pointname.PointNameSettings;
import app.project.ProjectManager;

import app.db.entity.LineConnect2;
import app.db.entity.PipeTypeDefine;
import app.db.entity.PointIconConfig;
import app.db.entity.SPointOrgData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;

public class SurveyOverlayRenderer extends FeatureLayer {
    // 线宽
    private static final float LINE_WIDTH = 3f;
    // 队列刷新时长（毫秒）
    private static final long REFRESH_DELAY_MS = 200;
    // 消息：刷新幕布
    private static final int MSG_REFRESH = 100;
    // 超过此点数时启用网格剔除
    private static final int DENSE_POINT_COUNT = 100;
    // 启用网格剔除的比例尺距离阈值
    private static final float DENSE_SCALE_LIMIT = 5.0f;
    // 方向线长度
    private static final float ARROW_LENGTH = 15f;
    // 比例尺默认与顶部距离
    public static final int DEFAULT_SCALE_OFFSET = 52;
    // 网格划分数
    private static final int GRID_DIVISIONS = 20;
    /**
     * Radius in pixels of the red marker dots and the guide-line end dot, and also the offset that
     * places icon bitmaps up and left of a point's screen position.
     */
    private static final float MARKER_RADIUS = 8f;
    /**
     * 测量经过的点
     */
    private SPointOrgData selectedPoint;
    /**
     * 圆半径
     */
    private float circleRadius;
    /**
     * 测量方向
     */
    private float lineAngle;
    /**
     * Replaced on every scheduleRefresh call, even with null, so a later call without a view stops
     * the map refreshes that reloadData, pickHandle and resetPickAngle would make.
     */
    @Nullable
    private MapView mapView;
    /**
     * Extra points set from outside, drawn as red dots by drawPointMarkers with no viewport or
     * grid culling; null or empty draws nothing.
     */
    private List<SPointOrgData> points;
    /**
     * 剔除不显示范围内的点
     */
    private boolean cullingEnabled = true;

    // 坐标转换用的复用对象
    Coordinate scratchCoordinate = new Coordinate();
    /**
     * Context saved from the last draw call. pickHandle, drawGuideCircle, drawTargetMarker and
     * drawPointMarkers project through it, and the three drawing methods draw nothing while it is
     * null.
     */
    private RendererContext rendererContext;

    // 复用对象
    private final Point screenPoint = new Point();
    // 文字标签
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 蓝色 画图标
    private final Paint blueFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 红色 填充标记
    private final Paint redFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 当前经过点 空心圆
    private final Paint circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 画线
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 画箭头
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used by drawScaleBar and drawScaleLabel to turn sp and dp sizes into pixels.
     */
    private final Context appContext;

    // 比例尺
    private final Paint scalePaint = new Paint();
    /**
     * On-screen length of the scale bar in pixels (35dp). Dividing it by the ground distance it
     * covers gives pixels per ground unit, which sizes the guide circle.
     */
    private final float scaleBarLength;
    private final Rect textBounds = new Rect();
    /**
     * Filled from the canvas on each drawScaleBar call to find the right edge that the bar is
     * anchored to.
     */
    private final Rect clipBounds = new Rect();

    // 比例尺长度对应的距离
    private Double metersPerPixel = 0.0;

    /**
     * Sets up the shared paints once, loads icon paths at once, and posts the first data reload
     * for 200 ms later. Because the MapView passed here is null, that reload does not trigger a
     * map refresh itself; the data shows on the next draw or after a later scheduleRefresh
     * supplies a view.
     */
    public SurveyOverlayRenderer(Context context) {
        super(new ShapeFeatureRenderer());
        appContext = context;

        // 路线 标签
        labelPaint.setStrokeWidth(3f);
        labelPaint.setStyle(Paint.Style.FILL);

        // 点位 蓝色
        blueFillPaint.setStrokeWidth(3f);
        blueFillPaint.setStyle(Paint.Style.FILL);
        blueFillPaint.setColor(Color.BLUE);

        // 标记点
        redFillPaint.setStrokeWidth(LINE_WIDTH);
        redFillPaint.setStyle(Paint.Style.FILL);
        redFillPaint.setColor(Color.RED);

        // 线
        linePaint.setStrokeWidth(LINE_WIDTH);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.BLUE);

        // 箭头
        arrowPaint.setStrokeWidth(5f);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(context.getColor(R.color.pn_map_line_flow_arrow_color));


        // 线辅助经过点
        circleStrokePaint.setStrokeWidth(2f);
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        circleStrokePaint.setColor(Color.RED);

        // drawScaleBar overrides this anti-aliasing and text size on every call; drawScaleLabel
        // uses whatever the last call left.
        scalePaint.setAntiAlias(false);
        scalePaint.setStrokeWidth(2);
        scalePaint.setColor(Color.BLACK);

        scalePaint.setTextSize(GeoUtils.spToPx(context, 8f));
        scaleBarLength = GeoUtils.dpToPx(context, 35f);

        // Loaded here so iconPaths is filled before the first reload; reloadData loads the paths
        // again each time it runs.
        loadIconPaths();
        scheduleRefresh(null);
    }

    /**
     * Converts the fixed 35dp bar into a ground distance through LengthFormat. If that throws,
     * it falls back to pixelsToDistance with its own metric text. metersPerPixel ends up holding
     * the distance covered by the whole bar, not the distance per pixel.
     */
    private void drawScaleBar(RendererContext context) {
        float scalePixelValue = scaleBarLength;
        final Canvas ca = context.getCanvas();
        ca.getClipBounds(clipBounds);
        // The bar's right end sits 25 px inside the clip's right edge, so the bar stays on the
        // right side at any canvas width.
        float textPaddingRight = clipBounds.right - 25;
        double scaleDistanceValue = 0;
        String scaleText = "";
        try {
            scaleDistanceValue = LengthFormat.convertPixelsToLength(context, scalePixelValue);
            scaleText = LengthFormat.formatLength(scaleDistanceValue);


        } catch (Exception ex) {
            scaleDistanceValue = DataSourceGlobalUtil.pixelsToDistance(context, scalePixelValue);
            // Fallback text: values below 1 get three decimals in metres, values below 1000 get
            // two decimals in metres, and larger values are shown in kilometres. For example, 0.5
            // becomes 0.500m and 2500 becomes 2.50km.
            if (scaleDistanceValue < 1000) {
                if (scaleDistanceValue < 1) {
                    scaleText = String.format(Locale.ENGLISH, "%.3fm", scaleDistanceValue);
                } else {
                    scaleText = String.format(Locale.ENGLISH, "%.2fm", scaleDistanceValue);
                }
            } else {
                scaleText = String.format(Locale.ENGLISH, "%.2fkm", scaleDistanceValue / 1000);
            }
        }

        // Stored before the empty-text check, so the culling test in draw and the guide circle
        // still get the new distance when no bar is drawn. DataSourceGlobalUtil.offsetValue is the
        // copy that shouldSkipCell reads.
        metersPerPixel = scaleDistanceValue;
        DataSourceGlobalUtil.offsetValue = metersPerPixel;

        // If the formatter returns empty text, the distance is still updated but no bar or label
        // is drawn.
        if (TextUtils.isEmpty(scaleText))
            return;

        if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake)
            scalePaint.setColor(Color.GREEN);
        else {
            scalePaint.setColor(Color.BLACK);
        }

        // 文字
        int textSize = ShowInformationConfig.getScaleTextSize(SurveyConfigManager.getInstance().getConfig().getShowInformationConfig().getTextSizeLevel());
        scalePaint.setTextSize(GeoUtils.spToPx(appContext, textSize));
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(2f);
        scalePaint.getTextBounds(scaleText, 0, scaleText.length(), textBounds);
        float textWide = scalePaint.measureText(scaleText);
        // The bar's y position is the text height plus 15dp, which leaves room for the label drawn
        // 12 px above it.
        float scaleBarHeight = textBounds.height() + GeoUtils.dpToPx(appContext, 15f);

        // 绘制比例尺
        ca.drawLine(textPaddingRight - scalePixelValue, scaleBarHeight,
                textPaddingRight, scaleBarHeight, scalePaint);
        // Ticks rise 8 px from each end of the horizontal bar.
        ca.drawLine(textPaddingRight - scalePixelValue, scaleBarHeight,
                textPaddingRight - scalePixelValue, scaleBarHeight - 8f, scalePaint);
        ca.drawLine(textPaddingRight, scaleBarHeight,
                textPaddingRight, scaleBarHeight - 8f, scalePaint);
        // The label is centred over the bar: its start is half the bar length back from the right
        // end, minus half the text width, and its baseline is 12 px above the bar line.
        ca.drawText(scaleText,
                textPaddingRight - scalePixelValue / 2 - textWide / 2,
                scaleBarHeight - 12f, scalePaint);
    }

    /**
     * 点、线数据
     */
    private final ArrayList<SPointOrgData>
            pointList = new ArrayList<>(128);
    /**
     * Lines loaded by reloadData, cleared and refilled on each reload. Every frame draws all of
     * them with no viewport culling.
     */
    private final ArrayList<LineConnect2>
            lineList = new ArrayList<>(128);
    /**
     * Screen rectangle passed to convertScreenToSurvey, reused on each frame.
     */
    private final int[] clipRect = new int[4];
    /**
     * Survey-coordinate bounds of the visible area. convertScreenToSurvey writes them, and
     * isOutsideViewport and expandToSquare read them as two corner pairs.
     */
    private final double[] worldBounds = new double[4];
    /**
     * Grid cells that already hold a drawn point in this frame. It is cleared at the start of each
     * draw, filled by drawPointEntity and checked by shouldSkipCell.
     */
    private final Map<Integer, Boolean> drawnGridCells = new HashMap<>(128);
    // 缓存路线标签
    private Map<Long, String> lineLabels = new HashMap<>();
    // 缓存点位 符号属性标签
    private Map<Long, String> pointIconAttrs = new HashMap<>();
    // 缓存符号名称和路径
    private Map<String, String> iconPaths = new HashMap<>();

    /**
     * 加载图标路径到iconPaths集合中
     * 此方法从数据库中获取图标配置信息，并将每个图标的名称与其完整路径存入iconPaths集合中
     */
    private void loadIconPaths() {
        // Each config maps its item value to a file under the current project's PNStar/config/icon
        // folder. drawPointEntity looks these keys up with the attribute values held in
        // pointIconAttrs.
        List<PointIconConfig> pointIconConfigList = PnSurveyDatabase.getInstance().pointIconConfigDao().getAll();
        for (PointIconConfig iconConfig : pointIconConfigList) {
            String path = ProjectManager.getInstance().getCurrentProjectDir()
                    + File.separator + "PNStar" + File.separator
                    + "config" + File.separator
                    + "icon" + File.separator
                    + iconConfig.getIcon();
            // The map is never cleared, so an item that appears again replaces its earlier path.
            iconPaths.put(iconConfig.getItem(), path);
        }
    }

    /**
     * Refills pointList and lineList from the database, adds to the label and icon-attribute
     * caches, then asks the map to redraw. RefreshHandler calls it on the main looper, so these
     * database reads happen on the main thread.
     */
    private void reloadData() {
        loadIconPaths();
        PnSurveyDatabase database = PnSurveyDatabase.getInstance();
        // 点位
        pointList.clear();
        // Points are fetched for these three location codes. Pipe types are read below for
        // location 3 (point attributes) and location 4 (line labels).
        Integer[] preProjectIds = new Integer[]{3, 22, 33};
        List<SPointOrgData> tempPointList = database.pointOrgDataDao().getByLocations(preProjectIds);
        pointList.addAll(tempPointList);

        List<PipeTypeDefine> pipeTypeDefineList = database.pipeTypeDefineDao().getByLocation(3);
        // 点位符号属性
        for (PipeTypeDefine pipeTypeDefine : pipeTypeDefineList) {
            String tableName = pipeTypeDefine.getName();
            String pointIconAttributeField = pipeTypeDefine.getPointIconAttr();
            // Each pipe type names its own table and the column that holds the point icon
            // attribute. The alias lets the cursor read that column by one fixed name whatever the
            // table is.
            String sql = "SELECT " + pointIconAttributeField + " AS pointIconAttr, pointNameID" + " FROM " + tableName;
            Cursor cursor = null;
            try {
                // A failing query for one table is logged and the loop moves on to the next table;
                // the finally block closes the cursor either way.
                cursor = database.query(sql, new String[0]);
                while (cursor.moveToNext()) {
                    // 获取每个字段的值
                    @SuppressLint("Range")
                    String pointIconAttr = cursor.getString(cursor.getColumnIndex("pointIconAttr"));
                    @SuppressLint("Range")
                    int pointNameID = cursor.getInt(cursor.getColumnIndex("pointNameID"));
                    // Keyed by pointNameID widened to long, which drawPointEntity matches against
                    // each point's record id. A later table with the same id overwrites the
                    // earlier value, and the map is never cleared between reloads.
                    pointIconAttrs.put((long) pointNameID, pointIconAttr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // 线
        lineList.clear();
        List<LineConnect2> tempLineList = database.sLineConnectDao().getAll();
        lineList.addAll(tempLineList);

        List<PipeTypeDefine> pipeTypeDefineLineList = database.pipeTypeDefineDao().getByLocation(4);
        // 路线标签
        for (PipeTypeDefine pipeTypeDefine : pipeTypeDefineLineList) {
            String tableName = pipeTypeDefine.getName();
            String lineContentAttributeField = pipeTypeDefine.getLineContentAttr();
            // Same pattern as the point attributes: each line table's configured content column is
            // aliased so that one name reads it.
            String sql = "SELECT " + lineContentAttributeField + " AS lineContentAttr, lineID" + " FROM " + tableName;
            Cursor cursor = null;
            try {
                cursor = database.query(sql, new String[0]);
                while (cursor.moveToNext()) {
                    // 获取每个字段的值
                    @SuppressLint("Range")
                    String lineContentAttr = cursor.getString(cursor.getColumnIndex("lineContentAttr"));
                    @SuppressLint("Range")
                    int lineID = cursor.getInt(cursor.getColumnIndex("lineID"));
                    // Keyed by lineID and matched against each line's record id in drawLineEntity.
                    // As with the points, entries are only added or overwritten, never removed.
                    lineLabels.put((long) lineID, lineContentAttr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        // Skipped while no MapView has been passed in, as with the reload that the constructor
        // posts.
        if (mapView != null) {
            mapView.refresh();
        }
    }

    /**
     * 重绘消息定时器
     */
    private final RefreshHandler refreshHandler = new RefreshHandler(this);

    /**
     * Static, and holds the renderer through a weak reference, so a queued refresh message does
     * not keep a discarded renderer reachable. If the renderer has been collected, the message
     * does nothing.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<SurveyOverlayRenderer> rendererRef;

        public RefreshHandler(SurveyOverlayRenderer renderer) {
            // Bound to the main looper, so reloadData and the refresh after it run on the UI
            // thread whichever thread called scheduleRefresh.
            super(Looper.getMainLooper());
            this.rendererRef = new WeakReference<>(renderer);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SurveyOverlayRenderer renderer = rendererRef.get();
            if (renderer != null && msg.what == MSG_REFRESH) {
                renderer.reloadData();

                if (renderer.mapView != null) {
                    renderer.mapView.refresh();
                }
            }
        }
    }

    /**
     * Debounces reloads: removing the pending message before posting a new one turns a burst of
     * calls into one reload, 200 ms after the last call. For example, calls at 0, 100 and 150 ms
     * produce a single reload at 350 ms.
     */
    public void scheduleRefresh(@Nullable MapView view) {
        mapView = view;

        refreshHandler.removeMessages(MSG_REFRESH);
        refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS);
    }

    /**
     * 屏蔽绘图
     */
    private boolean drawingDisabled = false;

    /**
     * 是否显示文字
     */
    private boolean showText = true;

    /**
     * 方向角度
     */
    private Float pickAngle = null;
    /**
     * Screen end of the guide line from the last drawGuideCircle call, using the picked angle when
     * there is one; null until the circle has been drawn.
     */
    private Float guideEndX = null;
    private Float guideEndY = null;

    public Float getGuideEndX() {
        return guideEndX;
    }

    public Float getGuideEndY() {
        return guideEndY;
    }

    /**
     * Picks a direction when a tap lands on the guide circle's ring. The centre is projected with
     * the last rendererContext, and the radius is converted to pixels the same way drawGuideCircle
     * does it. The tap counts when its distance from the centre is within ARROW_LENGTH (15 px) of
     * that radius: with a 100 px radius, a tap 110 px away is picked and one 120 px away is not.
     * The angle is in screen coordinates with y pointing down.
     */
    public void pickHandle(float screenX, float screenY) {
        if (!GlobalSettingsHelper.INSTANCE.isEnabled()) return;
        // 仅在点击辅助圆附近时启用（点击即确定）
        if (selectedPoint == null || circleRadius <= 0) return;
        // 计算圆心屏幕位置
        scratchCoordinate.setX(NumberParser.parseDouble(selectedPoint.getEasting()));
        scratchCoordinate.setY(NumberParser.parseDouble(selectedPoint.getNorthing()));
        scratchCoordinate.setZ(NumberParser.parseDouble(selectedPoint.getHeight()));
        screenPoint.x = 0;
        screenPoint.y = 0;
        DataSourceGlobalUtil.projectToScreen(rendererContext, scratchCoordinate, screenPoint);
        // 计算圆的屏幕半径
        float radius = (float) (circleRadius * scaleBarLength / metersPerPixel);
        float touchRadius = radius;
        float distance = (float) Math.sqrt(Math.pow(screenX - screenPoint.x, 2) + Math.pow(screenY - screenPoint.y, 2));
        if (Math.abs(distance - touchRadius) <= ARROW_LENGTH) {
            pickAngle = (float) Math.atan2(screenY - screenPoint.y, screenX - screenPoint.x);
            if (mapView != null) mapView.refresh();
        }
    }

    /**
     * 设置当前经过点以及半径、角度信息，并重新定时重绘刷新
     *
     * @param point  当前点
     * @param value  半径标尺（单位等于比例尺标尺的单位）
     * @param angle  角度（弧度）
     * @param mapVue 地图控件
     */
    public void setCircleMeasure(SPointOrgData point, float value, float angle, MapView mapVue) {
        this.selectedPoint = point;
        this.circleRadius = value;
        this.lineAngle = angle;
        // Setting a new point clears any picked angle, so the guide line follows the given angle
        // until the user taps the ring again.
        resetPickAngle();
        scheduleRefresh(mapVue);
    }

    private Coordinate targetCoordinate;

    /**
     * Stores the target without scheduling a reload or refresh, so it appears on the next draw
     * from some other cause.
     */
    public void setTargetCoordinate(Coordinate value) {
        targetCoordinate = value;
    }

    /**
     * 设置目标点位置，并重新定时重绘刷新
     *
     * @param value  目标点坐标
     * @param mapVue 地图控件
     */
    public void updateTargetCoordinate(Coordinate value, MapView mapVue) {
        this.targetCoordinate = value;
        scheduleRefresh(mapVue);
    }

    /**
     * 设置需标记的点数据
     */
    public void setPoints(List<SPointOrgData> points) {
        // Like setTargetCoordinate, this schedules nothing; updatePoints is the variant that also
        // schedules a refresh.
        this.points = points;
    }

    public void updatePoints(List<SPointOrgData> points, MapView mapVue) {
        this.points = points;
        scheduleRefresh(mapVue);
    }

    /**
     * Read by drawPointEntity and drawLineEntity. Changing it also schedules a data reload,
     * because that is the only refresh path in this class.
     */
    public void setShowText(boolean showText, MapView mapVue) {
        this.showText = showText;
        scheduleRefresh(mapVue);
    }

    /**
     * 绘制比例尺、点、线以及相关标记
     *
     * @param context 渲染上下文对象，包含绘图所需的信息
     */
    @Override
    public void draw(RendererContext context) {
        // Saved for pickHandle and the marker methods, which take no context argument.
        rendererContext = context;
        PnSurveyManager.getInstance().setRendererContext(context);

        // 通知渲染开始
        notifyListener(RendererContext.RendererState.START, context);

        // While drawingDisabled is set, listeners still receive START and FINISHED, with nothing
        // drawn in between.
        if (drawingDisabled) {
            notifyListener(RendererContext.RendererState.FINISHED, context);
            return;
        }

        // Must run first, because it updates DataSourceGlobalUtil.offsetValue and metersPerPixel,
        // which shouldSkipCell and drawGuideCircle read later in this frame.
        drawScaleBar(context);

        int[] boundRect = clipRect;
        double[] worldRect = worldBounds;
        Canvas canvas = context.getCanvas();

        // 地图旋转时，使用画布对角线长度作为范围
        if (mapView != null && mapView.rotation() != 0 && mapView.rotation() != 180) {
            int length = (int) Math.sqrt(Math.pow(canvas.getWidth(), 2) + Math.pow(canvas.getHeight(), 2));

            int x1 = -(length - canvas.getWidth()) / 2;
            int y1 = -(length - canvas.getHeight()) / 2;
            boundRect[0] = Math.min(x1, y1);
            boundRect[1] = boundRect[0];

            boundRect[2] = length;
            boundRect[3] = length;
        } else {
            boundRect[0] = 0;
            boundRect[1] = 0;
            boundRect[2] = canvas.getWidth();
            boundRect[3] = canvas.getHeight();
        }

        // Cleared for each frame, so grid cells from the last zoom level do not hide points.
        drawnGridCells.clear();

        // 根据屏幕范围 boundRect 计算对应的测量坐标范围 worldRect
        DataSourceGlobalUtil.convertScreenToSurvey(context, boundRect, worldRect);

        // Applies only when the view is rotated, to match the square screen range built above.
        if (mapView != null && mapView.rotation() != 0 && mapView.rotation() != 180) {
            expandToSquare(worldRect);
        }

        // 计算网格
        float gridWidth = (float) ((worldRect[2] - worldRect[0]) / GRID_DIVISIONS);
        float gridHeight = (float) ((worldRect[2] - worldRect[0]) / GRID_DIVISIONS);

        // Points up to a tenth of the easting span outside the view are still drawn. A 200-unit
        // span gives a 20-unit buffer, truncated to an int.
        int clippingBuffer = (int) (Math.abs(worldRect[2] - worldRect[0]) / 10);

        int numPoints = pointList.size();

        for (int i = 0; i < numPoints; ++i) {
            SPointOrgData entity = pointList.get(i);
            if (isOutsideViewport(entity, worldRect, clippingBuffer))
                continue;

            // The row is measured from worldRect[1] by northing and the column from worldRect[0]
            // by easting; the cell index is row times 20 plus column.
            double y = worldRect[1] - NumberParser.parseDouble(entity.getNorthing());
            double x = NumberParser.parseDouble(entity.getEasting()) - worldRect[0];
            int cellIndex = (int) (Math.floor(y / gridHeight) * GRID_DIVISIONS + Math.floor(x / gridWidth));
            // When culling applies, only the first point drawn in a cell is kept, and the order of
            // pointList decides which point that is.
            if (shouldSkipCell(numPoints, cellIndex)) continue;

            drawPointEntity(context, entity, cellIndex);
        }

        labelPaint.setColor(Color.BLACK);

        // All lines are drawn, with no viewport or grid culling.
        int numLines = lineList.size();
        for (int i = 0; i < numLines; ++i) {
            LineConnect2 lineEntity = lineList.get(i);
            drawLineEntity(context, lineEntity);
        }

        // 相关标记
        drawPointMarkers(context.getCanvas());
        drawGuideCircle(context.getCanvas());
        drawTargetMarker(context.getCanvas());

        // 通知渲染完成
        notifyListener(RendererContext.RendererState.FINISHED, context);
    }

    /**
     * Draws one connection from its last point to its point, with both ends projected into the
     * reused lineStart and lineEnd. It then adds an optional flow arrow at the midpoint and the
     * cached line label.
     */
    private void drawLineEntity(RendererContext context, LineConnect2 item) {
        scratchCoordinate.setX(NumberParser.parseDouble(item.getLastPointEasting()));
        scratchCoordinate.setY(NumberParser.parseDouble(item.getLastPointNorthing()));
        scratchCoordinate.setZ(NumberParser.parseDouble(item.getLastPipeTopHeight()));
        lineStart.x = 0;
        lineStart.y = 0;
        DataSourceGlobalUtil.projectToScreen(context, scratchCoordinate, lineStart);

        scratchCoordinate.setX(NumberParser.parseDouble(item.getPointEasting()));
        scratchCoordinate.setY(NumberParser.parseDouble(item.getPointNorthing()));
        scratchCoordinate.setZ(NumberParser.parseDouble(item.getPipeTopHeight()));
        lineEnd.x = 0;
        lineEnd.y = 0;
        DataSourceGlobalUtil.projectToScreen(context, scratchCoordinate, lineEnd);

        // 如果起终点的点名第一字符为#，线需要绘制为虚线
        linePaint.setPathEffect(null);
        // A line is dashed only when both names are present and at least one starts with #. The
        // effect is reset just before this check because linePaint is shared; without the reset,
        // one dashed line would leave every later line dashed.
        if (!TextUtils.isEmpty(item.getLastPointName()) && !TextUtils.isEmpty(item.getPointName())) {
            if (item.getLastPointName().startsWith("#") || item.getPointName().startsWith("#")) {
                linePaint.setPathEffect(dashEffect);
            }
        }

        // 绘制线
        context.getCanvas().drawLine(lineStart.x, lineStart.y, lineEnd.x, lineEnd.y, linePaint);
        // 流向显示
        if (SPUtils.getInstance().getBoolean("pn_show_flow", false)) {
            double beginJzfxdx = NumberParser.parseDouble(item.getLastPointEasting());
            double beginJzfxdy = NumberParser.parseDouble(item.getLastPointNorthing());
            double endJzfxdx = NumberParser.parseDouble(item.getPointEasting());
            double endJzfxdy = NumberParser.parseDouble(item.getPointNorthing());
            float midX = (lineStart.x + lineEnd.x) / 2.0f;
            float midY = (lineStart.y + lineEnd.y) / 2.0f;
            int showFlowValue = item.getFlow();
            double azimuth;
            if (showFlowValue == 1) {
                // atan2 of the easting difference over the northing difference gives a bearing
                // clockwise from north, in radians.
                azimuth = Math.atan2(endJzfxdx - beginJzfxdx, endJzfxdy - beginJzfxdy);
            } else {
                azimuth = Math.atan2(beginJzfxdx - endJzfxdx, beginJzfxdy - endJzfxdy);
            }
            azimuth = Math.toDegrees(azimuth);

            // Turning the flow bearing around gives the bearing against the flow, clockwise from
            // north. Adding 270 (the same as subtracting 90) turns it into an angle clockwise from
            // the screen's +x axis. For example, with flow toward an end due east of the start,
            // this gives 180.
            azimuth = azimuth + 180.0;
            azimuth = 270 + azimuth;

            // Both arms reach 15 px from the midpoint toward the upstream side, so the arrow tip
            // at the midpoint points along the flow.
            double leftAngle = Math.toRadians(azimuth + 45);
            double rightAngle = Math.toRadians(azimuth - 45);
            float arrowSize = ARROW_LENGTH; // 箭头长度
            float leftX = (float) (midX + arrowSize * Math.cos(leftAngle));
            float leftY = (float) (midY + arrowSize * Math.sin(leftAngle));
            float rightX = (float) (midX + arrowSize * Math.cos(rightAngle));
            float rightY = (float) (midY + arrowSize * Math.sin(rightAngle));
            // 绘制箭头线段
            context.getCanvas().drawLine(leftX, leftY, midX, midY, arrowPaint);
            context.getCanvas().drawLine(rightX, rightY, midX, midY, arrowPaint);
        }
        if (showText) {
            // 绘制路线文字
            try {
                String res;
                // On API 24 and later a missing id gives an empty string, while older versions get
                // null; TextUtils.isEmpty treats both as no label.
                if (Build.VERSION.SDK_INT >= 24) {
                    res = lineLabels.getOrDefault(item.getRecordId(), "");
                } else {
                    res = lineLabels.get(item.getRecordId());
                }
                if (!TextUtils.isEmpty(res)) {
                    // Takes the centre of the segment. Subtracting half of ascent plus descent
                    // moves the baseline down so the text sits vertically centred on that point.
                    int centerX = Math.abs(lineEnd.x - lineStart.x) / 2 + Math.min(lineEnd.x, lineStart.x);
                    float centerY = (Math.abs(lineEnd.y - lineStart.y) - (labelPaint.descent() + labelPaint.ascent())) / 2.0f + Math.min(lineEnd.y, lineStart.y);
                    context.getCanvas().drawText(res, centerX, centerY, labelPaint);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws one stored point: its name and height labels when enabled, then its configured icon or
     * a small blue square. A point claims its grid cell only after it passes the screen-distance
     * check.
     */
    private void drawPointEntity(RendererContext context, SPointOrgData item, int cellIndex) {
        scratchCoordinate.setX(NumberParser.parseDouble(item.getEasting()));
        scratchCoordinate.setY(NumberParser.parseDouble(item.getNorthing()));
        scratchCoordinate.setZ(NumberParser.parseDouble(item.getHeight()));
        screenPoint.x = 0;
        screenPoint.y = 0;
        // If either projected screen coordinate exceeds DataSourceGlobalUtil.maxDistance in
        // absolute value, the point is skipped before it claims its grid cell, so another point in
        // that cell can still be drawn.
        DataSourceGlobalUtil.projectToScreen(context, scratchCoordinate, screenPoint);

        // 超出范围的点位置 不绘制
        if (Math.abs(screenPoint.x) > DataSourceGlobalUtil.maxDistance ||
                Math.abs(screenPoint.y) > DataSourceGlobalUtil.maxDistance)
            return;
        // 点归格
        drawnGridCells.put(cellIndex, Boolean.TRUE);


        // Set for every point because the line labels drawn afterwards use the same labelPaint and
        // inherit this size.
        labelPaint.setTextSize(PointNameSettings.INSTANCE.getSurveyTextSize());

        // Counts label lines drawn so far: the height goes one text size below the name, or on the
        // point itself when no name was drawn.
        int text_index = 0;
        // 显示隐藏文字
        if (showText) {
            String pointName = item.getPointName();

            // 根据设置 显示点名
            if (PointNameSettings.INSTANCE.isShowPointName() && !TextUtils.isEmpty(pointName)) {
                // Names that start with # are drawn red, the same prefix that makes connected
                // lines dashed.
                if (pointName.startsWith("#")) {
                    labelPaint.setColor(Color.RED);
                } else {
                    labelPaint.setColor(PointNameSettings.INSTANCE.getPointNameColor());
                }
                context.getCanvas().drawText(pointName,
                        screenPoint.x, screenPoint.y,
                        labelPaint);
                text_index++;
            }

            // 根据设置 显示高程
            String pointHeight = item.getHeight();
            if (PointNameSettings.INSTANCE.isShowPointHigh() && !TextUtils.isEmpty(pointHeight)) {
                // The height string is parsed and reformatted through GlobalSettingsHelper, so its
                // decimals follow the global setting rather than the stored text.
                String pointHeightFinal = GlobalSettingsHelper.INSTANCE.formatValue(NumberParser.parseDouble(pointHeight));
                labelPaint.setColor(PointNameSettings.INSTANCE.getPointHighColor());

                context.getCanvas().drawText(pointHeightFinal,
                        screenPoint.x, screenPoint.y + PointNameSettings.INSTANCE.getSurveyTextSize() * text_index,
                        labelPaint);

            }
        }

        try {
            // 绘制点
            String filepath = null;
            // The icon lookup takes two steps: record id to icon attribute value from the pipe
            // tables, then that value to a file path from iconPaths.
            String res;
            if (Build.VERSION.SDK_INT >= 24) {
                res = pointIconAttrs.getOrDefault(item.getRecordId(), "");
            } else {
                res = pointIconAttrs.get(item.getRecordId());
            }
            if (!TextUtils.isEmpty(res)) {
                if (Build.VERSION.SDK_INT < 24) {
                    filepath = iconPaths.get(res);
                } else {
                    filepath = iconPaths.getOrDefault(res, "");
                }
            }
            // The bitmap's top-left corner goes 8 px up and left of the point. Without a path, a 6
            // px blue square is drawn instead. Any exception here is logged and leaves the point
            // without a symbol.
            if (!TextUtils.isEmpty(filepath)) {
                Bitmap bitmap = IconLoader.loadBitmap(filepath);
                context.getCanvas().drawBitmap(bitmap,
                        screenPoint.x - MARKER_RADIUS,
                        screenPoint.y - MARKER_RADIUS,
                        blueFillPaint);
            } else {
                context.getCanvas().drawRect(
                        screenPoint.x + 3, screenPoint.y + 3,
                        screenPoint.x - 3, screenPoint.y - 3,
                        blueFillPaint);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 在距顶部 scaleBarOffset 处绘制公制比例尺
     *
     * @param context 渲染上下文，包含绘制所需的相关信息
     */
    private void drawScaleLabel(RendererContext context) {
        // Metric-only scale bar at a top offset: its y is the clip top plus scaleBarOffset,
        // converted as dp, and its text uses the same metre and kilometre formatting as the
        // fallback in drawScaleBar.
        float scalePixelValue = scaleBarLength;
        final Canvas ca = context.getCanvas();

        float textPaddingRight = ca.getClipBounds().right - 25;
        float textPaddingTop = GeoUtils.dpToPx(appContext, ca.getClipBounds().top + scaleBarOffset);
        // 只显示单位是公制的比例尺
        double scaleDistanceValue = DataSourceGlobalUtil.pixelsToDistance(context, scalePixelValue);
        String scaleText = "";
        if (scaleDistanceValue < 1000) {
            if (scaleDistanceValue < 1) {
                scaleText = String.format(Locale.ENGLISH, "%.3fm", scaleDistanceValue);
            } else {
                scaleText = String.format(Locale.ENGLISH, "%.2fm", scaleDistanceValue);
            }
        } else {
            scaleText = String.format(Locale.ENGLISH, "%.2fkm", scaleDistanceValue / 1000);
        }

        if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake) {
            scalePaint.setColor(Color.GREEN);
        } else {
            scalePaint.setColor(Color.BLACK);
        }

        if (!TextUtils.isEmpty(scaleText)) {
            // 绘制比例尺
            ca.drawLine(textPaddingRight - scalePixelValue, textPaddingTop,
                    textPaddingRight, textPaddingTop, scalePaint);
            ca.drawLine(textPaddingRight - scalePixelValue, textPaddingTop,
                    textPaddingRight - scalePixelValue, textPaddingTop - 8f, scalePaint);
            ca.drawLine(textPaddingRight, textPaddingTop,
                    textPaddingRight, textPaddingTop - 8f, scalePaint);

            float textWide = scalePaint.measureText(scaleText);
            ca.drawText(scaleText,
                    textPaddingRight - scalePixelValue / 2 - textWide / 2,
                    textPaddingTop - 12, scalePaint);

            // Unlike drawScaleBar, this updates the stored distance only after the bar has been
            // drawn.
            metersPerPixel = scaleDistanceValue;
            DataSourceGlobalUtil.offsetValue = metersPerPixel;
        }
    }

    /**
     * Dash pattern of 5 px on and 6 px off, starting 1 px into the pattern.
     */
    private PathEffect dashEffect = new DashPathEffect(new float[]{5, 6}, 1f);
    private final Point lineStart = new Point();
    private final Point lineEnd = new Point();

    // 比例尺距顶部偏移
    public int scaleBarOffset = DEFAULT_SCALE_OFFSET;

    /**
     * Clears the picked direction so drawGuideCircle falls back to lineAngle, and redraws at once
     * if a map view is set.
     */
    public void resetPickAngle() {
        pickAngle = null;
        if (mapView != null) mapView.refresh();
    }

    /**
     * 根据选定的点及角度，绘制圆形
     *
     * @param ca 用于绘制的 Canvas 对象
     */
    public void drawGuideCircle(Canvas ca) {
        // Draws a circle around the selected point and a line from its centre to the rim. Without
        // a picked angle, a red line follows lineAngle and ends in a red dot; with one, a gray
        // line and a gray dot follow pickAngle. Either way, guideEndX and guideEndY end up at the
        // end marked with a dot.
        SPointOrgData point = this.selectedPoint;
        float radius = (float) (circleRadius * scaleBarLength / metersPerPixel);
        float angle = this.lineAngle;
        if (point == null || rendererContext == null) return;
        scratchCoordinate.setX(NumberParser.parseDouble(point.getEasting()));
        scratchCoordinate.setY(NumberParser.parseDouble(point.getNorthing()));
        scratchCoordinate.setZ(NumberParser.parseDouble(point.getHeight()));
        screenPoint.x = 0;
        screenPoint.y = 0;
        DataSourceGlobalUtil.projectToScreen(rendererContext, scratchCoordinate, screenPoint);
        // 绘制辅助圆
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        ca.drawCircle(screenPoint.x, screenPoint.y, radius, circleStrokePaint);
        // 圆心
        float x1 = screenPoint.x;
        float y1 = screenPoint.y;
        // 计算直线与圆的交点
        float x3 = (float) (x1 + radius * Math.cos(angle));
        float y3 = (float) (y1 + radius * Math.sin(angle));
        guideEndX = x3;
        guideEndY = y3;

        // 记住原始画笔颜色，改色绘制后再恢复
        int origColr = circleStrokePaint.getColor();

        if (pickAngle == null) {
            ca.drawLine(screenPoint.x, screenPoint.y, x3, y3, circleStrokePaint);
        }

        // The colour is changed to gray only for this line and restored right after, so the circle
        // keeps its red outline on the next frame.
        if (pickAngle != null) {
            circleStrokePaint.setColor(Color.GRAY);
            x3 = (float) (screenPoint.x + radius * Math.cos(pickAngle));
            y3 = (float) (screenPoint.y + radius * Math.sin(pickAngle));
            guideEndX = x3;
            guideEndY = y3;
            ca.drawLine(screenPoint.x, screenPoint.y, x3, y3, circleStrokePaint);
            circleStrokePaint.setColor(origColr);
        }

        // FILL turns the same paint into a solid dot for the end marker.
        circleStrokePaint.setStyle(Paint.Style.FILL);

        // 在方向线端点上画圆点
        if (pickAngle != null) {
            float pickX = (float) (screenPoint.x + radius * Math.cos(pickAngle));
            float pickY = (float) (screenPoint.y + radius * Math.sin(pickAngle));
            circleStrokePaint.setColor(Color.GRAY);
            ca.drawCircle(pickX, pickY, MARKER_RADIUS, circleStrokePaint);
            circleStrokePaint.setColor(origColr);
        } else {
            ca.drawCircle(x3, y3, MARKER_RADIUS, circleStrokePaint);
        }
    }

    /**
     * 如果 targetCoordinate 不为 null 并且 rendererContext 不为 null，它则获取地理坐标，将其转换为屏幕坐标，
     * 然后在画布 ca 上绘制一个红色的填充圆形来表示目标坐标。
     *
     * @param ca 用于绘制标记的 Canvas 对象。
     */
    public void drawTargetMarker(Canvas ca) {
        Coordinate point = this.targetCoordinate;
        if (point != null && rendererContext != null) {
            // The target's y is projected as the X value and its x as the Y value.
            scratchCoordinate.setX(point.y);
            scratchCoordinate.setY(targetCoordinate.x);
            scratchCoordinate.setZ(targetCoordinate.z);
            screenPoint.x = 0;
            screenPoint.y = 0;
            DataSourceGlobalUtil.projectToScreen(rendererContext, scratchCoordinate, screenPoint);

            ca.drawCircle(screenPoint.x, screenPoint.y, MARKER_RADIUS, redFillPaint);
        }
    }

    /**
     * 如果 points 不为空且长度大于 0，它循环遍历每个点，
     * 获取坐标，将其转换为屏幕坐标，然后在画布 ca 上绘制一个填充的红色圆形来表示每个点。
     *
     * @param ca 用于绘制标记的 Canvas 对象。
     */
    public void drawPointMarkers(Canvas ca) {
        List<SPointOrgData> tempPoints = this.points;
        if (tempPoints != null && tempPoints.size() > 0) {
            for (SPointOrgData temp : tempPoints) {
                // Each point is skipped while rendererContext is null, so nothing shows before the
                // first draw.
                if (rendererContext != null) {
                    scratchCoordinate.setX(NumberParser.parseDouble(temp.getEasting()));
                    scratchCoordinate.setY(NumberParser.parseDouble(temp.getNorthing()));
                    scratchCoordinate.setZ(NumberParser.parseDouble(temp.getHeight()));
                    screenPoint.x = 0;
                    screenPoint.y = 0;
                    DataSourceGlobalUtil.projectToScreen(rendererContext, scratchCoordinate, screenPoint);

                    ca.drawCircle(screenPoint.x, screenPoint.y, MARKER_RADIUS, redFillPaint);
                }
            }
        }
    }

    /**
     * Computes and stores the scale distance the way drawScaleBar does, without drawing anything.
     */
    private void updateScale(RendererContext context) {
        float scalePixelLength = scaleBarLength;
        // 计算比例尺长度（米）
        double scaleDistanceValue = DataSourceGlobalUtil.pixelsToDistance(context, scalePixelLength);
        metersPerPixel = scaleDistanceValue;
        DataSourceGlobalUtil.offsetValue = metersPerPixel;
    }

    /**
     * 判断是否跳过绘制：点数较多且该网格已绘制过点时跳过
     */
    private boolean shouldSkipCell(int numPoints, int gridIndex) {
        // In PileStake or CadStake mode, when OdaCoordinateTransformer reports a non-metre unit,
        // the threshold drops from 5.0 to 0.005.
        boolean metricMode = false;
        if (DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.PileStake
                || DataSourceGlobalUtil.workMode == DataSourceGlobalUtil.WorkModeEnum.CadStake)
            metricMode = OdaCoordinateTransformer.instance.isNonMeterUnit();

        float scaleThreshold = metricMode ? 0.005f : DENSE_SCALE_LIMIT;
        // Culling needs all four conditions: it is enabled, the 35dp bar covers more than the
        // threshold (that is, the map is zoomed out), more than 100 points are loaded, and the
        // cell already holds a point. For example, with 150 points and a bar covering 20 m, a
        // second point in a cell is skipped; with 80 points nothing is skipped.
        return cullingEnabled
                && DataSourceGlobalUtil.offsetValue > scaleThreshold
                && numPoints > DENSE_POINT_COUNT
                && drawnGridCells.containsKey(gridIndex);
    }

    /**
     * 判断点是否在扩展缓冲后的范围之外
     *
     * @param temp       要判断的点
     * @param tempBounds double[] 范围
     * @param buffer     范围向外扩展的距离
     * @return boolean 在范围之外返回 true；范围数组长度不为 4 时返回 false
     */
    private boolean isOutsideViewport(SPointOrgData temp, double[] tempBounds, float buffer) {
        // 判断点是否在范围内
        if (tempBounds.length != 4) return false;

        // Bounds are compared as the min and max of each pair, so either corner order works, and
        // the buffer widens the box on all four sides.
        return NumberParser.parseDouble(temp.getEasting()) < (Math.min(tempBounds[0], tempBounds[2]) - buffer) ||
                NumberParser.parseDouble(temp.getEasting()) > (Math.max(tempBounds[0], tempBounds[2]) + buffer) ||
                NumberParser.parseDouble(temp.getNorthing()) > (Math.max(tempBounds[1], tempBounds[3]) + buffer) ||
                NumberParser.parseDouble(temp.getNorthing()) < (Math.min(tempBounds[1], tempBounds[3]) - buffer);
    }

    /**
     * 以中心为基准，将边界框worldRect扩展为正方形
     *
     * @param worldRect 边界框，结果写回此数组
     */
    private void expandToSquare(double[] worldRect) {
        // 原始边界框的四个角
        double minX = Math.min(worldRect[0], worldRect[2]);
        // Corners are sorted first, so either input order gives the same square, and the result is
        // written back as min X, min Y, max X, max Y.
        double maxX = Math.max(worldRect[0], worldRect[2]);
        double minY = Math.min(worldRect[1], worldRect[3]);
        double maxY = Math.max(worldRect[1], worldRect[3]);

        // 计算宽度和高度
        double width = maxX - minX;
        double height = maxY - minY;

        // 找到较大的一边
        if (width > height) {
            // For example, a width of 200 and a height of 120 give a diff of 40, so Y grows by 40
            // each way to a 200 by 200 box.
            double diff = (width - height) / 2;
            // 向上下两个方向扩展
            minY -= diff;
            maxY += diff;
        } else {
            double diff = (height - width) / 2;
            // 向左右两个方向扩展
            minX -= diff;
            maxX += diff;
        }

        // 更新边界框的四个角
        worldRect[0] = minX;
        worldRect[1] = minY;
        worldRect[2] = maxX;
        worldRect[3] = maxY;
    }
}
