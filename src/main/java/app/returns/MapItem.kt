/*
 * Binds the return map screen by attaching six child components to a ReturnListScreenModel: GPS
 * button, map, loader, postal-code validation, postal-code input and relay detail. Location
 * lookups go through locationRequests. setLocationListener emits the caller's callback, and the
 * observer registered in createPresenter answers each request with one current-location query to
 * the fused location provider. The query passes latitude and longitude to that callback.
 */
package app.returns

import returns.bindScreen
import android.content.pm.PackageManager
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.o_2
import app.ui.binding.StoreLocatorBinding
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.octobre.android.R
import app.ui.ButtonField
import fields.IconButtonComponentImpl
import com.google.android.gms.tasks.CancellationTokenSource
import app.ui.TextInputFieldProxy
import lifecycle.state.EventFlow
import maps.MapComponentImpl
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.LoaderSection

class MapItem(
    private val gpsButton: IconButtonComponentImpl,
    private val map: MapComponentImpl,
    private val mapLoader: LoaderSection,
    private val pcValidateButton: ButtonField,
    private val postalCodeInput: TextInputFieldProxy,
    private val relayDetail: RelayPointScreen
) : ItemDelegate<StoreLocatorBinding>(), ReturnLocationView {
    private val locationRequests = EventFlow<GetLocationData>(false)
    override val layoutId: Int = R.layout.return_map_item

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: StoreLocatorBinding
    ): BindingScreen<StoreLocatorBinding> {
        val screen = ReturnListScreenModel(this, activity, fragmentManager, binding)
        // Each child gets its own screen bound to its view and is added to the parent's children;
        // nested bindings such as mapLoader and postalCodeInput are bound through their root
        // views.
        var subScreen: BindingScreen<*> = gpsButton.bindScreen(activity, fragmentManager, binding.gpsButton)
        screen.children.add(subScreen)
        subScreen = map.bindScreen(activity, fragmentManager, binding.map)
        screen.children.add(subScreen)
        subScreen = mapLoader.bindScreen(activity, fragmentManager, binding.mapLoader.root)
        screen.children.add(subScreen)
        subScreen = pcValidateButton.bindScreen(activity, fragmentManager, binding.pcValidateButton)
        screen.children.add(subScreen)
        subScreen = postalCodeInput.bindScreen(activity, fragmentManager, binding.postalCodeInput.root)
        screen.children.add(subScreen)
        subScreen = relayDetail.bindScreen(activity, fragmentManager, binding.relayDetail)
        screen.children.add(subScreen)
        screen.observeState(locationRequests) {
            val onResult = it.onResult
            val client = LocationServices.getFusedLocationProviderClient(screen.activity)
            val context = screen.context
            // Either fine or coarse permission is enough. With neither granted, the request is
            // dropped and onResult is never called, since no permission is asked for here.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
            ) {
                val cancellationToken = CancellationTokenSource().token
                // High accuracy is requested, but a cached fix up to 10_000 ms (10 s) old may be
                // returned instead of a fresh one.
                val request = CurrentLocationRequest.Builder()
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .setMaxUpdateAgeMillis(10_000L)
                    .build()
                client.getCurrentLocation(request, cancellationToken)
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            onResult(Pair(location.latitude, location.longitude))
                        }
                    }
            }
        }
        return screen
    }

    override fun bindView(view: View): StoreLocatorBinding = StoreLocatorBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): StoreLocatorBinding {
        val view = inflater.inflate(R.layout.return_map_item, group, false)
        group.addView(view)
        val binding = StoreLocatorBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Does not store onResult; it emits it as a request that the observer in createPresenter
     * handles, and each handled request yields at most one result.
     */
    override fun setLocationListener(onResult: (Pair<Double, Double>) -> Unit) {
        locationRequests.emit(GetLocationData(onResult))
    }

    data class GetLocationData(
        val onResult: (Pair<Double, Double>) -> Unit
    )
}
