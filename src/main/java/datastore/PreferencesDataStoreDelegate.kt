/*
 * Creates the store lazily on the first property read and hands back that same instance on every
 * later read through this delegate, building it from the application context, the migrations
 * produced for that context and a file provider tied to this delegate's name.
 */
package datastore

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

internal class PreferencesDataStoreDelegate(
    val name: String,
    private val serializer: h1.a_2<j1.d_2>,
    private val produceMigrations: (Context) -> List<g1.d_2<j1.d_2>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, j1.b_2> {
    @Volatile
    private var cachedStore: j1.b_2? = null
    private val lock = Any()

    public override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): j1.b_2 {
        // The second null check, made while holding the lock, keeps two racing threads from both
        // creating a store.
        return this.cachedStore ?: synchronized(this.lock) {
            this.cachedStore ?: thisRef.applicationContext.let { applicationContext ->
                val store = co.c_2.j(
                    this.serializer,
                    this.produceMigrations(applicationContext),
                    this.scope,
                    PreferencesFileProvider(
                        context = applicationContext,
                        owner = this
                    )
                )

                return store.also { this.cachedStore = it }
            }
        }
    }
}
