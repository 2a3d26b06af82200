/*
 * Turns gestures into touch navigation on a TvView. Single-finger down and move become touch down
 * and move on the view, and pinches become zooms about the pinch focus. finishDrag ends a drag and
 * may run the chosen nav action. Every view call is skipped while no view is set.
 */
package com.garnovex.cadmap;

import android.view.MotionEvent;

import com.garnovex.cadx.TvDraggerResult;
import com.garnovex.cadx.TvView;
import com.garnovex.cadx.TvViewNavAction;

public class NavGestureListener extends MapTouchHandler.GestureAdapter {
    public boolean dragEnabled = false;
    public boolean longPressPending = false;
    private TvViewNavAction navAction = TvViewNavAction.kNavPan;
    private TvView view = null;

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press only clears the pending flag; nothing is sent to the view.
        if (longPressPending && e.getPointerCount() == 1 && this.view != null) {
            this.longPressPending = false;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e2.getAction() == MotionEvent.ACTION_MOVE) {
            if (this.view != null) {
                if (e2.getPointerCount() == 1) {
                    this.view.onTouchMove((int) e2.getX(), (int) e2.getY());
                } else if (e2.getPointerCount() > 1) {
                    this.view.onTouchUp((int) e2.getX(), (int) e2.getY());
                }
            }
        }
        return false;
    }

    /**
     * Callers invoke this at touch-up, since no gesture callback here ends a drag. Only
     * single-pointer events reach the view.
     */
    public void finishDrag(MotionEvent e) {
        if (e.getPointerCount() == 1) {
            if (this.view != null) {
                long draggerResult = this.view.onTouchUp((int) e.getX(), (int) e.getY());
                // The result is a bitmask. For example, when it includes the kNeedFinishDragger
                // bit, the AND is non-zero and navAction runs (kNavPan unless setNavAction changed
                // it).
                if ((draggerResult & TvDraggerResult.kNeedFinishDragger.swigValue()) > 0L) {
                    this.view.runNavAction(navAction);
                }
            }
        }
    }

    @Override
    public boolean onScale(ScaleDetector detector) {
        if (this.view != null) {
            this.view.zoom(detector.getScaleFactor(), (int) detector.getFocusX(), (int) detector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleDetector detector) {
        // Returns true unconditionally, unlike the adapter's false default.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (e.getPointerCount() == 1 && this.view != null) {
            this.view.onTouchDown((int) e.getX(), (int) e.getY());
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent downEvent1, MotionEvent upEvent1, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        e.getPointerCount();
        return false;
    }

    public void setView(TvView view) {
        this.view = view;
    }

    public void setNavAction(TvViewNavAction navAction) {
        this.navAction = navAction;
    }
}
