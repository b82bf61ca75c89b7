/*
 * Country picker screen. Its init fills the picker asynchronously with choices, a preselected
 * value and the current configuration. Continue resolves the chosen country's CartContext, makes a
 * new MainTabsScreen the navigation root and tracks the change. isFirstLaunch decides whether a
 * back action exists and whether selection changes update the continue button.
 */
package app.screens

import app.screens2.ProgressPanel
import app.screens2.LoaderSection
import app.screens2.SpecHolder
import app.screens2.StackScreen
import app.di2.Services
import app.snackbar.AlertComponent
import state.CartContext
import app.ui.ChoiceListField
import app.ui.ButtonField
import app.ui.ComboChoiceField
import com.google.firebase.perf.util.a_2
import components.ActionBarComponent
import config.state.ConfigRef
import tracking.SegmentTracker

class SelectCountryScreen(val isFirstLaunch: Boolean) : SelectCountryScreen2() {

    /**
     * Holds the configuration that was current when the choices loaded. It stays null until the
     * launch at the end of init finishes.
     */
    private var selectedCountry: ConfigRef? = null

    private val tabBarTarget: ActionBarComponent
    private val launcher: AlertComponent
    private val continueButton: ButtonField
    private val countryPicker: ChoiceListField<ConfigRef>
    private val progressPanel: ProgressPanel
    private val stateHolder: SelectCountryScreen3

    init {
        // Only handed to the action bar and stateHolder when isFirstLaunch is true.
        val onBack = {
            if (isFirstLaunch) {
                removeFromStack(null)
            }
        }
        tabBarTarget = ActionBarComponent(
            null,
            if (isFirstLaunch) onBack else null,
            null,
            null,
            Services.labels.selectCountryTitle(),
            null
        )
        launcher = AlertComponent()
        // The click lambda reads countryPicker and stateHolder when clicked, after init has
        // assigned them. With no value picked, it shows a fixed message instead of validating.
        continueButton = ButtonField(!isFirstLaunch, null, 500L, Services.labels.validateLabel()) {
            countryPicker.currentValue?.let { validate(it) }
                ?: stateHolder.showText("Vous devez choisir un pays !")
        }
        countryPicker = ChoiceListField<ConfigRef>(
            Services.labels.countryFieldLabel(),
            emptyList(),
            { country: ConfigRef -> country.label },
            null,
            null,
            false
        ) { selected: ConfigRef ->
            if (isFirstLaunch) {
                // Example: if the loaded configuration is France, choosing France again gives
                // setSelected(false) and any other country gives true. Before the choices load,
                // selectedCountry is null, so every pick gives true.
                continueButton.setSelected(!(selected == selectedCountry))
            }
            // Every pick is reported to SegmentTracker with the country's iso2, whether or not
            // this is the first launch.
            a_2.a!!.get(SegmentTracker::class).clickCountry(selected.country.iso2)
        }
        progressPanel = ProgressPanel()
        stateHolder = SelectCountryScreen3(
            this,
            tabBarTarget,
            launcher,
            countryPicker.view as ComboChoiceField,
            progressPanel.visibilityView as LoaderSection,
            continueButton
        )
        if (isFirstLaunch) {
            stateHolder.onBackPressed = onBack
        }
        // Runs in this screen's scope. The picker stays empty until getChoices returns.
        launch {
            val choices = choicesSource.getChoices()
            countryPicker.choices = choices.choices
            countryPicker.setValue(choices.preSelected)
            selectedCountry = choices.currentConfig
        }
    }

    override fun pageProgress(): ProgressPanel = progressPanel

    override fun screen(): SelectCountryState = stateHolder

    /**
     * Both branches load the configuration and replace the navigation root; only the second one
     * also calls onFirstAddedToStack on the new MainTabsScreen.
     */
    private fun validate(country: ConfigRef) = if (isFirstLaunch) {
        launch {
            val navigator = SpecHolder.INSTANCE
            // A configuration of any other type makes this cast throw inside the coroutine, before
            // the root changes.
            val conf = choicesSource.resolveConfig(country) as CartContext
            val target = choicesSource.getCurrentTarget()
            navigator.setRoot(MainTabsScreen(conf, target))
            // Tracking runs only after the new root is set.
            a_2.a!!.get(SegmentTracker::class).trackCountryChange(country.country)
        }
    } else {
        launch {
            val conf = choicesSource.resolveConfig(country) as CartContext
            val target = choicesSource.getCurrentTarget()
            val tabBarScreen = MainTabsScreen(conf, target)
            SpecHolder.INSTANCE.setRoot(tabBarScreen)
            tabBarScreen.onFirstAddedToStack()
            a_2.a!!.get(SegmentTracker::class).trackCountryChange(country.country)
        }
    }
}
