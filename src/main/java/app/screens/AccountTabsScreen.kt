/*
 * Builds the tab list once, when the presenter is created, from the shared label, icon and color
 * services; each tab's last argument is a lambda that produces the screen or action for that tab.
 * Only the middle tab depends on tabBarConfig, and it falls back to the journal page whenever an
 * e-card screen cannot be built.
 */
package app.screens

import app.account.AccountScreen
import app.di2.Services
import app.screens2.SpecHolder
import app.shop.ECardScreen
import com.misavo.models.config.TabBarDynamicItemTarget
import state.Navigator

/**
 * The tab bar of a country without the shop tabs: country choice (opens the country list on the
 * root stack), the dynamic tab (journal web page or e-card, from tabBarConfig) and the account,
 * which is selected first.
 */
class AccountTabsScreen(
    private val navigator: Navigator?,
    private val tabBarConfig: TabBarDynamicItemTarget,
) : BaseTabPresenter(2) {

    /**
     * Labels, icons and colors are read here only once, so later changes in Services are not
     * picked up by an existing presenter.
     */
    override val tabs: List<Tab> = listOf(
        Tab(
            Services.labels.monCompteParametresDevisesPaysPays(),
            null,
            Services.icons.localizationIcon,
            Services.colors.active(),
            Services.colors.inactive(),
            null,
            { SpecHolder.INSTANCE.navigateTo(SelectCountryScreen(false)) }
        ),
        Tab(
            when (tabBarConfig) {
                // These whens have no else branch, so adding a TabBarDynamicItemTarget value
                // forces each of them to be updated before the code compiles.
                TabBarDynamicItemTarget.WEB -> Services.wording.journalTitle()
                TabBarDynamicItemTarget.ECARD -> Services.wording.eCardTitle()
            },
            when (tabBarConfig) {
                TabBarDynamicItemTarget.WEB -> Services.icons.journal()
                TabBarDynamicItemTarget.ECARD -> Services.icons.eCardSelected()
            },
            when (tabBarConfig) {
                // Only the e-card uses two different icons; the journal tab shows the same icon in
                // both states.
                TabBarDynamicItemTarget.WEB -> Services.icons.journal()
                TabBarDynamicItemTarget.ECARD -> Services.icons.eCard()
            },
            Services.colors.active(),
            Services.colors.inactive(),
            {
                val conf = navigator
                when {
                    // ECardScreen needs a non-null Navigator, so ECARD with a null navigator falls
                    // through to the journal web page. The page URL is null when there is no cart
                    // context or no site URLs.
                    tabBarConfig == TabBarDynamicItemTarget.ECARD && conf != null -> ECardScreen(conf, null, true)
                    else -> WebPageModel(Services.wording.journalTitle(), Services.rootState.cartContext()?.siteUrls?.journal, false)
                }
            }
        ),
        Tab(
            Services.wording.accountTitle(),
            Services.icons.accountSelected(),
            Services.icons.account(),
            Services.colors.active(),
            Services.colors.inactive(),
            { Account() }
        )
    )
}
