package app.screens

import app.di2.Services
import app.screens2.SpecHolder
import com.misavo.models.config.TabBarDynamicItemTarget
import navigation.Navigator

class AccountTabsScreen(
    private val navigator: Navigator?,
    private val tabBarConfig: TabBarDynamicItemTarget,
) : BaseTabPresenter(navigator, 1) {

    /**
     * The second callback loads the DynamicTabScreen after it is pushed. The repository must be an
     * AccountTabsSource, or the cast throws.
     */
    override val content = Services.primaryService.createTabBar(this, {
        SpecHolder.INSTANCE.navigateTo(SelectCountryScreen(false))
    }, {
        DynamicTabScreen(navigator, tabBarConfig).also {
            SpecHolder.INSTANCE.navigateTo(it)
            it.load()
        }
    }, (repository as AccountTabsSource).items())
}
