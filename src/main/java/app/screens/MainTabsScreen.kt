package app.screens

import android.content.Context
import app.config.ConfState
import app.core.DeepLinkHandler
import app.di2.Services
import app.events.EventChannel
import app.files.FileUtils
import app.onboarding.OnboardingScreen
import app.screens2.CoroutineLauncher
import app.screens2.SpecHolder
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.shop.ECardScreen
import app.state.SnackbarState
import app.tabs.ScreenTabBar
import app.tabs.ScreenTabBar.TabBarItem
import app.tunnel.Basket
import app.util.ErrorLog
import os.SkUri
import com.misavo.models.config.TabBarDynamicItemTarget
import kotlinx.coroutines.launch
import java.io.File

class MainTabsScreen(
    private val confState: ConfState,
    private val tabBarConfig: TabBarDynamicItemTarget,
) : BaseTabPresenter(2) {

    private val launcher = SnackbarState()

    private val tabFirst: TabBarItem = ScreenTabBar.item(
        tab = TabItem(
            titleResId = Services.wording.catalogTitle(),
            iconSelectedRes = Services.icons.catalogSelected(),
            iconUnselectedRes = Services.icons.catalog(),
            activeColor = Services.colors.active(),
            inactiveColor = Services.colors.inactive(),
        ),
        action = {
            CatalogScreen()
        }
    )

    /**
     * The second tab's title, icons and screen all follow tabBarConfig. WEB uses the same icon for
     * selected and unselected.
     */
    private val tabSecond: TabBarItem = ScreenTabBar.item(
        tab = TabItem(
            titleResId = when (tabBarConfig) {
                TabBarDynamicItemTarget.WEB -> Services.wording.journalTitle()
                TabBarDynamicItemTarget.ECARD -> Services.wording.eCardTitle()
            },
            iconSelectedRes = when (tabBarConfig) {
                TabBarDynamicItemTarget.WEB -> Services.icons.journal()
                TabBarDynamicItemTarget.ECARD -> Services.icons.eCardSelected()
            },
            iconUnselectedRes = when (tabBarConfig) {
                TabBarDynamicItemTarget.WEB -> Services.icons.journal()
                TabBarDynamicItemTarget.ECARD -> Services.icons.eCard()
            },
            activeColor = Services.colors.active(),
            inactiveColor = Services.colors.inactive(),
        ),
        action = {
            when (tabBarConfig) {
                TabBarDynamicItemTarget.WEB -> WebPageModel(
                    title = Services.wording.journalTitle(),
                    url = (dataSource as MainDataSource).siteUrls()?.journal,
                    false,
                )
                TabBarDynamicItemTarget.ECARD -> ECardScreen(
                    confState,
                    null,
                    true,
                )
            }
        }
    )

    private val tabThird: TabBarItem = ScreenTabBar.item(
        tab = TabItem(
            titleResId = Services.wording.homeTitle(),
            iconSelectedRes = Services.icons.homeSelected(),
            iconUnselectedRes = Services.icons.home(),
            activeColor = Services.colors.active(),
            inactiveColor = Services.colors.inactive(),
            iconTintHalf = true
        ),
        action = {
            HomeScreen2()
        }
    )

    private val tabFourth: TabBarItem = ScreenTabBar.item(
        tab = TabItem(
            titleResId = Services.wording.accountTitle(),
            iconSelectedRes = Services.icons.accountSelected(),
            iconUnselectedRes = Services.icons.account(),
            activeColor = Services.colors.active(),
            inactiveColor = Services.colors.inactive()
        ),
        action = {
            AccountScreen()
        }
    )

    /**
     * The basket tab opens Basket through the Navigator on click, so it is added to the bar with
     * no screen action.
     */
    private val chatTab: TabItem = TabItem(
        titleResId = Services.wording.basketTitle(),
        iconUnselectedRes = Services.icons.basket(),
        activeColor = Services.colors.active(),
        inactiveColor = Services.colors.inactive(),
    ).apply {
        onClick = {
            SpecHolder.INSTANCE.navigateTo(Basket(
                conf = confState
            ), null)
        }
    }

    /**
     * This array sets the bar order: catalog, dynamic, home, basket, account.
     */
    private val tabBar = ScreenTabBar(
        items = arrayOf(tabFirst, tabSecond, tabThird, TabBarItem(chatTab, null, null), tabFourth)
    )
    private val mainTabState = ProgressPanel()

    private val navState = Services.presenters.mainPresenter(
        target = this,
        state = tabBar.state,
        snackbar = launcher.events,
        tabCommands = mainTabState.panel,
        onUnreadChanged = {},
    )

    init {
        // Deletes any leftover billDir under the cache directory each time this screen is created.
        launchJob {
            val cacheDir = (com.google.firebase.perf.util.a_2.a!!.get(Context::class) as Context).cacheDir
            val billDir = File(cacheDir, "billDir")
            if (billDir.exists()) {
                FileUtils.deleteRecursively(billDir)
            }
        }

        // The first count only sets the badge; later counts update it with an action
        var isInBasket = false
        observe((dataSource as MainDataSource).basketCount()) { count ->
            if (!isInBasket) {
                chatTab.badge.setValue(count.toString())
                isInBasket = true
            } else {
                // Later counts also pass an ItemOpenAction built with the new count.
                chatTab.badge.updateValue(count.toString(), ItemOpenAction(this, count))
            }
        }

        // Posting null after selecting consumes the request. Null falls to else and changes
        // nothing.
        observe(tabState) { mainTab ->
            when (mainTab) {
                MainTab.Catalog -> {
                    tabBar.selectTab(tabFirst)
                    tabState.post(null)
                }
                MainTab.Dynamic -> {
                    tabBar.selectTab(tabSecond)
                    tabState.post(null)
                }
                MainTab.Home -> {
                    tabBar.selectTab(tabThird)
                    tabState.post(null)
                }
                MainTab.Account -> {
                    tabBar.selectTab(tabFourth)
                    tabState.post(null)
                }
                else -> {}
            }
        }

        Services.userSession().confStates()
    }

    override val screenContract: ScreenContract
        get() = navState
    override val loadJob: CoroutineLauncher
        get() = launcher
    override val store: ProgressPanel
        get() = mainTabState
    override val tracker: ScreenTabBar
        get() = tabBar

    /**
     * Runs under a loader. If an exception is caught, handleOnboarding still runs, so a pending
     * deep link is not skipped.
     */
    fun onFirstAddedToStack() {
        launchWithLoader(showLoader = true) {
            try {
                // Onboarding opens only when the data source asks for it, the screen is resumed
                // and nothing overlays it. Otherwise links are handled at once.
                if ((dataSource as MainDataSource).shouldShowOnboarding() && screenContract.isResumed() && !screenContract.hasOverlay()) {
                    SpecHolder.INSTANCE.navigateTo(OnboardingScreen {
                        handleOnboarding(this@MainTabsScreen)
                    }, null)
                } else {
                    handleOnboarding(this@MainTabsScreen)
                }
            } catch (e: Exception) {
                ErrorLog.instance.error("Erreur à la gestion du onBoarding", e)
                handleOnboarding(this@MainTabsScreen)
            }
        }
    }

    companion object {
        /**
         * This holds a deep link to open once onboarding is handled. It is shared across
         * instances.
         */
        var pendingUri: SkUri? = null
        val tabState = EventChannel<MainTab?>(null, null)

        /**
         * Posts to the shared channel, so any MainTabsScreen observing tabState switches tabs.
         */
        fun select(mainTab: MainTab) {
            tabState.post(mainTab)
        }

        private fun handleOnboarding(x2: MainTabsScreen) {
            val uri = pendingUri
            if (uri != null) {
                // Cleared before opening so the same link is never opened twice.
                pendingUri = null
                DeepLinkHandler.open(uri, false, x2)
            } else if (Services.userSession().clientId() == null) {
                x2.launch(block = ClientIdLoader(x2))
            }
        }
    }
}
