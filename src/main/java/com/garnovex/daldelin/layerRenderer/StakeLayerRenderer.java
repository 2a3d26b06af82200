/*
 * Map layer that hands stake drawing to the SurveyStakeManage singleton after deciding, on every
 * frame, whether the stake line is shown. The line is shown when isConnectBradeLio() is true;
 * otherwise it is shown only while stakeEnabled is false. A setStakeEnabled call takes effect on
 * the next draw, and register/unRegister key the layer by its class name.
 */
package com.garnovex.daldelin.layerRenderer;

import androidx.annotation.NonNull;

import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.daldelin.map.view.SurvMapView;
import com.garnovex.daldelin.stake.SurveyStakeManage;

public class StakeLayerRenderer extends BaseLayer {

	SurvMapView mapView;
	/**
	 * Defaults to false, so the stake line stays visible until setStakeEnabled(true) is called.
	 */
	private boolean stakeEnabled;


	public StakeLayerRenderer(@NonNull SurvMapView surveyMapView) {
		super();
		mapView = surveyMapView;
	}


	@Override
	public void draw(RendererContext rendererContext) {
		notifyListener(RendererContext.RendererState.START, rendererContext);

		// The flag is written on the singleton before its draw call in the same frame, so the
		// drawing always uses the current choice.
		if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
			SurveyStakeManage.getInstance().setShowStakeLine(true);
		} else if (!stakeEnabled) {
			SurveyStakeManage.getInstance().setShowStakeLine(true);
		} else {
			SurveyStakeManage.getInstance().setShowStakeLine(false);
		}

		SurveyStakeManage.getInstance().draw(rendererContext);

		notifyListener(RendererContext.RendererState.FINISHED, rendererContext);
	}

	public void setStakeEnabled(boolean stakeEnabled) {
		this.stakeEnabled = stakeEnabled;
	}

	public void register() {
		if (null == mapView) {
			return;
		}

		mapView.map().getLayerManager().addLayer(getClass().toString(), this);
	}

	/**
	 * 解除图层。
	 */
	public void unRegister() {
		if (null == mapView) {
			return;
		}

		mapView.map().getLayerManager().removeLayer(getClass().toString());
	}
}
