package maps

import app.screens2.ScreenContract

/**
 * The relay-point map of the return flow: the points shown as markers, the selected one, and the
 * area the camera shows.
 */
interface MapComponent : ScreenContract {

    /** A point on the map: its id (given back on selection), position and marker title. */
    data class Point(val id: String, val latitude: Double, val longitude: Double, val title: String?)

    /** Replaces the markers with [points]. */
    fun setPoints(points: List<Point>)

    /** Marks the point with [id] as selected (null: none). */
    fun selectPoint(id: String?)

    /** Moves the camera to ([latitude], [longitude]). */
    fun moveTo(latitude: Double, longitude: Double)

    /** Called with the id of a point whose marker is tapped. */
    fun setOnPointSelected(listener: ((String) -> Unit)?)

    /** Called, after the selection, with the position (latitude, longitude) of a point whose marker is tapped. */
    fun observePoints(onSelect: ((Pair<Double, Double>) -> Unit)?)
}
