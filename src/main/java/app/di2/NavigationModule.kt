/*
 * Assembles a DefaultRoute from four handlers: a block wrapped in AppStartCoroutine,
 * DeepLinkHandlerModule, a block wrapped in TabNavigationCoroutine, and ResetToRootModule. The
 * first block injects the state object, publishes it globally and sets static UI hooks. The second
 * block switches tracking on, loads the country config and installs at most one root screen on
 * SpecHolder, chosen by the config state and its status. On the ready path it also marks the
 * session for tracking.
 */
package app.di2

import app.di4.AndroidInjector
import app.screens.AccountTabsScreen
import app.screens.MainScreen2
import app.screens.MainTabsScreen
import app.screens.SelectCountryScreen
import app.screens.WelcomeScreen
import app.screens2.BindingScreen
import app.screens2.CoroutineLauncher
import app.screens2.HostActivity
import app.screens2.SpecHolder
import app.strings.DefaultRoute
import app.strings.ErrorReporter
import app.ui.TextInputFieldProxy
import com.octobre.android.R
import com.misavo.android.RootActivity
import com.misavo.states.injectState
import com.misavo.states.rootState
import config.state.CountryConfigState
import config.state.CountryConfStatus
import tracking.SegmentTracker

object NavigationModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return DefaultRoute(
            AppStartCoroutine {
                val state = injectState()
                // The same injected object goes to both rootState and AppStore.state, so the two
                // globals share one state instance.
                rootState = state
                AppStore.state = state
                // Process-wide static hooks set the input layout resource, the activity class used
                // as host and SnackbarPresenter as the BindingScreen message handler.
                TextInputFieldProxy.layoutIdOverride = R.layout.input
                HostActivity.activityClass = RootActivity::class.java
                BindingScreen.messageHandler = SnackbarPresenter
            },
            DeepLinkHandlerModule,
            TabNavigationCoroutine ld@{ _ ->
                // The stored tracking choice switches the trackers before anything is tracked.
                AppStore.getRootState().privacy.initTracking()
                // The result is first compared to the two singleton states and then type-checked
                // for ReadyState; any other state falls through with no root set.
                val cfg = loadConfig()
                // Idle (maintenance, or no config) shows the maintenance screen and Empty the forced
                // update; neither reaches the error-reporter setup or launch tracking below.
                if (cfg == CountryConfigState.IdleState) {
                    SpecHolder.INSTANCE.setRoot(MainScreen2(true))
                    // return@ld leaves only the labelled lambda, so the rest of the block is
                    // skipped for this config.
                    return@ld
                }
                if (cfg == CountryConfigState.EmptyState) {
                    SpecHolder.INSTANCE.setRoot(MainScreen2())
                    return@ld
                }
                if (cfg is CountryConfigState.ReadyState) {
                    CoroutineLauncher.errorReporter = ErrorReporter
                    val status = cfg.countryConfStatus
                    val dyn = cfg.tabBarConfig
                    // NotConfigured opens SelectCountryScreen(false), and both tab statuses need a
                    // cart context. Any other status sets no root but still reaches the session
                    // check.
                    if (status == CountryConfStatus.NotConfigured) {
                        SpecHolder.INSTANCE.setRoot(SelectCountryScreen(false))
                    } else if (status is CountryConfStatus.AccountTabsStatus) {
                        // A null cart context ends the block with IllegalStateException before any
                        // root is set or any session is checked.
                        val ctx = AppStore.getRootState().getCartContext()
                            ?: throw IllegalStateException("Pas de configuration trouvée")
                        SpecHolder.INSTANCE.setRoot(
                            AccountTabsScreen(
                                ctx,
                                dyn
                            )
                        )
                    } else if (status is CountryConfStatus.MainTabsStatus) {
                        val ctx = AppStore.getRootState().getCartContext()
                            ?: throw IllegalStateException("Pas de configuration trouvée")
                        val view = MainTabsScreen(ctx, dyn)
                        SpecHolder.INSTANCE.setRoot(view)
                        // Only the MainTabsScreen path calls onFirstAddedToStack, and only once
                        // setRoot has placed the view.
                        view.onFirstAddedToStack()
                    }
                    // Runs for every ready status, including NotConfigured; identify is called
                    // only when a session exists.
                    val session = AppStore.getRootState().getSession()
                    if (session != null) {
                        com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class).identify()
                    }
                }
            },
            ResetToRootModule
        )
    }
}
