/*
 * Draws a polar sky plot: a compass-style dial with spokes and range rings, then one coloured dot
 * per satellite, placed by azimuth and elevation and labelled with its systemSv text. The
 * satellite list and its lock are static, so every instance shows the same list;
 * setGpsSatellitesList swaps the list while onDraw reads it under that lock. Per-system flags hide
 * GPS, BeiDou, GLONASS, Galileo or QZSS dots. Each setter stores its flag and invalidates, so the
 * next draw applies it.
 */
package com.garnovex.app.component.device.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garnovex.app.component.device.R;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.utils.GeoUtils;

import java.util.LinkedList;
import java.util.List;

public class GnssSatelliteInfoView extends View {
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint markerPaint;
    private int textHeight;
    /**
     * One paint serves both the dot fill and the label text. onDraw sets its colour per satellite
     * and then switches it to black for the label, so the colour is set again before each dot.
     */
    Paint satPaint = new Paint();
    private boolean showQzss = true;
    private boolean showGps = true;
    private boolean showBd = true;
    private boolean showGlonass = true;
    private boolean showGalileo = true;

    /**
     * Static, so one list is shared by every instance of the view.
     */
    private static List<Nmea0183Data.GnssSatInfo> satelliteList = new LinkedList<>();
    private static final Object satelliteListLock = new Object();

    public GnssSatelliteInfoView(Context context) {
        super(context);

        initPaint();
    }

    public GnssSatelliteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public GnssSatelliteInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    protected void initPaint(){
        setFocusable(true);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.background_color));
        backgroundPaint.setStrokeWidth(1);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(18);
        textPaint.setColor(getResources().getColor(R.color.sthlib_app_text_color));
        // Used as the inset of the dial labels and the spoke ends from the rim.
        textHeight = (int) textPaint.measureText("yY");

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(getResources().getColor(R.color.sthlib_app_marker_color));
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.STROKE);
        // A pattern of 5px dashes and 5px gaps with phase 1, used for the rings and spokes.
        DashPathEffect effect = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
        markerPaint.setPathEffect(effect);
    }

    /**
     * Fills the dial disc, draws dashed rings at one third and two thirds of the radius (the
     * radians argument), then turns 24 times by 15 degrees, labelling and drawing a spoke on even
     * steps. Example: radius 300 gives rings at 100 and 200 and labels 0, 30, up to 330.
     */
    private void drawAzimuthDial(Canvas canvas, float cx, float cy, float radians) {//方位罗盘

        canvas.drawCircle(cx, cy, radians, backgroundPaint);

        float max = 2;
        // distance doubles each pass, giving radius/3 and then 2·radius/3; the outer rim is the
        // edge of the filled disc itself.
        float distance = radians / (max + 1);

        for (int i = 0; i < max; i++) {
            canvas.drawCircle(cx, cy, distance, markerPaint);
            distance *= 2;
        }

        canvas.save();

        for (int i = 0; i < 24; i++) {
            // Only even steps are labelled, so labels fall every 30 degrees while the canvas still
            // turns 15 degrees at each step.
            if (i % 2 == 0) {

                String text = String.valueOf(i * 15);
                float w = textPaint.measureText(text) / 2;
                // Text and spoke are always drawn at the top of the current frame, and the
                // accumulated rotation moves them; positive Canvas.rotate turns clockwise, so the
                // labels increase clockwise from the top.
                canvas.drawText(text, cx - w, cy - radians + (textHeight), textPaint);

                // draw a line through the center for each labelled direction
                Path p = new Path();
                p.moveTo(cx, cy - radians + textHeight);
                // Each spoke spans the full diameter minus the label inset at both ends, so one
                // labelled step draws both its own direction and the opposite one.
                p.lineTo(cx, cy + radians - textHeight);
                canvas.drawPath(p, markerPaint);
            }
            canvas.rotate(15, cx, cy);
        }
        // Restoring drops the rotation so the satellite dots are placed in the plain, unrotated
        // frame.
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (satelliteListLock) {//方位罗盘
            float cx = getMeasuredWidth() / 2.0F;
            float cy = getMeasuredHeight() / 2.0F;
            // A 7dp margin keeps the dial inside the view.
            float radior = Math.min(cx, cy) - GeoUtils.dpToPx(getContext(), 7.0F);
            drawAzimuthDial(canvas, cx, cy, radior);
            // With a null list, only the dial is drawn.
            if (satelliteList == null) {
                return;
            }

            // Dot radius and label size are one fifteenth of the dial radius, taken before the 5dp
            // shrink below.
            double per = radior / 15;
            // Pulls the outermost dot centres 5dp in from the dial rim.
            radior -= GeoUtils.dpToPx(getContext(), 5.0F);
            for (int i = 0; i < satelliteList.size(); i++) {
                Nmea0183Data.GnssSatInfo gSatInfo = satelliteList.get(i);
                // Entries whose prn is 0 are never drawn.
                if(gSatInfo.prn == 0)
                    continue;
                // Unlisted types and systems whose flag is off are skipped with continue, which
                // here continues the for loop.
                switch (gSatInfo.satType) {
                    case GPS:
                        if(!showGps)
                            continue;
                        satPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_gps));
                        break;
                    case BDS:
                        if(!showBd)
                            continue;
                        satPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_beidou));
                        break;
                    case GLO:
                        if(!showGlonass)
                            continue;
                        satPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_glonass));
                        break;
                    case GAL:
                        if(!showGalileo)
                            continue;
                        satPaint.setColor(getResources().getColor(R.color.sthlib_app_satellite_galileo));
                        break;
                    case QZS:
                        if(!showQzss)
                            continue;
                        satPaint.setColor(getResources().getColor(R.color.sthlib_ui_blue));
                        break;
                    default:
                        continue;
                }

                // distance from the center shrinks with elevation, direction follows azimuth
                double scale = 1 - gSatInfo.elevation / 90.0;
                // Example: radior 300, elevation 30 and azimuth 90 give scale 2/3, x = 200 and y =
                // 0, so the dot sits 200px right of centre; elevation 90 puts any satellite on the
                // centre.
                double x = radior * Math.sin(gSatInfo.azimuth * Math.PI / 180) * scale;
                // Screen y grows downward, so y is subtracted. azimuth 0 lands at the top and azimuth 90
                // at the right, matching the dial's clockwise labels.
                float y = (int) (radior * Math.cos(gSatInfo.azimuth * Math.PI / 180) * scale);

                satPaint.setAntiAlias(true);
                canvas.drawCircle(cx + (int)x, cy - y, (float)per, satPaint);

                // The label is drawn in black at size per, with its baseline per/2 below the dot
                // centre, so the text sits roughly centred on the dot.
                satPaint.setColor(0xFF000000);
                satPaint.setTextSize((float)(per * 1));
                float w = satPaint.measureText(gSatInfo.systemSv) / 2;
                canvas.drawText(gSatInfo.systemSv, (cx + (int)x) - w, cy - y + ((float)per/2), satPaint);
            }
        }
    }

    /**
     * The reference is stored as given. Swapping it under the lock lets a draw in progress finish
     * with the old list. Only this instance is invalidated, even though every instance shares the
     * list.
     */
    public void setGpsSatellitesList(List<Nmea0183Data.GnssSatInfo> list) {
        synchronized (satelliteListLock) {
            satelliteList = list;

            invalidate();
        }
    }

    /**
     * Each display setter only stores its flag and invalidates; the filtering itself happens in
     * onDraw.
     */
    public void setSateDisplayGps(boolean bShow){
        showGps = bShow;
        invalidate();
    }

    public void setSateDisplayBd(boolean bShow){
        showBd = bShow;
        invalidate();
    }

    public void setSateDisplayGlonass(boolean bShow){
        showGlonass = bShow;
        invalidate();
    }

    public void setSateDisplayQZSS(boolean bShow){
        showQzss = bShow;
        invalidate();
    }

    public void setSateDisplayGalileo(boolean bShow){
        showGalileo = bShow;
        invalidate();
    }
}
