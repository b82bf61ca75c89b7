package maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.misavo.android.MisavoMapView
import lifecycle.state.LiveDataProperty
import app.di2.Services
import markers.ActionHandler
import markers.CallbackRegistrar
import markers.ClearEvent
import markers.ClickEvent
import markers.ClickEventHandler
import markers.MapController
import markers.MapPoint
import markers.PositionsEvent
import markers.PositionsHandler
import markers.ResourceMarker

/**
 * View proxy of the relay-point map: it binds the layout's [MisavoMapView], keeps it in step with
 * the screen lifecycle and shows one marker per point through the map's [MapController]. Tapping a
 * marker reports its point id.
 */
class MapComponentImpl : ItemDelegate<MisavoMapView>(), MapComponent {

    val pointsState = LiveDataProperty<List<MapComponent.Point>>(emptyList())
    var shownPoints: List<MapComponent.Point> by pointsState

    val selectedState = LiveDataProperty<String?>(null)
    var selected: String? by selectedState

    val cameraState = LiveDataProperty<LatLng?>(null)
    var camera: LatLng? by cameraState

    var pointListener: ((String) -> Unit)? = null

    var positionListener: ((Pair<Double, Double>) -> Unit)? = null

    override fun setPoints(points: List<MapComponent.Point>) {
        shownPoints = points
    }

    override fun selectPoint(id: String?) {
        selected = id
    }

    override fun moveTo(latitude: Double, longitude: Double) {
        camera = LatLng(latitude, longitude)
    }

    override fun setOnPointSelected(listener: ((String) -> Unit)?) {
        pointListener = listener
    }

    override fun observePoints(onSelect: ((Pair<Double, Double>) -> Unit)?) {
        positionListener = onSelect
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: MisavoMapView): BindingScreen<*> =
        MapHolder(this, activity, fragment, binding)

    /**
     * The bound map view. Its markers are drawn by the marker layer ([MapController]): the points,
     * the selection and the camera reach it as events, run once the map has loaded.
     */
    class MapHolder(
        private val proxy: MapComponentImpl,
        activity: HostActivity,
        fragment: Fragment?,
        private val mapView: MisavoMapView
    ) : BindingScreen<MisavoMapView>(proxy, activity, fragment, mapView) {

        private val controller = MapController(activity, mapView) { proxy.selected }

        init {
            mapView.onCreate(null)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = mapView.onStart()
                override fun onResume(owner: LifecycleOwner) = mapView.onResume()
                override fun onPause(owner: LifecycleOwner) = mapView.onPause()
                override fun onStop(owner: LifecycleOwner) = mapView.onStop()
                override fun onDestroy(owner: LifecycleOwner) = mapView.onDestroy()
            })
            controller.setMarkerClickListener { marker ->
                proxy.pointListener?.invoke(marker.id)
                proxy.positionListener?.invoke(marker.position.latitude to marker.position.longitude)
            }
            observe(proxy.pointsState) { points ->
                if (points.isEmpty()) ActionHandler(controller)(ClearEvent) else showPoints(points)
            }
            observe(proxy.selectedState) { ClickEventHandler(controller)(ClickEvent(it)) }
            observe(proxy.cameraState) { target ->
                if (target != null) CallbackRegistrar(controller)({ map -> (map as GoogleMap).animateCamera(CameraUpdateFactory.newLatLngZoom(target, 13f)) })
            }
        }

        private fun showPoints(points: List<MapComponent.Point>) {
            PositionsHandler(controller)(PositionsEvent(points.map {
                ResourceMarker(it.id, MapPoint(it.latitude, it.longitude), it.title, Services.icons.pinPkgUnselectedIcon, Services.icons.pinPkgSelectedIcon)
            }))
            // With no explicit camera target, the camera frames all the points.
            if (proxy.camera == null) CallbackRegistrar(controller)({ map ->
                val bounds = LatLngBounds.builder().apply {
                    points.forEach { include(LatLng(it.latitude, it.longitude)) }
                }.build()
                mapView.post { (map as GoogleMap).moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 64)) }
            })
        }
    }
}
