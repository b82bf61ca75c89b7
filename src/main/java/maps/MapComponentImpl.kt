package maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.misavo.android.MisavoMapView
import lifecycle.state.LiveDataProperty

/**
 * View proxy of the relay-point map: it binds the layout's [MisavoMapView], keeps it in step with
 * the screen lifecycle and draws one marker per point. Tapping a marker reports its point id.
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

    /** The bound map view. The map itself arrives asynchronously; states are drawn once it is there. */
    class MapHolder(
        private val proxy: MapComponentImpl,
        activity: HostActivity,
        fragment: Fragment?,
        private val mapView: MisavoMapView
    ) : BindingScreen<MisavoMapView>(proxy, activity, fragment, mapView) {

        private var map: GoogleMap? = null

        init {
            mapView.onCreate(null)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = mapView.onStart()
                override fun onResume(owner: LifecycleOwner) = mapView.onResume()
                override fun onPause(owner: LifecycleOwner) = mapView.onPause()
                override fun onStop(owner: LifecycleOwner) = mapView.onStop()
                override fun onDestroy(owner: LifecycleOwner) = mapView.onDestroy()
            })
            mapView.getMapAsync { googleMap ->
                map = googleMap
                googleMap.setOnMarkerClickListener { marker ->
                    (marker.tag as? String)?.let { id -> proxy.pointListener?.invoke(id) }
                    proxy.positionListener?.invoke(marker.position.latitude to marker.position.longitude)
                    marker.showInfoWindow()
                    true
                }
                observe(proxy.pointsState) { drawMarkers(it) }
                observe(proxy.selectedState) { drawMarkers(proxy.shownPoints) }
                observe(proxy.cameraState) { target ->
                    if (target != null) googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 13f))
                }
            }
        }

        private fun drawMarkers(points: List<MapComponent.Point>) {
            val googleMap = map ?: return
            googleMap.clear()
            points.forEach { point ->
                val options = MarkerOptions()
                    .position(LatLng(point.latitude, point.longitude))
                    .title(point.title)
                if (point.id == proxy.selected) {
                    options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                }
                googleMap.addMarker(options)?.tag = point.id
            }
            // With no explicit camera target, the camera frames all the points.
            if (proxy.camera == null && points.isNotEmpty()) {
                val bounds = LatLngBounds.builder().apply {
                    points.forEach { include(LatLng(it.latitude, it.longitude)) }
                }.build()
                mapView.post { googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 64)) }
            }
        }
    }
}
