package com.garnovex.daldelin.oda.utils;

import com.garnovex.library.database.greendao.GraphCodeBoxEntity;
import com.garnovex.library.database.greendao.GraphGeometryEntity;
import com.garnovex.library.database.greendao.GraphLineEntity;

/**
 * Copies graph rows (geometry, line, code box), so that a row can be kept as it was before it is changed (undo).
 */
public final class GraphEntityConverter {

    private GraphEntityConverter() {
    }

    /** A detached copy of every column of the row, the id included. */
    public static GraphGeometryEntity copy(GraphGeometryEntity source) {
        return new GraphGeometryEntity(source.getGeometryId(), source.getLayerID(), source.getGeometries(),
                source.getTypeId(), source.getName(), source.getSurveyPointIdList(), source.getColor(),
                source.getLineStyle(), source.getSymbol(), source.getCadEntityID(), source.getCustomParam(),
                source.getLineId());
    }

    public static GraphCodeBoxEntity copy(GraphCodeBoxEntity source) {
        return new GraphCodeBoxEntity(source.getBoxId(), source.getName(), source.getPreset(), source.getMultiLine(),
                source.getLineNum(), source.getMethod(), source.getFeatureCodeList(), source.getFeatureLayerList(),
                source.getNote(), source.getWorkNum(), source.getDirection());
    }

    public static GraphLineEntity copy(GraphLineEntity source) {
        return new GraphLineEntity(source.getLineId(), source.getBoxId(), source.getName(), source.getCode(),
                source.getPointCount(), source.getComplete(), source.getLastItemId());
    }
}
