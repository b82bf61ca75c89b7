package state

import android.content.Context
import app.cart.AuthenticationBMImpl
import app.cart.CartBusiness
import app.cart.PrivacyBMImpl
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.states.ConfStateInfos
import com.misavo.states.RootStateInfos
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import session.ApiSession

/**
 * The app's state: the country context (CartContext), the current cart (CartState) and the
 * signed-in user (ConnectedConfState), each with a flow, plus the business managers working on
 * them. The three parts are saved together (RootStateInfos) and restored by session.load().
 */
class RootState(val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val contextFlow = MutableStateFlow<CartContext?>(null)
    private val cartStateFlow = MutableStateFlow<CartState?>(null)
    private val connectedFlow = MutableStateFlow<ConnectedConfState?>(null)

    /** Parts read back by session.load(); conf is turned into a CartContext once the config confirms it. */
    var restored: RootStateInfos = RootStateInfos()
        private set

    val configBM: GetConfigBMImpl by lazy { GetConfigBMImpl(this) }
    val configState: GetConfigBMImpl get() = configBM
    val cartBusiness: CartBusiness by lazy { CartBusiness(this) }
    internal val authentication: AuthenticationBMImpl by lazy { AuthenticationBMImpl(this) }
    internal val privacy: PrivacyBMImpl by lazy { PrivacyBMImpl(this) }

    val events = Events()
    @get:JvmName("sessionSteps")
    val session = Session()

    // ---- country context

    var cartContext: CartContext?
        @JvmName("cartContextValue") get() = contextFlow.value
        set(value) {
            contextFlow.value = value
            // A new country context gives the signed-in user a context in that country.
            connectedFlow.value = connectedFlow.value?.let { old -> value?.let { ConnectedConfState(this, it, old.session) } }
            save()
        }

    val cartContextFlow: StateFlow<CartContext?> get() = contextFlow
    val shopFlow: StateFlow<CartContext?> get() = contextFlow
    val confState: StateFlow<CartContext?> get() = contextFlow
    fun navigatorFlow(): StateFlow<CartContext?> = contextFlow
    fun confStates(): StateFlow<CartContext?> = contextFlow
    /** The country context whose home blocks are shown. */
    val blocks: StateFlow<CartContext?> get() = contextFlow

    fun cartContext(): CartContext? = contextFlow.value
    fun getCartContext(): CartContext? = contextFlow.value
    fun current(): CartContext? = contextFlow.value
    fun currentConf(): CartContext? = contextFlow.value
    fun currentContext(): CartContext? = contextFlow.value
    fun currentCartContext(): CartContext? = contextFlow.value
    val currentState: CartContext? get() = contextFlow.value

    // ---- cart

    var cartState: CartState?
        @JvmName("cartStateValue") get() = cartStateFlow.value
        set(value) = updateCartState(value)

    val cartFlow: StateFlow<CartState?> get() = cartStateFlow

    fun cartState(): CartState? = cartStateFlow.value
    fun getCartState(): CartState? = cartStateFlow.value
    fun currentCartState(): CartState? = cartStateFlow.value
    fun currentCart(): CartState? = cartStateFlow.value

    fun updateCartState(state: CartState?) {
        cartStateFlow.value = state
        save()
    }

    fun setCurrentCartState(state: CartState?) = updateCartState(state)
    fun setCart(state: CartState?) = updateCartState(state)

    /** Drops the current cart (country change, sign-out). */
    fun resetCart(state: CartState?) = updateCartState(state)

    // ---- signed-in user

    var apiSession: ApiSession?
        @JvmName("apiSessionValue") get() = connectedFlow.value?.session
        set(value) {
            val conf = contextFlow.value
            connectedFlow.value = if (value != null && conf != null) ConnectedConfState(this, conf, value) else null
            if (value == null) restored = RootStateInfos(cart = restored.cart, conf = restored.conf)
            save()
        }

    fun apiSession(): ApiSession? = apiSession
    fun getSession(): ApiSession? = apiSession
    fun getApiSession(): ApiSession? = apiSession

    var connectedConf: ConnectedConfState?
        @JvmName("connectedConfValue") get() = connectedFlow.value
        set(value) {
            connectedFlow.value = value
            if (value == null) restored = RootStateInfos(cart = restored.cart, conf = restored.conf)
            save()
        }

    val connectedConfState: ConnectedConfState? get() = connectedFlow.value
    val sessionFlow: StateFlow<ConnectedConfState?> get() = connectedFlow
    val account: StateFlow<ConnectedConfState?> get() = connectedFlow
    fun userFlow(): StateFlow<ConnectedConfState?> = connectedFlow

    fun connectedConf(): ConnectedConfState? = connectedFlow.value
    fun connectedConfState(): ConnectedConfState? = connectedFlow.value
    fun currentUser(): ConnectedConfState? = connectedFlow.value
    fun currentSession(): ConnectedConfState? = connectedFlow.value
    fun loggedInState(): ConnectedConfState? = connectedFlow.value
    fun userState(): ConnectedConfState? = connectedFlow.value
    fun account(): ConnectedConfState? = connectedFlow.value
    fun setUser(state: ConnectedConfState?) {
        connectedConf = state
    }

    val user: ConnectedConfState? get() = connectedFlow.value

    /** The signed-in user's state the basket checks a removed line against (its wish list); null for a guest. */
    fun getCartGroup(): ConnectedConfState? = connectedFlow.value
    fun user(): ConnectedConfState? = connectedFlow.value

    /** The signed-in user's access token, null when signed out. */
    fun token(): String? = apiSession?.token

    /** The signed-in user's id, null when signed out. */
    fun clientId(): String? = apiSession?.userId

    /** Sign-in state as MainModel asks for it (authState.isSignedIn()). */
    val authState: RootState get() = this
    fun isSignedIn(): Boolean = apiSession != null

    /** The country context the cart is kept in, from which the account's connect button opens the sign-in step (as the basket does). */
    val cart: CartContext? get() = contextFlow.value

    // ---- user name and flags

    /** The first name of the signed-in user. */
    val userName = UserName()

    inner class UserName {
        /** The signed-in user's first name (from the cached user infos), null when signed out. */
        suspend fun read(): String? = connectedFlow.value?.bm?.userInfosCache?.fetch(null)?.firstName
    }

    /** The CapAdresse address lookups (postal codes, streets, street numbers). */
    val capAdresse: app.cart.AddressBusinessImpl by lazy { app.cart.AddressBusinessImpl(this) }

    /** Flags kept across runs. */
    val flags = Flags()

    inner class Flags {
        /** Set once the promo card's state is taken into account; never cleared. */
        val stateFlag = Flag("state_flag")
    }

    /** A boolean kept in the app state's preferences under [key]. */
    inner class Flag(private val key: String) {
        fun get(): Boolean = prefs.getBoolean(key, false)
        fun set(value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    }

    // ---- saving

    private fun save() {
        val infos = RootStateInfos(
            cart = cartStateFlow.value?.infos,
            conf = contextFlow.value?.infos ?: restored.conf,
            connected = connectedFlow.value?.infos ?: restored.connected,
        )
        prefs.edit().putString(KEY, json.encodeToString(RootStateInfos.serializer(), infos)).apply()
    }

    /** The saved country of the last run, matched again against the app config at start. */
    val savedConf: ConfStateInfos? get() = restored.conf

    /** Start-up steps of the saved state. */
    inner class Session {
        /** Reads the saved parts back; a missing or unreadable save starts empty. */
        fun load() {
            restored = prefs.getString(KEY, null)?.let {
                runCatching { json.decodeFromString(RootStateInfos.serializer(), it) }.getOrNull()
            } ?: RootStateInfos()
            restored.cart?.let { cartStateFlow.value = CartState(this@RootState, it) }
        }

        /** Signs in with the code of the web login. */
        suspend fun connect(code: String) = authentication.connectWithWebCode(code)
    }

    /** One-shot app events (messages shown once); reset at each start. */
    class Events {
        val flow = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
        fun send(event: Any) = flow.tryEmit(event)
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        fun reset() = flow.resetReplayCache()
    }

    companion object {
        private const val PREFS = "root_state"
        private const val KEY = "root"
        private val json = Json { ignoreUnknownKeys = true }
    }
}
