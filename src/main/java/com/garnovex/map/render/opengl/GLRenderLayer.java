/*
 * Turns the features of a vector layer's feature table into meshes and text through a Style,
 * stores them in the style's GLMeshManager and draws from it. update runs on the caller's thread.
 * It either rebuilds everything or re-reads the groups of the pending ids. It feeds features
 * through a bounded queue to threadCount worker threads that transform and style them, and drains
 * the resulting mesh batches into the manager as it goes. The volatile flags dirty, updating and
 * cancelled are shared between update, the workers and callers of markDirty, setPendingIds or
 * cancelAndWait. An optional UpdateListener receives progress and can request cancellation.
 */
package com.garnovex.map.render.opengl;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garnovex.core.data.DataLayer;
import com.garnovex.core.geom.Bounds;
import com.garnovex.core.vector.Feature2;
import com.garnovex.core.vector.FeatureQuery;
import com.garnovex.core.vector.FeatureTable;
import com.garnovex.map.layer.MapLayer;
import com.garnovex.map.layer.VectorLayer;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.Layer2;
import com.garnovex.map.render.layer.LayerRendererListener;
import com.garnovex.map.render.opengl.mesh.MeshBatch;
import com.garnovex.map.render.opengl.mesh.VertexData;
import com.garnovex.map.render.opengl.style.BasicStyle;
import com.garnovex.map.render.opengl.style.Style;
import com.garnovex.map.view.MapView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import com.garnovex.map.render.opengl.mesh.MeshSource;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;

/**
 * GLRenderLayer 是封装了 OpenGL 渲染逻辑的图层，负责管理绘制数据、处理样式和缓存，以及在后台线程更新渲染数据。
 * <pre><code>
 * 核心功能：
 * 1. 渲染管理：通过 GLMeshManager 管理各类几何网格（线、面、描边等）与文本缓存。
 * 2. 样式处理：使用 Style 为要素构建网格数据，如 BasicStyle。
 * 3. 多线程处理：使用多个工作线程处理地理要素，并将其转换为渲染数据。
 * 4. 更新与取消：支持渲染数据的增量更新和取消操作。
 * 5. 资源管理：提供渲染缓存的初始化与释放。
 *
 *  示例代码：
 *  // 初始化图层
 *  GLRenderLayer layer = new GLRenderLayer(mapView, style);
 *
 *  // 更新渲染数据
 *  layer.update(drawContext);
 *  </code></pre>
 */
public class GLRenderLayer implements Layer2 {
    protected UpdateListener updateListener;
    protected final MapView mapView;
    protected final GLMeshManager meshManager;
    protected final Style style;
    /**
     * Starts true so that the first update does a full build.
     */
    protected volatile boolean dirty = true;
    protected volatile boolean updating;
    protected volatile boolean initialized;
    protected volatile boolean cancelled;
    protected volatile boolean iteratorDone;
    protected volatile boolean detached;
    /**
     * Capacity of both the feature queue and the mesh batch queue; producers retry while either is
     * full.
     */
    protected int queueCapacity = 10000;
    protected int threadCount = 4;
    /**
     * Column read from each feature as label text; a negative value means no labels are built.
     */
    protected volatile int textColumn = -1;
    // 批量更新列表，存储增量更新的 ID
    protected final Set<Long> pendingIds = new HashSet<>();


    //构造函数，完成运行所需要的关键参数的设置
    public GLRenderLayer(MapView mapView, Style style){
        this.mapView = mapView;
        this.style = style;
        // The layer shares the style's mesh manager, so what the style builds and what draw
        // renders go through one instance.
        this.meshManager = style.getContext();
    }

    public GLRenderLayer(MapView mapView){
        this(mapView,new BasicStyle(new GLMeshManager()));
    }

    /**
     * Marks the layer dirty only when labels were on, so repeated calls after the first do
     * nothing.
     */
    public void resetTextColumn() {
        if (textColumn < 0) {
            return;
        }
        this.textColumn = -1;
        markDirty();
    }

    @Override
    public void draw(final RendererContext context){
        this.meshManager.draw(context);//调用渲染器的绘制函数
    }

    //使用显示列进行显示文本的控制
    public void setTextColumn(final int textColumn) {
        if (this.textColumn == textColumn) {
            return;
        }
        // The same column is a no-op; any change makes the next update run.
        this.textColumn = textColumn;
        markDirty();
    }

    public boolean isInitialized(){
        return initialized;
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.onDestroy();//调用销毁
    }

    /**
     * 检查缓存的渲染数据是否有改变，需要更新
     *
     * @return  true，数据需要更新
     *    */
    public boolean isDirty(){
        return this.dirty;
    }

    /**
     * Cancellation comes either from the flag set by cancelAndWait or onDestroy, or from the
     * listener's shouldCancel.
     */
    protected boolean isCancelled(){
        if (updateListener != null){
            return updateListener.shouldCancel() || cancelled;
        }
        return cancelled; //true：被取消
    }

    /**
     * 获取更新状态
     *
     * @return  true， 正在更新数据
     *    */
    public boolean isUpdating(){
        return this.updating;
    }

    protected void notifyStop() {
        if (updateListener != null) {
            updateListener.onStart();
        }

    }

    /**
     * Subclasses override the hooks they need. update and drainQueue write the counters on the
     * updating thread. totalItems is the feature count for the run's query, and processedItems
     * counts stored batches with a non-negative id.
     */
    public abstract static class UpdateListener {
        protected boolean hasNewItems;
        protected boolean incremental;
        protected long totalItems;
        protected long processedItems;
        protected int lastPercent;

        public void onPrepare() {
        }

        public boolean shouldCancel() {
            return false;
        }

        public void onStart() {
        }

        public void onProgress(int percent) {
        }

        public void onTotalTime(long totalTime) {
        }
    }

    //初始化，开始数据的更新
    public void initialize(){
        // update calls this once, on first use, before any mesh is added.
        this.meshManager.beginUpdate();
        this.initialized = true;//数据已经被初始化
    }

    //更新矢量数据，并设置好渲染器，进行完整的渲染
    //根据当前的上下文，进行数据和样式的更新
    public void update(final DrawContext context) {
        UpdateListener updateListener = this.updateListener;
        // Captured before initialize so the listener can be told whether this is the layer's first
        // build.
        boolean isFirstTime = !initialized;
        if (!this.initialized) {
            this.initialize();//首次使用时初始化渲染缓存
        }

        // Returns early unless the layer was marked dirty or ids are pending.
        if (!this.dirty && this.pendingIds.isEmpty()) {//如果不为脏数据，就直接更新结束
            this.dirty = false;
            this.updating = false;
            return;
        }

        this.updating = true;//数据开始更新
        this.cancelled = false;
        this.iteratorDone = false;//判断数据迭代是否结束
        long startTime = System.currentTimeMillis();//开始更新的时间

        final MapLayer layer = context.getLayer();//获取当前的配置图层
        if (!(layer instanceof VectorLayer)) {//如果当前的矢量图层无效，就直接结束当前矢量数据的更新
            dirty = false;
            updating = false;
            return;
        }
        DataLayer dataSource = ((VectorLayer) layer).getDataSource();
        if (!(dataSource instanceof FeatureTable)) {//如果当前的要素表无效，就直接结束当前要素数据的更新
            dirty = false;
            updating = false;
            return;
        }

        final FeatureTable table = (FeatureTable) dataSource;
        Set<Long> targetIds = new HashSet<>();

        // A non-empty pending set selects an incremental update. Each pending id is widened to
        // every stored id of its group, or kept alone if its group has none, and those ids are
        // removed and re-queried. For example, with cellSize 100, pending id 205 with ids 200 to
        // 210 stored yields targets 200 to 210. Otherwise, all stored meshes are cleared and the
        // whole table is queried.
        boolean incremental = !this.pendingIds.isEmpty();//批量更新获取到目标的要素id
        if (!incremental) {//否则，重置渲染器并清空所有的缓冲数据
            meshManager.reset();
        } else {
            for (Long pid : this.pendingIds) {
                if (this.cancelled || this.isCancelled()) {//渲染更新操作被取消
                    dirty = false;//直接结束图层更新
                    updating = false;
                    notifyStop();
                    return;
                }
                Set<Long> ids = meshManager.getCellIds(pid);
                if (ids != null && !ids.isEmpty()) {
                    targetIds.addAll(ids);
                } else {
                    targetIds.add(pid);
                }
            }
            pendingIds.clear();
        }

        IdCollector idCollector = new IdCollector();//创建id收集器，进行图层更新
        if (!targetIds.isEmpty()) {
            // Old meshes and text of every target are removed first, so a target the query no
            // longer returns disappears from the layer.
            for (Long id : targetIds) {
                if (id != null) {
                    meshManager.removeMesh(id);
                }
            }
        }
        FeatureQuery query = new FeatureQuery();
        // The query gets a copy of the targets, so it is unaffected by later use of targetIds.
        if (incremental) {
            query.setIds(new HashSet<>(targetIds));
        }//增量更新的要素的id
        if(updateListener!=null){
            updateListener.hasNewItems = isFirstTime;
            updateListener.incremental = incremental;
            // The count uses the same query as the iteration and serves as the denominator for the
            // progress percentage.
            updateListener.totalItems  = table.countFeatures(query);
            updateListener.processedItems = 0;
            updateListener.lastPercent = 0;
            updateListener.onPrepare();
        }
        if (cancelled || isCancelled()) {//渲染更新操作被取消
            dirty = false;//直接结束图层更新
            updating = false;
            notifyStop();
            return;
        }

        Iterator<Feature2> iterator = table.queryFeatures(query);//根据查询条件，得到最终查询要素的迭代器

        BlockingQueue<Feature2> queue = new LinkedBlockingQueue<Feature2>(this.queueCapacity);//创建待处理要素队列
        BlockingQueue<MeshBatch> meshBatches = new LinkedBlockingQueue<>(this.queueCapacity);//创建渲染网格队列

        // If there are no features, workers see iteratorDone already true and exit at once.
        iteratorDone = !iterator.hasNext();//没有要素时直接标记迭代结束
        // Each worker counts down once when it leaves its loop, so a zero count means no worker is
        // left to take features.
        CountDownLatch latch = new CountDownLatch(this.threadCount);//创建和线程数保持一致的计数锁
        // Workers compare this marker by reference, not by id. The marker is queued after every
        // feature.
        final Feature2 endMarker = new Feature2(-1L, table.schema());//创建结束标记
        for (int i = 0; i < this.threadCount; ++i) {
            //使用不同的线程来处理闭塞队列中的要素，并生成的渲染结果
            final int threadID = i;
            final Thread pool = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Polling with a 100 ms timeout lets workers recheck iteratorDone and
                        // cancellation even when the queue stays empty.
                        while (!iteratorDone && !isCancelled()) {//进程被激活
                            try {
                                Feature2 fe = queue.poll(100, TimeUnit.MILLISECONDS);
                                if (fe == null) {
                                    continue;
                                }
                                // The queue is first-in first-out and the marker comes last, so
                                // when a worker takes it no feature is left waiting. Workers still
                                // building a batch finish it before their loop sees iteratorDone.
                                if (fe == endMarker) {//已经完成内容的获取
                                    iteratorDone = true;
                                    continue;
                                }
                                final Feature2 feature2 = mapView.glMap().transformGeometry(fe, table.crs(), threadID);//转换要素用于渲染
                                final MeshBatch meshBatch = style.buildMesh(feature2, context);//利用样式，构造顶点数据
                                if (feature2.getGeometry() != null) {
                                    Envelope envelope = feature2.getGeometry().getEnvelopeInternal();
                                    // Bounds and labels are attached only when the envelope is
                                    // non-empty and its centre and corners are finite; otherwise
                                    // the batch is kept without them.
                                    if(envelope != null && !envelope.isNull() && Double.isFinite(envelope.centre().x) && Double.isFinite(envelope.centre().y) && Double.isFinite(envelope.getMinX()) && Double.isFinite(envelope.getMinY()) && Double.isFinite(envelope.getMaxX()) && Double.isFinite(envelope.getMaxY())){
                                        Bounds bounds = new Bounds(envelope);
                                        // The envelope is scaled by 1.2, and that one Bounds
                                        // instance is shared by every part of the batch and by the
                                        // label.
                                        bounds.scale(1.2d);
                                        for (VertexData vertexData : meshBatch.getParts()) {
                                            if(vertexData!=null)
                                            {
                                                vertexData.setBounds(bounds);
                                            }
                                        }

                                        if (textColumn >= 0) {
                                            // Text is read from the untransformed feature fe,
                                            // while the anchor comes from the transformed
                                            // geometry.
                                            final String text = fe.valueAtOr(textColumn, "");
                                            Coordinate c = feature2.getGeometry().getCoordinate();
                                            if(!TextUtils.isEmpty(text) && c!=null){
                                                // These casts expect the style to return an Integer
                                                // for intColor and a Float for textScale. A null or
                                                // another type throws, and the outer catch then ends
                                                // this worker.
                                                int color = (Integer) style.getProperty("intColor",fe);
                                                float textSize = (Float) style.getProperty("textScale",fe);
                                                MeshSource source = new MeshSource(text, color, (float)c.x, (float)c.y,textSize);
                                                source.setBounds(bounds);
                                                meshBatch.setSource(source);
                                            }
                                        }
                                    }
                                }
                                if (meshBatch != null && !meshBatch.isEmpty()) {//如果当前的meshBatch有效，就放入缓存中
                                    // When the mesh queue is full, the worker spins on offer until
                                    // there is room or the update is cancelled; the producing
                                    // thread drains the queue meanwhile.
                                    boolean feedFlag = meshBatches.offer(meshBatch);//保存当前的meshBatch
                                    while (!feedFlag && !isCancelled()) {
                                        feedFlag = meshBatches.offer(meshBatch);
                                    }
                                }
                            } catch (InterruptedException e) {
                                continue;
                            }
                        }
                    } catch (Exception e) {
                    }finally {
                        latch.countDown();//当这个线程完成的时候，计数减一
                    }
                }
            });
            // 10 is Thread.MAX_PRIORITY.
            pool.setPriority(10);//设置当前的优先权
            pool.start();//立即开始数据的更新
        }


        /*获取到当前的迭代器，所有的内容*/
        while (iterator.hasNext()) {//矢量数据迭代准备就绪，直接进行遍历更新
            if (cancelled || isCancelled()) {
                dirty = false;
                updating = false;
                meshManager.reset();
                notifyStop();
                return;
            }

            Feature2 feature = iterator.next();//获取到当前的要素信息
            // In incremental mode, features outside the targets are skipped even if the query
            // returns them.
            if(incremental && !targetIds.contains(feature.getId())){
                continue;
            }
            // A false result means the update was cancelled while draining; drainQueue has already
            // reset the manager, cleared the flags and notified the listener.
            if (!drainQueue(meshBatches, idCollector)) {//先对已生成的 meshBatches 进行处理消费
                return;
            }
            boolean offer = queue.offer(feature);
            // Retries only while some worker is alive; if all have stopped, the feature is not
            // queued and the loop moves on.
            while (!offer && latch.getCount() > 0) {//插入要素到工作队列，控制流量（当队列满了时会进行等待）
                offer = queue.offer(feature);
                if (!drainQueue(meshBatches, idCollector)) {//优先取出当前已经完成的内容进行处理
                    return;
                }
                if (cancelled || isCancelled()) {//如果当前的更新被取消掉
                    dirty = false;
                    updating = false;
                    meshManager.reset();
                    notifyStop();
                    return;
                }
            }
        }

        //由于线程的数量是多个的，不一定会和当前的iterator完成同样的循环，所以需要去检查没有完成的要素
        boolean offer = queue.offer(endMarker);//放入结束标记，队列满时需要重试
        // Loop until the marker is queued and a worker has taken it, or every worker has stopped.
        // Draining meanwhile keeps workers from blocking on a full mesh queue.
        while ((!iteratorDone || !offer) && latch.getCount() > 0) {
            if (!drainQueue(meshBatches, idCollector)) {
                return;
            }
            if (!offer) {
                offer = queue.offer(endMarker);
            }
        }
        try {
            // Waits until every worker has counted down; an interrupt ends the wait early without
            // being rethrown.
            latch.await();
        } catch (InterruptedException e) {

        }

        // Stores batches produced between the last drain and the workers' exit.
        if (!drainQueue(meshBatches, idCollector)) {
            return;
        }

        if (cancelled || isCancelled()) {
            dirty = false;
            updating = false;
            meshManager.reset();
            notifyStop();
            return;
        }
        // Uploads the ids of partial groups still held in the collector; full groups were already
        // uploaded during draining by processIdSet.
        meshManager.processIds(idCollector);//直接对id收集器进行处理，完成渲染数据的更新
        meshManager.pauseText();
        // updateTime accumulates across updates, so onTotalTime receives the sum of all runs, not
        // just this run's duration.
        updateTime.addAndGet(System.currentTimeMillis() - startTime);
        if(updateListener!=null){
            updateListener.onTotalTime(updateTime.get());
        }
        StringBuilder ss = new StringBuilder();
        ss.append("total update time:").append(updateTime.get());
        this.dirty = false;
        this.updating = false;
    }

    volatile AtomicLong updateTime = new AtomicLong(0);

    /** 从队列取出 Mesh 并写入更新缓存 */
    private boolean drainQueue(BlockingQueue<MeshBatch> queue, IdCollector id) {
        while (!queue.isEmpty()) {
            if (cancelled || isCancelled()) {
                meshManager.reset();
                dirty = false;
                updating = false;
                notifyStop();
                return false;
            }
            try {
                // Only this thread takes from the mesh queue and it was just seen non-empty, so
                // take returns without waiting.
                MeshBatch mesh = queue.take();
                long meshId = mesh.getFeatureId();

                if (meshId >= 0) {
                    meshManager.addMesh(meshId, mesh);
                    if(mesh.getSource()!=null){
                        meshManager.addText(meshId,mesh.getSource());
                    }
                    id.addId(meshId);
                    Set<Long> ids = meshManager.getCellIds(meshId);
                    if (ids != null && ids.size() == meshManager.cellSize) {
                        meshManager.processIdSet(id);
                    }
                    if (updateListener != null && updateListener.totalItems > 0) {
                        int temp = (int) Math.floor(100.0d * (++updateListener.processedItems) / updateListener.totalItems);
                        if (temp > updateListener.lastPercent && temp <= 100) {
                            updateListener.lastPercent = temp;
                            updateListener.onProgress(temp);
                        }
                    }
                }
            } catch (InterruptedException e) {
                // continue
            }
        }
        return true;
    }

    public void setUpdateListener(UpdateListener listener) {
        updateListener = listener;
    }

    /**
     * Also clears cancelled, so the next update is not stopped by an earlier cancelAndWait.
     */
    public void markDirty() {
        this.dirty = true;
        this.cancelled = false;
    }

    /**
     * Sets cancelled, then spins on updating for about one second at most. It returns after that
     * even if the update is still running.
     */
    public void cancelAndWait() {
        this.cancelled = true;
        long timeoutMs = 1000L; // 最长等待时间
        long start = System.currentTimeMillis();
        boolean timedOut = false;
        while (updating && !timedOut) {//等待当前的更新结束或超时
            if (System.currentTimeMillis() - start > timeoutMs) {
                timedOut = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Setting cancelled first makes a running update stop at its next check; the release
        // happens while holding the manager's monitor.
        this.cancelled = true;
        synchronized (meshManager) {
            meshManager.endUpdate();//释放当前图层的渲染缓存
        }
    }

    @Override
    public void onDetach(MapView mv) {
        detached = true;
    }

    //设置要更新的要素id
    public void setPendingIds(Set<Long> ids) {
        // Ids passed while an update runs are not kept. Otherwise the call replaces the pending
        // set rather than merging into it.
        if (updating) {
            return;
        }
        pendingIds.clear();
        pendingIds.addAll(ids);
        dirty = true;
        cancelled = false;
    }

    /**
     * Returns the fractional part times 1e8 as a float; for example, 3.25 gives 25000000. truncate
     * casts to int, dropping the fraction toward zero and saturating outside the int range.
     */
    public static float scaledFraction(double value) {
        return (float) ((value - truncate(value)) * 100000000);
    }

    public static float truncate(double value) {
        return (int) value;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public boolean onDown(MotionEvent e, MapView mapview) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e, MapView mapview) {

    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, MapView mapview) {
        return false;
    }

    @Override
    public boolean onScale(float factor, MapView mapview) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, MapView mapview) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent e, MapView mapview) {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, MapView mapview) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event, MapView mapview) {
        return false;
    }

    @Override
    public void registerLayerRendererListener(String s, LayerRendererListener layerRendererListener) {

    }

    @Override
    public void unRegisterLayerRendererListener(String s) {

    }

    /** The float nearest to a double: with lowPart, a double split for the shader's two-float precision. */
    public static float highPart(double value) {
        return (float) value;
    }

    /** What highPart leaves out of the double. */
    public static float lowPart(double value) {
        // Values exactly representable as a float give 0 here, so highPart alone carries them.
        return (float) (value - (double) (float) value);
    }
}
