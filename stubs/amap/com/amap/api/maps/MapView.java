// Stand-in for Amap's MapView (com.amap.api.maps): the native map engine cannot load here, so this view draws its lines and markers on a plain ground.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls do nothing here, where the SDK's MapView needs them to create, pause and
     * resume its map engine; onDestroy here only empties the markers and lines.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
        map.polylines.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Web Mercator: 256 pixels cover the world at zoom 0. */
    private float[] toScreen(LatLng point, CameraPosition camera) {
        double scale = 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
        double x = (point.longitude - camera.target.longitude) / 360 * scale;
        double y = (mercatorY(camera.target.latitude) - mercatorY(point.latitude)) / (2 * Math.PI) * scale;
        return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            boolean first = true;
            for (LatLng point : line.getPoints()) {
                float[] p = toScreen(point, camera);
                if (first) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
                first = false;
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float[] p = toScreen(marker.getPosition(), camera);
            Bitmap icon = marker.getIcon() == null ? null : icon(marker.getIcon().getResourceId());
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
            } else {
                // A marker with no icon becomes a blue dot here, where the SDK draws its default
                // marker image.
                paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
                canvas.drawCircle(p[0], p[1], 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }

    private Bitmap icon(int resourceId) {
        Bitmap icon = icons.get(resourceId);
        if (icon == null && resourceId != 0) {
            icon = BitmapFactory.decodeResource(getResources(), resourceId);
            if (icon != null) icons.put(resourceId, icon);
        }
        return icon;
    }
}
