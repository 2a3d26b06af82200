/*
 * Turns surveyed points into CAD geometry in two ways. In the normal mode, each point from the
 * database insert listener goes into a coordinate buffer. The buffer is shared with the renderer
 * and becomes a JTS geometry added to the CAD data: fixed-count shapes are committed as soon as
 * they have enough points, and open-ended shapes wait for the success button. In code box line
 * mode, each point extends or starts a persisted geometry on the box's current line, saves an undo
 * state, and moves the box to its next line. initialize must run first, because it supplies the
 * views, the renderer and the shared buffer that every other method uses.
 */
package com.garnovex.daldelin.oda.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbObjectIdArray;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.LayerTableRecord;
import com.garnovex.cadx.OpenMode;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphCodeBoxEntity;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphLayerEntity;
import com.garnovex.library.database.greendao.GraphLineEntity;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.features.ISurveyGraphHelper;
import com.garnovex.library.util.jts.JTSShapeHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commonview.ControlCodeView;
import com.garnovex.daldelin.commonview.SurveyAndDrawToolbarView;
import com.garnovex.daldelin.commonview.SurveyGraphTopToolbarView;
import com.garnovex.daldelin.layerRenderer.CadLayerRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.databus.SurveyDataBus;
import com.garnovex.daldelin.oda.consts.GraphDrawType;
import com.garnovex.daldelin.oda.consts.GraphGeometryType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;

import com.garnovex.daldelin.oda.utils.GraphEntityConverter;

/**
 * One instance holds the whole drawing session. The buffer, draw type, code box id and mode flags
 * are changed by the listeners registered in initialize and read by the public methods, so all
 * entry points work on the same state.
 */
public class GraphDrawHelper implements ISurveyGraphHelper
{
    /**
     * 辅助计算数据存储仓库
     */
    private CoordinateHistory pointBuffer = new CoordinateHistory();
    /**
     * 绘制类型
     */
    private GraphDrawType drawType = GraphDrawType.DEFAULT;
    /**
     * 几何对象生成器
     */
    private GeometryFactory geometryFactory = new GeometryFactory();
    /**
     * CAD图形数据管理工具类
     */
    private CadGraphUtils graphData;
    /**
     * 渲染交互
     */
    private CadLayerRenderer renderer;
    /**
     * 点线面辅助工具栏控件
     */
    private SurveyAndDrawToolbarView toolbar;
    /**
     * 辅助画图顶部工具栏
     */
    private SurveyGraphTopToolbarView topToolbar;
    /**
     * 地图控件
     */
    private SurvMapView mapView;
    /**
     * 控码控件
     */
    private ControlCodeView controlCodeView;
    /**
     * 所属码盒ID（只涉及码盒连线逻辑）
     */
    private long codeBoxId = 0;
    /**
     * 连线目前使用的线段ID（只涉及码盒连线逻辑）
     */
    private int lineIndex = 0;
    /**
     * 调试用条目
     */
    private String tag = "SurveyGraphHelper";
    /**
     * 失能开关
     */
    private boolean enabled = true;
    /**
     * 是否为码盒连线模式
     */
    public boolean multiplyMode = false;
    /**
     * 码盒连线撤回模块
     */
    private MultiplyLineUndoHelper undoHelper = new MultiplyLineUndoHelper();
    /**
     * 同步CAD图层名称以进行图层筛选开关
     */
    private boolean layerSyncEnabled = false;

    /**
     * 设置顶部工具栏的监听器
     */
    private void setupTopToolbar()
    {
        // Registers a fresh anonymous listener on the top toolbar. It is called from initialize,
        // and its callbacks read the helper's fields at click time, not at registration time.
        topToolbar.setOnClickListener(new SurveyGraphTopToolbarView.ToolbarListener()
        {
            // There are two separate undo paths. Code box mode never fills the buffer, so it rolls
            // back persisted database state through undoHelper. The normal mode only drops the
            // last buffered coordinate.
            @Override
            public void onBack()
            {
                //取消实时连线
                clearIfConnected();
                if (multiplyMode)
                {
                    // Reverts whatever onSurveyPoint recorded with undoHelper.saveState, meaning
                    // the geometry, the line and the code box work number.
                    undoHelper.undo();
                    // Hides the toolbar, matching its state right after setMultiplyMode(true).
                    topToolbar.setVisibility(View.GONE);
                    //更新点名，防止撤回后点名重复
                    SurveyDataBus.setPointName(GreenDaoManager.getInstance().getNextPtName());
                    // The graphs are refreshed before the grid selection and the renderer line id
                    // are updated, so both read the restored work number.
                    refreshGraph();
                    selectCurrentGridItem();
                    //更新线ID
                    if (renderer != null)
                    {
                        renderer.setGraphId(getCurrentLineId());
                    }
                } else
                {
                    // Removes only the newest coordinate. The map refresh then redraws the preview
                    // from the shortened buffer.
                    pointBuffer.undo();
                    mapView.refresh();
                    // The step tip is computed from the buffer size after the undo.
                    topToolbar.updateStepTip(drawType, pointBuffer.size());

                    // These minimums match the thresholds in tryCommitDrawing: MULTILINE needs 2
                    // points, and POLYGON and SPLINECURVES need 3. For example, a polygon with 3
                    // points that loses one to undo keeps 2, so the success button is hidden
                    // again.
                    switch (drawType)
                    {
                        case MULTILINE:
                            if (pointBuffer.getCoordinates().size() < 2)
                            {
                                topToolbar.setBtnSuccessVisibility(false);
                            }
                            break;
                        case POLYGON:
                        case SPLINECURVES:
                            if (pointBuffer.getCoordinates().size() < 3)
                            {
                                topToolbar.setBtnSuccessVisibility(false);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onSuccess()
            {
                // Submits the buffered shape through the same path as a direct finishDrawing call.
                finishDrawing();
            }

            // Only CIRCLE mode reacts to a typed radius. For every other draw type this callback
            // does nothing.
            @Override
            public void onRadiusConfirmed(double radius)
            {
                switch (drawType)
                {
                    case CIRCLE:
                        // Layer sync and saving the view bounds happen before the geometry is
                        // added, in the same order as every other commit path.
                        syncLayers();

                        MapNavigator.saveViewBoundsToConfig(mapView, true);

                        // A radius of zero or below is ignored, and the buffer is left unchanged.
                        if (radius > 0)
                        {
                            // Records the size before the current position is appended, so the
                            // catch block removes only the coordinate this method added. For
                            // example, with an empty buffer sizeBefore is 0; after the append the
                            // size is 1, so a failure undoes that one point.
                            int sizeBefore = pointBuffer.size();
                            try
                            {
                                //添加当前位置坐标
                                pointBuffer.addCoordinate(new Coordinate(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude(),
                                        SouthLocation.GetInstance().getAltitude()));
                                // The circle is built from all buffered coordinates, with the
                                // current GNSS position (longitude, latitude, altitude) appended
                                // last, plus the confirmed radius.
                                JTSShapeHelper.GeometryWithParam geometryWithParam = JTSShapeHelper.createCircle1ByRadius(pointBuffer.getCoordinates(),
                                        radius);
                                // The circle is stored with the custom parameter produced
                                // alongside the geometry, not with the blank label that most
                                // shapes use.
                                graphData.addGeometry(geometryWithParam.geometry, GraphGeometryType.CIRCLE.getValue(), geometryWithParam.customParam);

                                //提交后情除坐标
                                pointBuffer.clearAll();
                                // Clearing the renderer's current coordinate removes the
                                // rubber-band preview that points at the last buffered point.
                                renderer.setCurrentCoordinate(null);
                                //隐藏成功按钮
                                topToolbar.setBtnSuccessVisibility(false);
                                //更新步骤提示
                                topToolbar.updateStepTip(drawType, pointBuffer.size());
                            } catch (Exception ex)
                            {
                                ex.printStackTrace();
                                // Rolls back only the appended position, so points collected
                                // before the radius was typed stay buffered.
                                if (pointBuffer.size() > sizeBefore)
                                {
                                    pointBuffer.undo();
                                }
                                // Redraws so the map shows the buffer after the rollback.
                                mapView.refresh();
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 当新采集一个点时被调用（非码盒连线模式）
     */
    private void onSurveyPointAdded(SurveyBaseItem item)
    {
        // When multiplyMode is set, the buffer is emptied first so it never mixes points from the
        // two modes.
        resetDrawingIfMultiply();
        // Buffered coordinates are geographic (longitude, latitude, altitude). LINE, MULTILINE and
        // POLYGON convert them with CadCalculateUtil.toLocalCoordinates when they commit.
        pointBuffer.addCoordinate(new Coordinate(item.getLongitude(), item.getLatitude(), item.getAltitude()));

        String msg = pointBuffer.getCoordinates().size() + "";

        // Refreshes the map before a possible commit, so the new point is drawn even if the buffer
        // is then cleared.
        mapView.refresh();
        // Decides from the draw type and the new buffer size whether to commit now or wait for
        // more points.
        tryCommitDrawing();
    }

    /**
     * Clears both the buffer and the renderer preview, but only in code box mode.
     */
    private void resetDrawingIfMultiply()
    {
        if (multiplyMode)
        {
            pointBuffer.clearAll();
            renderer.setCurrentCoordinate(null);
        }
    }

    /**
     * Shape types fall into two groups. Open-ended types (MULTILINE, POLYGON, SPLINECURVES) only
     * reveal the success button and wait for finishDrawing. Fixed-count types commit automatically
     * once they reach their count: POINT 1; LINE, SQUARE and CIRCLE 2; ARC, RECT, RECTCENTER and
     * CIRCLE3P 3. Each commit empties the buffer, so the next point starts a new shape.
     */
    private void tryCommitDrawing()
    {
        switch (drawType)
        {
            case MULTILINE:
                // More than one point: for example, the second point collected reveals the success
                // button.
                if (pointBuffer.size() > 1)
                {
                    topToolbar.setBtnSuccessVisibility(true);
                }
                break;
            case POLYGON:
                if (pointBuffer.size() > 2)
                {
                    topToolbar.setBtnSuccessVisibility(true);
                }
                break;
            case ARC:
                // The ARC shape is built from exactly three buffered points.
                if (pointBuffer.size() == 3)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    // The buffer's coordinates are passed to createARC as they are, without
                    // conversion to local coordinates.
                    Geometry geometry = JTSShapeHelper.createARC(pointBuffer.getCoordinates());
                    graphData.addGeometry(geometry, GraphGeometryType.ARC.getValue(), CadGraphUtils.getInstance().getBlankLabel());

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }

            case SPLINECURVES:
                if (pointBuffer.size() > 2)
                {
                    topToolbar.setBtnSuccessVisibility(true);
                }
                break;
            case SQUARE:
                // A square is derived from two points by JTSShapeHelper.createSquare1.
                if (pointBuffer.size() == 2)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    Geometry geometry = JTSShapeHelper.createSquare1(pointBuffer.getCoordinates());
                    graphData.addGeometry(geometry, GraphGeometryType.SQUARE.getValue(), CadGraphUtils.getInstance().getBlankLabel());

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }
                break;
            case RECT:
                // RECT is built by createRectangle1 from the three buffered points.
                if (pointBuffer.size() == 3)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    Geometry geometry = JTSShapeHelper.createRectangle1(pointBuffer.getCoordinates());
                    graphData.addGeometry(geometry, GraphGeometryType.RECT.getValue(), CadGraphUtils.getInstance().getBlankLabel());

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }
                break;
            case RECTCENTER:
                // RECTCENTER is built by createRectangle2 from three points.
                if (pointBuffer.size() == 3)
                {
                    // Unlike the other fixed-count cases, this one is wrapped in try/catch.
                    try
                    {
                        syncLayers();

                        MapNavigator.saveViewBoundsToConfig(mapView, true);

                        Geometry geometry = JTSShapeHelper.createRectangle2(pointBuffer.getCoordinates());
                        graphData.addGeometry(geometry, GraphGeometryType.RECTCENTER.getValue(), CadGraphUtils.getInstance().getBlankLabel());

                        pointBuffer.clearAll();
                        renderer.setCurrentCoordinate(null);
                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                        // If building the rectangle fails, the three points are discarded anyway,
                        // so the next point starts a fresh shape instead of making the buffer hold
                        // four.
                        pointBuffer.clearAll();
                        renderer.setCurrentCoordinate(null);
                    }
                }
                break;
            case CIRCLE:
                // CIRCLE commits from two points through createCircle1, and stores the custom
                // parameter returned with the geometry.
                if (pointBuffer.size() == 2)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    JTSShapeHelper.GeometryWithParam param = JTSShapeHelper.createCircle1(pointBuffer.getCoordinates());
                    graphData.addGeometry(param.geometry, GraphGeometryType.CIRCLE.getValue(), param.customParam);

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }
                break;
            case CIRCLE3P:
                // CIRCLE3P commits from three points through createCircle2.
                if (pointBuffer.size() == 3)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    JTSShapeHelper.GeometryWithParam param = JTSShapeHelper.createCircle2(pointBuffer.getCoordinates());
                    graphData.addGeometry(param.geometry, GraphGeometryType.CIRCLE3P.getValue(), param.customParam);

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }
                break;
            case POINT:
                // POINT mode only syncs layers, saves the view bounds and clears the buffer. This
                // branch does not add any geometry to graphData.
                if (pointBuffer.size() >= 1)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }
                break;
            case LINE:
                // LINE commits once exactly two points are buffered.
                if (pointBuffer.size() == 2)
                {
                    syncLayers();

                    MapNavigator.saveViewBoundsToConfig(mapView, true);

                    // Converts the geographic buffer into local coordinates before the LineString
                    // is built, which is the same conversion MULTILINE and POLYGON use in
                    // finishDrawing.
                    Coordinate[] targetPt = CadCalculateUtil.toLocalCoordinates(pointBuffer.getCoordinates(), true);
                    LineString line = geometryFactory.createLineString(targetPt);
                    graphData.addGeometry(line, GraphGeometryType.LINE.getValue(), CadGraphUtils.getInstance().getBlankLabel());

                    pointBuffer.clearAll();
                    renderer.setCurrentCoordinate(null);
                }
                break;
        }

        //更新步骤提示
        topToolbar.updateStepTip(drawType, pointBuffer.size());
    }

    //region 码盒连线

    /**
     * 由码盒连线的逻辑更新以获取下一条线（点）的编号（只适用于码盒连线逻辑）
     */
    private void updateCodeBoxWorkNum(GraphCodeBoxEntity codeBox)
    {
        // Picks the next line to work on and persists it. computeDirectionalIndex may also flip
        // the box direction in memory, and this same update writes that change.
        int nextIndex = findNextLineIndex(codeBox, codeBox.getWorkNum());

        codeBox.setWorkNum(nextIndex);

        GreenDaoManager.getInstance().getGraphCodeBoxEntityDao().update(codeBox);
    }

    /**
     * 码盒连线逻辑：增加当前连线的点
     */
    private void updateLineAfterPoint(GraphLineEntity line, SurveyBaseItem point)
    {
        // Records the new point as the line's last point. The next call to onSurveyPoint reads it
        // back to build a segment from it.
        line.setLastItemId(point.getSurveyBaseId());
        line.setPointCount(line.getPointCount() + 1);
        // A new point marks the line incomplete (0). findNextLineIndex skips only lines whose
        // complete flag is 1.
        line.setComplete(0);

        GreenDaoManager.getInstance().getGraphLineEntityDao().update(line);
    }

    /**
     * 查找下一个线段的ID
     *
     * @param codeBox   码盒信息
     * @param workIndex 当前的线段编号
     * @return 下一个线段的编号
     */
    private int findNextLineIndex(GraphCodeBoxEntity codeBox, int workIndex)
    {
        // Method 0 bounces back and forth through the lines; any other method cycles forward with
        // wrap-around. For example, with 4 lines and workIndex 3, the cyclic branch gives 4 >= 4,
        // so the next index is 0.
        int countLine = codeBox.getLineNum();
        int nextIndex;
        if (codeBox.getMethod() == 0)
        {
            //获取往前的码盒连线线条
            nextIndex = computeDirectionalIndex(codeBox, countLine, workIndex);
        } else
        {
            //获取顺序后的码盒连线线条
            int localIndex = workIndex + 1;
            if (localIndex >= countLine)
            {
                localIndex = 0;
            }
            nextIndex = localIndex;
        }

        //判断条目（连线ID）是否完成，如果没完成则返回条目，否则再进行条目（连线ID）查询
        List<GraphLineEntity> lines = CadGraphUtils.getInstance().getLinesByBoxId(codeBoxId);
        // The completion check runs only when the index exists in the list of lines for codeBoxId.
        // Otherwise the computed index is returned unchecked.
        if (lines != null && lines.size() > nextIndex)
        {
            GraphLineEntity nextLine = lines.get(nextIndex);
            // A completed line (complete == 1) is skipped by recursing from its index, which moves
            // one more step in the same pattern.
            if (nextLine.getComplete() == 1)
            {
                return findNextLineIndex(codeBox, nextIndex);
            }
        }
        return nextIndex;
    }

    /**
     * 码盒连线获取目标连线信息（逻辑：往前获取，反复来回切换进行连线）
     *
     * @param codeBox   码盒信息
     * @param countLine 线段
     * @param workIndex 编号
     * @return 目标线的编号
     */
    private int computeDirectionalIndex(GraphCodeBoxEntity codeBox, int countLine, int workIndex)
    {
        // Moves one step in the box's current direction. At either end it stays on the end line
        // and reverses the direction. With 3 lines starting at 0 in direction 0, the sequence is
        // 1, 2, 2 (direction flips to 1), 1, 0, 0 (direction flips to 0), 1. Each end line is
        // therefore visited twice in a row.
        int targetIndex = 0;
        if (codeBox.getDirection() == 0)
        {
            int localIndex = workIndex + 1;
            if (localIndex >= countLine)
            {
                targetIndex = countLine - 1;
                codeBox.setDirection(1);
            } else
            {
                targetIndex = localIndex;
            }
        } else
        {
            int localIndex = workIndex - 1;
            if (localIndex < 0)
            {
                targetIndex = 0;
                codeBox.setDirection(0);
            } else
            {
                targetIndex = localIndex;
            }
        }
        return targetIndex;
    }

    /**
     * 连线时候往几何对象添加点
     *
     * @param geometry 几何对象
     * @param item     点
     */
    private void appendPointToGeometry(Geometry geometry, SurveyBaseItem item,
                                       GraphGeometryEntity targetGraph)
    {
        // Copies the existing coordinates and appends the new point as the last vertex. The result
        // is always a LineString, so a stored one-coordinate Point becomes a two-point line.
        Coordinate[] coords = geometry.getCoordinates();
        GeometryFactory factory = new GeometryFactory();
        Coordinate[] newCoords = Arrays.copyOf(coords, coords.length + 1);
        // Uses east, north and height, the same local coordinates that createPointGeometry and the
        // straight branch of createLineGeometry store.
        newCoords[coords.length] = new Coordinate(item.getEast(), item.getNorth(), item.getHigh());
        LineString line = factory.createLineString(newCoords);

        //更新图形
        String geoJson = CadGraphUtils.getInstance().geometryToString(line);
        // The geometry text is replaced and the point id is appended to the comma-separated id
        // list. Both are then written with a single DAO update.
        targetGraph.setGeometries(geoJson);
        targetGraph.setSurveyPointIdList(targetGraph.getSurveyPointIdList() + "," + item.getSurveyBaseId());
        GreenDaoManager.getInstance().getGraphGeometryDao().update(targetGraph);
    }

    /**
     * 连续连线，在图形中添加下一个点
     *
     * @param targetGraph 图形
     * @param item        点
     */
    private GraphGeometryEntity appendSurveyPoint(GraphGeometryEntity targetGraph, SurveyBaseItem item)
    {
        // The stored geometry text is parsed with WKTReader, so geometryToString must produce text
        // that this reader accepts.
        String json = targetGraph.getGeometries();
        WKTReader reader = new WKTReader();
        Geometry geometry;
        try
        {
            geometry = reader.read(json);
            // A spline cannot simply be extended by one vertex. Its whole curve is rebuilt from
            // every point id the entity references, plus the new point.
            if (targetGraph.getTypeId() == GraphGeometryType.SPLINECURVES.getValue())
            {
                //曲线的连线（模式：修改节点的方式）
                //获取图形的其他点
                String[] pointIds = targetGraph.getSurveyPointIdList().split(",");
                List<String> points = new ArrayList<>();
                for (String pointId : pointIds)
                {
                    if (pointId.trim().isEmpty())
                    {
                        continue;
                    }
                    points.add(pointId.trim());
                }

                //添加点
                CoordinateList coordinateList = new CoordinateList();
                for (int i = 0; i < points.size(); i++)
                {
                    //得到对象
                    SurveyBaseItem surveyBaseItem = GreenDaoManager.getInstance().getPointFromDBById(Long.parseLong(points.get(i)));
                    // Ids that no longer resolve to a stored point are skipped, so the rebuilt
                    // curve uses only the points that are still found.
                    if (surveyBaseItem == null)
                    {
                        continue;
                    }
                    //坐标保存
                    Coordinate coordinate = new Coordinate(surveyBaseItem.getLongitude(),
                            surveyBaseItem.getLatitude(), surveyBaseItem.getAltitude());
                    coordinateList.add(coordinate);
                }
                //当前点
                Coordinate coordinate = new Coordinate(item.getLongitude(),
                        item.getLatitude(), item.getAltitude());
                // The new point is added last, so it becomes the curve's end vertex.
                coordinateList.add(coordinate);

                //更新线块
                Geometry geometrySplineCurves = JTSShapeHelper.createSplineCurves(coordinateList);

                // If curve creation returns null, the old geometry text is kept, but the id list
                // below is still extended with the new point.
                if (geometrySplineCurves != null)
                {
                    String geoJson = CadGraphUtils.getInstance().geometryToString(geometrySplineCurves);
                    targetGraph.setGeometries(geoJson);
                }

                //更新到DB
                targetGraph.setSurveyPointIdList(targetGraph.getSurveyPointIdList() + "," + item.getSurveyBaseId());
                GreenDaoManager.getInstance().getGraphGeometryDao().update(targetGraph);
            } else
            {
                //包括：点、线、闭合线
                if (geometry instanceof Point || geometry instanceof LineString || geometry instanceof LinearRing)
                {
                    appendPointToGeometry(geometry, item, targetGraph);
                }
            }
        } catch (ParseException e)
        {
            // On a parse failure the entity is returned unchanged and nothing is written to the
            // database.
            e.printStackTrace();
        }

        return targetGraph;
    }
    //endregion

    /**
     * 要画的地物图层同步
     */
    private void syncLayers()
    {
        // Does nothing unless layer sync is enabled. Otherwise it makes the database layer
        // selection follow the current CAD layer. If a database layer already holds the CAD
        // layer's handle, that layer is simply selected. If not, the CAD layer's properties are
        // copied onto a database layer with the same name, or a new layer is added.
        if (!layerSyncEnabled)
        {
            return;
        }
        //CAD自身的图层（以CAD自身的图层为主）
        DbObjectId dbObjectId = graphData.getCurrentLayerObjectId();
        // Matches by the CAD object handle value, which is the same value stored as cadLayerID
        // below.
        GraphLayerEntity graphLayerEntity = graphData.findLayerByCadId(dbObjectId.getHandle().val());
        //CAD自身的图层是否存在数据库的图层中
        if (graphLayerEntity == null)
        {
            GraphLayerEntity cadLayer = null;
            //获取图层并找到校对选择之后的图层
            LayerTable layerTable = graphData.getWorkingDatabase().openLayerTable();
            // Only the id array is needed from the layer table, so the table is released
            // immediately.
            DbObjectIdArray layerIds = layerTable.getAll();
            layerTable.release();
            DbObjectId layerId = graphData.getCurrentLayerObjectId();
            // Each record is opened for reading. Records that do not match are released straight
            // away, and the matching one is released after its properties are copied.
            for (int i = 0; i < layerIds.size(); i++)
            {
                LayerTableRecord layerTableRecord = LayerTableRecord.open(
                        layerIds.get(i), OpenMode.kForRead);

                if (layerIds.get(i).getHandle().val() != layerId.getHandle().val())
                {
                    layerTableRecord.release();
                    continue;
                }
                cadLayer = new GraphLayerEntity();
                cadLayer.setLayerName(layerTableRecord.getName());
                cadLayer.setVisible(!layerTableRecord.isOff());
                cadLayer.setSelected(true);
                // Converts the CAD layer colour into an Android packed RGB integer. No alpha
                // channel is included; transparency is stored separately through setTransp.
                cadLayer.setColor(Color.rgb(layerTableRecord.color().red(), layerTableRecord.color().green(), layerTableRecord.color().blue()));
                cadLayer.setLock(layerTableRecord.isLocked());
                cadLayer.setCadLayerID(layerIds.get(i).getHandle().val());
                cadLayer.setFreeze(layerTableRecord.isFrozen());
                cadLayer.setTransp(layerTableRecord.transparency().alpha());
                layerTableRecord.release();
                break;
            }

            //是否在数据库的图层中
            boolean isCadLayerInDb = cadLayer != null && graphData.findLayerByName(cadLayer.getLayerName()) != null;
            if (isCadLayerInDb)
            {
                //获取所有的层
                List<GraphLayerEntity> allGraphLayerEntities = graphData.getAllLayers();
                //设定选中层
                for (int i = 0; i < allGraphLayerEntities.size(); i++)
                {
                    //判断是否是当当前图层，如果是则进行设定为选中
                    if (TextUtils.equals(allGraphLayerEntities.get(i).getLayerName(), cadLayer.getLayerName()))
                    {
                        // The matching layer receives the CAD properties, including the handle, so
                        // the next sync finds it directly by handle.
                        allGraphLayerEntities.get(i).setSelected(true);
                        allGraphLayerEntities.get(i).setLayerName(cadLayer.getLayerName());
                        allGraphLayerEntities.get(i).setVisible(cadLayer.getVisible());
                        allGraphLayerEntities.get(i).setColor(cadLayer.getColor());
                        allGraphLayerEntities.get(i).setLock(cadLayer.getLock());
                        allGraphLayerEntities.get(i).setCadLayerID(cadLayer.getCadLayerID());
                        allGraphLayerEntities.get(i).setFreeze(cadLayer.isFreeze());
                        allGraphLayerEntities.get(i).setTransp(cadLayer.getTransp());
                    } else
                    {
                        // Every other layer is deselected, leaving exactly one selected layer
                        // whenever a name matches.
                        allGraphLayerEntities.get(i).setSelected(false);
                    }
                    //更新数据库
                    GreenDaoManager.getInstance().getGraphLayerDao().update(allGraphLayerEntities.get(i));
                }
            } else
            {
                //获取所有的层
                List<GraphLayerEntity> allGraphLayerEntities = graphData.getAllLayers();
                //设定不选中层
                for (int i = 0; i < allGraphLayerEntities.size(); i++)
                {
                    // Deselects all existing layers before the CAD layer is added as a new
                    // selected layer.
                    allGraphLayerEntities.get(i).setSelected(false);
                    //更新数据库
                    GreenDaoManager.getInstance().getGraphLayerDao().update(allGraphLayerEntities.get(i));
                }

                //更新CAD图形的图层
                if (cadLayer != null)
                {
                    // The third argument, true, adds the layer as selected.
                    CadGraphUtils.getInstance().addLayer(cadLayer.getLayerName(), cadLayer.getVisible(), true,
                            cadLayer.getColor(), cadLayer.getLock(), cadLayer.isFreeze(), cadLayer.getTransp(), cadLayer.getCadLayerID());
                }
            }
            //更新CAD图形数据库的图层
            CadGraphUtils.getInstance().refreshLayers();
            return;
        }
        //选中数据库中对应的图层
        CadGraphUtils.getInstance().selectLayer(graphLayerEntity.getLayerId());
    }

    /**
     * 连接全站仪时清除实时坐标
     */
    private void clearIfConnected()
    {
        // The live preview coordinate is cleared only when isConnectBradeLio reports a connection.
        // Otherwise the preview is left as it is.
        if (DeviceConnectHelper.getInstance().isConnectBradeLio())
        {
            renderer.setCurrentCoordinate(null);
        }
    }

    /**
     * 创建线几何对象
     *
     * @param newGraph      新的几何对象承接体
     * @param item          采集的点
     * @param currentLine   当前线对象（用于挂载所属线）
     * @param previousPoint 上一个点
     * @return 几何对象承接体
     */
    private GraphGeometryEntity createLineGeometry(GraphGeometryEntity newGraph, SurveyBaseItem item,
                                                   GraphLineEntity currentLine, SurveyBaseItem previousPoint)
    {
        // Builds a two-point segment from the line's previous point to the new point. Splines use
        // geographic coordinates through createSplineCurves. Straight lines use east, north and
        // height, which matches what appendPointToGeometry later extends.
        if (GraphGeometryType.SPLINECURVES.getValue() == getGeometryTypeId())
        {
            CoordinateList coordinateList = new CoordinateList();
            Coordinate coordinate = new Coordinate(previousPoint.getLongitude(),
                    previousPoint.getLatitude(), previousPoint.getAltitude());
            coordinateList.add(coordinate);
            coordinate = new Coordinate(item.getLongitude(),
                    item.getLatitude(), item.getAltitude());
            coordinateList.add(coordinate);
            Geometry geometrySplineCurves = JTSShapeHelper.createSplineCurves(coordinateList);
            // If spline creation returns null, the entity is still inserted, but no geometry text
            // is set.
            if (geometrySplineCurves != null)
            {
                String geoJson = CadGraphUtils.getInstance().geometryToString(geometrySplineCurves);
                newGraph.setGeometries(geoJson);
            }
        } else
        {
            final Coordinate coordinate2 = new Coordinate(item.getEast(), item.getNorth(), item.getHigh());
            final Coordinate coordinate1 = new Coordinate(previousPoint.getEast(), previousPoint.getNorth(), previousPoint.getHigh());

            Coordinate[] coords = new Coordinate[]{coordinate1, coordinate2};
            LineString line = geometryFactory.createLineString(coords);
            String geoJson = CadGraphUtils.getInstance().geometryToString(line);
            newGraph.setGeometries(geoJson);
        }
        // The id list starts as "previous,new". appendSurveyPoint extends it and reads it back
        // when rebuilding splines.
        newGraph.setSurveyPointIdList(previousPoint.getSurveyBaseId().toString() + "," + item.getSurveyBaseId().toString());
        newGraph.setLayerID(CadGraphUtils.getInstance().currentLayerId);
        newGraph.setTypeId(getGeometryTypeId());
        newGraph.setName("");
        // A CAD entity id of -1 marks the geometry as new.
        newGraph.setCadEntityID(-1L);
        newGraph.setCustomParam(CadGraphUtils.getInstance().getBlankLabel());
        newGraph.setLineId(currentLine.getLineId());
        // Inserts a new row. The caller receives the same object, now with its database key.
        GreenDaoManager.getInstance().getGraphGeometryDao().insert(newGraph);
        return newGraph;
    }

    /**
     * 为条目创建点几何对象
     *
     * @param newGraph    新的几何对象承接体
     * @param item        采集的点
     * @param currentLine 当前线对象（用于挂载所属线）
     * @return 几何对象承接体
     */
    private GraphGeometryEntity createPointGeometry(GraphGeometryEntity newGraph, SurveyBaseItem item,
                                                    GraphLineEntity currentLine)
    {
        // A one-point geometry starts a line. appendPointToGeometry turns it into a LineString
        // when the next point arrives.
        final Coordinate coordinate = new Coordinate(item.getEast(), item.getNorth(), item.getHigh());
        Point pt = geometryFactory.createPoint(coordinate);
        String geoJson = CadGraphUtils.getInstance().geometryToString(pt);
        newGraph.setGeometries(geoJson);
        newGraph.setSurveyPointIdList(item.getSurveyBaseId().toString());
        newGraph.setLayerID(CadGraphUtils.getInstance().currentLayerId);
        newGraph.setTypeId(getGeometryTypeId());
        newGraph.setName("");
        newGraph.setCadEntityID(-1L);
        newGraph.setCustomParam(CadGraphUtils.getInstance().getBlankLabel());
        newGraph.setLineId(currentLine.getLineId());
        GreenDaoManager.getInstance().getGraphGeometryDao().insert(newGraph);
        return newGraph;
    }

    /**
     * In code box mode the preview always follows the live coordinate. The buffer clear beforehand
     * keeps stray normal-mode points out of the drawing.
     */
    private void updatePreview(double longitude, double latitude, double altitude)
    {
        if (multiplyMode)
        {
            pointBuffer.clearAll();
            renderer.setCurrentCoordinate(null);
            renderer.setCurrentCoordinate(new Coordinate(longitude,
                    latitude, altitude));
        } else
        {
            // In the normal mode nothing is previewed until at least one point is buffered and a
            // draw type other than DEFAULT is chosen, because the preview line needs an anchor
            // point.
            if (pointBuffer.getCoordinates().size() == 0)
            {
                return;
            }
            if (drawType == GraphDrawType.DEFAULT)
            {
                return;
            }

            //设置当前坐标
            renderer.setCurrentCoordinate(new Coordinate(longitude,
                    latitude, altitude));
        }
    }

    /**
     * 获取几何对象的类型
     */
    private int getGeometryTypeId()
    {
        // Only an explicit SPLINECURVES selection yields the spline type. Every other selection,
        // including DEFAULT, maps to MULTILINE.
        if (controlCodeView.getLastSelectType() == GraphDrawType.MULTILINE)
        {
            return GraphGeometryType.MULTILINE.getValue();
        } else if (controlCodeView.getLastSelectType() == GraphDrawType.SPLINECURVES)
        {
            return GraphGeometryType.SPLINECURVES.getValue();
        } else
        {
            return GraphGeometryType.MULTILINE.getValue();
        }
    }

    private boolean isDrawingActive()
    {
        // Code box mode always counts as active. Otherwise a draw type other than DEFAULT must be
        // selected on the control code panel.
        return multiplyMode || controlCodeView.getLastSelectType() != GraphDrawType.DEFAULT;
    }

    /**
     * 获取目前正在操作的线ID（只涉及码盒连线逻辑），用于渲染时指定线ID
     *
     * @return 线的ID
     */
    private long getCurrentLineId()
    {
        // Returns the line id at the box's work number. It returns -1 when the box is not in
        // multi-line mode or the work number is outside the list of lines.
        GraphCodeBoxEntity codeBox = CadGraphUtils.getInstance().queryCodeBox(codeBoxId);
        List<GraphLineEntity> lines = CadGraphUtils.getInstance().getLinesByBoxId(codeBoxId);
        if (codeBox.getMultiLine() && isValidIndex(codeBox.getWorkNum(), lines.size()))
        {
            return lines.get(codeBox.getWorkNum()).getLineId();
        }
        return -1;
    }

    //region 一些对外的只读属性

    /**
     * 获取目标线的ID（Index）
     */
    public int getLineIndex()
    {
        // Returns the value last passed to setLineIndex.
        return lineIndex;
    }

    public long getCodeBoxId()
    {
        // Returns the box id last passed to setCodeBoxId, or 0 if none was set.
        return codeBoxId;
    }
    //endregion

    /**
     * 初始化
     *
     * @param toolbar         绘图工具栏控件
     * @param topToolbar      绘图工具栏控件（多功能）
     * @param renderer        图形渲染器
     * @param mapView         地图控件
     * @param controlCodeView 控码控件（面板）
     */
    public void initialize(SurveyAndDrawToolbarView toolbar, SurveyGraphTopToolbarView topToolbar,
                           ControlCodeView controlCodeView, CadLayerRenderer renderer, SurvMapView mapView)
    {
        // Every view and renderer reference is stored here, and the other methods dereference them
        // without null checks.
        this.toolbar = toolbar;
        this.topToolbar = topToolbar;
        // Replaces the field's own instance with the renderer's buffer, so the points the helper
        // collects are the same ones the renderer draws.
        this.pointBuffer = renderer.getDrawData();
        this.renderer = renderer;
        this.mapView = mapView;
        this.controlCodeView = controlCodeView;
        this.graphData = CadGraphUtils.getInstance();
        // The shared CAD graph utility is bound to this map view before any geometry is added.
        this.graphData.initMapView(mapView);

        // Each initialization re-enables point handling, empties the buffer and starts in POINT
        // mode.
        enabled = true;
        pointBuffer.clearAll();
        renderer.setCurrentCoordinate(null);

        drawType = GraphDrawType.POINT;
        renderer.setDrawType(drawType);

        //设置顶部工具栏监听器
        setupTopToolbar();

        //region 设置控码的监听器
        controlCodeView.setOnClickListener(new ControlCodeView.ControlCodeListener()
        {
            // Every selection handler follows the same steps: empty the buffer, clear the preview,
            // set the type on both the helper and the renderer, hide the radius input, and show
            // the toolbar with the type's tip. Partial points from a previous type are never
            // reused.
            @Override
            public void onPointSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.POINT;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onLineSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.LINE;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onCircle3PSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.CIRCLE3P;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onSplineCurvesSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.SPLINECURVES;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onCircleSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.CIRCLE;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onDefaultSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.DEFAULT;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.GONE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onPolygonSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.POLYGON;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onRectCenterSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.RECTCENTER;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onArcSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.ARC;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onSquareSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.SQUARE;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onMultiLineSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.MULTILINE;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }

            @Override
            public void onRectSelected()
            {
                pointBuffer.clearAll();
                renderer.setCurrentCoordinate(null);
                drawType = GraphDrawType.RECT;
                renderer.setDrawType(drawType);
                topToolbar.setLlRadiusVisibility(false);
                topToolbar.setVisibility(View.VISIBLE);
                topToolbar.setTip(drawType);
            }
        });
        //endregion

        //region 实时更新采集到的点判断绘制规则
        GreenDaoManager.getInstance().setOnInsertPointDataListener(new GreenDaoManager.OnInsertPointDataListener()
        {
            // Forwards each inserted point to the public entry point, so it passes the same
            // enabled and mode checks as a direct call.
            private void forwardInsertedPoint(final SurveyBaseItem item)
            {
                onSurveyPoint(item);
            }

            // Intentionally empty: points are handled only after they are stored, which gives them
            // a database id for the code box id lists.
            @Override
            public void beforeInsertPointDataToDB(final SurveyBaseItem item)
            {
            }

            @Override
            public void afterInsertPointDataToDB(final SurveyBaseItem item)
            {
                // Points are ignored while the laser reports open. Otherwise handling is posted to
                // the UI thread, because it updates views and the renderer.
                if (!ARManager.getInstance().isLaserOpen())
                {
                    ThreadUtils.runOnUiThread(() -> forwardInsertedPoint(item));
                }
            }
        });
        //endregion
    }

    /**
     * 是否是有效的条目
     *
     * @param index 编号
     * @param size  条目数量
     * @return 有效返回true，否则返回false
     */
    private boolean isValidIndex(int index, int size)
    {
        // Half-open range check: index 0 through size - 1 is valid, so a size of 0 rejects every
        // index.
        return index >= 0 && index < size;
    }

    //region 以下是对外的属性

    /**
     * 当采集到一个点时，此方法被调用
     */
    public void onSurveyPoint(SurveyBaseItem item)
    {
        // The checks run in order: disabled, then no active drawing, then the normal mode, which
        // is handed to the buffer path. Code box logic follows only when multiplyMode is set.
        if (!enabled)
        {
            return;
        }
        if (!isDrawingActive())
        {
            return;
        }

        if (!multiplyMode)
        {
            onSurveyPointAdded(item);
            return;
        }

        //码盒连线模式获取码盒
        GraphCodeBoxEntity codeBox = CadGraphUtils.getInstance().queryCodeBox(codeBoxId);
        // The lines are read in the order returned for codeBoxId, and the box's work number
        // indexes into this list.
        List<GraphLineEntity> lines = CadGraphUtils.getInstance().getLinesByBoxId(codeBoxId);

        //查找是否有未完成的线段
        int countNoComplete = 0;
        // Counts lines whose complete flag is anything other than 1. A box whose lines are all
        // complete stops taking points.
        for (int i = 0; i < lines.size(); i++)
        {
            if (lines.get(i).getComplete() != 1)
            {
                countNoComplete++;
            }
        }
        if (countNoComplete == 0)
        {
            //全部完成则不再连线
            return;
        }

        //如果当前不是连线模式，则直接退出
        if (!codeBox.getMultiLine())
        {
            return;
        }

        //判断是否是有效的条目
        int workIndex = codeBox.getWorkNum();
        // A stale or out-of-range work number drops the point without changing the database.
        if (!isValidIndex(workIndex, lines.size()))
        {
            return;
        }

        // The work line's existing geometry may be null, and the branches below handle that case.
        GraphLineEntity workLine = lines.get(workIndex);
        //获取线段Geometry
        GraphGeometryEntity workGeometry = CadGraphUtils.getInstance().findGeometryByLineId(workLine.getLineId());
        //用于保存操作之前的几何对象
        GraphGeometryEntity oldGeometryEntity;
        //由撤回工具回退的操作
        MultiplyLineUndoHelper.OperationType undoOperationType;

        // A complete flag of 2 always starts a new point geometry, even if the line already has
        // one.
        if (workLine.getComplete() == 2)
        {
            oldGeometryEntity = new GraphGeometryEntity();
            //创建点几何对象
            workGeometry = createPointGeometry(oldGeometryEntity, item, workLine);
            undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
        } else if (workGeometry == null)
        {
            //工作空间没有创建几何对象
            //尝试获取线的最后一个点
            if (workLine.getLastItemId() == -1 || workLine.getLastItemId() == 0)
            {
                //直接创建点类型
                oldGeometryEntity = new GraphGeometryEntity();
                //创建点几何对象
                workGeometry = createPointGeometry(oldGeometryEntity, item, workLine);
                undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
            } else
            {
                //创建能用的线类型
                SurveyBaseItem lastPoint = GreenDaoManager.getInstance().getPointFromDBById(workLine.getLastItemId());
                // If the previous point is missing or flagged deleted, no segment is drawn to it,
                // and the new point starts a fresh point geometry.
                if (lastPoint == null || lastPoint.getIsDelete())
                {
                    oldGeometryEntity = new GraphGeometryEntity();
                    //直接创建点类型
                    workGeometry = createPointGeometry(oldGeometryEntity, item, workLine);
                    undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
                } else
                {
                    //创建线类型
                    oldGeometryEntity = new GraphGeometryEntity();
                    //创建线几何对象
                    workGeometry = createLineGeometry(oldGeometryEntity, item, workLine, lastPoint);
                    undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
                }
            }
        } else if (workGeometry.getTypeId() != getGeometryTypeId())
        {
            //如果已经创建的几何类型，跟现在要连的几何类型不一致，则创建另一种线类型
            SurveyBaseItem lastPoint = GreenDaoManager.getInstance().getPointFromDBById(workLine.getLastItemId());
            if (lastPoint == null || lastPoint.getIsDelete())
            {
                oldGeometryEntity = new GraphGeometryEntity();
                //直接创建点类型
                workGeometry = createPointGeometry(oldGeometryEntity, item, workLine);
                undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
            } else
            {
                oldGeometryEntity = new GraphGeometryEntity();
                //创建线类型
                workGeometry = createLineGeometry(oldGeometryEntity, item, workLine, lastPoint);
                undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
            }
        } else
        {
            //工作空间有可用的几何对象
            //判断上一个点是否还是有效的
            SurveyBaseItem lastPoint = GreenDaoManager.getInstance().getPointFromDBById(workLine.getLastItemId());
            // Appending is used only when the geometry already exists, its type matches, and the
            // previous point is still valid.
            if (lastPoint != null && !lastPoint.getIsDelete())
            {
                //保存就几何对象
                oldGeometryEntity = GraphEntityConverter.copy(workGeometry);

                //追加图形
                workGeometry = appendSurveyPoint(workGeometry, item);
                undoOperationType = MultiplyLineUndoHelper.OperationType.AppendGeometry;
            } else
            {
                //上一个点是无效的，则直接创建点类型
                oldGeometryEntity = new GraphGeometryEntity();
                //直接创建点类型
                workGeometry = createPointGeometry(oldGeometryEntity, item, workLine);
                undoOperationType = MultiplyLineUndoHelper.OperationType.CreateGeometry;
            }
        }

        //记录撤回操作状态
        undoHelper.saveState(codeBox, workLine, oldGeometryEntity, undoOperationType);
        //更新当前连线的信息
        updateLineAfterPoint(workLine, item);
        //更新到下一个连线
        updateCodeBoxWorkNum(codeBox);
        //更新步骤提示
        topToolbar.updateStepTip(drawType, 1);
        topToolbar.setLlRadiusVisibility(false);
        topToolbar.setVisibility(View.VISIBLE);
        topToolbar.setTip(drawType);
        // The graphs are refreshed before the grid selection and the renderer line id are updated,
        // so both show the line that was just advanced to.
        refreshGraph();
        selectCurrentGridItem();
        //更新线ID
        renderer.setGraphId(getCurrentLineId());
    }

    /**
     * 结束绘制，提交几何到CAD中
     */
    public void finishDrawing()
    {

        // Saves the view bounds and syncs layers first, then builds the geometry for the current
        // draw type. Only MULTILINE and POLYGON check their point counts here; every other type
        // passes whatever is buffered straight to JTSShapeHelper.
        MapNavigator.saveViewBoundsToConfig(mapView, true);

        syncLayers();

        switch (drawType)
        {
            case MULTILINE:
                if (pointBuffer.getCoordinates().size() >= 2)
                {
                    // The geographic buffer is converted into local coordinates before the line is
                    // built.
                    Coordinate[] tempCoordinate = CadCalculateUtil.toLocalCoordinates(pointBuffer.getCoordinates(), true);
                    LineString line = geometryFactory.createLineString(tempCoordinate);
                    graphData.addGeometry(line, GraphGeometryType.MULTILINE.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                }
                break;
            case POLYGON:
                // Three points are needed here, as for the success button.
                if (pointBuffer.getCoordinates().size() >= 3)
                {
                    // closeRing appends a copy of the first coordinate when the ring is open. For
                    // example, 3 points become 4, which is the minimum a JTS LinearRing accepts.
                    // This changes the shared buffer, which is cleared below.
                    pointBuffer.getCoordinates().closeRing();
                    Coordinate[] tempCoordinate = CadCalculateUtil.toLocalCoordinates(pointBuffer.getCoordinates(), true);
                    LinearRing polygon = geometryFactory.createLinearRing(tempCoordinate);
                    graphData.addGeometry(polygon, GraphGeometryType.POLYGON.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                }
                break;
            case SPLINECURVES:
                // The spline receives the raw buffered coordinates, without the local conversion.
                Geometry geometrySplineCurves = JTSShapeHelper.createSplineCurves(pointBuffer.getCoordinates());
                graphData.addGeometry(geometrySplineCurves, GraphGeometryType.SPLINECURVES.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                break;
            case SQUARE:
                Geometry geometrySQUARE = JTSShapeHelper.createSquare1(pointBuffer.getCoordinates());
                graphData.addGeometry(geometrySQUARE, GraphGeometryType.SQUARE.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                break;
            case RECT:
                Geometry geometryRECT = JTSShapeHelper.createRectangle1(pointBuffer.getCoordinates());
                graphData.addGeometry(geometryRECT, GraphGeometryType.RECT.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                break;
            case RECTCENTER:
                Geometry geometryRECTCENTER = JTSShapeHelper.createRectangle2(pointBuffer.getCoordinates());
                graphData.addGeometry(geometryRECTCENTER, GraphGeometryType.RECTCENTER.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                break;
            case CIRCLE:
                JTSShapeHelper.GeometryWithParam geometryWithParamCIRCLE = JTSShapeHelper.createCircle1(pointBuffer.getCoordinates());
                graphData.addGeometry(geometryWithParamCIRCLE.geometry, GraphGeometryType.CIRCLE.getValue(),
                        geometryWithParamCIRCLE.customParam);
                break;
            case CIRCLE3P:
                JTSShapeHelper.GeometryWithParam geometryWithParamCIRCLE3P = JTSShapeHelper.createCircle2(pointBuffer.getCoordinates());
                graphData.addGeometry(geometryWithParamCIRCLE3P.geometry, GraphGeometryType.CIRCLE3P.getValue(),
                        geometryWithParamCIRCLE3P.customParam);
                break;
            case ARC:

                Geometry geometryARC = JTSShapeHelper.createARC(pointBuffer.getCoordinates());
                graphData.addGeometry(geometryARC, GraphGeometryType.ARC.getValue(), CadGraphUtils.getInstance().getBlankLabel());

                break;
        }

        //提交后情除坐标
        pointBuffer.clearAll();
        // The buffer is cleared after every type, whether or not a geometry was added, so the next
        // point always starts a new shape.
        renderer.setCurrentCoordinate(null);
        //隐藏成功按钮
        topToolbar.setBtnSuccessVisibility(false);
        //更新步骤提示
        topToolbar.updateStepTip(drawType, pointBuffer.size());
    }

    /**
     * 刷新CAD图形绘图
     */
    public void refreshGraph()
    {
        // Redraws all CAD graphs from the shared graph data.
        graphData.refreshGraphs();
    }

    /**
     * 设置码盒连线模式
     *
     * @param multiplyMode 码盒连线开关，目的是为了将控码变成特定类型的控码
     */
    public void setMultiplyMode(boolean multiplyMode)
    {
        // Entering code box mode switches the control code panel, empties the buffer, hides the
        // toolbar and points the renderer at the current line. Leaving it restores the default
        // panel and the DEFAULT draw type.
        this.multiplyMode = multiplyMode;
        if (multiplyMode)
        {
            //设置控码模式
            controlCodeView.setAutoMultiplySurveyMode();
            //清除坐标点
            pointBuffer.clearAll();
            renderer.setCurrentCoordinate(null);
            //设置绘制模式
            drawType = GraphDrawType.Multiply_Line_Survey;
            // The renderer gets the same draw type, so its drawing matches the mode.
            renderer.setDrawType(drawType);
            //隐藏确认、撤回提示
            topToolbar.setLlRadiusVisibility(false);
            topToolbar.setVisibility(View.GONE);
            topToolbar.setTip(drawType);
            //更新线ID
            renderer.setGraphId(getCurrentLineId());
        } else
        {
            //设置控码模式
            controlCodeView.setDefautSurveyMode();
            //清除坐标点
            pointBuffer.clearAll();
            renderer.setCurrentCoordinate(null);
            //设置绘制模式
            drawType = GraphDrawType.DEFAULT;
            // Returns to DEFAULT, so no normal-mode drawing happens until a type is picked again.
            renderer.setDrawType(drawType);
        }
    }

    /**
     * 设置是否只是此作图状态进行图层筛选
     *
     * @param isEnable 是否启用
     */
    public void setLayerSyncEnabled(boolean isEnable)
    {
        // Syncs immediately, so enabling takes effect before the next commit. When disabled, the
        // call returns at once.
        this.layerSyncEnabled = isEnable;
        syncLayers();
    }

    /**
     * 设置目标线的编号
     *
     * @param lineIndex 线的编号
     */
    public void setLineIndex(int lineIndex)
    {
        // Only stored here; getLineIndex returns it.
        this.lineIndex = lineIndex;
    }

    /**
     * 此控件是否允许关联采集到的点来实现连线
     *
     * @param enabled 开关，为true时为允许关联
     */
    public void setEnabled(boolean enabled)
    {
        // When false, onSurveyPoint ignores every point, whichever mode is active.
        this.enabled = enabled;
    }

    /**
     * 设置目前要操作的码盒ID（只适用于码盒连线逻辑）
     *
     * @param codeBoxId 码盒ID
     */
    public void setCodeBoxId(long codeBoxId)
    {
        // Every code box query in this class uses this id, so it should be set before code box
        // mode is entered.
        this.codeBoxId = codeBoxId;
    }

    /**
     * 结束绘制，提交几何到CAD中
     */
    public void finishDrawingSimple()
    {
        // A lighter commit that handles only MULTILINE, POLYGON and SPLINECURVES and skips view
        // bounds and layer sync. Any other type just has its buffer cleared.
        switch (drawType)
        {
            case MULTILINE:
                if (pointBuffer.getCoordinates().size() >= 2)
                {
                    Coordinate[] tempCoordinate = CadCalculateUtil.toLocalCoordinates(pointBuffer.getCoordinates(), true);
                    LineString line = geometryFactory.createLineString(tempCoordinate);
                    graphData.addGeometry(line, GraphGeometryType.MULTILINE.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                }
                break;
            case POLYGON:
                if (pointBuffer.getCoordinates().size() >= 3)
                {
                    // Closes the ring in place, exactly as finishDrawing does, before the local
                    // conversion.
                    pointBuffer.getCoordinates().closeRing();
                    Coordinate[] tempCoordinate = CadCalculateUtil.toLocalCoordinates(pointBuffer.getCoordinates(), true);
                    LinearRing polygon = geometryFactory.createLinearRing(tempCoordinate);
                    graphData.addGeometry(polygon, GraphGeometryType.POLYGON.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                }
                break;
            case SPLINECURVES:
                Geometry geometrySplineCurves = JTSShapeHelper.createSplineCurves(pointBuffer.getCoordinates());
                graphData.addGeometry(geometrySplineCurves, GraphGeometryType.SPLINECURVES.getValue(), CadGraphUtils.getInstance().getBlankLabel());
                break;
        }

        //提交后情除坐标
        pointBuffer.clearAll();
        renderer.setCurrentCoordinate(null);
        //隐藏成功按钮
        topToolbar.setBtnSuccessVisibility(false);
        //更新步骤提示
        topToolbar.updateStepTip(drawType, pointBuffer.size());
    }

    /**
     * 检测是不是码盒连线模式
     */
    @Override
    public boolean checkSurveyIfUseGraph()
    {
        // Only code box mode is checked. Fewer grid codes than box lines shows a toast and returns
        // false. For example, 3 codes for a 4-line box fails, and 4 codes passes and selects the
        // current grid item.
        if (isDrawingActive() && multiplyMode)
        {
            //接码盒连线则检测边缘集合
            //边缘集合不能少于码盒的线条总数，不然则提示
            GraphCodeBoxEntity codeBox = CadGraphUtils.getInstance().queryCodeBox(codeBoxId);
            if (toolbar.getCurrentBoxGirdCode().size() < codeBox.getLineNum())
            {
                //提示得控制码
                ToastUtils.showShort(StringUtils.getString(R.string.auto_multiply_survey_code_less_tip));
                return false;
            } else
            {
                selectCurrentGridItem();
                return true;
            }
        } else
        {
            //不接码盒连线则正常
            return true;
        }
    }

    /**
     * 当需要计算出参考线（拖动）的时候，此方法被调用
     */
    public void onPreviewPoint(double longitude, double latitude, double altitude)
    {
        // Only the preview coordinate is updated here; the refresh makes it visible straight away.
        updatePreview(longitude, latitude, altitude);

        //更新地图
        mapView.refresh();
    }

    /**
     * 设置码盒的边缘条目为选中状态
     */
    public void selectCurrentGridItem()
    {
        // The grid item is highlighted only in code box mode with multi-line enabled, using the
        // box's stored work number.
        if (multiplyMode)
        {
            //码盒连规则
            GraphCodeBoxEntity codeBoxEntity = CadGraphUtils.getInstance().queryCodeBox(codeBoxId);
            if (codeBoxEntity.getMultiLine())
            {
                int index = codeBoxEntity.getWorkNum();
                toolbar.setGirdItemSelect(index);
            }
        }
    }

    /**
     * 是否存在计算点
     *
     * @return true表示存在，false表示不存在
     */
    public boolean hasPendingPoints()
    {
        // True only in the normal mode, with a draw type chosen and at least one buffered point.
        // Code box points are saved immediately, so they never count as pending.
        return !multiplyMode && drawType != GraphDrawType.DEFAULT && pointBuffer.size() > 0;
    }

    /**
     * 取消绘制模式
     */
    public void cancelDrawing()
    {
        //清除缓存点
        pointBuffer.clearAll();
        // Clears the buffer and preview before the panel is reset.
        renderer.setCurrentCoordinate(null);

        //控码复位
        controlCodeView.reset();

        // The toolbar release runs last, after the panel reset.
        toolbar.release();
    }

    //endregion


}
