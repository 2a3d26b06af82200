/*
 * Turns a displayed extent into the N of a 1:N map scale. computeScale fixes the source CRS to
 * WGS84 and delegates; computeScaleBetween projects the bounds into the target CRS and divides the
 * projected width by a length built from two DPI values.
 */
package com.garnovex.map.utils;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;

public class ScaleUtils {
	/**
	 * 计算地图在给定显示范围下的比例尺
	 * @param bounds 地图的显示范围
	 * @param d_screen_dpi 当前设备dpi
	 * @return 比例尺
	 */
	public static double computeScale(Bounds bounds, double d_screen_dpi, float f_deviceDpi,CoordinateReferenceSystem targetCrs)
	{		
		return computeScaleBetween(bounds, d_screen_dpi, f_deviceDpi, CoordinateTransformManager.wgs84, targetCrs);
	}
	
	public static double computeScaleBetween(Bounds bounds, double d_screen_dpi, float f_deviceDpi, CoordinateReferenceSystem sourceCrs, CoordinateReferenceSystem targetCrs)
	{	
		if (sourceCrs == null){
			sourceCrs = CoordinateTransformManager.wgs84;
		}
		
		if (targetCrs == null){
			targetCrs = CoordinateTransformManager.webMercator;
		}
		// Null, empty or unprojectable bounds, a zero screen DPI, and a zero width or length all
		// give 0 instead of a scale.
		if (bounds==null || bounds.isEmpty()) return 0;
		Bounds proj_bounds = CoordinateTransformManager.transformBounds(bounds, sourceCrs, targetCrs);		
		if (proj_bounds==null || proj_bounds.isEmpty()) return 0;
		if (d_screen_dpi == 0){
			return 0;
		}
		double span_x = proj_bounds.getWidth();
		double screen_cm = (((double)f_deviceDpi/d_screen_dpi))*2.54;

		//比例尺为1：N
		if (span_x ==0 || screen_cm==0) return 0;
		// Example: width 1000 with both DPIs at 160 gives screen_cm = 2.54 and a result of 100000
		// / 2.54 ≈ 39370.
		return (span_x*100.0)/screen_cm;
	}
}
