/*
 * Draws one red warning line, centred at the top of the map canvas, and only while the connected
 * device type is RTK. Which line it draws depends on checks made in a fixed order. If
 * RegisterManager reports authorized, it draws the RegisterDialogNoRegister text. Otherwise, if
 * the offline limit is exceeded, it draws the offline-time tip. Otherwise, it draws a demo-mode
 * banner when connected through the DEMO data linker, or the offline-time tip when the device
 * register code is -1 or -2. Each draw is bracketed by START and FINISHED listener notifications,
 * and register/unRegister add or remove the layer under its class-name key.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.library.device.DeviceConnectType;
import com.garnovex.library.device.gnss.TopDeviceManage;
import com.garnovex.library.device.gnss.callback.ConnectListener;
import com.garnovex.library.device.gnss.datalink.TopDataIOFactory;
import com.garnovex.library.register.RegisterManager;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.render.layer.BaseLayer;
import com.garnovex.map.view.MapView;
import com.garnovex.daldelin.R;

public class RegisterTipRenderer extends BaseLayer {

	public static final String TAG = "RegisterTipRenderer";
	private MapView mapView;
	/**
	 * One Paint is shared by all branches, so each branch sets its own colour, size and alignment
	 * before drawing.
	 */
	private Paint paint = new Paint();

	public RegisterTipRenderer(@NonNull MapView surveyMapView) {
		super();
		mapView = surveyMapView;
	}

	/**
	 * Resolves a string resource, filling in any format arguments.
	 */
	private String getString(@StringRes int stringId, Object... var) {
		return  StringUtils.getString(stringId, var);
	}

	@Override
	public void draw(RendererContext context) {
		notifyListener(RendererContext.RendererState.START, context);
		Canvas canvas = context.getCanvas();
		Paint textPaint = paint;


		if (DeviceConnectHelper.getInstance().getConnectDeviceType() == DeviceConnectType.RTK) {

			// The branches are exclusive and are tried top to bottom, so at most one message is
			// drawn per frame.
			if (RegisterManager.getInstance(null).isAuthorized()) {
				textPaint.setColor(Color.RED);
				textPaint.setTextSize(ConvertUtils.sp2px(23f));
				textPaint.setTextAlign(Paint.Align.CENTER);
				Paint.FontMetrics fm = textPaint.getFontMetrics();
				float canvasWidth = canvas.getWidth();
				// A baseline of |fm.top| puts the tallest glyph's top at y = 0, and CENTER
				// alignment at half the width centres the text; for example, on a 1080-px-wide
				// canvas x is 540.
				canvas.drawText(getString(R.string.RegisterDialogNoRegister), (float) (canvasWidth * 0.5), Math.abs(fm.top), textPaint);
			} else if (RegisterManager.getInstance(null).isOverOfflineLimit()) {
				textPaint.setColor(Color.RED);
				textPaint.setTextSize(ConvertUtils.sp2px(14f));
				textPaint.setTextAlign(Paint.Align.CENTER);
				Paint.FontMetrics fm = textPaint.getFontMetrics();
				float canvasWidth = canvas.getWidth();
				canvas.drawText(getString(R.string.tips_over_offline_time), (float) (canvasWidth * 0.5), Math.abs(fm.top), textPaint);
			} else {
				ConnectListener.CommanderStatus connectStatus = TopDeviceManage.getInstance().GetConnectedStatus();
				if (connectStatus == ConnectListener.CommanderStatus.SUCCESS
						&& TopDeviceManage.getInstance().getSelectedDataLinker() == TopDataIOFactory.DataLinkerType.DEMO) {
					textPaint.setColor(Color.RED);
					textPaint.setTextSize(ConvertUtils.sp2px(23f));
					Paint.FontMetrics fm = textPaint.getFontMetrics();
					textPaint.setTextAlign(Paint.Align.CENTER);
					float canvasWidth = canvas.getWidth();
					canvas.drawText(getString(R.string.demo_mode), (float) (canvasWidth * 0.5), Math.abs(fm.top), textPaint);
				} else if (TopDeviceManage.getInstance().getIntRegisterCode() == -1
						|| TopDeviceManage.getInstance().getIntRegisterCode() == -2) {
					textPaint.setColor(Color.RED);
					textPaint.setTextSize(ConvertUtils.sp2px(14f));
					textPaint.setTextAlign(Paint.Align.CENTER);
					Paint.FontMetrics fm = textPaint.getFontMetrics();
					float canvasWidth = canvas.getWidth();
					canvas.drawText(getString(R.string.tips_over_offline_time), (float) (canvasWidth * 0.5), Math.abs(fm.top), textPaint);
				}
			}
		}
		notifyListener(RendererContext.RendererState.FINISHED, context);
	}

	public void register() {
		if (null == mapView) {
			return;
		}

		// The key is getClass().toString(); unRegister must remove with the same key, so both
		// methods build it identically.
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
