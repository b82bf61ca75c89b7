/*
 * Holds an integer mode and an untyped target, both fixed at construction, and serves both as a
 * service call and as a source of supertype neighbours for a graph search. invoke writes a parcel
 * and sends one of two one-way binder transactions, picked by mode. getSuperclassDescriptors and
 * loadConfigurationMap ignore mode and cast target to the type each needs. Which member a caller
 * may use therefore depends on what target holds, and a mismatch fails at the cast.
 */
package app.task

import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import app.json2.ApiConfig
import arraymap.SmallMap
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.l5_2
import graph.GraphSearch
import mapping.ClassMapper
import serviceapi.ServiceApi
import servicecall.ServiceCall
import serviceclient.CarouselBinding
import symbols.ClassSymbol
import tasks.ResultSource
import wallet.ReadyToPayRequest
import walletservice.ParcelWriter
import walletservice.ReadyToPayCallback
import walletservice.WalletServiceClient
import walletservice.WalletServiceProxy
import java.util.Collections

class MultiModeTask(mode: Int, target: Any?) :
    ServiceCall<ServiceApi.Client, Any?>, GraphSearch.Neighbors<ClassSymbol> {
    /**
     * Mode 0 selects the carousel transaction in invoke. Every other value, including the 3 and 4
     * set by the secondary constructors, selects the wallet call.
     */
    private val mode: Int
    private var target: Any? = null

    // Class symbols of the direct supertypes, passed through the mapper held in target.
    override fun getSuperclassDescriptors(current: ClassSymbol): Iterable<ClassSymbol> {
        val mapper = target as ClassMapper
        val supertypes = current.getTypeConstructor().getSupertypes()
        val result = ArrayList<ClassSymbol>()
        for (supertype in supertypes) {
            val declaration = supertype.getConstructor().getDeclaration()
            val original = declaration?.getOriginal()
            // A supertype whose declaration's original is not a ClassSymbol is skipped.
            val classSymbol = original as? ClassSymbol
            var mapped: ClassSymbol? = null
            if (classSymbol != null) {
                // When the mapper returns null, the unmapped symbol is kept.
                mapped = mapper.mapClass(classSymbol) ?: classSymbol
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * Any failure returns an empty map so callers fall back to defaults. Each row's column 0 is
     * the key and column 1 is the value.
     */
    fun loadConfigurationMap(): Any {
        val loader = target as l5_2
        // A null client means the provider cannot be reached.
        val client = loader.a.acquireUnstableContentProviderClient(loader.b)
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values")
            return Collections.emptyMap<String, String>()
        }
        try {
            val cursor = client.query(loader.b, l5_2.i, null, null, null)
            if (cursor == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values")
                return Collections.emptyMap<String, String>()
            }
            cursor.use {
                val count = it.count
                if (count == 0) {
                    return Collections.emptyMap<String, String>()
                }
                val map: MutableMap<String?, String?> =
                    if (count <= 256) SmallMap<String?, String?>(count) else HashMap(count, 1.0f)
                while (it.moveToNext()) {
                    map[it.getString(0)] = it.getString(1)
                }
                // The loop stops when moveToNext is false. If the cursor is not past the last row,
                // reading ended early and the partial map is discarded.
                if (!it.isAfterLast) {
                    Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values")
                    return Collections.emptyMap<String, String>()
                }
                return map
            }
        } catch (e: RemoteException) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e)
            return Collections.emptyMap<String, String>()
        } finally {
            // Runs on every path, including the early returns inside the try.
            client.release()
        }
    }

    override fun invoke(client: ServiceApi.Client, source: ResultSource<Any?>) {
        when (mode) {
            0 -> {
                val proxy = (client as ParcelServiceClient).getService() as ParcelServiceProxy
                val payload = target as CarouselBinding?
                val parcel = Parcel.obtain()
                // The interface token goes first so the remote side can check the descriptor
                // before reading.
                parcel.writeInterfaceToken(proxy.descriptor)
                // A 0/1 presence flag comes before the payload; the receiving side must read in
                // the same order.
                if (payload == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    payload.writeToParcel(parcel, 0)
                }
                try {
                    // one-way call
                    proxy.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // The result is set as soon as the transaction is sent, without waiting for the
                // remote side.
                source.setResult(null)
            }
            else -> {
                val request = target as ReadyToPayRequest?
                val walletClient = client as WalletServiceClient
                // Wraps the source in a binder so the remote side can deliver the readiness result
                // to it.
                val callback = ReadyToPayCallback(source)
                try {
                    val proxy = walletClient.getService() as WalletServiceProxy
                    val extras = walletClient.getRequestExtras()
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(proxy.descriptor)
                    // The request, the client's extras and then the callback binder are written in
                    // this order, which the receiving side must match.
                    ParcelWriter.writeParcelable(parcel, request)
                    ParcelWriter.writeParcelable(parcel, extras)
                    parcel.writeStrongBinder(callback)
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without a reply and
                        // the result arrives only through the callback.
                        proxy.remote.transact(14, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
                    // On failure the callback is completed locally with false, so the source still
                    // gets a result.
                    callback.onResult(Status.f_4, false)
                }
            }
        }
    }

    /**
     * Mode 3 with no target takes the wallet branch of invoke.
     */
    constructor() : this(3, null)

    /**
     * Mode 4 keeps the ApiConfig as target and also takes the wallet branch.
     */
    constructor(apiConfig: ApiConfig) : this(4, apiConfig)

    init {
        this.mode = mode
        this.target = target
    }
}
