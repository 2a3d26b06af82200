package com.garnovex.daldelin.map.ar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.cadx.DbObjectId;

/**
 * The layer over the camera video where the CAD drawing is drawn for the current camera pose
 * (ArLifecycleHelper). The drawing itself is the CAD kernel's to render; this view keeps the
 * overlay's state (which camera, paused, cleared, the selected object) and asks for a redraw.
 */
public class CadOverlayView extends View {
    private boolean bottomCamera;
    private boolean paused;
    private boolean cleared = true;
    @Nullable
    private DbObjectId selectObjectId;

    public CadOverlayView(@NonNull Context context) {
        super(context);
    }

    public CadOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomCamera(boolean bottomCamera) {
        this.bottomCamera = bottomCamera;
        redraw();
    }

    public void setSelectObjectId(@Nullable DbObjectId selectObjectId) {
        this.selectObjectId = selectObjectId;
        redraw();
    }

    /** Takes the current camera pose; nothing is shown before the first pose. */
    public void updateOverlay() {
        cleared = !ArLifecycleHelper.instance.hasPose();
    }

    public void clearOverlay() {
        cleared = true;
        invalidate();
    }

    public void requestRender() {
        if (!paused) {
            invalidate();
        }
    }

    public void redraw() {
        updateOverlay();
        requestRender();
    }

    public void pauseRender() {
        paused = true;
    }

    /** The owner is going away: stop drawing and drop the selection. */
    public void releaseOverlay() {
        paused = true;
        selectObjectId = null;
        clearOverlay();
    }

    public void resumeRender() {
        paused = false;
        requestRender();
    }
}
