package com.garnovex.core.transform.compatible.projection;

/**
 * 空投影（无投影）
 */
public class NullProjection extends CompatibleTransform{
}
