/*
 * Converts between LatLng and Web Mercator pixels on a square world worldSize wide: x grows east
 * from longitude -180, y grows south, equator at worldSize / 2.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;
import geometry.Point2;

public final class WebMercator {
    public final double worldSize;

    public WebMercator(double d) {
        this.worldSize = d;
    }

    public final LatLng toLatLng(Point2 point2) {
        double x = point2.x;
        double d = this.worldSize;
        return new LatLng((double) 90.0f - Math.toDegrees(Math.atan(Math.exp(-((double) 0.5f - (point2.y / d)) * 2.0 * 3.141592653589793)) * 2.0), ((x / d) - (double) 0.5f) * (double) 360.0f);
    }

    public final PixelPoint toPixel(LatLng latLng) {
        double lat = latLng.latitude;
        double sin = Math.sin(Math.toRadians(lat));
        // With worldSize 256, latitude 0 and longitude 90 give y = 128 and x = 256 * 0.75 = 192.
        return new PixelPoint(this.worldSize * (((double) 0.5f + (latLng.longitude / (double) 360.0f)) * 1.0d), this.worldSize * (((double) 0.5f + ((Math.log((sin + 1.0d) / (1.0d - sin)) / (1.0d * -6.283185307179586d)) * 0.5d)) * 1.0d));
    }
}
