package app.product.ui

import app.cart.Navigator
import app.components.Components
import app.list.ListModel
import app.screens2.CoroutineLauncher
import app.sections.SectionModel
import app.screens2.ScreenContract
import app.screens2.BoxView
import kotlinx.coroutines.CoroutineScope

// kind selects which state is created and which children are released with it
abstract class ConfigurableStateSource : CoroutineLauncher<ScreenContract> {
    val kind: Int
    val value: Any

    /** The scope the source's model lives in: the source's own. */
    val scope: CoroutineScope get() = this

    /** The source's view when it builds one itself; otherwise the primary flow's view is shown. */
    open val item: ScreenContract? get() = null

    override fun getScreen(): ScreenContract = item ?: getController() ?: primaryFlow()?.getScreen() ?: emptyView

    private val emptyView by lazy { BoxView(emptyList()) }

    /** The source's model, as its handlers name it. */
    val repository: Any get() = value

    /** The parts of a panel source (kind 4): its loader, its view and its two fields. */
    open fun getLoader(): Any? = null
    open fun getController(): ScreenContract? = null
    open fun getPrimaryField(): Any? = null
    open fun getSecondaryField(): Any? = null

    /** The nested component of a kind-2 source, released with it. */
    open fun delegate(): CoroutineLauncher<*>? = null

    /**
     * kind 1, 2 and 3 pick their own state; any other value gets the default state.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
        value = when (kind) {
            1 -> Components.models.listState(scope)
            2 -> Components.models.nestedState(scope)
            3 -> Components.models.splitState(scope)
            else -> Components.models.defaultState(scope)
        }
    }

    /**
     * Panel sources are always kind 4, so destroy() releases both panels.
     */
    constructor(confState: Navigator) : super() {
        kind = 4
        value = Components.models.panelState(scope, confState)
    }

    /**
     * Final, so each kind always releases its children before the base teardown. Kinds 0 and 1
     * have none; every kind above 3 releases both panels.
     */
    final override fun destroy() {
        when (kind) {
            0 -> super.destroy()
            1 -> super.destroy()
            2 -> {
                delegate()?.destroy()
                super.destroy()
            }
            3 -> {
                primaryFlow()?.destroy()
                secondaryFlow()?.destroy()
                super.destroy()
            }
            else -> {
                leftPanel()?.destroy()
                rightPanel()?.destroy()
                super.destroy()
            }
        }
    }

    /** The flows of a split source (kind 3); none for the other kinds. */
    open fun primaryFlow(): ListModel? = null
    open fun secondaryFlow(): CoroutineLauncher<*>? = null
    /** The panels of a two-panel source (kind 4 and above); none for the other kinds. */
    open fun leftPanel(): SectionModel? = null
    open fun rightPanel(): SectionModel? = null
}
