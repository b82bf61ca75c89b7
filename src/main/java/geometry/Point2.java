/*
 * Immutable pair of doubles whose toString gives, for example, Point{x=1.0, y=2.0}.
 */
package geometry;

public class Point2 {

    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
