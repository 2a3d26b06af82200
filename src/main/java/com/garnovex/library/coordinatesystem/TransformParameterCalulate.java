/*
 * Hands out one lazily created shared TransformParameterCalulate; all calculation behaviour is
 * inherited from CTransformParameterCalculate.
 */
package com.garnovex.library.coordinatesystem;

import com.garnovex.coordtransform.CTransformParameterCalculate;

public class TransformParameterCalulate extends CTransformParameterCalculate {
	private static TransformParameterCalulate parameterCalulate = null;
	public static TransformParameterCalulate GetInstance(){
		if(parameterCalulate == null){
			parameterCalulate = new TransformParameterCalulate();
		}
		return parameterCalulate;
	}
}
