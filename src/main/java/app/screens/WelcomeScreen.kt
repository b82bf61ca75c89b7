package app.screens

import app.strings.AndroidStringProvider
import app.screens2.SpecHolder
import app.screens2.StackScreen
import app.strings.LabelSet
import com.google.firebase.perf.util.a_2
import state.CartContext
import tracking.SegmentTracker

/**
 * First launch: welcomes the user in the country guessed from the device language. Validate keeps
 * that country and opens the tabs; the link opens the country list instead.
 */
class WelcomeScreen(
    welcomeText: String = (a_2.a!!.get(LabelSet::class) as AndroidStringProvider).selectCountryTitle()
) : StackScreen<ConfirmCountryScreen>() {

    private val choicesSource: ConfigChoicesSource = CountryConfigModel(coroutineContext)

    private val view = ConfirmCountryScreen(
        this,
        { navigateTo(SelectCountryScreen(true)) },
        { validate() },
        welcomeText
    )

    override fun getScreen(): ConfirmCountryScreen = view

    private fun validate() {
        launch {
            val country = choicesSource.getChoices().preSelected
            val conf = choicesSource.resolveConfig(country) as CartContext
            val target = choicesSource.getCurrentTarget()
            val tabs = MainTabsScreen(conf, target)
            SpecHolder.INSTANCE.setRoot(tabs)
            tabs.onFirstAddedToStack()
            a_2.a!!.get(SegmentTracker::class).trackCountryChange(country.country)
        }
    }
}
