/*
 * The refresh state is held by the Headable, and the load-more state by two flags in this class.
 * onTouchEvent moves the header from rest to pull to refreshing. The scroll listener set in the
 * constructor calls maybeLoadMore whenever the last row shows. dispatchDraw paints the header and
 * footer after the rows. Without a Headable the pull gesture does nothing. Without a Footable,
 * load-more still calls its listener but draws nothing.
 */
package com.garnovex.customwidget.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView with pull-to-refresh and load-more: pulling the first row down further than the
 * header's height starts a refresh (OnStartListener of setOnRefreshStartListener); reaching the
 * last row while load-more is on starts loading the next page (setOnLoadMoreStartListener). The
 * caller ends each with setRefreshSuccess/Fail or setLoadMoreSuccess/stopLoadMore.
 */
public class ZrcListView extends ListView {
    public interface OnStartListener {
        void onStart();
    }

    public interface OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ZrcListView parent, View view, int position, long id);
    }

    private Headable headable;
    private Footable footable;
    private OnStartListener refreshStartListener;
    private OnStartListener loadMoreStartListener;
    private boolean loadMoreEnabled;
    /**
     * This is true from the moment maybeLoadMore fires until setLoadMoreSuccess, stopLoadMore or
     * startLoadMore clears it. It keeps the repeated scroll callbacks at the bottom from asking
     * for the same page twice.
     */
    private boolean loadingMore;
    /**
     * Holds the Y of the ACTION_DOWN in view pixels, or -1 when no pull is being tracked for the
     * current gesture.
     */
    private float downY = -1;

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ZrcListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The list holds a single scroll listener, so a later setOnScrollListener on this view
        // replaces this one and load-more stops firing.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This fires whenever the last adapter row is on screen, for example 17 first + 4
                // visible >= 21 total. An empty adapter, with a total of 0, never triggers it.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    maybeLoadMore();
                }
            }
        });
    }

    public void setHeadable(Headable headable) {
        this.headable = headable;
    }

    public Headable getHeadable() {
        return headable;
    }

    public void setFootable(Footable footable) {
        this.footable = footable;
    }

    public Footable getFootable() {
        return footable;
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        this.refreshStartListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        this.loadMoreStartListener = listener;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // The platform callback's parent is replaced by this view, so listeners receive a
        // ZrcListView. Passing null clears the listener.
        super.setOnItemClickListener(listener == null ? null
                : (parent, view, position, id) -> listener.onItemClick(ZrcListView.this, view, position, id));
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        super.setOnItemLongClickListener(listener == null ? null
                : (parent, view, position, id) -> listener.onItemLongClick(ZrcListView.this, view, position, id));
    }

    /** Starts a refresh as if the user had pulled the list down. */
    public void refresh() {
        if (headable != null) {
            // The header is put in the refreshing state before the listener runs, so a listener
            // that ends at once with setRefreshSuccess or setRefreshFail still leaves the header
            // in success or fail.
            headable.stateChange(Headable.STATE_REFRESHING, null);
        }
        invalidate();
        if (refreshStartListener != null) {
            refreshStartListener.onStart();
        }
    }

    public void setRefreshSuccess() {
        setRefreshSuccess(null);
    }

    public void setRefreshSuccess(String msg) {
        endRefresh(Headable.STATE_SUCCESS, msg);
    }

    public void setRefreshFail() {
        setRefreshFail(null);
    }

    public void setRefreshFail(String msg) {
        endRefresh(Headable.STATE_FAIL, msg);
    }

    private void endRefresh(int state, String msg) {
        if (headable != null) {
            headable.stateChange(state, msg);
            // After 800 ms the header returns to rest, and dispatchDraw then stops drawing it.
            // Until then it shows the success or fail message.
            postDelayed(() -> {
                headable.stateChange(Headable.STATE_REST, null);
                invalidate();
            }, 800);
        }
        invalidate();
    }

    /** Turns load-more on: reaching the last row asks for the next page. */
    public void startLoadMore() {
        loadMoreEnabled = true;
        loadingMore = false;
    }

    /** Turns load-more off, e.g. after the last page. */
    public void stopLoadMore() {
        loadMoreEnabled = false;
        loadingMore = false;
        if (footable != null) {
            footable.stateChange(Footable.STATE_REST);
        }
        invalidate();
    }

    /** A page has arrived; the next one may be asked for. */
    public void setLoadMoreSuccess() {
        loadingMore = false;
        if (footable != null) {
            footable.stateChange(Footable.STATE_REST);
        }
        invalidate();
    }

    private void maybeLoadMore() {
        // Nothing happens while load-more is off, while a page is loading, or while no listener is
        // set. In the last case loadingMore stays false, so a listener set later can still fire.
        if (!loadMoreEnabled || loadingMore || loadMoreStartListener == null) {
            return;
        }
        loadingMore = true;
        if (footable != null) {
            footable.stateChange(Footable.STATE_LOADING);
        }
        invalidate();
        loadMoreStartListener.onStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is tracked only when the gesture starts with the list at its top, as
                // decided by canPull.
                downY = canPull() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving more than the header's height below the down point, for example 48 dp =
                // 96 px at density 2, switches a resting header to pull so that it is drawn.
                // Shorter moves change nothing.
                if (downY >= 0 && headable != null && ev.getY() - downY > headable.getHeight()
                        && headable.getState() == Headable.STATE_REST) {
                    headable.stateChange(Headable.STATE_PULL, null);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing past the same distance starts a refresh unless one is already running.
                // Releasing short of it, or without a tracked pull, returns a pulled header to
                // rest.
                if (downY >= 0 && headable != null && ev.getY() - downY > headable.getHeight()
                        && headable.getState() != Headable.STATE_REFRESHING) {
                    refresh();
                } else if (headable != null && headable.getState() == Headable.STATE_PULL) {
                    headable.stateChange(Headable.STATE_REST, null);
                    invalidate();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        // The event is always passed on, so normal scrolling and item clicks keep working during a
        // pull.
        return super.onTouchEvent(ev);
    }

    private boolean canPull() {
        // The list counts as at its top when it has no children, or when the first adapter row is
        // shown with its top not above the top padding.
        return getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header and footer are drawn after the children, so they lie over the rows instead of
        // pushing them. The header takes the top getHeight() pixels and the footer the bottom
        // ones.
        super.dispatchDraw(canvas);
        if (headable != null && headable.getState() != Headable.STATE_REST) {
            headable.draw(canvas, 0, 0, getWidth(), headable.getHeight());
        }
        if (footable != null && footable.getState() == Footable.STATE_LOADING) {
            footable.draw(canvas, 0, getHeight() - footable.getHeight(), getWidth(), getHeight());
        }
    }
}
