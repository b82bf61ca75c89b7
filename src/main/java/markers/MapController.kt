package markers

import android.graphics.Bitmap
import android.util.Log
import android.util.LruCache
import app.screens2.HostActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The marker layer of a map view: what the events (clear, click, positions, callbacks) ask for is
 * queued in [actions] and run once the map has loaded, on the [MarkerOverlay] drawn over it. A
 * marker shows its selected icon while [selectedId] names it.
 */
class MapController(
    private val context: HostActivity,
    view: com.google.android.gms.maps.MapView,
    private val selectedId: () -> String?
) {
    val actions = Actions()

    private val iconCache = MemoryCache(4 * 1024 * 1024)
    private var map: MapView? = null
    private var overlay: MarkerOverlay? = null
    private var markerClickListener: ((Marker) -> Unit)? = null

    /** The markers shown now. */
    var markers: List<Marker> = emptyList()
        private set

    init {
        view.getMapAsync { googleMap ->
            val loaded = MapView(view, googleMap)
            map = loaded
            overlay = GoogleMarkerOverlay(context, loaded, iconCache, selectedId).also { layer ->
                markerClickListener?.let { layer.setMarkerClickListener(it) }
            }
            actions.runPending()
        }
    }

    /** Called with the marker tapped. */
    fun setMarkerClickListener(l: (Marker) -> Unit) {
        markerClickListener = l
        overlay?.setMarkerClickListener(l)
    }

    /** The actions asked for; those registered before the map has loaded wait for it, in order. */
    inner class Actions {
        private val pending = mutableListOf<MapAction>()

        fun register(action: MapAction) {
            pending.add(action)
            if (overlay != null) runPending()
        }

        internal fun runPending() {
            val layer = overlay ?: return
            val loaded = map ?: return
            while (pending.isNotEmpty()) pending.removeAt(0).run(this@MapController, layer, loaded)
        }
    }

    internal fun show(shown: List<Marker>, layer: MarkerOverlay) {
        markers.filter { old -> shown.none { it.id == old.id } }.forEach { layer.removeMarker(it) }
        markers = shown
        layer.updateMarkers(shown)
    }

    /** A marker icon as the map takes it. */
    class CachedIcon(val bitmap: Bitmap) {
        val descriptor: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(bitmap) }
    }

    /** The icons drawn, by marker and selected flag ([Marker.hashFunction]), up to [maxBytes]. */
    class MemoryCache(maxBytes: Int) : LruCache<Int, CachedIcon>(maxBytes) {
        override fun sizeOf(key: Int, value: CachedIcon): Int = value.bitmap.byteCount
    }
}

/** The loaded map: its view and the GoogleMap of it. */
class MapView(val view: com.google.android.gms.maps.MapView, val map: GoogleMap)

data class MapPoint(val latitude: Double, val longitude: Double)

/** A marker on the map: [id] (given back when it is tapped), [position] and [title]. */
sealed class Marker(val id: String, val position: MapPoint, val title: String?) {
    /** The icon cache key of this marker's default (or selected) icon. */
    abstract fun hashFunction(selected: Boolean): Int
}

/** A marker drawn with the drawables [defaultIcon] and, while selected, [selectedIcon]. */
class ResourceMarker(
    id: String,
    position: MapPoint,
    title: String?,
    val defaultIcon: app.richtext.DrawableRes,
    val selectedIcon: app.richtext.DrawableRes
) : Marker(id, position, title) {
    override fun hashFunction(selected: Boolean): Int = if (selected) selectedIcon.resId else defaultIcon.resId
}

/** A marker whose icon, of [color], is put in the icon cache before it is shown. */
class ColorizedMarker(id: String, position: MapPoint, title: String?, val color: Int) : Marker(id, position, title) {
    override fun hashFunction(selected: Boolean): Int = 31 * color + if (selected) 1 else 0
}

/** A marker whose icon the overlay's icon factory draws. */
class CustomMarker(id: String, position: MapPoint, title: String?) : Marker(id, position, title) {
    override fun hashFunction(selected: Boolean): Int = 31 * id.hashCode() + if (selected) 1 else 0
}

/** The map's markers are to be removed. */
object ClearEvent

/** A marker was tapped or the selection changed ([pointId], none: null). */
class ClickEvent(val pointId: String?)

/** The map's markers are to be [positions]. */
class PositionsEvent(val positions: List<Marker>)

/** One step of the marker layer, run once the map has loaded. */
abstract class MapAction {
    internal abstract fun run(controller: MapController, overlay: MarkerOverlay, map: MapView)
}

/** Removes every marker. */
class ClearAction : MapAction() {
    override fun run(controller: MapController, overlay: MarkerOverlay, map: MapView) = controller.show(emptyList(), overlay)
}

/** Draws the markers again, each with the icon of its selected state. */
class ClickAction : MapAction() {
    override fun run(controller: MapController, overlay: MarkerOverlay, map: MapView) = overlay.updateMarkers(controller.markers)
}

/** Shows [positions] as the map's markers. */
class PositionsAction(private val positions: List<Marker>) : MapAction() {
    override fun run(controller: MapController, overlay: MarkerOverlay, map: MapView) = controller.show(positions, overlay)
}

/** Hands the loaded GoogleMap to [callback]. */
class CallbackAction(private val callback: (Any?) -> Unit) : MapAction() {
    override fun run(controller: MapController, overlay: MarkerOverlay, map: MapView) = callback(map.map)
}

/** The marker layer's log. */
internal object L {
    fun d(message: String) {
        Log.d("MapController", message)
    }
}

/** The overlay drawing markers as GoogleMap markers, the selected one with its selected icon. */
internal class GoogleMarkerOverlay(
    context: HostActivity,
    mapView: MapView,
    iconCache: MapController.MemoryCache,
    private val selectedId: () -> String?
) : MarkerOverlay(context, mapView, iconCache) {

    private val drawn = mutableMapOf<String, com.google.android.gms.maps.model.Marker>()

    override fun updateMarkers(inMarkers: List<Marker>) {
        inMarkers.filter { it !is CustomMarker || markerFilter(it) }.forEach { marker ->
            val icon = getIcon(marker, marker.id == selectedId())
            val shown = drawn[marker.id]
            if (shown != null) {
                shown.setIcon(icon)
            } else {
                val options = MarkerOptions().position(LatLng(marker.position.latitude, marker.position.longitude)).title(marker.title)
                mapView.map.addMarker(if (icon != null) options.icon(icon) else options)?.let {
                    it.tag = marker
                    drawn[marker.id] = it
                }
            }
        }
    }

    override fun removeMarker(gid: Marker) {
        drawn.remove(gid.id)?.remove()
    }

    override fun setMapClickListener(l: (MapPoint) -> Unit) {
        mapView.map.setOnMapClickListener { l(MapPoint(it.latitude, it.longitude)) }
    }

    override fun setMarkerClickListener(l: (Marker) -> Unit) {
        mapView.map.setOnMarkerClickListener { shown ->
            (shown.tag as? Marker)?.let(l)
            shown.showInfoWindow()
            true
        }
    }
}
