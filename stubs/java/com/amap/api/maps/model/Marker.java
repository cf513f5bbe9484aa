// Stand-in for AMap Map SDK's Marker: keeps its position (a map point, or a screen pixel that stays put while the camera moves) and its animation; nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private Point pixel;
    private float zIndex;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
    }

    /**
     * Where the marker stands: for a marker fixed to a screen pixel, the map point under that pixel
     * for the current camera.
     */
    public LatLng getPosition() {
        if (pixel != null) {
            return map.getProjection().fromScreenLocation(new Point(pixel));
        }
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixel = new Point(x, y);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * The stand-in map draws nothing, so the animation has no frames to show.
     */
    public boolean startAnimation() {
        return animation != null;
    }
}
