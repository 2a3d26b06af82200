/*
 * Adds nothing of its own and behaves exactly as ObliqueMercatorRsoProjection2.
 */
package com.garnovex.core.transform.compatible.projection;

public class EllipsoidWgs84Projection extends ObliqueMercatorRsoProjection2 {
}
