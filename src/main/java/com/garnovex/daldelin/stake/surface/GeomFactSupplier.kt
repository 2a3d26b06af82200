/*
 * Supplies a new default JTS GeometryFactory on each call.
 */
package com.garnovex.daldelin.stake.surface

import org.locationtech.jts.geom.GeometryFactory

internal object GeomFactSupplier : () -> GeometryFactory {
    override fun invoke(): GeometryFactory = GeometryFactory()
}
