/*
 * Keeps a one-step undo for multi-line surveying. saveState stores a code box, a line and a
 * geometry together with the operation kind. undo writes them back through the DAOs, deletes the
 * last surveyed point from the database and clears the state.
 */
package com.garnovex.daldelin.oda.utils;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.GraphCodeBoxEntity;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphLineEntity;
import com.garnovex.library.database.greendao.SurveyBaseItem;

import com.garnovex.daldelin.oda.utils.GraphEntityConverter;

public class MultiplyLineUndoHelper {
    public enum OperationType {
        Null,
        CreateGeometry,//执行创建要素的回退
        AppendGeometry,//执行添加点操作的回退
    }
    private GraphCodeBoxEntity codeBox;
    private GraphLineEntity line;
    private GraphGeometryEntity geometry;
    private OperationType operationType = OperationType.Null;

    /**
     * If any of the three entities is null, the call does nothing and any earlier saved state
     * stays in place.
     */
    public void saveState(GraphCodeBoxEntity codeBox, GraphLineEntity line, GraphGeometryEntity geometry, OperationType operationType) {

        if (codeBox != null && line != null && geometry != null) {
            this.codeBox = GraphEntityConverter.copy(codeBox);
            this.line = GraphEntityConverter.copy(line);
            this.geometry = GraphEntityConverter.copy(geometry);
            this.operationType = operationType;

        }
    }

    public boolean clearState() {
        this.codeBox = null;
        this.line = null;
        this.geometry = null;
        this.operationType = OperationType.Null;
        return true;
    }

    /**
     * Returns false when no state is saved. A CreateGeometry undo deletes the saved geometry, and
     * an AppendGeometry undo overwrites the stored geometry with the saved one. In every case the
     * code box and line are updated and the last point is removed; a Null kind performs only those
     * steps.
     */
    public boolean undo() {
        if (codeBox == null || line == null || geometry == null)
            return false;
        if (this.operationType == OperationType.CreateGeometry) {
            GreenDaoManager.getInstance().getGraphGeometryDao().delete(this.geometry);
        } else if (this.operationType == OperationType.AppendGeometry) {
            GreenDaoManager.getInstance().getGraphGeometryDao().update(this.geometry);
        }

        GreenDaoManager.getInstance().getGraphCodeBoxEntityDao().update(this.codeBox);
        GreenDaoManager.getInstance().getGraphLineEntityDao().update(this.line);

        //撤销最后一个数据点

        SurveyBaseItem item = GreenDaoManager.getInstance().getLastPointFromDB();
        if (item != null) {
            //已知数据点,则直接删除该点
            GreenDaoManager.getInstance().deleteSurveyBaseItem(item.getSurveyBaseId());
        }
        clearState();
        return true;
    }
}
