package com.naver.maps.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;

/**
 * Stand-in for the Naver Map SDK 3.x (not served by any registry): a plain view of a NaverMap. It draws no tiles; each marker is a dot with its caption at the
 * place the map's projection gives. The map is ready at once: getMapAsync calls back with it.
 */
public class MapView extends FrameLayout {
    private final NaverMap map = new NaverMap();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;

    public MapView(Context context) {
        this(context, new NaverMapOptions());
    }

    public MapView(Context context, NaverMapOptions options) {
        super(context);
        setWillNotDraw(false);
        map.view = this;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public NaverMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (!created) {
            created = true;
            map.loaded();
        }
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onLowMemory() {}

    public void onDestroy() {}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay o : map.overlays) {
            if (!(o instanceof Marker) || ((Marker) o).getPosition() == null) continue;
            Marker m = (Marker) o;
            PointF p = map.getProjection().toScreenLocation(m.getPosition());
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, 8, paint);
            if (m.getCaptionText() != null) {
                paint.setColor(m.getCaptionColor());
                canvas.drawText(m.getCaptionText(), p.x + 10, p.y, paint);
            }
        }
        map.rendered();
    }
}
