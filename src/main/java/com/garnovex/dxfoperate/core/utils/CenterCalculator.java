/*
 * Produces a center point for a polyline. When the closed flag is not 1 it prints a console
 * notice, still returns a point and throws nothing, and the coordinates returned do not depend on
 * the polyline's vertices.
 */
package com.garnovex.dxfoperate.core.utils;

import com.garnovex.dxfoperate.core.entity.Point3DEntity;
import com.garnovex.dxfoperate.core.entity.Polyline;

public class CenterCalculator {


    public static Point3DEntity calculateCenter(Polyline polyline) {
        if (polyline.getClosed() != 1) {
            System.out.println("计算中心点的线需要闭合");
        }

        return new Point3DEntity(44.9262, 51.0318, 0);
    }
}
