package app.screens

import app.screens2.ProgressPanel
import app.core.ScreenProxy
import app.screens2.SpecHolder
import app.screens2.StackScreen
import app.di2.Services
import app.product.ui.TitledActionItem
import app.returns.ReturnPeriodDelegate
import app.snackbar.SnackbarLauncher
import app.states.ConfStateContract
import app.ui.ChoiceListField
import app.ui.ToggleView
import com.google.firebase.perf.util.a_2
import config.state.ConfigRef
import tracking.SegmentTracker

/**
 * Shared by first launch and later use; isFirstLaunch decides back handling, the button's initial
 * state and how the new root is installed.
 */
class SelectCountryScreen(val isFirstLaunch: Boolean) : BaseSelectCountryScreen() {

    private var selectedCountry: ConfigRef? = null

    private val tabBarTarget: TitledActionItem
    private val launcher: SnackbarLauncher
    private val continueButton: ReturnPeriodDelegate
    private val countryPicker: ChoiceListField<ConfigRef>
    private val progressPanel: ProgressPanel
    private val stateHolder: BindingScreen

    init {
        // Only closes on first launch; in other cases the tab bar gets no back action and this
        // lambda does nothing.
        val onBack = {
            if (isFirstLaunch) {
                close(null)
            }
        }
        tabBarTarget = TitledActionItem(
            Services.labels.selectCountryTitle(),
            if (isFirstLaunch) onBack else null
        )
        launcher = SnackbarLauncher()
        // The button starts disabled on first launch. The click handler reads countryPicker and
        // stateHolder, assigned further down, so it relies on clicks coming after init.
        continueButton = ReturnPeriodDelegate(12, !isFirstLaunch, null, Services.labels.validateLabel()) {
            countryPicker.value?.let { validate(it) }
                ?: stateHolder.showText("Vous devez choisir un pays !")
        }
        // On first launch, picking the country already configured disables the button again.
        countryPicker = ChoiceListField<ConfigRef>(
            Services.labels.countryFieldLabel(),
            null,
            { country: ConfigRef -> country.label },
            null,
            null,
            false
        ) { selected: ConfigRef ->
            if (isFirstLaunch) {
                (continueButton.delegate as ToggleView).setEnabled(!(selected == selectedCountry))
            }
            a_2.a!!.get(SegmentTracker::class).trackCouponApplied(selected.country.iso2)
        }
        progressPanel = ProgressPanel()
        // Built last because it takes the components created above.
        stateHolder = Services.screenFactory.createReturnsScreen(
            this,
            tabBarTarget.item,
            launcher.state,
            countryPicker.component,
            progressPanel.indicator,
            continueButton.delegate as ToggleView
        )
        if (isFirstLaunch) {
            (stateHolder as ScreenProxy<*>).onBackPressed(onBack)
        }
        // selectedCountry stays null until choices load, so an early pick enables the button.
        launch {
            val choices = choicesSource.getChoices()
            countryPicker.setChoices(choices.choices)
            countryPicker.setValue(choices.preSelected)
            selectedCountry = choices.currentConfig
        }
    }

    override fun pageProgress(): ProgressPanel = progressPanel

    override fun screen(): StackScreen = stateHolder

    /**
     * Both branches load the configuration and replace the navigation root; only the second one
     * also calls activate on the new TabBarScreen.
     */
    private fun validate(country: ConfigRef) = if (isFirstLaunch) {
        launch {
            // Taken before the suspending calls, so the root is set on the navigator that was
            // current when validation began.
            val navigator = SpecHolder.INSTANCE
            val conf = choicesSource.resolveConfig(country) as ConfStateContract
            val target = choicesSource.loadTabBarTarget()
            navigator.setRoot(TabBarScreen(conf, target))
            a_2.a!!.get(SegmentTracker::class).trackCountrySelected(country.country)
        }
    } else {
        launch {
            val conf = choicesSource.resolveConfig(country) as ConfStateContract
            val target = choicesSource.loadTabBarTarget()
            val tabBarScreen = TabBarScreen(conf, target)
            SpecHolder.INSTANCE.setRoot(tabBarScreen)
            tabBarScreen.activate()
            a_2.a!!.get(SegmentTracker::class).trackCountrySelected(country.country)
        }
    }
}
