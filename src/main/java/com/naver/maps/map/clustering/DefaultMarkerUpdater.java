/*
 * Styles a cluster marker from its snapshot. It picks one of three icon sizes by item count and
 * centres the icon on the position. It shows the count as a white centred caption with no halo,
 * and zooms the camera in when the marker is tapped.
 */
package com.naver.maps.map.clustering;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.naver.maps.map.internal.PublicApi;
import com.naver.maps.map.overlay.Align;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.util.MarkerIcons;

/**
 * 기본 마커 디자인이 구성되어있고 클러스터 그룹에 아이템 수를 보여줍니다.
 */
@PublicApi
public class DefaultMarkerUpdater implements MarkerUpdater {
    @NonNull
    public static final PointF ANCHOR = new PointF(0.5f, 0.5f);

    @Override
    public void updateMarker(@NonNull ClusterGroupSnapshot node, @NonNull Marker marker) {
        int itemCount = node.getItemCount();
        // 1 to 9 items give the small icon, 10 to 99 the medium icon, and 100 or more the large
        // icon. For example, 42 items give the medium icon.
        if (itemCount < 10) {
            marker.setIcon(MarkerIcons.CLUSTER_SMALL);
        } else if (itemCount < 100) {
            marker.setIcon(MarkerIcons.CLUSTER_MEDIUM);
        } else {
            marker.setIcon(MarkerIcons.CLUSTER_LARGE);
        }
        marker.setAnchor(ANCHOR);
        marker.setCaptionText(Integer.toString(itemCount));
        marker.setCaptionAligns(Align.Center);
        marker.setCaptionColor(Color.WHITE);
        marker.setCaptionHaloColor(Color.TRANSPARENT);
        // A fresh listener is bound to this exact snapshot each time the marker is restyled.
        marker.setOnClickListener(new ZoomOnTapListener(node));
    }
}
