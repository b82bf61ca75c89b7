package returnitems

import app.account.showWhile
import app.di2.Services
import app.returns.ExpandableOptionItem
import app.returns.ReturnPeriodDelegate
import app.richtext.DrawableRes
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.ItemDelegate
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.screens2.StackNavigator
import app.ui.ButtonField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The app-wide stack of screens. */
object RootNavigator {
    val rootState: StackNavigator get() = SpecHolder.INSTANCE
}

/**
 * A button ([state]) labelled [text] that runs [onClick]; [setVisible] shows or hides it.
 */
open class ReturnModeCallbacks(text: String? = null, onClick: () -> Unit) : CoroutineLauncher<ScreenContract>() {

    private val button = ReturnPeriodDelegate(14, null, null, text, onClick)

    val state: ButtonField get() = button.delegate as ButtonField

    fun setVisible(visible: Boolean) = state.setVisible(visible)

    override fun getScreen(): ScreenContract = state

    override fun destroy() {
        button.destroy()
        super.destroy()
    }
}

/**
 * A section of options under an icon and a [title], showing [items] while open; a tap on the
 * header opens or closes it. [expanded] is its first state.
 */
class ExpandableSectionItem(
    icon: DrawableRes?,
    title: String,
    expanded: Boolean,
    private val items: List<Any>
) : CoroutineLauncher<ScreenContract>() {

    private val content = BoxView(items.map { (it as CoroutineLauncher<*>).getScreen() as ItemDelegate<*> })

    private var open = expanded

    private val section: ExpandableOptionItem = Services.primaryService.validateItem(content, icon, { toggle() }, title, expanded)

    private fun toggle() {
        open = !open
        section.setChecked(open)
    }

    override fun getScreen(): ScreenContract = section

    override fun destroy() {
        items.forEach { (it as CoroutineLauncher<*>).destroy() }
        content.release()
        super.destroy()
    }
}

/** A return shop as an expandable row (its opening days shown while open). */
internal typealias ShopItem = app.returns.ExpandableRelayItem

/** The refund method line: its [title], a text and an optional caption. */
internal typealias RefundMethodItem = app.returns.TextBlockItem

/** The screen shown once a return is created: its relay-point map ([app.returns.ReturnMapPresenter]). */
typealias ReturnMapOwner = app.returns.ReturnMapPresenter

/** Starts [block] in this component's scope, showing [loader] while it runs (none when null). */
fun CoroutineLauncher<*>.launchWithLoader(loader: ProgressPanel?, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineLauncher.launch(this, null, null) {
        if (loader != null) loader.showWhile { block() } else block()
    }
