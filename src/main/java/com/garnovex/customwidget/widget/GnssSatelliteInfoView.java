/*
 * Draws a GNSS sky plot: a filled disc with two inner rings and twelve labelled bearing lines,
 * then one coloured dot for each satellite in use, placed by azimuth and elevation and labelled
 * with its systemSv text. The satellite list is a static field guarded by a static lock, so every
 * instance of the view reads whichever list was last passed to setGpsSatellitesList, and that
 * setter and onDraw both hold the lock. Five per-constellation flags, set through the
 * setSateDisplay methods, filter the dots, and each setter calls invalidate so the next onDraw
 * shows the change.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.garnovex.customwidget.R;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;

import java.util.ArrayList;
import java.util.List;

public class GnssSatelliteInfoView extends View {
    private Paint m_circlePaint;
    private Paint m_textPaint;
    private Paint m_markerPaint;
    private int m_textHeight;

    /**
     * Static, so all instances share it: calling setGpsSatellitesList on any view replaces it for
     * every view, though only the calling view is invalidated.
     */
    private static List<Nmea0183Data.GnssSatInfo> mgpsSatsList = new ArrayList<Nmea0183Data.GnssSatInfo>();
    private static final Object sSatsListLock = new Object();

    private boolean mbDisplayGps = true;
    private boolean mbDisplayBd = true;
    private boolean mbDisplayGlonass = true;
    private boolean mbDisplayGalileo = true;
    private boolean mbDisplayQZSS = true;

    /**
     * Reused for every satellite. Its colour is set per constellation before each dot, then
     * switched to black with a text size for the label, so nothing carries over between
     * satellites.
     */
    Paint temPaint = new Paint();

    public GnssSatelliteInfoView(Context context) {
        super(context);
        initGpsView();
    }

    public GnssSatelliteInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGpsView();
    }

    public GnssSatelliteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGpsView();
    }

    /**
     * Draws the fixed grid around (xCoor, yCoor): the filled outer disc and rings at one third and
     * two thirds of radius. It then rotates the canvas 15 degrees per step and draws only on even
     * steps, giving twelve labels 0, 30, ..., 330, each with a full diameter line through it.
     */
    private void onDrawCircle(Canvas canvas, float xCoor, float yCoor, float radius) {
        //draw outer circle
        canvas.drawCircle(xCoor, yCoor, radius, m_circlePaint);

        //draw inner circle
        float ring = radius / 3;
        // ring is radius/3 on the first pass and 2*radius/3 on the second; for example, radius 150
        // gives rings of 50 and 100.
        for (int i = 0; i < 2; i++) {
            canvas.drawCircle(xCoor, yCoor, ring, m_markerPaint);
            ring *= 2;
        }

        //draw inner angle label
        canvas.save();
        // Each label is drawn at the top of the circle. The accumulated clockwise rotation moves
        // label j*15 to that bearing, so 90 ends up at the right, which matches the azimuth
        // placement in onDraw.
        for (int j = 0; j < 24; j++) {
            if (j % 2 == 0) {
                String text = String.valueOf(j * 15);
                float textLength = m_textPaint.measureText(text);
                // The baseline sits m_textHeight below the rim, so the label falls inside the
                // circle.
                canvas.drawText(text, xCoor - textLength / 2.0F, (yCoor - radius) + m_textHeight, m_textPaint);

                //draw angle
                Path path = new Path();
                path.moveTo(xCoor, yCoor - radius);
                path.lineTo(xCoor, yCoor + radius);
                canvas.drawPath(path, m_markerPaint);
            }
            canvas.rotate(15.0F, xCoor, yCoor);
        }
        // Undoes all 24 rotations so the satellite dots are drawn in unrotated coordinates.
        canvas.restore();
    }

    protected void initGpsView() {
        // initGpsView Paint
        setFocusable(true);
        // for circle border
        m_circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_circlePaint.setColor(getResources().getColor(R.color.color_fill_1));
        m_circlePaint.setStrokeWidth(1);
        m_circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // for text
        m_textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This size is in pixels and is not scaled by screen density.
        m_textPaint.setTextSize(18.0F);
        m_textPaint.setColor(getResources().getColor(R.color.text_color));
        // The measured width of "yY" serves as the vertical offset that places angle labels just
        // inside the rim.
        m_textHeight = (int) m_textPaint.measureText("yY");
        // for circle angle marker
        m_markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        m_markerPaint.setColor(getResources().getColor(R.color.color_line_3));
        m_markerPaint.setAntiAlias(true);
        m_markerPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // The lock is held for the whole draw, so setGpsSatellitesList waits until a frame has
        // finished iterating the list.
        synchronized (sSatsListLock) {
            float xCoor = getMeasuredWidth() / 2.0F;
            float yCoor = getMeasuredHeight() / 2.0F;
            // The SizeUtils.dp2px(2.0F) margin keeps the outer stroke inside the view.
            float radius = Math.min(xCoor, yCoor) - SizeUtils.dp2px(2.0F);

            /* draw circle */
            onDrawCircle(canvas, xCoor, yCoor, radius);

            // With no list the grid is still drawn; only the dots are skipped.
            if (null == mgpsSatsList)
                return;

            // Dots scale with the plot at one tenth of radius, and the same value is used as the
            // label text size.
            float dotRadius = radius / 10;
            // Satellites on the horizon land 5dp inside the rim rather than on it.
            float realRadius = radius - SizeUtils.dp2px(5.0F);
            for (int i = 0; i < mgpsSatsList.size(); i++) {
                Nmea0183Data.GnssSatInfo satInfo = mgpsSatsList.get(i);
                // Only satellites with a nonzero usedL1 are plotted.
                if (satInfo.usedL1 == 0) {//not in use
                    continue;
                } else {//in use
                    // A continue inside this switch continues the for loop. It skips satellites
                    // whose constellation is disabled and satellites of any type not listed.
                    switch (satInfo.satType) {
                        case GPS:
                            if (!mbDisplayGps) {
                                continue;
                            }
                            temPaint.setColor(getResources().getColor(R.color.app_survey_satellite_gps));//gps
                        break;
                        case BDS:
                            if (!mbDisplayBd) {//bd
                                continue;
                            }
                            temPaint.setColor(getResources().getColor(R.color.app_survey_satellite_beidou));

                            break;
                        case GLO:
                            if (!mbDisplayGlonass) {//glonass
                                continue;
                            }
                            temPaint.setColor(getResources().getColor(R.color.app_survey_satellite_glonass));

                            break;
                        case GAL:
                            if (!mbDisplayGalileo) {//galileo
                                continue;
                            }
                            temPaint.setColor(getResources().getColor(R.color.app_survey_satellite_galileo));

                            break;
                        case QZS:
                            if (!mbDisplayQZSS) {//qzss
                                continue;
                            }
                            temPaint.setColor(getResources().getColor(R.color.app_survey_satellite_qzss));

                            break;
                        default:
                            continue;
                    }
                    // Elevation 90 maps to the centre and 0 maps to realRadius; for example,
                    // realRadius 100 and elevation 60 give a distance of 100 * (1 - 60/90) ≈ 33.3.
                    double distance = realRadius * (1 - satInfo.elevation / 90.0);
                    // Azimuth is measured clockwise from up: x uses sin, y uses cos, and y is
                    // subtracted from yCoor because screen y grows downward. For example, azimuth
                    // 90 gives XX = distance and YY = 0, which puts the dot right of centre.
                    double XX = distance * Math.sin(satInfo.azimuth * Math.PI / 180.0f);
                    float YY = (int) (distance * Math.cos(satInfo.azimuth * Math.PI / 180.0f));
                    temPaint.setAntiAlias(true);
                    // Both offsets are truncated toward zero to whole pixels.
                    XX = (int) XX;
                    canvas.drawCircle((float) XX + xCoor, yCoor - YY, dotRadius, temPaint);
                    float textSize = dotRadius * 1;
                    temPaint.setColor(Color.BLACK);
                    temPaint.setTextSize(textSize);
                    float textLength = temPaint.measureText(satInfo.systemSv);
                    // The label is centred horizontally on the dot, with its baseline half a dot
                    // radius below the dot's centre.
                    canvas.drawText(satInfo.systemSv, ((float) (XX) + xCoor) - textLength / 2.0f, yCoor - YY + dotRadius / 2.0f, temPaint);
                }

            }
        }
    }

    /**
     * Stores the caller's list itself, not a copy, in the static field, using the same lock as
     * onDraw.
     */
    public void setGpsSatellitesList(List<Nmea0183Data.GnssSatInfo> gpsSatList) {
        synchronized (sSatsListLock) {
            mgpsSatsList = gpsSatList;
            invalidate();
        }
    }

    /**
     * Like the other visibility setters, this takes effect on the next draw through invalidate;
     * hidden satellites are skipped, not removed from the list.
     */
    public void setSateDisplayBd(boolean displayBd) {
        mbDisplayBd = displayBd;
        invalidate();
    }

    public void setSateDisplayGalileo(boolean displayGalileo) {
        mbDisplayGalileo = displayGalileo;
        invalidate();
    }

    public void setSateDisplayGlonass(boolean displayGlonass) {
        mbDisplayGlonass = displayGlonass;
        invalidate();
    }

    public void setSateDisplayGps(boolean displayGps) {
        mbDisplayGps = displayGps;
        invalidate();
    }

    public void setSateDisplayQZSS(boolean displayQZSS) {
        mbDisplayQZSS = displayQZSS;
        invalidate();
    }
}
