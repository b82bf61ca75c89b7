/*
 * Axis-aligned rectangle with a precomputed centre and an inclusive point test.
 */
package geometry;

public final class Bounds {

    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final double cx;
    public final double cy;

    /**
     * Arguments come as x1, x2, y1, y2, not x1, y1, x2, y2; bounds (0, 10, 0, 4) give the centre
     * (5, 2).
     */
    public Bounds(double x1, double x2, double y1, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;

        this.cx = (x1 + x2) / 2.0d;
        this.cy = (y1 + y2) / 2.0d;
    }

    public final boolean contains(double x, double y) {
        // Edges count as inside; if x1 is greater than x2, no x passes.
        return this.x1 <= x && x <= this.x2 && this.y1 <= y && y <= this.y2;
    }

}
