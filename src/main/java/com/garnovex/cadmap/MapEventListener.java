/*
 * Declares the callbacks a map view can report to a listener. They cover the command lifecycle
 * (start, prompt, finish, cancel), begin, update and end notices, and redraw, refresh, reset and
 * view changes. They also cover selection and object-id changes, colour and mode changes, snap
 * points, progress and errors. Implementers must provide all of them; MapEventAdapter supplies
 * empty defaults.
 */
package com.garnovex.cadmap;

import com.garnovex.cadx.CmColorRGBA;
import com.garnovex.cadx.DbObjectId;
import com.garnovex.cadx.DbSelectionSet;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.OsnapMode;
import com.garnovex.cadx.ScCommand;
import com.garnovex.cadx.SouthCadException;

/**
 * 地图事件
 */
public interface MapEventListener {
    public void onBegin();

    public void onClear();

    public void onCommandCancel(ScCommand cmd);

    public void onCommandFinish(ScCommand cmd);

    public void onCommandPrompt(ScCommand cmd);

    public void onCommandStart(ScCommand cmd);

    public void onColorChanged(CmColorRGBA clr);

    public void onEnd();

    public void onError(int modelId, SouthCadException ge);

    public void onFocus();

    public void onModeChanged(int mode);

    public void onObjectChanged(DbObjectId oldId, DbObjectId newId, boolean reason);

    public void onProgress(int percentText);

    public void onRedraw();

    public void onRefresh();

    public void onReset();

    public void onSelectionChanged(DbSelectionSet ss);

    public void onSnapPoint(GePoint3d p, OsnapMode firstMode, boolean isStatusBar);

    public void onUpdate();

    public void onViewChanged();
}
