package com.naver.maps.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;
import com.naver.maps.geometry.WebMercatorCoord;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): a plain view of a NaverMap. It draws no tiles; each marker is a dot with its caption,
 * placed by Web Mercator around the camera target (256 px per world at zoom 0).
 */
public class MapView extends FrameLayout {
    private final NaverMap map = new NaverMap();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
        map.view = this;
    }

    public NaverMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition cam = map.getCameraPosition();
        WebMercatorCoord c = WebMercatorCoord.fromLatLng(cam.target);
        double pxPerM = 256 * Math.pow(2, cam.zoom) / (2 * Math.PI * 6378137.0);
        for (Overlay o : map.overlays) {
            if (!(o instanceof Marker) || ((Marker) o).getPosition() == null) continue;
            Marker m = (Marker) o;
            WebMercatorCoord p = WebMercatorCoord.fromLatLng(m.getPosition());
            float x = (float) (getWidth() / 2.0 + (p.x - c.x) * pxPerM);
            float y = (float) (getHeight() / 2.0 - (p.y - c.y) * pxPerM);
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 8, paint);
            if (m.getCaptionText() != null) {
                paint.setColor(m.getCaptionColor());
                canvas.drawText(m.getCaptionText(), x + 10, y, paint);
            }
        }
    }
}
