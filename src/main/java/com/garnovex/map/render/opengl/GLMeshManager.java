/*
 * Keeps per-feature mesh data in three buffer caches (fill, outline, stroke) plus a text renderer,
 * and indexes feature ids into groups keyed by id / cellSize so that ids in a group can be found,
 * removed and uploaded together. Callers add meshes and text by feature id, then push collected
 * ids to every cache and the text renderer with processIds or processIdSet. draw walks the caches
 * in list order and draws the text last. beginUpdate prepares the caches, endUpdate releases them,
 * and reset clears the caches, the text and the index.
 */
package com.garnovex.map.render.opengl;

import android.graphics.Typeface;

import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.opengl.mesh.MeshBatch;
import com.garnovex.map.render.opengl.mesh.VertexData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.garnovex.map.render.opengl.mesh.MeshSource;
import map.util.TextRenderer;

/**
 * GL渲染管理类
 * <p>
 * 负责管理 OpenGL 渲染相关的网格缓存和文本渲染，封装几何 Mesh 的填充/线段/描边缓存
 * 以及文本渲染，集中管理要素 ID 到渲染对象的映射与批量更新/绘制流程。
 */
public final class GLMeshManager {
    private static final String TAG = "GLRendererProxy";

    private final ArrayList<MeshBufferCache> renderers;  // 渲染器集合，分别管理填充、描边、线
    /**
     * Maps a group key (id / cellSize, integer division) to the feature ids stored in that group.
     * For example, with cellSize 100, ids 0 to 99 share key 0 and id 250 goes under key 2.
     * Negative ids truncate toward zero, so -50 and 50 both land in key 0.
     */
    private final Map<Long, Set<Long>> cellIndex;
    private MeshBufferCache strokeBuffer;  // 线段渲染缓存
    private MeshBufferCache fillBuffer;  // 填充渲染缓存
    private MeshBufferCache outlineBuffer;  // 描边渲染缓存
    private TextRenderer textRenderer;  // 文本渲染器
    /**
     * Divisor for group keys, and also the group size that processIdSet and GLRenderLayer's drain
     * step compare against. A value of zero makes every key computation throw ArithmeticException.
     */
    int cellSize = 100;

    /**
     * Builds the layouts with hasColor false and uses groups of 100 ids.
     */
    public GLMeshManager() {
        this(false,100);
    }


    /**
     * 构造函数
     * <p>
     * 初始化各个渲染相关的缓存器与文字渲染器，并注册到内部列表中以便统一管理。
     */
    public GLMeshManager(boolean hasColor,int cellSize) {
        this.renderers = new ArrayList<>();
        this.cellIndex = new HashMap<Long, Set<Long>>();
        this.strokeBuffer = null;
        this.fillBuffer = null;
        this.textRenderer = null;
        this.cellSize = cellSize;//分组网格的单元大小
        // Every cache and the text renderer get the same cellSize that is used for the group keys
        // here.
        this.strokeBuffer = new MeshBufferCache(new GLVertexLayout.StrokeLayout(hasColor),cellSize);//存储线数据
        this.fillBuffer = new MeshBufferCache(new GLVertexLayout.FillLayout(hasColor),cellSize);//存储填充数据
        this.outlineBuffer = new MeshBufferCache(new GLVertexLayout.OutLineLayout(hasColor),cellSize);//存储描边信息
        this.textRenderer = new TextRenderer(30, cellSize, Typeface.DEFAULT);//存储文字数据
        this.renderers.add(this.fillBuffer);//依次按照从下到上的渲染顺序加入
        this.renderers.add(this.outlineBuffer);
        this.renderers.add(this.strokeBuffer);
    }

    /**
     * Records the id in its group before splitting the batch by layout type, so the id shows up in
     * containsMesh and getCellIds even if no part matches a cache. Parts whose layout type is not
     * Stroke, Fill or OutLine are skipped. Adding the same id again keeps a single index entry
     * because the group is a set.
     */
    public void addMesh(long id, final MeshBatch meshes) {//插入一个新的网格数据
        if (meshes == null || meshes.isEmpty()) {//如果填充的网格数据无效就返回
            return;
        }
        long key = id/cellSize;
        Set<Long> stringList = cellIndex.get(key);
        if(stringList==null) {
            stringList = new HashSet<>();
            cellIndex.put(key,stringList);
        }
        stringList.add(id);

        for (final VertexData vertexData : meshes.getParts()) {//遍历所有顶点数据
            GLVertexLayout pos = vertexData.getLayout();//获取顶点布局
            if (pos.getLayoutType() == GLVertexLayout.LayoutType.Stroke) {//如果是线数据，就缓存当前顶点数据
                this.strokeBuffer.addMesh(id, vertexData);
            } else if (pos.getLayoutType() == GLVertexLayout.LayoutType.Fill) {//如果是填充数据，就缓存当前顶点数据
                this.fillBuffer.addMesh(id, vertexData);
            }else if (pos.getLayoutType() == GLVertexLayout.LayoutType.OutLine) {//如果是描边数据，就缓存当前顶点数据
                this.outlineBuffer.addMesh(id, vertexData);
            }
        }
    }

    /**
     * Null text is ignored. Text is not entered in the group index, so containsMesh and getCellIds
     * reflect only addMesh.
     */
    public void addText(long id, final MeshSource text) {//插入文字数据
        if (text == null) {
            return;
        }
        this.textRenderer.addText(id, text);//调用文字渲染的方法
    }

    /**
     * After this call, getCellIds returns null and containsMesh returns false for every id until
     * meshes are added again.
     */
    public void reset() {//重置图层
        for (final MeshBufferCache renderer : this.renderers) {
            renderer.releaseAll();//清空所有的渲染缓存
        }
        this.textRenderer.releaseAll();//清空文字的缓存
        this.cellIndex.clear();
    }

    public void pauseText(){
        this.textRenderer.pause();
    }

    /**
     * Returns the live set for the id's group, not a copy, or null when that group has no stored
     * id. Adding or removing meshes while iterating it changes the set underneath the caller.
     */
    public Set<Long> getCellIds(long id){
        long key = id/cellSize;
        return cellIndex.get(key);
    }

    public boolean containsMesh(long id){
        long key = id/cellSize;
        Set<Long> ids = cellIndex.get(key);
        if(ids==null){
            return false;
        }
        return ids.contains(id);
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        endUpdate();//释放渲染缓存
    }

    public VertexData getFillMesh(int id){
        return this.fillBuffer.createMesh(id);
    }

    public VertexData getOutlineMesh(int id){
        return this.outlineBuffer.createMesh(id);
    }

    public VertexData getStrokeMesh(int id){
        return this.strokeBuffer.createMesh(id);
    }

    /**
     * 数据更新的初始化（开始刷新渲染缓存）
     */
    public void beginUpdate() {
        for (final MeshBufferCache updater : this.renderers) {
            updater.prepare();//刷新并填充所有网格数据
        }
        this.textRenderer.flush();//刷新文字渲染器
    }

    /**
     * 释放数据更新缓存
     */
    public void endUpdate() {
        for (final MeshBufferCache renderer : this.renderers) {
            renderer.release();//释放数据更新缓存
        }
        this.textRenderer.release();//释放文字渲染器
    }

    /**
     * The context is cast to DrawContext, so any other RendererContext throws ClassCastException.
     * Text is drawn after all three caches.
     */
    public void draw(final RendererContext context) {
        for (final MeshBufferCache renderer : this.renderers) {
            renderer.draw((DrawContext) context);//调用渲染器的绘制方法
        }
        this.textRenderer.draw((DrawContext) context);//绘制文字
    }

    /**
     * Only ids present in the index are removed, so removing twice or removing an unknown id does
     * nothing. The group entry is dropped once its last id goes. The id is then removed from all
     * three caches and from the text renderer.
     */
    public void removeMesh(long id) {
        long key = id/cellSize;
        Set<Long> ids = cellIndex.get(key);
        if(ids!=null && ids.contains(id)) {
            ids.remove(id);
            if(ids.isEmpty())
                cellIndex.remove(id/cellSize);
            for (MeshBufferCache renderLayer:renderers) {
                renderLayer.removeMesh(id);
            }
            this.textRenderer.removeText(id);//删除文字
        }
    }

    /**
     * Hands the same collector to each cache in list order and then to the text renderer.
     */
    public void processIds(IdCollector idCollector) {
        for (final MeshBufferCache renderer : this.renderers) {
                renderer.uploadTiles(idCollector);
        }

        this.textRenderer.uploadTiles(idCollector);
    }

    /**
     * Uploads only full groups. It gathers the group keys of the collected ids; for each group
     * whose stored set holds exactly cellSize ids, it moves those ids into a fresh collector and
     * out of the given one. For example, with cellSize 100, once ids 200 to 299 are all stored,
     * they are uploaded here, and idCollector keeps only ids from partial groups for a later
     * processIds call.
     */
    public void processIdSet(IdCollector idCollector){
        IdCollector outCollector = new IdCollector();
        Set<Long> cells = new HashSet<>();
        Set<Long> ids = idCollector.getIds();
        if(ids!=null){
            for (Long id:ids) {
                if(id==null) continue;
                long key = id/cellSize;
                cells.add(key);
            }
        }
        for (Long key:cells) {
            Set<Long> itemIds = cellIndex.get(key);
            if(itemIds!=null && itemIds.size() == cellSize){
                outCollector.addIds(itemIds);
                idCollector.removeIds(itemIds);
            }
        }
        for (final MeshBufferCache renderer : this.renderers) {
            renderer.uploadTiles(outCollector);
        }
        this.textRenderer.uploadTiles(outCollector);
    }

}
