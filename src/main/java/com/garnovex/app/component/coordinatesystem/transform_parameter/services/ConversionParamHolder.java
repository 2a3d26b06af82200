/*
 * Process-wide singleton that keeps a name, a coordinate system and a ParamsCallback between the
 * code that sets them and ComputeConversionActivity, which openComputeActivity starts from the
 * application context. Values stay until they are overwritten, so anything set before the launch
 * is there for code that reads getInstance() afterwards.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter.services;

import android.content.Intent;

import com.garnovex.app.component.coordinatesystem.transform_parameter.ComputeConversionActivity;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.utils.android.ActivityLauncher;

import app.core.AppBootstrap;

public class ConversionParamHolder
{
	private static volatile ConversionParamHolder instance;
	String name;
	ParamsCallback listener;
	CoordinateReferenceSystem coordinateSystem;

	/**
	 * Double-checked locking: the outer test skips the lock once the instance exists, and the
	 * inner test stops two racing threads from each creating one.
	 */
	public static ConversionParamHolder getInstance()
	{
		if (instance == null)
		{
			synchronized (ConversionParamHolder.class)
			{
				if (instance == null)
				{
					instance = new ConversionParamHolder();
				}
			}
		}
		return  instance;
	}

	public String getName()
	{
		return name;
	}

	public ParamsCallback getListener()
	{
		return listener;
	}

	public CoordinateReferenceSystem getCoordinateSystem()
	{
		return coordinateSystem;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setListener(ParamsCallback listener)
	{
		this.listener = listener;
	}

	public void setCoordinateSystem(CoordinateReferenceSystem coordinateSystem)
	{
		this.coordinateSystem = coordinateSystem;
	}


	public void openComputeActivity()
	{
		Intent intent = new Intent(AppBootstrap.application, ComputeConversionActivity.class);
		ActivityLauncher.launch(intent, AppBootstrap.application);
	}


	public interface ParamsCallback {
		void onParamsReady(CoordinateReferenceSystem.SevenParam sevenParam, CoordinateReferenceSystem.FourParam fourParam, CoordinateReferenceSystem.FitParam fitParam, CoordinateReferenceSystem.VerBalanParm verBalanParm);
	}

}
