/*
 * Draws the survey track as one blue polyline on the map. When first built, the singleton takes
 * the GPS point list from the depth sounder data manager. On each draw it flattens that list into
 * x,y pairs and thins them to bound the point count. It then converts the pairs to screen
 * coordinates and hands them to a line symbol.
 */
package com.garnovex.depthsounderlibrary.manager;

import android.graphics.Color;
import android.graphics.Paint;

import com.garnovex.depthsounderlibrary.database.tbl_gps1;
import com.garnovex.library.symbol.LineSymbol;
import com.garnovex.map.render.RendererContext;
import com.garnovex.daldelin.map.MapCoordUtils;

import java.util.ArrayList;
import java.util.List;

public class SeaStarTrackManage{

	private static volatile SeaStarTrackManage mTrackManage = null;
	LineSymbol temSymbolLine;
	/**
	 * Replaced in the constructor by the list returned from the data manager; each later draw
	 * reads that same list object.
	 */
	private List<tbl_gps1> mTrackPointList = new ArrayList<tbl_gps1>();
	private Paint mPaint;

	private SeaStarTrackManage() {
		temSymbolLine = new LineSymbol();
		temSymbolLine.dashFlags = new int[] { 0 };
		temSymbolLine.colors = new int[]{Color.BLUE};
		temSymbolLine.widths = new int[]{1};
		temSymbolLine.antialias = true;

		mTrackPointList = getTrackNode();

		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);//设置画笔样式
		mPaint.setColor(Color.BLUE);//设置颜色
		mPaint.setStrokeWidth(2f);//设置空心边框宽度
		mPaint.setAntiAlias(true);//设置抗锯齿
	}

	public static SeaStarTrackManage GetInstance() {
		if (mTrackManage == null) {
			synchronized (SeaStarTrackManage.class) {
				if (mTrackManage == null) {
					mTrackManage = new SeaStarTrackManage();
				}
			}
		}
		return mTrackManage;
	}

	/**
	 * Interleaves coordinates as x0,y0,x1,y1,...; an empty track yields a zero-length array.
	 */
	private double[] getSurveyArray() {
		double[] result = new double[mTrackPointList.size()*2];
		for(int i=0;i<mTrackPointList.size();i++)
		{
			result[2*i]=mTrackPointList.get(i).getX();
			result[2*i+1]=mTrackPointList.get(i).getY();
		}
		return result;
	}

	public void OnDraw(RendererContext context) {
		double[] coords = getSurveyArray();
		if (coords.length == 0)
			return;

		//抽稀坐标，限制绘制的点数
        ArrayList<Double> point4OnDraw = new ArrayList<Double>();
        // The stride counts points but is derived from the number of doubles. For example, 10000
        // points give 20000 doubles and an interval of 20000/4000+1 = 6. Every sixth point is
        // kept, about 1667, plus the last.
        int interval = coords.length / 4000 + 1;
        for (int i = 0; i < coords.length;) {
            point4OnDraw.add(coords[i]);
            point4OnDraw.add(coords[i + 1]);
            i = i + interval * 2;
            if (i > coords.length)
                break;
        }
        // The final point is always appended, so the line reaches the latest fix even when the
        // stride skips it.
        point4OnDraw.add(coords[coords.length - 2]);
        point4OnDraw.add(coords[coords.length - 1]);
        double[] coords2 = new double[point4OnDraw.size()];
        for (int i = 0; i < point4OnDraw.size(); i++) {
            coords2[i] = point4OnDraw.get(i);
        }

		float[] offsetIncrement = MapCoordUtils.nehToScreen(context, coords2);
		temSymbolLine.OnDrawSymbol(context.getCanvas(), offsetIncrement);
    }

	public List<tbl_gps1> getTrackNode() {
		DepthSounderDataManage mDataManage = DepthSounderDataManage.GetInstance();
		return mDataManage.getGPSData();
	}
}
