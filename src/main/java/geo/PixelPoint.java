package geo;

import geometry.Point2;

/**
 * Adds nothing to Point2; WebMercator.toPixel still returns this type.
 */
@Deprecated
public final class PixelPoint extends Point2 {
    /**
     * Creates a two-dimensional Cartesian point with the given x- and y-components.
     *
     * @param x the (first) x-component in a Cartesian system
     * @param y the (second) y-component in a Cartesian system
     */
    public PixelPoint(double x, double y) {
        super(x, y);
    }
}
