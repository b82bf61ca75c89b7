package app.connection

import app.di2.Services
import app.screens2.Item2
import app.screens2.LoaderSection
import app.screens2.StackScreen
import com.misavo.states.AppStates
import state.CartContext
import state.CartState

/**
 * Sign-in step asked for by the account menu and the basket: tells whether the user is signed in
 * and leads to the web sign-in page. Once signed in, the cart is attached to the user, this screen
 * leaves the stack and [onConnected] runs.
 */
class ConnectionScreen(
    private val cartState: CartState?,
    private val onConnected: (() -> Unit)? = null,
) : StackScreen<Item2>() {

    /** From a country context: the cart of its root state is the one attached after sign-in. */
    constructor(confState: CartContext, onConnected: (() -> Unit)? = null) :
        this(confState.rootState.currentCartState(), onConnected)

    private val loader = LoaderSection()

    private val screenView: Item2 by lazy {
        Services.primaryService.validateRequest(
            this,
            loader,
            AppStates.current().apiSession() != null,
            RetryConnectionAction(this),
            OpenLoginPageAction(this),
            ReconnectAction(this),
        )
    }

    init {
        // Signed out, the step leads straight on to the login page (once pushed); back from it, it offers the page again.
        if (AppStates.current().apiSession() == null) launch { openLoginPage() }
    }

    override fun getScreen(): Item2 = screenView

    /** Signed in (here or through a deep link code): done. */
    fun checkConnection() {
        if (AppStates.current().apiSession() != null) finish()
    }

    fun openLoginPage() {
        navigateTo(ConnectionFlow { afterLogin() })
    }

    fun reconnect() {
        AppStates.current().apiSession = null
        openLoginPage()
    }

    private fun afterLogin() {
        launch {
            cartState?.let { ConnectionWebModel(coroutineContext).syncUserCountry(it) }
            finish()
        }
    }

    private fun finish() {
        removeFromStack(null)
        onConnected?.invoke()
    }
}
