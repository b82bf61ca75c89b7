package app.screens

import android.content.Context
import app.account.AccountScreen
import app.di2.Services
import app.screens2.SpecHolder
import app.shop.ECardScreen
import app.strings.treatDeepLink
import app.tunnel.Basket
import com.misavo.models.config.TabBarDynamicItemTarget
import kotlinx.coroutines.flow.MutableStateFlow
import os.SKUri as SkUri
import state.CartContext
import timber.log.Timber
import java.io.File

/**
 * The main tab bar: catalog (e-shop), the dynamic tab (journal web page or e-card, from
 * tabBarConfig), home, basket and account, in that order. The basket tab opens the Basket on the
 * root stack instead of showing a tab; its item shows the number of articles in the cart.
 */
class MainTabsScreen(
    private val confState: CartContext,
    private val tabBarConfig: TabBarDynamicItemTarget,
) : BaseTabPresenter(2) {

    private val model = MainModel(coroutineContext)

    /** The model: basket badge, login codes of deep links, products of product links. */
    val store: MainModel get() = model

    private val tabFirst = Tab(
        Services.wording.catalogTitle(),
        Services.icons.catalogSelected(),
        Services.icons.catalog(),
        Services.colors.active(),
        Services.colors.inactive(),
        { HomeScreen2() }
    )

    /**
     * The second tab's title, icons and screen all follow tabBarConfig. WEB uses the same icon for
     * selected and unselected.
     */
    private val tabSecond = Tab(
        when (tabBarConfig) {
            TabBarDynamicItemTarget.WEB -> Services.wording.journalTitle()
            TabBarDynamicItemTarget.ECARD -> Services.wording.eCardTitle()
        },
        when (tabBarConfig) {
            TabBarDynamicItemTarget.WEB -> Services.icons.journal()
            TabBarDynamicItemTarget.ECARD -> Services.icons.eCardSelected()
        },
        when (tabBarConfig) {
            TabBarDynamicItemTarget.WEB -> Services.icons.journal()
            TabBarDynamicItemTarget.ECARD -> Services.icons.eCard()
        },
        Services.colors.active(),
        Services.colors.inactive(),
        {
            when (tabBarConfig) {
                TabBarDynamicItemTarget.WEB -> WebPageModel(
                    Services.wording.journalTitle(),
                    confState.siteUrls.journal,
                    false,
                )
                TabBarDynamicItemTarget.ECARD -> ECardScreen(confState, null, true)
            }
        }
    )

    private val tabThird = Tab(
        Services.wording.homeTitle(),
        Services.icons.homeSelected(),
        Services.icons.home(),
        Services.colors.active(),
        Services.colors.inactive(),
        { Home() }
    )

    /**
     * The basket tab opens Basket on the root stack on tap, so it has no screen of its own.
     */
    val chatTab = Tab(
        Services.wording.basketTitle(),
        null,
        Services.icons.basket(),
        Services.colors.active(),
        Services.colors.inactive(),
        null,
        {
            SpecHolder.INSTANCE.navigateTo(Basket(confState), null)
        }
    )

    private val tabFourth = Tab(
        Services.wording.accountTitle(),
        Services.icons.accountSelected(),
        Services.icons.account(),
        Services.colors.active(),
        Services.colors.inactive(),
        { Account() }
    )

    /** This list sets the bar order: catalog, dynamic, home, basket, account. */
    override val tabs: List<Tab> = listOf(tabFirst, tabSecond, tabThird, chatTab, tabFourth)

    init {
        // Deletes any leftover billDir under the cache directory each time this screen is created.
        launch {
            val cacheDir = (com.google.firebase.perf.util.a_2.a!!.get(Context::class) as Context).cacheDir
            val billDir = File(cacheDir, "billDir")
            if (billDir.exists()) {
                billDir.deleteRecursively()
            }
        }

        // The first count only sets the badge; later counts animate it.
        var isInBasket = false
        observe(model.nbItemsInCart) { count ->
            val text = if (count > 0) count.toString() else null
            if (!isInBasket) {
                chatTab.item.centerText = text
                isInBasket = true
            } else if (text != null) {
                chatTab.item.animateIcon(text, SelectIndexAction(this@MainTabsScreen, count))
            } else {
                chatTab.item.centerText = null
            }
        }

        // Posting null after selecting consumes the request. Null changes nothing.
        observe(tabState) { mainTab ->
            val index = when (mainTab) {
                MainTab.Catalog, MainTab.Shop -> 0
                MainTab.Dynamic -> 1
                MainTab.Home -> 2
                MainTab.Account, MainTab.About -> 4
                null -> -1
            }
            if (index >= 0) {
                selectTab(index)
                tabState.value = null
            }
        }
    }

    /**
     * Runs once the screen is the root: opens the link kept for later. An exception is logged and
     * leaves the screen running.
     */
    fun onFirstAddedToStack() {
        loader.setVisible(true)
        launch {
            try {
                handleOnboarding(this@MainTabsScreen)
            } catch (e: Exception) {
                Timber.e(e, "Erreur à la gestion du onBoarding")
            } finally {
                loader.setVisible(false)
            }
        }
    }

    companion object {
        /**
         * This holds a deep link to open once onboarding is handled. It is shared across
         * instances.
         */
        var pendingUri: SkUri? = null
        val tabState = MutableStateFlow<MainTab?>(null)

        /**
         * Posts to the shared channel, so any MainTabsScreen observing tabState switches tabs.
         */
        fun select(mainTab: MainTab) {
            tabState.value = mainTab
        }

        /** Same as select. */
        fun selectTab(mainTab: MainTab) = select(mainTab)

        private fun handleOnboarding(x2: MainTabsScreen) {
            val uri = pendingUri
            if (uri != null) {
                // Cleared before opening so the same link is never opened twice.
                pendingUri = null
                treatDeepLink(uri, false, x2)
            }
        }
    }
}
