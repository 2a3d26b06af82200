/*
 * Supplies a map engine event listener whose callbacks all have empty bodies. The map can be given
 * a listener that ignores every event, and a subclass can override only the callbacks it needs
 * while inheriting no-op bodies for the rest.
 */
package com.garnovex.daldelin.map;

import com.garnovex.cadmap.MapEventListener;
import com.garnovex.cadx.CmColorRGBA;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbSelectionSet;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.SouthCadException;

public class EmptyCadMapListener implements MapEventListener {
    /**
     * Errors reported here are dropped unless a subclass overrides this method; nothing is logged
     * or rethrown.
     */
    @Override
    public void onError(int i,SouthCadException error) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onEnd() {

    }

    @Override
    public void onClear() {

    }

    @Override
    public void onRedraw() {

    }

    @Override
    public void onCommandStart(ScCommand scCommand) {

    }

    @Override
    public void onSelectionChanged(DbSelectionSet dbSelectionSet) {

    }

    @Override
    public void onCommandFinish(ScCommand scCommand) {

    }

    @Override
    public void onCommandCancel(ScCommand scCommand) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onColorChanged(CmColorRGBA cmColorRGBA) {

    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onSnapPoint(GePoint3d gePoint3d, OsnapMode osnapMode, boolean b) {

    }

    @Override
    public void onCommandPrompt(ScCommand scCommand) {

    }

    @Override
    public void onViewChanged() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Object-change notifications, with both ids and the flag, are ignored here like every other
     * event.
     */
    @Override
    public void onObjectChanged(DbObjectId dbObjectId, DbObjectId dbObjectId1, boolean b) {

    }

    @Override
    public void onModeChanged(int i) {

    }

    @Override
    public void onFocus() {

    }

    @Override
    public void onProgress(int i) {

    }
}
