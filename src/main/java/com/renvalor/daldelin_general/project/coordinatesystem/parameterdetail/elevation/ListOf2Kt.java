package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.elevation;

import com.garnovex.depthsounderlibrary.activity.ImmutableListHelper;

import java.util.List;

/**
 * 用于创建包含两个元素的列表。
 */
public final class ListOf2Kt {

    /**
     * 以两个参数的形式创建列表。
     *
     * @param element1 列表中的第一个元素。
     * @param element2 列表中的第二个元素。
     * @return 包含两个元素的列表。
     */
    public static List listOf(Object element1, Object element2) {
        // Elements go into a new array in argument order.
        return ImmutableListHelper.unmodifiableList(new Object[]{element1, element2});
    }

}
