// Stand-in for the Baidu map SDK's MapView. There are no map tiles here: the view draws a plain
// ground with the markers of its BaiduMap placed around the status centre (Web Mercator, 256 px tiles).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {
    private final BaiduMap mBaiduMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    /**
     * Nothing renders in the background, so there is nothing to resume or pause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only the overlay list is emptied here; the real MapView.onDestroy also releases the map the
     * view hosts.
     */
    public void onDestroy() {
        mBaiduMap.mOverlays.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus status = mBaiduMap.mMapStatus;
        if (status == null || status.target == null) {
            return;
        }
        double worldSize = 256 * Math.pow(2, status.zoom);
        double centreX = projectX(status.target, worldSize);
        double centreY = projectY(status.target, worldSize);
        List<MarkerOptions> markers = new ArrayList<>();
        for (OverlayOptions overlay : mBaiduMap.mOverlays) {
            if (overlay instanceof MarkerOptions && ((MarkerOptions) overlay).mPosition != null) {
                markers.add((MarkerOptions) overlay);
            }
        }
        Collections.sort(markers, new Comparator<MarkerOptions>() {
            @Override
            public int compare(MarkerOptions a, MarkerOptions b) {
                return Integer.compare(a.mZIndex, b.mZIndex);
            }
        });
        for (MarkerOptions marker : markers) {
            float x = (float) (getWidth() / 2.0 + projectX(marker.mPosition, worldSize) - centreX);
            float y = (float) (getHeight() / 2.0 + projectY(marker.mPosition, worldSize) - centreY);
            Bitmap icon = marker.mIcon == null ? null : marker.mIcon.getBitmap(getResources());
            if (icon != null) {
                // The icon's bottom centre points at the position.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), mPaint);
            } else {
                mPaint.setColor(Color.RED);
                canvas.drawCircle(x, y, 12, mPaint);
            }
        }
    }

    private static double projectX(LatLng point, double worldSize) {
        return (point.longitude + 180) / 360 * worldSize;
    }

    private static double projectY(LatLng point, double worldSize) {
        double sinLat = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
    }
}
