/*
 * Gives an empty body to every callback in MapEventListener, so a subclass overrides only the
 * events it cares about. Because the class is concrete rather than abstract, it can also be
 * registered as is, as a listener that ignores every map event.
 */
package com.garnovex.cadmap;

import com.garnovex.cadx.CmColorRGBA;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbSelectionSet;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.SouthCadException;

public class MapEventAdapter implements MapEventListener {
    @Override
    public void onCommandCancel(ScCommand cmd) {
    }

    @Override
    public void onCommandFinish(ScCommand cmd) {
    }

    @Override
    public void onCommandPrompt(ScCommand cmd) {
    }

    @Override
    public void onCommandStart(ScCommand cmd) {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onColorChanged(CmColorRGBA clr) {
    }

    /**
     * Errors are dropped without any handling unless a subclass overrides this method.
     */
    @Override
    public void onError(int modelId, SouthCadException ge) {
    }

    @Override
    public void onFocus() {
    }

    @Override
    public void onModeChanged(int mode) {
    }

    @Override
    public void onObjectChanged(DbObjectId oldId, DbObjectId newId, boolean reason) {
    }

    @Override
    public void onProgress(int percentText) {
    }

    @Override
    public void onRedraw() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSelectionChanged(DbSelectionSet ss) {
    }

    /**
     * The snapped point, its first snap mode and the status-bar flag all go unused here. A
     * subclass must override this method to react to snapping.
     */
    @Override
    public void onSnapPoint(GePoint3d p, OsnapMode firstMode, boolean isStatusBar) {
    }

    @Override
    public void onViewChanged() {
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onUpdate() {
    }
}
