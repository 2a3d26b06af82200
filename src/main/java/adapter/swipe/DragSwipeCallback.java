/*
 * Connects a RecyclerView's ItemTouchHelper to a BaseItemDraggableAdapter. The helper asks this
 * callback which items may move, and the callback passes drag start, move, drag end and swipe
 * events on to the adapter. Items whose view type is one of four fixed values are left out of
 * every gesture path. Drag and swipe starts are marked with view tags in onSelectedChanged, and
 * clearView reads those tags to tell the adapter which gesture ended. Thresholds and direction
 * flags can be changed through the setters, and the helper reads them again each time it asks.
 */
package adapter.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;

public class DragSwipeCallback extends ItemTouchHelper.Callback {
    private BaseItemDraggableAdapter adapter;
    /**
     * Fraction of the item's size it must be dragged before the helper looks for a move target;
     * returned by getMoveThreshold.
     */
    private float moveThreshold = 0.1F;
    /**
     * Fraction of the item's size a swipe must cover before it counts as swiped, so 0.7 means 70
     * percent.
     */
    private float swipeThreshold = 0.7F;
    /**
     * All four drag directions are allowed, so an item can be moved both across and along the
     * list.
     */
    private int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    /**
     * Only the end direction is allowed for swiping, which is rightward in a left-to-right layout.
     */
    private int swipeFlags = ItemTouchHelper.END;

    public DragSwipeCallback(BaseItemDraggableAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 是否开启长按拖动功能 由适配器决定
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging is on exactly when the adapter's isItemDraggable() returns true.
        return adapter.isItemDraggable();
    }

    /**
     * 是否启动侧滑功能 此处始终不启动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        // With gesture swiping off, the swipe branches below run only when a swipe is started
        // through ItemTouchHelper.startSwipe.
        return false;
    }

    /**
     * 根据被拖拽的viewHolder获取这个item 可返回移动和滑动 标记
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Zero flags for both drag and swipe stop the helper from picking up an excluded item at
        // all.
        if (isSpecialItem(viewHolder)){
            return makeMovementFlags(0,0);
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 只允许相同类型的item之间拖动交换
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
        // A false result rejects the swap, so onMoved and the adapter's onItemDragMoving never run for items
        // of different view types.
        return  viewHolder.getItemViewType() == target.getItemViewType();
    }


    /**
     * 拖动引起位置发生改变后的回调 通知适配器
     */
    @Override
    public void onMoved(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder,
                                int fromPos,
                                RecyclerView.ViewHolder target,
                                int toPos,
                                int x,
                                int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        // The adapter hears of the swap only after onMove has accepted it, so it never sees a move
        // between different view types.
        this.adapter.onItemDragMoving(viewHolder, target);
    }


    /**
     * 状态改变监听 ACTION_STATE_DRAG 为拖拽 ACTION_STATE_SWIPE 为侧滑
     * 此处通知适配器开始并给其设置Tag 在clearView方法中判断
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The state is tested before isSpecialItem because on idle the helper passes a null
        // holder, which would fail inside isSpecialItem.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isSpecialItem(viewHolder)) {
            adapter.onItemDragStart(viewHolder);
            // This tag is the only record that the view started a drag; clearView reads it to
            // decide whether to call onItemDragEnd.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialItem(viewHolder)) {
            adapter.onItemSwipeStart(viewHolder);
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 滑动出局回调
     */

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (!isSpecialItem(viewHolder)) {
            adapter.onItemSwiped(viewHolder);
        }
    }


    /**
     * 通过Tag 判断是拖拽还是侧滑动作 释放手指后通知适配器并清除Tag
     */
    @Override
    public void clearView(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the view's drawing state first; the adapter end callbacks follow.
        super.clearView(recyclerView, viewHolder);
        if (isSpecialItem(viewHolder)){
            return;
        }
        // The null check covers views that never started a drag, where getTag returns null and the
        // cast to boolean would throw.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_dragging_support)) {
            adapter.onItemDragEnd(viewHolder);
            // The tag is reset to false, not removed, so a later swipe on the same view does not
            // also fire onItemDragEnd.
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_dragging_support, false);
        }

        // Drag and swipe tags are checked on their own, so each is reset separately.
        if (viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support) != null && (boolean) viewHolder.itemView.getTag(R.id.BaseQuickAdapter_swiping_support)) {
            adapter.onItemSwipeClear(viewHolder);
            viewHolder.itemView.setTag(R.id.BaseQuickAdapter_swiping_support, false);
        }
    }


    /**
     * 侧滑时 在滑出的区域内交给适配器绘制
     */
    @Override
    public void onChildDraw(Canvas c,
                                RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder,
                                float dX, float dY,
                                int actionState,
                                boolean isCurrentlyActive) {
        // The superclass moves the item by dX first, and the adapter then draws only in the strip
        // the item has uncovered.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialItem(viewHolder)) {
            View itemView = viewHolder.itemView;
            // save and restore bracket the clip and translate so neither affects later drawing on
            // the same canvas.
            c.save();
            // Example: an item from x 0 to 1080 swiped by dX 300 is clipped to 0..300; with dX
            // -300 the clip is 780..1080 and the origin moves to 780, so the adapter draws from
            // the strip's own corner. A dX of 0 takes the else branch with an empty clip.
            if (dX > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX,
                        itemView.getBottom());
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
                        itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());

            }
            adapter.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
            c.restore();
        }
    }

    // 特殊视图类型不参与拖拽和侧滑
    private boolean isSpecialItem(RecyclerView.ViewHolder viewHolder){
        int viewType=viewHolder.getItemViewType();
        if (viewType == 273
                || viewType == 546
                || viewType == 819
                || viewType == 1365){
            return true;
        }
        return false;
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }


    public void setDragMoveFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    public void setSwipeMoveFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }
}
