/*
 * Base class for map overlays that turns markers into icon descriptors through a shared memory
 * cache, with each entry keyed by the marker's hash for its selection state, while subclasses
 * place, remove and click-handle markers. Resource icons are loaded and cached on a miss, custom
 * icons come from factories the caller sets, and colorized icons are only read from the cache.
 */
package markers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import app.screens2.HostActivity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import markers.MapController.CachedIcon
import markers.MapController.MemoryCache

abstract class MarkerOverlay(
    protected val context: HostActivity,
    protected val mapView: MapView,
    private val iconCache: MemoryCache,
) {
    abstract fun updateMarkers(inMarkers: List<Marker>)

    /**
     * Synchronous builder that getIcon calls for CustomMarker bitmaps on a cache miss; if it is
     * null or returns null, getIcon throws.
     */
    var customIconFactory: ((CustomMarker, Boolean) -> Bitmap?)? =
        null

    /**
     * Suspending builder used by loadCustomIconAsync, under the same rule about null.
     */
    var customAsyncIconFactory: (suspend (CustomMarker, Boolean) -> Bitmap?)? =
        null

    var anchorProvider: ((Marker, Boolean) -> Pair<Float, Float>)? =
        null

    /**
     * Returns the cached descriptor when the hash is already present; otherwise the branch for the
     * marker's type decides whether to build one. Example: a ResourceMarker requested twice with
     * selected true loads its selected drawable once, and the second call hits the cache.
     */
    fun getIcon(marker: Marker, selected: Boolean): BitmapDescriptor? {
        val hash = marker.hashFunction(selected)

        return when (marker) {
            is ResourceMarker -> {
                //need to put bitmaps in cache
                iconCache[hash]?.descriptor?.let {
                    L.d("icon : get icon bitmap ${marker.id} from cache with hash $hash")
                    return it
                }
                when {
                    // The selection flag picks selectedIcon or defaultIcon; a missing drawable
                    // yields null and leaves the cache untouched.
                    selected -> loadBitmapFromResource(context, marker.selectedIcon.resId)?.let { bitmap ->
                        CachedIcon(bitmap)
                            .also {
                                L.d("icon : put icon bitmap ${marker.id} in cache  with hash $hash")
                                iconCache.put(hash, it)
                            }.descriptor
                    }
                    else -> loadBitmapFromResource(context, marker.defaultIcon.resId)?.let { bitmap ->
                        CachedIcon(bitmap)
                            .also {
                                L.d("icon : put icon bitmap ${marker.id} in cache  with hash $hash")
                                iconCache.put(hash, it)
                            }.descriptor
                    }
                }
            }
            //конечно тут бы from
            is ColorizedMarker -> iconCache[hash]?.descriptor!!.also {
                L.d("icon : get colorized bitmap ${marker.id} from cache with hash $hash")
            }
            //Могут быть даже несколько перрисовок но потом все в кэше
            is CustomMarker -> {
                (iconCache[hash]?.descriptor ?: run {
                    customIconFactory?.invoke(marker, selected)?.let {
                        CachedIcon(it).also {
                            L.d("icon : put custom bitmap ${marker.id} in cache  with hash $hash")
                            iconCache.put(hash, it)
                        }
                    }?.descriptor?.let {
                        // Returns straight from getIcon, so freshly built icons skip the
                        // from-cache log below.
                        return it
                    }


                    throw NoSuchFieldException("onCreateCustomMarkerIcon must not be null with CustomMarker")
                }).apply {
                    L.d("icon : get custom bitmap ${marker.id} from cache with hash $hash")
                }
            }
        }
    }

    /**
     * Always rebuilds the bitmap and overwrites the cache entry without checking it first. Markers
     * that are not CustomMarker return without calling the listener, and a missing factory or a
     * null bitmap throws.
     */
    suspend fun loadCustomIconAsync(marker: Marker, selected: Boolean, listener: (BitmapDescriptor?) -> Unit) {
        val hash = marker.hashFunction(selected)
        when (marker) {
            //конечно тут бы from
            is CustomMarker -> {

                customAsyncIconFactory?.invoke(marker, selected)?.let { bitmap ->
                    CachedIcon(bitmap).also {
                        iconCache.put(hash, it)
                    }
                }?.let {
                    listener(it.descriptor)
                } ?: run { throw NoSuchFieldException("onCreateCustomMarkerIconAsync must not be null with CustomMarker") }
            }
            else -> Unit
        }
    }

    protected val iconDescriptor = BitmapDescriptorFactory.defaultMarker()


    abstract fun removeMarker(gid: Marker)

    abstract fun setMapClickListener(l: (MapPoint) -> Unit)

    abstract fun setMarkerClickListener(l: (Marker) -> Unit)

    protected var overlayLabels = listOf<Pair<Polyline, PolylineOptions>>()

    protected var overlayItems = listOf<Pair<Polygon, PolygonOptions>>()

    /**
     * Starts as the shared accept-all predicate, so no custom marker is filtered out until it is
     * replaced.
     */
    protected var markerFilter: (CustomMarker) -> Boolean = AcceptAllFilter.acceptAll

    companion object {
        /**
         * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, or returns null when
         * no drawable exists for the id.
         */
        fun loadBitmapFromResource(context: Context, id: Int): Bitmap? {
            ContextCompat.getDrawable(context, id)?.let { d ->
                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                val b = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
                d.draw(Canvas(b))
                return b
            }
            return null
        }
    }
}
